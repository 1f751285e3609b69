/*
 * Connection setup failure, built only from an Errors value.
 */
package com.galrino.iihip.sdk.exception;

/**
 * @Description 连接初始化失败(证书或账号密码验证失败)
 */
public class ConnectException extends ClientException {

    public ConnectException(Errors error) {
        super(error);
    }
}
