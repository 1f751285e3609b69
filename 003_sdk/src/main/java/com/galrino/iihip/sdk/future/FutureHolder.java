/*
 * Thread-safe map from requestId to the SyncFuture waiting for that reply.
 */
package com.galrino.iihip.sdk.future;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 按requestId保存等待回应的SyncFuture
 */
public class FutureHolder {

    private final Map<Long, SyncFuture> futures = new ConcurrentHashMap<>();

    public void put(long requestId, SyncFuture future) {
        futures.put(requestId, future);
    }

    /**
     * 取出(并移除)requestId对应的SyncFuture
     */
    public SyncFuture get(long requestId) {
        // Removes the entry as it returns it, so a second lookup for the same requestId gets null.
        return futures.remove(requestId);
    }
}
