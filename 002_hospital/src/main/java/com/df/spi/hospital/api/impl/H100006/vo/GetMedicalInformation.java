package com.df.spi.hospital.api.impl.H100006.vo;

import lombok.Data;

/**
 * 就诊信息（挂号信息）查询返回
 */
@Data
public class GetMedicalInformation {

    /**
     * 就诊流水号（多条时为[a, b]形式）
     */
    private String nullahNumber;

    /**
     * 病人ID
     */
    private String sickId;

    /**
     * 病人姓名
     */
    private String sickName;

    /**
     * 身份证号
     */
    private String idCardNo;

    /**
     * 就诊科室
     */
    private String cureDept;

    /**
     * 就诊医生（姓名/工号）
     */
    private String doctorClinic;

    /**
     * 挂号时间
     */
    private String registerTime;
}
