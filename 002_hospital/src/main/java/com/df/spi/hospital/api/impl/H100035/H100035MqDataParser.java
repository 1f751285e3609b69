/*
 * Turns one LIS message payload into report objects: a non-blank XML string is mapped by
 * XmlDataParser, using the configured XPath rules, into a single CommonLisReportVO. Its result
 * items then take the report's inspection id where their own is blank. The returned list holds
 * zero or one report.
 */
package com.df.spi.hospital.api.impl.H100035;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100035MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100035MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        ArrayList<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml："+data);
        //解析xml数据
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            //检验项目的检验id为空时，以报告的检验id为准
            parse.getReportResultList().forEach(reportResultVO -> {
                // Each item keeps its own id when it is non-blank; an id that is null, empty or
                // whitespace is replaced by the report-level id.
                reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())
                        ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
            });
            commonLisReportVOS.add(parse);
        }
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        // Null or blank data yields an empty list rather than an error.
        return commonLisReportVOS;
    }
}
