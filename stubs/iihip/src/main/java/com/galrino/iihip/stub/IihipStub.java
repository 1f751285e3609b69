/*
 * A stand-in for the IIHIP integration platform server, in this project's stubs (the real server can't be had here).
 * It listens on localhost only and speaks the SDK's wire format through the SDK's own MsgEncoder/MsgDecoder:
 * BEST_SERVER answers with its own address after checking user and password, SCHEMA_SEND/SCHEMA_RECEIVE answer with the
 * Avro schemas it was started with, IDWORKER_REQUEST hands out worker ids, MESSAGE_SEND keeps each record per service
 * id, MESSAGE_GET/MESSAGE_GET_ACK hand them out and ACK_RESPONSE confirms the one handed out. Optionally over TLS.
 * Not a Maven module: 003_sdk compiles it onto its test classpath (build-helper add-test-source).
 */
package com.galrino.iihip.stub;

import com.galrino.iihip.sdk.config.MsgDecoder;
import com.galrino.iihip.sdk.config.MsgEncoder;
import com.galrino.iihip.sdk.core.SDKStatusInfo;
import com.galrino.iihip.sdk.exception.Errors;
import com.galrino.iihip.sdk.protocol.MsgType;
import com.galrino.iihip.sdk.protocol.ProtocolMsg;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.ssl.SslContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileReader;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.file.SeekableByteArrayInput;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.specific.SpecificDatumWriter;

public final class IihipStub {

    /** a record kept for a service id */
    private static final class Stored {
        final String msgId;
        final byte[] data;
        final String text;

        Stored(String msgId, byte[] data, String text) {
            this.msgId = msgId;
            this.data = data;
            this.text = text;
        }
    }

    private final String user;
    private final String password;
    /** "serviceId=schema json" lines, as both the send and the receive schemas */
    private final String schemaLines;
    private final Map<String, Queue<Stored>> queues = new ConcurrentHashMap<>();
    private final Map<String, Stored> unacked = new ConcurrentHashMap<>();
    private final AtomicInteger workerIds = new AtomicInteger();
    private EventLoopGroup group;
    private Channel serverChannel;

    /**
     * @param schemas service id to Avro schema json; each record's schema has a header record with msg_id and service_id
     */
    public IihipStub(String user, String password, Map<String, String> schemas) {
        this.user = user;
        this.password = password;
        StringBuilder sb = new StringBuilder();
        schemas.forEach((id, json) -> sb.append(id).append('=').append(new Schema.Parser().parse(json)).append('\n'));
        this.schemaLines = sb.toString();
    }

