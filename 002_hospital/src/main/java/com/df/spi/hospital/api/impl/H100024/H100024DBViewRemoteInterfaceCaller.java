/*
 * Fetches chief-complaint and medical-history records, or basic patient info, from a hospital
 * database and maps the rows onto value objects. Both overrides delegate to getInfo. It takes the
 * first configured DbInfo, binds the query parameters into its SQL, normalises whitespace and runs
 * the query through a JdbcTemplate. Templates for the base-data and medical-record types are
 * cached on the instance after first use, while any other type gets a new one on every call.
 * Failures are logged and rethrown as SdkException with code 500.
 */
package com.df.spi.hospital.api.impl.H100024;

import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class H100024DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {
    private final static Logger logger = LoggerFactory.getLogger(H100024DBViewRemoteInterfaceCaller.class);

    private JdbcTemplate hisBaseJdbcTemplate;
    private JdbcTemplate hisMrecJdbcTemplate;

    @Override
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询主诉现病史信息");
        return getInfo(param, config, ClinicMedicRecordVO.class,"主诉现病史");
    }

    @Override
    public List<PatientInfoVO> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询基本信息");
        return getInfo(param, config, PatientInfoVO.class,"患者基本信息");
    }

    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        try {
            // Only the first DbInfo is used. An empty list throws here, and the catch block turns
            // that into an SdkException.
            DbInfo db = config.getDbInfo().get(0);

            List<Object> args = new ArrayList<>();
            // args starts empty, is passed to bindParams, and then serves as the positional query
            // arguments, so its order must match the placeholders in the bound SQL.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // Every run of whitespace becomes one space, so "select   a\n from t" becomes "select
            // a from t"; spaces inside SQL string literals are collapsed too.
            String sql = originalSql.replaceAll("\\s+", " "); // 清除 sql语句 中过多的空格

            // BeanPropertyRowMapper fills clazz properties by matching column names.
            List<T> results  = this.getJdbcTemplate(db, config.getType()).query(sql, new BeanPropertyRowMapper<>(clazz), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询" + message + "信息,共查询到:{}条数据", results.size());
            return results;
        }catch (Exception ex){
            logger.error("获取" + message + "信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param),ex.getMessage());
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }

    /**
     * 获取数据库连接
     * @param code        his基础资料库/实体类
     */
    public synchronized JdbcTemplate  getJdbcTemplate(DbInfo config, String code) {
        logger.info("获取数据库连接：{}", config.getJdbcUrl());
        if (DataTypeEnum.HIS_BASE.getCode().equals(code)) {
            this.hisBaseJdbcTemplate = this.hisBaseJdbcTemplate == null ? this.createJdbcTemplate(config) : this.hisBaseJdbcTemplate;
            return this.hisBaseJdbcTemplate;
        } else if (DataTypeEnum.HIS_MEDICAL_RECORD.getCode().equals(code)) {
            this.hisMrecJdbcTemplate = this.hisMrecJdbcTemplate == null ? this.createJdbcTemplate(config) : this.hisMrecJdbcTemplate;
            return this.hisMrecJdbcTemplate;
        }
        return this.createJdbcTemplate(config);
    }

    /**
     * 新建数据库连接
     */
    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        logger.info("新建数据库连接");
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }
}
