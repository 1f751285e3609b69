/*
 * Overrides three parsing hooks of CommonMqDataParser. Patient base info and chief-complaint
 * records each arrive as one JSON object and are wrapped in a one-element list. Lab reports arrive
 * as a JSON array mapped to CommonLisReportVO. Only lab report parsing catches errors, returning
 * an empty list; the other two let parse exceptions reach the caller.
 */
package com.df.spi.hospital.api.impl.H100067;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100067MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100067MqDataParser.class);

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        // No try/catch here, unlike parseLisReport, so invalid JSON throws straight to the caller.
        PatientInfoVO patientInfoVO = JSONObject.parseObject(data).toJavaObject(PatientInfoVO.class);
        //封装结构

        List<PatientInfoVO> result = new ArrayList<>();
        result.add(patientInfoVO);
        return result;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        // Same single-object contract as parseHisBaseReport: on success the result always holds
        // exactly one element.
        ClinicMedicRecordVO clinicMedicRecordVO = JSONObject.parseObject(data).toJavaObject(ClinicMedicRecordVO.class);
        List<ClinicMedicRecordVO> result = new ArrayList<>();
        result.add(clinicMedicRecordVO);
        return result;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Empty fallback returned when parsing throws; the exception is only logged.
        List<CommonLisReportVO> result = new ArrayList<CommonLisReportVO>();
        try {
            //解析返回结果
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n",JSONUtil.toJsonPrettyStr(result));
            return result;
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }
}
