/*
 * Turns a JSON array string of LIS reports for this hospital into CommonLisReportVO objects by
 * overriding the shared parser's LIS hook; the type and interfaceConfig arguments are not used.
 */
package com.df.spi.hospital.api.impl.H1000136;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class H1000136MqDataParser extends CommonMqDataParser {

    /**
     * 抽象接口实现解析接口返回的结果
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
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
