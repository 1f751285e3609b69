/*
 * Fetches LIS and PACS reports by chaining two configured SOAP calls. The first, method index 0,
 * sends the patient's medical card number and returns XML whose data-node matches each identify a
 * patient. For every match the second, method index 1, fetches report XML, which is cut into one
 * returnContent fragment per report and wrapped as ReportData tagged with the report type. Nothing
 * is fetched unless the config's use flag is "1", and the config must hold at least two methods.
 */
package com.df.spi.hospital.api.impl.H100064;

import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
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

public class H100064RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100064RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param,  InterfaceConfig config){
        // LIS keeps the full medical card number in the second call.
        return callTwice(DataTypeEnum.LIS.getCode(), config,param);
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param,  InterfaceConfig config){
        log.info("PACS 开始解析 ");
        // PACS runs the same chain; only the card number sent in the second call differs.
        return callTwice(DataTypeEnum.PACS.getCode(), config,param);
    }
    /**
     * Returns an empty list when the use flag is not "1" or the first call's XPath finds no nodes;
     * results from all patient nodes are gathered into one list.
     */
    protected List<ReportData> callTwice(String type,  InterfaceConfig config,CommonLisReportQuery param) {
        List<ReportData> result = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            String medicalCardNumber = param.getMedicalCardNumber();
            //获取sick id
            String getPIDParameterTemplate = method.getParameterTemplate().replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER + "}", medicalCardNumber);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                    method.getSoapAction(), method.getName(), getPIDParameterTemplate, method.getDataStartString(), method.getDataEndString());
            // When includeSplitString is "1", the configured start and end strings are put back
            // around the returned data before it is parsed as XML.
            if ("1".equals(method.getIncludeSplitString())) dataString = method.getDataStartString() + dataString + method.getDataEndString();
            log.info("数据获取dataString: {}", dataString);
            Document document = XmlUtil.parseXml(dataString);

            Element root = XmlUtil.getRootElement(document);

            // Each node selected by dataNode drives one call of the second method.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (nodeList != null) {
                String paramMedicalCardNumber = param.getMedicalCardNumber();
                // The template is read once, and every loop pass fills a fresh copy, so
                // placeholders from one patient node never leak into the next.
                String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // 按sick id获取报告
                    method = config.getMethod().get(1);
                    String newParm = "";
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    if (DataTypeEnum.PACS.getCode().equals(type)) {
                        // For PACS the card number sent drops its first seven characters; LIS uses
                        // it whole.
                        paramMedicalCardNumber = param.getMedicalCardNumber().substring(7);
                    }
                    if (nodeList != null && idNodeList.getLength() > 0) {
                        // relationPath is evaluated relative to the current node, and only the
                        // first match's text fills the patient id placeholder.
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", idNodeList.item(0).getTextContent());
                        newParm = newParm.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", paramMedicalCardNumber);
                        String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                                method.getSoapAction(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        // Splitting on the closing tag strips it from each piece. For
                        // "<returnContent>A</returnContent><returnContent>B</returnContent>",
                        // split drops the trailing empty string, leaving "<returnContent>A" and
                        // "<returnContent>B". Each then becomes, for example,
                        // "<returnContent>A<name>N</name></returnContent>".
                        String[] dataArrays = dataString1.split("</returnContent>");

                        for (int j = 0; j < dataArrays.length; j++) {
                            dataArrays[j] = dataArrays[j] + "<name>" + param.getPatientName() + "</name>";
                            dataArrays[j] = dataArrays[j] + "</returnContent>";
                            // Pieces without an opening tag, such as text after the last closing
                            // tag, are discarded.
                            if (dataArrays[j].contains("<returnContent>")) {
                                ReportData data = new ReportData(type, dataArrays[j]);
                                result.add(data);
                            }
                        }

                    } else {
                        // A node whose relationPath finds no id is skipped with a warning, and the
                        // loop continues.
                        log.warn("获取不到SICK ID节点，请查看配置");
                    }
                }
            }
        }
        return result;
    }

}
