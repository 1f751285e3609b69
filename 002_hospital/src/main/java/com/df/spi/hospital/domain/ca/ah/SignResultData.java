/*
 * Gathers one signing outcome as strings: signature, fingerprint and combined images, direction,
 * data hash, certificate and signed data.
 */
package com.df.spi.hospital.domain.ca.ah;

import lombok.Data;

@Data
public class SignResultData {

    /**
     * 签名图片
     */
    private String signImg;
    /**
     * 指纹图片
     */
    private String fingerImg;
    /**
     * 签名+指纹
     */
    private String fingerAndSignImg;
    /**
     * 签名方向
     */
    private String directionType;
    /**
     * 签名数据Hash
     */
    private String signDataHash;
    /**
     * 签名证书
     */
    private String signCert;
    /**
     * 签名数据
     */
    private String signData;
}
