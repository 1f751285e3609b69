package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 自动协同签名请求（字段均为String，参与签名计算）
 */
@Data
public class XtqmSignatureAutoReq {
    /**
     * MC方式指协同签名方式，标准固定
     */
    private String version;
    /**
     * 用户在根证书管理平台生成的 AppID
     */
    private String appId;
    /**
     * 签名算法优先使用SHA1（默认）和SM3 签名算法区分大小写。 e.g. SHA1，SM3
     */
    private String signAlgo;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 标题
     */
    private String title;
    /**
     * Base64格式的原文
     */
    private String data;
    /**
     * 原文类型，e.g. DATA
     */
    private String dataType;
    /**
     * 签名算法，e.g. SM3withSM2
     */
    private String algo;
    /**
     * 调用客户端参数进行签名计算的签名值
     */
    private String signature;
}
