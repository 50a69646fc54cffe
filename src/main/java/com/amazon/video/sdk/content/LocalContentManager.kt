package com.amazon.video.sdk.content

import com.amazon.avod.playback.PlaybackException
import com.amazon.video.sdk.PlayerSdkFeature
import com.amazon.video.sdk.player.ContentConfig

interface LocalContentManager: PlayerSdkFeature {
    /**
     * Caches the given content
     * @param cacheContentConfigList list of content and cache configurations to cache
     */

    fun cache(cacheContentConfigList: List<CacheContentConfig>)
    /**
     * Removes the given contents from the cache
     * @param contentList list of ContentConfig to remove from the cache
     */
    @Throws(PlaybackException::class)
    fun clearCache(contentList: List<ContentConfig>)

    /**
     * Removes all cached media
     */
    fun clearCache()

    /**
     * Clears live media from the cache
     */
    fun clearLiveCache(unlockLiveCache: Boolean)
}
