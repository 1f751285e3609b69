/*
 * Fetches one hospital's LIS reports in two rounds of HTTP POSTs: a list query for a patient and
 * date range, then one detail query per report found. Method 0 of the config drives the list call
 * and method 1 drives the detail calls. Each request body is an XML snippet whose placeholders are
 * filled from the query, then Base64-encoded and put into the method's parameter template at
 * {BodyXml}. Each response is cut down to the part between configured start and end markers before
 * parsing. Each detail response is grafted under its list node, and the combined node becomes a
 * ReportData typed as microbe, or as the caller's type, depending on its inspection id.
 */
package com.df.spi.hospital.api.impl.H1000116;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H1000116RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000116RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config)
            throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        // The LIS type code passed here becomes the type of every report that is not classed as
        // microbe.
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    /*
     * 两次调用：先查报告列表，再逐个查报告详情
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config,
            CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();

        // ccrm的参数转换
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        logger.info("ccrm查询开始时间paramStartTime ：{} ", paramStartTime);
        logger.info("ccrm查询结束时间paramEndTime ： {}", paramEndTime);
        logger.info("ccrm查询传入的就诊卡号 ： {}", param.getMedicalCardNumber());

        //查报告列表
        Method method = config.getMethod().get(0);
        // Placeholder names are IntefaceParamsEnum codes wrapped in braces. String.replace throws
        // a NullPointerException if the card number or either date is null.
        String listBodyXml = "<bodyXml>\n" +
                "        <Request>\n" +
                "            <PatientID>{PATIENTID}</PatientID>\n" +
                "            <StartDate>{STARTTIME}</StartDate>\n" +
                "            <EndDate>{ENDTIME}</EndDate>\n" +
                "            <UserID>ZZJ001</UserID>\n" +
                "        </Request>\n" +
                "    </bodyXml>";
        // 报告列表参数替换
        String listBodyBase64 = encodeToBase64(listBodyXml
                .replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
                        param.getMedicalCardNumber())
                .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", paramStartTime)
                .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", paramEndTime));
        String itemListParamTemplate = method.getParameterTemplate();
        itemListParamTemplate = itemListParamTemplate.replace("{BodyXml}", listBodyBase64);
        String dataStartString = method.getDataStartString();
        String dataEndString = method.getDataEndString();
        logger.info("查询报告列表接口入参 ： " + itemListParamTemplate);
        String reportListResult = HttpUtils.doPost(method.getUrl(), itemListParamTemplate);
        String targetData = reportListResult;
        // Trimming happens only when the start marker is set and present. String.split treats the
        // markers as regular expressions, and [1] keeps the text after the first start marker up
        // to the next one. For example, with markers "<Data>" and "</Data>",
        // "..<Data><Items/></Data>.." becomes "<Items/>". With includeSplitString "1", the markers
        // are put back, giving "<Data><Items/></Data>".
        if (dataStartString != null && !"".equals(dataStartString)
                && targetData.contains(dataStartString)) {
            targetData = reportListResult.split(dataStartString)[1];
            if (dataEndString != null && !"".equals(dataEndString)) {
                targetData = targetData.split(dataEndString)[0];
            }
            if ("1".equals(method.getIncludeSplitString())) {
                targetData = dataStartString + targetData + dataEndString;
            }
        }
        logger.debug("第一次调用最终lis结果： " + targetData);
        // The list document is kept because the detail nodes are imported into it further down.
        Document document = XmlUtil.parseXml(targetData);
        Element root = XmlUtil.getRootElement(document);
        NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);

        if (nodeList != null) {
            method = config.getMethod().get(1);
            String detailBodyXml = "<bodyXml>\n" +
                    " <Request>\n" +
                    "  <InsepectionID>{REPORTID}</InsepectionID>\n" +
                    "  <UserID>测试</UserID>\n" +
                    " </Request>\n" +
                    "</bodyXml>";
            String paramTemplate = method.getParameterTemplate();
            // Each list node gets its own detail call, and the calls run one after another on this
            // thread.
            for (int i = 0; i < nodeList.getLength(); i++) {
                String newParm = "";
                // relationPath is evaluated relative to the current list node, and its first match
                // supplies the report id sent in the detail request.
                NodeList idNodeList = XmlUtil
                        .getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                String detailBodyBase64 = "";
                if (nodeList != null && idNodeList.getLength() > 0) {
                    detailBodyBase64 = encodeToBase64(detailBodyXml.replace("{"
                            + IntefaceParamsEnum.REPORTID.getCode() + "}",
                            idNodeList.item(0).getTextContent()));//replace掉跟ccrm一样的占位符
                    newParm = paramTemplate.replace("{BodyXml}", detailBodyBase64);
                    logger.info("第二次调用入参： " + newParm);
                    String dataString1 = "";
                    dataString1 = HttpUtils.doPost(method.getUrl(), newParm);
                    String targetData1 = dataString1;
                    String dataStartString1 = method.getDataStartString();
                    String dataEndString1 = method.getDataEndString();
                    // Unlike the list call, only a null start marker skips the trim here. An empty
                    // marker passes contains and is then stopped by the inner check, leaving the
                    // response whole.
                    if (dataStartString1 != null && targetData1.contains(dataStartString1)) {
                        logger.debug("包含开始的字符串^data:{},datastart:{}", targetData1, dataStartString1);
                        if (dataStartString1 != null && !"".equals(dataStartString1)) {
                            targetData1 = targetData1.split(dataStartString1)[1];
                            if (dataEndString1 != null && !"".equals(dataEndString1)) {
                                targetData1 = targetData1.split(dataEndString1)[0];
                            }
                            if ("1".equals(method.getIncludeSplitString())) {
                                targetData1 = dataStartString1 + targetData1 + dataEndString1;
                            }
                        }
                    }
                    logger.debug("第二次调用lis反参： " + targetData1);
                    // 把第二次调用的数据结果追加到第一次调用的节点下
                    Document document1 = XmlUtil.parseXml(targetData1);
                    Element root1 = XmlUtil.getRootElement(document1);
                    // importNode copies the detail root into the list document; appending a node
                    // owned by another Document would fail with a DOM wrong-document error.
                    Node importedNode = document.importNode(root1, true);
                    nodeList.item(i).appendChild(importedNode);
                    // 把两次调用的数据结果放到ReportData里
                    String reportId = "";//获取报告id，确定是否是微生物
                    // The inspection id is found by text search on the node's string form and is
                    // the text of the first INSPECTION_ID element. If none is found, reportId
                    // stays empty and the report takes the caller's type.
                    String report = covertNodeToString(nodeList.item(i));
                    int startIndex = report.indexOf("<INSPECTION_ID>");
                    int endIndex = report.indexOf("</INSPECTION_ID>");
                    if (startIndex != -1 && endIndex != -1) {
                        reportId = report.substring(startIndex + "<INSPECTION_ID>".length(), endIndex);
                    }
                    // Ids that start with seven zeros are classed as microbe reports.
                    if (reportId.startsWith("0000000")) {
                        ReportData data = new ReportData(DataTypeEnum.MICROBE.getCode(),
                                covertNodeToString(nodeList.item(i)).replace("<Item/>",
                                        ""));//获取字符串，如果第二次调用的结果为空的话，content会有无效数据<Item/>，去掉之
                        logger.info("两次调用拼接xml结果：  " + JSON.toJSONString(data.getData()));
                        result.add(data);
                    } else {
                        ReportData data = new ReportData(type,
                                covertNodeToString(nodeList.item(i)));//获取字符串
                        logger.info("两次调用拼接xml结果：  " + JSON.toJSONString(data.getData()));
                        result.add(data);
                    }
                } else {
                    // A list node with no id is skipped with this warning and produces no
                    // ReportData.
                    logger.warn("获取不到化验单ID节点，请查看配置");
                }
            }
        }
        // The result is empty when the XPath finds no list nodes or none of them has an id.
        return result;
    }

    /**
     * getBytes() uses the platform default charset, so how non-ASCII body text is encoded depends
     * on the JVM's default encoding.
     */
    public static String encodeToBase64(String input) {
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] inputBytes = input.getBytes();
        byte[] encodedBytes = encoder.encode(inputBytes);
        return new String(encodedBytes);
    }

    public static void main(String[] args) {
        String detailBodyXml = "<bodyXml>\n" +
                " <Request>\n" +
                "  <InsepectionID>{REPORTID}</InsepectionID>\n" +
                "  <UserID>测试</UserID>\n" +
                " </Request>\n" +
                "</bodyXml>";
        // The template has no "{123}" placeholder, so this prints the detail template unchanged.
        System.out.println(detailBodyXml.replace("{123}","222"));

    }

}
