/*
 * Base type for acknowledgement failures; both specific ACK exceptions extend it, so one catch
 * covers them.
 */
package com.galrino.iihip.sdk.exception;

/**
 * @Description 确认消息失败
 */
public class ACKException extends ClientException {

    public ACKException(String message) {
        super(message);
    }

    public ACKException(Errors error) {
        super(error);
    }
}
