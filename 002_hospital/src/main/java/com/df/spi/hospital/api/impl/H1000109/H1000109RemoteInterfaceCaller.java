/*
 * Fetches LIS reports from a hospital web service in two configured SOAP calls: a list query by
 * patient and date range, then a detail query for each report found. callTwice fills the first
 * method's parameter template, parses the response as XML and selects report nodes by XPath. For
 * each distinct report id it calls the second method, embeds the detail XML into that report node
 * and emits the combined node as one ReportData. Nothing is called, and an empty list is returned,
 * unless the configuration's use flag is "1".
 */
package com.df.spi.hospital.api.impl.H1000109;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 医院接口调用器实现
 */
public class H1000109RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000109RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        //报告数据执行两步调用 1.查询报告列表 2.根据报告ID查询详情
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    /**
     * 调用接口1.查询报告列表 2.根据报告ID查询详情
     *
     * @param type   type
     * @param config config
     * @param param  param
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        // Needs at least two configured methods once the first call returns report nodes: index 0
        // is the list query and index 1 the detail query.
        List<ReportData> result = new ArrayList<>();
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            String itemListParamTemplate = method.getParameterTemplate();
            // A null patient card number or date is substituted as an empty string, so these
            // placeholders are always removed from the template.
            itemListParamTemplate = itemListParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", StringUtils.defaultString(param.getMedicalCardNumber())).
                    replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", StringUtils.defaultString(paramStartTime)).
                    replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", StringUtils.defaultString(paramEndTime));
            logger.info("查询报告列表接口入参 ： " + itemListParamTemplate);
            String dataString = "";
            //查询报告列表接口
            if (StringUtils.isNotBlank(method.getSoapAction())) {
                // A configured SOAP action selects the overload that sends it; otherwise the call
                // is made without one.
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            } else {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            }
            // When the split-string flag is "1", the configured start and end strings are put back
            // around the returned text before it is parsed.
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // The method's data node XPath, evaluated from the root element, selects one node per
            // report in the list response.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);

            // Records report ids already fetched, so a report listed several times triggers only
            // one detail call and one ReportData; for ids 7, 7 and 9, two detail calls are made.
            Map<String, String> reportIdMap = new HashMap<>();
            if (Objects.nonNull(nodeList)) {
                method = config.getMethod().get(1);
                String paramTemplate = method.getParameterTemplate();

                for (int i = 0; i < nodeList.getLength(); i++) {
                    String newParm = "";
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    // The id is the text of the first node matched by the detail method's relation
                    // path inside this report node; a node without a match gets null and logs the
                    // warning below, and is never recorded, so each such node warns again.
                    String reportId = idNodeList.getLength() > 0 ? idNodeList.item(0).getTextContent() : null;
                    //不包含当前化验单id
                    if (!reportIdMap.containsKey(reportId)) {
                        //化验单id节点不为空&&化验单节点数组长度大于零
                        if (Objects.nonNull(nodeList) && idNodeList.getLength() > 0) {
                            //拼装第二次接口入参
                            newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                            reportIdMap.put(reportId, reportId);
                            logger.info("第二次调用入参： " + newParm);
                            //查询报告详情接口
                            String dataString1 = "";
                            if (StringUtils.isNotBlank(method.getSoapAction())) {
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                            } else {
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                            }

                            if ("1".equals(method.getIncludeSplitString())) {
                                dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                            }
                            //包装text节点
                            dataString1 = dataString1.replace("<llisresult_result>", "<llisresult_result><![CDATA[").replace("</llisresult_result>", "]]></llisresult_result>");
                            // The CDATA wrapping just above makes markup characters inside each
                            // result value parse as text rather than as XML structure.
                            Document document1 = XmlUtil.parseXml(dataString1);
                            Element root1 = XmlUtil.getRootElement(document1);
                            // The detail root must be imported into the list document before it
                            // can be appended there, because DOM nodes belong to the document that
                            // created them.
                            Node n = document.importNode(root1, true);
                            //将调用第二次的xml节点嵌入到第一次的节点中
                            nodeList.item(i).appendChild(n);
                            // The report node, now holding its detail XML as a child, is
                            // serialized by covertNodeToString into one ReportData of the given
                            // type.
                            ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                            result.add(data);
                        } else {
                            logger.warn("获取不到化验单ID节点，请查看配置");
                        }
                    }
                }
            }
        }
        return result;
    }

}
