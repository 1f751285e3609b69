/*
 * This project's stand-in replacement for com.ewell.sdk.business.EwellServiceTool of the Ewell ESB SDK
 * (not served by any registry); kept in stubs/. The real tool puts the query on the ESB's message queue and waits
 * for the reply; this one hands it over HTTP to the ESB endpoint named by the system property "ewell.esb.url".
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
     * System property naming the ESB endpoint (an http URL) that receives the queries.
     */
    public static final String ESB_URL_PROPERTY = "ewell.esb.url";

    /**
     * Sends the query (put) and waits up to readTimeout milliseconds for the ESB's reply (get).
     * The query is POSTed as the request body with headers QueueManager, Channel and MsgId; the reply body is the
     * returned message's content.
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
