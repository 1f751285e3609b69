/*
 * Result of uploading an archived medical record.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 病历归档上传结果
 */
@Data
public class UploaderResp {

    private Boolean success;

    private String code;

    private String message;

    /**
     * Builds a new success result with code "200" and message left null; each call returns a fresh
     * object.
     */
    public static UploaderResp SUCCESS() {
        UploaderResp resp = new UploaderResp();
        resp.setSuccess(true);
        resp.setCode("200");
        return resp;
    }
}
