/*
 * Lombok data holder handed to callers for one sent or received message: its id, status code,
 * error details, decoded content, attachment and original text.
 */
package com.galrino.iihip.sdk.core;

import java.util.Map;

import lombok.Data;

/**
 * @Description 发送或接收一条消息的结果
 */
@Data
public class Result {

    private String msgId;

    /** 1:成功 0:无可用消息 其它:失败 */
    private int msgStatus;

    private String errorCode;

    private String errorInfo;

    /** 接收到的消息,嵌套的record为Map */
    private Map<String, Object> msg;

    /** 附件 */
    private byte[] extraFile;

    /** 消息原文 */
    private String messageText;
}
