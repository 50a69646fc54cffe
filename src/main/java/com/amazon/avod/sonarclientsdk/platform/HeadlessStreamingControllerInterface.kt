package com.amazon.avod.sonarclientsdk.platform

import com.amazon.avod.core.constants.UrlType
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.contentcache.VideoCacheManager

interface HeadlessStreamingControllerInterface {
    /**
     * Cache a title
     * @param tileId The id of the title to cache
     * @param urlType the kind of URL of the title to cache
     */
    fun cacheTitle(tileId: String, urlType: UrlType)

    /**
     * Configure the Headless player
     */
    fun configure(duration: TimeSpan, maxBitrateKbps: Int, targetCDN: String)

    /**
     * Supplies the cache manager that clearCache operates on; must be called before caching
     * operations can take effect.
     */
    fun initialize(videoCacheManager: VideoCacheManager)
    /**
     * Clears the cached content
     */
    fun clearCache()
}
