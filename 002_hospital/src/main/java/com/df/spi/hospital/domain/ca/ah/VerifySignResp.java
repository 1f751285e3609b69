/*
 * Holds a signature check result: validity, plus whether a timestamp exists, whether it is valid,
 * and its time.
 */
package com.df.spi.hospital.domain.ca.ah;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * Boxed Boolean fields stay null when their key is absent, unlike primitive false.
 */
@Data
public class VerifySignResp {

    /**
     * 签名有效标志
     */
    private Boolean valid;

    /**
     * 是否包含时间戳
     */
    @JSONField(name = "tsa_exist")
    private Boolean tsaExist;

    /**
     * 时间戳有效标志
     */
    @JSONField(name = "tsa_valid")
    private Boolean tsaValid;

    /**
     * 时间戳中的时间
     */
    @JSONField(name = "tsa_date")
    private String tsaDate;
}
