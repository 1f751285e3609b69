/*
 * Result of enabling automatic signing: the signed data id, and the authorization either as a link
 * or as a base64 QR image.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 开启自动签名授权结果
 */
@Data
public class EnableAutoSignatureEmpowerVo {

    private String signDataId;

    /**
     * 授权二维码（base64图片）
     */
    private String qrCode;

    /**
     * 授权地址
     */
    private String url;

    private String data;

    /**
     * 授权方式：1 链接，2 二维码
     */
    private String authMothed;

    private String time;
}
