/*
 * Ties each response status constant to a fixed int code, read back through getCode.
 */
package com.df.spi.hospital.domain.qualityControl.resp;

public enum CodeEnum {
    NOT_LOGIN(40003),
    SUCCESS(200);

    int code;

    public int getCode() {
        return code;
    }

    CodeEnum(int code) {
        this.code = code;
    }
}
