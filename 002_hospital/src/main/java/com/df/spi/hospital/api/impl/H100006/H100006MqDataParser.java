/*
 * Turns XML payloads pushed through the message queue for one hospital interface into the shared
 * VO lists, with one method per report kind. Some methods map the XML with XmlDataParser and the
 * xpath table from InterfaceConfig; others convert it with Hutool XmlUtil.xmlToMap and BeanUtil
 * into the vo request classes, then copy fields across by hand. Multi-record payloads are either
 * cut into single-record documents that are parsed one at a time, or read as a returnContent list.
 * Two private helpers turn raw codes into category labels and run inside try blocks whose
 * exceptions are dropped, so a failure there keeps the item with its category as parsed. Apart
 * from the logger, no state is shared between calls.
 */
package com.df.spi.hospital.api.impl.H100006;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H100006.vo.GetClinicEmrInfoReq;
import com.df.spi.hospital.api.impl.H100006.vo.GetMedicalInformation;
import com.df.spi.hospital.api.impl.H100006.vo.GetPhysicDictReq;
import com.df.spi.hospital.api.impl.H100006.vo.PhysicDictRep;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SDNonPharmaceuticalVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides the MqDataParser hooks; each method builds and returns a new ArrayList, so callers own
 * the result.
 */
public class H100006MqDataParser extends MqDataParser {
    private final static Logger logger = LoggerFactory.getLogger(H100006MqDataParser.class);

