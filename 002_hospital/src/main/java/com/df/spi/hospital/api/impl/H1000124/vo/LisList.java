/*
 * Wraps a test report list response; each ReportList entry describes one report by its number,
 * test name and date, the patient, the department, the sample and the approver, all as strings.
 */
package com.df.spi.hospital.api.impl.H1000124.vo;

import java.util.List;

import lombok.Data;

/**
 * 检验报告列表
 */
@Data
public class LisList {

    private List<ReportList> data;

    /**
     * testCode is the report number; the detail rows in this package carry a field of the same
     * name and meaning.
     */
    @Data
    public static class ReportList {

        /**
         * 报告单号
         */
        private String testCode;

        /**
         * 检验名称
         */
        private String inspectionName;

        /**
         * 检验日期
         */
        private String inspectionDate;

        /**
         * 患者id
         */
        private String patientId;

        /**
         * 患者姓名
         */
        private String patientName;

        /**
         * 科室名称
         */
        private String deptName;

        /**
         * 标本号
         */
        private String sampleId;

        /**
         * 标本类型
         */
        private String sampleType;

        /**
         * 审核者姓名
         */
        private String approverName;
    }
}
