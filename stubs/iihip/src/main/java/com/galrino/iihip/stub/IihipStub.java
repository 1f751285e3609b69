/*
 * 本项目 stubs/ 中的替身：代替 IIHIP 集成平台服务器（真实服务器在此无法获得）。
 * 只监听 localhost，通过 SDK 自带的 MsgEncoder/MsgDecoder 使用 SDK 的报文格式：
 * BEST_SERVER 校验用户和密码后回复自身地址，SCHEMA_SEND/SCHEMA_RECEIVE 回复启动时给定的
 * Avro schema，IDWORKER_REQUEST 分配 worker id，MESSAGE_SEND 按服务 id 保存每条记录，
 * MESSAGE_GET/MESSAGE_GET_ACK 将其取出，ACK_RESPONSE 确认已取出的那条。可选走 TLS。
 * 不是 Maven 模块：由 003_sdk 编译进其测试 classpath（build-helper add-test-source）。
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

    /** 为某个服务 id 保存的一条记录 */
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
    /** 多行 "serviceId=schema json"，同时用作发送和接收的 schema */
    private final String schemaLines;
    private final Map<String, Queue<Stored>> queues = new ConcurrentHashMap<>();
    private final Map<String, Stored> unacked = new ConcurrentHashMap<>();
    private final AtomicInteger workerIds = new AtomicInteger();
    private EventLoopGroup group;
    private Channel serverChannel;

    /**
     * @param schemas 服务 id 到 Avro schema json 的映射；每种记录的 schema 都有一个含 msg_id 和 service_id 的 header 记录
     */
    public IihipStub(String user, String password, Map<String, String> schemas) {
        this.user = user;
        this.password = password;
        StringBuilder sb = new StringBuilder();
        schemas.forEach((id, json) -> sb.append(id).append('=').append(new Schema.Parser().parse(json)).append('\n'));
        this.schemaLines = sb.toString();
    }

    /**
     * 监听 127.0.0.1。
     *
     * @param port       为 0 时取一个空闲端口
     * @param sslContext 服务端 TLS 上下文，为 null 时用普通 TCP
     * @return 实际监听的端口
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

        /** worker id 取 1..31，数据中心 id 为 1，格式为 "wwdd" */
        private String nextWorker() {
            return String.format("%02d%02d", workerIds.getAndIncrement() % 31 + 1, 1);
        }
    }

    private static ProtocolMsg response(ProtocolMsg req, byte[] type, byte flag, byte[] body) {
        return new ProtocolMsg(type, flag, req.getRequestId(), 0, body.length, null, body, req.getServiceId(),
                req.isAttachFlag(), req.getTemplateCode());
    }

    /** 将发来的数据文件中的每条记录各自存为一条消息；每条记录回复一个状态 */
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

    /** 该服务的下一条消息（状态 1），没有则为状态 0；带 ack 时，消息在确认之前一直保持已取出状态 */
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
