/*
 * Turns HIS XML messages into the shared VO types by overriding the parse hooks of
 * CommonMqDataParser. Every override follows the same path: blank data yields an empty list;
 * otherwise XmlDataParser maps the XML onto one VO using the XPath settings in the
 * InterfaceConfig, the VO is normalized in place, and at most one VO is returned. Dates in the
 * form yyyyMMddHH:mm:ss are cut to yyyy-MM-dd through two shared formatters guarded by the
 * synchronized tryFormatDate. Medication and examination orders are filtered by item class,
 * registrations by appointment date, and each PACS result row is split into three labelled rows.
 */
package com.df.spi.hospital.api.impl.H100027;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 项目名称：SPI
 * 类名称： H100027MqDataParser
 */
public class H100027MqDataParser extends CommonMqDataParser {

    /**
     * Input pattern with no separator between date and hour, for example "2024020915:30:00".
     * SimpleDateFormat keeps mutable parse state, so these static instances are only touched
     * inside the synchronized tryFormatDate.
     */
    private static final SimpleDateFormat SDF_BEFORE = new SimpleDateFormat("yyyyMMddHH:mm:ss");
    /**
     * Output keeps only the date, so "2024020915:30:00" becomes "2024-02-09" and the time of day
     * is dropped.
     */
    private static final SimpleDateFormat SDF_AFTER = new SimpleDateFormat("yyyy-MM-dd");
    private static final Logger log = LoggerFactory.getLogger(H100027MqDataParser.class);


    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析HIS病例信息^type:{}, data:{}, config:{}", type, data, config);
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            ClinicMedicRecordVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
            parse.setVisitTime(tryFormatDate(parse.getVisitTime()));
            parse.setCreatedTime(tryFormatDate(parse.getCreatedTime()));
            parse.setDiagnosisTime(tryFormatDate(parse.getDiagnosisTime()));
            clinicMedicRecordVOs.add(parse);
        }
        return clinicMedicRecordVOs;
    }

    /**
     * Cuts an ISO-like timestamp to its first 19 characters and swaps the T for a space.
     * "2024-02-09T22:22:22.99+9:00" becomes "2024-02-09 22:22:22". An input shorter than 19
     * characters makes substring throw.
     */
    public static void main(String[] args) {

        String  inspectionReportTime = "2024-02-09T22:22:22.99+9:00";
        inspectionReportTime = inspectionReportTime.substring(0, 19);

        // 使用空格替换T
        inspectionReportTime = inspectionReportTime.replace("T", " ");

        System.out.println(inspectionReportTime);

    }

    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析HIS处方-医嘱用药信息^type:{}, data:{}", type, data);

        List<MedicationAdviceVO> medicationAdviceVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            MedicationAdviceVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, MedicationAdviceVO.class);
            log.debug("解析处方-医嘱用药信息后的实体^parse:{}", parse);

            if ("用药".equals(parse.getItemClass())) {
                parse.setDoctorAdviceDate(tryFormatDate(parse.getDoctorAdviceDate()));
                parse.setStartDate(tryFormatDate(parse.getStartDate()));
                medicationAdviceVOs.add(parse);
            }
        }
        return medicationAdviceVOs;
    }

    @Override
    public List<MedicalExaminationVO> parseMedicalExaminationInfo(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析HIS处方-医嘱用药信息^type:{}, data:{}, config:{}", type, data, config);

        log.debug("解析HIS处方-医嘱检查信息^type:{}, data:{}", type, data);

        List<MedicalExaminationVO> examinations = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            MedicalExaminationVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, MedicalExaminationVO.class);
            log.debug("解析处方-医嘱检查信息后的实体^parse:{}", parse);

            if ("检查".equals(parse.getItemClass())) {
                parse.setDoctorAdviceDate(tryFormatDate(parse.getDoctorAdviceDate()));
                parse.setCheckDate(tryFormatDate(parse.getCheckDate()));
                examinations.add(parse);
            }
        }
        return examinations;
    }

    /**
     * Static and synchronized so the two shared formatters are used by one thread at a time across
     * all instances. Any exception, such as text that does not match the pattern, is logged and
     * turned into an empty string, so callers never get the original value back on failure.
     */
    private static synchronized String tryFormatDate(String date) {
        try {
            Date parse = SDF_BEFORE.parse(date);
            return SDF_AFTER.format(parse);
        } catch (Exception e) {
            log.error("时间格式化失败^:{}", e.getMessage());
        }
        return "";
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析HIS基本信息^type:{}, data:{}, config:{}", type, data, config);
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            log.debug("解析基本信息后的实体^parse:{}", parse);
            if (parse != null){
                parse.setRegistrationInfo(null);
            }
            // Gender mapping tests "0" before "1" using contains, so "0" maps to "1", "1" maps to
            // "2", and a value holding both, such as "10", maps to "1". Other values stay
            // unchanged. In every non-blank case, genderCode receives the final gender value.
            if (StringUtils.isNotBlank(parse.getGender())) {
                if (parse.getGender().contains("0")) {
                    parse.setGender("1");
                } else if (parse.getGender().contains("1")) {
                    parse.setGender("2");
                }
                parse.setGenderCode(parse.getGender());
            }
            patientInfoVOs.add(parse);
        }
        log.debug("解析后的HIS基本信息^patientInfoVOs:{}", patientInfoVOs);
        return patientInfoVOs;
    }

    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {

        List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Both "下" and "晚上" are normalized to "下午". Any other schedule type is left as it
            // came.
            PatientRegistrationInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientRegistrationInfoVO.class);
            if (StringUtils.isNotBlank(parse.getAppointmentScheduleType())) {
                if ("下".equals(parse.getAppointmentScheduleType())) {
                    parse.setAppointmentScheduleType("下午");
                }
                if ("晚上".equals(parse.getAppointmentScheduleType())) {
                    parse.setAppointmentScheduleType("下午");
                }
            }
            // Copies the medical card number into visitNumberHistory, overwriting anything the
            // XPath mapping put there.
            parse.setVisitNumberHistory(parse.getMedicalCardNumber());
            if (StringUtils.isNotBlank(parse.getGender())) {
                // Maps "男" to "1" and "女" to "2" by substring match. Unmatched values are kept as
                // they are.
                if (parse.getGender().contains("男")) {
                    parse.setGender("1");
                } else if (parse.getGender().contains("女")) {
                    parse.setGender("2");
                }
            }

            /**
             * 处理时间格式化
             */
            try {
                // Reparses the check-in time with the configured input format and writes it back
                // through DateUtils.formatDateTime. If parsing fails, the exception is swallowed
                // before the setter runs, so the original string stays.
                if (StringUtils.isNotBlank(parse.getCheckInTime())) {
                    Date parse1 = DateUtils.parse(parse.getCheckInTime(), config.getParseDateTimeFormat());
                    parse.setCheckInTime(DateUtils.formatDateTime(parse1));
                }
            } catch (Exception e) {
            }

            /**
             *  预约日期只有日期部分时补全为 00:00:00
             */
            if (parse.getAppointmentDate() != null && parse.getAppointmentDate().length() >= 10
                    && parse.getAppointmentDate().trim().length() < 12) {
                // Pads a date-only value to midnight. "2024-02-09" (length 10) becomes "2024-02-09
                // 00:00:00". "2024-02-09 08:00" has a trimmed length of 16 and is left untouched.
                parse.setAppointmentDate(parse.getAppointmentDate().substring(0, 10) + " 00:00:00");
            }


            // A registration with a blank appointment date is dropped, so the list is empty in
            // that case.
            if (parse != null && StringUtils.isNotBlank(parse.getAppointmentDate())) {
                patientRegistrationInfoVOS.add(parse);
            }
        }
        return patientRegistrationInfoVOS;
    }

    @Override
    public List<MedicineVO> parseMedicineReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析药品信息^type:{}, data:{}, config:{}", type, data, config);
        List<MedicineVO> medicineVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            MedicineVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, MedicineVO.class);
            log.debug("解析药品信息后的实体^parse:{}", parse);
            medicineVOS.add(parse);
        }
        log.debug("解析后的药品信息^patientInfoVOs:{}", medicineVOS);
        return medicineVOS;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析PACS信息^type:{}, data:{}, config:{}", type, data, config);
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            log.debug("解析PACS信息后的实体-1^parse:{}", parse);
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            parse.getReportResultList().forEach(reportResultVO -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                // Each derived row takes the source row's report id, or the report-level id when
                // the row's id is blank, so all three rows of a group share one id.
                lisReportResultVO.setInspectionReportId(
                        StringUtils.isNotBlank(reportResultVO.getInspectionReportId())
                                ? reportResultVO.getInspectionReportId()
                                : parse.getInspectionReportId()
                );
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);
                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(
                        StringUtils.isNotBlank(reportResultVO.getInspectionReportId())
                                ? reportResultVO.getInspectionReportId()
                                : parse.getInspectionReportId()
                );
                lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(
                        StringUtils.isNotBlank(reportResultVO.getInspectionReportId())
                                ? reportResultVO.getInspectionReportId()
                                : parse.getInspectionReportId()
                );
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);
            });
            parse.setReportResultList(reportResultList);
            log.debug("解析PACS信息后的实体-2^parse:{}", parse);
            commonLisReportVOS.add(parse);
        }
        log.debug("解析后的PACS信息^patientInfoVOs:{}", commonLisReportVOS);
        return commonLisReportVOS;
    }

}
