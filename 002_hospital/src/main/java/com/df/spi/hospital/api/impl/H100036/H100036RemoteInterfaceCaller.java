/*
 * Collects LIS reports from two SOAP interfaces, each queried in two stages: a list call returns
 * report nodes, then a detail call per report id returns that report's details. Each detail is
 * grafted under its matching list node. getLisReport substitutes the query into the config via
 * replaceParams and uses the returned config from then on. It runs callTwice with methods 0 and 1,
 * then again with methods 2 and 3, and concatenates the results with the old interface first. Each
 * ReportData carries a serialized list node with its detail appended.
 */
package com.df.spi.hospital.api.impl.H100036;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H100036RemoteInterfaceCaller extends RemoteInterfaceCaller {

    public static final Logger logger = LoggerFactory.getLogger(H100036RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        //用查询参数替换配置中的参数
        InterfaceConfig newConfig = replaceParams(config, param);
        List<ReportData> result = new ArrayList<>();
        //根据入参，使用配置类中第一个方法查询出LIS报告列表。
        //根据第一个方法的返回值，获取到相应的reportId，使用第2个方法查出具体的检验报告。
        List<ReportData> oldList = callTwice(DataTypeEnum.LIS.getCode(), newConfig, newConfig.getMethod().get(0), newConfig.getMethod().get(1), param);
        logger.info("获取到旧LIS报告{}条", oldList.size());

        //第2个接口使用第3个和第4个方法
        List<ReportData> newList = callTwice(DataTypeEnum.LIS.getCode(), newConfig, newConfig.getMethod().get(2), newConfig.getMethod().get(3), param);
        logger.info("获取到新LIS报告{}条", newList.size());
        result.addAll(oldList);
        result.addAll(newList);
        return result;
    }

    private List<ReportData> callTwice(String type, InterfaceConfig config, Method reportMethod, Method itemMethod, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            logger.info("开始获取报告列表...");
            //根据入参,和配置的第一个方法，制作真实的WebService参数
            String reportParam = CommFunc.replaceParams(reportMethod.getParameterTemplate(), reportMethod.getDatetimeFormat(), param);
            //请求WebService服务，获取报告列表
            String reportResult = ServiceCallerUtil.dynamicCallWsSoap(reportMethod.getUrl(), reportMethod.getSoapAction(), reportMethod.getContentType(), reportMethod.getName(), reportParam, reportMethod.getDataStartString(), reportMethod.getDataEndString(), reportMethod.getIncludeSplitString());
            // Any of these empty answers ends this interface early with an empty list and no
            // parsing: blank text, the literal "isBlank", or exactly <ReportList></ReportList>
            // with no whitespace.
            if (StringUtils.isBlank(reportResult) || "isBlank".equals(reportResult) || Objects.equals("<ReportList></ReportList>", reportResult)) {
                logger.warn("获取报告列表为空...");
                return result;
            }
            //获取到Document文档
            Document document = XmlUtil.parseXml(reportResult);
            //获取根Element
            Element root = XmlUtil.getRootElement(document);
            //获取Document下某节点下所有数据的nodeList
            NodeList nodeList = XmlUtil.getNodeListByXPath(reportMethod.getDataNode(), root);
            if (nodeList != null) {
                for(int i = 0; i<nodeList.getLength(); i++){
                    //获取到报告数据的每个节点中的reportId
                    Node node = XmlUtil.getNodeByXPath(itemMethod.getRelationPath(), nodeList.item(i));
                    if(node == null){
                        logger.info("未获取到reportId...");
                    }else{
                        //拼接入参
                        String itemParam = itemMethod.getParameterTemplate()
                                .replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", node.getTextContent());
                        logger.info("开始获取报告详情，报告ID：{}", node.getTextContent());
                        String itemResult = ServiceCallerUtil.dynamicCallWsSoap(itemMethod.getUrl(), itemMethod.getSoapAction(), itemMethod.getContentType(), itemMethod.getName(), itemParam, itemMethod.getDataStartString(), itemMethod.getDataEndString(), itemMethod.getIncludeSplitString());
                        // A blank or "isBlank" detail response skips only this report, and the
                        // loop goes on with the next node.
                        if(!StringUtils.isBlank(itemResult) && !"isBlank".equals(itemResult)){
                            //合并相邻的CDATA段
                            itemResult = itemResult.replace("]]><![CDATA[","");
                            /* 结果处理 合并两个数据 */
                            //将详情数据结果转成Document文档
                            Document itemDocument = XmlUtil.parseXml(itemResult);
                            //获取报告详情的根节点
                            Element itemRoot = XmlUtil.getRootElement(itemDocument);
                            // The detail root belongs to another Document, so it is deep-copied
                            // into the list document with importNode first. DOM rejects appending
                            // a node owned by a different document.
                            Node n = document.importNode(itemRoot,true);
                            //将报告详情信息拼接到报告信息下
                            nodeList.item(i).appendChild(n);
                            // Appending changes the list document in place, so the serialized node
                            // holds the original list entry followed by the detail root as its
                            // last child.
                            ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                            result.add(data);
                        }else{
                            logger.warn("获取报告详情为空,报告ID:{}", node.getTextContent());
                        }
                    }
                }
            }
        }
        return result;
    }
}
