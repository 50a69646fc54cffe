package com.amazon.video.sdk.player

import com.amazon.avod.content.ContentSessionContext
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.ads.AdEnabledVideoPresentation
import com.amazon.avod.media.ads.AdPlan
import com.amazon.avod.media.ads.internal.EmptyAdPlan
import com.amazon.avod.media.events.AloysiusMicroTraceReporter
import com.amazon.avod.media.playback.PlaybackDataSource
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoPresentationEventListener
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.avod.playbackclient.debug.DebugDialogFeature
import com.amazon.video.sdk.player.PlayerEvent.ContentStateChange
import com.amazon.video.sdk.player.PlayerEvent.TimelineChange
import com.amazon.video.sdk.player.audiofocus.PlayerAudioFocusManager
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.reporting.PlaybackReportingEventListener
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.player.timeline.TimelineDelegate
import com.amazon.video.sdk.stream.StreamEvent
import com.amazon.video.sdk.stream.StreamFeatureImpl
import com.amazon.video.sdk.utils.CoroutineLoopRunner
import com.google.common.collect.Range
import java.util.concurrent.atomic.AtomicBoolean

class PlayerImpl : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), RothkoPlayer, Player {

    private var isRothkoUI: Boolean = false

    private var isUIPlayerV2: Boolean = false

    @Volatile
    private var loopingModeInternal: LoopingMode? = null

    private lateinit var videoPlayer: VideoPlayer

    /**
     * While this runner is looping, the [ContentState.Ready] state of a prepared presentation is deferred.
     */
    var recapSlateLoopRunner: CoroutineLoopRunner? = null
    private lateinit var timelineDelegate: TimelineDelegate

    private lateinit var debugDialogFeature: DebugDialogFeature

    private var isSDKPlayer = false

    private var shouldPrepareWithAbsoluteTimecode = false

    /** Period boundaries from the manifest.
     * Each element represents a range with exclusive lower and upper bounds. */
    private var periodDurationsInMs: List<Range<Long>>? = null

    /** Indicates if recap content transitions to [ContentState.Ready] state */
    val isContentAfterSlateReady = AtomicBoolean(false)


    /**
     * The current [Timeline].
     */
    private lateinit var currentTimeline: Timeline

    lateinit var playerImplLogPrefix: String

    /** Ensures streamFeature and videoPreviewAssetFeature are prepared only once per player */
    private val hasPrepared = AtomicBoolean(false)

    private val isStartMicroTraceCalled: AtomicBoolean = AtomicBoolean(false)

    private val isStopMicroTraceCalled: AtomicBoolean = AtomicBoolean(false)

    lateinit var playbackContentStateChangeEventListenerSet: Set<EventListener<ContentStateChange>>
    lateinit var playbackContentStateChangeOneTimeEventListenerSet: Set<EventListener<ContentStateChange>>

    private lateinit var playbackTimelineChangeEventListenerSet: Set<EventListener<TimelineChange>>
    private lateinit var playbackTimelineChangeOneTimeEventListenerSet: Set<EventListener<TimelineChange>>

    private lateinit var audioFocusFeature: PlayerAudioFocusManager

    private var videoOptions: VideoOptions? = null

    private var videoPresentation: VideoPresentation? = null

    private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null

    private var currentAdPlan: AdPlan? = null

    private var aloysiusPlaybackReporter: AloysiusPlaybackReporter? = null

    private var aloysiusInteractionReporter: AloysiusInteractionReporter? = null

    private var aloysiusErrorEventReporter: AloysiusErrorEventReporter? = null

    private var aloysiusMicroTraceReporter: AloysiusMicroTraceReporter? = null

