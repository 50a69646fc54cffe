package com.amazon.video.sdk.player

import com.amazon.avod.core.CachedPresentationCallback
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.playback.RendererLoopingMode
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.multiplayer.OperationType
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.pauseads.PauseAdsPlayerFeatureImpl
import com.amazon.video.sdk.player.playlist.PlaylistFeatureImpl
import com.amazon.video.sdk.player.reporting.ReportingFeatureImpl
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.player.videopreviewasset.VideoPreviewAssetFeatureImpl
import com.amazon.video.sdk.stream.StreamEvent
import com.amazon.video.sdk.stream.StreamFeatureImpl

class PlayerImpl : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), Player, RothkoPlayer {

    private var cachedPresentationCallback: CachedPresentationCallback? = null

    private lateinit var videoPlayer: VideoPlayer

    private val playerDispatcher: PlayerDispatcher

    private val shouldReportPlayerSdkSeek: Boolean
    private val isSequentialPlayerOperationEnabled: Boolean

    @JvmField
    val playerImplLogPrefix: String

    private val playbackStateChangeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.PlaybackStateChange>>()

    private val playbackStateChangeOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.PlaybackStateChange>>()

    private val playbackContentStateChangeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.ContentStateChange>>()

    private val playbackContentStateChangeOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.ContentStateChange>>()

    private val playbackTimeDateChangeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.TimeDataChange>>()

    private val playbackTimeDateChangeOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.TimeDataChange>>()

    private val playerErrorEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.PlayerError>>()

    private val playerErrorOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.PlayerError>>()

    private val contentErrorEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.ContentError>>()

    private val contentErrorOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.ContentError>>()

    private val playbackTimelineChangeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.TimelineChange>>()

    private val playbackTimelineChangeOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.TimelineChange>>()

    private val playbackTimelineEndedEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.TimelineEnded>>()

    private val playbackTimelineEndedOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.TimelineEnded>>()

    private val playbackQualityChangedEventListenerSet =
        mutableSetOf<com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>>()

    private val liveEventEndedEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.LiveEventEnded>>()

    private val liveEventEndedOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.LiveEventEnded>>()

    private val loopingModeChangeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.LoopingModeChange>>()

    private val loopingModeChangeOneTimeEventListenerSet =
        mutableSetOf<EventListener<PlayerEvent.LoopingModeChange>>()

    override fun seek(position: Long) {
        SDKPlayerLogger.log("seek(%s)", position)
        // Only in the UI player v2 rapid recap case can a seek end playback instead of moving the
        // position.
        if (isUIPlayerV2 && isInRapidRecap()) {
            // Seeking to or past the end of the playable range completes the presentation instead
            if (position >= currentTimeData.playableRange.end ?: Long.MAX_VALUE) {
                // Completion is delivered only when a presentation exists; in both cases the seek
                // trigger below is never fired.
                videoPresentation?.let { videoPresentationEventListener?.onCompletion(it) }
                return
            }
        }
        val currentPosition: Long = currentTimeData.currentPosition
        // Equal positions report nothing, so a seek to the current position is neither forward nor
        // backward. Reporting happens before the trigger, against the position read now, not the
        // position after the seek.
        if (shouldReportPlayerSdkSeek) {
            if (position > currentPosition) {
                reportEvent(AloysiusInteractionReporter.Type.SeekForward)
            } else if (position < currentPosition) {
                reportEvent(AloysiusInteractionReporter.Type.SeekBackward)
            }
        }
        // The seek is queued on the state machine asynchronously; currentTimeData may still show
        // the old position right after this returns.
        doTriggerAsync(Triggers().Seek(position))
    }

    internal var currentPlaybackResources: PlaybackResourcesInterface? = null

    private var isRothkoUI: Boolean = false

    override fun setIsRothkoUI(isRothkoUI: Boolean) {
        this.isRothkoUI = isRothkoUI
    }

    private var isUIPlayerV2: Boolean = false

    override fun setIsUIPlayerV2(isUIPlayerV2: Boolean) {
        this.isUIPlayerV2 = isUIPlayerV2
    }

    @Volatile
    private var loopingModeInternal: LoopingMode? = null

    override fun setLoopingMode(value: LoopingMode?) {
        SDKPlayerLogger.log("setLoopingMode(%s)", value)
        // The mode is stored, listeners notified and the renderer updated together on the
        // executor, so listeners see the new value before the renderer applies it. A null mode is
        // stored and announced, but the renderer keeps its last looping mode.
        postToExecutor {
            loopingModeInternal = value
            onPlayerEvent(PlayerEvent.LoopingModeChange(loopingModeInternal), loopingModeChangeEventListenerSet, loopingModeChangeOneTimeEventListenerSet)
            value?.let {
                videoPresentation?.player?.playbackExperienceController?.setLoopingMode(it.toRendererLoopingMode())
            }
        }
    }

    private var playbackRate: Float = 1.0f

