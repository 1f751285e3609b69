/*
 * Answers hospital report, registration, patient, medication-order and medicine requests by
 * running the SQL held in the first DbInfo of the given InterfaceConfig against a hospital
 * database and turning the rows into JSON strings. LIS and PACS reports go through getLisInfo,
 * which writes the patient id into the SQL text. The other lookups go through the generic getInfo,
 * which passes values as query arguments. Both take a JdbcTemplate from getJdbcTemplate, which
 * builds one lazily and keeps it in a field: one for the LIS type and one shared by every other
 * type, so the first config seen for each slot is reused by all later calls.
 */
package com.df.spi.hospital.api.impl.H100015;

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
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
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

/**
 * 医院SDK接口调用
 */
public class H100015RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100015RemoteInterfaceCaller.class);

    /**
     * Cached template for any config type other than LIS; it is created on first use in
     * getJdbcTemplate and never replaced afterwards.
     */
    private JdbcTemplate hisPacsJdbcTemplate;

    /**
     * Cached template for the LIS config type, kept under the same create-once rule.
     */
    private JdbcTemplate lisJdbcTemplate;

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        List<LisOrPacsEntity> data = getLisInfo(param, config);
        //返回结构数据
        List<CommonLisReportVO> results = new ArrayList<>();
        List<ReportData> reportData = new ArrayList<>();
        logger.info("进行实体类结构转换");
        // Each row becomes its own report VO with exactly three result entries built by
        // addPacsReport. They are labelled 所见, 结果 and 部位 and filled from the row's item code, item
        // name and result flag in that order. Rows are not merged by report id, unlike in
        // getLisReport.
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
            commonLisReportVO.setReportResultList(new ArrayList<>());
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(),lisOrPacsEntity.getTestingItemCode(),"所见"));
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(),lisOrPacsEntity.getTestingItemName(),"结果"));
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(),lisOrPacsEntity.getTestItemResultFlag(),"部位"));
            results.add(commonLisReportVO);
        }
        // All reports go into one ReportData of PACS type as a single JSON array; with no rows the
        // text is "[]" but the returned list still holds one element.
        String resString = JSONObject.toJSONString(results);
        ReportData restData = new ReportData(DataTypeEnum.PACS.getCode(), resString);
        reportData.add( restData);
        return reportData;
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        List<LisOrPacsEntity> data = getLisInfo(param, config);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();

        logger.info("查询到的数据条数：{}", data.size());

        CommonLisReportVO commonLisReportVO;
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // Rows sharing an inspectionReportId are merged into one VO: rows A, A, B give two
            // VOs, A with two results and B with one. getOrDefault still maps every row to a new
            // VO, but that VO is kept only for the first row of each id.
            commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A VO whose mapping left the result list null or empty gets a fresh list, so the
            // first row's result has somewhere to go.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            //组装数据
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }

        // Logs the number of grouped reports, not the size of the JSON.
        logger.info("转换成json后数据大小:\n{}",JSONObject.toJSONString(resultMap.values().size()));
        // Values come out in HashMap order, so report order need not follow the row order of the
        // query.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);

        return reportDataList;

    }

    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<PatientRegistrationInfoVO> patientRegistrationInfoVOList = getInfo(param, config, PatientRegistrationInfoVO.class, "挂号信息");
        List<String> registrationInfoStringList = new ArrayList<>();
        // Each registration row becomes its own JSON string, one list element per row.
        for (PatientRegistrationInfoVO patientRegistrationInfoVO : patientRegistrationInfoVOList) {
            registrationInfoStringList.add(JSON.toJSONString(patientRegistrationInfoVO));
        }
        return registrationInfoStringList;
    }

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> patientInfoVOList = getInfo(param, config, PatientInfoVO.class, "基本");
        List<String> patientInfoStringList = new ArrayList<>();
        for (PatientInfoVO patientInfoVO : patientInfoVOList) {
            patientInfoStringList.add(JSON.toJSONString(patientInfoVO));
        }
        return patientInfoStringList;
    }

    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<MedicationAdviceVO> medicationAdviceVOList = getInfo(param, config, MedicationAdviceVO.class, "医嘱用药");
        List<String> medicationAdviceStringList = new ArrayList<>();
        // Unlike the registration and patient lookups, the whole list is serialised as one JSON
        // array, so the result always has exactly one element, "[]" when nothing matched.
        medicationAdviceStringList.add(JSON.toJSONString(medicationAdviceVOList));
        return medicationAdviceStringList;
    }

    @Override
    public List<String> getMedicineInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取药品信息接口入参:{}",JSON.toJSONString(param));
        List<MedicineVO> medicineVOList = getInfo(param, config, MedicineVO.class, "药品");
        List<String> medicineVOStringList = new ArrayList<>();
        medicineVOStringList.add(JSON.toJSONString(medicineVOList));
        logger.info("药品信息:{}",medicineVOStringList.size());
        return medicineVOStringList;
    }

    /**
     * Builds one PACS result entry: the name argument becomes the item name and the result
     * argument the qualitative result.
     */
    public CommonLisReportVO.LisReportResultVO addPacsReport(String id,String result,String name){
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(id);
        lisReportResultVO.setQualitativeResult(result);
        lisReportResultVO.setTestingItemName(name);
        logger.info("检验项[:{}]转换完成",name);
        return lisReportResultVO;
    }

    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            // Only the first DbInfo is used; an empty list throws here and ends up as the
            // SdkException below.
            DbInfo db = config.getDbInfo().get(0);
            String sql = db.getSql();
            // A non-empty medical card number overrides the patient id, and the change is written
            // back into the caller's query object.
            if (param.getMedicalCardNumber()!=null && !"".equals(param.getMedicalCardNumber()))
            {
                param.setPatientId(param.getMedicalCardNumber());
            }
            // 患者ID中的单引号转义，拼入的值不改变SQL语句
            sql = sql.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", param.getPatientId().replace("'", "''")).replaceAll("\\s+"," ");
            // The template is chosen by config type, so LIS and PACS configs may reach different
            // databases. BeanPropertyRowMapper fills LisOrPacsEntity from columns whose names
            // match its properties.
            List<LisOrPacsEntity> results = this.getJdbcTemplate(db,config.getType()).query(sql, new BeanPropertyRowMapper(LisOrPacsEntity.class));
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            // Any failure is logged and rethrown as SdkException with code 500, without the
            // original exception as its cause. This includes a null patient id, bad SQL or a lost
            // connection.
            logger.error("获取报告单信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }


    @Override
    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        try {
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            // args is handed to CommFunc.bindParams together with the SQL and the query, and the
            // same list is then passed as the query's bind arguments, so the two stay in step.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            // The row type comes from the caller, so this one method serves the registration,
            // patient, medication and medicine lookups.
            List<T> results = this.getJdbcTemplate(db,config.getType()).query(sql, new BeanPropertyRowMapper(clazz), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询" + message + "信息," + "共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            // message names the lookup in both the logs and the SdkException text; for example,
            // the medicine call reports 获取药品信息失败.
            logger.error("获取" + message + "信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }

    /**
     * 单例获取Jdbc模板,这里注意同步锁
     */
    public synchronized JdbcTemplate getJdbcTemplate(DbInfo config,String type) {
        logger.info("获取数据库连接：{}", config.getJdbcUrl());

        // Any type other than LIS shares the HIS/PACS template, built from whichever DbInfo
        // arrived first for that slot. synchronized stops two threads from each creating a
        // template for the same slot.
        if (!DataTypeEnum.LIS.getCode().equals(type)) {
            hisPacsJdbcTemplate = hisPacsJdbcTemplate == null ? createJdbcTemplate(config) : hisPacsJdbcTemplate;
            return hisPacsJdbcTemplate;
        }

        lisJdbcTemplate = lisJdbcTemplate == null ? createJdbcTemplate(config) : lisJdbcTemplate;
        return lisJdbcTemplate;
    }

    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        logger.info("新建数据库连接");
        // DriverManagerDataSource opens a new connection for each request instead of pooling them.
        // setDriverClassName throws if the driver class cannot be loaded.
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }

}
