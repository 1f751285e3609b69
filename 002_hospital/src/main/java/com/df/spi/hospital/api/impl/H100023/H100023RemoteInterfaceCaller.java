/*
 * Fetches patient details and lab and imaging reports from a hospital's SOAP services. An
 * InterfaceConfig drives each call through its ordered Method list, which supplies the URL,
 * operation name, parameter template and response markers. Each public operation fills query
 * values into a template and calls ServiceCallerUtil.dynamicCallWsSoap, often passing a value from
 * one response (patient code, visit number, requisition ID) into the next call's template. Lab
 * results go through callTwice, which joins each listed report with its detail response in one
 * DOM. Imaging results go through callPacs, which loops over visit numbers; report nodes are
 * serialized by covertNodeToString and wrapped in ReportData.
 */
package com.df.spi.hospital.api.impl.H100023;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H100023.vo.GetPatientVisitNoVo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

/**
 * Each operation reads config.getMethod() by position, so a config must list its methods in the
 * order that operation expects. Index 0 is the first call and 1 the follow-up; for lab reports,
 * index 2 is the patient lookup that runs before both.
 */
public class H100023RemoteInterfaceCaller extends RemoteInterfaceCaller {

	private static final Logger logger = LoggerFactory.getLogger(H100023RemoteInterfaceCaller.class);

