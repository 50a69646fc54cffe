package com.amazon.video.sdk.player

import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.ads.AdBreak
import com.amazon.avod.media.ads.AdClip
import com.amazon.avod.media.ads.AdEnabledVideoEventListener
import com.amazon.avod.media.ads.AdError
import com.amazon.avod.media.ads.AdPlan
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener
import com.amazon.avod.media.events.AloysiusCyclicEventMasterController
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.playback.AudioTrackChangeListener
import com.amazon.avod.playback.BufferingAnalysis
import com.amazon.avod.playback.PlaybackBufferEventType
import com.amazon.avod.playback.PlaybackContentEventListener
import com.amazon.avod.playback.PlaybackEventContext
import com.amazon.avod.playback.PlaybackSessionBufferEventListener
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.player.timeline.TimelineDelegate
import com.amazon.video.sdk.utils.CoroutineLoopRunner
import com.google.common.base.Optional
import com.google.common.collect.Range
import java.util.concurrent.atomic.AtomicBoolean

// This file shows part of the PlayerImpl class: its nested state, enum and listener types,
// which wire player, ad, audio track, content and buffer callbacks back to the player.
// Members of the class declared in other parts that this code uses:
//   private fun checkVideoPlayerInitialized(isFatal: Boolean): Boolean
//   private val playbackResources: PlaybackResourcesInterface
//   fun initializeTimeData(position: Long, reset: Boolean), both parameters with defaults
//   private fun postToExecutor(command: Runnable)
//   private fun reportStallEvent(type: PlaybackBufferEventType, playbackEventContext: PlaybackEventContext, bufferingAnalysis: BufferingAnalysis?)
//   private fun setCurrentTimeline(value: Timeline)
//   fun doTriggerAsync(trigger: Trigger<Triggers.Type>)
//   internal fun getCurrentContent(): ContentConfig
//   var externalPlaybackState: ClientPlaybackState
//   fun <E : PlayerEvent> onPlayerEvent(playerEvent: E, playbackEventListenerSet: Set<EventListener<E>>, playbackEventOneTimeListenerSet: Set<EventListener<E>>)
//   val streamFeature: StreamFeatureImpl
class PlayerImpl : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), Player,
    RothkoPlayer {
    /**
     * Indicates which playback state the client believes the player is in.
     */
    enum class ClientPlaybackState {
        Uninitialized,
        Playing,
        Pausing,
        Paused,
    }

    private var isUIPlayerV2 = false
    internal var recapSlateLoopRunner: CoroutineLoopRunner? = null
    private lateinit var videoPlayer: VideoPlayer
    private lateinit var timelineDelegate: TimelineDelegate
    private lateinit var aloysiusCyclicEventMasterController: AloysiusCyclicEventMasterController
    private var shouldVerifyIfPlayerInitialized: Boolean = false
    private var shouldReportStallEventInPlayerSdk: Boolean = false

    private lateinit var periodDurationsInMs: List<Range<Long>>

    internal lateinit var isContentAfterSlateReady: AtomicBoolean

    /**
     * The current content's timeline.
     */
    private lateinit var currentTimeline: Timeline

    lateinit var playerImplLogPrefix: String

    private val isAdBreakPlayed = AtomicBoolean()
    private val isPlaying = AtomicBoolean()

    private lateinit var playbackStateChangeEventListenerSet: Set<@JvmSuppressWildcards EventListener<PlayerEvent.PlaybackStateChange>>

    private lateinit var playbackStateChangeOneTimeEventListenerSet: Set<@JvmSuppressWildcards EventListener<PlayerEvent.PlaybackStateChange>>

    internal lateinit var playbackContentStateChangeEventListenerSet: Set<@JvmSuppressWildcards EventListener<PlayerEvent.ContentStateChange>>

    internal lateinit var playbackContentStateChangeOneTimeEventListenerSet: Set<@JvmSuppressWildcards EventListener<PlayerEvent.ContentStateChange>>

    private lateinit var playbackTimelineChangeEventListenerSet: Set<@JvmSuppressWildcards EventListener<PlayerEvent.TimelineChange>>

    private lateinit var playbackTimelineChangeOneTimeEventListenerSet: Set<@JvmSuppressWildcards EventListener<PlayerEvent.TimelineChange>>

    private val updateCurrentTimelineItemIndex = AtomicBoolean()

    private var videoPresentation: VideoPresentation? = null

    private var adPlanUpdateListener: AdPlanUpdateListener? = null

    private var currentContentState: ContentState? = null

    private var currentAdPlan: AdPlan? = null

    private var currentAdClip: AdClip? = null

    /**Listeners for PlaybackContentEvents */
    inner class PlaybackContentStateChangeEventListenerImpl :
        PlaybackContentEventListener by AbstractPlaybackContentEventListener {

        override fun onContentMetadataAvailable(
            availableVideoResolutions: Array<VideoResolution>?,
            videoFramerateFps: Double
        ) {
            // Waiting is reported only while content is not already Ready. A metadata event that
            // arrives during playback must not move the content state backwards.
            if (currentContentState != ContentState.Ready) {
                recapSlateLoopRunner?.let {
                    // While the recap slate loops, the slate owns the content state, so a Waiting
                    // here would contradict it.
                    if (it.isLooping()) {
                        // Return if we get onContentMetadataAvailable() event in slate mode.
                        return
                    }
                }
                onPlayerEvent(
                    PlayerEvent.ContentStateChange(ContentState.Waiting),
                    playbackContentStateChangeEventListenerSet,
                    playbackContentStateChangeOneTimeEventListenerSet
                )
            }
        }
    }

    /**Listener for ad events*/
    inner class PlaybackAdEventListener :
        AdEnabledVideoEventListener by AbstractAdEnabledVideoEventListener {
        private var isSubtitlesEnabled = false
        override fun onBeginAdBreak(adBreak: AdBreak) {
            //Resume playback as we have reached an ad break.
            doTriggerAsync(Triggers().Play())
            isAdBreakPlayed.set(adBreak.isPlayed)
            // The caption state is captured before ads start, so it can be restored when the break
            // ends. A later break overwrites it.
            isSubtitlesEnabled =
                streamFeature.getTimedTextStreams()?.isShowingCaptions ?: false
            if (isSubtitlesEnabled) {
                streamFeature.getTimedTextStreams()?.showCaptions(false)
            }
            aloysiusCyclicEventMasterController.onPlaybackStarted()
        }

        override fun onEndAdBreak(adBreak: AdBreak) {
            // if subtitle(s) were ON before ads started playing then resume it again.
            onAdBreakEnd()
        }

        /**
         * A failed break restores captions the same way a break that ends normally does.
         */
        override fun onAdBreakError(adBreak: AdBreak, error: AdError) {
            onAdBreakEnd()
        }

        /**
         * Captions are turned back on only if they were showing when the break began. If they were
         * off, they stay off.
         */
        private fun onAdBreakEnd() {
            if (isSubtitlesEnabled) {
                streamFeature.getTimedTextStreams()?.showCaptions(true)
            }
        }

        override fun onBeginAdClip(adClip: AdClip) {
            currentAdClip = adClip
            // This flags that the current timeline item index has changed because a new ad clip
            // began.
            updateCurrentTimelineItemIndex.set(true)
            //Update timeData on AdClip change
            initializeTimeData()
        }

        override fun onEndAdClip(adClip: AdClip) {
            currentAdClip = null
        }

        /**
         * A failed clip clears the current clip the same way a clip that ends normally does, so a
         * stale clip is never kept.
         */
        override fun onAdClipError(adClip: AdClip, error: AdError) {
            currentAdClip = null
        }
    }

    /**Listener for ad plan updates*/
    inner class PlaybackAdPlanUpdateListener : AdPlanUpdateListener {
        override fun onPlanUpdated(plan: AdPlan) {
            postToExecutor {
                PlayerDLog.logf(playerImplLogPrefix + " PlaybackAdPlanUpdateListener.onPlanUpdated")

                // When this check is enabled, updates that arrive while the video player is still
                // uninitialized are skipped. They are not queued, so they are lost. The check is
                // non-fatal, so it only logs.
                if (shouldVerifyIfPlayerInitialized) {
                    PlayerDLog.logf(playerImplLogPrefix + " checking for UninitializedVideoPlayer")
                    if (!checkVideoPlayerInitialized(isFatal = false)) {
                        PlayerDLog.logf(
                            playerImplLogPrefix + " Player is an UninitializedVideoPlayer. Skipping onPlanUpdated"
                        )
                        return@postToExecutor
                    }
                }
                // Plan updates are posted to the executor, so a listener that has since been
                // replaced can still deliver. Only the listener currently held in
                // adPlanUpdateListener may change the ad plan or the timeline.
                if (adPlanUpdateListener != this@PlaybackAdPlanUpdateListener) {
                    PlayerDLog.warnf(
                        "${this@PlayerImpl}:PlaybackAdPlanUpdateListener ignoring onPlanUpdated as listener is not attached to player"
                    )
                    return@postToExecutor
                }
                // A plan without playable ads is dropped: currentAdPlan keeps its previous value
                // and the timeline is left as it is.
                if (plan.hasPlayableAds()) {
                    currentAdPlan = plan
                    // With a single timeline item, rebuild the timeline to include the ad plan.
                    if (currentTimeline.items.size == 1) {
                        setCurrentTimeline(
                            timelineDelegate.updateTimeline(
                                videoPresentation,
                                currentAdPlan,
                                periodDurationsInMs,
                                playbackResources,
                                getCurrentContent()
                            )
                        )
                        // Time data is reset with its default arguments because the item layout
                        // has just changed under the player. Listeners are told after that, so
                        // they read the new timeline together with time data that matches it.
                        initializeTimeData()
                        onPlayerEvent(
                            PlayerEvent.TimelineChange(timeline = currentTimeline),
                            playbackTimelineChangeEventListenerSet,
                            playbackTimelineChangeOneTimeEventListenerSet
                        )
                    }
                }
            }
        }

        override fun onTimelineUpdated() {
            postToExecutor {
                PlayerDLog.logf(playerImplLogPrefix + " PlaybackAdPlanUpdateListener.onTimelineUpdated")

                // Same gate as in onPlanUpdated: while the video player is uninitialized, the
                // timeline update is dropped, not deferred.
                if (shouldVerifyIfPlayerInitialized) {
                    PlayerDLog.logf(playerImplLogPrefix + " checking for UninitializedVideoPlayer")
                    if (!checkVideoPlayerInitialized(isFatal = false)) {
                        PlayerDLog.logf(
                            playerImplLogPrefix + " Player is an UninitializedVideoPlayer. Skipping onTimelineUpdated"
                        )
                        return@postToExecutor
                    }
                }
                if (adPlanUpdateListener != this@PlaybackAdPlanUpdateListener) {
                    PlayerDLog.warnf(
                        "${this@PlayerImpl}:PlaybackAdPlanUpdateListener ignoring onTimelineUpdated as listener is not attached to player"
                    )
                    return@postToExecutor
                }
                setCurrentTimeline(
                    timelineDelegate.updateTimeline(
                        videoPresentation,
                        currentAdPlan,
                        periodDurationsInMs,
                        playbackResources,
                        getCurrentContent()
                    )
                )
                // Unlike onPlanUpdated, the timeline is rebuilt every time, and time data is
                // re-anchored at the player's current absolute position. That keeps playback where
                // it is relative to the new item layout.
                initializeTimeData(videoPlayer.getCurrentAbsolutePosition())
                onPlayerEvent(
                    PlayerEvent.TimelineChange(timeline = currentTimeline),
                    playbackTimelineChangeEventListenerSet,
                    playbackTimelineChangeOneTimeEventListenerSet
                )
            }
        }
    }

    /*
     * States for the nested Player FSM.
     */
    abstract class PlayerFeatureState(player: PlayerImpl, private val _type: PlayerFeatureState.Type) :
        StateBase<PlayerFeatureState.Type, Triggers.Type>(player) {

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

        override fun getType(): Type = _type
        abstract override fun enter(trigger: Trigger<Triggers.Type>)
    }

    inner class PausedState(player: PlayerImpl) :
        PlayerFeatureState(player, PlayerFeatureState.Type.PAUSED) {

        override fun enter(trigger: Trigger<Triggers.Type>) {
            // Only a Pause trigger is acted on. Any other trigger leaves the state entered but
            // does nothing, not even clear isPlaying.
            if (trigger !is Triggers.Pause) {
                PlayerDLog.warnf("${this@PlayerImpl}:Cast error: Trigger cannot be cast to Pause")
                return
            }

            // isPlaying is cleared before the initialization check. Even a pause that is ignored
            // marks the player as not playing.
            isPlaying.set(false)

            if (!checkVideoPlayerInitialized(isFatal = false)) {
                PlayerDLog.warnf("${this@PlayerImpl}: Ignoring Pause as videoPlayer is in an uninitialized state")
                return
            }

            // The state is set to Pausing, not Paused. This records that a pause was requested
            // before videoPlayer.pause() has taken effect.
            externalPlaybackState = ClientPlaybackState.Pausing
            videoPlayer.pause()
        }
    }

    inner class PlaybackSessionBufferEventListenerImpl :
        PlaybackSessionBufferEventListener by AbstractPlaybackSessionBufferEventListener {
        override fun onBufferStart(
            type: PlaybackBufferEventType,
            playbackEventContext: PlaybackEventContext,
            bufferingAnalysis: BufferingAnalysis?
        ) {
            // Waiting is suppressed only while a recap slate is actively looping. With no runner,
            // or a runner that has stopped, buffering is reported.
            if (recapSlateLoopRunner == null || recapSlateLoopRunner?.isLooping() == false) {
                onPlayerEvent(
                    PlayerEvent.ContentStateChange(ContentState.Waiting),
                    playbackContentStateChangeEventListenerSet,
                    playbackContentStateChangeOneTimeEventListenerSet
                )
            }
            // The stall is reported whether or not Waiting was emitted above.
            if (shouldReportStallEventInPlayerSdk) {
                reportStallEvent(type, playbackEventContext, bufferingAnalysis)
            }
        }

        override fun onBufferEnd(type: PlaybackBufferEventType?, playbackEventContext: PlaybackEventContext?) {
            // Under UI player v2, the end of buffering during a looping slate is only recorded in
            // isContentAfterSlateReady. Ready is not emitted until the slate stops looping.
            if (isUIPlayerV2) {
                recapSlateLoopRunner?.let {
                    if (it.isLooping()) {
                        // Content is ready while the recap slate is still looping.
                        isContentAfterSlateReady.set(true)
                        return
                    }
                }
            }
            onPlayerEvent(
                PlayerEvent.ContentStateChange(ContentState.Ready),
                playbackContentStateChangeEventListenerSet,
                playbackContentStateChangeOneTimeEventListenerSet
            )
        }
    }

    inner class PlaybackAudioTrackChangeListenerImpl : AudioTrackChangeListener {
        override fun onAudioTrackChangeStarted(
            currentTrackId: Optional<String>,
            desiredTrackId: Optional<String>
        ) {
            // A track change is reported as Waiting until it completes.
            onPlayerEvent(
                PlayerEvent.ContentStateChange(ContentState.Waiting),
                playbackContentStateChangeEventListenerSet,
                playbackContentStateChangeOneTimeEventListenerSet
            )
        }

        override fun onAudioTrackChangeCompleted(status: AudioTrackChangeListener.Status) {
            onPlayerEvent(
                PlayerEvent.ContentStateChange(ContentState.Ready),
                playbackContentStateChangeEventListenerSet,
                playbackContentStateChangeOneTimeEventListenerSet
            )

            // While the track changes, Waiting and then Ready are reported whatever the status is.
            // A client that was Paused is then resumed and told it is Playing. Clients in any
            // other state keep their playback state.
            if (externalPlaybackState == ClientPlaybackState.Paused) {
                // Resume playback now that the audio track change has completed
                doTriggerAsync(Triggers().Play())
                onPlayerEvent(
                    PlayerEvent.PlaybackStateChange(PlaybackState.Playing),
                    playbackStateChangeEventListenerSet,
                    playbackStateChangeOneTimeEventListenerSet
                )
                // This is set after the Playing event is dispatched, so listeners run while
                // externalPlaybackState still reads Paused.
                externalPlaybackState = ClientPlaybackState.Playing
            }
        }
    }
}
