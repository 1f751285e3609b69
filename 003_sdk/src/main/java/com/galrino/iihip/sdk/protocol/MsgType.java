/*
 * Message kinds carried in the one-byte flag of the frame header, with values 1 to 9; a reply is
 * matched to its request by requestId, not by flag.
 */
package com.galrino.iihip.sdk.protocol;

/**
 * @Description 协议消息类型,对应报文头中的flag字节
 */
public enum MsgType {

    /** 负载均衡:获取最佳服务节点(同时校验账号密码) */
    BEST_SERVER((byte) 1),
    /** 获取发送Schema及IdWorker信息 */
    SCHEMA_SEND((byte) 2),
    /** 获取接收Schema */
    SCHEMA_RECEIVE((byte) 3),
    /** 获取新的IdWorker信息 */
    IDWORKER_REQUEST((byte) 4),
    /** 发送消息 */
    MESSAGE_SEND((byte) 5),
    /** 接收消息 */
    MESSAGE_GET((byte) 6),
    /** 接收需要确认的消息 */
    MESSAGE_GET_ACK((byte) 7),
    /** 确认消息 */
    ACK_RESPONSE((byte) 8),
    /** 服务端返回错误,body为错误编码 */
    ERROR_MESSAGE((byte) 9);

    private final byte value;

    MsgType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
