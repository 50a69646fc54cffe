package com.amazon.video.sdk.player

import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.ads.AdPlan
import com.amazon.avod.media.ads.internal.EmptyAdPlan
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener
import com.amazon.avod.media.error.StandardErrorCode
import com.amazon.avod.media.events.AloysiusConfig
import com.amazon.avod.media.events.AloysiusMicroTraceReporter
import com.amazon.avod.media.events.AloysiusMultiplayerReporter
import com.amazon.avod.media.playback.MultiviewType
import com.amazon.avod.media.playback.UserWatchSessionIdManager
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerReporter
import com.amazon.avod.playback.PlaybackException
import com.amazon.avod.playback.player.actions.TimeCodePositionType
import com.amazon.avod.playbackclient.presentation.CachedVideoPresentation
import com.amazon.avod.playbackclient.presentation.PresentationCache
import com.amazon.avod.playbackresourcev2.SlateModel
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.multiplayer.PlayerState
import com.amazon.video.sdk.player.audiofocus.AudioFocusConfig
import com.amazon.video.sdk.player.audiofocus.PlayerAudioFocusManager
import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.player.timeline.TimeDataImpl
import com.amazon.video.sdk.player.timeline.TimelineImpl
import com.amazon.video.sdk.utils.CoroutineLoopRunner
import com.google.common.collect.Range
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.math.min


class PlayerImpl : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>, Player, RothkoPlayer {

    internal var recapSlateLoopRunner: CoroutineLoopRunner? = null

    internal var currentSlateModel: SlateModel? = null

    /**
     * Base class of all states used by the Player state machine.
     */
    abstract class PlayerFeatureState(player: PlayerImpl, private val _type: Type) : StateBase<PlayerFeatureState.Type, Triggers.Type>(
        player) {
        override fun getType(): Type {
            return _type
        }

        /**
         * Entry point of every [PlayerFeatureState], called when the state is entered.
         */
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

    private val config: PlayerConfig

    /**
     * Assigned an UninitializedVideoPlayer on unload; it must be assigned before any state that
     * calls it is entered.
     */
    private lateinit var videoPlayer: VideoPlayer

    private val presentationCache: PresentationCache

    /**
     * Multiplayer reporter for Aloysius.
     */
    private val aloysiusMultiplayerReporter: AloysiusMultiplayerReporter

    private val shouldAllowWatchSessionIdReuse: Boolean
    private val videoRenderingSettingsSetOnPresentation: AtomicBoolean
    /**
     * Set when a fatal error is reported. While set, it blocks Play handling, and it is cleared
     * only by an unload that replaces content.
     */
    private var hasFatalErrorBeenReported: AtomicBoolean

    // Flattened period durations in milliseconds.
    private var periodDurationsInMs: List<Range<Long>>

    @JvmField
    val playerImplLogPrefix: String

    private val isAdBreakPlayed: AtomicBoolean

    private val isPlaying: AtomicBoolean

    private val isMultiplayerOpenReported: AtomicBoolean

    /**
     * Holds the last clamped seek target; it is reset to 0 on unload.
     */
    private val seekPosition: AtomicLong

    private val hasPrepared: AtomicBoolean

    private val isStartMicroTraceCalled: AtomicBoolean

    private val isStopMicroTraceCalled: AtomicBoolean

    private val audioFocusFeature: PlayerAudioFocusManager

    @Volatile
    private var zoomLevelInternal: ZoomLevel

    private var isUIPlayerV2: Boolean = false

    private var innerPlayerConstraint: PlayerConstraint

    private var videoSpecification: VideoSpecification? = null

    private var videoOptions: VideoOptions? = null

    private var currentStoragePath: File? = null
    private var cachedVideoPresentation: CachedVideoPresentation? = null
    private var aloysiusPlayerReporter: AloysiusPlayerReporter? = null
    private var videoPresentation: VideoPresentation? = null

    private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null
    private var adPlanUpdateListener: AdPlanUpdateListener? = null
    private var videoRenderingSettings: VideoRenderingSettings? = null

    private var currentPlayerError: PlaybackError? = null
    private var currentContentError: PlaybackError? = null

    private var currentTimeData: TimeData
    private var currentAdPlan: AdPlan
    private var aloysiusErrorEventReporter: AloysiusErrorEventReporter? = null
    private var aloysiusMicroTraceReporter: AloysiusMicroTraceReporter? = null

    /**
     * State entered when playback is requested.
     */
    inner class PlayingState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.PLAYING) {
        override fun enter(trigger: Trigger<Triggers.Type>?) {
            if (trigger !is Triggers.Play) {
                return PlayerDLog.warnf(
                    "$playerImplLogPrefix:Cast error: Trigger cannot be cast to Play")
            }
            // Once a fatal error has been reported, a Play trigger does nothing until an unload
            // resets the flag.
            if (hasFatalErrorBeenReported.get()) return

            videoPresentationEventListener?.let { videoPresentationEventListener ->
                // Aloysius metric report.
                if (!videoPresentationEventListener.isPlaybackOpenReported) {
                    reportPlaybackOpen()
                    if (innerPlayerConstraint.multiplayerState != null &&
                        !isMultiplayerOpenReported.get()
                    ) {
                        reportOnMultiplayerStateChange(null, innerPlayerConstraint.multiplayerState)
                        isMultiplayerOpenReported.set(true)
                    }
                }
            }

            // Reporting above runs even when the video player is not yet initialized; only the
            // actual playback start needs it.
            if (!checkVideoPlayerInitialized()) return

            // Set before the audio focus check so that a play attempt is recorded; the failure
            // path below sets it back to false so that a later seek does not resume playback.
            isPlaying.set(true)
            // When audio focus is required and cannot be obtained, the error is reported to the
            // cached presentation, the media error handler and Aloysius, and playback is not
            // started.
            if (AudioFocusConfig.getInstance().shouldFatalWithoutAudioFocus() && !audioFocusFeature.getAudioFocus()) {
                PlayerDLog.errorf("$playerImplLogPrefix:AudioFocus Error: Unable to get Audio Focus")
                this@PlayerImpl.cachedVideoPresentation?.onError(videoPresentation, StandardErrorCode.AUDIO_FOCUS_UNAVAILABLE)
                this@PlayerImpl.handleMediaError(StandardErrorCode.AUDIO_FOCUS_UNAVAILABLE)
                // Explicitly report the error details.
                aloysiusErrorEventReporter?.reportError("AudioFocus Failure",
                        "Failed to get AudioFocus before playback start",
                        true,
                        PlaybackException(PlaybackException.PlaybackError.AUDIO_FOCUS_UNAVAILABLE,
                                "Failed to get AudioFocus"))
                isPlaying.set(false)
                return
            }

            this@PlayerImpl.cachedVideoPresentation?.reportCacheState()

            // On UIPlayerV2, playback does not start while the recap slate loop is running.
            if (isUIPlayerV2 && recapSlateLoopRunner?.let { it.isLooping() } == true) {
                return
            }

            setRenderingSettingsAndStartPlayback()
        }
    }

