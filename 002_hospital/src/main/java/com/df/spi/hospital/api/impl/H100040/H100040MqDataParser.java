/*
 * Turns one raw XML message into report or registration objects for the H100040 interface. Each
 * parse method ignores blank input, maps the XML onto a value object through the XPath settings in
 * the interface config, and returns a list with at most one element. The lab and microbe paths
 * copy the report ID onto each result row, while the imaging path reshapes each parsed row into
 * three labeled rows. Lab and microbe parse failures are logged and give an empty list; in the
 * registration and imaging paths exceptions reach the caller.
 */
package com.df.spi.hospital.api.impl.H100040;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100040MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100040MqDataParser.class);
    /**
     * Uses the parse overload without a delimiter from config; blank or null data gives an empty
     * list, never null.
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientRegistrationInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientRegistrationInfoVO.class);
            patientRegistrationInfoVOS.add(parse);
        }
        return patientRegistrationInfoVOS;
    }

    /**
     * Each parsed row becomes three rows that share the report ID: its item name goes into a 部位
     * row, its value-unit field into a 所见 row, and its qualitative result into a 结果 row. For
     * example, two parsed rows become six, ordered 部位, 所见, 结果 for the first row and then the same
     * for the second.
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            // The parsed rows are only read here; the new list replaces them on the next step, so
            // the returned report holds only the labeled rows.
            parse.getReportResultList().forEach(reportResultVO -> {
                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportPart);
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportFeatures);
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportResultVO);
            });
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // Copies the header-level report ID into every result row so each row carries its
                // own link to the report.
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(parse.getInspectionReportId()));
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析微生物报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(parse.getInspectionReportId()));
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }
}
