package com.amazon.video.sdk.player

import android.content.Context
import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.avod.ads.api.AdClipType
import com.amazon.avod.connectivity.ConnectivityChangeListener
import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.content.ContentSessionContext
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.config.RapidRecapConfig
import com.amazon.avod.core.CachedPresentationCallback
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.crashreporting.CrashMetadataReporter
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.ads.AdBreak
import com.amazon.avod.media.ads.AdClip
import com.amazon.avod.media.ads.AdEnabledVideoEventListener
import com.amazon.avod.media.ads.AdEnabledVideoPresentation
import com.amazon.avod.media.ads.AdError
import com.amazon.avod.media.ads.AdPlan
import com.amazon.avod.media.ads.internal.EmptyAdPlan
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode
import com.amazon.avod.media.error.MediaErrorCode
import com.amazon.avod.media.error.StandardErrorCode
import com.amazon.avod.media.events.AloysiusConfig
import com.amazon.avod.media.events.AloysiusCyclicEventMasterController
import com.amazon.avod.media.events.AloysiusMicroTraceReporter
import com.amazon.avod.media.events.AloysiusMultiplayerReporter
import com.amazon.avod.media.events.AloysiusReportingExtensions
import com.amazon.avod.media.events.MediaEventContext
import com.amazon.avod.media.events.model.AloysiusPlayerCapability
import com.amazon.avod.media.events.model.AloysiusPlayerCapabilityReporter
import com.amazon.avod.media.framework.MediaSystemSharedDependencies
import com.amazon.avod.media.framework.error.GenericMediaException
import com.amazon.avod.media.framework.error.MediaException
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerConfig
import com.amazon.avod.media.playback.MultiviewType
import com.amazon.avod.media.playback.PlaybackDataSource
import com.amazon.avod.media.playback.UserWatchSessionIdManager
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoPresentationEventListener
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.reporting.SessionInitializationType
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerReporter
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder
import com.amazon.avod.playback.AudioTrackChangeListener
import com.amazon.avod.playback.BufferingAnalysis
import com.amazon.avod.playback.LiveEventStateListener
import com.amazon.avod.playback.PlaybackBufferEventType
import com.amazon.avod.playback.PlaybackContentEventListener
import com.amazon.avod.playback.PlaybackEventContext
import com.amazon.avod.playback.PlaybackException
import com.amazon.avod.playback.PlaybackSessionBufferEventListener
import com.amazon.avod.playback.PlaybackStateEventListener
import com.amazon.avod.playback.PlaybackTimeDataEventListener
import com.amazon.avod.playback.PlaybackZoomLevel
import com.amazon.avod.playback.RendererLoopingMode
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent
import com.amazon.avod.playback.event.playback.PlaybackErrorEvent
import com.amazon.avod.playback.player.actions.TimeCodePositionType
import com.amazon.avod.playback.sye.SyeVideoPlayer
import com.amazon.avod.playback.sye.listeners.SyeMediaErrorCode
import com.amazon.avod.playback.sye.listeners.SyeMediaErrorCodeExtra
import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.playbackclient.presentation.CachedVideoPresentation
import com.amazon.avod.playbackclient.presentation.LimitedInstancePresentationCache
import com.amazon.avod.playbackclient.presentation.PrepareFailedException
import com.amazon.avod.playbackclient.presentation.PresentationCache
import com.amazon.avod.playbackclient.presentation.PresentationCacheConfig
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.playbackresourcev2.SlateModel
import com.amazon.avod.playbackresourcev2.SlateType
import com.amazon.avod.qahooks.PlaybackQAEvent
import com.amazon.avod.qahooks.PlaybackQAMetric
import com.amazon.avod.qahooks.QALog
import com.amazon.avod.threading.ScheduledExecutorBuilder
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim
import com.amazon.avod.userdownload.PVDownloadPlayerShim
import com.amazon.avod.userdownload.PVDownloadsPlayerShim
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.Preconditions2
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.avod.util.Throwables2
import com.amazon.video.sdk.PlayerSdkConfig
import com.amazon.video.sdk.avod.playbackclient.debug.DebugDialogFeature
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.content.LocalContentManager
import com.amazon.video.sdk.download.DownloadReadyToWatchUtils
import com.amazon.video.sdk.multiplayer.OperationType
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.multiplayer.PlayerState
import com.amazon.video.sdk.player.PlayerEvent.ContentError
import com.amazon.video.sdk.player.PlayerEvent.ContentStateChange
import com.amazon.video.sdk.player.PlayerEvent.LiveEventEnded
import com.amazon.video.sdk.player.PlayerEvent.LoopingModeChange
import com.amazon.video.sdk.player.PlayerEvent.PlaybackStateChange
import com.amazon.video.sdk.player.PlayerEvent.PlayerError
import com.amazon.video.sdk.player.PlayerEvent.TimeDataChange
import com.amazon.video.sdk.player.PlayerEvent.TimelineChange
import com.amazon.video.sdk.player.PlayerEvent.TimelineEnded
import com.amazon.video.sdk.player.audiofocus.AudioFocusConfig
import com.amazon.video.sdk.player.audiofocus.PlayerAudioFocusManager
import com.amazon.video.sdk.player.error.ErrorType
import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.error.PlaybackErrorImpl
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig
import com.amazon.video.sdk.player.pauseads.PauseAdsPlayerFeatureImpl
import com.amazon.video.sdk.player.playlist.PlaylistFeatureFactory
import com.amazon.video.sdk.player.playlist.PlaylistFeatureFactoryImpl
import com.amazon.video.sdk.player.playlist.PlaylistFeatureImpl
import com.amazon.video.sdk.player.reporting.PlaybackReportingEventListener
import com.amazon.video.sdk.player.reporting.ReportingFeatureImpl
import com.amazon.video.sdk.player.timeline.ContentType
import com.amazon.video.sdk.player.timeline.PlayableRange
import com.amazon.video.sdk.player.timeline.PlayableRangeData
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.player.timeline.TimeDataImpl
import com.amazon.video.sdk.player.timeline.TimeUnit
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.player.timeline.TimelineDelegate
import com.amazon.video.sdk.player.timeline.TimelineImpl
import com.amazon.video.sdk.player.timeline.TimelineItemData
import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata
import com.amazon.video.sdk.player.util.VideoPlayerUtils
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.player.videopreviewasset.VideoPreviewAssetFeatureImpl
import com.amazon.video.sdk.stream.EventListener as StreamEventListener
import com.amazon.video.sdk.stream.StreamEvent
import com.amazon.video.sdk.stream.StreamEvent.ActiveVariantChange
import com.amazon.video.sdk.stream.StreamFeatureImpl
import com.amazon.video.sdk.stream.VideoVariant
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.amazon.video.sdk.utils.CoroutineLoopRunner
import com.amazon.video.sdk.utils.PlaybackUtilsImpl
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import com.google.common.collect.Range
import com.google.common.util.concurrent.MoreExecutors
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.NoWhenBranchMatchedException
import kotlin.UninitializedPropertyAccessException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay

/**
 * The SDK's [Player]: a blocking state machine over [PlayerFeatureState.Type], driven by
 * [Triggers.Type], that plays content through the media system's video presentations. Only the
 * SDK config, the player config, the content manager and the dispatcher have to be given; every
 * other collaborator defaults to the media system's shared one.
 */
