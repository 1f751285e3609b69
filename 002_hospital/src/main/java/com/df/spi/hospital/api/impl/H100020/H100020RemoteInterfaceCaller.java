/*
 * Connects the platform to one site's remote services: SOAP web services for patient lookup,
 * chief-complaint records and lab reports, and an HTTP/JSON signing service for uploading,
 * listing, downloading and deleting documents to be signed. Every SOAP call follows one pattern:
 * pick a Method from the InterfaceConfig by list index, substitute "{code}" placeholders in its
 * parameter template, call ServiceCallerUtil.dynamicCallWsSoap with or without a SOAP action, and
 * optionally wrap the returned text in the configured start and end markers again. The lab report
 * path chains three configured methods: patient info by ID card, then a report list per patient ID
 * and date range, then one detail call per report ID found by XPath. Each signing call except
 * signData first fetches a new access token through getToken, and most of them log failures and
 * return null or false instead of throwing.
 */
package com.df.spi.hospital.api.impl.H100020;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.domain.common.config.TokenConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H100020.vo.DownladFileReq;
import com.df.spi.hospital.api.impl.H100020.vo.GetPatientInfo;
import com.df.spi.hospital.api.impl.H100020.vo.SignDataReq;
import com.df.spi.hospital.api.impl.H100020.vo.SignFileReq;
import com.df.spi.hospital.api.impl.H100020.vo.SignFileResponse;
import com.df.spi.hospital.api.impl.H100020.vo.SignResponse;
import com.df.spi.hospital.api.impl.H100020.vo.SignatureReq;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.FileUtils;
import com.df.spi.hospital.util.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Overrides getHisPatient, getPatientRecordMr, getLisReport and replaceParams from
 * RemoteInterfaceCaller and adds public signing-service methods; the Method index each one reads
 * (0 to 5) must match the order of methods in the InterfaceConfig passed to it.
 */
