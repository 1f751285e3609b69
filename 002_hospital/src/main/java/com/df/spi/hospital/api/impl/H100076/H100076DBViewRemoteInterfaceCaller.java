/*
 * Runs a configured SQL view query for medication orders and maps each row onto the result type.
 * getInfo takes the first DbInfo entry, binds query fields into its SQL, collapses whitespace,
 * executes it through that entry's JdbcTemplate and wraps any failure as a 500 SdkException; the
 * overridden medication method then orders the rows by order date.
 */
package com.df.spi.hospital.api.impl.H100076;

import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

@Slf4j
public class H100076DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {

    @Override
    public List<MedicationAdviceVO> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<MedicationAdviceVO> list = getInfo(param,config,MedicationAdviceVO.class,"医嘱用药");
        // Ascending by doctor advice date; a null date makes the comparator throw
        // NullPointerException here, outside getInfo's try, so it is not wrapped in SdkException.
        return list.stream().sorted(Comparator.comparing(MedicationAdviceVO::getDoctorAdviceDate)).collect(Collectors.toList());
    }

    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        try {
            // Only the first DbInfo is used; an empty list throws inside the try and surfaces as
            // the wrapped 500 error.
            DbInfo db = config.getDbInfo().get(0);
            // args is handed to bindParams and then supplies the positional bind values of the
            // query, so its order must match the placeholders in the produced SQL.
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // 将连续的空白字符合并为一个空格
            String sql = originalSql.replaceAll("\\s+", " ");
            // BeanPropertyRowMapper fills clazz by matching column names to bean properties,
            // including underscore-to-camelCase names.
            List<T> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(clazz), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询" + message + "信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取" + message + "信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // The original exception is only logged, and callers see a fixed message containing
            // the data label.
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }
}
