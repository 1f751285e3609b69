/*
 * Converts message-queue payloads for this hospital into the shared registration and report value
 * objects. Registration messages are XML, which hutool's XmlUtil turns into nested maps; fixed
 * paths under Body are then read into one PatientRegistrationInfoVO, returned inside a list. Lab,
 * microbe and imaging reports go through XmlDataParser, which uses the XPath mapping and delimiter
 * held in the InterfaceConfig. Each result row is then given the report's inspection report id. No
 * state is kept between calls, and the type argument is not read by any method shown.
 */
package com.df.spi.hospital.api.impl.H100017;

import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides the MqDataParser hooks for the message formats of this interface.
 */
public class H100017MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100017MqDataParser.class);

    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        // transferToPatientRegistrationInfo looks up a top-level Body key in this map and treats
        // each level below it as another Map.
        Map<String, Object> stringObjectMap = XmlUtil.xmlToMap(data);
        // Each message always yields exactly one record. A missing element on any path makes the
        // lookup return null, and calling toString on it throws NullPointerException, which is not
        // caught in this method.
        PatientRegistrationInfoVO subPatientRegistrationInfo = transferToPatientRegistrationInfo(data, stringObjectMap);
        ArrayList<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        patientRegistrationInfoVOS.add(subPatientRegistrationInfo);
        return patientRegistrationInfoVOS;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Blank or null data gives an empty list rather than null.
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // Rows come back without the report-level id, so it is copied onto each row in
                // place on the same parsed object.
                parse.getReportResultList().forEach((reportResultVO -> {
                    reportResultVO.setInspectionReportId(parse.getInspectionReportId());
                }));
                commonLisReportVOS.add(parse);
            } catch (Exception exception) {
                logger.error("报错信息{}", exception.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Unlike the lab and microbe paths, there is no try/catch here, so parse failures
            // reach the caller.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
            // Each parsed row is expanded into three labelled rows in a fixed order. For example,
            // two parsed rows produce six: result, site and findings for the first row, then the
            // same three for the second.
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            parse.getReportResultList().forEach((reportResultVO -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                // The qualitative result is emitted under the label 结果 (result).
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportResultVO);
                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                // The result-flag field is emitted under the label 部位 (site).
                lisReportPart.setTestingItemValue(reportResultVO.getTestItemResultFlag());
                lisReportPart.setTestingItemName("部位");
                lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportPart);
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                // The unit field is emitted under the label 所见 (findings).
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportFeatures);
            }));
            // This replaces the parsed rows, so only the relabelled triples remain on the report.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }


    private PatientRegistrationInfoVO transferToPatientRegistrationInfo(String message, Map<String, Object> stringObjectMap) {
        PatientRegistrationInfoVO subPatientRegistrationInfo = new PatientRegistrationInfoVO();
        // Credential, name, sex and phone come from Body/PATPatientInfo. The phone here is
        // PATRelationPhone, whereas the base-info mapping below reads PATTelephone. The path is
        // walked again for each field, and the message parameter is not read.
        subPatientRegistrationInfo.setCredentialNumber(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATIdentityNum").toString());
        subPatientRegistrationInfo.setCredentialType(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATIdTypeDesc").toString());
        subPatientRegistrationInfo.setPatientName(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATName").toString());
        subPatientRegistrationInfo.setGender(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATSexDesc").toString());
        subPatientRegistrationInfo.setPhone(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATRelationPhone").toString());
        // The patient id, doctor, visit, department and time come from
        // Body/OutpatientEncounterStartedRt instead.
        subPatientRegistrationInfo.setPatientId(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PATPatientID").toString());
        subPatientRegistrationInfo.setDoctorName(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMOPDocDesc").toString());
        subPatientRegistrationInfo.setDoctorNumber(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMOPDocCode").toString());
        subPatientRegistrationInfo.setVisitNumber(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMVisitNumber").toString());
        subPatientRegistrationInfo.setVisitDepartmentCode(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMOPDeptCode").toString());
        subPatientRegistrationInfo.setVisitDepartment(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMOPDeptDesc").toString());
        // The appointment time is copied as the raw text of PAADMOPTime and is not parsed.
        subPatientRegistrationInfo.setAppointmentTime(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMOPTime").toString());
        // The obtain flag is set to "0" on every record built here.
        subPatientRegistrationInfo.setObtainFlag("0");
        return subPatientRegistrationInfo;
    }

    /**
     * Reads the same two Body sections but fills a PatientInfoVO. Here the patient id is taken
     * from PATPatientInfo rather than the encounter section, and the record has no doctor or
     * appointment fields.
     */
    private PatientInfoVO transferToPatientBaseInfo(String message, Map<String, Object> stringObjectMap) {
        PatientInfoVO subPatientInfo = new PatientInfoVO();
        subPatientInfo.setPatientId(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATPatientID").toString());
        subPatientInfo.setCredentialNumber(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATIdentityNum").toString());
        subPatientInfo.setCredentialType(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATIdTypeDesc").toString());
        subPatientInfo.setPatientName(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATName").toString());
        subPatientInfo.setGender(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATSexDesc").toString());
        subPatientInfo.setPhone(((Map) ((Map) stringObjectMap.get("Body")).get("PATPatientInfo")).get("PATTelephone").toString());
        subPatientInfo.setVisitNumber(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMVisitNumber").toString());
        subPatientInfo.setVisitDepartmentCode(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMOPDeptCode").toString());
        subPatientInfo.setVisitDepartment(((Map) ((Map) stringObjectMap.get("Body")).get("OutpatientEncounterStartedRt")).get("PAADMOPDeptDesc").toString());
        subPatientInfo.setObtainFlag("0");
        return subPatientInfo;
    }

    /**
     * Follows the lab path: ids are copied onto each row, and exceptions are logged and swallowed,
     * so a bad message yields an empty list.
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                parse.getReportResultList().forEach((reportResultVO -> {
                    reportResultVO.setInspectionReportId(parse.getInspectionReportId());
                }));
                commonLisReportVOS.add(parse);
            } catch (Exception exception) {
                logger.error("报错信息{}", exception.getMessage());
            }
        }
        return commonLisReportVOS;
    }
}
