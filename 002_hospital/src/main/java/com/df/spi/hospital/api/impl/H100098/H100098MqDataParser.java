/*
 * Turns the JSON payload of a queue message into the project's common VO lists, overriding three
 * parse hooks of CommonMqDataParser. Patient info and medical records each expect one JSON object
 * and return it as a one-element list. LIS reports expect a JSON array. Only the LIS path catches
 * parse errors, logging them and returning an empty list; the other two let fastjson exceptions
 * propagate.
 */
package com.df.spi.hospital.api.impl.H100098;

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

/**
 * 消息队列数据解析,将JSON格式的返回值转为项目中统一的对象
 */
public class H100098MqDataParser extends CommonMqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H100098MqDataParser.class);


    /**
     * Expects data to be a single JSON object whose keys match PatientInfoVO properties; the
     * result list always has exactly one element.
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        //  解析返回值,将其转为项目中统一的对象集合
        //  1. 把获取到的data封装到PatientInfoVO对象中
        PatientInfoVO patientInfoVO = JSONObject.parseObject(data).toJavaObject(PatientInfoVO.class);
        //  2. 构建返回对象并返回
        List<PatientInfoVO> result = new ArrayList<>();
        result.add(patientInfoVO);
        return result;
    }

    /**
     * Same shape as parseHisBaseReport: one JSON object in, a one-element list out.
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        //  解析返回值,将其转为项目中统一的对象集合
        ArrayList<ClinicMedicRecordVO> results = new ArrayList<>();
        //  1. 把获取到的data封装到ClinicMedicRecordVO对象中
        ClinicMedicRecordVO clinicMedicRecordVO = JSONObject.parseObject(data, ClinicMedicRecordVO.class);
        //  2. 构建返回对象并返回
        results.add(clinicMedicRecordVO);
        return results;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Starts empty so that a failed parse below still returns an empty list rather than null.
        List<CommonLisReportVO> result = new ArrayList<>();
        // 这里将json格式的多个返回值数据转化为实体对象
        try {
            // Replaces the empty list; data must be a JSON array, e.g. [{...},{...}] yields two
            // reports.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            // The error is swallowed, so callers get the empty list and cannot tell a parse
            // failure from a payload with no reports.
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }

}
