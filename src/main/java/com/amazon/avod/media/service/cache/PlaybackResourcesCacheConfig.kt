package com.amazon.avod.media.service.cache

import com.amazon.avod.config.MemoryCacheConfig
import java.util.concurrent.TimeUnit

/**
 * Configuration for the cache for playback resources
 * @property cacheSize The size of the cache
 * @property millisExpire The time that the resources should expire
 */
class PlaybackResourcesCacheConfig(
    private val cacheSize: Int,
    private val millisExpire: Long
) : MemoryCacheConfig {
    override fun getCacheLimit(): Int {
        return cacheSize
    }

    /**
     * Fixed at one, so the cache is built for a single concurrent writer whatever cacheSize is.
     */
    override fun getConcurrencyLevel(): Int {
        return 1
    }

    /**
     * Read in milliseconds, per getTimeUnit below. For example, 60000 expires entries after one
     * minute.
     */
    override fun getTimeBeforeExpiring(): Long {
        return millisExpire
    }

    override fun getTimeUnit(): TimeUnit {
        return TimeUnit.MILLISECONDS
    }
}
