/*
 * Fetches lab (LIS) report rows from a hospital database through a configured SQL query and turns
 * them into JSON report records. getLisReport calls getLisInfo, which binds query parameters into
 * the first configured DbInfo's SQL and maps each result row to a LisOrPacsEntity. The rows are
 * grouped by inspection report id. In each group, the first row supplies the report-level fields
 * and every row becomes one result entry. Each group is serialized to JSON and wrapped as a
 * LIS-typed ReportData.
 */
package com.df.spi.hospital.api.impl.H100050;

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
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class H100050RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100050RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        // Rows sharing an inspection report id form one report; with no rows the map stays empty
        // and an empty list is returned.
        Map<String,List<LisOrPacsEntity>> LisOrPacsEntityMap = null;
        if(CollectionUtil.isNotEmpty(data)){
            LisOrPacsEntityMap = data.stream().collect(Collectors.groupingBy(LisOrPacsEntity::getInspectionReportId));
        }else {
            LisOrPacsEntityMap = new HashMap<>();
        }

        List<ReportData> reportDataList = new ArrayList<>();
        log.info("进行实体类结构转换");
        for (Map.Entry<String,List<LisOrPacsEntity>> entry : LisOrPacsEntityMap.entrySet()) {
            // groupingBy only creates a group for at least one row, so get(0) always has an
            // element to take the report header from.
            LisOrPacsEntity lisOrPacsEntity = entry.getValue().get(0);
            // 解析部分lis字段
            CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
            // A new list is set here so every row of the group, the first included, can be
            // appended as a result entry.
            commonLisReportVO.setReportResultList(new ArrayList<>());
            entry.getValue().stream().forEach(childLisOrPacsEntity -> {
                //  提取lis细节字段;
                CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(childLisOrPacsEntity);
                commonLisReportVO.getReportResultList().add(lisReportResultVO);
            });
            log.debug("转换成json后数据:\n{}", JSONObject.toJSONString(JSONObject.toJSONString(commonLisReportVO)));
            // The type code marks the record as LIS data, and the payload is the whole report with
            // its result entries.
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(commonLisReportVO));
            reportDataList.add(reportData);
        }
        return reportDataList;
    }

    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {

            // 获取数据配置信息
            DbInfo db = config.getDbInfo().get(0);

            // args starts empty and is filled by bindParams; its contents become the positional
            // arguments of the query.
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // Collapses every whitespace run to one space, e.g. "SELECT a\n   FROM b" becomes
            // "SELECT a FROM b".
            String sql = originalSql.replaceAll("\\s+", " ");

            // BeanPropertyRowMapper fills LisOrPacsEntity properties from result columns by
            // matching names.
            List<LisOrPacsEntity> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // Any failure here, including a config with no DbInfo entry, surfaces to callers only
            // as this SdkException with code 500.
            throw new SdkException(500, "获取报告单信息失败");
        }
    }
}
