/*
 * Fetches hospital patient data, outpatient records, lab (LIS) reports and imaging (PACS) reports
 * by calling configured SOAP web services through ServiceCallerUtil. The patient and record
 * methods call the first configured method once and split the returned text by a configured
 * separator. The report methods first copy the config and fill its template placeholders from the
 * query, then pass it to callTwice. There, the first call returns XML that lists reports; each
 * listed node's requisition id drives a second call, whose XML root is appended under that node
 * before the node becomes a ReportData. Work happens only when the config's use flag is "1";
 * otherwise an empty list is returned.
 */
package com.df.spi.hospital.api.impl.H100043;

import cn.hutool.core.bean.BeanUtil;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements the query methods of CommonRemoteInterfaceCaller, with replaceParams and callTwice
 * overridden for this service's report lookup.
 */
public class H100043RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H100043RemoteInterfaceCaller.class);


    /**
     * 获取HIS基本信息实现类
     *
     * @param param  请求参数
     * @param config 配置文件
     * @return 按分隔符切分后的数据列表
     * @throws SdkException
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用HIS基本信息接口^data:{}", JSON.toJSONString(param));

        // The use flag is read from the caller's config, not from the copy. Only "1" triggers the
        // call; any other value, including null, returns the empty list.
        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(),
                                                                    method.getParameterTemplate(),
                                                                    method.getDataStartString(), method.getDataEndString());
            log.info("调用HIS门诊病例信息反参^data:{} " + dataString);
            // 构建返回数据
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            String split = method.getSplit();
            if (dataString != null) {
                // String.split treats the separator as a regular expression and drops trailing
                // empty pieces. With separator ";", the text "p1;p2;" yields "p1" and "p2", and
                // each is stored with the separator re-appended as "p1;" and "p2;". Blank pieces
                // are skipped.
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        if (org.apache.commons.lang3.StringUtils.isNotBlank(data)) {
                            res.add(data + split);
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * 获取HIS门诊病例信息实现类
     *
     * @param param  请求参数
     * @param config 配置文件
     * @return 按分隔符切分后的数据列表
     * @throws SdkException
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用HIS门诊病例信息接口^data:{}", JSON.toJSONString(param));

        // Same flow as getHisPatient: one SOAP call, optional marker wrapping, then a split into
        // separator-terminated entries.
        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            List<String> ctParts = new ArrayList<>();
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(),
                                                                    method.getParameterTemplate(),
                                                                    method.getDataStartString(), method.getDataEndString());
            log.info("调用HIS门诊病例信息反参^data:{} " + dataString);
            // 构建返回数据
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            String split = method.getSplit();
            if (dataString != null) {
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        if (org.apache.commons.lang3.StringUtils.isNotBlank(data)) {
                            res.add(data + split);
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * LIS实现类
     *
     * @param param  方法参数
     * @param config 配置文件
     * @return 返回报告数据
     * @throws SdkException
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用LIS接口，参数：{}", param);
        InterfaceConfig newConfig = replaceParams(config, param);
        // LIS reports go through the two-step callTwice lookup, tagged with the LIS type code.
        return this.callTwice(DataTypeEnum.LIS.getCode(), newConfig);
    }

    /**
     * PACS实现类
     *
     * @param param  方法参数
     * @param config 配置文件
     * @return 返回报告数据
     * @throws SdkException
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用PACS接口，参数：{}", param);
        InterfaceConfig newConfig = replaceParams(config, param);
        // PACS uses the same two-step lookup as LIS. Only the type code and the size logging
        // differ.
        List<ReportData> reportData = this.callTwice(DataTypeEnum.PACS.getCode(), newConfig);
        log.info("pacs接口结果^size:{}, data:{}", reportData.size(), reportData);
        return reportData;
    }

    /**
     * 将字符串类型进行处理，避免null数据
     */
    private String convertString(String input) {
        // Null or empty input becomes "". Passing null as the replacement to String.replace would
        // throw a NullPointerException.
        if (StringUtils.isEmpty(input)) {
            return "";
        }
        return input;
    }

    /**
     * 参数替换函数，将config文件中占位的字符替换为真实值
     */
    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        // The copies keep placeholder filling from changing the shared config. The method list is
        // rebuilt from a fresh copy of the first method plus the original second method, so the
        // config must hold at least two methods. Arrays.asList gives a fixed-size list, and
        // callTwice only reads the second method.
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        Method method = newConfig.getMethod().get(0);
        Method newMethod = new Method();
        BeanUtil.copyProperties(method, newMethod);
        newConfig.setMethod(Arrays.asList(newMethod, newConfig.getMethod().get(1)));
        String parameterTemplate = newMethod.getParameterTemplate();
        // 将模板中的{}参数替换成真实值
        parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}",
                                                      this.convertString(param.getMedicalCardNumber()));

        String paramStartTime = "";
        String paramEndTime = "";
        String datetimeFormat = "";
        try {
            // datetimeFormat is always empty at this point, so both formatters use the same
            // pattern. Parsing and re-formatting therefore normalise the query dates, such as
            // padding single-digit fields to two digits, rather than changing their layout.
            if (org.apache.commons.lang3.StringUtils.isEmpty(datetimeFormat)) {
                datetimeFormat = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
            SimpleDateFormat standard = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (StringUtils.isNotEmpty(param.getReportStartDate())) {
                Date tempDate = standard.parse(param.getReportStartDate());
                paramStartTime = df.format(tempDate);
            }
            if (StringUtils.isNotEmpty(param.getReportEndDate())) {
                Date tempDate = standard.parse(param.getReportEndDate());
                paramEndTime = df.format(tempDate);
            }
        } catch (ParseException e) {
            log.error(e.getMessage());
        }
        log.info("开始时间：{}", paramStartTime);
        log.info("结束时间：{}", paramEndTime);
        parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", paramStartTime);
        parameterTemplate = parameterTemplate.replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", paramEndTime);
        // Only the copied method receives the filled template; the caller's config keeps its
        // placeholders.
        newMethod.setParameterTemplate(parameterTemplate);
        return newConfig;
    }

    /**
     * 方法级联调用
     */
    @Override
    public List<ReportData> callTwice(String type, InterfaceConfig config) {
        List<ReportData> result = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            log.info("获取到的配置文件的method^methods:{}", config.getMethod());
            Method method = config.getMethod().get(0);
            log.info("第一次调用参数^param:{}", method.getParameterTemplate());
            // The first call uses the first method and its already-filled template to fetch the
            // list of reports.
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(),
                                                                    method.getParameterTemplate(),
                                                                    method.getDataStartString(), method.getDataEndString());
            log.info("获取到第一次接口调用返回的结果^response:{}", dataString);
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            // The first response, after optional marker wrapping, must be well-formed XML for the
            // report nodes to be found.
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            NodeList nodeList = null;
            // XPath errors are swallowed and leave nodeList null, in which case no reports are
            // returned.
            try {
                nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            } catch (Exception ignored) {
            }
            if (nodeList != null) {
                log.info("准备第二次调用webService接口^数量:{}", nodeList.getLength());
                // The raw template is read once outside the loop, so each iteration replaces the
                // requisition placeholder in a fresh copy of the unfilled text.
                String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    method = config.getMethod().get(1);
                    String newParm = "";
                    // The relation path is evaluated relative to the i-th report node, and only
                    // the text of its first match is used as the requisition number.
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    log.info("准备第二次调用webService接口^size:{}", idNodeList.getLength());
                    if (nodeList != null && idNodeList.getLength() > 0) {
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}",
                                                        idNodeList.item(0).getTextContent());
                        String dataStartString = method.getDataStartString();
                        String dataEndString = method.getDataEndString();

                        log.info("第二次请求参数^newParm:{}, startString:{}, endString:{}", newParm, dataStartString, dataEndString);
                        // The second call uses the second method's URL, action and name with the
                        // per-report parameter text.
                        String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "",
                                                                                 method.getName(),
                                                                                 newParm, dataStartString, dataEndString, "", false);
                        if ("1".equals(method.getIncludeSplitString())) {
                            dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                        }
                        // Four LIS result fields are wrapped in CDATA so that characters such as
                        // "<" or "&" in ranges and units do not break parsing. For example, a
                        // range "<5" becomes "<![CDATA[<5]]>". Only exact, attribute-free tags
                        // match, and the wrapping also runs for PACS responses.
                        dataString1 = dataString1.replace("<lisresult_ref_min>", "<lisresult_ref_min><![CDATA[")
                                .replace("</lisresult_ref_min>", "]]></lisresult_ref_min>");
                        dataString1 = dataString1.replace("<lisresult_ref_max>", "<lisresult_ref_max><![CDATA[")
                                .replace("</lisresult_ref_max>", "]]></lisresult_ref_max>");
                        dataString1 = dataString1.replace("<lisresult_ref_range>", "<lisresult_ref_range><![CDATA[")
                                .replace("</lisresult_ref_range>", "]]></lisresult_ref_range>");
                        dataString1 = dataString1.replace("<lisresult_unit>", "<lisresult_unit><![CDATA[")
                                .replace("</lisresult_unit>", "]]></lisresult_unit>");
                        Document document1 = XmlUtil.parseXml(dataString1);
                        Element root1 = XmlUtil.getRootElement(document1);
                        // The second response's root belongs to a different Document. It must be
                        // deep-imported into the first document before it can be appended, or the
                        // DOM rejects it.
                        Node n = document.importNode(root1, true);
                        nodeList.item(i).appendChild(n); // 将第二次接口返回的数据拼接到第一次数据的后面
                        // The report node, now holding the detail XML as its last child, is
                        // serialised and stored with the type code.
                        ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                        log.info("拼接结果^data:{}", data);
                        result.add(data);
                    } else {
                        // Report nodes without a requisition id are skipped, so the result can
                        // hold fewer entries than the first response lists.
                        log.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }
        }
        // The list is empty when the flag is not "1", the XPath fails, or no node yields a
        // requisition id.
        return result;
    }

}
