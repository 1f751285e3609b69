package com.df.spi.hospital.domain.ca.hubeica;

import lombok.Data;

/**
* 获取授权二维码响应
**/
@Data
public class HbcaGetAuthQrCodeResp {
    /**
    * 二维码信息 URL 数据（CA 授权网址的 Base64）
    */
    private String dataBase64Url;
    /**
    * 授权二维码图片的 Base64
    */
    private String dataBase64;
    /**
    * 二维码guid
    */
    private String guid;
}
