package com.amazon.avod.media.service.cache;

import com.amazon.avod.config.MemoryCacheConfig;
import com.amazon.avod.media.service.PlaybackResourcesValidator;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Caches the resources specific to the local player device.
 *
 * @param <RQ> Unique identifier (e.g. title id)
 * @param <RS> Response for local player resources
 * @param <RW> Validated response ready for consumption by the player
 */
public abstract class PlayerResourcesCacheBase<RQ, RS, RW> {
    /**
     * Looks up, for the given {@code RQ}, an {@code Optional<RW>} that is absent if no match is found.
     */
    public interface PlayerResourcesLoader<RQ, RW> extends Function<RQ, Optional<RW>> { }
    /**
     * Keys with no match map to an absent Optional rather than being missing, so a miss can be
     * cached like a hit.
     */
    public final LoadingCache<RQ, Optional<RW>> mCache;
    public final PlaybackResourcesValidator mValidator;

    /**
     * Only the validator is null-checked here; the loading cache is stored as given.
     */
    public PlayerResourcesCacheBase(@Nonnull final LoadingCache<RQ, Optional<RW>> loadingCache, @Nonnull final PlaybackResourcesValidator validator) {
        this.mCache = loadingCache;
        this.mValidator = Preconditions.checkNotNull(validator, "validator");
    }

    /**
     * Loader that never finds resources; every lookup through it caches an absent result.
     */
    public static final class NoopLocalPlayerResources<RQ, RW> implements PlayerResourcesLoader<RQ, RW> {
        @Nonnull
        @Override
        public Optional<RW> apply(final RQ request) {
            return Optional.absent();
        }
    }

    public static final class PlayerResourcesCacheConfig implements MemoryCacheConfig {
        public final int mCacheSize;
        public final long mMillisExpire;

        public PlayerResourcesCacheConfig(final int cacheLimit, final long millisExpire) {
            this.mCacheSize = cacheLimit;
            this.mMillisExpire = millisExpire;
        }

        @Override
        public int getCacheLimit() {
            return mCacheSize;
        }

        @Override
        public int getConcurrencyLevel() {
            // A concurrency level of 1 is returned regardless of the configured size or expiry.
            return 1;
        }

        @Override
        public final long getTimeBeforeExpiring() {
            // Interpreted in milliseconds, as getTimeUnit below states; for example 60000 expires
            // entries after one minute.
            return mMillisExpire;
        }

        @Override
        public final TimeUnit getTimeUnit() {
            return TimeUnit.MILLISECONDS;
        }
    }
}
