package com.amazon.video.sdk.player

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.core.CachedPresentationCallback
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.ads.AdEnabledVideoPresentation
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener
import com.amazon.avod.media.events.AloysiusMultiplayerReporter
import com.amazon.avod.media.events.model.AloysiusPlayerCapability
import com.amazon.avod.media.events.model.AloysiusPlayerCapabilityReporter
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.reporting.SessionInitializationType
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter
import com.amazon.avod.playback.BufferingAnalysis
import com.amazon.avod.playback.PlaybackBufferEventType
import com.amazon.avod.playback.PlaybackEventContext
import com.amazon.avod.playback.PlaybackTimeDataEventListener
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.multiplayer.PlayerState
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.utils.PlaybackUtilsImpl
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

class PlayerImpl(
) : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), Player,
    RothkoPlayer {

    // Callback passed on to the Load trigger when starting playback.
    private var cachedPresentationCallback: CachedPresentationCallback? = null

    private var currentPositionMs: Long = 0L

    private var isRothkoUI: Boolean = false

    private var isUIPlayerV2: Boolean = false

    private var mainContentOffsetMs: Long = 0L

    // Executor for all requests submitted to this Player.
    private val executor: ExecutorService

    // Helps differentiate if features have to be exposed to external consumer.
    private val isSDKPlayer: Boolean

    // Player capability reporters
    private val aloysiusMultiplayerReporter: AloysiusMultiplayerReporter
    private val aloysiusPlayerCapabilityReporter: AloysiusPlayerCapabilityReporter

    // Variable that tells us if the PlaybackPresentation has been terminated.
    private var onVideoPresentationTerminated = false

    // Used to apply VideoPresentation SDK specific video rendering settings only once
    private val videoRenderingSettingsSetOnPresentation: AtomicBoolean

    // State variable that denotes if Content is Ready.
    internal val isContentAfterSlateReady: AtomicBoolean

    private var currentTimeline: Timeline? = null

    // Internal logging field to be initialized for specific request parameters
    val playerImplLogPrefix: String

    @Volatile
    private var zoomLevelInternal: ZoomLevel

    @Volatile
    private var streamIntentInternal: StreamIntent

    /**
     * Static player constraint that is used during player initialization to help determine various configurations
     * used by the [player instance][com.amazon.avod.media.playback.VideoPlayer].
     */
    private var innerPlayerConstraint: PlayerConstraint? = null

    // Set whenever a new timeline is assigned, so the current timeline item index gets updated
    private val updateCurrentTimelineItemIndex: AtomicBoolean

    // Variable that holds the video options used to create the XNPlayer
    private var videoOptions: VideoOptions? = null

    // Variable that holds the VideoPresentation that this Player is attached to.
    private var videoPresentation: VideoPresentation? = null

    // Internal listener to consume @reportEvent callbacks.
    private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null

    // Listener for ad plan updates of the current presentation
    private var adPlanUpdateListener: AdPlanUpdateListener? = null
    private var currentContent: ContentConfig? = null

    // VideoRenderingSettings to apply data like surface to the player.
    private var videoRenderingSettings: VideoRenderingSettings? = null

    /**
     * Since we handle the PlaybackState asynchronously and the playerImpl FSM should expose ONLY the ContentState,
     * we need a variable to capture the currentPlaybackState synchronously.
     */
    private var currentPlaybackState: PlaybackState? = null

    // XNPlayer object used internally to draw video.
    private lateinit var videoPlayer: VideoPlayer

    // Aloysius playback reporter to inject/report SDK properties on top of PlaybackSession
    private var aloysiusPlaybackReporter: AloysiusPlaybackReporter? = null

    // Aloysius interaction reporters to report interaction properties on top of PlaybackSession
    private var aloysiusInteractionReporter: AloysiusInteractionReporter? = null

    abstract class PlayerFeatureState(
        player: PlayerImpl,
        private val _type: Type
    ) : StateBase<Type, Triggers.Type>(player) {
        enum class Type {
            IDLE, LOADING, PLAYING, PAUSED, SEEKING, UNLOADING, DESTROYED, ERROR, BLOCKED
        }

        override fun getType() = _type

        abstract override fun enter(trigger: Trigger<Triggers.Type>?)
    }

    /**
     * The player counts as multiview whenever the constraint carries any multiplayer state,
     * whatever its experience type.
     */
    private fun isInMultiview(): Boolean = playerConstraint.multiplayerState != null

    private fun isInRapidRecap(): Boolean =
        currentContent?.playbackExperiences?.contains(PlaybackExperience.RapidRecap) ?: false

    internal fun isPlayerPlayingAndPrepared(
        elapsedTimeMs: Long,
        minDurationInMs: Long
    ): Boolean {
        // All three conditions must hold: the minimum elapsed time has passed, the content after
        // the slate is ready, and playback is in the Playing state. For example, 3000 ms elapsed
        // against a 5000 ms minimum returns false.
        return elapsedTimeMs >= minDurationInMs &&
                isContentAfterSlateReady.get() &&
                (currentPlaybackState == PlaybackState.Playing)
    }

    /**
     * Queues Unload before Load, so the player never holds two contents at once. Unlike
     * startAction, no rendering settings or cached presentation callback are passed and no Play is
     * queued, so the content is loaded but not started.
     */
    internal fun loadAction(content: ContentConfig, renderingConfig: RenderingConfig) {
        doTriggerAsync(Triggers().Unload(content, false))
        doTriggerAsync(Triggers().Load(content, null))
    }

    /**
     * Any experience type without a reportable counterpart throws IllegalStateException, so a new
     * type must be added here before it is reported.
     */
    private fun mapToReportableExperienceType(multiplayerExperienceType: MultiplayerExperienceType): AloysiusMultiplayerReporter.AloysiusMultiplayerExperienceType {
        return when (multiplayerExperienceType) {
            MultiplayerExperienceType.Multiview -> AloysiusMultiplayerReporter.AloysiusMultiplayerExperienceType.Multiview
            MultiplayerExperienceType.WhipAround -> AloysiusMultiplayerReporter.AloysiusMultiplayerExperienceType.WhipAround
            MultiplayerExperienceType.PictureInPicture -> AloysiusMultiplayerReporter.AloysiusMultiplayerExperienceType.PictureInPicture
            MultiplayerExperienceType.AutoplayCarousel -> AloysiusMultiplayerReporter.AloysiusMultiplayerExperienceType.AutoplayCarousel
            MultiplayerExperienceType.Glance -> AloysiusMultiplayerReporter.AloysiusMultiplayerExperienceType.Glance
            else -> throw IllegalStateException("Unknown multiplayer experience type %s".format(Locale.US, multiplayerExperienceType))
        }
    }

    /**
     * A null position maps to null. Any unmapped non-null position throws.
     */
    private fun mapToReportableViewportPosition(viewportPosition: MultiplayerViewportPosition?): AloysiusMultiplayerReporter.AloysiusMultiplayerViewportPosition? {
        return when (viewportPosition) {
            MultiplayerViewportPosition.Primary -> AloysiusMultiplayerReporter.AloysiusMultiplayerViewportPosition.Primary
            MultiplayerViewportPosition.Secondary -> AloysiusMultiplayerReporter.AloysiusMultiplayerViewportPosition.Secondary
            null -> null
            else -> throw IllegalStateException("Unknown multiplayer viewport position %s".format(Locale.US, viewportPosition))
        }
    }

    /**
     * All requests run on the executor. After shutdown, submitting a task is dropped with a
     * warning instead of throwing to the caller.
     */
    private fun postToExecutor(command: Runnable) {
        try {
            executor.execute(command)
        } catch (rejectedExecutionException: RejectedExecutionException) {
            // The executor rejects new tasks once it has been shut down; the rejection is
            // logged together with the first caller outside of this class instead of being thrown.
            val caller = Throwable().stackTrace
                .firstOrNull { it.className != PlayerImpl::class.java.name }
            // The caller logged is the first stack frame outside PlayerImpl, which points to where
            // the rejected request came from.
            PlayerDLog.warnf("$playerImplLogPrefix: rejected execution exception; likely terminated. " +
                    "Caller=${caller?.className}.${caller?.methodName}")
        }
    }

    /**
     * This method reloads the player only for static constraints
     */
    private fun reloadPlayerOnStaticConstraintUpdate() {
        // The state is captured before unload(), because unloading changes the current state and
        // the decision between start and load depends on the state before the reload.
        val currentStateType = currentState.type as PlayerFeatureState.Type

        // Does nothing when no content has been set. Otherwise the content is restarted from
        // currentPositionMs, which is copied into both positionMs and the initial position of
        // positionConfig, so both agree.
        currentContent?.let { content ->
            val updatedContent = (content as ContentConfigData).copy(
                positionMs = currentPositionMs,
                positionConfig = content.positionConfig?.copy(initialPositionMs = currentPositionMs)
            )
            SDKPlayerLogger.log(
                "Reloading player with content(%s) " +
                        "to apply static constraint(%s)",
                updatedContent,
                innerPlayerConstraint
            )
            unload()
            // Content that was playing or seeking resumes playback after the reload; any other
            // state, such as paused or idle, only loads the content again without starting it.
            if (currentStateType == PlayerFeatureState.Type.PLAYING ||
                currentStateType == PlayerFeatureState.Type.SEEKING
            ) {
                start(updatedContent, renderingConfig)
            } else {
                load(updatedContent)
            }
        }
    }

    /**
     * Queues Unload, Load and Play in that order on the state machine, so any previous content is
     * released before the new content loads and Play only runs once Load has been processed.
     */
    internal fun startAction(content: ContentConfig, renderingConfig: RenderingConfig?) {
        doTriggerAsync(Triggers().Unload(content, false))
        // renderingConfig must be non-null here; a null value throws before Load is queued, after
        // Unload has already been queued, so the player is left unloaded without a new load.
        doTriggerAsync(Triggers().Load(content, renderingConfig!!, true, cachedPresentationCallback))
        doTriggerAsync(Triggers().Play())
    }

    private fun removeFromForwardingPlaybackResourcesCache(playbackResourcesData: PlaybackResourcesData) {
        val content: ContentConfig = playbackResourcesData.content
        val initialAudioTrackId = playbackResourcesData.initialAudioTrackId
        val rendererSchemeType = playbackResourcesData.rendererSchemeType

        // For live content, the streaming entry and the live-cache entry are both removed. Only
        // the streaming removal also clears the forwarding CDM cache.
        if (content.videoType.isLive) {
            // For live content, both the streaming and the live cache entries are removed,
            // except for Rapid Recap in the V2 UI.
            if (isUIPlayerV2 && isInRapidRecap()) {
                // Live playback resources are kept for Rapid Recap
            } else {
                PlaybackUtilsImpl.removePlaybackResourcesFromCache(
                    content,
                    initialAudioTrackId,
                    rendererSchemeType,
                    playbackExperiences = playbackResourcesData.playbackExperiences,
                    shouldRemoveTypeCacheFromForwardingDrmCache = true,
                    shouldRemoveTypeCacheFromForwardingCDMCache = true,
                    consumptionType = ConsumptionType.Streaming,
                    contentSessionType = ContentSessionType.STREAMING,
                    forceAVC = playbackResourcesData.forceAVC
                )

                PlaybackUtilsImpl.removePlaybackResourcesFromCache(
                    content,
                    initialAudioTrackId,
                    rendererSchemeType,
                    playbackResourcesData.playbackExperiences,
                    shouldRemoveTypeCacheFromForwardingDrmCache = true,
                    shouldRemoveTypeCacheFromForwardingCDMCache = false,
                    consumptionType = ConsumptionType.Streaming,
                    contentSessionType = ContentSessionType.LIVE_CACHE,
                    forceAVC = playbackResourcesData.forceAVC
                )
            }
        } else {
            // Otherwise, remove the content cache entry
            PlaybackUtilsImpl.removePlaybackResourcesFromCache(
                content,
                initialAudioTrackId,
                rendererSchemeType,
                playbackExperiences = playbackResourcesData.playbackExperiences,
                shouldRemoveTypeCacheFromForwardingDrmCache = true,
                shouldRemoveTypeCacheFromForwardingCDMCache = false,
                consumptionType = ConsumptionType.Streaming,
                contentSessionType = ContentSessionType.CONTENT_CACHE,
                forceAVC = playbackResourcesData.forceAVC
            )
        }
    }

    /**
     * Reports a multiplayer experience enter or multiplayer state change
     *
     */
    private fun reportOnMultiplayerStateChange(oldState: MultiplayerState?, newState: MultiplayerState?) {
        // Moving from no multiplayer state to a state counts as entering a multiplayer experience.
        // This is reported once, together with a Multiview capability event, regardless of the
        // experience type.
        if (oldState == null && newState != null) {
            // Enter Multiplayer Experience
            aloysiusMultiplayerReporter.onPlayerEnterMultiplayerExperience(
                mapToReportableExperienceType(newState.experienceType),
                mapToReportableViewportPosition(newState.viewportPosition),
                newState.audioFocus,
                newState.activeStreamCount,
                newState.titleId
            )
            aloysiusPlayerCapabilityReporter.reportPlayerCapabilityEvent(
                newState.titleId,
                null,
                mutableListOf(AloysiusPlayerCapability.Multiview)
            )
        }

        // A change is reported only when both the old and new states exist and differ. Entering or
        // leaving multiplayer is not reported as a change.
        val isInMultiplayerExperience = (oldState != null && newState != null)
        val shouldReportMultiplayerStateChange = isInMultiplayerExperience && (oldState != newState)
        if (shouldReportMultiplayerStateChange && newState != null) {
            // Multiplayer State has changed (ex. active stream count changed, audio focus switched)
            aloysiusMultiplayerReporter.onPlayerMultiplayerStateChange(
                mapToReportableExperienceType(newState.experienceType),
                mapToReportableViewportPosition(newState.viewportPosition),
                newState.audioFocus,
                newState.activeStreamCount,
                newState.titleId
            )
            // An audio switch is reported only when the new state has audio focus, so the player
            // losing focus sends no switch event.
            if (newState.audioFocus) {
                aloysiusMultiplayerReporter.reportMultiviewAudioSwitchEvent(newState.titleId)
            }
        }
    }

    /**
     * One session init type is reported for each playback experience. Autoplay maps to AUTO_PLAY
     * and every other experience to INTERACTION_PLAY, so a list with both sends both values.
     */
    private fun reportPlaybackExperiences() {
        currentContent?.playbackExperiences?.forEach { playbackExperience ->
            val sessionInitializationType = when (playbackExperience) {
                PlaybackExperience.Autoplay -> SessionInitializationType.AUTO_PLAY
                else -> SessionInitializationType.INTERACTION_PLAY
            }
            PlayerDLog.logf("PlayerImpl report SessionInitType as $sessionInitializationType")
            aloysiusPlaybackReporter?.reportSessionInitType(sessionInitializationType)
        }
    }

    /**
     * Used to report Aloysius open event when Rothko, SDK or MV is present
     */
    private fun reportPlaybackOpen() {
        // The open event is reported only for Rothko UI, the SDK player or multiview, and only
        // when an interaction reporter exists.
        if (isRothkoUI || isSDKPlayer || isInMultiview()) {
            aloysiusInteractionReporter?.let {
                it.reportOpen(videoOptions?.clientId)
                videoPresentationEventListener?.onPlaybackOpenReported()

                PlayerDLog.logf("$playerImplLogPrefix:Logged Aloysius Sdk Playback event of type Open")
            }
        }
    }

    private fun reportStallEvent(
        stallEventType: PlaybackBufferEventType,
        playbackEventContext: PlaybackEventContext,
        bufferingAnalysis: BufferingAnalysis?
    ) {
        // Stall events that arrive before the video player is assigned are logged and dropped,
        // because videoPlayer is lateinit and reading it would throw.
        if (!checkVideoPlayerInitialized(false)) {
            PlayerDLog.warnf("$playerImplLogPrefix:reportStallEvent: Could not report stall event for type %s due to UninitializedVideoPlayer", stallEventType)
            return
        }

        videoPlayer.playbackExperienceController.aloysiusReporter?.let { aloysiusReporter ->
            PlayerDLog.logf("$playerImplLogPrefix:reportStallEvent: reporting stall event of type: %s", stallEventType)
            aloysiusReporter.aloysiusStallEventReporter.reportStallEvent(stallEventType, bufferingAnalysis?.bufferType, playbackEventContext.playHeadPositionInMillis)
        } ?: run {
            PlayerDLog.warnf("$playerImplLogPrefix:reportStallEvent: aloysiusReporter is null, cannot report stall event for type: %s", stallEventType)
        }
    }

    /**
     * The main content offset is reset before the new timeline is stored, so an offset from the
     * previous timeline is never paired with the new one.
     */
    private fun setCurrentTimeline(timeline: Timeline) {
        // Clean up old `mainContentOffsetMs` prior to assigning the new timeline.
        mainContentOffsetMs = 0L

        currentTimeline = timeline

        // Flag the current timeline item index for update
        updateCurrentTimelineItemIndex.set(true)
    }

    /**
     * Set new [VideoPresentation] instance and add listeners to get feedback from it.
     */
    private fun setPresentationAndAttachListeners(videoPresentation: VideoPresentation?) {
        this.videoPresentation = videoPresentation
        // Throws if the presentation is null. The field is assigned before this check, so a null
        // presentation is stored before the exception is raised.
        videoPlayer = videoPresentation!!.player

        PlayerDLog.logf("$playerImplLogPrefix: Setting presentation to $videoPresentation, player to $videoPlayer")

        // Applies the Zoom Level to the new VideoPlayer instance.
        applyZoomLevel(zoomLevelInternal)

        applyStreamIntent(streamIntentInternal)

        // Ad and playback listeners are attached only for Rothko UI, the SDK player or multiview.
        // In other modes the player gets no state, buffer, audio-track or time-data callbacks from
        // here.
        if (isRothkoUI || isSDKPlayer || isInMultiview()) {
            (videoPresentation as? AdEnabledVideoPresentation?).also { adEnabledPresentation ->
                adPlanUpdateListener = PlaybackAdPlanUpdateListener().also { listener ->
                    adEnabledPresentation?.addAdPlanUpdateListener(listener)
                }

                adEnabledPresentation?.addAdEventListener(PlaybackAdEventListener())
            }

            videoPlayer.run {
                addListener(PlaybackStateEventListenerImpl())
                addListener(PlaybackContentStateChangeEventListenerImpl())
                addListener(PlaybackSessionBufferEventListenerImpl())
                addListener(PlaybackAudioTrackChangeListenerImpl())
                addListener(PlaybackTimeDataChangeEventListenerImpl())
                addListener(LiveEventStateListenerImpl())
            }
        }
        // Cleared last, so the presentation counts as live only after the player, zoom level,
        // stream intent and listeners are all in place.
        onVideoPresentationTerminated = false
    }

    /**
     * Set new [VideoRenderingSettings] on xPlayer through [this.videoPresentation] only once
     * (This is to be used for sdk and rothko cases only). VideoPresentation is responsible
     * for setting rendering settings like surface, cued rendering, background color on the player.
     * Then starts the player.
     */
    internal fun setRenderingSettingsAndStartPlayback() {
        // Rothko case
        if (isRothkoUI || isSDKPlayer || isInMultiview()) {
            // compareAndSet lets only the first caller apply the rendering settings, even with
            // concurrent calls; later starts on the same presentation skip this step.
            if (videoRenderingSettingsSetOnPresentation.compareAndSet(false, true)) {
                videoPresentation?.setRenderingSettings(videoRenderingSettings)
            }
        }

        // The player is started in every case, including when the rendering settings were not
        // applied here.
        videoPlayer.start()
        dispatchPlayerToPool(PlayerState.Playing, playerId, currentContent)
    }

    private fun shutdownPlayerExecutor() {
        // Shutdown the executor used to post requests asynchronously
        if (!executor.isShutdown) {
            executor.shutdown()
        }
    }

    /**
     * Listener that gets called on time data change
     */
    inner class PlaybackTimeDataChangeEventListenerImpl : PlaybackTimeDataEventListener {
        override fun onTimeDataChange(currentPositionInMs: Long) {
            initializeTimeData(currentPositionInMs)
        }

    }
}
