/*
 * Fetches PACS and LIS reports from a SOAP service in two stages. Method 0 of the config lists
 * documents, and method 1 fetches each listed document by id as Base64 text. getPacsReport and
 * getLisReport first substitute the query into the config. They then loop over fixed type codes,
 * writing each code into both parameter templates before calling callTwice. callTwice decodes each
 * document and appends the listing's DocumentTitle node and the patient's medical card number. It
 * then wraps the XML as ReportData tagged with the caller's data type code. Failures are logged
 * and skipped, and whatever was gathered is still returned.
 */
package com.df.spi.hospital.api.impl.H1000169;

import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.glassfish.tyrus.core.Base64Utils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H1000169RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H1000169RemoteInterfaceCaller.class);

    private static final Logger logger = LoggerFactory.getLogger(H1000169RemoteInterfaceCaller.class);

    /**
     * Each code is put into the {type} placeholder of both templates, so one PACS query makes four
     * two-stage calls.
     */
    private static final List<String> pacsType = Arrays.asList("02001", "02002", "02003", "02004");
    private static final List<String> lisType = Arrays.asList("01001", "01002");

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用PACS接口，参数：{}", param);
        InterfaceConfig newConfig = this.replaceParams(config, param);
        List<ReportData> reportDataListLis = new ArrayList<>();
        List<Method> method = newConfig.getMethod();
        // The templates are read once before the loop, so each pass replaces {type} in the
        // original text. If the previous pass's output were reused, it would no longer contain the
        // placeholder.
        String method0Param = method.get(0).getParameterTemplate();
        String method1Param = method.get(1).getParameterTemplate();
        for (String type : pacsType) {
            // These setters change the Method objects held by newConfig, which is how callTwice
            // sees the current type. After the loop they keep the last code's text.
            method.get(0).setParameterTemplate(method0Param.replace("{type}", type));
            method.get(1).setParameterTemplate(method1Param.replace("{type}", type));
            // Results of every type are merged into one list, and each entry is tagged with the
            // PACS data type code.
            List<ReportData> reportData = callTwice(param, DataTypeEnum.PACS.getCode(), newConfig);// pacs
            log.info("通过pacs类型:{},查到数量:{}", type, reportData.size());
            if (reportData.size() > 0) {
                reportDataListLis.addAll(reportData);
            }
        }

        return reportDataListLis;
    }


    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用LIS接口，参数：{}", param);
        InterfaceConfig newConfig = this.replaceParams(config, param);
        List<ReportData> reportDataListLis = new ArrayList<>();
        List<Method> method = newConfig.getMethod();
        String method0Param = method.get(0).getParameterTemplate();
        String method1Param = method.get(1).getParameterTemplate();
        // The same two-stage flow as getPacsReport, run once for each of the two LIS codes.
        for (String type : lisType) {
            method.get(0).setParameterTemplate(method0Param.replace("{type}", type));
            method.get(1).setParameterTemplate(method1Param.replace("{type}", type));
            List<ReportData> reportData = callTwice(param, DataTypeEnum.LIS.getCode(), newConfig);// lis
            log.info("通过LIS类型:{},查到数量:{}", type, reportData.size());
            if (reportData.size() > 0) {
                reportDataListLis.addAll(reportData);
            }
        }

        return reportDataListLis;
    }


    /**
     * Needs at least two methods in the config. Method 1's template should contain the REPORTID
     * placeholder in braces, or every document is fetched with the same parameters.
     */
    public List<ReportData> callTwice(CommonLisReportQuery param, String type, InterfaceConfig config) {

        List<ReportData> result = new ArrayList<>();
        try {
            log.debug("开始请求PACS数据");
            Method method = config.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                    method.getSoapAction(), method.getName(),
                    method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            // When includeSplitString is "1", the returned text is wrapped in the configured start
            // and end strings before it is parsed.
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            // A blank response or the literal text "isBlack" means nothing to fetch, so an empty
            // list is returned.
            if (StringUtils.isBlank(dataString) || "isBlack".equals(dataString)) {
                return result;
            }
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);

            // The dataNode XPath picks one node per listed document. Each node is handled
            // independently in the loop below.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            log.debug("第一次请求pacs返回数据size:{}", nodeList.getLength());
            if (nodeList == null) {
                return result;
            }
            // Read once so each document's id replaces the placeholder in the original template
            // text.
            String paramTemplate = config.getMethod().get(1).getParameterTemplate();
            for (int i = 0; i < nodeList.getLength(); i++) {
                method = config.getMethod().get(1);
                String newParm = "";

                // relationPath is evaluated relative to the current listing node, and the text of
                // its first match becomes the report id.
                NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                String reportId = "";
                if (nodeList != null && idNodeList.getLength() > 0) {
                    reportId = idNodeList.item(0).getTextContent();
                    newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", reportId);

                    String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                            method.getSoapAction(), method.getName(),
                            newParm, method.getDataStartString(), method.getDataEndString());
                    if ("1".equals(method.getIncludeSplitString())) {
                        dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                    }
                    // The CDATA opening marker is removed before decoding, so it is not fed into
                    // the Base64 decoder.
                    if (StringUtils.isNotBlank(dataString1)) {
                        dataString1 = dataString1.replace("<![CDATA[", "");
                    }
                    try {
                        byte[] decode = Base64Utils.decode(dataString1);
                        // The decoded bytes are turned into text with the platform default
                        // charset.
                        String xmlData = new String(decode);
                        xmlData = xmlData.replace("<![CDATA[", "");
                        log.debug("请求pacs数据返回信息^documentId:{}, res:{}", reportId, xmlData);

                        //拼接明细
                        try {
                            // The listing's DocumentTitle element is imported into the decoded
                            // document. A medicalCardNumber element follows it, so the root ends
                            // with
                            // <DocumentTitle>…</DocumentTitle><medicalCardNumber>123</medicalCardNumber>
                            // for card 123.
                            NodeList documentTitle = XmlUtil.getNodeListByXPath("DocumentTitle", nodeList.item(i));
                            Document titleDocument = XmlUtil.parseXml(xmlData);
                            Document document1 = XmlUtil.parseXml(covertNodeToString(documentTitle.item(0)));
                            Element root1 = XmlUtil.getRootElement(document1);
                            Node n = titleDocument.importNode(root1, true);
                            Element resultDocumentRoot = XmlUtil.getRootElement(titleDocument);
                            resultDocumentRoot.appendChild(n);
                            Document doc = resultDocumentRoot.getOwnerDocument();
                            Element cElement = doc.createElement("medicalCardNumber");
                            cElement.setTextContent(param.getMedicalCardNumber());
                            resultDocumentRoot.appendChild(cElement);

                            xmlData = covertNodeToString(resultDocumentRoot);
                        } catch (Exception e) {
                            // If enrichment fails, the decoded XML without the title and card
                            // number is still added below.
                            e.printStackTrace();
                            log.error("拼接DocumentTitle失败^errorMsg:{}", e.getMessage());
                        }

                        ReportData data = new ReportData(type, xmlData);
                        result.add(data);
                    } catch (Exception e) {
                        log.error("请求LIS失败^errorMsg:{}", e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    // A listing node without an id match is skipped without any call to method 1.
                    log.warn("获取不到PACS ID节点，请查看配置");
                }
            }
            log.debug("结束请求PACS数据");

        } catch (Exception e) {
            // A failure in the listing stage ends the loop, but documents already gathered are
            // still returned.
            log.error("请求PACS数据失败,msg:{},err:{}", e.getMessage(), e.getStackTrace());
        }

        return result;

    }

}
