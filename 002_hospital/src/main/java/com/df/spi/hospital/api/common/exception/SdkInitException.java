/*
 * Checked, so callers must handle or declare setup failures.
 */
package com.df.spi.hospital.api.common.exception;

/**
 * 医院SDK初始化异常
 */
public class SdkInitException extends Exception {

    public SdkInitException(String message) {
        super(message);
    }
}
