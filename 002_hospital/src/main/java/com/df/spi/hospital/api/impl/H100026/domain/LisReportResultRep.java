/*
 * Holds one row of a lab-report result as a mutable JavaBean whose field names keep the upper-case
 * spelling of the source columns. Every field is a String except UPDATE_DATE, which is a
 * java.util.Date. There is no constructor logic, validation or conversion, so each getter returns
 * exactly what was last set, or null if it was never set.
 */
package com.df.spi.hospital.api.impl.H100026.domain;

import java.util.Date;

/**
 * @description 检验结果明细
 */
public class LisReportResultRep {

    /**
     * 检验申请号
     */
    private String ELECTR_REQUISITION_NO;
    /**
     * 检验单号
     */
    private String REPORT_NO;
    /**
     * 项目编码
     */
    private String TEST_ITEM_CODE;
    /**
     * 检验项目名称
     */
    private String TEST_ITEM_NAME;
    /**
     * 检验结果值
     */
    private String TEST_RESULT_VALUE;
    /**
     * 计量单位
     */
    private String TEST_RESULT_VALUE_UNIT;
    /**
     * 参考值
     */
    private String REFERENCE_RANGES;
    /**
     * 是否异常
     */
    private String NORMAL_FLAG;
    /**
     * 无效标志
     */
    private String INVALID_FLAG;
    /**
     * 标本编码
     */
    private String SAMPLE_TYPE_CODE;
    /**
     * 标本名称
     */
    private String SAMPLE_TYPE_NAME;
    /**
     * 备注
     */
    private String NOTE;
    /**
     * 菌名称
     */
    private String MICROBE_NAME;
    /**
     * 菌落数
     */
    private String BACTERIAL_COLONY_COUNT;
    /**
     * 涂片结果
     */
    private String SMEAR_RESULT;
    /**
     * MIC
     */
    private String MIC;
    /**
     * 抑菌圈直径
     */
    private String DIAMETER;
    /**
     * 【操作】HIS系统的记录时间
     */
    private String RECORD_DATE;
    /**
     * 临床系统更新时间
     */
    private Date UPDATE_DATE;


    /**
     * Unlike the fields above, this one has no description. It is a plain String stored without a
     * check, and nothing in the class keeps it consistent with SUBOR_HOSPITAL_DISTRICT_NAME, so a
     * caller that needs both must set both.
     */
    private String SUBOR_HOSPITAL_DISTRICT_CODE;

    private String SUBOR_HOSPITAL_DISTRICT_NAME;


    /**
     * Accessors repeat the field name exactly after get or set. Under the standard JavaBeans
     * introspection rule, a name whose first two letters are capitals is not decapitalized, so the
     * property is exposed as ELECTR_REQUISITION_NO. Renaming a field or accessor therefore changes
     * the property name seen by any code that binds by property.
     */
    public String getELECTR_REQUISITION_NO() {
        return ELECTR_REQUISITION_NO;
    }

    public void setELECTR_REQUISITION_NO(String ELECTR_REQUISITION_NO) {
        this.ELECTR_REQUISITION_NO = ELECTR_REQUISITION_NO;
    }

    public String getREPORT_NO() {
        return REPORT_NO;
    }

    public void setREPORT_NO(String REPORT_NO) {
        this.REPORT_NO = REPORT_NO;
    }

    public String getTEST_ITEM_CODE() {
        return TEST_ITEM_CODE;
    }

    public void setTEST_ITEM_CODE(String TEST_ITEM_CODE) {
        this.TEST_ITEM_CODE = TEST_ITEM_CODE;
    }

    public String getTEST_ITEM_NAME() {
        return TEST_ITEM_NAME;
    }

    public void setTEST_ITEM_NAME(String TEST_ITEM_NAME) {
        this.TEST_ITEM_NAME = TEST_ITEM_NAME;
    }

    public String getTEST_RESULT_VALUE() {
        return TEST_RESULT_VALUE;
    }

    public void setTEST_RESULT_VALUE(String TEST_RESULT_VALUE) {
        this.TEST_RESULT_VALUE = TEST_RESULT_VALUE;
    }

    public String getTEST_RESULT_VALUE_UNIT() {
        return TEST_RESULT_VALUE_UNIT;
    }

