/*
 * Unchecked root of the SDK exceptions; the Errors constructor builds the text as code, colon,
 * description, e.g. "10002:" followed by the description.
 */
package com.galrino.iihip.sdk.exception;

/**
 * @Description 客户端异常
 */
public class ClientException extends RuntimeException {

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public ClientException(Errors error) {
        super(error.errorCode() + ":" + error.errorInfo());
    }
}
