package com.amazon.video.sdk.player

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.avod.ads.api.AdClipType
import com.amazon.avod.connectivity.ConnectivityChangeListener
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.ads.AdClip
import com.amazon.avod.media.error.StandardErrorCode
import com.amazon.avod.media.framework.error.GenericMediaException
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder
import com.amazon.avod.playback.sye.SyeVideoPlayer
import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.multiplayer.PlayerState
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.timeline.ContentType
import com.amazon.video.sdk.player.timeline.PlayableRange
import com.amazon.video.sdk.player.timeline.PlayableRangeData
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.player.timeline.TimeDataImpl
import com.amazon.video.sdk.player.timeline.TimeUnit
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.player.timeline.TimelineImpl
import com.amazon.video.sdk.player.timeline.TimelineItemData
import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.amazon.video.sdk.utils.PlaybackUtilsImpl
import com.google.common.collect.ImmutableList
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.UninitializedPropertyAccessException
import kotlin.math.max

class PlayerImpl(
    playerConstraint: PlayerConstraint,
    playerDependencyFactory: PlayerDependencyFactory,
    playerImplInitParams: PlayerImplInitParams,
) : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(),
    Player,
    RothkoPlayer {

    private lateinit var videoPlayer: VideoPlayer

    /**
     * Returns false when the lateinit field was never set or still holds the
     * UninitializedVideoPlayer placeholder. Passing isFatal = false only logs the warning.
     * Otherwise, when the init config asks for it, a media error is also raised and reported.
     */
    private fun checkVideoPlayerInitialized(isFatal: Boolean = true): Boolean {
        val isInitialized = this::videoPlayer.isInitialized
        if (isInitialized && videoPlayer !is UninitializedVideoPlayer) {
            return true
        }
        if (isFatal && shouldReportUninitializedPlayerAsFatal) {
            val errorCode = StandardErrorCode.MEDIA_EXCEPTION
            val errorMessage = "videoPlayer is in an uninitialized state"
            handleMediaError(errorCode = errorCode)
            aloysiusErrorEventReporter?.reportError("Uninitialized Player","videoPlayer is initialized: $isInitialized", true, GenericMediaException(UninitializedPropertyAccessException(errorMessage), errorCode))

        }
        PlayerDLog.warnf("$playerImplLogPrefix: videoPlayer is in an uninitialized state")
        return false
    }

    private val shouldReportUninitializedPlayerAsFatal = playerImplInitParams.playerInitConfig.shouldReportUninitializedPlayerAsFatal

    /**
     * seekPosition is read only while seekOverride is set, and is consumed with it in the index
     * getter.
     */
    private val seekPosition: AtomicLong = AtomicLong(0L)
    private val seekOverride: AtomicBoolean = AtomicBoolean(false)
    private val updateCurrentTimelineItemIndex: AtomicBoolean = AtomicBoolean(true)
    private val currentTimelineItemIndexMutex = Any()

    /**
     * The index is recomputed lazily: only when updateCurrentTimelineItemIndex was raised since
     * the last read, and the flag is cleared by the same read. Otherwise the cached value is
     * returned, and -1 falls back to the index held in currentTimeData.
     */
    private var currentTimelineItemIndex: Long = 0L
        get() {
            synchronized(currentTimelineItemIndexMutex) {
                if (updateCurrentTimelineItemIndex.getAndSet(false)) {
                    field = when (currentAdClip) {
                        // Main content is located by playback position, taken under the offset
                        // mutex. A pending seek target (seekOverride) is used once in place of
                        // currentPositionMs, because the getAndSet clears it.
                        null -> synchronized(mainContentOffsetMsUpdateMutex) {
                            getTimelineItemIndex(
                                mainContentType,
                                if (seekOverride.getAndSet(false)) seekPosition.get() else currentPositionMs,
                            )
                        }
                        else -> getTimelineItemIndex(
                            if (currentAdClip?.adClipType == AdClipType.AUX) ContentType.AUX else ContentType.ADVERTISEMENT,
                            0L,
                            currentAdClip?.adId
                        )
                    }
                } else if (field == -1L) {
                    field = currentTimeData.currentTimelineItemIndex
                }
                return field
            }
        }

    private var currentTimeData: TimeData = TimeDataImpl(
        TimeUnit.CONTENT_MILLIS,
        0L,
        PlayableRangeData(TimeUnit.CONTENT_MILLIS, 0L, 0L),
        -1L,
    )
    private var videoSpecification: VideoSpecification? = null
    private var currentContent: ContentConfig? = null
    private var currentAdClip: AdClip? = null
    private val checkingTimeDataMutex = Any()
    private var currentPositionMs: Long = 0
    private val mainContentOffsetMsUpdateMutex = Any()

    // Offset of the main content only, not surfaced via the public API
    private var mainContentOffsetMs: Long = 0L

    // Content offset that includes the ad offset, used when seeking
    private var adAwareContentOffsetMs: Long = 0L

    private val playbackTimeDateChangeEventListenerSet: MutableSet<EventListener<PlayerEvent.TimeDataChange>> = mutableSetOf()
    private val playbackTimeDateChangeOneTimeEventListenerSet: MutableSet<EventListener<PlayerEvent.TimeDataChange>> = mutableSetOf()

    private var currentPlaybackResources: PlaybackResourcesInterface? = null
    private var playerFeatures: List<PlaybackSessionLifecycle>
    private var aloysiusErrorEventReporter: AloysiusErrorEventReporter? = null

    private var innerPlayerConstraint: PlayerConstraint = playerConstraint

    private val playerDispatcher: PlayerDispatcher
    private val mtaUtils: MultiTrackAudioUtils
    private var isUIPlayerV2 : Boolean

    @JvmField
    val playerImplLogPrefix : String

    /**
     * Starts empty, so the index lookups in initializeTimeData are skipped until a timeline is
     * set.
     */
    private var currentTimeline: Timeline = TimelineImpl(emptyArray())

    init {
        isUIPlayerV2 = playerImplInitParams.isUIPlayerV2
        playerFeatures = playerDependencyFactory.getPlayerFeatures(playerImplInitParams.isUIPlayerV2)
        mtaUtils = playerDependencyFactory.getMultiTrackAudioUtils()

        playerDispatcher = playerDependencyFactory.playerDispatcher
        playerImplLogPrefix = "PlayerId: ${playerImplInitParams.playerId}"
    }

    private fun destroyPlayerFeatures() {
        playerFeatures.forEach { playerFeature -> playerFeature.onDestroy() }
    }

    /**
     * For live content outside rapid recap, the range is in epoch milliseconds and spans the live
     * window. Any other content spans 0 to the player duration in content milliseconds.
     */
    private fun getPlayableRange() : PlayableRange {
        checkVideoPlayerInitialized()

        val isLiveContent = currentContent?.videoType?.isLive() ?: false
        return if (isLiveContent && !isInRapidRecap()) {
            val isQAAsset = videoPlayer is SyeVideoPlayer

            val playbackExperienceController = videoPlayer.playbackExperienceController
            var startTimeMs = playbackExperienceController.liveTimeWindowStartMillis
            val endTimeMs = playbackExperienceController.liveTimeWindowEndMillis
            // Sye players keep the full live window; others are limited to the look-back duration
            if (!isQAAsset) {
                playbackExperienceController.liveEventInfo.orNull()?.let { eventInfo ->
                    startTimeMs =
                        max(
                            startTimeMs,
                            endTimeMs - eventInfo.getLookBackDurationMillis(endTimeMs)
                        )
                }
            }
            PlayableRangeData(TimeUnit.EPOCH_MILLIS, startTimeMs, endTimeMs)
        } else
        {
            PlayableRangeData(TimeUnit.CONTENT_MILLIS, 0L, videoPlayer.duration)
        }
    }

    private val mainContentType: ContentType
        get() = if (isInRapidRecap()) {
            ContentType.RECAP
        } else {
            ContentType.FEATURE
        }

    private val timeUnit: TimeUnit
        get() = if (isInRapidRecap()) {
            TimeUnit.CONTENT_MILLIS
        } else {
            // Throws if currentContent is null. Callers reach this only after checking that
            // content is set.
            currentContent!!.videoType.timeUnit
        }

    /**
     * Does nothing until content is set. Listeners receive one TimeDataChange per call, except in
     * the ad path when the timeline has no item at the current index.
     */
    private fun initializeTimeData(positionMs: Long, isSeek: Boolean) {
        if (currentContent == null) {
            return
        }
        // While an ad clip plays, time is published relative to the start of its timeline item and
        // clamped at 0. The main-content position, the index refresh and both offsets stay
        // untouched. With no item at that index, nothing is published.
        if (currentAdClip != null) {
            if (currentTimelineItemIndex.toInt() < currentTimeline.items.size) {
                val currentTimelineItem: TimelineItemData =
                    currentTimeline.items[currentTimelineItemIndex.toInt()] as TimelineItemData
                val timelineItemStartTime: Long = currentTimelineItem.absoluteStartTime ?: 0L
                val contentTimeMs: Long = positionMs - timelineItemStartTime
                val timeDataUpdate = TimeDataImpl(
                    timeUnit,
                    if (contentTimeMs < 0) 0 else contentTimeMs,
                    getPlayableRange(),
                    currentTimelineItemIndex,
                )
                onPlayerEvent(
                    PlayerEvent.TimeDataChange(timeDataUpdate),
                    playbackTimeDateChangeEventListenerSet,
                    playbackTimeDateChangeOneTimeEventListenerSet
                )
            }
            return
        }

        currentPositionMs = positionMs

        //updating currentTimelineItemIndex is synchronized with checkingTimeData.
        synchronized(checkingTimeDataMutex) {
            // Ad offsets come from the item before the current one (index - 1), so index 0 yields
            // no metadata and the offsets keep their previous values. On a seek, the item before
            // the new index is read instead.
            if (currentTimelineItemIndex.toInt() < currentTimeline.items.size) {
                val currentTimelineItem: TimelineItemData = currentTimeline.items[currentTimelineItemIndex.toInt()] as TimelineItemData
                if(currentTimelineItemIndex >= 0) {
                    // Marks the cached index stale so the getter recomputes it from
                    // currentPositionMs, which was set just above.
                    updateCurrentTimelineItemIndex.set(true)
                    val newTimelineItemIndex = getTimelineItemIndex(
                        mainContentType,
                        positionMs,
                    )
                    val metadata = if (isSeek) {
                        val timelineItem = currentTimeline.items.getOrNull(newTimelineItemIndex.toInt() - 1)
                        timelineItem?.contentInfo?.metadata
                    } else {
                        val timelineItem = currentTimeline.items.getOrNull(currentTimelineItemIndex.toInt() - 1)
                        timelineItem?.contentInfo?.metadata
                    }
                    if (metadata is ContentMetadata.AdMetadata) {
                        mainContentOffsetMs = metadata.offsetInMs
                        adAwareContentOffsetMs = metadata.offsetInMs
                    }
                }
            }
        }

        // update the timeDataChangeEventListenerSet
        val contentTimeMs = positionMs - synchronized(mainContentOffsetMsUpdateMutex) {
            if (PlayerImplConfig.shouldExcludeOffsetForFeatureContent()) {
                adAwareContentOffsetMs
            } else {
                mainContentOffsetMs
            }
        }

        val timeDataUpdate = TimeDataImpl(
            timeUnit,
            contentTimeMs,
            getPlayableRange(),
            currentTimelineItemIndex,
        )
        onPlayerEvent(
            PlayerEvent.TimeDataChange(timeDataUpdate),
            playbackTimeDateChangeEventListenerSet,
            playbackTimeDateChangeOneTimeEventListenerSet
        )

        // Reset the ad-aware offset once the time data has been published
        adAwareContentOffsetMs = 0L
    }

    private fun createConnectivityChangeListener(): ConnectivityChangeListener {
        // The listener holds the player only weakly, so a registered listener does not keep the
        // player alive once it is released.
        val weakThis: WeakReference<PlayerImpl> = WeakReference(this)
        return ConnectivityChangeListener { fromNetwork, toNetwork ->
            weakThis.get()?.let { player ->
                fromNetwork.networkType.takeIf { it != toNetwork.networkType }
                    ?.run {
                        if (player.checkVideoPlayerInitialized(false)) {
                            val playbackConfig = PlaybackConfig.getInstance()
                            val curalityLevelAvailableOnNetwork =
                                playbackConfig.getStreamingQualityForNetwork(toNetwork.networkType)
                            player.videoPlayer.playbackExperienceController.setRestrictPlaybackToBufferedContent(
                                !curalityLevelAvailableOnNetwork.isPresent()
                            )
                        }
                    }
            }
        }
    }

    /**
     * Only UI player V2 with a non-null content config goes through the dispatcher. Every other
     * case reports success.
     */
    private fun dispatchPlayerToPool(playerState: PlayerState, playerId: String, contentConfig: ContentConfig?) : Boolean {
        if(!isUIPlayerV2) {
            return true
        } else {
            contentConfig?.let {
                return playerDispatcher.dispatch(this@PlayerImpl, playerState, playerId, contentConfig)
            }
        }
        return true
    }

    abstract class PlayerFeatureState(player: PlayerImpl, private val _type: Type) : StateBase<Type, Triggers.Type>(player) {
        override val type: Type
            get() = _type

        abstract override fun enter(trigger: Trigger<Triggers.Type>?)

        enum class Type {
            IDLE,
            LOADING,
            PLAYING,
            PAUSED,
            SEEKING,
            UNLOADING,
            DESTROYED,
            ERROR,
            BLOCKED
        }
    }

    /**
     * The first non-null result is cached in currentPlaybackResources. A null result is not
     * cached, so the next read retries the lookup. The content-session cache is tried first, and a
     * service call is made only when the config allows it.
     */
    private val playbackResources: PlaybackResourcesInterface?
        get() {
            currentPlaybackResources?.let {
                return it
            }
            val spec = videoSpecification
            val content = currentContent
            if (spec != null && content != null) {
                // Assumes the content is a ContentConfigData; any other ContentConfig
                // implementation throws a ClassCastException here.
                val contentConfigData = (content as ContentConfigData).copy(
                    clientPlaybackParameters = spec.clientPlaybackParameters
                )
                val playbackResourcesData = getPlaybackResourcesData(contentConfigData)
                var playbackResources: PlaybackResourcesInterface? =
                    PlaybackUtilsImpl.getPlaybackResourcesFromCache(
                        contentConfigData,
                        null,
                        playbackResourcesData.rendererSchemeType,
                        playbackResourcesData.playbackExperiences,
                        true,
                        false,
                        ConsumptionType.Streaming,
                        ContentSessionType.CONTENT_CACHE,
                        false,
                    )
                if (playbackResources == null && PlayerImplConfig.shouldCallPrsForTimeline()) {
                    PlayerDLog.logf("$playerImplLogPrefix Unable to get playabck resources from cache. Calling PRS")
                    playbackResources =
                        PlaybackUtilsImpl.getPlaybackResources(
                            contentConfigData,
                            null,
                            playbackResourcesData.rendererSchemeType,
                            playbackResourcesData.playbackExperiences,
                            true,
                            false,
                            ConsumptionType.Streaming,
                            ContentSessionType.CONTENT_CACHE,
                            false,
                        )
                }
                if (playbackResources == null) {
                    PlayerDLog.errorf("$playerImplLogPrefix Failed getting PRS resources for timeline metadata")
                }
                currentPlaybackResources = playbackResources
                return playbackResources
            }
            PlayerDLog.errorf("$playerImplLogPrefix video spec or content config is null, unable to populate timeline metadata")
            return null
        }

    /**
     * Live content gets no audio track ids and a language preference instead. VOD gets track ids
     * built from the stream preferences and no language.
     */
    private fun getPlaybackResourcesData(contentConfig: ContentConfig): PlaybackResourcesData {
        val audioStreamPreferences = getStreamFeature().audioStreamPreferences
        val tracks = if (!contentConfig.videoType.isLive()) {
            mtaUtils.generateAudioTrackIdsFromStreamMatchers(audioStreamPreferences)
        } else {
            ImmutableList.of()
        }

        val selectedTrackId = mtaUtils.getInitialAudioTrackId(contentConfig, tracks)
        val selectedTrackLanguage =
            if (contentConfig.videoType.isLive())
                mtaUtils.generateLiveAudioLanguageFromAudioStreamMatchers(audioStreamPreferences) else null
        return PlaybackResourcesData(
            contentConfig,
            tracks,
            selectedTrackId,
            selectedTrackLanguage,
            PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(
                null,
                null).schemeType,
            innerPlayerConstraint.staticConstraint.limitToAVC,
            VideoSpecUtil.sanitizePlaybackExperiencesWithConstraint(
                contentConfig.playbackExperiences,
                innerPlayerConstraint
            )
        )
    }

}
