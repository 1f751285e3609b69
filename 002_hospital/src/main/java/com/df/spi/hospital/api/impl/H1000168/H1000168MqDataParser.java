/*
 * Parses hospital payloads for one interface. Lab reports come from a JSON array, while patient
 * details and outpatient records come from XML, read through the XPath map in the interface
 * configuration. Blank XML input yields an empty list, and date strings are cut to their first ten
 * characters.
 */
package com.df.spi.hospital.api.impl.H1000168;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

/**
 * json转换实现类
 */
@Slf4j
public class H1000168MqDataParser extends CommonMqDataParser {
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // Any exception while parsing is only logged, and the empty list is returned instead.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }

    /**
     * 医院基本报告
     *
     * @param type   报告类型
     * @param data   原始数据
     * @param config 被调用接口配置
     * @return 患者信息列表
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // XmlDataParser reads a single PatientInfoVO using the VO XPath map from the config.
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            if (StringUtils.isNotBlank(parse.getBirthday())) {
                // Keeps the first ten characters, which is the date part of a value such as
                // yyyy-MM-dd HH:mm:ss. A non-blank value shorter than ten characters would throw
                // StringIndexOutOfBoundsException.
                parse.setBirthday(parse.getBirthday().substring(0, 10));
            }
            //1 男  2 女
            parse.setGenderCode("00000001".equals(parse.getGenderCode()) ? "1" : "2");
            // Registration info is always cleared before the patient is returned.
            parse.setRegistrationInfo(null);
            patientInfoVOs.add(parse);
        }
        return patientInfoVOs;
    }

    /**
     * 门诊病历
     *
     * @param type   报告类型
     * @param data   原始数据
     * @param config 被调用接口配置
     * @return 门诊病历列表
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Produces one VO per node matched by the configured XPath. Each non-blank visit time
            // is then cut to its first ten characters, the same way the birthday is.
            List<ClinicMedicRecordVO> parse = XmlDataParser.parseList(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
            for (ClinicMedicRecordVO vo:parse){
                if (StringUtils.isNotBlank(vo.getVisitTime())){
                    vo.setVisitTime(vo.getVisitTime().substring(0, 10));
                }
            }
            clinicMedicRecordVOs.addAll(parse);

        }
        return clinicMedicRecordVOs;
    }
}
