/*
 * Turns one hospital's XML message payloads into the platform's value objects, with one override
 * per message kind. Each override is driven by the XPath mapping in the InterfaceConfig it is
 * given. All methods except parsePacsReport return an empty list when the data is blank. Most
 * results get extra work after XmlDataParser runs: a credential code is remapped, rows without a
 * drug name or item name are dropped, a report id is copied onto result rows, or PACS rows are
 * reshaped into name/value pairs.
 */
package com.df.spi.hospital.api.impl.H1000169;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.EmbPaymentRecordVo;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * mq消息解析器
 *
 *
 */
public class H1000169MqDataParser extends CommonMqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000169MqDataParser.class);


    /**
     * 解析his基本信息
     *
     * @param type
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析HIS基本信息^type:{}, data:{}, config:{}", type, data, config);
        List<PatientInfoVO> patientInfoVOS = new ArrayList<>();
        // Blank data gives an empty list instead of null, so callers can iterate the result
        // without a check.
        if (StringUtils.isNotBlank(data)) {
            //其他证件
            PatientInfoVO patientInfoVO = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            // Only the code "01" is rewritten to "03". Every other code, including a blank one,
            // passes through unchanged.
            if (patientInfoVO != null && "01".equals(patientInfoVO.getCredentialTypeCode())) {
                patientInfoVO.setCredentialTypeCode("03");
            }
            patientInfoVOS.add(patientInfoVO);
        }
        logger.info("解析基本信息成功!");
        return patientInfoVOS;
    }

    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("解析HIS挂号信息^type:{}, data:{}, config:{}", type, data, config);
        List<PatientRegistrationInfoVO> registrations = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Each message is read as exactly one registration, so a non-blank payload gives a
            // list of size one.
            PatientRegistrationInfoVO registration = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientRegistrationInfoVO.class);
            registrations.add(registration);
        }
        logger.info("解析挂号信息成功!");
        return registrations;
    }

    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("解析医嘱用药信息^type:{}, data:{}, config:{}", type, data, config);
        List<MedicationAdviceVO> medicationAdviceVOList = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // parseList returns one object per matched node. Entries with a blank drug name are
            // then dropped, so three parsed rows with names "A", "" and "B" give a list of two.
            List<MedicationAdviceVO> medicationAdviceVOS = XmlDataParser.parseList(config.getVoXpathConfig(), data, MedicationAdviceVO.class);
            if (!medicationAdviceVOS.isEmpty()) {
                for (MedicationAdviceVO medicationAdviceVO : medicationAdviceVOS) {
                    if (StringUtils.isNotBlank(medicationAdviceVO.getDrugName())) {
                        medicationAdviceVOList.add(medicationAdviceVO);
                    }
                }
            }
        }
        logger.info("解析医嘱用药信息成功!");
        return medicationAdviceVOList;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("解析HIS主诉现病史^type:{}, data:{}, config:{}", type, data, config);
        if (StringUtils.isNotBlank(data)) {
            // The parser's list is returned as-is, with no filtering. Collections.emptyList is
            // immutable, so a caller cannot add to the blank-data result the way it can with the
            // other methods' lists.
            return XmlDataParser.parseList(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
        }
        return Collections.emptyList();
    }


    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Unlike the other methods, there is no blank-data check here. The delimiter from the
        // config is passed so the parser can split values.
        CommonLisReportVO parseMessgae = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        // Each parsed result row becomes three name/value rows: its qualitative result under "结果",
        // its testing item name under "部位", and its testing item value unit under "所见". All three
        // carry the report-level id, so two source rows produce six rows.
        parseMessgae.getReportResultList().forEach(e -> {
            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setTestingItemValue(e.getQualitativeResult());
            lisReportResultVO.setTestingItemName("结果");
            lisReportResultVO.setInspectionReportId(parseMessgae.getInspectionReportId());
            reportResultList.add(lisReportResultVO);
            CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
            lisReportPart.setTestingItemValue(e.getTestingItemName());
            lisReportPart.setTestingItemName("部位");
            lisReportPart.setInspectionReportId(parseMessgae.getInspectionReportId());
            reportResultList.add(lisReportPart);
            CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
            lisReportFeatures.setTestingItemValue(e.getTestingItemValueUnit());
            lisReportFeatures.setTestingItemName("所见");
            lisReportFeatures.setInspectionReportId(parseMessgae.getInspectionReportId());
            reportResultList.add(lisReportFeatures);
        });
        // The reshaped rows replace the parsed list, so none of the original rows are kept in the
        // returned report.
        parseMessgae.setReportResultList(reportResultList);
        commonLisReportVOS.add(parseMessgae);
        return commonLisReportVOS;
    }

    /**
     * 解析lis消息
     *
     * @param type   数据类型
     * @param data   消息内容
     * @param config
     * @return
     * @throws SdkException
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("开始解析lis数据");
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            if (parse != null && parse.getReportResultList() != null) {
                // A row keeps its own inspection report id when it has one. A blank id is filled
                // from the report header, so rows with ids "X" and "" under header "R1" end up
                // with "X" and "R1".
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId()));
                // The report is added before pruning. Because the same object is pruned
                // afterwards, the returned list still shows the pruned rows.
                commonLisReportVOS.add(parse);
                // Iterating from the end lets remove(i) shift only rows already visited. For items
                // [A, blank, C], i=2 keeps C, i=1 removes the blank, and i=0 keeps A.
                for (int i = parse.getReportResultList().size() - 1; i >= 0; i--) {
                    if (StringUtils.isBlank(parse.getReportResultList().get(i).getTestingItemName())) {
                        parse.getReportResultList().remove(i);
                    }
                }
            }
        }
        logger.info("解析lis数据成功^size:{}", commonLisReportVOS.size());
        // Serializing the whole result with fastjson costs time even when debug is off, because
        // the argument is built before the call.
        logger.debug("解析LIS信息结果:{}", JSONObject.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // The report id becomes id + '_' + title, so "R1" and "Culture" give "R1_Culture".
                // A null part shows up as the text "null" through string concatenation.
                String reportId = parse.getInspectionReportId() + '_' + parse.getInspectionReportTitle();
                parse.setInspectionReportId(reportId);
                // Every result row is overwritten with the combined id, so rows and header always
                // match here, unlike in parseLisReport.
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(parse.getInspectionReportId()));
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析微生物失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<EmbPaymentRecordVo> parseEmbPaymentRecord(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("解析缴费信息信息^type:{}, data:{}, config:{}", type, data, config);
        List<EmbPaymentRecordVo> paymentRecords = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Payment records go through unfiltered. A blank payload, or one with no matching
            // nodes, gives an empty list.
            List<EmbPaymentRecordVo> parsedRecords = XmlDataParser.parseList(config.getVoXpathConfig(), data, EmbPaymentRecordVo.class);
            if (!parsedRecords.isEmpty()) {
                paymentRecords.addAll(parsedRecords);
            }
        }
        logger.info("解析缴费信息信息成功!");
        return paymentRecords;
    }
}
