package com.amazon.avod.media.contentcache.internal.retry;

import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;

/**
 * Decides whether a record whose download failed is queued again.
 */
public interface RetryPolicy {
    /**
     * Returns true when the failed record may be queued once more.
     */
    boolean canRetry(WritableCacheRecord record);
}
