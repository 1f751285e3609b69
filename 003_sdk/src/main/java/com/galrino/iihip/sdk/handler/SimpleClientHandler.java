/*
 * Netty inbound handler at the end of the client pipeline. Each decoded ProtocolMsg is matched by
 * requestId to a waiting SyncFuture obtained through FutureGetter, and that future is completed
 * with it; a reply with no waiting request is only logged. When the channel goes inactive it
 * schedules a reconnect through Connector. An exception that reaches this handler closes the
 * channel, which leads into that same reconnect path.
 */
package com.galrino.iihip.sdk.handler;

import com.galrino.iihip.sdk.function.Connector;
import com.galrino.iihip.sdk.function.FutureGetter;
import com.galrino.iihip.sdk.future.SyncFuture;
import com.galrino.iihip.sdk.protocol.ProtocolMsg;
import com.galrino.iihip.sdk.util.ExceptionUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 客户端处理器:把回应交给同一requestId的SyncFuture;连接断开后重连
 */
public class SimpleClientHandler extends SimpleChannelInboundHandler<ProtocolMsg> {

    private static final Logger logger = LoggerFactory.getLogger(SimpleClientHandler.class);

    /**
     * Seconds to wait before reconnecting.
     */
    private static final long RECONNECT_DELAY = 1;

    private final FutureGetter futureGetter;

    private final Connector connector;

    public SimpleClientHandler(FutureGetter futureGetter, Connector connector) {
        this.futureGetter = futureGetter;
        this.connector = connector;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ProtocolMsg msg) {
        SyncFuture future = futureGetter.get(msg.getRequestId());
        if (future != null) {
            future.finish(msg);
        } else {
            logger.debug("未找到requestId为{}的请求", msg.getRequestId());
        }
    }

    /**
     * 连接断开后延时重连;客户端关闭时事件循环组随即关闭,延时任务被取消,不再重连
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // The delay runs on the channel's event loop, but connect itself is handed to
        // GlobalEventExecutor so it does not run on that event loop; a failed connect is only
        // logged.
        ctx.channel().eventLoop().schedule(() -> GlobalEventExecutor.INSTANCE.execute(() -> {
            try {
                logger.debug("连接已断开,开始重连");
                connector.connect();
            } catch (Exception e) {
                logger.error("重连失败\n{}", ExceptionUtils.getFullStackTrace(e));
            }
        }), RECONNECT_DELAY, TimeUnit.SECONDS);
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        logger.error(ExceptionUtils.getFullStackTrace(cause));
        // Closing the channel fires channelInactive, which schedules the reconnect.
        ctx.close();
    }
}
