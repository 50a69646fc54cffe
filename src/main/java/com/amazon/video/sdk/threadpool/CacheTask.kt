/*
 * Builds cache requests for a list of content configs and submits them as one cancellable unit of
 * work. run walks each config: it derives audio track ids or a live audio language, fetches
 * playback resources where allowed, builds a video spec and options, and collects one CacheRequest
 * per config. Only after the whole list is built are the requests handed to the cache manager.
 * interrupt may be called from another thread; it raises a cancel flag that run checks between
 * steps and, while a playback-resource fetch is in flight, cancels that network call. Ordering by
 * priority then submission time, together with clone, equals and hashCode, lets an executor queue,
 * preempt and deduplicate tasks.
 */
package com.amazon.video.sdk.threadpool

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.config.PlaybackResourcesV2Config
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.contentcache.CacheRequest
import com.amazon.avod.media.contentcache.VideoCacheManager
import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.content.CacheContentConfig
import com.amazon.video.sdk.content.CacheLevel
import com.amazon.video.sdk.content.CachePriority
import com.amazon.video.sdk.content.LocalContentManagerConfig
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.VideoType
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.stream.AudioStreamMatcher
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.amazon.video.sdk.utils.LiveAudioStreamMatcherUtils
import com.amazon.video.sdk.utils.PlaybackUtils
import com.amazon.video.sdk.utils.PlaybackUtilsImpl
import com.google.common.base.Objects
import com.google.common.collect.ImmutableList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.comparisons.compareValues

/**
 * submissionTime breaks ties between tasks of equal priority; it, the priority and the config list
 * are the only fields that equality and hashing use.
 */
