/*
 * Carries an order request: terminal, visit card, ordering doctor and department, group code and
 * quantity, plus an optional data source, transaction id, order XML and signed digest.
 */
package com.df.spi.hospital.api.impl.H100001.domain;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * NotBlank rejects null, empty or whitespace-only values only when a Bean Validation validator
 * runs; ordQuantity is a string, so it is not checked as a number.
 */
@Data
public class TakeOrderDto {

    /**
     * 终端电脑识别码；
     */
    @NotBlank(message = "设备号不能为空")
    private String computerNo;

    /**
     * 就诊卡号；
     */
    @NotBlank(message = "就诊卡号不能为空")
    private String cardId;

    /**数据源
     */
    private String dataSrc;

    /**
     * 开立医生；
     */
    @NotBlank(message = "开立医生不能为空")
    private String empIdDocName;
    /**
     * 开立科室；
     */
    @NotBlank(message = "开立科室不能为空")
    private String orgIdDiag;
    /**
     * 组套编码；
     */
    @NotBlank(message = "组套编码不能为空")
    private String dictGroupId;
    /**
     * 组套数量；
     */
    @NotBlank(message = "组套数量不能为空")
    private String ordQuantity;

    /**
     * 交易号；
     */
    private String tranId;
    /**
     * 医嘱主要信息集合；
     */
    private String orderXml;
    /**
     * 医嘱数字签名原文。
     */
    private String digest;
}
