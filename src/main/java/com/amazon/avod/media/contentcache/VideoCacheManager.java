package com.amazon.avod.media.contentcache;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.avod.media.MediaApi;
import com.amazon.avod.media.contentcache.internal.LiveCache;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.pmet.WhisperCacheMetrics;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * <p>This interface exposes the ability to cache and query video content metadata in a disk storage unit.
 *
 * <p>It provides a clarifying layer for querying/inserting/updating cache records associated with video specifications through
 * simplified API calls.</p>
 */
@MediaApi
public interface VideoCacheManager {

    /**
     * Enables or disables caching.
     */
    void setCachingIsEnabled(boolean enabled);

    /**
     * Clear any live metadata caching information.
     *
     * @param restartRemoteCache - whether the remote cache should be restarted as well.
     */
    void clearLiveCache(boolean restartRemoteCache);

    /**
     * Get the live cache.
     */
    LiveCache getLiveCache();

    /**
     * Get the cache record for a given video specification.
     */
    CacheRecord queryFor(final VideoSpecification video, final boolean allowLiveRead);

    /**
     * Update the cached information for a title with the given cuepoint playlist.
     */
    void updateCacheTitle(final VideoSpecification video, final Optional<CuepointPlaylist> cuepointPlaylist);

    /**
     * Force evict a cache record from the cache.
     */
    void evict(final VideoSpecification video, final WhisperCacheMetrics.CacheEviction reason, final String comment);

    /**
     * Cache information for a title.
     * @param cacheRequest includes all the info we need to cache the cache information
     */
    void cacheTitle(CacheRequest cacheRequest);

    /**
     * Used to cache a list of titles
     * @param cacheRequests includes all the info we need to cache for a list of titles
     */
    void cacheTitleList(final ImmutableList<CacheRequest> cacheRequests);

    /**
     * Clear the cache of any cached content.
     */
    void clearCache();
}
