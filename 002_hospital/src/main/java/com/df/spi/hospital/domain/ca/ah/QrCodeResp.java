package com.df.spi.hospital.domain.ca.ah;

import lombok.Data;

/**
 * 登录二维码
 */
@Data
public class QrCodeResp {

    /**
     * 二维码ID
     */
    private String qcid;

    /**
     * 二维码内容地址
     */
    private String url;

    /**
     * 二维码图片
     */
    private String image;
}
