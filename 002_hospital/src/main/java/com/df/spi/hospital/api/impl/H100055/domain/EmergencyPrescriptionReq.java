/*
 * Input for placing or deleting emergency orders; recipeSeq and moOrder matter only for deletion,
 * and the item list fills the {item_req} slot of the template.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import java.util.List;

import lombok.Data;

/**
 * 急诊医嘱开立/删除入参，String字段按{字段名}替换接口模板
 */
@Data
public class EmergencyPrescriptionReq {
    private String clinicCode;//		挂号流水号
    private String cardNo;//		社保卡号或个人编号
    private String doctCode;//		医生工号
    private String deptCode;//		科室编码
    private String recipeSeq;//		处方序号（删除时）
    private String moOrder;//		收费项目流水号（删除时）

    private List<EmergencyPrescriptionItemReq> emergencyPrescriptionItemReqs;//	医嘱项目，替换{item_req}
}
