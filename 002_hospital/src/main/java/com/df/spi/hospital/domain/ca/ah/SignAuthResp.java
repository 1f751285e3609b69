/*
 * Carries a signing user's authorization result: status, token and expiry, user and certificate
 * details, and the signature image with its format and change time. Snake_case JSON keys bind to
 * fields through fastjson @JSONField.
 */
package com.df.spi.hospital.domain.ca.ah;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class SignAuthResp {

    /**
     * 存储状态
     */
    private String status;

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
     * 用户信息
     */
    @JSONField(name = "user_info")
    private String userInfo;

    /**
     * 授权令牌
     */
    private String token;

    /**
     * 过期时间
     */
    private String expire;

    /**
     * 签名图片
     */
    @JSONField(name = "sign_img")
    private String signImg;

    /**
     * 签名图片格式
     */
    @JSONField(name = "img_format")
    private String imgFormat;

    /**
     * 签名图片修改时间
     */
    @JSONField(name = "img_timestamp")
    private String imgTimestamp;

    /**
     * 用户姓名
     */
    @JSONField(name = "user_name")
    private String userName;

    /**
     * 证书序列
     */
    @JSONField(name = "serial_number")
    private String serialNumber;

    /**
     * 证书内容
     */
    private String certificate;

}
