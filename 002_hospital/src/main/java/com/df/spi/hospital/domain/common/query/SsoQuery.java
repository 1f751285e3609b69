package com.df.spi.hospital.domain.common.query;

import lombok.Data;

/**
 * 单点登录查询参数
 */
@Data
public class SsoQuery {

    /**
     * 单点登录令牌
     */
    private String token;

}
