/*
 * Fetches a patient's data from a hospital's SOAP services by chaining configured calls, where
 * each response supplies the key for the next call. Each flow in the class except getHisPatient
 * starts with method index 0, which is looked up by medical card number, and cuts the PatientID
 * out of the raw response text; the later indexes of InterfaceConfig.getMethod() then return visit
 * records, prescriptions or lab reports. Parameter templates are filled by plain string
 * replacement of {CODE} placeholders, and a response equal to the literal "isBlank" is treated as
 * no data. When includeSplitString is "1", the configured start and end markers are put back
 * around a response so that it parses as one XML element. The lab flow also Base64-decodes each
 * report body into a ReportData.
 */
package com.df.spi.hospital.api.impl.H1000148;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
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

public class H1000148RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    /**
     * Both fields come from the same class, so output through log and output through logger land
     * in one logging category.
     */
    private static final Logger log = LoggerFactory.getLogger(H1000148RemoteInterfaceCaller.class);
    private static final Logger logger = LoggerFactory.getLogger(H1000148RemoteInterfaceCaller.class);

    /**
     * methodIndex--->
     * 0有用
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用HIS基本信息接口^data:{}", JSON.toJSONString(param));
        // Only newConfig's method 0 is called, while the use flag below is read from the original
        // config.
        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        // Any use flag other than "1" skips the remote call and returns an empty list.
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            log.info("调用HIS门诊病例信息反参^data:{} " + dataString);
            // Re-adds the configured start and end markers around the returned text so that it
            // reads as a single element.
            if ("1".equals(method.getIncludeSplitString())){
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            res.add(dataString);
        }
        return res;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // requestId ties together the log lines of one run across its three calls.
        String requestId = UUID.randomUUID().toString();
        log.info("开始调用HIS门诊病例信息接口^data:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        String patientId = "";
        /**
         * methodIndex--->
         * 0 获取患者基本信息，查询得到patientId
         * 1 根据patientId获取病历列表，得到mrId
         * 2 根据mrId获取门诊病例详情
         */
        if ("1".equals(config.getUseFlag())) {
            //获取基本信息，传入就诊卡号
            Method method = config.getMethod().get(0);
            String patientInfoParamTemplate = method.getParameterTemplate();
            // The card number is XML-escaped before it goes into the template, so characters such
            // as & or < cannot break the SOAP body.
            patientInfoParamTemplate = patientInfoParamTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlText(param.getMedicalCardNumber()));
            String patientInfoDataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), patientInfoParamTemplate, method.getDataStartString(), method.getDataEndString());
            log.info("调用HIS基本信息反参^data:{} " + patientInfoDataString);

            // Without a PatientID tag there is no patient, and an empty list is returned before
            // methods 1 and 2 are called.
            if ("isBlank".equals(patientInfoDataString) || !patientInfoDataString.contains("<PatientID>")){
                log.info("未查询到患者的基本信息");
                return result;
            }
            // Takes the text between the first <PatientID> and the next </PatientID>. For example,
            // "<R><PatientID>123</PatientID></R>" yields "123". A missing closing tag makes
            // indexOf return -1, and substring then throws.
            patientId = patientInfoDataString.substring(patientInfoDataString.indexOf("<PatientID>") + "<PatientID>".length(),
                    patientInfoDataString.indexOf("</PatientID>",
                            patientInfoDataString.indexOf("<PatientID>") + "<PatientID>".length()));

            //根据patientId获取mrId
            Method mrListMethod = config.getMethod().get(1);
            String mrListParameterTemplate = mrListMethod.getParameterTemplate();
            // {PATIENTID} is the literal placeholder that method 1's template must contain.
            mrListParameterTemplate = mrListParameterTemplate.replace("{PATIENTID}", patientId);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(mrListMethod.getUrl(), mrListMethod.getSoapAction(), mrListMethod.getName(), mrListParameterTemplate, mrListMethod.getDataStartString(), mrListMethod.getDataEndString());
            log.info("调用HIS门诊病例列表信息反参^requestId :{}---data:{} ", requestId, dataString);
            if ("1".equals(mrListMethod.getIncludeSplitString())){
                dataString = mrListMethod.getDataStartString() + dataString + mrListMethod.getDataEndString();
            }
            //解析反参，拿到病历id
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // dataNode is an XPath evaluated from the root, and each match is treated as one
            // record of the list.
            NodeList nodeList = XmlUtil.getNodeListByXPath(mrListMethod.getDataNode(), root);
            if(nodeList != null){
                //根据病例id，查询详细病例信息
                Method mrDetailMethod = config.getMethod().get(2);
                String mrDetailParamTemplate = mrDetailMethod.getParameterTemplate();
                // 遍历节点
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // 获取病例数据
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(mrDetailMethod.getRelationPath(), nodeList.item(i));
                    // 替换入参中的病例id
                    if (idNodeList != null && idNodeList.getLength() > 0) {
                        String mrDetailParam = mrDetailParamTemplate.replace("{VISITID}", idNodeList.item(0).getTextContent());
                        logger.info("第二次调用requestId :{}--- 入参：{}", requestId, mrDetailParam);
                        String dataString1 = "";
                        try {
                            // A blank soapAction makes the call send an empty action string; apart
                            // from that, the two branches pass the same arguments.
                            if (StringUtils.isNotBlank(mrDetailMethod.getSoapAction())) {
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(mrDetailMethod.getUrl(), mrDetailMethod.getSoapAction(), "", "", mrDetailParam, mrDetailMethod.getDataStartString(), mrDetailMethod.getDataEndString(),false,"");
                            } else {
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(mrDetailMethod.getUrl(), "", "", "", mrDetailParam, mrDetailMethod.getDataStartString(),
                                        mrDetailMethod.getDataEndString(), false, "");
                            }
                        }catch (Exception e){
                            // A failed detail call is only logged, and dataString1 stays empty, so
                            // the record still adds an entry (empty, or just the markers) and the
                            // loop moves on.
                            logger.error("ServiceCallerUtil.dynamicCallWsSoap()调用失败,原因： " + e.getMessage());
                        }
                        if ("1".equals(mrDetailMethod.getIncludeSplitString())){
                            dataString1 = mrDetailMethod.getDataStartString() + dataString1 + mrDetailMethod.getDataEndString();
                        }
                        result.add(dataString1);
                    } else {
                        logger.warn("获取不到mrID节点，请查看配置");
                    }
                }
            }
        }
        // Holds one entry per record whose id node was found, in document order, or is empty when
        // the use flag is not "1" or the list has no matches.
        return result;

    }

    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // Builds a two-step chain (patient, then prescriptions for the query's time range) and
        // returns at most one raw response.
        logger.info("获取门诊处方接口入参:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        String patientId = "";
        /**
         * methodIndex--->
         * 0 获取患者基本信息，查询得到patientId
         * 1 根据patientId和时间范围查询医嘱用药
         */
        //获取基本信息，传入就诊卡号
        Method method = config.getMethod().get(0);
        String patientInfoParamTemplate = method.getParameterTemplate();
        patientInfoParamTemplate = patientInfoParamTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlText(param.getMedicalCardNumber()));
        String patientInfoDataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), patientInfoParamTemplate, method.getDataStartString(), method.getDataEndString());
        log.info("调用HIS基本信息反参^data:{} " + patientInfoDataString);
        // This flow checks neither the use flag nor the presence of the PatientID tag; only the
        // "isBlank" marker stops the chain.
        if (!"isBlank".equals(patientInfoDataString)){
            patientId = patientInfoDataString.substring(patientInfoDataString.indexOf("<PatientID>") + "<PatientID>".length(),
                    patientInfoDataString.indexOf("</PatientID>",
                            patientInfoDataString.indexOf("<PatientID>") + "<PatientID>".length()));

            //根据patientId和时间范围查询医嘱用药
            Method medicalMethod = config.getMethod().get(1);
            // The begin and end times from the query are XML-escaped, while patientId is inserted
            // as it was cut from the first response.
            String medicalTemplate = medicalMethod.getParameterTemplate()
                    .replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientId)
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeXmlText(param.getBeginTime()))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeXmlText(param.getEndTime()));

            // Starting from an empty string means that a failed call still adds one entry to the
            // result.
            String medicalString = "";
            try {
                if (StringUtils.isNotBlank(medicalMethod.getSoapAction())) {
                    medicalString = ServiceCallerUtil.dynamicCallWsSoap(medicalMethod.getUrl(), medicalMethod.getSoapAction(), "", "", medicalTemplate, medicalMethod.getDataStartString(), medicalMethod.getDataEndString(), false, "");
                } else {
                    medicalString = ServiceCallerUtil.dynamicCallWsSoap(medicalMethod.getUrl(), "", "", "", medicalTemplate, medicalMethod.getDataStartString(), medicalMethod.getDataEndString(), false, "");
                }
            }catch (Exception e){
                logger.error("ServiceCallerUtil.dynamicCallWsSoap()调用失败,原因： " + e.getMessage());
            }

            logger.info("查询医嘱用药接口反参： " + medicalString);
            if ("1".equals(medicalMethod.getIncludeSplitString())){
                medicalString = medicalMethod.getDataStartString() + medicalString + medicalMethod.getDataEndString();
            }
            result.add(medicalString);
            return result;
        }
        // Reached only when the patient lookup returned the "isBlank" marker.
        log.info("未查询到患者的基本信息");
        return result;
    }



    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));

        // Every report built in callTwice is tagged with the LIS type code from DataTypeEnum.
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    /**
     * Runs a four-step chain: patient id, then visits in a date window, then one report list per
     * visit, then one detail per report. It collects each detail that decodes as a ReportData and
     * returns an empty list when the use flag is not "1" or no patient or visits are found.
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        String requestId = UUID.randomUUID().toString();
        List<ReportData> result = new ArrayList<>();
        // 获取当前日期
        LocalDate today = LocalDate.now();
        String todayStr = today.format(DateTimeFormatter.ISO_DATE);
        // The window ends today and starts two calendar months earlier, both in ISO yyyy-MM-dd
        // form; minusMonths clamps to the last valid day, so the 31st becomes the last day of a
        // shorter month.
        String oneMonthsAgo = today.minusMonths(2).format(DateTimeFormatter.ISO_DATE);

        String patientId = "";
        /**
         * methodIndex--->
         * 0 获取患者基本信息，查询得到patientId
         * 1 查询挂号信息：根据患者id，开始结束时间，查就诊号
         * 2 查询化验单列表：根据患者id，就诊号，查询出化验单ID
         * 3 查询化验单详细信息
         */
        if ("1".equals(config.getUseFlag())) {
            //获取基本信息，传入就诊卡号
            Method method = config.getMethod().get(0);
            String patientInfoParamTemplate = method.getParameterTemplate();
            patientInfoParamTemplate = patientInfoParamTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXmlText(param.getMedicalCardNumber()));
            String patientInfoDataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), patientInfoParamTemplate, method.getDataStartString(), method.getDataEndString());
            log.info("调用HIS基本信息反参^data:{} " + patientInfoDataString);
            if ("isBlank".equals(patientInfoDataString) || !patientInfoDataString.contains("<PatientID>")){
                log.info("未查询到患者的基本信息");
                return result;
            }
            patientId = patientInfoDataString.substring(patientInfoDataString.indexOf("<PatientID>") + "<PatientID>".length(),
                    patientInfoDataString.indexOf("</PatientID>",
                            patientInfoDataString.indexOf("<PatientID>") + "<PatientID>".length()));

            //根据patientId和时间范围获取挂号信息
            method = config.getMethod().get(1);
            String registerParamTemplate = method.getParameterTemplate();
            // Fills method 1's template with the patient id and the computed window, not with the
            // query's own times.
            registerParamTemplate = registerParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientId).replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", oneMonthsAgo)
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", todayStr);
            String registerDataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), registerParamTemplate, method.getDataStartString(), method.getDataEndString());
            log.info("调用挂号接口反参^data:{} " + registerDataString);
            // The visit response is only checked for the "isBlank" marker; a response with no
            // visit nodes yields an empty result later.
            if ("isBlank".equals(registerDataString)){
                log.info("未查询到患者的挂号信息");
                return result;
            }
            if ("1".equals(method.getIncludeSplitString())){
                registerDataString = method.getDataStartString() + registerDataString + method.getDataEndString();
            }
            // Everything from visit parsing onward sits in one try block, so an unexpected
            // exception prints its stack trace and the method returns the reports collected so
            // far.
            try {
                Document registerDocument = XmlUtil.parseXml(registerDataString);
                Element registerRoot = XmlUtil.getRootElement(registerDocument);
                //获取挂号就诊记录节点
                NodeList admNodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), registerRoot);
                if (admNodeList != null) {
                    for (int i = 0; i < admNodeList.getLength(); i++) {
                        //根据患者id和挂号就诊信息，查询LIS报告列表，需返回类型、报告单id
                        method = config.getMethod().get(2);
                        String itemListParamTemplate = method.getParameterTemplate();
                        String relationPath1 = method.getRelationPath();
                        // The visit number comes from the first match of relationPath evaluated
                        // relative to the current visit node.
                        NodeList visitnumNodeList = XmlUtil.getNodeListByXPath(relationPath1, admNodeList.item(i));

                        if (visitnumNodeList != null && visitnumNodeList.getLength() > 0) {
                            itemListParamTemplate = itemListParamTemplate.replace("{PATIENTID}", patientId).replace("{VISITNUMBER}", visitnumNodeList.item(0).getTextContent());
                            logger.info("查询报告列表接口 requestId :{}--- 入参 ：{} ", requestId, itemListParamTemplate);
                            //第一次调用获取报告列表
                            String dataString = "";
                            // With a soapAction, the content type is also passed; without one, the
                            // shorter overload receives only the url, name, template and markers.
                            if (StringUtils.isNotBlank(method.getSoapAction())) {
                                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
                            } else {
                                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
                            }

                            // An empty report list skips only this visit, and the remaining visits
                            // are still queried.
                            if ("isBlank".equals(dataString)){
                                logger.warn("获取报告列表为空...");
                                continue;
                            }

                            if ("1".equals(method.getIncludeSplitString())){
                                dataString = method.getDataStartString() + dataString + method.getDataEndString();
                            }
                            Document document;
                            // A report list that does not parse is logged and skipped, so one bad
                            // visit does not stop the others.
                            try {
                                document = XmlUtil.parseXml(dataString);
                            } catch (Exception e) {
                                logger.error("报告列表解析失败,原因： " + e.getMessage());
                                continue;
                            }
                            Element root = XmlUtil.getRootElement(document);
                            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                            // 第二次调用
                            if (nodeList != null) {
                                //根据化验单id，查询详细情况
                                method = config.getMethod().get(3);
                                String paramTemplate = method.getParameterTemplate();
                                // 遍历获取报告详情
                                for (int j = 0; j < nodeList.getLength(); j++) {
                                    String dataString1 = "";
                                    // 获取报告数据
                                    String relationPath2 = method.getRelationPath();
                                    NodeList documentidNodeList = XmlUtil.getNodeListByXPath(relationPath2, nodeList.item(j));
                                    // 替换入参中的报告id
                                    if (documentidNodeList != null && documentidNodeList.getLength() > 0) {
                                        // {REPORTID} is replaced with the text of the first
                                        // relationPath match under the current report node.
                                        String newParm = paramTemplate.replace("{REPORTID}", documentidNodeList.item(0).getTextContent());
                                        logger.info("第二次调用requestId :{}--- 入参：{}", requestId, newParm);

                                        try {
                                            if (StringUtils.isNotBlank(method.getSoapAction())) {
                                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), "", newParm, method.getDataStartString(),
                                                        method.getDataEndString(), false, "");
                                            } else {
                                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), "", "", "", newParm, method.getDataStartString(), method.getDataEndString(), false, "");
                                            }
                                        }catch (Exception e){
                                            // A failed detail call leaves dataString1 empty, which
                                            // the check below turns into a skip.
                                            logger.error("ServiceCallerUtil.dynamicCallWsSoap()调用失败,原因： " + e.getMessage());
                                        }

                                        // 获取报告数据
                                        if (StringUtils.isBlank(dataString1) || "isBlank".equals(dataString1)){
                                            logger.warn("获取报告详情为空,报告ID:{}", documentidNodeList.item(0).getTextContent());
                                            continue;
                                        }
                                        // The basic Base64 decoder rejects line breaks and any
                                        // character outside its alphabet, so newlines and the
                                        // wrapper markers are stripped before decoding.
                                        dataString1 = dataString1.replaceAll("[\\n\\r]", "").replace("<![CDATA[", "").replace("]]]]>>","");
                                        // base64解密
                                        try {
                                            // The decoded bytes are read as UTF-8, and a decode
                                            // failure skips only this report.
                                            byte[] decodedBytes = Base64.getDecoder().decode(dataString1);
                                            dataString1 = new String(decodedBytes, StandardCharsets.UTF_8);
                                        } catch (Exception e) {
                                            logger.error("报告详情base64解析失败,报告ID:{}", documentidNodeList.item(0).getTextContent());
                                            continue;
                                        }
                                        ReportData data = new ReportData(type, dataString1);
                                        logger.info("base64解析后的数据:  " + JSON.toJSONString(data.getData()));
                                        result.add(data);
                                    } else {
                                        logger.warn("获取不到化验单ID节点，请查看配置");
                                    }
                                }
                            }
                        }else {
                            logger.warn("获取不到挂号就诊号码节点，请查看配置");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Escapes the five XML special characters. & goes first so the entities added afterwards are
     * not escaped again; for example, A<B&C becomes A&lt;B&amp;C. A null value becomes an empty
     * string, so the placeholder is removed instead of being filled with the text null.
     */
    private static String escapeXmlText(String value) {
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
     * Serializes a DOM node with indentation into a string built from the output bytes as UTF-8. A
     * transformer configuration or transform error is logged and an empty string is returned
     * instead of throwing.
     */
    protected static String covertNodeToString(Node node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(baos);
            transformer.transform(source, result);
            // The bytes written by the transformer are turned back into text as UTF-8.
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError tfce) {
            logger.error(tfce.toString());
        } catch (TransformerException te) {
            logger.error(te.toString());
        }
        return "";
    }

}
