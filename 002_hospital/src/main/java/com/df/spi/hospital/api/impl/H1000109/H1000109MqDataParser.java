/*
 * Turns one XML LIS message into a single CommonLisReportVO by applying the XPath mappings from
 * the interface configuration, then trims the report time.
 */
package com.df.spi.hospital.api.impl.H1000109;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 解析mq消息实体类
 *
 * @see MqDataParser
 */
public class H1000109MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000109MqDataParser.class);


    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml： " + data);
        // Blank input skips parsing and returns an empty list; otherwise the list holds exactly
        // one report.
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            //处理接收到的数据-抽取日期
            String reportTime = parse.getInspectionReportTime();
            // The last two characters of the report time are dropped, so a 21-character value
            // keeps its first 19; a blank time becomes an empty string.
            parse.setInspectionReportTime(StringUtils.isNotBlank(reportTime) ? reportTime.substring(0, reportTime.length() - 2) : "");
            commonLisReportVOS.add(parse);
        }
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }
}
