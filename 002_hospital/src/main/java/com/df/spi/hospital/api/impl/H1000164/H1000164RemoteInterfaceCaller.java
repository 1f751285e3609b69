/*
 * Fetches lab (LIS) and imaging (PACS) reports for one patient by chaining configured SOAP calls
 * and turning the XML replies into ReportData items. getLisReport and getPacsReport hand off to
 * callTwice and callTwiceForPacs. Both first resolve a patient ID from the ID card number through
 * the first configured Method, then pass that ID to later Methods. The LIS path fetches a report
 * list, calls once per report for its details and nests each detail reply inside its list entry
 * before serializing it. The PACS path queries two report lists and maps each entry to
 * CommonLisReportVO JSON through transPacsJson. Static helpers escape template values, serialize
 * DOM nodes and build a fixed XPath map.
 */
package com.df.spi.hospital.api.impl.H1000164;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.DateUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Every call reads its Method list by position, so the InterfaceConfig must order its methods as
 * patient lookup, report list, then detail call (LIS) or second report list (PACS), with at least
 * three entries.
 */
public class H1000164RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000164RemoteInterfaceCaller.class);

    /**
     * Lab reports come from callTwice, which returns an empty list when the config is disabled or
     * the patient lookup gives nothing.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery commonLisReportQuery, InterfaceConfig interfaceConfig) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(commonLisReportQuery));
        return callTwice(DataTypeEnum.LIS.getCode(), interfaceConfig, commonLisReportQuery);
    }

    /**
     * Imaging reports come from callTwiceForPacs, which merges the entries of two list queries
     * into one list.
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery commonLisReportQuery, InterfaceConfig interfaceConfig) throws SdkException {
        logger.info("开始调用Pacs接口{}", JSON.toJSONString(commonLisReportQuery));
        return callTwiceForPacs(DataTypeEnum.PACS.getCode(), interfaceConfig, commonLisReportQuery);
    }

    /**
     * Runs three chained calls: a patient lookup by ID card, a report list by patient ID and date
     * range, then one detail call per list node. The result holds one ReportData per list node
     * that has a report ID; its data is that node's XML with the detail reply's root appended as
     * the last child.
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig interfaceConfig, CommonLisReportQuery param) {
        // Stays an empty list rather than null on every early exit, so callers can iterate it
        // directly.
        List<ReportData> result = new ArrayList(); // 返回的结果
        // The start and end dates reach the list query unchanged apart from XML escaping.
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        logger.info("ccrm查询ICcard ：{} ", param.getMedicalCardNumber());
        logger.info("ccrm查询开始时间paramStartTime ：{} ", paramStartTime);
        logger.info("ccrm查询结束时间paramEndTime ： {}", paramEndTime);
        // 仅在配置启用时调用
        if ("1".equals(interfaceConfig.getUseFlag())) {
            // Method 0 is the patient lookup.
            Method method = interfaceConfig.getMethod().get(0);
            String patientId = "";
            // The ID card number, not the medical card number, fills the MEDICALCARDNUMBER
            // placeholder here; a null ID card becomes an empty string through escapeXmlValue.
            String getPatientInfoTemplate = method.getParameterTemplate();
            // 替换通用入参模板 逻辑我们发送的字段是 IDcard
            getPatientInfoTemplate = getPatientInfoTemplate
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(param.getIdCardNumber()));
            logger.info("查询患者基本信息接口入参： " + getPatientInfoTemplate);

            String patientResultString = "";
            // 调用接口
            if(StringUtils.isNotBlank(method.getSoapAction())) {
                // A non-blank SOAP action selects the overload that sends it; otherwise the action
                // argument is left out.
                patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                        method.getName(), getPatientInfoTemplate, method.getDataStartString(), method.getDataEndString());
            } else {
                patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                        method.getName(), getPatientInfoTemplate, method.getDataStartString(), method.getDataEndString());
            }
            // When IncludeSplitString is "1", the configured start and end strings are put back
            // around the reply, so the XML parsed below includes them.
            if ("1".equals(method.getIncludeSplitString())) {
                patientResultString =method.getDataStartString() + patientResultString + method.getDataEndString();
            }
            logger.info("查询基本信息返参：{}", patientResultString);
            // A reply that contains the text "isBlank" anywhere counts as no patient and is only
            // logged.
            if (!patientResultString.contains("isBlank")) {
                Map<String, String> xpathConfigs = new HashMap<String, String>();
                // 注入xpath路劲
                xpathConfigs.put("patientId", "//RESPONSE/PATIENT_ID");
                // XmlDataParser fills PatientInfoVO.patientId from the PATIENT_ID element under
                // RESPONSE.
                PatientInfoVO parse = XmlDataParser.parse(xpathConfigs, patientResultString, PatientInfoVO.class);
                patientId = parse.getPatientId();
                logger.info("查询patientId： " + patientId);
                // 查询第二个接口入参 ，再次组装入参
                if (patientId != null) {
                    // Only a null patient ID stops here; an empty string still goes on to the list
                    // call. Method 1 is the report list.
                    method = interfaceConfig.getMethod().get(1);
                    // 替换通用入参模板
                    String itemListParamTemplate = method.getParameterTemplate();
                    // All four values are XML-escaped before substitution, so characters such as &
                    // or < in a card number cannot break the request body.
                    itemListParamTemplate = itemListParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", escapeXmlValue(patientId))
                            .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(param.getMedicalCardNumber()))
                            .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeXmlValue(paramStartTime))
                            .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeXmlValue(paramEndTime));
                    logger.info("查询报告列表接口入参： " + itemListParamTemplate);
                    // 调用接口 拼装XML结构的第一次返回值
                    String dataString = "";
                    if(StringUtils.isNotBlank(method.getSoapAction())) {
                        dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                                method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
                    } else {
                        dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                                method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
                    }
                    // 是否包含根节点
                    if ("1".equals(method.getIncludeSplitString())) {
                        dataString =method.getDataStartString() + dataString + method.getDataEndString();
                    }
                    String relation;  // 关联信息
                    logger.debug("第一次请求lis返回结果:{}", dataString);
                    //document是整个xml文档
                    Document document = XmlUtil.parseXml(dataString);
                    //获取根节点ele
                    Element root = XmlUtil.getRootElement(document);
                    // The configured DataNode XPath selects one node per report in the list reply.
                    // These nodes stay attached to document, so the detail replies can be appended
                    // to them later.
                    NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                    if (nodeList != null) {
                        // Method 2 is the detail call, reused for every list node.
                        method = interfaceConfig.getMethod().get(2);
                        String paramTemplate = method.getParameterTemplate();
                        // The template is read once before the loop. String.replace returns a new
                        // string, so paramTemplate keeps its placeholders for the next node.
                        for (int i = 0; i < nodeList.getLength(); i++) {
                            String newParm = "";
                            relation = method.getRelationPath();
                            // RelationPath must hold two comma-separated XPaths, each evaluated
                            // relative to the current list node. The first gives the report ID and
                            // the second the specimen number.
                            NodeList idNodeList = XmlUtil.getNodeListByXPath(relation.split(",")[0], nodeList.item(i));
                            NodeList specimenNoNodeList = XmlUtil.getNodeListByXPath(relation.split(",")[1], nodeList.item(i));
                            // Nodes without a report ID are skipped with a warning. A missing
                            // specimen number only blanks the {SPECIMENNO} placeholder; the call
                            // still runs.
                            if (nodeList != null && idNodeList.getLength() > 0) {
                                newParm = paramTemplate
                                        .replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", escapeXmlValue(idNodeList.item(0).getTextContent()))
                                        .replace("{SPECIMENNO}", specimenNoNodeList != null && specimenNoNodeList.getLength() > 0
                                                ? escapeXmlValue(specimenNoNodeList.item(0).getTextContent()) : "");
                                logger.info("第二次调用入参： " + newParm);
                                // 调用第二个接口
                                String dataString1 = "";
                                if(StringUtils.isNotBlank(method.getSoapAction())) {
                                    dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                                            method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                                } else {
                                    dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                                            method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                                }
                                if ("1".equals(method.getIncludeSplitString())) {
                                    dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                                }
                                // refRange 和 result 中可能含特殊符号，用 <![CDATA[ ]]> 包裹后再解析
                                dataString1 = dataString1.replace("<refRange>", "<refRange><![CDATA[")
                                        .replace("</refRange>", "]]></refRange>").replace("<result>", "<result><![CDATA[")
                                        .replace("</result>", "]]></result>");
                                // After wrapping, a reply such as <result>5<10</result> becomes
                                // <result><![CDATA[5<10]]></result> and parses. Only bare tags
                                // match, so a tag carrying attributes is left as it is.
                                logger.debug("第二次调用lis反参： " + dataString1);
                                // A parse failure here throws out of the loop and the method, and
                                // the reports already added are not returned.
                                Document document1 = XmlUtil.parseXml(dataString1);
                                Element root1 = XmlUtil.getRootElement(document1);
                                // 将第二次返回的根节点并入第一次返回的对应节点
                                Node n = document.importNode(root1, true);
                                // Appending changes the list node in place, so the string built
                                // next holds the list fields plus the nested detail root.
                                nodeList.item(i).appendChild(n);
                                ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                                logger.debug("两次调用拼接xml结果：  " + JSON.toJSONString(data.getData()));
                                result.add(data);
                            } else {
                                logger.warn("获取不到化验单ID节点，请查看配置");
                            }
                        }
                    }
                }
            } else {
                logger.info("获取患者信息为空，即获取报告列表失败 ：");
            }

        }
        return result;
    }

    /**
     * Runs the same patient lookup as callTwice, then two independent list queries (Methods 1 and
     * 2), and maps each of their entries to CommonLisReportVO JSON. Entries from Method 1 come
     * first. Method 2's entries are used only when its RESULT_CODE equals "1".
     */
    protected List<ReportData> callTwiceForPacs(String type, InterfaceConfig interfaceConfig, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList(); // 返回的结果
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        logger.info("ccrm查询IdCard ：{} ", param.getIdCardNumber());
        logger.info("ccrm查询patientName ：{} ", param.getPatientName());
        logger.info("ccrm查询开始时间paramStartTime ：{} ", paramStartTime);
        logger.info("ccrm查询结束时间paramEndTime ： {}", paramEndTime);
        // 仅在配置启用时调用
        if ("1".equals(interfaceConfig.getUseFlag())) {
            // 第一个接口，根据身份证号查询患者基本信息，其中就有 patientId,这个作为查询富士pacs 的必填参数
            Method method = interfaceConfig.getMethod().get(0);
            String patientId = "";
            // Same ID card substitution into the MEDICALCARDNUMBER placeholder as in callTwice.
            String getPatientInfoTemplate = method.getParameterTemplate();
            // 替换通用入参模板 逻辑我们发送的字段是 IDcard
            getPatientInfoTemplate = getPatientInfoTemplate
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(param.getIdCardNumber()));
            logger.info("查询患者基本信息接口入参： " + getPatientInfoTemplate);
            String patientResultString = "";

            // 调用接口
            if(StringUtils.isNotBlank(method.getSoapAction())) {
                patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                        method.getName(), getPatientInfoTemplate, method.getDataStartString(), method.getDataEndString());
            } else {
                patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                        method.getName(), getPatientInfoTemplate, method.getDataStartString(), method.getDataEndString());
            }
            if ("1".equals(method.getIncludeSplitString())) {
                patientResultString = method.getDataStartString() + patientResultString + method.getDataEndString();
            }
            logger.debug("查询基本信息返参：{}", patientResultString);
            // Same "isBlank" guard as in callTwice; no list query runs without a patient.
            if (!patientResultString.contains("isBlank")) {
                Map<String, String> xpathConfigs = new HashMap<String, String>();
                // 注入xpath路劲
                xpathConfigs.put("patientId", "//RESPONSE/PATIENT_ID");
                PatientInfoVO parse = XmlDataParser.parse(xpathConfigs, patientResultString, PatientInfoVO.class);
                patientId = parse.getPatientId();
                logger.info("查询patientId： " + patientId);
                // 查询第二个接口入参 ，再次组装入参
                if (patientId != null) {
                    // Method 1's template also accepts PATIENTNAME, filled from the query's
                    // patient name.
                    method = interfaceConfig.getMethod().get(1);
                    // 替换通用入参模板
                    String fushiListParamTemplate = method.getParameterTemplate();
                    fushiListParamTemplate = fushiListParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", escapeXmlValue(patientId))
                            .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(param.getMedicalCardNumber()))
                            .replace("{" + IntefaceParamsEnum.PATIENTNAME.getCode() + "}", escapeXmlValue(param.getPatientName()))
                            .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeXmlValue(paramStartTime))
                            .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeXmlValue(paramEndTime));
                    logger.info("查询富士pacs接口入参： " + fushiListParamTemplate);
                    // 调用接口 拼装XML结构的第一次返回值
                    String fushidataString = "";
                    if(StringUtils.isNotBlank(method.getSoapAction())) {
                        fushidataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                                method.getName(), fushiListParamTemplate, method.getDataStartString(), method.getDataEndString());
                    } else {
                        fushidataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                                method.getName(), fushiListParamTemplate, method.getDataStartString(), method.getDataEndString());
                    }
                    if ("1".equals(method.getIncludeSplitString())) {
                        fushidataString = method.getDataStartString() + fushidataString + method.getDataEndString();
                    }
                    logger.debug("请求富士pacs返回结果:{}", fushidataString);
                    Document fushidocument = XmlUtil.parseXml(fushidataString);
                    Element fushiroot = XmlUtil.getRootElement(fushidocument);
                    // Each DataNode match is one report entry of the first list.
                    NodeList fushinodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), fushiroot);
                    // A null node list skips only this list; the second query below still runs.
                    if (fushinodeList != null) {
                        for (int i = 0; i < fushinodeList.getLength(); i++) {
                            logger.debug("单个富士pacs,xml结果：  " + covertNodeToString(fushinodeList.item(i)));
                            // 查询富士专用
                            String pacsStrFuShi= transPacsJson(toGetXpathMap(),covertNodeToString(fushinodeList.item(i)));
                            JSONObject jsonObject = JSON.parseObject(pacsStrFuShi);
                            CommonLisReportVO parse1 = JSONObject.toJavaObject(jsonObject, CommonLisReportVO.class);
                            // The report time arrives with slashes and is rewritten in dash form:
                            // a value in yyyy/MM/dd HH:mm:ss comes out as yyyy-MM-dd HH:mm:ss with
                            // the same digits.
                            parse1.setInspectionReportTime(DateUtils.format(DateUtils.parse(parse1.getInspectionReportTime(),"yyyy/MM/dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss"));
                            ReportData data = new ReportData(type, JSONObject.toJSONString(parse1));
                            result.add(data);
                        }
                    }



                    // 查询天健的影像报告
                    method = interfaceConfig.getMethod().get(2);
                    // Method 2 is queried with the same patient ID and parameters however many
                    // entries Method 1 returned.
                    String tianjianListParamTemplate = method.getParameterTemplate();
                    tianjianListParamTemplate = tianjianListParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", escapeXmlValue(patientId))
                            .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlValue(param.getMedicalCardNumber()))
                            .replace("{" + IntefaceParamsEnum.PATIENTNAME.getCode() + "}", escapeXmlValue(param.getPatientName()))
                            .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeXmlValue(paramStartTime))
                            .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeXmlValue(paramEndTime));
                    logger.info("查询天健pacs接口入参： " + tianjianListParamTemplate);
                    // 调用接口 拼装XML结构的第一次返回值
                    String tianjiandataString = "";
                    if(StringUtils.isNotBlank(method.getSoapAction())) {
                        tianjiandataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                                method.getName(), tianjianListParamTemplate, method.getDataStartString(), method.getDataEndString());
                    } else {
                        tianjiandataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                                method.getName(), tianjianListParamTemplate, method.getDataStartString(), method.getDataEndString());
                    }
                    if ("1".equals(method.getIncludeSplitString())) {
                        tianjiandataString = method.getDataStartString() + tianjiandataString + method.getDataEndString();
                    }
                    logger.debug("请求天健pacs返回结果:{}", tianjiandataString);

                    // PatientInfoVO serves only as a holder here: its patientId field receives
                    // RESULT_CODE, and only the value "1" lets the entries be read.
                    Map<String, String> configs = new HashMap<String, String>();
                    // 注入xpath路劲
                    configs.put("patientId", "//RESPONSE/RESULT_CODE");
                    PatientInfoVO parses = XmlDataParser.parse(configs, tianjiandataString, PatientInfoVO.class);
                    if("1".equals(parses.getPatientId())){
                        Document document = XmlUtil.parseXml(tianjiandataString);
                        Element root = XmlUtil.getRootElement(document);
                        NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                        // A null node list adds nothing from this list, and the Method 1 entries
                        // are still returned.
                        if (nodeList != null) {
                            for (int i = 0; i < nodeList.getLength(); i++) {
                                logger.debug("单个天健pacs,xml结果：  " + covertNodeToString(nodeList.item(i)));
                                // 查询天健专用
                                String pacsStrtianjian= transPacsJson(interfaceConfig.getVoXpathConfig(),covertNodeToString(nodeList.item(i)));
                                // These entries use interfaceConfig.getVoXpathConfig(), so their
                                // field paths come from configuration rather than the fixed map.
                                JSONObject jsonObject = JSON.parseObject(pacsStrtianjian);
                                CommonLisReportVO parse1 = JSONObject.toJavaObject(jsonObject, CommonLisReportVO.class);
                                //  时间格式化
                                parse1.setInspectionReportTime(DateUtils.format(DateUtils.parse(parse1.getInspectionReportTime(),"yyyy-MM-dd HH:mm:ss.S"),"yyyy-MM-dd HH:mm:ss"));
                                // The time pattern here has a fractional second (yyyy-MM-dd
                                // HH:mm:ss.S), which the reformat drops, leaving whole seconds.
                                ReportData data = new ReportData(type, JSONObject.toJSONString(parse1));
                                result.add(data);
                            }
                        }
                    }else {
                        logger.info("获取pacs报告列表失败");
                    }


                }
            } else {
                logger.info("获取患者信息为空，即获取报告列表失败 ");
            }

        }
        return result;
    }

    /**
     * Node 转xml 字符串
     * @param node
     * @return
     */
    protected static String covertNodeToString(Node node) {
        // Serializes the node with the JAXP identity transformer and indentation. The default xml
        // output method writes UTF-8 and an XML declaration, which matches the UTF-8 decoding
        // below. Any transformer error is logged and yields an empty string.
        try {
            // xmlNode是要转换为字符串的节点
            // 创建转换器
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // 设置输出属性
            transformer.setOutputProperty("indent", "yes");
            // 将节点转换为字符串
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            transformer.transform(source, new StreamResult(baos));
            // 输出结果
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        }catch (TransformerFactoryConfigurationError tfce){
            logger.error(tfce.toString());
        }catch (TransformerException te){
            logger.error(te.toString());
        }
        // Reached only after one of the two catch blocks has run.
        return "";
    }

    // 富士pacs 转pasc 格式
    public static String transPacsJson(Map<String, String> voXpathConfig, String data) {
        // Parses one entry with the given XPath map, then replaces its result list. Each parsed
        // item becomes three items that share the report's inspectionReportId, named 结果, 部位 and 所见
        // and taken from qualitativeResult, testingItemName and testingItemValueUnit. For example,
        // two parsed items give six items in that order.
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

        // The expanded list replaces the parsed one, so the JSON returned holds only the
        // three-per-item rows.
        parse.setReportResultList(reportResultList);
        // FastJSON 将Java 对象转换为JSON
        return JSONObject.toJSONString(parse);
    }

    private static Map<String, String> toGetXpathMap() {
        // Holds the XPath paths for the first PACS list as inline XML. The dotted keys pass to
        // XmlDataParser as they stand.
        String pacsXpath = "<interfaceConfig>\n" +
                "       <voXpathConfig>\n" +
                "            <patientId desc=\"患者id\">//SearchResponse/cardNo</patientId>\n" +
                "            <patientName desc=\"患者姓名\">//SearchResponse/name</patientName>\n" +
                "            <applyDepartment desc=\"申请科室\">//SearchResponse/deptName</applyDepartment>\n" +
                "            <applyOperator desc=\"申请人姓名\">//SearchResponse/doctorName</applyOperator>\n" +
                "            <inspectionReportId desc=\"报告单号\">//SearchResponse/reportNO</inspectionReportId>\n" +
                "            <inspectionReportTitle desc=\"报告名称\">//SearchResponse/examName</inspectionReportTitle>\n" +
                "            <inspectionReportTime desc=\"报告时间\">//SearchResponse/reportDate</inspectionReportTime>\n" +
                "            <reportResultList desc=\"检查项\">//SearchResponse</reportResultList>\n" +
                "            <reportResultList.testingItemValueUnit desc=\"所見\">//SearchResponse/medicalDesc</reportResultList.testingItemValueUnit>\n" +
                "            <reportResultList.qualitativeResult desc=\"结果\">//SearchResponse/diagnosis</reportResultList.qualitativeResult>\n" +
                "            <reportResultList.testingItemName desc=\"部位\">//SearchResponse/examName</reportResultList.testingItemName>\n" +
                "        </voXpathConfig>\n" +
                "</interfaceConfig>";
        // hutool turns the XML into a map and then into an InterfaceConfig, whose voXpathConfig is
        // returned as the path map.
        InterfaceConfig config = BeanUtil.mapToBean(XmlUtil.xmlToMap(pacsXpath),InterfaceConfig.class,true);
        return config.getVoXpathConfig();
    }

    private static String escapeXmlValue(String value) {
        // & is replaced first so that the entities added afterwards are not escaped again. For
        // example, a<b&c becomes a&lt;b&amp;c, whereas replacing & last would turn &lt; into
        // &amp;lt;. Null becomes an empty string, so a missing value blanks its placeholder.
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    public static void main(String[] args) {

    }
}
