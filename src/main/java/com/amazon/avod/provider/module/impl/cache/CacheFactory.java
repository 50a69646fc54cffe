/*
 * Builds Guava loading caches whose size limit, concurrency level and write expiry come from a
 * memory cache config. Expiry is timed by the device's elapsed-realtime clock instead of Guava's
 * default ticker.
 */
package com.amazon.avod.provider.module.impl.cache;

import android.os.SystemClock;

import com.amazon.avod.config.MemoryCacheConfig;
import com.google.common.base.Preconditions;
import com.google.common.base.Ticker;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.TimeUnit;

/**
 * Provides cache implementations constructed from the {@link MemoryCacheConfig} configuration.
 */
public class CacheFactory {
    /**
     * Elapsed realtime keeps counting during deep sleep, so entries expire by time passed since
     * boot, not by awake time.
     */
    private static final Ticker REAL_ELAPSED_TIME_NANO_TICKER = new Ticker() {
        @Override
        public long read() {
            // Guava tickers report nanoseconds, so the milliseconds are converted; for example,
            // 1500 ms becomes 1,500,000,000 ns.
            return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
        }
    };

    /**
     * Creates a memory cache loaded by the given cache loader based off of the provided configuration.
     */
    public static <T, U> LoadingCache<T, U> generateMemoryCache(
            final MemoryCacheConfig config,
            final CacheLoader<T, U> loader) {
        final int cacheLimit = config.getCacheLimit();
        final int concurrencyLevel = config.getConcurrencyLevel();
        final long timeBeforeExpiring = config.getTimeBeforeExpiring();
        final TimeUnit timeUnit = config.getTimeUnit();

        CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();
        builder.maximumSize(cacheLimit);
        builder.concurrencyLevel(concurrencyLevel);
        // Entries expire once this span has passed since their last write; reads do not extend it.
        builder.expireAfterWrite(timeBeforeExpiring, timeUnit );
        builder.ticker(REAL_ELAPSED_TIME_NANO_TICKER);

        return builder.build(loader);
    }
}
