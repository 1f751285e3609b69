/*
 * Turns message payloads into report and patient value objects by binding JSON with fastjson. A
 * LIS payload is read as one JSON object and wrapped in a one-element list, while a patient
 * payload is read as a JSON array. Both methods catch any parse or binding error, log it, and
 * return the list they hold, so bad input gives an empty list rather than an exception.
 */
package com.df.spi.hospital.api.impl.H100085;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100085MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100085MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // The payload must be a single JSON object; when parsing or binding fails, the catch
            // below leaves the list empty.
            CommonLisReportVO commonLisReportVO = JSON.toJavaObject(JSONObject.parseObject(data), CommonLisReportVO.class);
            result.add(commonLisReportVO);
            log.debug("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}, data:{} \n", e.getMessage(), data);
        }
        return result;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> result = new ArrayList<>();
        try {
            // The initial empty list is replaced only if the whole array parses and binds;
            // otherwise that empty list is returned.
            result = JSONArray.parseArray(data).toJavaList(PatientInfoVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }
}
