/*
 * Opens a Netty client connection to the configured host and port and retries on failure. Callers
 * set host, port, the SSL settings, the FutureGetter and the Connector before calling
 * createChannel, which builds the Bootstrap on its first call and reuses it afterwards. Each
 * channel it opens gets a pipeline of optional TLS, idle detection, the message encoder,
 * length-based framing, the message decoder and a SimpleClientHandler built from the stored
 * FutureGetter and Connector. The last connected channel and the event loop group are kept for
 * callers to read back.
 */
package com.galrino.iihip.sdk.message;

import com.galrino.iihip.sdk.config.MsgDecoder;
import com.galrino.iihip.sdk.config.MsgEncoder;
import com.galrino.iihip.sdk.exception.Errors;
import com.galrino.iihip.sdk.function.Connector;
import com.galrino.iihip.sdk.function.FutureGetter;
import com.galrino.iihip.sdk.handler.SimpleClientHandler;
import com.galrino.iihip.sdk.util.ExceptionUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.IdleStateHandler;

import java.io.FileInputStream;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 建立通信通道
 */

class ChannelBuilder {

    private static final Logger logger = LoggerFactory.getLogger(ChannelBuilder.class);

    private Bootstrap bootstrap;

    private Channel channel;

    private EventLoopGroup group;

    private String host;

    private int port;

    private boolean useSSL;

    private String certAddr;

    private String certPass;

    /**
     * Netty sizes each frame as the length field value plus 11 plus 21 (offset 17 plus field
     * length 4), so a value of 100 means a 132-byte frame. Nothing is stripped, so MsgDecoder sees
     * the whole frame, and frames over 20 MiB are rejected.
     */
    private static final int MAX_FRAME_LENGTH = 20 * 1024 * 1024;
    private static final int LENGTH_FIELD_OFFSET = 17;
    private static final int LENGTH_FIELD_LENGTH = 4;
    private static final int LENGTH_ADJUSTMENT = 11;
    private static final int INITIAL_BYTES_TO_STRIP = 0;

    private FutureGetter futureGetter;

    private Connector connector;

    /**
     * 创建通道
     *
     * @return Channel
     * @throws Exception 异常
      */
    Channel createChannel() throws Exception {
        // SSL settings are fixed at the first call, while host and port are read again on every
        // connect.
        if (bootstrap == null) {
            setupBootstrap();
        }
        // The loop makes 11 attempts (retryCount 0 to 10), each followed by a 2-second sleep, so
        // giving up takes at least 22 seconds.
        int retryCount = 0;
        do {
            ChannelFuture future = bootstrap.connect(host, port);
            try {
                // sync rethrows the cause of a failed connect, which lands in the catch below.
                future.sync();
                if (future.isSuccess()) {
                    channel = future.channel();
                    logger.debug("连接服务器成功");
                    return channel;
                } else {
                    logger.error("连接服务器失败");
                }
            } catch (Exception e) {
                // An unknown host, or a message containing "no further information", ends the
                // retries at once; any other error is logged and retried.
                if (e instanceof UnknownHostException) {
                    throw new Exception("服务器连接地址不正确", e);
                } else if (e.getMessage().contains("no further information")) {
                    throw new Exception("服务器连接失败,请检查连接端口并确定服务器是否启动", e);
                }
                logger.error("连接服务器失败\r\n{}", ExceptionUtils.getFullStackTrace(e));
            }
            TimeUnit.SECONDS.sleep(2);
            retryCount++;
            logger.debug("尝试第{}次重新连接", retryCount);
        } while (retryCount <= 10);
        logger.error("超过最大重试连接次数");
        throw new Exception("超过重连最大次数");
    }

    /**
     * 建立客户端
     *
     * @throws Exception 异常
     */
    private void setupBootstrap() throws Exception {
        group = new NioEventLoopGroup();
        bootstrap = new Bootstrap();
        bootstrap.group(group).channel(NioSocketChannel.class).remoteAddress(host, port);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_REUSEADDR, true);

        final SslContext sslContext;

        // The JKS store is used only as a trust store for checking the server certificate. A
        // missing file, a null path or a wrong or null password all raise the same certificate
        // error, since each fails inside the try.
        if (useSSL) {
            TrustManagerFactory tf = null;
            KeyStore keyStore = KeyStore.getInstance("JKS");
            try (FileInputStream in = new FileInputStream(certAddr)) {
                keyStore.load(in, certPass.toCharArray());
            } catch (Exception e) {
                throw new Exception(Errors.CERTIFICATE_VALIDATION_FAILED.errorCode() + ":初始化证书库地址或者密码不正确");
            }
            tf = TrustManagerFactory.getInstance("SunX509");
            tf.init(keyStore);

            sslContext = SslContextBuilder.forClient().trustManager(tf).build();
        } else {
            sslContext = null;
        }

        bootstrap.handler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel ch) throws Exception {
                ChannelPipeline pipeline = ch.pipeline();
                // useSSL is read again for each channel, so it must match the value used when
                // sslContext was built.
                if (useSSL) {
                    SSLEngine engine = sslContext.newEngine(ch.alloc());
                    engine.setUseClientMode(true);
                    // addFirst puts TLS next to the socket, ahead of every other handler.
                    pipeline.addFirst("ssl", new SslHandler(engine));
                }

                // Fires an all-idle event after 60 seconds with neither reads nor writes, and
                // passes it to the handlers after it.
                pipeline.addLast(new IdleStateHandler(0, 0, 60));

                pipeline.addLast("encoder", new MsgEncoder());

                pipeline.addLast("lfbfDecoder", new LengthFieldBasedFrameDecoder(MAX_FRAME_LENGTH,
                        LENGTH_FIELD_OFFSET, LENGTH_FIELD_LENGTH, LENGTH_ADJUSTMENT, INITIAL_BYTES_TO_STRIP, true));

                pipeline.addLast("decoder", new MsgDecoder());

                // A new handler per channel, given the FutureGetter and Connector held when the
                // channel is initialized.
                pipeline.addLast("simpleHandler", new SimpleClientHandler(futureGetter, connector));
            }
        });
    }


    /**
     * Getter and setter
     */

    Bootstrap getBootstrap() {
        return bootstrap;
    }

    Channel getChannel() {
        return channel;
    }

    void setHost(String host) {
        this.host = host;
    }

    void setPort(int port) {
        this.port = port;
    }

    void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    void setCertAddr(String certAddr) {
        this.certAddr = certAddr;
    }

    void setCertPass(String certPass) {
        this.certPass = certPass;
    }

    EventLoopGroup getGroup() {
        // Null until the first createChannel call.
        return group;
    }

    String getHost() {
        return host;
    }

    int getPort() {
        return port;
    }

    boolean isUseSSL() {
        return useSSL;
    }

    String getCertAddr() {
        return certAddr;
    }

    String getCertPass() {
        return certPass;
    }

    void setFutureGetter(FutureGetter futureGetter) {
        this.futureGetter = futureGetter;
    }

    void setConnector(Connector connector) {
        this.connector = connector;
    }
}
