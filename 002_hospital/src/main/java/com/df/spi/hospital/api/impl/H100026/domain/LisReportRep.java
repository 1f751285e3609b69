/*
 * Carries one lab test result row as a mutable bean: a no-argument constructor, fields that all
 * start null, and plain accessors with no checks. MQUtil.convertMsgToList creates it through
 * XmlUtil.xmlToBean from a reply's msg/body/row element, filling properties by name, so renaming
 * an accessor pair can leave that value unfilled. Six properties are Date; every other one is a
 * String, including counts and the age.
 */
package com.df.spi.hospital.api.impl.H100026.domain;

import java.util.Date;

/**
 * There are no equals, hashCode or toString overrides, so two instances built from identical rows
 * compare unequal.
 */
public class LisReportRep {
    /**
     * 门（急）诊患者就诊唯一事件编号
     */
    private String OUTHOSP_INDEX_NO;
    /**
     * 就诊卡号
     */
    private String VISIT_CARD_NO;
    /**
     * 门诊就诊次数
     */
    private String OUTHOSP_NO;
    /**
     * 住院患者就诊唯一事件编号
     */
    private String INHOSP_INDEX_NO;
    /**
     * 病历号
     */
    private String MR_NO;
    /**
     * 门急诊病历号
     */
    private String ANAMNESIS_NO;
    /**
     * 住院流水号
     */
    private String INHOSP_NUM;
    /**
     * 住院就诊次数
     */
    private String INHOSP_NO;
    /**
     * 患者唯一索引号
     */
    private String PAT_INDEX_NO;
    /**
     * 电子检验申请单号
     */
    private String ELECTR_REQUISITION_NO;
    /**
     * 医嘱号
     */
    private String ORDER_NO;
    /**
     * 医嘱组套号
     */
    private String ORDER_GROUP_NO;
    /**
     * 检查报告号
     */
    private String REPORT_NO;
    /**
     * 检验标本申请类别编码
     */
    private String TEST_PAT_RESOURCE_CODE;
    /**
     * 检验标本申请类别名称
     */
    private String TEST_PAT_RESOURCE_NAME;
    /**
     * 检验项目名称
     */
    private String REPORT_NAME;
    /**
     * 开单日期
     */
    private Date APPLY_DATE;
    /**
     * 检验项目编码
     */
    private String TEST_CATEG_CODE;
    /**
     * 检验类别
     */
    private String TEST_CATEG_NAME;
    /**
     * 检验执行日期
     */
    private Date EXECUT_DATE;
    /**
     * 检验结果审核日期
     */
    private Date REPORT_DATE;
    /**
     * 检验标本条码
     */
    private String SAMPLE_NO;
    /**
     * 微生物检测标识
     */
    private String MICROBE_TEST_FLAG;
    /**
     * 开单科室索引号
     */
    private String APPLY_DEPT_INDEX_NO;
    /**
     * 开单科室编码
     */
    private String APPLY_DEPT_CODE;
    /**
     * 开单科室名称
     */
    private String APPLY_DEPT_NAME;
    /**
     * 检查科室索引号
     */
    private String EXECUT_DEPT_INDEX_NO;
    /**
     * 检查科室编码
     */
    private String EXECUT_DEPT_CODE;
    /**
     * 检查科室名称
     */
    private String EXECUT_DEPT_NAME;
    /**
     * 开单医生索引号
     */
    private String APPLY_DR_INDEX_NO;
    /**
     * 开单医生编码
     */
    private String APPLY_DR_CODE;
    /**
     * 开单医生名称
     */
    private String APPLY_DR_NAME;
    /**
     * 检验执行人员工索引号
     */
    private String EXECUT_DR_INDEX_NO;
    /**
     * 检验执行人员工号
     */
    private String EXECUT_DR_CODE;
    /**
     * 检验执行人员工名称
     */
    private String EXECUT_DR_NAME;
    /**
     * 审核人员工索引号
     */
    private String REPORT_DR_INDEX_NO;
    /**
     * 审核人员工号
     */
    private String REPORT_DR_CODE;
    /**
     * 审核医生姓名
     */
    private String REPORT_DR_NAME;
    /**
     * 初步诊断或门诊疾病编码
     */
    private String CLINIC_DIAG_CODE;
    /**
     * 初步诊断或门诊疾病名称
     */
    private String CLINIC_DIAG_NAME;
    /**
     * 证件号码
     */
    private String ID_NUMBER;
    /**
     * 患者姓名
     */
    private String PAT_NAME;
    /**
     * 性别编码
     */
    private String PHYSI_SEX_CODE;
    /**
     * 性别名称
     */
    private String PHYSI_SEX_NAME;
    /**
     * 出生日期
     */
    private Date DATE_BIRTH;
    /**
     * 民族编码
     */
    private String ETHNIC_CODE;
    /**
     * 民族名称
     */
    private String ETHNIC_NAME;
    /**
     * 婚姻状况编码
     */
    private String MARITAL_STATUS_CODE;
    /**
     * 婚姻状况名称
     */
    private String MARITAL_STATUS_NAME;
    /**
     * 检验结果录入日期
     */
    private Date RECORD_DATE;
    /**
     * 检验结果修改日期
     */
    private Date UPDATE_DATE;
    /**
     * 检验仪器编码
     */
    private String EQUIPMENT_CODE;
    /**
     * 检验仪器名称
     */
    private String EQUIPMENT_NAME;
    /**
     * 检验结果
     */
    private String TEST_RESULT_VALUE;
    /**
     * 结果单位
     */
    private String TEST_RESULT_VALUE_UNIT;
    /**
     * 异常标志
     */
    private String ABNORMAL_FLAG;
    /**
     * 检验项目参考值范围
     */
    private String NORMAL_VALUE_RANGES;
    /**
     * 年龄
     */
    private String AGE;
    /**
     * 备注
     */
    private String NOTE;
    /**
     * 所属院区编码
     */
    private String SUBOR_HOSPITAL_DISTRICT_CODE;
    /**
     * 所属院区名称
     */
    private String SUBOR_HOSPITAL_DISTRICT_NAME;

