/*
 * Token request settings; the underscored fields keep their names, so Lombok accessors read like
 * getGrant_type.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import lombok.Data;

/**
 * 获取token的配置
 */
@Data
public class TokenConfig {
    private String url;
    private String username;
    private String password;
    private String grant_type;
    private String client_id;
    private String client_secret;
}
