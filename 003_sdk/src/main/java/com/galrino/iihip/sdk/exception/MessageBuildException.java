package com.galrino.iihip.sdk.exception;

import java.util.Arrays;

/**
 * @Description 构建消息失败
 */
public class MessageBuildException extends ClientException {

    public MessageBuildException(String message) {
        super(message);
    }

    public MessageBuildException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param key  节点名称
     * @param info 错误信息
     */
    public MessageBuildException(String key, String info) {
        super(key + ":" + info);
    }

    /**
     * @param error 错误编码
     * @param args  节点名称[, 要求类型, 实际类型]
     */
    public MessageBuildException(Errors error, String... args) {
        // Arguments are appended in brackets. For example, (MESSAGE_FIELD_TYPE_ERROR, "age") gives
        // "30001:<info>[age]", and no arguments give "[]".
        super(error.errorCode() + ":" + error.errorInfo() + Arrays.toString(args));
    }
}
