/*
 * Decodes one complete frame into a ProtocolMsg by reading its fields in a fixed order: type,
 * flag, request id, credential length, combined length, service id, attach flag, template code,
 * credentials and body. The fixed widths come from MsgEncoder's constants, so both sides must
 * agree on field order and sizes.
 */
package com.galrino.iihip.sdk.config;

import com.galrino.iihip.sdk.protocol.ProtocolMsg;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * @Description ProtocolMsg解码,输入为LengthFieldBasedFrameDecoder切分好的完整报文
 */
public class MsgDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        ProtocolMsg msg = new ProtocolMsg();
        msg.setType(read(in, MsgEncoder.TYPE_LENGTH));
        msg.setFlag(in.readByte());
        msg.setRequestId(in.readLong());
        msg.setUplength(in.readInt());
        // The second int covers credentials plus body together, so the credential length is
        // subtracted; for example 116 with uplength 16 gives a body of 100 bytes.
        msg.setLength(in.readInt() - msg.getUplength());
        msg.setServiceId(read(in, MsgEncoder.SERVICE_ID_LENGTH));
        msg.setAttachFlag(in.readBoolean());
        msg.setTemplateCode(read(in, MsgEncoder.TEMPLATE_CODE_LENGTH));
        // Credentials come before the body, and both use the lengths read earlier in the header.
        msg.setUserPass(read(in, msg.getUplength()));
        msg.setBody(read(in, msg.getLength()));
        out.add(msg);
    }

    /**
     * Netty's readBytes throws IndexOutOfBoundsException if the frame holds fewer readable bytes
     * than length.
     */
    private static byte[] read(ByteBuf in, int length) {
        byte[] bytes = new byte[length];
        in.readBytes(bytes);
        return bytes;
    }
}
