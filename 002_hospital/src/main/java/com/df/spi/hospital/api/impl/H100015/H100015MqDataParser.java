/*
 * Turns pushed message payloads into lists of view objects. It uses fastjson and converts to the
 * VO type named by each method. LIS reports, PACS reports, medicines and medication advice are
 * read as JSON arrays, and any parsing failure is logged and yields an empty list. Registration
 * and patient base info are read as a single JSON object and wrapped in a one-element list. The
 * type and config arguments are accepted but not read by any method here.
 */
package com.df.spi.hospital.api.impl.H100015;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据推送解析
 */
public class H100015MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100015MqDataParser.class);

    /**
     * The payload must be a JSON array whose elements map onto CommonLisReportVO. If parsing or
     * conversion fails for any reason, including malformed JSON, the exception is logged and the
     * empty list created above is returned instead of an error.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            logger.info("lis报告解析返回结果集合大小:{}\n",result.size());
        } catch (Exception e) {
            logger.error("json字符串转CommonLisReportVO出错:{}\n",e.toString());
        }

        return result;
    }

    /**
     * This is the same as parseLisReport, and PACS payloads use the same CommonLisReportVO shape.
     * For example, a two-element array gives a list of size 2, while unparseable text gives an
     * empty list.
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            logger.info("pacs报告解析返回结果集合:{}\n",result.size());
        } catch (Exception e) {
            logger.error("json字符串转CommonLisReportVO出错:{}\n",e.toString());
        }

        return result;
    }

    /**
     * A blank or null payload returns an empty list. Otherwise the payload is treated as one JSON
     * object and gives exactly one element. Unlike the array parsers, there is no try/catch here,
     * so a parse failure propagates to the caller.
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        logger.info("挂号数据：{}",data);
        if (StringUtils.isNotBlank(data))
        {
            JSONObject jsonObject = JSON.parseObject(data);
            PatientRegistrationInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientRegistrationInfoVO.class);
            patientRegistrationInfoVOS.add(parse);
        }
        return patientRegistrationInfoVOS;
    }

    /**
     * This follows the same single-object rule as parseHisRegReport: blank input gives an empty
     * list, one object gives one PatientInfoVO, and parse errors are not caught.
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> patientInfoVOList = new ArrayList<>();
        logger.info("基本信息：{}",data);
        if (StringUtils.isNotBlank(data))
        {
            JSONObject jsonObject = JSON.parseObject(data);
            PatientInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientInfoVO.class);
            patientInfoVOList.add(parse);
        }
        return patientInfoVOList;
    }

    /**
     * The payload is an array of medicine records. Failures are logged and turned into an empty
     * list, as in parseLisReport.
     */
    @Override
    public List<MedicineVO> parseMedicineReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<MedicineVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(MedicineVO.class);
            logger.info("药品解析返回结果集合:{}\n",result.size());
        } catch (Exception e) {
            logger.error("json字符串转MedicineVO出错:{}\n",e.toString());
        }

        return result;
    }

    /**
     * The payload is an array of medication advice records. It has the same failure handling: the
     * exception is logged and an empty list is returned.
     */
    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig config) throws SdkException {
        List<MedicationAdviceVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(MedicationAdviceVO.class);
            logger.info("医嘱用药返回结果集合:{}\n",result.size());
        } catch (Exception e) {
            logger.error("json字符串转MedicationAdviceVO出错:{}\n",e.toString());
        }

        return result;
    }
}
