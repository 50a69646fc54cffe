package com.amazon.video.sdk.player

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.config.RapidRecapConfig
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.crashreporting.CrashMetadataReporter
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.events.AloysiusMicroTraceReporter
import com.amazon.avod.media.events.MediaEventContext
import com.amazon.avod.media.framework.error.MediaException
import com.amazon.avod.media.playback.MultiviewType
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter
import com.amazon.avod.playback.PlaybackException
import com.amazon.avod.playbackclient.presentation.CachedVideoPresentation
import com.amazon.avod.playbackclient.presentation.PrepareFailedException
import com.amazon.avod.playbackclient.presentation.PresentationCache
import com.amazon.avod.playbackresourcev2.SlateModel
import com.amazon.avod.playbackresourcev2.SlateType
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.multiplayer.PlayerState
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig
import com.amazon.video.sdk.player.playlist.PlaylistFeatureImpl
import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.utils.PlaybackUtilsImpl

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class PlayerImpl(
    private val playerDispatcher: PlayerDispatcher,
    private val presentationCache: PresentationCache,
    private var mediaSystem: MediaSystem,
    private val downloadManager: PVDownloadManagerPlayerShim,
    private val videoSpecUtil: VideoSpecUtil,
    private val crashMetadataReporter: CrashMetadataReporter?,
): BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), Player, RothkoPlayer{
    private val shouldReplayEventsForCachedPresentation: Boolean = false
    private val shouldReportInteractionPlayBeforePrs: Boolean = false

    /**
     * Atomic bool to indicate if there has been a fatal error. This prevents us from
     * sending multiple fatal error reports.
     */
    private var hasFatalErrorBeenReported: AtomicBoolean = AtomicBoolean(false)
    val playerImplLogPrefix = "PlayerImpl-$playerId"

    private var currentSlateModel: SlateModel? = null
    private var isUIPlayerV2 = false

    /**
     * the player has been started already
     */
    private val isPlaying = AtomicBoolean(false)

    /**
     * the multiplayer open events has been reported already
     */
    private val isMultiplayerOpenReported = AtomicBoolean(false)

    /**
     * the startMicroTrace has been called already
     */
    private val isStartMicroTraceCalled = AtomicBoolean(false)

    /**
     * the internal event listener
     */
    internal val playbackContentStateChangeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.ContentStateChange>>()
    internal val playbackContentStateChangeOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.ContentStateChange>>()

    /**
     * Stores the PlayerConstraint
     */
    private var innerPlayerConstraint: PlayerConstraint

    private var videoSpecification: VideoSpecification? = null
    private var videoOptions: VideoOptions? = null

    private var currentStoragePath: File? = null
    private var cachedVideoPresentation: CachedVideoPresentation? = null

    private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null

    private var aloysiusPlaybackReporter: AloysiusPlaybackReporter? = null
    private var aloysiusInteractionReporter: AloysiusInteractionReporter? = null
    private var aloysiusErrorEventReporter: AloysiusErrorEventReporter? = null
    private var aloysiusMicroTraceReporter: AloysiusMicroTraceReporter? = null

    /**
     * The PlaylistFeature instance associated with this player.
     */
    private val playlistFeature = PlaylistFeatureImpl()

    abstract class PlayerFeatureState(player: PlayerImpl, private val _type: Type) : StateBase<Type, Triggers.Type>(player) {

        override val type: Type
            get() = _type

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
    }

    inner class LoadingState: PlayerFeatureState(this@PlayerImpl, PlayerFeatureState.Type.LOADING) {
        override fun enter(trigger: Trigger<Triggers.Type>) {
            val load = trigger as? Triggers.Load
            if (load == null) {
                PlayerDLog.warnf("${this@PlayerImpl}:Cast error: Trigger cannot be cast to Load")
                return
            }

            // Only reset hasFatalErrorBeenReported if we are loading a new piece of content.
            if (load.content != currentContent) {
                hasFatalErrorBeenReported.set(false)
            }

            var shouldProceed = true
            // If the dispatcher refuses this player for the content, the load stops here and the
            // state machine moves to BLOCKED, carrying the players that hold the slots.
            if (!dispatchPlayerToPool(PlayerState.Loading, playerId, load.content)) {
                shouldProceed = false
                doTrigger(Triggers().Block(playerDispatcher.getBlockingPlayers(load.content)))
            }

            if (!shouldProceed){
                return
            }

            // Determine the stream intent for this content
            if (load.content.playbackExperiences.contains(PlaybackExperience.Autoplay)) {
                streamIntent = StreamIntent.Autoplay
            }

            reportingFeature.setPlaybackEventReportingListener(videoPresentationEventListener)
            // If isFollowedByPlaybackStart, we would want to report PlaybackComplete/ExitReason event
            // if videoPresentationEventListener.isPlaybackExitReported() = false
            if (load.isFollowedByPlaybackStart) {
                if (videoPresentationEventListener?.isPlaybackExitReported() == false) {
                    reportPlaybackExit()
                }
            }

            // A rendering config that cannot be applied aborts the load. It is reported as a fatal
            // error before any content state changes.
            try {
                load.renderingConfig?.let { updateRenderingConfig(it) }
            } catch (e: MediaException) {
                handleMediaError(e.errorCode.externalCode)
                aloysiusErrorEventReporter?.reportError(
                    "Playback surface operation failure",
                    "RenderingConfig has uninitialized property in " + load.renderingConfig?.surfaceHandlingMode + " mode",
                    true,
                    e
                )
                return
            }

            // TODO remove double casting content type
            val content = sanitizePlaybackEnvelopeUsage(load.content as ContentConfigData)

            // Live streams and trailers never look up an offline download, so for them storagePath
            // stays null and playback streams.
            val downloadedContent =
                if (content.videoType.isLive || content.videoType.isTrailer) {
                    null
                } else {
                    downloadManager.getOfflineDownloadIfPresent(content.titleId, content.sessionContext).orNull()
                }

            // A download that is not ready to watch stops the load here.
            if (downloadedContent != null && !downloadIsReadyToWatch(downloadedContent, content)) {
                return
            }

            val storagePath = downloadedContent?.storagePath

            // shouldReportInteractionPlayBeforePrs is false here, so this block never runs. The
            // InteractionPlay report happens further down, after the video specification exists.
            if (load.isFollowedByPlaybackStart && shouldReportInteractionPlayBeforePrs) {
                if (content != currentContent || storagePath != currentStoragePath) {
                    aloysiusInteractionReporter = null
                }

                if (aloysiusInteractionReporter == null) {
                    val isClientSideMultiview =
                        isInMultiview() && innerPlayerConstraint.multiplayerState != null &&
                                MultiViewServerConfig.getMultiviewType() == com.amazon.video.sdk.player.multiview.MultiviewType.CLIENT_SIDE

                    val aloysiusInteractionReporter: AloysiusInteractionReporter =
                        mediaSystem.playbackMediaEventReportersFactory.createInteractionReporter(
                            content.titleId, isClientSideMultiview, content.videoType.isTrailer
                        )
                    reportingFeature.setInteractionReporter(aloysiusInteractionReporter)
                    this@PlayerImpl.aloysiusInteractionReporter = aloysiusInteractionReporter
                }

                val cause = if (content.playbackExperiences.contains(PlaybackExperience.Autoplay)) {
                        AloysiusInteractionReporter.Cause.Autoplay
                    } else {
                        AloysiusInteractionReporter.Cause.Customer
                    }
                reportEvent(AloysiusInteractionReporter.Type.Play, cause)
            }

            // Reporters, video options, the video specification and the event listener are rebuilt
            // only when the content or its storage path changes. A reload of the same stream
            // reuses them, so reporting stays in one session.
            if (content != currentContent
                || storagePath != currentStoragePath
            ) {
                aloysiusPlaybackReporter = null

                // Only reset the interaction reporter when we haven't reported trigger InteractionPlay
                if (!shouldReportInteractionPlayBeforePrs) {
                    aloysiusInteractionReporter = null
                }

                aloysiusErrorEventReporter = null
                aloysiusMicroTraceReporter = null
                videoOptions = videoSpecUtil.createVideoOptions(
                    content,
                    clientName = config.additionalConfigs.clientId
                )

                crashMetadataReporter?.apply {
                    reportCustomMetadata(
                        mapOf(
                            clientIdKey to config.additionalConfigs.clientId,
                            gtiKey to content.titleId,
                            streamTypeKey to content.videoType.name
                        )
                    )
                }

                val playbackResourcesData = getPlaybackResourcesData(content)
                // Fresh playback resources are fetched only for live content with none cached yet.
                // Otherwise the cached value is reused, and it may still be null for VOD.
                val playbackResources = if (currentPlaybackResources == null &&
                    content.videoType.isLive) {
                    // TODO remove sanitizePlaybackExperiences after PlaybackResources accepts PlaybackExperience
                    try {
                            PlaybackUtilsImpl.getPlaybackResources(
                                content,
                                playbackResourcesData.initialAudioTrackId,
                                playbackResourcesData.rendererSchemeType,
                                VideoSpecUtil.sanitizePlaybackExperiencesWithConstraint(
                                    content.playbackExperiences,
                                    constraint = innerPlayerConstraint
                                ),
                                shouldRetryOnFailure = true,
                                shouldIncludeW3CEndpoints = true,
                                consumptionType = ConsumptionType.Streaming,
                                raftSessionType = ContentSessionType.STREAMING,
                                limitToAVC = innerPlayerConstraint.staticConstraint.limitToAVC
                            )
                        } catch (e: MediaException) {
                            handleMediaError(e.errorCode.externalCode)
                            return
                        }
                } else {
                    currentPlaybackResources
                }
                // This is written before createVideoSpec runs, so the resources stay cached even
                // if that call throws and the load returns.
                currentPlaybackResources = playbackResources

                // Both client-side and server-side multiview need a multiplayerState. Without one,
                // the server config is ignored and the spec is built with NONE.
                val multiviewType = if (innerPlayerConstraint.multiplayerState != null &&
                    MultiViewServerConfig.getMultiviewType() == com.amazon.video.sdk.player.multiview.MultiviewType.CLIENT_SIDE)
                    MultiviewType.CLIENT_SIDE_MULTIVIEW
                else if (innerPlayerConstraint.multiplayerState != null &&
                    MultiViewServerConfig.getMultiviewType() == com.amazon.video.sdk.player.multiview.MultiviewType.SERVER_SIDE)
                    MultiviewType.SERVER_SIDE_MULTIVIEW
                else
                    MultiviewType.NONE

                // On a PlaybackException the load returns before currentContent is updated, so the
                // next load of the same content goes through this rebuild again.
                videoSpecification = try {
                    videoSpecUtil.createVideoSpec(
                        content,
                        preferredBeaconingMediaRequest = null,
                        preferredAudioStreams = playbackResourcesData.preferredAudioStreams,
                        preferredAudioTrackId = playbackResourcesData.initialAudioTrackId,
                        playbackResources,
                        multiviewType,
                        liveAudioLanguage = playbackResourcesData.liveAudioLanguage,
                        constraint = innerPlayerConstraint,
                        showFirstFrameOnLoad= config.additionalConfigs.showFirstFrameOnLoad
                    )
                } catch (e: PlaybackException) {
                    handleMediaError(
                        playbackException = e,
                        content,
                        load.isFollowedByPlaybackStart
                    )
                    return
                }

                videoPresentationEventListener = PlayerVideoPresentationEventListener(content)
            }

            // currentContent and currentStoragePath are set only after every early return above. A
            // failed load therefore leaves the previous values, and the next attempt is compared
            // against them.
            currentContent = content
            currentStoragePath = storagePath
            if (currentStoragePath == null) {
                SDKPlayerLogger.log("The current content is not downloaded")
            } else {
                SDKPlayerLogger.log("The current content has been downloaded")
            }
            reportingFeature.setCurrentContentConfig(content)
            videoPresentationEventListener?.let {
                reportingFeature.setPlaybackEventReportingListener(it)
            }

            /**
             * If isFollowedByPlaybackStart is true, report InteractionPlay and PlaybackOpen
             * when they have not been reported yet.
             */
            if (load.isFollowedByPlaybackStart) {

                if (!shouldReportInteractionPlayBeforePrs) {
                    if (aloysiusInteractionReporter == null) {
                        // This reads the new videoSpecification, so the multiview flag matches the
                        // spec this load just built.
                        val isClientSideMultiview = isInMultiview() && videoSpecification?.multiviewType == MultiviewType.CLIENT_SIDE_MULTIVIEW

                        val aloysiusInteractionReporter: AloysiusInteractionReporter =
                            mediaSystem.playbackMediaEventReportersFactory.createInteractionReporter(
                                content.titleId, isClientSideMultiview, content.videoType.isTrailer
                            )
                        reportingFeature.setInteractionReporter(aloysiusInteractionReporter)
                        this@PlayerImpl.aloysiusInteractionReporter = aloysiusInteractionReporter
                    }

                    reportInteractionPlay()
                }
                // Each PlayerVideoPresentationEventListener reports PlaybackOpen once. The
                // multiplayer state change is sent with it, and isMultiplayerOpenReported records
                // that.
                videoPresentationEventListener
                    ?.takeIf { !it.isPlaybackOpenReported() }
                    ?.let {
                        reportPlaybackOpen()
                        if (innerPlayerConstraint.multiplayerState != null) {
                            reportOnMultiplayerStateChange(null, innerPlayerConstraint.multiplayerState)
                            isMultiplayerOpenReported.set(true)
                        }
                    }
            }

            // The reporter is cleared above when content changes, but because of the flag below a
            // new reporter does not get a new context or start event.
            if (aloysiusMicroTraceReporter == null) {
                aloysiusMicroTraceReporter =
                    mediaSystem.playbackMediaEventReportersFactory.createAloysiusMicroTraceReporter()
            }
            // getAndSet makes the PlaybackStartup micro trace start only once for this player.
            // Later loads, including new content, do not restart it.
            if (!isStartMicroTraceCalled.getAndSet(true)) {
                aloysiusMicroTraceReporter?.setMediaEventContext(
                    MediaEventContext.createMediaEventContext(
                        content.titleId,
                        playerId,
                        isClientSideMultiview = isInMultiview() &&
                                videoSpecification?.multiviewType == MultiviewType.CLIENT_SIDE_MULTIVIEW,
                        content.videoType.isTrailer
                    )
                )
                aloysiusMicroTraceReporter?.onMicroTraceEventStart(
                    AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit,
                    null,
                    null,
                    null
                )
            }

            // In case of RapidRecap intro slates display a tombstone overlay
            if (load.isFollowedByPlaybackStart) {
                try {
                    // The tombstone is shown only for RapidRecap content with isUIPlayerV2 set.
                    // isUIPlayerV2 is initialised to false here.
                    currentContent?.let { playerContent ->
                        if (playerContent.playbackExperiences.contains(PlaybackExperience.RapidRecap) &&
                            isUIPlayerV2) {
                            // Only the first slate whose type is Intro is used. If no slate is
                            // Intro, no tombstone is shown and the loop runner is not started.
                            currentPlaybackResources?.slates?.firstNotNullOfOrNull { slate ->
                                slate.takeIf { it.type.orNull() == SlateType.Intro }
                            }?.let { introSlate ->
                                val rapidRecapConfig = RapidRecapConfig.getInstance()
                                currentSlateModel = introSlate
                                val slateModel = ContentMetadata.SlateModel(
                                    fallbackURL = rapidRecapConfig.introSlateFallbackUrl,
                                    imageURL = introSlate.url.orNull() ?: rapidRecapConfig.introSlateFallbackUrl
                                )
                                // Alert listeners of the tombstone display.
                                this@PlayerImpl.onPlayerEvent(
                                    event = PlayerEvent.ContentStateChange(
                                        contentState = ContentState.Waiting,
                                        contentStateChangeContext = ContentStateChangeContext(
                                            tombstoneModel = slateModel
                                        )
                                    ),
                                    playbackContentStateChangeEventListenerSet,
                                    playbackContentStateChangeOneTimeEventListenerSet
                                )
                                startRecapSlateLoopRunner(
                                    slateModel,
                                    minSlateDisplayTimeSeconds = introSlate.minDisplayDurationInSeconds,
                                    maxSlateDisplayTimeSeconds = introSlate.maxDisplayDurationInSeconds
                                )
                            }
                        }
                    }
                    // Register the event listener for the current content with the playlist feature
                    playlistFeature.registerStickyVideoPresentationEventListener(
                        content = currentContent!!,
                        videoPresentationEventListener = videoPresentationEventListener!!
                    )

                    /**
                     * The event listener is left out of the cached video presentation only when
                     * events are replayed for it, a callback is given and we are not in a multiview.
                     */
                    val videoPresentationEventListenerOverride =
                        if (shouldReplayEventsForCachedPresentation && load.callback != null && !isInMultiview()) {
                            null
                        } else {
                            videoPresentationEventListener
                        }
                    // This lookup is keyed by the current spec, options, storage path and
                    // playerId, and it may hand back an already prepared presentation.
                    cachedVideoPresentation = presentationCache.getPresentation(
                        videoSpecificationArgs = videoSpecification!!,
                        videoOptionsArgs = videoOptions!!,
                        storagePath = currentStoragePath,
                        renderingSettings = videoRenderingSettings,
                        videoPresentationEventListener = videoPresentationEventListenerOverride,
                        videoPresentationId = playerId
                    )
                    load.callback?.onCachedPresentationCreated(cachedVideoPresentation!!)
                } catch (e: PrepareFailedException) {
                    handleMediaError(e.errorCode)
                    load.callback?.onPresentationError(e)
                    return
                }
                if (cachedVideoPresentation != null) {
                    PlayerDLog.logf("$playerImplLogPrefix: Load Followed by Playback start. Using ${cachedVideoPresentation?.presentation}")
                }

                val presentationToUse = cachedVideoPresentation!!
                    .presentation
                setPresentationAndAttachListeners(presentationToUse)
            } else {
                // Without an immediate playback start, the presentation is only prepared in the
                // background for a later start. No presentation is attached and nothing is
                // reported open.
                presentationCache.preparePresentationAsync(
                    videoSpecificationArgs = videoSpecification!!,
                    videoOptionsArgs = videoOptions!!,
                    storagePath = currentStoragePath,
                    videoRenderingSettings,
                    eventListener = videoPresentationEventListener,
                    playerId
                )
            }

            // Every load that gets this far leaves the player not started, whether or not a
            // presentation was attached.
            isPlaying.set(false)
        }

    }

    companion object
}
