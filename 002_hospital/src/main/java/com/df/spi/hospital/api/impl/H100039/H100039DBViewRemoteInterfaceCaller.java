/*
 * Runs a configured SQL query against a hospital database and maps each row onto a result bean.
 * The two overriding lookups differ only in the row class and the label used in log text, and both
 * hand off to getInfo. getInfo reads the first database entry of the config, binds the query
 * object's values into that entry's SQL and flattens its whitespace. It then runs the query
 * through the JdbcTemplate that getJdbcTemplate returns for that entry. Any failure is logged and
 * turned into an SdkException with code 500.
 */
package com.df.spi.hospital.api.impl.H100039;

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

public class H100039DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100039DBViewRemoteInterfaceCaller.class);

    private JdbcTemplate jdbcTemplate;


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

    /***
     * @description 通用的获取信息方法
     * @param param 入参
     * @param config 接口配置
     * @param clazz 结果类型
     * @param message 日志中的信息名称
     * @return java.util.List<T>
     */
    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz,String message) throws SdkException {
        try {
            // Only the first configured database entry is read; a null or empty list throws here
            // and ends up as the SdkException below.
            DbInfo db = config.getDbInfo().get(0);
            //根据配置信息拼装真实sql，需要替换配置信息中sql的 $$ {入参名称}入参值 $$
            List<Object> args = new ArrayList<>();
            // bindParams fills args, which is later handed to query positionally, so its order
            // must match the placeholders left in the rewritten SQL.
            String originalSql = CommFunc.replaceEnterTab(
                    CommFunc.bindParams(db.getSql(), "", param, args));
            //正则替换所有连续的空格为单个空格
            String sql = originalSql.replaceAll("\\s+", " ");
            // BeanPropertyRowMapper builds one clazz instance per row by matching column names to
            // its properties; no rows gives an empty list, not null.
            List<T> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(clazz), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}",sql);
            logger.info("正在查询"+message+"信息,共查询到:{}条数据",results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取"+message+"信息失败:{}",ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取"+message+"信息失败");
        }
    }
}
