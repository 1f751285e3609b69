/*
 * Declares query methods for patient, registration, report, medication and follicle data, each
 * returning an empty list unless a subclass overrides it. Subclasses get a JdbcTemplate built
 * lazily from DbInfo and kept for the life of the instance. replaceParams produces a copy of an
 * InterfaceConfig whose method templates have the query values filled in.
 */
package com.df.spi.hospital.api;

import cn.hutool.core.bean.BeanUtil;

import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.FollicleDetectionDto;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.util.CommFunc;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public abstract class DBViewRemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(DBViewRemoteInterfaceCaller.class);
    /**
     * Set on first use by getJdbcTemplate and shared by every later call on this instance; reads
     * and writes happen only inside that synchronized method.
     */
    private JdbcTemplate jdbcTemplate;

    /**
     * Default returns an immutable empty list and ignores both the query and the config; the other
     * query methods below behave the same way.
     */
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<PatientInfoVO> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<PatientRegistrationInfoVO> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }
    public List<CommonLisReportVO> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<CommonLisReportVO> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<MedicationAdviceVO> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<MedicalExaminationVO> getMedicationExaminationInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<MedicineVO> getMedicineInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<FollicleDetectionDto> getFollicleDetection(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    // The template is created once and reused for later calls.
    protected synchronized JdbcTemplate getJdbcTemplate(DbInfo config) {
        // Logs the URL on every call, but only the first call's DbInfo builds the data source.
        // Later calls with different settings still receive the first template.
        logger.info("获取数据库连接：{}",config.getJdbcUrl());
        if (jdbcTemplate == null) {
            logger.info("新建数据库连接");
            // Spring's DriverManagerDataSource opens a new JDBC connection for each operation
            // instead of pooling them.
            DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
            ds.setDriverClassName(config.getDriver());
            jdbcTemplate = new JdbcTemplate(ds);
        }
        return jdbcTemplate;
    }

    /**
     * Copies config, then copies each Method and sets its parameterTemplate to the result of
     * CommFunc.replaceParams, using that method's datetime format and the query. The new Method is
     * put back at the same index of the copy's method list. A null method list throws
     * NullPointerException.
     */
    protected InterfaceConfig replaceParams(InterfaceConfig config, ChiefComplaintQuery param) {
        InterfaceConfig newConfig = BeanUtil.copyProperties(config, InterfaceConfig.class);
        for (int i = 0; i < newConfig.getMethod().size(); i++) {
            String temp = CommFunc.replaceParams(newConfig.getMethod().get(i).getParameterTemplate(),
                    newConfig.getMethod().get(i).getDatetimeFormat(),
                    param);
            Method newMethod = BeanUtil.copyProperties(newConfig.getMethod().get(i), Method.class);
            newMethod.setParameterTemplate(temp);
            newConfig.getMethod().set(i, newMethod);
        }
        return newConfig;
    }

    /**
     * Same steps as the overload above, for lab report queries; only the query type handed to
     * CommFunc.replaceParams differs.
     */
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        InterfaceConfig newConfig = BeanUtil.copyProperties(config, InterfaceConfig.class);
        for (int i = 0; i < newConfig.getMethod().size(); i++) {
            String temp = CommFunc.replaceParams(newConfig.getMethod().get(i).getParameterTemplate(),
                    newConfig.getMethod().get(i).getDatetimeFormat(),
                    param);
            Method newMethod = BeanUtil.copyProperties(newConfig.getMethod().get(i), Method.class);
            newMethod.setParameterTemplate(temp);
            newConfig.getMethod().set(i, newMethod);
        }
        return newConfig;
    }


}
