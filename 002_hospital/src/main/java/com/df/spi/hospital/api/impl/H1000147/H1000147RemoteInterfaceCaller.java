/*
 * Fetches lab and microbiology reports from a SOAP web service in two stages. A document-retrieval
 * call lists the matching documents, and a document-search call then fetches each one by its
 * DocumentId. Both public methods write the document type into the query and delegate to
 * callTwice, which needs the config's first method to be retrieval and its second to be search.
 * Each fetched document is cut out of its DocumentContent element, stripped of CDATA markers and
 * Base64-decoded into one ReportData.
 */
package com.df.spi.hospital.api.impl.H1000147;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H1000147.enums.DocumentTypeEnum;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @desc 接口主动方法
 */
public class H1000147RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000147RemoteInterfaceCaller.class);
    /**
     * These markers bound the Base64 payload in a search response. The CDATA markers are then
     * removed from the text between them before decoding.
     */
    private static final String DOCUMENTCONTENT_START = "<DocumentContent>";
    private static final String DOCUMENTCONTENT_END = "</DocumentContent>";
    private static final String CDATA_START = "<![CDATA[";
    private static final String CDATA_END = "]]>";

    /**
     * 检验报告
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        // This mutates the caller's query object, which callTwice then passes to the parameter
        // templates of both calls.
        param.setDocumentType(DocumentTypeEnum.CHECK.getCode());
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    /**
     * 微生物报告
     */
    @Override
    public List<ReportData> getMicrobeReport(CommonLisReportQuery param, InterfaceConfig config) {
        // Same flow as the lab report, with the microbiology document type and data type code.
        param.setDocumentType(DocumentTypeEnum.MICROBE.getCode());
        return callTwice(DataTypeEnum.MICROBE.getCode(), config, param);
    }


    /**
     * 远程掉用两次webService
     */
    private List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> reportDatas = new ArrayList<>(10);
        // The order of methods in the config is fixed: index 0 is retrieval and index 1 is search.
        // A list with fewer than two entries throws IndexOutOfBoundsException here.
        Method documentRetrievalMethod = config.getMethod().get(0);
        Method documentSearchMethod = config.getMethod().get(1);
        logger.info("开始远程调用文件检索,文档类型:{}", type);
        String documentRetrievalParam = CommFunc.replaceParams(documentRetrievalMethod.getParameterTemplate(), documentRetrievalMethod.getDatetimeFormat(), param);
        String documentRetrievalResult = ServiceCallerUtil.dynamicCallWsSoap(documentRetrievalMethod.getUrl(), documentRetrievalMethod.getSoapAction(), "", documentRetrievalMethod.getName(), documentRetrievalParam, documentRetrievalMethod.getDataStartString(), documentRetrievalMethod.getDataEndString(), documentRetrievalMethod.getIncludeSplitString());
        // A result equal to the literal isBlank counts as no documents, and the empty list is
        // returned.
        if ("isBlank".equals(documentRetrievalResult)) {
            logger.info("文档检索结果为空...");
            return reportDatas;
        }
        Document document = XmlUtil.parseXml(documentRetrievalResult);
        Element root = XmlUtil.getRootElement(document);
        // The dataNode XPath selects one node per document. The search method's relationPath is
        // then evaluated relative to each node to find its DocumentId.
        NodeList nodeList = XmlUtil.getNodeListByXPath(documentRetrievalMethod.getDataNode(), root);
        // A null node list is treated as zero documents.
        for (int i = 0; i < (nodeList == null ? 0 : nodeList.getLength()); i++) {
            //解析DocumentId
            Node node = XmlUtil.getNodeByXPath(documentSearchMethod.getRelationPath(), nodeList.item(i));
            // A document without an id is logged and skipped, and the loop goes on to the next
            // node.
            if (node == null) {
                logger.error("未获取到文档DoucumentId...");
            } else {
                // The template is rebuilt for each document. The placeholder formed by wrapping
                // the DOCUMENTID enum code in braces is then replaced with that node's text.
                String documentSearchParam = CommFunc.replaceParams(documentSearchMethod.getParameterTemplate(), documentSearchMethod.getDatetimeFormat(), param);
                documentSearchParam = documentSearchParam.replace("{" + IntefaceParamsEnum.DOCUMENTID.getCode() + "}", node.getTextContent());
                logger.info("开始远程调用文档调阅,文档类型:{}", type);
                String documentSearchResult = ServiceCallerUtil.dynamicCallWsSoap(documentSearchMethod.getUrl(), documentSearchMethod.getSoapAction(), "", documentSearchMethod.getName(), documentSearchParam, documentSearchMethod.getDataStartString(), documentSearchMethod.getDataEndString(), documentSearchMethod.getIncludeSplitString());
                // An empty search result adds nothing for this document.
                if ("isBlank".equals(documentSearchResult)) {
                    logger.info("此次文档调阅结果为空,DocumentId:{}", node.getTextContent());
                } else {
                    //解析Base64内容
                    String documentContent = null;
                    try {
                        // Takes the text between the DocumentContent markers before removing CDATA
                        // and decoding. Any failure in these steps, such as absent markers or
                        // invalid Base64, is caught below.
                        documentSearchResult = StrUtil.subBetween(documentSearchResult, DOCUMENTCONTENT_START, DOCUMENTCONTENT_END);
                        documentSearchResult = documentSearchResult.replace(CDATA_START, "");
                        documentSearchResult = documentSearchResult.replace(CDATA_END, "");
                        documentContent = Base64.decodeStr(documentSearchResult);

                    } catch (Exception e) {
                        logger.error("报告内容base64解码失败, 错误信息:{}", e.getMessage());
                    }
                    // Added even when decoding failed, so an entry's content can be null.
                    reportDatas.add(new ReportData(type, documentContent));
                }
            }
        }
        // Holds one entry per document that had an id and a non-empty search result.
        return reportDatas;
    }
}
