package com.amazon.video.sdk.player

import com.amazon.avod.connectivity.ConnectivityChangeListener
import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.core.CachedPresentationCallback
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.crashreporting.CrashMetadataReporter
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.ads.AdClip
import com.amazon.avod.media.ads.AdPlan
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener
import com.amazon.avod.media.events.AloysiusCyclicEventMasterController
import com.amazon.avod.media.events.AloysiusMicroTraceReporter
import com.amazon.avod.media.events.AloysiusMultiplayerReporter
import com.amazon.avod.media.events.model.AloysiusPlayerCapabilityReporter
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerReporter
import com.amazon.avod.playbackclient.presentation.CachedVideoPresentation
import com.amazon.avod.playbackclient.presentation.PresentationCache
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.playbackresourcev2.SlateModel
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim
import com.amazon.video.sdk.PlayerSdkConfig
import com.amazon.video.sdk.avod.playbackclient.debug.DebugDialogFeature
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.content.LocalContentManager
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.multiplayer.PlayerState
import com.amazon.video.sdk.player.audiofocus.PlayerAudioFocusManager
import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.pauseads.PauseAdsPlayerFeatureImpl
import com.amazon.video.sdk.player.playlist.PlaylistFeatureImpl
import com.amazon.video.sdk.player.reporting.ReportingFeatureImpl
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.player.timeline.TimelineDelegate
import com.amazon.video.sdk.player.util.VideoPlayerUtils
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.player.videopreviewasset.VideoPreviewAssetFeatureImpl
import com.amazon.video.sdk.stream.StreamEvent
import com.amazon.video.sdk.stream.StreamFeatureImpl
import com.amazon.video.sdk.stream.VideoVariant
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.amazon.video.sdk.utils.CoroutineLoopRunner
import com.google.common.collect.Range
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Player backed by a blocking state machine over PlayerFeatureState.Type, driven by Triggers.Type.
 * Every lifecycle state is created eagerly as a field, and each state's enter() resets or
 * publishes player-wide flags. Most behaviour switches are constructor flags that default to
 * false, so a caller that passes none gets the plain path.
 */
