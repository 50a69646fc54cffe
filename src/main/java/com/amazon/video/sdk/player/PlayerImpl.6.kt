package com.amazon.video.sdk.player

import android.content.Context
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter
import com.amazon.avod.playback.sye.SyeVideoPlayer
import com.amazon.avod.playbackresourcev2.SlateModel
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.multiplayer.OperationType
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.player.PlayerEvent.ContentError
import com.amazon.video.sdk.player.PlayerEvent.ContentStateChange
import com.amazon.video.sdk.player.PlayerEvent.LiveEventEnded
import com.amazon.video.sdk.player.PlayerEvent.LoopingModeChange
import com.amazon.video.sdk.player.PlayerEvent.PlaybackStateChange
import com.amazon.video.sdk.player.PlayerEvent.PlayerError
import com.amazon.video.sdk.player.PlayerEvent.TimeDataChange
import com.amazon.video.sdk.player.PlayerEvent.TimelineChange
import com.amazon.video.sdk.player.PlayerEvent.TimelineEnded
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.stream.EventListener as StreamEventListener
import com.amazon.video.sdk.stream.StreamEvent
import com.amazon.video.sdk.stream.StreamEvent.ActiveVariantChange
import com.amazon.video.sdk.stream.VideoVariant
import com.amazon.video.sdk.utils.CoroutineLoopRunner
import com.google.common.collect.Lists
import java.util.concurrent.atomic.AtomicBoolean

