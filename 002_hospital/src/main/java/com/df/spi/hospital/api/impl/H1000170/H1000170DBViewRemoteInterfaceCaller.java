/*
 * Fetches chief complaint and present illness records over a direct database connection through
 * the inherited getInfo, then cuts the diagnosis and visit time strings of each record to their
 * first 10 characters before returning the same list.
 */
package com.df.spi.hospital.api.impl.H1000170;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonDBViewRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description:直连数据库的模式（即包含视图方式）
 */
public class H1000170DBViewRemoteInterfaceCaller extends CommonDBViewRemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000170DBViewRemoteInterfaceCaller.class);

    /**
     * 获取主诉现病史信息
     * @param param 查询条件
     * @param config 调用信息
     * @return List<ClinicMedicRecordVO>
     * @throws SdkException
     */
    @Override
    public List<ClinicMedicRecordVO> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询主诉现病史信息");
        List<ClinicMedicRecordVO> clinicMedicRecordVOS = getInfo(param, config, ClinicMedicRecordVO.class, "主诉现病史");
        //!-单独处理诊断时间、就诊时间字段(只保留年月日)
        for (ClinicMedicRecordVO clinicMedicRecordVO : clinicMedicRecordVOS) {
            if (clinicMedicRecordVO != null){
                // Only values longer than 10 characters are cut, so a 19-character value shaped
                // like yyyy-MM-dd HH:mm:ss keeps just yyyy-MM-dd, while null or shorter values
                // stay unchanged; null list elements are skipped entirely.
                if(clinicMedicRecordVO.getDiagnosisTime() != null && clinicMedicRecordVO.getDiagnosisTime().length() > 10){
                    clinicMedicRecordVO.setDiagnosisTime(clinicMedicRecordVO.getDiagnosisTime().substring(0,10));
                }
                if( clinicMedicRecordVO.getVisitTime() != null && clinicMedicRecordVO.getVisitTime().length() > 10){
                    clinicMedicRecordVO.setVisitTime(clinicMedicRecordVO.getVisitTime().substring(0,10));
                }
            }
        }
        return clinicMedicRecordVOS;
    }


}
