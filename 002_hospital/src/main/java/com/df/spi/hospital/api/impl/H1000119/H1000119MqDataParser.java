/*
 * Parses an MQ LIS message whose body is a JSON array into one CommonLisReportVO per element using
 * fastjson, and logs the result as pretty JSON. Any failure is logged and swallowed, so callers
 * get an empty list rather than an exception.
 */
package com.df.spi.hospital.api.impl.H1000119;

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

public class H1000119MqDataParser extends CommonMqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000119MqDataParser.class);
    @Override
    public List<CommonLisReportVO> parseLisReport(String interfaceCode, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> result =  new ArrayList<>();
        try {
            // Malformed text throws here and leaves the list empty; if only the log call fails,
            // the parsed list is still returned.
            result= JSONArray.parseArray(data).toJavaList( CommonLisReportVO.class);
            logger.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        }catch (Exception e){
            logger.error("json字符串转CommonLisReportVO出错:{}\n",e.toString());
        }
        return result;
    }
}
