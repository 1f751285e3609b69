/*
 * Record of one signature: title, the id and text of the signed data, the signature value,
 * timestamp response, certificate and signer id, with creation and update times.
 */
package com.df.spi.hospital.domain.ca;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 签名任务（自动签名完成后随 SigntureTaskEvent 以JSON发布）
 */
@Data
public class SignatureTask {
    /**
     * 标题
     */
    private String title;
    /**
     * 原文ID
     */
    private String signDataId;
    /**
     * 签名结果
     */
    private String signResult;
    /**
     * 时间戳
     */
    private String tsResp;
    /**
     * 签名证书
     */
    private String signCert;
    /**
     * 签名用户标识
     */
    private String msspId;
    /**
     * 签名原文
     */
    private String data;

    /**
     * LocalDateTime has no zone, so these times are local wall-clock values.
     */
    private LocalDateTime createTime;

    private LocalDateTime updateTime;
}
