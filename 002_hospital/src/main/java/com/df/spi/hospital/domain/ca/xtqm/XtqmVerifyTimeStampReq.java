package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 验证时间戳请求
 */
@Data
public class XtqmVerifyTimeStampReq {
    /**
     * MC方式指协同签名方式，标准固定 version
     */
    private String version;
    /**
     * 用户在根证书管理平台中获取到的 appId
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
    /**
     * 原文原始数据的SHA1 hash值 (SM3暂不支持)
     */
    private String oriData;
    /**
     * 需要验证的时间戳
     */
    private String tsResp;
}
