/*
 * Carries one patient's identity, admission, contact and card fields as strings, together with the
 * status and message returned by the call that produced them.
 */
package com.df.spi.hospital.api.impl.H100001.domain;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString; capitalised fields such as
 * CardID give getCardID and setCardID.
 */
@Data
public class PatientInfoVo {

    /**
     * 病人唯一键值；
     */
    private String CardID;

    /**
     * 住院流水号；
     */
    private String PatiID;

    /**
     * 病人姓名；
     */
    private String PatiName;
    /**
     * 病人类别代码；
     */
    private String PatiCateID;
    /**
     * 病人类别名称；
     */
    private String PatiCateName;
    /**
     * 性别；
     */
    private String SexName;
    /**
     * 出生日期；
     */
    private String BirthDate;
    /**
     * 证件号码；
     */
    private String IDCard;
    /**
     * 电话号码；
     */
    private String TeleNum;
    /**
     * 联系地址；
     */
    private String FamilyAddr;
    /**
     * 卡号；
     */
    private String CardNo;

    /**
     * 调用状态；
     */
    private String status;
    /**
     * 调用返回信息。
     */
    private String message;
}