    /**
     * 1.3医院基础数据查询
     *
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     * @throws SdkException  SdkException
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {

        // A blank payload skips parsing and returns this empty list.
        List<PatientInfoVO> list = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, PatientInfoVO.class);
            // Clears any registration info the xpath mapping filled in, so the result carries only
            // the base patient fields.
            parse.setRegistrationInfo(null);
            list.add(parse);
        }
        return list;
    }


    /**
     * 1.4 医院挂号信息查询
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     * @throws SdkException
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<PatientRegistrationInfoVO> list = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Self-closing empty diagnosisName tags are expanded first so the split below also
            // ends a record whose diagnosis is empty.
            if (data.contains("<diagnosisName/>")){
                data = data.replace("<diagnosisName/>", "<diagnosisName></diagnosisName>");
            }
            // Treats each closing diagnosisName tag as the end of one registration record. For
            // example,
            // "<a>1</a><diagnosisName>x</diagnosisName><a>2</a><diagnosisName></diagnosisName>"
            // gives the pieces "<a>1</a><diagnosisName>x" and "<a>2</a><diagnosisName>".
            String[] split = data.split("</diagnosisName>");
            List<GetMedicalInformation> getMedicalInformationList = new ArrayList<>();
            List<String> strings = Arrays.asList(split);
            List<String> newXmls = new ArrayList<>();
            strings.forEach(s -> {
                // Puts back the closing tag removed by split and wraps the piece in a root
                // element, so each piece is a standalone document for xmlToMap.
                s = "<root>" + s + "</diagnosisName></root>";
                newXmls.add(s);
            });
            newXmls.forEach(s -> {
                try{
                    GetMedicalInformation getMedicalInformation = BeanUtil.mapToBean(XmlUtil.xmlToMap(s), GetMedicalInformation.class, true);
                    getMedicalInformationList.add(getMedicalInformation);
                }catch (Exception e){
                    // The return only leaves the lambda for this piece; any fragment that fails to
                    // parse or bind is silently dropped and the rest continue.
                    return;
                }
            });
            for (GetMedicalInformation gg : getMedicalInformationList) {
                PatientRegistrationInfoVO patientRegistrationInfoVO = new PatientRegistrationInfoVO();
                patientRegistrationInfoVO.setVisitNumber(gg.getNullahNumber());
                patientRegistrationInfoVO.setPatientId(gg.getSickId());
                // The same sickId value fills both the patient id and the visit number history.
                patientRegistrationInfoVO.setVisitNumberHistory(gg.getSickId());
                patientRegistrationInfoVO.setPatientName(gg.getSickName());
                patientRegistrationInfoVO.setCredentialNumber(gg.getIdCardNo());
                patientRegistrationInfoVO.setVisitDepartment(gg.getCureDept());
                // doctorClinic is expected as "name/number"; for example "A/1001" gives doctor
                // name "A" and doctor number "1001".
                if (StringUtils.isNotBlank(gg.getDoctorClinic())) {
                    patientRegistrationInfoVO.setDoctorName(gg.getDoctorClinic().split("/")[0]);
                    patientRegistrationInfoVO.setDoctorNumber(gg.getDoctorClinic().split("/")[1]);
                }
                patientRegistrationInfoVO.setAppointmentDate(gg.getRegisterTime());
                list.add(patientRegistrationInfoVO);
            }
        }
        return list;
    }

    /**
     * 门诊病历信息查询
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     * @throws SdkException
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<ClinicMedicRecordVO> list = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // The whole payload is bound at once into GetClinicEmrInfoReq; its returnContent list
            // holds one entry per outpatient record.
            GetClinicEmrInfoReq getClinicEmrInfoReq = BeanUtil.mapToBean(XmlUtil.xmlToMap(data), GetClinicEmrInfoReq.class, true);
            // With no returnContents element, the list stays empty.
            if (getClinicEmrInfoReq.getReturnContents() != null) {
                for (GetClinicEmrInfoReq.ReturnContent rs : getClinicEmrInfoReq.getReturnContents().getReturnContent()) {
                    ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
                    clinicMedicRecordVO.setPatientId(rs.getPatientId());
                    clinicMedicRecordVO.setHistoryOfPresentIllness(rs.getPresentIllness_history());//现病史
                    clinicMedicRecordVO.setPastHistory(rs.getDiseaseHistory());//既往史
                    clinicMedicRecordVO.setFamilyHistory(rs.getFamilyHistory());//家族史
                    clinicMedicRecordVO.setChiefComplaint(rs.getChiefComplaint());//主诉
                    clinicMedicRecordVO.setClinicSequenceNumber(rs.getEventNo());//流水号
                    clinicMedicRecordVO.setPatientName(rs.getName());//姓名
                    clinicMedicRecordVO.setDiagnosisName(rs.getDiagnoseName());//诊断名称
                    // The reception time fills both the diagnosis time and the visit time.
                    clinicMedicRecordVO.setDiagnosisTime(rs.getReceptionTime());//诊断时间
                    clinicMedicRecordVO.setVisitTime(rs.getReceptionTime());//就诊日期
                    clinicMedicRecordVO.setGender(rs.getSex());//性别
                    list.add(clinicMedicRecordVO);
                }
            }
        }
        return list;
    }

    /**
     * 执行管理
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     * @throws SdkException
     */
    @Override
    public List<SDNonPharmaceuticalVO> parseNonPharmaceutical(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        logger.debug("解析非药品请求^data:{}",data);
        List<SDNonPharmaceuticalVO> list = new ArrayList<>();
        // Unlike most methods here, this one has no blank check; the payload goes straight to the
        // xpath parser.
        SDNonPharmaceuticalVO getPhysicDictReq = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, SDNonPharmaceuticalVO.class);
        try {
            // Exceptions from the category mapping are dropped, for example when sysClass is null
            // and trim fails, so the item keeps its parsed class.
            tryUpdateSysClass(getPhysicDictReq);
        }catch (Exception e){
            // 忽略
        }
        //当价格为空时，设置0
        if (StringUtils.isBlank(getPhysicDictReq.getDefaultPrice())) {
            getPhysicDictReq.setDefaultPrice("0");
        }
        list.add(getPhysicDictReq);
        logger.debug("解析非药品请求成功!res:{}", JSON.toJSONString(list));
        return list;
    }


    /**
     * 尝试更新类别
     *
     * @param SDNonPharmaceuticalvo 更新系统类别的Vo实体
     */
    private void tryUpdateSysClass(SDNonPharmaceuticalVO SDNonPharmaceuticalvo) {
        // Only the first character of the trimmed code counts: " D01" becomes "检验" (lab test),
        // "E02" becomes "检查" (examination). Any other code is left as it was, untrimmed.
        if (SDNonPharmaceuticalvo.getSysClass().trim().startsWith("D")) {
            SDNonPharmaceuticalvo.setSysClass("检验");
        } else if (SDNonPharmaceuticalvo.getSysClass().trim().startsWith("E")) {
            SDNonPharmaceuticalvo.setSysClass("检查");
        }

    }

    /***
     * 药品报文
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     * @throws SdkException
     */
    @Override
    public List<MedicineVO> parseMedicineReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
            List<MedicineVO> list = new ArrayList<>();
            if (StringUtils.isNotBlank(data)) {
                // The payload is trimmed before xmlToMap, so leading or trailing whitespace around
                // the document does not reach the parser.
                GetPhysicDictReq getPhysicDictReq = BeanUtil.mapToBean(XmlUtil.xmlToMap(data.trim()), GetPhysicDictReq.class, true);
                // Converts each returnContent entry into a PhysicDictRep, whose getters supply the
                // MedicineVO fields below.
                List<PhysicDictRep> physicDictReps = BeanUtil.copyToList(getPhysicDictReq.getReturnContents().getReturnContent(),PhysicDictRep.class);
                for (PhysicDictRep temp : physicDictReps){
                    MedicineVO medicineVO = new MedicineVO();
                    medicineVO.setDrugName(temp.getPhysic_Name());
                    medicineVO.setDrugCoding(temp.getPhysic_Code());
                    medicineVO.setDrugSpecifications(temp.getPhysic_Spec());
                    medicineVO.setMeasureUnit(temp.getPhysic_Unit());
                    // Pack_Unit fills both valuation unit and package unit, Physic_Unit fills both
                    // measure unit and minimum dose, and Min_Dose fills both base and once dose.
                    medicineVO.setValuationUnit(temp.getPack_Unit());
                    medicineVO.setSubjectCode(temp.getManager_Material());
                    medicineVO.setManagementNature(temp.getManager_Property());
                    medicineVO.setValidMark(temp.getMedicare_Flag());
                    medicineVO.setInboundDate(temp.getRegister_Date());
                    medicineVO.setRemarks(temp.getMemo());
                    medicineVO.setEnglishName(temp.getEnglish_Name());
                    medicineVO.setUsageMode(temp.getMaterial_Property());
                    medicineVO.setDrugType(temp.getForm());
                    medicineVO.setDrugEffects(temp.getToxicology_Property());
                    medicineVO.setDoseDisassembly(temp.getUntuck_Flag());
                    medicineVO.setGenericName(temp.getGeneral_Name());
                    medicineVO.setDrugSpecifications(temp.getPhysic_Spec());
                    medicineVO.setDoseUnit(temp.getDose_Unit());
                    medicineVO.setMinimumDose(temp.getPhysic_Unit());
                    medicineVO.setPackageUnit(temp.getPack_Unit());
                    medicineVO.setPackageSize(temp.getPack_Spec());
                    medicineVO.setBaseDose(temp.getMin_Dose());
                    medicineVO.setOnceDose(temp.getMin_Dose());
                    try {
                        // The system class comes from usageMode (Material_Property). A failure,
                        // such as the NullPointerException a Java string switch throws on null, is
                        // ignored and leaves systemClass unset.
                        tryUpdateSystemClass(medicineVO);
                    }catch (Exception e){
                        // 忽略
                    }
                    list.add(medicineVO);
                }

            }
            return list;
    }

    /**
     * 尝试更新类别
     */
    private void tryUpdateSystemClass(MedicineVO medicineVO) {
        // Codes must match exactly: C01 or C02 map to "中药" (Chinese herbal), A, 9, 8 or 1 to "西药"
        // (Western), and B to "中成药" (Chinese patent medicine). Any other code leaves systemClass
        // untouched.
        switch (medicineVO.getUsageMode()) {
            case "C01":
            case "C02":
                medicineVO.setSystemClass("中药");
                break;
            case "A":
            case "9":
            case "8":
            case "1":
                medicineVO.setSystemClass("西药");
                break;
            case "B":
                medicineVO.setSystemClass("中成药");
                break;
            default:
                break;
        }
    }

    /***
     * 解析LIS
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     * @throws SdkException
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> list = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // 将转义的"<"和">"换回原字符并包在CDATA中
            data = data.replace("&amp;lt;", "<![CDATA[<]]>").replace("&amp;gt;", "<![CDATA[>]]>");
            CommonLisReportVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, CommonLisReportVO.class);
            parse.getReportResultList().forEach(s -> {
                // A result row with no report id of its own takes the id of the enclosing report,
                // so every row can be joined back to its report.
                s.setInspectionReportId(StringUtils.isNotBlank(s.getInspectionReportId()) ? s.getInspectionReportId() : parse.getInspectionReportId());
                s.setTestingItemName(s.getTestingItemName());
            });
            list.add(parse);
        }
        return list;
    }

    /**
     * 解析Pacs
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     * @throws SdkException
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> list = new ArrayList<>();
        logger.info("解析pacs实体类的xml： ",data);
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, CommonLisReportVO.class);
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            // Each parsed row is expanded into four labelled rows that reuse the generic LIS
            // fields. For example, a row whose qualitativeResult is "normal" yields a "结果"
            // (result) row with value "normal", followed by "部位" (site) from testingItemName, "所见"
            // (findings) from testingItemValueUnit, and "URL" from referenceValueRange.
            parse.getReportResultList().forEach(s -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                lisReportResultVO.setTestingItemValue(s.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);

                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                lisReportPart.setTestingItemValue(s.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);

                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                lisReportFeatures.setTestingItemValue(s.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);

                CommonLisReportVO.LisReportResultVO lisReportUrls = new CommonLisReportVO.LisReportResultVO();
                lisReportUrls.setInspectionReportId(parse.getInspectionReportId());
                lisReportUrls.setTestingItemValue(s.getReferenceValueRange());
                lisReportUrls.setTestingItemName("URL");
                reportResultList.add(lisReportUrls);
            });
            // Replaces the parsed rows with the expanded ones, so n parsed rows become 4n rows,
            // all carrying the report-level id.
            parse.setReportResultList(reportResultList);
            list.add(parse);
        }
        return list;
    }

    /**
     * 医嘱类别编码查询
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     */
    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig interfaceConfig) {
        // Strips the declaration and outer wrapper. These replacements match only this exact
        // newline and tab layout; other layouts are left as is and the loop still finds
        // returnContent pairs.
        data = data.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
        data = data.replace("<root>\n\t<returnContents>", "");
        data = data.replace("</returnContents>\n</root>", "");

        List<MedicationAdviceVO> list = new ArrayList<>();
        String xml = data;
        // Each pass takes the first remaining returnContent body, rebuilds it as a one-record
        // document for the xpath parser, and then removes that record from xml. The loop ends once
        // no returnContent pair remains.
        while (true) {
            data = StringUtils.substringBetween(xml, "<returnContent>", "</returnContent>");
            if (data == null) {
                break;
            }
            data = "<root>\n\t<returnContents>\n\t\t<returnContent>" + data + "</returnContent>\n\t</returnContents>\n</root>";
            MedicationAdviceVO medicationAdviceVO = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, MedicationAdviceVO.class);
            // matches needs the whole string, so only remarks exactly "A", "B" or "C" are kept.
            // For example, "A" is kept, while "AB" or "D" is parsed and dropped.
            if (StringUtils.isNotBlank(medicationAdviceVO.getRemarks()) && medicationAdviceVO.getRemarks().matches("A|B|C")) {
                list.add(medicationAdviceVO);
            }
            // Removing the wrapper leaves "\n\t\t<returnContent>…</returnContent>\n\t"; after trim
            // this is the record text as it appears in xml.
            data = data.replace("<root>\n\t<returnContents>", "");
            data = data.replace("</returnContents>\n</root>", "");
            // String.replace removes every identical copy, so duplicate records are parsed only
            // once and the next pass moves on to the next record.
            xml = xml.replace(data.trim(), "");
        }
        return list;
    }

    /**
     * 诊疗项目目录查询
     * @param type 推送队列type
     * @param data 推送队列真实数据
     * @param interfaceConfig 接口配置信息
     */
    @Override
    public List<MedicalExaminationVO> parseMedicalExaminationInfo(String type, String data, InterfaceConfig interfaceConfig) {
        // Same cutting and re-wrapping as parseMedicationAdviceInfo, but records are filtered on
        // checkType instead of remarks.
        data = data.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
        data = data.replace("<root>\n\t<returnContents>", "");
        data = data.replace("</returnContents>\n</root>", "");

        List<MedicalExaminationVO> list = new ArrayList<>();
        String xml = data;
        while (true) {
            data = StringUtils.substringBetween(xml, "<returnContent>", "</returnContent>");
            if (data == null) {
                break;
            }
            data = "<root>\n\t<returnContents>\n\t\t<returnContent>" + data + "</returnContent>\n\t</returnContents>\n</root>";
            MedicalExaminationVO medicalExaminationVO = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, MedicalExaminationVO.class);
            // Only a checkType exactly equal to "D", "E" or "I" is kept; blank or longer codes are
            // dropped.
            if (StringUtils.isNotBlank(medicalExaminationVO.getCheckType()) && medicalExaminationVO.getCheckType().matches("D|E|I")) {
                list.add(medicalExaminationVO);
            }
            data = data.replace("<root>\n\t<returnContents>", "");
            data = data.replace("</returnContents>\n</root>", "");
            // Removes the processed record, including any identical copies, from xml so the next
            // substringBetween finds the following one.
            xml = xml.replace(data.trim(), "");
        }
        return list;
    }

}
