/*
 * Holds one lab report result item as plain strings: order number, report type, visit count, item
 * code and name, result values, units, reference range, abnormal and critical-value flags and
 * limits, and entry and confirmation times.
 */
package com.df.spi.hospital.api.impl.H1000131.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; accessor names keep the
 * upper-case field names, e.g. getFILLERORDERNO.
 */
@Data
public class H1000131LisReportDetail {
    /**
     * 申请单号
     */
    private String FILLERORDERNO;

    /**
     * 报告类型代码
     */
    private String SETID;

    /**
     * 就诊次数
     */
    private String VISITNUMBER;

    /**
     * 报告项目代码
     */
    private String OBSERVATIONID;

    /**
     * 报告项目名称
     */
    private String OBSERVATION;

    /**
     * 报告结果
     */
    private String OBSERVATIONVALUE;

    /**
     * 报告结果
     */
    private String NUMERICOBSERVATIONVALUE;

    /**
     * 结果单位
     */
    private String UNITS;

    /**
     * 参考范围
     */
    private String REFERENCESRANGE;

    /**
     * 异常结果标记
     */
    private String ABNORMALFLAGS;

    /**
     * 危急值上限
     */
    private String HIGHCRITICALVALUE;

    /**
     * 危急值下限
     */
    private String LOWCRITICALVALUE;

    /**
     * 危急值标记
     */
    private String CRITICALVALUEFLAG;

    /**
     * 结果录入时间
     */
    private String OBSERVATIONDTTM;

    /**
     * 最终确认时间
     */
    private String FINALRESULTDTTM;

}
