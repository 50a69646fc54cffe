/*
 * Immutable LocalContentManagerConfig holding a byte allocation, default caching level, storage
 * path, cache duration and client id; only the caching level has a default.
 */
package com.amazon.video.sdk.content

import com.amazon.avod.media.TimeSpan

data class LocalContentManagerConfigData(
    override val allocationBytes: Long,
    override val defaultCachingLevel: CacheLevel? = CacheLevel.MAX,
    override val storagePath: String?,
    override val cacheDuration: TimeSpan?,
    override val clientId: String?): LocalContentManagerConfig {

    companion object {
        /**
         * Zero allocation with null path, duration and client id; MAX is passed positionally
         * because the later parameters have no defaults.
         */
        val defaultConfig = LocalContentManagerConfigData(
            0,
            CacheLevel.MAX,
            null,
            null,
            null
        )
    }
}
