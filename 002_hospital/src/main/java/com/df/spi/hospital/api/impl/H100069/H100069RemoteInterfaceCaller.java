/*
 * Looks up patient data in a hospital's SOAP web services by chaining calls, so that values read
 * from one reply fill the XML request template of the next. Each step takes a Method from the
 * InterfaceConfig by its fixed list position and substitutes escaped values into its parameter
 * template. It then calls ServiceCallerUtil.dynamicCallWsSoap, treats the literal "isBlank" as no
 * data, and may put the method's start and end strings back around the reply before parsing it.
 * Card numbers found by ID card number feed the patient, visit, clinic-record and lab-report
 * lookups, and the raw XML replies are returned as strings or ReportData. Static and instance
 * helpers escape template values, serialize DOM nodes, and turn parsed report XML into JSON
 * through XPath maps.
 */
package com.df.spi.hospital.api.impl.H100069;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H100006.vo.GetIcCardIdInfoRep;
import com.df.spi.hospital.api.impl.H100069.vo.GetPatientInfo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Hospital-specific override of RemoteInterfaceCaller. The order of Method entries in each
 * InterfaceConfig is part of its contract, because every step reads its Method with get(index),
 * and an index past the end of the list throws IndexOutOfBoundsException.
 */
public class H100069RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100069RemoteInterfaceCaller.class);
    /**
     * Pattern of four-digit year, month and day, then 24-hour time to the second; it is protected,
     * so subclasses can use the same formatter.
     */
    protected static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns the raw patient-info XML replies. With a medical card number, config method 0 is
     * called once with that number. Otherwise method 1 looks up card ids by ID card number, and
     * method 0 is called for each id, keeping only replies that contain a returnContents element.
     * Example: an ID card linked to two card ids whose replies both hold returnContents yields a
     * two-element list; if the card lookup returns "isBlank", the list is empty.
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取患者信息接口入参:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // newConfig refers to the same object as config; nothing is copied.
        InterfaceConfig newConfig = config;
        Method patientInfoMethod = newConfig.getMethod().get(0);
        if (StringUtils.isNotBlank(param.getMedicalCardNumber())) {
            // The placeholder is the enum code in braces. The value is XML-escaped first, so
            // characters such as < or & in the card number cannot change the structure of the
            // request body.
            String getPationInfoTemplate = patientInfoMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(param.getMedicalCardNumber()));
            logger.info("查询患者信息接口入参： " + getPationInfoTemplate);
            String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(patientInfoMethod.getUrl(),
                    patientInfoMethod.getSoapAction(),
                    patientInfoMethod.getContentType(),
                    patientInfoMethod.getName(),
                    getPationInfoTemplate,
                    patientInfoMethod.getDataStartString(),
                    patientInfoMethod.getDataEndString());

            // The "isBlank" marker is never wrapped. Any other reply gets the configured start and
            // end strings put back around it when includeSplitString is "1"; these are the same
            // strings that dynamicCallWsSoap was given.
            if (!"isBlank".equals(patientInfodataString) && "1".equals(patientInfoMethod.getIncludeSplitString())) {
                patientInfodataString = patientInfoMethod.getDataStartString() + patientInfodataString + patientInfoMethod.getDataEndString();
            }
            // Added without a check against "isBlank", so this branch adds one element, which may
            // be the marker itself.
            result.add(patientInfodataString);
        } else {
            Method getMedicalCardNumMethod = newConfig.getMethod().get(1);
            // A null ID card number becomes an empty string through escapeXmlValue, so the lookup
            // is still sent, with an empty value.
            String getMedicalCardNumTemplate = getMedicalCardNumMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", escapeXmlValue(param.getIdCardNumber()));
            logger.info("查询就诊号接口入参： " + getMedicalCardNumTemplate);
            String MedicalCardNumString = ServiceCallerUtil.dynamicCallWsSoap(getMedicalCardNumMethod.getUrl(),
                    getMedicalCardNumMethod.getSoapAction(),
                    getMedicalCardNumMethod.getContentType(),
                    getMedicalCardNumMethod.getName(),
                    getMedicalCardNumTemplate,
                    getMedicalCardNumMethod.getDataStartString(),
                    getMedicalCardNumMethod.getDataEndString());
            if (!"isBlank".equals(MedicalCardNumString)) {
                if ("1".equals(getMedicalCardNumMethod.getIncludeSplitString())) {
                    MedicalCardNumString = getMedicalCardNumMethod.getDataStartString() + MedicalCardNumString + getMedicalCardNumMethod.getDataEndString();
                }
                String IcCardId = "";
                if (StringUtils.isNotBlank(MedicalCardNumString)) {
                    // The card-id reply is mapped onto GetIcCardIdInfoRep, whose returnContents
                    // holds one entry per card id found for the ID card.
                    GetIcCardIdInfoRep getIcCardIdInfoRep = BeanUtil.mapToBean(XmlUtil.xmlToMap(MedicalCardNumString), GetIcCardIdInfoRep.class, true);
                    List<GetIcCardIdInfoRep.ReturnContent> returnContent = getIcCardIdInfoRep.getReturnContents().getReturnContent();
                    for (GetIcCardIdInfoRep.ReturnContent rs : returnContent) {
                        // IcCardId is overwritten on each pass; only the value from the current
                        // iteration goes into the request built next.
                        IcCardId = rs.getIcCardId();
                        String getPationInfoTemplate = patientInfoMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(IcCardId));
                        logger.info("查询患者信息接口入参： " + getPationInfoTemplate);
                        String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(patientInfoMethod.getUrl(),
                                patientInfoMethod.getSoapAction(),
                                patientInfoMethod.getContentType(),
                                patientInfoMethod.getName(),
                                getPationInfoTemplate,
                                patientInfoMethod.getDataStartString(),
                                patientInfoMethod.getDataEndString());

                        // Replies without a returnContents element are dropped, so card ids that
                        // have no patient information add nothing to the result.
                        if (!"isBlank".equals(patientInfodataString) && patientInfodataString.contains("<returnContents>")) {
                            if ("1".equals(patientInfoMethod.getIncludeSplitString())) {
                                patientInfodataString = patientInfoMethod.getDataStartString() + patientInfodataString + patientInfoMethod.getDataEndString();
                            }
                            result.add(patientInfodataString);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Fans out across three calls. Method 0 maps the ID card number to card ids, method 1 lists
     * the visits for each card id, and method 2 fetches the clinic record for each visit that has
     * a visitNo, using that visit's patientId and visitNo. Example: two card ids with three
     * numbered visits each lead to six record calls, and only replies containing returnContents
     * are collected.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取主诉现病史接口入参:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        String getMedicalCardNumTemplate = "";
        Method getMedicalCardNumMethod = config.getMethod().get(0);
        getMedicalCardNumTemplate = getMedicalCardNumMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", escapeXmlValue(param.getIdCardNumber()));
        logger.info("查询就诊号接口入参： " + getMedicalCardNumTemplate);
        String MedicalCardNumString = ServiceCallerUtil.dynamicCallWsSoap(getMedicalCardNumMethod.getUrl(),
                getMedicalCardNumMethod.getSoapAction(),
                getMedicalCardNumMethod.getContentType(),
                getMedicalCardNumMethod.getName(),
                getMedicalCardNumTemplate,
                getMedicalCardNumMethod.getDataStartString(),
                getMedicalCardNumMethod.getDataEndString());
        if (!"isBlank".equals(MedicalCardNumString)) {
            if ("1".equals(getMedicalCardNumMethod.getIncludeSplitString())) {
                MedicalCardNumString = getMedicalCardNumMethod.getDataStartString() + MedicalCardNumString + getMedicalCardNumMethod.getDataEndString();
            }
            if (StringUtils.isNotBlank(MedicalCardNumString)) {
                GetIcCardIdInfoRep getIcCardIdInfoRep = BeanUtil.mapToBean(XmlUtil.xmlToMap(MedicalCardNumString), GetIcCardIdInfoRep.class, true);
                List<GetIcCardIdInfoRep.ReturnContent> returnContent = getIcCardIdInfoRep.getReturnContents().getReturnContent();
                // These are read before the card ids are checked, so a non-blank card-id reply
                // needs at least three configured methods even when it lists no card ids.
                Method getclinicSequenceNumberMethod = config.getMethod().get(1);
                Method getpatientRecordMrMethod = config.getMethod().get(2);
                if (CollectionUtil.isNotEmpty(returnContent) && returnContent != null) {
                    // The calls run inside forEach lambdas, so results are added in card-id order
                    // and, within one card, in visit order.
                    returnContent.forEach(rs -> {
                        String getclinicSequenceNumberTemplate = getclinicSequenceNumberMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(rs.getIcCardId()));
                        logger.info("查询就诊流水号接口入参： " + getclinicSequenceNumberTemplate);
                        String clinicSequenceNumberString = ServiceCallerUtil.dynamicCallWsSoap(getclinicSequenceNumberMethod.getUrl(),
                                getclinicSequenceNumberMethod.getSoapAction(),
                                getclinicSequenceNumberMethod.getContentType(),
                                getclinicSequenceNumberMethod.getName(),
                                getclinicSequenceNumberTemplate,
                                getclinicSequenceNumberMethod.getDataStartString(),
                                getclinicSequenceNumberMethod.getDataEndString());
                        // A visit reply without returnContents is skipped before it is parsed into
                        // GetPatientInfo.
                        if (!"isBlank".equals(clinicSequenceNumberString) && clinicSequenceNumberString.contains("<returnContents>")) {
                            if ("1".equals(getclinicSequenceNumberMethod.getIncludeSplitString())) {
                                clinicSequenceNumberString = getclinicSequenceNumberMethod.getDataStartString() + clinicSequenceNumberString + getclinicSequenceNumberMethod.getDataEndString();
                            }
                            GetPatientInfo getPatientInfo = BeanUtil.mapToBean(XmlUtil.xmlToMap(clinicSequenceNumberString), GetPatientInfo.class, true);
                            if (CollectionUtil.isNotEmpty(getPatientInfo.getReturnContents().getReturnContent())) {
                                getPatientInfo.getReturnContents().getReturnContent().forEach(info -> {
                                    // Visits with a blank visitNo are skipped; for the others,
                                    // visitNo fills the clinic sequence number placeholder of the
                                    // record request.
                                    if (StringUtils.isNotBlank(info.getVisitNo())) {
                                        // Both placeholders are replaced in one chain; a null
                                        // patientId becomes an empty value through escapeXmlValue.
                                        String getpatientRecordMrTemplate = getpatientRecordMrMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", escapeXmlValue(info.getPatientId()))
                                                .replace("{" + IntefaceParamsEnum.CLINICSEQUENCENUMBER.getCode() + "}", escapeXmlValue(info.getVisitNo()));
                                        logger.info("获取门诊病历接口入参： " + getpatientRecordMrTemplate);
                                        String patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getpatientRecordMrMethod.getUrl(),
                                                getpatientRecordMrMethod.getSoapAction(),
                                                getpatientRecordMrMethod.getContentType(),
                                                getpatientRecordMrMethod.getName(),
                                                getpatientRecordMrTemplate,
                                                getpatientRecordMrMethod.getDataStartString(),
                                                getpatientRecordMrMethod.getDataEndString());
                                        // Here the returnContents test alone decides whether a
                                        // record reply is kept; there is no separate comparison
                                        // with "isBlank".
                                        if (patientRecordMrdataString.contains("<returnContents>")) {
                                            if ("1".equals(getpatientRecordMrMethod.getIncludeSplitString())) {
                                                patientRecordMrdataString = getpatientRecordMrMethod.getDataStartString() + patientRecordMrdataString + getpatientRecordMrMethod.getDataEndString();
                                            }
                                            result.add(patientRecordMrdataString);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
        return result;
    }

    /**
     * Delegates to callTwice with the LIS type code, which tags every ReportData it returns.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }


    /**
     * Runs only when the config's useFlag is "1"; otherwise it returns an empty list without
     * making any call. The chain is: card ids from method 0, a patientId per card from method 1,
     * the report list for that patient and date range from method 2, then one detail call per
     * report from method 3. Each detail reply becomes a ReportData tagged with type. Example: one
     * card id whose report list holds three report nodes, each with an id found by the relation
     * path, gives three ReportData entries.
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        InterfaceConfig newConfig = config;
        if ("1".equals(config.getUseFlag())) {
            //获取就诊卡号
            Method getMedicalCardNumMethod = newConfig.getMethod().get(0);
            String getMedicalCardNumTemplate = getMedicalCardNumMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", escapeXmlValue(param.getIdCardNumber()));
            logger.info("查询就诊号接口入参： " + getMedicalCardNumTemplate);
            String MedicalCardNumString = ServiceCallerUtil.dynamicCallWsSoap(getMedicalCardNumMethod.getUrl(),
                    getMedicalCardNumMethod.getSoapAction(),
                    getMedicalCardNumMethod.getContentType(),
                    getMedicalCardNumMethod.getName(),
                    getMedicalCardNumTemplate,
                    getMedicalCardNumMethod.getDataStartString(),
                    getMedicalCardNumMethod.getDataEndString());
            logger.debug("查询就诊号接口反参： {}", MedicalCardNumString);
            // Both the "isBlank" marker and a blank reply stop the chain here, giving an empty
            // result.
            if (!"isBlank".equals(MedicalCardNumString) && StringUtils.isNotBlank(MedicalCardNumString)) {
                if ("1".equals(getMedicalCardNumMethod.getIncludeSplitString())) {
                    MedicalCardNumString = getMedicalCardNumMethod.getDataStartString() + MedicalCardNumString + getMedicalCardNumMethod.getDataEndString();
                }
                // Parsed as in getHisPatient. Each ReturnContent carries one card id, and that id
                // drives its own patientId and report lookups.
                GetIcCardIdInfoRep getIcCardIdInfoRep = BeanUtil.mapToBean(XmlUtil.xmlToMap(MedicalCardNumString), GetIcCardIdInfoRep.class, true);
                List<GetIcCardIdInfoRep.ReturnContent> returnContent = getIcCardIdInfoRep.getReturnContents().getReturnContent();
                if (CollectionUtil.isNotEmpty(returnContent) && returnContent != null) {
                    for (GetIcCardIdInfoRep.ReturnContent rs : returnContent) {
                        //获取patientId
                        Method getPatientIdMethod = newConfig.getMethod().get(1);
                        String getPatientIdTemplate = getPatientIdMethod.getParameterTemplate();
                        getPatientIdTemplate = getPatientIdTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(rs.getIcCardId()));
                        logger.info("查询patientid接口入参： " + getPatientIdTemplate);
                        String patientIdString = ServiceCallerUtil.dynamicCallWsSoap(getPatientIdMethod.getUrl(),
                                getPatientIdMethod.getSoapAction(),
                                getPatientIdMethod.getContentType(),
                                getPatientIdMethod.getName(),
                                getPatientIdTemplate,
                                getPatientIdMethod.getDataStartString(),
                                getPatientIdMethod.getDataEndString());
                        logger.debug("查询patientid接口反参： {}", patientIdString);
                        // The patientId reply is wrapped only when it is not blank, but parsing
                        // below runs for any reply other than "isBlank", including a blank one.
                        if (!"isBlank".equals(patientIdString)) {
                            if (StringUtils.isNotBlank(patientIdString)) {
                                if ("1".equals(getPatientIdMethod.getIncludeSplitString())) {
                                    patientIdString = getPatientIdMethod.getDataStartString() + patientIdString + getPatientIdMethod.getDataEndString();
                                }
                            }
                            // A one-entry XPath map tells XmlDataParser to fill
                            // PatientInfoVO.patientId from the patientId element under
                            // returnContents/returnContent.
                            Map<String, String> xpathConfigs = new HashMap<>();
                            xpathConfigs.put("patientId", "//returnContents/returnContent/patientId");
                            PatientInfoVO parse = XmlDataParser.parse(xpathConfigs, patientIdString, PatientInfoVO.class);
                            String patientId = parse.getPatientId();
                            //获取报告列表
                            Method getReportListMethod = newConfig.getMethod().get(2);
                            String getReportListTemplate = getReportListMethod.getParameterTemplate();
                            // The patient id and the query's report start and end dates fill three
                            // placeholders. The dates go in as the query supplies them: escaped,
                            // but not reformatted.
                            getReportListTemplate = getReportListTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", escapeXmlValue(patientId))
                                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeXmlValue(param.getReportStartDate()))
                                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeXmlValue(param.getReportEndDate()));
                            logger.info("查询reportList接口入参： " + getReportListTemplate);
                            String reportListString = ServiceCallerUtil.dynamicCallWsSoap(getReportListMethod.getUrl(),
                                    getReportListMethod.getSoapAction(),
                                    getReportListMethod.getContentType(),
                                    getReportListMethod.getName(),
                                    getReportListTemplate,
                                    getReportListMethod.getDataStartString(),
                                    getReportListMethod.getDataEndString());
                            if (!"isBlank".equals(reportListString)) {
                                if ("1".equals(getReportListMethod.getIncludeSplitString())) {
                                    reportListString = getReportListMethod.getDataStartString() + reportListString + getReportListMethod.getDataEndString();
                                }
                                logger.debug("查询reportList接口反参： {}", reportListString);
                                // The report-list reply is parsed into a DOM, and the method's
                                // dataNode XPath, evaluated from the root element, selects one
                                // node per report.
                                Document document = XmlUtil.parseXml(reportListString);
                                Element root = XmlUtil.getRootElement(document);
                                NodeList nodeList = XmlUtil.getNodeListByXPath(getReportListMethod.getDataNode(), root);
                                if (nodeList != null) {
                                    //循环拿化验单详情
                                    Method getReportDetailMethod = config.getMethod().get(3);
                                    String getReportDetailTemplate = getReportDetailMethod.getParameterTemplate();
                                    for (int i = 0; i < nodeList.getLength(); i++) {
                                        String newParm = "";
                                        // relationPath is an XPath evaluated relative to each
                                        // report node; only its first match is used as the report
                                        // id.
                                        String relationPath = getReportDetailMethod.getRelationPath();
                                        NodeList idNodeList = XmlUtil.getNodeListByXPath(relationPath, nodeList.item(i));
                                        if (nodeList != null && idNodeList.getLength() > 0) {
                                            newParm = getReportDetailTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", escapeXmlValue(idNodeList.item(0).getTextContent()));
                                            logger.info("第二次调用入参： " + newParm);
                                            String dataString1 = "";
                                            dataString1 = ServiceCallerUtil.dynamicCallWsSoap(getReportDetailMethod.getUrl(),
                                                    getReportDetailMethod.getSoapAction(),
                                                    getReportDetailMethod.getContentType(),
                                                    getReportDetailMethod.getName(),
                                                    newParm,
                                                    getReportDetailMethod.getDataStartString(),
                                                    getReportDetailMethod.getDataEndString());
                                            // Same rule as the earlier steps: with
                                            // includeSplitString "1", the start and end strings
                                            // are put back around the detail reply.
                                            if ("1".equals(getReportDetailMethod.getIncludeSplitString())) {
                                                dataString1 = getReportDetailMethod.getDataStartString() + dataString1 + getReportDetailMethod.getDataEndString();
                                            }
                                            // The text of the three reference fields is wrapped in
                                            // CDATA sections, so an XML parser reads whatever lies
                                            // between those tags as plain character data. Example:
                                            // <referenceDesc>3.5-5.5</referenceDesc> becomes
                                            // <referenceDesc><![CDATA[3.5-5.5]]></referenceDesc>.
                                            // An empty element written as <referenceDesc/> matches
                                            // neither pattern and is left unchanged.
                                            dataString1 = dataString1.replace("<referenceDesc>", "<referenceDesc><![CDATA[")
                                                    .replace("</referenceDesc>", "]]></referenceDesc>")
                                            .replace("<referenceHighLimit>", "<referenceHighLimit><![CDATA[")
                                                    .replace("</referenceHighLimit>", "]]></referenceHighLimit>")
                                            .replace("<referenceLowLimit>", "<referenceLowLimit><![CDATA[")
                                                    .replace("</referenceLowLimit>", "]]></referenceLowLimit>");
                                            logger.debug("第二次调用lis反参： " + dataString1);
                                            ReportData data = new ReportData(type, dataString1);
                                            result.add(data);
                                        } else {
                                            // Reached when relationPath matches nothing inside a
                                            // report node; that report is skipped and the loop
                                            // moves on to the next node.
                                            logger.debug("获取不到化验单ID节点，请查看配置");
                                        }
                                    }
                                }
                            } else {
                                logger.debug("通过patientid：{},开始时间: {},结束时间: {}, 查询不到报告列表", patientId, param.getReportStartDate(), param.getReportEndDate());
                            }
                        } else {
                            logger.debug("通过就诊卡号：{}，查询不到patientid", rs.getIcCardId());
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Escapes the five XML special characters for use in element text or attribute values; null
     * becomes an empty string. The ampersand is replaced first, so entities produced by the later
     * steps are not escaped again. Example: A&B<1> becomes A&amp;B&lt;1&gt;, whereas replacing <
     * first would leave &lt; for the ampersand step to turn into &amp;lt;.
     */
    private static String escapeXmlValue(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * 将Node转换为XML字符串
     */
    public static String covertNodeToString(Node node) {
        // Serializes the node and its subtree with indentation switched on. The bytes are decoded
        // as UTF-8, the default output encoding of the XML output method, and the output begins
        // with an XML declaration because OMIT_XML_DECLARATION is not set. A transformer
        // configuration failure or a transform failure is logged and returns an empty string
        // instead of throwing.
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            transformer.transform(source, new StreamResult(baos));
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError tfce) {
            logger.error(tfce.toString());
        } catch (TransformerException te) {
            logger.error(te.toString());
        }
        return "";
    }

    /**
     * Parses imaging report XML with the given XPath map and rebuilds its result list. Each parsed
     * entry becomes three rows with fixed labels, whose values are, in turn, the entry's
     * qualitativeResult, testingItemName and testingItemValueUnit, and each row carries the
     * report-level inspectionReportId. Example: two parsed entries give six rows, in result, site,
     * findings order for each entry. The whole object is then serialized to JSON.
     */
    public String transPacsJson(Map<String, String> voXpathConfig, String data){
        CommonLisReportVO parse = XmlDataParser.parse(voXpathConfig, data, CommonLisReportVO.class);
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        parse.getReportResultList().forEach(reportResultVO -> {
            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
            lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
            lisReportResultVO.setTestingItemName("结果");
            reportResultList.add(lisReportResultVO);
            CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
            lisReportPart.setInspectionReportId(parse.getInspectionReportId());
            lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
            lisReportPart.setTestingItemName("部位");
            reportResultList.add(lisReportPart);
            CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
            lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
            lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
            lisReportFeatures.setTestingItemName("所见");
            reportResultList.add(lisReportFeatures);
        });
        // The list is replaced only after the loop, so the entries being read are never changed
        // while they are iterated.
        parse.setReportResultList(reportResultList);
        return JSONObject.toJSONString(parse);
    }

    /**
     * Parses lab report XML with the given XPath map and fills each result item's blank
     * inspectionReportId from the report-level one, keeping the ids that are not blank; the object
     * is returned as JSON.
     */
    public String transLisJson(Map<String, String> voXpathConfig, String data){
        CommonLisReportVO parse = XmlDataParser.parse(voXpathConfig, data, CommonLisReportVO.class);
        parse.getReportResultList().forEach(reportResultVO -> {
            reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
        });
        return JSONObject.toJSONString(parse);
    }

    /**
     * Builds an XPath map for XmlDataParser from embedded interfaceConfig XML: the LIS type code
     * picks the lab layout, and any other type picks the imaging layout. Keys are target field
     * names, with reportResultList.x addressing field x of each entry in reportResultList; values
     * are XPath expressions into the returnContents reply. The text is mapped through
     * XmlUtil.xmlToMap and BeanUtil.mapToBean into an InterfaceConfig, and its voXpathConfig is
     * returned.
     */
    private static Map<String, String> toGetXpathMap(String type){
        // For imaging, result items come from each returnContent itself. Its visitStateDesc,
        // remark and examImgDesc become qualitativeResult, testingItemName and
        // testingItemValueUnit, the three fields that transPacsJson reads.
        String pacsXpath = "<interfaceConfig>\n" +
                "       <voXpathConfig>\n" +
                "            <patientId desc=\"患者id\">//returnContents/returnContent/patientId</patientId>\n" +
                "            <patientName desc=\"患者姓名\">//returnContents/returnContent/patientName</patientName>\n" +
                "            <auditor desc=\"审核人\">//returnContents/returnContent/auditOperator</auditor>\n" +
                "            <auditTime desc=\"审核时间\">//returnContents/returnContent/auditTime</auditTime>\n" +
                "            <reportOperator desc=\"报告人\">//returnContents/returnContent/reportOperator</reportOperator>\n" +
                "            <applyDepartment desc=\"申请科室\">//returnContents/returnContent/applyDept</applyDepartment>\n" +
                "            <applyOperator desc=\"申请人姓名\">//returnContents/returnContent/applyOperator</applyOperator>\n" +
                "            <inspectionReportId desc=\"报告单号\">//returnContents/returnContent/pacsBillNo</inspectionReportId>\n" +
                "            <inspectionReportTitle desc=\"报告名称\">//returnContents/returnContent/reportTitle</inspectionReportTitle>\n" +
                "            <inspectionReportTime desc=\"报告时间\">//returnContents/returnContent/reportTime</inspectionReportTime>\n" +
                "            <applyTime desc=\"申请时间\">//returnContents/returnContent/applyTime</applyTime>\n" +
                "            <reportResultList desc=\"检查项\">//returnContents/returnContent</reportResultList>\n" +
                "            <reportResultList.testingItemValueUnit desc=\"所見\">//returnContents/returnContent/examImgDesc</reportResultList.testingItemValueUnit>\n" +
                "            <reportResultList.qualitativeResult desc=\"结果\">//returnContents/returnContent/visitStateDesc</reportResultList.qualitativeResult>\n" +
                "            <reportResultList.testingItemName desc=\"部位\">//returnContents/returnContent/remark</reportResultList.testingItemName>\n" +
                "        </voXpathConfig>\n" +
                "</interfaceConfig>";

        // For lab reports, each labDetail under labDetails is one result item. The reference
        // fields, whose text callTwice wraps in CDATA, map to referenceValueRange and the two
        // limit fields.
        String lisXPath = "<interfaceConfig>\n" +
                " <voXpathConfig>\n" +
                "            <patientId desc=\"患者id\">//returnContents/returnContent/patientId</patientId>\n" +
                "            <patientName desc=\"患者姓名\">//returnContents/returnContent/patientName</patientName>\n" +
                "            <hospitalNumber desc=\"住院号\">//returnContents/returnContent/visitNo</hospitalNumber>\n" +
                "            <sampleName desc=\"样本名称\">//returnContents/returnContent/specimenName</sampleName>\n" +
                "            <sampleNumber desc=\"样本号(样本代码)\">//returnContents/returnContent/specimenCode</sampleNumber>\n" +
                "            <auditor desc=\"审核人\">//returnContents/returnContent/auditOperator</auditor>\n" +
                "            <samplerName desc=\"采样人姓名\">//returnContents/returnContent/specimenCollectOperator</samplerName>\n" +
                "            <samplingTime desc=\"采样时间\">//returnContents/returnContent/specimenCollectTime</samplingTime>\n" +
                "            <auditTime desc=\"审核时间\">//returnContents/returnContent/auditTime</auditTime>\n" +
                "            <reportOperator desc=\"报告人\">//returnContents/returnContent/reportOperator</reportOperator>\n" +
                "            <sampleRecipientName desc=\"样本接受人姓名\">//returnContents/returnContent/specimenAcceptOperator</sampleRecipientName>\n" +
                "            <sampleReceptionTime desc=\"样本接收时间\">//returnContents/returnContent/specimenAcceptTime</sampleReceptionTime>\n" +
                "            <testingTime desc=\"检验时间\">//returnContents/returnContent/labTime</testingTime>\n" +
                "            <applyTime desc=\"申请时间\">//returnContents/returnContent/applyTime</applyTime>\n" +
                "            <inspectorName desc=\"检验人姓名\">//returnContents/returnContent/labOperator</inspectorName>\n" +
                "            <applyDepartment desc=\"申请科室\">//returnContents/returnContent/applyDept</applyDepartment>\n" +
                "            <applyOperator desc=\"申请人姓名\">//returnContents/returnContent/applyOperator</applyOperator>\n" +
                "            <inspectionReportId desc=\"报告单号\">//returnContents/returnContent/lisBillNo</inspectionReportId>\n" +
                "            <inspectionReportTitle desc=\"报告名称\">//returnContents/returnContent/reportTitle</inspectionReportTitle>\n" +
                "            <inspectionReportTime desc=\"报告时间\">//returnContents/returnContent/reportTime</inspectionReportTime>\n" +
                "            <reportResultList desc=\"检查项\">//returnContents/returnContent/labDetails/labDetail</reportResultList>\n" +
                "            <reportResultList.testingItemSequenceNumber desc=\"检查项序号\">//returnContents/returnContent/labDetails/labDetail/billSubNo</reportResultList.testingItemSequenceNumber>\n" +
                "            <reportResultList.testingItemCode desc=\"检查项代码\">//returnContents/returnContent/labDetails/labDetail/itemCode</reportResultList.testingItemCode>\n" +
                "            <reportResultList.testingItemName desc=\"检查项名称\">//returnContents/returnContent/labDetails/labDetail/itemChiName</reportResultList.testingItemName>\n" +
                "            <reportResultList.testItemResultFlag desc=\"结果值标志\">//returnContents/returnContent/labDetails/labDetail/itemResultFlag</reportResultList.testItemResultFlag>\n" +
                "            <reportResultList.testingItemValue desc=\"检查项结果值\">//returnContents/returnContent/labDetails/labDetail/itemResult</reportResultList.testingItemValue>\n" +
                "            <reportResultList.referenceValueRange desc=\"参考值范围\">//returnContents/returnContent/labDetails/labDetail/referenceDesc</reportResultList.referenceValueRange>\n" +
                "            <reportResultList.testingItemValueUnit desc=\"检查项结果值单位\">//returnContents/returnContent/labDetails/labDetail/itemResultUnit</reportResultList.testingItemValueUnit>\n" +
                "            <reportResultList.referenceValueHigherLimit desc=\"正常高值\">//returnContents/returnContent/labDetails/labDetail/referenceHighLimit</reportResultList.referenceValueHigherLimit>\n" +
                "            <reportResultList.referenceValueLowerLimit desc=\"正常低值\">//returnContents/returnContent/labDetails/labDetail/referenceLowLimit</reportResultList.referenceValueLowerLimit>\n" +
                "        </voXpathConfig>\n" +
                "</interfaceConfig>";

        // Any type other than the LIS code, including null, selects the imaging map, because
        // equals is called on the enum code rather than on type.
        String resXpath = DataTypeEnum.LIS.getCode().equals(type) ? lisXPath : pacsXpath;
        InterfaceConfig interfaceConfig = BeanUtil.mapToBean(XmlUtil.xmlToMap(resXpath), InterfaceConfig.class, true);
        return interfaceConfig.getVoXpathConfig();
    }

}
