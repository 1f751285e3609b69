/*
 * Converts raw payloads from one hospital interface into value objects. Lab reports arrive as XML
 * and are mapped through the XPath settings and delimiter held in InterfaceConfig. Patient base
 * information and medical history arrive as single JSON objects, and their keys are copied field
 * by field onto PatientInfoVO and ClinicMedicRecordVO. Each method returns a list with at most one
 * element. Lab-report failures are logged and give an empty list, while the two JSON parsers log
 * and rethrow.
 */
package com.df.spi.hospital.api.impl.H1000150;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.api.impl.H1000130.H1000130MqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000150MqDataParser extends CommonMqDataParser {


    private static final Logger log = LoggerFactory.getLogger(H1000150MqDataParser.class);
    /**
     * Only parseLisReport uses this second logger, so its messages are recorded under the
     * H1000130MqDataParser category.
     */
    private static final Logger logger = LoggerFactory.getLogger(H1000130MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // A blank payload skips parsing and returns an empty list, not null.
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class,config.getDelimiter() );
                // Each result row receives the report's id so that rows can still be linked to
                // their report once they are handled separately; a null result list throws here
                // and is caught below.
                parse.getReportResultList().forEach(reportResultVO -> {
                    reportResultVO.setInspectionReportId(parse.getInspectionReportId());
                });
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                // Only the message is logged and the exception is not rethrown, so the caller
                // cannot tell a parse failure from an empty payload.
                logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }
        }

        return commonLisReportVOS;
    }
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {

        log.info("解析基本信息start");

        List<PatientInfoVO> patientInfoVOList = new ArrayList<PatientInfoVO>();
        try {
            // A malformed payload makes this throw, and a null one makes the getString calls below
            // throw; both reach the catch block and are rethrown.
            JSONObject jsonObject = JSON.parseObject(data);
            PatientInfoVO patientInfo = new PatientInfoVO();
            patientInfo.setPatientName(jsonObject.getString("patientName"));
            patientInfo.setPatientId(jsonObject.getString("patientId"));
            // The idCard value fills both the medical card number here and the credential number
            // two lines below.
            patientInfo.setMedicalCardNumber(jsonObject.getString("idCard"));
            patientInfo.setBirthday(jsonObject.getString("birthday"));
            patientInfo.setCredentialNumber(jsonObject.getString("idCard"));
            patientInfo.setCredentialTypeCode("03");
            patientInfo.setRegisteredAddress(jsonObject.getString("communicateAddress"));
            patientInfo.setPhone(jsonObject.getString("phone"));
            patientInfo.setBirthplace(jsonObject.getString("birthPlace"));
            // The sex value is copied unchanged as the gender code, with no mapping.
            patientInfo.setGenderCode(jsonObject.getString("sex"));
            patientInfo.setEducationDegree(jsonObject.getString("nation"));

            patientInfoVOList.add(patientInfo);
        } catch (Exception e) {
            log.error("解析基本信息失败,错误信息:{},err:{}", e.getMessage(), e.getStackTrace());
            // The exception is rethrown after logging, so the caller sees the failure and gets no
            // empty list.
            throw e;
        }

        log.info("解析基本信息成功!");

        return patientInfoVOList;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {

        log.info("开始解析病史信息");

        List<ClinicMedicRecordVO> clinicMedicRecordVOS = new ArrayList<>();

        try {
            JSONObject jsonObject = JSON.parseObject(data);
            ClinicMedicRecordVO vo = new ClinicMedicRecordVO();
            vo.setPatientName(jsonObject.getString("patientName"));
            vo.setMedicalCardNumber(jsonObject.getString("idCard"));
            vo.setPatientId(jsonObject.getString("patientId"));
            // The receptionTime value serves as both the visit time and the diagnosis time.
            vo.setVisitTime(jsonObject.getString("receptionTime"));
            vo.setDiagnosisTime(jsonObject.getString("receptionTime"));
            vo.setHistoryOfPresentIllness(jsonObject.getString("presentIllnessHistory"));
            vo.setPastHistory(jsonObject.getString("diseaseHistory"));

            vo.setChiefComplaint(jsonObject.getString("chiefComplaint"));
            vo.setPersonalHistory(jsonObject.getString("personalHistory"));
            vo.setPastHistory(jsonObject.getString("diseaseHistory"));
            vo.setFamilyHistory(jsonObject.getString("familyHistory"));
            vo.setDiagnosisName(jsonObject.getString("diagnoseName"));

            clinicMedicRecordVOS.add(vo);

        } catch (Exception e) {
            log.error("解析病史信息失败,错误信息:{},err:{}", e.getMessage(), e.getStackTrace());
            // As in parseHisBaseReport, the failure is rethrown rather than swallowed.
            throw e;
        }

        log.info("解析病史信息成功!");

        return clinicMedicRecordVOS;
    }
}
