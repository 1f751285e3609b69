/*
 * 本项目 stubs/ 中的替身：代替 Ewell ESB SDK 的 com.ewell.sdk.domain.MessageEntity
 * （没有任何仓库提供，在此无法获得）。
 */
package com.ewell.sdk.domain;

/**
 * 与 ESB 交换的一条消息：其 id 和内容。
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
