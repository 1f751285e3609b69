/*
 * This project's stand-in replacement for com.ewell.sdk.domain.MessageEntity of the Ewell ESB SDK
 * (not served by any registry); kept in stubs/.
 */
package com.ewell.sdk.domain;

/**
 * A message exchanged with the ESB: its id and its content.
 */
public class MessageEntity {

    private final String msgId;

    private final String msg;

    public MessageEntity(String msgId, String msg) {
        this.msgId = msgId;
        this.msg = msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "MessageEntity(msgId=" + msgId + ", msg=" + msg + ")";
    }
}
