/*
 * Holds a signature certificate and signed data as strings.
 */
package com.df.spi.hospital.domain.ca.ah;

import lombok.Data;

@Data
public class DataESignResp {

    /**
     * 签名证书
     */
    private String signCert;

    /**
     * 签名数据
     */
    private String signData;
}
