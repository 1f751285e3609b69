/*
 * Runs the SQL held in the first DbInfo entry of the hospital config against that database and
 * maps each row onto a VO bean by property name. The two public lookups, for chief complaint and
 * present-illness records and for basic patient data, both delegate to getInfo. They pass the
 * target class and a label that appears only in log and error messages. Any failure is logged
 * together with the query as JSON and rethrown as SdkException code 500.
 */
package com.df.spi.hospital.api.impl.H1000175;

import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 远程查表实现类
 *
 */
public class H1000175DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000175DBViewRemoteInterfaceCaller.class);

    /**
     * 获取病历主诉现病史信息
     *
     * @param param  调用参数
     * @param config 医院配置文件
     * @return 返回结果
     */
    @Override
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config)
            throws SdkException {
        logger.info("查询主诉现病史信息");
        return this.getInfo(param, config, ClinicMedicRecordVO.class, "主诉现病史");
    }

    /**
     * 查询病人基本信息
     *
     * @param param  调用参数
     * @param config 医院配置文件
     * @return 返回结果
     */
    @Override
    public List<PatientInfoVO> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询基本信息");
        return this.getInfo(param, config, PatientInfoVO.class, "患者基本信息");
    }

    /**
     * Generic worker shared by both lookups: clazz decides the bean each row becomes, and msg only
     * labels log lines and the error text.
     */
    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String msg) throws SdkException {
        try {
            // Only the first configured DbInfo is used; an empty list throws inside the try and
            // ends as SdkException.
            DbInfo db = config.getDbInfo().get(0);
            // Collects the values passed to the query as positional JDBC arguments, in list order.
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.bindParams(db.getSql(), "", param, args);
            String updatedSql = CommFunc.replaceEnterTab(originalSql);
            // Collapses every whitespace run into one space, so "SELECT a\n   FROM t" becomes
            // "SELECT a FROM t".
            String sql = updatedSql.replaceAll("\\s+", " ");
            JdbcTemplate jdbcTemplate = getJdbcTemplate(db);
            // BeanPropertyRowMapper matches columns to bean properties by name, also mapping
            // underscore names such as patient_id to patientId.
            List<T> results = jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(clazz), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询" + msg + "信息,共查询到:{}条数据", results.size());

            return results;
        } catch (Exception ex) {
            logger.error("获取" + msg + "信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // Callers get only code 500 and the label-based message; the exception details reach
            // only the log.
            throw new SdkException(500, "获取" + msg + "信息失败");
        }
    }

}
