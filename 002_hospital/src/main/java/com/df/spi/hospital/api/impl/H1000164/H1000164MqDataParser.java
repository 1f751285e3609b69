/*
 * Turns incoming message payloads into lists of lab report objects. Lab reports arrive as XML and
 * are mapped through the XPath settings in the interface config, while imaging reports arrive as
 * JSON and are bound by field name. Each method returns an empty list for blank input and one
 * report otherwise; lab parsing also trims the report time and fills in item-level report ids.
 */
package com.df.spi.hospital.api.impl.H1000164;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

public class H1000164MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000164MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();

        logger.info("解析LIS实体类的xml： " + data);
        if (StringUtils.isNotBlank(data)) {
            // The mapping of XML nodes to report fields comes entirely from the config's XPath
            // settings, so changes to the feed format are made there.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);

            //报告时间只保留前19位
            if (StringUtils.isNotBlank(parse.getInspectionReportTime())){
                // A 23-character time keeps its first 19 characters; a shorter string is left
                // whole, since the end index is clamped to the string length.
                parse.setInspectionReportTime(StringUtils.substring(parse.getInspectionReportTime(), 0, 19));
            }

            //一个报告单中有多种检验项目时，结果项没有报告单id的沿用报告单的id
            parse.getReportResultList().forEach(i-> i.setInspectionReportId(StringUtils.isNotBlank(i.getInspectionReportId())?i.getInspectionReportId():parse.getInspectionReportId()));

            commonLisReportVOS.add(parse);
        }

        // Serializes the whole result list, item lists included, on every call.
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));

        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();

        logger.info("解析pacs实体类的xml:{} ", data);
        if (StringUtils.isNotBlank(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            // Binds JSON keys to report fields by name, so the payload must already use the
            // report's field names.
            CommonLisReportVO parse = JSONObject.toJavaObject(jsonObject, CommonLisReportVO.class);
            commonLisReportVOS.add(parse);
        }

        return commonLisReportVOS;
    }
}
