/*
 * Schedules background pre-caching of content and clears cached content through the injected
 * VideoCacheManager. When priority caching is on, cache() splits the requested configs by
 * CachePriority and submits one CacheTask per non-empty group to this instance's
 * CacheThreadPoolExecutor. When it is off, the whole list goes as one task. Every task from one
 * call shares a single marker timestamp. clearCache(list) rebuilds each content's video
 * specification, using a cache duration floored at eight seconds, and evicts it. The no-argument
 * and live variants hand off straight to the cache manager.
 */
package com.amazon.video.sdk.content

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.contentcache.CacheRequest
import com.amazon.avod.media.contentcache.VideoCacheManager
import com.amazon.avod.playback.PlaybackException
import com.amazon.avod.pmet.WhisperCacheMetrics
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.PlayerSdkConfig
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.amazon.video.sdk.threadpool.CacheTask
import com.amazon.video.sdk.threadpool.CacheThreadPoolExecutor
import com.amazon.video.sdk.utils.LiveAudioStreamMatcherUtils
import com.amazon.video.sdk.utils.PlaybackUtils
import com.amazon.video.sdk.utils.PlaybackUtilsImpl
import com.google.common.collect.ImmutableList
import java.util.ArrayList

class LocalContentManagerImpl(
    private val sdkConfig: PlayerSdkConfig,
    private val config: LocalContentManagerConfig,
    // Cache properties
    private val videoCacheManager: VideoCacheManager,
    // Utils
    private val videoSpecUtil: VideoSpecUtil = VideoSpecUtil(),
    private val mtaUtils: MultiTrackAudioUtils = MultiTrackAudioUtils(),
    private val playbackUtils: PlaybackUtils = PlaybackUtilsImpl,
    private val liveAudioStreamMatcherUtils: LiveAudioStreamMatcherUtils = LiveAudioStreamMatcherUtils,
    private val isCachePriorityEnabled: Boolean = SmoothStreamingPlaybackConfig.INSTANCE.isCachePriorityEnabled()
) : LocalContentManager {

    /**
     * Each manager instance owns its own executor, so tasks from separate instances are not queued
     * together.
     */
    private val executor = CacheThreadPoolExecutor()

    /**
     * Recomputed on every read from config, so later config changes take effect. A null or
     * too-short value is raised to the floor: 5 s or exactly 8 s gives 8 s, while 30 s stays 30 s.
     */
    private val cacheDuration: TimeSpan
        get() = config.cacheDuration.let { duration ->
            if (duration == null || duration <= MIN_CACHE_DURATION_TIMESPAN) {
                MIN_CACHE_DURATION_TIMESPAN
            } else {
                duration
            }
        }

    override fun cache(cacheContentConfigList: List<CacheContentConfig>) {
        PlayerDLog.devf("LocalContentManager: Caching content using Player SDK")
        // Pass this timestamp to each CacheTask as cache marker timestamp
        val cacheMarkerTimestamp = TimeSpan.now()
        if (isCachePriorityEnabled) {
            // Iterates in CachePriority's declaration order, which is the order the per-priority
            // tasks are submitted.
            for (priority in CachePriority.values()) {
                val priorityCacheList = ArrayList<CacheContentConfig>()
                cacheContentConfigList.forEach {
                    // A config joins only the group equal to its own priority, keeping its
                    // position from the input list.
                    if (it.cacheConfig.cachePriority == priority) priorityCacheList.add(it)
                }
                // Skipping empty groups means a call only submits tasks for priorities that
                // actually appear in the input.
                if (priorityCacheList.isNotEmpty()) {
                    executor.submit(
                        CacheTask(
                            priority,
                            cacheMarkerTimestamp,
                            priorityCacheList,
                            videoCacheManager,
                            videoSpecUtil,
                            config,
                            mtaUtils,
                            playbackUtils,
                            liveAudioStreamMatcherUtils
                        )
                    )
                }
            }
        } else {
            // Without priorities, one task gets the whole list at the task's default (medium)
            // priority; an empty list still submits a task.
            executor.submit(
                CacheTask(
                    CachePriority.MEDIUM,
                    cacheMarkerTimestamp,
                    cacheContentConfigList,
                    videoCacheManager,
                    videoSpecUtil,
                    config,
                    mtaUtils,
                    playbackUtils,
                    liveAudioStreamMatcherUtils
                )
            )
        }
    }

    @Throws(PlaybackException::class)
    override fun clearCache(contentList: List<ContentConfig>) {
        val clearCacheRequests = ArrayList<CacheRequest>()
        for (content in contentList) {
            // The specification is built as a cache request with the current cacheDuration and no
            // preferred audio tracks; this is the specification handed to evict below.
            val videoSpecification = videoSpecUtil.createVideoSpec(
                content = content,
                duration = cacheDuration,
                preferredAudioTrackIds = ImmutableList.of(),
                isCacheRequest = true
            )
            val videoOptions = videoSpecUtil.createVideoOptions(
                content = content,
                clientId = config.clientId
            )
            val clearCacheRequest = CacheRequest.newBuilder()
                .setVideoSpecification(videoSpecification)
                .setVideoOptions(videoOptions)
                .build()
            clearCacheRequests.add(clearCacheRequest)
            // Eviction happens inside the loop, one content at a time. If a call throws partway,
            // contents already processed stay evicted and the rest are left alone.
            videoCacheManager.evict(
                videoSpecification,
                WhisperCacheMetrics.CacheEviction.CLEAR_CACHE,
                null
            )
        }
    }

    override fun clearLiveCache(unlockLiveCache: Boolean) {
        videoCacheManager.clearLiveCache(unlockLiveCache)
    }

    override fun clearCache() {
        videoCacheManager.clearCache()
    }

    companion object {
        /**
         * Floor applied by cacheDuration to both null and short configured durations.
         */
        private val MIN_CACHE_DURATION_TIMESPAN = TimeSpan.fromSeconds(8.0)
    }
}
