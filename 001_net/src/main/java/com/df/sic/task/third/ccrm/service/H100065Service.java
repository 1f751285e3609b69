/*
 * Thin service over H100065Mapper for 100065 pushes. One method returns how many requests carry a
 * request number, so 0 means the request is unknown; the other rewrites a report's time.
 */
package com.df.sic.task.third.ccrm.service;

import com.df.sic.task.third.ccrm.domain.dao.dfsic.H100065Mapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 100065 推送数据的申请单、报告查询与修改
 */
@Service
public class H100065Service {

    @Autowired
    private H100065Mapper h100065Mapper;

    /**
     * 按申请单号统计已有申请单数量
     */
    public Integer queryByRequestNo(String requestNo) {
        return h100065Mapper.countRequestByRequestNo(requestNo);
    }

    /**
     * 按报告id（申请单号_项目流水号）修改报告时间，返回修改的报告数
     */
    public Integer updateReportTimeByRequestNo(String reportId, String reportTime) {
        // The match on report_id is exact, so an id built in any other form changes nothing and
        // returns 0.
        return h100065Mapper.updateReportTimeByReportId(reportId, reportTime);
    }
}
