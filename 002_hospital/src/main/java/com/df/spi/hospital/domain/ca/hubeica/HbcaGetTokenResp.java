package com.df.spi.hospital.domain.ca.hubeica;

import lombok.Data;

/**
* 获取token响应
**/
@Data
public class HbcaGetTokenResp {
    /**
    * 访问令牌
    */
    private String token;
    /**
    * 过期时间 yyyy-MM-dd HH:mm:ss
    */
    private String expiresIn;
}
