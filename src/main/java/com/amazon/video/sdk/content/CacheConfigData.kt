/*
 * Immutable CacheConfig whose every field has a default: MEDIUM priority, MAX level,
 * TimeSpan.MAX_VALUE time-to-live, not deferrable, and source "unknown".
 */
package com.amazon.video.sdk.content

import com.amazon.avod.media.TimeSpan

data class CacheConfigData @JvmOverloads constructor(
    override val cachePriority: CachePriority = CachePriority.MEDIUM,
    override val cachingLevel: CacheLevel? = CacheLevel.MAX,
    override val timeToLive: TimeSpan = TimeSpan.MAX_VALUE,
    override val isDeferrable: Boolean = DEFAULT_IS_DEFERRABLE,
    override val source: String = UNKNOWN_SOURCE) : CacheConfig {

    companion object {
        const val DEFAULT_IS_DEFERRABLE = false
        const val UNKNOWN_SOURCE = "unknown"
    }
}
