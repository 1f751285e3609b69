/*
 * Manages a client session with a message server over a Netty channel. The static factories check
 * their arguments and either reuse an equal pooled client or connect and run init. Init asks the
 * server for a preferred node, may move the connection there, and loads send and receive Avro
 * schemas plus the id-generator numbers. Every request goes through writeSync, which registers a
 * SyncFuture under the request id and blocks up to syncTimeout seconds for the reply. To send,
 * call newMessage, fill the Message, then sendMsg; to receive with confirmation, call
 * receiveMsgAck, then ack with its Result. After close, newMessage, sendMsg, receiveMsg,
 * receiveMsgAck and ack refuse to run.
 */
package com.galrino.iihip.sdk.message;

import com.galrino.iihip.sdk.core.DateTimeConversions;
import com.galrino.iihip.sdk.core.Result;
import com.galrino.iihip.sdk.core.SDKStatusInfo;
import com.galrino.iihip.sdk.exception.ACKException;
import com.galrino.iihip.sdk.exception.ACKMessageNotFoundException;
import com.galrino.iihip.sdk.exception.ACKNotMatchException;
import com.galrino.iihip.sdk.exception.ClientException;
import com.galrino.iihip.sdk.exception.ConnectException;
import com.galrino.iihip.sdk.exception.Errors;
import com.galrino.iihip.sdk.exception.MessageBuildException;
import com.galrino.iihip.sdk.function.Connector;
import com.galrino.iihip.sdk.function.FutureGetter;
import com.galrino.iihip.sdk.future.FutureHolder;
import com.galrino.iihip.sdk.future.SyncFuture;
import com.galrino.iihip.sdk.idgenerator.IdWorker48;
import com.galrino.iihip.sdk.protocol.MsgType;
import com.galrino.iihip.sdk.protocol.ProtocolMsg;
import com.galrino.iihip.sdk.util.AvroUtils;
import com.galrino.iihip.sdk.util.CoderUtils;
import com.galrino.iihip.sdk.util.ExceptionUtils;
import com.galrino.iihip.sdk.util.StringUtils;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.util.concurrent.Future;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileReader;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.file.SeekableByteArrayInput;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.DatumReader;
import org.apache.avro.specific.SpecificDatumReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instances come only from the static factories, since the constructor is private. Each client is
 * bound to one sysId, account and server address, and these together define its equality in the
 * pool.
 */
public final class Client {

    private static final Logger logger = LoggerFactory.getLogger(Client.class);

    /**
     * Builder for the host and port given to the factory. It stays the reference for equals even
     * after init moves the connection to another node.
     */
    private ChannelBuilder masterChannelBuilder;

    // BEST_SERVER 可能返回不同的服务器
    private ChannelBuilder loadBalanceChannelBuilder;

    /**
     * Current connection. Init may replace it with a channel to the balanced node, and
     * tryReconnect replaces it with a fresh one from loadBalanceChannelBuilder.
     */
    private Channel channel;

    /**
     * Four-character system id checked by the factories and sent as the type field of every
     * request.
     */
    private String sysId;
    private String username;
    private String password;

    /**
     * Seconds writeSync waits for a reply.
     */
    private long syncTimeout = 10;

    /**
     * Avro schemas per service id, filled by init. Send schemas back newMessage, and receive
     * schemas decode incoming data in receiveMsg and receiveMsgAck.
     */
    private SchemaCache schemaCache = new SchemaCache();

    /**
     * Pending replies keyed by request id. writeSync puts a future here, and the builders'
     * FutureGetter reads it back by the same id.
     */
    private FutureHolder futureHolder = new FutureHolder();

    /**
     * Set by close, after which newMessage, sendMsg, receiveMsg, receiveMsgAck and ack throw
     * ClientException. The factories set it to false explicitly after a successful init.
     */
    private boolean closed;

    /**
     * Generator whose nextId values become the request ids of messages. Init and getNewIdWorker
     * rebuild it from the server's worker and datacenter numbers, and newMessage hands it to each
     * Message.
     */
    private IdWorker48 idWorker;

    private void setIdWorker(long workerId, long datacenterId) {
        idWorker = new IdWorker48(workerId, datacenterId);
    }

    /**
     * Process-wide list of connected clients, searched with equals by checkExist. The factories
     * use it inside synchronized (clientPool), and close removes the client from it.
     */
    private static List<Client> clientPool = new ArrayList<Client>();

