/*
 * Fetches specimen reports in two SOAP steps, once for LIS data and once for microbe data. The
 * first configured method lists specimens. Each list entry whose type child is "0" (LIS) or "1"
 * (microbe) then gets a detail call with its requisition number, and the detail XML is imported
 * under that entry. Each enriched entry is serialized into its own ReportData. An error in one
 * detail call skips that entry, while any other error ends the run and returns the reports
 * gathered so far.
 */
package com.df.spi.hospital.api.impl.H100030;

import cn.hutool.core.util.XmlUtil;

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
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H100030RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100030RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用LIS接口，参数：{}", param);
        // Both public entry points use the config that replaceParams returns for this query, not
        // the one passed in.
        InterfaceConfig newConfig = replaceParams(config, param);
        return callTwiceForLis(DataTypeEnum.LIS.getCode(), newConfig);
    }

    @Override
    public List<ReportData> getMicrobeReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用Microbe接口，参数：{}", param);
        InterfaceConfig newConfig = replaceParams(config, param);
        return callTwiceForMicrobe(DataTypeEnum.MICROBE.getCode(), newConfig);
    }


    /**
     * Method index 0 is the list call and index 1 the detail call; a config whose useFlag is not
     * "1" yields an empty list.
     */
    public List<ReportData> callTwiceForLis(String code, InterfaceConfig config) {
        List<ReportData> result = new ArrayList<>();
        try {
            if ("1".equals(config.getUseFlag())) {
                Method method = config.getMethod().get(0);
                // This overload is given the method name rather than a SOAP action and content
                // type.
                String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
                //拆分标识为1时需要重新拼接起止标签后再转XML
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString = method.getDataStartString() + dataString + method.getDataEndString();
                }
                Document document = XmlUtil.parseXml(dataString);
                Element root = XmlUtil.getRootElement(document);
                // dataNode is an XPath from the list root that selects one node per specimen.
                NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                if (nodeList != null) {
                    // Read once, so each iteration substitutes into the untouched template rather
                    // than into the previous request.
                    String paramTemplateForCommon = config.getMethod().get(1).getParameterTemplate();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        //只查询type为0（非微生物）标本的详情
                        method = config.getMethod().get(1);
                        String newParm = "";
                        NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                        // The type filter uses a fixed child path that is not configurable; its
                        // first match decides the branch.
                        NodeList typeNodeList = XmlUtil.getNodeListByXPath("type", nodeList.item(i));
                        if ("0".equals(typeNodeList.item(0).getTextContent())) {
                            if (nodeList != null && idNodeList.getLength() > 0) {
                                // Every braced REQUISITIONNUMBER placeholder is replaced by the
                                // text of the first id node.
                                newParm = paramTemplateForCommon.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", idNodeList.item(0).getTextContent());
                                try {
                                    String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                                    //拆分标识为1时需要重新拼接起止标签后再转XML
                                    if ("1".equals(method.getIncludeSplitString())) {
                                        dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                                    }
                                    Document document1 = XmlUtil.parseXml(dataString1);
                                    Element root1 = XmlUtil.getRootElement(document1);
                                    // The detail root belongs to another DOM document, so it is
                                    // imported into the list document before being appended.
                                    Node n = document.importNode(root1, true);
                                    nodeList.item(i).appendChild(n);

                                    // Serialized after the append, so the text holds the list
                                    // entry with its detail nested inside, giving one ReportData
                                    // per specimen.
                                    ReportData data = new ReportData(code, covertNodeToString(nodeList.item(i)));
                                    result.add(data);
                                } catch (Exception e) {
                                    // Only this specimen is lost; the loop moves on to the next
                                    // entry.
                                    log.error("获取LIS标本详情失败^param:{},msg:{}", newParm, e.getMessage(), e);
                                }
                            } else {
                                log.warn("获取不到化验单ID节点，请查看配置");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reached on a list-call failure or on any error outside the inner try, which stops
            // the loop; reports added before that point are still returned.
            log.error("调用LIS接口失败^msg:{}", e.getMessage(), e);
        }
        return result;
    }

    /**
     * Same flow as callTwiceForLis, but only entries whose type is "1" get a detail call, and the
     * results carry the microbe code.
     */
    public List<ReportData> callTwiceForMicrobe(String code, InterfaceConfig config) {
        List<ReportData> result = new ArrayList<>();
        try {
            if ("1".equals(config.getUseFlag())) {
                Method method = config.getMethod().get(0);
                String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
                //拆分标识为1时需要重新拼接起止标签后再转XML
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString = method.getDataStartString() + dataString + method.getDataEndString();
                }
                Document document = XmlUtil.parseXml(dataString);
                Element root = XmlUtil.getRootElement(document);
                NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                if (nodeList != null) {
                    // Kept apart from the loop's method variable so every request starts from the
                    // unreplaced template.
                    String paramTemplateForCommon = config.getMethod().get(1).getParameterTemplate();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        //只查询type为1（微生物）标本的详情
                        method = config.getMethod().get(1);
                        String newParm = "";
                        NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                        NodeList typeNodeList = XmlUtil.getNodeListByXPath("type", nodeList.item(i));
                        // Entries of any type other than "1" are passed over without a log entry.
                        if ("1".equals(typeNodeList.item(0).getTextContent())) {
                            if (nodeList != null && idNodeList.getLength() > 0) {
                                newParm = paramTemplateForCommon.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", idNodeList.item(0).getTextContent());
                                try {
                                    String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                                    //拆分标识为1时需要重新拼接起止标签后再转XML
                                    if ("1".equals(method.getIncludeSplitString())) {
                                        dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                                    }
                                    Document document1 = XmlUtil.parseXml(dataString1);
                                    Element root1 = XmlUtil.getRootElement(document1);
                                    // Imported because the detail root comes from another DOM
                                    // document.
                                    Node n = document.importNode(root1, true);
                                    nodeList.item(i).appendChild(n);

                                    ReportData data = new ReportData(code, covertNodeToString(nodeList.item(i)));
                                    result.add(data);
                                } catch (Exception e) {
                                    // Only this specimen is skipped; the remaining entries are
                                    // still requested.
                                    log.error("获取Microbe标本详情失败^param:{},msg:{}", newParm, e.getMessage(), e);
                                }
                            } else {
                                log.warn("获取不到化验单ID节点，请查看配置");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any error outside the inner try ends processing, and the reports already collected
            // are returned.
            log.error("调用Microbe接口失败^msg:{}", e.getMessage(), e);
        }
        return result;
    }

}
