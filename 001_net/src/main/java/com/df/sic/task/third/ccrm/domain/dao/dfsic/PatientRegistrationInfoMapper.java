/*
 * MyBatis mapper that sets the status of each patient_registration_info row with a given visit
 * number and returns how many rows changed; 0 means no such visit.
 */
package com.df.sic.task.third.ccrm.domain.dao.dfsic;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface PatientRegistrationInfoMapper {

    /**
     * 按门诊号修改挂号状态（退号撤销）
     */
    @Update("UPDATE patient_registration_info SET status = #{status} WHERE visit_number = #{visitNumber}")
    int updateRegStatusByVisitNumber(@Param("visitNumber") String visitNumber, @Param("status") String status);
}
