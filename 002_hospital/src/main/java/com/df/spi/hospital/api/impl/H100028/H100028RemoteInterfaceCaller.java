/*
 * Reads laboratory and imaging reports, patient, registration, medicine, order and non-drug
 * dictionary data from a configured hospital database and returns them as JSON strings. Each query
 * method takes the first DbInfo of the InterfaceConfig, builds SQL from its template, runs it on
 * the inherited getJdbcTemplate and maps rows by column name. The report queries bind positional
 * parameters through CommFunc.bindParams, while the order and dictionary queries fill
 * brace-wrapped placeholders with quote-doubled text. getLisInfo feeds both report methods, and
 * failed database queries are logged and rethrown as SdkException with code 500.
 */
package com.df.spi.hospital.api.impl.H100028;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100055.domain.response.MedicalAdviceCheck;
import com.df.spi.hospital.api.impl.H100055.domain.response.MedicationAdvice;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SDNonPharmaceuticalVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

/**
 * Holds no instance fields of its own; every method reads its database and SQL template from the
 * InterfaceConfig passed in.
 */
public class H100028RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    /**
     * The report, patient, registration and medicine methods write through log; the order and
     * dictionary queries write through logger, both under this class's name.
     */
    private static final Logger log = LoggerFactory.getLogger(H100028RemoteInterfaceCaller.class);

    private static final Logger logger = LoggerFactory.getLogger(H100028RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        List<LisOrPacsEntity> data = getLisInfo(param, interfaceConfig);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        log.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // Rows sharing an inspectionReportId fold into one VO: the first row seeds the header,
            // later rows reuse the stored VO. getOrDefault evaluates its default eagerly, so
            // mapToLisVO still runs for every row.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A newly mapped VO may carry a null or empty result list; attaching a fresh list lets
            // later rows of the same report append to it.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);

            // Only the first put for a report matters, later ones store the same object again.
            // Example: rows A1, A2, B1 give two VOs, A with two results and B with one.
            resultMap.put(lisOrPacsEntity.getInspectionReportId(), commonLisReportVO);
        }

        log.info("转换成json后数据:\n{}", JSONObject.toJSONString(resultMap.values()));
        // Every report goes into one LIS ReportData whose payload is a JSON array of the VOs;
        // HashMap iteration means the array order is not tied to row order.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        List<LisOrPacsEntity> data = getLisInfo(param, interfaceConfig);
        List<CommonLisReportVO> results = new ArrayList<>();
        List<ReportData> reportData = new ArrayList<>();
        log.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            // Unlike the LIS path, rows are not grouped: each row becomes its own report with
            // exactly two results, its item code labelled 所见 and its item name labelled 结果.
            CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
            commonLisReportVO.setReportResultList(new ArrayList<>(2));
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestingItemCode(), "所见"));
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestingItemName(), "结果"));
            results.add(commonLisReportVO);
        }
        String resString = JSONObject.toJSONString(results);
        ReportData restData = new ReportData(DataTypeEnum.PACS.getCode(), resString);
        log.info("转成ReportData对象后:{}\n", JSONUtil.toJsonPrettyStr(reportData));
        // The returned list holds exactly one PACS ReportData; with no rows its payload is an
        // empty JSON array, the same as in getLisReport.
        reportData.add(restData);
        return reportData;
    }//getPacsReport

    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        try {
            // Only the first configured DbInfo is used; an empty list throws inside the try and
            // surfaces as the SdkException below.
            DbInfo db = interfaceConfig.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            // bindParams receives the empty args list, which query then uses as positional
            // parameters, so the order in which values are added must match the placeholders in
            // the returned SQL.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // Collapsing whitespace runs to one space keeps the logged SQL on one line; it also
            // applies inside any quoted literal of the template.
            String sql = originalSql.replaceAll("\\s+", " "); // 将sql压缩成一行
            // BeanPropertyRowMapper matches columns to properties by name, also accepting
            // underscored names for camelCase properties; columns with no matching property are
            // ignored.
            List<LisOrPacsEntity> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("start H100028RemoteInterfaceCaller -> getHisPatient");
        // Each patient VO becomes its own JSON string, so the result has one element per row,
        // unlike getMedicineInfo, which returns one string for the whole list.
        List<PatientInfoVO> patientInfoVOList = getInfo(param, interfaceConfig, PatientInfoVO.class, "基本");
        List<String> patientInfoStringList = new ArrayList<>();
        for (PatientInfoVO patientInfoVO : patientInfoVOList) {
            patientInfoStringList.add(JSON.toJSONString(patientInfoVO));
        }
        log.info("Format PatientInfoVO to JSONString patientInfoStringList size:{}, H100028RemoteInterfaceCaller -> getHisPatient end", patientInfoStringList.size());
        return patientInfoStringList;
    }

    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("start H100028RemoteInterfaceCaller -> getRegisterInfo");
        // Same per-row serialisation as getHisPatient, for registration records.
        List<PatientRegistrationInfoVO> registrationInfoVOList = getInfo(param, interfaceConfig, PatientRegistrationInfoVO.class, "挂号信息");
        List<String> registrationInfoStringList = new ArrayList<>();
        for (PatientRegistrationInfoVO patientRegistrationInfoVO : registrationInfoVOList) {
            registrationInfoStringList.add(JSON.toJSONString(patientRegistrationInfoVO));
        }
        log.info("Format PatientRegistrationInfoVO to JSONString registrationInfoStringList size:{}, H100028RemoteInterfaceCaller -> getRegisterInfo end", registrationInfoStringList.size());
        return registrationInfoStringList;
    }


    /**
     * getPacsReport passes the item code or name as the value and a fixed label as the name, so
     * the label ends up in testingItemName.
     */
    public CommonLisReportVO.LisReportResultVO addPacsReport(String id, String result, String name) {
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(id);
        lisReportResultVO.setTestingItemValue(result);
        lisReportResultVO.setTestingItemName(name);
        log.info("检验项[:{}]转换完成", name);
        return lisReportResultVO;
    }

    @Override
    public List<String> getMedicineInfo(ChiefComplaintQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("获取药品信息接口入参:{}", JSON.toJSONString(param));
        List<MedicineVO> medicineVOList = getInfo(param, interfaceConfig, MedicineVO.class, "药品");
        List<String> medicineVOStringList = new ArrayList<>();
        // The whole list is serialised as one JSON array, so the returned list always has size 1;
        // three medicines give one string holding three objects.
        medicineVOStringList.add(JSON.toJSONString(medicineVOList));
        log.info("Format MedicineVO to JSONString medicineVOStringList size:{}, H100028RemoteInterfaceCaller -> getMedicineInfo end", medicineVOStringList.size());
        return medicineVOStringList;
    }

    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("start H100028RemoteInterfaceCaller -> getMedicationAdviceInfo");
        List<MedicationAdvice> result;
        try {
            DbInfo db = interfaceConfig.getDbInfo().get(0);
            // Placeholders are the enum codes wrapped in braces and replace fills every
            // occurrence. A missing ID card becomes an empty string, but a null begin or end time
            // passes null to replace, which throws NullPointerException and ends as the
            // SdkException below.
            String sql = db.getSql()
                    .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", escapeSqlValue(Optional.ofNullable(param.getIdCardNumber()).orElse("")))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeSqlValue(param.getBeginTime()))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeSqlValue(param.getEndTime()));
            // No parameter array is passed because the values are already written into the SQL
            // text.
            result = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(MedicationAdvice.class));
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询用药医嘱信息,共查询到:{}条数据", result.size());
        } catch (Exception ex) {
            logger.error("获取用药医嘱信息失败:{}", ex.toString());
            // Only the medical card number from param is logged as context for the failure.
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", param.getMedicalCardNumber(), ex.getMessage());
            throw new SdkException(500, "获取用药医嘱失败");
        }
        // Returns one JSON array string, which is [] when no rows match.
        return Collections.singletonList(JSON.toJSONString(result));
    }

    @Override
    public List<String> getMedicalExamination(ChiefComplaintQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        List<MedicalAdviceCheck> result;
        try {
            DbInfo db = interfaceConfig.getDbInfo().get(0);
            // Same substitution as getMedicationAdviceInfo; only the row type and messages differ.
            String sql = db.getSql()
                    .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", escapeSqlValue(Optional.ofNullable(param.getIdCardNumber()).orElse("")))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeSqlValue(param.getBeginTime()))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeSqlValue(param.getEndTime()));
            result = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(MedicalAdviceCheck.class));
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询检查医嘱,共查询到:{}条数据", result.size());
        } catch (Exception ex) {
            logger.error("获取检查医嘱失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", param.getMedicalCardNumber(), ex.getMessage());
            throw new SdkException(500, "获取检查医嘱失败");
        }
        return Collections.singletonList(JSON.toJSONString(result));
    }

    @Override
    public List<String> getNonPharmaceutical(ChiefComplaintQuery param, InterfaceConfig interfaceConfig){
        List<SDNonPharmaceuticalVO> result;
        try {
            DbInfo db = interfaceConfig.getDbInfo().get(0);
            // Only the time window is filled in; this dictionary query takes no patient
            // identifier.
            String sql = db.getSql()
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeSqlValue(param.getBeginTime()))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeSqlValue(param.getEndTime()));
            result = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(SDNonPharmaceuticalVO.class));
            // The logged text is the raw template, before its placeholders are filled.
            logger.info("成功建立数据库连接，即将执行sql:{}", db.getSql());
            logger.info("正在查询非药品字典,共查询到:{}条数据", result.size());
        } catch (Exception ex) {
            logger.error("获取非药品字典信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,异常信息:\n{}", ex.getMessage());
            throw new SdkException(500, "获取非药品字典信息失败");
        }
        return Collections.singletonList(JSON.toJSONString(result));
    }

    /**
     * Doubles each single quote so the value stays one literal inside quotes in the SQL, e.g. it's
     * becomes it''s; null is returned unchanged.
     */
    private static String escapeSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
