package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 验签请求
 */
@Data
public class XtqmSignatureVerifyReq {
    /**
     * 签名算法，支持 SHA1 , SM3
     */
    private String signAlg;

    /**
     * Base64格式的明文
     */
    private String plain;
    /**
     * Base64格式的签名值
     */
    private String signValue;
    /**
     * X509 格式的 base64编码的证书，如果为空，则利用随机数认证
     */
    private String cert;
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
     * 调用客户端参数进行签名计算的签名值
     */
    private String signature;

}