public class H100020RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private final static Logger logger = LoggerFactory.getLogger(H100020RemoteInterfaceCaller.class);

    /**
     * 获取患者信息
     *
     * @param param
     * @return
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取患者信息接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // Only the first configured method is used, so config.getMethod() needs at least one entry
        // or get(0) throws IndexOutOfBoundsException. The ID card number replaces every literal
        // "{" + code + "}" token in the template, and a null ID card number makes String.replace
        // throw NullPointerException.
        Method getPatientInfoMethod = config.getMethod().get(0);

        //替换入参数
        String patientInfoParameterTemplate = getPatientInfoMethod.getParameterTemplate()
                .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", param.getIdCardNumber());

        logger.info("查询患者信息接口入参： " + patientInfoParameterTemplate);

        //1.调用第一个接口
        String patientInfodataString = "";
        // A non-blank SOAP action selects the dynamicCallWsSoap overload that takes it; otherwise
        // the overload without it gets the same URL, operation name, filled template and data
        // start/end strings.
        if (StringUtils.isNotBlank(getPatientInfoMethod.getSoapAction())) {
            patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(),
                    getPatientInfoMethod.getSoapAction(),getPatientInfoMethod.getName(),
                    patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(),getPatientInfoMethod.getDataEndString());

        } else {
            patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(
                    getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(),
                    patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(),getPatientInfoMethod.getDataEndString());
        }

        // With the flag set to "1" the markers are put back around the returned text, e.g. start
        // "<root>", end "</root>" and returned "<a/>" give "<root><a/></root>"; any other flag
        // value, including null, leaves the text as returned.
        if("1".equals(getPatientInfoMethod.getIncludeSplitString())){
            patientInfodataString = getPatientInfoMethod.getDataStartString() + patientInfodataString + getPatientInfoMethod.getDataEndString();
        }

        // The list always holds exactly one element, the raw response string, whatever it
        // contains.
        result.add(patientInfodataString);

        return result;
    }

    /**
     * 主诉
     *
     * @param param
     * @param config
     * @return
     * @throws SdkException
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取主诉现病史接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // Follows the same single-call flow as getHisPatient, reading method index 0, but fills
        // the medical card number placeholder instead of the ID card one.
        Method getPatientRecordMrMethod = config.getMethod().get(0);
        String getPatientRecordMrTemplate = getPatientRecordMrMethod.getParameterTemplate();
        //替换入参数
        getPatientRecordMrTemplate = getPatientRecordMrTemplate.replace(
                "{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", param.getMedicalCardNumber());

        logger.info("获取主诉现病史接口入参： " + getPatientRecordMrTemplate);

        String patientRecordMrdataString = "";
        // Chooses the overload with or without the SOAP action, as in getHisPatient.
        if (StringUtils.isNotBlank(getPatientRecordMrMethod.getSoapAction())) {
            patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientRecordMrMethod.getUrl(),
                    getPatientRecordMrMethod.getSoapAction(),getPatientRecordMrMethod.getName(),
                    getPatientRecordMrTemplate,getPatientRecordMrMethod.getDataStartString(),getPatientRecordMrMethod.getDataEndString());

        } else {
            patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientRecordMrMethod.getUrl(),
                    getPatientRecordMrMethod.getName(), getPatientRecordMrTemplate,
                    getPatientRecordMrMethod.getDataStartString(),getPatientRecordMrMethod.getDataEndString());
        }

        // Same marker rewrap rule as getHisPatient: only the flag value "1" adds the start and end
        // strings.
        if("1".equals(getPatientRecordMrMethod.getIncludeSplitString())){
            patientRecordMrdataString = getPatientRecordMrMethod.getDataStartString() + patientRecordMrdataString + getPatientRecordMrMethod.getDataEndString();
        }

        result.add(patientRecordMrdataString);

        return result;
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        // Each returned ReportData is tagged with the LIS type code; the report date range is
        // taken from param inside callTwice, not through replaceParams.
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        // Returns a new InterfaceConfig whose method at index 2 is a fresh Method with its
        // template filled by CommFunc.replaceParams using that method's own datetime format. The
        // Method object read from config is copied rather than edited, so its template field keeps
        // its placeholders.
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        Method newMethod = new Method();
        BeanUtil.copyProperties(newConfig.getMethod().get(2), newMethod);
        String temp = CommFunc.replaceParams(newConfig.getMethod().get(2).getParameterTemplate(),
                newConfig.getMethod().get(2).getDatetimeFormat(), param);
        newMethod.setParameterTemplate(temp);
        newConfig.getMethod().set(2, newMethod);
        return newConfig;
    }

    /**
     * Does the same as replaceParams but for method index 0 and a ChiefComplaintQuery, so the list
     * needs only one entry here.
     */
    protected InterfaceConfig replacePatientParams(InterfaceConfig config, ChiefComplaintQuery param) {
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        Method newMethod = new Method();
        BeanUtil.copyProperties(newConfig.getMethod().get(0), newMethod);
        String temp = CommFunc.replaceParams(newConfig.getMethod().get(0).getParameterTemplate(),
                newConfig.getMethod().get(0).getDatetimeFormat(), param);
        newMethod.setParameterTemplate(temp);
        newConfig.getMethod().set(0, newMethod);
        return newConfig;
    }

    /**
     * Runs up to three levels of SOAP calls: one patient lookup, one report-list call per patient
     * record returned, and one detail call per report node that has an ID. The result holds one
     * ReportData per detail call, ordered by patient and then by report node, and is empty when
     * nothing is found or when the config is not enabled.
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        logger.info("ccrm查询开始时间paramStartTime ：{} ", paramStartTime);
        logger.info("ccrm查询结束时间paramEndTime ： {}", paramEndTime);

        // Unless useFlag is exactly "1", no call is made and the empty list is returned.
        if ("1".equals(config.getUseFlag())) {
            //1.查询患者基本信息
            //获取基本信息接口配置
            Method method = config.getMethod().get(0);
            String patientId = "";

            //替换入参数
            String getPatientInfoTemplate = method.getParameterTemplate();
            // Fills the ID card placeholder in the method 0 template; the other two templates are
            // filled later, once per patient and once per report.
            getPatientInfoTemplate = getPatientInfoTemplate.replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
                    param.getIdCardNumber());

            logger.info("查询患者基本信息接口入参： " + getPatientInfoTemplate);

            String patientResultString = "";
            if (StringUtils.isNotBlank(method.getSoapAction())) {
                patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                        method.getSoapAction(),method.getName(), getPatientInfoTemplate,
                        method.getDataStartString(),method.getDataEndString());

            } else {
                patientResultString = ServiceCallerUtil.dynamicCallWsSoap(
                        method.getUrl(), method.getName(), getPatientInfoTemplate,
                        method.getDataStartString(),method.getDataEndString());
            }

            if("1".equals(method.getIncludeSplitString())){
                patientResultString = method.getDataStartString() + patientResultString + method.getDataEndString();
            }

            // Only the exact string "isBlank" skips parsing; any other value, including an empty
            // string, goes on to be parsed as XML.
            if (!"isBlank".equals(patientResultString)) {

                //得到人id
                GetPatientInfo getPatientInfo = BeanUtil.mapToBean(XmlUtil.xmlToMap(patientResultString),
                        GetPatientInfo.class, true);

                // The XML is mapped into GetPatientInfo; main shows the shape read here, a root
                // holding returnContents with one or more returnContent entries, each giving a
                // patientId. Every entry triggers its own report-list call, so one ID card with
                // two records gives two report queries.
                for (GetPatientInfo.ReturnContent rs : getPatientInfo.getReturnContents().getReturnContent()) {
                    //2.按病人ID查询报告列表
                    //获取报告列表接口配置
                    method = config.getMethod().get(1);
                    String itemListParamTemplate = method.getParameterTemplate();
                    // Patient ID, start time and end time replace their placeholders in a fresh
                    // copy of the list template on each pass; a null start or end date makes
                    // replace throw NullPointerException and ends the whole call.
                    itemListParamTemplate = itemListParamTemplate
                            .replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", rs.getPatientId())
                            .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", paramStartTime)
                            .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", paramEndTime);

                    logger.info("查询报告列表接口入参： " + itemListParamTemplate);

                    String dataString = "";
                    if (StringUtils.isNotBlank(method.getSoapAction())) {
                        dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                                method.getSoapAction(),method.getName(), itemListParamTemplate,
                                method.getDataStartString(),method.getDataEndString());

                    } else {
                        dataString = ServiceCallerUtil.dynamicCallWsSoap(
                                method.getUrl(), method.getName(), itemListParamTemplate,
                                method.getDataStartString(),method.getDataEndString());
                    }

                    if("1".equals(method.getIncludeSplitString())){
                        dataString = method.getDataStartString() + dataString + method.getDataEndString();
                    }

                    // parseXml needs one well-formed document, which is why the list method's
                    // marker rewrap flag matters for responses that come back without a root
                    // element.
                    Document document = XmlUtil.parseXml(dataString);
                    // The configured data node is an XPath evaluated from the root and is expected
                    // to match one node per report; a non-null but empty NodeList just runs the
                    // loop zero times.
                    Element root = XmlUtil.getRootElement(document);
                    // 获取根节点下的全部节点
                    NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);

                    // 判断报告列表接口是否查询到数据
                    if (nodeList != null) {
                        // 多条的
                        //获取报告明细接口配置
                        method = config.getMethod().get(2);

                        // The detail template is read once, before the loop, and is never written
                        // back, so each report ID is substituted into the original placeholders.
                        String paramTemplate = method.getParameterTemplate();

                        for (int i = 0; i < nodeList.getLength(); i++) {

                            String newParm = ""; //参数每次需要重新赋值，不然参数得依次叠加
                            // 获取当前节点下的化验单Id节点
                            NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i)) ;
                            // The relation path is an XPath relative to the current report node,
                            // and only the text of its first match is used as the report ID, e.g.
                            // two matching ID nodes give one call with the first ID. A report with
                            // no match logs a warning and is skipped while the remaining reports
                            // are still queried.
                            if (idNodeList != null && idNodeList.getLength() > 0) {
                                newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}",
                                        idNodeList.item(0).getTextContent()); // 第二次调用时化验单id

                                logger.info("第二次调用入参： " + newParm);

                                String dataString1 = "";
                                if (StringUtils.isNotBlank(method.getSoapAction())) {
                                    dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                                            method.getSoapAction(),method.getName(), newParm,
                                            method.getDataStartString(),method.getDataEndString());

                                } else {
                                    dataString1 = ServiceCallerUtil.dynamicCallWsSoap(
                                            method.getUrl(), method.getName(), newParm,
                                            method.getDataStartString(),method.getDataEndString());
                                }

                                if("1".equals(method.getIncludeSplitString())){
                                    dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                                }

                                logger.info("第二次调用lis反参： " + dataString1);

                                // Each detail response, marker rewrap included, becomes one
                                // ReportData under the type passed in; nothing is parsed or
                                // checked at this step.
                                ReportData data = new ReportData(type, dataString1);
                                result.add(data);

                            } else {
                                logger.warn("获取不到化验单ID节点，请查看配置");
                            }

                        }
                    }
                }
            } else {
                logger.info("获取患者信息为空，即获取报告列表失败 ：");
            }

        }

        return result;

    }


    //转string
    protected static String covertNodeToString(Node node) {
        // Serializes the node through an identity Transformer with indentation turned on and
        // decodes the bytes as UTF-8, the JAXP default output encoding. A factory configuration
        // error or transform failure is logged and "" is returned.
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(baos);
            transformer.transform(source, result);
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError tfce) {
            logger.error(tfce.toString());
        } catch (TransformerException te) {
            logger.error(te.toString());
        }
        return "";
    }

    /**
     * Posts req as JSON to the URL of method 0, without an access token, and maps the "data" field
     * to SignResponse only when the "code" field equals the string "200". Any other code logs the
     * whole response; that case and any exception both return null.
     */
    public SignResponse signData(InterfaceConfig config, SignDataReq req) {
        try {
            logger.info("请求电子病例接口start^req:{}", JSON.toJSONString(req));
            Method method = config.getMethod().get(0);
            String response = HttpUtils.doPost(method.getUrl(), JSON.toJSONString(req));
            JSONObject jsonObject = JSON.parseObject(response);
            if ("200".equals(jsonObject.get("code"))) {
                return JSON.parseObject(jsonObject.getString("data"), SignResponse.class);
            }
            logger.error("请求电子病例接口失败^errorRes:{}", response);
        } catch (Exception e) {
            logger.error("请求电子病例接口失败^ errorMsg", e);
        }
        return null;
    }

    public String receiveFile(InterfaceConfig config, SignatureReq req) {
        logger.info("请求上传待签文件接口^req:{}", req);
        try {
            // The signature position type picks the extension info: 0 clears it, 1 stores the
            // coordinates as JSON and 2 stores the keyword search as JSON; any other value leaves
            // what was already set. This has to happen before the two nested objects are cleared.
            switch (req.getSignPositionType()) {
                case 0:
                    req.setSignPositionExtInfo(null);
                    break;
                case 1:
                    req.setSignPositionExtInfo(JSON.toJSONString(req.getSignatureCoordinatesReq()));
                    break;
                case 2:
                    req.setSignPositionExtInfo(JSON.toJSONString(req.getKeywordSearchReq()));
                    break;
            }
            // Clearing both nested objects keeps them out of the form fields, because reqToMap
            // skips fields whose value is null.
            req.setSignatureCoordinatesReq(null);
            req.setKeywordSearchReq(null);
            Method method = config.getMethod().get(0);
            // The uploaded PDF is turned into a File, req becomes form fields, the token is added
            // as "access_token", and the file goes under the part name "pdfFile"; the returned
            // "id" field is the result, or null when it is missing or any step fails.
            File file = FileUtils.multipartFileToFile(req.getPdfFile());
            Map<String, String> param = reqToMap(req);
            param.put("access_token", getToken(config.getTokenConfig()));
            String response = HttpUtils.doPostUploadFile(method.getUrl(), param, file, "pdfFile");
            JSONObject responseJson = JSON.parseObject(response);
            logger.info("请求上传待签文件接口结果^{}", response);
            return responseJson.getString("id");
        } catch (Exception e) {
            logger.error("请求上传待签文件接口失败^errorMsg", e);
        }
        return null;
    }

    /**
     * Reads only the fields declared by the runtime class of req, not inherited ones, and uses
     * each field name as the key and toString of its value as the value. A null value makes
     * toString throw, and the catch skips that field, so the map holds only non-null fields.
     */
    private static Map<String, String> reqToMap(SignatureReq req) {
        Map<String, String> map = new HashMap<>();
        Field[] declaredFields = req.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            try {
                map.put(field.getName(), field.get(req).toString());
            } catch (Exception e) {
                continue;
            }
        }
        return map;
    }

    /**
     * Builds a path-style GET URL from method 1: base URL, then identity card, full name and phone
     * number, each added only when not blank, then begin time, end time and the token as a query
     * parameter. With only an identity card "X" and times "a" and "b" the path becomes url/X/a/b,
     * so which segments appear depends on which fields are filled.
     */
    public List<SignFileResponse> findUnSignFile(InterfaceConfig config, SignFileReq req) {
        logger.info("请求查询未签文件接口^req:{}", req);
        try {
            Method method = config.getMethod().get(1);
            StringBuilder sb = new StringBuilder();
            sb.append(method.getUrl());
            if (StringUtils.isNotBlank(req.getIdentityCard())) {
                sb.append("/").append(req.getIdentityCard());
            }
            if (StringUtils.isNotBlank(req.getFullName())) {
                sb.append("/").append(req.getFullName());
            }
            if (StringUtils.isNotBlank(req.getPhoneNum())) {
                sb.append("/").append(req.getPhoneNum());
            }
            sb.append("/").append(req.getBeginTime());
            sb.append("/").append(req.getEndTime());
            sb.append("?access_token=").append(getToken(config.getTokenConfig()));
            // No extra parameters are passed; everything the service needs is in the path and the
            // token query string.
            String response = HttpUtils.doGet(sb.toString(), null);
            logger.info("请求查询未签文件接口返回信息^response:{}", response);
            return responseToList(response);
        } catch (Exception e) {
            logger.error("请求查询未签文件接口失败^errorMsg", e);
        }
        return null;
    }

    /**
     * Same URL building as findUnSignFile but with method 2, and its response goes through the
     * same responseToList parsing.
     */
    public List<SignFileResponse> findSignFile(InterfaceConfig config, SignFileReq req) {
        logger.info("请求查询已签文件接口^req:{}", req);
        try {
            Method method = config.getMethod().get(2);
            StringBuilder sb = new StringBuilder();
            sb.append(method.getUrl());
            if (StringUtils.isNotBlank(req.getIdentityCard())) {
                sb.append("/").append(req.getIdentityCard());
            }
            if (StringUtils.isNotBlank(req.getFullName())) {
                sb.append("/").append(req.getFullName());
            }
            if (StringUtils.isNotBlank(req.getPhoneNum())) {
                sb.append("/").append(req.getPhoneNum());
            }
            sb.append("/").append(req.getBeginTime());
            sb.append("/").append(req.getEndTime());
            sb.append("?access_token=").append(getToken(config.getTokenConfig()));
            String response = HttpUtils.doGet(sb.toString(), null);
            logger.info("请求查询已签文件接口返回信息^response:{}", response);
            return responseToList(response);
        } catch (Exception e) {
            logger.error("请求查询已签文件接口失败^errorMsg", e);
        }
        return null;
    }

    /**
     * Reads the "unSignFileList" field as a JSON array of SignFileResponse. A missing or empty
     * field gives an empty list, while a parsing failure is logged with the response and gives
     * null, so callers can tell no files from an unreadable answer.
     */
    private List<SignFileResponse> responseToList(String response) {
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            String unSignFileList = jsonObject.getString("unSignFileList");
            if (StringUtils.isEmpty(unSignFileList)) {
                return Collections.emptyList();
            }
            return JSONArray.parseArray(unSignFileList, SignFileResponse.class);
        } catch (Exception e) {
            logger.error("返回文件列表转换失败^errorMsg:{}, response:{}", e.getMessage(), response);
            return null;
        }
    }

    /**
     * Uses method 4 with the identity card and serial number as path segments plus the token; it
     * returns true only when the response's "result" field is the string "1", and any other value
     * or an exception gives false.
     */
    public boolean deleteFile(InterfaceConfig config, SignFileReq req) {
        logger.info("请求删除文件接口^req:{}", req);
        try {
            Method method = config.getMethod().get(4);
            StringBuilder sb = new StringBuilder();
            sb.append(method.getUrl());
            sb.append("/").append(req.getIdentityCard());
            sb.append("/").append(req.getSeiralNo());
            sb.append("?access_token=").append(getToken(config.getTokenConfig()));
            String response = HttpUtils.doGet(sb.toString(), null);
            logger.info("请求删除接口返回信息^response:{}", response);
            return "1".equals(JSON.parseObject(response).getString("result"));
        } catch (Exception e) {
            logger.error("请求删除文件接口失败^errorMsg", e);
        }
        return false;
    }

    /**
     * Uses method 3 with the file ID and sign type as path segments; HttpUtils.httpDownload
     * receives the URL together with the servlet response. There is no try block here, so a
     * RuntimeException from getToken or an IOException reaches the caller.
     */
    public void downloadFile(InterfaceConfig config, DownladFileReq req, HttpServletResponse response) throws IOException {
        logger.info("请求下载文件接口^req:{}", JSON.toJSONString(req));
        Method method = config.getMethod().get(3);
        StringBuilder sb = new StringBuilder();
        sb.append(method.getUrl());
        sb.append("/").append(req.getId());
        sb.append("/").append(req.getSignType());
        sb.append("?access_token=").append(getToken(config.getTokenConfig()));
        HttpUtils.httpDownload(sb.toString(), response);
    }

    /**
     * Uses method 5 with the file ID as the only path segment. The token fetch and the GET run
     * before the try block, so their exceptions reach the caller; only parsing is guarded, and a
     * missing "fileBase64" field returns null.
     */
    public String downloadBase64File(InterfaceConfig config, DownladFileReq req) {
        logger.info("请求下载文件(base64)接口^req:{}", JSON.toJSONString(req));
        Method method = config.getMethod().get(5);
        StringBuilder sb = new StringBuilder();
        sb.append(method.getUrl());
        sb.append("/").append(req.getId());
        sb.append("?access_token=").append(getToken(config.getTokenConfig()));
        String response = HttpUtils.doGet(sb.toString(), null);
        logger.info("请求下载文件(base64)接口^response:{}", response);
        try {
            return JSON.parseObject(response).getString("fileBase64");
        } catch (Exception e) {
            logger.info("请求下载文件(base64)接口失败^error:", e);
            return null;
        }
    }

    /**
     * Sends the TokenConfig credentials as GET query parameters to the token URL and returns the
     * "access_token" field. Nothing is cached, so every signing call above makes its own token
     * request. An empty or missing token logs the response and throws RuntimeException, which the
     * callers that wrap getToken in try blocks turn into null or false.
     */
    private String getToken(TokenConfig tokenConfig) {
        String url = tokenConfig.getUrl();
        StringBuilder sb = new StringBuilder(url);
        sb.append("?username=").append(tokenConfig.getUsername());
        sb.append("&password=").append(tokenConfig.getPassword());
        sb.append("&grant_type=").append(tokenConfig.getGrant_type());
        sb.append("&client_id=").append(tokenConfig.getClient_id());
        sb.append("&client_secret=").append(tokenConfig.getClient_secret());
        String response = HttpUtils.doGet(sb.toString(), null);
        String token = JSON.parseObject(response).getString("access_token");
        if (StringUtils.isEmpty(token)) {
            logger.error("token获取失败^errorMsg:{}", response);
            throw new RuntimeException("token获取失败");
        }
        return token;
    }

    /**
     * Maps a sample response with two returnContent entries into GetPatientInfo and prints each
     * patientId, showing the structure that callTwice iterates over; this input prints two lines.
     */
    public static void main(String[] args) {
        String MedicalCardNumString = "<root>\n" +
                "\t<processResultCode/>\n" +
                "\t<processResult/>\n" +
                "\t<returnContents>\n" +
                "\t\t<returnContent>\n" +
                "\t\t\t<orgCode>机构代码</orgCode>\n" +
                "\t\t\t<districtCode>院区代码</districtCode>\n" +
                "\t\t\t<caseNo>病案号</caseNo>\n" +
                "\t\t\t<patientId>病人ID</patientId>\n" +
                "\t\t\t<icCardNo>就诊卡号</icCardNo>\n" +
                "\t\t\t<icCardTypeCode>卡类型代码</icCardTypeCode>\n" +
                "\t\t\t<icCardTypeName>卡类型名称</icCardTypeName>\n" +
                "\t\t\t<patientName>病人姓名</patientName>\n" +
                "\t\t\t<patientSexCode>病人性别代码</patientSexCode>\n" +
                "\t\t\t<patientSexName>病人性别名称</patientSexName>\n" +
                "\t\t\t<patientAge>病人年龄</patientAge>\n" +
                "\t\t\t<ageUnit>年龄单位</ageUnit>\n" +
                "\t\t</returnContent>\n" +
                "\t\t<returnContent>\n" +
                "\t\t\t<orgCode>机构代码</orgCode>\n" +
                "\t\t\t<districtCode>院区代码</districtCode>\n" +
                "\t\t\t<caseNo>病案号</caseNo>\n" +
                "\t\t\t<patientId>病人ID2</patientId>\n" +
                "\t\t\t<icCardNo>就诊卡号</icCardNo>\n" +
                "\t\t\t<icCardTypeCode>卡类型代码</icCardTypeCode>\n" +
                "\t\t\t<icCardTypeName>卡类型名称</icCardTypeName>\n" +
                "\t\t\t<patientName>病人姓名</patientName>\n" +
                "\t\t\t<patientSexCode>病人性别代码</patientSexCode>\n" +
                "\t\t\t<patientSexName>病人性别名称</patientSexName>\n" +
                "\t\t\t<patientAge>病人年龄</patientAge>\n" +
                "\t\t\t<ageUnit>年龄单位</ageUnit>\n" +
                "\t\t</returnContent>\n" +
                "\t</returnContents>\n" +
                "</root>\n";

        // Uses the same mapping call as callTwice, so a change to GetPatientInfo or the expected
        // XML shape can be checked here first.
        GetPatientInfo getPatientInfo = BeanUtil.mapToBean(XmlUtil.xmlToMap(MedicalCardNumString), GetPatientInfo.class, true);

        for (GetPatientInfo.ReturnContent rs : getPatientInfo.getReturnContents().getReturnContent()) {

            //拿到患者id
            System.out.println(rs.getPatientId());


        }
    }


}
