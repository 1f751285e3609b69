/*
 * MyBatis mapper for hospital 100065. It counts request_info rows by request number, which shows
 * whether a request exists, and sets report_time on report_info rows with a given report id.
 */
package com.df.sic.task.third.ccrm.domain.dao.dfsic;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface H100065Mapper {

    /**
     * 按申请单号统计申请单
     */
    @Select("SELECT COUNT(1) FROM request_info WHERE request_no = #{requestNo}")
    Integer countRequestByRequestNo(@Param("requestNo") String requestNo);

    /**
     * 按报告id修改报告时间
     */
    @Update("UPDATE report_info SET report_time = #{reportTime} WHERE report_id = #{reportId}")
    Integer updateReportTimeByReportId(@Param("reportId") String reportId, @Param("reportTime") String reportTime);
}
