/*
 * Maps MQ payloads to view objects for three message kinds. LIS reports arrive as a JSON array
 * bound element by element. Visit records and base patient info each arrive as one JSON object,
 * wrapped in a single-element list. A blank record or patient payload gives an empty list.
 */
package com.df.spi.hospital.api.impl.H1000105;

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

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000105MqDataParser extends CommonMqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000105MqDataParser.class);

    /**
     * 解析LIS（MQ方式）
     * @param type 类型
     * @param data 数据
     * @param config 配置
     * @return LIS报告
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Stays empty when the array cannot be parsed, because the catch below only logs and falls
        // through.
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // 解析返回的结果   
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);     
        } catch (Exception e) {
            logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }

    /**
     * 解析就诊病历(MQ方式)
     *
     * @param type   类型
     * @param data   数据
     * @param config 配置
     * @return 就诊病历
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> res = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // A non-blank payload that is not a valid JSON object makes fastjson throw here, and
            // the exception reaches the caller because it is not caught in this method.
            ClinicMedicRecordVO vo = JSONObject.parseObject(data).toJavaObject(ClinicMedicRecordVO.class);
            res.add(vo);
        }
        return res;
    }

    /**
     * 解析his基础报告(MQ方式)
     *
     * @param type   类型
     * @param data   数据
     * @param config 配置
     * @return 系统基础信息
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> result = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Follows the same rule as parsePatientRecordMr: one PatientInfoVO per non-blank
            // payload, and parse errors propagate.
            PatientInfoVO patientInfoVO = JSONObject.parseObject(data).toJavaObject(PatientInfoVO.class);
            result.add(patientInfoVO);
        }
        return result;
    }
}
