/*
 * Fetches patient, registration, medical-record, LIS and PACS report data from a hospital HTTP
 * interface and converts each response into the shared VO types. Every public method takes the
 * first configured Method, fills its parameter template from the query, POSTs it, reads the array
 * at data.content and maps each element. The LIS and PACS methods then make one more POST per
 * report with the second configured Method, putting the report id in place of {REPORTID}, and
 * append the returned rows to that report's result list. Report calls return one ReportData whose
 * payload is the JSON text of all reports. The other calls return one JSON string per record.
 */
package com.df.spi.hospital.api.impl.H1000141;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state besides the static logger, so nothing is carried from one request to the next.
 */
public class H1000141RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger log= LoggerFactory.getLogger(H1000141RemoteInterfaceCaller.class);


    /**
     * Builds the LIS report list in two stages: one list request per query, then one detail
     * request per report. Even when none is found, the result holds a single ReportData tagged
     * "LIS".
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("请求LIS信息^param:{}",param);
        List<ReportData> reportDataList=new ArrayList<>();
        List<CommonLisReportVO> commonLisReportVOList = new ArrayList<>();
        // Index 0 is the list request; index 1 is used later by getLisReportDetail, so LIS configs
        // need at least two methods.
        Method method = config.getMethod().get(0);
        String reqParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);

        //发起http请求
        String res = HttpUtils.doPost(method.getUrl(), reqParam);
        // A blank reply returns an empty list with no ReportData. A reply that fails to parse
        // still reaches the end and yields one ReportData holding "[]".
        if (StringUtils.isBlank(res)) {
            log.error("请求LIS信息失败^返回信息为空,card:{}",param.getMedicalCardNumber());
            return new ArrayList<>();
        }
        try {
            JSONObject jsonObject = JSON.parseObject(res);
            // If "data" is absent, getJSONObject returns null and the chained call throws. The
            // outer catch then logs it, and an empty report list is serialized.
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("content");
            for (int i = 0; i < jsonArray.size(); i++) {
                // The inner try isolates each element, so one malformed report is logged and
                // skipped while the rest are still collected.
                try {
                    JSONObject lisJson = jsonArray.getJSONObject(i);
                    CommonLisReportVO commonLisReportVO = parseCommonLisReportVO(lisJson, param);
                    // The report is added before its details are fetched. If the detail call
                    // throws, the header stays in the output with whatever results it already had.
                    commonLisReportVOList.add(commonLisReportVO);
                    List<CommonLisReportVO.LisReportResultVO> reportResultList = this.getLisReportDetail(commonLisReportVO, config);
                    // This appends to the list created in parseCommonLisReportVO, which is why
                    // that parser must always set a fresh mutable list.
                    commonLisReportVO.getReportResultList().addAll(reportResultList);
                } catch (Exception e){
                    log.error("请求LIS失败^meesage:{},data:{},err:{}",e.getMessage(),jsonArray.getJSONObject(i).toJSONString(), e.getStackTrace());
                }
            }
            log.info("请求LIS信息成功^size:{}",commonLisReportVOList.size());
        } catch (Exception e){
            log.error("请求LIS信息报错^card:{},res:{},msg:{},err:{}",param.getMedicalCardNumber(),res, e.getMessage(), e.getStackTrace());
        }
        // The whole list goes out as one JSON string. For example, 3 parsed reports become a
        // single ReportData whose second argument is a 3-element JSON array.
        reportDataList.add(new ReportData("LIS",JSON.toJSONString(commonLisReportVOList)));
        return reportDataList;
    }

    /**
     * Same two-stage flow as getLisReport, but with PACS field names, and the single ReportData is
     * tagged "PACS".
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        log.info("请求PACS信息^param:{}",param);
        List<ReportData> reportDataList=new ArrayList<>();
        List<CommonLisReportVO> commonLisReportVOList = new ArrayList<>();
        Method method = config.getMethod().get(0);
        String reqParam = CommFunc.replaceParams(method.getParameterTemplate(),method.getDatetimeFormat(), param);

        //发起http请求
        String res = HttpUtils.doPost(method.getUrl(), reqParam);
        if (StringUtils.isBlank(res)) {
            log.error("请求PACS信息失败^返回信息为空,card:{}",param.getMedicalCardNumber());
            return new ArrayList<>();
        }
        try {
            JSONObject jsonObject = JSON.parseObject(res);
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("content");
            for (int i = 0; i < jsonArray.size(); i++) {
                try {
                    JSONObject lisJson = jsonArray.getJSONObject(i);
                    // The PACS parser may already have put a "部位" result on the report, so it
                    // comes before the detail rows added below.
                    CommonLisReportVO commonLisReportVO = parseCommonPacsReportVO(lisJson, param);
                    commonLisReportVOList.add(commonLisReportVO);
                    // Detail rows are appended after any body-part row. A report with all three
                    // texts ends up ordered 部位, 所见, 结果.
                    List<CommonLisReportVO.LisReportResultVO> reportResultList = this.getPacsReportDetail(commonLisReportVO, config);
                    commonLisReportVO.getReportResultList().addAll(reportResultList);
                } catch (Exception e){
                    log.error("请求PACS失败^data:{}",jsonArray.getJSONObject(i).toJSONString());
                }
            }
            log.info("请求PACS信息成功^size:{}",commonLisReportVOList.size());
        } catch (Exception e){
            log.error("请求PACS信息报错^card:{},res:{},msg:{},err:{}",param.getMedicalCardNumber(),res, e.getMessage(), e.getStackTrace());
        }
        reportDataList.add(new ReportData("PACS",JSON.toJSONString(commonLisReportVOList)));
        return reportDataList;
    }

    /**
     * Returns one JSON string per registration record, or an empty list when the reply is blank or
     * unparsable.
     */
    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        Method method = config.getMethod().get(0);
        log.info("请求挂号信息^param:{}",param);

        // Unlike the report calls, the date format here comes from the config, not from the
        // Method.
        String reqParam = CommFunc.replaceParams(method.getParameterTemplate(), config.getParseDateTimeFormat(), param);

        //发起http请求
        String res = HttpUtils.doPost(method.getUrl(), reqParam);
        if (StringUtils.isBlank(res)) {
            log.error("请求挂号信息失败^返回信息为空,card:{}",param.getMedicalCardNumber());
            return new ArrayList<>();
        }
        List<String> patientList = new ArrayList<>();
        try {
            JSONObject jsonObject = JSON.parseObject(res);
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("content");
            // This loop has no per-element try. One element that fails ends the loop at the outer
            // catch, and the records already added are still returned.
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject patientJson = jsonArray.getJSONObject(i);
                PatientRegistrationInfoVO registration = parsePatientRegistrationInfoVO(patientJson);
                patientList.add(JSON.toJSONString(registration));
            }
            log.info("请求挂号信息成功^size:{}",patientList.size());
        } catch (Exception e){
            log.error("请求挂号信息报错^card:{},res:{},msg:{},err:{}",param.getMedicalCardNumber(),res, e.getMessage(), e.getStackTrace());
        }
        return patientList;
    }

    /**
     * Copies the camelCase keys across one by one. A key absent from the element leaves that field
     * null, because getString returns null for missing keys.
     */
    private PatientRegistrationInfoVO parsePatientRegistrationInfoVO(JSONObject patientJson) {

        PatientRegistrationInfoVO vo = new PatientRegistrationInfoVO();
        vo.setGender(patientJson.getString("gender"));
        vo.setPatientId(patientJson.getString("patientId"));
        vo.setPatientName(patientJson.getString("patientName"));
        vo.setMedicalCardNumber(patientJson.getString("medicalCardNumber"));
        vo.setVisitDepartmentCode(patientJson.getString("visitDepartmentCode"));
        vo.setVisitDepartment(patientJson.getString("visitDepartment"));
        vo.setDoctorName(patientJson.getString("doctorName"));
        vo.setDoctorGroup(patientJson.getString("doctorGroup"));
        vo.setDoctorNumber(patientJson.getString("doctorNumber"));
        vo.setAppointmentDate(patientJson.getString("appointmentDate"));
        vo.setAppointmentTime(patientJson.getString("appointmentTime"));
        vo.setAppointmentScheduleType(patientJson.getString("appointmentScheduleType"));
        vo.setCredentialNumber(patientJson.getString("credentialNumber"));
        return vo;
    }

    /**
     * Looks up basic patient records. It needs an ID card number and otherwise returns without any
     * HTTP call.
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        
        log.info("请求基本信息^param:{}",param);
        // An empty or null ID card number short-circuits to an immutable empty list, not a new
        // ArrayList.
        if(StringUtils.isEmpty(param.getIdCardNumber())){
            return Collections.emptyList();
        }
        Method method = config.getMethod().get(0);
        String reqParam = CommFunc.replaceParams(method.getParameterTemplate(), config.getParseDateTimeFormat(), param);

        //发起http请求
        String res = HttpUtils.doPost(method.getUrl(), reqParam);
        if (StringUtils.isBlank(res)) {
            log.error("请求基本信息失败^返回信息为空,card:{}",param.getMedicalCardNumber());
            return new ArrayList<>();
        }
        List<String> patientList = new ArrayList<>();
        try {
            JSONObject jsonObject = JSON.parseObject(res);
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("content");
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject patientJson = jsonArray.getJSONObject(i);
                PatientInfoVO patientInfoVO = parsePatientInfo(patientJson);
                patientList.add(JSON.toJSONString(patientInfoVO));
            }
            log.info("请求基本信息成功^size:{}",patientList.size());
        } catch (Exception e){
            log.error("请求基本信息报错^card:{},res:{},msg:{},err:{}",param.getMedicalCardNumber(),res, e.getMessage(), e.getStackTrace());
        }
        return patientList;
    }

    /**
     * This response uses PascalCase keys such as PatientID and CardNo, unlike the camelCase
     * registration payload.
     */
    private PatientInfoVO parsePatientInfo(JSONObject patientJson) {

        PatientInfoVO vo = new PatientInfoVO();
        vo.setPatientId(patientJson.getString("PatientID"));// 字符串	患者唯一身份标识
        vo.setPatientName(patientJson.getString("PatientName"));// 字符串	患者姓名
        vo.setGender(patientJson.getString("Sex"));// 字符串	性别
        String birthday = patientJson.getString("Birthday");
        // Keeps only the first 10 characters when the value is at least that long. A 19-character
        // value is cut to 10, while a shorter value or null passes through unchanged.
        vo.setBirthday(birthday != null && birthday.length() >= 10 ? birthday.substring(0,10) : birthday);// 字符串	出生日期
        vo.setPhone(patientJson.getString("Phone"));//字符串	联系电话
        vo.setMedicalCardNumber(patientJson.getString("CardNo"));// 字符串	就诊卡号
        //就诊卡类型代码固定为03
        vo.setMedicalCardTypeCode("03");
        vo.setCredentialNumber(patientJson.getString("CredentialNumber"));// 字符串	证件号码
        vo.setDwellingAddress(patientJson.getString("RegisteredAddress"));// 字符串	住址
        vo.setPoliticalNationName(patientJson.getString("PoliticalNationName"));// 字符串	民族
        vo.setOccupation(patientJson.getString("Occupation"));// 字符串	职业
        return vo;
    }

    /**
     * Returns one JSON string per chief-complaint and history record, using the same request,
     * blank-check and catch pattern as the other single-stage calls.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        
        log.info("请求主诉现病史信息^param:{}",param);
        Method method = config.getMethod().get(0);
        String reqParam = CommFunc.replaceParams(method.getParameterTemplate(), config.getParseDateTimeFormat(), param);

        //发起http请求
        String res = HttpUtils.doPost(method.getUrl(), reqParam);
        if (StringUtils.isBlank(res)) {
            log.error("请求主诉现病史信息失败^返回信息为空,card:{}",param.getMedicalCardNumber());
            return new ArrayList<>();
        }
        List<String> patientList = new ArrayList<>();
        try {
            JSONObject jsonObject = JSON.parseObject(res);
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("content");
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject patientJson = jsonArray.getJSONObject(i);
                ClinicMedicRecordVO record = parseClinicMedicRecordVO(patientJson);
                patientList.add(JSON.toJSONString(record));
            }
            log.info("请求主诉现病史信息成功^size:{}",patientList.size());
        } catch (Exception e){
            log.error("请求主诉现病史信息报错^card:{},res:{},msg:{},err:{}",param.getMedicalCardNumber(),res, e.getMessage(), e.getStackTrace());
        }
        return patientList;
    }

    /**
     * Maps each record's PascalCase keys onto ClinicMedicRecordVO. Keys missing from the element
     * leave null fields.
     */
    private ClinicMedicRecordVO parseClinicMedicRecordVO(JSONObject patientJson) {
        ClinicMedicRecordVO vo = new ClinicMedicRecordVO();
        vo.setPatientId(patientJson.getString("PatientID"));// 字符串	患者唯一身份标识
        // The card number is read from the same PatientID key as the patient id, so both fields
        // carry the same value.
        vo.setMedicalCardNumber(patientJson.getString("PatientID"));// 字符串	就诊卡号
        vo.setPatientName(patientJson.getString("PatientName"));// 字符串	患者姓名
        vo.setChiefComplaint(patientJson.getString("ChiefComplaint"));// 字符串	主诉
        vo.setHistoryOfPresentIllness(patientJson.getString("HistoryOfPresentIllness"));// 字符串	现病史
        vo.setPastHistory(patientJson.getString("PastHistory"));// 字符串	既往史
        vo.setPersonalHistory(patientJson.getString("PersonalHstory"));// 字符串	个人史
        vo.setAllergyHistory(patientJson.getString("AllergyHistory"));// 字符串	过敏史
        vo.setFamilyHistory(patientJson.getString("FamilyHistory"));// 字符串	家族史
        vo.setPhysicalExamination(patientJson.getString("PhysicalExamination"));// 字符串	体格检查
        // The response key AncillaryTests feeds the auxiliaryExamination field.
        vo.setAuxiliaryExamination(patientJson.getString("AncillaryTests"));// 字符串	辅助检查

        return vo;
    }


    /**
     * Fetches the result rows of one LIS report, keyed by its inspection report id. Failures are
     * logged and produce an empty or partial list, never an exception from the parsing stage.
     */
    private List<CommonLisReportVO.LisReportResultVO>  getLisReportDetail(CommonLisReportVO patientInfoVO, InterfaceConfig config){
        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS=new ArrayList<>();
        // Index 1 is the detail request. A config with only one Method makes get(1) throw here,
        // and that is caught by the caller's per-item catch.
        Method method = config.getMethod().get(1);
        // This is a plain literal replace of every {REPORTID} occurrence, with no other
        // placeholders filled. A null report id makes String.replace throw.
        String reqParam = method.getParameterTemplate().replace("{REPORTID}",patientInfoVO.getInspectionReportId());

        //发起http请求
        String res = HttpUtils.doPost(method.getUrl(), reqParam);
        if (StringUtils.isBlank(res)) {
            log.error("请求LIS详情信息失败^返回信息为空,报告id:{}",patientInfoVO.getInspectionReportId());
            return new ArrayList<>();
        }
        try {
            JSONObject jsonObject = JSON.parseObject(res);
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("content");
            // Each element becomes exactly one result row, and a bad element is skipped on its
            // own.
            for (int i = 0; i < jsonArray.size(); i++) {
                try {
                    JSONObject lisJson = jsonArray.getJSONObject(i);
                    CommonLisReportVO.LisReportResultVO resultItem = parseCommonLisReportDetailVO(lisJson);
                    lisReportResultVOS.add(resultItem);
                } catch (Exception e){
                    log.error("请求LIS失败^data:{}",jsonArray.getJSONObject(i).toJSONString());
                }
            }
            log.info("请求LIS详情信息成功^size:{}",lisReportResultVOS.size());
        } catch (Exception e){
            log.error("请求LIS详情信息报错^card:{},res:{},msg:{},err:{}",patientInfoVO.getInspectionReportId(),res, e.getMessage(), e.getStackTrace());
        }

        return lisReportResultVOS;
    }

    /**
     * Fetches the detail of one PACS report. It differs from the LIS version in that each element
     * can yield zero, one or two result rows.
     */
    private List<CommonLisReportVO.LisReportResultVO>  getPacsReportDetail(CommonLisReportVO patientInfoVO, InterfaceConfig config){
        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS=new ArrayList<>();
        Method method = config.getMethod().get(1);
        String reqParam = method.getParameterTemplate().replace("{REPORTID}",patientInfoVO.getInspectionReportId());

        //发起http请求
        String res = HttpUtils.doPost(method.getUrl(), reqParam);
        if (StringUtils.isBlank(res)) {
            log.error("请求PACS详情信息失败^返回信息为空,报告id:{}",patientInfoVO.getInspectionReportId());
            return new ArrayList<>();
        }
        try {
            JSONObject jsonObject = JSON.parseObject(res);
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("content");
            for (int i = 0; i < jsonArray.size(); i++) {
                try {
                    JSONObject lisJson = jsonArray.getJSONObject(i);
                    // An element whose description and impression are both blank adds nothing, so
                    // an empty detail is possible even when the call succeeds.
                    List<CommonLisReportVO.LisReportResultVO> resultItems = parseCommonPacsReportDetailVO(lisJson);
                    lisReportResultVOS.addAll(resultItems);
                } catch (Exception e){
                    log.error("请求PACS失败^data:{}",jsonArray.getJSONObject(i).toJSONString());
                }
            }
            log.info("请求PACS详情信息成功^size:{}",lisReportResultVOS.size());
        } catch (Exception e){
            log.error("请求PACS详情信息报错^card:{},res:{},msg:{},err:{}",patientInfoVO.getInspectionReportId(),res, e.getMessage(), e.getStackTrace());
        }

        return lisReportResultVOS;
    }
    /**
     * Turns the free-text PACS findings into pseudo result rows. The description becomes a "所见"
     * row and the impression a "结果" row, and each is made only when its text is not blank.
     */
    private List<CommonLisReportVO.LisReportResultVO> parseCommonPacsReportDetailVO(JSONObject lisJson){
        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs=new ArrayList<>();
        String examDescription = lisJson.getString("ExamDescription");
        // The text fills both qualitativeResult and testingItemValue, so either field shows the
        // full text.
        if(StringUtils.isNotBlank(examDescription)){
            CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
            lisReportPart.setInspectionReportId(lisJson.getString("ExamNo"));// 字符串	检验单/检查单号
            lisReportPart.setQualitativeResult(examDescription);
            lisReportPart.setTestingItemValue(examDescription);
            lisReportPart.setTestingItemName("所见");
            lisReportResultVOs.add(lisReportPart);
        }
        String examImpression = lisJson.getString("ExamImpression");
        if(StringUtils.isNotBlank(examImpression)){
            CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
            lisReportPart.setInspectionReportId(lisJson.getString("ExamNo"));// 字符串	检验单/检查单号
            lisReportPart.setQualitativeResult(examImpression);
            lisReportPart.setTestingItemValue(examImpression);
            lisReportPart.setTestingItemName("结果");
            lisReportResultVOs.add(lisReportPart);
        }
        return lisReportResultVOs;
    }

    /**
     * Maps one LIS detail element to a result row. Value is kept as a string, with its unit,
     * abnormal flag and reference range copied unchanged.
     */
    private CommonLisReportVO.LisReportResultVO parseCommonLisReportDetailVO(JSONObject lisJson) {
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(lisJson.getString("TestNo"));// 字符串	检验单/检查单号
        lisReportResultVO.setTestingItemName(lisJson.getString("ItemName"));
        lisReportResultVO.setTestingItemCode(lisJson.getString("ItemCode"));
        lisReportResultVO.setTestingItemValue(lisJson.getString("Value"));
        lisReportResultVO.setTestingItemValueUnit(lisJson.getString("Unit"));// 结果单位
        lisReportResultVO.setTestItemResultFlag(lisJson.getString("AbnormalFlag"));// 异常标记
        lisReportResultVO.setReferenceValueRange(lisJson.getString("ReferencesRange"));// 参考值范围
        return lisReportResultVO;
    }

    /**
     * Builds the LIS report header. Patient identity comes from the query and report fields from
     * the element.
     */
    private CommonLisReportVO parseCommonLisReportVO(JSONObject lisJson,CommonLisReportQuery param) {

        CommonLisReportVO vo = new CommonLisReportVO();
        // The list must be mutable and non-null because getLisReport calls addAll on it after the
        // detail request.
        vo.setReportResultList(new ArrayList<>());

        String reportDateTime = lisJson.getString("ReportDateTime");
        // Cuts the report time to its first 20 characters. A 23-character value keeps characters 0
        // to 19, while a shorter value or null is stored as is.
        if(reportDateTime!=null &&reportDateTime.length()>=20){
            vo.setInspectionReportTime(reportDateTime.substring(0,20));// 字符串	报告时间
        }else{
            vo.setInspectionReportTime(reportDateTime);
        }
        // The card number, patient id and name are copied from the query, not the response, so
        // every report in one call carries the same patient.
        vo.setMedicalCardNumber(param.getMedicalCardNumber());// 字符串	就诊卡号
        vo.setPatientId(param.getPatientId());// 字符串	患者唯一身份标识
        vo.setPatientName(param.getPatientName());// 字符串	患者姓名
        vo.setInspectionReportTitle(lisJson.getString("Subject"));// 字符串	报告题目
        // TestNo becomes the report id that getLisReportDetail substitutes for {REPORTID}.
        vo.setInspectionReportId(lisJson.getString("TestNo"));// 字符串	检验单/检查单号
        return vo;
    }
    /**
     * Builds the PACS report header the same way as parseCommonLisReportVO, but from ExamDatetime,
     * ExamSubClass and ExamNo. It may also seed the result list with a body-part row.
     */
    private CommonLisReportVO parseCommonPacsReportVO(JSONObject lisJson,CommonLisReportQuery param) {

        CommonLisReportVO vo = new CommonLisReportVO();
        vo.setReportResultList(new ArrayList<>());
        String examDatetime = lisJson.getString("ExamDatetime");
        if(examDatetime!=null &&examDatetime.length()>=20){
            vo.setInspectionReportTime(examDatetime.substring(0,20));// 字符串	报告时间
        }else{
            vo.setInspectionReportTime(examDatetime);
        }
        vo.setMedicalCardNumber(param.getMedicalCardNumber());// 字符串	就诊卡号
        vo.setPatientId(param.getPatientId());// 字符串	患者唯一身份标识
        vo.setPatientName(param.getPatientName());// 字符串	患者姓名
        vo.setInspectionReportTitle(lisJson.getString("ExamSubClass"));// 字符串	报告题目
        // ExamNo is kept in a local because it is used both as the report id for the detail
        // request and on the body-part row below.
        String inspectionReportId = lisJson.getString("ExamNo");
        vo.setInspectionReportId(inspectionReportId);// 字符串	检验单/检查单号

        String checkBody = lisJson.getString("CheckBody");
        //检查部位有内容时加入结果
        if(StringUtils.isNotBlank(checkBody)){
            CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
            lisReportPart.setInspectionReportId(inspectionReportId);// 字符串	检验单/检查单号
            lisReportPart.setQualitativeResult(checkBody);
            lisReportPart.setTestingItemValue(checkBody);
            lisReportPart.setTestingItemName("部位");
            vo.getReportResultList().add(lisReportPart);
        }

        return vo;
    }

}
