/*
 * Holds a Guava LoadingCache that maps each request to an optional resource wrapper, together with
 * the validator that subclasses run on cached results. Loaders are Guava Functions that turn a
 * request into that Optional. The config class supplies the size, concurrency and expiry settings
 * the cache is built from.
 */
package com.amazon.avod.media.service.cache

import com.amazon.avod.config.MemoryCacheConfig
import com.amazon.avod.media.service.PlaybackResourcesValidator
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.playbackresource.PlaybackResourcesWrapperInterface
import com.google.common.base.Function
import com.google.common.base.Optional
import com.google.common.cache.LoadingCache
import java.util.concurrent.TimeUnit

abstract class PlaybackResourcesCacheBase<Request : Any, Resources : PlaybackResourcesInterface, Wrapper : PlaybackResourcesWrapperInterface> protected constructor(
    protected val cache: LoadingCache<Request, Optional<Wrapper>>,
    protected val validator: PlaybackResourcesValidator
) {

    protected interface PlaybackResourcesLoader<Request : Any, Wrapper : PlaybackResourcesWrapperInterface> :
        Function<Request, Optional<Wrapper>>

    protected class NoopLocalPlaybackResources<Request : Any, Wrapper : PlaybackResourcesWrapperInterface> : PlaybackResourcesLoader<Request, Wrapper> {
        /**
         * Returns absent for every input, including null, so requests routed here never carry
         * resources.
         */
        override fun apply(param: Request?): Optional<Wrapper> {
            return Optional.absent<Wrapper>()
        }
    }

    /**
     * Video Resources Cache parameters
     */
    protected class PlaybackResourcesCacheConfig(val mCacheSize: Int, val mMillisExpire: Long) :
        MemoryCacheConfig {

        override fun getCacheLimit(): Int =
            mCacheSize

        /**
         * Fixed at 1 whatever the cache size is.
         */
        override fun getConcurrencyLevel(): Int =
            1

        override fun getTimeBeforeExpiring(): Long =
            mMillisExpire

        /**
         * Must stay MILLISECONDS because mMillisExpire is already in milliseconds; for example, a
         * 5-minute setting is passed as 300000.
         */
        override fun getTimeUnit(): TimeUnit =
            TimeUnit.MILLISECONDS
    }
}
