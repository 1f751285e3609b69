/*
 * Bridges one hospital's systems into the shared report interface: a login call forwards a token
 * to a SOAP service, and a report call merges four database queries into one list of lab reports.
 * systemLogin fills the first configured method's parameter template and returns the raw service
 * response. getLisReport runs getAZF, getSperm, getSemen and getDp in that order, each reading the
 * DbInfo entry at its fixed index (0 to 3), binding query parameters, mapping rows to entity beans
 * and reshaping each row into a CommonLisReportVO. All four share convertTime to turn the source
 * check time into the output timestamp format.
 */
package com.df.spi.hospital.api.impl.H100046;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.XmlUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.api.impl.H100046.entity.AZF;
import com.df.spi.hospital.api.impl.H100046.entity.SemenAnalysis;
import com.df.spi.hospital.api.impl.H100046.entity.SpermDNA;
import com.df.spi.hospital.api.impl.H100046.entity.Thalassemia;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.SsoQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call state: every method works only from its arguments and the JdbcTemplate that
 * the inherited getJdbcTemplate returns for a DbInfo, so calls do not depend on each other's
 * order.
 */
public class H100046RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100046RemoteInterfaceCaller.class);
    private static final String YYYY_MM_DD_HH_MM_SS_S = "yyyy-MM-dd HH:mm:ss.S";

    /**
     * Forwards the caller's token to the hospital's SOAP endpoint and returns its reply unchanged
     * as a one-element list.
     */
    @Override
    public List<String> systemLogin(SsoQuery param, InterfaceConfig config) throws SdkException {
        logger.info("登入参数:{}\n", param);

        // Only the first configured Method is used; an empty method list makes get(0) throw, and
        // no catch here turns that into an SdkException.
        Method method = config.getMethod().get(0);
        // The placeholder is the enum code wrapped in braces, so the template must contain that
        // exact brace-wrapped code or replace changes nothing and the template is sent as written.
        String paramReplace = "{" + IntefaceParamsEnum.REGNUM.getCode() + "}";
        // A null token becomes an empty string, and the token is XML-escaped before insertion, so
        // a token such as a&b enters the SOAP body as a&amp;b and cannot break the surrounding
        // XML.
        String newTemplate = method.getParameterTemplate().replace(paramReplace, XmlUtil.escape(Optional.ofNullable(param.getToken()).orElse("")));
        // Everything but the filled template comes straight from the Method config: URL, SOAP
        // action, content type, operation name, plus the start and end markers and the include
        // flag, which are handed on to the utility unchanged.
        String dataListString = ServiceCallerUtil.dynamicCallWsSoap(
                method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                newTemplate,
                method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString()
        );

        // The interface expects a list, so the single response string is wrapped in an immutable
        // singleton list; callers cannot add to it.
        return Collections.singletonList(dataListString);
    }

    /**
     * Merges every report type for the query into one LIS payload; if any of the four lookups
     * throws, the whole call fails and no partial results are returned.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // Order of the merged list is fixed by the call order below: all AZF reports first, then
        // sperm DNA, semen analysis, and chromosome/thalassemia reports last.
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        commonLisReportVOS.addAll(getAZF(param, config));
        commonLisReportVOS.addAll(getSperm(param, config));
        commonLisReportVOS.addAll(getSemen(param, config));
        commonLisReportVOS.addAll(getDp(param, config));

        // 组装返回结果（结果必须返回一个list，所以这里作为一条数据返回List）
        List<ReportData> reportDataList = new ArrayList<>();
        // With no rows from any source the result is an empty list rather than a ReportData
        // holding an empty JSON array.
        if (CollectionUtils.isEmpty(commonLisReportVOS)) {
            return reportDataList;
        }
        logger.info("lis报告数量:\n{}", JSONObject.toJSONString(commonLisReportVOS.size()));

        // All reports travel as one ReportData whose body is the JSON array of every
        // CommonLisReportVO, tagged with the LIS data type code; three AZF rows and two semen rows
        // give one ReportData holding five reports.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(commonLisReportVOS));
        reportDataList.add(reportData);

        return reportDataList;
    }

    /**
     * Reads AZF deletion results from the first DbInfo entry and turns each row into a report with
     * five items: the a, b and c regions, the SRY control gene and the diagnosis.
     */
    private List<CommonLisReportVO> getAZF(CommonLisReportQuery param, InterfaceConfig config) {
        List<AZF> azfs;
        try {
            // The config must list at least four DbInfo entries in the order AZF, sperm DNA,
            // semen, chromosome/thalassemia; a short list throws here, inside the try, so it
            // surfaces as the generic SdkException.
            DbInfo db = config.getDbInfo().get(0);
            // args starts empty and is handed to bindParams together with the query object;
            // whatever it holds afterwards is passed to JdbcTemplate as the positional bind values
            // for the SQL.
            List<Object> args = new ArrayList<>();
            String sql = CommFunc.bindParams(db.getSql(), "", param, args);
            //先去掉所有换行符和制表符，再替换掉多余空格
            String replace = CommFunc.replaceEnterTab(sql);
            // Collapses every run of whitespace left after newline and tab removal into one space,
            // so "select  a   from t" becomes "select a from t" before it is executed and logged.
            sql = replace.replaceAll("\\s+", " ");
            //查询结果 并使用BeanPropertyRowMapper将结果集中的每一行转换为AZF对象
            azfs = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(AZF.class), args.toArray());

            // These logs run only after the query returns, so a failing query leaves no SQL line
            // in the log, only the two error lines below.
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据", azfs.size());
            logger.info("查询结果为:{}", JSON.toJSONString(azfs));
        } catch (Exception ex) {

            // Any failure, whether in config lookup, parameter binding, connection or row mapping,
            // ends here; the exception appears only in the log, and callers receive a fixed code
            // 500 and message.
            logger.error("获取报告单信息失败:{}", ex.toString());
            // 打印入参日志
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }

        // BeanPropertyRowMapper fills bean properties from columns with matching names, so a
        // column the bean lacks is ignored and a bean property with no column stays at its
        // default, which then flows into the item values as null.
        List<CommonLisReportVO> result = new ArrayList<>(5);
        for (AZF item : azfs) {
            // Prefixing the row id keeps report ids distinct after the four sources are merged:
            // row 7 here becomes AZF_7 while row 7 of the thalassemia table becomes DP_7.
            String reportId = "AZF_" + item.getId();

            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setInspectionReportTitle("AZF结果");
            commonLisReportVO.setInspectionReportId(reportId);
            commonLisReportVO.setIdCardNumber(item.getIdCard());
            // The report time is the check time reduced to its date; a blank check time gives an
            // empty string instead of failing.
            commonLisReportVO.setInspectionReportTime(convertTime(item.getCheckTime()));

            // Every item repeats the parent report id so each result can be matched to its report
            // after serialization; item names are fixed display labels, and values are copied as
            // read, with no formatting.
            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>(5);
            CommonLisReportVO.LisReportResultVO lisReportResultVO1 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO1.setInspectionReportId(reportId);
            lisReportResultVO1.setTestingItemName("AZFa区");
            lisReportResultVO1.setTestingItemValue(item.getaArea());
            lisReportResultVOS.add(lisReportResultVO1);

            CommonLisReportVO.LisReportResultVO lisReportResultVO2 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO2.setInspectionReportId(reportId);
            lisReportResultVO2.setTestingItemName("AZFb区");
            lisReportResultVO2.setTestingItemValue(item.getbArea());
            lisReportResultVOS.add(lisReportResultVO2);

            CommonLisReportVO.LisReportResultVO lisReportResultVO3 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO3.setInspectionReportId(reportId);
            lisReportResultVO3.setTestingItemName("AZFc区");
            lisReportResultVO3.setTestingItemValue(item.getcArea());
            lisReportResultVOS.add(lisReportResultVO3);

            CommonLisReportVO.LisReportResultVO lisReportResultVO4 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO4.setInspectionReportId(reportId);
            lisReportResultVO4.setTestingItemName("SRY(内对照基因)");
            lisReportResultVO4.setTestingItemValue(item.getSry());
            lisReportResultVOS.add(lisReportResultVO4);

            CommonLisReportVO.LisReportResultVO lisReportResultVO5 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO5.setInspectionReportId(reportId);
            lisReportResultVO5.setTestingItemName("诊断");
            lisReportResultVO5.setTestingItemValue(item.getDiagnosis());
            lisReportResultVOS.add(lisReportResultVO5);

            // The item list is attached only after it is complete, and the report is added once
            // per row, so N rows always give N reports with five items each.
            commonLisReportVO.setReportResultList(lisReportResultVOS);
            result.add(commonLisReportVO);
        }
        return result;
    }

    /**
     * Same flow as getAZF but reads the second DbInfo entry and builds two items per row, the
     * sperm DNA fragmentation index and the mature chromatin content, under the SPERM_ id prefix.
     */
    private List<CommonLisReportVO> getSperm(CommonLisReportQuery param, InterfaceConfig config) {
        List<SpermDNA> spermDNAS;
        try {
            // Index 1 ties this query to the second configured database entry; reordering the
            // config swaps which SQL feeds which report type.
            DbInfo db = config.getDbInfo().get(1);
            List<Object> args = new ArrayList<>();
            String sql = CommFunc.bindParams(db.getSql(), "", param, args);
            //先去掉所有换行符和制表符，再替换掉多余空格
            String replace = CommFunc.replaceEnterTab(sql);
            sql = replace.replaceAll("\\s+", " ");
            //查询结果 并使用BeanPropertyRowMapper将结果集中的每一行转换为SpermDNA对象
            spermDNAS = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(SpermDNA.class), args.toArray());

            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据", spermDNAS.size());
            logger.info("查询结果为:{}", JSON.toJSONString(spermDNAS));
        } catch (Exception ex) {

            logger.error("获取报告单信息失败:{}", ex.toString());
            // 打印入参日志
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }

        List<CommonLisReportVO> result = new ArrayList<>(5);
        for (SpermDNA item : spermDNAS) {
            // A SPERM_ prefix keeps these ids apart from the AZF, SEMEN and DP reports in the
            // merged list.
            String reportId = "SPERM_" + item.getId();

            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setInspectionReportTitle("精子DNA碎片");
            commonLisReportVO.setInspectionReportId(reportId);
            commonLisReportVO.setIdCardNumber(item.getIdCard());
            commonLisReportVO.setInspectionReportTime(convertTime(item.getCheckTime()));

            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>(2);
            CommonLisReportVO.LisReportResultVO lisReportResultVO1 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO1.setInspectionReportId(reportId);
            lisReportResultVO1.setTestingItemName("精子DNA碎片指数");
            lisReportResultVO1.setTestingItemValue(item.getJzdnaspzs());
            lisReportResultVOS.add(lisReportResultVO1);

            CommonLisReportVO.LisReportResultVO lisReportResultVO2 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO2.setInspectionReportId(reportId);
            lisReportResultVO2.setTestingItemName("精子成熟染色质含量");
            lisReportResultVO2.setTestingItemValue(item.getJzcsrszhl());
            lisReportResultVOS.add(lisReportResultVO2);

            commonLisReportVO.setReportResultList(lisReportResultVOS);
            result.add(commonLisReportVO);
        }
        return result;
    }

    /**
     * Reads routine semen and morphology results from the third DbInfo entry and emits one report
     * per row with seventeen items in a fixed order, from abstinence days through the sperm
     * deformity index.
     */
    private List<CommonLisReportVO> getSemen(CommonLisReportQuery param, InterfaceConfig config) {
        List<SemenAnalysis> semenAnalyses;
        try {
            // Index 2 is the semen query; like the others, a missing entry or failing query aborts
            // the whole getLisReport call.
            DbInfo db = config.getDbInfo().get(2);
            List<Object> args = new ArrayList<>();
            String sql = CommFunc.bindParams(db.getSql(), "", param, args);
            //先去掉所有换行符和制表符，再替换掉多余空格
            String replace = CommFunc.replaceEnterTab(sql);
            sql = replace.replaceAll("\\s+", " ");
            //查询结果 并使用BeanPropertyRowMapper将结果集中的每一行转换为SemenAnalysis对象
            semenAnalyses = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(SemenAnalysis.class), args.toArray());

            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据", semenAnalyses.size());
            logger.info("查询结果为:{}", JSON.toJSONString(semenAnalyses));
        } catch (Exception ex) {

            logger.error("获取报告单信息失败:{}", ex.toString());
            // 打印入参日志
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }

        List<CommonLisReportVO> result = new ArrayList<>(5);
        for (SemenAnalysis item : semenAnalyses) {
            // A SEMEN_ prefix separates these ids from the other three sources when all reports
            // share one list.
            String reportId = "SEMEN_" + item.getId();

            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setInspectionReportTitle("精液常规和精液形态");
            commonLisReportVO.setInspectionReportId(reportId);
            commonLisReportVO.setIdCardNumber(item.getIdCard());
            commonLisReportVO.setInspectionReportTime(convertTime(item.getCheckTime()));

            // The morphology check date and morphology id are sent as plain result items with the
            // values read, not through convertTime, so their format is whatever the database
            // returns.
            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>(17);
            CommonLisReportVO.LisReportResultVO lisReportResultVO1 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO1.setInspectionReportId(reportId);
            lisReportResultVO1.setTestingItemName("禁欲天数");
            lisReportResultVO1.setTestingItemValue(item.getJyts());
            lisReportResultVOS.add(lisReportResultVO1);

            CommonLisReportVO.LisReportResultVO lisReportResultVO2 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO2.setInspectionReportId(reportId);
            lisReportResultVO2.setTestingItemName("液化时间");
            lisReportResultVO2.setTestingItemValue(item.getYhsj());
            lisReportResultVOS.add(lisReportResultVO2);

            CommonLisReportVO.LisReportResultVO lisReportResultVO3 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO3.setInspectionReportId(reportId);
            lisReportResultVO3.setTestingItemName("颜色");
            lisReportResultVO3.setTestingItemValue(item.getColor());
            lisReportResultVOS.add(lisReportResultVO3);

            CommonLisReportVO.LisReportResultVO lisReportResultVO4 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO4.setInspectionReportId(reportId);
            lisReportResultVO4.setTestingItemName("量");
            lisReportResultVO4.setTestingItemValue(item.getCapactiy());
            lisReportResultVOS.add(lisReportResultVO4);

            CommonLisReportVO.LisReportResultVO lisReportResultVO5 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO5.setInspectionReportId(reportId);
            lisReportResultVO5.setTestingItemName("PH值");
            lisReportResultVO5.setTestingItemValue(item.getPh());
            lisReportResultVOS.add(lisReportResultVO5);

            CommonLisReportVO.LisReportResultVO lisReportResultVO6 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO6.setInspectionReportId(reportId);
            lisReportResultVO6.setTestingItemName("精子浓度");
            lisReportResultVO6.setTestingItemValue(item.getJzrd());
            lisReportResultVOS.add(lisReportResultVO6);

            CommonLisReportVO.LisReportResultVO lisReportResultVO7 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO7.setInspectionReportId(reportId);
            lisReportResultVO7.setTestingItemName("精子总数");
            lisReportResultVO7.setTestingItemValue(item.getJzzs());
            lisReportResultVOS.add(lisReportResultVO7);

            CommonLisReportVO.LisReportResultVO lisReportResultVO8 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO8.setInspectionReportId(reportId);
            lisReportResultVO8.setTestingItemName("向前运动精子(PR)");
            lisReportResultVO8.setTestingItemValue(item.getXqyyjz());
            lisReportResultVOS.add(lisReportResultVO8);

            CommonLisReportVO.LisReportResultVO lisReportResultVO9 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO9.setInspectionReportId(reportId);
            lisReportResultVO9.setTestingItemName("非向前运动精子(NP)");
            lisReportResultVO9.setTestingItemValue(item.getFxqydjz());
            lisReportResultVOS.add(lisReportResultVO9);

            CommonLisReportVO.LisReportResultVO lisReportResultVO10 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO10.setInspectionReportId(reportId);
            lisReportResultVO10.setTestingItemName("不动精子(IM)");
            lisReportResultVO10.setTestingItemValue(item.getBdjz());
            lisReportResultVOS.add(lisReportResultVO10);

            CommonLisReportVO.LisReportResultVO lisReportResultVO11 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO11.setInspectionReportId(reportId);
            lisReportResultVO11.setTestingItemName("向前运动精子总数");
            lisReportResultVO11.setTestingItemValue(item.getXqydjzzs());
            lisReportResultVOS.add(lisReportResultVO11);

            CommonLisReportVO.LisReportResultVO lisReportResultVO12 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO12.setInspectionReportId(reportId);
            lisReportResultVO12.setTestingItemName("其他");
            lisReportResultVO12.setTestingItemValue(item.getOther());
            lisReportResultVOS.add(lisReportResultVO12);

            CommonLisReportVO.LisReportResultVO lisReportResultVO13 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO13.setInspectionReportId(reportId);
            lisReportResultVO13.setTestingItemName("形态检查日期");
            lisReportResultVO13.setTestingItemValue(item.getXtjcrq());
            lisReportResultVOS.add(lisReportResultVO13);

            CommonLisReportVO.LisReportResultVO lisReportResultVO14 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO14.setInspectionReportId(reportId);
            lisReportResultVO14.setTestingItemName("形态ID");
            lisReportResultVO14.setTestingItemValue(item.getXtid());
            lisReportResultVOS.add(lisReportResultVO14);

            CommonLisReportVO.LisReportResultVO lisReportResultVO15 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO15.setInspectionReportId(reportId);
            lisReportResultVO15.setTestingItemName("缺陷精子百分比");
            lisReportResultVO15.setTestingItemValue(item.getQxjzbfb());
            lisReportResultVOS.add(lisReportResultVO15);

            CommonLisReportVO.LisReportResultVO lisReportResultVO16 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO16.setInspectionReportId(reportId);
            lisReportResultVO16.setTestingItemName("畸形精子指数");
            lisReportResultVO16.setTestingItemValue(item.getJxjzzs());
            lisReportResultVOS.add(lisReportResultVO16);

            CommonLisReportVO.LisReportResultVO lisReportResultVO17 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO17.setInspectionReportId(reportId);
            lisReportResultVO17.setTestingItemName("精子畸形指数");
            lisReportResultVO17.setTestingItemValue(item.getJzjxzs());
            lisReportResultVOS.add(lisReportResultVO17);

            commonLisReportVO.setReportResultList(lisReportResultVOS);
            result.add(commonLisReportVO);
        }
        return result;
    }

    /**
     * Reads chromosome and thalassemia results from the fourth DbInfo entry; each row yields one
     * report holding a single item whose label depends on the row's project column.
     */
    private List<CommonLisReportVO> getDp(CommonLisReportQuery param, InterfaceConfig config) {
        List<Thalassemia> thalassemias;
        try {
            // Index 3 is the last of the four required DbInfo entries.
            DbInfo db = config.getDbInfo().get(3);
            List<Object> args = new ArrayList<>();
            String sql = CommFunc.bindParams(db.getSql(), "", param, args);
            //先去掉所有换行符和制表符，再替换掉多余空格
            String replace = CommFunc.replaceEnterTab(sql);
            sql = replace.replaceAll("\\s+", " ");
            //查询结果 并使用BeanPropertyRowMapper将结果集中的每一行转换为Thalassemia对象
            thalassemias = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(Thalassemia.class), args.toArray());

            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据", thalassemias.size());
            logger.info("查询结果为:{}", JSON.toJSONString(thalassemias));
        } catch (Exception ex) {

            logger.error("获取报告单信息失败:{}", ex.toString());
            // 打印入参日志
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }

        List<CommonLisReportVO> result = new ArrayList<>(5);
        for (Thalassemia item : thalassemias) {
            // The DP_ prefix keeps these ids distinct even though a single table serves both
            // chromosome and thalassemia rows; both kinds share the prefix and the report title.
            String reportId = "DP_" + item.getId();

            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setInspectionReportTitle("染色体和地贫结果");
            commonLisReportVO.setInspectionReportId(reportId);
            commonLisReportVO.setIdCardNumber(item.getIdCard());
            commonLisReportVO.setInspectionReportTime(convertTime(item.getCheckTime()));

            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>(2);
            CommonLisReportVO.LisReportResultVO lisReportResultVO1 = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO1.setInspectionReportId(reportId);
            // Only the two exact project strings pick a label; any other value, including null,
            // leaves the item name unset while the result value is still copied.
            if ("地贫".equals(item.getProject())) {
                lisReportResultVO1.setTestingItemName("地贫-检查结果");
            } else if ("染色体".equals(item.getProject())) {
                lisReportResultVO1.setTestingItemName("染色体-检查结果");
            }
            // The whole check result text becomes the single item value, regardless of which label
            // was chosen.
            lisReportResultVO1.setTestingItemValue(item.getCheckResult());
            lisReportResultVOS.add(lisReportResultVO1);

            commonLisReportVO.setReportResultList(lisReportResultVOS);
            result.add(commonLisReportVO);
        }
        return result;
    }

    /**
     * Converts a database check time to the compact yyyyMMddHHmmss form used by report times,
     * keeping only the date part.
     */
    private String convertTime(String resource) {
        // Null, empty and whitespace-only input all return an empty string, so a missing check
        // time yields an empty report time instead of an exception.
        if (StringUtils.isBlank(resource)) {
            return "";
        }
        // 只取前10位日期部分
        if (resource.length() > 10) {
            resource = resource.substring(0, 10);
        }
        // Parsing uses the yyyy-MM-dd pattern, so the first 10 characters must be in that shape;
        // anything else throws, and because convertTime runs outside the try blocks the error is
        // not turned into an SdkException.
        LocalDateTime time = LocalDateTimeUtil.parse(resource, "yyyy-MM-dd");
        // The output has 14 digits: the date digits followed by the time digits of the parsed
        // value, which carries no time of day from the source because the truncation above dropped
        // it.
        return LocalDateTimeUtil.format(time, "yyyyMMddHHmmss");
    }
}
