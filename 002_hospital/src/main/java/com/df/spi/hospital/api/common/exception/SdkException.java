/*
 * Unchecked SDK failure carrying a numeric code; the message-only constructor uses 500, the same
 * code the utilities here pass explicitly.
 */
package com.df.spi.hospital.api.common.exception;

/**
 * 医院SDK调用异常
 */
public class SdkException extends RuntimeException {

    private final int code;

    public SdkException(String message) {
        this(500, message);
    }

    public SdkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
