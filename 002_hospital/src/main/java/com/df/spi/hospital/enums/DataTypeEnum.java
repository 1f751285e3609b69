/*
 * Enumerates the kinds of data exchanged, giving each a string code, a description and a string
 * value. The code differs from the constant name in several entries, and value is not unique, so a
 * constant cannot be found from its code with valueOf, nor picked out by its value alone.
 */
package com.df.spi.hospital.enums;

/**
 * dataType 数据类型枚举类
 */
public enum DataTypeEnum {

    /**
     * Seven constants, starting with this one, share the value 999, so value does not identify a
     * single type.
     */
    HIS_BASE("HIS_BASE", "患者基本信息","999"),
    /**
     * The code HIS_REG differs from the constant name HIS_REGISTER; valueOf("HIS_REG") would throw
     * IllegalArgumentException, so match on getCode instead.
     */
    HIS_REGISTER("HIS_REG", "挂号信息","999"),
    HIS_FERTILITY("HIS_FERTILITY", "生育记录","1232"),
    HIS_MEDICATION_ADVICE("HIS_MEDICATION", "医嘱用药信息","999"),
    MEDICINE("MEDICINE", "药品表","999"),
    HIS_MEDICAL_RECORD("HIS_MREC", "主述、现病史","999"),
    HIS_MEDICATION_CREATE("HIS_MEDICATION_CREATE", "开立医嘱","999"),
    HIS_MEDICAL_EXAMINATION("HIS_MEXAM", "医嘱检查信息","999"),
    LIS("LIS", "检查、检验报告信息","1"),
    PACS("PACS", "影像报告信息","2"),
    MICROBE("MICROBE", "微生物检验报告","3"),
    SSO_LOGIN("SSO_LOGIN", "单点登录登入","4"),
    SSO_TOKEN_VERIFICATE("SSO_TOKEN_VERIFICATE","单点登录token时效校验","5"),
    SSO_LOGOUT("SSO_LOGOUT", "单点登录登出","6"),
    /**
     * This and STATELESS_REVIEWS share both the description and the value 200; only code tells
     * them apart.
     */
    ANALYSIS_MEDICAL("ANALYSIS_MEDICAL", "校验处方","200"),
    STATELESS_REVIEWS("STATELESS_REVIEWS", "校验处方","200"),
    INSTRUCTIONS("INSTRUCTIONS", "获取药品说明书","201"),
    PRESCRIBE_EMERGENCY_PRESCRIPTION("PRESCRIBE_EMERGENCY_PRESCRIPTION", "急诊医嘱开立","202"),
    DELETE_EMERGENCY_PRESCRIPTION("DELETE_EMERGENCY_PRESCRIPTION","急诊医嘱删除","203"),
    PAY_METHOD("PAY_METHOD", "支付方式","7"),
    MEDICINE_REPERTORY("MEDICINE_REPERTORY", "药品库存","8"),
    HIS_PERSONNEL("HIS_PERSONNEL", "HIS人员","9"),
    DIAGNOSIS("DIAGNOSIS", "诊断推送","10"),
    NON_PHARMACEUTICAL("NON_PHARMACEUTICAL", "非药品字典","11"),
    /**
     * Code HIS_REG_WITHDRAWAL is again shorter than the constant name.
     */
    HIS_REGISTER_WITHDRAWAL("HIS_REG_WITHDRAWAL", "退号回传","13"),
    CHECKINTIME("CHECKINTIME", "签到时间","14"),
    OUTPATIENT_PRESCRIPTION_PAYMENT("OUTPATIENT_PRESCRIPTION_PAYMENT", "门诊处方缴费信息","15"),
    ULTRASOUND("ULTRASOUND", "B超信息","211"),
    REPORTTYPEITEM("REPORTTYPEITEM", "申请单","221"),
    METGMDRUG("METGMDRUG", "过敏史","222"),
    GUIDE_NOTE("GUIDE_NOTE","指引单","16"),
    HIS_REG_SUPPLEMENTARY("HIS_REG_SUPPLEMENTARY", "补挂号","17"),
    DIAGNOSIS_GET("DIAGNOSIS_GET","诊断获取","18"),
    EMR("EMR", "电子病历","20"),
    SIGNATURE("SIGNATURE", "电子签名","21"),
    CLOUD_PHARMACY_DRUG("CLOUD_PHARMACY_DRUG", "云药房字典","22"),
    CLOUD_PHARMACY_DRUG_REPERTORY("CLOUD_PHARMACY_DRUG_REPERTORY", "云药房药品库存","23"),
    THREE_HUNDRED_AND_SIXTY_VIEW("THREE_HUNDRED_AND_SIXTY_VIEW", "360视图","24"),
    SAVE_CONFIRM_FEE("SAVE_CONFIRM_FEE", "确认收费","224"),
    APPLY_CONFIRM_FEE("APPLY_CONFIRM_FEE", "申请退费","225"),
    MEDICINE_SPEC("MEDICINE_SPEC", "药品规格","25"),
    CONSUMABLES("CONSUMABLES", "耗材","26"),
    CONSUMABLES_SPEC("CONSUMABLES_SPEC", "耗材规格","27"),
    LIS_REPORT_TIME("LIS_REPORT_TIME", "检验报告时间","28"),
    PACS_REPORT_TIME("PACS_REPORT_TIME", "PACS报告时间","29"),
    FOLLICLE_DETECTION("FOLLICLE_DETECTION", "卵泡监测","30"),
    FROZEN_PAYMENT("FROZEN_PAYMENT", "冷冻缴费","31"),
    EMBPAYMENT_RECORD("EMBPAYMENT_RECORD", "缴费信息","232"),
    BIRTH_RECORDS("BIRTH_RECORDS", "分娩记录","233");


    /**
     * Enum constructors run once per constant at class load; the fields are never reassigned
     * afterwards since no setters exist.
     */
    DataTypeEnum(String code, String msg, String value) {
        this.code = code;
        this.msg = msg;
        this.value = value;
    }

    /**
     * 类型编码
     */
    private String code;

    /**
     * 说明
     */
    private String msg;

    /**
     * 值.
     */
    private String value;


    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * value is a String, so comparisons with numbers need parsing or string equality, e.g. "999"
     * not 999.
     */
    public String getValue() {
        return value;
    }
}