class PlayerImpl(
    appContext: Context,
    initialConfig: PlayerConfig
) : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(),
    Player,
    RothkoPlayer {

    private var isRothkoUI = false
    internal var recapSlateLoopRunner: CoroutineLoopRunner? = null
    internal var currentSlateModel: SlateModel? = null
    private lateinit var videoPlayer: VideoPlayer
    private lateinit var playerDispatcher: PlayerDispatcher
    private var isSDKPlayer = false
    private var isSequentialPlayerOperationEnabled = false
    private var shouldAllowWatchSessionIdReuse = false
    private lateinit var videoRenderingSettingsSetOnPresentation: AtomicBoolean

    abstract class PlayerFeatureState(player: PlayerImpl, private val _type: Type) :
        StateBase<PlayerFeatureState.Type, Triggers.Type>(player) {

        override fun getType(): Type = _type

        abstract override fun enter(trigger: Trigger<Triggers.Type>)

        enum class Type {
            IDLE, LOADING, PLAYING, PAUSED, SEEKING, UNLOADING, DESTROYED, ERROR, BLOCKED
        }
    }

    lateinit var playerImplLogPrefix: String

    private lateinit var playbackStateChangeEventListenerSet: MutableSet<EventListener<PlaybackStateChange>>
    internal lateinit var playbackContentStateChangeEventListenerSet: MutableSet<EventListener<ContentStateChange>>
    private lateinit var playbackTimeDateChangeEventListenerSet: MutableSet<EventListener<TimeDataChange>>
    private lateinit var playerErrorEventListenerSet: MutableSet<EventListener<PlayerError>>
    private lateinit var contentErrorEventListenerSet: MutableSet<EventListener<ContentError>>
    private lateinit var playbackTimelineChangeEventListenerSet: MutableSet<EventListener<TimelineChange>>
    private lateinit var playbackTimelineEndedEventListenerSet: MutableSet<EventListener<TimelineEnded>>

    internal lateinit var playbackQualityChangedEventListenerSet: MutableSet<StreamEventListener<ActiveVariantChange>>
    internal lateinit var playbackQualityChangedOneTimeEventListenerSet: MutableSet<StreamEventListener<ActiveVariantChange>>

    private lateinit var liveEventEndedEventListenerSet: MutableSet<EventListener<LiveEventEnded>>
    private lateinit var loopingModeChangeEventListenerSet: MutableSet<EventListener<LoopingModeChange>>

    private lateinit var innerPlayerConstraint: PlayerConstraint
    private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null
    private var currentContent: ContentConfig? = null
    private var currentPlaybackState: PlaybackState? = null
    private var currentContentState: ContentState? = null
    internal var currentContentStateChangeContext: ContentStateChangeContext? = null
    private var currentVideoQuality: VideoVariant? = null
    private lateinit var currentTimeData: TimeData
    private var aloysiusPlaybackReporter: AloysiusPlaybackReporter? = null
    private var aloysiusInteractionReporter: AloysiusInteractionReporter? = null

    override fun isPlaybackRateAdjustmentSupported(): Boolean {
        // videoType is read only after the player is known to be initialized and content is
        // present. Live content never allows rate changes, whatever the controller reports.
        return (checkVideoPlayerInitialized(false)
                && currentContent != null && currentContent!!.videoType != null
                && !currentContent!!.videoType.isLive
                && videoPlayer.playbackExperienceController.isPlaybackSpeedAdjustmentSupported)
    }

    override fun isVideoTrackRecreationSupported(): Boolean {
        return (checkVideoPlayerInitialized(false)
                && currentContent != null && currentContent!!.videoType != null
                && !currentContent!!.videoType.isLive
                && videoPlayer.playbackExperienceController.isVideoTrackRecreationSupported)
    }

    override fun isMultiviewSupported(): Boolean {
        // This is true only for the Sye player implementation. It reads videoPlayer directly,
        // which throws if that property has not been initialized yet.
        return videoPlayer is SyeVideoPlayer
    }

    override fun load(content: ContentConfig) {
        SDKPlayerLogger.log("load(%s)", content)

        // Live content is always rejected here, so it never reaches loadAction or the dispatcher.
        if (content.videoType.isLive) {
            PlayerDLog.warnf("$playerImplLogPrefix:Ignoring load call for live content.")
            return
        }

        // Reloading content equal to the current one is a no-op, so no new load action is queued
        // or run.
        if (content.equals(currentContent)) {
            PlayerDLog.warnf("$playerImplLogPrefix:Ignoring load call for same content.")
            return
        }

        // When sequential operations are on, the load goes through the dispatcher queue so it is
        // ordered with other player operations. Otherwise it runs immediately on the calling
        // thread.
        if (isSequentialPlayerOperationEnabled) {
            playerDispatcher.enqueuePlayerAction(this, OperationType.LOAD, content, null, ::loadAction)
        } else {
            loadAction(content, null)
        }
    }

    /**
     * Removal hits both the persistent and the one-time set, so a callback registered through
     * either on or once is detached. Other stream event classes are ignored silently.
     */
    override fun <S : StreamEvent> off(event: Class<S>, callback: StreamEventListener<S>) {
        if (event == ActiveVariantChange::class.java) {
            playbackQualityChangedEventListenerSet.remove(callback as StreamEventListener<ActiveVariantChange>)
            playbackQualityChangedOneTimeEventListenerSet.remove(callback as StreamEventListener<ActiveVariantChange>)
        }
    }

    /**
     * Unknown event classes are ignored without error. The sets determine duplicate registration,
     * so adding the same callback twice delivers it once.
     */
    override fun <E : PlayerEvent> on(event: Class<E>, callback: EventListener<E>) {
        if (event == PlaybackStateChange::class.java) {
            playbackStateChangeEventListenerSet.add(callback as EventListener<PlaybackStateChange>)
        } else if (event == ContentStateChange::class.java) {
            playbackContentStateChangeEventListenerSet.add(callback as EventListener<ContentStateChange>)
        } else if (event == TimeDataChange::class.java) {
            playbackTimeDateChangeEventListenerSet.add(callback as EventListener<TimeDataChange>)
        } else if (event == PlayerError::class.java) {
            playerErrorEventListenerSet.add(callback as EventListener<PlayerError>)
        } else if (event == ContentError::class.java) {
            contentErrorEventListenerSet.add(callback as EventListener<ContentError>)
        } else if (event == TimelineChange::class.java) {
            playbackTimelineChangeEventListenerSet.add(callback as EventListener<TimelineChange>)
        } else if (event == TimelineEnded::class.java) {
            playbackTimelineEndedEventListenerSet.add(callback as EventListener<TimelineEnded>)
        } else if (event == LiveEventEnded::class.java) {
            liveEventEndedEventListenerSet.add(callback as EventListener<LiveEventEnded>)
        } else if (event == LoopingModeChange::class.java) {
            loopingModeChangeEventListenerSet.add(callback as EventListener<LoopingModeChange>)
        }
    }

    /**
     * Deduplicates content state, playback state and time data against the cached values before
     * fanning the event out. It delivers to persistent listeners first, then one-time listeners.
     */
    fun <E : PlayerEvent> onPlayerEvent(
        playerEvent: E, playbackEventListenerSet: MutableSet<EventListener<E>>,
        playbackEventOneTimeListenerSet: MutableSet<EventListener<E>>
    ) {
        // Exact class equality is used, so a subclass of these event types skips deduplication and
        // is delivered every time. The cached values are updated before listeners run, so a
        // listener reading state sees the new values.
        if (playerEvent::class.java == ContentStateChange::class.java) {
            val contentStateChangeEvent: ContentStateChange = playerEvent as ContentStateChange

            // Blocked is always forwarded even when it repeats, so listeners see every Blocked
            // event. Any other state is dropped only when both the state and its context match the
            // last forwarded pair. A changed context alone is still delivered.
            if (contentStateChangeEvent.contentState != ContentState.Blocked && currentContentState == contentStateChangeEvent.contentState &&
                currentContentStateChangeContext == contentStateChangeEvent.contentStateChangeContext
            ) {
                PlayerDLog.logf(
                    "$playerImplLogPrefix:Ignoring ContentStateChangeEvent %s, there is no change in the current state",
                    currentContentState
                )
                // Skip only when the recap slate loop is running, the new state is Waiting, and
                // the slate's maximum display time in milliseconds still exceeds the loop's
                // elapsed time. For example, a 30 second maximum gives 30000 ms, so a Waiting
                // event at 12000 ms elapsed is dropped. With no slate model the limit falls to 0,
                // so nothing is dropped.
                return
            } else if ((recapSlateLoopRunner?.isLooping
                    ?: false) && (contentStateChangeEvent.contentState == ContentState.Waiting) && (currentSlateModel?.maxDisplayDurationInSeconds?.times(
                    1000L
                )?.toLong() ?: 0L) > (recapSlateLoopRunner?.elapsedDurationInMs
                    ?: 0L)
            ) {
                // Waiting states are ignored while the recap slate is still within its maximum display duration
                PlayerDLog.logf(
                    "$playerImplLogPrefix:Ignoring ContentStateChangeEvent %s during rapid recap looper, there is no change in the current state",
                    currentContentState
                )
                return
            } else {
                currentContentState = contentStateChangeEvent.contentState
                currentContentStateChangeContext = contentStateChangeEvent.contentStateChangeContext
            }
        } else if (playerEvent::class.java == PlaybackStateChange::class.java) {
            val playbackStateChangeEvent: PlaybackStateChange = playerEvent as PlaybackStateChange

            if (currentPlaybackState == playbackStateChangeEvent.playbackState) {
                PlayerDLog.logf(
                    "$playerImplLogPrefix:Ignoring PlaybackStateChangeEvent %s, there is no change in the current state",
                    currentPlaybackState
                )
                return
            } else {
                currentPlaybackState = playbackStateChangeEvent.playbackState
            }
        } else if (playerEvent::class.java == TimeDataChange::class.java) {
            val timeDataChangeEvent: TimeDataChange = playerEvent as TimeDataChange

            // The event is ignored only when both position and timeline item index are unchanged.
            // Either one changing replaces the whole cached TimeData. currentTimeData must be
            // initialized before the first TimeDataChange arrives, or the read here throws.
            if (timeDataChangeEvent.timeData.currentPosition == currentTimeData.currentPosition &&
                timeDataChangeEvent.timeData.currentTimelineItemIndex == currentTimeData.currentTimelineItemIndex
            ) {
                PlayerDLog.devf(
                    "$playerImplLogPrefix:Ignoring TimeDataChange, there is no change in the PlayerPosition: %s and TimelineItemIndex: %s",
                    currentTimeData.currentPosition,
                    currentTimeData.currentTimelineItemIndex
                )
                return
            } else {
                val oldTimelineItemIndex: Long = currentTimeData.currentTimelineItemIndex
                val newTimelineItemIndex: Long = timeDataChangeEvent.timeData.currentTimelineItemIndex
                if (newTimelineItemIndex != oldTimelineItemIndex) {
                    PlayerDLog.logf("$playerImplLogPrefix:currentTimelineItemIndex updated from $oldTimelineItemIndex to $newTimelineItemIndex")
                }
                currentTimeData = timeDataChangeEvent.timeData
            }
        }

        // Send the Player Event to the Listener Set
        synchronized(playbackEventListenerSet) {
            // Listeners run on a snapshot copy, so one that calls on or off during delivery does
            // not disturb this iteration. The set's monitor is still held while each callback
            // runs.
            val listenerSetIterator: Iterator<EventListener<E>> =
                Lists.newArrayList<EventListener<E>>(playbackEventListenerSet.iterator()).iterator()
            while (listenerSetIterator.hasNext()) {
                (listenerSetIterator.next() as EventListener<E>).on(playerEvent)
            }
        }

        // Synchronize to remove the one-time listener in a thread-safe manner
        synchronized((playbackEventOneTimeListenerSet)) {
            // Every one-time listener registered when the snapshot was taken is called once, then
            // the whole set is cleared under the same lock. A listener added from inside a
            // callback is therefore also cleared without being called.
            val oneTimeListeners: Iterator<EventListener<E>> =
                Lists.newArrayList<EventListener<E>>(playbackEventOneTimeListenerSet.iterator()).iterator()
            while (oneTimeListeners.hasNext()) {
                val listener = oneTimeListeners.next()
                listener.on(playerEvent)
            }
            // If a callback throws, clear is never reached and the remaining one-time listeners
            // stay registered for the next event.
            playbackEventOneTimeListenerSet.clear()
        }
    }

    fun <S : StreamEvent> onStreamEvent(
        streamEvent: S,
        playbackQualityChangeEventListenerSet: MutableSet<StreamEventListener<S>>,
        playbackQualityOneTimeChangeEventListenerSet: MutableSet<StreamEventListener<S>>
    ) {
        // Only a VideoVariant updates currentVideoQuality. Other variant kinds are still delivered
        // to listeners, but they leave the cached quality as it was.
        if (streamEvent is ActiveVariantChange) {
            val activeVariantChange: ActiveVariantChange = streamEvent
            if (activeVariantChange.variant is VideoVariant) {
                currentVideoQuality = activeVariantChange.variant as VideoVariant
            }
        }

        // Synchronize to iterate over the listener set in a thread-safe manner
        synchronized((playbackQualityChangeEventListenerSet)) {
            val listenerSetIterator: Iterator<StreamEventListener<S>> =
                Lists.newArrayList<StreamEventListener<S>>(playbackQualityChangeEventListenerSet.iterator())
                    .iterator()
            while (listenerSetIterator.hasNext()) {
                (listenerSetIterator.next() as StreamEventListener<S>).on(streamEvent)
            }
        }

        // Synchronize to remove the one-time listener in a thread-safe manner
        synchronized((playbackQualityOneTimeChangeEventListenerSet)) {
            val oneTimeListeners: Iterator<StreamEventListener<S>> =
                Lists.newArrayList<StreamEventListener<S>>(
                    playbackQualityOneTimeChangeEventListenerSet.iterator()
                ).iterator()
            while (oneTimeListeners.hasNext()) {
                val listener = oneTimeListeners.next()
                listener.on(streamEvent)
            }
            // As with player events, one-time stream listeners fire once and are dropped together
            // after the snapshot is delivered.
            playbackQualityOneTimeChangeEventListenerSet.clear()
        }
    }

    override fun <S : StreamEvent> once(event: Class<S>, callback: StreamEventListener<S>) {
        if (event == ActiveVariantChange::class.java) {
            playbackQualityChangedOneTimeEventListenerSet.add(callback as StreamEventListener<ActiveVariantChange>)
        }
    }

    override fun pause() {
        SDKPlayerLogger.log("pause()")
        reportEvent(AloysiusInteractionReporter.Type.Pause)
        doTriggerAsync(Triggers().Pause())
    }

    override fun play() {
        SDKPlayerLogger.log("play()")
        reportInteractionPlay()
        doTriggerAsync(Triggers().Play())
    }

    ///// Aloysius Surrogate Reporters /////
    fun reportEvent(type: AloysiusInteractionReporter.Type, cause: AloysiusInteractionReporter.Cause? = null) {
        // Without an interaction reporter, the call is a silent no-op and nothing is logged.
        val interactionReporter: AloysiusInteractionReporter = aloysiusInteractionReporter ?: return
        interactionReporter.reportEvent(type, AloysiusInteractionReporter.Source.PlayerSDK, null, cause)
        PlayerDLog.logf("$playerImplLogPrefix:Logged Aloysius Sdk Interaction of type $type, with Cause $cause")
    }

    fun reportInteractionPlay() {
        // Autoplay is reported only when the current content explicitly lists the Autoplay
        // experience. Null content or a null experience list counts as a customer play.
        val cause: AloysiusInteractionReporter.Cause =
            if (this.currentContent?.playbackExperiences?.contains(PlaybackExperience.Autoplay) == true) {
                AloysiusInteractionReporter.Cause.Autoplay
            } else {
                AloysiusInteractionReporter.Cause.Customer
            }
        reportEvent(AloysiusInteractionReporter.Type.Play, cause)
    }

    fun reportInteractionStop() {
        // A stop is reported only once rendering settings were applied on presentation, so there
        // is no stop for playback that never presented.
        if (videoRenderingSettingsSetOnPresentation.get()) {
            reportEvent(AloysiusInteractionReporter.Type.Stop, AloysiusInteractionReporter.Cause.Customer)
        }
    }

    fun reportPlaybackExit() {
        val reporter: AloysiusPlaybackReporter?
        val videoPresentationEventListenerRegisteredOnVideoPlayer = videoPresentationEventListener
        // Exit is handled only after playback open was reported, which keeps open and exit events
        // paired.
        if (videoPresentationEventListenerRegisteredOnVideoPlayer != null
            && videoPresentationEventListenerRegisteredOnVideoPlayer.isPlaybackOpenReported) {
            // Check if we need to reuse the watchSessionId
            if (innerPlayerConstraint.multiplayerState?.shouldReuseWatchSessionId == true &&
                shouldAllowWatchSessionIdReuse == true
            ) {
                videoPresentationEventListener?.reuseWatchSessionId()
            } else if (isSDKPlayer || isRothkoUI || isInMultiview) {
                reporter = aloysiusPlaybackReporter
                if (reporter != null) {
                    // The stop event is sent before the exit, and the listener is told the exit
                    // was reported so it can track that state.
                    reporter.handlePlaybackStopEvent(null)
                    reporter.reportPlaybackExit(null)
                    videoPresentationEventListener?.onPlaybackExitReported()
                    PlayerDLog.logf("$playerImplLogPrefix:Logged Aloysius Sdk Playback event of type Exit")
                }
            }
        }
    }
}
