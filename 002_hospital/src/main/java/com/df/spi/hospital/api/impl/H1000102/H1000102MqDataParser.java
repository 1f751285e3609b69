/*
 * Turns a JSON array message into LIS report views and strips leading zeros from each report's
 * medical card number. Failures are logged and swallowed, so the method returns a list instead of
 * throwing.
 */
package com.df.spi.hospital.api.impl.H1000102;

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

public class H1000102MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H1000102MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // If parsing throws, result keeps the empty list created above.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            for (CommonLisReportVO item : result) {
                // 无就诊卡号的报告保持原样，不影响其余报告
                if (item.getMedicalCardNumber() == null) {
                    continue;
                }
                // The regex removes every leading zero: "0000123456" becomes "123456", and an
                // all-zero "0000" becomes an empty string.
                String medicalCardNumber = item.getMedicalCardNumber().replaceFirst("^0+", "");
                item.setMedicalCardNumber(medicalCardNumber);
            }
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            // Logs the error with its stack trace, then falls through to the return.
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString(), e);
        }
        return result;
    }
}
