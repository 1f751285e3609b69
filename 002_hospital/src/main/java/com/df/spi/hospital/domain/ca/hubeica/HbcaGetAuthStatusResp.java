package com.df.spi.hospital.domain.ca.hubeica;

import lombok.Data;

/**
* 查询授权状态响应
**/
@Data
public class HbcaGetAuthStatusResp {
    /**
    * 用户ID
    */
    private String userId;
    /**
    * 用户姓名
    */
    private String userName;
    /**
    * 临时授权码
    */
    private String tempAuthKey;
    /**
    * 授权过期时间
    */
    private String expiresIn;
}
