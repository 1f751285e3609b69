/*
 * Pairs an original hash with a signature result; Lombok @Data generates accessors.
 */
package com.df.spi.hospital.domain.ca.yiqianbao;

import lombok.Data;

/**
 * @Description 验签请求参数
 */
@Data
public class YqbSignatureVerifyReq {

    private String originHash ;

    private String signatureResult ;

}
