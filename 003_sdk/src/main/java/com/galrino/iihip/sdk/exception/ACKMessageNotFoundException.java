/*
 * ACK failure raised when no pending message is left to acknowledge.
 */
package com.galrino.iihip.sdk.exception;

/**
 * @Description 待确认的消息不存在
 */
public class ACKMessageNotFoundException extends ACKException {

    public ACKMessageNotFoundException(Errors error) {
        super(error);
    }
}
