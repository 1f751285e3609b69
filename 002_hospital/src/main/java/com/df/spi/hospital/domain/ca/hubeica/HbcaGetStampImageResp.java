package com.df.spi.hospital.domain.ca.hubeica;

import lombok.Data;

/**
* 获取签章图片响应
**/
@Data
public class HbcaGetStampImageResp {
    /**
    * 签章图片的 Base64
    */
    private String image;
}
