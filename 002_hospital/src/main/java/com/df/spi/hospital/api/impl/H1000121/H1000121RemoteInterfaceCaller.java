/*
 * Fetches LIS reports from a web service in two stages and returns each report as an XML string.
 * The first configured method returns a list of reports, and its data-node XPath selects one
 * element per report. The relation path inside that element gives the report ID, which is put into
 * the second method's template. The second response is parsed and grafted under the report
 * element, and the combined element becomes one ReportData. Nothing is called unless the config's
 * use flag is "1".
 */
package com.df.spi.hospital.api.impl.H1000121;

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
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * LIS远程调用：先查询报告列表，再按报告ID逐个查询报告项目并拼接
 **/
public class H1000121RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000121RemoteInterfaceCaller.class);


    public H1000121RemoteInterfaceCaller() {
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

   

    /**
     * When the first response yields nodes, the config must hold at least two methods: index 0 for
     * the list call and index 1 for the per-report call. The result is empty when the use flag is
     * not "1" or when no list nodes come back.
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<ReportData>();
        // 替换入参中的参数
        config = replaceParams(config, param);
        // 判断是否走第三方接口
        if ("1".equals(config.getUseFlag())) {
            // 查询报告单列表 itemList 作为返回参数
            Method method = config.getMethod().get(0);

            // 第一次调用，初始入参
            String itemListParamTemplate = method.getParameterTemplate();

            logger.debug("查询报告列表接口入参 ： " + itemListParamTemplate);
            String dataString = "";
            // When a SOAP action is configured, the call also passes the action and content type;
            // otherwise the shorter overload is used. The per-report call below always uses the
            // long form.
            if (StringUtils.isNotBlank(method.getSoapAction())) {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            } else {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            }
            /**
             * 截取后的字符串不完整时，补上开头和结尾，这样才能转Dom树
             */
            if ("1".equals(method.getIncludeSplitString())) {
                // The wrapper markers are restored around the extracted text so that it parses as
                // one XML document. For example, start "<Result>", end "</Result>" and text
                // "<Item/>" give "<Result><Item/></Result>".
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }

            logger.debug("第一次调用lis反参： " + dataString);

            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);

            logger.debug("第一次调用lis反参子项参数:{}", method.getDataNode());
            // The XPath is evaluated from the root, and each match is taken as one report element
            // of the list.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);

            if (nodeList != null) {
                logger.debug("第一次调用lis反参子项size:{}", nodeList.getLength());
                // 查询报告项目 reportItem / 指定用于请求第二次请求的数据
                method = config.getMethod().get(1);

                // 第二次请求入参
                String paramTemplate = method.getParameterTemplate();
                // Each list element costs one remote call. An element without an ID node is logged
                // and skipped, so the result can be shorter than the list.
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // 需要特殊处理字段ID
                    String newParm = "";

                    // 按relationPath定位报告ID，取第一个节点
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));

                    if (nodeList != null && idNodeList.getLength() > 0) {
                        // Only the text of the first node found under the relation path is used.
                        // It replaces every occurrence of the report-ID placeholder, braces
                        // included, in the second template.
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                        logger.debug("第二次调用入参： " + newParm);
                        String dataString1 = "";
                        dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        /**
                         * 截取后的字符串不完整时，补上开头和结尾，这样才能转Dom树
                         */
                        if ("1".equals(method.getIncludeSplitString())) {
                            dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                        }

                        logger.debug("第二次调用lis反参： " + dataString1);
                        Document document1 = XmlUtil.parseXml(dataString1);
                        Element root1 = XmlUtil.getRootElement(document1);
                        // A DOM node from another Document cannot be appended directly, so root1
                        // is first deep-copied into the first document. The copy is then attached
                        // under the current report element, which changes the list element in
                        // place.
                        Node n = document.importNode(root1, true);
                        nodeList.item(i).appendChild(n);


                        // The report element is serialized together with its attached detail
                        // response, so each ReportData carries the list entry and its details as
                        // one XML string.
                        ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));

                        logger.debug("两次调用拼接xml结果：  " + JSON.toJSONString(data.getData()));
                        result.add(data);
                    } else {
                        logger.warn("获取不到化验单ID节点，请查看配置");
                    }

                }
            }
        }

        return result;
    }
}
