/*
 * Turns one LIS report message, given as XML text, into a list holding at most one
 * CommonLisReportVO. Fields are mapped through the XPath settings in the interface config. The
 * report's ID is then copied onto each result item, so every item carries its parent report. A
 * blank or whitespace-only payload yields an empty list instead of an error.
 */
package com.df.spi.hospital.api.impl.H1000121;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LIS报告解析
 **/
public class H1000121MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000121MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.debug("解析LIS实体类的xml： " + data);
        if (StringUtils.isNotBlank(data)) {
            // The stream after this mapping uses peek to set the report ID on each item in place.
            // Its terminal collect is what forces peek to run over every item, and the collected
            // list itself is thrown away.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            // 处理子项信息，为每个子项写入报告ID
            parse.getReportResultList()
                    .stream().peek(item -> item.setInspectionReportId(parse.getInspectionReportId())).collect(Collectors.toList());
            commonLisReportVOS.add(parse);
        }
        logger.debug("解析LIS实体类的结果： "+JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }


}
