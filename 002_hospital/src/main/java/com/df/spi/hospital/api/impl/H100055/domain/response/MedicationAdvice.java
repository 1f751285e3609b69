package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;

@Data
public class MedicationAdvice {

    /**门诊流水号*/
    private String visitNumber;
    /**病人ID*/
    private String patientId;
    /**凭证号*/
    private String credentialNumber;
    /**病人就诊卡号*/
    private String medicalcardNumber;
    /**处方号*/
    private String prescriptionNumber;
    /**医保类型(代码)*/
    private String medicareTypeCode;
    /**医保类型*/
    private String medicareType;
    /**医生ID*/
    private String doctorId;
    /**医生姓名*/
    private String doctorName;
    /**医嘱日期*/
    private String doctorAdviceDate;
    /**组号*/
    private String group;
    /**药品代码*/
    private String drugCode;
    /**药品名称*/
    private String drugName;
    /**剂量*/
    private String dose;
    /**剂量单位*/
    private String dosageUnit;
    /**频率*/
    private String frequency;
    /**开单时间*/
    private String startDate;
    /**天数*/
    private String days;
    /**用法*/
    private String usageMode;
    /**执行科室*/
    private String executePlace;
    /**数量*/
    private String total;
    /**收费单位数量*/
    private String chargeNumber;
    /**收费单位*/
    private String chargeUnit;
    /**备注*/
    private String remarks;



}
