/*
 * Reads chief-complaint and present-illness records for one hospital from a configured database
 * view and turns the XML stored in the present-illness field into summary text. getPatientRecordMr
 * runs the query through getInfo, which binds the query object into the first configured SQL and
 * maps each row onto the requested bean type. Every query goes through one JdbcTemplate kept on
 * the instance.
 */
package com.df.spi.hospital.api.impl.H100034;

import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;

import dom.TemplateOperator;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class H100034DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100034DBViewRemoteInterfaceCaller.class);


    /**
     * Null until getJdbcTemplate first sees the medical-record type; after that, every later query
     * on this instance shares it.
     */
    private JdbcTemplate hisJdbcTemplate;


    @Override
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询主诉现病史信息");
        List<ClinicMedicRecordVO> res = getInfo(param, config, ClinicMedicRecordVO.class, "主诉现病史");

        // Each row's present-illness XML is loaded and the field is overwritten with the summary
        // taken after the DISCHARGE_ORDER1 lookup, so callers get text, not XML.
        res.forEach(clinicMedicRecordVO -> {
            String xmlData = clinicMedicRecordVO.getHistoryOfPresentIllness();
            TemplateOperator to = new TemplateOperator();
            to.loadXml(xmlData);
            to.getTextValueOrPanelTextById("DISCHARGE_ORDER1");
            String value1 = to.getSummary();
            logger.info("value1:{}\n", value1);
            clinicMedicRecordVO.setHistoryOfPresentIllness(value1);
        });

        return res;
    }


    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        // Only the first DbInfo is used. An empty list, bad SQL or a null template all land in the
        // catch and surface as SdkException 500, with the cause only logged.
        try {
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            // args starts empty, and whatever the binding step leaves in it becomes the positional
            // arguments of the query.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // Collapses each whitespace run to one space, e.g. "SELECT a,\n\t b" becomes "SELECT
            // a, b".
            String sql = originalSql.replaceAll("\\s+", " ");
            List<T> results = getJdbcTemplate(db, config.getType()).query(sql, new BeanPropertyRowMapper<>(clazz), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询" + message + "信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取" + message + "信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }


    /**
     * Synchronized so two first calls can't each build a template. Any type other than the
     * medical-record code gets the cached field, which is null if no medical-record call came
     * first.
     */
    public synchronized JdbcTemplate getJdbcTemplate(DbInfo config, String type) {
        logger.info("获取数据库连接：{}", config.getJdbcUrl());
        if (DataTypeEnum.HIS_MEDICAL_RECORD.getCode().equals(type)) {
            hisJdbcTemplate = hisJdbcTemplate == null ? createJdbcTemplate(config) : hisJdbcTemplate;
            return hisJdbcTemplate;
        } else {
            return hisJdbcTemplate;
        }
    }


    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        logger.info("新建数据库连接");
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }

}
