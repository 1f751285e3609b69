/*
 * Loads lab (LIS) result rows from the hospital's configured database and groups them into one
 * report per report number. getLisReport calls getLisInfo, which binds the query into the
 * configured SQL and maps each row onto LisOrPacsEntity. getLisReport then folds those rows into a
 * map keyed by report id and serializes all grouped reports as one JSON payload. Any failure while
 * building or running the query is raised as an SdkException with code 500.
 */
package com.df.spi.hospital.api.impl.H1000167;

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

public class H1000167RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000167RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        logger.info("查询到的数据条数：{}",data.size());
        /*
         * 按报告单号合并检验结果
         */
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // The default VO is built from the row on every iteration but is kept only when this
            // report id is new. For a known id, the header fields stay those of its first row.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId,
                    LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // When the header has no result list yet, one is attached here, and later rows of the
            // same report add to that stored list.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            // Example: rows with ids A, A, B yield two reports, A with two results and B with one.
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // All grouped reports go into a single ReportData tagged with the LIS type code, so the
        // returned list always has one element, even when no rows matched.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);

        return reportDataList;
    }

    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            // Only the first configured database entry is used. An empty list throws inside the
            // try and becomes the 500 error.
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            // bindParams is given args to fill, and args is later passed to the JdbcTemplate as
            // the statement's positional values.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            // BeanPropertyRowMapper matches columns to LisOrPacsEntity properties by name, so the
            // configured SELECT must name or alias its columns to match.
            List<LisOrPacsEntity> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            logger.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取报告单信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // The cause is only logged; callers see a fixed code 500 and a fixed message.
            throw new SdkException(500, "获取报告单信息失败");
        }
    }
}
