/*
 * Runs a configured SQL statement against a hospital database for one query and maps the rows onto
 * value objects. Each patient-record method hands its target class and a text label to getInfo.
 * The label appears only in log lines and error text. The two report methods share getLisInfo,
 * which maps rows to LisOrPacsEntity and then reshapes them. LIS rows are grouped into one report
 * per report id, while each PACS row becomes its own report carrying three fixed result entries.
 * Any failure during a query is logged and rethrown as an SdkException with code 500.
 */
package com.df.spi.hospital.api.impl;

import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

/**
 * @description:数据库视图远程接口调用类
 **/
@Slf4j
public class CommonDBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {
    /**
     * 查询基本信息
     */
    @Override
    public List<PatientInfoVO> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询基本信息");
        return getInfo(param, config, PatientInfoVO.class, "基本");
    }

    /**
     * 查询主诉现病史信息
     */
    @Override
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询主诉现病史信息");
        return getInfo(param, config, ClinicMedicRecordVO.class, "主诉现病史");
    }

    /**
     * 查询挂号信息
     */
    @Override
    public List<PatientRegistrationInfoVO> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询挂号信息信息");
        return getInfo(param, config, PatientRegistrationInfoVO.class, "挂号信息");
    }

    /**
     * 查询医嘱用药信息
     */
    @Override
    public List<MedicationAdviceVO> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询医嘱用药信息");
        return getInfo(param, config, MedicationAdviceVO.class, "医嘱用药");
    }

    /**
     * 查询医嘱检查信息
     */
    @Override
    public List<MedicalExaminationVO> getMedicationExaminationInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询医嘱检查信息");
        return getInfo(param, config, MedicalExaminationVO.class, "医嘱检查");
    }

    /**
     * 查询药品信息
     */
    @Override
    public List<MedicineVO> getMedicineInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询药品信息");
        return getInfo(param, config, MedicineVO.class, "药品");
    }

    /**
     * 查询lis检验报告
     */
    @Override
    public List<CommonLisReportVO> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // Rows arrive flat, with one row per result line, and are folded here into reports. For
        // example, rows for report ids A, A, B give two reports: A with two result entries and B
        // with one.
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        // The map is keyed by report id, so all rows sharing an id land in one report, including
        // rows whose id is null.
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        log.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            //存在，增加结果
            if (resultMap.containsKey(lisOrPacsEntity.getInspectionReportId())) {
                // For an id that was already seen, only the result part of the row is mapped and
                // appended. The header fields of later rows are ignored.
                CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
                resultMap.get(lisOrPacsEntity.getInspectionReportId()).getReportResultList().add(lisReportResultVO);
            } else {
                //不存在，新增
                CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
                // A new list is set before the first result is added, and every later row with the
                // same id appends to this same list.
                commonLisReportVO.setReportResultList(new ArrayList<>());
                CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
                commonLisReportVO.getReportResultList().add(lisReportResultVO);
                resultMap.put(lisOrPacsEntity.getInspectionReportId(), commonLisReportVO);
            }
        }
        // HashMap values are returned, so the order of the reports need not follow the order of
        // the rows.
        return new ArrayList<>(resultMap.values());
    }

    /**
     * 查询pacs检验报告
     */
    @Override
    public List<CommonLisReportVO> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // The same query path and entity as LIS are used, but rows are not grouped. Two rows with
        // the same id yield two separate reports.
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        List<CommonLisReportVO> results = new ArrayList<>();
        log.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
            commonLisReportVO.setReportResultList(new ArrayList<>());
            // Entity fields are reused for imaging data. The item code is stored as the result
            // named 所见, the item name as 结果, and the result flag as 部位.
            commonLisReportVO.getReportResultList().add(this.addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestingItemCode(), "所见"));
            commonLisReportVO.getReportResultList().add(this.addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestingItemName(), "结果"));
            commonLisReportVO.getReportResultList().add(this.addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestItemResultFlag(), "部位"));
            results.add(commonLisReportVO);
        }
        return results;
    }

    /**
     * 构建结果结构，填入固定值
     */
    public CommonLisReportVO.LisReportResultVO addPacsReport(String id, String result, String name) {
        // Only the id, the qualitative result and the item name are filled, and every other field
        // keeps its default.
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(id);
        lisReportResultVO.setQualitativeResult(result);
        lisReportResultVO.setTestingItemName(name);
        log.info("检验项[:{}]转换完成", name);
        return lisReportResultVO;
    }

    /**
     * 查询lis报告信息
     */
    public List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            // Only the first DbInfo is used. An empty list throws inside the try and surfaces as
            // SdkException.
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            // bindParams is given the args list to fill, and that same list is passed as the
            // positional query arguments, so the returned SQL and args must stay in step. Newlines
            // and tabs are replaced first, then runs of whitespace collapse to one space, so
            // "SELECT\n\t a" becomes "SELECT a".
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            // BeanPropertyRowMapper matches columns to properties by name, including underscore to
            // camel case, and skips columns with no matching property.
            List<LisOrPacsEntity> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            // This is logged only after the query succeeds, so a failing statement appears only in
            // the error logs below.
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // The caught exception is not attached here, so its text survives only in the two
            // error log lines.
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    /**
     * 公共获取信息
     */
    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        try {
            // As in getLisInfo, only the first configured database and its SQL are used.
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            // clazz chooses which value object each row is mapped onto.
            List<T> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(clazz), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询" + message + "信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取" + message + "信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }
}
