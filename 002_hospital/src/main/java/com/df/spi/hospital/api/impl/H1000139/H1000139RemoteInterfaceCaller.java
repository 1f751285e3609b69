/*
 * Fetches patient and LIS report XML from SOAP services described by InterfaceConfig. A patient
 * lookup is one call, with the card number and name filled into the first method's template.
 * Reports take two calls: the first method lists reports for a card and date range, then the
 * second method fetches each listed entry's detail by report id. The detail's root element is
 * grafted under its entry, so each ReportData carries one combined XML fragment. Entries without a
 * report id are logged and skipped.
 */
package com.df.spi.hospital.api.impl.H1000139;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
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

public class H1000139RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000139RemoteInterfaceCaller.class);

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用基本信息接口{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // Only the first configured method is used here, so the config must hold at least one.
        Method getPatientInfomethod = config.getMethod().get(0);
        // String.replace throws on a null replacement, so a null card number or name becomes an
        // empty string and its placeholder is simply removed.
        String getPationInfoTemplate = getPatientInfomethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", StringUtils.defaultString(param.getMedicalCardNumber()))
                .replace("{" + IntefaceParamsEnum.PATIENTNAME.getCode() + "}", StringUtils.defaultString(param.getPatientName()));
        logger.info("查询患者信息接口入参： " + getPationInfoTemplate);
        String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfomethod.getUrl(), getPatientInfomethod.getSoapAction(),
                getPatientInfomethod.getName(), getPationInfoTemplate, getPatientInfomethod.getDataStartString(), getPatientInfomethod.getDataEndString());
        // A response equal to the literal "isBlank" is treated as no data and leaves the list
        // empty.
        if (!"isBlank".equals(patientInfodataString)) {
            // When the include flag is "1", the configured start and end strings are wrapped
            // around the response again before it is returned.
            if ("1".equals(getPatientInfomethod.getIncludeSplitString())) {
                patientInfodataString = getPatientInfomethod.getDataStartString() + patientInfodataString + getPatientInfomethod.getDataEndString();
            }
            result.add(patientInfodataString);
        }
        return result;
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        // LIS reports go through the two-call flow and are tagged with the LIS type code.
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }
    /**
     * 调用两次，第一次查询列表，第二次查询具体信息
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        // A random id is written to the log lines of the list call and of every detail call, so
        // one lookup can be traced across all of them.
        String requestId = UUID.randomUUID().toString();
        List<ReportData> result = new ArrayList<>();
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        // With any use flag other than "1", no call is made and the empty list is returned.
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            String itemListParamTemplate = method.getParameterTemplate() ;
            // The card number and date range fill the list template. Nulls become empty strings
            // because String.replace rejects a null replacement.
            itemListParamTemplate = itemListParamTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", StringUtils.defaultString(param.getMedicalCardNumber())).replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", StringUtils.defaultString(paramStartTime))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", StringUtils.defaultString(paramEndTime));
            logger.info("查询报告列表接口 requestId :{}--- 入参 ：{} ",requestId, itemListParamTemplate);
            String dataString = "";
            // A non-blank SOAP action selects the overload that also sends the action and content
            // type. Otherwise the shorter call with URL, method name and body is used.
            if( StringUtils.isNotBlank(method.getSoapAction()) ){
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(),
                        method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            }else {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            }
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // DataNode is an XPath from the root that picks one node per report in the list
            // response. Each node becomes the anchor for its detail.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (nodeList != null) {
                method = config.getMethod().get(1);
                // The template is read once, and every iteration replaces into a fresh copy of it,
                // so one entry's report id never carries over into the next request.
                String paramTemplate = method.getParameterTemplate();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    String newParm = "";
                    // RelationPath is evaluated relative to the current entry, and only its first
                    // match is taken as the report id.
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    if (idNodeList != null && idNodeList.getLength() > 0) {
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                        logger.info("第二次调用requestId :{}--- 入参：{}", requestId,newParm);
                        String dataString1 = "";
                        if( StringUtils.isNotBlank(method.getSoapAction())){
                            dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),method.getContentType(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        }else {
                            dataString1 =ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        }
                        // Removing the CDATA markers lets the detail payload parse as real
                        // elements instead of one text node.
                        dataString1 = dataString1.replace("<![CDATA[","").replace("]]>","").replace("]]>","");
                        if ("1".equals(method.getIncludeSplitString())) {
                            dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                        }
                        Document document1 = XmlUtil.parseXml(dataString1);
                        Element root1 = XmlUtil.getRootElement(document1);
                        //两次调用结果拼接成一个xml
                        Node n = document.importNode(root1, true);
                        nodeList.item(i).appendChild(n);

                        // Only the current entry, now holding its detail subtree, is serialized,
                        // so each ReportData has one report's combined XML.
                        ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                        logger.info("两次调用拼接xml结果：  " + JSON.toJSONString(data.getData()));
                        result.add(data);
                    } else {
                        // An entry without an id adds nothing, so the result can be shorter than
                        // the listed entries.
                        logger.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }
        }
        return result;
    }
    /**
     * Serializes a DOM node with an indenting identity Transformer into a String. The bytes are
     * decoded as UTF-8, which is the encoding the identity transform writes by default. On a
     * factory configuration error or a transform failure, the error is logged and an empty string
     * is returned. Callers store that string as report data without checking it.
     */
    protected static String covertNodeToString(Node node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(baos);
            transformer.transform(source, result);
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError tfce) {
            logger.error(tfce.toString());
        } catch (TransformerException te) {
            logger.error(te.toString());
        }
        return "";
    }
}
