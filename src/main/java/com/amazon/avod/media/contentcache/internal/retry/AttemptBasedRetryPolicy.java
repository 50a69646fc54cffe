package com.amazon.avod.media.contentcache.internal.retry;

import com.amazon.avod.media.contentcache.internal.CacheConfig;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Retries a failed record until it has used the configured number of tries (live content has its own, lower,
 * number).
 */
public class AttemptBasedRetryPolicy implements RetryPolicy {
    private final CacheConfig mConfig;

    public AttemptBasedRetryPolicy(@Nonnull final CacheConfig config) {
        mConfig = Preconditions.checkNotNull(config, "config");
    }

    @Override
    public boolean canRetry(@Nonnull final WritableCacheRecord record) {
        // Live streams use their own limit; every other record uses the general one.
        final int maxTries = record.getSpecification().isLiveStream()
                ? mConfig.getLiveMaxNumberOfTries()
                : mConfig.getMaxNumberOfTries();
        // Strict comparison: a limit of 3 allows a retry while the attempt count is 0, 1 or 2, and
        // a limit of 0 or less never does.
        return record.getNumberOfAttempts() < maxTries;
    }
}
