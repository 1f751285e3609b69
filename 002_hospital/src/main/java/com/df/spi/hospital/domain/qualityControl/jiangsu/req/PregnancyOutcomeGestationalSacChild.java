/*
 * Holds one gestational sac entry of a pregnancy outcome record as a plain data object. It carries
 * record identity, sharding keys, source, token and upload time, the organisation and doctor who
 * checked, registered and last updated it, and the sac's sequence number, development assessment
 * and fetal heartbeat count.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString and a field-wise equals and hashCode, so two objects
 * with the same sysId but any other differing field are unequal. Dates and counts stay strings
 * with no format checks; only gestatSacSort is numeric and may be null.
 */
@Data
public class PregnancyOutcomeGestationalSacChild {

    /**
     * 唯一ID
     */
    private String sysId;

    /**
     * 分库键
     */
    private String dbKey;

    /**
     * 分表键
     */
    private String tbKey;

    /**
     * 数据来源
     */
    private String src;

    /**
     * 扩展字段
     */
    private String ext;

    /**
     * 令牌
     */
    private String token;

    /**
     * 数据上传时间
     */
    private String uploadTime;

    /**
     * 检查机构编码
     */
    private String organCode;

    /**
     * 检查机构全称
     */
    private String organ;

    /**
     * 检查医生身份证号
     */
    private String doctorCode;

    /**
     * 检查医生姓名
     */
    private String doctor;

    /**
     * 检查日期
     */
    private String checkDate;

    /**
     * 登记机构编码
     */
    private String inputOrganCode;

    /**
     * 登记机构全称
     */
    private String inputOrgan;

    /**
     * 登记医生身份证号
     */
    private String inputDoctorCode;

    /**
     * 登记医生姓名
     */
    private String inputDoctor;

    /**
     * 登记时间
     */
    private String inputDate;

    /**
     * 更新机构编码
     */
    private String updateOrganCode;

    /**
     * 更新机构全称
     */
    private String updateOrgan;

    /**
     * 更新医生身份证号
     */
    private String updateDoctorCode;

    /**
     * 更新医生姓名
     */
    private String updateDoctor;

    /**
     * 更新时间
     */
    private String updateDate;

    /**
     * 分次序号
     */
    private String outNo;

    /**
     * 分次数据
     */
    private String outData;

    /**
     * 辅助生殖技术结果表标识
     */
    private String artResultId;

    /**
     * 妊娠囊序号
     */
    private Integer gestatSacSort;

    /**
     * 妊娠囊发育评估-宫内妊娠
     */
    private String gestatSac;

    /**
     * 胎心搏动个数
     */
    private String fetalHeartNum;
}