    /**
     * Splits a schema listing into service id to JSON pairs via StringUtils and stores each parsed
     * schema on the send side. A bad schema is logged and skipped, so the other services still
     * load, and newMessage later rejects the skipped service.
     */
    private void loadSendCache(String schemaString) {

        Map<String, String> map = StringUtils.transString2Map(schemaString);

        List<String> success = new ArrayList<String>();
        List<String> failure = new ArrayList<String>();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            String serviceId = entry.getKey();
            String schemaJson = entry.getValue();
            logger.trace("开始加载{}发送Schema", serviceId);
            logger.trace("{} Schema:\n{}", serviceId, schemaJson);
            try {
                // A new parser is used per entry because an Avro Schema.Parser remembers the named
                // types it has seen and rejects a later schema that redefines one of those names.
                Schema.Parser parser = new Schema.Parser();
                Schema schema = parser.parse(schemaJson);
                schemaCache.putSchemaSend(serviceId, schema);
                logger.trace("加载{}发送Schema完毕", serviceId);
                success.add(serviceId);
            } catch (Exception e) {
                failure.add(serviceId);
                logger.error("加载{}发送Schema失败\n{}", serviceId, ExceptionUtils.getFullStackTrace(e));
            }
        }
        if (!success.isEmpty()) {
            logger.debug("发送Schema加载成功:{}", success);
        }
        if (!failure.isEmpty()) {
            logger.debug("发送Schema加载失败:{}", failure);
        }
    }

    /**
     * Same loading as loadSendCache, but into the receive side that receiveMsg and receiveMsgAck
     * decode with.
     */
    private void loadReceiveCache(String schemaString) {

        Map<String, String> map = StringUtils.transString2Map(schemaString);

        List<String> success = new ArrayList<String>();
        List<String> failure = new ArrayList<String>();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            String serviceId = entry.getKey();
            String schemaJson = entry.getValue();
            logger.trace("开始加载{}接收Schema", serviceId);
            logger.trace("{} Schema:\n{}", serviceId, schemaJson);
            try {
                Schema.Parser parser = new Schema.Parser();
                Schema schema = parser.parse(schemaJson);
                schemaCache.putSchemaReceive(serviceId, schema);
                logger.trace("加载{}接收Schema完毕", serviceId);
                success.add(serviceId);
            } catch (Exception e) {
                failure.add(serviceId);
                logger.error("加载{}接收Schema失败\n{}", serviceId, ExceptionUtils.getFullStackTrace(e));
            }
        }
        if (!success.isEmpty()) {
            logger.debug("接收Schema加载成功:{}", success);
        }
        if (!failure.isEmpty()) {
            logger.debug("接收Schema加载失败:{}", failure);
        }
    }

    /**
     * Values of zero or below fall back to the default, so a call with -1 leaves the timeout at 10
     * seconds.
     */
    public void setSyncTimeout(long syncTimeout) {
        if (syncTimeout <= 0) {
            syncTimeout = 10;
        }
        this.syncTimeout = syncTimeout;
    }

    /**
     * Asks the server on the current channel for fresh id-generator numbers, sending no
     * credentials and no body, then rebuilds idWorker from the reply. It is called by tryReconnect
     * with the fixed request id 3.
     */
    private void getNewIdWorker(long requestId) throws InterruptedException, ExecutionException, TimeoutException, UnsupportedEncodingException {
        ProtocolMsg send = new ProtocolMsg();
        send.setType(CoderUtils.getUtf8Bytes(sysId));
        send.setFlag(MsgType.IDWORKER_REQUEST.getValue());
        send.setRequestId(requestId);
        send.setUplength(0);
        send.setLength(0);
        // Same fixed service id and template code values as requestBase uses.
        send.setServiceId(CoderUtils.getUtf8Bytes("BS000"));
        send.setAttachFlag(false);
        send.setTemplateCode(CoderUtils.getUtf8Bytes("nnetr"));
        ProtocolMsg response = writeSync(channel, send);
        // The first two characters of the body are the worker id and the next two the datacenter
        // id, so a body starting 0312 gives worker 3 and datacenter 12. A body shorter than four
        // characters makes substring throw.
        String parameters = new String(response.getBody(), "UTF8");
        long workerId = Long.valueOf(parameters.substring(0, 2));
        long datacenterId = Long.parseLong(parameters.substring(2, 4));
        setIdWorker(workerId, datacenterId);
        logger.trace("获取新IdWorker信息成功");
    }

    /**
     * 初始化连接
     * 包括
     * 1. 服务端负载均衡
     * 2. 初始化Schema 和 IdWorker信息
     * 3. 发送时设置、接收时设置
     *
     * @throws InterruptedException
     * @throws ExecutionException
     * @throws TimeoutException
     * @throws UnsupportedEncodingException
     */
    private void init() throws InterruptedException, ExecutionException, TimeoutException, UnsupportedEncodingException {
        logger.info("初始化客户端");

        // The first request carries the encoded credentials, and its reply may be a credential
        // error code instead of node information.
        ProtocolMsg request = requestBase();
        request.setFlag(MsgType.BEST_SERVER.getValue());
        // Fixed request id 0 for the node query. The schema requests below reuse this same
        // ProtocolMsg object with ids 1 and 2.
        request.setRequestId(0);

        ProtocolMsg response = writeSync(channel, request);
        String serverNodeInfo = new String(response.getBody(), "UTF8");
        String[] ss = serverNodeInfo.split(",");

        // Both error codes are compared with the whole body before ss is used. A match throws
        // ConnectException, and the factory's catch then releases the channel.
        if (Errors.CERTIFICATE_VALIDATION_FAILED.errorCode().equals(serverNodeInfo)) {
            throw new ConnectException(Errors.CERTIFICATE_VALIDATION_FAILED);
        }

        if (Errors.USER_VALIDATION_FAILED.errorCode().equals(serverNodeInfo)) {
            throw new ConnectException(Errors.USER_VALIDATION_FAILED);
        }

        // Three reply shapes are handled. A single value is taken as the host and keeps the master
        // port; three or more comma-separated parts give host, plain port and SSL port; two parts,
        // or ports that are not numbers, keep the master builder.
        boolean correctServerNodeInfo = true;

        String serverIp = "";
        int notSslPort = -1;
        int sslPort = -1;
        if (ss.length == 1) {
            serverIp = serverNodeInfo;
        } else if (ss.length >= 3) {
            serverIp = ss[0];
            try {
                notSslPort = Integer.parseInt(ss[1]);
                sslPort = Integer.parseInt(ss[2]);

            } catch (Exception e) {
                correctServerNodeInfo = false;
                logger.trace("服务端返回负载节点信息错误 {}", serverNodeInfo);
            }
        } else {
            correctServerNodeInfo = false;
            logger.trace("服务端返回负载节点信息错误 {}", serverNodeInfo);
        }

        if (correctServerNodeInfo) {
            // When the reply names the factory's own host, the existing channel and builder are
            // kept. For example, master hostA with reply hostA keeps the hostA connection even if
            // the reply lists other ports.
            if (masterChannelBuilder.getHost().equals(serverIp)) {
                loadBalanceChannelBuilder = masterChannelBuilder;
            } else {
                // A second builder, wired to this client's futures and reconnect hook, that copies
                // the SSL setting and certificate store from the master.
                loadBalanceChannelBuilder = channelBuilderWithFunction();
                ChannelBuilder channelBuilder = loadBalanceChannelBuilder;
                channelBuilder.setHost(serverIp);
                channelBuilder.setUseSSL(masterChannelBuilder.isUseSSL());
                if (ss.length == 1) {
                    channelBuilder.setPort(masterChannelBuilder.getPort());
                } else {
                    // With the reply hostB,9000,9443, an SSL client connects to 9443 and a plain
                    // client to 9000.
                    if (channelBuilder.isUseSSL()) {
                        channelBuilder.setPort(sslPort);
                    } else {
                        channelBuilder.setPort(notSslPort);
                    }
                }
                channelBuilder.setCertAddr(masterChannelBuilder.getCertAddr());
                channelBuilder.setCertPass(masterChannelBuilder.getCertPass());
                // On failure the builder falls back to the master, and channel still points at the
                // master connection, so the schema requests below go there.
                try {
                    logger.debug("开始连接负载节点{}", serverIp);
                    channel = loadBalanceChannelBuilder.createChannel();
                    logger.debug("连接负载节点{}成功", serverIp);
                } catch (Exception e) {
                    loadBalanceChannelBuilder = masterChannelBuilder;
                    logger.trace(ExceptionUtils.getFullStackTrace(e));
                    logger.debug("负载节点{}连接失败,切换回{}", serverIp, masterChannelBuilder.getHost());
                }

                //shutdown unused group
                if (loadBalanceChannelBuilder != masterChannelBuilder) {
                    // The master builder's event loop group is shut down only after the new
                    // connection succeeded. From then on, close and releaseConnection shut down
                    // the balanced builder's group.
                    masterChannelBuilder.getGroup().shutdownGracefully();
                }
            }

        } else {
            // Malformed node info keeps the master, so close and connectedServerInfo always have a
            // builder to use.
            loadBalanceChannelBuilder = masterChannelBuilder;
        }

        //发送SchemaSend
        request.setFlag(MsgType.SCHEMA_SEND.getValue());
        // Credentials go only with the first request; the schema requests reuse the object with
        // them cleared.
        request.setRequestId(1);
        request.setUplength(0);
        request.setUserPass(null);

        response = writeSync(channel, request);
        String schemaString = new String(response.getBody(), "UTF8");

        // The send-schema reply carries the id-generator digits in its type field, read as in
        // getNewIdWorker: the first two characters are the worker id, the next two the datacenter
        // id.
        String parameters = new String(response.getType(), "UTF8");
        long workerId = Long.valueOf(parameters.substring(0, 2));
        long datacenterId = Long.parseLong(parameters.substring(2, 4));
        setIdWorker(workerId, datacenterId);

        // idWorker is set before the send cache loads; newMessage needs both.
        loadSendCache(schemaString);

        //发送SchemaReceive
        request.setFlag(MsgType.SCHEMA_RECEIVE.getValue());
        // Request id 2, and the reply body lists the receive schemas.
        request.setRequestId(2);

        response = writeSync(channel, request);
        schemaString = new String(response.getBody(), "UTF8");
        loadReceiveCache(schemaString);

        logger.info("客户端初始化完毕");
    }

    /**
     * 关闭客户端,用于归还Client资源
     */
    public void close() {
        // Releases in order: the pool entry, then the channel, then the event loop group of the
        // builder in use, waiting for each. Since the client leaves the pool, a later factory call
        // with equal arguments makes a new connection.
        clientPool.remove(this);
        channel.close().awaitUninterruptibly();
        Future<?> shutdownFuture = loadBalanceChannelBuilder.getGroup().shutdownGracefully();
        shutdownFuture.awaitUninterruptibly();
        closed = true;
        logger.info("客户端已关闭");
    }

    /**
     * Opens a new channel through the current builder, which may be the balanced node, then
     * fetches new id-generator numbers on it. It runs both from reconnect and from the Connector
     * that each builder is given.
     */
    private void tryReconnect() throws Exception {
        channel = loadBalanceChannelBuilder.createChannel();
        getNewIdWorker(3);
    }

    /**
     * Public entry to tryReconnect. It does not check the closed flag or reload schemas, so the
     * schema cache from init stays in use.
     */
    public void reconnect() throws Exception {
        tryReconnect();
    }


    /**
     * Common header for init's requests. sysId goes in the type field; each credential passes
     * through CoderUtils.encryptUtf8StrToBase64, and the two are joined by a comma as userPass
     * with the string's character length as uplength. Service id and template code are fixed
     * values.
     */
    private ProtocolMsg requestBase() {
        ProtocolMsg schemaRequest = new ProtocolMsg();

        String encodedUser = CoderUtils.encryptUtf8StrToBase64(username);
        String encodedPassword = CoderUtils.encryptUtf8StrToBase64(password);
        String credentials = encodedUser + "," + encodedPassword;

        schemaRequest.setType(CoderUtils.getUtf8Bytes(sysId));
        schemaRequest.setUserPass(CoderUtils.getUtf8Bytes(credentials));
        schemaRequest.setUplength(credentials.length());
        schemaRequest.setServiceId(CoderUtils.getUtf8Bytes("BS000"));
        schemaRequest.setAttachFlag(false);
        schemaRequest.setTemplateCode(CoderUtils.getUtf8Bytes("nnetr"));
        return schemaRequest;
    }

    /**
     * 发送消息
     *
     * @param msg 待发送的消息
     * @return 返回所有消息的发送状态
     * @throws Exception 异常
     */
    public List<com.galrino.iihip.sdk.core.Result> sendMsg(Message msg) throws Exception {

        // Checked first, so a closed client never touches the released channel.
        if (closed) {
            throw new ClientException("客户端已关闭");
        }

        // Flushing and closing the Avro writer completes the container in the byte stream before
        // its bytes are taken. Because the writer is closed, the same Message cannot be filled
        // again.
        msg.flushRecord();
        msg.getDataFileWriter().close();

        byte[] msgBytes = msg.getOutStream().toByteArray();

        // The request id comes from idWorker, so each call waits on its own future in
        // futureHolder. The body is the Avro container, its byte count is the length field, and
        // the service id is the Message's.
        ProtocolMsg sendMsg = new ProtocolMsg(sysId.getBytes(), MsgType.MESSAGE_SEND.getValue(), idWorker.nextId(),
                0, msgBytes.length, null, msgBytes, msg.getServiceId().getBytes(), false, "nnetr".getBytes());

        ProtocolMsg receiveMsg = writeSync(channel, sendMsg);

        // The reply body is an Avro file of SDKStatusInfo records, and one Result is built per
        // record in reply order.
        DataFileReader<SDKStatusInfo> statusReader = readReturnData(receiveMsg);
        List<Result> statusList = new ArrayList<Result>();
        while (statusReader.hasNext()) {
            SDKStatusInfo sdkStatusInfo = statusReader.next();
            Object msgId = sdkStatusInfo.getMsgId();
            int msgStatus = sdkStatusInfo.getMsgStatus();
            Object errorCode = sdkStatusInfo.getErrorCode();
            Object errorInfo = sdkStatusInfo.getErrorInfo();
            // Status 1 is logged without error fields, and any other value also logs the error
            // code and text. Either way a Result is added, so callers must check each msgStatus.
            if (msgStatus == 1) {
                logger.debug("ID:{}, 状态:{}", msgId, msgStatus);
            } else {
                logger.debug("ID:{}, 状态:{}, 错误编码:{}, 错误信息:{}", msgId, msgStatus, errorCode, errorInfo);
            }

            // The status fields arrive as Avro char sequences, hence toString, with null kept as
            // null.
            Result result = new Result();
            result.setMsgId(msgId == null ? null : msgId.toString());
            result.setMsgStatus(msgStatus);
            result.setErrorCode(errorCode == null ? null : errorCode.toString());
            result.setErrorInfo(errorInfo == null ? null : errorInfo.toString());
            statusList.add(result);
        }
        msg.getOutStream().close();

        return statusList;
    }

    /**
     * 接收消息
     *
     * @param serviceId    服务编码
     * @param attachFlag   是否接收附件
     * @param templateCode 模版编码
     * @return 返回接收结果
     * @throws Exception 异常
     */
    public Result receiveMsg(String serviceId, boolean attachFlag, String templateCode) throws Exception {

        if (closed) {
            throw new ClientException("客户端已关闭");
        }

        // Null selects the default template code. Any other value must be exactly five digits
        // because matches spans the whole string: 01234 passes, while 1234 and 12a45 throw.
        if (templateCode == null) {
            templateCode = "nnetr";
        } else {
            Matcher digitsMatcher = pattern.matcher(templateCode);
            if (!digitsMatcher.matches()) {
                logger.error("模板编码应为五位数字组成的字符串");
                throw new java.lang.Exception("模板编码应为五位数字组成的字符串");
            }
        }

        // A get request has no body; attachFlag is passed so the server may include attachment
        // data.
        ProtocolMsg sendMsg = new ProtocolMsg(sysId.getBytes(), MsgType.MESSAGE_GET.getValue(), idWorker.nextId(),
                0, 0, null, null, serviceId.getBytes(), attachFlag, templateCode.getBytes());
        ProtocolMsg receiveMsg = writeSync(channel, sendMsg);

        // Each status record overwrites the Result's fields, so with several records the last one
        // is returned.
        DataFileReader<SDKStatusInfo> statusReader = readReturnData(receiveMsg);
        Result result = new Result();
        while (statusReader.hasNext()) {
            SDKStatusInfo sdkStatusInfo = statusReader.next();
            result.setMsgId(sdkStatusInfo.getMsgId() == null ? null : sdkStatusInfo.getMsgId().toString());
            result.setMsgStatus(sdkStatusInfo.getMsgStatus());
            result.setErrorCode(sdkStatusInfo.getErrorCode() == null ? null : sdkStatusInfo.getErrorCode().toString());
            result.setErrorInfo(sdkStatusInfo.getErrorInfo() == null ? null : sdkStatusInfo.getErrorInfo().toString());

            // Status 1 carries an embedded Avro file in dataObj. It is copied out from the
            // buffer's position to its limit, and the buffer is then cleared.
            if (sdkStatusInfo.getMsgStatus() == 1) {
                ByteBuffer buf = sdkStatusInfo.getDataObj();
                byte[] bytes = new byte[buf.remaining()];
                buf.get(bytes, 0, bytes.length);
                buf.clear();

                SeekableByteArrayInput sbai = new SeekableByteArrayInput(bytes);
                // The receive schema loaded for this service id serves as both writer and reader
                // schema, with DateTimeConversions registered for the logical date-time fields.
                Schema schema = schemaCache.getSchemaReceive(serviceId);

                GenericData gd = new GenericData();
                gd.addLogicalTypeConversion(new DateTimeConversions());

                GenericDatumReader<GenericRecord> datumReader = new GenericDatumReader<GenericRecord>(schema, schema, gd);

                DataFileReader<GenericRecord> recordReader = new DataFileReader<GenericRecord>(sbai, datumReader);

                Map<String, Object> recordMap = null;
                // Each decoded record replaces msg, so the map of the last record wins. Attachment
                // and text are set only when at least one record was read.
                if (recordReader.hasNext()) {
                    while (recordReader.hasNext()) {
                        GenericRecord record = recordReader.next();
                        if (logger.isTraceEnabled()) {
                            logger.trace(record.toString());
                        }
                        recordMap = AvroUtils.generateMap(record);
                        result.setMsg(recordMap);
                    }

                    // The attachment is copied only if the caller asked for it and the server sent
                    // one. array() returns the buffer's whole backing array.
                    if (attachFlag && sdkStatusInfo.getDataExtra() != null) {
                        result.setExtraFile(sdkStatusInfo.getDataExtra().array());
                    }
                    if (sdkStatusInfo.getMsgContent() != null) {
                        result.setMessageText(sdkStatusInfo.getMsgContent().toString());
                    }
                }
                recordReader.close();

            } else if (sdkStatusInfo.getMsgStatus() != 0) {
                // Any status other than 0 and 1 aborts with an exception carrying the code and
                // text. Status 0 only logs that no message is available, so the Result then has
                // status 0 and no msg.
                logger.error(sdkStatusInfo.getErrorCode() + ":" + sdkStatusInfo.getErrorInfo());
                throw new Exception(sdkStatusInfo.getErrorCode() + ":" + sdkStatusInfo.getErrorInfo());
            } else {
                logger.info("无可用消息");
            }
        }
        return result;
    }

    /**
     * 确认ack消息
     *
     * @param result       接收ack消息时的返回结果
     * @param success      消息是否处理成功
     * @param errorInfo 处理失败的错误信息
     * @throws Exception 异常
     */
    public void ack(Result result, boolean success, String errorInfo) throws Exception {

        if (closed) {
            throw new ClientException("客户端已关闭");
        }

        // Only successful processing is confirmed. With success false nothing is sent, and the
        // method returns at once.
        if (success) {
            // The service id is read from the decoded message's header map under service_id. So
            // result must come from a receive that returned status 1 with a message; a Result
            // without msg fails here.
            String serviceId = (String) ((Map<String, Object>) result.getMsg().get("header")).get("service_id");

            // The message id is the body of the ack, and its byte count is the length field.
            byte[] msgId = result.getMsgId().getBytes();

            ProtocolMsg ack = new ProtocolMsg(sysId.getBytes(), MsgType.ACK_RESPONSE.getValue(), idWorker.nextId(),
                    0, msgId.length, null, msgId, serviceId.getBytes(), false, "nnetr".getBytes());

            ProtocolMsg ackResponse = writeSync(channel, ack);

            // 请求未成功
            if (ackResponse.getFlag() == MsgType.ERROR_MESSAGE.getValue()) {
                // The error body is a code mapped to an exception: message not found, id mismatch,
                // or a general ACKException naming the code.
                String errorCode = new String(ackResponse.getBody());
                if (Errors.ACK_MESSAGE_NOT_FOUND.errorCode().equals(errorCode)) {
                    throw new ACKMessageNotFoundException(Errors.ACK_MESSAGE_NOT_FOUND);
                } else if (Errors.ACK_ID_INCONFORMITY.errorCode().equals(errorCode)) {
                    throw new ACKNotMatchException(Errors.ACK_ID_INCONFORMITY);
                } else {
                    throw new ACKException("发生错误,errorCode:" + errorCode);
                }
            }
        }
    }

    /**
     * 接收需要确认的消息
     *
     * @param serviceId    服务编码
     * @param attachFlag   是否接收附件
     * @param templateCode 模版编码
     * @return 返回接收结果
     * @throws Exception 异常
     */
    public Result receiveMsgAck(String serviceId, boolean attachFlag, String templateCode) throws Exception {

        if (closed) {
            throw new ClientException("客户端已关闭");
        }

        if (templateCode == null) {
            templateCode = "nnetr";
        } else {
            Matcher digitsMatcher = pattern.matcher(templateCode);
            if (!digitsMatcher.matches()) {
                logger.error("模板编码应为五位数字组成的字符串");
                throw new java.lang.Exception("模板编码应为五位数字组成的字符串");
            }
        }

        // Same flow as receiveMsg except for the request type MESSAGE_GET_ACK. The returned Result
        // is what ack expects afterwards.
        ProtocolMsg sendMsg = new ProtocolMsg(sysId.getBytes(), MsgType.MESSAGE_GET_ACK.getValue(), idWorker.nextId(),
                0, 0, null, null, serviceId.getBytes(), attachFlag, templateCode.getBytes());
        ProtocolMsg receiveMsg = writeSync(channel, sendMsg);

        DataFileReader<SDKStatusInfo> statusReader = readReturnData(receiveMsg);
        Result result = new Result();
        while (statusReader.hasNext()) {
            SDKStatusInfo sdkStatusInfo = statusReader.next();
            result.setMsgId(sdkStatusInfo.getMsgId() == null ? null : sdkStatusInfo.getMsgId().toString());
            result.setMsgStatus(sdkStatusInfo.getMsgStatus());
            result.setErrorCode(sdkStatusInfo.getErrorCode() == null ? null : sdkStatusInfo.getErrorCode().toString());
            result.setErrorInfo(sdkStatusInfo.getErrorInfo() == null ? null : sdkStatusInfo.getErrorInfo().toString());

            if (sdkStatusInfo.getMsgStatus() == 1) {
                ByteBuffer buf = sdkStatusInfo.getDataObj();
                byte[] bytes = new byte[buf.remaining()];
                buf.get(bytes, 0, bytes.length);
                buf.clear();

                SeekableByteArrayInput sbai = new SeekableByteArrayInput(bytes);
                Schema schema = schemaCache.getSchemaReceive(serviceId);

                GenericData gd = new GenericData();
                gd.addLogicalTypeConversion(new DateTimeConversions());

                GenericDatumReader<GenericRecord> datumReader = new GenericDatumReader<GenericRecord>(schema, schema, gd);

                DataFileReader<GenericRecord> recordReader = new DataFileReader<GenericRecord>(sbai, datumReader);

                Map<String, Object> recordMap = null;
                if (recordReader.hasNext()) {
                    while (recordReader.hasNext()) {
                        GenericRecord record = recordReader.next();
                        if (logger.isTraceEnabled()) {
                            logger.trace(record.toString());
                        }
                        recordMap = AvroUtils.generateMap(record);
                        result.setMsg(recordMap);
                    }

                    if (attachFlag && sdkStatusInfo.getDataExtra() != null) {
                        result.setExtraFile(sdkStatusInfo.getDataExtra().array());
                    }
                    if (sdkStatusInfo.getMsgContent() != null) {
                        result.setMessageText(sdkStatusInfo.getMsgContent().toString());
                    }
                }
                recordReader.close();

            } else if (sdkStatusInfo.getMsgStatus() != 0) {
                logger.error(sdkStatusInfo.getErrorCode() + ":" + sdkStatusInfo.getErrorInfo());
                throw new Exception(sdkStatusInfo.getErrorCode() + ":" + sdkStatusInfo.getErrorInfo());
            } else {
                logger.info("无可用消息");
            }
        }
        return result;
    }

    /**
     * Wraps a reply body as a seekable Avro file and returns a reader of SDKStatusInfo that uses
     * that class's own schema; callers iterate it with hasNext and next. The DataFileReader
     * constructor throws IOException when the body is not an Avro container.
     */
    private DataFileReader<SDKStatusInfo> readReturnData(ProtocolMsg message) throws IOException {

        SDKStatusInfo sdkStatusInfo = new SDKStatusInfo();

        SeekableByteArrayInput sbai = new SeekableByteArrayInput(message.getBody());
        DatumReader<SDKStatusInfo> datumReader = new SpecificDatumReader<SDKStatusInfo>(sdkStatusInfo.getSchema());

        return new DataFileReader<SDKStatusInfo>(sbai, datumReader);
    }


    /**
     * Plain-connection client that reuses an equal pooled client if one exists.
     */
    public static Client SimpleClient(String host, int port, String sysId, String username, String password) throws Exception {
        return SimpleClient(host, port, sysId, username, password, false);
    }

    /**
     * 获取普通连接客户端
     *
     * @param host        服务端地址
     * @param port        服务端端口
     * @param sysId       系统ID,4位长度
     * @param username    账号
     * @param password    密码
     * @param forceCreate 是否不复用已有客户端
     * @return 返回客户端或已有客户端
     * @throws Exception
     */
    public static Client SimpleClient(String host, int port, String sysId, String username,
                                      String password, boolean forceCreate) throws Exception {

        // Each argument is first passed to AvroUtils.isEmpty; then sysId must have exactly four
        // characters and port must be positive.
        AvroUtils.isEmpty(sysId, "系统ID");
        AvroUtils.isEmpty(host, "服务端地址");
        AvroUtils.isEmpty(port, "服务端端口号");
        AvroUtils.isEmpty(username, "账号");
        AvroUtils.isEmpty(password, "密码");

        if (sysId.length() != 4) {
            throw new Exception("系统ID不正确");
        }
        if (port <= 0) {
            throw new Exception(String.format("%s不是有效的端口号", port));
        }

        // A client is built unconnected first so that checkExist can compare it by equals with the
        // pooled clients.
        Client client = new Client();

        client.sysId = sysId;
        client.username = username;
        client.password = password;

        ChannelBuilder channelBuilder = client.channelBuilderWithFunction();
        client.masterChannelBuilder = channelBuilder;
        channelBuilder.setHost(host);
        channelBuilder.setPort(port);
        channelBuilder.setUseSSL(false);

        // The whole lookup-or-connect runs under the pool lock. Two callers with equal arguments
        // and forceCreate false therefore get one connection, and the second waits while the first
        // connects and initialises.
        synchronized (clientPool) {
            Client existed = null;
            // With forceCreate the pool is not searched, and the new client is added beside any
            // equal one. checkExist then keeps returning the first equal entry.
            if (!forceCreate) {
                existed = checkExist(client);
            }
            if (existed != null) {
                client = existed;
            } else {
                // Connect before init, which needs the channel for its first request.
                client.channel = channelBuilder.createChannel();

                try {
                    client.init();
                } catch (Exception e) {
                    // On init failure, the channel and the group of the builder in use are
                    // released and the error is rethrown, so the client never enters the pool.
                    client.releaseConnection();
                    throw e;
                }

                client.closed = false;

                clientPool.add(client);
            }
        }
        return client;
    }

    /**
     * SSL-connection client that reuses an equal pooled client if one exists.
     */
    public static Client SSLClient(String host, int port, String sysId, String username,
                                   String password, String sslStoreAddr, String storePass) throws Exception {
        return SSLClient(host, port, sysId, username, password, sslStoreAddr, storePass, false);
    }

    /**
     * 获取ssl连接客户端
     *
     * @param host         服务端地址
     * @param port         服务端端口
     * @param sysId        系统ID
     * @param username     账号
     * @param password     密码
     * @param sslStoreAddr 证书仓库地址
     * @param storePass    证书仓库密码
     * @param forceCreate  是否不复用已有客户端
     * @return 返回客户端或已有客户端
     * @throws Exception
     */
    public static Client SSLClient(String host, int port, String sysId, String username,
                                   String password, String sslStoreAddr, String storePass, boolean forceCreate) throws Exception {

        // Same checks as SimpleClient, plus a non-empty certificate store address and password,
        // both of which become part of equality.
        AvroUtils.isEmpty(sysId, "系统ID");
        AvroUtils.isEmpty(host, "服务端地址");
        AvroUtils.isEmpty(port, "服务端端口号");
        AvroUtils.isEmpty(username, "账号");
        AvroUtils.isEmpty(password, "密码");
        AvroUtils.isEmpty(sslStoreAddr, "证书仓库地址 ");
        AvroUtils.isEmpty(storePass, "证书仓库密码");

        if (sysId.length() != 4) {
            throw new Exception("系统ID不正确");
        }
        if (port <= 0) {
            throw new Exception(String.format("%s不是有效的端口号", port));
        }

        Client client = new Client();

        client.sysId = sysId;
        client.username = username;
        client.password = password;

        ChannelBuilder channelBuilder = client.channelBuilderWithFunction();
        client.masterChannelBuilder = channelBuilder;
        channelBuilder.setHost(host);
        channelBuilder.setPort(port);
        channelBuilder.setCertAddr(sslStoreAddr);
        channelBuilder.setCertPass(storePass);
        channelBuilder.setUseSSL(true);

        synchronized (clientPool) {
            Client existed = null;
            if (!forceCreate) {
                existed = checkExist(client);
            }
            if (existed != null) {
                client = existed;
            } else {
                client.channel = channelBuilder.createChannel();

                try {
                    client.init();
                } catch (Exception e) {
                    client.releaseConnection();
                    throw e;
                }

                client.closed = false;

                clientPool.add(client);
            }
        }
        return client;
    }

    /**
     * Exactly five digits, applied with matches to template codes.
     */
    private Pattern pattern = Pattern.compile("[0-9]{5}");

    /**
     * Private, so clients only come from SimpleClient and SSLClient.
     */
    private Client() {
    }

    /**
     * Every builder, master or balanced, gets callbacks into this client. A FutureGetter looks up
     * pending replies in futureHolder by request id, and a Connector runs tryReconnect.
     */
    private ChannelBuilder channelBuilderWithFunction() {
        ChannelBuilder cb = new ChannelBuilder();

        cb.setFutureGetter(new FutureGetter() {

            @Override
            public SyncFuture get(long requestId) {
                return futureHolder.get(requestId);
            }
        });
        cb.setConnector(new Connector() {

            @Override
            public void connect() throws Exception {
                tryReconnect();
            }
        });

        return cb;
    }

    /**
     * Cleanup for a failed init. It closes the channel and shuts down the group of the balanced
     * builder if init had set one, else the master's. Unlike close, it does not set closed or
     * touch the pool.
     */
    private void releaseConnection() {
        channel.close().awaitUninterruptibly();
        ChannelBuilder builder = loadBalanceChannelBuilder != null ? loadBalanceChannelBuilder : masterChannelBuilder;
        builder.getGroup().shutdownGracefully();
    }

    /**
     * Finds the first pooled client equal to the given one, matching on sysId, account, password,
     * master host and port, SSL flag and certificate settings. The factories call it while holding
     * the pool lock.
     */
    private static Client checkExist(Client unconnected) {
        int index = clientPool.indexOf(unconnected);
        if (index != -1) {
            return clientPool.get(index);
        }
        return null;
    }

    /**
     * 将ProtocolMsg请求同步转为SyncFuture值的写操作
     *
     * @param channel 发送请求的连接
     * @param request 请求
     * @return 返回请求的回应
     * @throws InterruptedException
     * @throws ExecutionException
     * @throws TimeoutException
     */
    private ProtocolMsg writeSync(Channel channel, final ProtocolMsg request) throws InterruptedException, ExecutionException, TimeoutException {
        // The future is registered before writing, so a reply that arrives before writeAndFlush
        // returns still finds it.
        final SyncFuture future = new SyncFuture();

        futureHolder.put(request.getRequestId(), future);
        ChannelFuture channelFuture = channel.writeAndFlush(request);
        // If the write fails, the listener passes the failure cause to the future the caller is
        // waiting on.
        channelFuture.addListener(new ChannelFutureListener() {

            @Override
            public void operationComplete(ChannelFuture cf) throws Exception {
                if (!cf.isSuccess()) {
                    future.finish(cf.cause());
                    futureHolder.get(request.getRequestId());
                }
            }
        });

        // The calling thread blocks here, with the wait bounded by syncTimeout seconds.
        return future.get(syncTimeout, TimeUnit.SECONDS);
    }

    /**
     * 新建发送消息时的辅助类
     *
     * @param serviceId 服务编码
     * @return 返回消息消息创建类
     * @throws Exception 异常
     */
    public Message newMessage(String serviceId) throws Exception {

        if (closed) {
            throw new ClientException("客户端已关闭");
        }

        // Only services whose send schema loaded during init can be built; any other service id
        // gets MessageBuildException naming it.
        Schema schema = schemaCache.getSchemaSend(serviceId);
        if (schema == null) {
            throw new MessageBuildException(String.format("无%s服务信息", serviceId));
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        Message msg = new MessageImpl();
        msg.setServiceId(serviceId);
        msg.setSchema(schema);
        // The Message keeps the idWorker current at this call. A later reconnect assigns a new
        // idWorker to this client without changing messages already built.
        msg.setIdWorker(idWorker);

        GenericData genericData = new GenericData();
        genericData.addLogicalTypeConversion(new DateTimeConversions());

        // Writer bound to the send schema, with the same DateTimeConversions used when decoding.
        GenericDatumWriter<GenericRecord> genericDatumWriter = new GenericDatumWriter<GenericRecord>(schema, genericData);
        DataFileWriter<GenericRecord> dataFileWriter = new DataFileWriter<GenericRecord>(genericDatumWriter);
        try {
            // create writes the Avro file header into the in-memory stream. Records appended
            // through the Message follow it, and sendMsg closes the writer before taking the
            // bytes.
            dataFileWriter.create(schema, outputStream);
        } catch (IOException e) {
            dataFileWriter.close();
            throw new MessageBuildException(String.format("创建%s服务消息失败", serviceId), e);
        }
        msg.setDataFileWriter(dataFileWriter);
        msg.setOutStream(outputStream);

        return msg;
    }

    /**
     * 获取服务端可发送服务列表
     *
     * @return 返回可发送服务列表
     */
    public List<String> sendServices() {
        return schemaCache.sendServices();
    }

    /**
     * 获取服务端可接收服务列表
     *
     * @return 返回可接收服务列表
     */
    public List<String> receiveServices() {
        return schemaCache.receiveServices();
    }

    /**
     * 获取连接的服务端信息
     *
     * @return 服务端ip:端口
     */
    public String connectedServerInfo(){
        // Host and port of the builder in use: the master if init kept it, else the balanced node.
        // For example, an SSL client sent to hostB,9000,9443 reports hostB:9443.
        return loadBalanceChannelBuilder.getHost() + ":" + loadBalanceChannelBuilder.getPort();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Client) {
            Client other = (Client) obj;
            if (!sysId.equals(other.sysId)) {
                return false;
            }
            if (!username.equals(other.username)) {
                return false;
            }
            if (!password.equals(other.password)) {
                return false;
            }
            if (!masterChannelBuilder.getHost().equals(other.masterChannelBuilder.getHost())) {
                return false;
            }
            if (masterChannelBuilder.getPort() != other.masterChannelBuilder.getPort()) {
                return false;
            }
            if (masterChannelBuilder.isUseSSL() != other.masterChannelBuilder.isUseSSL()) {
                return false;
            }
            if (!Objects.equals(masterChannelBuilder.getCertAddr(), other.masterChannelBuilder.getCertAddr())) {
                return false;
            }
            if (!Objects.equals(masterChannelBuilder.getCertPass(), other.masterChannelBuilder.getCertPass())) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

}
