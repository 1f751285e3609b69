package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 查询用户信息/证书信息请求
 */
@Data
public class XtqmCaUserInfoReq {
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
     * 用户唯一标识（工号）
     */
    private String uniqueId;
    /**
     * X509 格式的 base64编码的证书
     */
    private String cert;
    /**
     * 要从证书中取出的扩展项OID
     */
    private String oid;
    /**
     * 调用客户端参数进行签名计算的签名值
     */
    private String signature;
}
