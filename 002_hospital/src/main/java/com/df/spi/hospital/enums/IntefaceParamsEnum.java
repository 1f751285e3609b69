package com.df.spi.hospital.enums;

/**
 * 调用接口模板中的参数占位符枚举类，模板中写作 {code}，调用前替换为实际参数
 */
public enum IntefaceParamsEnum {

    //身份证号
    IDCARD("IDCARD"),
    //挂号流水号
    REGNUM("REGNUM"),
    //患者ID
    PATIENTID("PATIENTID"),
    //患者姓名
    PATIENTNAME("PATIENTNAME"),
    //医保卡号（就诊卡号）
    MEDICALCARDNUMBER("MEDICALCARDNUMBER"),
    //住院号
    INHOSPITALNUM("INHOSPITALNUM"),
    //门诊号
    CLINICSEQUENCENUMBER("CLINICSEQUENCENUMBER"),
    //就诊流水号
    CASNUM("CASNUM"),
    //就诊次数
    VISITNUM("VISITNUM"),
    //开始时间
    STARTTIME("STARTTIME"),
    //结束时间
    ENDTIME("ENDTIME"),
    //时间戳
    TIMESTAMP("TIMESTAMP"),
    //当前时间 yyyy-MM-dd HH:mm:ss
    CUR_DATE_TIME("CUR_DATE_TIME"),
    //当前时间 yyyy-MM-dd HH:mm:ss.SSS
    CUR_DATE_TIME_SSS("CUR_DATE_TIME_SSS"),
    //32位UUID
    UUID32("UUID32"),
    //文档类型
    DOCUMENTTYPE("DOCUMENTTYPE"),
    //文档ID
    DOCUMENTID("DOCUMENTID"),
    //申请单号
    REQUISITIONNUMBER("REQUISITIONNUMBER"),
    //报告ID
    REPORTID("REPORTID"),
    //检验日期
    TESTDATE("TESTDATE"),
    //检验组
    TESTGROUP("TESTGROUP");

    /**
     * Each code equals the constant's name and appears in templates as {CODE}, e.g.
     * "<idCard>{IDCARD}</idCard>". Renaming a code breaks every stored template that uses it.
     */
    IntefaceParamsEnum(String code) {
        this.code = code;
    }

    /**
     * 占位符编码
     */
    private String code;

    public String getCode() {
        return code;
    }
}
