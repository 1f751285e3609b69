/*
 * Serializable record of one cryopreservation payment: the payer's name and ID number, the frozen
 * duration with its unit, the amount received and the payment time, all kept as strings.
 */
package com.df.spi.hospital.domain.common.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 冷冻缴费记录
 */
@Data
public class FrozenPaymentRecordVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 姓名
     */
    private String name;

    /**
     * 证件号
     */
    private String idCard;

    /**
     * 冻结时长
     */
    private String duration;

    /**
     * 时长单位
     */
    private String timeUnit;

    /**
     * 实收金额
     */
    private String payAmt;

    /**
     * 缴费时间 yyyy-MM-dd HH:mm:ss
     */
    private String payDate;

}
