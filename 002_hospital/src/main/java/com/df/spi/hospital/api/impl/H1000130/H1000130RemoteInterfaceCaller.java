/*
 * Calls SOAP services for HIS patient data and for LIS reports. Patient data comes from one call
 * to the first configured method, and the raw response is returned unchanged. Reports take two
 * rounds: the first method returns a list document, and a configured XPath picks the report nodes
 * from it. For each node, the second method is called with that node's report ID. Each detail
 * response's root is grafted under its list node, and that node is then serialized into one report
 * record.
 */
package com.df.spi.hospital.api.impl.H1000130;

import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H1000130RemoteInterfaceCaller extends RemoteInterfaceCaller
{
    private static final Logger logger = LoggerFactory.getLogger(H1000130RemoteInterfaceCaller.class);


    /**
     * Always returns a one-element list holding the raw response, even when it is blank or the
     * "isBlank" marker; emptiness is only logged.
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException
    {
        List<String> result = new ArrayList<>(5);

        Method method = config.getMethod().get(0);
        // Query values are filled into the first method's template, with dates formatted by that
        // method's datetime format.
        String reqParam = CommFunc.replaceParams(method.getParameterTemplate(),method.getDatetimeFormat(),param);
        logger.info("开始获取患者基本信息...");

        // Sends an empty content type here, whereas the report calls pass the method's configured
        // one.
        String reqResult = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getSoapAction(),"",method.getName(),
                reqParam,method.getDataStartString(),method.getDataEndString(),method.getIncludeSplitString());

        if(StringUtils.isBlank(reqResult) || "isBlank".equals(reqResult))
        {
            logger.warn("获取患者基本信息为空！入参：{}",reqParam);
        }
        result.add(reqResult);

        return result;
    }

    /**
     * 获取检验报告（先获取报告列表，然后获取报告详情）
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config)
    {
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }
    /**
     * 分两步调用服务获取数据
     * 1.调用方法[0]获取报告列表
     * 2.调用方法[1]传入报告ID获取报告详情
     * 3.将报告详情节点追加到对应的报告节点后返回
     * @param type 数据类型
     * @param config 对接服务配置
     * @param param 业务数据
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param)
    {
        // Requires at least two configured methods: index 0 lists reports and index 1 fetches one
        // report's details.
        List<ReportData> result=new ArrayList<>();
        //是否启用-检验报告
        if("1".equals(config.getUseFlag())) {
            Method reportMethod = config.getMethod().get(0);

            logger.info("开始获取报告列表...");

            //输入XML入参
            String reportParam= CommFunc.replaceParams(reportMethod.getParameterTemplate(), reportMethod.getDatetimeFormat(), param);
            //调用服务
            String reportResult= ServiceCallerUtil.dynamicCallWsSoap(reportMethod.getUrl(),reportMethod.getSoapAction(),reportMethod.getContentType(),reportMethod.getName(),
                    reportParam,reportMethod.getDataStartString(),reportMethod.getDataEndString(),reportMethod.getIncludeSplitString());


            //验证返回结果
            if(StringUtils.isBlank(reportResult) || "isBlank".equals(reportResult))
            {
                // A blank list response, or the literal "isBlank", ends the call with no records
                // and no detail requests.
                logger.warn("获取报告列表为空...");
                return result;
            }
            //转docment对象
            Document document=XmlUtil.parseXml(reportResult);
            //转root Element对象
            Element root= XmlUtil.getRootElement(document);
            //通过xpath获取NodeList
            NodeList nodeList=XmlUtil.getNodeListByXPath(reportMethod.getDataNode(),root);
            if(nodeList!=null)
            {
                //通过报告ID获取报告项目
                Method itemMethod=config.getMethod().get(1);
                for(int i=0;i<nodeList.getLength();i++)
                {
                    //通过xpath获取报告ID节点
                    Node n=XmlUtil.getNodeByXPath(itemMethod.getRelationPath(),nodeList.item(i));

                    if(n==null)
                    {
                        logger.info("未获取到reportId...");
                    }else {
                        //输入XML入参
                        String itemParam = itemMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", n.getTextContent());
                        logger.info("开始获取报告详情，报告ID：{}", n.getTextContent());

                        //调用服务
                        String itemResult = ServiceCallerUtil.dynamicCallWsSoap(itemMethod.getUrl(), itemMethod.getSoapAction(), itemMethod.getContentType(), itemMethod.getName(),
                                itemParam, itemMethod.getDataStartString(), itemMethod.getDataEndString(), itemMethod.getIncludeSplitString());

                        //验证返回结果
                        if (StringUtils.isBlank(itemResult) || "isBlank".equals(itemResult)) {
                            logger.warn("获取报告详情为空,报告ID:{}", n.getTextContent());
                        }else{
                            //转docment对象
                            Document item_document=XmlUtil.parseXml(itemResult);
                            //转root Element对象
                            Element item_root= XmlUtil.getRootElement(item_document);
                            //将当前节点导入到root documment中
                            Node n1=document.importNode(item_root,true);
                            //将节点追加到root documment中
                            nodeList.item(i).appendChild(n1);

                            // The serialized report node now carries the list fields plus the
                            // nested detail, and it becomes one record tagged with the given type.
                            ReportData data=new ReportData(type,covertNodeToString(nodeList.item(i)));

                            result.add(data);
                        }
                    }
                }
            }



        }
        return result;
    }
}
