/*
 * Single sign-on outcome codes as strings: success is "1" and failure is "0".
 */
package com.df.spi.hospital.enums;

/**
 * 单点登录结果状态枚举类
 */
public enum SsoEnum {

    //成功
    STATUS_SUCESS("1"),
    //失败
    STATUS_FAILD("0");

    SsoEnum(String code) {
        this.code = code;
    }

    /**
     * 状态编码
     */
    private String code;

    public String getCode() {
        return code;
    }
}
