/*
 * Flat record of one report: its number and item name, the patient's admission or clinic number,
 * name and social card number, the order time, and the sample with its collector, all kept as
 * strings.
 */
package com.df.spi.hospital.api.impl.H1000125.vo;

import lombok.Data;

@Data
public class PacsMain {
    private String pacsmainRepNo;               // 报告编号
    private String pacsmainHospitalno;          // 住院号/门诊号
    private String pacsmainName;                // 姓名
    private String pacsmainSocialNo;            // 社保卡号
    private String pacsmainRepName;             // 报告项目名称
    private String pacsmainAppTime;             // 开单日期时间
    private String pacsmainSampleName;          // 标本名称
    private String pacsmainSampleNo;            // 样本号/标本号
    private String pacsmainSampleOpername;      // 采集人姓名
}
