/*
 * Carries a request to confirm or cancel one charge line for an inpatient, with the order item,
 * quantity, doctor and departments; every value, the quantity too, is a string.
 */
package com.df.spi.hospital.domain.common.dto;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class ChargeConfirmationReq {

    /**
     * bz:操作标志(0:确定计费明细1：取消计费明细（单条明细）)
     */
    private String bz;

    /**
     * empCode: 操作者工号
     */
    private String empCode;

    /**
     * inPatientNo:住院号（必须）
     */
    private String inPatientNo;

    /**
     * itemCode:医嘱编码
     */
    private String itemCode;

    /**
     * itemType:医嘱项目类型
     */
    private String itemType;

    /**
     * itemQty:数量
     */
    private String itemQty;

    /**
     * doctCode:医生工号
     */
    private String doctCode;

    /**
     * doctDeptCode:开单科室代码
     */
    private String doctDeptCode;

    /**
     * execDeptCode:执行科室代码
     */
    private String execDeptCode;

    /**
     * operationNO:手术编号（取消时使用）
     */
    private String operationNO;

}
