/*
 * Lists the fields a patient can be looked up by, each pairing a query field name with a short
 * description.
 */
package com.df.spi.hospital.enums;

public enum BaseQueryEnum {
    //患者ID
    PATIENTID("patientId", "患者ID"),
    //就诊卡号
    MEDICALCARDNUMBER("medicalCardNumber", "就诊卡号"),
    //门诊号
    REGNUMBER("regNumber", "门诊号"),
    //证件号
    IDCARDNUMBER("idCardNumber", "证件号"),
    //住院号
    ADMISSIONNUMBER("admissionNumber", "住院号"),
    //社保卡号
    SOCIALSECURITYCARDNUMBER("socialSecurityCardNumber", "社保卡号"),
    //患者病案号
    PATIENTDOCUMENTNUMBER("patientDocumentNumber", "患者病案号"),
    //就诊序号
    VISITNUM("visitNum", "就诊序号");


    /**
     * 查询字段名
     */
    private String name;

    /**
     * 说明
     */
    private String msg;

    /**
     * Values are fixed per constant at class load, but enum constants are single shared instances,
     * so the setters below change them for every user process-wide.
     */
    BaseQueryEnum(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, setName on PATIENTID alters the name that every later getName call returns.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
