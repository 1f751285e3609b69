/*
 * Turns JSON message payloads for hospital H100059 into the shared report, medical-record and
 * patient view objects that MqDataParser callers expect. Each public parse method returns an empty
 * list for blank input. Otherwise it binds the JSON to a hospital-specific domain class and hands
 * that object to one private static converter, which yields exactly one VO. The converters copy
 * fields out of the payload's data/body section and turn blank strings into "". Four of them also
 * reformat compact 14-digit timestamps through two shared SimpleDateFormat instances. Those
 * converters are static synchronized so that only one thread uses the shared formatters at a time.
 */
package com.df.spi.hospital.api.impl.H100059;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H100059.domain.baseInfo.PatientBaseInfo;
import com.df.spi.hospital.api.impl.H100059.domain.lis.LisReportInfo;
import com.df.spi.hospital.api.impl.H100059.domain.medicalHistroy.MedicalHistory;
import com.df.spi.hospital.api.impl.H100059.domain.microLis.MicroLisReport;
import com.df.spi.hospital.api.impl.H100059.domain.pacs.PacsReportInfo;
import com.df.spi.hospital.api.impl.H100059.domain.pacsHeart.PacsHeartInfo;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MQ payload parser for one hospital; it holds no per-instance state, so all shared state is the
 * static logger and the two date formatters.
 */
