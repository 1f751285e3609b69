/*
 * Fetches LIS reports from a hospital SOAP service in two rounds. The first configured method
 * lists a patient's reports by medical card number and visit number. Each report node found in
 * that response is then used to call the second configured method with its report ID. Each detail
 * response has its line breaks and CDATA markers removed, is Base64-decoded as UTF-8, and is
 * wrapped as LIS ReportData. A failure on one detail is logged and skipped, so the other reports
 * are still returned. Small helpers serialize a DOM node or reformat a timestamp, and main prints
 * a cleaned sample string.
 */
package com.df.spi.hospital.api.impl.H1000132;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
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

public class H1000132RemoteInterfaceCaller  extends RemoteInterfaceCaller {

    private final static Logger logger = LoggerFactory.getLogger(H1000132RemoteInterfaceCaller.class);

    /**
     * 两次调用,第一次调用出列表,第二次调用出明细
     * @param param
     * @return
     * @throws SdkException
     */

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // Logs the whole query as JSON before any remote call is made.
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        // Always runs the two-round flow with the LIS type code.
        return callTwice(DataTypeEnum.LIS.getCode(), config,param);
    }

    /**
     * Returns decoded detail reports; the list is empty when useFlag is not "1", the list call
     * returns nothing, or the data node XPath matches nothing. Methods must be configured in
     * order: index 0 is the list call, index 1 is the detail call.
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config,CommonLisReportQuery param){
        // The random ID only ties together the log lines of both rounds for one query.
        String requestId = UUID.randomUUID().toString();
        List<ReportData> result = new ArrayList<>();


        /*****************************调用报告列表接口~start***********************************/
        if ("1".equals(config.getUseFlag())) {
            // 根据顺序取第一个接口用于调用报告列表接口
            Method method = config.getMethod().get(0);
            String itemListParamTemplate = method.getParameterTemplate();
            // Fills {PATIENTID} and {VISITNUMBER} in the list template; a null card or visit
            // number makes String.replace throw NullPointerException, which is not caught in this
            // method.
            itemListParamTemplate = itemListParamTemplate.replace("{PATIENTID}",param.getMedicalCardNumber()).replace("{VISITNUMBER}",param.getVisitNum());
            logger.info("查询报告列表接口 requestId :{}--- 入参 ：{} ", requestId,itemListParamTemplate);

            String dataString = "";



            // The call overload depends on whether a SOAPAction is configured; without one, the
            // call goes by method name.
            if (StringUtils.isNotBlank(method.getSoapAction())) {
                // 有SoapAction，则带SoapAction调用
                dataString =  ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),method.getContentType(),method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            }else{
                // 否则按方法名调用
                dataString =  ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            }
            // The string "isBlank" is handled the same as an empty reply.
            if(StringUtils.isBlank(dataString) || "isBlank".equals(dataString)){
                logger.warn("获取报告列表为空...");
                return result;
            }

            //拼接上返回报文后面的xml标签,用于格式化解析
            if ("1".equals(method.getIncludeSplitString())) {
                // When includeSplitString is "1", the start and end strings are put back around
                // the returned text so it parses as one XML document.
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }

            /*****************************调用报告列表接口~end***********************************/

            // 开始转换出化验单ID,进行第二次调用
            org.w3c.dom.Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // The dataNode XPath should select one node per report; each node drives one detail
            // call.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(),root);

            try {
                if (nodeList == null) {
                    return result;
                }
                /********************调用明细接口开始**************************/
                // 根据顺序取第二个接口用于调用报告明细接口
                method = config.getMethod().get(1);
                // The detail call uses the second configured method; with fewer than two methods,
                // the index error is caught by the outer catch and an empty list is returned.
                String paramTemplate = method.getParameterTemplate(); // 入参模板
                // Each report node has its own try, so one bad report does not stop the rest.
                for (int i = 0; i < nodeList.getLength(); i++) {
                    try {
                    String newParm = ""; // 拼接后的模板参数

                    // 通过类似xpath的方式在nodeList结果集中获取自定义的参数信息,
                    String relationPath = method.getRelationPath();

                    // 取relationPath中的第一个路径，在当前节点下查找化验单ID节点
                    NodeList documentidNodeList = XmlUtil.getNodeListByXPath(relationPath.split(",")[0], nodeList.item(i));
                    // Only the first comma-separated entry of relationPath is used, relative to
                    // the current node; for "a/b,c" that is "a/b". The first match's text replaces
                    // {REPORTID}.
                    if(documentidNodeList != null && documentidNodeList.getLength() > 0){


                        // 获取到化验单ID节点之后替换参数模板中对应的值
                        newParm = paramTemplate.replace("{REPORTID}",documentidNodeList.item(0).getTextContent());

                        logger.info("第二次调用requestId :{}---" +
                                " 入参：{}",requestId,newParm);
                        String dataString1 = "";


                        // A failed call leaves dataString1 empty, so the blank check below skips
                        // that report.
                        try {
                            if (StringUtils.isNotBlank(method.getSoapAction())) {
                                // 有SoapAction，则带SoapAction调用
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),method.getContentType(),"",newParm, method.getDataStartString(), method.getDataEndString(),false,"");
                            }else{
                                // 否则不带SoapAction调用
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),"","","",newParm, method.getDataStartString(), method.getDataEndString(),false,"");
                            }

                        } catch (Exception e) {
                            logger.error("ServiceCallerUtil.dynamicCallWsSoap()调用失败,原因： " + e.getMessage());
                        }
                        // Skips this report but keeps looping over the remaining nodes.
                        if(StringUtils.isBlank(dataString1) || "isBlank".equals(dataString1)){
                            logger.warn("获取报告详情为空,报告ID:{}",documentidNodeList.item(0).getTextContent());
                            continue;
                        }

                        // Base64解码

                        dataString1 = dataString1.replaceAll("[\\n\\r]", "").replace("<![CDATA[", "").replace("]]]]>>", "");

                        // Decoding happens only after newlines, "<![CDATA[" and "]]]]>>" are
                        // removed; text that is still not valid Base64 throws
                        // IllegalArgumentException, which the per-report catch handles.
                        byte[] decodedBytes = Base64.getDecoder().decode(dataString1);
                        // The decoded bytes are read as UTF-8 text.
                        dataString1 = new String(decodedBytes, StandardCharsets.UTF_8);

                        /***********
                         * 赋值详情节点
                         */
                        type = DataTypeEnum.LIS.getCode();

                        // The stored type is always the LIS code, whatever type was passed in.
                        ReportData data = new ReportData(type, dataString1);

                        logger.info("base64解析后的数据:  " + JSON.toJSONString(data.getData()));

                        result.add(data);

                    }else{
                        logger.warn("获取不到化验单ID节点，请查看配置");

                    }

                    } catch (Exception e) {
                        // Logs with the loop index and the full stack trace, then moves on to the
                        // next node.
                        logger.error("处理报告明细失败 requestId :{}, 序号:{}", requestId, i, e);
                    }

                }

            } catch (Exception e) {
                // Reports decoded before the failure stay in the list that is returned.
                e.printStackTrace();
            }

        }

        /********************调用明细接口结束**************************/
        return result;
    }


    // 定义一个公共方法,用于将Node节点转换成String字符串
    protected static String covertNodeToString(Node node) {
        // Serializes the node with indentation and reads the output bytes back as UTF-8;
        // transformer setup or transform errors are logged and give "".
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
     * Rewrites "yyyy-MM-dd HH:mm:ss" as "yyyy-MM-dd'T'HH:mm:ss", so only the space between date
     * and time becomes 'T'.
     */
    protected  static String dateFormat(String inputDate){
        // 输入日期格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 输出日期格式
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Returned unchanged when parsing fails, so callers get "" for input that does not match.
        String outputDate ="";
        try {
            Date date = inputFormat.parse(inputDate);

            // 格式化输出日期
            outputDate = outputFormat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * 测试检查报告明细
     * @param args
     */
    public static  void main(String[] args){

            // Sample detail payload containing the same line breaks and trailing markers the
            // detail cleanup removes; main prints the cleaned text without decoding it.
            String aa = "2PjxFMDcgZGVzYz0i5qOA6aqM5a2Q6aG5\n" +
                    "5byC5bi45qCH5b+XIj48L0UwNz48RTA4IGRlc2M9IuajgOmqjOiuvuWkh+e8lueggSI+PC9FMDg+\n" +
                    "PEUwOSBkZXNjPSLmo4Dpqozorr7lpIflkI3np7AiPjwvRTA5PjxFMTAgZGVzYz0i57uT5p6c6K+0\n" +
                    "5piOIj48L0UxMD48RTExIGRlc2M9IuaYvuekuuW6j+WPtyI+MTM8L0UxMT48RTEyIGRlc2M9Iuaj\n" +
                    "gOmqjOWtkOmhuee8qeWGmSI+PC9FMTI+PC9zZWN0aW9uPjwvc2VjdGlvbj48L3N0cnVjdHVyZWRC\n" +
                    "b2R5PjwvY2xpbmljYWxEb2N1bWVudD4=]]]]><![CDATA[>";



        // 去除换行及CDATA标记
        System.out.println(aa.replaceAll("[\\n\\r]", "").replace("<![CDATA[", "").replace("]]]]>>", ""));

    }

}
