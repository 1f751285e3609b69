/*
 * Maps JSON message payloads to report, patient, registration and medical-record view objects. LIS
 * and PACS payloads are parsed as JSON arrays, both into CommonLisReportVO. The patient,
 * registration and record parsers each read a single JSON object, return at most one element, and
 * return an empty list for blank data. The patient and registration parsers also turn the Chinese
 * gender text into the codes "1" and "2".
 */
package com.df.spi.hospital.api.impl.H1000141;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000141MqDataParser extends MqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H1000141MqDataParser.class);

    /**
     * 1、男
     */
    private static final String SIVF_MAN = "1";
    /**
     * 2、女
     */
    private static final String SIVF_WOMAN = "2";

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("解析LIS信息start");
        // Unlike the single-object parsers there is no blank check here, and the payload must be a
        // JSON array of report objects.
        List<CommonLisReportVO> commonLisReportVOList = JSON.parseArray(data, CommonLisReportVO.class);
        log.info("解析LIS信息successFul!");
        return commonLisReportVOList;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("解析基本信息start");
        List<PatientInfoVO> patientInfoVOList=new ArrayList<>();
        //判断是否为空，有数据的时候
        if(StringUtils.isNotBlank(data)){
            //字符串转json
            JSONObject jsonObject = JSON.parseObject(data);
            // Fields are matched to the VO's property names by fastjson, and JSON keys with no
            // matching property are ignored.
            PatientInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientInfoVO.class);
            //性别数据转换
            if("男".equals(parse.getGender())){
                parse.setGenderCode(SIVF_MAN);
            }else {
                parse.setGenderCode(SIVF_WOMAN);
            }
            patientInfoVOList.add(parse);
        }
        log.info("解析基本信息successFul!");

        return patientInfoVOList;
    }

    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("解析挂号信息start");
        List<PatientRegistrationInfoVO> registrations=new ArrayList<>();
        //判断是否为空，有数据的时候
        if(StringUtils.isNotBlank(data)){
            //字符串转json
            JSONObject jsonObject = JSON.parseObject(data);
            PatientRegistrationInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientRegistrationInfoVO.class);
            //性别数据转换
            if("男".equals(parse.getGender())){
                // Here the gender field itself is overwritten with the code, so the original text
                // is lost, unlike parseHisBaseReport, which writes a separate genderCode.
                parse.setGender(SIVF_MAN);
            }else {
                parse.setGender(SIVF_WOMAN);
            }
            registrations.add(parse);
        }
        log.info("解析挂号信息successFul!");

        return registrations;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("解析主诉现病史信息start");
        List<ClinicMedicRecordVO> records=new ArrayList<>();
        //判断是否为空，有数据的时候
        if(StringUtils.isNotBlank(data)){
            //字符串转json
            JSONObject jsonObject = JSON.parseObject(data);
            // The record is mapped as-is, with no value conversion.
            ClinicMedicRecordVO parse = JSONObject.toJavaObject(jsonObject, ClinicMedicRecordVO.class);
            records.add(parse);
        }
        log.info("解析主诉现病史信息successFul!");

        return records;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("解析PACS信息start");
        // PACS data is mapped into the same LIS report type that parseLisReport uses.
        List<CommonLisReportVO> commonLisReportVOList = JSON.parseArray(data, CommonLisReportVO.class);
        log.info("解析PACS信息successFul!");
        return commonLisReportVOList;
    }
}
