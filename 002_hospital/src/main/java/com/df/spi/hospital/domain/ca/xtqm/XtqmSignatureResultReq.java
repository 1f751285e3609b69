package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 获取签名结果请求
 */
@Data
public class XtqmSignatureResultReq {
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
     * 原文ID
     */
    private String signDataId;
    /**
     * 调用客户端参数进行签名计算的签名值
     */
    private String signature;
}
