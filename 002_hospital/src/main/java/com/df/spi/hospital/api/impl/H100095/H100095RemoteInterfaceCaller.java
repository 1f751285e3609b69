/*
 * Reads lab report rows from two configured databases, merges them and groups them into
 * report-level objects serialized as JSON. getLisReport queries DbInfo entry 0 and then entry 1
 * through getLisInfo. getLisInfo binds parameters into that entry's SQL and runs it on a
 * JdbcTemplate cached per index. Rows from both sources are grouped by inspection report id into a
 * single LIS ReportData entry.
 */
package com.df.spi.hospital.api.impl.H100095;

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

public class H100095RemoteInterfaceCaller extends RemoteInterfaceCaller {

    /**
     * 日志
     */
    private static final Logger logger = LoggerFactory.getLogger(H100095RemoteInterfaceCaller.class);

    /**
     * These templates are built lazily: newJdbcTemplate serves DbInfo index 0 and oldJdbcTemplate
     * serves every other index. Once set, they are reused for the life of this caller, even if the
     * config passed in later changes.
     */
    private JdbcTemplate oldJdbcTemplate;
    private JdbcTemplate newJdbcTemplate;



    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // Entry 0 rows come first and entry 1 rows are appended after them. When both sources hold
        // the same report id, the header fields come from the entry 0 row. If either query fails,
        // the whole call fails.
        List<LisOrPacsEntity> data = getLisInfo(param, config, 0);
        List<LisOrPacsEntity> oldData = getLisInfo(param, config, 1);
        data.addAll(oldData);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        logger.info("查询到的数据条数：{}", data .size());
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // The default report is mapped from each row but kept only the first time an id
            // appears; later rows add their results to the stored report.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            // 填充LisReportResultVO
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // Always returns exactly one ReportData; when neither query returns rows, its JSON is an
        // empty array.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }

    /**
     * 获取Lis信息
     * @param param   参数
     * @param configMap  配置
     * @param dbInfoIndex  DbInfo下标
     * @return list
     * @throws SdkException 异常
     */
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig configMap, Integer dbInfoIndex) throws SdkException {
        try {
            // dbInfoIndex picks the configured entry. An index beyond the list throws, and the
            // catch below turns it into SdkException 500.
            final DbInfo db = configMap.getDbInfo().get(dbInfoIndex);
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // 使用正则表达式去除换行符，匹配任意空白字符序列
            String sql = originalSql.replaceAll("\\s+", " ");
            // Uses the index-aware template lookup below, so each source database keeps its own
            // template.
            List<LisOrPacsEntity> results = this.getJdbcTemplate(db, dbInfoIndex).query(sql, new BeanPropertyRowMapper(LisOrPacsEntity.class), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据",results .size());
            return results;
        } catch (Exception ex) {
            logger.error("获取报告单信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    /**
     * 获取JdbcTemplate
     * @param config    DbInfo
     * @param dbInfoIndex  数据库下标
     * @return jdbc
     */
    protected synchronized JdbcTemplate getJdbcTemplate(DbInfo config, Integer dbInfoIndex) {
        logger.info("获取数据库连接：{}", config.getJdbcUrl());
        if (dbInfoIndex.equals(0)) {
            this.newJdbcTemplate = (this.newJdbcTemplate == null) ? createJdbcTemplate(config) : this.newJdbcTemplate;
            return this.newJdbcTemplate;
        }
        this.oldJdbcTemplate = (this.oldJdbcTemplate == null) ? createJdbcTemplate(config) : this.oldJdbcTemplate;
        return this.oldJdbcTemplate;
    }

    /**
     * DriverManagerDataSource opens a new connection for each query rather than pooling them. The
     * template therefore holds connection settings, not a live connection.
     */
    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        logger.info("新建数据库连接");
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }


}
