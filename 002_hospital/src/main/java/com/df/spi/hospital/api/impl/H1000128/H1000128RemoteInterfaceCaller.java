/*
 * Reads lab report rows from the first configured database, groups them by inspection report id,
 * and returns the grouped reports as a single JSON payload tagged with the LIS data type.
 * getLisReport relies on getLisInfo, which binds the query fields into the configured SQL,
 * collapses its whitespace and maps each row onto LisOrPacsEntity through the parent's
 * JdbcTemplate. Any failure while querying becomes an SdkException with code 500. The patient
 * basic-info and chief-complaint lookups delegate to the inherited getInfo and turn each returned
 * object into its own JSON string.
 */
package com.df.spi.hospital.api.impl.H1000128;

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
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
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

public class H1000128RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H1000128RemoteInterfaceCaller.class);
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.debug("开始调用lis^data:{}", JSON.toJSONString(param));
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        // 按报告单号合并为VO
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        log.info("查询到的数据条数：{}",data.size());
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // 存在就取，不存在就创建
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // Attaching a fresh list to the VO lets later rows with the same report id append to
            // that same list.
            if(CollectionUtil.isEmpty(reportResultList)){
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            // For rows with ids A, A, B this yields two VOs: A with two result items and B with
            // one.
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        // 转为json
        log.info("转换成json后数据大小:\n{}",JSONObject.toJSONString(resultMap.values().size()));
        // All reports go into one ReportData, so the returned list always has exactly one element;
        // with no rows its JSON is an empty array.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }

    /**
     * 获取lis数据
     */
    @Override
    public List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            // 取报告单数据源
            DbInfo db = config.getDbInfo().get(0);
            log.debug("准备连接数据库^db:{}",JSON.toJSONString(db));
            // 参数替换
            List<Object> args = new ArrayList<>();
            // bindParams receives the configured SQL, the query object and the args list; whatever
            // it adds to args is later passed as the positional query arguments.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            log.debug("准备执行originalSql^originalSql:{}",originalSql);
            // 合并空白字符
            String sql = originalSql.replaceAll("\\s+", " ");
            log.debug("准备执行sql^sql:{}",sql);

            List<LisOrPacsEntity> results = getJdbcTemplate(db).query(sql,
                new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            // This is logged only after the query has already returned.
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            // The original exception is only logged, not attached as the cause of the
            // SdkException, so its stack trace is lost to callers.
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    /**
     * 调用基本信息查询
     *
     * @param param  入参封装类
     * @param config 接口配置
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("start H1000128RemoteInterfaceCaller -> getHisPatient");
        // The inherited getInfo runs the lookup and maps rows to PatientInfoVO; each patient is
        // then serialized separately.
        List<PatientInfoVO> patientInfoVOList = getInfo(param, config, PatientInfoVO.class, "基本");
        // format PatientInfoVO to JSON String
        List<String> patientInfoStringList = new ArrayList<>();
        for (PatientInfoVO patientInfoVO: patientInfoVOList) {
            patientInfoStringList.add(JSON.toJSONString(patientInfoVO));
        }
        log.info("Format PatientInfoVO to JSONString patientInfoStringList size:{}, " +
            "H100028RemoteInterfaceCaller -> getHisPatient end",
            patientInfoStringList.size());
        return patientInfoStringList;
    }
    /**
     * 调用主诉现病史查询
     *
     * @param param  入参封装类
     * @param config 接口配置
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("start H1000128RemoteInterfaceCaller -> getPatientRecordMr");
        // The same inherited lookup and "基本" label are used here, with ClinicMedicRecordVO as the
        // row type; each record becomes its own JSON string.
        List<ClinicMedicRecordVO> clinicMedicRecordVOList = getInfo(param, config, ClinicMedicRecordVO.class, "基本");
        // format clinicMRecord to JSON String
        List<String> clinicMedicRecordVos = new ArrayList<>();
        for (ClinicMedicRecordVO patientInfoVO: clinicMedicRecordVOList) {
            clinicMedicRecordVos.add(JSON.toJSONString(patientInfoVO));
        }
        log.info("Format ChiefComplaintQuery to JSONString clinicMedicRecordVos size:{}, " +
                "H1000128RemoteInterfaceCaller -> getPatientRecordMr end",
            clinicMedicRecordVos.size());
        return clinicMedicRecordVos;
    }
}
