/*
 * 本项目 stubs/ 中的替身：代替 Ewell ESB SDK 的 com.ewell.sdk.business.EwellServiceTool
 * （没有任何仓库提供，在此无法获得）。真实工具把查询放到 ESB 的消息队列上并等待回复；
 * 本替身则通过 HTTP 把查询交给系统属性 "ewell.esb.url" 指定的 ESB 端点。
 */
package com.ewell.sdk.business;

import com.ewell.sdk.domain.MessageEntity;
import com.ewell.sdk.exception.SDKException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class EwellServiceTool {

    /**
     * 系统属性，指定接收查询的 ESB 端点（http URL）。
     */
    public static final String ESB_URL_PROPERTY = "ewell.esb.url";

    /**
     * 发送查询（put），并最多等待 readTimeout 毫秒以获取 ESB 的回复（get）。
     * 查询作为请求体 POST 出去，带 QueueManager、Channel 和 MsgId 请求头；响应体即
     * 返回消息的内容。
     */
    public MessageEntity composePutAndGetMsg(String queueManager, String channel, int readTimeout, String query)
            throws SDKException {
        String url = System.getProperty(ESB_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            throw new SDKException("ESB endpoint not set: system property " + ESB_URL_PROPERTY);
        }
        String msgId = UUID.randomUUID().toString().replace("-", "");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.trim()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");
            connection.setRequestProperty("QueueManager", queueManager);
            connection.setRequestProperty("Channel", channel);
            connection.setRequestProperty("MsgId", msgId);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(query.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new SDKException("ESB answered HTTP " + status + " for message " + msgId);
            }
            try (InputStream in = connection.getInputStream()) {
                return new MessageEntity(msgId, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new SDKException("ESB call failed for message " + msgId + ": " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
