package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode. Counts and doses are kept as String, so this
 * class never parses or checks numbers.
 */
@Data
public class EmergencyPrescriptionItemReq {
    private String itemCode;//		医嘱项目代码
    private String itemName;//		医嘱项目名称
    private String frequencyCode;//		医嘱频次代码
    private String usageName;//		用法名称
    private String days;//		天数
    private String qty;//		开方数量
    private String herbalQty;
    private String combNo;//		组合号
    private String priceUnit;//		价格单位
    private String doseOnce;//		每次用量（数字）
    private String doseUnit;//		每次用量（单位）
    private String isdrug;//		药品标记
    private String remark;//		备注
    private String injReason;
    private String exeDept;//		执行科室编码
    private String sample;//		样本编码
    private String executionPlace;//		执行部位
    private String executionTime;//		执行时间
    private String isEmer;//		是否急诊

}
