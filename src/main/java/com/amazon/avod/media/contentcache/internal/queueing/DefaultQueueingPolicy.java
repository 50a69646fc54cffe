package com.amazon.avod.media.contentcache.internal.queueing;

import com.amazon.avod.media.contentcache.CacheRequest;
import com.amazon.avod.media.contentcache.internal.CacheConfig;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Queues every request, except that of a title the customer is not entitled to watch while the configuration
 * blocks caching of unowned content.
 */
public class DefaultQueueingPolicy implements QueueingPolicy {
    private final CacheConfig mConfig;

    public DefaultQueueingPolicy(@Nonnull final CacheConfig config) {
        mConfig = Preconditions.checkNotNull(config, "config");
    }

    @Override
    public boolean canQueue(@Nonnull final CacheRequest request) {
        // An entitled request always queues; an unentitled one queues only while the block setting
        // is off.
        return request.isEntitledToWatch() || !mConfig.shouldBlockCachingOfUnownedContent();
    }
}
