/*
 * Holds one medical order row as plain mutable fields: the order, visit and patient identifiers,
 * the ordering and executing doctors and departments, dose, frequency, usage, quantity, pharmacy,
 * skin-test, antibiotic, herbal, exam and lab details, cancellation data and insurance flags. No
 * logic lives here, and Lombok's @Data supplies the accessors, so callers fill an instance field
 * by field through setters and read it back through getters. Every field except the cost price is
 * a String, so dates, counts, doses and flags are kept as text, and any parsing or checking of
 * them is left to the caller.
 */
package com.df.spi.hospital.api.impl.H1000124.vo;

import lombok.Data;

/**
 * Lombok generates a getter and a setter for each field, plus toString, equals and hashCode over
 * all fields; since no field is final, the generated constructor takes no arguments. An unset
 * String field stays null, while costRef starts at 0.0, so an unset cost reads the same as a cost
 * of zero. For example, a new instance and one whose costRef was set to 0.0 are equal under
 * equals. The generated equals compares costRef with Double.compare, so two NaN costs count as
 * equal.
 */
@Data
public class MedicationDetail {

    /**
     * 医嘱号
     */
    private String orderId;

    /**
     * 门诊号
     */
    private String clinicNo;

    /**
     * 病员号
     */
    private String patientId;

    /**
     * 开立状态
     */
    private String moState;

    /**
     * 医嘱类型
     */
    private String itemType;

    /**
     * 医嘱项大类编码
     */
    private String termClass;

    /**
     * 医嘱项大类名称
     */
    private String termClassName;

    /**
     * 组套索引
     */
    private String comboNo;

    /**
     * 医嘱项目编码
     */
    private String termId;

    /**
     * 医嘱项目名称
     */
    private String termName;

    /**
     * 执行科室
     */
    private String execDept;

    /**
     * 执行科室名称
     */
    private String execDeptName;

    /**
     * 成本价
     */
    private double costRef;

    /**
     * 开始时间
     */
    private String beginDate;

    /**
     * 描述标志
     */
    private String discribeFlag;

    /**
     * 备注
     */
    private String memo;

    /**
     * 医嘱序号
     */
    private String comboSeq;

    /**
     * 开立日期
     */
    private String moDate;

    /**
     * 开立医生
     */
    private String moDoc;

    /**
     * 开立医生姓名
     */
    private String moDocName;

    /**
     * 开立科室
     */
    private String moDept;

    /**
     * 开立科室名称
     */
    private String moDeptName;

    /**
     * 处方号
     */
    private String recipeNo;

    /**
     * 子嘱索引号
     */
    private String recipeSeq;

    /**
     * 排序号
     */
    private String sortNo;

    /**
     * 收费标志
     */
    private String chargeFlag;

    /**
     * 每次剂量
     */
    private String doseOnce;

    /**
     * 剂量单位
     */
    private String doseUnit;

    /**
     * 剂量级别
     */
    private String doseUnitLv;

    /**
     * 自定义剂量
     */
    private String customDose;

    /**
     * 执行频次编码
     */
    private String frequencyCode;

    /**
     * 执行频次名称
     */
    private String frequencyName;

    /**
     * 用法编码
     */
    private String usageCode;

    /**
     * 用法名称
     */
    private String usageName;

    /**
     * 天数
     */
    private String days;

    /**
     * 数量
     */
    private String totQty;

    /**
     * 单位
     */
    private String totUnit;

    /**
     * 单位级别
     */
    private String totUnitLv;

    /**
     * 药房
     */
    private String drugstore;

    /**
     * 药房名称
     */
    private String drugstoreName;

    /**
     * 输液次数
     */
    private String execDoses;

    /**
     * 需要皮试标志
     */
    private String needHypoFlag;

    /**
     * 皮试结果
     */
    private String hypoResult;

    /**
     * 抗菌药物类型
     */
    private String antibioticType;

    /**
     * 住院注射标志
     */
    private String injectHos;

    /**
     * 煎法
     */
    private String herbProcess;

    /**
     * 煎法名称
     */
    private String herbProcessName;

    /**
     * 草药处方备注
     */
    private String herbRecipeName;

    /**
     * 检查部位编码
     */
    private String examPart;

    /**
     * 检查部位名称
     */
    private String examPartName;

    /**
     * 急诊标志
     */
    private String emcFlag;

    /**
     * 标本类型
     */
    private String labSpecimen;

    /**
     * 标本类型名称
     */
    private String labSpecimenName;

    /**
     * 检验部位
     */
    private String labPart;

    /**
     * 检验部位名称
     */
    private String labPartName;

    /**
     * 医嘱项目名称
     */
    private String orderName;

    /**
     * 组套集合
     */
    private String comboExecSort;

    /**
     * 取消医生
     */
    private String cancelDoc;

    /**
     * 取消日期
     */
    private String cancelDate;

    /**
     * 取消原因
     */
    private String cancelReason;

    /**
     * 医保标志
     */
    private String siFlag;

    /**
     * 药品品质
     */
    private String drugQuality;

    /**
     * 执行次数
     */
    private String execTimes;

    /**
     * 申请单号
     */
    private String applyNo;

    /**
     * 是否已打印
     */
    private String printFlag;

    /**
     * 药品品质名称
     */
    private String drugQualityName;

    /**
     * 取消医生名称
     */
    private String cancelDocName;

    /**
     * 包装规格
     */
    private String specs;

    /**
     * 剂型名称
     */
    private String doseModelName;

    /**
     * 医保等级
     */
    private String siGrade;

}
