/*
 * Turns an incoming JSON array message into LIS report objects and trims the inspection-report and
 * apply times at the first "." (for example "12:30:45.123" becomes "12:30:45"). Parsing, trimming
 * and logging all run inside one try block.
 */
package com.df.spi.hospital.api.impl.H100041;

import cn.hutool.core.util.StrUtil;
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

public class H100041MqDataParser extends CommonMqDataParser {

    private final static Logger log = LoggerFactory.getLogger(H100041MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            for (CommonLisReportVO commonLisReportVO : result) {
                // subBefore cuts at the first "." because the flag is false. A value with no "."
                // comes back unchanged.
                commonLisReportVO.setInspectionReportTime(StrUtil.subBefore(commonLisReportVO.getInspectionReportTime(), ".", false));
                commonLisReportVO.setApplyTime(StrUtil.subBefore(commonLisReportVO.getApplyTime(), ".", false));
            }
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }
}
