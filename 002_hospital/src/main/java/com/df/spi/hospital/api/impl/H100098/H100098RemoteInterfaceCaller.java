/*
 * Reads hospital data by running a configured SQL statement against a hospital database instead of
 * calling a remote service. Each query method takes the first DbInfo from the InterfaceConfig,
 * binds query fields into that SQL through CommFunc.bindParams, collapses whitespace, and runs the
 * statement with getJdbcTemplate, mapping columns onto bean properties by name. getLisReport
 * builds on getLisInfo: it groups the flat rows by inspection report id into report objects, each
 * holding its result items, and returns them as one LIS ReportData JSON payload. In the query
 * methods, any failure is logged and rethrown as SdkException with code 500.
 */
package com.df.spi.hospital.api.impl.H100098;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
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

/**
 * 接口调用,通过数据库查询获取医院数据
 */
public class H100098RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H100098RemoteInterfaceCaller.class);

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // Holds one fastjson string per returned row, in query order; it stays empty when the
        // query matches nothing.
        List<String> results = new ArrayList<>();
        //  1. 建立数据库连接 2. 逐个执行sql语句,并把获取到的数据添加进list
        try {
            //  1. 建立数据库连接;封装入参
            //  构建dbInfo对象
            DbInfo db = config.getDbInfo().get(0);
            //  替换入参
            List<Object> args = new ArrayList<>();
            // bindParams fills args in placeholder order, so args must be new for each call and be
            // passed to query unchanged; only the first DbInfo entry is used, and an empty list
            // fails inside the try block.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            //  将连续的空白字符(包括空格、制表符、换页符等)替换为单个空格
            String sql = originalSql.replaceAll("\\s+", " ");
            //  2. 执行 sql语句,并把获取到的数据添加进list
            List<PatientInfoVO> patientVOList = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(PatientInfoVO.class), args.toArray());
            // This is logged only after the query has succeeded, so a failing statement reaches
            // only the error logs below.
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询基本信息,共查询到:{}条数据", patientVOList.size());
            patientVOList.stream().forEach(patientVo -> results.add(JSON.toJSONString(patientVo)));
            return results;
        } catch (Exception ex) {
            // The catch covers every step, including a missing config entry; the cause is logged
            // but not attached to the SdkException.
            log.error("获取基本信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取基本信息失败");
        }
    }

    /**
     * Uses the same binding, whitespace handling and PatientInfoVO mapping as getHisPatient; which
     * data comes back depends only on the configured SQL.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> results = new ArrayList<>();
        //  1. 建立数据库连接 2. 逐个执行sql语句,并把获取到的数据添加进list
        try {
            //  1. 建立数据库连接;封装入参
            //  构建dbInfo对象
            DbInfo db = config.getDbInfo().get(0);
            //  替换入参
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            //  将连续的空白字符(包括空格、制表符、换页符等)替换为单个空格
            String sql = originalSql.replaceAll("\\s+", " ");
            //  2. 执行 sql语句,并把获取到的数据添加进list
            List<PatientInfoVO> patientVOList = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(PatientInfoVO.class), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询病史信息,共查询到:{}条数据", patientVOList.size());
            patientVOList.stream().forEach(patientVo -> results.add(JSON.toJSONString(patientVo)));
            return results;
        } catch (Exception ex) {
            log.error("获取病史信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取病史信息失败");
        }
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // Has no catch of its own, so an SdkException from getLisInfo passes straight to the
        // caller.
        log.debug("开始调用lis^data:{}", JSON.toJSONString(param));
        //  1. 获取lis数据
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        //  2. 将一条数据转换为多条数据并解析返回值
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        // 共查询到x条数据，返回的是一条条检验结果，需要通过id聚合一条条结果，组成reportResult的list，
        // 组成检验报告对象CommonLisReportVO
        log.info("查询到的数据条数：{}", data.size());
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // The first row of a report id supplies the report-level fields; later rows with that
            // id only add result items. For rows (A,r1), (A,r2), (B,r3) this gives report A with
            // [r1,r2] and report B with [r3]. mapToLisVO runs for every row, but its result is
            // used only for a new id.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A new list is created only when the mapped report has a null or empty result list.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            // Needed for the first row of an id; for later rows it puts back the same object.
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        // Logs the number of grouped reports, not a byte size.
        log.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        //  3、处理解析后的若干reportData并返回
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        // Exactly one ReportData is always returned, even with no rows, when the payload is an
        // empty JSON array; HashMap gives no fixed order of reports.
        reportDataList.add(reportData);
        return reportDataList;
    }

    @Override
    public List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            //  1. 建立数据库连接;封装入参
            //  构建dbInfo对象
            DbInfo db = config.getDbInfo().get(0);
            // The whole DbInfo is written to the debug log as JSON.
            log.debug("准备连接数据库^db:{}", JSON.toJSONString(db));
            //  替换入参
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            log.debug("准备执行originalSql^originalSql:{}", originalSql);
            //  将连续的空白字符(包括空格、制表符、换页符等)替换为单个空格
            String sql = originalSql.replaceAll("\\s+", " ");
            log.debug("准备执行sql^sql:{}", sql);
            //  2. 执行 sql语句,并把获取到的数据添加进list
            List<LisOrPacsEntity> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            // Rows are returned as the SQL gives them, without grouping; getLisReport does the
            // grouping.
            return results;
        } catch (Exception ex) {
            //  输出日志
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

}
