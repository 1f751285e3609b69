/*
 * Holds one patient's identity, contact and demographic details as plain String fields with no
 * logic of its own; every value, birthday and gender included, is stored as text, so no format is
 * checked or converted here.
 */
package com.df.spi.hospital.api.impl.H1000125.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from all fields, so adding or
 * removing a field also changes equality and the printed form.
 */
@Data
public class PatientInfo {
    /**
     * 患者ID
     */
    private String patientId;
    /**
     *患者就诊流水号
     */
    private String visitNumber;
    /**
     *社会保障卡号
     */
    private String socialSecurityCardNumber;
    /**
     * 就诊卡号
     */
    private String medicalCardNumber;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 性别
     */
    private String gender;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 证件类型
     */
    private String credentialType;
    /**证件号码
     *
     */
    private String credentialNumber;
    /**
     * 户籍地址
     */
    private String registeredAddress;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 家庭电话
     */
    private String homeTelephone;
    /**
     * 政治面貌
     */
    private String politicalNationName;
    /**
     * 民族
     */
    private String ethnicGroup;
    /**职业
     *
     */
    private String occupation;
    /**
     * 学位
     */
    private String academicDegree;
    /**文化程度
     *
     */
    private String educationDegree;
    /**
     * 联系人邮编
     */
    private String postalCode;
}
