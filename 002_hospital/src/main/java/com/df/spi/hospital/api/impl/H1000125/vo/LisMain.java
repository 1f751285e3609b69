package com.df.spi.hospital.api.impl.H1000125.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. So toString,
 * and any logging of this object, includes the patient's name, ID number, address and phone.
 * Equality compares all fields, not only the report number.
 */
@Data
public class LisMain {
    /**
     * Every field is a String with no default, so any of them may be null. Codes, flags and times
     * are kept as text and are not validated or parsed here.
     */
    private String lismainRepNo;                // 报告编号
    private String lismainReptype;              // 报告类型（0住院 1门诊）
    private String lismainPattype;              // 患者类型（0内部 1外部）
    private String lismainHospitalno;           // 住院号/门诊号
    private String lismainName;                 // 姓名
    private String lismainSex;                  // 性别（1男 2女）
    private String lismainAge;                  // 年龄
    private String lismainAdmissTimes;          // 住院日期
    private String lismainBedno;                // 床位号
    private String lismainInsuranceNo;          // 身份证号
    private String lismainSocialNo;             // 社保卡号
    private String lismainExNo;                 // 就诊卡号
    private String lismainPid;                  // pid
    private String lismainDiag;                 // 临床诊断信息
    private String lismainAddress;              // 患者住址
    private String lismainTel;                  // 病人手机号码
    private String lismainRepName;              // 报告项目组合名称
    private String lismainRepDesc;              // 报告说明
    private String lismainAppdeptCode;          // 科室代码
    private String lismainAppdeptName;          // 科室名称
    private String lismainAppdrCode;            // 开单医生代码
    private String lismainAppdrName;            // 开单医生姓名
    private String lismainAppTime;              // 开单日期时间
    private String lismainCtype;                // 样本类型
    private String lismainSampleName;           // 标本名称
    private String lismainInstrumentId;         // 仪器代码
    /**
     * Accessor names come from the field names, so renaming this field or lismainUrgentFalg
     * changes getLismainInstrumantName or getLismainUrgentFalg for every caller.
     */
    private String lismainInstrumantName;       // 仪器名称
    private String lismainBarCode;              // 条码号
    private String lismainSampleNo;             // 样本号/标本号
    private String lismainSampleTime;           // 采集时间
    private String lismainSampleOper;           // 采集人id
    private String lismainSampleOpername;       // 采集人姓名
    private String lismainSendTime;             // 送检时间
    private String lismainSendOper;             // 送检人id
    private String lismainSendOpername;         // 送检人姓名
    private String lismainReceiveOper;          // 接收人id
    private String lismainReceiveOpername;      // 接收人姓名
    private String lismainReceiveTime;          // 接收时间
    private String lismainPatTime;              // 报告送达时间
    private String lismainCheckDrcode;          // 检验医生id
    private String lismainCheckDrname;          // 检验医生姓名
    private String lismainFirstauditTime;       // 初审时间
    private String lismainFirstauditDrcode;     // 初审人id
    private String lismainFirstauditDrname;     // 初审人姓名
    private String lismainSecondauditTime;      // 审核时间
    private String lismainSecondauditDrcode;    // 审核人id
    private String lismainSecondauditDrname;    // 审核人姓名
    /**
     * Flags are held as text, so callers compare against "1", not a number or boolean.
     */
    private String lismainDangerFlag;           // 危急值标志(0否  1是)
    private String lismainUrgentFalg;           // 加急标志（0否  1是）
    private String lismainReadFlag;             // 阅读标志（0否  1是）
    private String lismainPrintFlag;            // 打印标志
    private String lismainPrintTime;            // 打印时间
}
