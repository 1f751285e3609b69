/*
 * Fetches raw XML from the hospital's SOAP services through ServiceCallerUtil and hands it back as
 * strings or as ReportData for parsing elsewhere. Each fetch runs only when the config's use flag
 * is "1". It fills placeholders in a configured Method's parameter template with XML-escaped query
 * values. For the non-LIS calls, it splits the response on the method's split text into separate
 * documents. LIS reports take two steps: a list call with method 0, then one detail call per
 * report with method 1, whose result is grafted into the matching list node and serialized.
 * escapeXml builds the request values and covertNodeToString produces the output strings.
 */
package com.df.spi.hospital.api.impl.H100009;

import cn.hutool.core.bean.BeanUtil;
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
import com.df.spi.hospital.util.CommFunc;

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

public class H100009RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100009RemoteInterfaceCaller.class);

    /**
     * 获取lis报告
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS调用接口{}", JSON.toJSONString(param));
        // Delegates to the two-step lookup and tags every resulting ReportData with the LIS type
        // code.
        return callTwiceforLis(DataTypeEnum.LIS.getCode(), config, param);
    }


    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取基本信息接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // When the use flag is anything but "1", no remote call is made and an empty list is
        // returned.
        if("1".equals(config.getUseFlag())){
            // Only the first configured method is used, so the config must hold at least one
            // Method.
            Method method = config.getMethod().get(0);
            // 调用接口 获取返回的数据 dataString
            String parameterTemplate = method.getParameterTemplate();
            // Only the ID card placeholder is filled. The value is escaped so that characters like
            // & or < cannot break the XML template, and a null ID card becomes an empty string.
            parameterTemplate = parameterTemplate.replace("{"+IntefaceParamsEnum.IDCARD.getCode()+"}", escapeXml(param.getIdCardNumber()));
            logger.info("start call method ParameterTemplate is :{}", parameterTemplate);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
            String split = method.getSplit();
            if(dataString!=null){
                // String.split treats the split text as a regular expression and drops trailing
                // empty pieces, so a response that ends with the delimiter yields no empty last
                // piece.
                String[] dataList = dataString.split(split);
                if (dataList.length!=0){
                    for (String data : dataList) {
                        //将拆分后的一个个部分xml  返回
                        if (StringUtils.isNotBlank(data)) {
                            // Split removes the delimiter, so it is appended back to each piece.
                            // With split "</p>", the response "<p>a</p><p>b</p>" yields "<p>a</p>"
                            // and "<p>b</p>". Blank pieces are left out.
                            result.add(data + split);
                        }
                    }
                }
            }
            // The whole raw response is logged once, after the split.
            logger.info("dataString for 基本信息:{}", dataString);
        }
        return result;
    }

    @Override
    @Deprecated
    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取挂号接口入参：{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            String parameterTemplate = method.getParameterTemplate();
            // Card number, start time and end time are filled. Each replace substitutes every
            // occurrence of its placeholder, and null values become empty strings through
            // escapeXml.
            parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXml(param.getMedicalCardNumber()))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeXml(param.getBeginTime()))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeXml(param.getEndTime()));
            logger.info("start call method ParameterTemplate is :{}", parameterTemplate);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
            String split = method.getSplit();
            if (dataString != null) {
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        //将拆分后的一个个部分xml  返回
                        if (StringUtils.isNotBlank(data)) {
                            result.add(data + split);
                        }
                    }
                }
            }
            logger.info("dataString for 挂号:{}", dataString);
        }
        return result;
    }

    @Override
    @Deprecated
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取病史接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        if("1".equals(config.getUseFlag())){
            Method method = config.getMethod().get(0);
            String parameterTemplate = method.getParameterTemplate();
            // Uses the same three placeholders and the same split-and-reappend handling as the
            // registration lookup.
            parameterTemplate = parameterTemplate.replace("{"+IntefaceParamsEnum.MEDICALCARDNUMBER.getCode()+"}", escapeXml(param.getMedicalCardNumber()))
                    .replace("{"+IntefaceParamsEnum.STARTTIME.getCode()+"}", escapeXml(param.getBeginTime()))
                    .replace("{"+IntefaceParamsEnum.ENDTIME.getCode()+"}", escapeXml(param.getEndTime()));
            logger.info("start call method ParameterTemplate is :{}", parameterTemplate);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
            String split = method.getSplit();
            if (dataString != null) {
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        //将拆分后的一个个部分xml  返回
                        if (StringUtils.isNotBlank(data)) {
                            result.add(data + split);
                        }
                    }
                }
            }
            logger.info("dataString for 病史:{}", dataString);
        }
        return result;
    }

    @Override
    @Deprecated
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取用药医嘱接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        if("1".equals(config.getUseFlag())){
            Method method = config.getMethod().get(0);
            String parameterTemplate = method.getParameterTemplate();
            // Uses the same placeholders as the history lookup. Only the first method in the
            // config is called.
            parameterTemplate = parameterTemplate.replace("{"+IntefaceParamsEnum.MEDICALCARDNUMBER.getCode()+"}", escapeXml(param.getMedicalCardNumber()))
                    .replace("{"+IntefaceParamsEnum.STARTTIME.getCode()+"}", escapeXml(param.getBeginTime()))
                    .replace("{"+IntefaceParamsEnum.ENDTIME.getCode()+"}", escapeXml(param.getEndTime()));
            logger.info("start call method ParameterTemplate is :{}", parameterTemplate);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
            String split = method.getSplit();
            if(dataString!=null) {
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        //将拆分后的一个个部分xml  返回
                        if (StringUtils.isNotBlank(data)) {
                            result.add(data + split);
                        }
                    }
                }
            }
            logger.info("dataString for 用药医嘱:{}", dataString);
        }
        return result;
    }

    @Override
    @Deprecated
    public List<String> getMedicineInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取药品字典接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        if("1".equals(config.getUseFlag())){
            Method method = config.getMethod().get(0);
            // The medicine dictionary template is sent exactly as configured, with no placeholders
            // substituted, so the query parameter only appears in the log.
            String parameterTemplate = method.getParameterTemplate();
            logger.info("start call method ParameterTemplate is :{}", parameterTemplate);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
            String split = method.getSplit();
            if (dataString != null) {
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        //将拆分后的一个个部分xml  返回
                        if (StringUtils.isNotBlank(data)) {
                            result.add(data + split);
                        }
                    }
                }
            }
            logger.info("dataString for 药品字典:{}", dataString);
        }
        return result;
    }
    /**
     * 准备入参,将字符串中的参数替换
     */
    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        // Builds a new InterfaceConfig from the properties of the given one; the rest of this
        // method then rewrites only the first method's template.
        InterfaceConfig newConfig = new InterfaceConfig();
        //拷贝配置对象
        BeanUtil.copyProperties(config, newConfig);
        //第一次调用走这一套
        Method newMethod = new Method();
        // Method 0 is copied into a fresh Method, and the rewritten template is set on that new
        // object.
        BeanUtil.copyProperties(newConfig.getMethod().get(0), newMethod);
        // The date format is taken from method 1, not method 0, so the config needs at least two
        // methods. CommFunc fills the template's placeholders from the query.
        String temp = CommFunc.replaceParams(newMethod.getParameterTemplate(), newConfig.getMethod().get(1).getDatetimeFormat(), param);
        newMethod.setParameterTemplate(temp);
        // The rewritten method replaces index 0 in the new config's method list.
        newConfig.getMethod().set(0, newMethod);

        return newConfig;
    }
    /**
     * Returns one ReportData per listed report whose id could be found. The result is empty when
     * the interface is disabled, when the card number is blank, or when the first call answers
     * "isBlank".
     */
    protected List<ReportData> callTwiceforLis(String type,InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        String newParm = "";
        InterfaceConfig newConfig = config;
        //判断是否启用
        if("1".equals(config.getUseFlag())&&StringUtils.isNotBlank(param.getMedicalCardNumber())) {
            //第一次调用 获取所有报告
            Method reportListMethod = newConfig.getMethod().get(0);
            // The list call fills the card number and the report start and end dates, each
            // escaped.
            String reportListTemplate = reportListMethod.getParameterTemplate()
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeXml(param.getMedicalCardNumber()))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeXml(param.getReportStartDate()))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeXml(param.getReportEndDate()));
            logger.debug("查询报告列表接口入参： " + reportListTemplate);
            // This overload also passes the SOAP action, the content type and the include-split
            // flag from method 0.
            String reportListString = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), reportListMethod.getSoapAction(), reportListMethod.getContentType(), reportListMethod.getName(), reportListTemplate, reportListMethod.getDataStartString(), reportListMethod.getDataEndString(), reportListMethod.getIncludeSplitString());
            logger.debug("第一次调用lis反参： " + reportListString);
            //第一次调用无结果时不继续处理
            if (!"isBlank".equals(reportListString)) {
                Document document = XmlUtil.parseXml(reportListString);
                Element root = XmlUtil.getRootElement(document);
                // Method 0's dataNode XPath selects one node per report from the list response.
                NodeList nodeList = XmlUtil.getNodeListByXPath(reportListMethod.getDataNode(), root);
                logger.info("第一次调用返回size:{}", nodeList.getLength());
                if (nodeList != null) {
                    //根据第一次返回的每个第二次调用的条件，循环调用结果，并将结果拼接成一个xml
                    Method reportItmeMethod = newConfig.getMethod().get(1);
                    String reportItmeParamTemplate = reportItmeMethod.getParameterTemplate();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        //从每个报告xml中获取检查ID的路径 调用第二个接口
                        newParm = "";
                        // The relationPath XPath is evaluated relative to the current report node,
                        // so it finds the id inside that report only.
                        NodeList idNodeList = XmlUtil.getNodeListByXPath(reportItmeMethod.getRelationPath(), nodeList.item(i));
                        logger.debug("准备第二次调用的idNodeList:{}", idNodeList.getLength() > 0 ? idNodeList.item(0).getTextContent() : null);
                        //拼接入参
                        if (nodeList != null && idNodeList.getLength() > 0) {
                            // Only the first matching id node is used. With ids "A1" and "A2"
                            // under one report, only "A1" reaches the detail call.
                            newParm = reportItmeParamTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", escapeXml(idNodeList.item(0).getTextContent()));
                            logger.info("第二次调用入参： " + newParm);
                            //第二次调用
                            String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(reportItmeMethod.getUrl(), reportItmeMethod.getSoapAction(), reportItmeMethod.getContentType(), reportItmeMethod.getName(), newParm, reportItmeMethod.getDataStartString(), reportItmeMethod.getDataEndString(), reportItmeMethod.getIncludeSplitString());
                            logger.debug("第二次调用lis反参： " + dataString1);
                            //按配置给返回内容补回首尾分隔文本
                            if("1".equals(reportItmeMethod.getIncludeSplitString())) {
                                // When the flag is "1", the start and end strings are put back
                                // around the detail response, restoring the bounding text before
                                // parsing.
                                dataString1 = reportItmeMethod.getDataStartString() + dataString1 + reportItmeMethod.getDataEndString();
                            }
                            //第二次调用的结果放到包报告信息的xml内
                            Document document1 = XmlUtil.parseXml(dataString1);
                            Element root1 = XmlUtil.getRootElement(document1);
                            // importNode copies the detail root into the list document, because
                            // DOM does not allow appending a node owned by another document.
                            Node n = document.importNode(root1,true);
                            //将第二个xml中的根节点添加到第一个xml中的第 i 个报告节点下面去
                            nodeList.item(i).appendChild(n);
                            // Only this report node and its appended detail are serialized as the
                            // ReportData payload.
                            ReportData data = new ReportData(type,covertNodeToString(nodeList.item(i)));
                            logger.debug("两次调用拼接xml结果：  "+JSON.toJSONString(covertNodeToString(nodeList.item(i))));
                            result.add(data);
                        } else {
                            // A report without an id node is skipped with a warning, so the result
                            // can be shorter than the list.
                            logger.warn("获取不到化验单ID节点，请查看配置");
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 对写入xml模板的文本值做转义
     */
    private static String escapeXml(String value) {
        // Null becomes the empty string, so a missing query value clears its placeholder instead
        // of failing.
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        // The five XML special characters are replaced with entities and all other characters are
        // copied unchanged. For example, "A&B<1" becomes "A&amp;B&lt;1".
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 将xml节点转换为字符串
     */
    protected static String covertNodeToString(Node node) {
        try {
            // A new transformer is created on each call, and its identity transform writes the
            // node with its whole subtree.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // Indentation spreads the serialized XML over several lines.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            transformer.transform(source, new StreamResult(baos));
            // The written bytes are decoded as UTF-8.
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError | TransformerException tfce) {
            // On a transformer error the problem is only logged and an empty string is returned,
            // so a caller can receive ReportData with empty content.
            logger.error(tfce.toString());
        }
        return "";
    }


}
