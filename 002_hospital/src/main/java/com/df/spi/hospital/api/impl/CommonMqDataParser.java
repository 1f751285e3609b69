/*
 * Turns message-queue payloads into report and registration objects with XmlDataParser, using the
 * XPath mapping held in the config's voXpathConfig. Each method returns a list with no more than
 * one element: empty for a blank payload and, for LIS and PACS, also when parsing yields nothing
 * or no result list. The type argument is not read. LIS results inherit the outer report id when
 * their own is blank, and PACS expands each parsed result into three labelled entries.
 */
package com.df.spi.hospital.api.impl;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 解析消息队列信息
 **/
public class CommonMqDataParser extends MqDataParser {

    /**
     * A blank or whitespace-only payload gives an empty list rather than an error; otherwise the
     * single parsed registration is wrapped in a list.
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientRegistrationInfoVO parse = XmlDataParser.parse(config
                    .getVoXpathConfig(), data, PatientRegistrationInfoVO.class);
            patientRegistrationInfoVOS.add(parse);
        }
        return patientRegistrationInfoVOS;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            // A report without a result list is dropped entirely, so the caller gets an empty
            // list.
            if (parse != null && parse.getReportResultList() != null) {
                // Results are updated in place: one with a blank id takes the outer report's id,
                // so every result stays linked to its report. Example: outer id R9, results with
                // ids "" and R7 end up as R9 and R7.
                parse.getReportResultList().forEach(reportResultVO -> {
                    reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())
                            ? reportResultVO.getInspectionReportId() //如果不为空，选已有的，否则取外层的，防止出现数据丢失。
                            : parse.getInspectionReportId());
                });
                commonLisReportVOS.add(parse);
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config
                    .getVoXpathConfig(), data, CommonLisReportVO.class);
            // Returning early here skips the three-way expansion, so a report without a result
            // list is dropped rather than passed on unchanged.
            if (parse == null || parse.getReportResultList() == null) {
                return commonLisReportVOS;
            }
            // Each incoming result becomes three entries in the order 结果, 部位, 所见, so two parsed
            // results produce six.
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            parse.getReportResultList().forEach(reportResultVO -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())
                        ? reportResultVO.getInspectionReportId() //如果不为空，选已有的，否则取外层的，防止出现数据丢失。
                        : parse.getInspectionReportId());
                // The parsed qualitativeResult is copied into both qualitativeResult and
                // testingItemValue, so either field reads the same text.
                lisReportResultVO.setQualitativeResult(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);
                //第二个结果
                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())
                        ? reportResultVO.getInspectionReportId() //如果不为空，选已有的，否则取外层的，防止出现数据丢失。
                        : parse.getInspectionReportId());
                // The parsed testingItemName is used as the body part text; the label it carried
                // is replaced by the fixed 部位.
                lisReportPart.setQualitativeResult(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);
                //第三个结果
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())
                        ? reportResultVO.getInspectionReportId() //如果不为空，选已有的，否则取外层的，防止出现数据丢失。
                        : parse.getInspectionReportId());
                // The findings text is read from the parsed testingItemValueUnit field, so the
                // XPath mapping must put the findings there.
                lisReportFeatures.setQualitativeResult(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);
            });
            // Only the result list is replaced; the outer report's other fields are passed on as
            // parsed.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }
}