    /**
     * State entered when a seek is requested. The requested position is clamped to the playable range.
     */
    inner class SeekingState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.SEEKING) {
        override fun enter(trigger: Trigger<Triggers.Type>?) {
            val seekTrigger = trigger as? Triggers.Seek
                ?: return PlayerDLog.warnf(
                    "$playerImplLogPrefix:Cast error: Trigger cannot be cast to Seek")

            // Seeks that arrive before content is loaded are dropped rather than stored.
            if (!checkVideoPlayerInitialized(false)) {
                PlayerDLog.warnf("$playerImplLogPrefix: Ignoring Seek as videoPlayer is in an uninitialized state")
                return
            }

            // Clamp into the playable range; a missing start counts as 0 and a missing end as
            // Long.MAX_VALUE. With a range of 1000..5000, a request of 7000 becomes 5000 and one
            // of -20 becomes 1000.
            seekPosition.set(min(max(seekTrigger.position,
                                        currentTimeData.playableRange.start ?: 0L),
                                currentTimeData.playableRange.end ?: Long.MAX_VALUE))

            // For epoch time data the absolute seek position is provided directly.
            if (currentTimeData.unit == com.amazon.video.sdk.player.timeline.TimeUnit.EPOCH_MILLIS) {
                videoPlayer.seekToUTC(seekPosition.get())
            } else if (isUIPlayerV2) {
                videoPlayer.seekTo(seekPosition.get(), TimeCodePositionType.RELATIVE_WITH_AUX_MAIN)
            } else {
                videoPlayer.seekTo(seekPosition.get())
            }

            // After a seek the machine returns to the state it was in before: Play if playback was
            // running, Pause otherwise. isPlaying is not changed here, so the earlier intent
            // carries across the seek.
            if (isPlaying.get()) {
                doTrigger(
                    Triggers().Play()
                )
            } else {
                doTrigger(
                    Triggers().Pause()
                )
            }
        }
    }

    /**
     * State entered when the current content is unloaded. It is followed by the Destroyed or the Idle state.
     */
    inner class UnloadingState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.UNLOADING) {
        override fun enter(trigger: Trigger<Triggers.Type>?) {
            val unloadTrigger = trigger as? Triggers.Unload
                ?: return PlayerDLog.warnf(
                    "$playerImplLogPrefix:Cast error: Trigger cannot be cast to Unload")

            // The pool is told about Unloading even when the content is kept, so that every Unload
            // trigger is observed.
            dispatchPlayerToPool(PlayerState.Unloading, playerId, currentContent)

            // The reset below runs only when loaded content is being replaced or cleared.
            // Unloading with the same content, or with nothing loaded, keeps all state and only
            // resets the rendering settings flag.
            if (currentContent != null && currentContent != unloadTrigger.newContent) {
                PlayerDLog.logf("$playerImplLogPrefix: Unloading existing content as it does not match the new content")

                // Interaction stop is reported only when switching to other content; a plain
                // unload with no new content does not report it.
                if (unloadTrigger.newContent != null) {
                    reportInteractionStop()
                }
                periodDurationsInMs = emptyList()
                // Slate state is kept while an internal player transition is in progress.
                if (videoPresentationEventListener == null || videoPresentationEventListener?.isInternalPlayerTransitionTriggered != true) {
                    currentSlateModel = null
                    recapSlateLoopRunner?.stop()
                    recapSlateLoopRunner = null
                }

                val multiplayerState = innerPlayerConstraint.multiplayerState
                multiplayerState
                    ?.let { multiplayerState ->
                        if (multiplayerState.shouldReuseWatchSessionId
                            && shouldAllowWatchSessionIdReuse) {
                            videoPresentationEventListener?.reuseWatchSessionId()
                        }

                        // Exit is reported only if open was reported, so open and exit events stay
                        // paired.
                        if (isMultiplayerOpenReported.get()) {
                            aloysiusMultiplayerReporter.onPlayerExitMultiplayerExperience(
                                mapToReportableExperienceType(multiplayerState.experienceType),
                                mapToReportableViewportPosition(multiplayerState.viewportPosition),
                                multiplayerState.audioFocus,
                                multiplayerState.activeStreamCount,
                                multiplayerState.titleId)
                            isMultiplayerOpenReported.set(false)
                        }

                        // For client-side multiview, the title's watch session id is removed
                        // unless the listener asks to reuse it.
                        if (videoSpecification?.let {
                                it.multiviewType == MultiviewType.CLIENT_SIDE_MULTIVIEW
                            } == true) {
                            if (videoPresentationEventListener?.shouldReuseWatchSessionId() != true) {
                                UserWatchSessionIdManager.getInstance().remove(multiplayerState.titleId, true, false)
                            }
                        }
                    }

                // During a rapid recap on UIPlayerV2, the playback resources and the watch session
                // id are kept for the content that follows.
                if (!isUIPlayerV2 || !isInRapidRecap()) {
                    currentContent?.let { content ->
                        removeFromForwardingPlaybackResourcesCache(getPlaybackResourcesData(content))
                        // Watch session ids are removed here only outside multiplayer; the
                        // multiplayer case is handled in the block above.
                        if (AloysiusConfig.getInstance().shouldRemoveUserWatchSessionIdAtUnload()
                            && multiplayerState == null) {
                            UserWatchSessionIdManager.getInstance().remove(content.titleId, false, content.videoType.isTrailer)
                        }
                    }
                    currentPlaybackResources = null
                }

                currentPlayerError = null
                currentContentError = null
                hasFatalErrorBeenReported.set(false)
                aloysiusPlayerReporter = null
                currentContent = null

                cachedVideoPresentation = null
                videoPresentation = null
                adPlanUpdateListener = null
                // The placeholder player makes checkVideoPlayerInitialized fail, so later Play or
                // Seek triggers are ignored until new content is loaded.
                videoPlayer = UninitializedVideoPlayer()
                currentTimeline = TimelineImpl()
                currentTimeData = TimeDataImpl(position = 0L)
                // videoSpecification must still be set at this point; it is cleared only after the
                // destroy call. A null value here throws.
                presentationCache.destroyPresentationAsync(videoSpecification!!, false, playerId)
                // Notify the listener that the presentation is being destroyed.
                videoPresentationEventListener?.onPresentationDestroyTriggered()
                videoSpecification = null
                videoOptions = null
                currentStoragePath = null
                currentAdPlan = EmptyAdPlan.INSTANCE

                // Rendering settings, zoom and stream intent survive a plain unload to Idle, so
                // the next content keeps them. They are reset only when the player is being
                // destroyed.
                if (unloadTrigger.isDestroyed) {
                    videoRenderingSettings = VideoRenderingSettings()
                    zoomLevelInternal = ZoomLevel.Native
                    streamIntent = StreamIntent.Engaged
                }

                isAdBreakPlayed.set(false)
                seekPosition.set(0L)
                isPlaying.set(false)
                hasPrepared.set(false)
                aloysiusMicroTraceReporter = null
                isStartMicroTraceCalled.set(false)
                isStopMicroTraceCalled.set(false)
                terminatePlayerFeatures()
            }

            // Rendering settings have to be applied again to the next presentation.
            videoRenderingSettingsSetOnPresentation.set(false)

            // The isDestroyed flag on the trigger decides whether the next state is Destroyed or
            // Idle.
            if (unloadTrigger.isDestroyed) {
                doTrigger(Triggers().Destroy())
            } else {
                doTrigger(
                    Triggers().Idle()
                )
            }
        }
    }
}
