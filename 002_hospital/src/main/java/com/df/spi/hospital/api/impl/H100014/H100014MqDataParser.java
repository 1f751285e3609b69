/*
 * Maps this hospital's PACS and LIS payloads into CommonLisReportVO lists. PACS data is read as a
 * JSON array of report objects, and LIS data as XML mapped through the configured XPaths.
 */
package com.df.spi.hospital.api.impl.H100014;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100014MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100014MqDataParser.class);
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                // Any parse or conversion error is logged and swallowed. Because the assignment
                // never happens, the empty list is returned.
                result= JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
                logger.info("解析返回结果:{}\n",JSONUtil.toJsonPrettyStr(result));
            }catch (Exception e){
                logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
            }
        }
        return result;
    }
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            //结果项没有报告id时使用报告的id
            parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())?reportResultVO.getInspectionReportId():parse.getInspectionReportId()));
            // The list holds this one report, or nothing when the XML is blank.
            commonLisReportVOS.add(parse);
        }
        logger.info("转换后的commonVO\n:{}",JSONUtil.toJsonPrettyStr(commonLisReportVOS));
        return commonLisReportVOS;
    }
}
