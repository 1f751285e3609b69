/*
 * Turns message-queue payloads for this hospital into the common VO lists. The patient,
 * registration and medical-record parsers each read one JSON object and return it as a
 * single-element list, while the LIS parser reads a JSON array of reports. The type and config
 * arguments are not read by any method here.
 */
package com.df.spi.hospital.api.impl.H100044;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100044MqDataParser extends CommonMqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H100044MqDataParser.class);

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("start H100044MqDataParser -> parseHisBaseReport");
        List<PatientInfoVO> patientInfoVOList = new ArrayList<>();
        // A null, empty or whitespace-only payload yields an empty list rather than an error; any
        // other text must be one JSON object, and a malformed one throws out of this method
        // uncaught.
        if (StringUtils.isNotBlank(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            // Fields are bound by matching JSON keys to PatientInfoVO properties; keys with no
            // matching property are dropped.
            PatientInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientInfoVO.class);
            patientInfoVOList.add(parse);
        }
        log.info("Format data to PatientInfoVO, patientInfoVOList size:{}, H100044MqDataParser -> parseHisBaseReport end", patientInfoVOList.size());
        return patientInfoVOList;
    }

    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("start H100044MqDataParser -> parseHisRegReport");
        List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        // Same rule as the patient parser: a blank payload gives an empty list, otherwise exactly
        // one registration record.
        if (StringUtils.isNotBlank(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            PatientRegistrationInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientRegistrationInfoVO.class);
            patientRegistrationInfoVOS.add(parse);
        }
        log.info("Format data to  PatientRegistrationInfoVO,patientRegistrationInfoVOS size:{}, H100044MqDataParser -> parseHisRegReport end", patientRegistrationInfoVOS.size());
        return patientRegistrationInfoVOS;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("start H100044MqDataParser -> parsePatientRecordMr");
        List<ClinicMedicRecordVO> clinicMedicRecordVOS = new ArrayList<>();
        // A blank payload gives an empty list; otherwise the record is returned as parsed, with
        // none of the per-visit merging the database-view caller does.
        if (StringUtils.isNotBlank(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            ClinicMedicRecordVO parse = JSONObject.toJavaObject(jsonObject, ClinicMedicRecordVO.class);
            clinicMedicRecordVOS.add(parse);
        }
        log.info("Format data to  ClinicMedicRecordVO,clinicMedicRecordVOS size:{}, H100044MqDataParser -> parsePatientRecordMr end", clinicMedicRecordVOS.size());
        return clinicMedicRecordVOS;
    }


    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // The payload must be a JSON array of report objects, so "[{...},{...}]" gives two
            // VOs. Any failure, a malformed payload included, is only logged and the initial empty
            // list is returned, so callers see bad input the same as no reports.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }
}
