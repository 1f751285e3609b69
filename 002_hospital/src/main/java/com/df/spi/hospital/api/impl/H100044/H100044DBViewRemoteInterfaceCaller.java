/*
 * Reads one hospital's patient data from database views. Each public override runs the SQL
 * configured for that call through the shared getInfo helper and maps the rows onto a value-object
 * class. getInfo takes the first DbInfo in the config, binds the query parameters, collapses
 * whitespace and queries through the base class's JdbcTemplate. getPatientRecordMr then merges
 * rows into one record per clinic sequence number. Any failure inside getInfo is logged and
 * rethrown as an SdkException with code 500.
 */
package com.df.spi.hospital.api.impl.H100044;

import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class H100044DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H100044DBViewRemoteInterfaceCaller.class);


    @Override
    public List<PatientInfoVO> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询基本信息");
        return getInfo(param, config, PatientInfoVO.class, "基本");
    }

    @Override
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询主诉现病史信息");
        List<ClinicMedicRecordVO> clinicMedicRecordVOList = getInfo(param, config, ClinicMedicRecordVO.class, "主诉现病史");
        HashMap<String, ClinicMedicRecordVO> stringClinicMedicRecordVOHashMap = new HashMap<>();

        for (ClinicMedicRecordVO clinicMedicRecordVO : clinicMedicRecordVOList) {
            String clinicSequenceNumber = clinicMedicRecordVO.getClinicSequenceNumber();
            // The first kept row for a sequence number becomes the merged record, and later rows
            // with that number only add their text to it. Rows coded other than E0024 or E0025 are
            // never stored, so a number that only has such rows is missing from the result.
            ClinicMedicRecordVO medicRecordVO = stringClinicMedicRecordVOHashMap.getOrDefault(clinicSequenceNumber, clinicMedicRecordVO);
            String familyHistory = clinicMedicRecordVO.getFamilyHistory();
            // The personal-history column carries the text itself, and the family-history column
            // holds the code saying which field that text belongs to.
            String text = clinicMedicRecordVO.getPersonalHistory();

            if ("E0024".equals(familyHistory)) {   // 家族子段:来源字典E0024代表主诉
                medicRecordVO.setChiefComplaint(text);
                stringClinicMedicRecordVOHashMap.put(clinicSequenceNumber, medicRecordVO);
            } else if ("E0025".equals(familyHistory)) {   // 家族子段:来源字典E0025代表现病史
                medicRecordVO.setHistoryOfPresentIllness(text);
                stringClinicMedicRecordVOHashMap.put(clinicSequenceNumber, medicRecordVO);
            }
        }

        // The returned list follows HashMap iteration order, not the order of the query results.
        Collection<ClinicMedicRecordVO> clinicMedicRecordVOS = stringClinicMedicRecordVOHashMap.values();
        List<ClinicMedicRecordVO> medicRecordVOS = new ArrayList<>();
        log.info("clinicMedicRecordVOS size is:{}", clinicMedicRecordVOS.size());
        if (clinicMedicRecordVOS.size() > 0) {
            for (ClinicMedicRecordVO clinicMedicRecordVO : clinicMedicRecordVOS) {
                medicRecordVOS.add(clinicMedicRecordVO);
            }
        }
        log.info("medicRecordVOS size is:{}", medicRecordVOS.size());
        return medicRecordVOS;
    }

    @Override
    public List<PatientRegistrationInfoVO> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询挂号信息信息");
        return getInfo(param, config, PatientRegistrationInfoVO.class, "挂号信息");

    }

    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        try {
            // An empty DbInfo list throws here, and the catch below turns that into an
            // SdkException.
            DbInfo db = config.getDbInfo().get(0);
            //参数替换
            List<Object> args = new ArrayList<>();
            // args is handed to bindParams and later passed as positional query arguments, so its
            // order must match the placeholders in the rewritten SQL.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // Every run of whitespace becomes a single space, so "SELECT\n\t a" becomes "SELECT
            // a".
            String sql = originalSql.replaceAll("\\s+", " ");
            // BeanPropertyRowMapper matches view columns to bean properties by name, so the column
            // names must match the fields of clazz.
            List<T> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(clazz), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询" + message + "信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取" + message + "信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // Callers get only a generic message; the cause is logged above but is not attached to
            // the new exception.
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }

}
