/*
 * Turns raw message payloads into lists of view objects for patient base info, clinic medical
 * records and lab reports. Each payload is mapped by XmlDataParser using the XPath mapping from
 * the interface config. Each method returns a new list holding at most one parsed object, and an
 * empty list for a blank payload. The two HIS parsers catch every exception, log it and return
 * whatever list they have. The lab parser has no catch, so its parse errors reach the caller, and
 * it also normalizes the timestamps and report ids of the parsed report.
 */
package com.df.spi.hospital.api.impl.H100026;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100026MqDataParser extends CommonMqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H100026MqDataParser.class);

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("解析HIS基本信息^type:{}, data:{}, config:{}",type, data, config);
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        try {
            if (StringUtils.isNotBlank(data)) {
                // The XPath mapping comes from config, so config must not be null when data is
                // non-blank.
                PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
                log.debug("解析基本信息后的实体^parse:{}",parse);
                if (parse != null) {
                    // The registration part of the parsed patient is cleared, so callers receive
                    // base patient info only.
                    parse.setRegistrationInfo(null);
                }
                patientInfoVOs.add(parse);
            }
        } catch (Exception e) {
            log.error("解析HIS基本信息出错^errorMsg:{}",e.getMessage());
            e.printStackTrace();
        }
        log.info("解析后的HIS基本信息结果^patientInfoVOs:{}",patientInfoVOs);
        return patientInfoVOs;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("解析主诉病史信息^data:{}", data);
        log.info("解析HIS病例信息^type:{}, data:{}, config:{}",type, data, config);
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        try {
            if (StringUtils.isNotBlank(data)) {
                // There is no post-processing here, so whatever the mapping produces is returned
                // unchanged.
                ClinicMedicRecordVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
                clinicMedicRecordVOs.add(parse);
            }
        } catch (Exception e) {
            log.error("解析HIS病例信息出错^errorMsg:{}",e.getMessage());
            e.printStackTrace();
        }
        log.info("解析HIS病例信息结果^res:{}",clinicMedicRecordVOs);
        return clinicMedicRecordVOs;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String mqType, String message, InterfaceConfig config) throws SdkException {
        log.info("解析LIS信息数据^data:{}", message);
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList();
        if (StringUtils.isNotBlank(message)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), message, CommonLisReportVO.class);
            if (parse != null) {
                log.debug("解析LIS信息数据实体/^parse:{}",JSON.toJSONString(parse));
                if (StringUtils.isNotBlank(parse.getApplyTime())) {
                    // Every "T" is replaced with a space, so an ISO-style value shaped like
                    // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss. The four time fields below
                    // get the same treatment, and each is skipped when blank.
                    parse.setApplyTime(parse.getApplyTime().replace("T", " "));
                }
                if (StringUtils.isNotBlank(parse.getInspectionReportTime())) {
                    parse.setInspectionReportTime(parse.getInspectionReportTime().replace("T", " "));
                }
                if (StringUtils.isNotBlank(parse.getAuditTime())) {
                    parse.setAuditTime(parse.getAuditTime().replace("T", " "));
                }
                if (StringUtils.isNotBlank(parse.getSamplingTime())) {
                    parse.setSamplingTime(parse.getSamplingTime().replace("T", " "));
                }
                if (StringUtils.isNotBlank(parse.getSampleReceptionTime())) {
                    parse.setSampleReceptionTime(parse.getSampleReceptionTime().replace("T", " "));
                }
            }
            // A report is returned only when it has a non-null result list, so a parsed report
            // without results gives an empty list.
            if (parse != null && parse.getReportResultList() != null) {
                parse.getReportResultList().forEach((reportResultVO) -> {
                    // A result with a blank report id takes the parent report's id, so every item
                    // can be linked back to its report.
                    reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
                });
                commonLisReportVOS.add(parse);
            }
        }
        log.info("解析LIS信息数据结果^res:{}",JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }
}
