/*
 * Reads hospital report rows over JDBC from two configured databases: LIS results from the second
 * DbInfo entry through a SQL Server template, and PACS results from the first entry through a
 * separate PACS template. LIS rows are grouped by inspection report ID into report objects with
 * result lists, while each PACS row becomes its own report with one built result line. Each
 * JdbcTemplate is created lazily on first use under the instance lock and then reused by every
 * later call on this instance. Query failures are logged and rethrown as SdkException with code
 * 500.
 */
package com.df.spi.hospital.api.impl.H100093;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO.LisReportResultVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class H100093RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H100093RemoteInterfaceCaller.class);

    /**
     * Each template field stays null until its getter first runs and then keeps the connection
     * settings of the DbInfo passed that first time; later calls with other settings still get the
     * cached template.
     */
    private JdbcTemplate oracleJdbcTemplate = null;
    private JdbcTemplate sqlServerJdbcTemplate = null;
    private JdbcTemplate pacsJdbcTemplate = null;

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();

        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // The first row of a report ID supplies the header object; later rows of that ID only
            // add result lines, because the stored object is returned instead of the freshly
            // mapped default.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // isEmpty treats null and empty alike, so a header without a list gets a fresh one
            // before items are appended.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<LisReportResultVO>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);

            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        log.info("转换成json后数据:\n{}",
                JSONObject.toJSONString(resultMap.values()));
        // Unlike the PACS path, no rows yields an empty list rather than a ReportData holding an
        // empty array.
        if (!resultMap.isEmpty()) {
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
            reportDataList.add(reportData);
        }
        return reportDataList;
    }

    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        //SqlServer
        List<LisOrPacsEntity> results = new ArrayList<>();
        try {
            // Index 1 selects the LIS database, so the config needs at least two DbInfo entries;
            // fewer make get throw, and the catch turns that into SdkException.
            DbInfo db = config.getDbInfo().get(1);

            List<Object> args = new ArrayList<>();
            // args is handed to bindParams and afterwards supplies the positional query
            // parameters, so both are built from the same configured SQL.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            //将多个空格替换成一个
            String sql = originalSql.replaceAll("\\s+", " ");
            JdbcTemplate sqlserverTemplate = getSqlserverTemplate(db);

            log.info("成功建立数据库连接，即将执行病理 sql:{}", sql);
            // Rows map to LisOrPacsEntity by matching column names to properties, so the SQL's
            // aliases decide which fields get set.
            results.addAll(sqlserverTemplate.query(sql, new BeanPropertyRowMapper<LisOrPacsEntity>(LisOrPacsEntity.class), args.toArray()));

            log.info("正在查询病理 报告单信息,共查询到:{}条数据", results.size());
            return results;

        } catch (Exception ex) {
            log.error("获取报告单信病理 息失败:{}", ex.toString());
            log.error("医院SDK调用病理 异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    @Override
    protected synchronized JdbcTemplate getJdbcTemplate(DbInfo config) {
        if (oracleJdbcTemplate == null) {
            log.info("获取数据库连接^url:{}, userName:{}, driver:{}", config.getJdbcUrl(), config.getUserName(), config.getDriver());
            DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
            ds.setDriverClassName(config.getDriver());
            oracleJdbcTemplate = new JdbcTemplate(ds);
        }
        return oracleJdbcTemplate;
    }

    /**
     * Lazily built template for the LIS query in getLisInfo, cached the same way as the other two.
     */
    protected synchronized JdbcTemplate getSqlserverTemplate(DbInfo config) {
        if (sqlServerJdbcTemplate == null) {
            log.info("获取数据库连接^url:{}, userName:{}, driver:{}", config.getJdbcUrl(), config.getUserName(), config.getDriver());
            DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
            ds.setDriverClassName(config.getDriver());
            sqlServerJdbcTemplate = new JdbcTemplate(ds);
        }
        return sqlServerJdbcTemplate;
    }
    /**
     * Lazily built template for the PACS query in getPacsInfo, cached the same way as the other
     * two.
     */
    protected synchronized JdbcTemplate getpacsTemplate(DbInfo config) {
        if (pacsJdbcTemplate == null) {
            log.info("获取数据库连接^url:{}, userName:{}, driver:{}", config.getJdbcUrl(), config.getUserName(), config.getDriver());
            DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
            ds.setDriverClassName(config.getDriver());
            pacsJdbcTemplate = new JdbcTemplate(ds);
        }
        return pacsJdbcTemplate;
    }
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        List<LisOrPacsEntity> data = getPacsInfo(param, interfaceConfig);
        List<CommonLisReportVO> results = new ArrayList<>();
        List<ReportData> reportData = new ArrayList<>();

        log.info("进行实体类结构转换");
        String resString;
        // No grouping here: every row becomes its own report object, even when several rows share
        // an inspection report ID.
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
            commonLisReportVO.setReportResultList(new ArrayList<>());
            // addPacsReport takes id, result, name in that order: the row's item name becomes the
            // qualitative result and the fixed label 结果 becomes the item name.
            commonLisReportVO.getReportResultList().add(
                    addPacsReport(lisOrPacsEntity.getInspectionReportId(),
                            lisOrPacsEntity.getTestingItemName(), "结果")
            );

            results.add(commonLisReportVO);
        }

        resString = JSONObject.toJSONString(results);

        // A PACS-typed ReportData is always returned, holding an empty JSON array when no rows
        // were found.
        ReportData restData = new ReportData(DataTypeEnum.PACS.getCode(), resString);
        log.info("转成ReportData对象后:{}\n", JSONUtil.toJsonPrettyStr(reportData));
        reportData.add(restData);

        return reportData;

    }
    protected List<LisOrPacsEntity> getPacsInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> results = new ArrayList<>();
        try {
            // Index 0 selects the PACS database; an empty DbInfo list throws here and becomes the
            // SdkException below.
            DbInfo db = config.getDbInfo().get(0);

            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            //将多个空格替换成一个
            String sql = originalSql.replaceAll("\\s+", " ");
            JdbcTemplate pacsTemplate = getpacsTemplate(db);

            log.info("成功建立PACS数据库连接，即将执行PACS sql:{}", sql);
            results.addAll(pacsTemplate.query(sql, new BeanPropertyRowMapper<LisOrPacsEntity>(LisOrPacsEntity.class), args.toArray()));

            log.info("正在查询PACS 报告单信息,共查询到:{}条数据", results.size());
            return results;

        } catch (Exception ex) {
            log.error("获取报告单信病理 息失败:{}", ex.toString());
            log.error("医院SDK调用PACS异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    /**
     * Builds one result line carrying only the report ID, qualitative result and item name; all
     * other fields keep their defaults.
     */
    public LisReportResultVO addPacsReport(String id, String result, String name) {
        LisReportResultVO lisReportResultVO = new LisReportResultVO();
        lisReportResultVO.setInspectionReportId(id);
        lisReportResultVO.setQualitativeResult(result);
        lisReportResultVO.setTestingItemName(name);
        log.info("检验项[:{}]转换完成", name);
        return lisReportResultVO;
    }

}
