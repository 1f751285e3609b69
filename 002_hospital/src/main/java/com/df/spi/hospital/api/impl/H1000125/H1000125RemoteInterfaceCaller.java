/*
 * Pulls lab, imaging, clinic record, patient, examination and medication data from hospital HTTP
 * endpoints and maps each returned row to a common VO. Every lookup fills a configured Method's
 * parameter template from the query via CommFunc.replaceParams, POSTs it with HttpUtils.doPost and
 * reads the reply as a fastjson array. Lab and imaging lookups take two steps: the Method at index
 * 0 lists reports, then the Method at index 1 is called once per report with its number to get
 * detail rows. The other four make one request with the first Method and return each VO as a JSON
 * string.
 */
package com.df.spi.hospital.api.impl.H1000125;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H1000125.vo.LisMain;
import com.df.spi.hospital.api.impl.H1000125.vo.LisResult;
import com.df.spi.hospital.api.impl.H1000125.vo.MedicalCheckupInfo;
import com.df.spi.hospital.api.impl.H1000125.vo.PacsMain;
import com.df.spi.hospital.api.impl.H1000125.vo.PacsResult;
import com.df.spi.hospital.api.impl.H1000125.vo.PatientInfo;
import com.df.spi.hospital.api.impl.H1000125.vo.PatientVisit;
import com.df.spi.hospital.api.impl.H1000125.vo.PrescriptionInfo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class H1000125RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000125RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        List<ReportData> result = new ArrayList<>();
        // The config's Method list is ordered: index 0 must be the list endpoint and index 1 the
        // detail endpoint. With fewer than two entries, get(1) below throws
        // IndexOutOfBoundsException, but only after the list request has already been sent.
        Method listMethod = config.getMethod().get(0);
        String lisParam = CommFunc.replaceParams(listMethod.getParameterTemplate(), null,param);
        logger.info("LIS列表接口入参： {}", lisParam);
        String lisResult = HttpUtils.doPost(listMethod.getUrl(), lisParam);
        // The list reply must be a JSON array of LisMain; each element becomes one ReportData, so
        // an empty array yields an empty result and no detail calls.
        List<LisMain> list = JSON.parseArray(lisResult, LisMain.class);
        Method detailMethod = config.getMethod().get(1);
        for (LisMain item : list) {
            String reportId = item.getLismainRepNo();
            // Fills the detail template by literal text substitution of the brace-wrapped string
            // form of IntefaceParamsEnum.REPORTID, replacing every occurrence; a null report
            // number makes String.replace throw NullPointerException.
            String detailParam = detailMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.REPORTID + "}", reportId);
            // One detail request per report, made in sequence: ten listed reports mean eleven HTTP
            // calls in total. There is no try here, so a failed or unparseable detail reply ends
            // the whole method, unlike the imaging loop.
            String detailResult = HttpUtils.doPost(detailMethod.getUrl(), detailParam);
            List<LisResult> results = JSON.parseArray(detailResult, LisResult.class);
            // Header fields come from the list item, while result rows come from the detail reply;
            // the application time is used as the report time.
            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setInspectionReportId(reportId);
            commonLisReportVO.setPatientId(item.getLismainHospitalno());
            commonLisReportVO.setIdCardNumber(item.getLismainSocialNo());
            commonLisReportVO.setPatientName(item.getLismainName());
            commonLisReportVO.setInspectionReportTitle(item.getLismainRepName());
            commonLisReportVO.setInspectionReportTime(item.getLismainAppTime());
            commonLisReportVO.setSampleName(item.getLismainSampleName());
            commonLisReportVO.setSampleCode(item.getLismainSampleNo());
            commonLisReportVO.setApplyOperator(item.getLismainSampleOpername());
            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs = new ArrayList<>();
            for (LisResult detail : results) {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                // Each row keeps the report number from the detail record itself rather than the
                // one taken from the list.
                lisReportResultVO.setInspectionReportId(detail.getLisresultRepNo());
                lisReportResultVO.setTestingItemCode(detail.getLisresultItemId());
                lisReportResultVO.setTestingItemName(detail.getLisresultItemCname());
                lisReportResultVO.setTestingItemValue(detail.getLisresultResult());
                lisReportResultVO.setTestingItemValueUnit(detail.getLisresultUnit());
                lisReportResultVO.setReferenceValueRange(detail.getLisresultRefRange());
                lisReportResultVOs.add(lisReportResultVO);
            }
            commonLisReportVO.setReportResultList(lisReportResultVOs);
            // The VO is stored as JSON text tagged with the LIS data type code.
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSON.toJSONString(commonLisReportVO));
            result.add(reportData);
        }
        return result;
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用PACS接口{}", JSON.toJSONString(param));
        List<ReportData> result = new ArrayList<>();
        Method listMethod = config.getMethod().get(0);
        // The imaging list is fetched exactly as for lab, with the same two-Method layout in the
        // config; only the element type PacsMain differs.
        String lisParam = CommFunc.replaceParams(listMethod.getParameterTemplate(), null,param);
        logger.info("PACS列表接口入参： {}", lisParam);
        String lisResult = HttpUtils.doPost(listMethod.getUrl(), lisParam);
        List<PacsMain> list = JSON.parseArray(lisResult, PacsMain.class);
        Method detailMethod = config.getMethod().get(1);
        // Same per-report detail call as for lab, so the request count again grows by one per
        // listed report.
        for (PacsMain item : list) {
            String reportId = item.getPacsmainRepNo();
            String detailParam = detailMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.REPORTID + "}", reportId);
            String detailResult = HttpUtils.doPost(detailMethod.getUrl(), detailParam);
            // Parsing and mapping of each report sit inside a try so that one bad detail reply is
            // logged and that report skipped while the loop moves on; the list request and each
            // detail POST stay outside it, so their failures still end the method.
            try {
                List<PacsResult> details = JSON.parseArray(detailResult, PacsResult.class);
                CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
                commonLisReportVO.setInspectionReportId(reportId);
                commonLisReportVO.setPatientId(item.getPacsmainHospitalno());
                commonLisReportVO.setIdCardNumber(item.getPacsmainSocialNo());
                commonLisReportVO.setPatientName(item.getPacsmainName());
                commonLisReportVO.setInspectionReportTitle(item.getPacsmainRepName());
                commonLisReportVO.setInspectionReportTime(item.getPacsmainAppTime());
                commonLisReportVO.setSampleName(item.getPacsmainSampleName());
                commonLisReportVO.setSampleCode(item.getPacsmainSampleNo());
                commonLisReportVO.setApplyOperator(item.getPacsmainSampleOpername());
                List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs = new ArrayList<>();
                // Imaging details carry free text, not itemised values, so each detail record is
                // spread into three labelled rows: impression as 结果, examined position as 部位 and
                // description as 所见. Two detail records give six rows, in that repeating order.
                for (PacsResult detail : details) {
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();

                    // Rows here take the report number from the list item, since no report number
                    // is read from PacsResult.
                    lisReportResultVO.setInspectionReportId(reportId);
                    lisReportResultVO.setTestingItemValue(detail.getImpression());
                    lisReportResultVO.setTestingItemName("结果");
                    lisReportResultVOs.add(lisReportResultVO);

                    CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                    lisReportPart.setInspectionReportId(reportId);
                    lisReportPart.setTestingItemValue(detail.getExamPosition());
                    lisReportPart.setTestingItemName("部位");
                    lisReportResultVOs.add(lisReportPart);

                    CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                    lisReportFeatures.setInspectionReportId(reportId);
                    lisReportFeatures.setTestingItemValue(detail.getDescription());
                    lisReportFeatures.setTestingItemName("所见");
                    lisReportResultVOs.add(lisReportFeatures);

                }
                commonLisReportVO.setReportResultList(lisReportResultVOs);
                // Tagged with the PACS data type code, though the payload shape is the same
                // CommonLisReportVO used for lab.
                ReportData reportData = new ReportData(DataTypeEnum.PACS.getCode(), JSON.toJSONString(commonLisReportVO));
                result.add(reportData);
            }catch (Exception e){
                // Logs the raw detail reply and the error message; this report is dropped from the
                // result.
                logger.error("查询pacs出现错误^res:{}\nmsg:{}\n,err:{}",detailResult,e.getMessage(),e.getStackTrace());
            }
        }

        return result;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询主诉现病史^req:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);
        // Only the first configured Method is used; the query fields fill its template the same
        // way as for the report lookups.
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
        String requestResult = HttpUtils.doPost(method.getUrl(), requestParam);
        List<PatientVisit> hisMrec = JSON.parseArray(requestResult, PatientVisit.class);
        // A null or empty array returns the immutable Collections.emptyList(), so callers cannot
        // add to what comes back on that path, while the filled path returns a mutable ArrayList.
        if (CollectionUtils.isEmpty(hisMrec)) {
            return Collections.emptyList();
        }
        for (PatientVisit item : hisMrec) {
            ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
            clinicMedicRecordVO.setPatientName(item.getPatientName());
            clinicMedicRecordVO.setChiefComplaint(item.getChiefComplaint());
            clinicMedicRecordVO.setHistoryOfPresentIllness(item.getHistoryOfPresentIllness());
            // The patient id is copied into both the medical card number and the patient id
            // fields.
            clinicMedicRecordVO.setMedicalCardNumber(item.getPatientId());
            clinicMedicRecordVO.setPatientId(item.getPatientId());
            // Each visit becomes one JSON object string in the ClinicMedicRecordVO shape, the same
            // type H1000125MqDataParser.parsePatientRecordMr parses a message body into.
            result.add(JSON.toJSONString(clinicMedicRecordVO));
        }
        return result;
    }

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
        String requestResult = HttpUtils.doPost(method.getUrl(), requestParam);
        // Same single-request pattern: one PatientInfoVO JSON string per returned patient, with
        // fields copied one to one under matching names.
        List<PatientInfo> patientInfos = JSON.parseArray(requestResult, PatientInfo.class);
        if (CollectionUtils.isEmpty(patientInfos)) {
            return Collections.emptyList();
        }
        for (PatientInfo item : patientInfos) {
            PatientInfoVO patientInfoVO = new PatientInfoVO();
            patientInfoVO.setMedicalCardNumber(item.getMedicalCardNumber());
            patientInfoVO.setPatientId(item.getPatientId());
            patientInfoVO.setPatientName(item.getPatientName());
            patientInfoVO.setGender(item.getGender());
            patientInfoVO.setCredentialNumber(item.getCredentialNumber());
            patientInfoVO.setOccupation(item.getOccupation());
            patientInfoVO.setPhone(item.getPhone());
            patientInfoVO.setHomeTelephone(item.getHomeTelephone());
            patientInfoVO.setEthnicGroup(item.getEthnicGroup());
            patientInfoVO.setPoliticalNationName(item.getPoliticalNationName());
            patientInfoVO.setEducationDegree(item.getEducationDegree());
            patientInfoVO.setRegisteredAddress(item.getRegisteredAddress());
            result.add(JSON.toJSONString(patientInfoVO));
        }
        return result;
    }

    @Override
    public List<String> getMedicalExamination(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
        String requestResult = HttpUtils.doPost(method.getUrl(), requestParam);
        // Each checkup row is copied field for field onto MedicalExaminationVO, including its
        // visit, prescription and check identifiers.
        List<MedicalCheckupInfo> medicalCheckupInfos = JSON.parseArray(requestResult, MedicalCheckupInfo.class);
        if (CollectionUtils.isEmpty(medicalCheckupInfos)) {
            return Collections.emptyList();
        }
        for (MedicalCheckupInfo item : medicalCheckupInfos) {
            MedicalExaminationVO medicalExaminationVO = new MedicalExaminationVO();
            medicalExaminationVO.setVisitNumber(item.getVisitNumber());
            medicalExaminationVO.setPatientId(item.getPatientId());
            medicalExaminationVO.setCredentialNumber(item.getCredentialNumber());
            medicalExaminationVO.setMedicalCardNumber(item.getMedicalCardNumber());
            medicalExaminationVO.setDoctorId(item.getDoctorId());
            medicalExaminationVO.setDoctorName(item.getDoctorName());
            medicalExaminationVO.setDoctorAdviceDate(item.getDoctorAdviceDate());
            medicalExaminationVO.setPrescriptionNumber(item.getPrescriptionNumber());
            medicalExaminationVO.setCheckId(item.getCheckId());
            medicalExaminationVO.setCheckName(item.getCheckName());
            medicalExaminationVO.setCheckType(item.getCheckType());
            result.add(JSON.toJSONString(medicalExaminationVO));
        }
        return result;
    }

    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
        String requestResult = HttpUtils.doPost(method.getUrl(), requestParam);
        // One string per prescription row; rows with the same prescription number stay separate,
        // each with its own drug, dose, frequency and usage mode.
        List<PrescriptionInfo> prescriptionInfos = JSON.parseArray(requestResult, PrescriptionInfo.class);
        if (CollectionUtils.isEmpty(prescriptionInfos)) {
            return Collections.emptyList();
        }
        for (PrescriptionInfo item : prescriptionInfos) {
            MedicationAdviceVO medicationAdviceVO = new MedicationAdviceVO();
            medicationAdviceVO.setVisitNumber(item.getVisitNumber());
            medicationAdviceVO.setPatientId(item.getPatientId());
            medicationAdviceVO.setCredentialNumber(item.getCredentialNumber());
            medicationAdviceVO.setMedicalCardNumber(item.getMedicalCardNumber());
            medicationAdviceVO.setDoctorId(item.getDoctorId());
            medicationAdviceVO.setDoctorName(item.getDoctorName());
            medicationAdviceVO.setDoctorAdviceDate(item.getDoctorAdviceDate());
            medicationAdviceVO.setPrescriptionNumber(item.getPrescriptionNumber());
            medicationAdviceVO.setDrugCode(item.getDrugCode());
            medicationAdviceVO.setDrugName(item.getDrugName());
            medicationAdviceVO.setDrugType(item.getDrugType());
            medicationAdviceVO.setDose(item.getDose());
            medicationAdviceVO.setDosageUnit(item.getDosageUnit());
            medicationAdviceVO.setFrequency(item.getFrequency());
            medicationAdviceVO.setUsageMode(item.getUsageMode());
            result.add(JSON.toJSONString(medicationAdviceVO));
        }
        return result;
    }


}
