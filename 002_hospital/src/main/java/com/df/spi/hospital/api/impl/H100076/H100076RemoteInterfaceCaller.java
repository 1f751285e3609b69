/*
 * Fetches lab (LIS) reports through two chained SOAP calls. The first configured method is called
 * with a template filled from the query, and its XML response is searched with the data-node
 * XPath. Each matched node gives a report id through the relation-path XPath. For every non-blank
 * id, the second method's template gets {REPORTID} and {PATIENTID} substituted and is sent. Its
 * response is stripped of the CDATA wrapper, Base64-decoded and collected as a LIS ReportData.
 * Loading the class also sets process-wide trust-store properties.
 */
package com.df.spi.hospital.api.impl.H100076;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ConfigUtil;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.logging.log4j.util.Strings;
import org.glassfish.tyrus.core.Base64Utils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@Slf4j
public class H100076RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100076RemoteInterfaceCaller.class);

    static{
        // Runs once, when the class loads; the javax.net.ssl system properties are JVM-wide, so
        // they affect every SSL connection in the process that uses the default trust store, not
        // just these calls.
        log.debug("配置ssl.trustStore");
        // 信任库路径和密码取自 hospital.properties，未配置时沿用原值
        System.setProperty("javax.net.ssl.trustStore", ConfigUtil.get("h100076.ssl.trustStore", "D:/DF/dfsic/task-ccrm/crtTrust.trustStore"));
        System.setProperty("javax.net.ssl.trustStorePassword", ConfigUtil.get("h100076.ssl.trustStorePassword", "<truststore-password>"));
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用LIS接口^param:{}", JSON.toJSONString(param));
        log.debug("LIS配置信息^method:{}",config.getMethod());
        // With no methods configured there is nothing to call, so an empty list is returned rather
        // than an error.
        if (config.getMethod() == null || config.getMethod().size() <= 0) {
            return Collections.emptyList();
        }
        List<ReportData> reportData = this.callTwice(param,config);
        log.info("请求LIS信息返回信息^reportData:{}",JSON.toJSONString(reportData));
        return reportData;
    }

    /**
     * Expects at least two methods when the first call returns matching nodes, because index 1 is
     * read for the follow-up request.
     */
    private List<ReportData> callTwice (CommonLisReportQuery param, InterfaceConfig config) {
        log.info("开始第一次调用LIS接口...");
        List<ReportData> results = new ArrayList<>();
        //1、第一次调用LIS信息webService调用接口
        Method method = config.getMethod().get(0);
        // The first request uses the shared template substitution with the method's date format;
        // the second request below uses plain string replacement instead.
        String firstReqParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
        log.debug("第一次调用LIS接口请求参数^firstReqParam:{}, url:{}, dataStartString:{}, dataEndString:{}", firstReqParam, method.getUrl(), method.getDataStartString(), method.getDataEndString());
        String firstResponse = ServiceCallerUtil
                .dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), firstReqParam,
                        method.getDataStartString(), method.getDataEndString());
        log.debug ("第一次调用LIS接口返回的参数^firstResponse:{}",firstResponse);
        Document document = XmlUtil.parseXml(firstResponse);
        Element root = XmlUtil.getRootElement(document);
        // Stays null if the root is missing or the XPath fails; both cases end with an empty
        // result instead of an exception.
        NodeList nodeList = null;
        if (root != null) {
            try {
                nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            }catch (Exception e) {
                log.error("解析第一次调用LIS返回的参数失败^errorMsg:{} ", e.getMessage ());
                e.printStackTrace ();
            }
        }
        // This pass only logs the id each node would supply; the next loop repeats the XPath
        // lookup to make the actual calls.
        if (nodeList != null && nodeList.getLength() > 0) {
            //根据第一次调用的结果，解析并记录第二次调用所需的参数
            for (int i = 0; i < nodeList.getLength(); i++) {
                log.debug("LIS第一次返回数据的^node:index:{},node:{}  ", i, JSON.toJSONString (covertNodeToString(nodeList.item(i))));
                NodeList docmentIdNode = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                // A node without a relation-path match logs a null id here.
                String docmentId = docmentIdNode.getLength() > 0 ? docmentIdNode.item (0).getTextContent () : null;
                log.debug("LIS第一次返回数据的node用来查询第二次的参数入参^index:{},docmentId:{}",i,docmentId);
            }

        }
        if(nodeList != null) {
            for (int i = 0; i < nodeList.getLength(); i++) {
                log.debug("LIS第一次调用返回转为node^node:{}  ", JSON.toJSONString (covertNodeToString(nodeList.item (i))));
                NodeList docmentIdNode = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                // Read once per node; with only one configured method this throws
                // IndexOutOfBoundsException as soon as any node exists.
                Method secondMethod = config.getMethod().get(1);
                if (nodeList.item(i) != null && docmentIdNode.getLength() > 0) {
                    String docmentId = docmentIdNode.item (0).getTextContent ();
                    // Blank ids are logged and skipped, so the result can hold fewer reports than
                    // there are nodes.
                    if (Strings.isBlank(docmentId)) {
                        log.error("LIS第二次查询传参错误!^docmentId:{}", docmentId);
                    } else {
                        log.debug("获取到第二次请求LIS的参数为^docmentId:{},docmentIdNode.length:{}", docmentId, docmentIdNode.getLength ());
                        // replaceAll treats $ and \ in the replacement as group syntax, so ids
                        // containing them change the substitution; a null medical card number
                        // throws on the next line.
                        String secondParam = secondMethod.getParameterTemplate().replaceAll("\\{REPORTID\\}", docmentId);
                        secondParam = secondParam.replaceAll("\\{PATIENTID\\}", param.getMedicalCardNumber());
                        log.debug("第二次调用LIS接口请求参数^secondtReqParam:{}, url:{}, dataStartString:{}, dataEndString:{}", secondParam, secondMethod.getUrl(), secondMethod.getDataStartString(), secondMethod.getDataEndString());
                        // 调用第二次LIS接口
                        String secondResponse= ServiceCallerUtil
                                .dynamicCallWsSoap(secondMethod.getUrl(), secondMethod.getSoapAction(), secondMethod.getName(), secondParam,
                                        secondMethod.getDataStartString(), secondMethod.getDataEndString());
                        //获取到第二次LIS返回的信息结果，注意返回的的信息结果有头部信息，要去掉<![CDATA[
                        if (secondResponse.length() > 10) {
                            // Responses longer than 10 characters lose their first 9, the length
                            // of "<![CDATA["; e.g. "<![CDATA[AAAA]]>" (16 chars) becomes
                            // "AAAA]]>". Shorter responses keep their head.
                            log.debug("开始去掉第二次LIS返回信息的头部.^<![CDATA[");
                            secondResponse = secondResponse.substring(9);
                        }
                        //去除结果字符串尾部]]>
                        secondResponse = secondResponse.replaceAll("]]]]>>", "");
                        // Removes the literal ]]> terminator wherever it occurs; the line before
                        // handles the doubled ]]]]>> form first, so no stray bracket is left
                        // behind.
                        secondResponse = secondResponse.replaceAll("]]>", "");
                        secondResponse = secondResponse.replaceAll("]]>", "");
                        log.debug("第二次调用LIS接口返回信息^secondResponse:{}", secondResponse);
                        //去掉secondResponse的头信息<![CDATA[后，进行Base64解码并转换为字符串，然后返回给调用方
                        String secondStr = new String(Base64Utils.decode(secondResponse));
                        log.debug("第二次调用LIS接口返回信息转为字符串^secondResponseStr:{}", secondStr);
                        // Each decoded report is stored under the LIS data type code, in the same
                        // order as the nodes from the first call.
                        ReportData data = new ReportData (DataTypeEnum.LIS.getCode (), secondStr);
                        log.debug ("第二次调用返回结果:response:{} ", secondStr);
                        results.add (data);
                    }
                } else {
                    // Logs the relation path, because a node that fails to match it yields no
                    // report.
                    log.error("未获取到第二次请求LIS的参数^getRelationPath:{}", method.getRelationPath());
                }
            }
        }
        log.info("调用LIS接口成功!^result:{}", JSON.toJSONString(results));
        return results;
    }
}