internal open class CacheTask(
    private val cachePriority: CachePriority = CachePriority.MEDIUM,
    private val submissionTime: TimeSpan,
    private val cacheContentConfigList: List<CacheContentConfig>,
    private val videoCacheManager: VideoCacheManager,
    private val videoSpecUtil: VideoSpecUtil = VideoSpecUtil(),
    private val localContentManagerConfig: LocalContentManagerConfig,
    private val mtaUtils: MultiTrackAudioUtils = MultiTrackAudioUtils(),
    private val playbackUtils: PlaybackUtils = PlaybackUtilsImpl,
    private val liveAudioStreamMatcherUtils: LiveAudioStreamMatcherUtils = LiveAudioStreamMatcherUtils
) : Runnable,
    Cloneable,
    Comparable<CacheTask> {
    /**
     * Set by interrupt on another thread and polled by run between steps; run clears it when it
     * stops early, so the same instance starts uncancelled if run again.
     */
    private val isCancelled = AtomicBoolean(false)
    /**
     * True only while run is inside the playback-resource fetch, so interrupt cancels a network
     * request only when one may be pending.
     */
    private val isGettingPlaybackResources = AtomicBoolean(false)
    /**
     * Config and initial audio track of the item being processed, kept so interrupt can name the
     * request to cancel; they keep the last item's values after run ends.
     */
    private var currentContentConfig: ContentConfig? = null
    private var currentInitialAudioTrackId: String? = null

    companion object {
        /**
         * Floor for the cache duration passed into each video spec; see getCacheDuration.
         */
        val MIN_CACHE_DURATION_TIMESPAN: TimeSpan = TimeSpan.fromSeconds(8.0)
    }

    /**
     * All requests are built first and sent at the end, so a cancellation seen at any check
     * discards every request built so far and nothing reaches the cache manager.
     */
    override fun run() {
        try {
            PlayerDLog.devf("LocalContentManager: Starting task to cache content")
            val cacheRequestList = mutableListOf<CacheRequest>()
            for (cacheContentConfig in cacheContentConfigList) {
                // Each cancel check clears the flag and returns, dropping the requests already
                // collected for earlier configs as well.
                if (isCancelled.get()) {
                    PlayerDLog.warnf("LocalContentManager: Caching Interrupted at start of execute")
                    isCancelled.set(false)
                    return
                }
                val cacheConfig = cacheContentConfig.cacheConfig
                val contentConfig = cacheContentConfig.contentConfig
                currentContentConfig = contentConfig
                val isLive = contentConfig.videoType.isLive

                // Live content gets no explicit track ids; its audio choice travels as
                // liveAudioLanguage instead.
                val audioTrackIds =
                    // Check if content is linear/live
                    if (!isLive) {
                        mtaUtils.generateAudioTrackIdsFromStreamMatchers(cacheContentConfig.audioStreamMatchers)
                    } else {
                        ImmutableList.of<String>()
                    }

                val audioTrackIdsCount = audioTrackIds.count()
                // First generated id, or null when the list is empty, e.g. ids [a, b] give a;
                // interrupt also reads this value.
                currentInitialAudioTrackId =
                    if (audioTrackIdsCount.let { it > 0 }) {
                        audioTrackIds.get(0)
                    } else {
                        null
                    }

                val liveAudioLanguage =
                    if (isLive) {
                        mtaUtils.generateLiveAudioLanguageFromAudioStreamMatchers(cacheContentConfig.audioStreamMatchers)
                    } else {
                        null
                    }

                if (isCancelled.get()) {
                    PlayerDLog.warnf("LocalContentManager: Caching Interrupted at start of execute")
                    isCancelled.set(false)
                    return
                }

                // The flag brackets the blocking fetch so interrupt knows whether to cancel its
                // network request; the fetch returns null for cases it does not handle, and that
                // null is passed on to the video spec.
                isGettingPlaybackResources.set(true)
                val playbackResources =
                    getPlaybackResources(
                        contentConfig,
                        currentInitialAudioTrackId,
                        cacheConfig.cachingLevel
                    )
                isGettingPlaybackResources.set(false)

                // Checked right after the fetch because interrupt may have fired while it was in
                // flight.
                if (isCancelled.get()) {
                    PlayerDLog.warnf("LocalContentManager: Caching Interrupted at start of execute")
                    isCancelled.set(false)
                    return
                }

                // The duration comes from getCacheDuration, so it is never below the eight-second
                // floor.
                val videoSpecification =
                    videoSpecUtil.createVideoSpec(
                        content = contentConfig,
                        duration = getCacheDuration(),
                        preferredAudioTrackIds = audioTrackIds,
                        initialAudioTrackId = currentInitialAudioTrackId,
                        playbackResources = playbackResources,
                        isCacheRequest = true,
                        liveAudioLanguage = liveAudioLanguage
                    )
                val videoOptions =
                    videoSpecUtil.createVideoOptions(
                        content = contentConfig,
                        clientId = localContentManagerConfig.clientId
                    )

                // The request copies source, level, priority and deferrability from the item's
                // cache config, uses the task's submission time and always sets entitlement to
                // true.
                val cacheRequest =
                    CacheRequest.newBuilder().apply {
                        setVideoSpecification(videoSpecification)
                        setVideoOptions(videoOptions)
                                .setSource(cacheConfig.source)
                                .setCacheLevel(cacheConfig.cachingLevel)
                                .setCachePriority(cacheConfig.cachePriority)
                                .setRequestSubmissionTime(submissionTime)
                                .setIsEntitledToWatch(true)
                                .setIsDeferrable(cacheConfig.isDeferrable)
                    }.build()

                if (isCancelled.get()) {
                    PlayerDLog.warnf("LocalContentManager: Caching Interrupted before queuing cache call via WhisperCache")
                    isCancelled.set(false)
                    return
                }
                cacheRequestList.add(cacheRequest)
            }

                // Zero requests send nothing, one goes through cacheTitle, and two or more go
                // together through cacheTitleList as an immutable copy.
                when (cacheRequestList.size) {
                    0 -> return
                    1 -> videoCacheManager.cacheTitle(cacheRequestList[0])
                    else -> videoCacheManager.cacheTitleList(ImmutableList.copyOf(cacheRequestList))
                }
        } catch (ex: InterruptedException) {
            // An interruption of the worker thread ends the task after clearing the cancel flag,
            // without rethrowing.
            isCancelled.set(false)
        }
    }

    /**
     * For Live content, takes the stream matchers from liveAudioStreamMatcherUtils instead of the
     * item's own, then maps them to track ids.
     */
    private fun generateAudioTrackIds(cacheContentConfig: CacheContentConfig): ImmutableList<String> {
        val audioStreamMatchers: List<AudioStreamMatcher> =
            when (cacheContentConfig.contentConfig.videoType) {
                VideoType.Live -> liveAudioStreamMatcherUtils.getLiveAudioStreamMatchers()
                else -> cacheContentConfig.audioStreamMatchers
            }
        return mtaUtils.generateAudioTrackIdsFromStreamMatchers(audioStreamMatchers)
    }

    /**
     * compareValues treats a null configured duration as smaller than any value, so null falls
     * back to the floor; e.g. 5 s gives 8 s, 30 s gives 30 s, and exactly 8 s gives the equal
     * floor.
     */
    private fun getCacheDuration(): TimeSpan =
        if (compareValues(localContentManagerConfig.cacheDuration, MIN_CACHE_DURATION_TIMESPAN) > 0) {
            localContentManagerConfig.cacheDuration!!
        } else {
            MIN_CACHE_DURATION_TIMESPAN
        }

    /**
     * Gets the playback resources for the content to cache; for VOD and trailers only when
     * playback resources v2 is allowed to be used.
     *
     * @param contentConfig the content config for the video to cache.
     * @return PlaybackResourcesInterface the playback resources for the given title.
     */
    private fun getPlaybackResources(
        contentConfig: ContentConfig,
        initialAudioTrackId: String?,
        cacheLevel: CacheLevel?
    ): PlaybackResourcesInterface? =
        when (contentConfig.videoType) {
            // VOD and trailers fetch resources only when both config checks pass; otherwise null
            // is returned.
            VideoType.VOD, VideoType.Trailer -> {
                if (PlaybackResourcesV2Config.getInstance()
                        .shouldCallPrsV2Service(contentConfig.playbackEnvelope, ContentType.Feature) &&
                    PlaybackResourcesV2Config.getInstance().shouldCacheTaskGetPlaybackResources()
                ) {
                    playbackUtils.getPlaybackResources(
                        contentConfig,
                        initialAudioTrackId,
                        PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(null, null)
                            .schemeType,
                        contentConfig.playbackExperiences,
                        true,
                        false,
                        ConsumptionType.Streaming,
                        ContentSessionType.CONTENT_CACHE,
                        false
                    )
                } else {
                    null
                }
            }
            VideoType.Live -> {
                // Ultra data saver live caching uses the content-cache session type; every other
                // live level, including a null level, uses LIVE_CACHE.
                val contentType = if (cacheLevel == CacheLevel.ULTRA_DATA_SAVER) ContentSessionType.CONTENT_CACHE else ContentSessionType.LIVE_CACHE
                playbackUtils.getPlaybackResources(
                    contentConfig,
                    initialAudioTrackId,
                    PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(null, null)
                        .schemeType,
                    contentConfig.playbackExperiences,
                    true,
                    false,
                    ConsumptionType.Streaming,
                    contentType,
                    false
                )
            }
            else -> null
        }

    /**
     * Makes a fresh task from the same constructor arguments; it starts with cleared flags and no
     * current item, and equals the original because equality ignores run state.
     */
    public override fun clone(): CacheTask =
        CacheTask(
            cachePriority,
            submissionTime,
            cacheContentConfigList,
            videoCacheManager,
            videoSpecUtil,
            localContentManagerConfig,
            mtaUtils,
            playbackUtils,
            liveAudioStreamMatcherUtils
        )

    /**
     * Only raises the cancel flag, which run acts on at its next check; if a fetch is in flight,
     * it also cancels that network request for the current item with the LIVE_CACHE session type.
     */
    fun interrupt() {
        isCancelled.set(true)
        if (isGettingPlaybackResources.get()) {
            currentContentConfig?.let {
                playbackUtils.cancelNetworkRequestForPlaybackResources(
                    it,
                    currentInitialAudioTrackId,
                    PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(null, null)
                        .schemeType,
                    currentContentConfig!!.playbackExperiences,
                    true,
                    false,
                    ConsumptionType.Streaming,
                    ContentSessionType.LIVE_CACHE,
                    false
                )
            }
        }
    }

    /**
     * Orders the task that should run first as smaller, as a priority queue expects: a higher
     * priority level first, and within one priority the later submission time first; e.g. levels 3
     * against 1 give -1, so the level-3 task leads.
     */
    override fun compareTo(other: CacheTask): Int {
        val otherPriority = other.cachePriority
        if (otherPriority == cachePriority) {
            return other.submissionTime.compareTo(submissionTime)
        }
        return otherPriority.level.compareTo(cachePriority.level)
    }

    /**
     * Equality and hashCode use only priority, submission time and the config list, so a clone
     * equals its source and the executor's set holds at most one copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        val cacheTask: CacheTask = other as? CacheTask ?: return false

        return Objects.equal(cachePriority, cacheTask.cachePriority) &&
            Objects.equal(submissionTime, cacheTask.submissionTime) &&
            Objects.equal(cacheContentConfigList, cacheTask.cacheContentConfigList)
    }

    override fun hashCode(): Int = Objects.hashCode(cachePriority, submissionTime, cacheContentConfigList)
}
