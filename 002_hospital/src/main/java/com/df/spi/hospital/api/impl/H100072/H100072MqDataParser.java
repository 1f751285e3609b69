/*
 * Turns one pushed LIS report message into report objects by mapping the XML text onto a
 * CommonLisReportVO through the XPath settings held in the interface config, then giving each
 * result line a report ID. A blank message yields an empty list; otherwise the list holds exactly
 * one report.
 */
package com.df.spi.hospital.api.impl.H100072;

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

/**
 * \* @Description: MQ推送lis报告单
 */
public class H100072MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100072MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS解析接口");
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            //明细有报告单ID则取其中的，否则补外层的报告单ID
            parse.getReportResultList().forEach(x -> x.setInspectionReportId(StringUtils.isNotBlank(x.getInspectionReportId()) ? x.getInspectionReportId() : parse.getInspectionReportId()));
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }
}
