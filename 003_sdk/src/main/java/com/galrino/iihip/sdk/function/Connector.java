/*
 * Callback that SimpleClientHandler runs to open the connection again after the channel closes.
 */
package com.galrino.iihip.sdk.function;

/**
 * @Description 连接断开后重新连接
 */
public interface Connector {

    void connect() throws Exception;
}
