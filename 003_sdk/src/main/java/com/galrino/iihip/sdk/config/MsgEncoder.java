/*
 * Turns a ProtocolMsg into the wire frame on Netty's outbound path: a 32-byte header
 * (4+1+8+4+4+5+1+5) followed by the credential bytes and then the body. Fixed-width byte fields go
 * through writeFixed, which truncates or zero-pads them, so the header size does not depend on the
 * input.
 */
package com.galrino.iihip.sdk.config;

import com.galrino.iihip.sdk.protocol.ProtocolMsg;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * @Description ProtocolMsg编码,报文格式见ProtocolMsg
 */
public class MsgEncoder extends MessageToByteEncoder<ProtocolMsg> {

    static final int TYPE_LENGTH = 4;
    static final int SERVICE_ID_LENGTH = 5;
    static final int TEMPLATE_CODE_LENGTH = 5;

    @Override
    protected void encode(ChannelHandlerContext ctx, ProtocolMsg msg, ByteBuf out) {
        writeFixed(out, msg.getType(), TYPE_LENGTH);
        out.writeByte(msg.getFlag());
        out.writeLong(msg.getRequestId());
        out.writeInt(msg.getUplength());
        // The frame carries the combined size of userPass and body, e.g. uplength 10 and length 90
        // give 100, which is the number of bytes after the header.
        out.writeInt(msg.getUplength() + msg.getLength());
        writeFixed(out, msg.getServiceId(), SERVICE_ID_LENGTH);
        out.writeBoolean(msg.isAttachFlag());
        writeFixed(out, msg.getTemplateCode(), TEMPLATE_CODE_LENGTH);
        if (msg.getUplength() > 0) {
            out.writeBytes(msg.getUserPass(), 0, msg.getUplength());
        }
        if (msg.getLength() > 0) {
            out.writeBytes(msg.getBody(), 0, msg.getLength());
        }
    }

    /**
     * 定长字段,不足补0
     */
    private static void writeFixed(ByteBuf out, byte[] bytes, int length) {
        // A null array counts as zero bytes, and a longer one is cut, e.g. a 7-byte serviceId
        // keeps only its first 5 bytes.
        int n = bytes == null ? 0 : Math.min(bytes.length, length);
        if (n > 0) {
            out.writeBytes(bytes, 0, n);
        }
        // Pads with zeros up to the field width, so a 3-byte type is followed by 1 zero byte.
        out.writeZero(length - n);
    }
}
