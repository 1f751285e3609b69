/*
 * Carries a result code, its description and an error description as a Lombok @Data bean.
 */
package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;

@Data
public class RegisterWithdrawalResponse {

    private String code;
    private String codedesc;
    private String errdesc;

}