    /**
     * Listens on 127.0.0.1.
     *
     * @param port       0 for a free port
     * @param sslContext server TLS context, or null for plain TCP
     * @return the port listened on
     */
    public int start(int port, SslContext sslContext) throws InterruptedException {
        group = new NioEventLoopGroup(2);
        serverChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel ch) {
                        if (sslContext != null) {
                            ch.pipeline().addLast(sslContext.newHandler(ch.alloc()));
                        }
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(20 * 1024 * 1024, 17, 4, 11, 0, true),
                                new MsgDecoder(), new MsgEncoder(), new Handler());
                    }
                }).bind("127.0.0.1", port).sync().channel();
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public void stop() {
        serverChannel.close().syncUninterruptibly();
        group.shutdownGracefully(0, 2, TimeUnit.SECONDS).syncUninterruptibly();
    }

    private final class Handler extends SimpleChannelInboundHandler<ProtocolMsg> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ProtocolMsg req) throws IOException {
            String serviceId = new String(req.getServiceId(), StandardCharsets.UTF_8).trim();
            byte[] type = req.getType();
            String body;
            MsgType reply = Arrays.stream(MsgType.values()).filter(t -> t.getValue() == req.getFlag()).findFirst().orElseThrow();
            switch (reply) {
                case BEST_SERVER:
                    body = checkUser(req.getUserPass()) ? ((InetSocketAddress) ctx.channel().localAddress()).getAddress().getHostAddress()
                            : Errors.USER_VALIDATION_FAILED.errorCode();
                    break;
                case SCHEMA_SEND:
                    type = nextWorker().getBytes(StandardCharsets.UTF_8);
                    body = schemaLines;
                    break;
                case SCHEMA_RECEIVE:
                    body = schemaLines;
                    break;
                case IDWORKER_REQUEST:
                    body = nextWorker();
                    break;
                case MESSAGE_SEND:
                    ctx.writeAndFlush(response(req, type, req.getFlag(), keep(serviceId, req.getBody())));
                    return;
                case MESSAGE_GET:
                case MESSAGE_GET_ACK:
                    ctx.writeAndFlush(response(req, type, req.getFlag(), handOut(serviceId, reply == MsgType.MESSAGE_GET_ACK)));
                    return;
                case ACK_RESPONSE:
                    Stored stored = unacked.get(serviceId);
                    String msgId = new String(req.getBody(), StandardCharsets.UTF_8);
                    if (stored == null || !stored.msgId.equals(msgId)) {
                        String code = (stored == null ? Errors.ACK_MESSAGE_NOT_FOUND : Errors.ACK_ID_INCONFORMITY).errorCode();
                        ctx.writeAndFlush(response(req, type, MsgType.ERROR_MESSAGE.getValue(), code.getBytes(StandardCharsets.UTF_8)));
                        return;
                    }
                    unacked.remove(serviceId);
                    body = msgId;
                    break;
                default:
                    throw new IllegalArgumentException("unexpected flag " + reply);
            }
            ctx.writeAndFlush(response(req, type, req.getFlag(), body.getBytes(StandardCharsets.UTF_8)));
        }

        private boolean checkUser(byte[] userPass) {
            String[] up = new String(userPass, StandardCharsets.UTF_8).split(",");
            Base64.Decoder decoder = Base64.getDecoder();
            return up.length == 2 && user.equals(new String(decoder.decode(up[0]), StandardCharsets.UTF_8))
                    && password.equals(new String(decoder.decode(up[1]), StandardCharsets.UTF_8));
        }

        /** worker id 1..31 and data center id 1, as "wwdd" */
        private String nextWorker() {
            return String.format("%02d%02d", workerIds.getAndIncrement() % 31 + 1, 1);
        }
    }

    private static ProtocolMsg response(ProtocolMsg req, byte[] type, byte flag, byte[] body) {
        return new ProtocolMsg(type, flag, req.getRequestId(), 0, body.length, null, body, req.getServiceId(),
                req.isAttachFlag(), req.getTemplateCode());
    }

    /** keeps each record of the sent data file as a message of its own; answers one status per record */
    private byte[] keep(String serviceId, byte[] data) throws IOException {
        List<SDKStatusInfo> statuses = new ArrayList<>();
        try (DataFileReader<GenericRecord> reader = new DataFileReader<>(new SeekableByteArrayInput(data), new GenericDatumReader<>())) {
            Schema schema = reader.getSchema();
            for (GenericRecord record : reader) {
                String msgId = ((GenericRecord) record.get("header")).get("msg_id").toString();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (DataFileWriter<GenericRecord> writer = new DataFileWriter<>(new GenericDatumWriter<GenericRecord>(schema))) {
                    writer.create(schema, out);
                    writer.append(record);
                }
                queues.computeIfAbsent(serviceId, k -> new ConcurrentLinkedQueue<>()).add(new Stored(msgId, out.toByteArray(), record.toString()));
                statuses.add(status(msgId, 1, null));
            }
        }
        return statusFile(statuses);
    }

    /** the next message of the service (status 1), or status 0; with ack, it stays handed out until acknowledged */
    private byte[] handOut(String serviceId, boolean ack) throws IOException {
        Stored stored = ack ? unacked.get(serviceId) : null;
        if (stored == null) {
            Queue<Stored> queue = queues.get(serviceId);
            stored = queue == null ? null : queue.poll();
        }
        if (stored == null) {
            return statusFile(List.of(status(null, 0, null)));
        }
        if (ack) {
            unacked.put(serviceId, stored);
        }
        return statusFile(List.of(status(stored.msgId, 1, stored)));
    }

    private static SDKStatusInfo status(String msgId, int msgStatus, Stored stored) {
        SDKStatusInfo info = new SDKStatusInfo();
        info.put("msgId", msgId);
        info.put("msgStatus", msgStatus);
        if (stored != null) {
            info.put("dataObj", ByteBuffer.wrap(stored.data));
            info.put("msgContent", stored.text);
        }
        return info;
    }

    private static byte[] statusFile(List<SDKStatusInfo> statuses) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DataFileWriter<SDKStatusInfo> writer = new DataFileWriter<>(new SpecificDatumWriter<SDKStatusInfo>(SDKStatusInfo.SCHEMA$))) {
            writer.create(SDKStatusInfo.SCHEMA$, out);
            for (SDKStatusInfo status : statuses) {
                writer.append(status);
            }
        }
        return out.toByteArray();
    }
}
