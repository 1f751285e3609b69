package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;
import lombok.ToString;

/**
 * 急救配药信息查询
 */
@ToString
@Data
public class EmergencyPrescriptionResponse {

    /**
     * _编码   项目是收费项目，material是材料编码
     */
    private String itemCode;
    /**
     * _名称
     */
    private String itemName;
    /**
     * 处方序号
     */
    private String recipeSeq;
    /**
     * 收费项目流水号
     */
    private String moOrder;
    /**
     * 科室编码
     */
    private String clinicCode;
    /**
     * 社保卡号或个人编号
     */
    private String cardNo;
    /**
     * 此次收费总额
     */
    private double totCost;
    /**
     * 此次报销总额
     */
    private double pubCost;
    /**
     * 此次自费总额
     */
    private double ownCost;
    /**
     * 交易号
     */
    private String code;
    /**
     * 返回描述
     */
    private String codedesc;
    /**
     * 错误描述
     */
    private String errdesc;

}
