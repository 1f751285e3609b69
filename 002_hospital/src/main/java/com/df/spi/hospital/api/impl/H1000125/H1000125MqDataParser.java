/*
 * Turns a raw JSON message body into a one-element list of the matching common VO for each data
 * kind: lab and imaging reports, clinic medical records, patient base info, medication advice and
 * examinations. Every method ignores type and config and maps the whole text straight onto the VO
 * with fastjson. The two report methods catch any parse error, log it and return an empty list,
 * while the other four let the exception pass to the caller.
 */
package com.df.spi.hospital.api.impl.H1000125;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000125MqDataParser extends CommonMqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000125MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // The whole message is treated as one report object, not an array; if parsing throws,
            // nothing is added, so the caller gets an empty list rather than an exception.
            result.add(JSON.parseObject(data, CommonLisReportVO.class));
            logger.info("解析返回结果:{}", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            logger.error("json字符串转CommonLisReportVO出错:{}",e.toString());
        }
        return result;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // Imaging reports share the CommonLisReportVO shape with lab reports, so this body is
            // parsed exactly as in parseLisReport.
            result.add(JSON.parseObject(data, CommonLisReportVO.class));
            logger.info("解析返回结果:{}", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            logger.error("json字符串转CommonLisReportVO出错:{}",e.toString());
        }
        return result;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> result = new ArrayList<>(1);
        // No try here: a malformed body throws out of the method instead of giving an empty list,
        // and the capacity of one matches the single record added.
        ClinicMedicRecordVO clinicMedicRecordVO = JSON.parseObject(data, ClinicMedicRecordVO.class);
        result.add(clinicMedicRecordVO);
        return result;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> result = new ArrayList<>(1);
        PatientInfoVO patientInfoVO = JSON.parseObject(data, PatientInfoVO.class);
        result.add(patientInfoVO);
        return result;
    }

    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig config) throws SdkException {
        List<MedicationAdviceVO> result = new ArrayList<>();
        MedicationAdviceVO medicationAdviceVO = JSON.parseObject(data, MedicationAdviceVO.class);
        result.add(medicationAdviceVO);
        return result;
    }

    @Override
    public List<MedicalExaminationVO> parseMedicalExaminationInfo(String type, String data, InterfaceConfig config) throws SdkException {
        List<MedicalExaminationVO> result = new ArrayList<>();
        MedicalExaminationVO medicalExaminationVO = JSON.parseObject(data, MedicalExaminationVO.class);
        result.add(medicalExaminationVO);
        return result;
    }
}
