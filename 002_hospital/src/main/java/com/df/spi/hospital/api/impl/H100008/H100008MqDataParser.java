/*
 * Converts raw hospital messages (lab and imaging reports, patient and registration records, drug
 * and non-drug dictionaries, medical records) into the shared VO types by overriding the parse
 * hooks of CommonMqDataParser. Most methods pass an XML string and the XPath mapping from
 * InterfaceConfig to XmlDataParser, then adjust fields on the resulting VO, such as time strings,
 * reference ranges and item names. JSON payloads are read with fastjson: a batch array for lab
 * reports, a prefixed body for imaging, and a plain object for medical records. Lab and
 * medical-record parsing log failures and drop them instead of throwing.
 */
package com.df.spi.hospital.api.impl.H100008;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SDNonPharmaceuticalVO;
import com.df.spi.hospital.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state except the static logger, so one instance can serve calls for any message.
 */
public class H100008MqDataParser extends CommonMqDataParser {
    private static  final  Logger log = LoggerFactory.getLogger(H100008MqDataParser.class);
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String datas, InterfaceConfig config) throws SdkException {
        // The input is a JSON array of ReportData wrappers, and each wrapper's data field carries
        // one XML lab report. This line is outside the try, so a malformed array makes the whole
        // method throw.
        List<ReportData> reportDatas = JSON.parseArray(datas, ReportData.class);
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        for (ReportData reportData : reportDatas) {
            // Each element has its own try, so a bad report is logged at the catch and dropped
            // while the others are still returned.
            try {
                String data = reportData.getData();
                // Strips the XML carriage-return entity before parsing so that text values don't
                // carry it. A null data field throws here, and the catch below skips that element.
                data = data.replace("&#13;","");
                log.debug("开始调用LIS解析接口:{}",data);
                if (StringUtils.isNotBlank(data)) {
                    CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
                    log.debug("data:{},lis解析原生结果：{}, config:{}", data, JSON.toJSONString(parse), JSON.toJSONString(config));
                    parse.getReportResultList().forEach(reportResultVO -> {
                        reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
                        reportResultVO.setInspectionReportId(parse.getInspectionReportId());
                        // Builds the range as "lower~upper" when either limit is present. For
                        // example, a lower limit of 3.5 and an upper limit of 5.5 give "3.5~5.5".
                        if (StringUtils.isNotBlank(reportResultVO.getReferenceValueHigherLimit()) || StringUtils.isNotBlank(reportResultVO.getReferenceValueLowerLimit())) {
                            reportResultVO.setReferenceValueRange(reportResultVO.getReferenceValueLowerLimit() + "~" + reportResultVO.getReferenceValueHigherLimit());
                        }
                        if (StringUtils.isNotBlank(reportResultVO.getQualitativeResult())) {
                            // Turns the escaped "&lt;" back into "<", so a value such as "&lt;0.5"
                            // reads "<0.5".
                            reportResultVO.setQualitativeResult(reportResultVO.getQualitativeResult().replace("&lt;", "<"));
                        }
                        // Moves the result flag into the item name and clears the flag. For
                        // example, the name "WBC" with the flag "H" becomes "WBC(H)" with an empty
                        // flag.
                        if(StringUtils.isNotBlank(reportResultVO.getTestItemResultFlag())){
                            reportResultVO.setTestingItemName(reportResultVO.getTestingItemName()+"("+reportResultVO.getTestItemResultFlag()+")");
                            reportResultVO.setTestItemResultFlag("");
                        }
                    });
                    // Time fields are cut to 19 characters, the length of yyyy-MM-dd HH:mm:ss, so
                    // a value in the form yyyy-MM-dd HH:mm:ss.SSS loses its milliseconds. Values
                    // that are shorter or null are left unchanged.
                    if(parse.getAuditTime()!=null && parse.getAuditTime().length()>=19) {
                        parse.setAuditTime(parse.getAuditTime().substring(0, 19));
                    }
                    if(parse.getApplyTime()!=null && parse.getApplyTime().length()>=19) {
                        parse.setApplyTime(parse.getApplyTime().substring(0, 19));
                    }
                    if(parse.getInspectionReportTime() !=null && parse.getInspectionReportTime().length()>=19) {
                        parse.setInspectionReportTime(parse.getInspectionReportTime().substring(0, 19));
                    }
                    if(parse.getSampleReceptionTime()!=null && parse.getSampleReceptionTime().length()>=19) {
                        parse.setSampleReceptionTime(parse.getSampleReceptionTime().substring(0, 19));
                    }
                    // Only elements with non-blank data that parsed without an exception reach the
                    // result list.
                    commonLisReportVOS.add(parse);
                }
            } catch (Exception e) {
                log.error("解析失败^msg:{},err:{}",e.getMessage(),e.getStackTrace());
            }

        }
        log.debug("lis解析结果:{}", JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析HIS基本信息^type:{}, data:{}, config:{}", type,data,config);
        List<PatientInfoVO> patients = new ArrayList();
        // Blank input yields an empty list. Otherwise the list holds exactly one element.
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            if(parse!=null){
                // Clears the registration info so the base-information result carries only patient
                // fields.
                parse.setRegistrationInfo(null);
            }
            // Messages whose root element is OutPatientInfo carry the birthday as yyyyMMddHHmmss,
            // which is rewritten as yyyy-MM-dd HH:mm:ss. Any exception thrown before setBirthday
            // is swallowed, and the birthday stays as parsed.
            if(data.startsWith("<OutPatientInfo>")){
                try{
                    String birthday = parse.getBirthday();
                    Date date = DateUtils.parse(birthday, "yyyyMMddHHmmss");
                    parse.setBirthday(DateUtils.format(date,"yyyy-MM-dd HH:mm:ss"));
                }catch (Exception e){

                }

            }
            patients.add(parse);
        }
        return patients;
    }

    /**
     * A standalone entry point that only prints the results of two string operations; none of the
     * parser methods call it.
     */
    public static void main(String[] args) {
        System.out.println("2023010122".substring(0,8));

        String s = "[xml]aa";
        System.out.println(s.split("[xml]")[1]);
    }
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析挂号^type:{}, data:{}, config:{}", type,data,config);
        List<PatientRegistrationInfoVO> registrations = new ArrayList();
        if (StringUtils.isNotBlank(data)) {
            PatientRegistrationInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientRegistrationInfoVO.class);
            // Keeps the first 8 characters (yyyyMMdd), reformats them through DateUtils.formatDate
            // and appends " 00:00:00", so the appointment falls at midnight. A value shorter than
            // 8 characters, or a failed parse, raises an exception that is swallowed, and the raw
            // value is kept.
            if(parse!=null && parse.getAppointmentDate()!=null){
                try{
                    String appointmentDate = parse.getAppointmentDate();
                    appointmentDate = appointmentDate.substring(0,8);
                    Date date = DateUtils.parse(appointmentDate, "yyyyMMdd");
                    parse.setAppointmentDate(DateUtils.formatDate(date));
                    parse.setAppointmentDate(parse.getAppointmentDate()+" 00:00:00");
                }catch (Exception e){

                }

            }
            // Blank input yields an empty list. Otherwise the list holds exactly one element.
            registrations.add(parse);
        }
        log.debug("挂号结果:{}", JSON.toJSONString(registrations));
        return registrations;
    }
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type,  String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        log.info("解析pacs实体类的xml：{} ",data);
        // Imaging messages carry a leading marker, "【xml】" or "【json】"; data with neither marker
        // returns an empty list. The split keeps the text after the first marker, up to any second
        // marker.
        if (StringUtils.isNotBlank(data) && data.startsWith("【xml】")){
            data = data.split("【xml】")[1];
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            // 处理自定义字段
            List<CommonLisReportVO.LisReportResultVO> reportResultList  = new ArrayList<>();
            // Each parsed row is expanded into three rows named result, site and findings. Their
            // values come from the qualitative result, the item name and the value-unit field, in
            // that order, and each row is tagged with the report id.
            parse.getReportResultList().forEach(reportResultVO -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);

                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);

                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);
            });
            // Replaces the original rows, so a report with two parsed rows ends up with six.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }

        if(StringUtils.isNotBlank(data) && data.startsWith("【json】")){
            log.debug("解析pacs数据json类型：{}", data);
            // replace removes every occurrence of the marker, not only the leading one, before the
            // body is bound to CommonLisReportVO as JSON.
            data = data.replace("【json】", "");
            log.debug("解析pacs数据json类型-去掉json：{}", data);
            CommonLisReportVO commonLisReportVO = JSONObject.parseObject(data, CommonLisReportVO.class);
            commonLisReportVOS.add(commonLisReportVO);
            log.debug("解析pacs数据json类型成功：{}", JSON.toJSONString(commonLisReportVO));
        }
        return commonLisReportVOS;
    }

    @Override
    public List<MedicineVO> parseMedicineReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析药品字典^data:{}", data);
        List<MedicineVO> medicines = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            MedicineVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, MedicineVO.class);
            // The create time is stamped with the parsing moment, not taken from the message.
            parse.setCreateTime(DateUtils.formatDateTime(new Date()));
            medicines.add(parse);
            log.debug("解析药品字典成功^object:{}", JSON.toJSONString(parse));
        }
        return medicines;
    }

    @Override
    public List<SDNonPharmaceuticalVO> parseNonPharmaceutical(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析非药品字典^data:{}", data);
        List<SDNonPharmaceuticalVO> nonPharmaceuticals = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            SDNonPharmaceuticalVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, SDNonPharmaceuticalVO.class);
            // The operation date is stamped with the parsing moment, not taken from the message.
            parse.setOperDate(DateUtils.formatDateTime(new Date()));
            nonPharmaceuticals.add(parse);
            log.debug("解析非药品字典成功^object:{}", JSON.toJSONString(parse));
        }
        return nonPharmaceuticals;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> res = new ArrayList<>();
        log.debug("解析主诉现病史信息^data:{}");
        try {
            // The whole payload is read as one JSON object. A parse failure is logged, and an
            // empty list is returned.
            ClinicMedicRecordVO clinicMedicRecordVO = JSON.parseObject(data, ClinicMedicRecordVO.class);
            res.add(clinicMedicRecordVO);
        }catch (Exception e){
            log.error("解析主诉现病史失败^msg:{},err:{}",e.getMessage(),e.getStackTrace());
        }
        return res;
    }
}