    override fun setPlaybackRate(playbackRate: Float) {
        SDKPlayerLogger.log("setPlaybackRate(%s)", playbackRate)
        // When adjustment is unsupported the call returns early, so playbackRate keeps its
        // previous value and the controller is never touched.
        if (!isPlaybackRateAdjustmentSupported()) {
            PlayerDLog.logf("$playerImplLogPrefix:Playback rate adjustment is not supported on the player")
            return
        }
        // Clamps to the range 0.5 to 2.0 before it reaches the controller: 3.0 becomes 2.0, 0.25
        // becomes 0.5, 1.25 stays 1.25. The stored rate is the clamped value, so playbackRate
        // always reflects what was applied.
        val upperBoundPlaybackRate: Float = Math.max(0.5f, Math.min(playbackRate, 2.0f))
        videoPlayer.playbackExperienceController.setPlaybackSpeed(upperBoundPlaybackRate)
        this.playbackRate = upperBoundPlaybackRate
    }

    override fun setPlayerConstraint(newConstraint: PlayerConstraint) {
        SDKPlayerLogger.log("setPlayerConstraint(%s)", newConstraint)
        postToExecutor(Runnable { this.playerConstraintTask(newConstraint) })
    }

    override fun setRenderingConfig(renderingConfig: RenderingConfig) {
        SDKPlayerLogger.log("setRenderingConfig(%s)", renderingConfig)
        postToExecutor(Runnable { this.renderingConfigTask(renderingConfig) })
    }

    @Volatile
    private var streamIntentInternal: StreamIntent? = null

    /**
     * The intent is stored and applied on the calling thread, unlike the setters that post to the
     * executor.
     */
    override fun setStreamIntent(value: StreamIntent) {
        streamIntentInternal = value
        applyStreamIntent(value)
    }

    var externalPlaybackState: ClientPlaybackState

    enum class ClientPlaybackState {
        Uninitialized,
        Playing,
        Pausing,
        Paused
    }

    private var videoPresentation: VideoPresentation? = null

    private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null

    internal var currentContent: ContentConfig? = null

    private var currentTimeData: TimeData

    override fun setZoomLevel(value: ZoomLevel) {
        SDKPlayerLogger.log("setZoomLevel(%s)", value)
        postToExecutor(Runnable { this.zoomLevelTask(value) })
    }

    override fun start(content: ContentConfig, renderingConfig: RenderingConfig) {
        SDKPlayerLogger.log("start(%s, %s)", content, renderingConfig)
        // With sequential operation enabled the start is queued behind other players' actions
        // through the dispatcher instead of running at once.
        if (isSequentialPlayerOperationEnabled) {
            playerDispatcher.enqueuePlayerAction(this, OperationType.START, content, renderingConfig, startCallback(this))
        } else {
            startAction(content, renderingConfig)
        }
    }

    private val audioControlFeature: AudioControlFeatureImpl
    private val pauseAdsPlayerFeature: PauseAdsPlayerFeatureImpl
    private val playlistFeature: PlaylistFeatureImpl
    private val ivaPlayerFeature: IvaPlayerFeatureImpl
    private val videoPreviewAssetFeature: VideoPreviewAssetFeatureImpl
    private val streamFeature: StreamFeatureImpl
    private val adPlayerFeature: AdPlayerFeatureImpl

    fun LoopingMode.toRendererLoopingMode(): RendererLoopingMode = when {
        // A partial mode must carry both startMs and endMs; a null in either throws here.
        isPartial() -> RendererLoopingMode.partial(startMs!!, endMs!!)
        else -> RendererLoopingMode.full()
    }

    override fun unload() {
        SDKPlayerLogger.log("unload()")
        reportInteractionStop()
        // Pending queued actions for this player are dropped first, so a queued start cannot run
        // after the unload.
        if (isSequentialPlayerOperationEnabled) {
            playerDispatcher.dequeuePlayerAction(this)
        }
        // The unload task is posted before the Unload trigger is fired, and interaction reporting
        // is stopped before either.
        postToExecutor(unloadTask(this))
        doTriggerAsync(Triggers().Unload(null, false))
    }

    override fun getAdPlayerFeature(): AdPlayerFeatureImpl {
        return adPlayerFeature
    }

    override fun getAudioControlFeature(): AudioControlFeatureImpl {
        return audioControlFeature
    }

    override fun getIvaPlayerFeature(): IvaPlayerFeatureImpl {
        return ivaPlayerFeature
    }

    override fun getPauseAdsPlayerFeature(): PauseAdsPlayerFeatureImpl {
        return pauseAdsPlayerFeature
    }

    override fun getPlaylistFeature(): PlaylistFeatureImpl {
        return playlistFeature
    }

    override fun getReportingFeature(): ReportingFeatureImpl {
        return reportingFeature
    }

    private val reportingFeature: ReportingFeatureImpl

    override fun getStreamFeature(): StreamFeatureImpl {
        return streamFeature
    }

    override fun getVideoPreviewAssetFeature(): VideoPreviewAssetFeatureImpl {
        return videoPreviewAssetFeature
    }

