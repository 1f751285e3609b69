package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;
import lombok.ToString;

/**
 * 检查医嘱信息查询
 */
@Data
@ToString
public class MedicalAdviceCheck {

    /**
     * 住院号
     */
    private String asvisitNumber;
    /**
     * 病人登记号
     */
    private String patientId;
    /**
     * 证件号码
     */
    private String credentialNumber;
    /**
     * 病历号
     */
    private String medicalcardNumber;
    /**
     * 处方号
     */
    private String prescriptionNumber;
    /**
     * 支付类型编号
     */
    private String medicareTypeCode;
    /**
     * 支付类型
     */
    private String medicareType;
    /**
     * 开嘱医生工号
     */
    private String doctorId;
    /**
     * 开嘱医生姓名
     */
    private String doctorName;
    /**
     * 医嘱开始时间
     */
    private String doctorAdviceDate;
    /**
     * 医嘱组号
     */
    private String group;
    /**
     * 检查项目编号
     */
    private String checkId;
    /**
     * 检查项目名称
     */
    private String checkName;
    /**
     * 检查分类名称
     */
    private String checkType;
    /**
     * 检查执行日期
     */
    private String checkDate;
    /**
     * 检查执行时间
     */
    private String checkTime;
    /**
     * 检查日期排班类型
     */
    private String checkDateScheduleType;
    /**
     * 执行地点_名称
     */
    private String executePlace;
    /**
     * 医嘱描述
     */
    private String doctorOrder;

}