    public void setTEST_RESULT_VALUE_UNIT(String TEST_RESULT_VALUE_UNIT) {
        this.TEST_RESULT_VALUE_UNIT = TEST_RESULT_VALUE_UNIT;
    }

    public String getREFERENCE_RANGES() {
        return REFERENCE_RANGES;
    }

    public void setREFERENCE_RANGES(String REFERENCE_RANGES) {
        this.REFERENCE_RANGES = REFERENCE_RANGES;
    }

    /**
     * NORMAL_FLAG and INVALID_FLAG are free text. No set of allowed values is enforced here, so
     * their meaning depends entirely on whatever the producer writes.
     */
    public String getNORMAL_FLAG() {
        return NORMAL_FLAG;
    }

    public void setNORMAL_FLAG(String NORMAL_FLAG) {
        this.NORMAL_FLAG = NORMAL_FLAG;
    }

    public String getINVALID_FLAG() {
        return INVALID_FLAG;
    }

    public void setINVALID_FLAG(String INVALID_FLAG) {
        this.INVALID_FLAG = INVALID_FLAG;
    }

    public String getSAMPLE_TYPE_CODE() {
        return SAMPLE_TYPE_CODE;
    }

    public void setSAMPLE_TYPE_CODE(String SAMPLE_TYPE_CODE) {
        this.SAMPLE_TYPE_CODE = SAMPLE_TYPE_CODE;
    }

    public String getSAMPLE_TYPE_NAME() {
        return SAMPLE_TYPE_NAME;
    }

    public void setSAMPLE_TYPE_NAME(String SAMPLE_TYPE_NAME) {
        this.SAMPLE_TYPE_NAME = SAMPLE_TYPE_NAME;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }

    public String getMICROBE_NAME() {
        return MICROBE_NAME;
    }

    public void setMICROBE_NAME(String MICROBE_NAME) {
        this.MICROBE_NAME = MICROBE_NAME;
    }

    public String getBACTERIAL_COLONY_COUNT() {
        return BACTERIAL_COLONY_COUNT;
    }

    public void setBACTERIAL_COLONY_COUNT(String BACTERIAL_COLONY_COUNT) {
        this.BACTERIAL_COLONY_COUNT = BACTERIAL_COLONY_COUNT;
    }

    public String getSMEAR_RESULT() {
        return SMEAR_RESULT;
    }

    public void setSMEAR_RESULT(String SMEAR_RESULT) {
        this.SMEAR_RESULT = SMEAR_RESULT;
    }

    public String getMIC() {
        return MIC;
    }

    public void setMIC(String MIC) {
        this.MIC = MIC;
    }

    public String getDIAMETER() {
        return DIAMETER;
    }

    public void setDIAMETER(String DIAMETER) {
        this.DIAMETER = DIAMETER;
    }

    /**
     * RECORD_DATE is kept as a String, while UPDATE_DATE is a Date. This class converts neither,
     * so the format of RECORD_DATE is whatever the caller supplied.
     */
    public String getRECORD_DATE() {
        return RECORD_DATE;
    }

    public void setRECORD_DATE(String RECORD_DATE) {
        this.RECORD_DATE = RECORD_DATE;
    }

    /**
     * Returns the stored Date instance itself, and the setter stores the caller's reference.
     * Mutating the Date through either side therefore changes the value this object holds.
     */
    public Date getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    public void setUPDATE_DATE(Date UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
    }

    public String getSUBOR_HOSPITAL_DISTRICT_CODE() {
        return SUBOR_HOSPITAL_DISTRICT_CODE;
    }

    public void setSUBOR_HOSPITAL_DISTRICT_CODE(String SUBOR_HOSPITAL_DISTRICT_CODE) {
        this.SUBOR_HOSPITAL_DISTRICT_CODE = SUBOR_HOSPITAL_DISTRICT_CODE;
    }

    public String getSUBOR_HOSPITAL_DISTRICT_NAME() {
        return SUBOR_HOSPITAL_DISTRICT_NAME;
    }

    public void setSUBOR_HOSPITAL_DISTRICT_NAME(String SUBOR_HOSPITAL_DISTRICT_NAME) {
        this.SUBOR_HOSPITAL_DISTRICT_NAME = SUBOR_HOSPITAL_DISTRICT_NAME;
    }
}
