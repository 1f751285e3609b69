/*
 * Fetches lab or microbiology reports for one patient through a chain of SOAP calls configured in
 * InterfaceConfig: a visit lookup, then a document listing per visit, then one document fetch per
 * listed document. The shared CommonLisReportQuery is mutated along the way (document type, then
 * visit number), so each parameter template fills from the current state. Each fetched document is
 * cut out of its DocumentContent element, stripped of CDATA markers and Base64-decoded into one
 * ReportData of the requested type. A literal "isBlank" response at any stage ends that branch
 * without error.
 */
package com.df.spi.hospital.api.impl.H100052;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H100040.enums.DocumentTypeEnum;
import com.df.spi.hospital.api.impl.H100052.entity.VisitRecord;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H100052RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100052RemoteInterfaceCaller.class);

    /**
     * Markers used to cut the document body out of the fetch response and to strip CDATA wrappers
     * from responses. replace removes every occurrence, not just the outer pair.
     */
    private static final String DOCUMENTCONTENT_START = "<DocumentContent>";
    private static final String DOCUMENTCONTENT_END = "</DocumentContent>";
    private static final String CDATA_START = "<![CDATA[";
    private static final String CDATA_END = "]]>";

    /**
     * LIS结果 - 个性化处理
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param,
                                         InterfaceConfig config) {
        // Sets the document type on the caller's query before any template is filled, so the
        // filled templates can draw on it. The caller still sees this change after the method
        // returns.
        param.setDocumentType(DocumentTypeEnum.CHECK.getCode());
        return this.callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    /**
     * 微生物结果 - 个性化处理
     */
    @Override
    public List<ReportData> getMicrobeReport(CommonLisReportQuery param,
                                             InterfaceConfig config) {
        param.setDocumentType(DocumentTypeEnum.MICROBE.getCode());
        return this.callTwice(DataTypeEnum.MICROBE.getCode(), config, param);
    }

    /**
     * Requires at least three configured methods in a fixed order: visit lookup, document listing,
     * document fetch. The number of calls made is one, plus one per visit, plus one per listed
     * document. Two visits with three documents each give 1 + 2 + 6 = 9 calls and up to six
     * ReportData entries.
     */
    private List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> reportDatas = new ArrayList<>(10);

        // 获取method配置
        Method visitRecordMethod = config.getMethod().get(0);
        Method documentRetrievalMethod = config.getMethod().get(1);
        Method documentSearchMethod = config.getMethod().get(2);

        // 替换就诊信息查询的参数模板
        String visitRecordParam = CommFunc.replaceParams(
            visitRecordMethod.getParameterTemplate(),
            visitRecordMethod.getDatetimeFormat(), param);
        logger.info("开始远程查询患者就诊信息...");
        String visitRecordResult = ServiceCallerUtil.dynamicCallWsSoap(
            visitRecordMethod.getUrl(),
            visitRecordMethod.getSoapAction(),
            "",
            visitRecordMethod.getName(),
            visitRecordParam,
            visitRecordMethod.getDataStartString(),
            visitRecordMethod.getDataEndString(),
            visitRecordMethod.getIncludeSplitString());
        // A visit lookup answered with the literal isBlank means no visits, so an empty list is
        // returned.
        if ("isBlank".equals(visitRecordResult)) {
            logger.info("查询患者就诊信息为空,患者证件号:{}", param.getIdCardNumber());
            return reportDatas;
        }
        // CDATA markers are removed before the remaining text is parsed as JSON into VisitRecord.
        visitRecordResult = visitRecordResult.replace(CDATA_START, "");
        visitRecordResult = visitRecordResult.replace(CDATA_END, "");
        VisitRecord visitRecord = JSON.parseObject(visitRecordResult,
            VisitRecord.class);
        List<VisitRecord.VisitRecordData> visitRecordDatas = visitRecord.getData();
        if (CollectionUtils.isEmpty(visitRecordDatas)) {
            logger.info("查询患者就诊号为空,患者证件号:{}", param.getIdCardNumber());
            return reportDatas;
        }
        for (VisitRecord.VisitRecordData visitRecordData : visitRecordDatas) {
            String admNo = visitRecordData.getAdmNo();
            if (StringUtils.isBlank(admNo)) {
                continue;
            }
            // Overwrites the visit number on the shared query, so each later template fill in this
            // iteration uses the current visit's number.
            param.setVisitNum(admNo);
            // 远程调用 - 文件检索
            logger.info("开始远程调用文件检索,文档类型:{}", type);
            String documentRetrievalParam = CommFunc.replaceParams(
                documentRetrievalMethod.getParameterTemplate(),
                documentRetrievalMethod.getDatetimeFormat(), param);
            String documentRetrievalResult = ServiceCallerUtil.dynamicCallWsSoap(
                documentRetrievalMethod.getUrl(),
                documentRetrievalMethod.getSoapAction(),
                "",
                documentRetrievalMethod.getName(),
                documentRetrievalParam,
                documentRetrievalMethod.getDataStartString(),
                documentRetrievalMethod.getDataEndString(),
                documentRetrievalMethod.getIncludeSplitString());

            if ("isBlank".equals(documentRetrievalResult)) {
                logger.info("文档检索结果为空...");
                continue;
            }
            Document document = XmlUtil.parseXml(documentRetrievalResult);
            Element root = XmlUtil.getRootElement(document);
            NodeList nodeList = XmlUtil.getNodeListByXPath(
                documentRetrievalMethod.getDataNode(), root);
            // A null node list from the XPath lookup counts as zero documents.
            for (int i = 0; i < (nodeList == null ? 0 : nodeList.getLength()); i++) {
                // 获取文档id
                Node node = XmlUtil.getNodeByXPath(
                    documentSearchMethod.getRelationPath(), nodeList.item(i));
                if (node == null) {
                    logger.error("未获取到文档DoucumentId...");
                    continue;
                }
                // 远程调用 - 文档调阅
                String documentSearchParam = CommFunc.replaceParams(
                    documentSearchMethod.getParameterTemplate(),
                    documentSearchMethod.getDatetimeFormat(), param);
                // The document id placeholder is substituted separately after the common fill,
                // since the id comes from the listing response rather than from the query.
                documentSearchParam = documentSearchParam.replace(
                    "{" + IntefaceParamsEnum.DOCUMENTID.getCode() + "}",
                    node.getTextContent());
                logger.info("开始远程调用文档调阅,文档类型:{}", type);
                String documentSearchResult = ServiceCallerUtil.dynamicCallWsSoap(
                    documentSearchMethod.getUrl(),
                    documentSearchMethod.getSoapAction(),
                    "",
                    documentSearchMethod.getName(),
                    documentSearchParam,
                    documentSearchMethod.getDataStartString(),
                    documentSearchMethod.getDataEndString(),
                    documentSearchMethod.getIncludeSplitString());
                if ("isBlank".equals(documentSearchResult)) {
                    logger.info("此次文档调阅结果为空,DocumentId:{}",
                        node.getTextContent());
                    continue;
                }
                // Stays null if extraction or decoding fails; the ReportData is still added with
                // null content.
                String documentContent = null;
                try {
                    // 解码报告内容
                    documentSearchResult = StrUtil.subBetween(
                        documentSearchResult, DOCUMENTCONTENT_START,
                        DOCUMENTCONTENT_END);
                    documentSearchResult = documentSearchResult.replace(CDATA_START, "");
                    documentSearchResult = documentSearchResult.replace(CDATA_END, "");
                    documentContent = Base64.decodeStr(documentSearchResult);
                } catch (Exception e) {
                    logger.error("报告内容base64解码失败, 错误信息:{}", e.getMessage());
                }
                reportDatas.add(new ReportData(type, documentContent));
            }
        }
        return reportDatas;
    }

}
