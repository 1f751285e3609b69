/*
 * Parses incoming LIS and PACS message bodies, both JSON arrays, into CommonLisReportVO lists.
 * Each method returns an empty list when parsing fails and logs the error instead of throwing.
 */
package com.df.spi.hospital.api.impl.H100093;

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

public class H100093MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100093MqDataParser.class);



    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        // Blank or null PACS data skips parsing and returns the empty list, so no error is logged
        // for it.
        if (StringUtils.isNotBlank(data)) {
            try {
                result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
                log.debug("解析返回PACS结果:{}\n", JSONUtil.toJsonPrettyStr(result));
                // Only the size is logged at info level; the full parsed content goes to debug.
                log.info("解析PACS完成！size:{}", result.size());
            } catch (Exception e) {
                log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
            }
        }
        return result;
    }


    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        // Logs the raw body before parsing, so malformed input can be seen at debug level.
        log.debug("解析LIS信息^data:{}", data);
        List<CommonLisReportVO> result = new ArrayList<>();
        try {

            // Unlike the PACS path, there is no blank check, so blank input reaches the parser;
            // any exception it raises is caught below.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));

        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }

}
