package com.amazon.video.sdk.content

import com.amazon.avod.media.TimeSpan

/**
 * How one title is cached; [CacheConfigData] is the plain implementation.
 *
 * @property cachePriority order among other cache requests.
 * @property cachingLevel how much of the title is cached, or null for the manager's default.
 * @property timeToLive how long the cached content is kept.
 * @property isDeferrable whether the request may wait while content plays.
 * @property source names who asked for the caching.
 */
interface CacheConfig {
    /**
     * Served by CachePriority.level, so HIGH (3) goes before LOW (1).
     */
    val cachePriority: CachePriority
    val cachingLevel: CacheLevel?
    val timeToLive: TimeSpan
    val isDeferrable: Boolean
    val source: String
}