public class H100059MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100059MqDataParser.class);
    /**
     * Parses the compact form yyyyMMddHHmmss, 14 digits with no separators; it is read only inside
     * the class-level synchronized converters because SimpleDateFormat keeps mutable parse state.
     */
    private static SimpleDateFormat sampleDate = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Writes the parsed Date back out as yyyy-MM-dd HH:mm:ss, so a 14-digit input becomes a
     * 19-character string with dashes, a space and colons; it is shared under the same class lock
     * as sampleDate.
     */
    private static SimpleDateFormat sampleString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 检验报告（细菌mq）
     *
     * @param type   项目编号
     * @param data   报告内容
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Blank, empty or null data short-circuits to an empty list; any non-blank text must be a
        // JSON object, otherwise fastjson's parse error propagates to the caller.
        if (StringUtils.isNotBlank(data)) {
            // The JSON is first parsed into a JSONObject and then bound to MicroLisReport, so keys
            // that do not match a bean property are simply left out.
            MicroLisReport microLis = JSONObject.parseObject(data).toJavaObject(MicroLisReport.class);
            CommonLisReportVO vo = microToCommVo(microLis);
            // Exactly one report per message; the list returned is immutable, so callers cannot
            // add to it.
            return Collections.singletonList(vo);
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        if (StringUtils.isNotBlank(data)) {
            LisReportInfo lisReportInfo = JSONObject.parseObject(data).toJavaObject(LisReportInfo.class);
            CommonLisReportVO vo = toLisVo(lisReportInfo);
            return Collections.singletonList(vo);
        } else {
            return Collections.emptyList();
        }
    }


    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        // A non-blank payload always yields a one-element list, even when its service id matches
        // neither case below.
        if (StringUtils.isNotBlank(data)) {
            // This empty VO is what gets returned when the service id falls to the default branch,
            // so an unknown service id gives one blank report rather than an error.
            CommonLisReportVO vo = new CommonLisReportVO();
            PacsReportInfo pacsReportInfo = JSONObject.parseObject(data).toJavaObject(PacsReportInfo.class);
            // The header's service id picks the body layout; a null id makes the string switch
            // throw a NullPointerException before any case is tried.
            String serviceId = pacsReportInfo.getData().getHeader().getService_id();
            switch (serviceId) {
                case "BS320":
                    vo = toPacsVo(pacsReportInfo);
                    break;
                case "BS369":
                    // For BS369 the raw text is parsed a second time into PacsHeartInfo, because
                    // that body has different field names (for example examReportLid and
                    // examItemCode) than PacsReportInfo.
                    PacsHeartInfo pacsHeartInfo = JSONObject.parseObject(data).toJavaObject(PacsHeartInfo.class);
                    vo = toPacsHeartVo(pacsHeartInfo);
                    break;
                default:
                    break;
            }
            return Collections.singletonList(vo);
        } else {
            return Collections.emptyList();
        }
    }


    /**
     * 往期病历
     *
     * @param type   项目编号
     * @param data   病历内容
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        // Blank data gives an empty list; otherwise one ClinicMedicRecordVO is built from the
        // MedicalHistory body.
        if (StringUtils.isNotBlank(data)) {
            MedicalHistory info = JSONObject.parseObject(data).toJavaObject(MedicalHistory.class);
            ClinicMedicRecordVO vo = toMedicalHisVo(info);
            return Collections.singletonList(vo);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 患者基本信息
     *
     * @param type   项目编号
     * @param data   患者信息内容
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Blank data gives an empty list; otherwise the payload becomes a single PatientInfoVO.
        if (StringUtils.isNotBlank(data)) {
            PatientBaseInfo info = JSONObject.parseObject(data).toJavaObject(PatientBaseInfo.class);
            PatientInfoVO patientInfoVO = toBaseInfo(info);
            return Collections.singletonList(patientInfoVO);
        } else {
            return Collections.emptyList();
        }
    }


    public static void main(String[] args) {
        String data = "";

    }


    /**
     * Not synchronized because it does no date formatting and touches no shared state; it copies
     * the ID card, patient name and the first related-patient entry's identifiers.
     */
    private static PatientInfoVO toBaseInfo(PatientBaseInfo info) {
        PatientInfoVO patientInfoVO = new PatientInfoVO();
        patientInfoVO.setCredentialNumber(StringUtils.isNotBlank(info.getData().getBody().getIdCard()) ? info.getData().getBody().getIdCard() : "");
        // Patient id and medical card number both come from element 0 of relationshipPatient, so
        // later entries are ignored and an empty list makes get(0) throw
        // IndexOutOfBoundsException, which escapes uncaught.
        patientInfoVO.setPatientId(StringUtils.isNotBlank(info.getData().getBody().getRelationshipPatient().get(0).getPatientLid()) ? info.getData().getBody().getRelationshipPatient().get(0).getPatientLid(): "");
        patientInfoVO.setMedicalCardNumber(StringUtils.isNotBlank(info.getData().getBody().getRelationshipPatient().get(0).getOutpatientNo()) ? info.getData().getBody().getRelationshipPatient().get(0).getOutpatientNo() : "");
        patientInfoVO.setPatientName(StringUtils.isNotBlank(info.getData().getBody().getPatientName()) ? info.getData().getBody().getPatientName() : "");
        return patientInfoVO;
    }

    /**
     * Builds a PACS report from a BS320 body; any exception inside, including a parse failure or a
     * null nested object, is logged and rethrown as SdkException with the cause's message
     * appended.
     */
    private static synchronized CommonLisReportVO toPacsVo(PacsReportInfo info) {
        CommonLisReportVO commonVO = new CommonLisReportVO();
        try {
            commonVO.setInspectionReportId(StringUtils.isNotBlank(info.getData().getBody().getReportId()) ? info.getData().getBody().getReportId() : "");
            // The effective time has no blank check; a null value makes SimpleDateFormat.parse
            // throw, and the catch turns that into the SdkException below.
            commonVO.setInspectionReportTime(sampleString.format(sampleDate.parse(info.getData().getBody().getEffectiveTime())));
            commonVO.setInspectionReportTitle(StringUtils.isNotBlank(info.getData().getBody().getReportTypeName()) ? info.getData().getBody().getReportTypeName() : "");
            commonVO.setPatientId(StringUtils.isNotBlank(info.getData().getBody().getPatientLid()) ? info.getData().getBody().getPatientLid() : "");
            commonVO.setVisitType(StringUtils.isNotBlank(info.getData().getBody().getVisitTypeName())?info.getData().getBody().getVisitTypeName():"");
            commonVO.setClinicSequenceNumber(StringUtils.isNotBlank(info.getData().getBody().getVisitOrdNo())?info.getData().getBody().getVisitOrdNo():"");
            commonVO.setPatientName(StringUtils.isNotBlank(info.getData().getBody().getPatientName())?info.getData().getBody().getPatientName():"");
            // The medical card number is filled from patientLid, the same source as the patient id
            // two lines up.
            commonVO.setMedicalCardNumber(StringUtils.isNotBlank(info.getData().getBody().getPatientLid())?info.getData().getBody().getPatientLid():"");
            commonVO.setBedNumber(StringUtils.isNotBlank(info.getData().getBody().getBedNo())?info.getData().getBody().getBedNo():"");
            // The result list is set only when exam items exist; with none, reportResultList on
            // the VO stays at whatever CommonLisReportVO defaults to.
            if (CollectionUtil.isNotEmpty(info.getData().getBody().getExamItems())){
                List<CommonLisReportVO.LisReportResultVO> list = new ArrayList<>();
                // Each exam item expands into three result rows labelled conclusion (结果), finding
                // (所见) and site (部位), so two exam items produce six rows.
                info.getData().getBody().getExamItems().forEach(item->{
                    CommonLisReportVO.LisReportResultVO reportResult = new CommonLisReportVO.LisReportResultVO();
                    CommonLisReportVO.LisReportResultVO reportResultSee = new CommonLisReportVO.LisReportResultVO();
                    CommonLisReportVO.LisReportResultVO reportResultWay = new CommonLisReportVO.LisReportResultVO();
                    // All three rows reuse the report id already stored on commonVO, which is why
                    // the header fields must be set before this loop runs.
                    reportResult.setInspectionReportId(commonVO.getInspectionReportId());
                    reportResultSee.setInspectionReportId(commonVO.getInspectionReportId());
                    reportResultWay.setInspectionReportId(commonVO.getInspectionReportId());
                    reportResult.setTestingItemName("结果");
                    reportResultSee.setTestingItemName("所见");
                    reportResultWay.setTestingItemName("部位");
                    reportResult.setTestingItemCode(item.getItemCode());
                    reportResultSee.setTestingItemCode(item.getItemCode());
                    reportResultWay.setTestingItemCode(item.getItemCode());
                    reportResult.setQualitativeResult(item.getImagingConclusion());
                    reportResultSee.setQualitativeResult(item.getImagingFinding());
                    reportResultWay.setQualitativeResult(item.getTargetSiteName());
                    // Rows are appended in the order conclusion, finding, site for each item
                    // before moving on to the next item.
                    list.add(reportResult);
                    list.add(reportResultSee);
                    list.add(reportResultWay);
                });
                commonVO.setReportResultList(list);
            }
        } catch (Exception e) {
            logger.error("error:{}", e.getMessage());
            // Wrapping in SdkException lets parsePacsReport's declared exception carry the failure
            // to the caller; no partially filled VO is returned.
            throw new SdkException("解析PACS报告失败:" + e.getMessage());
        }
        return commonVO;
    }

    /**
     * Converts a past-visit medical record; any failure is logged and rethrown as SdkException, so
     * callers get either a full VO or an exception.
     */
    private static synchronized ClinicMedicRecordVO toMedicalHisVo(MedicalHistory med) {
        ClinicMedicRecordVO clinicVO = new ClinicMedicRecordVO();
        try {
            clinicVO.setPatientId(StringUtils.isNotBlank(med.getData().getBody().getPatientLid()) ? med.getData().getBody().getPatientLid() : "");
            clinicVO.setMedicalCardNumber(StringUtils.isNotBlank(med.getData().getBody().getOutPatientNo()) ? med.getData().getBody().getOutPatientNo() : "");
            clinicVO.setClinicSequenceNumber(StringUtils.isNotBlank(med.getData().getBody().getVisitOrdNo()) ? med.getData().getBody().getVisitOrdNo() : "");
            String body_visitTypeCode = StringUtils.isNotBlank(med.getData().getBody().getVisitTypeCode()) ? med.getData().getBody().getVisitTypeCode() : "";
            clinicVO.setPatientName(StringUtils.isNotBlank(med.getData().getBody().getPatientName()) ? med.getData().getBody().getPatientName() : "");
            clinicVO.setGender(StringUtils.isNotBlank(med.getData().getBody().getGenderName())?med.getData().getBody().getGenderName():"");
            // The write time is reformatted only when non-blank; a blank value gives "", and a
            // malformed non-blank value throws ParseException, which becomes an SdkException.
            clinicVO.setVisitTime(StringUtils.isNotBlank(med.getData().getBody().getWriteTime()) ? sampleString.format(sampleDate.parse(med.getData().getBody().getWriteTime())) : "");
            clinicVO.setChiefComplaint(StringUtils.isNotBlank(med.getData().getBody().getChiefComplaint()) ? med.getData().getBody().getChiefComplaint() : "");
            clinicVO.setHistoryOfPresentIllness(StringUtils.isNotBlank(med.getData().getBody().getPresentIllness()) ? med.getData().getBody().getPresentIllness() : "");
            clinicVO.setPastHistory(StringUtils.isNotBlank(med.getData().getBody().getPastHistory()) ? med.getData().getBody().getPastHistory() : "");
            // The personal history field is filled from the payload's allergy history, and on the
            // next line the diagnosis type is filled from the first-visit name.
            clinicVO.setPersonalHistory(StringUtils.isNotBlank(med.getData().getBody().getAllergyHistory())?med.getData().getBody().getAllergyHistory():"");
            clinicVO.setDiagnosisType(StringUtils.isNotBlank(med.getData().getBody().getFirstVisitName())?med.getData().getBody().getFirstVisitName():"");
        } catch (Exception e) {
            logger.error("error:{}", e.getMessage());
            throw new SdkException("解析病历失败:" + e.getMessage());
        }

        return clinicVO;
    }


    /**
     * Flattens a microbiology report into result rows; unlike the PACS converters it catches only
     * ParseException, so other runtime exceptions, such as a NullPointerException from a null
     * body, propagate unwrapped.
     */
    private static synchronized CommonLisReportVO microToCommVo(MicroLisReport micro) {
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        // Rows from every report item accumulate in this one list, which is attached to the VO
        // only after every item has been processed.
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        try {
            commonLisReportVO.setInspectionReportId(StringUtils.isNotBlank(micro.getData().getBody().getReportNo()) ? micro.getData().getBody().getReportNo() : "");
            commonLisReportVO.setPatientId(StringUtils.isNotBlank(micro.getData().getBody().getPatientLid()) ? micro.getData().getBody().getPatientLid() : "");
            // The medical card number reuses patientLid, as in the PACS converters.
            commonLisReportVO.setMedicalCardNumber(StringUtils.isNotBlank(micro.getData().getBody().getPatientLid()) ? micro.getData().getBody().getPatientLid() : "");
            commonLisReportVO.setClinicSequenceNumber(StringUtils.isNotBlank(micro.getData().getBody().getVisitOrdNo()) ? micro.getData().getBody().getVisitOrdNo() : "");
            commonLisReportVO.setVisitType(StringUtils.isNotBlank(micro.getData().getBody().getVisitTypeName()) ? micro.getData().getBody().getVisitTypeName() : "");
            commonLisReportVO.setPatientName(StringUtils.isNotBlank(micro.getData().getBody().getPatientName()) ? micro.getData().getBody().getPatientName() : "");
            // Request time and report date are parsed without a blank check; if either fails to
            // parse, control jumps to the catch, and the VO comes back with only the fields set
            // before the failure and no result list attached.
            commonLisReportVO.setApplyTime(sampleString.format(sampleDate.parse(micro.getData().getBody().getRequestTime())));
            commonLisReportVO.setApplyDepartment(StringUtils.isNotBlank(micro.getData().getBody().getVisitDeptName()) ? micro.getData().getBody().getVisitDeptName() : "");
            commonLisReportVO.setBedNumber(StringUtils.isNotBlank(micro.getData().getBody().getBedNo()) ? micro.getData().getBody().getBedNo() : "");
            commonLisReportVO.setReportOperator(StringUtils.isNotBlank(micro.getData().getBody().getReporterName())?micro.getData().getBody().getReporterName():"");
            commonLisReportVO.setInspectionReportTime(sampleString.format(sampleDate.parse(micro.getData().getBody().getReportDate())));
            commonLisReportVO.setInspectionReportTitle(StringUtils.isNotBlank(micro.getData().getBody().getReportTypeName()) ? micro.getData().getBody().getReportTypeName() : "");
            if (CollectionUtil.isNotEmpty(micro.getData().getBody().getReport())){
                // 报告明细
                micro.getData().getBody().getReport().forEach(item -> {
                    // 涂片信息
                    if (CollectionUtil.isNotEmpty(item.getSmearMessage())) {
                        // Smear rows carry the remark as the qualitative result and the smear
                        // result name as the value, with no item code or name.
                        item.getSmearMessage().forEach(smear -> {
                            CommonLisReportVO.LisReportResultVO smearVo = new CommonLisReportVO.LisReportResultVO();
                            smearVo.setQualitativeResult(smear.getRemark());
                            smearVo.setTestingItemSequenceNumber(smear.getSequenceNumber());
                            smearVo.setTestingItemValue(smear.getSmearResultName());
                            smearVo.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                            reportResultList.add(smearVo);
                        });
                    }
                    // 药敏结果
                    if (CollectionUtil.isNotEmpty(item.getReportResultSusceptibility())) {
                        // Susceptibility rows carry code, Chinese name and lab result; the
                        // itemUnitSC field goes into the qualitative-result slot.
                        item.getReportResultSusceptibility().forEach(report -> {
                            CommonLisReportVO.LisReportResultVO smearVo = new CommonLisReportVO.LisReportResultVO();
                            smearVo.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                            smearVo.setTestingItemSequenceNumber(report.getDisplayOrder());
                            smearVo.setTestingItemCode(report.getItemCode());
                            smearVo.setTestingItemName(report.getItemNameCn());
                            smearVo.setQualitativeResult(report.getItemUnitSC());
                            smearVo.setTestingItemValue(report.getLabResult());
                            reportResultList.add(smearVo);
                        });
                    }
                    // 免疫结果
                    if (CollectionUtil.isNotEmpty(item.getImmunityResult())) {
                        // Immunity rows are the only kind here that fill the reference range,
                        // taken from the item's references text.
                        item.getImmunityResult().forEach(im -> {
                            CommonLisReportVO.LisReportResultVO smearVo = new CommonLisReportVO.LisReportResultVO();
                            smearVo.setTestingItemSequenceNumber(im.getDisplayOrder());
                            smearVo.setTestingItemCode(im.getItemCode());
                            smearVo.setTestingItemName(im.getItemNameCn());
                            smearVo.setTestingItemValue(im.getLabResult());
                            smearVo.setReferenceValueRange(im.getReferences());

                            smearVo.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                            reportResultList.add(smearVo);
                        });
                    }
                    // 培养结果
                    if (CollectionUtil.isNotEmpty(item.getCultivateResult())) {
                        // Culture rows set only order, qualitative result, value and report id,
                        // with no code or name.
                        item.getCultivateResult().forEach(res -> {
                            CommonLisReportVO.LisReportResultVO smearVo = new CommonLisReportVO.LisReportResultVO();
                            smearVo.setTestingItemSequenceNumber(res.getDisplayOrder());
                            smearVo.setQualitativeResult(res.getItemUnitSC());
                            smearVo.setTestingItemValue(res.getLabResult());
                            smearVo.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                            reportResultList.add(smearVo);
                        });
                    }
                });
            }
            // Reached only when both timestamps parsed; with no report items the VO still gets an
            // empty list rather than none.
            commonLisReportVO.setReportResultList(reportResultList);
        } catch (ParseException e) {
            // The parse error is only logged; execution continues and returns the partly filled VO
            // instead of throwing.
            logger.error(e.getMessage());
        }
        return commonLisReportVO;
    }


    /**
     * Builds a lab report from LisReportInfo; as in microToCommVo, only ParseException is caught,
     * logged and swallowed.
     */
    private static synchronized CommonLisReportVO toLisVo(LisReportInfo lis) {
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        try {
            commonLisReportVO.setInspectionReportTitle(StringUtils.isNotBlank(lis.getData().getBody().getDocumentName())?lis.getData().getBody().getDocumentName():"");
            commonLisReportVO.setPatientId(StringUtils.isNotBlank(lis.getData().getBody().getPatientLid())?lis.getData().getBody().getPatientLid():"");
            commonLisReportVO.setMedicalCardNumber(StringUtils.isNotBlank(lis.getData().getBody().getPatientLid())?lis.getData().getBody().getPatientLid():"");
            commonLisReportVO.setInspectionReportId(StringUtils.isNotBlank(lis.getData().getBody().getReportId())? lis.getData().getBody().getReportId() : "");
            commonLisReportVO.setClinicSequenceNumber(StringUtils.isNotBlank(lis.getData().getBody().getVisitOrdNo())?lis.getData().getBody().getVisitOrdNo():"");
            commonLisReportVO.setVisitType(StringUtils.isNotBlank(lis.getData().getBody().getVisitTypeName())? lis.getData().getBody().getVisitTypeName() : "");
            commonLisReportVO.setPatientName(StringUtils.isNotBlank(lis.getData().getBody().getPatientName())? lis.getData().getBody().getPatientName() : "");
            // Apply time is formatted only when the request time is non-blank, so a missing value
            // gives "" instead of a parse error.
            commonLisReportVO.setApplyTime(StringUtils.isNotBlank(lis.getData().getBody().getRequestTime())? sampleString.format(sampleDate.parse(lis.getData().getBody().getRequestTime())) : "");
            commonLisReportVO.setApplyDepartment(StringUtils.isNotBlank(lis.getData().getBody().getVisitDeptName())? lis.getData().getBody().getVisitDeptName() : "");
            commonLisReportVO.setBedNumber(StringUtils.isNotBlank(lis.getData().getBody().getBedNo())? lis.getData().getBody().getBedNo() : "");
            if (CollectionUtil.isNotEmpty(lis.getData().getBody().getReportDoctorInfo())){
                // Report time and operator come from the first reporting-doctor entry only, and
                // only when that list is non-empty; otherwise both fields are left unset.
                commonLisReportVO.setInspectionReportTime(StringUtils.isNotBlank(lis.getData().getBody().getReportDoctorInfo().get(0).getReportDate()) ? sampleString.format(sampleDate.parse(lis.getData().getBody().getReportDoctorInfo().get(0).getReportDate())) : "");
                // The reporter name is copied as is, without the blank-to-"" substitution used for
                // the other fields.
                commonLisReportVO.setReportOperator(lis.getData().getBody().getReportDoctorInfo().get(0).getReporterName());
            }
            if (CollectionUtil.isNotEmpty(lis.getData().getBody().getReport())){
                // Only sub-item results become rows; a report item whose subItemInfo is empty or
                // null adds nothing.
                lis.getData().getBody().getReport().forEach(item -> {
                    //检验子项结果
                    if (CollectionUtil.isNotEmpty(item.getSubItemInfo())) {
                        item.getSubItemInfo().forEach(sub -> {
                            CommonLisReportVO.LisReportResultVO subkeyResult = new CommonLisReportVO.LisReportResultVO();
                            subkeyResult.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                            subkeyResult.setTestingItemSequenceNumber(sub.getDisplayOrder());
                            subkeyResult.setTestingItemCode(sub.getItemCode());
                            subkeyResult.setTestingItemName(sub.getItemNameCn());
                            // The numeric (PQ) value and unit go into value and unit, while the
                            // textual ST/SC value goes into the qualitative result, so one row can
                            // carry both.
                            subkeyResult.setTestingItemValue(sub.getItemValuePQ());
                            subkeyResult.setTestingItemValueUnit(sub.getItemUnitPQ());
                            subkeyResult.setQualitativeResult(sub.getItemValueSTAndSC());
                            if (CollectionUtil.isNotEmpty(sub.getRangeInfo())) {
                                // Each range entry overwrites the same three fields, so the last
                                // entry wins; with two ranges, the second one's text, low and high
                                // limits are kept.
                                sub.getRangeInfo().forEach(re -> {
                                    subkeyResult.setReferenceValueRange(re.getReferRangesText());
                                    subkeyResult.setReferenceValueLowerLimit(re.getLowValue());
                                    subkeyResult.setReferenceValueHigherLimit(re.getHighValue());
                                });
                            }
                            reportResultList.add(subkeyResult);
                        });
                    }
                });
            }
            // Skipped when a date fails to parse, in which case the VO is returned without a
            // result list.
            commonLisReportVO.setReportResultList(reportResultList);
        } catch (ParseException e) {
            logger.error(e.getMessage());
        }
        return commonLisReportVO;
    }


    /**
     * Builds a PACS report from a BS369 body; any exception is logged and rethrown as
     * SdkException, as in toPacsVo.
     */
    private static synchronized CommonLisReportVO toPacsHeartVo(PacsHeartInfo info) {
        CommonLisReportVO commonVO = new CommonLisReportVO();
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        try {
            // The report id comes from examReportLid, where the BS320 layout uses reportId.
            commonVO.setInspectionReportId(StringUtils.isNotBlank(info.getData().getBody().getExamReportLid()) ? info.getData().getBody().getExamReportLid() : "");
            // The effective time has no blank check; a missing or malformed value ends in the
            // SdkException below.
            commonVO.setInspectionReportTime(sampleString.format(sampleDate.parse(info.getData().getBody().getEffectiveTime())));
            commonVO.setInspectionReportTitle(StringUtils.isNotBlank(info.getData().getBody().getReportTypeName()) ? info.getData().getBody().getReportTypeName() : "");
            commonVO.setPatientId(StringUtils.isNotBlank(info.getData().getBody().getPatientLid()) ? info.getData().getBody().getPatientLid() : "");
            commonVO.setVisitType(StringUtils.isNotBlank(info.getData().getBody().getVisitTypeName())?info.getData().getBody().getVisitTypeName():"");
            commonVO.setClinicSequenceNumber(StringUtils.isNotBlank(info.getData().getBody().getVisitOrdNo())?info.getData().getBody().getVisitOrdNo():"");
            commonVO.setPatientName(StringUtils.isNotBlank(info.getData().getBody().getPatientName())?info.getData().getBody().getPatientName():"");
            commonVO.setMedicalCardNumber(StringUtils.isNotBlank(info.getData().getBody().getPatientLid())?info.getData().getBody().getPatientLid():"");
            commonVO.setBedNumber(StringUtils.isNotBlank(info.getData().getBody().getBedNo())?info.getData().getBody().getBedNo():"");
            // Exam items are not checked for emptiness first; a null list throws inside the try
            // and is reported as an SdkException, while an empty list just yields no rows.
            info.getData().getBody().getExamItems().forEach(item->{
                // Each item again yields three rows, but here they are appended as finding,
                // conclusion, site, not the conclusion-first order used for BS320.
                CommonLisReportVO.LisReportResultVO pacsReportResult = new CommonLisReportVO.LisReportResultVO();
                CommonLisReportVO.LisReportResultVO pacsReportResultSee = new CommonLisReportVO.LisReportResultVO();
                CommonLisReportVO.LisReportResultVO pacsReportResultWay = new CommonLisReportVO.LisReportResultVO();
                pacsReportResult.setTestingItemName("结果");
                pacsReportResultSee.setTestingItemName("所见");
                pacsReportResultWay.setTestingItemName("部位");


                pacsReportResult.setInspectionReportId(commonVO.getInspectionReportId());
                pacsReportResultSee.setInspectionReportId(commonVO.getInspectionReportId());
                pacsReportResultWay.setInspectionReportId(commonVO.getInspectionReportId());
                pacsReportResult.setQualitativeResult(item.getImagingConclusion());
                pacsReportResultSee.setQualitativeResult(item.getImagingFinding());
                pacsReportResultWay.setQualitativeResult(item.getTargetSiteName());
                // The item code comes from examItemCode, the BS369 counterpart of itemCode.
                pacsReportResult.setTestingItemCode(item.getExamItemCode());
                pacsReportResultSee.setTestingItemCode(item.getExamItemCode());
                pacsReportResultWay.setTestingItemCode(item.getExamItemCode());
                reportResultList.add(pacsReportResultSee);
                reportResultList.add(pacsReportResult);
                reportResultList.add(pacsReportResultWay);
            });
            // Always set here, so the VO carries an empty list rather than none when there are no
            // exam items.
            commonVO.setReportResultList(reportResultList);

        } catch (Exception e) {
            logger.error("error:{}", e.getMessage());
            // The same failure message is used as for BS320, so the text does not say which
            // service id failed.
            throw new SdkException("解析PACS报告失败:" + e.getMessage());
        }
        return commonVO;
    }


}
