/*
 * Adapts one hospital's remote services to the RemoteInterfaceCaller contract. Lab, bacteria and
 * imaging queries make SOAP calls and cut the XML reply into one string per node that an XPath
 * selects; the medical-record query and the second imaging source post JSON and map each returned
 * element into a value object. Every query reads its call settings from InterfaceConfig's method
 * list by position: index 0 is the main call and index 1 the secondary one, so configurations must
 * supply both where a method uses both. Request templates are filled by plain placeholder
 * replacement after XML- or JSON-escaping the values. Message ids come from one static counter
 * shared by all calls.
 */
package com.df.spi.hospital.api.impl.H100008;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.config.DeployProperties;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.dto.ChargeConfirmationReq;
import com.df.spi.hospital.domain.common.dto.ChargeConfirmationResponse;
import com.df.spi.hospital.domain.common.dto.RefundApplicationReq;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.DateUtils;
import com.df.spi.hospital.util.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Each public query builds its own request from the config passed in and returns a fresh list. The
 * only shared mutable state is the static message-id counter.
 */
public class H100008RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100008RemoteInterfaceCaller.class);


    /**
     * Gathers general lab results and bacteria results for one patient and packs them into a
     * single entry. The list always holds exactly one ReportData of type "LIS", whose content is
     * the JSON array of all per-node entries.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        StopWatch timeWatch = new StopWatch();

        // Timing is recorded only when DeployProperties.lisTimeLog is on. Every start is paired
        // with a stop so the watch is never started twice while running.
        if (DeployProperties.lisTimeLog) {timeWatch.start("请求医院Lis接口");}
        try {
            // Widens the end date to the last second of its day, e.g. "2020-01-05 08:00" becomes
            // "2020-01-05 23:59:59". If the value is null or shorter than 10 characters, the
            // exception is swallowed and the date is left unchanged.
            param.setReportEndDate(param.getReportEndDate().substring(0, 10) + " 23:59:59");
        } catch (Exception e) {}
        logger.info("开始调用LIS调用接口{}", JSON.toJSONString(param));
        // Fills method 0's template from the query. The bacteria call below still uses method 1's
        // raw template and fills it itself.
        InterfaceConfig newConfig = replaceParams(config,param);

        // Returns an empty list when the config's use flag is not "1", so bacteria results can
        // still be added to it.
        List<ReportData> reportData = callOnce(DataTypeEnum.LIS.getCode(), newConfig);
        //细菌检验
        try {
            // Any failure in the bacteria call, including a missing method at index 1, is ignored
            // so that the general lab results are still returned.
            reportData.addAll(callOnceForBacteria(param, DataTypeEnum.LIS.getCode(), newConfig));
        }catch (Exception ignored){

        }
        if (DeployProperties.lisTimeLog) {
            timeWatch.stop();
            logger.info("[LIS耗时统计:]LIS请求医院接口耗时统计^\n{}", timeWatch.prettyPrint());
            logger.info("[LIS耗时统计:]LIS请求医院接口完整耗时:{}",timeWatch.getTotalTimeMillis());
        }
        // Serializes the entries themselves (type and XML string), not just their contents.
        // Callers receive a JSON array nested inside the one "LIS" entry.
        String jsonString = JSON.toJSONString(reportData);
        List<ReportData> res = new ArrayList<>();
        res.add(new ReportData("LIS",jsonString));
        return res;
    }

    /**
     * Calls method 0 over SOAP and returns one ReportData per node matched by the method's
     * dataNode XPath, each holding that node as indented XML. Returns an empty list when useFlag
     * is not "1" or no node matches. Parse errors are not caught here and reach the caller.
     */
    @Override
    protected List<ReportData> callOnce(String type, InterfaceConfig config) {
        logger.info("start callOnce()");
        StopWatch timeWatch = new StopWatch();
        List<ReportData> result = new ArrayList<>();
        // Any value other than "1", including null, disables the call, and an empty list is
        // returned.
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            logger.info("start call method ParameterTemplate is :{}",method.getParameterTemplate());
            if (DeployProperties.lisTimeLog) {timeWatch.start("lis请求医院接口");}
            //调用接口
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                    method.getName(),
                    method.getParameterTemplate(),
                    method.getDataStartString(), method.getDataEndString());
            if (DeployProperties.lisTimeLog) {timeWatch.stop();}
            // The call returns only the text between the start and end markers. When
            // includeSplitString is "1" the markers are put back, so that, for example, a marker
            // pair "<Root>"/"</Root>" yields a whole document that XmlUtil can parse.
            if ("1".equals(method.getIncludeSplitString())){
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            if (DeployProperties.lisTimeLog) {timeWatch.start("lis请求医院获取数据处理");}

            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // Each matched node becomes its own entry, in document order.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (nodeList != null) {
                logger.info("NodeList length is not null, NodeList length:{}", nodeList.getLength());
                for (int i = 0; i < nodeList.getLength(); i++) {
                    ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                    result.add(data);
                }
                logger.info("end to foreach NodeList");
            }
            if (DeployProperties.lisTimeLog) {timeWatch.stop();}
        }
        if (DeployProperties.lisTimeLog) {
            logger.info("[LIS耗时统计:]请求单个callOnce请求医院接口耗时统计^\n{}", timeWatch.prettyPrint());

            logger.info("[LIS耗时统计:]请求单个callOnce请求医院接口完整耗时:{}",timeWatch.getTotalTimeMillis());
        }
        logger.info("end callOnce()");
        return result;
    }

    /**
     * Same flow as callOnce but for bacteria tests, using method 1. Its template needs only the
     * medical card number, which is XML-escaped before insertion so characters such as '<' or '&'
     * cannot break the request body.
     */
    private List<ReportData> callOnceForBacteria(CommonLisReportQuery param, String type, InterfaceConfig config) {
        logger.info("start 细菌检验 callOnce()");

        List<ReportData> result = new ArrayList<>();
        StopWatch timeWatch = new StopWatch();
        if ("1".equals(config.getUseFlag())) {

            Method method = config.getMethod().get(1);
            String parameterTemplate = method.getParameterTemplate();
            parameterTemplate = parameterTemplate
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", XmlUtil.escape(param.getMedicalCardNumber()));
            logger.info("start  细菌检验 call method ParameterTemplate is :{}", parameterTemplate);
            if (DeployProperties.lisTimeLog) {timeWatch.start("lis请求医院接口");}

            // This overload passes the soap action twice along with extra arguments ("" and true)
            // that the simpler callOnce call does not supply.
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                    method.getSoapAction(),method.getSoapAction(),
                    method.getName(),
                    parameterTemplate,
                    method.getDataStartString(), method.getDataEndString(),"",true);
            if (DeployProperties.lisTimeLog) {timeWatch.stop();}
            if ("1".equals(method.getIncludeSplitString())){
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }

            if (DeployProperties.lisTimeLog) {timeWatch.start("lis请求医院获取数据处理");}
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (nodeList != null) {
                logger.info(" 细菌检验 NodeList length is not null, NodeList length:{}", nodeList.getLength());
                for (int i = 0; i < nodeList.getLength(); i++) {
                    ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                    result.add(data);
                }
                logger.info("end to  细菌检验 foreach NodeList");
            }
            if (DeployProperties.lisTimeLog) {timeWatch.stop();}
        }
        if (DeployProperties.lisTimeLog) {
            logger.info("[LIS耗时统计:]请求单个callOnceForBacteria请求医院接口耗时统计^\n{}", timeWatch.prettyPrint());
            logger.info("[LIS耗时统计:]请求单个callOnceForBacteria请求医院接口完整耗时:{}",timeWatch.getTotalTimeMillis());
        }
        logger.info(" 细菌检验 end callOnce()");
        return result;
    }

    /**
     * Builds a copy of the config whose method 0 carries a filled template. Query fields and dates
     * are inserted by CommFunc using method 0's datetime format, then {msgid} gets a fresh message
     * id. Each call therefore yields a new id even when the query is the same.
     */
    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {

        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);

        Method newMethod = new Method();
        // Method 0 is copied into a new Method and put back with set(0, ...), so the filled
        // template goes onto that new object and not onto the Method read from the input.
        BeanUtil.copyProperties(newConfig.getMethod().get(0), newMethod);

        String temp = CommFunc.replaceParams(newMethod.getParameterTemplate(), newConfig.getMethod().get(0).getDatetimeFormat(), param);
        String msgId = generatorMsgId();
        temp = temp.replace("{msgid}",msgId);
        logger.info("生成的唯一消息id^msgId:{}",msgId);
        newMethod.setParameterTemplate(temp);
        newConfig.getMethod().set(0,newMethod);
        return newConfig;
    }


    /**
     * Suffix counter shared by every instance. Only generatorMsgId reads or writes it.
     */
    private static int serialNumber = 0;
    /**
     * Returns the current epoch milliseconds, then "0", then a counter from 0 to 998; the counter
     * resets once it reaches 999. For example, with the clock at 1234 ms and the counter at 7, the
     * id is "123407" and the counter becomes 8. The id's length varies with the counter's digit
     * count.
     */
    private synchronized String generatorMsgId(){
        long curr = System.currentTimeMillis();
        if (serialNumber >= 999){
            serialNumber = 0;
        }
        return curr + "0" + serialNumber++;
    }


    /**
     * Fetches chief complaint and illness history records by posting a JSON template and mapping
     * each element of the reply's "data" array to a ClinicMedicRecordVO serialized as JSON. Any
     * failure, including a missing "data" array or a null template, is logged and whatever was
     * collected so far is returned, possibly an empty list.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> result = new ArrayList<>();
        try {
            logger.info("获取患者主诉现病史口入参{}",JSON.toJSONString(param));
            String url = config.getMethod().get(0).getUrl();
            String template = config.getMethod().get(0).getParameterTemplate();

            // Values are JSON-escaped without their quotes, so the template is expected to put
            // each placeholder inside its own quotes. A null value makes replace throw, and the
            // catch below handles it.
            String newTemp = template.replace("{MEDICALCARDNUMBER}",jsonStringContent(param.getMedicalCardNumber()))
                    .replace("{PATIENTID}",jsonStringContent(param.getPatientId()));
            Map<String, String> headParam = getPatientRecordMrHeaderParam();
            String medicalHis = HttpUtils.doPost(url, headParam, newTemp);
            JSONArray jsonArray = JSONObject.parseObject(medicalHis).getJSONArray("data");
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ClinicMedicRecordVO vo = new ClinicMedicRecordVO();
                vo.setMedicalCardNumber(jsonObject.getString("clinic_no"));
                vo.setPatientName(jsonObject.getString("patient_name"));
                vo.setVisitTime(jsonObject.getString("visit_date"));
                vo.setChiefComplaint(jsonObject.getString("chief_complaint"));
                vo.setHistoryOfPresentIllness(jsonObject.getString("hpi"));
                vo.setPastHistory(jsonObject.getString("past_history"));
                result.add(JSON.toJSONString(vo));
            }
        } catch (Exception e) {
            logger.error("查询主诉现病史失败^msg:{},err:{}",e.getMessage(),e.getStackTrace());
        }
        return result;
    }

    /**
     * Escapes a string for use inside a JSON string literal. fastjson serializes the string with
     * its surrounding quotes, and the first and last characters are then dropped; for example, a"b
     * becomes "a\"b" and then a\"b. Null stays null.
     */
    private static String jsonStringContent(String value) {
        if (value == null) {
            return null;
        }
        String quoted = JSON.toJSONString(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Builds the HTTP headers for the record request: fixed sender and receiver ids, a
     * 32-character hex msgId taken from a random UUID without its dashes, and the request time as
     * yyyyMMddHHmmss.
     */
    private Map<String, String> getPatientRecordMrHeaderParam() {
        Map<String,String> headerParam = new HashMap<>();
        headerParam.put("senderId","3.16.840.1.113883.4.487.2.113");
        headerParam.put("receiverId","3.16.840.1.113883.4.487.2.0");
        headerParam.put("msgId", UUID.randomUUID().toString().replace("-",""));
        headerParam.put("requestTime",DateUtils.format(new Date(),"yyyyMMddHHmmss"));
        return headerParam;
    }

    /**
     * Prints 32, the length of a UUID string after its four dashes are removed.
     */
    public static void main(String[] args) {
        String replace = UUID.randomUUID().toString().replace("-", "");
        System.out.println(replace.length());
    }

    /**
     * Collects imaging reports from two sources into one list. Method 0 is a SOAP service queried
     * once per payload type, giving entries prefixed "【xml】" and tagged with that type. Method 1
     * is a JSON HTTP service whose records are mapped to CommonLisReportVO, giving entries
     * prefixed "【json】" and tagged "PACS". A failure in one type or one record is logged or
     * skipped without dropping the rest.
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        StopWatch timeWatch = new StopWatch();
        try {
            param.setReportEndDate(param.getReportEndDate().substring(0, 10) + " 23:59:59");
        } catch (Exception e) {}
        logger.info("获取pacs信息^param:{}",JSON.toJSONString(param));
        List<ReportData> results = new ArrayList<>();
        Method method = config.getMethod().get(0);
        String requestParamTemplate = method.getParameterTemplate();
        requestParamTemplate = requestParamTemplate
                .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", XmlUtil.escape(param.getMedicalCardNumber()));

        // Payload types come from the method name: the part before the first '|' is split on '/'.
        // For example, "CT/MR|x" gives the types "CT" and "MR". Blank pieces such as in "CT//MR"
        // are skipped below.
        String[] types = method.getName().split("\\|")[0].split("/");
        for (String type : types) {
            if ("".equals(type.trim())){continue;}
            try {
                try {
                    String requestParam = requestParamTemplate.replace("{payloadtype}", type.trim());
                    requestParam = requestParam
                            .replace("{msgid}",generatorMsgId());
                    if (DeployProperties.lisTimeLog) {timeWatch.start("PACS请求医院接口获取报告ID信息^type:" + type);}
                    String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                            method.getSoapAction(),"",method.getName(),
                            requestParam, method.getDataStartString(), method.getDataEndString(),"",true);

                    if (DeployProperties.lisTimeLog) {timeWatch.stop();}
                    if ("1".equals(method.getIncludeSplitString())){
                        result = method.getDataStartString() + result + method.getDataEndString();
                    }
                    Document document = XmlUtil.parseXml(result);
                    Element root = XmlUtil.getRootElement(document);
                    NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                    if (nodeList != null) {
                        logger.info("NodeList length is not null, NodeList length:{}", nodeList.getLength());
                        for (int i = 0; i < nodeList.getLength(); i++) {
                            ReportData data = new ReportData(type, "【xml】"+covertNodeToString(nodeList.item(i)));
                            results.add(data);
                            logger.info("查询pacs数据成功^index:{}",i);
                        }
                    }
                }catch (Exception ex){
                    // Stops a watch left running by a failed call, because StopWatch.start throws
                    // if the next type's start runs while a task is still open.
                    if (timeWatch.isRunning()) {timeWatch.stop();}
                    logger.error("查询pacs数据失败^type:{}, error:{}",type,ex);
                }
            } catch (Exception e) {
                logger.error("请求pacs数据失败^type:{}, err:{}",type,e.getMessage());
            }
        }
        //心电图
        Method method1 = config.getMethod().get(1);
        String parameterTemplate = method1.getParameterTemplate();

        // The card number is JSON-escaped because this template is a JSON body, unlike the
        // XML-escaped SOAP template above.
        parameterTemplate = parameterTemplate.replace("{MEDICALCARDNUMBER}",jsonStringContent(param.getMedicalCardNumber()));

        Map<String, String> header = new HashMap<>();
        header.put("senderId","3.16.840.1.113883.4.487.2.113");
        header.put("receiverId","3.16.840.1.113883.4.487.2.0");
        // Unlike the record header, this msgId comes from the shared counter rather than a UUID.
        header.put("msgId", generatorMsgId());
        header.put("requestTime", DateUtils.format(new Date(),"yyyyMMddHHmmss"));
        try {
            if (DeployProperties.lisTimeLog) {timeWatch.start("查询心电图信息");}
            String response = HttpUtils.doPost(method1.getUrl(), header,parameterTemplate);
            if (DeployProperties.lisTimeLog) {timeWatch.stop();}
            JSONObject jsonObject = JSONObject.parseObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            logger.info("解析心电图data:{}", jsonObject.size());
            // A null "data" array throws here. The outer catch logs it and keeps the SOAP results
            // already gathered.
            if (DeployProperties.lisTimeLog) {timeWatch.start("解析心电图信息^size:" + jsonArray.size());}
            for (int i = 0; i < jsonArray.size(); i++) {
                try {
                    JSONObject responseDataJson = jsonArray.getJSONObject(i);
                    CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
                    commonLisReportVO.setInspectionReportId(responseDataJson.getString("reportii"));
                    // reporton is read as yyyyMMddHHmmss and rewritten in DateUtils' standard
                    // date-time form. An unparsable value sends control to the per-record catch,
                    // which drops only this record.
                    Date parse = DateUtils.parse(responseDataJson.getString("reporton"), "yyyyMMddHHmmss");
                    commonLisReportVO.setInspectionReportTime(DateUtils.formatDateTime(parse));
                    commonLisReportVO.setPatientId(responseDataJson.getString("patientid"));
                    commonLisReportVO.setPatientName(responseDataJson.getString("patientname"));
                    // The patientid field fills both the patient id and the medical card number.
                    commonLisReportVO.setMedicalCardNumber(responseDataJson.getString("patientid"));
                    commonLisReportVO.setApplyDepartment(responseDataJson.getString("applydepartmentsname"));
                    commonLisReportVO.setIdCardNumber(responseDataJson.getString("identityno"));
                    commonLisReportVO.setInspectionReportTitle(responseDataJson.getString("examinename"));
                    List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
                    commonLisReportVO.setReportResultList(reportResultList);
                    //结论
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                    lisReportResultVO.setTestingItemValue(responseDataJson.getString("bodyparts"));//结论
                    lisReportResultVO.setTestingItemName("结果");
                    reportResultList.add(lisReportResultVO);
                    //部位
                    CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                    lisReportPart.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                    lisReportPart.setTestingItemValue(responseDataJson.getString("bodyparts"));
                    lisReportPart.setTestingItemName("部位");
                    reportResultList.add(lisReportPart);

                    //所见
                    CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                    lisReportFeatures.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                    lisReportFeatures.setTestingItemValue(responseDataJson.getString("bodyparts"));
                    lisReportFeatures.setTestingItemName("所见");
                    reportResultList.add(lisReportFeatures);
                    ReportData data = new ReportData("PACS", "【json】" + JSON.toJSONString(commonLisReportVO));
                    logger.info("解析心电图，index:{},res:{}",i, JSON.toJSONString(commonLisReportVO));
                    results.add(data);
                }catch (Exception ignored){

                }
            }
            if (DeployProperties.lisTimeLog) {timeWatch.stop();}
            logger.debug("心电图请求成功^data:{}", JSON.toJSONString(results));
        } catch (Exception e) {
            logger.error("请求 心电图失败，err:{}",e);
        }
        if (DeployProperties.lisTimeLog) {
            logger.info("[LIS耗时统计:]PACS请求医院接口耗时统计^\n{}", timeWatch.prettyPrint());

            logger.info("[LIS耗时统计:]PACS请求医院接口完整耗时:{}",timeWatch.getTotalTimeMillis());
        }
        return results;
    }

    /**
     * Builds one report result row that carries a qualitative result, unlike the rows above, which
     * set the testing item value.
     */
    public CommonLisReportVO.LisReportResultVO addPacsReport(String id, String result, String name) {
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(id);
        lisReportResultVO.setQualitativeResult(result);
        lisReportResultVO.setTestingItemName(name);
        logger.info("检验项[:{}]转换完成",name);
        return lisReportResultVO;
    }



    /**
     * Sends a charge confirmation over SOAP with the template filled from the request's fields. It
     * returns the first non-empty record of the reply parsed through the config's XPath mapping,
     * or null when the reply is the "isBlank" marker or has no non-empty record.
     */
    public ChargeConfirmationResponse saveConfirmFee(InterfaceConfig config, ChargeConfirmationReq req) {
        Method method = config.getMethod().get(0);
        String parameterTemplate = method.getParameterTemplate();
        parameterTemplate = super.replaceParam(parameterTemplate, req, req.getClass());
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                parameterTemplate,
                method.getDataStartString(),
                method.getDataEndString());

        if ("isBlank".equals(dataString)){
            return null;
        }
        // split treats the separator as a regular expression and drops it from each piece, so it
        // is appended again below. For example, with separator "</r>", "<r>1</r><r>2</r>" gives
        // "<r>1" and "<r>2", and the first becomes "<r>1</r>".
        String[] split = dataString.split(method.getSplit());
        for (String data : split) {
            if ("".equals(data)){continue;}
            data = data + method.getSplit();
            // Returns inside the loop, so only the first non-empty record is parsed.
            return XmlDataParser.parse(config.getVoXpathConfig(), data, ChargeConfirmationResponse.class);
        }
        return  null;
    }

    /**
     * Same flow as saveConfirmFee, but the template is filled from a refund application request;
     * the reply is parsed into the same response type.
     */
    public ChargeConfirmationResponse applyConfirmFee(InterfaceConfig config, RefundApplicationReq req) {
        Method method = config.getMethod().get(0);
        String parameterTemplate = method.getParameterTemplate();
        parameterTemplate = super.replaceParam(parameterTemplate, req, req.getClass());
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                parameterTemplate,
                method.getDataStartString(),
                method.getDataEndString());

        if ("isBlank".equals(dataString)){
            return null;
        }
        String[] split = dataString.split(method.getSplit());
        for (String data : split) {
            if ("".equals(data)){continue;}
            data = data + method.getSplit();
            return XmlDataParser.parse(config.getVoXpathConfig(), data, ChargeConfirmationResponse.class);
        }
        return  null;
    }

    /**
     * Serializes a DOM node, including its children, to indented XML text with an identity
     * transformer and decodes the bytes as UTF-8. If the transformer cannot be created or the
     * transform fails, the error is logged and an empty string is returned, so callers still add
     * an entry with empty content.
     */
    protected static String covertNodeToString(Node node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();

            transformer.setOutputProperty(OutputKeys.INDENT, "yes");

            DOMSource source = new DOMSource(node);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            transformer.transform(source, new StreamResult(baos));

            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError tfce) {

            logger.error(tfce.toString());
        } catch (TransformerException te) {

            logger.error(te.toString());
        }
        return "";
    }
}
