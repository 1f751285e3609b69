/*
 * CompletableFuture for one request's reply; finish completes it with the reply or with a failure,
 * and only the first completion counts, since CompletableFuture ignores later ones.
 */
package com.galrino.iihip.sdk.future;

import com.galrino.iihip.sdk.protocol.ProtocolMsg;

import java.util.concurrent.CompletableFuture;

/**
 * @Description 同步请求的回应,由SimpleClientHandler在收到同一requestId的回应时完成
 */
public class SyncFuture extends CompletableFuture<ProtocolMsg> {

    public void finish(ProtocolMsg response) {
        complete(response);
    }

    public void finish(Throwable cause) {
        completeExceptionally(cause);
    }
}
