/*
 * Fetches LIS reports in two SOAP steps. The first configured method returns a report list, and
 * the second method is then called once for each list entry, using that entry's report id. Each
 * detail response is grafted under its list entry, and the enriched entries are serialized and
 * concatenated. The whole text is returned as one ReportData of the requested type.
 */
package com.df.spi.hospital.api.impl.H100029;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H100029RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100029RemoteInterfaceCaller.class);

    /**
     * Stripped from the joined text so the concatenated fragments carry no XML declarations.
     */
    private final static String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        logger.info("开始调用LIS接口,参数:{}", JSON.toJSONString(param));
        // The calls below use the config that replaceParams returns for this query, not the one
        // passed in.
        InterfaceConfig newConfig = replaceParams(config,param);
        return callTwice(DataTypeEnum.LIS.getCode(),newConfig,param);
    }

    /**
     * Method index 0 is the list call and index 1 the detail call, so the config needs both once
     * the list has entries.
     */
    protected List<ReportData> callTwice(String type,InterfaceConfig config,CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        List<String> allReportList = new ArrayList<>();
        // With a useFlag other than "1" no call is made, but the method still returns one
        // ReportData whose text is empty.
        if("1".equals(config.getUseFlag())){
            Method reportMethod = config.getMethod().get(0);
            logger.info("开始获取报告列表...");
            String reportResult = ServiceCallerUtil.dynamicCallWsSoap(reportMethod.getUrl(), reportMethod.getSoapAction(),reportMethod.getContentType(),null, reportMethod.getParameterTemplate(), reportMethod.getDataStartString(), reportMethod.getDataEndString(),reportMethod.getIncludeSplitString());
            // The literal "isBlank" is treated like a blank response; in this case the result is
            // an empty list, not one empty entry.
            if(StringUtils.isBlank(reportResult) || "isBlank".equals(reportResult)){
                logger.warn("获取报告列表为空...");
                return result;
            }
            Document document = XmlUtil.parseXml(reportResult);
            Element root = XmlUtil.getRootElement(document);
            NodeList nodeList = XmlUtil.getNodeListByXPath(reportMethod.getDataNode(), root);
            if(nodeList != null){
                Method itemMethod = config.getMethod().get(1);
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // relationPath is evaluated relative to each list entry to find its report id;
                    // entries without one are skipped.
                    Node node = XmlUtil.getNodeByXPath(itemMethod.getRelationPath(), nodeList.item(i));
                    if(node == null){
                        logger.warn("未获取到reportId...");
                        continue;
                    }
                    // Every braced REPORTID placeholder in the detail template is replaced by the
                    // id text, which builds a fresh request for each entry.
                    String itemParam = itemMethod.getParameterTemplate().replace("{"+IntefaceParamsEnum.REPORTID.getCode()+"}",node.getTextContent());
                    logger.info("开始获取报告详情，报告ID：{}",node.getTextContent());
                    String itemResult = ServiceCallerUtil.dynamicCallWsSoap(itemMethod.getUrl(), itemMethod.getSoapAction(),itemMethod.getContentType(),null, itemParam, itemMethod.getDataStartString(), itemMethod.getDataEndString(),itemMethod.getIncludeSplitString());
                    if(StringUtils.isBlank(itemResult) || "isBlank".equals(itemResult)){
                        logger.warn("获取报告详情为空,报告ID:{}",node.getTextContent());
                        continue;
                    }
                    Document itemDocument = XmlUtil.parseXml(itemResult);
                    Element itemRoot = XmlUtil.getRootElement(itemDocument);
                    // The detail root belongs to another DOM document, so it must be imported
                    // before appending, or appendChild rejects it.
                    Node n = document.importNode(itemRoot,true);
                    nodeList.item(i).appendChild(n);
                    // Serialized after the append, so each string holds the list entry with its
                    // detail nested inside.
                    String oneReport = covertNodeToString(nodeList.item(i));
                    allReportList.add(oneReport);
                }
            }
        }
        StringBuilder reportStr = new StringBuilder("");
        for (String item : allReportList) {
            reportStr.append(item);
        }
        // Fragments are joined with no separator and no enclosing root element.
        String str = reportStr.toString().replace(XML_HEADER,"");
        result.add(new ReportData(type, str));
        return result;
    }

}