    /**
     * Returns null when this property was never set, since nothing assigns a default.
     */
    public String getOUTHOSP_INDEX_NO() {
        return OUTHOSP_INDEX_NO;
    }

    /**
     * Accepts any value, including null or blank; nothing ties it to the value set through
     * setINHOSP_INDEX_NO.
     */
    public void setOUTHOSP_INDEX_NO(String OUTHOSP_INDEX_NO) {
        this.OUTHOSP_INDEX_NO = OUTHOSP_INDEX_NO;
    }

    public String getVISIT_CARD_NO() {
        return VISIT_CARD_NO;
    }

    public void setVISIT_CARD_NO(String VISIT_CARD_NO) {
        this.VISIT_CARD_NO = VISIT_CARD_NO;
    }

    /**
     * The visit count is kept as a String, so ordering or arithmetic needs parsing first; as text,
     * "10" sorts before "9".
     */
    public String getOUTHOSP_NO() {
        return OUTHOSP_NO;
    }

    public void setOUTHOSP_NO(String OUTHOSP_NO) {
        this.OUTHOSP_NO = OUTHOSP_NO;
    }

    /**
     * Independent of the outpatient index number; one instance may carry both, either, or neither.
     */
    public String getINHOSP_INDEX_NO() {
        return INHOSP_INDEX_NO;
    }

    public void setINHOSP_INDEX_NO(String INHOSP_INDEX_NO) {
        this.INHOSP_INDEX_NO = INHOSP_INDEX_NO;
    }

    /**
     * Text with no format check; a value with leading zeros such as "007" keeps them because
     * nothing converts it to a number.
     */
    public String getMR_NO() {
        return MR_NO;
    }

    public void setMR_NO(String MR_NO) {
        this.MR_NO = MR_NO;
    }

    public String getANAMNESIS_NO() {
        return ANAMNESIS_NO;
    }

    public void setANAMNESIS_NO(String ANAMNESIS_NO) {
        this.ANAMNESIS_NO = ANAMNESIS_NO;
    }

    /**
     * INHOSP_NUM and INHOSP_NO are separate properties despite the similar names; the accessors of
     * one never touch the other.
     */
    public String getINHOSP_NUM() {
        return INHOSP_NUM;
    }

