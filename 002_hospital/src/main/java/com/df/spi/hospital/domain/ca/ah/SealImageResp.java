/*
 * Carries a user's seal image, with certificate, serial number and image format, for a user and
 * hospital code. fastjson maps snake_case JSON keys onto the camelCase fields through @JSONField.
 */
package com.df.spi.hospital.domain.ca.ah;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class SealImageResp {

    /**
     * 医院编码
     */
    @JSONField(name = "dept_uuid")
    private String deptUuid;

    /**
     * 用户唯一标识
     */
    @JSONField(name = "user_uuid")
    private String userUuid;

    /**
     * 用户姓名
     */
    @JSONField(name = "user_name")
    private String userName;

    /**
     * CA证书序列号
     */
    @JSONField(name = "serial_number")
    private String serialNumber;

    /**
     * CA证书
     */
    private String certificate;

    /**
     * 签名图片
     */
    @JSONField(name = "sign_img")
    private String signImg;

    /**
     * 图片格式
     */
    @JSONField(name = "img_format")
    private String imgFormat;
}
