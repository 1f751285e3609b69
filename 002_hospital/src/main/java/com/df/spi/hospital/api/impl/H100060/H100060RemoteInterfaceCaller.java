/*
 * Adapts one hospital's remote systems to the shared RemoteInterfaceCaller contract. It covers LIS
 * and PACS reports, exam and medication orders, registration, patient basics and chief-complaint
 * history, and passes CA signing and record upload on to DrService and XtqmService. Most query
 * methods take the first configured Method and fill its parameter template from the query through
 * CommFunc.replaceParams. They store the filled text as that Method's header and send a GET whose
 * header map comes from getMethodHeader; getHisPatient and getHisBase instead POST the filled
 * template as the body. A JSON reply counts only when its code field is 200, and failures are
 * logged and end as an empty or partial list rather than thrown.
 */
package com.df.spi.hospital.api.impl.H100060;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H100060.domain.ReportLisDomain;
import com.df.spi.hospital.api.impl.H100060.vo.EntryVo;
import com.df.spi.hospital.api.impl.H100060.vo.ReceiveLisInfoVo;
import com.df.spi.hospital.api.impl.ca.DrService;
import com.df.spi.hospital.api.impl.ca.XtqmService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.ca.common.UploaderReportVo;
import com.df.spi.hospital.domain.ca.common.UploaderResp;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100060RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100060RemoteInterfaceCaller.class);

    /**
     * Bound to the same class as logger; the LIS and PACS entry points log through logger, and the
     * request methods mostly use log.
     */
    private static final Logger log = LoggerFactory.getLogger(H100060RemoteInterfaceCaller.class);

    //LIS报告单查询
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery lisQuery, InterfaceConfig lisConfig) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(lisQuery));
        // All LIS work happens in callTwiceforLis, with results tagged by the LIS type code.
        return callTwiceforLis(DataTypeEnum.LIS.getCode(), lisConfig, lisQuery);
    }

    //上传病历
    @Override
    public UploaderResp uploadMedicalRecord(String requestId, UploaderReportVo archiveDTO, CaConfig caConfig) {
        // A fresh DrService is built on every call, and the upload result is returned unchanged.
        DrService drService = new DrService();
        return drService.uploadMedicalRecord(requestId, archiveDTO, caConfig);
    }

    /**
     * PACS系统报告单查询，
     * 需要传入的对应参数为patientId、reportStartDate与reportEndDate属性。
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery pacsQuery,InterfaceConfig pacsConfig) throws SdkException {
        logger.info("开始调用PACS接口{}", JSON.toJSONString(pacsQuery));
        List<ReportData> result = new ArrayList<>();
        InterfaceConfig interfaceConfig = pacsConfig;
        //查询PACS报告单
        String patientId = pacsQuery.getPatientId();
        logger.info("patientId ------: " + patientId);
        // Only the first configured method is used, and its template must hold the patient id,
        // start time and end time codes wrapped in braces. All three query values must be
        // non-null, since String.replace rejects a null replacement.
        Method reportListMethod = interfaceConfig.getMethod().get(0);
        String reportListTemplate = reportListMethod.getParameterTemplate().
                replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",patientId).
                replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",pacsQuery.getReportStartDate()).
                replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",pacsQuery.getReportEndDate());
        logger.info("查询 PACS 接口入参： " + reportListTemplate);

        // Sends the filled template as a SOAP call with an empty second argument, passing along
        // the method's name, content type and data start and end markers.
        String reportListJson =  ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(),
                "",
                reportListMethod.getContentType(),
                reportListMethod.getName(),
                reportListTemplate,
                reportListMethod.getDataStartString(),
                reportListMethod.getDataEndString());
        logger.info("调用 PACS 反参： " + reportListJson);
        // A blank reply leaves result as an empty mutable list, which differs from the
        // Collections.emptyList returned below on a bad status.
        if(StringUtils.isNotBlank(reportListJson)){
            //封装返回值为返回类
            ReceiveLisInfoVo receiveLisInfoVo = JSONObject.parseObject(reportListJson, ReceiveLisInfoVo.class);
            List<EntryVo> entry = receiveLisInfoVo.getEntry();
            // The first entry carries the reply status in resource.response.code, and an empty
            // entry list gives a null code.
            String code = entry.isEmpty() ? null : entry.get(0).getResource().getResponse().getCode();
            // Needs the exact, case-sensitive string "ok" plus at least one entry after the status
            // entry. For example, a reply with one entry and status "ok" still returns an empty
            // list.
            if(!"ok".equals(code) || entry.size() <= 1){
                log.info("调用 PACS 接口异常，返回的状态非OK || 返回数据为空");
                return Collections.emptyList();
            }
            // Drops the status entry so only report entries are serialized; three entries in the
            // reply yield a two-element array.
            entry.remove(0);
            //数据返回
            ReportData data = new ReportData(DataTypeEnum.PACS.getCode(), JSON.toJSONString(entry));
            logger.info("PACS 数据：  " + JSON.toJSONString(data.getData()));
            result.add(data);
        }
        return  result;
    }

    /**
     * 调用两次获取lis信息
     *
     * @param type
     * @param interfaceConfig
     * @param lisQuery
     * @return
     */
    protected List<ReportData> callTwiceforLis(String type, InterfaceConfig interfaceConfig, CommonLisReportQuery lisQuery) {
        // First lists reports with method 0, then fetches each report's detail with method 1, so
        // the config needs at least two methods.
        List<ReportData> result = new ArrayList<>();
        // 先调用lis获取列表信息
        Method method = interfaceConfig.getMethod().get(0);
        // The null second argument leaves the filling to the fields of lisQuery alone.
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, lisQuery);
        // The filled template is written into the configured Method object, so setHeader must run
        // before getMethodHeader reads it back.
        method.setHeader(requestParam);
        Map<String, String> paramMap = getMethodHeader(method);
        String response = HttpUtils.doGet(method.getUrl(), paramMap);
        // A single try covers the list call and the whole detail loop. An exception on any report
        // stops the loop, and the reports already collected are still returned.
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                JSONArray lisDataJson = jsonObject.getJSONArray("data");
                log.info("请求LIS信息成功，返回数据size:{}", lisDataJson.size());
                // Each list entry's testCode drives one detail call, giving one request per
                // report.
                for (int i = 0; i < lisDataJson.size(); i++) {
                    JSONObject lisData = lisDataJson.getJSONObject(i);
                    // 获取testCode
                    String testCode = lisData.getString("testCode");
                    // 调用lis获取详情信息
                    method = interfaceConfig.getMethod().get(1);
                    String param = "{REPORTID}";
                    // The detail template uses the literal placeholder {REPORTID}, not an
                    // IntefaceParamsEnum code. A null testCode makes replace throw, which ends the
                    // loop through the catch.
                    requestParam = method.getParameterTemplate().replace(param, testCode);
                    method.setHeader(requestParam);
                    paramMap = getMethodHeader(method);
                    response = HttpUtils.doGet(method.getUrl(), paramMap);
                    jsonObject = JSON.parseObject(response);
                    code = jsonObject.getInteger("code");
                    // A detail reply without code 200 is skipped quietly, so that report is
                    // missing from the result.
                    if (code == 200) {
                        JSONArray lisDetail = jsonObject.getJSONArray("data");
                        log.info("获取lis详情成功^size:{}", lisDetail.size());
                        ReportLisDomain reportLisDomain = new ReportLisDomain();
                        // Pairs the list entry as report info with the detail array as report
                        // items.
                        reportLisDomain.setReportInfo(lisData.toJSONString());
                        reportLisDomain.setReportItem(lisDetail.toJSONString());
                        ReportData data = new ReportData(type, JSON.toJSONString(reportLisDomain));
                        // The inner ReportData is itself serialized and wrapped in a second
                        // ReportData of the same type. Its data therefore holds the JSON of a
                        // ReportData whose data holds the JSON of the ReportLisDomain.
                        result.add(new ReportData(type, JSON.toJSONString(data)));
                    }
                }
            } else {
                log.error("请求lis信息失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求lis信息失败，返回数据:{},msg:{},err:{}"
                    , response, e.getMessage(), e.getStackTrace());
        }
        return result;
    }

    /**
     * 医嘱检查(检查接口)
     *
     * @param chiefComplaintQuery
     * @param hospitalInterfaceConfig
     * @return
     * @throws SdkException
     */
    @Override
    public List<String> getMedicalExamination(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig hospitalInterfaceConfig) throws SdkException {
        // Holds at most one string, the data object of a code-200 reply.
        List<String> result = new ArrayList<>();
        Method method = hospitalInterfaceConfig.getMethod().get(0);
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, chiefComplaintQuery);
        // The query is filled into the template and used as headers, as in the LIS list call.
        method.setHeader(requestParam);
        Map<String, String> paramMap = getMethodHeader(method);
        String response = HttpUtils.doGet(method.getUrl(), paramMap);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                // Expects data to be a JSON object here; getRegisterInfo and getHisPatient read it
                // as an array instead.
                result.add(jsonObject.getJSONObject("data").toJSONString());
                log.info("请求医嘱检查成功，返回数据");
            } else {
                log.error("请求医嘱检查失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求医嘱检查失败，返回数据:{},msg:{},err:{}"
                    , response, e.getMessage(), e.getStackTrace());

        }
        return result;
    }

    /**
     * 医嘱用药(医嘱接口)
     *
     * @param chiefComplaintQuery
     * @param hospitalInterfaceConfig
     * @return
     * @throws SdkException
     */
    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig hospitalInterfaceConfig) throws SdkException {
        // Works the same way as getMedicalExamination, with its own configured method and data
        // read as a JSON object.
        List<String> result = new ArrayList<>();
        Method method = hospitalInterfaceConfig.getMethod().get(0);
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, chiefComplaintQuery);
        method.setHeader(requestParam);
        Map<String, String> paramMap = getMethodHeader(method);
        String response = HttpUtils.doGet(method.getUrl(), paramMap);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                result.add(jsonObject.getJSONObject("data").toJSONString());
                log.info("请求用药医嘱成功，返回数据");
            } else {
                log.error("请求用药医嘱失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求用药医嘱失败，返回数据:{},msg:{},err:{}"
                    , response, e.getMessage(), e.getStackTrace());

        }
        return result;
    }

    /**
     * 获取患者挂号信息
     *
     * @param chiefComplaintQuery
     * @param hospitalInterfaceConfig
     * @return
     * @throws SdkException
     */
    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig hospitalInterfaceConfig) throws SdkException {
        // The result is either empty or one JSON array string of registration records.
        List<String> result = new ArrayList<>();
        Method method = hospitalInterfaceConfig.getMethod().get(0);
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, chiefComplaintQuery);
        method.setHeader(requestParam);
        Map<String, String> paramMap = getMethodHeader(method);
        String response = HttpUtils.doGet(method.getUrl(), paramMap);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                result.add(jsonObject.getJSONArray("data").toJSONString());
                log.info("请求挂号信息成功，返回数据");
            } else {
                log.error("请求挂号信息失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求挂号信息失败，返回数据:{},msg:{},err:{}"
                    , response, e.getMessage(), e.getStackTrace());
        }
        return result;
    }

    /**
     * 查询患者基本信息(信息获取接口)
     *
     * @param chiefComplaintQuery
     * @param hospitalInterfaceConfig
     * @return
     * @throws SdkException
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig hospitalInterfaceConfig) throws SdkException {
        log.debug("获取基本信息^param:{}", JSON.toJSONString(chiefComplaintQuery));
        List<String> result = new ArrayList<>();
        Method method = hospitalInterfaceConfig.getMethod().get(0);
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, chiefComplaintQuery);
        // Sends the filled template as the POST body and builds no header map, unlike the
        // GET-based queries.
        String response = HttpUtils.doPost(method.getUrl(), requestParam);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                result.add(jsonObject.getJSONArray("data").toJSONString());
                log.info("请求挂号信息成功，返回数据");
            } else {
                log.error("请求挂号信息失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求挂号信息失败，返回数据:{},msg:{},err:{}"
                    , response, e.getMessage(), e.getStackTrace());
        }
        return result;
    }

    /**
     * 获取主诉现病史信息(主诉现病史调取历次就诊信息)
     *
     * @param chiefComplaintQuery
     * @param hospitalInterfaceConfig
     * @return
     * @throws SdkException
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig hospitalInterfaceConfig) throws SdkException {
        log.debug("获取主诉现病史信息^param:{}", JSON.toJSONString(chiefComplaintQuery));
        List<String> result = new ArrayList<>();
        // Method 0 fetches the complaint history of a single visit, while method 1 passed to
        // getHisBase lists the visits.
        Method method = hospitalInterfaceConfig.getMethod().get(0);
        JSONArray hisBaseJson = getHisBase(chiefComplaintQuery, hospitalInterfaceConfig.getMethod().get(1));
        // A null from getHisBase covers both a non-200 reply and a parse failure, and either way
        // the result is empty.
        if (hisBaseJson == null) {
            return result;
        }
        for (int i = 0; i < hisBaseJson.size(); i++) {
            JSONObject hisBaseObject = hisBaseJson.getJSONObject(i);
            // Each visit's clinicNo becomes the key for its history request.
            String clinicNo = hisBaseObject.getString("clinicNo");
            log.info("根据clinicNo:{}获取主诉现病史数据", clinicNo);
            // Overwrites medicalCardNumber on the caller's query so replaceParams fills the
            // clinicNo into the template. After return, the query still holds the last clinicNo.
            chiefComplaintQuery.setMedicalCardNumber(clinicNo);
            String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, chiefComplaintQuery);
            method.setHeader(requestParam);
            Map<String, String> paramMap = getMethodHeader(method);
            String response = HttpUtils.doGet(method.getUrl(), paramMap);
            // The try sits inside the loop, so one failing visit is logged and the remaining
            // visits are still fetched.
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                // Uses a primitive int here, unlike the Integer used by the other methods.
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    int j = 0;
                    // Stamps each history record with the patient name and the current clinicNo,
                    // now stored as medicalCardNumber, so every record shows which visit it came
                    // from.
                    while (j < data.size()) {
                        data.getJSONObject(j).put("patientName", chiefComplaintQuery.getPatientName());
                        data.getJSONObject(j).put("medicalCardNumber", chiefComplaintQuery.getMedicalCardNumber());
                        j++;
                    }
                    // Adds one JSON array string per successful visit, so the result's size
                    // matches the number of visits that answered with 200.
                    result.add(data.toJSONString());
                    log.info("请求主诉现病史信息成功,流水号:{}", clinicNo);
                } else {
                    log.error("请求主诉现病史信息失败，code:{},clinicNo:{},返回数据:{}", code, clinicNo, response);
                }
            } catch (Exception e) {
                log.error("请求主诉现病史信息失败，clinicNo:{},返回数据:{},msg:{},err:{}"
                        , clinicNo, response, e.getMessage(), e.getStackTrace());
            }

        }
        return result;
    }

    /**
     * POSTs the filled template and returns the data array only on code 200. It returns null on
     * any other code or on an exception, and only the exception case is logged.
     */
    private JSONArray getHisBase(ChiefComplaintQuery chiefComplaintQuery, Method method) {
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, chiefComplaintQuery);
        String response = HttpUtils.doPost(method.getUrl(), requestParam);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                return jsonObject.getJSONArray("data");
            } else {
                return null;
            }
        } catch (Exception e) {
            log.error("请求挂号信息失败，返回数据:{},msg:{},err:{}"
                    , response, e.getMessage(), e.getStackTrace());
            return null;
        }
    }

    /**
     * 申请主动签章授权接口.
     *
     * @return EnableAutoSignatureEmpowerVo 申请主动签章授权接口返回.
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String operId, CaQuery caQuery, CaConfig caConfig) {
        // Each CA method passes its arguments straight to a static XtqmService call and returns
        // that result unchanged.
        return XtqmService.enableAutoSignature(operId, caQuery, caConfig);
    }

    /**
     * 获取自动签章授权结果
     *
     * @return AutoSignatureEmpowerResp 自动签章授权结果.
     */
    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String operId, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.getAutoSignatureEmpowerResp(operId, caQuery, caConfig);
    }

    /**
     * 用户的印章图片获取
     *
     * @return StampImageVo 用户的印章图片.
     */
    @Override
    public StampImageVo getStampImage(String operId, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.getStampImage(operId, caQuery, caConfig);
    }

    /**
     * 自动签章接口.
     *
     * @return AutoSignatureVo 自动签章接口返回值.
     */
    @Override
    public AutoSignatureVo autoSignature(String operId, CaQuery caQuery, CaConfig config) {
        return XtqmService.autoSignature(operId, caQuery, config);
    }
}
