/*
 * This project's stand-in replacement for com.ewell.sdk.exception.SDKException of the Ewell ESB SDK
 * (not served by any registry); kept in stubs/.
 */
package com.ewell.sdk.exception;

/**
 * Failure of an ESB call.
 */
public class SDKException extends Exception {

    public SDKException(String message) {
        super(message);
    }

    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }
}
