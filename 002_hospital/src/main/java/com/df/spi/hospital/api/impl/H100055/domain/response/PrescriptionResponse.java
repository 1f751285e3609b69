/*
 * Result of uploading or voiding a prescription: a code, its description, and error text.
 */
package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;

/**
 * 处方上传/作废返回
 */
@Data
public class PrescriptionResponse {

    private String code;
    private String codedesc;
    private String errdesc;

}
