package com.df.spi.hospital.api.impl.H100059.domain.baseInfo;

import lombok.Data;

/**
 * timestamp is a primitive long, so it reads as 0 when unset, never null.
 */
@Data
public class RelationshipPatient {
    //	病人标识域
    private String patientDomain;

    //	时间戳
    private  long timestamp;


    //	病人体系lid
    private String patientLid;

    //门诊号
    private String outpatientNo;

    //住院号	住院时的住院编号
    private String inpatientNo;

    //医保卡号
    private String insuranceCardNo;

    //院区编码
    private String hospitalCd;

    //院区名称
    private String hospitalName;
}
