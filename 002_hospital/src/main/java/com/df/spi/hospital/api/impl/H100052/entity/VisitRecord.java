/*
 * Holds a visit-record reply: a result code and description, plus a list of entries that each give
 * a visit date, department and visit number.
 */
package com.df.spi.hospital.api.impl.H100052.entity;

import java.util.List;

import lombok.Data;

/**
 * @Classname VisitRecord
 * @Description 回访记录数据结构
 */
@Data
public class VisitRecord{

    /**
    * 状态代码
    */
    private String ResultCode;

    /**
    * 状态描述
    */
    private String ResultContent;

    private List<VisitRecordData> data;

    @Data
    public class VisitRecordData{

        /**
        * 就诊日期
        */
        private String AdmDate;

        /**
        * 就诊科室
        */
        private String AdmDept;

        /**
        * 就诊号码
        */
        private String AdmNo;
    }
}
