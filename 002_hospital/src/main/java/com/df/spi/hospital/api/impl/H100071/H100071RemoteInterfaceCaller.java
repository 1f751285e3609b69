/*
 * Fetches patient, lab report and medical record data from a hospital's HTTP interfaces and maps
 * their JSON fields onto the shared view objects. The InterfaceConfig method list is read by
 * position: entry 0 is the patient lookup, which the medical record query also uses, and entry 1
 * is the lab report query. Lab reports take two steps: the ID card number is first resolved to
 * patient ids through getHisPatient, then each id is posted to the report endpoint. Each response
 * is expected to carry its records in a top-level data array.
 */
package com.df.spi.hospital.api.impl.H100071;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.NodeList;

public class H100071RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100071RemoteInterfaceCaller.class);

    /**
     * Fills method 1's parameter template from the query once per resolved patient id and posts
     * it. Each report's labTestItems become LisReportResultVO rows keyed by the report number. An
     * exception for one patient id is logged and the loop continues with the next id. An empty id
     * set returns an empty list.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        logger.info("获取LIS信息接口入参{}", JSON.toJSONString(param));
        // The ids come from a HashSet, so the order in which patients are queried is unspecified.
        Set<String> patientIds = getPatientIds(param, config);
        List<ReportData> res = new ArrayList<>(20);
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        Method method = config.getMethod().get(1);
        for (String patientId : patientIds) {
            // The query object is mutated so that replaceParams substitutes the current id, and
            // after the loop it still holds the last id.
            param.setPatientId(patientId);
            String reportParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
            String url = method.getUrl();
            Map<String, String> methodHeader = getMethodHeader(method);
            String lisInfo = HttpUtils.doPost(url, methodHeader, reportParam);
            try {
                // A missing data array gives null, which the emptiness check treats as no reports.
                // Non-JSON text throws and is caught below.
                JSONArray list = JSONObject.parseObject(lisInfo).getJSONArray("data");
                if (CollectionUtil.isNotEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject info = list.getJSONObject(i);
                        CommonLisReportVO vo = new CommonLisReportVO();
                        vo.setInspectionReportId(info.getString("reportNo"));
                        // sampleTypeName fills both the report title and, below, the sample code.
                        vo.setInspectionReportTitle(info.getString("sampleTypeName"));
                        vo.setPatientName(info.getString("patientName"));
                        vo.setIdCardNumber(info.getString("idCardNo"));
                        vo.setSampleName(info.getString("sampleName"));
                        vo.setSampleCode(info.getString("sampleTypeName"));
                        vo.setInspectionReportTime(info.getString("reportTime"));
                        vo.setReportOperator(info.getString("reportUserName"));
                        JSONArray details = info.getJSONArray("labTestItems");
                        // Reports without a labTestItems array are dropped, because the VO is only
                        // added inside this branch.
                        if (details != null) {
                            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
                            for (int j = 0; j < details.size(); j++) {
                                JSONObject detail = details.getJSONObject(j);
                                CommonLisReportVO.LisReportResultVO detailVo = new CommonLisReportVO.LisReportResultVO();
                                detailVo.setInspectionReportId(vo.getInspectionReportId());
                                detailVo.setTestingItemName(detail.getString("labTestItemName"));
                                detailVo.setTestingItemValueUnit(detail.getString("labTestResultUnit"));
                                detailVo.setReferenceValueRange(detail.getString("labTestRefRange"));
                                detailVo.setTestingItemValue(detail.getString("labTestResult"));
                                // The result value falls back in order: labTestResult, then
                                // labTestResultOther, then labTestResultRation. For example, a
                                // blank labTestResult with labTestResultOther "5.2" yields "5.2".
                                if (StringUtils.isBlank(detailVo.getTestingItemValue())) {
                                    detailVo.setTestingItemValue(detail.getString("labTestResultOther"));
                                }
                                if (StringUtils.isBlank(detailVo.getTestingItemValue())) {
                                    detailVo.setTestingItemValue(detail.getString("labTestResultRation"));
                                }
                                lisReportResultVOS.add(detailVo);
                            }
                            vo.setReportResultList(lisReportResultVOS);
                            commonLisReportVOS.add(vo);
                        }
                    }

                    // commonLisReportVOS is declared before the patient loop, so this
                    // serialization also includes reports collected for earlier patient ids.
                    ReportData data = new ReportData("LIS", JSON.toJSONString(commonLisReportVOS));

                    res .add(data);
                }

            } catch (Exception e) {
                logger.error("请求lis信息失败^msg:{},err:{}", e.getMessage(), e.getStackTrace());
            }
        }
        return res;

    }

    /**
     * Builds the ID-card-only query that getHisPatient needs and parses each returned JSON string
     * back into a PatientInfoVO. Null VOs and blank patient ids are skipped, so an unmatched ID
     * card gives an empty set and no report requests.
     */
    private Set<String> getPatientIds(CommonLisReportQuery param, InterfaceConfig config) {
        Set<String> patientIds = new HashSet<>();
        ChiefComplaintQuery hisParam = new ChiefComplaintQuery();
        hisParam.setIdCardNumber(param.getIdCardNumber());
        for (String hisPatientInfo : getHisPatient(hisParam, config)) {
            PatientInfoVO patientInfoVO = JSON.parseObject(hisPatientInfo, PatientInfoVO.class);
            if (patientInfoVO!=null && StringUtils.isNotBlank(patientInfoVO.getPatientId())) {
                patientIds.add(patientInfoVO.getPatientId());
            }
        }
        return patientIds;
    }

    /**
     * Posts method 0's template with {IDCARD} replaced and maps only the first element of the data
     * array, so the result holds zero or one JSON string. The medical card type is fixed to "03",
     * and the card number comes from healthcareRecordId.
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> res = new ArrayList<>();
        logger.info("获取患者信息接口入参{}", JSON.toJSONString(param));
        Method method = config.getMethod().get(0);
        String url = method.getUrl();
        String template = method.getParameterTemplate();
        // 替换入参
        String newTemp = template.replace("{IDCARD}", param.getIdCardNumber());
        // 请求头
        Map<String, String> methodHeader = getMethodHeader(method);
        String patInfo = HttpUtils.doPost(url, methodHeader, newTemp);
        JSONArray list = JSONObject.parseObject(patInfo).getJSONArray("data");
        if (CollectionUtil.isNotEmpty(list)) {
            JSONObject info = list.getJSONObject(0);
            PatientInfoVO vo = new PatientInfoVO();
            vo.setPatientId(info.getString("patientId"));
            vo.setPatientName(info.getString("patientName"));
            vo.setCredentialNumber(info.getString("idCardNo"));
            vo.setMedicalCardTypeCode("03");
            vo.setMedicalCardNumber(info.getString("healthcareRecordId"));
            vo.setGender(info.getString("gender"));
            // The code is derived from the raw gender text, so setGender must run first.
            vo.setGenderCode(getGenderCode(vo.getGender()));
            vo.setBirthday(info.getString("birthday"));
            vo.setPhone(info.getString("phone"));
            vo.setDwellingAddress(info.getString("address"));
            String resString = JSONObject.toJSONString(vo);
            res.add(resString);
        }

        return res;
    }

    /**
     * Maps 男 (male) to "1" and 女 (female) to "2". Null stays null, and any other text, such as an
     * already coded "1", passes through unchanged.
     */
    private static String getGenderCode(String gender) {
        if (gender == null) {
            return null;
        }
        switch (gender) {
            case "男":
                return "1";
            case "女":
                return "2";
            default:
                return gender;
        }
    }

    /**
     * Calls the same method 0 endpoint and template as getHisPatient but reads every element of
     * data as a visit record. Each record's medicalRecordDataList entries are routed by code into
     * the chief complaint and the present, past, personal and family history fields, and other
     * codes are ignored. All records are serialized together, so the list holds at most one JSON
     * array string.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> res = new ArrayList<>();
        logger.info("获取主诉现病史信息接口入参{}",  JSON.toJSONString(param));
        Method method = config.getMethod().get(0);
        String url = method.getUrl();
        String template = method.getParameterTemplate();
        // 替换入参
        String newTemp = template.replace("{IDCARD}", param.getIdCardNumber());
        // 请求头
        Map<String, String> methodHeader = getMethodHeader(method);
        String patInfo = HttpUtils.doPost(url, methodHeader, newTemp);
        JSONArray list = JSONObject.parseObject(patInfo).getJSONArray("data");
        List<ClinicMedicRecordVO> clinicMedicRecordVOList=new ArrayList<>();
        if (CollectionUtil.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject info = list.getJSONObject(i);
                ClinicMedicRecordVO commonVo = new ClinicMedicRecordVO();
                commonVo.setPatientId(info.getString("patientId"));
                commonVo.setPatientName(info.getString("patientName"));
                commonVo.setMedicalCardNumber(info.getString("medicalCardNo"));
                commonVo.setGender(info.getString("gender"));
                // startTime fills both the diagnosis time and the visit time.
                commonVo.setDiagnosisTime(info.getString("startTime"));
                commonVo.setVisitTime(info.getString("startTime"));
                JSONArray medicalRecordDataList = info.getJSONArray("medicalRecordDataList");
                // A record with no medicalRecordDataList entries is left out of the output.
                if (medicalRecordDataList != null && medicalRecordDataList.size() != 0) {
                    for (int j = 0; j < medicalRecordDataList.size(); j++) {
                        JSONObject medicalRecordJsonInfo = medicalRecordDataList.getJSONObject(j);
                        String code = medicalRecordJsonInfo.getString("code");
                        String content=medicalRecordJsonInfo.getString("content");
                        // Switching on a null code throws NullPointerException, which is not
                        // caught here and ends the whole call.
                        switch (code) {
                            case "DE04.01.119.00":
                                commonVo.setChiefComplaint(content);
                                break;
                            case "DE02.10.071.00":
                                commonVo.setHistoryOfPresentIllness(content);
                                break;
                            case "DE02.10.099.00":
                                commonVo.setPastHistory(content);
                                break;
                            case "DE02.10.097.00":
                                commonVo.setPersonalHistory(content);
                                break;
                            case "DE02.10.103.00":
                                commonVo.setFamilyHistory(content);
                                break;
                            default:
                                break;
                        }
                    }
                    clinicMedicRecordVOList.add(commonVo);
                }
            }
            // This runs whenever data was non-empty, so if every record was skipped the result is
            // the single string "[]".
            String resString = JSONObject.toJSONString(clinicMedicRecordVOList);
            res.add(resString);
        }
        return res;
    }


    /**
     * 获取报告项目明细
     *
     * @param reportDetailMethod 获取明细的method配置
     * @param nodeList           根据标签匹配到的列表节点(用于获取报告项目id)
     * @return 报告详情
     */
    private String getReportDetail(Method reportDetailMethod, NodeList nodeList) {
        String paramTemplate = reportDetailMethod.getParameterTemplate();
        // Only the first matched node supplies the report id. Its text replaces the placeholder
        // named by IntefaceParamsEnum.REPORTID's code.
        if (nodeList.getLength() > 0) {
            String reportId = nodeList.item(0).getTextContent();
            String newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", reportId);
            logger.info("开始远程查询LIS报告详情,报告单号:{}", reportId);
            String result = ServiceCallerUtil.dynamicCallWsSoap(reportDetailMethod.getUrl(),
                    reportDetailMethod.getSoapAction(),
                    reportDetailMethod.getContentType(),
                    reportDetailMethod.getName(),
                    newParm,
                    reportDetailMethod.getDataStartString(),
                    reportDetailMethod.getDataEndString(),
                    reportDetailMethod.getIncludeSplitString());
            // The utility's "isBlank" result counts as failure. Both that case and a missing
            // report id node return an empty string, which only the log tells apart.
            if ("isBlank".equals(result)) {
                logger.info("获取LIS报告详情失败...");
                return "";
            } else {
                return result;
            }
        } else {
            logger.info("获取不到报告单编号节点，请查看配置");
            return "";
        }
    }
}
