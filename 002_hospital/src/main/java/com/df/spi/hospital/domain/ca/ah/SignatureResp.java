package com.df.spi.hospital.domain.ca.ah;

import lombok.Data;

/**
 * 签名结果
 */
@Data
public class SignatureResp {

    /**
     * 签名值
     */
    private String signature;

    /**
     * 签名证书
     */
    private String certificate;
}
