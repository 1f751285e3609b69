/*
 * Runs a configured SQL query against a hospital database view and maps the rows onto outpatient
 * chief-complaint records or patient basic-info objects. Both public lookups delegate to the
 * generic getInfo. getInfo takes the first DbInfo from the config, binds the query object into its
 * SQL, collapses whitespace and runs the query through a JdbcTemplate cached in an instance field.
 * getJdbcTemplate builds that template lazily under the instance lock. When a query throws,
 * getInfo clears the field so that the next getJdbcTemplate call builds a fresh data source, and
 * then tries once more.
 */
package com.df.spi.hospital.api.impl.H100096;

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
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class H100096DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100096DBViewRemoteInterfaceCaller.class);

    /**
     * Shared by every call on this instance; it is null until the first getJdbcTemplate call and
     * is set back to null after a failed query so a new data source gets built.
     */
    private JdbcTemplate hisBaseJdbcTemplate;

    /**
     * 查询主诉现病史信息(门诊)
     *
     * @param param
     * @return
     * @throws SdkException
     */
    @Override
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询主诉现病史信息");
        return getInfo(param, config, ClinicMedicRecordVO.class, "主诉现病史");
    }

    /**
     * 查询患者基本信息
     *
     * @param param
     * @return
     * @throws SdkException
     */
    @Override
    public List<PatientInfoVO> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询基本信息");
        return getInfo(param, config, PatientInfoVO.class, "患者基本信息");
    }

    /**
     * 获取信息
     *
     * @param param
     * @param config
     * @param clazz
     * @param message
     * @return
     * @throws SdkException
     */
    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        try {
            //获取数据库配置
            DbInfo db = config.getDbInfo().get(0);
            //获取sql并把数据库字段和sql中占位符;使用空格分离单行字符串替换重复长空格
            List<Object> args = new ArrayList<>();
            // bindParams fills args, which are then passed unchanged as the positional query
            // arguments.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // Every run of whitespace becomes one space, e.g. "select a\n   from v" turns into
            // "select a from v".
            String sql = originalSql.replaceAll("\\s+", " ");
            List<T> results = null;
            try {
                 // BeanPropertyRowMapper sets each bean property whose name matches a column,
                 // matching underscored column names to camel-case properties.
                 results= getJdbcTemplate(db, config.getType()).query(sql, new BeanPropertyRowMapper<>(clazz), args.toArray());
            }catch (Exception e){
                logger.error("执行查询失败^errorMsg:",e);
                //说明视图断开连接了，需要重新赋值
                 hisBaseJdbcTemplate=null;
                 // The second attempt runs on the rebuilt template; if it also throws, the outer
                 // catch logs the input and raises SdkException.
                 results= getJdbcTemplate(db, config.getType()).query(sql, new BeanPropertyRowMapper<>(clazz));
            }
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询" + message + "信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取" + message + "信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // The underlying exception is only logged; callers see code 500 and a message naming
            // the lookup.
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }


    /**
     * 获取数据库连接
     *
     * @param config 数据库配置
     * @return hisBaseJdbcTemplate JdbcTemplate
     */
    public synchronized JdbcTemplate getJdbcTemplate(DbInfo config, String type) {
        logger.info("获取数据库连接：{}",config.getJdbcUrl());
        // The template is built only while the field is null, so later calls reuse it whatever
        // DbInfo they pass; synchronized stops concurrent first callers from each building one.
        hisBaseJdbcTemplate = hisBaseJdbcTemplate == null ? createJdbcTemplate(config) : hisBaseJdbcTemplate;
        return hisBaseJdbcTemplate;
    }

      /**创建数据源
     * @param config
     * @return
     */
    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        logger.info("新建数据库连接");
        // DriverManagerDataSource opens a new physical connection on every getConnection call
        // instead of pooling.
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(),
                config.getUserName(), config.getPassword());
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }
}
