/*
 * Converts an LIS report message body, a JSON array of report objects, into a list of
 * CommonLisReportVO; malformed input is logged and yields an empty list rather than an exception.
 */
package com.df.spi.hospital.api.impl.H1000108;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 解析mq消息实体类
 */
public class H1000108MqDataParser extends CommonMqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000108MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        // 数组字符串转换为CommonLisReportVO集合
        List<CommonLisReportVO> result = new ArrayList<>();
        // Any parse or conversion failure is caught here, so the caller gets the initial empty
        // list and no SdkException is raised.
        try {
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            logger.info("lis报告解析返回结果集合大小:{}\n", result.size());
        } catch (Exception e) {
            logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }
}
