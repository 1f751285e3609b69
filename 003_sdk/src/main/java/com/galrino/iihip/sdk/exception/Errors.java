/*
 * Fixed table of the codes the server answers with, each with its description; ClientException and
 * its subclasses turn a constant into message text, and the tests check that this text contains
 * the code.
 */
package com.galrino.iihip.sdk.exception;

/**
 * @Description 错误编码,服务端以编码回应错误
 */
public enum Errors {

    CERTIFICATE_VALIDATION_FAILED("10001", "证书验证失败"),
    USER_VALIDATION_FAILED("10002", "账号或密码验证失败"),
    ACK_MESSAGE_NOT_FOUND("20001", "待确认的消息不存在"),
    ACK_ID_INCONFORMITY("20002", "确认的消息ID与待确认的消息不一致"),
    MESSAGE_FIELD_TYPE_ERROR("30001", "消息字段类型错误");

    private final String errorCode;

    private final String errorInfo;

    Errors(String errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String errorCode() {
        return errorCode;
    }

    public String errorInfo() {
        return errorInfo;
    }
}
