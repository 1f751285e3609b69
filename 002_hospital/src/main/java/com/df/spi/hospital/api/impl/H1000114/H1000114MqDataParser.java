/*
 * Turns one LIS message payload into report objects. Non-blank XML is mapped through the
 * configured XPath settings into a single CommonLisReportVO. Blank input yields an empty list.
 */
package com.df.spi.hospital.api.impl.H1000114;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 处理方法类
 */
public class H1000114MqDataParser extends CommonMqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000114MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml： " + data);
        // Null, empty or whitespace-only data skips parsing, so the returned list is empty rather
        // than null.
        if (StringUtils.isNotBlank(data)) {
            // 生成实体类
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            commonLisReportVOS.add(parse);
        }
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }
}
