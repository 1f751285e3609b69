/*
 * Holds the filter fields of a diagnosis lookup, all kept as plain strings, so dates, order
 * numbers and codes are not parsed or checked here; Lombok's @Data generates every getter, setter,
 * toString, and an equals and hashCode over all fields.
 */
package com.df.spi.hospital.domain.common.query;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiagnosisQuery implements Serializable {
    /**
     * The fixed serial version lets instances serialized earlier still be read; changing the field
     * set without changing this value can make deserialized objects lose or mismatch data.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 诊断状态
     */
    private String status;
    /**
     * 门诊就诊流水号
     */
    private String clinicCode;
    /**
     * 门诊患者id
     */
    private String patientId;
    /**
     * 病历号（就诊卡号）
     */
    private String medicalCardNumber;
    /**
     * 通行证号（身份证号）
     */
    private String idCardNumber ;
    /**
     * 诊断类型
     */
    private String diagType;
    /**
     * 国际诊断代码
     */
    private String icdCode;
    /**
     * 疾病名称
     */
    private String icdName;
    /**
     * 自定义名称
     */
    private String customName;
    /**
     * 顺序号
     */
    private String sortNo;
    /**
     * 开单医生
     */
    private String doctCode;
    /**
     * 开单医生姓名
     */
    private String doctName;
    /**
     * 诊断日期
     */
    private String diagTime;
    /**
     * 操作来源
     */
    private String operateSource;
}
