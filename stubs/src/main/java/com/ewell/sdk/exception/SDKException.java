/*
 * 本项目 stubs/ 中的替身：代替 Ewell ESB SDK 的 com.ewell.sdk.exception.SDKException
 * （没有任何仓库提供，在此无法获得）。
 */
package com.ewell.sdk.exception;

/**
 * ESB 调用失败。
 */
public class SDKException extends Exception {

    public SDKException(String message) {
        super(message);
    }

    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }
}
