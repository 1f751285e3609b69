package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * <p>自动协同签名返回
 */
@Data
public class XtqmSignatureAutoResp {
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
     * 时间戳信息，该信息会影响云端签名数量
     */
    private String tsResp;
}
