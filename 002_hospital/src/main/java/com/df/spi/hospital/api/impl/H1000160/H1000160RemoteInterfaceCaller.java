/*
 * Calls a hospital's SOAP web services for patient records and lab (LIS) reports, driven by the
 * ordered list of Method entries in an InterfaceConfig. Each call fills a configured parameter
 * template by replacing "{code}" placeholders. It then picks the ServiceCallerUtil overload
 * depending on whether a SOAP action is configured. When includeSplitString is "1", it wraps the
 * returned text in the method's start and end strings again. Lookups are chained: method 0 finds
 * the patient by medical card number, and the patientId read from its XML feeds method 1. For lab
 * reports, method 1 lists the reports and method 2 is called once per report id, so the config
 * must hold enough methods in that fixed order.
 */
package com.df.spi.hospital.api.impl.H1000160;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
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
 * Hospital-specific caller that overrides the generic RemoteInterfaceCaller hooks for patient
 * info, chief complaint history and LIS reports.
 */
public class H1000160RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000160RemoteInterfaceCaller.class);

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取患者信息接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // Only the first configured method is used, so config.getMethod() must hold at least one
        // entry. The card number is XML-escaped before it is put into the template, so characters
        // like "<" or "&" cannot break the request body.
        Method getPatientInfoMethod = config.getMethod().get(0);
        //拼接查询获取患者信息ID的入参
        String patientInfoParameterTemplate = getPatientInfoMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", XmlUtil.escape(param.getMedicalCardNumber()));
        logger.info("查询患者信息接口入参： " + patientInfoParameterTemplate);
        String patientInfodataString = "";
        //soapAction为空不使用该字段
        if (StringUtils.isNotBlank(getPatientInfoMethod.getSoapAction())) {
            // A non-blank soapAction selects the overload that also passes the action; the two
            // branches otherwise send the same URL, name, body and start/end strings.
            patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getSoapAction(), getPatientInfoMethod.getName(), patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        } else {
            patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(), patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        }
        // Rebuilds the full fragment around the returned text: with start "<a>" and end "</a>", a
        // result "x" becomes "<a>x</a>".
        if ("1".equals(getPatientInfoMethod.getIncludeSplitString())) {
            patientInfodataString = getPatientInfoMethod.getDataStartString() + patientInfodataString + getPatientInfoMethod.getDataEndString();
        }
        // The list always holds exactly one element here, the raw response text.
        result.add(patientInfodataString);

        return result;
    }
    /**
     * Two chained calls: method 0 resolves the patient from the card number, then method 1 fetches
     * the chief complaint and present illness record for that patientId.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取主诉现病史接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        String patientId = "";
        Method getPatientInfoMethod = config.getMethod().get(0);
        //拼接查询获取患者信息ID的入参
        String getPatientInfoTemplate = getPatientInfoMethod.getParameterTemplate();
        // Same escaped card number substitution as in getHisPatient; only the MEDICALCARDNUMBER
        // placeholder is replaced.
        getPatientInfoTemplate = getPatientInfoTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", XmlUtil.escape(param.getMedicalCardNumber()));
        logger.info("查询患者基本信息接口入参： " + getPatientInfoTemplate);
        String patientResultString = "";
        if (StringUtils.isNotBlank(getPatientInfoMethod.getSoapAction())) {
            patientResultString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getSoapAction(), getPatientInfoMethod.getName(), getPatientInfoTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        } else {
            patientResultString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(), getPatientInfoTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        }
        if ("1".equals(getPatientInfoMethod.getIncludeSplitString())) {
            patientResultString = getPatientInfoMethod.getDataStartString() + patientResultString + getPatientInfoMethod.getDataEndString();
        }
        //解析患者信息ID
        if (!"isBlank".equals(patientResultString)) {
            // Reached only when the first response is not the literal string "isBlank"; otherwise
            // the method returns an empty list. The patientId is read with a fixed XPath, so the
            // response must follow the root/returnContents/returnContent layout.
            Map<String, String> xpathConfigs = new HashMap<>();
            xpathConfigs.put("patientId",  "//root/returnContents/returnContent/patientId");
            PatientInfoVO parse = XmlDataParser.parse(xpathConfigs, patientResultString, PatientInfoVO.class);
            patientId = parse.getPatientId();
            // Requires a second configured method; index 1 is the record query.
            Method getPatientRecordMrMethod = config.getMethod().get(1);
            //拼接查询获取主诉现病史接口的入参
            String getPatientRecordMrTemplate = getPatientRecordMrMethod.getParameterTemplate();
            // Only the PATIENTID placeholder is filled; any other placeholders in this template
            // stay as written.
            getPatientRecordMrTemplate = getPatientRecordMrTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientId);
            logger.info("获取主诉现病史接口入参： " + getPatientRecordMrTemplate);
            String patientRecordMrdataString = "";
            if (StringUtils.isNotBlank(getPatientRecordMrMethod.getSoapAction())) {
                patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientRecordMrMethod.getUrl(), getPatientRecordMrMethod.getSoapAction(), getPatientRecordMrMethod.getName(), getPatientRecordMrTemplate, getPatientRecordMrMethod.getDataStartString(), getPatientRecordMrMethod.getDataEndString());
            } else {
                patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientRecordMrMethod.getUrl(), getPatientRecordMrMethod.getName(), getPatientRecordMrTemplate, getPatientRecordMrMethod.getDataStartString(), getPatientRecordMrMethod.getDataEndString());
            }
            if ("1".equals(getPatientRecordMrMethod.getIncludeSplitString())) {
                patientRecordMrdataString = getPatientRecordMrMethod.getDataStartString() + patientRecordMrdataString + getPatientRecordMrMethod.getDataEndString();
            }
            // At most one element is added, so callers get either an empty list or one raw
            // response.
            result.add(patientRecordMrdataString);
        }
        return result;
    }

    /**
     * Lab reports go through the three-step lookup in callTwice, tagged with the LIS type code.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    /**
     * Builds a new config whose method at index 2 is a fresh Method copy. Its template has the
     * query values filled by CommFunc.replaceParams using that method's datetime format. Methods 0
     * and 1 are carried over as they are.
     */
    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        Method newMethod = new Method();
        // Index 2 must exist; it is the per-report detail method used in the last step of
        // callTwice.
        BeanUtil.copyProperties(newConfig.getMethod().get(2), newMethod);
        String temp = CommFunc.replaceParams(newConfig.getMethod().get(2).getParameterTemplate(),
                newConfig.getMethod().get(2).getDatetimeFormat(),
                param);
        newMethod.setParameterTemplate(temp);
        newConfig.getMethod().set(2, newMethod);
        return newConfig;
    }

    /**
     * Runs three steps despite the name: method 0 gets the patientId from the card number, method
     * 1 lists the reports in the date range, and method 2 fetches each report's detail. The result
     * is empty when useFlag is not "1", when the patient lookup returns "isBlank", or when the
     * list yields no nodes.
     */
    protected  List<ReportData>  callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        logger.info("ccrm查询ICcard ：{} ", param.getMedicalCardNumber());
        logger.info("ccrm查询开始时间paramStartTime ：{} ", paramStartTime);
        logger.info("ccrm查询结束时间paramEndTime ： {}", paramEndTime);

        if ("1".equals(config.getUseFlag())) {
            // The whole chain is skipped unless the config's useFlag is exactly "1".
            Method method = config.getMethod().get(0);
            //拼接查询获取患者信息ID的入参
            String patientId = "";
            String getPatientInfoTemplate = method.getParameterTemplate();
            // The card number is escaped for XML before substitution, as in the other lookups.
            getPatientInfoTemplate = getPatientInfoTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", XmlUtil.escape(param.getMedicalCardNumber()));
            logger.info("查询患者基本信息接口入参： " + getPatientInfoTemplate);

            String patientResultString = "";
            if (StringUtils.isNotBlank(method.getSoapAction())) {
                patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), getPatientInfoTemplate, method.getDataStartString(), method.getDataEndString());
            } else {
                patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), getPatientInfoTemplate, method.getDataStartString(), method.getDataEndString());
            }
            if ("1".equals(method.getIncludeSplitString())) {
                patientResultString = method.getDataStartString() + patientResultString + method.getDataEndString();
            }
            //解析患者信息ID
            if (!"isBlank".equals(patientResultString)) {
                // Same fixed XPath as getPatientRecordMr; the returned patientId drives both later
                // steps.
                Map<String, String> xpathConfigs = new HashMap<>();
                xpathConfigs.put("patientId",  "//root/returnContents/returnContent/patientId");
                PatientInfoVO parse = XmlDataParser.parse(xpathConfigs, patientResultString, PatientInfoVO.class);
                patientId = parse.getPatientId();

                //查询报告信息列表的入参
                method = config.getMethod().get(1);
                // The list template receives the patientId and the requested start and end times;
                // the times are XML-escaped, the patientId is inserted as parsed.
                String itemListParamTemplate = method.getParameterTemplate();
                itemListParamTemplate = itemListParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientId)
                        .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", XmlUtil.escape(paramStartTime))
                        .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", XmlUtil.escape(paramEndTime));
                logger.info("查询报告列表接口入参： " + itemListParamTemplate);
                String dataString = "";
                if (StringUtils.isNotBlank(method.getSoapAction())) {
                    dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
                } else {
                    dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
                }
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString = method.getDataStartString() + dataString + method.getDataEndString();
                }
                logger.debug("第一次请求lis返回结果:{}", dataString);

                // The list response is parsed as an XML document, so after any re-wrapping it must
                // be well-formed XML with a single root.
                Document document = XmlUtil.parseXml(dataString);
                Element root = XmlUtil.getRootElement(document);
                // The method's dataNode XPath, evaluated from the root, selects one node per
                // report entry.
                NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                if (nodeList != null) {
                    //循环查询报告详情
                    method = config.getMethod().get(2);
                    // The template is read once, and each iteration builds a new string from it,
                    // so one report's id never leaks into the next request.
                    String paramTemplate = method.getParameterTemplate();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        String newParm = "";
                        // relationPath is evaluated relative to the current report node. Only its
                        // first match is used as the REPORTID, e.g. two matching nodes "R1" and
                        // "R2" yield just "R1".
                        NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                        if (nodeList != null && idNodeList.getLength() > 0) {
                            newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                            logger.info("第二次调用入参： " + newParm);

                            String dataString1 = "";
                            if (StringUtils.isNotBlank(method.getSoapAction())) {
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                            } else {
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                            }
                            if ("1".equals(method.getIncludeSplitString())) {
                                dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                            }
                            logger.debug("第二次调用lis反参： " + dataString1);
                            //处理成ReportData
                            ReportData data = new ReportData(type, dataString1);
                            // One ReportData per report, holding the type code and the raw detail
                            // response; reports are added in document order.
                            result.add(data);
                        } else {
                            // A report node without an id match is skipped with a warning, and the
                            // loop continues with the next node.
                            logger.warn("获取不到化验单ID节点，请查看配置");
                        }
                    }
                }
            } else {
                // The patient lookup returned "isBlank", so no report list is requested and the
                // result stays empty.
                logger.info("获取患者信息为空，即获取报告列表失败 ：");
            }
        }
        return result;
    }

    /**
     * Serialises a DOM node to an indented XML string. The default Transformer output encoding is
     * UTF-8, which matches the decoding of the byte buffer.
     */
    protected static String covertNodeToString(Node node) {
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
        // Both configuration and transform failures are logged and turned into an empty string
        // rather than thrown.
        return "";

    }
}
