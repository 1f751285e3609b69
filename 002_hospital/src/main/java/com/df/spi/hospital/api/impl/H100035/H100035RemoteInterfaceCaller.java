/*
 * Fetches LIS reports from a SOAP web service in two stages. The first configured method lists a
 * patient's reports for a date range. For each listed report, the second method is then called
 * with that report's id to get its details. getLisReport only logs and delegates to callTwice,
 * which returns one ReportData per detail response, tagged with the LIS type code. Nothing is
 * fetched unless the config's useFlag is "1".
 */
package com.df.spi.hospital.api.impl.H100035;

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

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * @Description:wsdl方式
 */
public class H100035RemoteInterfaceCaller extends RemoteInterfaceCaller {

    public static final Logger logger = LoggerFactory.getLogger(H100035RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    private List<ReportData> callTwice(String type, InterfaceConfig config, CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        // The query's start and end dates go into the template exactly as given, with no
        // reformatting.
        String paramStartTime = param.getReportStartDate();
        String paramEndTime = param.getReportEndDate();
        logger.info("ccrm查询开始时间paramStartTime ：{} ",paramStartTime );
        logger.info("ccrm查询结束时间paramEndTime ： {}" , paramEndTime );

        if ("1".equals(config.getUseFlag())) {
            // Method index 0 must be the report-list call and index 1 the detail call. The method
            // list needs at least two entries as soon as the list response yields a node list.
            Method reportListMethod = config.getMethod().get(0);
            // Each {code} placeholder is replaced literally. The card number and both dates must
            // be non-null, because String.replace throws NullPointerException on a null
            // replacement.
            String parameterTemplate = reportListMethod.getParameterTemplate()
                    .replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", param.getMedicalCardNumber())
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", paramStartTime)
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", paramEndTime);
            logger.info("查询LIS信息接口入参："+parameterTemplate );
            String reportListString = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), reportListMethod.getSoapAction(),
                    reportListMethod.getName(), parameterTemplate, reportListMethod.getDataStartString(), reportListMethod.getDataEndString());
            logger.info("查询到LIS信息接口反参："+reportListString);

            // When includeSplitString is "1", the response is surrounded with the configured start
            // and end strings, so the text handed to the XML parser begins and ends with them.
            if ("1".equals(reportListMethod.getIncludeSplitString())) {
                reportListString = reportListMethod.getDataStartString() + reportListString + reportListMethod.getDataEndString();
            }
            Document document = XmlUtil.parseXml(reportListString);
            Element root = XmlUtil.getRootElement(document);
            // dataNode is an XPath evaluated from the root element, and each matched node stands
            // for one listed report.
            NodeList nodeList = XmlUtil.getNodeListByXPath(reportListMethod.getDataNode(), root);
            if (nodeList != null) {
                String reportItmeParamTemplate = config.getMethod().get(1).getParameterTemplate();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    Method reportItmeMethod = config.getMethod().get(1);
                    String newParm = "";
                    // relationPath is evaluated relative to the current report node, and only the
                    // text of its first match is used as the report id.
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(reportItmeMethod.getRelationPath(), nodeList.item(i));
                    if (nodeList != null && idNodeList.getLength() > 0) {
                        newParm = reportItmeParamTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                        logger.info("第二次调用入参： " + newParm);
                        String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(reportItmeMethod.getUrl(), reportItmeMethod.getSoapAction(),
                                reportItmeMethod.getContentType(), reportItmeMethod.getName(), newParm, reportItmeMethod.getDataStartString(),
                                reportItmeMethod.getDataEndString());
                        logger.info("第二次调用lis反参： " + dataString1);
                        if ("1".equals(reportItmeMethod.getIncludeSplitString())) {
                            dataString1 = reportItmeMethod.getDataStartString() + dataString1 + reportItmeMethod.getDataEndString();
                        }
                        // Each detail response becomes its own ReportData. A report whose id path
                        // matches nothing is skipped with a warning, so the result can be shorter
                        // than the node list.
                        ReportData data = new ReportData(type, dataString1);
                        result.add(data);
                    } else {
                        logger.warn("获取不到ID节点，请查看配置");
                    }
                }
            }
        }
        return result;
    }
}