    /**
     * Unknown event classes fall through the when and are silently ignored. The unchecked casts
     * rely on the class key matching the listener's event type. Sets keep one entry per listener,
     * so registering the same callback twice has no extra effect.
     */
    override fun <E : PlayerEvent?> once(event: Class<E>, callback: EventListener<E>) {
        when (event) {
            PlayerEvent.PlaybackStateChange::class.java ->
                playbackStateChangeOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.PlaybackStateChange>)
            PlayerEvent.ContentStateChange::class.java ->
                playbackContentStateChangeOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.ContentStateChange>)
            PlayerEvent.TimeDataChange::class.java ->
                playbackTimeDateChangeOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.TimeDataChange>)
            PlayerEvent.PlayerError::class.java ->
                playerErrorOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.PlayerError>)
            PlayerEvent.ContentError::class.java ->
                contentErrorOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.ContentError>)
            PlayerEvent.TimelineChange::class.java ->
                playbackTimelineChangeOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.TimelineChange>)
            PlayerEvent.TimelineEnded::class.java ->
                playbackTimelineEndedOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.TimelineEnded>)
            PlayerEvent.LiveEventEnded::class.java ->
                liveEventEndedOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.LiveEventEnded>)
            PlayerEvent.LoopingModeChange::class.java ->
                loopingModeChangeOneTimeEventListenerSet.add(callback as EventListener<PlayerEvent.LoopingModeChange>)
        }
    }

    /**
     * Removes the callback from both the persistent and the one-time set, so off cancels either
     * kind of registration. Removing a callback that was never added does nothing.
     */
    override fun <E : PlayerEvent?> off(event: Class<E>, callback: EventListener<E>) {
        when (event) {
            PlayerEvent.PlaybackStateChange::class.java -> {
                playbackStateChangeEventListenerSet.remove(callback as EventListener<PlayerEvent.PlaybackStateChange>)
                playbackStateChangeOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.PlaybackStateChange>)
            }
            PlayerEvent.ContentStateChange::class.java -> {
                playbackContentStateChangeEventListenerSet.remove(callback as EventListener<PlayerEvent.ContentStateChange>)
                playbackContentStateChangeOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.ContentStateChange>)
            }
            PlayerEvent.TimeDataChange::class.java -> {
                playbackTimeDateChangeEventListenerSet.remove(callback as EventListener<PlayerEvent.TimeDataChange>)
                playbackTimeDateChangeOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.TimeDataChange>)
            }
            PlayerEvent.PlayerError::class.java -> {
                playerErrorEventListenerSet.remove(callback as EventListener<PlayerEvent.PlayerError>)
                playerErrorOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.PlayerError>)
            }
            PlayerEvent.ContentError::class.java -> {
                contentErrorEventListenerSet.remove(callback as EventListener<PlayerEvent.ContentError>)
                contentErrorOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.ContentError>)
            }
            PlayerEvent.TimelineChange::class.java -> {
                playbackTimelineChangeEventListenerSet.remove(callback as EventListener<PlayerEvent.TimelineChange>)
                playbackTimelineChangeOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.TimelineChange>)
            }
            PlayerEvent.TimelineEnded::class.java -> {
                playbackTimelineEndedEventListenerSet.remove(callback as EventListener<PlayerEvent.TimelineEnded>)
                playbackTimelineEndedOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.TimelineEnded>)
            }
            PlayerEvent.LiveEventEnded::class.java -> {
                liveEventEndedEventListenerSet.remove(callback as EventListener<PlayerEvent.LiveEventEnded>)
                liveEventEndedOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.LiveEventEnded>)
            }
            PlayerEvent.LoopingModeChange::class.java -> {
                loopingModeChangeEventListenerSet.remove(callback as EventListener<PlayerEvent.LoopingModeChange>)
                loopingModeChangeOneTimeEventListenerSet.remove(callback as EventListener<PlayerEvent.LoopingModeChange>)
            }
        }
    }

    override fun start(content: ContentConfig, renderingConfig: RenderingConfig, callback: CachedPresentationCallback) {
        SDKPlayerLogger.log("start(%s, %s, callback)", content, renderingConfig)
        // The callback is kept in a field and is replaced by every later start that passes one;
        // starts without a callback leave the previous one in place.
        cachedPresentationCallback = callback
        start(content, renderingConfig)
    }

    override fun start(content: ContentConfig, callback: CachedPresentationCallback) {
        SDKPlayerLogger.log("start(%s, callback)", content)
        cachedPresentationCallback = callback
        // Reuses the current renderingConfig rather than taking a new one.
        start(content, renderingConfig)
    }

    /**
     * Only ActiveVariantChange is accepted; other stream event classes are ignored.
     */
    override fun <S : StreamEvent?> on(event: Class<S>, callback: com.amazon.video.sdk.stream.EventListener<S>) {
        when (event) {
            StreamEvent.ActiveVariantChange::class.java ->
                playbackQualityChangedEventListenerSet.add(callback as com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>)
        }
    }

    /**
     * Each state reports the fixed Type it was built with; subclasses supply only the entry
     * behaviour.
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

        abstract override fun enter(trigger: Trigger<Triggers.Type>?)

        override fun getType(): Type {
            return _type
        }
    }
}