internal class PlayerImpl @JvmOverloads constructor(
    private val sdkConfig: PlayerSdkConfig,
    val config: PlayerConfig,
    private val localContentManager: LocalContentManager,
    private val playerDispatcher: PlayerDispatcher,
    override val playerId: String = UUID.randomUUID().toString(),
    private val executor: ExecutorService = MoreExecutors.listeningDecorator(
        ScheduledExecutorBuilder
            .newBuilderFor("PlayerImpl")
            .withFixedThreadPoolSize(1)
            .allowCoreThreadExpiry(
                1,
                java.util.concurrent.TimeUnit.MINUTES
            )
            .build()
    ),
    private val presentationCache: PresentationCache = LimitedInstancePresentationCache.getInstance(),
    private val timelineDelegate: TimelineDelegate = TimelineDelegate(),
    private val aloysiusDiagnosticsReporter: AloysiusDiagnosticsReporter? = MediaSystem.getInstance().getPlaybackMediaEventReportersFactory().createAloysiusDiagnosticsReporter(),
    private var mediaSystem: MediaSystem = MediaSystem.getInstance(),
    _audioControlFeature: AudioControlFeatureImpl = AudioControlFeatureImpl(config, executor),
    _streamFeature: StreamFeatureImpl = StreamFeatureImpl(config, aloysiusDiagnosticsReporter),
    _videoPreviewAssetFeature: VideoPreviewAssetFeatureImpl = VideoPreviewAssetFeatureImpl(config),
    _playlistFeatureFactory: PlaylistFeatureFactory = PlaylistFeatureFactoryImpl(
        config,
        PlaybackConfig.getInstance(),
        localContentManager,
        presentationCache
    ),
    private val aloysiusCyclicEventMasterController: AloysiusCyclicEventMasterController = AloysiusCyclicEventMasterController.getInstance(),
    private val downloadManager: PVDownloadManagerPlayerShim = PVDownloadsPlayerShim.getInstance().getPlayerDownloadManagerProxy(),
    private val networkConnectionManager: NetworkConnectionManager = NetworkConnectionManager.getInstance(),
    private val debugDialogFeature: DebugDialogFeature = DebugDialogFeature(config),
    private val videoSpecUtil: VideoSpecUtil = VideoSpecUtil(),
    private val mtaUtils: MultiTrackAudioUtils = MultiTrackAudioUtils(),
    private val isSDKPlayer: Boolean = MediaSystemSharedDependencies.getInstance().isSDKPlayer(),
    private val videoPlayerUtils: VideoPlayerUtils = VideoPlayerUtils(),
    internal val ivaPlayerFeature: IvaPlayerFeatureImpl = IvaPlayerFeatureImpl(),
    internal val pauseAdsPlayerFeature: PauseAdsPlayerFeatureImpl = PauseAdsPlayerFeatureImpl(),
    private val crashMetadataReporter: CrashMetadataReporter? = sdkConfig.crashMetadataReporter,
    private val shouldReportPlayerSdkSeek: Boolean = AloysiusConfig.getInstance().shouldReportPlayerSdkSeek(),
    private val aloysiusMultiplayerReporter: AloysiusMultiplayerReporter = AloysiusReportingExtensions.getInstance().getAloysiusMultiplayerReporter()!!,
    private val aloysiusPlayerCapabilityReporter: AloysiusPlayerCapabilityReporter = AloysiusReportingExtensions.getInstance().getAloysiusPlayerCapabilityReporter()!!,
    private val shouldReportUninitializedPlayerAsFatal: Boolean = AloysiusConfig.getInstance().shouldReportUninitializedPlayerAsFatal(),
    private val shouldVerifyIfPlayerInitialized: Boolean = PlaybackConfig.getInstance().shouldVerifyPlayerIsInitialized(),
    private val isSequentialPlayerOperationEnabled: Boolean = MultiPlayerConfig.isSequentialPlayerOperationEnabled(),
    private val shouldReplayEventsForCachedPresentation: Boolean = PresentationCacheConfig.getInstance().shouldReplayEventsForCachedPresentation(),
    private val shouldPrepareWithAbsoluteTimecode: Boolean = PlaybackConfig.getInstance().shouldPrepareWithAbsoluteTimecode(),
    private val shouldReportStallEventInPlayerSdk: Boolean = PlaybackConfig.getInstance().shouldReportStallEventInPlayerSdk(),
    private val shouldAllowWatchSessionIdReuse: Boolean = AloysiusConfig.getInstance().shouldAllowWatchSessionIdReuse(),
    private val shouldReportInteractionPlayBeforePrs: Boolean = PlayerImplConfig.shouldReportInteractionPlayBeforePrs(),
) : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), Player, RothkoPlayer {
    companion object {
        // Keys of the crash metadata reported for each load.
        private const val clientIdKey = "clientId"
        private const val gtiKey = "gti"
        private const val streamTypeKey = "streamType"
        /**
         * Because this is a Long, multiplying an Int count of seconds by it gives Long
         * milliseconds. startRecapSlateLoopRunner and the slate check in onPlayerEvent use it this
         * way, for example turning 10 seconds into 10,000L.
         */
        private const val ONE_SEC_IN_MS = 1000L
        private const val THREAD_POOL_NAME = "PlayerImpl"
        private const val PLAYBACK_RATE_MIN = 0.5f
        private const val PLAYBACK_RATE_MAX = 2f
    }

    /**
     * States
     */
    private val idleState = IdleState(this)

    // Each state object is built once here and reused on every later transition into it, so
    // enter() must reset whatever it depends on rather than rely on values from an earlier visit.
    // LoadingState is the one inner state class that binds to this@PlayerImpl itself, so it takes
    // no player argument.
    private val loadingState = LoadingState()

    private val playingState = PlayingState(this)

    private val pausedState = PausedState(this)

    private val seekingState = SeekingState(this)

    private val unloadingState = UnloadingState(this)

    private val destroyedState = DestroyedState(this)

    private val errorState = ErrorState(this)

    private val blockedState = BlockedState(this)

    // DestroyedState.enter counts this down once, as its last step. destroy() blocks its caller on
    // it, and onTerminated reads a zero count as proof that destroy has completed and the executor
    // may be shut down.
    private val destroyedLatch = CountDownLatch(1)

    // Starts true, is set false when setPresentationAndAttachListeners attaches a presentation,
    // and is set back to true in onTerminated. DestroyedState shuts the executor down only while
    // this is true; otherwise onTerminated does it once the latch is at zero, so the executor
    // stops after whichever of the two runs last.
    var onVideoPresentationTerminated = true

    // Guards the single push of videoRenderingSettings into the presentation in
    // setRenderingSettingsAndStartPlayback, and every Unload clears it so the next presentation
    // receives the settings too. reportInteractionStop also reads it, so a Stop interaction is
    // reported only after playback start was reached for the current load.
    private val videoRenderingSettingsSetOnPresentation = AtomicBoolean(false)

    // Set by handleMultiviewSyeError, and while it is true PlayingState.enter returns before
    // starting playback. It is cleared when LoadingState receives different content or when
    // UnloadingState tears the loaded content down.
    private var hasFatalErrorBeenReported = AtomicBoolean(false)

    // Period durations of content currently loaded into player.
    private var periodDurationsInMs: List<Range<Long>> = emptyList()

    // Set instead of publishing Ready when content becomes ready, on prepare or on buffer end,
    // while the recap slate loop is still running. isPlayerPlayingAndPrepared requires it to be
    // true.
    internal val isContentAfterSlateReady = AtomicBoolean(false)

    private var currentTimeline: Timeline = TimelineImpl()

    val playerImplLogPrefix = "PlayerImpl:${getStateMachineId()}"

    // Records whether the ad break that began last had already been played; UnloadingState resets
    // it to false.
    private val isAdBreakPlayed = AtomicBoolean(false)

    // Set to true by PlayingState once the video player is known to be attached, and cleared by
    // the idle, loading, paused, error, unloading and destroyed states as well as by an
    // audio-focus failure. SeekingState reads it to choose between PLAY and PAUSE after a seek,
    // and canSetRenderingSettings requires it.
    private val isPlaying = AtomicBoolean(false)

    // Marks that the multiplayer enter event was reported for the current content, so PlayingState
    // and handleMultiviewSyeError skip a second report. UnloadingState reports the matching exit
    // only when it is set, then clears it.
    private val isMultiplayerOpenReported = AtomicBoolean(false)

    // Holds the clamped target of the last seek; UnloadingState resets it to zero.
    private val seekPosition = AtomicLong()

    // Lets streamFeature and videoPreviewAssetFeature receive onPrepared a single time until
    // UnloadingState clears the flag, so a repeated onPrepared for the same content does not
    // prepare them again.
    private val hasPrepared = AtomicBoolean(false)

    // Together with isStopMicroTraceCalled, this pairs the PlayerInit micro trace. LoadingState
    // starts the trace once; onPrepared stops it once and clears this flag so a later load can
    // start a new trace; UnloadingState clears both flags.
    private val isStartMicroTraceCalled = AtomicBoolean(false)

    private val isStopMicroTraceCalled = AtomicBoolean(false)

    // Each event type has a persistent set, filled by on(), and a one-time set, filled by once().
    // onPlayerEvent notifies the persistent set, then the one-time set, and then empties the
    // one-time set. Because these are sets, adding the same listener twice registers it only once.
    private val playbackStateChangeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.PlaybackStateChange>>()

    private val playbackStateChangeOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.PlaybackStateChange>>()

    internal val playbackContentStateChangeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.ContentStateChange>>()

    internal val playbackContentStateChangeOneTimeEventListenerSet =
        CopyOnWriteArraySet<EventListener<PlayerEvent.ContentStateChange>>()

    private val playbackTimeDateChangeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.TimeDataChange>>()

    private val playbackTimeDateChangeOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.TimeDataChange>>()

    private val playerErrorEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.PlayerError>>()

    private val playerErrorOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.PlayerError>>()

    private val contentErrorEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.ContentError>>()

    private val contentErrorOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.ContentError>>()

    private val playbackTimelineChangeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.TimelineChange>>()

    private val playbackTimelineChangeOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.TimelineChange>>()

    private val playbackTimelineEndedEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.TimelineEnded>>()

    private val playbackTimelineEndedOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.TimelineEnded>>()

    // Stream-event listeners use the stream package's EventListener type, and onStreamEvent
    // notifies them rather than onPlayerEvent.
    internal val playbackQualityChangedEventListenerSet =
        CopyOnWriteArraySet<com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>>()

    internal val playbackQualityChangedOneTimeEventListenerSet =
        CopyOnWriteArraySet<com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>>()

    internal val liveEventEndedEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.LiveEventEnded>>()

    internal val liveEventEndedOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.LiveEventEnded>>()

    internal val loopingModeChangeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.LoopingModeChange>>()

    internal val loopingModeChangeOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.LoopingModeChange>>()

    /**
     * Network connectivity changes registration.
     */
    private val connectivityChangeListener: ConnectivityChangeListener = createConnectivityChangeListener()

    /**
     * A set that has a reference for every [EventListener]
     */
    private val eventListenerSetSet: Set<MutableSet<out Any>> = setOf(
        playbackStateChangeEventListenerSet,
        playbackStateChangeOneTimeEventListenerSet,
        playbackContentStateChangeEventListenerSet,
        playbackContentStateChangeOneTimeEventListenerSet,
        playbackTimeDateChangeEventListenerSet,
        playbackTimeDateChangeOneTimeEventListenerSet,
        playerErrorEventListenerSet,
        playerErrorOneTimeEventListenerSet,
        contentErrorEventListenerSet,
        contentErrorOneTimeEventListenerSet,
        playbackTimelineChangeEventListenerSet,
        playbackTimelineChangeOneTimeEventListenerSet,
        playbackTimelineEndedEventListenerSet,
        playbackTimelineEndedOneTimeEventListenerSet,
        playbackQualityChangedEventListenerSet,
        playbackQualityChangedOneTimeEventListenerSet,
        liveEventEndedEventListenerSet,
        liveEventEndedOneTimeEventListenerSet,
        loopingModeChangeEventListenerSet,
        loopingModeChangeOneTimeEventListenerSet,
    )

    // Held while initializeTimeData derives the timeline item index and the ad offset, so two time
    // updates arriving at the same moment do not interleave those steps.
    private val checkingTimeDataMutex = Any()

    // Held while initializeTimeData reads the offset it subtracts, and by onSeekStart around its
    // whole seek update. JVM monitors are reentrant, so when onSeekStart calls initializeTimeData
    // the same thread takes this lock again without blocking.
    private val mainContentOffsetMsUpdateMutex = Any()

    // Taken inside checkingTimeDataMutex around the write of currentTimelineItemIndex.
    private val currentTimelineItemIndexMutex = Any()

    /**
     * Object that implements audioFocus features for player
     */
    val audioFocusFeature: PlayerAudioFocusManager = PlayerAudioFocusManager

    /**
     * Zoom Level for Player.
     */
    var zoomLevelInternal: ZoomLevel = ZoomLevel.Native

    /**
     * Stream intent for the player.
     */
    var streamIntentInternal: StreamIntent = StreamIntent.Engaged

    /**
     * Time Data on playback
     */
    private lateinit var currentTimeData: TimeData

    /**
     * Playback rate for the current player
     */
    override var playbackRate: Float = PlaybackRateOption.NORMAL_SPEED.rateValue
        set(value) {
            SDKPlayerLogger.log("setPlaybackRate(%s)", value)
            // The support check also confirms that the video player is attached and the content is
            // not live, so videoPlayer is not read when it returns false. In that case the rate
            // keeps its previous value.
            if (!isPlaybackRateAdjustmentSupported()) {
                PlayerDLog.logf("$playerImplLogPrefix:Playback rate adjustment is not supported on the player")
                return
            }
            // The requested rate is clamped into 0.5..2.0, so 3.0 becomes 2.0 and 0.25 becomes
            // 0.5. The clamped value is what gets stored, and it is stored only after the
            // controller call has returned.
            val upperBoundPlaybackRate: Float = Math.max(0.5f, Math.min(value, 2.0f))
            videoPlayer.playbackExperienceController.setPlaybackSpeed(upperBoundPlaybackRate)
            field = upperBoundPlaybackRate
        }

    /**
     * The [PlayerConstraint] this player is in.
     */
    private var innerPlayerConstraint = PlayerConstraint()

    // Starts as audio-only and is replaced by updateRenderingConfig. The renderingConfig property
    // returns it, and start(content, callback), the DASH fallback and the rapid recap restart
    // reuse it when no new config is given.
    private var innerRenderingConfig: RenderingConfig = RenderingConfigData(SurfaceHandlingMode.AUDIO_ONLY)

    private var seekOverride = AtomicBoolean(false)

    private var updateCurrentTimelineItemIndex = AtomicBoolean(false)

    // Stays -1 until the first main-content time update computes an index. While it is negative,
    // initializeTimeData skips the ad-offset lookup.
    private var currentTimelineItemIndex: Long = -1

    /**
     * - Creates a empty [BlockingStateMachine].
     * - For each state adds the possible transitions.
     * - Starts the machine in [IdleState].
     */
    init {
        /**
         * Adding transitions
         */
        setupState(idleState)
            .registerTransition(Triggers.Type.LOAD, loadingState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)

        // Loading can move to playing, unloading, error or blocked. LOAD itself is registered only
        // on idle and blocked, which is why loadAction and startAction queue an Unload before each
        // Load: unloading ends in IDLE, so the Load that follows finds a state that accepts it.
        setupState(loadingState)
            .registerTransition(Triggers.Type.PLAY, playingState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)
            .registerTransition(Triggers.Type.ERROR, errorState)
            .registerTransition(Triggers.Type.BLOCK, blockedState)

        // A playing player can be paused, sought, unloaded or failed; new content has to pass
        // through unloading first.
        setupState(playingState)
            .registerTransition(Triggers.Type.PAUSE, pausedState)
            .registerTransition(Triggers.Type.SEEK, seekingState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)
            .registerTransition(Triggers.Type.ERROR, errorState)

        setupState(pausedState)
            .registerTransition(Triggers.Type.PLAY, playingState)
            .registerTransition(Triggers.Type.SEEK, seekingState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)
            .registerTransition(Triggers.Type.ERROR, errorState)

        // Seeking leaves only through PLAY or PAUSE, and SeekingState.enter fires one of them
        // itself after issuing the seek.
        setupState(seekingState)
            .registerTransition(Triggers.Type.PLAY, playingState)
            .registerTransition(Triggers.Type.PAUSE, pausedState)

        // Unloading moves to IDLE or to DESTROYED depending on the Unload trigger's isDestroyed
        // flag, which UnloadingState.enter checks at its end.
        setupState(unloadingState)
            .registerTransition(Triggers.Type.IDLE, idleState)
            .registerTransition(Triggers.Type.DESTROY, destroyedState)

        // Destroyed registers no outgoing transitions, so it is the last state the player reaches.
        setupState(destroyedState)

        // From error the player can only be unloaded, after which it is back in idle and can load
        // again.
        setupState(errorState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)

        // A blocked player can retry the load or be unloaded.
        setupState(blockedState)
            .registerTransition(Triggers.Type.LOAD, loadingState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)

        /**
         * Starting the machine in idle state
         */
        start(idleState)
    }

    // Playback state as last confirmed by the player's callbacks. The playback listeners compare
    // against it so that PlaybackStateChange is published once per real change. Pausing marks a
    // pause that was requested but not yet confirmed by onPause.
    var externalPlaybackState: ClientPlaybackState = ClientPlaybackState.Uninitialized

    /**
     * Current Video spec.
     * This could be null!
     */
    var videoSpecification: VideoSpecification? = null

    /**
     * Current Video options.
     * This could be null!
     */
    var videoOptions: VideoOptions? = null

    /**
     * Current StoragePath
     */
    private var currentStoragePath: File? = null

    // Holds the presentation that presentationCache hands out when a load is followed by playback
    // start. Its presentation becomes videoPresentation, and UnloadingState drops it.
    var cachedVideoPresentation: CachedVideoPresentation? = null

    /**
     * Current presentation.
     */
    var videoPresentation: VideoPresentation? = null

    // LoadingState creates a new listener for each new content. Callbacks posted by an older
    // listener compare themselves with this field and are ignored, or only partly handled, once
    // they no longer match.
    var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null

    // Identity of the ad plan listener for the current presentation. PlaybackAdPlanUpdateListener
    // drops updates when it is no longer this instance, and UnloadingState clears it.
    var adPlanUpdateListener: AdPlanUpdateListener? = null

    /**
     * Current playback state.
     */
    var currentPlaybackState: PlaybackState

    /**
     * Feature implementation objects
     */

    internal var videoPreviewAssetFeature: VideoPreviewAssetFeatureImpl

    internal var playlistFeature: PlaylistFeatureImpl

    internal var adPlayerFeature: AdPlayerFeatureImpl

    var playerFeatures: List<PlaybackSessionLifecycle>

    internal var audioControlFeature: AudioControlFeatureImpl

    internal var streamFeature: StreamFeatureImpl

    internal var reportingFeature: ReportingFeatureImpl

    /**
     * Enum value for current content.
     */
    internal var currentContent: ContentConfig? = null

    var videoRenderingSettings: VideoRenderingSettings

    /**
     * Reference to current [PlayerError].
     */
    private var currentPlayerError: PlaybackError? = null

    /**
     * Reference to current [ContentError].
     */
    private var currentContentError: PlaybackError? = null

    /**
     * Latest [ContentStateChange] reported for the current content state.
     */
    var currentContentState: ContentState

    /**
     * The context associated with [currentContentState], can be NULL.
     */
    var currentContentStateChangeContext: Any?

    /**
     * Current video quality.
     */
    var currentVideoQuality: VideoVariant

    var currentAdPlan: AdPlan

    /** The ad clip currently being played back. null means no ad clip is playing back.*/
    var currentAdClip: AdClip?

    var aloysiusPlaybackReporter: AloysiusPlaybackReporter?

    var aloysiusInteractionReporter: AloysiusInteractionReporter?

    var aloysiusErrorEventReporter: AloysiusErrorEventReporter?

    var aloysiusMicroTraceReporter: AloysiusMicroTraceReporter?

    /**
     * Initial content, playback and reporting state, the feature objects, and the connectivity registration.
     */
    init {
        currentContent = null
        videoRenderingSettings = VideoRenderingSettings()
        currentPlayerError = null
        currentContentError = null
        currentPlaybackState = PlaybackState.Paused
        currentContentState = ContentState.Unloaded
        currentContentStateChangeContext = null
        currentVideoQuality = VideoVariant.UNKNOWN
        currentTimeline = TimelineImpl()
        currentTimeData = TimeDataImpl(currentPosition = 0L)
        currentAdPlan = EmptyAdPlan.INSTANCE
        currentAdClip = null
        aloysiusPlaybackReporter = null
        aloysiusInteractionReporter = null
        aloysiusErrorEventReporter = null
        aloysiusMicroTraceReporter = null
        periodDurationsInMs = emptyList()
        audioControlFeature = _audioControlFeature
        streamFeature = _streamFeature
        videoPreviewAssetFeature = _videoPreviewAssetFeature
        playlistFeature = _playlistFeatureFactory.createPlaylistFeature(this)
        adPlayerFeature = AdPlayerFeatureImpl()
        reportingFeature = ReportingFeatureImpl()
        // The order of this list fixes the order in which terminatePlayerFeatures and
        // destroyPlayerFeatures call onTerminate and onDestroy. adPlayerFeature is not in the
        // list, so it gets neither call.
        playerFeatures = listOf<PlaybackSessionLifecycle>(
            streamFeature,
            audioControlFeature,
            videoPreviewAssetFeature,
            debugDialogFeature,
            playlistFeature,
            reportingFeature,
            ivaPlayerFeature,
            pauseAdsPlayerFeature,
        )
        // DestroyedState.enter unregisters this listener again. The listener holds the player only
        // weakly; see createConnectivityChangeListener.
        networkConnectionManager.registerListener(connectivityChangeListener)
    }

    // Client-facing playback state kept by the playback listeners, separate from the state
    // machine's own state.
    enum class ClientPlaybackState {
        Uninitialized,
        Playing,
        Pausing,
        Paused
    }

    // Ad offset found during the current initializeTimeData call. It is subtracted only when
    // PlayerImplConfig.shouldExcludeOffsetForFeatureContent is on, and it is reset to zero after
    // each publish, so it affects that one update.
    private var adAwareContentOffsetMs: Long = 0

    private var aloysiusPlayerReporter: AloysiusPlayerReporter? = null

    private var cachedPresentationCallback: CachedPresentationCallback? = null

    // Playback resources for the current content, filled by LoadingState for live content or
    // lazily by the playbackResources getter. UnloadingState clears it except during rapid recap
    // on the V2 UI.
    private var currentPlaybackResources: PlaybackResourcesInterface? = null

    // Last position published on the main-content path of initializeTimeData. It is that method's
    // default position and the resume point when a static constraint forces a reload.
    private var currentPositionMs: Long = 0

    // Slate currently shown for rapid recap, either intro or outro. onPlayerEvent reads its
    // maximum display duration to decide when Waiting states may pass again.
    internal var currentSlateModel: SlateModel? = null

    // Offset taken from the ad metadata item just before the current timeline item, and subtracted
    // from absolute positions when adAwareContentOffsetMs is not in use. setCurrentTimeline resets
    // it to zero.
    private var mainContentOffsetMs: Long = 0

    // Set from the presentation in setPresentationAndAttachListeners and replaced by an
    // UninitializedVideoPlayer on unload. checkVideoPlayerInitialized treats both the unset case
    // and the placeholder as not ready.
    private lateinit var videoPlayer: VideoPlayer

    // isUIPlayerV2 and isRothkoUI are set from outside through their setters. They switch rapid
    // recap handling, listener attachment and reporting paths throughout the class.
    private var isUIPlayerV2 = false

    private var isRothkoUI = false

    // Loop runner that keeps a recap slate on screen. While its isLooping is true, buffer starts
    // and content metadata do not publish Waiting, and readiness is recorded in
    // isContentAfterSlateReady instead of being published.
    internal var recapSlateLoopRunner: CoroutineLoopRunner? = null

    // Volatile because setLoopingMode writes it on the executor while getLoopingMode reads it on
    // the caller's thread.
    @Volatile
    private var loopingModeInternal: LoopingMode? = null

    // Base of the nine states. Each carries the Type it was built with, and getType reports that
    // Type to the machine and to checks such as setRenderingConfigAction.
    abstract class PlayerFeatureState(player: PlayerImpl, private val _type: PlayerFeatureState.Type) : StateBase<PlayerFeatureState.Type, Triggers.Type>(player) {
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

    // Idle only clears isPlaying; the loaded content has already been reset by UnloadingState
    // before this state is entered.
    inner class IdleState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.IDLE) {
        override fun enter(trigger: Trigger<Triggers.Type>) {
            isPlaying.set(false)
        }
    }

    // Clears isPlaying and tells the dispatcher that the player failed; handleMediaError publishes
    // the error itself before queuing the Error trigger.
    inner class ErrorState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.ERROR) {
        override fun enter(trigger: Trigger<Triggers.Type>) {
            isPlaying.set(false)
            dispatchPlayerToPool(PlayerState.Error, playerId, currentContent)
        }
    }

    // Runs on the executor, and an equal constraint is ignored. A multiplayer change is reported
    // here only when both the old and the new constraint carry a multiplayer state; entering
    // multiplayer from none is reported later, at load or play. A different static constraint
    // reloads the content, and the dynamic part is re-applied on every accepted change.
    private fun setPlayerConstraintAction(newConstraint: PlayerConstraint, player: PlayerImpl) {
        if (newConstraint == player.innerPlayerConstraint) {
            return
        }

        if (player.innerPlayerConstraint.multiplayerState != null && newConstraint.multiplayerState != null) {
            player.reportOnMultiplayerStateChange(
                player.innerPlayerConstraint.multiplayerState!!,
                newConstraint.multiplayerState!!
            )
        }

        // A change in the static constraint requires the player to be reloaded.
        val areStaticConstraintsEqual = ((newConstraint.staticConstraint
            == player.innerPlayerConstraint.staticConstraint))
        // The new constraint is stored before the reload, so getPlaybackResourcesData and
        // createVideoSpec see it during the reload.
        if (areStaticConstraintsEqual) {
            player.innerPlayerConstraint = newConstraint
        } else {
            player.innerPlayerConstraint = newConstraint
            player.reloadPlayerOnStaticConstraintUpdate()
        }
        player.applyDynamicConstraint()
    }

    // Runs on the executor. A config that fails validation is handled according to the state. In
    // paused, playing or seeking it goes through handleMediaError and is reported with the flag
    // true; otherwise it is only logged and reported with false. A valid config is stored even in
    // idle, unloading or destroyed, so later presentations use it unless a load brings its own
    // config.
    private fun setRenderingConfigAction(player: PlayerImpl, renderingConfig: RenderingConfig) {
        try {
            player.updateRenderingConfig(renderingConfig)
        } catch (e: MediaException) {
            val message = "RenderingConfig has uninitialized property in " +
                    renderingConfig.surfaceHandlingMode + " mode in " + player.currentState.type + " state."
            when (player.currentState.type) {
                PlayerFeatureState.Type.PAUSED, PlayerFeatureState.Type.PLAYING, PlayerFeatureState.Type.SEEKING -> {
                    // Playback is active, so the failure is treated as a media error
                    player.handleMediaError(e.errorCode.externalCode)
                    // Report error in rendering config
                    if (player.aloysiusErrorEventReporter != null) {
                        player.aloysiusErrorEventReporter!!.reportError(
                            "Playback surface failure",
                            message,
                            true,
                            e
                        )
                    }
                    return
                }

                else -> {
                    // Log and report the error in rendering config, then stop
                    PlayerDLog.errorf(message)
                    if (player.aloysiusErrorEventReporter != null) {
                        player.aloysiusErrorEventReporter!!.reportError(
                            "Playback surface failure",
                            message,
                            false,
                            e
                        )
                    }
                    return
                }
            }
        }

        // Rendering config cannot be applied in these states
        when (player.currentState.type) {
            // This is reached only after the config was stored, so in these states the new
            // settings are kept for the next presentation. The call is logged as unsupported and
            // passed to Throwables2.propagateIfWeakMode.
            PlayerFeatureState.Type.IDLE, PlayerFeatureState.Type.UNLOADING, PlayerFeatureState.Type.DESTROYED -> {
                val errorMessage =  String.format(
                    "Unable to process SDK.Player.setRenderingConfig(%s) since the player is in state: %s, that does not support this operation.",
                    renderingConfig,
                    player.currentState.type
                )
                PlayerDLog.errorf(errorMessage)
                Throwables2.propagateIfWeakMode(
                    "SDK.Player.setRenderingConfig",
                    errorMessage
                )
                return
            }

            else -> {}
        }

        // The player receives the new output display only when a real player is attached;
        // otherwise the settings take effect when the next presentation is created.
        if (player.checkVideoPlayerInitialized(false)) {
            player.videoPlayer.getPlaybackExperienceController().changeOutputDisplay(player.videoRenderingSettings)
        }
        // Update the stream's parent view for the current presentation
        player.videoPresentation?.let {
            player.getStreamFeature().changeParentView(
                it,
                player.videoRenderingSettings
            )
        }

    }

    // The zoom level is stored even without a player, and setPresentationAndAttachListeners
    // applies zoomLevelInternal to the next player.
    private fun setZoomLevelAction(player: PlayerImpl, value: ZoomLevel) {
        player.zoomLevelInternal = value
        if (player.checkVideoPlayerInitialized(false)) {
            player.applyZoomLevel(value)
        }
    }

    // The cap is applied only when a concrete maximum variant is set and a player is attached;
    // otherwise this call changes nothing.
    private fun applyDynamicConstraint() {
        if (innerPlayerConstraint.dynamicConstraint.maxVideoVariant != null &&
            innerPlayerConstraint.dynamicConstraint.maxVideoVariant != VideoVariant.UNKNOWN
                && checkVideoPlayerInitialized(false)) {
            SDKPlayerLogger.log("Applying dynamic constraint(%s)",
                innerPlayerConstraint.dynamicConstraint)
            val maxVideoVariant = innerPlayerConstraint.dynamicConstraint.maxVideoVariant!!
            videoPlayer.getPlaybackExperienceController().changeMaxResolution(VideoSpecUtil.mapVideoVariantToResolutionBand(maxVideoVariant))
        }
    }

    // Without a presentation the call has no effect. The value is still held in
    // streamIntentInternal, and setPresentationAndAttachListeners re-applies it to the next
    // presentation.
    private fun applyStreamIntent(value: StreamIntent) {
        PlayerDLog.logf(playerImplLogPrefix + " applyStreamIntent " + value.name)
        videoPresentation?.playbackHeartbeatV2?.onStreamIntentChanged(value)
    }

    private fun applyZoomLevel(value: ZoomLevel) {
        videoPlayer.getPlaybackExperienceController().setZoomLevel(value.toPlaybackZoomLevel())
    }

    // Both conditions must hold. For example, 1,500 ms elapsed against a 2,000 ms minimum returns
    // false even while playing.
    fun canSetRenderingSettings(elapsedTimeMs: Long, minDurationInMs: Long): Boolean {
        return (elapsedTimeMs >= minDurationInMs) && isPlaying.get();
    }

    // Returns true only for a set videoPlayer that is not the UninitializedVideoPlayer
    // placeholder. When the caller leaves isFatal at its default and
    // shouldReportUninitializedPlayerAsFatal is on, it also raises MEDIA_EXCEPTION through
    // handleMediaError and reports the error. Callers that only want to skip their work pass
    // false.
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

    // Called from DestroyedState; terminatePlayerFeatures is the per-unload counterpart.
    private fun destroyPlayerFeatures() {
        playerFeatures.forEach { playerFeature -> playerFeature.onDestroy() }
    }

    // Live content outside rapid recap gets an epoch-millisecond window from the controller. When
    // the player is not a SyeVideoPlayer, the window's start is pulled forward to the look-back
    // limit: an end of 10,000,000 with a 3,600,000 look-back gives a start of at least 6,400,000.
    // Any other content gets 0 up to the player's duration in content milliseconds.
    private fun getPlayableRange() : PlayableRange {
        checkVideoPlayerInitialized()

        val isLiveContent = currentContent?.videoType?.isLive ?: false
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

    // Timeline items are looked up as RECAP while the content is in rapid recap and as FEATURE
    // otherwise.
    private val mainContentType: ContentType
        get() = if (isInRapidRecap()) {
            ContentType.RECAP
        } else {
            ContentType.FEATURE
        }

    // Outside rapid recap this requires loaded content; initializeTimeData returns early when
    // currentContent is null, before it reaches this getter.
    private val timeUnit: TimeUnit
        get() = if (isInRapidRecap()) {
            TimeUnit.CONTENT_MILLIS
        } else {
            currentContent!!.videoType.timeUnit
        }

    /**
     * Publishes the time data for [positionMs]; without a position it republishes the last known
     * one (an ad clip change or new metadata), and only a seek passes [isSeek].
     */
    private fun initializeTimeData(positionMs: Long = currentPositionMs, isSeek: Boolean = false) {
        if (currentContent == null) {
            return
        }
        // While an ad clip plays, the position is reported relative to the start of the current
        // timeline item and clamped at zero. For example, a position of 125,500 in an item
        // starting at 120,000 gives 5,500. Neither currentPositionMs nor the item index is updated
        // on this path.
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

        // Only main-content positions are kept, so a later call without arguments republishes the
        // last main position rather than an ad position.
        currentPositionMs = positionMs

        //updating currentTimelineItemIndex is synchronized with checkingTimeData.
        synchronized(checkingTimeDataMutex) {
            // With a valid current index, the item just before one timeline item is checked for ad
            // metadata: before the newly found item on a seek, before the current item otherwise.
            // If it is an ad item, its offset is taken into both offset fields, and
            // mainContentOffsetMs keeps it for later updates too.
            if (currentTimelineItemIndex.toInt() < currentTimeline.items.size) {
                if(currentTimelineItemIndex >= 0) {
                    val currentTimelineItem: TimelineItemData = currentTimeline.items[currentTimelineItemIndex.toInt()] as TimelineItemData
                    updateCurrentTimelineItemIndex.set(true)
                    val newTimelineItemIndex = getTimelineItemIndex(
                        mainContentType,
                        positionMs,
                        adId = null,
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
            synchronized(currentTimelineItemIndexMutex) {
                // The index is recomputed on every main-content update; getTimelineItemIndex falls
                // back to the last published index when no item matches.
                currentTimelineItemIndex = getTimelineItemIndex(mainContentType, positionMs, adId = null)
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

        // Building the update calls getPlayableRange, which reads the video player. onPlayerEvent
        // then drops the update if both position and index equal the last published time data.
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

    // The player is held through a WeakReference, so the listener registered with the connection
    // manager does not keep a discarded player alive; once the player is collected, the callback
    // does nothing. Work happens only when the network type really changes and a player is
    // attached. Playback is then restricted to buffered content when the config offers no
    // streaming quality for the new network type.
    private fun createConnectivityChangeListener(): ConnectivityChangeListener {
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

    // Returns true, meaning go ahead, unless the V2 UI is active and content is given, in which
    // case the dispatcher decides. A false result during loading makes LoadingState fire Block.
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

    // The result is memoized in currentPlaybackResources. Without a cached value it needs both a
    // video specification and content, which must be a ContentConfigData because it is copied with
    // the spec's client playback parameters. The content cache is tried first, and a fresh fetch
    // follows when PlayerImplConfig allows it. A null result is stored as well, so the next read
    // tries again.
    private val playbackResources: PlaybackResourcesInterface?
        get() {
            currentPlaybackResources?.let {
                return it
            }
            val spec = videoSpecification
            val content = currentContent
            if (spec != null && content != null) {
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

    // Live content gets an empty audio track list plus an audio language taken from the stream
    // preferences; other content gets track ids from those preferences. Both get the renderer
    // scheme, the AVC limit and the playback experiences filtered by the current constraint.
    // UnloadingState rebuilds this data from the same content to remove the cache entries.
    private fun getPlaybackResourcesData(contentConfig: ContentConfig): PlaybackResourcesData {
        val audioStreamPreferences = getStreamFeature().audioStreamPreferences
        val tracks = if (!contentConfig.videoType.isLive) {
            mtaUtils.generateAudioTrackIdsFromStreamMatchers(audioStreamPreferences)
        } else {
            ImmutableList.of()
        }

        val selectedTrackId = mtaUtils.getInitialAudioTrackId(contentConfig, tracks)
        val selectedTrackLanguage =
            if (contentConfig.videoType.isLive)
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

    // A player counts as multiview whenever its constraint carries a multiplayer state.
    private fun isInMultiview(): Boolean = playerConstraint.multiplayerState != null

    private fun isInRapidRecap(): Boolean =
        currentContent?.playbackExperiences?.contains(PlaybackExperience.RapidRecap) ?: false

    // All three must hold: enough elapsed time, content ready after any recap slate, and a Playing
    // state already published to listeners.
    internal fun isPlayerPlayingAndPrepared(
        elapsedTimeMs: Long,
        minDurationInMs: Long
    ): Boolean {
        return elapsedTimeMs >= minDurationInMs &&
                isContentAfterSlateReady.get() &&
                (currentPlaybackState == PlaybackState.Playing)
    }

    // Runs directly, or later when the dispatcher dequeues it. The Unload carries the new content,
    // so UnloadingState keeps the current session when it is the same content and tears it down
    // otherwise. The Load, posted right after on the one-thread executor, then runs from IDLE
    // without starting playback.
    internal fun loadAction(content: ContentConfig, renderingConfig: RenderingConfig?) {
        doTriggerAsync(Triggers().Unload(content, false))
        doTriggerAsync(Triggers().Load(content, null))
    }

    // Experience types other than the five listed throw IllegalStateException. The viewport
    // mapping below does the same for unknown positions, while a null position stays null.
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

    private fun mapToReportableViewportPosition(viewportPosition: MultiplayerViewportPosition?): AloysiusMultiplayerReporter.AloysiusMultiplayerViewportPosition? {
        return when (viewportPosition) {
            MultiplayerViewportPosition.Primary -> AloysiusMultiplayerReporter.AloysiusMultiplayerViewportPosition.Primary
            MultiplayerViewportPosition.Secondary -> AloysiusMultiplayerReporter.AloysiusMultiplayerViewportPosition.Secondary
            null -> null
            else -> throw IllegalStateException("Unknown multiplayer viewport position %s".format(Locale.US, viewportPosition))
        }
    }

    // All state-machine work funnels through this one-thread executor, which runs triggers and
    // posted listener callbacks in the order they were posted.
    private fun postToExecutor(command: Runnable) {
        try {
            executor.execute(command)
        } catch (rejectedExecutionException: RejectedExecutionException) {
            // The executor rejects new tasks once it has been shut down; the rejection is
            // logged together with the first caller outside of this class instead of being thrown.
            val caller = Throwable().stackTrace
                .firstOrNull { it.className != PlayerImpl::class.java.name }
            PlayerDLog.warnf("$playerImplLogPrefix: rejected execution exception; likely terminated. " +
                    "Caller=${caller?.className}.${caller?.methodName}")
        }
    }

    /**
     * This method reloads the player only for static constraints
     */
    private fun reloadPlayerOnStaticConstraintUpdate() {
        // Called on the executor from setPlayerConstraintAction. The state is read before unload()
        // because unload only posts work. The content is then queued again at currentPositionMs:
        // started when it was playing or seeking, only loaded otherwise. load() returns early for
        // live content and for content equal to the current one.
        val currentStateType = currentState.type as PlayerFeatureState.Type

        currentContent?.let { content ->
            val updatedContent = (content as ContentConfigData).copy(
                position = currentPositionMs,
                positionConfig = content.positionConfig?.copy(position = currentPositionMs)
            )
            SDKPlayerLogger.log(
                "Reloading player with content(%s) " +
                        "to apply static constraint(%s)",
                updatedContent,
                innerPlayerConstraint
            )
            unload()
            if (currentStateType == PlayerFeatureState.Type.PLAYING ||
                currentStateType == PlayerFeatureState.Type.SEEKING
            ) {
                start(updatedContent, renderingConfig)
            } else {
                load(updatedContent)
            }
        }
    }

    // renderingConfig must be non-null here. Three triggers run in order: the Unload carrying the
    // new content, a Load marked as followed by playback start and carrying the stored
    // cachedPresentationCallback, and Play.
    internal fun startAction(content: ContentConfig, renderingConfig: RenderingConfig?) {
        doTriggerAsync(Triggers().Unload(content, false))
        doTriggerAsync(Triggers().Load(content, renderingConfig!!, true, cachedPresentationCallback))
        doTriggerAsync(Triggers().Play())
    }

    // Must be given the data of the content being unloaded. Live content drops both its STREAMING
    // and its LIVE_CACHE entries, except during rapid recap on the V2 UI, where they are kept.
    // Other content drops its CONTENT_CACHE entry.
    private fun removeFromForwardingPlaybackResourcesCache(playbackResourcesData: PlaybackResourcesData) {
        val content: ContentConfig = playbackResourcesData.content
        val initialAudioTrackId = playbackResourcesData.initialAudioTrackId
        val rendererSchemeType = playbackResourcesData.rendererSchemeType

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
                    shouldSupportDai = true,
                    hasPlaybackBeenInvoked = true,
                    consumptionType = ConsumptionType.Streaming,
                    contentSessionType = ContentSessionType.STREAMING,
                    forceAVC = playbackResourcesData.forceAVC
                )

                PlaybackUtilsImpl.removePlaybackResourcesFromCache(
                    content,
                    initialAudioTrackId,
                    rendererSchemeType,
                    playbackResourcesData.playbackExperiences,
                    shouldSupportDai = true,
                    hasPlaybackBeenInvoked = false,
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
                shouldSupportDai = true,
                hasPlaybackBeenInvoked = false,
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
        // Reports entering multiplayer, together with a capability event, when there was no old
        // state. It reports a state change when both states exist and differ, plus an audio switch
        // when the new state holds audio focus. For example, going from 2 to 3 active streams with
        // focus reports both the change and the switch.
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
            if (newState.audioFocus) {
                aloysiusMultiplayerReporter.reportMultiviewAudioSwitchEvent(newState.titleId)
            }
        }
    }

    // Sends one session-initialization report per playback experience: Autoplay maps to AUTO_PLAY
    // and any other experience to INTERACTION_PLAY. Content with no experiences produces no
    // report.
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
        // Needs an interaction reporter. Marking the listener as open-reported stops PlayingState
        // and LoadingState from reporting Open again for the same content.
        if (isRothkoUI || isSDKPlayer || isInMultiview()) {
            aloysiusInteractionReporter?.let {
                it.reportOpen(videoOptions?.clientId)
                videoPresentationEventListener?.onPlaybackOpenReported()

                PlayerDLog.logf("$playerImplLogPrefix:Logged Aloysius Sdk Playback event of type Open")
            }
        }
    }

    // Needs an attached player and its Aloysius reporter; without either, the stall is only
    // logged.
    private fun reportStallEvent(
        stallEventType: PlaybackBufferEventType,
        playbackEventContext: PlaybackEventContext,
        bufferingAnalysis: BufferingAnalysis?
    ) {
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

    // Listeners are not notified here; callers publish TimelineChange after recomputing time data.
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
        // Requires a non-null presentation. Zoom level and stream intent stored while no player
        // existed are pushed to the new player. The playback and ad listeners are attached only
        // for Rothko, SDK or multiview use. A new ad plan listener is stored even when the
        // presentation is not ad-enabled, but it is attached only when it is.
        this.videoPresentation = videoPresentation
        videoPlayer = videoPresentation!!.player

        PlayerDLog.logf("$playerImplLogPrefix: Setting presentation to $videoPresentation, player to $videoPlayer")

        // Applies the Zoom Level to the new VideoPlayer instance.
        applyZoomLevel(zoomLevelInternal)

        applyStreamIntent(streamIntentInternal)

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
            // compareAndSet sends the settings to the presentation once per load; a later Play
            // reaches only videoPlayer.start().
            if (videoRenderingSettingsSetOnPresentation.compareAndSet(false, true)) {
                videoPresentation?.setRenderingSettings(videoRenderingSettings)
            }
        }

        // Playback start is reported to the dispatcher as Playing on every call.
        videoPlayer.start()
        dispatchPlayerToPool(PlayerState.Playing, playerId, currentContent)
    }

    // After shutdown, postToExecutor logs rejected tasks instead of throwing.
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
        /**
         * Positions reported by the player use the non-seek metadata lookup.
         */
        override fun onTimeDataChange(currentPositionInMs: Long) {
            initializeTimeData(currentPositionInMs, false)
        }

    }

  // Returns the constraint last stored by setPlayerConstraintAction on the executor.
  override val playerConstraint: PlayerConstraint
    get() = innerPlayerConstraint

  override val renderingConfig: RenderingConfig
    get() = innerRenderingConfig

  // Any previous runner is stopped first, so one slate loops at a time. The block waits for the
  // larger of the two durations and then stops the runner: a 3 s minimum and a 10 s maximum keep
  // it looping for 10,000 ms. The runner's interval comes from PlayerImplConfig.
  private fun startRecapSlateLoopRunner(
    slateModel: ContentMetadata.SlateModel,
    minDisplayDurationInSeconds: Int,
    maxDisplayDurationInSeconds: Int
  ) {
    // Seconds are multiplied by a Long constant so the millisecond value is computed in Long and
    // cannot overflow Int for large durations.
    val minDisplayDurationInMilliSeconds = minDisplayDurationInSeconds * ONE_SEC_IN_MS
    val looperIntervalInMilliSeconds: Long = PlayerImplConfig.recapSlateLoopRunnerIntervalInMs
    val maxDisplayDurationInMilliSeconds = maxDisplayDurationInSeconds * ONE_SEC_IN_MS
    recapSlateLoopRunner?.stop()
    recapSlateLoopRunner = null

    val runner = CoroutineLoopRunner(
      intervalInMs = looperIntervalInMilliSeconds,
      name = "RecapSlateLooperPlayerImpl",
      block = {
        // Keep the slate for the maximum display duration (never less than the minimum), then stop looping.
        delay(maxOf(minDisplayDurationInMilliSeconds, maxDisplayDurationInMilliSeconds))
        recapSlateLoopRunner?.stop()
      }
    )
    recapSlateLoopRunner = runner
    runner.start()
  }

  // UnloadingState calls this for each teardown of loaded content.
  private fun terminatePlayerFeatures() {
    for (feature in playerFeatures) {
      feature.onTerminate()
    }
  }

  // A null zoom level, or any level not listed, throws NoWhenBranchMatchedException.
  private fun ZoomLevel?.toPlaybackZoomLevel(): PlaybackZoomLevel {
    return when (this) {
      ZoomLevel.Native -> PlaybackZoomLevel.NATIVE
      ZoomLevel.FullScreen -> PlaybackZoomLevel.FULL_SCREEN
      else -> throw NoWhenBranchMatchedException()
    }
  }

  // Runs on the executor just ahead of the Unload trigger, and only when a player is attached.
  private fun cancelSurfaceCreationOnUnload(player: PlayerImpl) {
    if (player.checkVideoPlayerInitialized(false)) { player.videoPlayer.cancelSurfaceCreation() }
  }

  // The config is stored before validation, so renderingConfig returns it even when validation
  // throws; in that case videoRenderingSettings keeps its previous value. A zoom level in the
  // config replaces the stored one before the settings are built.
  @Throws(GenericMediaException::class)
  private fun updateRenderingConfig(renderingConfig: RenderingConfig) {
    innerRenderingConfig = renderingConfig
    validateRenderingConfig(renderingConfig)

    renderingConfig.zoomLevel?.let {
      zoomLevelInternal = it
    }

    // Build the video rendering settings that match how the playback surface is handled.
    videoRenderingSettings = when (renderingConfig.surfaceHandlingMode) {
      // CREATE needs a parent view, which validateRenderingConfig checks, and carries the system
      // UI flags, the ivaConfig web view provider and request callbacks, both resolution bands and
      // the zoom level.
      SurfaceHandlingMode.CREATE ->
        VideoRenderingSettings(
          renderingConfig.parentView!!,
          renderingConfig.systemUiFlags,
          false,
          renderingConfig.enableVideoTrackRecreation,
          renderingConfig.ivaConfig?.webViewProvider?.let { IVAWebViewProviderImpl(it) },
          renderingConfig.ivaConfig?.requestCallbacks,
          renderingConfig.videoResolution,
          renderingConfig.maxVideoResolution,
          zoomLevelInternal.toPlaybackZoomLevel()
        )
      // ATTACH uses the caller's playback surface inside the given parent view.
      SurfaceHandlingMode.ATTACH ->
        VideoRenderingSettings(renderingConfig.parentView!!, renderingConfig.playbackSurface!!, renderingConfig.enableVideoTrackRecreation)
      // AUDIO_ONLY carries no view, only the track-recreation flag.
      SurfaceHandlingMode.AUDIO_ONLY ->
        VideoRenderingSettings(renderingConfig.enableVideoTrackRecreation)
    }
    SDKPlayerLogger.log("updateRenderingConfig(%s) generated videoRenderingSettings(%s)", renderingConfig, videoRenderingSettings)
  }

  // CREATE needs a parent view, and ATTACH needs both a parent view and a playback surface. A
  // failure throws GenericMediaException with MEDIA_EXCEPTION.
  @Throws(GenericMediaException::class)
  private fun validateRenderingConfig(renderingConfig: RenderingConfig) {
    when (renderingConfig.surfaceHandlingMode) {
      SurfaceHandlingMode.CREATE -> {
        if (renderingConfig.parentView == null) {
          val message = "Cannot create surface without parent view"
          PlayerDLog.errorf(message)
          throw GenericMediaException(UninitializedPropertyAccessException(message), StandardErrorCode.MEDIA_EXCEPTION)
        }
      }
      SurfaceHandlingMode.ATTACH -> {
        if (renderingConfig.parentView == null) {
          val message = "Cannot attach surface without parent view"
          PlayerDLog.errorf(message)
          throw GenericMediaException(UninitializedPropertyAccessException(message), StandardErrorCode.MEDIA_EXCEPTION)
        }
        if (renderingConfig.playbackSurface == null) {
          val message = "Cannot attach surface without playback surface"
          PlayerDLog.errorf(message)
          throw GenericMediaException(UninitializedPropertyAccessException(message), StandardErrorCode.MEDIA_EXCEPTION)
        }
      }
      SurfaceHandlingMode.AUDIO_ONLY -> {} // always valid
    }
  }

  // Blocks the caller until DestroyedState has run, so it must not be called on the PlayerImpl
  // executor thread, where the queued Unload it waits for would have to run. Any pending
  // dispatcher operation for this player is dropped first, and the Unload is marked as destroying.
  override fun destroy() {
    SDKPlayerLogger.log("destroy()")

    reportInteractionStop()

    if (isSequentialPlayerOperationEnabled) {
      // Dequeue any operations on this player that may be currently queued up.
      playerDispatcher.dequeuePlayerAction(this)
    }

    doTriggerAsync(Triggers().Unload(null, true))
    destroyedLatch.await()

  }

  // Through Preconditions2 the check only warns when the thread name does not start with the
  // executor's name. State entries that call doTrigger already run on that thread.
  override fun doTrigger(trigger: Trigger<Triggers.Type>): Boolean {
    val currentThreadName = Thread.currentThread().name
    Preconditions2.checkStateWeakly(
      currentThreadName.startsWith("PlayerImpl"),
      "doTrigger occurred off the PlayerImpl executor. " +
      "Schedule this on the PlayerImpl executor or use doTriggerAsync."
    )
    return super.doTrigger(trigger)
  }

  // The trigger is queued behind everything already posted, and it is dropped with a warning once
  // the executor has been shut down.
  fun doTriggerAsync(trigger: Trigger<Triggers.Type>) = this.postToExecutor(Runnable { this.doTrigger(trigger) })

  override fun doVerboseLogging(): Boolean {
    return true
  }

  override fun getContentError(): PlaybackError? {
    return currentContentError
  }

  override fun getContentState(): ContentState? {
    return currentContentState
  }

  // Returns the last TimeData that onPlayerEvent accepted.
  override fun getCurrentTime(): TimeData {
    return currentTimeData
  }

  override fun getError(): PlaybackError? {
    return currentPlayerError
  }

  override fun getIsRothkoUI(): Boolean {
    return isRothkoUI
  }

  override fun getLoopingMode(): LoopingMode? {
    return loopingModeInternal
  }

  override fun getPlaybackState(): PlaybackState? {
    return currentPlaybackState
  }

  override fun getStreamIntent(): StreamIntent? {
    return streamIntentInternal
  }

  override fun getTimeline(): Timeline {
    return currentTimeline
  }

  override fun getVideoQualityState(): VideoVariant? {
    return currentVideoQuality
  }

  override fun getZoomLevel(): ZoomLevel? {
    return zoomLevelInternal
  }

  /**
   * We use this to get the index of the Timeline Item using the current time position to be
   * used to update the Timeline Item's index
   */
  fun getTimelineItemIndex(
    contentType: ContentType,
    currentPosition: Long,
    adId: String?
  ): Long {

    // Returns the first item of the wanted type that matches. Feature and recap items match when
    // the position lies in [start, end), with absolute times preferred and a missing bound treated
    // as open. Other types match an ad id against the item's title id, ignoring case. With an ad
    // item followed by a feature item spanning 30,000 to 600,000, FEATURE at 45,000 gives 1. With
    // no match, the index from the last published time data is returned.
    currentTimeline.items.forEachIndexed { index, item ->
      if (item.contentInfo.contentType == contentType) {
        when (contentType) {
          ContentType.FEATURE, ContentType.RECAP -> {
            val absoluteStartTimeInMilli = (item as? TimelineItemData)?.absoluteStartTime
              ?: item.startTime
            val absoluteEndTimeInMilli = (item as? TimelineItemData)?.absoluteEndTime
              ?: item.endTime
            val start = absoluteStartTimeInMilli ?: Long.MIN_VALUE
            val end = absoluteEndTimeInMilli ?: Long.MAX_VALUE
            val currentPositionInMilli = currentPosition

            if (currentPositionInMilli >= start && currentPositionInMilli < end) {
              return index.toLong()
            }
          }
          else -> {
            if (adId != null && adId.equals(item.contentInfo.titleId, ignoreCase = true)) {
              return index.toLong()
            }
          }
        }
      }
    }
    return currentTimeData.currentTimelineItemIndex.toLong()
  }

  /**
   * Handles a media error: fatal errors are reported to the listeners and move the player to the
   * error state, while Sye errors may make the player fall back to DASH.
   *
   * @param errorCode - the MediaErrorCode that was encountered
   */
  fun handleMediaError(errorCode: MediaErrorCode?) {
    // A fatal code publishes the Error content state, stores the error as a player or content
    // error according to its type, publishes the matching event and queues the Error trigger.
    // Non-fatal Sye codes either fail a server-side multiview session without publishing an error,
    // or, for SDK and Rothko players without multiview, restart the same content with forceDash.
    // Other non-fatal codes are logged and dropped.
    if (PlaybackErrorImpl.isErrorCodeFatal(errorCode)) {
      onPlayerEvent(
        PlayerEvent.ContentStateChange(ContentState.Error),
        playbackContentStateChangeEventListenerSet,
        playbackContentStateChangeOneTimeEventListenerSet)

      val playbackError = PlaybackErrorImpl(errorCode, config.context)
      when (playbackError.errorType) {
        ErrorType.PlayerError -> {
          currentPlayerError = playbackError
          onPlayerEvent(
            PlayerEvent.PlayerError(playbackError), playerErrorEventListenerSet,
            playerErrorOneTimeEventListenerSet
          )
        }
        ErrorType.ContentError -> {
          currentContentError = playbackError
          onPlayerEvent(
            PlayerEvent.ContentError(playbackError), contentErrorEventListenerSet,
              contentErrorOneTimeEventListenerSet
          )
        }
        else -> {
          SDKPlayerLogger.warn("handleMediaError unknown errorType(%s)", playbackError.errorType)
        }
      }
      PlayerDLog.errorf("$playerImplLogPrefix:Encountered a fatal error: %s of type: %s", playbackError, playbackError.errorType.name)

      doTriggerAsync(Triggers().Error())
    } else {
      val isSyeMediaError = errorCode == SyeMediaErrorCodeExtra.UDP_BLOCKED ||
        errorCode == SyeMediaErrorCodeExtra.FALLBACK_MIDSTREAM ||
        errorCode is SyeMediaErrorCode
      // With no video specification the multiview type is null, so a Sye error counts neither as
      // fallbackable nor as server-side and falls through to the drop branch.
      val isFallbackableMediaError = isSyeMediaError && videoSpecification?.multiviewType == MultiviewType.NONE

      if (isSyeMediaError && videoSpecification?.multiviewType == MultiviewType.SERVER_SIDE_MULTIVIEW) {
        PlayerDLog.logf("$playerImplLogPrefix:Sye Error. Not falling back due to Server Side Multiview")
        doTriggerAsync(Triggers().Error())
      } else if ((isSDKPlayer || isRothkoUI) && isFallbackableMediaError) {
        SDKPlayerLogger.log("Falling back to DASH from Sye as a result of " + errorCode?.name)
        val content = currentContent
        // The fallback requires currentContent to be a ContentConfigData and reuses the current
        // rendering config. Without content, the player is only unloaded.
        if (content != null) {
          val dashFallbackContent = (content as ContentConfigData).copy(forceDash = true)
          unload()
          start(
            dashFallbackContent,
            renderingConfig
          )
        } else {
          PlayerDLog.errorf("$playerImplLogPrefix: Unable to fallback to DASH: currentContent is null")
          unload()
        }
      }
      else {
        PlayerDLog.logf("$playerImplLogPrefix:Encountered a non-fatal error: %s, dropping the error.", errorCode?.name)
      }
    }
  }

    // The conditions short-circuit from left to right, so videoPlayer is read only once it is
    // known to be attached and the content is known not to be live.
    override fun isPlaybackRateAdjustmentSupported(): Boolean {
        return (checkVideoPlayerInitialized(false)
                && currentContent != null && currentContent!!.videoType != null
                && !currentContent!!.videoType.isLive
                && videoPlayer.playbackExperienceController.isPlaybackSpeedAdjustmentSupported)
    }

    // Uses the same checks as isPlaybackRateAdjustmentSupported but asks the controller about
    // video track recreation.
    override fun isVideoTrackRecreationSupported(): Boolean {
        return (checkVideoPlayerInitialized(false)
                && currentContent != null && currentContent!!.videoType != null
                && !currentContent!!.videoType.isLive
                && videoPlayer.playbackExperienceController.isVideoTrackRecreationSupported)
    }

    override fun isMultiviewSupported(): Boolean {
        return videoPlayer is SyeVideoPlayer
    }

    // Live content, and content equal to what is loaded, are ignored. Otherwise the load goes
    // through the dispatcher queue when sequential operations are enabled, and straight to
    // loadAction when they are not.
    override fun load(content: ContentConfig) {
        SDKPlayerLogger.log("load(%s)", content)

        if (content.videoType.isLive) {
            PlayerDLog.warnf("$playerImplLogPrefix:Ignoring load call for live content.")
            return
        }

        if (content.equals(currentContent)) {
            PlayerDLog.warnf("$playerImplLogPrefix:Ignoring load call for same content.")
            return
        }

        if (isSequentialPlayerOperationEnabled) {
            playerDispatcher.enqueuePlayerAction(this, OperationType.LOAD, content, null, ::loadAction)
        } else {
            loadAction(content, null)
        }
    }

    // Only ActiveVariantChange listeners are handled, and the callback is removed from both its
    // sets.
    override fun <S : StreamEvent> off(event: Class<S>, callback: StreamEventListener<S>) {
        if (event == ActiveVariantChange::class.java) {
            playbackQualityChangedEventListenerSet.remove(callback as StreamEventListener<ActiveVariantChange>)
            playbackQualityChangedOneTimeEventListenerSet.remove(callback as StreamEventListener<ActiveVariantChange>)
        }
    }

    // Event classes not listed here are ignored without error; once() fills the one-time
    // counterparts.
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

    // Content, playback and time events are checked against the stored state before delivery, and
    // the stored state changes only when they pass; other events are delivered unconditionally.
    // Listeners are called from snapshot copies of the sets, so adding or removing persistent
    // listeners inside a callback does not disturb the loop.
    fun <E : PlayerEvent> onPlayerEvent(
        playerEvent: E, playbackEventListenerSet: MutableSet<EventListener<E>>,
        playbackEventOneTimeListenerSet: MutableSet<EventListener<E>>
    ) {
        if (playerEvent::class.java == ContentStateChange::class.java) {
            val contentStateChangeEvent: ContentStateChange = playerEvent as ContentStateChange

            // Blocked passes even when it repeats, so new blocking ids are delivered; for other
            // states an identical state and context is dropped.
            if (contentStateChangeEvent.contentState != ContentState.Blocked && currentContentState == contentStateChangeEvent.contentState &&
                currentContentStateChangeContext == contentStateChangeEvent.contentStateChangeContext
            ) {
                PlayerDLog.logf(
                    "$playerImplLogPrefix:Ignoring ContentStateChangeEvent %s, there is no change in the current state",
                    currentContentState
                )
                return
            } else if ((recapSlateLoopRunner?.isLooping
                    ?: false) && (contentStateChangeEvent.contentState == ContentState.Waiting) && (currentSlateModel?.maxDisplayDurationInSeconds?.times(
                    ONE_SEC_IN_MS
                )?.toLong() ?: 0L) > (recapSlateLoopRunner?.elapsedDurationInMs
                    ?: 0L)
            ) {
                // Waiting states are ignored while the recap slate is still within its maximum display duration
                PlayerDLog.logf(
                    "$playerImplLogPrefix:Ignoring ContentStateChangeEvent %s during rapid recap looper, there is no change in the current state",
                    currentContentState
                )
                // With a 10 s maximum and 4,000 ms elapsed, 10,000 exceeds 4,000 and the Waiting
                // state is dropped; once 10,000 ms have elapsed, Waiting passes again.
                return
            } else {
                currentContentState = contentStateChangeEvent.contentState
                currentContentStateChangeContext = contentStateChangeEvent.contentStateChangeContext
            }
        } else if (playerEvent::class.java == PlaybackStateChange::class.java) {
            val playbackStateChangeEvent: PlaybackStateChange = playerEvent as PlaybackStateChange

            // Repeated playback states are dropped, so listeners do not see the same state twice
            // in a row from different callbacks.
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

            // A time update passes when either the position or the timeline item index has
            // changed.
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
            // The snapshot lets a listener change the persistent set while it is being notified.
            val listenerSetIterator: Iterator<EventListener<E>> =
                Lists.newArrayList<EventListener<E>>(playbackEventListenerSet.iterator()).iterator()
            while (listenerSetIterator.hasNext()) {
                (listenerSetIterator.next() as EventListener<E>).on(playerEvent)
            }
        }

        // Synchronize to remove the one-time listener in a thread-safe manner
        synchronized((playbackEventOneTimeListenerSet)) {
            val oneTimeListeners: Iterator<EventListener<E>> =
                Lists.newArrayList<EventListener<E>>(playbackEventOneTimeListenerSet.iterator()).iterator()
            while (oneTimeListeners.hasNext()) {
                val listener = oneTimeListeners.next()
                listener.on(playerEvent)
            }
            // Cleared after delivery, so each one-time listener hears only this one event.
            playbackEventOneTimeListenerSet.clear()
        }
    }

    // ActiveVariantChange updates currentVideoQuality only when its variant is a VideoVariant.
    // Delivery then follows the same copy-and-clear pattern as onPlayerEvent, without any
    // filtering.
    fun <S : StreamEvent> onStreamEvent(
        streamEvent: S,
        playbackQualityChangeEventListenerSet: MutableSet<StreamEventListener<S>>,
        playbackQualityOneTimeChangeEventListenerSet: MutableSet<StreamEventListener<S>>
    ) {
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
            playbackQualityOneTimeChangeEventListenerSet.clear()
        }
    }

    // Only ActiveVariantChange is accepted; other stream events are ignored.
    override fun <S : StreamEvent> once(event: Class<S>, callback: StreamEventListener<S>) {
        if (event == ActiveVariantChange::class.java) {
            playbackQualityChangedOneTimeEventListenerSet.add(callback as StreamEventListener<ActiveVariantChange>)
        }
    }

    // The interaction is reported right away on the caller's thread, before the Pause trigger is
    // queued.
    override fun pause() {
        SDKPlayerLogger.log("pause()")
        reportEvent(AloysiusInteractionReporter.Type.Pause)
        doTriggerAsync(Triggers().Pause())
    }

    // Same pattern as pause(): the Play interaction is reported first, then the trigger is queued.
    override fun play() {
        SDKPlayerLogger.log("play()")
        reportInteractionPlay()
        doTriggerAsync(Triggers().Play())
    }

    ///// Aloysius Surrogate Reporters /////
    fun reportEvent(type: AloysiusInteractionReporter.Type, cause: AloysiusInteractionReporter.Cause? = null) {
        // Without an interaction reporter nothing is reported. LoadingState creates one, and
        // onPrepared replaces it with the player's own reporter.
        val interactionReporter: AloysiusInteractionReporter = aloysiusInteractionReporter ?: return
        interactionReporter.reportEvent(type, AloysiusInteractionReporter.Source.PlayerSDK, null, cause)
        PlayerDLog.logf("$playerImplLogPrefix:Logged Aloysius Sdk Interaction of type $type, with Cause $cause")
    }

    fun reportInteractionPlay() {
        // Autoplay content reports Play with the Autoplay cause; any other content reports it with
        // Customer.
        val cause: AloysiusInteractionReporter.Cause =
            if (this.currentContent?.playbackExperiences?.contains(PlaybackExperience.Autoplay) == true) {
                AloysiusInteractionReporter.Cause.Autoplay
            } else {
                AloysiusInteractionReporter.Cause.Customer
            }
        reportEvent(AloysiusInteractionReporter.Type.Play, cause)
    }

    fun reportInteractionStop() {
        // Stop is reported only when rendering settings reached a presentation for the current
        // load, that is, when playback start was reached after that load.
        if (videoRenderingSettingsSetOnPresentation.get()) {
            reportEvent(AloysiusInteractionReporter.Type.Stop, AloysiusInteractionReporter.Cause.Customer)
        }
    }

    // Acts only when the current listener has reported Open. When the multiplayer state asks for
    // watch-session reuse and config allows it, the listener is flagged for reuse and no exit is
    // reported. Otherwise SDK, Rothko and multiview players report stop and exit and mark the
    // listener.
    fun reportPlaybackExit() {
        val reporter: AloysiusPlaybackReporter?
        val videoPresentationEventListenerRegisteredOnVideoPlayer = videoPresentationEventListener
        if (videoPresentationEventListenerRegisteredOnVideoPlayer != null
            && videoPresentationEventListenerRegisteredOnVideoPlayer.isPlaybackOpenReported()) {
            // Check if we need to reuse the watchSessionId
            if (innerPlayerConstraint.multiplayerState?.shouldReuseWatchSessionId == true &&
                shouldAllowWatchSessionIdReuse == true
            ) {
                videoPresentationEventListener?.reuseWatchSessionId()
            } else if (isSDKPlayer || isRothkoUI || isInMultiview()) {
                reporter = aloysiusPlaybackReporter
                if (reporter != null) {
                    reporter.handlePlaybackStopEvent(null)
                    reporter.reportPlaybackExit(null)
                    videoPresentationEventListener?.onPlaybackExitReported()
                    PlayerDLog.logf("$playerImplLogPrefix:Logged Aloysius Sdk Playback event of type Exit")
                }
            }
        }
    }

    override fun seek(position: Long) {
        SDKPlayerLogger.log("seek(%s)", position)
        // On the V2 UI during rapid recap, a seek at or beyond the end of the playable range
        // completes the presentation instead of seeking. With no end set, the comparison uses
        // Long.MAX_VALUE, so no seek completes it.
        if (isUIPlayerV2 && isInRapidRecap()) {
            // Seeking to or past the end of the playable range completes the presentation instead
            if (position >= currentTimeData.playableRange.end ?: Long.MAX_VALUE) {
                videoPresentation?.let { videoPresentationEventListener?.onCompletion(it) }
                return
            }
        }
        val currentPosition: Long = currentTimeData.currentPosition
        // The direction is judged against the last published position, so a seek to the same
        // position reports nothing.
        if (shouldReportPlayerSdkSeek) {
            if (position > currentPosition) {
                reportEvent(AloysiusInteractionReporter.Type.SeekForward)
            } else if (position < currentPosition) {
                reportEvent(AloysiusInteractionReporter.Type.SeekBackward)
            }
        }
        doTriggerAsync(Triggers().Seek(position))
    }

    override fun setIsRothkoUI(isRothkoUI: Boolean) {
        this.isRothkoUI = isRothkoUI
    }

    override fun setIsUIPlayerV2(isUIPlayerV2: Boolean) {
        this.isUIPlayerV2 = isUIPlayerV2
    }

    // Runs on the executor. LoopingModeChange is published even when the mode is unchanged, and a
    // null mode is stored without touching the player. onPrepared applies the stored mode to later
    // presentations.
    override fun setLoopingMode(value: LoopingMode?) {
        SDKPlayerLogger.log("setLoopingMode(%s)", value)
        postToExecutor {
            loopingModeInternal = value
            onPlayerEvent(PlayerEvent.LoopingModeChange(loopingModeInternal), loopingModeChangeEventListenerSet, loopingModeChangeOneTimeEventListenerSet)
            value?.let {
                videoPresentation?.player?.playbackExperienceController?.setLoopingMode(it.toRendererLoopingMode())
            }
        }
    }


    // Queued so the constraint takes effect in order with the triggers already posted.
    override fun setPlayerConstraint(newConstraint: PlayerConstraint) {
        SDKPlayerLogger.log("setPlayerConstraint(%s)", newConstraint)
        postToExecutor(Runnable { setPlayerConstraintAction(newConstraint, this) })
    }

    override fun setRenderingConfig(renderingConfig: RenderingConfig) {
        SDKPlayerLogger.log("setRenderingConfig(%s)", renderingConfig)
        postToExecutor(Runnable { setRenderingConfigAction(this, renderingConfig) })
    }

    // Unlike the other setters, this one runs on the caller's thread.
    override fun setStreamIntent(value: StreamIntent) {
        streamIntentInternal = value
        applyStreamIntent(value)
    }

    override fun setZoomLevel(value: ZoomLevel) {
        SDKPlayerLogger.log("setZoomLevel(%s)", value)
        postToExecutor(Runnable { setZoomLevelAction(this, value) })
    }

    // When sequential operations are enabled, the dispatcher runs startAction later from its
    // queue; otherwise startAction runs at once.
    override fun start(content: ContentConfig, renderingConfig: RenderingConfig) {
        SDKPlayerLogger.log("start(%s, %s)", content, renderingConfig)
        if (isSequentialPlayerOperationEnabled) {
            playerDispatcher.enqueuePlayerAction(this, OperationType.START, content, renderingConfig, ::startAction)
        } else {
            startAction(content, renderingConfig)
        }
    }

    // Partial looping requires both startMs and endMs to be set.
    fun LoopingMode.toRendererLoopingMode(): RendererLoopingMode = when {
        isPartial() -> RendererLoopingMode.partial(startMs!!, endMs!!)
        else -> RendererLoopingMode.full()
    }

    // Reports Stop, drops a pending dispatcher operation, then queues surface cancellation ahead
    // of the Unload. With no new content, the Unload tears down whatever is loaded.
    override fun unload() {
        SDKPlayerLogger.log("unload()")
        reportInteractionStop()
        if (isSequentialPlayerOperationEnabled) {
            playerDispatcher.dequeuePlayerAction(this)
        }
        postToExecutor(Runnable { cancelSurfaceCreationOnUnload(this) })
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

    override fun getStreamFeature(): StreamFeatureImpl {
        return streamFeature
    }

    override fun getVideoPreviewAssetFeature(): VideoPreviewAssetFeatureImpl {
        return videoPreviewAssetFeature
    }

    // Event classes not listed here are ignored, as in on().
    override fun <E : PlayerEvent> once(event: Class<E>, callback: EventListener<E>) {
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

    // The listener is removed from both the persistent and the one-time set of its event.
    override fun <E : PlayerEvent> off(event: Class<E>, callback: EventListener<E>) {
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

    // The callback stays stored until DestroyedState clears it, so later start calls without a
    // callback still hand it to startAction.
    override fun start(content: ContentConfig, renderingConfig: RenderingConfig, callback: CachedPresentationCallback) {
        SDKPlayerLogger.log("start(%s, %s, callback)", content, renderingConfig)
        cachedPresentationCallback = callback
        start(content, renderingConfig)
    }

    // Restarts with the last rendering config, or with the audio-only default when none was set.
    override fun start(content: ContentConfig, callback: CachedPresentationCallback) {
        SDKPlayerLogger.log("start(%s, callback)", content)
        cachedPresentationCallback = callback
        start(content, renderingConfig)
    }

    override fun <S : StreamEvent> on(event: Class<S>, callback: com.amazon.video.sdk.stream.EventListener<S>) {
        when (event) {
            StreamEvent.ActiveVariantChange::class.java ->
                playbackQualityChangedEventListenerSet.add(callback as com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>)
        }
    }

  inner class DestroyedState
  internal constructor(player: PlayerImpl) :
      PlayerFeatureState(player, PlayerFeatureState.Type.DESTROYED) {
    // Other triggers are ignored. Features are destroyed, and the executor is shut down only if
    // the presentation has already terminated. The latch is counted down last, so destroy()
    // returns only after this cleanup; if termination comes later, onTerminated sees the zero
    // count and shuts the executor down.
    override fun enter(trigger: Trigger<Triggers.Type>) {
      if (trigger !is Triggers.Destroy) {
        PlayerDLog.warnf("$playerImplLogPrefix:Cast error: Trigger cannot be cast to Destroy")
        return
      }

      PlayerDLog.logf(
          "$playerImplLogPrefix: Rothko player entered Destroyed state. Dropping all further calls to the player"
      )

      isPlaying.set(false)

      cachedPresentationCallback = null

      networkConnectionManager.unregisterListener(connectivityChangeListener)

      // Ensure playback exit is reported on destroy if exit hasn't been reported yet.
      if (videoPresentationEventListener?.isPlaybackExitReported() == false) {
        reportPlaybackExit()
      }

      // Each set is cleared under its own monitor, the same one onPlayerEvent holds while
      // delivering.
      for (listenerSet in eventListenerSetSet) {
        synchronized(listenerSet) { listenerSet.clear() }
      }

      // Clear the watch-session ids only for the SDK Player or the Rothko UI.
      if ((isSDKPlayer || isRothkoUI) &&
          AloysiusConfig.getInstance().shouldClearAllUserWatchSessionIdAtDestroy()) {
        UserWatchSessionIdManager.getInstance().clearAll()
      }

      destroyPlayerFeatures()

      // Shut down the player executor if the video presentation has already terminated.
      if (onVideoPresentationTerminated) {
        PlayerDLog.logf("$playerImplLogPrefix: Shutting down player executor in destroyed state.")
        shutdownPlayerExecutor()
      }

      destroyedLatch.countDown()
    }
  }

    inner class LoadingState: PlayerFeatureState(this@PlayerImpl, PlayerFeatureState.Type.LOADING) {
        /**
         * Non-Load triggers are ignored. The steps run in a fixed order: dispatcher admission,
         * rendering config, download readiness, reporter and specification setup for new content,
         * then either taking a presentation from the cache for an immediate start or asking the
         * cache to prepare one in the background. An early return leaves the machine in LOADING
         * until a later Unload.
         */
        override fun enter(trigger: Trigger<Triggers.Type>) {
            val load = trigger as? Triggers.Load
            if (load == null) {
                PlayerDLog.warnf("${this@PlayerImpl}:Cast error: Trigger cannot be cast to Load")
                return
            }

            // Only reset hasFatalErrorBeenReported if we are loading a new piece of content.
            if (load.content != currentContent) {
                // A reload of the same content keeps the flag, so PlayingState still refuses to
                // start after a multiview Sye error until different content is loaded or the
                // content is torn down.
                hasFatalErrorBeenReported.set(false)
            }

            var shouldProceed = true
            // A dispatcher refusal moves the player to BLOCKED with the ids of the players holding
            // the content, and loading stops here.
            if (!dispatchPlayerToPool(PlayerState.Loading, playerId, load.content)) {
                shouldProceed = false
                doTrigger(Triggers().Block(playerDispatcher.getBlockingPlayers(load.content)))
            }

            if (!shouldProceed){
                return
            }

            // Determine the stream intent for this content
            if (load.content.playbackExperiences.contains(PlaybackExperience.Autoplay)) {
                // Autoplay content switches the stream intent; other content keeps the current
                // one.
                setStreamIntent(StreamIntent.Autoplay)
            }

            // Points reporting at the listener of the previous content, which the exit report
            // below refers to.
            reportingFeature.setPlaybackEventReportingListener(videoPresentationEventListener)
            // If isFollowedByPlaybackStart, we would want to report PlaybackComplete/ExitReason event
            // if videoPresentationEventListener.isPlaybackExitReported() = false
            if (load.isFollowedByPlaybackStart) {
                // Starting new content first closes the previous session's reporting with an exit,
                // when that exit was not reported yet.
                if (videoPresentationEventListener?.isPlaybackExitReported() == false) {
                    reportPlaybackExit()
                }
            }

            // A rendering config that fails validation raises a media error and stops the load.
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

            // Live streams and trailers are never looked up in downloads.
            val downloadedContent =
                if (content.videoType.isLive || content.videoType.isTrailer) {
                    null
                } else {
                    downloadManager.getOfflineDownloadIfPresent(content.titleId, content.sessionContext).orNull()
                }

            // A download that is not ready to watch stops the load here.
            if (downloadedContent != null && !downloadIsReadyToWatch(downloadedContent, content)) {
                // downloadIsReadyToWatch has already raised the media error when it returns false.
                return
            }

            val storagePath = downloadedContent?.storagePath

            // When InteractionPlay is reported before playback resources are requested, a new
            // content or storage path gets a fresh interaction reporter, and Play is reported
            // before the resources request below.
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

            // A content or storage path that differs from the loaded one rebuilds the session:
            // reporters are reset, and options, crash metadata, resources, the specification and a
            // new presentation listener are created. Loading the same content at the same path
            // keeps all of them.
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
                    clientId = config.additionalConfigs.clientId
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
                // Live content fetches STREAMING resources when none are held, and a fetch error
                // ends the load as a media error. Other content reuses whatever
                // currentPlaybackResources holds, which may be null.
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
                                shouldSupportDai = true,
                                hasPlaybackBeenInvoked = true,
                                consumptionType = ConsumptionType.Streaming,
                                contentSessionType = ContentSessionType.STREAMING,
                                forceAVC = innerPlayerConstraint.staticConstraint.limitToAVC
                            )
                        } catch (e: MediaException) {
                            handleMediaError(e.errorCode.externalCode)
                            return
                        }
                } else {
                    currentPlaybackResources
                }
                currentPlaybackResources = playbackResources

                // With a multiplayer state, the server config chooses client-side or server-side
                // multiview; without one the type is NONE.
                val multiviewType = if (innerPlayerConstraint.multiplayerState != null &&
                    MultiViewServerConfig.getMultiviewType() == com.amazon.video.sdk.player.multiview.MultiviewType.CLIENT_SIDE)
                    MultiviewType.CLIENT_SIDE_MULTIVIEW
                else if (innerPlayerConstraint.multiplayerState != null &&
                    MultiViewServerConfig.getMultiviewType() == com.amazon.video.sdk.player.multiview.MultiviewType.SERVER_SIDE)
                    MultiviewType.SERVER_SIDE_MULTIVIEW
                else
                    MultiviewType.NONE

                // A specification failure is routed through the PlaybackException overload of
                // handleMediaError, and the load stops before currentContent changes.
                videoSpecification = try {
                    videoSpecUtil.createVideoSpec(
                        content,
                        duration = null,
                        preferredAudioTrackIds = playbackResourcesData.preferredAudioStreams,
                        initialAudioTrackId = playbackResourcesData.initialAudioTrackId,
                        playbackResources = playbackResources,
                        multiviewType = multiviewType,
                        liveAudioLanguage = playbackResourcesData.liveAudioLanguage,
                        constraint = innerPlayerConstraint,
                        showFirstFrameOnLoad= config.additionalConfigs.showFirstFrameOnLoad
                    )
                } catch (e: PlaybackException) {
                    handleMediaError(
                        exception = e,
                        content = content,
                        followedByPlaybackStart = load.isFollowedByPlaybackStart
                    )
                    return
                }

                // The new listener is bound to this content, so callbacks from the previous
                // listener no longer match videoPresentationEventListener.
                videoPresentationEventListener = PlayerVideoPresentationEventListener(content)
            }

            // Assigned only after every check above has passed, so a failed load leaves
            // currentContent as it was.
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

                // When InteractionPlay was not reported earlier, it is reported here, creating an
                // interaction reporter if none exists.
                if (!shouldReportInteractionPlayBeforePrs) {
                    if (aloysiusInteractionReporter == null) {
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
                // Open is reported once per listener, and a multiplayer enter is reported together
                // with it.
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

            // The start half of the PlayerInit trace runs once per load; onPrepared closes it.
            if (aloysiusMicroTraceReporter == null) {
                aloysiusMicroTraceReporter =
                    mediaSystem.playbackMediaEventReportersFactory.createAloysiusMicroTraceReporter()
            }
            if (!isStartMicroTraceCalled.getAndSet(true)) {
                aloysiusMicroTraceReporter?.setMediaEventContext(
                    MediaEventContext.createMediaEventContext(
                        content.titleId,
                        playerId,
                        isMultiview = isInMultiview() &&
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
                // Shows an intro slate only for rapid recap on the V2 UI, and only when the
                // current resources contain an Intro slate. Listeners get Waiting with the slate
                // model, and the loop runner keeps the slate up; a missing slate URL falls back to
                // the configured intro URL.
                try {
                    currentContent?.let { playerContent ->
                        if (playerContent.playbackExperiences.contains(PlaybackExperience.RapidRecap) &&
                            isUIPlayerV2) {
                            currentPlaybackResources?.slates?.firstNotNullOfOrNull { slate ->
                                slate.takeIf { it.type.orNull() == SlateType.Intro }
                            }?.let { introSlate ->
                                val rapidRecapConfig = RapidRecapConfig.getInstance()
                                currentSlateModel = introSlate
                                val slateModel = ContentMetadata.SlateModel(
                                    url = introSlate.url.orNull() ?: rapidRecapConfig.introSlateFallbackUrl,
                                    fallbackUrl = rapidRecapConfig.introSlateFallbackUrl
                                )
                                // Alert listeners of the tombstone display.
                                this@PlayerImpl.onPlayerEvent(
                                    playerEvent = PlayerEvent.ContentStateChange(
                                        contentState = ContentState.Waiting,
                                        contentStateChangeContext = ContentStateChangeContext(
                                            slateModel = slateModel
                                        )
                                    ),
                                    playbackContentStateChangeEventListenerSet,
                                    playbackContentStateChangeOneTimeEventListenerSet
                                )
                                startRecapSlateLoopRunner(
                                    slateModel,
                                    minDisplayDurationInSeconds = introSlate.minDisplayDurationInSeconds,
                                    maxDisplayDurationInSeconds = introSlate.maxDisplayDurationInSeconds
                                )
                            }
                        }
                    }
                    // Register the event listener for the current content with the playlist feature
                    playlistFeature.registerStickyVideoPresentationEventListener(
                        content = currentContent!!,
                        listener = videoPresentationEventListener!!
                    )

                    /**
                     * The event listener is left out of the cached video presentation only when
                     * events are replayed for it, a callback is given and we are not in a multiview.
                     */
                    val videoPresentationEventListenerOverride =
                        if (shouldReplayEventsForCachedPresentation && load.callback != null && !isInMultiview()) {
                            // With event replay enabled, a callback given and no multiview, the
                            // cached presentation is created without the listener.
                            null
                        } else {
                            videoPresentationEventListener
                        }
                    // Fetched synchronously; the callback then receives the cached presentation.
                    cachedVideoPresentation = presentationCache.getPresentation(
                        videoSpecification!!,
                        videoOptions!!,
                        currentStoragePath,
                        videoRenderingSettings,
                        videoPresentationEventListenerOverride,
                        playerId
                    )
                    load.callback?.onCachedPresentationCreated(cachedVideoPresentation!!)
                } catch (e: PrepareFailedException) {
                    // A preparation failure is raised as a media error and passed to the callback,
                    // and the load stops before any presentation is attached.
                    handleMediaError(e.errorCode)
                    load.callback?.onPresentationError(e)
                    return
                }
                if (cachedVideoPresentation != null) {
                    PlayerDLog.logf("$playerImplLogPrefix: Load Followed by Playback start. Using ${cachedVideoPresentation?.presentation}")
                }

                // Attaches the cached presentation now. A presentation prepared in the background
                // is attached later by onPrepared, which checks videoPresentation for null.
                val presentationToUse = cachedVideoPresentation!!
                    .presentation
                setPresentationAndAttachListeners(presentationToUse)
            } else {
                // Background preparation only; PlayerVideoPresentationEventListener.onPrepared
                // attaches the presentation when it runs.
                presentationCache.preparePresentationAsync(
                    videoSpecification!!,
                    videoOptions!!,
                    currentStoragePath,
                    videoRenderingSettings,
                    videoPresentationEventListener,
                    playerId
                )
            }

            // A completed load leaves isPlaying false until PlayingState sets it.
            isPlaying.set(false)
        }


    /**
     * For Multiview, we are reporting the SYE errors. When followed by a playback start, also
     * reporting player open related reporters.
     */
    private fun handleMultiviewSyeError(
        exception: PlaybackException,
        content: ContentConfig,
        followedByPlaybackStart: Boolean,
    ) {
      // One generated open event id ties the device fulfillment report and the fatal error event
      // together. The fatal flag is set first so PlayingState does not start this content.
      // Reporters are created only when absent, and the error is finally raised through the
      // error-code handleMediaError.
      val isMultiplayer: Boolean = innerPlayerConstraint.multiplayerState != null
      val titleId = content.titleId
      val isTrailer = content.videoType.isTrailer
      val isLive = content.videoType.isLive
      val playbackOpeneventId = UUID.randomUUID().toString()
      hasFatalErrorBeenReported.set(true)

      if (aloysiusPlayerReporter == null) {
        aloysiusPlayerReporter =
            mediaSystem.getPlaybackMediaEventReportersFactory()
                .createPlayerReporter(titleId, playerId, isMultiplayer, isTrailer)
                .also {
                  it.initialize()
                  it.produce()
                }
      }
      AloysiusDeviceFulfillmentReporter.reportDeviceFulfillment(
          playbackOpeneventId,
          titleId,
          isLive,
          isMultiplayer,
          isTrailer,
      )
      // When playback was requested, Play and Open are reported even though loading failed, and
      // the multiplayer enter is reported once.
      if (followedByPlaybackStart) {
        if (aloysiusInteractionReporter == null) {
          aloysiusInteractionReporter =
              mediaSystem.getPlaybackMediaEventReportersFactory()
                  .createInteractionReporter(titleId, isMultiplayer, isTrailer)
                  .also { reportingFeature.setInteractionReporter(it) }
        }
        reportInteractionPlay()
        reportPlaybackOpen()
        if (innerPlayerConstraint.multiplayerState != null && !isMultiplayerOpenReported.get()) {
          reportOnMultiplayerStateChange(null, innerPlayerConstraint.multiplayerState)
          isMultiplayerOpenReported.set(true)
        }
      }
      if (aloysiusErrorEventReporter == null) {
        val errorReporter =
            mediaSystem.getPlaybackMediaEventReportersFactory()
                .createErrorEventReporter(titleId, playerId, isMultiplayer, isTrailer)
                .also { it.initialize() }
        val playbackErrorEvent: PlaybackErrorEvent =
            FatalPlaybackErrorEvent(
                TimeSpan.now(),
                exception,
                playbackOpeneventId,
            )
        errorReporter.reportError(
            exception.errorCode.toString(),
            exception.message.toString(),
            true,
            playbackErrorEvent.playbackException,
            playbackOpeneventId,
        )
        aloysiusErrorEventReporter = errorReporter
      }
      this@PlayerImpl.handleMediaError(exception.errorCode.externalCode)
    }
    /**
     * Multiview Sye URL errors take the detailed reporting path when MultiViewServerConfig allows
     * it; every other error goes straight to the error-code handler.
     */
    private fun handleMediaError(
        exception: PlaybackException,
        content: ContentConfig,
        followedByPlaybackStart: Boolean,
    ) {
      if (exception.errorCode ==
          PlaybackException.PlaybackError.MULTIVIEW_ERROR_SYE_URLS_UNAVAILABLE &&
          MultiViewServerConfig.shouldReportMultiviewSyeErrors()) {
        handleMultiviewSyeError(exception, content, followedByPlaybackStart)
      } else {
        this@PlayerImpl.handleMediaError(exception.errorCode.externalCode)
      }
    }
    /**
     * Returns true if the download can be played back from the start position and is in a
     * playable state.
     */
    private fun downloadIsReadyToWatch(
        download: PVDownloadPlayerShim,
        content: ContentConfig,
    ): Boolean {
      // The start position comes from positionConfig, then from position, and is 0 when neither is
      // set.
      val startPositionMs = content.positionConfig?.position ?: content.position ?: 0L
      // Check if playback of the start point is possible with the given download.
      if (!DownloadReadyToWatchUtils.hasEnoughContentToPlayFromTimecode(
          download,
          startPositionMs,
          networkConnectionManager,
      )) {
        PlayerDLog.warnf(
            "LoadingState: Error launching playback for %s because start point is not downloaded!",
            content,
        )
        QALog.newQALog(PlaybackQAEvent.UNEXPECTED_PLAYBACK_FAILURE)
            .addMetric(PlaybackQAMetric.ERROR_CODE, "Start point of playback not downloaded")
            .send()
        this@PlayerImpl.handleMediaError(DownloadExecutionErrorCode.RESUME_POINT_UNAVAILABLE)
        return false
      }

      // Check if the download is currently in playable state.
      if (!DownloadReadyToWatchUtils.isDownloadPlayable(download)) {
        PlayerDLog.warnf(
            "LoadingState: Error launching playback for %s because download %s is not playable!",
            content,
            download,
        )
        QALog.newQALog(PlaybackQAEvent.UNEXPECTED_PLAYBACK_FAILURE)
            .addMetric(PlaybackQAMetric.ERROR_CODE, "Download is not in a playable state")
            .send()
        // The download's own error code is used when present, and a generic not-playable code
        // otherwise.
        this@PlayerImpl.handleMediaError(
            if (download.errorCode.isPresent) download.errorCode.get()
            else DownloadExecutionErrorCode.ERRORED_DOWNLOAD_NOT_PLAYABLE,
        )
        return false
      }

      return true
    }
    /**
     * When the no-op envelope refresher is allowed, content passes through unchanged. Otherwise,
     * an envelope paired with the no-op validator is stripped by rebuilding the content without
     * it, and missing client playback parameters become ClientPlaybackParametersData.EMPTY.
     */
    private fun sanitizePlaybackEnvelopeUsage(content: ContentConfig): ContentConfig {
      if (PlaybackConfig.getInstance().shouldAllowNoOpEnvelopeRefresher()) {
        return content
      }
      if (content.playbackEnvelope != null &&
          sdkConfig.playbackEnvelopeValidator is NoOpPlaybackEnvelopeValidator) {
        PlayerDLog.errorf(
            "$playerImplLogPrefix:playbackEnvelope is not supported without supplying a PlaybackEnvelopeValidator. Stripping and routing to PRSv1",
        )
        return ContentConfigData(
            content.playbackToken,
            content.titleId,
            content.position,
            content.videoType,
            content.dataPrivacy,
            content.clientPlaybackParameters ?: ClientPlaybackParametersData.EMPTY,
            content.sessionContext,
            null,
            content.doNotUseStoredAssets,
            content.showAds,
            (content as ContentConfigData).forceDash,
            content.positionConfig,
            content.playbackExperiences,
            null,
            content.preserveCdnAffinity,
        )
      }
      return content
    }
    }

  // --------------- Ad Player Feature ---------------

  inner class AdPlayerFeatureImpl internal constructor() : AdPlayerFeature {
    /**
     * Only CLICK_THROUGH does anything, and only while an ad clip plays.
     */
    override fun reportEvent(event: AdEvent) {
      SDKPlayerLogger.log("$playerImplLogPrefix:AdPlaybackFeature.reportEvent(%s)", event)
      when (event) {
        AdEvent.CLICK_THROUGH -> if (currentAdClip != null) {
          // Reporting Info URL clicked event to Ads backend.
          currentAdClip?.sendInfoUrlClickedEvent()
        }

        else -> {}
      }
    }

    override fun addToWatchlist() {
      SDKPlayerLogger.log("$playerImplLogPrefix:AdPlaybackFeature.addToWatchlist()")
      currentAdClip?.sendAddToWatchListClickedEvent()
    }

    /**
     * Without a current ad clip nothing happens. Otherwise the clip is skipped on ad-enabled
     * presentations and Play is queued to resume.
     */
    override fun skip() {
      SDKPlayerLogger.log("$playerImplLogPrefix:AdPlaybackFeature.skip()")
      if (currentAdClip != null) {
        (videoPresentation as? AdEnabledVideoPresentation)?.skipCurrentAdClip()
        doTriggerAsync(Triggers().Play())
      }
    }
  }

  /*
   * Implementation of Player Blocked State, it will notify listeners of the
   * players that block this one
   */
  inner class BlockedState internal constructor(player: PlayerImpl) :
      PlayerFeatureState(player, PlayerFeatureState.Type.BLOCKED) {
    /**
     * Publishes Blocked with the blocking player ids even when the state was already Blocked,
     * since onPlayerEvent lets Blocked through. An empty id list is sent to the error reporter.
     */
    override fun enter(trigger: Trigger<Triggers.Type>) {
      if (trigger !is Triggers.Block) {
        PlayerDLog.warnf("$playerImplLogPrefix:Cast error: Trigger cannot be cast to Block")
        return
      }
      val blockTrigger: Triggers.Block = trigger as Triggers.Block
      PlayerDLog.warnf("$playerImplLogPrefix:Player is blocked by players: " + blockTrigger.blockingPlayerIds)
      dispatchPlayerToPool(PlayerState.Blocked, playerId, currentContent)
      onPlayerEvent(
          PlayerEvent.ContentStateChange(
              ContentState.Blocked,
              ContentStateChangeContext(blockTrigger.blockingPlayerIds),
          ),
          playbackContentStateChangeEventListenerSet,
          playbackContentStateChangeOneTimeEventListenerSet,
      )

      if (blockTrigger.blockingPlayerIds.isEmpty()) {
        aloysiusErrorEventReporter?.reportError(
            "Player Blocked",
            "blockingPlayerIds is empty",
            false,
            PlaybackException(
                PlaybackException.PlaybackError.PLAYER_BLOCKED,
                "Player enters BlockedState with empty blockingPlayerIds",
            ),
        )
      }
    }
  }

  inner class LiveEventStateListenerImpl : LiveEventStateListener {
    /**
     * In server-side multiview with two or more active streams, the end is not published: 3
     * streams skip it, while 1 publishes LiveEventEnded. No multiplayer state counts as 0 streams.
     */
    override fun onEventEnd() {
      val activeStreamCount =
          innerPlayerConstraint.multiplayerState?.activeStreamCount ?: 0

      if (activeStreamCount >= 2 &&
          videoSpecification?.multiviewType == MultiviewType.SERVER_SIDE_MULTIVIEW) {
        PlayerDLog.logf(
            "Skipping the stream end event due to number of active stream counts: $activeStreamCount",
        )
        return
      }

      PlayerDLog.logf("Stream end event triggered")
      onPlayerEvent(
          PlayerEvent.LiveEventEnded,
          liveEventEndedEventListenerSet,
          liveEventEndedOneTimeEventListenerSet,
      )
    }
  }

    /**Listeners for PlaybackContentEvents */
    inner class PlaybackContentStateChangeEventListenerImpl :
        PlaybackContentEventListener by AbstractPlaybackContentEventListener {

        /**
         * Waiting is published only while content is not yet Ready and no recap slate is looping.
         */
        override fun onContentMetadataAvailable(
            availableVideoResolutions: Array<VideoResolution>?,
            videoFramerateFps: Double
        ) {
            if (currentContentState != ContentState.Ready) {
                recapSlateLoopRunner?.let {
                    if (it.isLooping) {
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
        /**
         * Each listener remembers whether captions were showing when its ad break began.
         */
        private var isSubtitlesEnabled = false
        /**
         * A new ad break queues Play, hides captions for its duration and tells the cyclic event
         * controller that playback started.
         */
        override fun onBeginAdBreak(adBreak: AdBreak) {
            //Resume playback as we have reached an ad break.
            doTriggerAsync(Triggers().Play())
            isAdBreakPlayed.set(adBreak.isPlayed)
            isSubtitlesEnabled =
                streamFeature.timedTextStreams?.isShowingCaptions() ?: false
            if (isSubtitlesEnabled) {
                streamFeature.timedTextStreams?.showCaptions(false)
            }
            aloysiusCyclicEventMasterController.onPlaybackStarted()
        }

        override fun onEndAdBreak(adBreak: AdBreak) {
            // if subtitle(s) were ON before ads started playing then resume it again.
            onAdBreakEnd()
        }

        override fun onAdBreakError(adBreak: AdBreak, error: AdError) {
            onAdBreakEnd()
        }

        private fun onAdBreakEnd() {
            if (isSubtitlesEnabled) {
                streamFeature.timedTextStreams?.showCaptions(true)
            }
        }

        /**
         * Entering a clip switches initializeTimeData to its clip-relative path and republishes
         * the last position.
         */
        override fun onBeginAdClip(adClip: AdClip) {
            currentAdClip = adClip
            updateCurrentTimelineItemIndex.set(true)
            //Update timeData on AdClip change
            initializeTimeData()
        }

        /**
         * Clearing the clip sends later time updates back to the main-content path.
         */
        override fun onEndAdClip(adClip: AdClip) {
            currentAdClip = null
        }

        override fun onAdClipError(adClip: AdClip, error: AdError) {
            currentAdClip = null
        }
    }

    /**Listener for ad plan updates*/
    inner class PlaybackAdPlanUpdateListener : AdPlanUpdateListener {
        /**
         * Work is posted to the executor and skipped for an uninitialized player, when configured
         * to check, or for a listener that has been replaced. Only plans with playable ads are
         * stored, and the timeline is rebuilt from the plan only while it still has a single item.
         */
        override fun onPlanUpdated(plan: AdPlan) {
            postToExecutor {
                PlayerDLog.logf(playerImplLogPrefix + " PlaybackAdPlanUpdateListener.onPlanUpdated")

                if (shouldVerifyIfPlayerInitialized) {
                    PlayerDLog.logf(playerImplLogPrefix + " checking for UninitializedVideoPlayer")
                    if (!checkVideoPlayerInitialized(isFatal = false)) {
                        PlayerDLog.logf(
                            playerImplLogPrefix + " Player is an UninitializedVideoPlayer. Skipping onPlanUpdated"
                        )
                        return@postToExecutor
                    }
                }
                if (adPlanUpdateListener != this@PlaybackAdPlanUpdateListener) {
                    PlayerDLog.warnf(
                        "${this@PlayerImpl}:PlaybackAdPlanUpdateListener ignoring onPlanUpdated as listener is not attached to player"
                    )
                    return@postToExecutor
                }
                if (plan.hasPlayableAds()) {
                    currentAdPlan = plan
                    // With a single timeline item, rebuild the timeline to include the ad plan.
                    if (currentTimeline.items.size == 1) {
                        // Without a rebuilt timeline (null) the current one stays.
                        timelineDelegate.updateTimeline(
                            videoPresentation,
                            currentAdPlan,
                            periodDurationsInMs,
                            playbackResources,
                            currentContent
                        )?.let { setCurrentTimeline(it) }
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

        /**
         * Rebuilds the timeline with the current ad plan, republishes time data at the player's
         * absolute position and notifies TimelineChange, even when no new timeline was built.
         */
        override fun onTimelineUpdated() {
            postToExecutor {
                PlayerDLog.logf(playerImplLogPrefix + " PlaybackAdPlanUpdateListener.onTimelineUpdated")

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
                // Without a rebuilt timeline (null) the current one stays.
                timelineDelegate.updateTimeline(
                    videoPresentation,
                    currentAdPlan,
                    periodDurationsInMs,
                    playbackResources,
                    currentContent
                )?.let { setCurrentTimeline(it) }
                initializeTimeData(videoPlayer.getCurrentAbsolutePosition())
                onPlayerEvent(
                    PlayerEvent.TimelineChange(timeline = currentTimeline),
                    playbackTimelineChangeEventListenerSet,
                    playbackTimelineChangeOneTimeEventListenerSet
                )
            }
        }
    }

    inner class PausedState(player: PlayerImpl) :
        PlayerFeatureState(player, PlayerFeatureState.Type.PAUSED) {

        /**
         * isPlaying is cleared before the player check, so a later seek ends paused.
         * externalPlaybackState stays Pausing until onPause confirms the pause.
         */
        override fun enter(trigger: Trigger<Triggers.Type>) {
            if (trigger !is Triggers.Pause) {
                PlayerDLog.warnf("${this@PlayerImpl}:Cast error: Trigger cannot be cast to Pause")
                return
            }

            isPlaying.set(false)

            if (!checkVideoPlayerInitialized(isFatal = false)) {
                PlayerDLog.warnf("${this@PlayerImpl}: Ignoring Pause as videoPlayer is in an uninitialized state")
                return
            }

            externalPlaybackState = ClientPlaybackState.Pausing
            videoPlayer.pause()
        }
    }

    inner class PlaybackSessionBufferEventListenerImpl :
        PlaybackSessionBufferEventListener by AbstractPlaybackSessionBufferEventListener {
        /**
         * Waiting is published unless a recap slate is looping; stall reporting depends on config.
         */
        override fun onBufferStart(
            type: PlaybackBufferEventType,
            playbackEventContext: PlaybackEventContext,
            bufferingAnalysis: BufferingAnalysis?
        ) {
            if (recapSlateLoopRunner == null || recapSlateLoopRunner?.isLooping == false) {
                onPlayerEvent(
                    PlayerEvent.ContentStateChange(ContentState.Waiting),
                    playbackContentStateChangeEventListenerSet,
                    playbackContentStateChangeOneTimeEventListenerSet
                )
            }
            if (shouldReportStallEventInPlayerSdk) {
                reportStallEvent(type, playbackEventContext, bufferingAnalysis)
            }
        }

        /**
         * On the V2 UI, a looping slate records readiness instead of publishing Ready; otherwise
         * Ready is published.
         */
        override fun onBufferEnd(type: PlaybackBufferEventType?, playbackEventContext: PlaybackEventContext?) {
            if (isUIPlayerV2) {
                recapSlateLoopRunner?.let {
                    if (it.isLooping) {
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
        /**
         * A track switch shows as Waiting until completion publishes Ready.
         */
        override fun onAudioTrackChangeStarted(
            currentTrackId: Optional<String>,
            desiredTrackId: Optional<String>
        ) {
            onPlayerEvent(
                PlayerEvent.ContentStateChange(ContentState.Waiting),
                playbackContentStateChangeEventListenerSet,
                playbackContentStateChangeOneTimeEventListenerSet
            )
        }

        /**
         * Completion publishes Ready whatever its status. A client state of Paused then queues
         * Play and publishes Playing.
         */
        override fun onAudioTrackChangeCompleted(status: AudioTrackChangeListener.Status) {
            onPlayerEvent(
                PlayerEvent.ContentStateChange(ContentState.Ready),
                playbackContentStateChangeEventListenerSet,
                playbackContentStateChangeOneTimeEventListenerSet
            )

            if (externalPlaybackState == ClientPlaybackState.Paused) {
                // Resume playback now that the audio track change has completed
                doTriggerAsync(Triggers().Play())
                onPlayerEvent(
                    PlayerEvent.PlaybackStateChange(PlaybackState.Playing),
                    playbackStateChangeEventListenerSet,
                    playbackStateChangeOneTimeEventListenerSet
                )
                externalPlaybackState = ClientPlaybackState.Playing
            }
        }
    }

    inner class PlaybackStateEventListenerImpl : PlaybackStateEventListener by AbstractPlaybackStateEventListener {
        /**
         * Playing is published unless the client state already says Playing.
         */
        override fun onResume(playbackEventContext: PlaybackEventContext?) {
            if (externalPlaybackState != ClientPlaybackState.Playing) {
                onPlayerEvent(PlayerEvent.PlaybackStateChange(PlaybackState.Playing),
                        playbackStateChangeEventListenerSet,
                        playbackStateChangeOneTimeEventListenerSet)
            }
            externalPlaybackState = ClientPlaybackState.Playing
        }

        /**
         * Playing is published from Uninitialized, Paused or Pausing. For QuickClip content, a
         * PAUSED state machine at this point means a pause was requested during start-up, so the
         * pause is applied again on the executor.
         */
        override fun onStart(playbackEventContext: PlaybackEventContext?) {
            if (externalPlaybackState == ClientPlaybackState.Uninitialized ||
                    externalPlaybackState == ClientPlaybackState.Paused ||
                    externalPlaybackState == ClientPlaybackState.Pausing) {
                onPlayerEvent(PlayerEvent.PlaybackStateChange(PlaybackState.Playing),
                        playbackStateChangeEventListenerSet,
                        playbackStateChangeOneTimeEventListenerSet)
            }

            externalPlaybackState = ClientPlaybackState.Playing
            aloysiusCyclicEventMasterController.onPlaybackStarted()
            currentContent?.let { content ->
                if (content.playbackExperiences?.contains(PlaybackExperience.QuickClip) == true) {
                    // A pause requested while the player was starting is applied once playback has started.
                    postToExecutor {
                        if (getCurrentState().getType() == PlayerFeatureState.Type.PAUSED) {
                            PlayerDLog.warnf("$playerImplLogPrefix: triggering pause in onStart because pause action stashed")
                            externalPlaybackState = ClientPlaybackState.Pausing
                            videoPlayer.pause()
                        }
                    }
                }
            }
        }

        /**
         * Forwards the stop to the cyclic event controller.
         */
        override fun onStop(playbackEventContext: PlaybackEventContext?) {
            aloysiusCyclicEventMasterController.onPlaybackStopped()
        }

        /**
         * Paused is published once per move into the Paused client state.
         */
        override fun onPause(playbackEventContext: PlaybackEventContext?) {
            if (externalPlaybackState != ClientPlaybackState.Paused) {
                onPlayerEvent(PlayerEvent.PlaybackStateChange(PlaybackState.Paused),
                        playbackStateChangeEventListenerSet,
                        playbackStateChangeOneTimeEventListenerSet)
                externalPlaybackState = ClientPlaybackState.Paused
            }
        }

        /**
         * The target position is published at once with the seek metadata lookup, under the offset
         * lock; a null target is only logged.
         */
        override fun onSeekStart(targetSeekTime: TimeSpan?, playbackEventContext: PlaybackEventContext?) {
            targetSeekTime?.let {
                synchronized(mainContentOffsetMsUpdateMutex) {
                    seekOverride.set(true)
                    initializeTimeData(targetSeekTime.getTotalMilliseconds(), true)
                }
            } ?: PlayerDLog.warnf("$playerImplLogPrefix:Provided seek time is null")
        }
    }

    // One instance per loaded content. Callbacks are posted to the executor and compare themselves
    // with videoPresentationEventListener to ignore events from a replaced listener. The Open,
    // Exit and watch-session flags live here, so reporting is tracked per content.
    inner class PlayerVideoPresentationEventListener(
        private val listenerContent: ContentConfig,
    ) : VideoPresentationEventListener, PlaybackReportingEventListener {
        private var isPresentationDestroyTriggered = false
        private var playbackOpenReported = false
        private var playbackExitReported = false
        private var shouldReuseWatchSessionId = false

        /**
         * UnloadingState sets this before the presentation is destroyed, so a late onPrepared or
         * onStarted for that presentation is ignored.
         */
        fun onPresentationDestroyTriggered() {
            isPresentationDestroyTriggered = true
        }

        /**
         * Runs on the executor. A destroyed or replaced listener still publishes Ready and stops
         * there. Otherwise the prepared presentation is attached if none is, reporters are taken
         * from the player, the ad plan and period ranges feed a new timeline, time data is
         * initialized, features are prepared, and Ready or slate readiness is published.
         */
        override fun onPrepared(preparedVideoPresentation: VideoPresentation, playbackDataSource: PlaybackDataSource) {
            this@PlayerImpl.postToExecutor {
                if (isPresentationDestroyTriggered) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onPrepared as presentation destroy has been triggered", listenerContent)
                    onPlayerEvent(ContentStateChange(ContentState.Ready), playbackContentStateChangeEventListenerSet, playbackContentStateChangeOneTimeEventListenerSet)
                    return@postToExecutor
                } else if (videoPresentationEventListener != this) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onPrepared as listener is not attached to player", listenerContent)
                    onPlayerEvent(ContentStateChange(ContentState.Ready), playbackContentStateChangeEventListenerSet, playbackContentStateChangeOneTimeEventListenerSet)
                    return@postToExecutor
                }
                if (videoPresentation == null) {
                    setPresentationAndAttachListeners(preparedVideoPresentation)
                }

                // Uses the fatal-mode check, so an uninitialized player here can raise
                // MEDIA_EXCEPTION when configured to.
                checkVideoPlayerInitialized()

                audioFocusFeature.initialize(sdkConfig.context.applicationContext)

                aloysiusPlaybackReporter = videoPlayer.playbackExperienceController.getAloysiusReporter()?.getPlaybackReporter()

                aloysiusInteractionReporter = videoPlayer.playbackExperienceController.getAloysiusReporter()?.getAloysiusInteractionReporter()

                if (aloysiusMicroTraceReporter == null) {
                    aloysiusMicroTraceReporter = videoPlayer.playbackExperienceController.getAloysiusReporter()?.getAloysiusMicroTraceReporter()
                }
                aloysiusErrorEventReporter = videoPlayer.playbackExperienceController.getAloysiusReporter()?.getAloysiusErrorEventReporter()
                // Closes the PlayerInit trace once and clears the start flag so the next load can
                // open a new trace.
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
                // Period ranges are built from the manifest durations: non-positive durations are
                // dropped, the rest are summed starting from 0, and each neighbouring pair of sums
                // becomes an open range. For [30,000, 0, 600,000] this gives sums [0, 30,000,
                // 630,000] and ranges (0, 30,000) and (30,000, 630,000).
                videoPlayer.contentSession?.let {
                    periodDurationsInMs = (it.context as ContentSessionContext).manifest.periodDurationsInMs!!
                        .filter { it!! > 0 }
                        .scan(0L) { total, duration -> total + duration!! }
                        .zipWithNext { start, end -> Range.open(start, end) }
                }

                // Now that we have an attached player, we can create the current timeline.
                timelineDelegate.updateTimeline(preparedVideoPresentation, currentAdPlan, periodDurationsInMs, playbackResources, currentContent)
                    ?.let { setCurrentTimeline(it) }

                PlayerDLog.logf("$playerImplLogPrefix:Prepared Timeline: $currentTimeline")

                // The starting position is absolute or relative depending on
                // shouldPrepareWithAbsoluteTimecode.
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

                // These features are prepared, in this order, on every onPrepared that gets this
                // far.
                audioControlFeature.onPrepared(preparedVideoPresentation)
                debugDialogFeature.onPrepared(preparedVideoPresentation)
                playlistFeature.onPrepared(preparedVideoPresentation)
                reportingFeature.onPrepared(preparedVideoPresentation)
                ivaPlayerFeature.onPrepared(preparedVideoPresentation)
                pauseAdsPlayerFeature.onPrepared(preparedVideoPresentation)
                streamFeature.attachListener(preparedVideoPresentation)
                streamFeature.on(
                    StreamEvent.ActiveVariantChange::class.java,
                    object : StreamEventListener<StreamEvent.ActiveVariantChange> {
                        override fun on(event: StreamEvent.ActiveVariantChange) {
                            PlayerDLog.logf("$playerImplLogPrefix:Active variant changed: $event")
                        }
                    }
                )

                videoRenderingSettings.parentView?.let { parentView ->
                    streamFeature.onParentViewChanged(parentView)
                    debugDialogFeature.onParentViewChanged(parentView)
                }

                // An UNKNOWN resolution band leaves the player's default in place.
                if (videoRenderingSettings.maxVideoResolution != VideoResolution.ResolutionBand.UNKNOWN) {
                    videoPresentation?.player?.playbackExperienceController?.changeMaxResolution(videoRenderingSettings.maxVideoResolution)
                }

                if (videoRenderingSettings.videoResolution != VideoResolution.ResolutionBand.UNKNOWN) {
                    val qualityLevel = streamFeature.getQualityLevelFromResolutionBand(videoRenderingSettings.videoResolution)
                    videoPresentation?.player?.playbackExperienceController?.overrideVideoQuality(qualityLevel)
                }
                loopingModeInternal?.let { looping ->
                    videoPresentation?.player?.playbackExperienceController?.setLoopingMode(looping.toRendererLoopingMode())
                }
                // Notify the current timeline - preparing state
                if (currentTimeline.items.isNotEmpty()) {
                    // TimelineChange is sent only when the timeline has items.
                    onPlayerEvent(TimelineChange(currentTimeline), playbackTimelineChangeEventListenerSet, playbackTimelineChangeOneTimeEventListenerSet)
                }

                // While the recap slate loop runs, only the content after the slate is marked as ready.
                val isLooping = isUIPlayerV2 && recapSlateLoopRunner?.isLooping == true
                // While a slate loops on the V2 UI, readiness is recorded instead of published;
                // the buffer end handler does the same.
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

        /**
         * Resets the three reporting flags so a new session can report Open and Exit again.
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

        /** Set once completion has started the follow-up content in this player. */
        var isInternalPlayerTransitionTriggered = false
        /**
         * Runs on the executor. TimelineEnded is published before the replacement check, so even a
         * replaced listener emits it. For rapid recap on the V2 UI, an Outro slate is shown and
         * the content restarts at the live point with no playback experiences, so the restart is
         * no longer in recap; otherwise the content is unloaded. Playlist autoplay then plays the
         * next item: index 1 of 3 moves to 2, while the last item stays put.
         */
        override fun onCompletion(presentation: VideoPresentation) {
            postToExecutor() {
                if (!isUIPlayerV2 || !isInRapidRecap()) {
                    onPlayerEvent(PlayerEvent.TimelineEnded,
                            playbackTimelineEndedEventListenerSet,
                            playbackTimelineEndedOneTimeEventListenerSet)
                }

                if (videoPresentationEventListener !== this) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onCompletion as listener is not attached to player",
                            listenerContent)
                    return@postToExecutor
                }
                if (isSequentialPlayerOperationEnabled) {
                    playerDispatcher.dequeuePlayerAction(this@PlayerImpl)
                }

                if (isUIPlayerV2 && isInRapidRecap() && currentContent != null) {
                    currentPlaybackResources?.slates?.let { slates ->
                        val slateModel = slates.firstOrNull { it.getType().orNull() == SlateType.Outro }
                        slateModel?.let {
                            it.getUrl().orNull()?.let { slateUrl ->
                                currentSlateModel = it
                                var recapSlate = ContentMetadata.SlateModel(slateUrl, RapidRecapConfig.getInstance().getOutroSlateFallbackUrl())
                                onPlayerEvent(PlayerEvent.ContentStateChange(ContentState.Waiting, ContentStateChangeContext(slateModel = recapSlate)),
                                        playbackContentStateChangeEventListenerSet,
                                        playbackContentStateChangeOneTimeEventListenerSet)
                                startRecapSlateLoopRunner(recapSlate, it.minDisplayDurationInSeconds, it.maxDisplayDurationInSeconds)
                            }
                        }
                    }

                    startAction((currentContent as ContentConfigData).copy(
                            positionConfig = PositionConfig(PositionConfig.LIVE_POINT.getTotalMilliseconds(), TimeUnit.EPOCH_MILLIS),
                            playbackExperiences = emptyList()), innerRenderingConfig)
                    // Marks the restart so that onTerminated does not publish Unloaded and
                    // UnloadingState keeps the slate runner.
                    isInternalPlayerTransitionTriggered = true
                } else {
                    doTriggerAsync(Triggers().Unload(null, false))
                }

                val currentIndex = playlistFeature.currentItemIndex ?: return@postToExecutor
                if (playlistFeature.autoPlay && (currentIndex.toInt() < playlistFeature.playlist.items.size - 1)) {
                    playlistFeature.play(currentIndex.toInt() + 1, renderingConfig, true)
                }
            }
        }
        /**
         * Runs on the executor and is ignored after destroy or replacement. The qualifying player
         * kinds prepare the preview asset feature here if onPrepared skipped it, then start the
         * stream, preview and reporting features.
         */
        override fun onStarted(presentation: VideoPresentation, dataSource: PlaybackDataSource) {
            postToExecutor() {
                PlayerDLog.logf("$playerImplLogPrefix:onStarted")
                if (isPresentationDestroyTriggered) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onStarted as presentation destroy has been triggered",
                            listenerContent)
                    return@postToExecutor
                }
                if (videoPresentationEventListener !== this) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onStarted as listener is not attached to player",
                            listenerContent)
                    return@postToExecutor
                }

                if ((isSDKPlayer && !isRothkoUI) || isUIPlayerV2 || isInMultiview()) {
                    if (!videoPreviewAssetFeature.isPrepared) {
                        videoPreviewAssetFeature.onPrepared(presentation)
                    }
                    streamFeature.onStarted(presentation)
                    videoPreviewAssetFeature.onStarted(presentation)
                    reportingFeature.onStarted(presentation)
                } else {
                    PlayerDLog.logf("Skipping onStarted for streamFeature and videoPreviewAssetFeature as isSDKPlayer(%s) isRothkoUI (%s) isMultiview (%s)",
                            isSDKPlayer, isRothkoUI, isInMultiview())
                }
            }
        }
        /**
         * The error is handled even when this listener has been replaced; only a warning marks
         * that case.
         */
        override fun onError(presentation: VideoPresentation?, errorCode: MediaErrorCode?) {
            postToExecutor() {
                if (videoPresentationEventListener !== this) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onError as listener is not attached to player",
                            listenerContent)
                }
                this@PlayerImpl.handleMediaError(errorCode)
            }
        }
        /**
         * Publishes Paused and, unless an internal recap restart is in progress, Unloaded. It
         * reports the exit if still due, shuts the executor down when destroy has already
         * completed, and finally marks the presentation as terminated for DestroyedState.
         */
        override fun onTerminated() {
            postToExecutor() {
                PlayerDLog.logf("$playerImplLogPrefix:onTerminated")
                onPlayerEvent(PlayerEvent.PlaybackStateChange(PlaybackState.Paused),
                        playbackStateChangeEventListenerSet,
                        playbackStateChangeOneTimeEventListenerSet)
                externalPlaybackState = ClientPlaybackState.Paused

                if (videoPresentationEventListener !== this) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s received onTerminated while not attached to player",
                            listenerContent)
                }
                if (!isInternalPlayerTransitionTriggered) {
                    onPlayerEvent(PlayerEvent.ContentStateChange(ContentState.Unloaded), playbackContentStateChangeEventListenerSet, playbackContentStateChangeOneTimeEventListenerSet)
                }
                if (!isPlaybackExitReported()) {
                    reportPlaybackExit()
                }
                if (destroyedLatch.count == 0L) {
                    PlayerDLog.logf("$playerImplLogPrefix: Shutting down player executor in onTerminated().")
                    shutdownPlayerExecutor()
                }
                onVideoPresentationTerminated = true
            }
        }
        /**
         * Only logs whether the resources carry xrayMetadata.
         */
        override fun onPlaybackResourcesAvailable(playbackResources: PlaybackResourcesInterface) {
            postToExecutor() {
                PlayerDLog.logf("${playerImplLogPrefix}: Playback resources prepared")
                val xRayMetadata = playbackResources.xrayMetadata
                val isXRayMetaDataAvailable = xRayMetadata.isPresent
                PlayerDLog.logf("${playerImplLogPrefix}: Xray metadata available: $isXRayMetaDataAvailable")
                if (isXRayMetaDataAvailable) {
                    PlayerDLog.logf("${playerImplLogPrefix}: Xray resources are available for Augmented Loading Experience")
                }
            }
        }
        override fun onPlaybackOpenReported() {
            playbackOpenReported = true
        }
        override fun isPlaybackOpenReported(): Boolean {
            return playbackOpenReported
        }
        override fun onPlaybackExitReported() {
            playbackExitReported = true
        }
        override fun isPlaybackExitReported(): Boolean {
            return playbackExitReported
        }
    }

    /**
     * State entered when playback is requested.
     */
    inner class PlayingState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.PLAYING) {
        /**
         * Other triggers are ignored, as is content whose multiview Sye error was reported as
         * fatal. Open and multiplayer enter are reported if still due. The player must then be
         * attached (fatal check), audio focus must be granted when config demands it, and a
         * looping recap slate on the V2 UI postpones the start.
         */
        override fun enter(trigger: Trigger<Triggers.Type>) {
            if (trigger !is Triggers.Play) {
                return PlayerDLog.warnf(
                    "$playerImplLogPrefix:Cast error: Trigger cannot be cast to Play")
            }
            if (hasFatalErrorBeenReported.get()) return

            videoPresentationEventListener?.let { videoPresentationEventListener ->
                // Aloysius metric report.
                if (!videoPresentationEventListener.isPlaybackOpenReported()) {
                    reportPlaybackOpen()
                    if (innerPlayerConstraint.multiplayerState != null &&
                        !isMultiplayerOpenReported.get()
                    ) {
                        reportOnMultiplayerStateChange(null, innerPlayerConstraint.multiplayerState)
                        isMultiplayerOpenReported.set(true)
                    }
                }
            }

            if (!checkVideoPlayerInitialized()) return

            isPlaying.set(true)
            // Without audio focus, the cached presentation and handleMediaError both receive
            // AUDIO_FOCUS_UNAVAILABLE, the error is reported, and isPlaying is cleared again.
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
            if (isUIPlayerV2 && recapSlateLoopRunner?.let { it.isLooping } == true) {
                return
            }

            setRenderingSettingsAndStartPlayback()
        }
    }

    /**
     * State entered when a seek is requested. The requested position is clamped to the playable range.
     */
    inner class SeekingState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.SEEKING) {
        override fun enter(trigger: Trigger<Triggers.Type>) {
            val seekTrigger = trigger as? Triggers.Seek
                ?: return PlayerDLog.warnf(
                    "$playerImplLogPrefix:Cast error: Trigger cannot be cast to Seek")

            if (!checkVideoPlayerInitialized(false)) {
                PlayerDLog.warnf("$playerImplLogPrefix: Ignoring Seek as videoPlayer is in an uninitialized state")
                return
            }

            // The target is clamped into the published playable range, with a missing start
            // counting as 0 and a missing end as unbounded. With a range of 0 to 3,600,000, a
            // request for 4,000,000 becomes 3,600,000 and one for -500 becomes 0.
            seekPosition.set(min(max(seekTrigger.position,
                                        currentTimeData.playableRange.start ?: 0L),
                                currentTimeData.playableRange.end ?: Long.MAX_VALUE))

            // For epoch time data the absolute seek position is provided directly.
            if (currentTimeData.unit == com.amazon.video.sdk.player.timeline.TimeUnit.EPOCH_MILLIS) {
                // Epoch time data seeks by UTC; the V2 UI passes
                // TimeCodePositionType.RELATIVE_WITH_AUX_MAIN; other players seek by plain
                // position.
                videoPlayer.seekToUTC(seekPosition.get())
            } else if (isUIPlayerV2) {
                videoPlayer.seekTo(seekPosition.get(), TimeCodePositionType.RELATIVE_WITH_AUX_MAIN)
            } else {
                videoPlayer.seekTo(seekPosition.get())
            }

            // After the seek the machine follows isPlaying: a seek made while playing continues
            // playing, and any other returns to PAUSED.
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
        /**
         * Other triggers are ignored. Teardown happens only when content is loaded and differs
         * from the Unload's new content, so a same-content reload from loadAction skips it and
         * goes straight to IDLE. Rendering settings are re-armed in either case, and isDestroyed
         * chooses DESTROYED over IDLE.
         */
        override fun enter(trigger: Trigger<Triggers.Type>) {
            val unloadTrigger = trigger as? Triggers.Unload
                ?: return PlayerDLog.warnf(
                    "$playerImplLogPrefix:Cast error: Trigger cannot be cast to Unload")

            dispatchPlayerToPool(PlayerState.Unloading, playerId, currentContent)

            if (currentContent != null && currentContent != unloadTrigger.newContent) {
                PlayerDLog.logf("$playerImplLogPrefix: Unloading existing content as it does not match the new content")

                // Stop is reported here only when other content replaces this one; unload() and
                // destroy() report it themselves.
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

                // For multiplayer content, watch-session reuse is flagged when requested and
                // allowed, the exit is reported if the enter was, and client-side multiview
                // removes the title's watch-session id unless reuse was flagged.
                val multiplayerState = innerPlayerConstraint.multiplayerState
                multiplayerState
                    ?.let { multiplayerState ->
                        if (multiplayerState.shouldReuseWatchSessionId
                            && shouldAllowWatchSessionIdReuse) {
                            videoPresentationEventListener?.reuseWatchSessionId()
                        }

                        if (isMultiplayerOpenReported.get()) {
                            aloysiusMultiplayerReporter.onPlayerExitMultiplayerExperience(
                                mapToReportableExperienceType(multiplayerState.experienceType),
                                mapToReportableViewportPosition(multiplayerState.viewportPosition),
                                multiplayerState.audioFocus,
                                multiplayerState.activeStreamCount,
                                multiplayerState.titleId)
                            isMultiplayerOpenReported.set(false)
                        }

                        if (videoSpecification?.let {
                                it.multiviewType == MultiviewType.CLIENT_SIDE_MULTIVIEW
                            } == true) {
                            if (videoPresentationEventListener?.shouldReuseWatchSessionId() != true) {
                                UserWatchSessionIdManager.getInstance().remove(multiplayerState.titleId, true, false)
                            }
                        }
                    }

                // Resource cache entries and currentPlaybackResources are kept during rapid recap
                // on the V2 UI. Otherwise both are dropped, along with the single-player
                // watch-session id when config asks for it.
                if (!isUIPlayerV2 || !isInRapidRecap()) {
                    currentContent?.let { content ->
                        removeFromForwardingPlaybackResourcesCache(getPlaybackResourcesData(content))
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

                // Presentation, player and timeline state return to their empty values, and
                // videoPlayer becomes the placeholder that checkVideoPlayerInitialized rejects.
                cachedVideoPresentation = null
                videoPresentation = null
                adPlanUpdateListener = null
                videoPlayer = UninitializedVideoPlayer()
                currentTimeline = TimelineImpl()
                currentTimeData = TimeDataImpl(currentPosition = 0L)
                // Requires a video specification; LoadingState sets one before it commits
                // currentContent.
                presentationCache.destroyPresentationAsync(videoSpecification!!, false, playerId)
                // Notify the listener that the presentation is being destroyed.
                videoPresentationEventListener?.onPresentationDestroyTriggered()
                videoSpecification = null
                videoOptions = null
                currentStoragePath = null
                currentAdPlan = EmptyAdPlan.INSTANCE

                // Only a destroying unload resets rendering settings, zoom level and stream
                // intent; a plain unload keeps them for the next content.
                if (unloadTrigger.isDestroyed) {
                    videoRenderingSettings = VideoRenderingSettings()
                    zoomLevelInternal = ZoomLevel.Native
                    setStreamIntent(StreamIntent.Engaged)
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

            // Fired synchronously from inside this state, so the machine moves on before the next
            // posted task runs.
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
