package com.galrino.iihip.sdk.protocol;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 协议消息
 * 报文格式(定长头32字节,见MsgEncoder):
 * type(4) flag(1) requestId(8) uplength(4) length(4) serviceId(5) attachFlag(1) templateCode(5) userPass(uplength) body(length)
 * 其中报文中的length字段为uplength + length,即头之后的字节数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProtocolMsg {

    /** 请求时为系统ID;SCHEMA_SEND的回应中为IdWorker信息 */
    private byte[] type;

    private byte flag;

    private long requestId;

    private int uplength;

    /**
     * Body length only; the encoder sends uplength + length. For example, uplength 10 and length
     * 100 give a frame of 32 + 110 = 142 bytes.
     */
    private int length;

    /** base64(账号),base64(密码) */
    private byte[] userPass;

    private byte[] body;

    private byte[] serviceId;

    private boolean attachFlag;

    private byte[] templateCode;
}
