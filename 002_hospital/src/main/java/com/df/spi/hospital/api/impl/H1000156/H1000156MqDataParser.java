/*
 * Converts HL7 XML messages carrying patient base info, registrations and lab (LIS) reports into
 * the shared VO types, and turns JSON medical-record text into a ClinicMedicRecordVO, by
 * overriding the generic parser's hooks. Each XML method passes the configured XPath map from
 * InterfaceConfig to XmlDataParser and then normalises the result, for example mapping gender text
 * to codes and compact date strings to formatted dates. The LIS path is the most involved. It
 * parses once, reparses with allergy XPaths when no result has a name, and reparses with a
 * fallback result path when every result is empty. It then prunes blank results and empty reports,
 * and fills missing result fields from the report or from sibling fields. When a date does not
 * parse, the exception is ignored and the raw string is kept.
 */
package com.df.spi.hospital.api.impl.H1000156;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 解析患者就医接口数据
 */
public class H1000156MqDataParser extends CommonMqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H1000156MqDataParser.class);

    /**
     * Blank data gives an empty list. Otherwise the list has one element, which is added even when
     * XmlDataParser returned null, since the later steps only guard it.
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析HIS基本信息^type:{}, data:{}, config:{}", type, data, config);
        List<PatientInfoVO> patients = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            if (parse != null) {
                // Registration details are cleared so that only base patient fields are returned.
                // The card type code is fixed to "03" for every patient parsed here.
                parse.setRegistrationInfo(null);
                parse.setMedicalCardTypeCode("03");
            }
            // Only the exact strings 男性 and 女性 map to "1" and "2". Any other gender text leaves
            // genderCode as it was parsed.
            if (parse != null && parse.getGender() != null) {
                if ("男性".equals(parse.getGender())) {
                    parse.setGenderCode("1");
                }
                if ("女性".equals(parse.getGender())) {
                    parse.setGenderCode("2");
                }
            }
            if (parse != null && parse.getBirthday() != null) {
                try {
                    // The birthday arrives as yyyyMMdd, for example 20000101, and is rewritten
                    // through DateUtils.formatDateTime. If parsing fails, the exception is
                    // swallowed and the original string stays.
                    parse.setBirthday(DateUtils.formatDateTime(DateUtils.parse(parse.getBirthday(), "yyyyMMdd")));
                } catch (Exception e) {

                }
            }
            patients.add(parse);
        }
        return patients;
    }

    /**
     * Parses an embedded sample outpatient-registration message into PatientRegistrationInfoVO
     * using four hand-written XPaths, then prints each field name with its XPath.
     */
    public static void main(String[] args) {
        String data = "<PRPA_IN400001UV ITSVersion=\"XML_1.0\" xsi:schemaLocation=\"urn:hl7-org:v3  ../../Schemas/PRPA_IN400001UV.xsd\"\n" +
                "                 xmlns='urn:hl7-org:v3' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><id\n" +
                "        extension=\"4faee4f9-7596-4044-afbf-c30879c1a32d\"/><creationTime value=\"20250401145824\"/><interactionId\n" +
                "        extension=\"JH0104\" root=\"\"/><processingCode code=\"P\"/><processingModeCode code=\"R\"/><acceptAckCode code=\"NE\"/><receiver\n" +
                "        typeCode=\"RCV\"><device classCode=\"DEV\" determinerCode=\"INSTANCE\"><id><item extension=\"JHIP\"\n" +
                "                                                                                   root=\"2.16.156.10011.2.5.1.3\"/></id></device></receiver><sender\n" +
                "        typeCode=\"SND\"><device classCode=\"DEV\" determinerCode=\"INSTANCE\"><id><item extension=\"HIS\"\n" +
                "                                                                                   root=\"2.16.156.10011.2.5.1.3\"/></id></device></sender><controlActProcess\n" +
                "        classCode=\"STC\" moodCode=\"EVN\"><code code=\"OutPatientInfoAdd\"><displayName value=\"门诊挂号信息新增\"/></code><subject\n" +
                "        typeCode=\"SUBJ\"><encounterEvent classCode=\"ENC\" moodCode=\"EVN\"><id><item extension=\"6202500110384\"\n" +
                "                                                                                 root=\"2.16.156.10011.1.11\"/><item\n" +
                "        extension=\"3\" root=\"2.16.156.10011.2.5.1.8\"/><item extension=\"\" root=\"2.16.156.10011.2.5.1.9\"/></id><code\n" +
                "        code=\"1\" codeSystem=\"2.16.156.10011.2.3.1.271\" codeSystemName=\"患者类型代码表\"><displayName value=\"门诊\"/></code><statusCode/><effectiveTime><low\n" +
                "        value=\"20250401145510\"/></effectiveTime><reasonCode><item><originalText value=\"\"/></item><item code=\"03\"><displayName\n" +
                "        value=\"普通挂号\"/></item><item code=\"排班ID\">5499908997422063343</item><item code=\"初/复诊标识\">初诊</item><item\n" +
                "        code=\"绿色通道标识\">-</item><item code=\"就诊状态\">未就诊</item><item code=\"挂号类型\">His结算</item><item\n" +
                "        code=\"就诊时间\">20250401145510</item><item code=\"节点中文描述\">-</item></reasonCode><admissionReferralSourceCode\n" +
                "        code=\"01\" codeSystem=\"2.16.156.10011.2.3.1.248\" codeSystemName=\"医疗保险类别代码\"><displayName value=\"自费\"/></admissionReferralSourceCode><subject\n" +
                "        typeCode=\"SBJ\"><patient classCode=\"PAT\"><id><item extension=\"1358856\" root=\"2.16.156.10011.2.5.1.4\"/></id><patientPerson><id><item\n" +
                "        extension=\"110101200001010011\" root=\"2.16.156.10011.1.3\"/></id><name xsi:type=\"DSET_EN\"><item><part\n" +
                "        value=\"测试患者\"/></item></name><telecom xsi:type=\"DSET_TEL\"><item value=\"13800000000\"/></telecom></patientPerson></patient></subject><admitter\n" +
                "        typeCode=\"ADM\"><time/><assignedPerson classCode=\"ASSIGNED\"><id><item extension=\"111015\"\n" +
                "                                                                             root=\"2.16.156.10011.1.4\"/></id><assignedPerson\n" +
                "        classCode=\"PSN\" determinerCode=\"\"><name xsi:type=\"DSET_EN\"><item><part value=\"测试医生\"/></item></name></assignedPerson></assignedPerson></admitter><location\n" +
                "        typeCode=\"LOC\"><time/><statusCode code=\"active\"/><serviceDeliveryLocation classCode=\"SDLOC\"><location\n" +
                "        classCode=\"PLC\" determinerCode=\"INSTANCE\"><id><item extension=\"4324\" root=\"2.16.156.10011.1.26\"/></id><name\n" +
                "        xsi:type=\"DSET_EN\"><item><part value=\"中医儿科\"/></item></name></location><serviceProviderOrganization\n" +
                "        classCode=\"ORG\" determinerCode=\"INSTANCE\"><id><item extension=\"360399100004\" root=\"2.16.156.10011.1.5\"/></id></serviceProviderOrganization></serviceDeliveryLocation></location><reason\n" +
                "        typeCode=\"RSON\"><observationDx classCode=\"OBS\" moodCode=\"EVN\"><code/><statusCode/><value code=\"\"\n" +
                "                                                                                                 codeSystem=\"2.16.156.10011.2.3.3.11\"\n" +
                "                                                                                                 codeSystemName=\"ICD-10\"><displayName\n" +
                "        value=\"\"/></value><author typeCode=\"AUT\"><assignedEntity classCode=\"ASSIGNED\"><id><item extension=\"\"\n" +
                "                                                                                                root=\"2.16.156.10011.1.4\"/></id></assignedEntity></author></observationDx></reason></encounterEvent></subject></controlActProcess></PRPA_IN400001UV>";

        // Keys are PatientRegistrationInfoVO property names and values are XPath expressions. The
        // visit number path uses an attribute predicate to pick the id item by its root.
        Map<String, String> xmlPathMap = new HashMap<>();
        // 预约挂号时间 低限时间
        xmlPathMap.put("appointmentDate", "//PRPA_IN400001UV/controlActProcess/subject/encounterEvent/effectiveTime/low/@value");

        // 就诊卡号
        xmlPathMap.put("medicalCardNumber", "//PRPA_IN400001UV/controlActProcess/subject/encounterEvent/subject/patient/id/item/@extension");

        // 患者姓名
        xmlPathMap.put("patientName", "//PRPA_IN400001UV/controlActProcess/subject/encounterEvent/subject/patient/patientPerson/name/item/part/@value");

        // 本次就诊号
        xmlPathMap.put("visitNumberHistory", "//PRPA_IN400001UV/controlActProcess/subject/encounterEvent/id/item[@root='2.16.156.10011.2.5.1.8']/@extension");

        PatientRegistrationInfoVO parse = XmlDataParser.parse(xmlPathMap, data, PatientRegistrationInfoVO.class);

        xmlPathMap.forEach((key, value) -> {
            System.out.println(key + ": " + value);
        });
    }

    /**
     * Follows the same single-message flow as the base report. Blank data gives an empty list;
     * otherwise the parsed registration is added even if it is null.
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析HIS挂号信息^type:{}, data:{}, config:{}", type, data, config);
        List<PatientRegistrationInfoVO> registrations = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientRegistrationInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientRegistrationInfoVO.class);
            if (parse != null && parse.getAppointmentDate() != null) {
                try {
                    // The appointment time arrives as yyyyMMddHHmmss, for example 20250401145510,
                    // and is passed to DateUtils.formatDate. If parsing fails, the raw value is
                    // kept.
                    parse.setAppointmentDate(DateUtils.formatDate(DateUtils.parse(parse.getAppointmentDate(), "yyyyMMddHHmmss")));
                } catch (Exception e) {

                }
            }
            registrations.add(parse);
        }
        return registrations;
    }

    /**
     * Builds the report list in stages, and each stage reads the output of the one before it:
     * primary parse, allergy reparse, fallback reparse, pruning, then field completion.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                // The four-argument parse also takes config.getDelimiter(). Any exception here is
                // logged and leaves the list empty, including one raised by the id prefixing when
                // the parse returns null. As an example of the prefix, report id R1 parsed at
                // 14:58:24.123 becomes 145824.123_R1.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // 报告id前拼接当前时间
                parse.setInspectionReportId(DateUtils.format(new Date(), "HHmmss.SSS") + "_" + parse.getInspectionReportId());
                commonLisReportVOS.add(parse);
            } catch (Exception exception) {
                log.error("解析lis报错信息{}", exception.getMessage());
            }
        }
        // 检验项目名称全为空时，按过敏原报告再解析一次
        if (commonLisReportVOS.size() != 0 && commonLisReportVOS.get(0) != null && commonLisReportVOS.get(0).getReportResultList() != null && commonLisReportVOS.get(0).getReportResultList().size() != 0) {
            // The flag starts true and flips on any result whose name is non-null. A blank but
            // non-null name still counts as named, so only all-null names trigger the allergy
            // parse.
            boolean isAllergy = true;
            for (CommonLisReportVO.LisReportResultVO lisReportResultVO : commonLisReportVOS.get(0).getReportResultList()) {
                if (lisReportResultVO.getTestingItemName() != null) {
                    isAllergy = false;
                }
            }
            if (isAllergy) {
                // Allergy results are appended as a second report rather than replacing the first,
                // so the list can now hold two entries. Pruning later removes any report left with
                // no results.
                commonLisReportVOS.addAll(parseAllergyMethod(type, data, config));
            }
        }
        // Stays true when the list is empty, or when every result in every report has a blank
        // value, name and qualitative result.
        boolean isAllEmpty = true;
        CommonLisReportVO parse;
        for (CommonLisReportVO commonLisReportVO : commonLisReportVOS) {
            for (CommonLisReportVO.LisReportResultVO lisReportResultVO : commonLisReportVO.getReportResultList()) {
                // 第一部分 没值
                if (!StringUtils.isNotBlank(lisReportResultVO.getTestingItemValue()) && !StringUtils.isNotBlank(lisReportResultVO.getTestingItemName()) && !StringUtils.isNotBlank(lisReportResultVO.getQualitativeResult())) {

                } else {
                    isAllEmpty = false;
                }
            }
        }
        // 所有结果均为空时，换用其他结果路径重新解析
        if (isAllEmpty) {
            // Copies the configured map so that overriding reportResultList does not change the
            // map held by the config.
            Map<String, String> voXpathConfig = config.getVoXpathConfig();
            HashMap<String, String> param = new HashMap<>();
            for (Map.Entry<String, String> entry : voXpathConfig.entrySet()) {
                param.put(entry.getKey(), entry.getValue());
            }
            // The fallback result path selects every organizer component under the fourth
            // structured-body component. The allergy path instead descends into
            // component[2]/entry.
            param.put("reportResultList", "//ClinicalDocument/component/structuredBody/component[4]/section/entry/organizer/component");
            parse = XmlDataParser.parse(param, data, CommonLisReportVO.class, config.getDelimiter());
            // The fallback report gets the same time-prefixed id format as the primary parse.
            parse.setInspectionReportId(DateUtils.format(new Date(), "HHmmss.SSS") + "_" + parse.getInspectionReportId());
            commonLisReportVOS.add(parse);
        }
        // 清空多余的数据
        try {
            // Both loops run backwards so that remove(i) and remove(j) do not shift indexes still
            // to be visited. Null reports are left in place. An exception stops pruning, but
            // removals already made are kept.
            for (int i = commonLisReportVOS.size() - 1; i >= 0; i--) {
                CommonLisReportVO commonLisReportVO = commonLisReportVOS.get(i);
                if (commonLisReportVO != null) {
                    for (int j = commonLisReportVO.getReportResultList().size() - 1; j >= 0; j--) {
                        CommonLisReportVO.LisReportResultVO lisReportResultVO = commonLisReportVO.getReportResultList().get(j);
                        // 三个字段都为空则清除掉
                        if (StringUtils.isBlank(lisReportResultVO.getTestingItemValue()) && StringUtils.isBlank(
                                lisReportResultVO.getTestingItemName()) && StringUtils.isBlank(
                                lisReportResultVO.getQualitativeResult())) {
                            commonLisReportVO.getReportResultList().remove(j);
                        }
                    }
                    // A report whose results were all removed is dropped from the returned list.
                    if (commonLisReportVO.getReportResultList().size() == 0) {
                        commonLisReportVOS.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            log.error("清除解析LIS空数据报错信息{}", e.getMessage());
        }

        // 补全检验结果字段
        for (CommonLisReportVO parse1 : commonLisReportVOS) {
            // Fills gaps on each result in a fixed order. The value fallback reads the qualitative
            // result before that field is filled from the sequence number. For example, a blank
            // value, a blank qualitative result and sequence 5 give a still-blank value and a
            // qualitative result of 5.
            parse1.getReportResultList().forEach(reportResultVO -> {
                // Every result takes its report's time-prefixed id.
                reportResultVO.setInspectionReportId(parse1.getInspectionReportId());
                reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse1.getInspectionReportId());
                // 项目名称为空时取报告标题
                if (StringUtils.isBlank(reportResultVO.getTestingItemName())) {
                    reportResultVO.setTestingItemName(parse1.getInspectionReportTitle());
                }
                // 定量结果为空时取定性结果
                if (StringUtils.isBlank(reportResultVO.getTestingItemValue())) {
                    reportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                }
                // 定性结果为空时取序号字段
                if (StringUtils.isBlank(reportResultVO.getQualitativeResult())) {
                    reportResultVO.setQualitativeResult(reportResultVO.getTestingItemSequenceNumber());
                }
                // The sequence number is cleared after use, so it is not returned on any result.
                reportResultVO.setTestingItemSequenceNumber(null);
            });
        }
        log.debug("解析之后的最终数据：{}", JSONObject.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     * Reparses the same document with allergy-specific result paths. Results come from the entries
     * of the organizer's second component; the name is taken from the observation code's
     * displayName and the value from the text reference value. Returns an empty list when data is
     * blank or parsing throws.
     */
    public List<CommonLisReportVO> parseAllergyMethod(String type, String data, InterfaceConfig config) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                Map<String, String> voXpathConfig = config.getVoXpathConfig();
                HashMap<String, String> pathConfig = new HashMap<>();
                pathConfig.putAll(voXpathConfig);
                pathConfig.put("reportResultList", "//ClinicalDocument/component/structuredBody/component[4]/section/entry/organizer/component[2]/entry");
                pathConfig.put("reportResultList.testingItemName", "/observation/code/@displayName");
                pathConfig.put("reportResultList.testingItemValue", "/observation/text/reference/@value");
                CommonLisReportVO parse = XmlDataParser.parse(pathConfig, data, CommonLisReportVO.class, config.getDelimiter());
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                log.error("解析lis报错信息{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    /**
     * The data is deserialised as a JSON object by fastjson into a single ClinicMedicRecordVO, so
     * the list always has exactly one element.
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> result = new ArrayList<>(1);
        ClinicMedicRecordVO clinicMedicRecordVO = JSON.parseObject(data, ClinicMedicRecordVO.class);
        result.add(clinicMedicRecordVO);
        return result;
    }

}
