package com.amazon.avod.media.contentcache.internal.queueing;

import com.amazon.avod.media.contentcache.CacheRequest;

/**
 * Decides whether a cache request is queued for download or recorded as not downloadable.
 */
public interface QueueingPolicy {
    /**
     * Returns true when the request may be queued for download.
     */
    boolean canQueue(CacheRequest request);
}
