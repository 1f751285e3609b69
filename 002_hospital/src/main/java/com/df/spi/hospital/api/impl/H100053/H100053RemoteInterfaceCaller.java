/*
 * Fetches lab (LIS) reports, patient information and chief-complaint records from hospital SOAP
 * services, with each call described by an entry in the InterfaceConfig method list. getLisReport
 * uses getPatientIds (method 0) to collect admission ids, calls method 1 once per id to list
 * reports, then calls method 2 once per listed report. The detail XML and the patient's name and
 * card number are appended to each report's list node, and that node is serialized as a
 * ReportData. CDATA markers are stripped from responses so embedded XML parses as real elements.
 * getHisPatient and getPatientRecordMr each make one method-0 call and return its text in a
 * one-element list.
 */
package com.df.spi.hospital.api.impl.H100053;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H100053RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100053RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用LIS接口，参数：{}", param);
        List<ReportData> result = new ArrayList<>();
        List<String> patientIds = null;
        try {
            patientIds = getPatientIds(param, config);
        } catch (Exception e) {
            log.error("调用LIS接口，查询patientId失败^msg:{},err:{}", e.getMessage(), e.getStackTrace());
            return result;
        }
        log.info("调用LIS接口，查询patientId成功^size:{}", patientIds.size());
        // Index 1 is the report-list call; index 2 (read below) is the per-report detail call.
        Method method = config.getMethod().get(1);
        String parameterTemplate = method.getParameterTemplate();

        SimpleDateFormat df = new SimpleDateFormat(method.getDatetimeFormat());
        // The card number is XML-escaped because it is substituted into an XML request body.
        parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}",
                XmlUtil.escape(param.getMedicalCardNumber()));
        // If either date fails to parse, the exception is only logged, the remaining placeholders
        // stay as literal text, and the calls still go ahead.
        try {
            parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",
                    df.format(DateUtils.parseDateTime(param.getBeginTime())));
            parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",
                    df.format(DateUtils.parseDateTime(param.getEndTime())));
        } catch (Exception e) {
            log.error("调用LIS接口，设置时间失败^err:{}", e.getMessage());
        }

        // Built once and reused for every report. String.valueOf turns a null name or card number
        // into the text "null" rather than failing.
        Document addDocument = XmlUtil.parseXml("<addRoot><patientName>"
                + XmlUtil.escape(String.valueOf(param.getPatientName()))
                + "</patientName><medicalCardNumber>" + XmlUtil.escape(String.valueOf(param.getMedicalCardNumber()))
                + "</medicalCardNumber></addRoot>");
        Element addRoot = XmlUtil.getRootElement(addDocument);

        String detailParamTemplate = config.getMethod().get(2).getParameterTemplate();
        for (String patientId : patientIds) {
            log.info("调用LIS接口，查询LIS信息patientId:{}", patientId);
            // parameterTemplate itself keeps the {PATIENTID} placeholder, so each patient id is
            // substituted into a fresh copy.
            String parameter = parameterTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientId);
            String lisResponse =
                    ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                            method.getContentType(), method.getName(), parameter, method.getDataStartString(),
                            method.getDataEndString(), method.getIncludeSplitString());
            // The text "isBlank" from the call means this patient has no report list, so no detail
            // calls are made for them.
            if ("isBlank".equals(lisResponse)) {
                log.info("调用LIS接口，当前patientId无法查到lis数据");
                continue;
            }
            // Removes the "]]]]><![CDATA[>" sequence and every opening CDATA marker, so XML
            // wrapped in CDATA becomes part of the parsed tree.
            lisResponse = lisResponse.replace("]]]]><![CDATA[>", "");
            lisResponse = lisResponse.replace("<![CDATA[", "");
            Document document = XmlUtil.parseXml(lisResponse);
            Element root = XmlUtil.getRootElement(document);
            // dataNode selects one node per report; relationPath, evaluated relative to each such
            // node, locates its report id.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (nodeList != null) {
                log.info("调用LIS接口，开始查询lis详情");
                Method detailMethod = config.getMethod().get(2);
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // Starts from the unfilled detail template each time, so the previous report's
                    // id is not carried over.
                    String detailParam = detailParamTemplate;
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    if (idNodeList.getLength() > 0) {
                        String reportId = idNodeList.item(0).getTextContent();
                        detailParam = detailParam.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}",
                                reportId);
                        log.info("第二次LIS调用入参^reportId:{}", reportId);
                        try {
                            String lisDetailResponse =
                                    ServiceCallerUtil.dynamicCallWsSoap(detailMethod.getUrl(),
                                            detailMethod.getSoapAction(), detailMethod.getContentType(),
                                            detailMethod.getName(), detailParam, detailMethod.getDataStartString(),
                                            detailMethod.getDataEndString(), method.getIncludeSplitString());
                            if ("isBlank".equals(lisDetailResponse)) {
                                log.info("调用LIS接口(详情接口)，当前patientId无法查到lis数据");
                                // Skips only this report; the loop moves on to the next report
                                // node.
                                continue;
                            }
                            lisDetailResponse = lisDetailResponse.replace("]]]]><![CDATA[>", "");
                            lisDetailResponse = lisDetailResponse.replace("<![CDATA[", "");
                            try {
                                // escape bare '<' in result values (e.g. "<5", "<=") so the XML can be parsed
                                lisDetailResponse = lisDetailResponse.replaceAll("<(\\d+)", "&lt;$1");
                                lisDetailResponse = lisDetailResponse.replaceAll(">(<)([=0-9])(?![a-zA-Z/])", ">&lt;$2");
                            } catch (Exception e) {
                                log.error("调用LIS接口(详情接口)，转义<失败^data:{}", lisDetailResponse);
                            }
                            
                            // Stays null when parsing fails, which leaves this report out of the
                            // result with only the log entry.
                            Document document1 = null;
                            try {
                                document1 = XmlUtil.parseXml(lisDetailResponse);
                            } catch (Exception e) {
                                log.error("调用LIS接口(详情接口)，格式化xml失败^xml:{}", lisDetailResponse);
                            }
                            if (document1 != null) {
                                Element root1 = XmlUtil.getRootElement(document1);
                                // The detail root belongs to another Document, so it is imported
                                // into the list response's document before being appended to the
                                // report node, which belongs to that document.
                                Node n = document.importNode(root1, true);
                                nodeList.item(i).appendChild(n);
    
                                // Copies the patientName and medicalCardNumber elements into each
                                // report node, so the serialized report carries the patient's
                                // identity.
                                for (int j = 0; j < addRoot.getChildNodes().getLength(); j++) {
                                    Node importedNode = document.importNode(addRoot.getChildNodes().item(j), true);
                                    nodeList.item(i).appendChild(importedNode);
                                }
                                ReportData data = new ReportData("LIS", covertNodeToString(nodeList.item(i)));
                                result.add(data);
                            }
                        } catch (Exception e) {
                            // Logs the report-list response, not the detail response.
                            log.error("调用LIS接口(详情接口)失败^patientId:{},data:{}", patientId, lisResponse);
                        }
                        
                    }
                    else{
                        // No report id was found with relationPath, so no detail call is made and
                        // the node is not added to the result.
                        log.warn("获取不到化验单ID节点，请查看配置");
                        continue;
                    }

                }
            } else{
                log.info("调用LIS接口，patientId:{}, 获取详情Node失败", patientId);
            }
        }
        log.info("查询lis成功^size:{}", result.size());
        return result;
    }

    /**
     * Makes one method-0 call for the card number and returns every ADMID value found, in response
     * order, duplicates included. Exceptions from the call propagate to getLisReport, which
     * catches them.
     */
    private List<String> getPatientIds(CommonLisReportQuery param, InterfaceConfig config) {
        List<String> result = new ArrayList<>();
        Method getPatientRecordMrMethod = config.getMethod().get(0);
        String getPatientRecordMrTemplate = getPatientRecordMrMethod.getParameterTemplate().replace(
                "{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}",
                XmlUtil.escape(param.getMedicalCardNumber()));
        log.info("查询主诉现病史接口入参： " + getPatientRecordMrTemplate);

        String patientRecordMrdataString = "";

        // Uses the six-argument call, which passes no content type or include flag, unlike the LIS
        // calls.
        patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientRecordMrMethod.getUrl(),
                getPatientRecordMrMethod.getSoapAction(), getPatientRecordMrMethod.getName(),
                getPatientRecordMrTemplate, getPatientRecordMrMethod.getDataStartString(),
                getPatientRecordMrMethod.getDataEndString());
        patientRecordMrdataString = patientRecordMrdataString.replace("]]]]><![CDATA[>", "");
        patientRecordMrdataString = patientRecordMrdataString.replace("<![CDATA[", "");

        // Example: "<Root><ADMID>A1</ADMID></Root><Root><ADMID>A2</ADMID></Root>" splits into two
        // chunks (String.split drops the trailing empty one), giving ids A1 and A2.
        String[] patientInfos = patientRecordMrdataString.split("</Root>");
        for (String patientInfo : patientInfos) {
            try {
                // A chunk without "<ADMID>" throws ArrayIndexOutOfBoundsException here and is
                // skipped. Only the first ADMID in each chunk is used.
                patientInfo = patientInfo.split("<ADMID>")[1].split("</ADMID>")[0];
            } catch (Exception e) {
                continue;
            }
            result.add(patientInfo);
        }
        return result;
    }

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("获取患者信息接口入参：{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        Method getPatientInfoMethod = config.getMethod().get(0);
        String patientInfoParameterTemplate = getPatientInfoMethod.getParameterTemplate()
            .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}",
                XmlUtil.escape(param.getMedicalCardNumber()));
        log.info("查询患者信息接口入参： " + patientInfoParameterTemplate);
        String patientInfodataString = "";
        patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(),
            getPatientInfoMethod.getSoapAction(), getPatientInfoMethod.getName(),
            patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(),
            getPatientInfoMethod.getDataEndString());
        // When the include flag is "1", the configured start and end strings are added around the
        // returned text.
        if ("1".equals(getPatientInfoMethod.getIncludeSplitString())) {
            patientInfodataString = getPatientInfoMethod.getDataStartString() + patientInfodataString + getPatientInfoMethod.getDataEndString();
        }
        result.add(patientInfodataString);
        return result;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("获取主诉现病史接口入参：{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        Method getPatientRecordMrMethod = config.getMethod().get(0);
        String getPatientRecordMrTemplate = getPatientRecordMrMethod.getParameterTemplate().replace(
                "{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}",
                XmlUtil.escape(param.getMedicalCardNumber()));
        log.info("查询主诉现病史接口入参： " + getPatientRecordMrTemplate);

        String patientRecordMrdataString = "";

        patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientRecordMrMethod.getUrl(),
                getPatientRecordMrMethod.getSoapAction(), getPatientRecordMrMethod.getName(),
                getPatientRecordMrTemplate, getPatientRecordMrMethod.getDataStartString(),
                getPatientRecordMrMethod.getDataEndString());
        patientRecordMrdataString = patientRecordMrdataString.replace("]]]]><![CDATA[>", "");
        patientRecordMrdataString = patientRecordMrdataString.replace("<![CDATA[", "");
        result.add(patientRecordMrdataString);
        return result;
    }

}
