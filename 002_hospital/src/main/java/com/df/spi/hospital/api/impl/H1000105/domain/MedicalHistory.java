package com.df.spi.hospital.api.impl.H1000105.domain;

import lombok.Data;

/**
 * 病历记录历史
 */
@Data
public class MedicalHistory {

    /**
     * 病历号
     */
    private String REGNUM;
    /**
     * 记录时间
     */
    private String REGDAT;
    /**
     * 病人姓名
     */
    private String PATNAM;
    /**
     * 病史情况
     */
    private String XBSINF;
    /**
     * 主诉记录
     */
    private String ZSINFO;
}