class PlayerImpl @JvmOverloads constructor(
    private val playerId: String = UUID.randomUUID().toString(),
    private val sdkConfig: PlayerSdkConfig,
    private var mediaSystem: MediaSystem? = null,
    private val config: PlayerConfig,
    private val localContentManager: LocalContentManager,
    private val playerDispatcher: PlayerDispatcher,
    private val executor: ExecutorService,
    private val presentationCache: PresentationCache,
    private val timelineDelegate: TimelineDelegate,
    private val aloysiusDiagnosticsReporter: AloysiusDiagnosticsReporter,
    private val aloysiusCyclicEventMasterController: AloysiusCyclicEventMasterController,
    private val downloadManager: PVDownloadManagerPlayerShim,
    private val networkConnectionManager: NetworkConnectionManager,
    private val debugDialogFeature: DebugDialogFeature,
    private val videoSpecUtil: VideoSpecUtil,
    private val mtaUtils: MultiTrackAudioUtils,
    private val isSDKPlayer: Boolean,
    private val videoPlayerUtils: VideoPlayerUtils,
    private val ivaPlayerFeature: IvaPlayerFeatureImpl,
    private val pauseAdsPlayerFeature: PauseAdsPlayerFeatureImpl,
    private val crashMetadataReporter: CrashMetadataReporter,
    private val shouldReportPlayerSdkSeek: Boolean = false,
    private val aloysiusMultiplayerReporter: AloysiusMultiplayerReporter,
    private val aloysiusPlayerCapabilityReporter: AloysiusPlayerCapabilityReporter = AloysiusPlayerCapabilityReporter(
        AloysiusDefaultEvent.OPEN_EVENT,
        crashMetadataReporter
    ),
    private val shouldReportUninitializedPlayerAsFatal: Boolean = false,
    private val shouldVerifyIfPlayerInitialized: Boolean = false,
    private val isSequentialPlayerOperationEnabled: Boolean = false,
    private val shouldReplayEventsForCachedPresentation: Boolean = false,
    private val shouldPrepareWithAbsoluteTimecode: Boolean = false,
    private val shouldReportStallEventInPlayerSdk: Boolean = false,
    private val shouldAllowWatchSessionIdReuse: Boolean = false,
    private val shouldReportInteractionPlayBeforePrs: Boolean = false
) : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), Player, RothkoPlayer {
    // Playback state as last exposed to clients, kept apart from the state machine's own state. It
    // starts as Uninitialized.
    enum class ClientPlaybackState {
        Uninitialized,
        Playing,
        Pausing,
        Paused
    }
    companion object {
        private const val ONE_SEC_IN_MS = 1000L
        private const val THREAD_POOL_NAME = "PlayerImpl"
        /**
         * Bounds for the playback rate, from half speed (0.5) to double speed (2.0).
         */
        private const val PLAYBACK_RATE_MIN = 0.5f
        private const val PLAYBACK_RATE_MAX = 2f
    }

    private var adAwareContentOffsetMs: Long = 0

    private var aloysiusPlayerReporter: AloysiusPlayerReporter? = null

    private var cachedPresentationCallback: CachedPresentationCallback? = null

    private var currentPlaybackResources: PlaybackResourcesInterface? = null

    private var currentPositionMs: Long = 0

    internal var currentSlateModel: SlateModel? = null

    private var mainContentOffsetMs: Long = 0

    private var videoPlayer: VideoPlayer? = null

    private val idleState = IdleState(this)
    private val loadingState = LoadingState(this)
    private val playingState = PlayingState(this)
    private val pausedState = PausedState(this)
    private val seekingState = SeekingState(this)
    private val unloadingState = UnloadingState(this)
    private val destroyedState = DestroyedState(this)
    private val errorState = ErrorState(this)
    private val blockedState = BlockedState(this)

    // Count of one, so a single countdown releases every thread waiting on it.
    private val destroyedLatch = CountDownLatch(1)

    private var onVideoPresentationTerminated = false

    private val videoRenderingSettingsSetOnPresentation = AtomicBoolean(false)
    // Null until assigned. Any read of it must handle null rather than assume the flag exists.
    private var hasFatalErrorBeenReported: AtomicBoolean? = null

    private var isUIPlayerV2 = false

    private var isRothkoUI = false

    private var periodDurationsInMs: List<Range<Long>>? = null

    internal val isContentAfterSlateReady = AtomicBoolean(false)

    private var currentTimeline: Timeline? = null

    @JvmField
    val playerImplLogPrefix: String = "$THREAD_POOL_NAME($playerId)"

    internal var recapSlateLoopRunner: CoroutineLoopRunner? = null

    private val isAdBreakPlayed = AtomicBoolean(false)

    private val isPlaying = AtomicBoolean(false)

    private val isMultiplayerOpenReported = AtomicBoolean(false)

    private val seekPosition = AtomicLong(0)

    private val hasPrepared = AtomicBoolean(false)

    private val isStartMicroTraceCalled = AtomicBoolean(false)

    private val isStopMicroTraceCalled = AtomicBoolean(false)

    // Plain mutable sets with no synchronization of their own. Adding the same listener twice
    // keeps only one entry.
    private val playbackStateChangeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.PlaybackStateChange>>()
    // One-time listeners are kept in their own set, apart from the persistent set of the same
    // event type, so a single notification can be delivered to them without touching the
    // persistent listeners.
    private val playbackStateChangeOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.PlaybackStateChange>>()
    internal val playbackContentStateChangeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.ContentStateChange>>()

    internal val playbackContentStateChangeOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.ContentStateChange>>()
    private val playbackTimeDateChangeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.TimeDataChange>>()
    private val playbackTimeDateChangeOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.TimeDataChange>>()
    private val playerErrorEventListenerSet = mutableSetOf<EventListener<PlayerEvent.PlayerError>>()
    private val playerErrorOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.PlayerError>>()
    private val contentErrorEventListenerSet = mutableSetOf<EventListener<PlayerEvent.ContentError>>()

    private val contentErrorOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.ContentError>>()
    private val playbackTimelineChangeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.TimelineChange>>()
    private val playbackTimelineChangeOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.TimelineChange>>()

    private val playbackTimelineEndedEventListenerSet = mutableSetOf<EventListener<PlayerEvent.TimelineEnded>>()
    private val playbackTimelineEndedOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.TimelineEnded>>()
    internal val playbackQualityChangedEventListenerSet = mutableSetOf<com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>>()

    internal val playbackQualityChangedOneTimeEventListenerSet = mutableSetOf<com.amazon.video.sdk.stream.EventListener<StreamEvent.ActiveVariantChange>>()
    private val liveEventEndedEventListenerSet = mutableSetOf<EventListener<PlayerEvent.LiveEventEnded>>()
    private val liveEventEndedOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.LiveEventEnded>>()
    private val loopingModeChangeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.LoopingModeChange>>()

    private val loopingModeChangeOneTimeEventListenerSet = mutableSetOf<EventListener<PlayerEvent.LoopingModeChange>>()
    // Only logs the new network type, which may be null and then shows as "null". It takes no
    // playback action, and onAppDownloadsTaken is deliberately empty.
    private val connectivityChangeListener : ConnectivityChangeListener =
        object : ConnectivityChangeListener {
            override fun onConnectivityChange(networkType: NetworkType?) {
                log.debug("$playerImplLogPrefix OnConnectivityChange update, current network: ${networkType?.name}")
            }

            override fun onAppDownloadsTaken() {
            }
        }

    // Groups every listener set, persistent and one-time, into one collection so all of them can
    // be handled in a single pass instead of one set at a time. A new listener set declared above
    // must also be added here, or it will be left out of that pass.
    private val eventListenerSetSet = setOf(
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
        loopingModeChangeOneTimeEventListenerSet
    )

    // Separate lock objects, so time-data checks, main-content offset updates and timeline index
    // updates do not block one another.
    private val checkingTimeDataMutex = Object()
    private val mainContentOffsetMsUpdateMutex = Object()
    private val currentTimelineItemIndexMutex = Object()

    // Uses playerId as the focus request identifier, so each player instance holds its own audio
    // focus request. It is created during construction, so config.context must already be usable
    // at that point.
    private val audioFocusFeature = PlayerAudioFocusManager(
        context = config.context,
        audioFocusRequestIdentifier = playerId,
        player = this,
        executor = executor
    )

    // Volatile so a value written on one thread is seen on another without taking a lock.
    @Volatile
    private var zoomLevelInternal: ZoomLevel? = null

    @Volatile
    private var loopingModeInternal: LoopingMode? = null

    @Volatile
    private var streamIntentInternal: StreamIntent? = null

    // Starts at normal speed. Any value set later is expected to lie within PLAYBACK_RATE_MIN and
    // PLAYBACK_RATE_MAX.
    private var playbackRate = PlaybackRateOption.NORMAL_SPEED.rateValue

    private var innerPlayerConstraint: PlayerConstraint? = null

    private var innerRenderingConfig: RenderingConfig? = null

    // Starts true, unlike most flags in this class, which start false.
    private val seekOverride = AtomicBoolean(true)

    // Starts true, so the first timeline update is allowed to set currentTimelineItemIndex.
    private val updateCurrentTimelineItemIndex = AtomicBoolean(true)

    private var currentTimelineItemIndex: Long = 0

    private var externalPlaybackState: ClientPlaybackState = ClientPlaybackState.Uninitialized

    private var videoSpecification: VideoSpecification? = null

    private var videoOptions: VideoOptions? = null

    private var currentStoragePath: File? = null

    private var cachedVideoPresentation: CachedVideoPresentation? = null

    private var videoPresentation: VideoPresentation? = null

    private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null

    private var adPlanUpdateListener: AdPlanUpdateListener? = null

    private var currentContent: ContentConfig? = null

    private var videoRenderingSettings: VideoRenderingSettings? = null

    private var currentPlayerError: PlaybackError? = null

    private var currentContentError: PlaybackError? = null

    private var currentPlaybackState: PlaybackState? = null

    private var currentContentState: ContentState? = null

    internal var currentContentStateChangeContext: ContentStateChangeContext? = null

    private var currentVideoQuality: VideoVariant? = null

    private var currentTimeData: TimeData? = null

    private var currentAdPlan: AdPlan? = null

    private var currentAdClip: AdClip? = null

    private var aloysiusPlaybackReporter: AloysiusPlaybackReporter? = null

    private var aloysiusInteractionReporter: AloysiusInteractionReporter? = null

    private var aloysiusErrorEventReporter: AloysiusErrorEventReporter? = null

    private var aloysiusMicroTraceReporter: AloysiusMicroTraceReporter? = null

    private val audioControlFeature = AudioControlFeatureImpl(executor)

    private val streamFeature = StreamFeatureImpl(executor)

    private val videoPreviewAssetFeature: VideoPreviewAssetFeatureImpl

    private val playlistFeature: PlaylistFeatureImpl

    private val adPlayerFeature: AdPlayerFeatureImpl

    private val reportingFeature: ReportingFeatureImpl

    private var playerFeatures: List<PlaybackSessionLifecycle>? = null

    // The state's type is fixed when it is constructed, and getType() only returns it. Subclasses
    // must implement enter() for every trigger that leads into them.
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

    // Entering idle always clears isPlaying, whatever trigger caused the transition.
    inner class IdleState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.IDLE) {
        override fun enter(trigger: Trigger<Triggers.Type>) {
            isPlaying.set(false)
        }
    }
    // Clears isPlaying first, then reports PlayerState.Error to the dispatcher pool along with the
    // current content, which may be null.
    inner class ErrorState(player: PlayerImpl) : PlayerFeatureState(player, PlayerFeatureState.Type.ERROR) {
        override fun enter(trigger: Trigger<Triggers.Type>) {
            isPlaying.set(false)
            dispatchPlayerToPool(PlayerState.Error, playerId, currentContent)
        }
    }
}
