/*
 * Fetches raw lab, imaging and patient-view XML from a hospital SOAP service through a chain of
 * calls. The chain is configured by position in config.getMethod(). Index 0 queries outpatient
 * visits, 1 queries admissions, 2 lists reports for a visit, and 3 fetches one report's detail, so
 * the config must keep that order. For reports, the visit numbers and patient ids from calls 0 and
 * 1 feed call 2, whose report ids feed call 3. Each detail document is wrapped as ReportData
 * tagged with the LIS or PACS type code. Empty responses or the "isBlank" marker end that branch
 * with an empty result instead of an exception.
 */
package com.df.spi.hospital.api.impl.H100089;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.IdUtil;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class H100089RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100089RemoteInterfaceCaller.class);

    /**
     * Placeholders filled after CommFunc.replaceParams: a fresh UUID per request and the current
     * time in normal format.
     */
    private static final String UUID = "{UUID}";
    private static final String LOCAL_TIME = "{LOCAL_TIME}";

    /**
     * 门诊号-- xpath
     */
    private static final String XPATH_OUTPATIENT_NUMBER = "//controlActProcess/subject/encounterEvent/id/item[@root='2.16.156.10011.1.11']/@extension";
    /**
     * 住院号 -- xpath
     */
    private static final String XPAHT_ADMISSION_NUMBER = "//controlActProcess/subject/encounterEvent/id/item[@root='2.16.156.10011.1.12']/@extension";
    /**
     * 住院号和门诊号,都取患者ID
     */
    private static final String XPATH_OUTPATIENT_PATIENTID = "//controlActProcess/subject/encounterEvent/subject/patient/id/item[@root='2.16.156.10011.2.5.1.4']/@extension";
    private static final String XPATH_REPORT_LIST = "//reports/report/@reportBillNo";

    private static final String XPATH_REPORT_TITILE = "//ClinicalDocument/title";

    /**
     * Report ids are cut out of the list response as raw text between these two markers. This only
     * works while reportStatus directly follows the reportBillNo attribute.
     */
    private static final String OPEN_REPORTID = "reportBillNo=\"";
    private static final String CLOSE_REPORTID = "\" reportStatus";

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return getReprot(param, config, DataTypeEnum.LIS.getCode());
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return getReprot(param, config, DataTypeEnum.PACS.getCode());
    }


    /**
     * Shared by the lab and imaging paths. Only the type code differs, and it tags each ReportData
     * and the warning text.
     */
    private List<ReportData> getReprot(CommonLisReportQuery param, InterfaceConfig config, String type) {
        List<ReportData> reportDatas = new ArrayList<>(10);
        // 这里获取就诊号 门诊号和住院号
        Map<String, List<String>> outpatientNumberMap = getOutpatientNumber(param, config);
        List<String> admissionNumbers = getAdmissionNumber(param, config);

        List<String> outPatientNumbers = outpatientNumberMap.get("outPatientNumbers");
        List<String> patientIds = outpatientNumberMap.get("patientIds");
        // If the outpatient query failed, the map is empty and patientIds is null. That is also
        // treated as empty, so no report calls are made.
        if (CollectionUtils.isEmpty(patientIds)) {
            logger.error("获取patientId为空,参数:{}", param);
            return Collections.emptyList();
        }
        // 获取就诊号更加详细的信息
        List<String> visitNos = new ArrayList<>(admissionNumbers);
        visitNos.addAll(outPatientNumbers);
        logger.info("=====================visitNos:{}", visitNos);
        for (String visitNo : visitNos) {
            logger.info("======================visitNo:{}", visitNo);
            // 获取报告单列表
            Method reportListMethod = config.getMethod().get(2);
            String reportListParam = reportListMethod.getParameterTemplate();
            reportListParam = CommFunc.replaceParams(reportListParam, null, param);
            // Only the first patient id is used, even when several were returned, alongside the
            // current visit number.
            reportListParam = reportListParam.replace("{" + IntefaceParamsEnum.REGNUM.getCode() + "}", visitNo).replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientIds.get(0));

            String reportListResult = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), reportListMethod.getSoapAction(), "", reportListMethod.getName(), reportListParam, reportListMethod.getDataStartString(), reportListMethod.getDataEndString(), reportListMethod.getIncludeSplitString());
            // ServiceCallerUtil may return the literal "isBlank" for an empty reply, so it is
            // checked alongside a blank string.
            if (StringUtils.isBlank(reportListResult) || "isBlank".equals(reportListResult)) {
                logger.warn("获取LIS报告列表为空,入参:{}", reportListParam);
                continue;
            }

            // 获取报告ID列表
            List<String> reportIds = StringUtils.substringsBetween(reportListResult, OPEN_REPORTID, CLOSE_REPORTID, false);
            if (CollectionUtils.isEmpty(reportIds)) {
                logger.warn("获取LIS报告ID列表为空,入参:{}", reportListParam);
                continue;
            }
            logger.info("======================visitNo:{}, reportIds:{}", visitNo, reportIds);

            Method reportDetailMethod = config.getMethod().get(3);
            for (String reportId : reportIds) {

                // 报告详情
                String reportDetailParam = reportDetailMethod.getParameterTemplate();
                // The detail template only gets its report-id placeholder replaced. No query
                // fields, UUID or time are substituted here.
                reportDetailParam = reportDetailParam.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", reportId);

                String reportDetailResult = ServiceCallerUtil.dynamicCallWsSoap(reportDetailMethod.getUrl(), reportDetailMethod.getSoapAction(), "", reportDetailMethod.getName(), reportDetailParam, reportDetailMethod.getDataStartString(), reportDetailMethod.getDataEndString(), reportDetailMethod.getIncludeSplitString());
                // A detail without any <title> element is skipped, so only documents with a title
                // are returned.
                List<String> reportTitleList = StringUtils.substringsBetween(reportDetailResult, "<title>", "</title>", false);
                if (StringUtils.isBlank(reportListResult) || CollectionUtils.isEmpty(reportTitleList)) {
                    logger.warn("获取" + type + "报告详情为空,入参:{}", reportDetailParam);
                    continue;
                }

                reportDatas.add(new ReportData(type, reportDetailResult));


            }
        }

        return reportDatas;
    }

    @Override
    public List<String> get360View(String requestId, InterfaceConfig config, ChiefComplaintQuery param) {
        logger.info("开始获取患者360视图信息,请求链ID:{}", requestId);

        List<String> result = new ArrayList<>();
        // 查询门诊号
        Method method = config.getMethod().get(0);

        // Overwrites the caller's query with a one-year window ending now before the template is
        // filled. For example, if called today, beginTime is exactly one year earlier.
        param.setBeginTime(LocalDateTimeUtil.formatNormal(LocalDateTime.now().plusYears(-1)));
        param.setEndTime(LocalDateTimeUtil.formatNormal(LocalDateTime.now()));
        String requestParam = method.getParameterTemplate();
        requestParam = CommFunc.replaceParams(requestParam, null, param);
        requestParam = requestParam.replace(UUID, IdUtil.fastSimpleUUID()).replace(LOCAL_TIME, LocalDateTimeUtil.formatNormal(LocalDateTime.now()));
        // Uses method 0, the same endpoint getOutpatientNumber uses for visit lookup, and returns
        // its raw reply unparsed.
        String requestResult = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", method.getName(), requestParam, method.getDataStartString(), method.getDataEndString(), method.getIncludeSplitString());
        if (StringUtils.isBlank(requestResult) || "isBlank".equals(requestResult)) {
            logger.error("获取360视图为空，入参：{}", requestParam);
            return Collections.emptyList();
        }
        // On success the list holds exactly one element, the whole SOAP data section.
        result.add(requestResult);
        return result;
    }

    /**
     * 获取某次就诊的门诊号
     */
    private Map<String, List<String>> getOutpatientNumber(CommonLisReportQuery param, InterfaceConfig config) {

        // Builds the request in order: query fields first, then the UUID and time placeholders,
        // then calls method 0.
        Method method = config.getMethod().get(0);
        String requestParam = method.getParameterTemplate();
        requestParam = CommFunc.replaceParams(requestParam, null, param);
        requestParam = requestParam.replace(UUID, IdUtil.fastSimpleUUID()).replace(LOCAL_TIME, LocalDateTimeUtil.formatNormal(LocalDateTime.now()));
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", method.getName(), requestParam, method.getDataStartString(), method.getDataEndString(), method.getIncludeSplitString());
        if (StringUtils.isBlank(result) || "isBlank".equals(result)) {
            logger.error("获取门诊号为空，入参：{}", requestParam);
            // An empty map signals failure. getReprot reads both keys as null and stops.
            return Collections.emptyMap();
        }
        // Both lists come from the same response. Outpatient numbers and patient ids are extracted
        // by separate XPaths and are not paired by index.
        List<String> outPatientNumbers = XmlDataParser.parseListByXpath(result, XPATH_OUTPATIENT_NUMBER);
        List<String> patientIds = XmlDataParser.parseListByXpath(result, XPATH_OUTPATIENT_PATIENTID);
        Map<String, List<String>> map = new HashMap<>(2);
        map.put("outPatientNumbers", outPatientNumbers);
        map.put("patientIds", patientIds);
        return map;
    }

    /**
     * 获取住院号
     */
    private List<String> getAdmissionNumber(CommonLisReportQuery param, InterfaceConfig config) {

        // Same request-building steps as getOutpatientNumber, but with method 1, and only visit
        // numbers are extracted.
        Method method = config.getMethod().get(1);
        String requestParam = method.getParameterTemplate();
        requestParam = CommFunc.replaceParams(requestParam, null, param);
        requestParam = requestParam.replace(UUID, IdUtil.fastSimpleUUID()).replace(LOCAL_TIME, LocalDateTimeUtil.formatNormal(LocalDateTime.now()));
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", method.getName(), requestParam, method.getDataStartString(), method.getDataEndString(), method.getIncludeSplitString());
        if (StringUtils.isBlank(result) || "isBlank".equals(result)) {
            logger.error("获取住院就诊信息为空，入参：{}", requestParam);
            return Collections.emptyList();
        }
        return XmlDataParser.parseListByXpath(result, XPAHT_ADMISSION_NUMBER);
    }
}