    public void setINHOSP_NUM(String INHOSP_NUM) {
        this.INHOSP_NUM = INHOSP_NUM;
    }

    public String getINHOSP_NO() {
        return INHOSP_NO;
    }

    public void setINHOSP_NO(String INHOSP_NO) {
        this.INHOSP_NO = INHOSP_NO;
    }

    /**
     * The getter does no trimming or normalising; whatever string was set comes back unchanged.
     */
    public String getPAT_INDEX_NO() {
        return PAT_INDEX_NO;
    }

    public void setPAT_INDEX_NO(String PAT_INDEX_NO) {
        this.PAT_INDEX_NO = PAT_INDEX_NO;
    }

    /**
     * Nothing here enforces uniqueness; two beans may carry the same requisition number, so any
     * de-duplication happens outside this class.
     */
    public String getELECTR_REQUISITION_NO() {
        return ELECTR_REQUISITION_NO;
    }

    public void setELECTR_REQUISITION_NO(String ELECTR_REQUISITION_NO) {
        this.ELECTR_REQUISITION_NO = ELECTR_REQUISITION_NO;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    /**
     * A separate property from ORDER_NO; setting one leaves the other as it was.
     */
    public String getORDER_GROUP_NO() {
        return ORDER_GROUP_NO;
    }

    public void setORDER_GROUP_NO(String ORDER_GROUP_NO) {
        this.ORDER_GROUP_NO = ORDER_GROUP_NO;
    }

    /**
     * Independent of REPORT_NAME and REPORT_DATE; setting the report number changes neither.
     */
    public String getREPORT_NO() {
        return REPORT_NO;
    }

    public void setREPORT_NO(String REPORT_NO) {
        this.REPORT_NO = REPORT_NO;
    }

    /**
     * Code and name pairs such as this and TEST_PAT_RESOURCE_NAME are set separately, so nothing
     * keeps a code consistent with its name.
     */
    public String getTEST_PAT_RESOURCE_CODE() {
        return TEST_PAT_RESOURCE_CODE;
    }

    public void setTEST_PAT_RESOURCE_CODE(String TEST_PAT_RESOURCE_CODE) {
        this.TEST_PAT_RESOURCE_CODE = TEST_PAT_RESOURCE_CODE;
    }

    public String getTEST_PAT_RESOURCE_NAME() {
        return TEST_PAT_RESOURCE_NAME;
    }

    public void setTEST_PAT_RESOURCE_NAME(String TEST_PAT_RESOURCE_NAME) {
        this.TEST_PAT_RESOURCE_NAME = TEST_PAT_RESOURCE_NAME;
    }

    public String getREPORT_NAME() {
        return REPORT_NAME;
    }

    public void setREPORT_NAME(String REPORT_NAME) {
        this.REPORT_NAME = REPORT_NAME;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference changes this bean too.
     */
    public Date getAPPLY_DATE() {
        return APPLY_DATE;
    }

    /**
     * Stores the caller's Date reference directly; mutating that Date afterwards also changes what
     * getAPPLY_DATE returns.
     */
    public void setAPPLY_DATE(Date APPLY_DATE) {
        this.APPLY_DATE = APPLY_DATE;
    }

    public String getTEST_CATEG_CODE() {
        return TEST_CATEG_CODE;
    }

    public void setTEST_CATEG_CODE(String TEST_CATEG_CODE) {
        this.TEST_CATEG_CODE = TEST_CATEG_CODE;
    }

    public String getTEST_CATEG_NAME() {
        return TEST_CATEG_NAME;
    }

    public void setTEST_CATEG_NAME(String TEST_CATEG_NAME) {
        this.TEST_CATEG_NAME = TEST_CATEG_NAME;
    }

    /**
     * The same shared-reference behaviour applies to the execution date and to every other Date
     * property.
     */
    public Date getEXECUT_DATE() {
        return EXECUT_DATE;
    }

    public void setEXECUT_DATE(Date EXECUT_DATE) {
        this.EXECUT_DATE = EXECUT_DATE;
    }

    /**
     * No order is checked among the dates, so a review date earlier than the execution date is
     * accepted.
     */
    public Date getREPORT_DATE() {
        return REPORT_DATE;
    }

    public void setREPORT_DATE(Date REPORT_DATE) {
        this.REPORT_DATE = REPORT_DATE;
    }

    public String getSAMPLE_NO() {
        return SAMPLE_NO;
    }

    public void setSAMPLE_NO(String SAMPLE_NO) {
        this.SAMPLE_NO = SAMPLE_NO;
    }

    /**
     * The microbiology flag is a free String, not a boolean, so callers compare it against
     * whatever values the reply carries.
     */
    public String getMICROBE_TEST_FLAG() {
        return MICROBE_TEST_FLAG;
    }

    public void setMICROBE_TEST_FLAG(String MICROBE_TEST_FLAG) {
        this.MICROBE_TEST_FLAG = MICROBE_TEST_FLAG;
    }

    /**
     * Index number, code and name for the ordering department are three independent properties;
     * any may be null while the others are set.
     */
    public String getAPPLY_DEPT_INDEX_NO() {
        return APPLY_DEPT_INDEX_NO;
    }

    public void setAPPLY_DEPT_INDEX_NO(String APPLY_DEPT_INDEX_NO) {
        this.APPLY_DEPT_INDEX_NO = APPLY_DEPT_INDEX_NO;
    }

    public String getAPPLY_DEPT_CODE() {
        return APPLY_DEPT_CODE;
    }

    public void setAPPLY_DEPT_CODE(String APPLY_DEPT_CODE) {
        this.APPLY_DEPT_CODE = APPLY_DEPT_CODE;
    }

    public String getAPPLY_DEPT_NAME() {
        return APPLY_DEPT_NAME;
    }

    public void setAPPLY_DEPT_NAME(String APPLY_DEPT_NAME) {
        this.APPLY_DEPT_NAME = APPLY_DEPT_NAME;
    }

    public String getEXECUT_DEPT_INDEX_NO() {
        return EXECUT_DEPT_INDEX_NO;
    }

    public void setEXECUT_DEPT_INDEX_NO(String EXECUT_DEPT_INDEX_NO) {
        this.EXECUT_DEPT_INDEX_NO = EXECUT_DEPT_INDEX_NO;
    }

    /**
     * The executing department's index number, code and name are likewise separate, with no lookup
     * linking them.
     */
    public String getEXECUT_DEPT_CODE() {
        return EXECUT_DEPT_CODE;
    }

    public void setEXECUT_DEPT_CODE(String EXECUT_DEPT_CODE) {
        this.EXECUT_DEPT_CODE = EXECUT_DEPT_CODE;
    }

    public String getEXECUT_DEPT_NAME() {
        return EXECUT_DEPT_NAME;
    }

    public void setEXECUT_DEPT_NAME(String EXECUT_DEPT_NAME) {
        this.EXECUT_DEPT_NAME = EXECUT_DEPT_NAME;
    }

    /**
     * The ordering doctor's index number, code and name follow the same pattern: three unrelated
     * setters and no cross-check.
     */
    public String getAPPLY_DR_INDEX_NO() {
        return APPLY_DR_INDEX_NO;
    }

    public void setAPPLY_DR_INDEX_NO(String APPLY_DR_INDEX_NO) {
        this.APPLY_DR_INDEX_NO = APPLY_DR_INDEX_NO;
    }

    public String getAPPLY_DR_CODE() {
        return APPLY_DR_CODE;
    }

    public void setAPPLY_DR_CODE(String APPLY_DR_CODE) {
        this.APPLY_DR_CODE = APPLY_DR_CODE;
    }

    public String getAPPLY_DR_NAME() {
        return APPLY_DR_NAME;
    }

    public void setAPPLY_DR_NAME(String APPLY_DR_NAME) {
        this.APPLY_DR_NAME = APPLY_DR_NAME;
    }

    public String getEXECUT_DR_INDEX_NO() {
        return EXECUT_DR_INDEX_NO;
    }

    public void setEXECUT_DR_INDEX_NO(String EXECUT_DR_INDEX_NO) {
        this.EXECUT_DR_INDEX_NO = EXECUT_DR_INDEX_NO;
    }

    public String getEXECUT_DR_CODE() {
        return EXECUT_DR_CODE;
    }

    public void setEXECUT_DR_CODE(String EXECUT_DR_CODE) {
        this.EXECUT_DR_CODE = EXECUT_DR_CODE;
    }

    public String getEXECUT_DR_NAME() {
        return EXECUT_DR_NAME;
    }

    public void setEXECUT_DR_NAME(String EXECUT_DR_NAME) {
        this.EXECUT_DR_NAME = EXECUT_DR_NAME;
    }

    /**
     * The reviewer's index number, code and name are also stored independently of the executing
     * staff properties.
     */
    public String getREPORT_DR_INDEX_NO() {
        return REPORT_DR_INDEX_NO;
    }

    public void setREPORT_DR_INDEX_NO(String REPORT_DR_INDEX_NO) {
        this.REPORT_DR_INDEX_NO = REPORT_DR_INDEX_NO;
    }

    public String getREPORT_DR_CODE() {
        return REPORT_DR_CODE;
    }

    public void setREPORT_DR_CODE(String REPORT_DR_CODE) {
        this.REPORT_DR_CODE = REPORT_DR_CODE;
    }

    public String getREPORT_DR_NAME() {
        return REPORT_DR_NAME;
    }

    public void setREPORT_DR_NAME(String REPORT_DR_NAME) {
        this.REPORT_DR_NAME = REPORT_DR_NAME;
    }

    /**
     * Diagnosis code and name are plain strings; no code list validates them here.
     */
    public String getCLINIC_DIAG_CODE() {
        return CLINIC_DIAG_CODE;
    }

    public void setCLINIC_DIAG_CODE(String CLINIC_DIAG_CODE) {
        this.CLINIC_DIAG_CODE = CLINIC_DIAG_CODE;
    }

    public String getCLINIC_DIAG_NAME() {
        return CLINIC_DIAG_NAME;
    }

    public void setCLINIC_DIAG_NAME(String CLINIC_DIAG_NAME) {
        this.CLINIC_DIAG_NAME = CLINIC_DIAG_NAME;
    }

    /**
     * No masking or formatting is applied; the getter returns the full stored text.
     */
    public String getID_NUMBER() {
        return ID_NUMBER;
    }

    public void setID_NUMBER(String ID_NUMBER) {
        this.ID_NUMBER = ID_NUMBER;
    }

    public String getPAT_NAME() {
        return PAT_NAME;
    }

    public void setPAT_NAME(String PAT_NAME) {
        this.PAT_NAME = PAT_NAME;
    }

    /**
     * The sex code and name are separate strings, and setting the code does not fill in the name.
     */
    public String getPHYSI_SEX_CODE() {
        return PHYSI_SEX_CODE;
    }

    public void setPHYSI_SEX_CODE(String PHYSI_SEX_CODE) {
        this.PHYSI_SEX_CODE = PHYSI_SEX_CODE;
    }

    public String getPHYSI_SEX_NAME() {
        return PHYSI_SEX_NAME;
    }

    public void setPHYSI_SEX_NAME(String PHYSI_SEX_NAME) {
        this.PHYSI_SEX_NAME = PHYSI_SEX_NAME;
    }

    /**
     * The birth date is a Date while AGE is a String; the class does not derive one from the
     * other, so the two can disagree.
     */
    public Date getDATE_BIRTH() {
        return DATE_BIRTH;
    }

    /**
     * Stores the given reference as is, as the other Date setters do.
     */
    public void setDATE_BIRTH(Date DATE_BIRTH) {
        this.DATE_BIRTH = DATE_BIRTH;
    }

    public String getETHNIC_CODE() {
        return ETHNIC_CODE;
    }

    public void setETHNIC_CODE(String ETHNIC_CODE) {
        this.ETHNIC_CODE = ETHNIC_CODE;
    }

    public String getETHNIC_NAME() {
        return ETHNIC_NAME;
    }

    public void setETHNIC_NAME(String ETHNIC_NAME) {
        this.ETHNIC_NAME = ETHNIC_NAME;
    }

    /**
     * Marital status code and name are set independently, with no lookup between them.
     */
    public String getMARITAL_STATUS_CODE() {
        return MARITAL_STATUS_CODE;
    }

    public void setMARITAL_STATUS_CODE(String MARITAL_STATUS_CODE) {
        this.MARITAL_STATUS_CODE = MARITAL_STATUS_CODE;
    }

    public String getMARITAL_STATUS_NAME() {
        return MARITAL_STATUS_NAME;
    }

    public void setMARITAL_STATUS_NAME(String MARITAL_STATUS_NAME) {
        this.MARITAL_STATUS_NAME = MARITAL_STATUS_NAME;
    }

    /**
     * RECORD_DATE and UPDATE_DATE are independent; no setter here changes UPDATE_DATE
     * automatically.
     */
    public Date getRECORD_DATE() {
        return RECORD_DATE;
    }

    public void setRECORD_DATE(Date RECORD_DATE) {
        this.RECORD_DATE = RECORD_DATE;
    }

    public Date getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    public void setUPDATE_DATE(Date UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
    }

    /**
     * Equipment code and name are separate values with no consistency check.
     */
    public String getEQUIPMENT_CODE() {
        return EQUIPMENT_CODE;
    }

    public void setEQUIPMENT_CODE(String EQUIPMENT_CODE) {
        this.EQUIPMENT_CODE = EQUIPMENT_CODE;
    }

    public String getEQUIPMENT_NAME() {
        return EQUIPMENT_NAME;
    }

    public void setEQUIPMENT_NAME(String EQUIPMENT_NAME) {
        this.EQUIPMENT_NAME = EQUIPMENT_NAME;
    }

    /**
     * The result is text rather than a number, so a value such as "12.5" must be parsed before any
     * comparison with NORMAL_VALUE_RANGES.
     */
    public String getTEST_RESULT_VALUE() {
        return TEST_RESULT_VALUE;
    }

    public void setTEST_RESULT_VALUE(String TEST_RESULT_VALUE) {
        this.TEST_RESULT_VALUE = TEST_RESULT_VALUE;
    }

    /**
     * The unit is kept apart from the value; combining them for display is left to the caller.
     */
    public String getTEST_RESULT_VALUE_UNIT() {
        return TEST_RESULT_VALUE_UNIT;
    }

    public void setTEST_RESULT_VALUE_UNIT(String TEST_RESULT_VALUE_UNIT) {
        this.TEST_RESULT_VALUE_UNIT = TEST_RESULT_VALUE_UNIT;
    }

    /**
     * The abnormal flag is stored as set; the bean does not compute it from the result and the
     * range.
     */
    public String getABNORMAL_FLAG() {
        return ABNORMAL_FLAG;
    }

    public void setABNORMAL_FLAG(String ABNORMAL_FLAG) {
        this.ABNORMAL_FLAG = ABNORMAL_FLAG;
    }

    /**
     * The range is not parsed into bounds; a value such as "3.5-5.5" stays one string.
     */
    public String getNORMAL_VALUE_RANGES() {
        return NORMAL_VALUE_RANGES;
    }

    public void setNORMAL_VALUE_RANGES(String NORMAL_VALUE_RANGES) {
        this.NORMAL_VALUE_RANGES = NORMAL_VALUE_RANGES;
    }

    /**
     * Returned as stored; a value such as "45" must be parsed before arithmetic.
     */
    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    /**
     * Free text with no length limit or trimming applied by the bean.
     */
    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }

    /**
     * The district code and name pair is stored independently, like the other code and name pairs.
     */
    public String getSUBOR_HOSPITAL_DISTRICT_CODE() {
        return SUBOR_HOSPITAL_DISTRICT_CODE;
    }

    public void setSUBOR_HOSPITAL_DISTRICT_CODE(String SUBOR_HOSPITAL_DISTRICT_CODE) {
        this.SUBOR_HOSPITAL_DISTRICT_CODE = SUBOR_HOSPITAL_DISTRICT_CODE;
    }

    public String getSUBOR_HOSPITAL_DISTRICT_NAME() {
        return SUBOR_HOSPITAL_DISTRICT_NAME;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained.
     */
    public void setSUBOR_HOSPITAL_DISTRICT_NAME(String SUBOR_HOSPITAL_DISTRICT_NAME) {
        this.SUBOR_HOSPITAL_DISTRICT_NAME = SUBOR_HOSPITAL_DISTRICT_NAME;
    }
}
