/*
 * Holds the account, its auto-sign authorization code and the content hash sent for one automatic
 * signing call.
 */
package com.df.spi.hospital.domain.ca.yiqianbao;

import lombok.Data;

/**
 * @Description 自动签署 请求参数
 */
@Data
public class YqbAutoSignatureReq {

    private String accountId;

    /**
     * 自动签授权码
     */
    private String authCode;

    /**
     * 待签署的原文hash
     */
    private String hash;

}
