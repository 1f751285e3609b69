/*
 * Fetches LIS and PACS report rows from a hospital database with configured SQL and packages them
 * as JSON inside ReportData lists. getLisInfo and getPacsInfo each bind the query object into the
 * SQL of the first configured DbInfo, normalise whitespace and map the rows to LisOrPacsEntity.
 * getPacsInfo gets its JdbcTemplate from the lazily created pacsTemplate field. getLisReport
 * groups rows by inspection report id so that each report carries all of its result items.
 * getPacsReport turns every row into its own report with at most one result item, built by
 * addPacsReport; each report method returns one ReportData tagged with the matching DataTypeEnum
 * code.
 */
package com.df.spi.hospital.api.impl.H100096;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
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

public class H100096RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H100096RemoteInterfaceCaller.class);

    /**
     * Built on the first getJdbcTemplate call and kept for the life of this instance; nothing in
     * this class resets it.
     */
    private JdbcTemplate pacsTemplate;
    /**
     * 获取lis信息
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // A query failure arrives as an SdkException from getLisInfo and propagates unchanged.
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        //创建结果集
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList=new ArrayList<>();
        log.info("查询到的数据：{}", JSON.toJSONString(data));
        // 遍历数据，将实体类转换为要求的 JSON 格式
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            //作为key
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // 创建或获取对应条目的 CommonLisReportVO 对象
            CommonLisReportVO commonLisReportVO =  resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            // 从 CommonLisReportVO 中获取 reportResultList
            List<CommonLisReportVO.LisReportResultVO> reportResultList =  commonLisReportVO.getReportResultList();
            //如果reportResultList为空，则创建一个新的列表。
            if (CollectionUtil.isEmpty(reportResultList)) {
                // The first row for a report id finds no list, so one is created and attached to
                // that report's VO; later rows for the same id append to it.
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            // 将 LisOrPacsEntity 数据映射为 LisReportResultVO
            CommonLisReportVO. LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            // 将 LisReportResultVO 添加到相应的 reportResultList 中
            reportResultList.add(lisReportResultVO);
            // Writing the VO back means the first row for an id supplies the report header fields.
            // getOrDefault still maps a VO for later rows but discards it. Example: rows A1, A2
            // and B1 give two reports, A with two result items and B with one. HashMap keeps no
            // order, so the reports may not follow row order.
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        // 转换为 JSON
        log.info("转换成json后数据:\n{}", JSONObject.toJSONString(resultMap.values()));
        // The grouped reports go out as one JSON array string; with no rows the payload is "[]"
        // and the returned list still holds one ReportData.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }

    /**
     * 获取pacs信息
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
            // Each row becomes a separate report, so rows sharing a report id are not merged here.
            List<LisOrPacsEntity> data = getPacsInfo(param, config);

            List<CommonLisReportVO> results = new ArrayList<>();
            List<ReportData> reportData=new ArrayList<>();
            log.info("进行实体类结构转换");

            for (LisOrPacsEntity lisOrPacsEntity : data) {
                // 使用 mapToLisVO 方法将 LisOrPacsEntity 转换为 CommonLisReportVO
                CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
                // 初始化嵌套类列表
                commonLisReportVO.setReportResultList(new ArrayList<>());

                // 如果关键字段不为空，手动添加到嵌套类中
                if (StringUtils.isNotBlank(lisOrPacsEntity.getTestingItemName()) || StringUtils.isNotBlank(lisOrPacsEntity.getQualitativeResult())) {
                    // The qualitative result is stored as the item's value; rows that have neither
                    // field keep an empty, non-null result list in the JSON.
                    commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getQualitativeResult(), lisOrPacsEntity.getTestingItemName()));
                }
                results.add(commonLisReportVO);
            }

            // JSON序列化
            String resString = JSONObject.toJSONString(results);
            // The payload is a JSON array with one element per row, or "[]" when there are no
            // rows.
            ReportData restData = new ReportData(DataTypeEnum.PACS.getCode(), resString);
            reportData.add(restData);
            log.info("转成ReportData对象后:{}\n",JSONUtil.toJsonPrettyStr(reportData));
            return reportData;
    }


    /**
     * 组装pacs结果项
     * @param id            报告单id
     * @param result        检验结果：阴性
     * @param name          检验名：病理检测
     * @return              lis返回的vo类
     */
    public CommonLisReportVO.LisReportResultVO addPacsReport(String id,String result,String name) {
        // Builds a bare result item that holds only the report id, value and name; every other
        // field stays unset.
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(id);
        lisReportResultVO.setTestingItemValue(result);
        lisReportResultVO.setTestingItemName(name);
        log.info("检验项[:{}]转换完成",name);
        return lisReportResultVO;
    }


    /**
     * 使用jdbc连接查询报告单信息
     * @param param
     * @param config
     * @return
     * @throws SdkException
     */
    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            //获取数据库配置
            DbInfo db = config.getDbInfo().get(0);
            //获取sql并把数据库字段和sql中占位符;使用空格分离单行字符串替换重复长空格
            List<Object> args = new ArrayList<>();
            // bindParams collects the placeholder values into args, which are then passed as the
            // positional query arguments.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            // This uses the single-argument getJdbcTemplate, not the synchronized two-argument one
            // below that getPacsInfo uses.
            List<LisOrPacsEntity> results= getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // Callers get code 500 and a fixed message; the exception details appear only in the
            // log.
            throw new SdkException(500, "获取报告单信息失败");
        }
    }


    /**
     * 使用jdbc连接查询报告单信息
     * @param param
     * @param config
     * @return
     * @throws SdkException
     */
    protected List<LisOrPacsEntity> getPacsInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            //获取数据库配置
            DbInfo db = config.getDbInfo().get(0);
            //获取sql并把数据库字段和sql中占位符;使用空格分离单行字符串替换重复长空格
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            // getJdbcTemplate returns the cached pacsTemplate and builds it from this DbInfo only
            // on the first call.
            List<LisOrPacsEntity> results= getJdbcTemplate(db, "pacs").query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // Any failure in config lookup, binding or the query ends here as code 500.
            throw new SdkException(500, "获取报告单信息失败");
        }
    }


    /**
     * 获取数据库连接
     *
     * @param config 数据库配置
     * @return pacsTemplate JdbcTemplate
     */
    public synchronized JdbcTemplate getJdbcTemplate(DbInfo config, String type) {
        log.info("获取数据库连接：{}",config.getJdbcUrl());
        // Lazy creation under the instance lock: concurrent first callers build only one data
        // source, and later calls get it back whatever DbInfo they pass.
        pacsTemplate = pacsTemplate == null ? createJdbcTemplate(config) : pacsTemplate;
        return pacsTemplate;
    }

    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        log.info("新建数据库连接");
        // DriverManagerDataSource opens a fresh connection on every getConnection call; no pool
        // sits in between.
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(),
                config.getUserName(), config.getPassword());
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }
}
