/*
 * Turns message payloads of JSON text into the shared VO types, adjusting a few fields on the way.
 * Patient and registration payloads are single JSON objects and yield at most one element. The
 * report, medicine, advice, examination and non-drug payloads are JSON arrays, mapped element by
 * element onto their VO class by fastjson. No state is shared between calls apart from the static
 * logger and constants, so the methods can be called in any order. The array parsers catch their
 * own failures, log them and return the list they hold, which is empty unless the array had
 * already converted.
 */
package com.df.spi.hospital.api.impl.H100028;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SDNonPharmaceuticalVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100028MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100028MqDataParser.class);
    private static final String SIVF_MAN = "1";
    private static final String SIVF_WOMAN = "2";

    public H100028MqDataParser() {
    }

    /*
     * 把patientInfoVO的性别代码从0改为1
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("start H100028MqDataParser -> parseHisBaseReport");
        List<PatientInfoVO> patientInfoVOList = new ArrayList();
        // Blank or null data skips parsing and returns an empty list. Otherwise the payload must
        // be one JSON object, not an array, so the list never holds more than one patient.
        // Malformed JSON propagates out of this method, unlike the array parsers below, which
        // catch it.
        if (StringUtils.isNotBlank(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            PatientInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientInfoVO.class);
            // Only the exact string "0" is rewritten; null or any other code passes through
            // unchanged.
            if ("0".equals(parse.getGenderCode())) {
                parse.setGenderCode(SIVF_MAN);
            }
            patientInfoVOList.add(parse);
        }
        log.info("Format data to PatientInfoVO, patientInfoVOList size:{}, H100028MqDataParser -> parseHisBaseReport end", patientInfoVOList.size());
        return patientInfoVOList;

    }

    /**
     * 挂号信息的AppointmentTime为"-"时，按当前小时设置时段：
     * 当前小时<=12设置为12:00-13:00，否则设置为18:00-19:00
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("start H100028MqDataParser -> parseHisRegReport");
        List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList();
        if (StringUtils.isNotBlank(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            PatientRegistrationInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientRegistrationInfoVO.class);
            // The payload must carry an appointment time, since trim needs a non-null value. The
            // trimmed value is only used for the comparison, so " - " counts as the placeholder,
            // while any other time keeps its original spacing.
            String appointmentTime = parse.getAppointmentTime().trim();
            if ("-".equals(appointmentTime)) {
                // The hour comes from the JVM default time zone on a 0-23 scale. At 12:45 the hour
                // is 12, giving 12:00-13:00; at 13:05 it is 13, giving 18:00-19:00.
                int i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                if (i <= 12) {
                    parse.setAppointmentTime("12:00-13:00");
                } else {
                    parse.setAppointmentTime("18:00-19:00");
                }
            }
            patientRegistrationInfoVOS.add(parse);
        }
        log.info("Format data to  PatientRegistrationInfoVO,patientRegistrationInfoVOS size:{}, H100028MqDataParser -> parseHisRegReport end", patientRegistrationInfoVOS.size());
        return patientRegistrationInfoVOS;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        // Starts empty so that a failed parse returns an empty list rather than null; result is
        // only replaced once the whole array has converted.
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // Data must be a JSON array of report objects. Any exception, such as malformed text
            // or a wrong shape, is logged and swallowed, so this method never throws the declared
            // SdkException.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // PACS payloads map onto the same VO type as LIS ones, with the same
            // empty-list-on-failure contract.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }

    @Override
    public List<MedicineVO> parseMedicineReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<MedicineVO> result = new ArrayList<>();
        try {
            // Medicine entries follow the same rule: a failed conversion leaves the empty list.
            result = JSONArray.parseArray(data).toJavaList(MedicineVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转MedicineVO出错:{}\n", e.toString());
        }
        return result;
    }

    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<MedicationAdviceVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(MedicationAdviceVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转MedicationAdviceVO出错:{}\n", e.toString());
        }
        try {
            // This runs even after a failed parse, when it walks the empty list. Every advice gets
            // its start date overwritten by the doctor advice date, replacing any start date in
            // the payload. Errors here are ignored, so the parsed list is still returned.
            result.forEach(e -> e.setStartDate(e.getDoctorAdviceDate()));
        } catch (Exception ignored) {
        }
        return result;
    }

    @Override
    public List<MedicalExaminationVO> parseMedicalExaminationInfo(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<MedicalExaminationVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(MedicalExaminationVO.class);
            // A blank check name falls back to the check type; for example, name "" with type "CT"
            // becomes "CT". Because result is already assigned at this point, an exception here
            // still returns the parsed list, possibly partly filled, and the date copy below still
            // runs.
            result.forEach(medicalExaminationVO -> {
                if (StringUtils.isBlank(medicalExaminationVO.getCheckName())) {
                    medicalExaminationVO.setCheckName(medicalExaminationVO.getCheckType());
                }
            });
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转MedicalExaminationVO出错:{}\n", e.toString());
        }
        try {
            // The check date is always replaced by the doctor advice date, in the same way as the
            // start date in parseMedicationAdviceInfo.
            result.forEach(e -> e.setCheckDate(e.getDoctorAdviceDate()));
        } catch (Exception ignored) {
        }
        return result;
    }

    @Override
    public List<SDNonPharmaceuticalVO> parseNonPharmaceutical(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<SDNonPharmaceuticalVO> result = new ArrayList<>();
        try {
            // Non-drug dictionary entries use the same empty-list-on-failure rule as the other
            // array parsers.
            result = JSONArray.parseArray(data).toJavaList(SDNonPharmaceuticalVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转SDNonPharmaceuticalVO出错:{}\n", e.toString());
        }
        return result;
    }
}
