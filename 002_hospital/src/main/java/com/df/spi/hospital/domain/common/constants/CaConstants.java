/*
 * String codes for CA access-token results and for whether signing is authorised by QR code or by
 * URL.
 */
package com.df.spi.hospital.domain.common.constants;

public interface CaConstants {

    /**
     * CA访问令牌 - 返回值说明
     */
    String EMPOWE_SUCCESS = "0";
    String EMPOWE_UN_OPERATE = "1";
    String EMPOWE_EXPIRE = "2";
    String EMPOWE_FAILED = "3";

    /**
     * 签名鉴权方式
     */
    String AUTH_METHOD_QRCODE = "0";
    String AUTH_METHOD_URL = "1";

}
