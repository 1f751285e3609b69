/*
 * Reads patient details and medical history rows from a hospital database and turns them into
 * value objects. Each public method takes the first DbInfo from the interface config, opens a
 * connection and runs that entry's SQL through H1000100RemoteInterfaceCaller, then hands the
 * result set to a private parser that builds one object per row. A null result set yields an empty
 * list. The statement and result set are closed only after parsing, because rows cannot be read
 * once they are closed.
 */
package com.df.spi.hospital.api.impl.H1000100;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.util.DateUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides the two database-view lookups of DBViewRemoteInterfaceCaller. Both share the same
 * connection and query steps and differ only in the row parser they use.
 */
public class H1000100DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000100DBViewRemoteInterfaceCaller.class);

    /**
     * Returns one PatientInfoVO per row matched for the query's medical card number, or an empty
     * list when the query gives no result set.
     */
    @Override
    public List<PatientInfoVO> getHisPatient(ChiefComplaintQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        logger.debug("查询his基本信息数据^param:{}", JSON.toJSONString(param));
        // Only the first configured DbInfo is used. An empty list makes List.get throw
        // IndexOutOfBoundsException before any query runs.
        DbInfo dbInfo = interfaceConfig.getDbInfo().get(0);
        Connection connection = H1000100RemoteInterfaceCaller.getConnection(dbInfo);
        // Passes a fixed start date string, today's date from DateUtils.formatDate and the card
        // number, with the other two arguments null, so the query depends only on the card number
        // and the current day.
        H1000100RemoteInterfaceCaller.Result result = H1000100RemoteInterfaceCaller.executeQuery(connection, dbInfo.getSql(), "2020-01-01", DateUtils.formatDate(new Date()), null, param.getMedicalCardNumber(), null);
        ResultSet resultSet = result.resultSet;
        if (resultSet == null) {
            logger.error("查询his基本信息失败");
            return new ArrayList<>();
        }
        List<PatientInfoVO> patients = parseHisInfo(resultSet);
        logger.debug("解析his基本信息成功^res:{}", JSON.toJSONString(patients));
        try {
            // Close errors are ignored, so the already parsed list is still returned.
            result.callableStatement.close();
            resultSet.close();
        } catch (SQLException e) {
        }
        return patients;
    }

    /**
     * Runs the same call with the same arguments as getHisPatient, but maps each row to a
     * ClinicMedicRecordVO with history fields instead of contact details.
     */
    @Override
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        logger.debug("查询his病史信息数据^param:{}", JSON.toJSONString(param));
        DbInfo dbInfo = interfaceConfig.getDbInfo().get(0);
        Connection connection = H1000100RemoteInterfaceCaller.getConnection(dbInfo);
        H1000100RemoteInterfaceCaller.Result result = H1000100RemoteInterfaceCaller.executeQuery(connection, dbInfo.getSql(), "2020-01-01", DateUtils.formatDate(new Date()), null, param.getMedicalCardNumber(), null);
        ResultSet resultSet = result.resultSet;
        if (resultSet == null) {
            logger.error("查询his病史信息失败");
            return new ArrayList<>();
        }
        List<ClinicMedicRecordVO> medicalRecords = parseHisPatientRecordMrInfo(resultSet);
        logger.debug("解析his病史信息成功^res:{}", JSON.toJSONString(medicalRecords));
        try {
            result.callableStatement.close();
            resultSet.close();
        } catch (SQLException e) {
        }
        return medicalRecords;
    }

    /**
     * Reads columns by name for each row. If any read throws, the loop stops and only the rows
     * added before that point are returned.
     */
    private List<PatientInfoVO> parseHisInfo(ResultSet resultSet) {
        List<PatientInfoVO> patientInfos = new ArrayList<>();
        try {
            while (resultSet.next()) {
                PatientInfoVO patientInfoVO = new PatientInfoVO();
                //获取字段
                String PATNAM =resultSet.getString("PATNAM");
                patientInfoVO.setPatientName(PATNAM);
                String PATSEX = resultSet.getString("PATSEX");
                patientInfoVO.setGender(PATSEX);
                String PATBIR = resultSet.getString("PATBIR");
                // PATBIR must be an eight-digit year-month-day string. It is reparsed and
                // reformatted by DateUtils.formatDate. If parsing fails, only the birthday stays
                // unset and the row is still added.
                try   {
                    Date bornTime =  DateUtils.parse(PATBIR, "yyyyMMdd");
                    patientInfoVO.setBirthday(DateUtils.formatDate(bornTime));
                } catch (Exception e) {
                }
                String PATFOL  = resultSet.getString("PATFOL");
                patientInfoVO.setEthnicGroup(PATFOL);
                String CRENUM = resultSet.getString("CRENUM");
                patientInfoVO.setCredentialNumber(CRENUM);
                String HOMTEL = resultSet.getString("HOMTEL");
                patientInfoVO.setPhone(HOMTEL);
                String REGNUM  = resultSet.getString("REGNUM");
                patientInfoVO.setMedicalCardNumber(REGNUM);
                patientInfos.add(patientInfoVO);
            }
        } catch (Exception e) {
        }
        return patientInfos;
    }
    /**
     * Fills the same name, sex and card number fields as parseHisInfo and skips ethnic group,
     * credential number and phone. An exception ends the loop and keeps the rows parsed so far.
     */
    private List<ClinicMedicRecordVO> parseHisPatientRecordMrInfo(ResultSet resultSet) {
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        try {
            while (resultSet.next()) {
                ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
                //获取字段
                String PATNAM =resultSet.getString("PATNAM");
                clinicMedicRecordVO.setPatientName(PATNAM);
                String PATSEX = resultSet.getString("PATSEX");
                clinicMedicRecordVO.setGender(PATSEX);
                String PATBIR = resultSet.getString("PATBIR");
                try   {
                    Date bornTime =  DateUtils.parse(PATBIR, "yyyyMMdd");
                } catch (Exception e) {
                }
                String REGNUM  = resultSet.getString("REGNUM");
                clinicMedicRecordVO.setMedicalCardNumber(REGNUM);

                // The ZS, XBS and JWS columns fill the chief complaint, present illness and past
                // history fields.
                String ZS  = resultSet.getString("ZS");
                clinicMedicRecordVO.setChiefComplaint(ZS);
                String XBS = resultSet.getString("XBS");
                clinicMedicRecordVO.setHistoryOfPresentIllness(XBS);
                String JWS = resultSet.getString("JWS");
                clinicMedicRecordVO.setPastHistory(JWS);
                clinicMedicRecordVOs.add(clinicMedicRecordVO);
            }
        } catch (Exception e) {
        }
        return clinicMedicRecordVOs;
    }

}
