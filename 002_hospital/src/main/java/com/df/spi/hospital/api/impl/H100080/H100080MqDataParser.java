/*
 * Parses a LIS queue message, expected as a JSON array, into CommonLisReportVO objects for this
 * hospital. Blank input skips parsing, and a parse or conversion failure is logged and swallowed,
 * so the caller gets the empty list instead of an exception.
 */
package com.df.spi.hospital.api.impl.H100080;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: LIS-MQ实现
 */
public class H100080MqDataParser extends CommonMqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100080MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {

        logger.info("解析甲医院-LIS");

        // Starts empty so that both the blank-input path and the failure path return an empty list
        // rather than null.
        List<CommonLisReportVO> result = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
                logger.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
            } catch (Exception e) {
                logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
            }
        }
        return result;
    }
}
