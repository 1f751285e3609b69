/*
 * Parses this hospital's message payloads into LIS report, patient info and clinic record objects
 * using fastjson. Each method parses the raw string inside a try block, logs the outcome, and on
 * any exception logs it and returns its list instead of throwing. The LIS payload must be a JSON
 * array of reports, while the other two payloads are single JSON objects, each wrapped in a
 * one-element list.
 */
package com.df.spi.hospital.api.impl.H1000128;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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

public class H1000128MqDataParser extends CommonMqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000128MqDataParser.class);
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Starts as an empty list, so a payload that fails before the assignment below still
        // returns an empty, non-null list.
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            result =  JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            // Copies each result item's testing item code into its items name. If any report has
            // no result list, this throws and the catch below runs, but result already holds the
            // parsed list, so that list is returned with only some items updated.
            result.forEach(r-> r.getReportResultList().forEach(report->report.setItemsName(report.getTestingItemCode())));
            logger.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        }catch (Exception e){
            logger.error("json字符串转CommonLisReportVO出错:{}\n",e.toString());
        }
        return result;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析基本信息^data:{}",data);
        List<PatientInfoVO> res = new ArrayList<>();
        try{
            // json格式转PatientInfoVO
            PatientInfoVO patientInfoVO = JSON.parseObject(data, PatientInfoVO.class);
            // The list always holds exactly one element when parsing does not throw.
            res.add(patientInfoVO);
        }catch (Exception e){
            logger.error("解析基本信息失败^err:{},msg:{}",e.getStackTrace(),e.getMessage());
        }
        return res;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析主诉现病史^data:{}",data);
        List<ClinicMedicRecordVO> res = new ArrayList<>();
        try{
            // json格式转ClinicMedicRecordVO
            ClinicMedicRecordVO clinicMedicRecordVO = JSON.parseObject(data, ClinicMedicRecordVO.class);
            // As with patient info, one parsed record goes into the list, and a parse failure
            // leaves it empty.
            res.add(clinicMedicRecordVO);
        }catch (Exception e){
            logger.error("解析主诉现病史失败^err:{},msg:{}",e.getStackTrace(),e.getMessage());
        }
        return res;
    }
}