    private lateinit var streamFeature: StreamFeatureImpl
    inner class PlayerVideoPresentationEventListener(
        private val listenerContent: ContentConfig,
    ) : VideoPresentationEventListener, PlaybackReportingEventListener {
        private var isPresentationDestroyTriggered = false
        private var playbackOpenReported = false
        private var playbackExitReported = false
        private var shouldReuseWatchSessionId = false

        fun onPresentationDestroyTriggered() {
            isPresentationDestroyTriggered = true
        }

        override fun onPrepared(preparedVideoPresentation: VideoPresentation, playbackDataSource: PlaybackDataSource) {
            // All handling is posted to the player executor, so the checks and state changes below
            // happen on that executor rather than on the caller's thread.
            this@PlayerImpl.postToExecutor {
                // A listener whose presentation is being destroyed, or one no longer attached,
                // still sends Ready so that anyone waiting on the content state is not left
                // hanging, but it changes no player state.
                if (isPresentationDestroyTriggered) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onPrepared as presentation destroy has been triggered", listenerContent)
                    onPlayerEvent(ContentStateChange(ContentState.Ready), playbackContentStateChangeEventListenerSet, playbackContentStateChangeOneTimeEventListenerSet)
                    return@postToExecutor
                } else if (videoPresentationEventListener != this) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onPrepared as listener is not attached to player", listenerContent)
                    onPlayerEvent(ContentStateChange(ContentState.Ready), playbackContentStateChangeEventListenerSet, playbackContentStateChangeOneTimeEventListenerSet)
                    return@postToExecutor
                }
                // A presentation that was already set is kept. The prepared one is attached only
                // when none is set yet.
                if (videoPresentation == null) {
                    setPresentationAndAttachListeners(preparedVideoPresentation)
                }

                // The reporter and controller calls below read videoPlayer, so it must already be
                // initialized here.
                checkVideoPlayerInitialized()

                audioFocusFeature.initialize(sdkConfig.context.applicationContext)

                aloysiusPlaybackReporter = videoPlayer.playbackExperienceController.getAloysiusReporter()?.getPlaybackReporter()

                aloysiusInteractionReporter = videoPlayer.playbackExperienceController.getAloysiusReporter()?.getAloysiusInteractionReporter()

                // An existing micro-trace reporter is kept rather than replaced, so the reporter
                // that started the startup trace is the one that stops it.
                if (aloysiusMicroTraceReporter == null) {
                    aloysiusMicroTraceReporter = videoPlayer.playbackExperienceController.getAloysiusReporter()?.getAloysiusMicroTraceReporter()
                }
                aloysiusErrorEventReporter = videoPlayer.playbackExperienceController.getAloysiusReporter()?.getAloysiusErrorEventReporter()
                // The PlayerInit startup step is stopped at most once per player. After that the
                // start flag is cleared, so the trace can be started again.
                if (!isStopMicroTraceCalled.getAndSet(true)) {
                    aloysiusMicroTraceReporter?.onMicroTraceEventStop(
                        AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                        AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit,
                        null,
                        AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Success,
                        null
                    )
                    isStartMicroTraceCalled.set(false)
                }

                videoOptions?.clientId?.apply {
                    aloysiusPlaybackReporter?.setClientId(this)
                }

                reportPlaybackExperiences()

                // Update ad plan information
                currentAdPlan = (preparedVideoPresentation as? AdEnabledVideoPresentation)?.adPlan ?: EmptyAdPlan.INSTANCE
                videoPlayer.contentSession?.let {
                    // Drops non-positive period durations, turns the rest into running start
                    // offsets, then pairs neighbours into open ranges. Example: durations [30000,
                    // 0, 45000] become offsets [0, 30000, 75000] and ranges (0..30000) and
                    // (30000..75000). The manifest list and every element must be non-null, or
                    // this throws.
                    periodDurationsInMs = (it.context as ContentSessionContext).manifest.periodDurationsInMs!!
                        .filter { it!! > 0 }
                        .scan(0L) { total, duration -> total + duration!! }
                        .zipWithNext(Range::open)
                }

                // Now that we have an attached player, we can create the current timeline.
                setCurrentTimeline(timelineDelegate.updateTimeline(preparedVideoPresentation, currentAdPlan, periodDurationsInMs, getPlaybackResources(), currentContent))

                PlayerDLog.logf("$playerImplLogPrefix:Prepared Timeline: $currentTimeline")

                // The start time follows the same timecode mode that preparation used, absolute or
                // relative, so the time data matches it.
                val initTimeInMs = if (shouldPrepareWithAbsoluteTimecode) {
                    videoPlayer.currentAbsolutePosition
                } else {
                    videoPlayer.currentPosition
                }
                initializeTimeData(initTimeInMs)

                // streamFeature and videoPreviewAssetFeature are prepared only once per player.
                if (((isSDKPlayer && !isRothkoUI) || isUIPlayerV2 || isInMultiview()) && !hasPrepared.getAndSet(true)) {
                    streamFeature.onPrepared(preparedVideoPresentation)
                    videoPreviewAssetFeature.onPrepared(preparedVideoPresentation)
                } else {
                    PlayerDLog.logf("Skipping initialization of streamFeature and videoPreviewAssetFeature as isSDKPlayer(%s) isRothkoUI (%s) isMultiview (%s)",
                        isSDKPlayer,
                        isRothkoUI,
                        isInMultiview())
                }

                audioControlFeature.onPrepared(preparedVideoPresentation)
                debugDialogFeature.onPrepared(preparedVideoPresentation)
                playlistFeature.onPrepared(preparedVideoPresentation)
                reportingFeature.onPrepared(preparedVideoPresentation)
                ivaPlayerFeature.onPrepared(preparedVideoPresentation)
                pauseAdsPlayerFeature.onPrepared(preparedVideoPresentation)
                // This runs on every prepare, even when the stream feature's own onPrepared was
                // skipped above.
                streamFeature.attachListener(preparedVideoPresentation)
                streamFeature.on(StreamEvent.ActiveVariantChange::class.java) { event ->
                    PlayerDLog.logf("$playerImplLogPrefix:Active variant changed: $event")
                }

                videoRenderingSettings.parentView?.let { parentView ->
                    streamFeature.onParentViewChanged(parentView)
                    debugDialogFeature.onParentViewChanged(parentView)
                }

                // UNKNOWN means no cap or override was asked for, so the renderer defaults are
                // left alone.
                if (videoRenderingSettings.maxVideoResolution != VideoResolution.ResolutionBand.UNKNOWN) {
                    videoPresentation?.player?.playbackExperienceController?.changeMaxResolution(videoRenderingSettings.maxVideoResolution)
                }

                if (videoRenderingSettings.videoResolution != VideoResolution.ResolutionBand.UNKNOWN) {
                    val qualityLevel = streamFeature.getQualityLevelFromResolutionBand(videoRenderingSettings.videoResolution)
                    videoPresentation?.player?.playbackExperienceController?.overrideVideoQuality(qualityLevel)
                }
                // A looping mode set before the presentation existed is applied here, once a
                // controller is available.
                loopingModeInternal?.let { looping ->
                    videoPresentation?.player?.playbackExperienceController?.setLoopingMode(looping.toRendererLoopingMode())
                }
                // Notify the current timeline - preparing state
                if (currentTimeline.items.isNotEmpty()) {
                    onPlayerEvent(TimelineChange(currentTimeline), playbackTimelineChangeEventListenerSet, playbackTimelineChangeOneTimeEventListenerSet)
                }

                // While the recap slate loop runs, only the content after the slate is marked as ready.
                val isLooping = isUIPlayerV2 && recapSlateLoopRunner?.isLooping() == true
                if (isLooping) {
                    isContentAfterSlateReady.set(true)
                } else {
                    onPlayerEvent(
                        ContentStateChange(ContentState.Ready),
                        playbackContentStateChangeEventListenerSet,
                        playbackContentStateChangeOneTimeEventListenerSet,
                    )
                }
            }
        }

        override fun onStarted(presentation: com.amazon.avod.media.playback.VideoPresentation, dataSource: PlaybackDataSource) = postToExecutor{
            PlayerDLog.logf("$playerImplLogPrefix:onStarted")
        }

        override fun onTerminated()  = postToExecutor {
            PlayerDLog.logf("$playerImplLogPrefix:onTerminated")
        }

        /**
         * Clears the open and exit flags and the session-reuse flag, so the next playback reports
         * as a fresh session.
         */
        override fun resetPlaybackReporting() {
            playbackOpenReported = false
            playbackExitReported = false
            shouldReuseWatchSessionId = false
        }

        override fun reuseWatchSessionId() {
            shouldReuseWatchSessionId = true
        }

        override fun shouldReuseWatchSessionId(): Boolean = shouldReuseWatchSessionId

        override fun toString(): String {
            return "PlayerVideoPresentationEventListener(playbackExitReported=$playbackExitReported, " +
                "playbackOpenReported=$playbackOpenReported, listenerContent=$listenerContent, " +
                "shouldReuseWatchSessionId=$shouldReuseWatchSessionId)"
        }
    }

    /**
     * Base type for the player's state-machine states. Each state reports the fixed Type it was
     * built with.
     */
    abstract class PlayerFeatureState(player: PlayerImpl, private val _type: Type)
        : StateBase<PlayerFeatureState.Type, Triggers.Type>(player) {
        enum class Type {
            IDLE,
            LOADING,
            PLAYING,
            PAUSED,
            SEEKING,
            UNLOADING,
            DESTROYED,
            ERROR,
            BLOCKED,
        }

        abstract override fun enter(trigger: Trigger<Triggers.Type>)

        override val type: Type
            get() = _type
    }

}
