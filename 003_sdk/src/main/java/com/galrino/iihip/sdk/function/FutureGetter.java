/*
 * Lookup that SimpleClientHandler uses to find the waiting request for a reply's requestId.
 */
package com.galrino.iihip.sdk.function;

import com.galrino.iihip.sdk.future.SyncFuture;

/**
 * @Description 按requestId取等待回应的SyncFuture
 */
public interface FutureGetter {

    SyncFuture get(long requestId);
}
