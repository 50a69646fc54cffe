package com.amazon.video.sdk.player

import com.amazon.avod.connectivity.ConnectivityChangeListener
import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.crashreporting.CrashMetadataReporter
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.ads.internal.EmptyAdPlan
import com.amazon.avod.media.events.AloysiusCyclicEventMasterController
import com.amazon.avod.media.events.AloysiusMultiplayerReporter
import com.amazon.avod.media.events.model.AloysiusPlayerCapabilityReporter
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter
import com.amazon.avod.playbackclient.presentation.PresentationCache
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim
import com.amazon.video.sdk.PlayerSdkConfig
import com.amazon.video.sdk.avod.playbackclient.debug.DebugDialogFeature
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.content.LocalContentManager
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.player.audiofocus.PlayerAudioFocusManager
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.pauseads.PauseAdsPlayerFeatureImpl
import com.amazon.video.sdk.player.playlist.PlaylistFeatureFactory
import com.amazon.video.sdk.player.reporting.ReportingFeatureImpl
import com.amazon.video.sdk.player.timeline.TimeDataImpl
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.player.timeline.TimelineDelegate
import com.amazon.video.sdk.player.timeline.TimelineImpl
import com.amazon.video.sdk.player.util.VideoPlayerUtils
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.player.videopreviewasset.VideoPreviewAssetFeatureImpl
import com.amazon.video.sdk.stream.StreamEvent
import com.amazon.video.sdk.stream.StreamFeatureImpl
import com.amazon.video.sdk.stream.VideoVariant
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.google.common.collect.Range
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class PlayerImpl(
    private val sdkConfig: PlayerSdkConfig,
    val config: PlayerConfig,
    private val localContentManager: LocalContentManager,
    private val playerDispatcher: PlayerDispatcher,
    private val executor: ExecutorService,
    private val presentationCache: PresentationCache,
    private val timelineDelegate: TimelineDelegate,
    private val aloysiusDiagnosticsReporter: AloysiusDiagnosticsReporter?,
    private var mediaSystem: MediaSystem,
    _audioControlFeature: AudioControlFeatureImpl,
    _streamFeature: StreamFeatureImpl,
    _videoPreviewAssetFeature: VideoPreviewAssetFeatureImpl,
    _playlistFeatureFactory: PlaylistFeatureFactory,
    private val aloysiusCyclicEventMasterController: AloysiusCyclicEventMasterController,
    private val downloadManager: PVDownloadManagerPlayerShim,
    private val networkConnectionManager: NetworkConnectionManager,
    private val debugDialogFeature: DebugDialogFeature,
    private val videoSpecUtil: VideoSpecUtil,
    private val mtaUtils: MultiTrackAudioUtils,
    private val isSDKPlayer: Boolean,
    private val videoPlayerUtils: VideoPlayerUtils,
    val ivaPlayerFeature: IvaPlayerFeatureImpl,
    val pauseAdsPlayerFeature: PauseAdsPlayerFeatureImpl,
    private val crashMetadataReporter: CrashMetadataReporter?,
    private val shouldReportPlayerSdkSeek: Boolean,
    private val aloysiusMultiplayerReporter: AloysiusMultiplayerReporter,
    private val aloysiusPlayerCapabilityReporter: AloysiusPlayerCapabilityReporter,
    private val shouldReportUninitializedPlayerAsFatal: Boolean,
    private val shouldVerifyIfPlayerInitialized: Boolean,
    private val isSequentialPlayerOperationEnabled: Boolean,
    private val shouldReplayEventsForCachedPresentation: Boolean,
    private val shouldPrepareWithAbsoluteTimecode: Boolean,
    private val shouldReportStallEventInPlayerSdk: Boolean,
    private val shouldAllowWatchSessionIdReuse: Boolean,
    private val shouldReportInteractionPlayBeforePrs: Boolean,
) : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), Player, RothkoPlayer {
    /**
     * States
     */
    private val idleState = IdleState(this)
    private val loadingState = LoadingState(this)
    private val playingState = PlayingState(this)
    private val pausedState = PausedState(this)
    private val seekingState = SeekingState(this)
    private val unloadingState = UnloadingState(this)
    private val destroyedState = DestroyedState(this)
    private val errorState = ErrorState(this)
    private val blockedState = BlockedState(this)

    // The count is one, so the latch opens once and stays open, and every later await returns at
    // once.
    private val destroyedLatch = CountDownLatch(1)

    // This starts true, before any presentation has been created.
    var onVideoPresentationTerminated = true

    // Set once settings have been applied to a presentation. It is atomic so the flag can be read
    // and flipped from more than one thread.
    private val videoRenderingSettingsSetOnPresentation = AtomicBoolean(false)

    // An atomic flag lets a single compare-and-set decide which caller reports a fatal error
    // first.
    private var hasFatalErrorBeenReported = AtomicBoolean(false)

    // Period durations of content currently loaded into player.
    private var periodDurationsInMs: List<Range<Long>> = emptyList()

    // Atomic so that threads other than the one that set it can read the readiness of content
    // after the slate.
    internal val isContentAfterSlateReady = AtomicBoolean(false)

    var currentTimeline: Timeline = TimelineImpl()

    // The id comes from the state machine base class, which is already constructed here, so every
    // log line from this instance carries the same prefix.
    val playerImplLogPrefix = "PlayerImpl:${getStateMachineId()}"

    private val isAdBreakPlayed = AtomicBoolean(false)

    private val isPlaying = AtomicBoolean(false)

    private val isMultiplayerOpenReported = AtomicBoolean(false)

    // AtomicLong starts at 0, so a seek position read before any seek is 0.
    private val seekPosition = AtomicLong()

    // This starts false until a prepare has happened for this player.
    private val hasPrepared = AtomicBoolean(false)

    // Together with the stop flag below, this lets each micro-trace call be recorded once rather
    // than on every attempt.
    private val isStartMicroTraceCalled = AtomicBoolean(false)

    private val isStopMicroTraceCalled = AtomicBoolean(false)

    // Copy-on-write sets let listeners be added or removed while an event is being dispatched,
    // because iteration runs over a snapshot. Each kind of event has a persistent set and a
    // one-time set.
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

    internal val playbackQualityChangedEventListenerSet =
        CopyOnWriteArraySet<com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>>()

    internal val playbackQualityChangedOneTimeEventListenerSet =
        CopyOnWriteArraySet<com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>>()

    internal val liveEventEndedEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.LiveEventEnded>>()

    internal val liveEventEndedOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.LiveEventEnded>>()

    internal val loopingModeChangeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.LoopingModeChanged>>()

    internal val loopingModeChangeOneTimeEventListenerSet = CopyOnWriteArraySet<EventListener<PlayerEvent.LoopingModeChanged>>()

    /**
     * Network connectivity changes registration.
     */
    private val connectivityChangeListener: ConnectivityChangeListener = createConnectivityChangeListener()

    /**
     * A set that has a reference for every [EventListener]
     */
    private val eventListenerSetSet: Set<Set<Any>> = setOf(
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

    // This lock object guards the time-data check. The two objects below guard the main-content
    // offset and the timeline item index in the same way.
    private val checkingTimeDataMutex = Any()

    private val mainContentOffsetMsUpdateMutex = Any()

    private val currentTimelineItemIndexMutex = Any()

    // A new random UUID for each instance, so two players built from the same configuration still
    // have different ids.
    private val playerId: String = UUID.randomUUID().toString()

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
    var currentTimeData: TimeData?

    /**
     * Playback rate for the current player
     */
    var playbackRate: Float = 1.0f

    /**
     * The [PlayerConstraint] this player is in.
     */
    private var innerPlayerConstraint = PlayerConstraint()
    // Rendering starts in audio-only surface mode until another rendering config is applied.
    private var innerRenderingConfig = RenderingConfigData(SurfaceHandlingMode.AUDIO_ONLY)

    // Atomic so that a seek override can be set on one thread and read on another without locking.
    private var seekOverride = AtomicBoolean(false)

    // Atomic for the same reason: it marks that currentTimelineItemIndex needs updating and is
    // read from other threads.
    private var updateCurrentTimelineItemIndex = AtomicBoolean(false)

    // This starts at -1, below any valid index, until an index has been recorded.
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

        // Loading is the only state with a BLOCK transition, so content can be blocked only while
        // it is loading.
        setupState(loadingState)
            .registerTransition(Triggers.Type.PLAY, playingState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)
            .registerTransition(Triggers.Type.ERROR, errorState)
            .registerTransition(Triggers.Type.BLOCK, blockedState)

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

        // Seeking can only end in playing or paused. It has no UNLOAD or ERROR transition, so
        // those triggers fire only after the seek resolves to one of those two states.
        setupState(seekingState)
            .registerTransition(Triggers.Type.PLAY, playingState)
            .registerTransition(Triggers.Type.PAUSE, pausedState)

        // Unloading is the only route to destroyed. Every state except seeking and destroyed can
        // reach it, and from there the player either returns to idle for reuse or is torn down.
        setupState(unloadingState)
            .registerTransition(Triggers.Type.IDLE, idleState)
            .registerTransition(Triggers.Type.DESTROY, destroyedState)

        // Destroyed registers no transitions, so once the machine reaches it no trigger can move
        // it out again.
        setupState(destroyedState)

        // The error state's only way out is UNLOAD, which then goes on to idle or destroyed.
        setupState(errorState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)

        // A blocked load can be retried with LOAD or abandoned with UNLOAD.
        setupState(blockedState)
            .registerTransition(Triggers.Type.LOAD, loadingState)
            .registerTransition(Triggers.Type.UNLOAD, unloadingState)

        /**
         * Starting the machine in idle state
         */
        start(idleState)
    }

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
    var currentStoragePath: StoragePath? = null
    // This is kept apart from videoPresentation, which holds the presentation currently in use.
    var cachedVideoPresentation: VideoPresentation? = null

    /**
     * Current presentation.
     */
    var videoPresentation: VideoPresentation? = null
    // These listeners stay null until a presentation has been set up.
    var videoPresentationEventListener: VideoPresentationEventListener? = null
    var adPlanUpdateListener: AdPlanUpdateListener? = null

    /**
     * Current playback state.
     */
    var currentPlaybackState: PlaybackState

    /**
     * Feature implementation objects
     */

    var videoPreviewAssetFeature: VideoPreviewAssetFeatureImpl
    // These are declared without initializers and are assigned in the init block below. Reading
    // them before that block has run is not valid.
    var playlistFeature: PlaylistFeatureImpl
    var adPlayerFeature: AdPlayerFeatureImpl
    var playerFeatures: List<PlaybackSessionLifecycle>

    var audioControlFeature: AudioControlFeatureImpl
    var streamFeature: StreamFeatureImpl
    var reportingFeature: ReportingFeatureImpl

    /**
     * Enum value for current content.
     */
    var currentContent: Type?

    var videoRenderingSettings: VideoRenderingSettings

    /**
     * Reference to current [PlayerError].
     */
    var currentPlayerError: PlayerError?

    /**
     * Reference to current [ContentError].
     */
    var currentContentError: ContentError?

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

    // Assigned in the init block below, where it starts as the empty ad plan.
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
        // This replaces the TimelineImpl assigned where currentTimeline is declared, so each
        // constructed player starts from a fresh timeline.
        currentTimeline = TimelineImpl()
        // Time data starts at position 0 until playback reports a real position.
        currentTimeData = TimeDataImpl(position = 0L)
        // The ad plan starts as the shared empty plan rather than null, so it can be read before
        // any ad plan has been delivered.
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
        // The factory receives this player before adPlayerFeature, reportingFeature and
        // playerFeatures are assigned in the lines below.
        playlistFeature = _playlistFeatureFactory.createPlaylistFeature(this)
        adPlayerFeature = AdPlayerFeatureImpl()
        reportingFeature = ReportingFeatureImpl()
        // The list holds the feature instances present at this moment. Assigning a new object to
        // streamFeature or another feature var later does not change what this list contains.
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
        // This is the last step of construction, after every feature and state field above has
        // been assigned, so connectivity callbacks reach a fully built player. The listener
        // instance was created when connectivityChangeListener was declared.
        networkConnectionManager.registerListener(connectivityChangeListener)
    }

}
