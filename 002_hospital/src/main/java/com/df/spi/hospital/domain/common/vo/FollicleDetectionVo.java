/*
 * Holds one ultrasound follicle-monitoring record for a patient, with Lombok @Data generating its
 * accessors, equals, hashCode and toString. The two raw follicle measurement strings are left out
 * of fastjson output and ignored by Jackson.
 */
package com.df.spi.hospital.domain.common.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

/**
 * 用于卵泡监测
 *
 */
@Data
public class FollicleDetectionVo {
    /**
     * 随访测量记录ID
     */
    private String id;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * Patient identifiers, all kept as plain strings.
     */
    private String medicalCardNumber;
    private String credentialType;
    private String credentialNumber;
    /**
     * B超检查日期
     */
    private String ultrasoundDate;
    /**
     * Examining doctor's number and name.
     */
    private String doctorNumber;
    private String doctorName;
    /**
     * 子宫内膜厚度
     */
    private String endometrialThickness;
    /**
     * 子宫内膜型
     */
    private String endometrialType;
    /**
     * 卵巢左侧卵泡数
     */
    private Integer totalLeftFollicles;
    /**
     * 卵巢右侧卵泡数
     */
    private Integer totalRightFollicles;
    /**
     * 超声提示
     */
    private String ultrasoundHint;
    /**
     * 卵泡测量结果
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private String leftFollicleStr;
    /**
     * Right-side measurements, hidden from JSON like the left ones.
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private String rightFollicleStr;
}
