/*
 * Turns hospital message payloads into the shared LIS/PACS report, login, registration and
 * medication-advice value objects, overriding the parsers of CommonMqDataParser. Each method takes
 * the raw payload and an InterfaceConfig whose XPath configuration drives XmlDataParser, and LIS
 * reports may also arrive as a JSON array. After parsing, the methods adjust the result: they fill
 * report IDs from the header, reshape imaging results into named rows, map the login status to
 * SsoEnum codes, and reformat compact timestamps through convertTimeFormat. The only state the
 * class holds is one string constant.
 */
package com.df.spi.hospital.api.impl.H100046;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.api.impl.H100046.entity.MedicationAdviceDto;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SsoVo;
import com.df.spi.hospital.enums.SsoEnum;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

public class H100046MqDataParser extends CommonMqDataParser {

    /**
     * Compared case-sensitively with equals, so only the exact lowercase text counts as a
     * successful login.
     */
    private static final String SSO_TRUE = "true";

    @Override
    public List<CommonLisReportVO> parseLisReport(String companyCode, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // A blank payload returns an empty list rather than null.
        if (StringUtils.isNotBlank(data)) {
            // JSON input is read as an array of complete reports with no later fix-ups; anything
            // else goes through the configured XPath mapping.
            if (JSONUtil.isJson(data)) {
//                JSON数组直接转参数
                commonLisReportVOS = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            } else {
//                XML按配置转参数
                CommonLisReportVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, CommonLisReportVO.class);
//                报告ID为空时取报告头的ID
                parse.getReportResultList().forEach(c -> {
                    // A result row whose own report ID is blank takes the report header's ID.
                    c.setInspectionReportId(StringUtils.isNotBlank(c.getInspectionReportId()) ? c.getInspectionReportId() : parse.getInspectionReportId());
                    // The sequence-number field is the fallback source for the qualitative result
                    // and is then nulled, so it is not passed on as a sequence number. For
                    // example, a blank result with sequence value "X" ends with result "X" and
                    // sequence null.
                    c.setQualitativeResult(StringUtils.isNotBlank(c.getQualitativeResult()) ? c.getQualitativeResult() : c.getTestingItemSequenceNumber());
                    c.setTestingItemSequenceNumber(null);
                });
                commonLisReportVOS.add(parse);
            }
        }

        return commonLisReportVOS;
    }
    @Override
    public List<CommonLisReportVO> parsePacsReport(String companyCode, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Imaging reports are read only through the XPath mapping; a JSON payload is not
            // special-cased here.
            CommonLisReportVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, CommonLisReportVO.class);

            //处理数据,新增部位、所见
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            // Each parsed row becomes three rows in order: 结果 (the qualitative result), 部位 (the
            // header's sample name) and 所见 (the value read into testingItemValueUnit). So two
            // parsed rows give six output rows.
            parse.getReportResultList().forEach(c -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(StringUtils.isNotBlank(c.getInspectionReportId()) ? c.getInspectionReportId() : parse.getInspectionReportId());
                lisReportResultVO.setTestingItemValue(c.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);


                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(StringUtils.isNotBlank(c.getInspectionReportId()) ? c.getInspectionReportId() : parse.getInspectionReportId());
                lisReportPart.setTestingItemValue(parse.getSampleName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);

                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(StringUtils.isNotBlank(c.getInspectionReportId()) ? c.getInspectionReportId() : parse.getInspectionReportId());
                lisReportFeatures.setTestingItemValue(c.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);

            });
            // Replaces the parsed rows, so callers see only the expanded named rows.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }

        return commonLisReportVOS;
    }


    /**
     * 登录(sso展示)接口
     *
     * @param data
     * @param interfaceConfig
     * @return SsoVo
     */
    @Override
    public SsoVo parseSystemLogin(String companyCode, String data, InterfaceConfig interfaceConfig) throws SdkException {
        SsoVo ssoVo = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, SsoVo.class);
        // Any status other than the exact "true", null included, maps to the failure code.
        ssoVo.setStatus(SSO_TRUE.equals(ssoVo.getStatus()) ? SsoEnum.STATUS_SUCESS.getCode() : SsoEnum.STATUS_FAILD.getCode());
        return ssoVo;
    }

    /**
     * HIS系统注册接口
     *
     * @param data
     * @param interfaceConfig
     * @return List<PatientRegistrationInfoVO>
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String companyCode, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientRegistrationInfoVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, PatientRegistrationInfoVO.class);
            // The compact yyyyMMddHHmmss appointment time becomes yyyy-MM-dd HH:mm:ss. A blank
            // time becomes an empty string, not null.
            String appointMentDate = convertTimeFormat(parse.getAppointmentDate(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
            parse.setAppointmentDate(appointMentDate);
            patientRegistrationInfoVOS.add(parse);
        }
        return patientRegistrationInfoVOS;
    }

    /**
     * 医嘱信息填报接口
     *
     * @param data
     * @param interfaceConfig
     * @return List<MedicationAdviceVO>
     */
    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String companyCode, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<MedicationAdviceVO> medicationAdviceVOS = new ArrayList<>();
        if (StringUtils.isBlank(data)) {
            return medicationAdviceVOS;
        }
        MedicationAdviceDto parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, MedicationAdviceDto.class);
        // A null parse or a message without medication entries gives an empty list.
        if (parse == null || CollectionUtils.isEmpty(parse.getMedicationInfos())) {
            return medicationAdviceVOS;
        }
        for (MedicationAdviceDto.MedicationInfo item : parse.getMedicationInfos()) {
            MedicationAdviceVO medicationAdviceVO = new MedicationAdviceVO();
            // Header fields whose names and types match, such as patient, doctor and advice date,
            // are copied into every VO, so three entries give three VOs with the same header.
            BeanUtils.copyProperties(parse, medicationAdviceVO);
            medicationAdviceVO.setDrugName(item.getDrugName());
            medicationAdviceVO.setDose(item.getDose());
            medicationAdviceVO.setMeasureUnit(item.getMeasureUnit());
            medicationAdviceVO.setFrequency(item.getFrequency());
            medicationAdviceVO.setDosageUnit(item.getDosageUnit());
            medicationAdviceVO.setUsageMode(item.getUsageMode());
            medicationAdviceVO.setRemarks(item.getRemarks());
            // Converted on the copied value, so each VO gets the formatted date independently.
            String doctorAdviceDate = convertTimeFormat(medicationAdviceVO.getDoctorAdviceDate(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
            medicationAdviceVO.setDoctorAdviceDate(doctorAdviceDate);
            medicationAdviceVOS.add(medicationAdviceVO);
        }
        return medicationAdviceVOS;
    }

    private String convertTimeFormat(String obj, String objTimeFormat, String targetTimeFormat) {
        // Blank input returns "" instead of failing, which keeps optional timestamps from breaking
        // the parse.
        if(StringUtils.isBlank(obj)) {
            return "";
        }
        // A value that does not match the source pattern makes the parse throw, and the exception
        // reaches the caller uncaught.
        LocalDateTime time = LocalDateTimeUtil.parse(obj, objTimeFormat);
        return LocalDateTimeUtil.format(time, targetTimeFormat);
    }


}
