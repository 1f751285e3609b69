package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 开启自动签响应
 */
@Data
public class XtqmEnableAutoSignatureResp {
    /**
     * 原文ID
     */
    private String signDataId;
    /**
     * 授权二维码
     */
    private String qrCode;
    /**
     * 二维码内容
     */
    private String data;
}
