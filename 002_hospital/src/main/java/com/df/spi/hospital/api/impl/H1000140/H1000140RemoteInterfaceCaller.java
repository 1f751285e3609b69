/*
 * Fetches LIS reports in two SOAP round trips configured by the interface config. The first method
 * entry queries a report list for a card number and date range, and the second is called once per
 * listed report to fetch its content. callTwice drives the flow, and dateFormat reshapes the query
 * dates into the form the list template expects. Each detail response becomes one ReportData
 * tagged with the data type. One random request id is logged with both calls so a run's log lines
 * can be matched.
 */
package com.df.spi.hospital.api.impl.H1000140;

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
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

public class H1000140RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000140RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(),config,param);
    }


    /**
     *
     * 连续调用两次接口，第一次请求报告列表，第二次逐条请求报告内容
     */
    protected List<ReportData> callTwice(String type,InterfaceConfig config,CommonLisReportQuery param){
        // Shared by every log line of this invocation, including each per-report detail call.
        String requestId= UUID.randomUUID().toString();
        List<ReportData> result = new ArrayList<>();
        // A start or end date that fails to parse becomes an empty string, so its placeholder is
        // replaced with nothing instead of aborting the call.
        String paramStartTime = dateFormat(param.getReportStartDate());
        String paramEndTime = dateFormat(param.getReportEndDate());
        // Any use flag other than "1" returns an empty list without calling the remote service.
        if("1".equals(config.getUseFlag())) {
            // Index 0 holds the list query and index 1 the detail query, so the config needs at
            // least two method entries once list nodes are found.
            Method method = config.getMethod().get(0);
            String itemListParamTemplate = method.getParameterTemplate();
            // 检索条件赋值
            itemListParamTemplate = itemListParamTemplate.replace("{"+ IntefaceParamsEnum.MEDICALCARDNUMBER.getCode()+"}", StringUtils.defaultString(param.getMedicalCardNumber()))
                    .replace("{"+IntefaceParamsEnum.STARTTIME.getCode()+"}",paramStartTime)
                    .replace("{"+IntefaceParamsEnum.ENDTIME.getCode()+"}",paramEndTime);
            logger.info("查询报告列表接口 requestId :{}--- 入参 ：{} ", requestId,itemListParamTemplate);
            String dataString="";
            // With a SOAP action configured, the overload that sends it is used; otherwise the
            // action is omitted.
            if(StringUtils.isNotBlank(method.getSoapAction())){
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), itemListParamTemplate,
                        method.getDataStartString(), method.getDataEndString());
            }else {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate,
                        method.getDataStartString(), method.getDataEndString());
            }

            //是否在调用结果数据后拼接 包裹起始标签和结束标签符号
            if("1".equals(method.getIncludeSplitString())){
                // Re-wraps the extracted payload in the configured start and end markers so that
                // it parses as a single rooted XML document.
                dataString=method.getDataStartString()+dataString+method.getDataEndString();
            }
            // 解析dataString 请求列表解析后的xml
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement (document);
            // Each node matched by the configured data-node XPath stands for one report in the
            // list.
            NodeList nodeList =XmlUtil.getNodeListByXPath(method.getDataNode(),root);
            if(nodeList != null){
                // 第二次调用的方法配置
                method = config.getMethod().get(1);
                //循环拿到模板
                String paramTemplate = method.getParameterTemplate();
                //获取分组数据
                for (int i = 0; i < nodeList.getLength(); i++) {
                    String newParm = "";
                    //解析列表  拿到化验单ID
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(),nodeList.item(i));
                    if (idNodeList!=null&& idNodeList.getLength()>0){
                        newParm =paramTemplate.replace("{"+ IntefaceParamsEnum.REPORTID.getCode()+"}",idNodeList.item(0).getTextContent());
                        logger.info("第二次调用requestId :{}--- 入参：{}",requestId,newParm);
                        String dataString1 = "";
                        try {
                            if(StringUtils.isNotBlank(method.getSoapAction())){
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", "",newParm,
                                        method.getDataStartString(), method.getDataEndString(),false,"");

                            }else {
                                dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), "", "", "" ,newParm,
                                        method.getDataStartString(), method.getDataEndString(),false,"");

                            }
                        } catch (Exception e){
                            logger.error("ServiceCallerUtil.dynamicCallWsSoap()调用失败,原因： "+e.getMessage());
                        }
                        //是否在调用结果数据后拼接 包裹起始标签和结束标签符号
                        if("1".equals(method.getIncludeSplitString())){
                            dataString1=method.getDataStartString()+dataString1+method.getDataEndString();
                        }
                        //拼接XML数据   每次for循环创建新的对象，避免数据放到了一起
                        ReportData data= new ReportData(type, dataString1);
                        logger.info("两次调用拼接xml结果：  "+JSON.toJSONString(data.getData()));
                        result.add(data);
                    }else {
                        // Reports whose id node is missing are skipped, so the result may hold
                        // fewer entries than the list had.
                        logger.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }
        }
        return result;
    }

    /**
     * 将节点转换为字符串
     */
    protected static String covertNodeToString(Node node){
        try{
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty("indent","yes");

            DOMSource source= new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            transformer.transform(source,new StreamResult(baos));
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        }catch (TransformerFactoryConfigurationError tfce){
            logger.error(tfce.toString());
        }catch (TransformerException te){
            logger.error(te.toString());
        }
        return "";
    }

    /**
     * 时间格式转化 2023-12-01 16:01:00  转成  2023-12-01T16:01:00
     */
    protected static String dateFormat(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        String outputDate="";
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing. A non-matching string prints a stack trace and yields "". For example,
            // 2023-12-01 16:01:00 becomes 2023-12-01T16:01:00.
            Date date = inputFormat.parse(inputDate);
            outputDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }



}
