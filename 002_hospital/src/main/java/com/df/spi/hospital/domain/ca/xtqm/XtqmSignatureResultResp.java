/*
 * Holds the collaborative-signing response fields as a serializable bean, with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.df.spi.hospital.domain.ca.xtqm;

import java.io.Serializable;

import lombok.Data;

/**
 * 自动协同签响应
 */
@Data
public class XtqmSignatureResultResp implements Serializable {
    /**
     * Fixed stream version; changing it makes earlier serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 原文ID
     */
    private String signDataId;
    /**
     * 签名结果
     */
    private String signResult;
    /**
     * X509 格式的 base64编码的证书
     */
    private String signCert;

    /**
     * 作业状态
     */
    private String jobStatus;
    /**
     * 当返回成功结果时，该字段会带上唯一的 MSSPID，获取签名结果需要使用该字段去换取签名结果数据。
     */
    private String msspId;
    /**
     * 时间戳信息，该信息会影响云端签名数量
     */
    private String tsResp;
}
