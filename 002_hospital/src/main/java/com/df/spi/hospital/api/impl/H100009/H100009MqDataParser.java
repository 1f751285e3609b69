/*
 * Turns XML message bodies from the hospital queue into value objects. Each parse method first
 * checks that the body is not blank, then maps it with the XPath rules from the config's VO XPath
 * settings through XmlDataParser, and returns a list holding at most one object. A null or blank
 * body gives an empty list. Only two methods change the mapped result: the LIS method copies the
 * report-level inspection report id onto items that lack one, and the base-info method drops the
 * nested registration data. The type argument is never used to choose the mapping.
 */
package com.df.spi.hospital.api.impl.H100009;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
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
 * mq接口数据解析工具类
 */
public class H100009MqDataParser  extends MqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H100009MqDataParser.class);

    /**
     * 解析lis返回的报告数据
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("开始调用LIS解析接口:{}", data);
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // A null or blank body skips parsing and returns an empty list, so callers can always
        // iterate the result.
        if (StringUtils.isNotBlank(data)) {
            // One message body maps to exactly one report; the config's XPath rules decide which
            // XML elements fill which fields, including the nested result list.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            parse.getReportResultList().forEach(r->{
                // Items inherit the report's id only when their own is blank. With report id "R1",
                // an item with an empty id becomes "R1", while an item already holding "R2" keeps
                // "R2".
                r.setInspectionReportId(StringUtils.isNotBlank(r.getInspectionReportId())?r.getInspectionReportId():parse.getInspectionReportId());
            });
            commonLisReportVOS.add(parse);
        }
        // Logged after the ids are filled, so the log shows the values that are handed on.
        log.debug("lis解析结果:{}",JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;

    }

    /**
     * 解析HIS基本信息
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException{
        log.debug("解析HIS基本信息^type:{}, data:{}, config:{}",type, data, config);
        List<PatientInfoVO> patients = new ArrayList<>();
        PatientInfoVO parse;
        if(StringUtils.isNotBlank(data)) {
            // The same XPath-driven mapping as the other methods, here targeting the patient VO.
            parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            //不保存基本信息中的挂号信息
            if (parse != null) {
                // As the existing comment says, registration data is not kept from base-info
                // messages; clearing it here means callers see no registration from this source.
                parse.setRegistrationInfo(null);
            }
            patients.add(parse);
        }
        return patients;

    }

    /**
     * 解析his返回的挂号数据
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException{
        log.debug("解析挂号^type:{}, data:{}, config:{}",type, data, config);
        List<PatientRegistrationInfoVO> registrations = new ArrayList<>();
        if(StringUtils.isNotBlank(data)) {
            // Registration, history, medication advice and medicine dictionary parsing all follow
            // the same pattern: one non-blank body gives one mapped object, with no
            // post-processing.
            PatientRegistrationInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientRegistrationInfoVO.class);
            registrations.add(parse);
        }
        return registrations;
    }

    /**
     * 解析病史
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException{
        log.debug("解析病史^type:{}, data:{}, config:{}",type, data, config);
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        if(StringUtils.isNotBlank(data)) {
            ClinicMedicRecordVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
            clinicMedicRecordVOs.add(parse);
        }
        return clinicMedicRecordVOs;
    }

    /**
     * 解析用药医嘱
     */
    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig config) throws SdkException{
        log.debug("解析用药医嘱^type:{}, data:{}, config:{}",type, data, config);
        List<MedicationAdviceVO> medicationAdvices = new ArrayList<>();
        if(StringUtils.isNotBlank(data)) {
            MedicationAdviceVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, MedicationAdviceVO.class);
            medicationAdvices.add(parse);
        }
        return medicationAdvices;
    }

    /**
     * 解析药品字典
     */
    @Override
    public List<MedicineVO> parseMedicineReport(String type, String data, InterfaceConfig config) throws SdkException{
        log.debug("解析药品字典^type:{}, data:{}, config:{}",type, data, config);
        List<MedicineVO> medicines = new ArrayList<>();
        if(StringUtils.isNotBlank(data)) {
            // The medicine dictionary body is mapped as a single MedicineVO, so the returned list
            // has one entry even if the XML lists several drugs.
            MedicineVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, MedicineVO.class);
            medicines.add(parse);
        }
        return medicines;
    }
}
