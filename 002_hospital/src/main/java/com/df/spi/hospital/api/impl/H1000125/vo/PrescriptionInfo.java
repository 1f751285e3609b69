package com.df.spi.hospital.api.impl.H1000125.vo;

import lombok.Data;

/**
 * 用药医嘱信息末节点
 */
@Data
public class PrescriptionInfo {
    /**
     * 门诊登记号
     */
    private String visitNumber;
    /**
     * 个人号码
     */
    private String patientId;
    /**
     * 证件号码
     */
    private String credentialNumber;
    /**
     * 就诊卡号
     */
    private String medicalCardNumber;
    /**
     * 医生工号
     */
    private String doctorId;
    /**
     * 医生姓名
     */
    private String doctorName;
    /**
     * 医嘱日期和时间
     */
    private String doctorAdviceDate;
    /**
     * 处方号
     */
    private String prescriptionNumber;
    /**
     * 医保分类代码
     */
    private String medicareTypeCode;
    /**
     * 医保分类名称
     */
    private String medicareType;
    /**
     * 组别
     */
    private String group;
    /**
     * 药物代码
     */
    private String drugCode;
    /**
     * 药物名称
     */
    private String drugName;
    /**
     * 药品类型
     */
    private String drugType;
    /**
     * 剂量
     */
    private String dose;
    /**
     * 剂量单位
     */
    private String dosageUnit;
    /**
     * 使用频率
     */
    private String frequency;
    /**
     * 使用方式
     */
    private String usageMode;
    /**
     * 开始服用日期/时间
     */
    private String startDate;
    /**
     * 服用天数
     */
    private String days;
    /**
     * 执行地点
     */
    private String executePlace;
    /**
     * 总量
     */
    private String total;
    /**
     * 总剂量
     */
    private String chargeNumber;
    /**
     * 总剂量单位(计费单位)
     */
    private String chargeUnit;
    /**
     * 备注
     */
    private String remarks;

}
