/*
 * Fetches lab (LIS) and imaging (PACS) reports and HIS patient, outpatient record, prescription,
 * examination, medicine and registration data from SOAP web services whose URLs, operation names
 * and request templates come from an InterfaceConfig. Each entry point fills in missing date
 * bounds on the query, builds a config copy whose method templates have the query values
 * substituted through CommFunc.replaceParams, and calls ServiceCallerUtil.dynamicCallWsSoap. HIS
 * results are raw text cut into records on a configured separator. Report results come from two
 * calls: the first lists report nodes, each node's id drives a second call, and the second reply
 * is grafted under that node. The static date formatters are shared by every call on every
 * instance.
 */
package com.df.spi.hospital.api.impl.H100027;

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
import com.df.spi.hospital.util.DateUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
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
 * 两次调用
 */
public class H100027RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100027RemoteInterfaceCaller.class);
    /**
     * Pattern behind SDF, which formats the default begin and end bounds, so a day's start prints
     * as yyyy-MM-dd 00:00:00, a 19-character value.
     */
    private static final String DATEFORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final SimpleDateFormat SDF = new SimpleDateFormat(DATEFORMAT);
    /**
     * Pattern with the date digits followed directly by the time, with no separator between them.
     */
    private static final SimpleDateFormat SDF_HOSPITAL = new SimpleDateFormat("yyyyMMddHH:mm:ss");
    /**
     * Parses the date-only begin and end values that replaceParams(ChiefComplaintQuery) widens to
     * full date-times.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Runs the two-step LIS fetch only when the configuration lists exactly two methods. Any other
     * count yields an empty list, and any exception is logged and also yields an empty list, so
     * the declared SdkException is never thrown from here.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            if (isLisLog()) {
                log.debug("开始调用LIS接口", JSON.toJSONString(param));
            }
            // Only the first method's template gets the query values; the second keeps its
            // report-id placeholder, which callTwice fills once per report node.
            InterfaceConfig newConfig = replaceParams(config, param);
            // The method count is read from the incoming config, not from the copy built on the
            // line above.
            if (config.getMethod().size() == 2) {
                return callTwice(DataTypeEnum.LIS.getCode(), newConfig);
            }
            return new ArrayList<>();
        } catch (Exception e) {
            log.error("请求lis失败^err:{},msg:{}", e.getMessage(), e.getStackTrace());
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 处理主询参数模板
     */
    protected InterfaceConfig replacePatientParams(InterfaceConfig config, ChiefComplaintQuery param) {
        // Builds a config copy whose first method is a fresh Method holding the filled template,
        // placed at index 0 of the copy's method list. Methods after index 0 are left as copied.
        // Unlike the LIS variant, the method's datetimeFormat is passed on even when it is blank.
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        Method newMethod = new Method();
        BeanUtil.copyProperties(newConfig.getMethod().get(0), newMethod);
        String temp = CommFunc.replaceParams(newConfig.getMethod().get(0).getParameterTemplate(),
                newConfig.getMethod().get(0).getDatetimeFormat(), param);
        newMethod.setParameterTemplate(temp);
        newConfig.getMethod().set(0, newMethod);
        return newConfig;
    }


    /**
     * 处理lis入参模板
     */
    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        // Same copy-and-fill as the patient variant: only index 0 is filled, and the date format
        // falls back to a default.
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        Method newMethod = new Method();
        BeanUtil.copyProperties(newConfig.getMethod().get(0), newMethod);
        // Example: a blank datetimeFormat formats report dates as yyyy-MM-dd; a configured value
        // such as yyyyMMdd replaces that default.
        String dateTimeFormat = "yyyy-MM-dd";
        if (StringUtils.isNotBlank(config.getMethod().get(0).getDatetimeFormat())) {
            dateTimeFormat = config.getMethod().get(0).getDatetimeFormat();
        }
        String temp = CommFunc.replaceParams(newConfig.getMethod().get(0).getParameterTemplate(), dateTimeFormat, param);
        newMethod.setParameterTemplate(temp);
        newConfig.getMethod().set(0, newMethod);
        return newConfig;
    }

    /**
     * 调用两次
     */
    @Override
    protected List<ReportData> callTwice(String type, InterfaceConfig config) {
        // The first method returns a list of report nodes. For each node, the second method is
        // called with that node's report id, and the node plus the grafted reply becomes one
        // ReportData of the given type. When useFlag is not "1", no call is made and the list
        // stays empty.
        List<ReportData> result = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            // The first call uses index 0's template, already filled with the query dates by
            // replaceParams.
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                    method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            if (isLisLog()) {
                log.debug("第一次调用lis反参： " + dataString);

            }
            dataString.replaceAll("\\r\\n", "");
            if (isLisLog()) {
                log.debug("第一次调用LIS反参去掉\\r\\n^data:{}", dataString);
            }
            // 如果包首尾，则需要添加
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            // A parse failure is not caught here; it reaches getLisReport's catch, which returns
            // an empty list.
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            NodeList nodeList = null;
            if (root != null) {
                try {
                    // dataNode is an XPath evaluated against the root, selecting one node per
                    // report. If it fails, nodeList stays null and no second calls are made.
                    nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                } catch (Exception e) {
                    log.error("解析第一次返回的参数失败^errorMsg:{} ", e.getMessage());
                    e.printStackTrace();
                }
            }
            if (nodeList != null) {
                // This template still holds the report-id placeholder, because only index 0 was
                // filled before this method was called.
                String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // 循环赋值
                    try {
                        // From here on, method refers to the second configured method, which
                        // supplies the URL, operation, relationPath and markers for every
                        // per-report call.
                        method = config.getMethod().get(1);
                        String newParm = "";
                        // relationPath is evaluated relative to the current report node, and only
                        // the first match's text is used as the id.
                        NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                        if (nodeList != null && idNodeList.getLength() > 0) {
                            // String.replace swaps every occurrence of "{" + REPORTID code + "}".
                            // Example: if the id node's text is 42, each such placeholder in the
                            // template becomes 42, and the template itself stays intact for the
                            // next node.
                            newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                            if (isLisLog()) {
                                log.debug("第二次调用入参： " + newParm);

                            }
                            // One SOAP round trip per report node, so n report nodes cost n + 1
                            // calls in all.
                            String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                                    newParm, method.getDataStartString(), method.getDataEndString());

                            if (isLisLog()) {
                                log.debug("第二次调用lis反参： " + dataString1);

                            }
                            dataString.replaceAll("\\r\\n", "");
                            if (isLisLog()) {
                                log.debug("第二次调用LIS反参去掉\\r\\n^data:{}", dataString1);
                            }
                            // 如果包首尾，则需要添加
                            if ("1".equals(method.getIncludeSplitString())) {
                                dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                            }
                            // 获取的数据添加在node
                            Document document1 = XmlUtil.parseXml(dataString1);
                            Element root1 = XmlUtil.getRootElement(document1);

                            // root1 belongs to document1. It is imported deep into the first
                            // document before appending, because DOM rejects appending a node
                            // owned by another document.
                            Node n = document.importNode(root1, true);
                            // Mutates the first document, so the serialized node holds its
                            // original children followed by the second reply's root as its last
                            // child.
                            nodeList.item(i).appendChild(n);
                            ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                            if (isLisLog()) {
                                log.debug("两次调用拼接xml结果：  " + JSON.toJSONString(covertNodeToString(nodeList.item(i))));
                            }
                            result.add(data);
                        } else {
                            if (isLisLog()) {
                                log.warn("获取不到化验单ID节点，请查看配置");
                            }
                        }
                    } catch (Exception e) {
                        log.error("lis二次调用失败，原因可能是时间处理问题： " + e.getMessage());
                    }
                }
            }
        }
        // Holds only the nodes that had an id and whose second call and parse succeeded.
        return result;
    }


    /**
     * 同步基本信息
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

        // Queries HIS patient base data with one call and returns the reply cut into records.
        // Logging is gated by isHisBaseLog.
        if (isHisBaseLog()) {
            log.debug("查询基本信息^data:{}", JSON.toJSONString(param));
        }

        // This overload rewrites the caller's query dates in place and fills every configured
        // method's template, not only the first.
        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        // The gate reads the incoming config; with any value other than "1", an empty list is
        // returned.
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                    method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            if (isHisBaseLog()) {
                log.debug("调用HIS基本信息反参^data:{} " + dataString);
            }
            // 如果包首尾，则需要添加
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            // split is a regular expression for String.split, so characters such as | or . act as
            // regex operators unless escaped in the configuration.
            String split = method.getSplit();
            if (dataString != null) {
                // String.split drops the delimiter and any trailing empty pieces, and the loop
                // adds the delimiter back. Example: "A#B#" with split "#" gives "A#" and "B#".
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        if (StringUtils.isNotBlank(data)) {
                            res.add(data + split);
                        }
                    }
                }
            }
        }
        if (isHisBaseLog()) {
            log.debug("调用基本信息返回结果数量^size:{}", res.size());
        }
        return res;
    }

    /**
     * 修改时间格式
     */
    @Override
    public InterfaceConfig replaceParams(InterfaceConfig config, ChiefComplaintQuery param) {
        // A value shorter than 15 characters is taken as a yyyy-MM-dd date and reformatted through
        // DateUtils.formatDateTime. A 19-character yyyy-MM-dd HH:mm:ss value is left as is. The
        // caller's query object is changed in place.
        try {
            // A null or unparsable begin time throws into the catch below, which skips the
            // end-time step too, and filling goes on with whatever values the query then holds.
            if (param.getBeginTime().length() < 15) {
                Date date = DATE_FORMAT.parse(param.getBeginTime());
                param.setBeginTime(DateUtils.formatDateTime(date));
            }
            if (param.getEndTime().length() < 15) {
                Date end = DATE_FORMAT.parse(param.getEndTime());
                param.setEndTime(DateUtils.formatDateTime(end));
            }
            log.debug("处理日期格式^beginTime:{}, endTime:{}", param.getBeginTime(), param.getEndTime());
        } catch (Exception e) {
            // 不处理
            log.debug("处理日期格式失败^beginTime:{},endTime:{}", param.getBeginTime(), param.getEndTime());
        }
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        // Every method gets a fresh Method with its own datetimeFormat applied, so both steps of a
        // two-call setup receive the query values.
        for (int i = 0; i < newConfig.getMethod().size(); i++) {
            Method newMethod = new Method();
            BeanUtil.copyProperties(newConfig.getMethod().get(i), newMethod);
            String temp = CommFunc.replaceParams(newConfig.getMethod().get(i).getParameterTemplate(),
                    newConfig.getMethod().get(i).getDatetimeFormat(), param);
            newMethod.setParameterTemplate(temp);
            newConfig.getMethod().set(i, newMethod);
        }
        return newConfig;
    }

    /**
     * 同步门诊病历
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // With no begin time, the range starts 29 days before the current moment, keeping the
        // current time of day rather than midnight. It is formatted with SDF at 19 characters, so
        // replaceParams leaves it unchanged.
        if (StringUtils.isEmpty(param.getBeginTime())) {
            log.debug("查询HIS门诊病历信息beginTime为null,默认29天之前");
            LocalDateTime thirtyDaysAgo = LocalDateTime.now().minusDays(29);
            param.setBeginTime(SDF.format(DateUtils.as(thirtyDaysAgo)));
        }
        if (StringUtils.isEmpty(param.getEndTime())) {
            log.debug("查询HIS门诊病历信息endTime为null,默认当天");
            // LocalTime.MAX makes the default end the last instant of today, so records from the
            // whole current day fall inside the range.
            LocalDateTime today_end = LocalDateTime.of(LocalDate.now(), LocalTime.MAX);
            param.setEndTime(SDF.format(DateUtils.as(today_end)));
        }
        log.debug("开始调用HIS门诊病例信息接口^data:{}", JSON.toJSONString(param));
        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        // Single call using the filled first method; the reply is split into records the same way
        // as in getHisPatient.
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            new ArrayList<>();

            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                    method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            log.debug("调用HIS门诊病例信息反参^data:{} " + dataString);

            // 如果包首尾，则需要添加
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            String split = method.getSplit();
            if (dataString != null) {
                // Each non-blank piece is kept with the separator appended, and no content filter
                // is applied here.
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        if (StringUtils.isNotBlank(data)) {
                            res.add(data + split);
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * 同步HIS门诊处方-医嘱用药信息
     */
    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // Missing bounds default to the start and end of today; these values are then filled into
        // the templates.
        if (StringUtils.isEmpty(param.getBeginTime())) {
            log.debug("beginTime为null,默认当天");
            LocalDateTime today_start = LocalDateTime.of(LocalDate.now(), LocalTime.MIN);
            param.setBeginTime(SDF.format(DateUtils.as(today_start)));
        }
        if (StringUtils.isEmpty(param.getEndTime())) {
            log.debug("查询HIS门诊处方-医嘱用药信息endTime为null,默认当天");
            LocalDateTime today_end = LocalDateTime.of(LocalDate.now(), LocalTime.MAX);
            param.setEndTime(SDF.format(DateUtils.as(today_end)));
        }

        log.debug("开始调用HIS门诊处方-医嘱用药信息接口^data:{}", JSON.toJSONString(param));
        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                    method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            log.debug("调用HIS门诊处方-医嘱用药信息反参^length:{},data:{} ",dataString.length(),dataString);

            // 如果包首尾，则需要添加
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            String split = method.getSplit();
            if (dataString != null) {
                // Only records that contain the medication keyword are kept, so other order types
                // returned by the same service are dropped.
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        if (StringUtils.isNotBlank(data) && data.contains("用药")) {
                            res.add(data + split);
                        }
                    }
                }
            }
        }
        log.debug("调用HIS门诊处方-医嘱用药信息反参^size:{}", res.size());
        return res;
    }

    /**
     * 同步HIS门诊处方-医嘱检查信息
     */
    @Override
    public List<String> getMedicalExamination(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // Same flow as the medication fetch, with the same today-only defaults for missing bounds.
        if (StringUtils.isEmpty(param.getBeginTime())) {
            log.debug("beginTime为null,默认当天");
            LocalDateTime today_start = LocalDateTime.of(LocalDate.now(), LocalTime.MIN);
            param.setBeginTime(SDF.format(DateUtils.as(today_start)));
        }
        if (StringUtils.isEmpty(param.getEndTime())) {
            log.debug("查询HIS门诊处方-医嘱检查信息endTime为null,默认当天");
            LocalDateTime today_end = LocalDateTime.of(LocalDate.now(), LocalTime.MAX);
            param.setEndTime(SDF.format(DateUtils.as(today_end)));
        }

        log.debug("开始调用HIS门诊处方-医嘱检查信息接口^data:{}", JSON.toJSONString(param));
        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                    method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            log.debug("调用HIS门诊处方-医嘱检查信息反参^data:{} " + dataString);

            // 如果包首尾，则需要添加
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            String split = method.getSplit();
            if (dataString != null) {
                String[] dataList = dataString.split(split);
                if (dataList.length != 0) {
                    for (String data : dataList) {
                        // Only records that contain the examination keyword are kept, so the two
                        // order fetches can share one service and reply format.
                        if (StringUtils.isNotBlank(data) && data.contains("检查")) {
                            res.add(data + split);
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * 查询PACS信息
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // Every exception inside, including reply parsing, is logged and turned into an empty
        // list.
        try {
            // Missing report dates default to the start and end of today, formatted with SDF.
            if (StringUtils.isEmpty(param.getReportStartDate())) {
                log.debug("beginTime为null,默认当天");
                LocalDateTime today_start = LocalDateTime.of(LocalDate.now(), LocalTime.MIN);
                param.setReportStartDate(SDF.format(DateUtils.as(today_start)));
            }
            if (StringUtils.isEmpty(param.getReportEndDate())) {
                log.debug("查询pacs信息endTime为null,默认当天");
                LocalDateTime today_end = LocalDateTime.of(LocalDate.now(), LocalTime.MAX);
                param.setReportEndDate(SDF.format(DateUtils.as(today_end)));
            }
            log.debug("开始调用pacs信息接口^data:{}", JSON.toJSONString(param));
            // The LIS overload fills only the first method, with yyyy-MM-dd as the fallback date
            // format, and the filled copy replaces the local config reference.
            config = replaceParams(config, param);
            Method method = config.getMethod().get(0);
            String parameterTemplate = method.getParameterTemplate();

            List<ReportData> res = new ArrayList<>();
            // Runs the same two-step flow as callTwice inline, but does not check the method count
            // first, and every result is tagged "PACS".
            if ("1".equals(config.getUseFlag())) {
                String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                        parameterTemplate, method.getDataStartString(), method.getDataEndString());
                log.debug("调用PACS第一次信息反参^data:{} " + dataString);

                // 如果包首尾，则需要添加
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString = method.getDataStartString() + dataString + method.getDataEndString();
                }
                Document document = XmlUtil.parseXml(dataString);
                Element root = XmlUtil.getRootElement(document);
                NodeList nodeList = null;
                if (root != null) {
                    try {
                        nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
                    } catch (Exception e) {
                        log.error("解析第一次返回的参数失败^errorMsg:{} ", e.getMessage());
                        e.printStackTrace();
                    }
                }
                log.debug("第一次调用返回pacs信息size:{}", nodeList.getLength());
                if (nodeList != null) {
                    // Requires a second configured method. With fewer, this read throws and the
                    // outer catch returns an empty list.
                    String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        // 循环赋值
                        try {
                            method = config.getMethod().get(1);
                            String newParm = "";
                            // relationPath selects the report id under each first-call node, as in
                            // the LIS flow.
                            NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                            if (nodeList != null && idNodeList.getLength() > 0) {
                                // Every placeholder occurrence is replaced with the node's id
                                // text, while paramTemplate stays unchanged for later nodes.
                                newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                                if (isLisLog()) {
                                    log.debug("第二次调用pacs入参： " + newParm);

                                }
                                String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                                        newParm, method.getDataStartString(), method.getDataEndString());
                                if (isLisLog()) {
                                    log.debug("第二次调用pacs反参： " + dataString1);

                                }
                                dataString.replaceAll("\\r\\n", "");
                                if (isLisLog()) {
                                    log.debug("第二次调用pacs反参去掉\\r\\n^data:{}", dataString1);
                                }
                                // 如果包首尾，则需要添加
                                if ("1".equals(method.getIncludeSplitString())) {
                                    dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                                }
                                // 获取的数据添加在node
                                Document document1 = XmlUtil.parseXml(dataString1);
                                Element root1 = XmlUtil.getRootElement(document1);

                                // Deep import into the first document is needed before the reply
                                // root can be appended to a node of that document.
                                Node n = document.importNode(root1, true);
                                nodeList.item(i).appendChild(n);
                                // The serialized node holds the first-call data with the second
                                // reply appended as its last child.
                                ReportData data = new ReportData("PACS", covertNodeToString(nodeList.item(i)));
                                if (isLisLog()) {
                                    log.debug("两次调用拼接xml结果：  " + JSON.toJSONString(covertNodeToString(nodeList.item(i))));
                                }
                                res.add(data);
                            } else {
                                if (isLisLog()) {
                                    log.warn("获取不到化验单ID节点，请查看配置");
                                }
                            }
                        } catch (Exception e) {
                            log.error("lis二次调用失败，原因可能是时间处理问题： " + e.getMessage());
                        }
                    }
                }
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            log.error("请求pacs失败");
            return new ArrayList<>();
        }
    }

    /**
     * 同步GetMedicineInfo
     */
    @Override
    public List<String> getMedicineInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

        // Missing bounds default to the whole of today before the single call to the medicine
        // service.
        if (StringUtils.isEmpty(param.getBeginTime())) {
            log.debug("beginTime为null,默认当天");
            LocalDateTime today_start = LocalDateTime.of(LocalDate.now(), LocalTime.MIN);
            param.setBeginTime(SDF.format(DateUtils.as(today_start)));
        }
        if (StringUtils.isEmpty(param.getEndTime())) {
            log.debug("查询药品信息endTime为null,默认当天");
            LocalDateTime today_end = LocalDateTime.of(LocalDate.now(), LocalTime.MAX);
            param.setEndTime(SDF.format(DateUtils.as(today_end)));
        }

        log.debug("开始调用药品信息接口^data:{}", JSON.toJSONString(param));
        // Dates are normalised in place and all method templates are filled before the call.
        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                    method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            log.debug("调用药品信息反参^data:{} " + dataString);

            // 如果包首尾，则需要添加
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            String split = method.getSplit();
            if (dataString != null) {
                // Unlike the patient and order fetches, there is no empty-array check before the
                // loop, which is harmless because iterating an empty array does nothing.
                String[] dataList = dataString.split(split);
                for (String data : dataList) {
                    if (StringUtils.isNotBlank(data)) {
                        res.add(data + split);
                    }
                }
            }
        }
        log.debug("药品信息查询successful!size:{}", res.size());
        return res;
    }


    /**
     * 同步挂号信息
     */
    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

        // Missing bounds default to today. Messages here and below are written only when
        // isRegisterLog is on, but failures are always logged.
        if (StringUtils.isEmpty(param.getBeginTime())) {
            if (isRegisterLog()) {
                log.debug("beginTime为null,默认当天");
            }
            LocalDateTime today_start = LocalDateTime.of(LocalDate.now(), LocalTime.MIN);
            param.setBeginTime(SDF.format(DateUtils.as(today_start)));
        }
        if (StringUtils.isEmpty(param.getEndTime())) {
            if (isRegisterLog()) {
                log.debug("endTime为null,默认当天");
            }
            LocalDateTime today_end = LocalDateTime.of(LocalDate.now(), LocalTime.MAX);
            param.setEndTime(SDF.format(DateUtils.as(today_end)));
        }
        if (isRegisterLog()) {
            log.debug("开始调用挂号信息接口^data:{}", JSON.toJSONString(param));
        }
        List<String> res = new ArrayList<>();
        // Exceptions from filling, the call or splitting are caught, logged, and leave whatever
        // records were already collected in res.
        try {
            InterfaceConfig newConfig = replaceParams(config, param);
            if ("1".equals(config.getUseFlag())) {
                Method method = newConfig.getMethod().get(0);
                String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                        method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
                // 如果包首尾，则需要添加
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString = method.getDataStartString() + dataString + method.getDataEndString();
                }
                String split = method.getSplit();
                if (dataString != null) {
                    // The reply is split and the separator re-appended to each non-blank piece, as
                    // in the other HIS fetches.
                    String[] dataList = dataString.split(split);
                    for (String data : dataList) {
                        if (StringUtils.isNotBlank(data)) {
                            res.add(data + split);
                        }
                    }
                }
            }
            if (isRegisterLog()) {
                log.debug("挂号信息查询successful!size:{}", res.size());
            }
        } catch (Exception e) {
            log.error("调用挂号信息失败^errorMsg:{}", e.getMessage());
        }
        if (isRegisterLog()) {
            log.debug("挂号信息查询完成!size:{}", res.size());
        }
        // The list is empty when useFlag is not "1" or when the call failed before any record was
        // added.
        return res;
    }

}
