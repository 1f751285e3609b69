/*
 * Carries an inpatient's diagnosis data (code, name, date, doctor, department) as a Lombok @Data
 * bean with generated accessors, equals, hashCode and toString, and holds no logic of its own.
 */
package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;

@Data
public class MetGmDrugResponse {

    /**住院号*/
    private String inpatientNo;
    private String happenNo;
    /**社保卡号*/
    private String cardNo;
    /**疾病诊断码*/
    private String icdCode;
    /**疾病诊断名称*/
    private String diagName;
    /**诊断日期*/
    private String diagDate;
    /** 诊断医生工号*/
    private String doctCode;
    /**诊断医生名称*/
    private String diagDocName;
    /**诊断科室*/
    private String deptCode;
    /**标识*/
    private String mark;

}
