package com.amazon.video.sdk.content

import com.amazon.avod.media.TimeSpan

/**
 * Settings of the SDK's content cache.
 *
 * @property allocationBytes disk space the cache may use.
 * @property defaultCachingLevel caching level for requests that name none.
 * @property storagePath where cached content is stored, or null for the default place.
 * @property cacheDuration how long cached content is kept, or null for the default.
 * @property clientId names the client the cache works for.
 */
interface LocalContentManagerConfig {
    /**
     * In bytes; for example, 1 GiB is 1,073,741,824.
     */
    val allocationBytes: Long
    val defaultCachingLevel: CacheLevel?
    val storagePath: String?
    val cacheDuration: TimeSpan?
    val clientId: String?
}
