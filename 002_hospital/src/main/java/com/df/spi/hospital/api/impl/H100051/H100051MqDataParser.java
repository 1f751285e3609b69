/*
 * Turns a JSON-array lab-report message into CommonLisReportVO objects by overriding the LIS
 * parsing step of CommonMqDataParser; the type and config arguments are not used, and any parsing
 * failure is logged and swallowed, so callers get an empty list instead of an exception.
 */
package com.df.spi.hospital.api.impl.H100051;

import cn.hutool.json.JSONUtil;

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
 * 检验报告的解析类
 */
public class H100051MqDataParser extends CommonMqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H100051MqDataParser.class);

    /**
     * JSON解析检验报告,解析失败时返回空列表
     *
     * @param data 报告内容
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type,String data, InterfaceConfig config) throws SdkException {
        // Starts empty so that a failed parse returns an empty list. A failure while
        // pretty-printing the log happens after the assignment, so the parsed list is still
        // returned.
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }
}
