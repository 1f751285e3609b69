/*
 * Static login settings for hospital 100055, read once at class load through ConfigUtil; each
 * falls back to an empty string when its key is missing.
 */
package com.df.spi.hospital.api.common.config;

import com.df.spi.hospital.api.common.util.ConfigUtil;

/**
 * 医院100055登录账号配置，取自 hospital.properties
 */
public class H100055AccountConfig {

    /**
     * 登录地址
     */
    public static String loginUrl = ConfigUtil.get("h100055.login.url", "");

    /**
     * 登录参数
     */
    public static String loginParam = ConfigUtil.get("h100055.login.param", "");

    private H100055AccountConfig() {
    }
}
