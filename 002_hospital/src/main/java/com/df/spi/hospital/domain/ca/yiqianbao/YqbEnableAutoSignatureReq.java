/*
 * Carries the account, a force-authorization flag, the authorization URL expiry and a hash, all as
 * strings, for a request that enables automatic signing.
 */
package com.df.spi.hospital.domain.ca.yiqianbao;

import lombok.Data;

/**
 * @Description 开启自动签署 请求参数
 */
@Data
public class YqbEnableAutoSignatureReq {

    private String accountId;

    /**
     * 是否强制授权
     */
    private String forceAuth;

    /**
     * 授权URL过期时间
     */
    private String urlExpireTime;

    private String hash;

}
