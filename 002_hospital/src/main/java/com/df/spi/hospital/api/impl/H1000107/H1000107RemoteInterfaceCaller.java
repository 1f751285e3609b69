/*
 * Fetches registration records, patient demographics, and LIS and PACS reports from a hospital's
 * HTTP JSON interface and maps them into the program's own view objects. Every public method first
 * calls replaceParams with the incoming query and config, then POSTs the template of the config's
 * first Method to that Method's URL and parses the reply with fastjson. The report methods then
 * make one detail POST per listed report using the config's second Method, with the report id put
 * into its template, and share getCommonLisReportVO to build the report header. Results leave as
 * JSON strings or as ReportData tagged "LIS" or "PACS"; apart from the static logger no state is
 * kept between calls.
 */
package com.df.spi.hospital.api.impl.H1000107;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hospital-specific RemoteInterfaceCaller; the config passed in must hold at least one Method, and
 * at least two for the report methods, since getMethod().get(0) and get(1) are read directly.
 */
public class H1000107RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000107RemoteInterfaceCaller.class);

    /**
     * Returns one JSON string per registration record found under the reply's lowercase "data"
     * key. An empty reply or a reply without "data" yields an empty list, and unlike the other
     * methods no ResultCode is read here.
     */
    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.debug("获取挂号信息^param:{}", JSON.toJSONString(param));
        List<String> res = new ArrayList<>();
        InterfaceConfig newConfig = replaceParams(config, param);
        Method method = newConfig.getMethod().get(0);
        // The parameter template produced by replaceParams is sent as the POST body.
        String resJson = HttpUtils.doPost(method.getUrl(), method.getParameterTemplate());
        logger.debug("查询挂号信息返回信息^res:{}", resJson);
        // An empty or null reply is treated as no data rather than an error, and a fresh empty
        // list is returned.
        if (StringUtils.isEmpty(resJson)) {
            logger.debug("查询挂号信息未返回数据");
            return new ArrayList<>();
        }
        JSONObject jsonObject = JSON.parseObject(resJson);
        if (jsonObject.containsKey("data")) {
            // "data" is read as a string and parsed again, so it must hold an array for parseArray
            // to succeed.
            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
            logger.debug("获取到的挂号信息size:{}", jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                PatientRegistrationInfoVO vo = new PatientRegistrationInfoVO();
                JSONObject item = jsonArray.getJSONObject(i);
                vo.setAppointmentDate(item.getString("ApptDate"));
                vo.setVisitDepartmentCode(item.getString("LocCode"));
                vo.setVisitDepartment(item.getString("LocName"));
                // EpisodeID, not a card field, is what fills the medical card number.
                vo.setMedicalCardNumber(item.getString("EpisodeID"));
                // Check-in time joins AdmDate and AdmTime with one space; the same date-plus-time
                // joining is used for the report times in getCommonLisReportVO.
                vo.setCheckInTime(item.getString("AdmDate") + " " + item.getString("AdmTime"));
                vo.setDoctorNumber(item.getString("AdmDoctorRowI"));
                vo.setDoctorName(item.getString("AdmDoctorDesc"));
                vo.setPatientName(item.getString("PatientName"));
                vo.setGender(item.getString("SexCode"));
                vo.setAppointmentScheduleType(item.getString("TimeRange"));
                // Each VO is serialized right away, so callers receive JSON strings rather than
                // objects.
                String jsonString = JSON.toJSONString(vo);
                res.add(jsonString);
                logger.debug("获取挂号信息successFul!^data:{}", jsonString);
            }
        }
        return res;
    }

    /**
     * Returns one JSON string per PatientInfoVO built from the reply's "Data" array; an empty
     * reply or any ResultCode other than the string "0" gives an empty list.
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.debug("获取his基本信息^param:{}", JSON.toJSONString(param));
        List<String> res = new ArrayList<>();
        InterfaceConfig newConfig = replaceParams(config, param);
        Method method = newConfig.getMethod().get(0);
        String resJson = HttpUtils.doPost(method.getUrl(), method.getParameterTemplate());
        logger.debug("查询his基本信息返回信息^res:{}", resJson);
        if (StringUtils.isEmpty(resJson)) {
            logger.debug("查询his基本信息未返回数据");
            return new ArrayList<>();
        }
        JSONObject jsonObject = JSON.parseObject(resJson);
        // get returns the raw value, so success requires ResultCode to be the JSON string "0"; a
        // numeric 0 does not equal "0" and takes the failure branch.
        if (!"0".equals(jsonObject.get("ResultCode"))) {
            logger.error("查询his基本信息失败^errMsg:{}", resJson);
            return new ArrayList<>();
        }
        if (!"0".equals(jsonObject.get("ResultCode"))) {
            logger.error("查询his基本信息失败^errMsg:{}", resJson);
            return new ArrayList<>();
        }

        // Reached only after the success check; "Data" is read as an array of patient records.
        JSONArray dataArray = jsonObject.getJSONArray("Data");
        logger.debug("获取到的基本信息size:{}", dataArray.size());
        for (int i = 0; i < dataArray.size(); i++) {
            PatientInfoVO patientInfoVO = new PatientInfoVO();
            JSONObject data = dataArray.getJSONObject(i);
            patientInfoVO.setMedicalCardNumber(data.getString("PatientNo"));
            patientInfoVO.setCredentialTypeCode(data.getString("CredentialTypeCode"));
            // Credential type code "01" is rewritten to "03" after being copied; any other code is
            // kept as received.
            if ("01".equals(patientInfoVO.getCredentialTypeCode())) {
                patientInfoVO.setCredentialTypeCode("03");
            }
            patientInfoVO.setCredentialNumber(data.getString("CredentialNo"));
            patientInfoVO.setPatientName(data.getString("PatientName"));
            patientInfoVO.setGender(data.getString("SexDesc"));
            patientInfoVO.setGenderCode(data.getString("SexCode"));
            patientInfoVO.setBirthday(data.getString("BirthDay"));
            patientInfoVO.setHomeTelephone(data.getString("Telephone"));
            patientInfoVO.setRegisteredAddress(data.getString("Address"));
            patientInfoVO.setPhone(data.getString("MobilePhone"));
            patientInfoVO.setOccupation(data.getString("OccupationDesc"));
            patientInfoVO.setOccupationCode(data.getString("OccupationCode"));
            patientInfoVO.setPoliticalNationName(data.getString("CountryDesc"));
            patientInfoVO.setPoliticalNationCode(data.getString("CountryCode"));
            patientInfoVO.setEthnicGroup(data.getString("NationDesc"));
            patientInfoVO.setEthnicGroupCode(data.getString("NationCode"));
            patientInfoVO.setWorkAddress(data.getString("WorkAddress"));
            patientInfoVO.setEmployerOrganization(data.getString("Company"));
            patientInfoVO.setEducationDegree(data.getString("EducationDesc"));
            String jsonString = JSON.toJSONString(patientInfoVO);
            logger.debug("获取到的基本信息^index:{},vo:{}", i, jsonString);
            res.add(jsonString);
        }
        return res;
    }

    /**
     * Lists the patient's LIS reports, then fetches each report's result items. Each report whose
     * detail call succeeds with at least one item becomes a ReportData tagged "LIS" holding the
     * report VO as JSON, while a failure on one report skips only that report.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        logger.debug("获取lis信息^param:{}", param);
        List<ReportData> result = new ArrayList<>();
        InterfaceConfig newConfig = replaceParams(config, param);
        Method method = newConfig.getMethod().get(0);
        String resJson = HttpUtils.doPost(method.getUrl(), method.getParameterTemplate());
        logger.debug("查询lis返回信息^res:{}", resJson);
        if (StringUtils.isEmpty(resJson)) {
            logger.debug("查询lis未返回数据");
            return result;
        }

        JSONObject jsonObject = JSON.parseObject(resJson);
        if (!"0".equals(jsonObject.get("ResultCode"))) {
            logger.error("查询lis失败^errMsg:{}", resJson);
            return result;
        }

        JSONArray dataArray = jsonObject.getJSONArray("Data");

        for (int i = 0; i < dataArray.size(); i++) {
            JSONObject data = dataArray.getJSONObject(i);
            // 报告基础信息
            CommonLisReportVO lisReportVO = getCommonLisReportVO(data);

            // The second configured Method is the detail query; its template is re-read on every
            // pass, so each report id goes into a fresh copy.
            Method detailMethod = newConfig.getMethod().get(1);
            String parameterTemplate = detailMethod.getParameterTemplate();

            // Fills the placeholder made of IntefaceParamsEnum.REPORTID in braces with the
            // ReportID taken from the list record.
            parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.REPORTID + "}",
                    lisReportVO.getInspectionReportId());

            String detailJson = HttpUtils.doPost(detailMethod.getUrl(), parameterTemplate);
            JSONObject detailJsonObject;
            // A detail reply that fastjson cannot parse skips only this report; a null parse
            // result is handled by the check below.
            try {
                detailJsonObject = JSON.parseObject(detailJson);
            } catch (Exception e) {
                continue;
            }
            if (detailJsonObject == null || !"0".equals(detailJsonObject.get("ResultCode"))) {
                logger.error("查询lis详情^errMsg:{}", detailJson);
            } else {
                JSONObject detailJsonData = detailJsonObject.getJSONObject("Data");
                JSONArray itemDetail = detailJsonData.getJSONArray("ItemDetail");
                logger.debug("获取lis详情数量为^{}", itemDetail.size());
                // A report whose ItemDetail is empty is dropped; with one or more entries it is
                // still added even if every entry is skipped below, leaving an empty result list.
                if (itemDetail.size() == 0) {
                    continue;
                }

                List<CommonLisReportVO.LisReportResultVO> detailList = new ArrayList<>();
                for (int j = 0; j < itemDetail.size(); j++) {
                    JSONObject item = itemDetail.getJSONObject(j);
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    String patName = item.getString("PatName");
                    // Every item overwrites the report's patient name, so the value from the last
                    // item is the one kept.
                    lisReportVO.setPatientName(patName);
                    lisReportResultVO.setInspectionReportId(lisReportVO.getInspectionReportId());
                    lisReportResultVO.setTestingItemName(item.getString("TestCodeName"));
                    // Items without TestCodeName are left out of the result list; for example,
                    // three items of which one lacks a name give two result rows.
                    if (StringUtils.isEmpty(lisReportResultVO.getTestingItemName())) {
                        logger.debug("获取lis详情^不是lis数据");
                        continue;
                    }
                    lisReportResultVO.setTestingItemCode(item.getString("TestCode"));
                    lisReportResultVO.setTestingItemValue(item.getString("Result"));
                    lisReportResultVO.setTestItemResultFlag(item.getString("AbnormalFlag"));
                    lisReportResultVO.setTestingItemValueUnit(item.getString("Units"));
                    lisReportResultVO.setReferenceValueRange(item.getString("RefRanges"));
                    lisReportResultVO.setQualitativeResult(item.getString("QualResult"));
                    logger.debug("获取lis详情数据^data:{}", JSON.toJSONString(lisReportResultVO));
                    detailList.add(lisReportResultVO);
                }
                lisReportVO.setReportResultList(detailList);
                // The report VO, now holding its result list, is serialized as the payload of the
                // ReportData.
                result.add(new ReportData("LIS", JSON.toJSONString(lisReportVO)));
            }
        }
        logger.debug("获取的lis数据^size:{}", result.size());
        return result;
    }

    /**
     * Works like getLisReport, but each listed report is queried twice, first as "Ris" and then as
     * "Pis", and result rows come from free-text examination fields. Each successful query adds
     * its own ReportData tagged "PACS", so one listed report can appear up to two times in the
     * result.
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.debug("获取pscs信息^param:{}", param);
        List<ReportData> result = new ArrayList<>();
        // 封装通用参数
        InterfaceConfig newConfig = replaceParams(config, param);
        Method method = newConfig.getMethod().get(0);
        String resJson = HttpUtils.doPost(method.getUrl(), method.getParameterTemplate());
        logger.debug("查询pscs返回信息^res:{}", resJson);
        if (StringUtils.isEmpty(resJson)) {
            logger.debug("查询pcs未返回数据");
            return result;
        }

        JSONObject jsonObject = JSON.parseObject(resJson);
        if (!"0".equals(jsonObject.get("ResultCode"))) {
            logger.error("查询pacs失败^errMsg:{}", resJson);
            return result;
        }

        JSONArray dataArray = jsonObject.getJSONArray("Data");

        // Tracks which of the two detail queries is due for the current list record; it is false
        // whenever a new record is first reached.
        boolean pis = false;
        for (int i = 0; i < dataArray.size(); i++) {
            JSONObject data = dataArray.getJSONObject(i);
            // 报告基础信息
            CommonLisReportVO lisReportVO = getCommonLisReportVO(data);

            Method detailMethod = newConfig.getMethod().get(1);
            String parameterTemplate = detailMethod.getParameterTemplate();

            parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.REPORTID + "}",
                    lisReportVO.getInspectionReportId());

            // On the first pass the template's "Pis" and "Lis" texts become "Ris" and i is
            // decremented so the loop revisits the same record; on the revisit "Ris" becomes "Pis"
            // and the flag resets, letting the loop move on. For a list of two reports this makes
            // four detail calls: report 0 Ris, report 0 Pis, report 1 Ris, report 1 Pis.
            if (!pis) {
                // 先按Ris查询，同一条记录随后再按Pis查询一次
                parameterTemplate = parameterTemplate.replace("Pis", "Ris");
                parameterTemplate = parameterTemplate.replace("Lis", "Ris");
                i--;
                pis = true;
            } else {
                parameterTemplate = parameterTemplate.replace("Ris", "Pis");
                pis = false;
            }

            JSONObject detailJsonObject;
            // Both the POST and the parse sit inside the try, so a failed call or an unparsable
            // reply skips only this pass; the flag was already toggled, so the other pass for the
            // same record still runs.
            try {
                String detailJson = HttpUtils.doPost(detailMethod.getUrl(), parameterTemplate);
                detailJsonObject = JSON.parseObject(detailJson);
            } catch (Exception e) {
                continue;
            }
            if (detailJsonObject == null || !"0".equals(detailJsonObject.get("ResultCode"))) {
                logger.error("查询pacs详情^errMsg:{}", resJson);
            } else {
                JSONObject detailJsonData = detailJsonObject.getJSONObject("Data");
                JSONArray itemDetail = detailJsonData.getJSONArray("ItemDetail");
                logger.debug("获取pacs详情数量为^{}", itemDetail.size());

                // An empty ItemDetail drops this pass's report, the same rule as in getLisReport.
                if (itemDetail.size() == 0) {
                    continue;
                }

                List<CommonLisReportVO.LisReportResultVO> detailList = new ArrayList<>();
                for (int j = 0; j < itemDetail.size(); j++) {
                    JSONObject item = itemDetail.getJSONObject(j);
                    String patName = item.getString("PatName");
                    lisReportVO.setPatientName(patName);

                    String examDesc = item.getString("ExamDesc");
                    String examResult = item.getString("ExamResult");
                    String examCat = item.getString("ExamCat");
                    String examMethod = item.getString("ExamMethod");
                    // 描述类信息均放入定性结果字段，项目名称使用固定值：结果、检查分类、检查方法、所见
                    if (StringUtils.isNotBlank(examDesc) || StringUtils.isNotBlank(examResult)
                            || StringUtils.isNotBlank(examMethod) || StringUtils.isNotBlank(examCat)) {
                        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                        lisReportResultVO.setInspectionReportId(lisReportVO.getInspectionReportId());
                        lisReportResultVO.setQualitativeResult(examResult);
                        lisReportResultVO.setTestingItemName("结果");
                        lisReportVO.setInspectionReportId(lisReportVO.getInspectionReportId());
                        detailList.add(lisReportResultVO);
                        CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                        lisReportPart.setInspectionReportId(lisReportVO.getInspectionReportId());
                        lisReportPart.setQualitativeResult(examCat);
                        lisReportPart.setInspectionReportId(lisReportVO.getInspectionReportId());
                        lisReportPart.setTestingItemName("检查分类");
                        detailList.add(lisReportPart);

                        CommonLisReportVO.LisReportResultVO lisReportMethod = new CommonLisReportVO.LisReportResultVO();
                        lisReportMethod.setInspectionReportId(lisReportVO.getInspectionReportId());
                        lisReportMethod.setQualitativeResult(examMethod);
                        lisReportMethod.setTestingItemName("检查方法");
                        lisReportMethod.setInspectionReportId(lisReportVO.getInspectionReportId());
                        detailList.add(lisReportMethod);

                        CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                        lisReportFeatures.setInspectionReportId(lisReportVO.getInspectionReportId());
                        lisReportFeatures.setQualitativeResult(examDesc);
                        lisReportFeatures.setTestingItemName("所见");
                        lisReportFeatures.setInspectionReportId(lisReportVO.getInspectionReportId());
                        detailList.add(lisReportFeatures);
                    }
                    logger.debug("获取pacs详情数据^data:{}", JSON.toJSONString(detailList));

                }
                lisReportVO.setReportResultList(detailList);
                // Rows from all items of this pass go into one report, tagged "PACS" whichever of
                // Ris or Pis produced it.
                result.add(new ReportData("PACS", JSON.toJSONString(lisReportVO)));
            }
        }

        return result;
    }


    /**
     * Builds the report header shared by LIS and PACS from one list record, joining each date
     * field with its matching time field by a single space.
     */
    private static CommonLisReportVO getCommonLisReportVO(JSONObject data) {
        CommonLisReportVO lisReportVO = new CommonLisReportVO();
        lisReportVO.setApplyDepartment(data.getString("OEORDLoc"));
        lisReportVO.setApplyOperator(data.getString("OEORDDoc"));
        lisReportVO.setInspectionReportId(data.getString("ReportID"));
        lisReportVO.setInspectionReportTitle(data.getString("ARCIMDesc"));
        lisReportVO.setInspectionReportTime(data.getString("ReportDate") + " " + data.getString("ReportTime"));
        lisReportVO.setApplyTime(data.getString("AppDate") + " " + data.getString("AppTime"));
        lisReportVO.setAuditTime(data.getString("AuditDate") + " " + data.getString("AuditTime"));
        lisReportVO.setAuditor(data.getString("AuditDoc"));
        lisReportVO.setReportOperator(data.getString("ReportDoc"));
        // As with registration data, EpisodeID fills the medical card number, while PatientNo
        // becomes the patient id.
        lisReportVO.setMedicalCardNumber(data.getString("EpisodeID"));
        lisReportVO.setPatientId(data.getString("PatientNo"));
        lisReportVO.setSamplingTime(data.getString("CollectDate") + " " + data.getString("CollectTime"));
        lisReportVO.setSampleReceptionTime(data.getString("RecDate") + " " + data.getString("RecTime"));
        lisReportVO.setTestingTime(data.getString("LabDate") + " " + data.getString("LabTime"));
        return lisReportVO;
    }
}
