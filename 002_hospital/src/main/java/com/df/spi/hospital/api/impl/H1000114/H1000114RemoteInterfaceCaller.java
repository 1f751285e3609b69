/*
 * Fetches LIS reports through two chained SOAP calls. The first configured Method lists report
 * headers for a card number and date range, and the second Method is called once per header with
 * that header's report ID. Each detail response is parsed and appended as a child of its header
 * node, and the combined header is serialized into a ReportData. The order of config.getMethod()
 * entries therefore matters: index 0 must describe the list call and index 1 the detail call.
 */
package com.df.spi.hospital.api.impl.H1000114;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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
 * LIS 报告 连续两次调用接口
 */
public class H1000114RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000114RemoteInterfaceCaller.class);


    /**
     * Delegates to callTwice tagged with the LIS data type code, after logging the query as JSON.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    /**
     * 调用连续调用两次接口的方式
     *
     * @param type   检验检查标记
     * @param config 接口配置
     * @param param  入参
     * @return 调结果
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        // One random ID per invocation, shared by the list-call log line and every detail-call log
        // line so they can be correlated.
        String requestId = UUID.randomUUID().toString();
        List<ReportData> result = new ArrayList<>();
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        // Only a use flag of exactly "1" enables the calls; any other value, including null,
        // returns the empty list.
        if ("1".equals(config.getUseFlag())) {
            // 查询医嘱下所有的化验单
            Method method = config.getMethod().get(0);
            String itemListParamTemplate = method.getParameterTemplate();
            // Each placeholder is the enum code wrapped in braces, and replace swaps every
            // occurrence in the template with the query's card number, start date or end date.
            itemListParamTemplate = itemListParamTemplate
                    // 病历号
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", param.getMedicalCardNumber())
                    // 开始时间
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", paramStartTime)
                    // 结束时间
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", paramEndTime);
            logger.info("查询报告列表接口 requestId :{}--- 入参 ：{} ", requestId, itemListParamTemplate);
            String dataString = "";
            // 第一次调用 查询化验单
            if (StringUtils.isNotBlank(method.getSoapAction())) {
                // A configured SOAP action selects the overload that also sends the action and
                // content type; otherwise only URL, operation name and payload are passed, with
                // the start and end markers in both cases.
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            } else {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            }

            // With flag "1" the start and end marker strings are wrapped around the returned text,
            // e.g. markers <a> and </a> around x give <a>x</a>, so it parses as one XML document.
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }

            // Wrapping the description element's text in CDATA lets characters such as < or &
            // inside it be read as text instead of breaking the XML parse.
            dataString = dataString.replace("<lismain_rep_desc>", "<lismain_rep_desc><![CDATA[").replace("</lismain_rep_desc>", "]]></lismain_rep_desc>");
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (nodeList != null) {
                // 第二次调用 查询明细
                method = config.getMethod().get(1);
                String paramTemplate = method.getParameterTemplate();
                String newParm = "";
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // 获取化验ID节点
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    // The relation path is evaluated relative to the current header node and only
                    // its first match supplies the report ID; headers with no match are skipped
                    // with a warning.
                    if (idNodeList != null && idNodeList.getLength() > 0) {
                        // 替参数
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                        logger.info("第二次调用requestId :{}--- 入参：{}", requestId, newParm);
                        String dataString1 = "";
                        // Same overload choice and marker wrapping as the list call, using the
                        // detail Method's settings.
                        if (StringUtils.isNotBlank(method.getSoapAction())) {
                            dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        } else {
                            dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        }
                        if ("1".equals(method.getIncludeSplitString())) {
                            dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                        }
                        // The result, reference range and note fields get the same CDATA wrapping,
                        // since values like <5.0 would otherwise be read as markup.
                        dataString1 = dataString1
                                .replace("<lisresult_result>","<lisresult_result><![CDATA[")
                                .replace("</lisresult_result>","]]></lisresult_result>")
                                .replace("<lisresult_ref_range>","<lisresult_ref_range><![CDATA[")
                                .replace("</lisresult_ref_range>","]]></lisresult_ref_range>")
                                .replace("<lisresult_note>","<lisresult_note><![CDATA[")
                                .replace("</lisresult_note>","]]></lisresult_note>");
                        Document document1 = XmlUtil.parseXml(dataString1);
                        Element root1 = XmlUtil.getRootElement(document1);
                        // A node from the detail document cannot be appended to the list document
                        // directly; importNode deep-copies it into the list document first.
                        Node n = document.importNode(root1, true);
                        nodeList.item(i).appendChild(n);
                        // Serializing the header after the append yields its own fields plus the
                        // nested detail XML as one report string.
                        ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                        logger.info("两次调用拼接xml结果：  " + JSON.toJSONString(data.getData()));

                        result.add(data);
                    } else {
                        logger.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }
        }
        return result;
    }

    /**
     * Serializes a DOM node to indented text and decodes the bytes as UTF-8. A transformer setup
     * or transform failure is logged and an empty string is returned instead of throwing.
     */
    protected static String covertNodeToString(Node node) {
        try {
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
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
