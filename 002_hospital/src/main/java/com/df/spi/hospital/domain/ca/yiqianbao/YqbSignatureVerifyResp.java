package com.df.spi.hospital.domain.ca.yiqianbao;

import lombok.Data;

/**
 * @Description 验签返回结果
 */
@Data
public class YqbSignatureVerifyResp {

    /**
     * Base64 的证书公钥
     */
    private String certBase64;

    /**
     * 验签结果
     */
    private Boolean verifyResult;

}
