/*
 * Fetches lab reports, medical-record texts and medication orders for one patient from a remote
 * hospital system over HTTP, and returns them in the shared result types. Lab reports take two
 * steps: a GET listing by card number and date range, then one POST per listed report for its
 * result rows. Each report is merged into a CommonLisReportVO and serialized as LIS ReportData.
 * Medical records also chain two calls: a POST registration query yields visit numbers, each fed
 * to a GET record query whose raw JSON is kept. Endpoints are read from config.getMethod() by
 * position, so that list's order is part of the contract.
 */
package com.df.spi.hospital.api.impl.H1000124;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H1000124.vo.EmrDetail;
import com.df.spi.hospital.api.impl.H1000124.vo.LisDetail;
import com.df.spi.hospital.api.impl.H1000124.vo.LisList;
import com.df.spi.hospital.api.impl.H1000124.vo.RegisterDetail;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.HttpUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Implements three of RemoteInterfaceCaller's queries and holds no state besides the logger, so
 * calls do not depend on each other or on their order.
 */
public class H1000124RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000124RemoteInterfaceCaller.class);



    /**
     * Returns an empty list when the listing has no data. Otherwise it returns one LIS ReportData
     * per listed report, in listing order.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<ReportData> result = new ArrayList<>();
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        // Index 0 must be the listing endpoint, queried with patientId, startTime and endTime
        // taken unchanged from the query.
        Method listMethod = config.getMethod().get(0);
        String url = listMethod.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("patientId", param.getMedicalCardNumber());
        params.put("startTime", param.getReportStartDate());
        params.put("endTime", param.getReportEndDate());
        logger.info("LIS列表接口入参： {}", url);
        String lisResult = HttpUtils.doGet(url, params);
        logger.info("LIS列表接口反参： {}", lisResult);
        LisList lisList = JSON.parseObject(lisResult, LisList.class);
        // Index 1, the detail endpoint, is looked up before the empty check, so the config needs
        // both entries even when nothing is listed.
        Method detailMethod = config.getMethod().get(1);

        List<LisList.ReportList> listings = lisList.getData();
        if (CollectionUtils.isEmpty(listings)) {
            return result;
        }
        for (LisList.ReportList item : listings) {


            // The listing's testCode acts as the report id filling the detail template's report-id
            // placeholder, while the card number fills {MEDICALCARDNUMBER}.
            String reportId = item.getTestCode();
            String detailParam = detailMethod.getParameterTemplate()
                    .replace("{"+ IntefaceParamsEnum.REPORTID+"}", reportId)
                    .replace("{MEDICALCARDNUMBER}", param.getMedicalCardNumber());
            String detailResult = HttpUtils.doPost(detailMethod.getUrl(), detailParam);
            LisDetail lisDetail = JSON.parseObject(detailResult, LisDetail.class);
            // Header fields come from the listing entry, not the detail response; the listing's
            // patientId fills both the card number and the patient id.
            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setInspectionReportTitle(item.getInspectionName());
            commonLisReportVO.setInspectionReportId(item.getTestCode());
            commonLisReportVO.setInspectionReportTime(item.getInspectionDate());
            commonLisReportVO.setMedicalCardNumber(item.getPatientId());
            commonLisReportVO.setPatientId(item.getPatientId());
            commonLisReportVO.setPatientName(item.getPatientName());
            commonLisReportVO.setApplyDepartment(item.getDeptName());
            commonLisReportVO.setSampleCode(item.getSampleId());
            commonLisReportVO.setSampleName(item.getSampleType());
            commonLisReportVO.setInspectorName(item.getApproverName());

            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs = new ArrayList<>();
            // Each detail row becomes one result item of this report.
            for (LisDetail.Detail detail : lisDetail.getData()) {

                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(detail.getTestCode());
                lisReportResultVO.setTestingItemCode(detail.getItemCode());
                // Code and name are joined with no separator, so code GLU with name Glucose gives
                // GLUGlucose.
                lisReportResultVO.setTestingItemName(detail.getItemCode() + detail.getItemName());
                lisReportResultVO.setTestingItemValue(detail.getInspectionResult());
                lisReportResultVO.setTestingItemValueUnit(detail.getInspectionResultUnit());
                lisReportResultVO.setReferenceValueRange(detail.getInspectionResultRange());
                lisReportResultVOs.add(lisReportResultVO);
            }
            commonLisReportVO.setReportResultList(lisReportResultVOs);
            // The VO travels as a JSON string tagged with the LIS data-type code.
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSON.toJSONString(commonLisReportVO));
            result.add(reportData);
        }

        return result;

    }

    /**
     * Returns raw record response bodies, one per visit whose record query answers code 200 with
     * non-empty data. A registration reply with a code other than 200 yields an empty list.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取主诉现病史接口入参:{}",JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        Method registerMethod = config.getMethod().get(0);

        // Index 0 is the registration endpoint; card number and time range are substituted as text
        // into its POST body template.
        String registerdDetailParam = registerMethod.getParameterTemplate()
                .replace("{MEDICALCARDNUMBER}", param.getMedicalCardNumber())
                .replace("{STARTTIME}", param.getBeginTime())
                .replace("{ENDTIME}",param.getEndTime());

        logger.info("获取挂号入参： {}", registerdDetailParam);
        String registerResult = HttpUtils.doPost(registerMethod.getUrl(), registerdDetailParam);
        JSONObject registerJsonObject = JSONObject.parseObject(registerResult);

        if(200==registerJsonObject.getInteger("code")) {
            // No registered visits means no record queries are made.
            if(registerJsonObject.getJSONArray("data").toJavaList(RegisterDetail.class).size()==0){
                logger.info("未获取到挂号数据");
                return Collections.emptyList();
            }
            for (RegisterDetail registerDetail : registerJsonObject.getJSONArray("data").toJavaList(RegisterDetail.class)){
                logger.info("获取到ClinicNo: {}",registerDetail.getClinicNo());

                // Index 1 is the record endpoint, queried by GET with the visit number and
                // visitType fixed at 1.
                Method emrMethod = config.getMethod().get(1);

                String emrUrl = emrMethod.getUrl();
                Map<String, String> params = new HashMap<>();
                params.put("visitNo", registerDetail.getClinicNo());
                params.put("visitType", "1");

                String emrResult = HttpUtils.doGet(emrUrl, params);
                JSONObject emrJsonObject = JSONObject.parseObject(emrResult);
                // Visits whose reply is not 200 or has empty data are skipped silently, so the
                // result can be shorter than the visit list.
                if(200 == emrJsonObject.getInteger("code")) {
                    if(emrJsonObject.getJSONArray("data").toJavaList(EmrDetail.class).size()!=0){
                        result.add(emrResult);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns at most one element: the whole raw response, kept only when its code is 200 and
     * data.list exists.
     */
    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取用药医嘱接口入参:{}",JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);
        Map<String, String> params = new HashMap<>();

        params.put("patientId",param.getMedicalCardNumber());
        params.put("beginDate",param.getBeginTime());
        // Only the end is widened to the end of its day; beginDate passes through unchanged.
        params.put("endDate", formatEndDate(param.getEndTime()));

        String medicationResult = HttpUtils.doGet(method.getUrl(), params);
        JSONObject medicationJsonObject = JSONObject.parseObject(medicationResult);

        if(200 == medicationJsonObject.getInteger("code")
                && medicationJsonObject.getJSONObject("data").getJSONArray("list")!=null){
            result.add(medicationResult);
        }
        return result;
    }

    /**
     * @return 处理结束时间为： xxxx-xx-xx 23:59:59
     */
    public String formatEndDate(String endDate){
        //定义一个DateTimeFormatter进行格式化
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        //开始结束格式化成 LocalDateTime
        LocalDate date = LocalDate.parse(endDate);
        // The time part of LocalDateTime.MAX is 23:59:59.999999999, and the pattern has no
        // fraction field, so it prints 23:59:59. The input must be an ISO yyyy-MM-dd date, or
        // LocalDate.parse throws.
        LocalDateTime resultTime = LocalDateTime.of(date, LocalTime.from(LocalDateTime.MAX));

        //转为string
        String endTimeStr = resultTime.format(formatter);
        return endTimeStr;
    }
}
