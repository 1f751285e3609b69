/*
 * ACK failure for an id that differs from the pending message.
 */
package com.galrino.iihip.sdk.exception;

/**
 * @Description 确认的消息ID与待确认的消息不一致
 */
public class ACKNotMatchException extends ACKException {

    public ACKNotMatchException(Errors error) {
        super(error);
    }
}
