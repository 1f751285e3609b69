/*
 * Fetches one hospital's lab reports over SOAP in two rounds and returns each report as raw XML
 * tagged with a data type. The first configured method returns a report list, and for each list
 * entry the second method is called with two keys read from that entry. Each detail response is
 * grafted into its list entry, and the entry is then serialized. An entry whose first BBH value
 * starts with eight zeros is tagged as a microbiology report; every other entry keeps the caller's
 * type. Nothing is fetched unless the config's use flag is "1".
 */
package com.df.spi.hospital.api.impl.H1000123;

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

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H1000123RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000123RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig hospitalCode) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(), hospitalCode, param);
    }

    /**
     * The config must hold at least two methods: index 0 is the list query and index 1 is the
     * detail query. Results come back in list order, and entries lacking either key are skipped.
     */
    protected List<ReportData> callTwice(String type, InterfaceConfig hospitalCode, CommonLisReportQuery param) {
        // A random ID tags every log line of this call so that the two rounds can be matched up in
        // the logs.
        String requestId = UUID.randomUUID().toString();
        List<ReportData> result = new ArrayList<>();
        //查询条件 开始时间
        String paramStartTime = param.getReportStartDate();

        //查询条件 结束时间
        String paramEndTime = param.getReportEndDate();

        logger.debug("ccrm查询开始时间requestId :{}---paramStartTime ：{} ", requestId, paramStartTime);
        logger.debug("ccrm查询结束时间requestId :{}---paramEndTime ： {}", requestId, paramEndTime);
        logger.debug("ccrm查询传入的就诊卡号requestId :{}--- MedicalCardNumber： {}", requestId, param.getMedicalCardNumber());
        logger.debug("ccrm查询传入的患者姓名requestId :{}---  PatientName： {}", requestId, param.getPatientName());

        // Any other flag value, including null, returns an empty list without any remote call.
        if ("1".equals(hospitalCode.getUseFlag())) {
            Method method = hospitalCode.getMethod().get(0);
            String itemListParamTemplate = method.getParameterTemplate();

            // Placeholders are written as {code} and use the enum codes; a null query field
            // becomes an empty string, so the placeholder is removed rather than left in the
            // request.
            itemListParamTemplate = itemListParamTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", StringUtils.defaultString(param.getMedicalCardNumber()))
                    .replace("{" + IntefaceParamsEnum.PATIENTNAME.getCode() + "}", StringUtils.defaultString(param.getPatientName()))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", StringUtils.defaultString(paramStartTime))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", StringUtils.defaultString(paramEndTime));

            logger.info("查询报告列表接口 requestId :{}--- 入参 ：{} ", requestId, itemListParamTemplate);
            String dataString = "";
            // A configured SOAP action selects the overload that sends it; otherwise the call is
            // made without one.
            if (StringUtils.isNotBlank(method.getSoapAction())) {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            } else {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
            }
            // When the flag is "1", the configured start and end markers are added back around the
            // response, so the fragment has the outer element it needs to parse.
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            //根据接口url通过dom的xmlutil转换为通用的xml
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // Each node matched by the dataNode XPath is one report entry, and each is queried for
            // details.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);

            if (nodeList != null) {
                // The method variable now refers to the detail query for the rest of the loop.
                method = hospitalCode.getMethod().get(1);
                String paramTemplate = method.getParameterTemplate();
                //根据报告列表迭代查询明细  多次调用 拼接xml
                for (int i = 0; i < nodeList.getLength(); i++) {
                    String newParm = "";
                    String relationPath = method.getRelationPath();
                    // relationPath holds two comma-separated XPaths evaluated against the current
                    // entry: the first gives the BBH key and the second the TXMH key. Only the
                    // first match of each is used.
                    NodeList BBHNodeList = XmlUtil.getNodeListByXPath(relationPath.split(",")[0], nodeList.item(i));
                    NodeList TXMHNodeList = XmlUtil.getNodeListByXPath(relationPath.split(",")[1], nodeList.item(i));

                    if (BBHNodeList != null && BBHNodeList.getLength() > 0 && TXMHNodeList != null && TXMHNodeList.getLength() > 0) {
                        newParm = paramTemplate.replace("{BBH}", BBHNodeList.item(0).getTextContent())
                                .replace("{TXMH}", TXMHNodeList.item(0).getTextContent());
                        logger.info("第二次调用requestId :{}--- 入参：{}", requestId, newParm);
                        String dataString1 = "";
                        if (StringUtils.isNotBlank(method.getSoapAction())) {
                            dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        } else {
                            dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        }
                        if ("1".equals(method.getIncludeSplitString())) {
                            dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                        }


                        Document document1 = XmlUtil.parseXml(dataString1);
                        Element root1 = XmlUtil.getRootElement(document1);
                        // The detail root comes from another Document, so it has to be imported
                        // into the list document before it can be appended under the current
                        // entry.
                        Node n = document.importNode(root1, true);
                        nodeList.item(i).appendChild(n);

                        //是否微生物报告
                        String reportId = "";
                        // The entry is serialized after the detail is appended, so the first <BBH>
                        // found may lie in the list entry itself or in the grafted detail.
                        String report = covertNodeToString(nodeList.item(i));
                        //bbh报告编号
                        int startIndex = report.indexOf("<BBH>");
                        int endIndex = report.indexOf("</BBH>");
                        if (startIndex != -1 && endIndex != -1) {
                            reportId = report.substring(startIndex + "<BBH>".length(), endIndex);
                        }
                        // For example, a BBH of 00000000123 marks a microbiology report; an entry
                        // with no BBH tag leaves reportId empty and keeps the caller's type.
                        if (reportId.startsWith("00000000")) {
                            // Empty <Item/> elements are removed from microbiology output only.
                            ReportData data = new ReportData(DataTypeEnum.MICROBE.getCode(), covertNodeToString(nodeList.item(i)).replace("<Item/>", ""));
                            logger.info("两次调用拼接xml结果：  " + JSON.toJSONString(data.getData()));
                            result.add(data);
                        } else {
                            ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                            logger.info("两次调用拼接xml结果：  " + JSON.toJSONString(data.getData()));
                            result.add(data);
                        }

                    } else {
                        // The entry is skipped and the loop moves on to the next one.
                        logger.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }
        }
        return result;
    }
}