	/**
	 * 获取患者信息
	 * @param param 入参
	 * @param config 配置项
	 * @return
	 * @throws SdkException 异常
	 */
	@Override
	public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		logger.info("获取患者信息接口入参", JSON.toJSONString(param));
		List<String> result = new ArrayList<>();
        // replacePatientParams fills only method 0's template from the query. The filled copy
        // lives in newConfig, so the Method object at index 0 of config keeps its placeholders for
        // the next request.
        InterfaceConfig newConfig = replacePatientParams(config, param);
        //newConfig.getMethod().get(0) 第一次调用接口 -> 查询患者信息接口
        Method getPatientInfoMethod = newConfig.getMethod().get(0);
        logger.info("查询患者信息接口入参： " + getPatientInfoMethod.getParameterTemplate());
        String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(),
                getPatientInfoMethod.getParameterTemplate(), getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        logger.info("查询患者信息接口反参： " + patientInfodataString);
        // 将查询到的结果进行拼接
        if ("1".equals(getPatientInfoMethod.getIncludeSplitString())) {
        	// With the include flag set to "1", the configured start and end markers are put back
        	// around the returned text, so the caller receives the marked-up fragment instead of
        	// only the inner content.
        	patientInfodataString = getPatientInfoMethod.getDataStartString() + patientInfodataString + getPatientInfoMethod.getDataEndString();
        }
        // This method adds exactly one entry: the response string, wrapped or not.
        result.add(patientInfodataString);
		return result;
	}

	/**
	 * 获取主诉现病史
	 * @param param 入参
	 * @param config 配置项
	 * @return
	 * @throws SdkException 异常
	 */
	@Override
	public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		logger.info("获取主诉现病史接口入参", JSON.toJSONString(param));
        InterfaceConfig newConfig = replacePatientParams(config, param);
        //newConfig.getMethod().get(0) 第一次调用接口 -> 查询患者信息接口
        Method getPatientInfoMethod = newConfig.getMethod().get(0);
        logger.info("查询患者信息接口入参： " + getPatientInfoMethod.getParameterTemplate());
        String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(),
                getPatientInfoMethod.getParameterTemplate(), getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        // The patient code is the text between the first <patientCode> and </patientCode> tags; 13
        // is the length of "<patientCode>", so ...<patientCode>A12</patientCode>... yields "A12".
        // If either tag is absent, indexOf returns -1, substring throws and the whole call fails.
        String patientCode = patientInfodataString.substring(patientInfodataString.indexOf("<patientCode>") + 13, patientInfodataString.indexOf("</patientCode>"));
        logger.info("查询患者信息接口反参： " + patientInfodataString);
        
		List<String> result = new ArrayList<>();
        //newConfig.getMethod().get(1) 第二次调用接口 -> 获取主诉现病史
        Method getPatientRecordMrMethod = newConfig.getMethod().get(1);
        logger.info("获取主诉现病史接口入参： " + getPatientRecordMrMethod.getParameterTemplate());
        String getPatientRecordMrTemplate = getPatientRecordMrMethod.getParameterTemplate();
        // Only the PATIENTID placeholder is replaced, and on a local copy of the template, so
        // method 1 in the config stays reusable for later requests.
        getPatientRecordMrTemplate = getPatientRecordMrTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientCode);
        String patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientRecordMrMethod.getUrl(), getPatientRecordMrMethod.getName(),
        		getPatientRecordMrTemplate, getPatientRecordMrMethod.getDataStartString(), getPatientRecordMrMethod.getDataEndString());
        logger.info("获取主诉现病史接口反参： " + patientRecordMrdataString);
        // 将查询到的结果进行拼接
        if ("1".equals(getPatientRecordMrMethod.getIncludeSplitString())) {
        	patientRecordMrdataString = getPatientRecordMrMethod.getDataStartString() + patientRecordMrdataString + getPatientRecordMrMethod.getDataEndString();
        }
        result.add(patientRecordMrdataString);
		return result;
	}

    /**
     * 获取LIS报告列表
     *
     * @param param  入参
     * @param config 配置项
     * @return
     * @throws SdkException 异常
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        // replaceParams fills method 2, the patient lookup that callTwice runs first; the
        // templates of methods 0 and 1 are filled later from response values.
        InterfaceConfig newConfig = replaceParams(config, param);
        return callTwice(DataTypeEnum.LIS.getCode(), newConfig, param);
    }

    /**
     * 获取PACS报告列表
     *
     * @param param  入参
     * @param config 配置项
     * @return
     * @throws SdkException 异常
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用PACS接口{}", JSON.toJSONString(param));
        // The config is passed as is: callPacs itself fills the IDCARD placeholder of method 0 and
        // the PATIENTID placeholder of method 1.
        return callPacs(DataTypeEnum.PACS.getCode(), config, param);
    }

    /**
     * Copies config into a new InterfaceConfig and builds a new Method from entry 2 with its
     * template filled by CommFunc.replaceParams, using that entry's datetimeFormat. The new Method
     * is stored at index 2, so the Method object originally at that index is not modified. The
     * config needs at least three methods, or get(2) throws IndexOutOfBoundsException.
     */
    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        Method newMethod = new Method();
        BeanUtil.copyProperties(newConfig.getMethod().get(2), newMethod);
        String temp = CommFunc.replaceParams(newConfig.getMethod().get(2).getParameterTemplate(), newConfig.getMethod().get(2).getDatetimeFormat(), param);
        newMethod.setParameterTemplate(temp);
        newConfig.getMethod().set(2, newMethod);
        return newConfig;
    }
    
    /**
     * Same steps as replaceParams, but for entry 0 and a ChiefComplaintQuery, so the config needs
     * at least one method.
     */
    protected InterfaceConfig replacePatientParams(InterfaceConfig config, ChiefComplaintQuery param) {
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        Method newMethod = new Method();
        BeanUtil.copyProperties(newConfig.getMethod().get(0), newMethod);
        String temp = CommFunc.replaceParams(newConfig.getMethod().get(0).getParameterTemplate(), newConfig.getMethod().get(0).getDatetimeFormat(), param);
        newMethod.setParameterTemplate(temp);
        newConfig.getMethod().set(0, newMethod);
        return newConfig;
    }


    /**
     * 查询PACS报告
     *
     * @param type   报告大项
     * @param config 配置
     * @param param  参数
     * @return List<ReportData>
     */
    private List<ReportData> callPacs(String type, InterfaceConfig config, CommonLisReportQuery param) {
        // Method 0 looks up the patient's visits by ID card number, then method 1 is called once
        // per visit with that visit's JZXH value in the PATIENTID slot. Each returned data node
        // becomes one ReportData, so one patient can yield reports from several visits.
        List<ReportData> result = new ArrayList<>();
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        logger.info("ccrm查询pacs开始时间paramStartTime ：{} ", paramStartTime);
        logger.info("ccrm查询pacs结束时间paramEndTime ： {}", paramEndTime);
        // Any useFlag other than "1" skips all calls and returns an empty list.
        if ("1".equals(config.getUseFlag())) {
        	Method getPatientInfoMethod = config.getMethod().get(0);
            String visitNoParameterTemplate = getPatientInfoMethod.getParameterTemplate();
            visitNoParameterTemplate = visitNoParameterTemplate.replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", param.getIdCardNumber());
            logger.info("查询患者就诊序号接口入参： " + visitNoParameterTemplate);
            String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(),
            		visitNoParameterTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
            // This response is wrapped in the start and end markers whatever the include flag
            // says, so the string handed to XmlUtil.xmlToMap below always carries them.
            String patientVisitNoDataString = getPatientInfoMethod.getDataStartString() + patientInfodataString + getPatientInfoMethod.getDataEndString();
            logger.info("查询患者就诊序号接口反参： " + patientVisitNoDataString);
            
            // 将xml转换为vo对象
	        GetPatientVisitNoVo getPatientVisitNoVo = BeanUtil.mapToBean(XmlUtil.xmlToMap(patientVisitNoDataString.trim()), GetPatientVisitNoVo.class, true);
            
            // The visit response is turned into a map and bound onto GetPatientVisitNoVo; each
            // Item supplies the JZXH value used as the patient ID of the next call.
            for(GetPatientVisitNoVo.Item ss : getPatientVisitNoVo.Item) {
            	
                String patientCode = ss.JZXH;
            	Method method = config.getMethod().get(1);
                String itemListParamTemplate = method.getParameterTemplate();
                // The template is read fresh from method 1 on each pass, so every visit starts
                // from the raw placeholder.
                itemListParamTemplate = itemListParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientCode);
                logger.info("查询pacs报告列表接口入参： " + itemListParamTemplate);
                String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                        itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
                logger.info("第一次调用pacs反参： " + dataString);
                // 将查询到的结果进行拼接
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString = method.getDataStartString() + dataString + method.getDataEndString();
                }
                // Wrapping DESCRIPTION content in CDATA lets report text that contains characters
                // such as < or & be parsed without breaking the XML.
                dataString = dataString.replace("<DESCRIPTION>","<DESCRIPTION><![CDATA[").replace("</DESCRIPTION>","]]></DESCRIPTION>");
                Document document = XmlUtil.parseXml(dataString);
                Element root = XmlUtil.getRootElement(document);
                // method.getDataNode() is an XPath evaluated from the root that selects the report
                // nodes; each selected node is handled separately below.
                NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                
                
    	        if (nodeList != null) {
    	            //循环
    	            for (int i = 0; i < nodeList.getLength(); i++) {
    	            	try {
    	                    // Each report node has its own try, so a failure on one node does not
    	                    // stop the loop over the rest.
    	                    NodeList reportDateNodeList = XmlUtil.getNodeListByXPath("EXAM_DATE_TIME", nodeList.item(i));
    	                    String datetimeFormat = "yyyy-MM-dd HH:mm:dd";
    	                    Date paramStartDate = null;
    	                    Date paramEndDate = null;
    	                    Date lisDate = null;
    	                    String lisTime = "";
    	                    // A node is added only when it has an EXAM_DATE_TIME child and none of
    	                    // the parses below throws; a ParseException skips just this node
    	                    // through the catch.
    	                    if (nodeList != null && reportDateNodeList.getLength() > 0) {
    	                        lisTime = reportDateNodeList.item(0).getTextContent();
    	                        logger.info("获取pacs报告时间lisTime： {}", lisTime);
    	                        SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
    	                        if (StringUtils.isNotEmpty(paramStartTime)) {
    	                            paramStartDate = df.parse(paramStartTime);
    	                        }

    	                        if (StringUtils.isNotEmpty(paramEndTime)) {
    	                            paramEndDate = df.parse(paramEndTime);
    	                        }

    	                        if (StringUtils.isNotEmpty(paramEndTime)) {
    	                            lisDate = df.parse(lisTime);
    	                        }
    	                        
                                // The whole report node, including the CDATA-wrapped description,
                                // is serialized and stored under the PACS type code.
                                ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                                logger.info("一份Pacs xml结果：  "+JSON.toJSONString(data.getData()) );
                                result.add(data);
                                
    	                    } else {
    	                        logger.warn("获取不到pacs报告时间节点，请查看配置");
    	                    }
    	                } catch (Exception e) {
    	                    // The failure is logged at info level and the loop continues with the
    	                    // next node.
    	                    logger.info("PACS调用失败，原因可能是时间处理问题： " + e.getMessage());
    	                }
    	            }
    	        }
            }
        }
        return result;
    }

    /**
     * 第二次调用接口
     *
     * @param type   报告大项
     * @param config 配置
     * @param param  参数
     * @return List<ReportData>
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        // Method 2, already filled by replaceParams, returns the patient code, and method 0 lists
        // the patient's reports. For each report in the requested date range, method 1 fetches the
        // detail by requisition ID, and that detail is appended inside the report's node before
        // serialization.
        List<ReportData> result = new ArrayList<>();
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        logger.info("ccrm查询开始时间paramStartTime ：{} ", paramStartTime);
        logger.info("ccrm查询结束时间paramEndTime ： {}", paramEndTime);

        // Any useFlag other than "1" skips all calls and returns an empty list.
        if ("1".equals(config.getUseFlag())) {
            Method getPatientInfoMethod = config.getMethod().get(2);
            logger.info("查询患者信息接口入参： " + getPatientInfoMethod.getParameterTemplate());
            String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(),
                    getPatientInfoMethod.getParameterTemplate(), getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
            // The patient code is extracted the same way as in getPatientRecordMr; a response
            // without both tags throws here.
            String patientCode = patientInfodataString.substring(patientInfodataString.indexOf("<patientCode>") + 13, patientInfodataString.indexOf("</patientCode>"));
            logger.info("查询患者信息接口反参： " + patientInfodataString);

            Method method = config.getMethod().get(0);
            String itemListParamTemplate = config.getMethod().get(0).getParameterTemplate();
            // The PATIENTID placeholder of method 0 takes the patient code found by the lookup.
            itemListParamTemplate = itemListParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientCode);
            logger.info("查询报告列表接口入参： " + itemListParamTemplate);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                    itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            logger.info("第一次调用lis反参： " + dataString);
            // 将查询到的结果进行拼接
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // 获取报告列表的dataNode
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            // 获取化验单ID
            if (nodeList != null) {
                //循环
            	String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                // paramTemplate was read once, unfilled, so each report's replace starts from the
                // raw template and never carries the previous report's requisition ID.
                for (int i = 0; i < nodeList.getLength(); i++) {
                    try {
                        // ReportTime is looked up inside the current report node, not across the
                        // whole document.
                        NodeList reportDateNodeList = XmlUtil.getNodeListByXPath("ReportTime", nodeList.item(i));
                        String datetimeFormat = "yyyy-MM-dd";
                        Date paramStartDate = null;
                        Date paramEndDate = null;
                        Date lisDate = null;
                        String lisTime = "";
                        if (nodeList != null && reportDateNodeList.getLength() > 0) {
                            lisTime = reportDateNodeList.item(0).getTextContent();
                            logger.info("获取报告时间lisTime： {}", lisTime);
                            // DateFormat.parse reads only the leading yyyy-MM-dd part, so a
                            // ReportTime that also carries a time of day is compared by day alone;
                            // the bounds and the report date all use this same format.
                            SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
                            if (StringUtils.isNotEmpty(paramStartTime)) {
                                paramStartDate = df.parse(paramStartTime);
                            }

                            if (StringUtils.isNotEmpty(paramEndTime)) {
                                paramEndDate = df.parse(paramEndTime);
                            }

                            if (StringUtils.isNotEmpty(paramEndTime)) {
                                lisDate = df.parse(lisTime);
                            }

                            // Both bounds are inclusive, so a report dated on the start day or the
                            // end day is kept.
                            if (lisDate.compareTo(paramStartDate) >= 0 && lisDate.compareTo(paramEndDate) <= 0) {
                                method = config.getMethod().get(1);
                                String newParm = "";
                                // Method 1's relationPath is an XPath evaluated inside the current
                                // report node to find its requisition ID; only the first match is
                                // used.
                                NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                                if (nodeList != null && idNodeList.getLength() > 0) {
                                    // 将化验单ID丢入方法参数的模板中
                                    newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", idNodeList.item(0).getTextContent());
                                    logger.info("第二次调用入参： " + newParm);
                                    String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                                            newParm, method.getDataStartString(), method.getDataEndString());
                                    logger.info("第二次调用lis反参： " + dataString1);
                                    // 将查询到的结果进行拼接
                                    if ("1".equals(method.getIncludeSplitString())) {
                                        dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                                    }
                                    // 将第二次的报告列表拼接到node里
                                    Document document1 = XmlUtil.parseXml(dataString1);
                                    Element root1 = XmlUtil.getRootElement(document1);

                                    //将第二次查询到的根节点导入第一次的document，添加到node i里面
                                    Node n =  document.importNode(root1, true);
                                    nodeList.item(i).appendChild(n);
                                    // The node is serialized after the append, so each ReportData
                                    // holds the report entry with its detail nested inside.
                                    ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                                    logger.info("两次调用拼接xml结果：  "+JSON.toJSONString(data.getData()));
                                    result.add(data);
                                } else {
                                    logger.warn("获取不到化验单ID节点，请查看配置");
                                }
                            }
                        } else {
                            logger.warn("获取不到化报告时间节点，请查看配置");
                        }
                    } catch (Exception e) {
                        // The failure is logged at info level and the loop continues with the next
                        // report.
                        logger.info("lis二次调用失败，原因可能是时间处理问题： " + e.getMessage());
                    }
                }
            }
        }
        return result;
    }

    /**
     * 将Node对象转换成String
     *
     * @param node 节点
     * @return String
     */
    protected static String covertNodeToString(Node node) {
        // A new transformer serializes the node with indentation. Under Transformer defaults the
        // output starts with an XML declaration and is UTF-8 encoded, which matches the decoding
        // below. On a transformer failure the error is logged and an empty string is returned, so
        // callers get a ReportData with empty data instead of an exception.
        try {
            Transformer transformer = TransformerFactory.newInstance()
                    .newTransformer();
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

}
