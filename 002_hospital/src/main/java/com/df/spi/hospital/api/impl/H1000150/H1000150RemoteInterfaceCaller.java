/*
 * Retrieves patient data from one hospital's remote services: patient details and complaint
 * history come from HTTP POST calls that return JSON, and lab (LIS) reports come from SOAP calls
 * that return XML. getLisReport first runs getHisPatient through getPatientId, using the third
 * configured method, to resolve a patientId. It stores that ID on the query and then calls
 * callTwice, which uses method 0 for the report list and method 1 for each report's details. Query
 * fields fill each method's parameter template through CommFunc.replaceParams. JSON parsing
 * failures are logged and produce an empty or partial list instead of an exception.
 */
package com.df.spi.hospital.api.impl.H1000150;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H1000150RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H1000150RemoteInterfaceCaller.class);
    private static final Logger logger = LoggerFactory.getLogger(H1000150RemoteInterfaceCaller.class);

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

        log.info("获取患者基本信息^req:{}", param.getIdCardNumber());
        List<String> resultList = new ArrayList<String>();

        // Only the first configured method is used, so config must hold at least one method or
        // get(0) throws.
        Method method = config.getMethod().get(0);

        // A null datetime format is passed here, whereas getPatientRecordMr passes the method's
        // own format.
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);

        // The POST is outside the try block below, so anything doPost throws is not caught by this
        // method.
        String response = HttpUtils.doPost(method.getUrl(), requestParam);


        try {
            // The payload must sit at Response.Body.data.content. If any level is missing, the
            // resulting NullPointerException is caught below and an empty list is returned.
            JSONArray infoArray = JSON.parseObject(response).getJSONObject("Response")
                    .getJSONObject("Body").getJSONObject("data").getJSONArray("content");

            for (int i = 0; i < infoArray.size(); i++) {
                // Each array element is re-serialized on its own, so callers get one JSON string
                // per record.
                resultList.add(infoArray.getJSONObject(i).toJSONString());
            }

        } catch (Exception e) {
            // If an element fails midway, the records already added are still returned.
            log.error("获取患者基本信息异常！入参：{}, msg:{},err:{}", requestParam, e.getMessage(), e.getStackTrace());
        }

        log.info("获取患者基本信息成功^size:{}", resultList.size());
        return resultList;
    }


    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

        log.info("获取患者主诉现病史信息^req:{}", param.getIdCardNumber());
        List<String> resultList = new ArrayList<String>();
        Method method = config.getMethod().get(0);

        // This matches getHisPatient apart from passing the method's datetime format to the
        // template substitution.
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);

        String response = HttpUtils.doPost(method.getUrl(), requestParam);


        try {
            JSONArray infoArray = JSON.parseObject(response).getJSONObject("Response")
                    .getJSONObject("Body").getJSONObject("data").getJSONArray("content");

            for (int i = 0; i < infoArray.size(); i++) {
                resultList.add(infoArray.getJSONObject(i).toJSONString());
            }

        } catch (Exception e) {
            log.error("获取患者主诉现病史信息异常！入参：{}, msg:{},err:{}", requestParam, e.getMessage(), e.getStackTrace());
        }

        log.info("获取患者主诉现病史信息成功^size:{}", resultList.size());
        return resultList;
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        // 先调用接口拿到患者ID，然后组装报告接口参数，调用报告接口

        ChiefComplaintQuery chiefComplaintQuery = new ChiefComplaintQuery();

        // Properties with matching names are copied, so the patient lookup uses the same
        // identifying fields as the report query.
        BeanUtils.copyProperties(param, chiefComplaintQuery);
        // LIS配置的前两个方法是报告列表和报告详情，第三个方法查询患者信息
        InterfaceConfig patientConfig = new InterfaceConfig();
        // subList(2, 3) is a one-element view, so getHisPatient's get(0) picks the third LIS
        // method. The config therefore needs at least three methods.
        patientConfig.setMethod(config.getMethod().subList(2, 3));
        String patientId = getPatientId(chiefComplaintQuery, patientConfig);

        // A blank ID covers both an empty patient list and a first record with no patientId key.
        if (StringUtils.isBlank(patientId)) {
            throw new SdkException("查询LIS报告 - 未获取到患者patientId!");
        }

        // The ID is set before callTwice so that the report-list template can substitute it.
        param.setPatientId(patientId);


        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }


    /**
     * 两次调用请求：先获取报告列表，再逐个获取报告详情
     * type 数据类型
     * config 接口配置
     * param 入参
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        // Unless useFlag is "1", no remote call is made and an empty list is returned.
        if("1".equals(config.getUseFlag())) {
            Method reportMethod = config.getMethod().get(0);
            logger.info("开始获取报告列表...");
            String reportParam = CommFunc.replaceParams(reportMethod.getParameterTemplate(), reportMethod.getDatetimeFormat(), param);
            String reportResult = ServiceCallerUtil.dynamicCallWsSoap(reportMethod.getUrl(), reportMethod.getSoapAction(), reportMethod.getContentType(), reportMethod.getName(), reportParam, reportMethod.getDataStartString(), reportMethod.getDataEndString(), reportMethod.getIncludeSplitString());
            // The literal "isBlank" is treated as an empty response, the same as a blank string.
            if (!com.df.spi.hospital.api.common.util.StringUtils.isBlank(reportResult) && !"isBlank".equals(reportResult)) {
                Document document = XmlUtil.parseXml(reportResult);
                Element root = XmlUtil.getRootElement(document);
                // The method's dataNode XPath selects one node per report entry in the list
                // response.
                NodeList nodeList = XmlUtil.getNodeListByXPath(reportMethod.getDataNode(), root);
                if (nodeList != null) {
                    Method itemMethod = config.getMethod().get(1);

                    for(int i = 0; i < nodeList.getLength(); ++i) {
                        // 拿到报告唯一标识
                        Node node = XmlUtil.getNodeByXPath(itemMethod.getRelationPath(), nodeList.item(i));
                        // The relationPath XPath is evaluated relative to the current entry, and
                        // an entry with no ID is skipped.
                        if (node == null) {
                            logger.info("未获取到reportId...");
                        } else {
                            // Only the report-ID placeholder is filled in the detail template, and
                            // no other query fields are substituted.
                            String itemParam = itemMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", node.getTextContent());
                            logger.info("开始获取报告详情，报告ID：{}", node.getTextContent());
                            String itemResult = ServiceCallerUtil.dynamicCallWsSoap(itemMethod.getUrl(), itemMethod.getSoapAction(), itemMethod.getContentType(), itemMethod.getName(), itemParam, itemMethod.getDataStartString(), itemMethod.getDataEndString(), itemMethod.getIncludeSplitString());
                            if (!com.df.spi.hospital.api.common.util.StringUtils.isBlank(itemResult) && !"isBlank".equals(itemResult)) {
                                Document itemDocument = XmlUtil.parseXml(itemResult);
                                Element itemRoot = XmlUtil.getRootElement(itemDocument);
                                // A deep import is required because a node from the detail's own
                                // Document cannot be appended to the list Document directly.
                                Node n = document.importNode(itemRoot, true);
                                // The detail root becomes a child of its list entry, so the
                                // serialized entry carries both list and detail data.
                                nodeList.item(i).appendChild(n);

                                // Entries whose detail response is blank never reach this line and
                                // are left out of the result.
                                ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                                result.add(data);
                            } else {
                                logger.warn("获取报告详情为空,报告ID:{}", node.getTextContent());
                            }
                        }
                    }
                }

                // If the XPath yields no node list, this returns the empty result.
                return result;
            } else {
                logger.warn("获取报告列表为空...");
                return result;
            }
        } else {
            return result;
        }
    }



    /**
     * Only the first patient returned is used, and an empty string is returned when none are
     * found, which getLisReport then rejects.
     */
    private String getPatientId(ChiefComplaintQuery param, InterfaceConfig config) {

        List<String> hisPatients = getHisPatient(param, config);

        if (CollectionUtil.isEmpty(hisPatients)) {
            return "";
        }

        // 患者信息为JSON字符串
        return JSON.parseObject(hisPatients.get(0)).getString("patientId");
    }




}
