package com.amazon.video.sdk.player

import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.crashreporting.CrashMetadataReporter
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.events.AloysiusConfig
import com.amazon.avod.media.events.AloysiusCyclicEventMasterController
import com.amazon.avod.media.events.AloysiusMultiplayerReporter
import com.amazon.avod.media.events.AloysiusReportingExtensions
import com.amazon.avod.media.events.model.AloysiusPlayerCapabilityReporter
import com.amazon.avod.media.framework.MediaSystemSharedDependencies
import com.amazon.avod.media.framework.error.MediaException
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerConfig
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.playbackclient.presentation.LimitedInstancePresentationCache
import com.amazon.avod.playbackclient.presentation.PresentationCache
import com.amazon.avod.playbackclient.presentation.PresentationCacheConfig
import com.amazon.avod.threading.ScheduledExecutorBuilder
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim
import com.amazon.avod.userdownload.PVDownloadsPlayerShim
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.avod.util.Throwables2
import com.amazon.video.sdk.PlayerSdkConfig
import com.amazon.video.sdk.avod.playbackclient.debug.DebugDialogFeature
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.content.LocalContentManager
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.pauseads.PauseAdsPlayerFeatureImpl
import com.amazon.video.sdk.player.playlist.PlaylistFeatureFactory
import com.amazon.video.sdk.player.playlist.PlaylistFeatureFactoryImpl
import com.amazon.video.sdk.player.timeline.TimelineDelegate
import com.amazon.video.sdk.player.util.VideoPlayerUtils
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.player.videopreviewasset.VideoPreviewAssetFeatureImpl
import com.amazon.video.sdk.stream.StreamFeatureImpl
import com.amazon.video.sdk.stream.VideoVariant
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The default executor has one thread, so tasks submitted to it run one at a time in submission
 * order; the core thread expires after a minute idle.
 */
class PlayerImpl(
    config: PlayerSdkConfig,
    playerConfig: PlayerConfig,
    private val localContentManager: LocalContentManager,
    private val dispatcher: PlayerDispatcher,
    private val executor: ExecutorService = MoreExecutors.listeningDecorator(
        ScheduledExecutorBuilder
            .newBuilderFor("PlayerImpl")
            .withFixedThreadPoolSize(1)
            .allowCoreThreadExpiry(
                1,
                TimeUnit.MINUTES
            )
            .build()
    ),
    private val cache: PresentationCache = LimitedInstancePresentationCache.getInstance(),
    private val delegate: TimelineDelegate = TimelineDelegate(),
    private val reporter: AloysiusDiagnosticsReporter = MediaSystem.getInstance().getPlaybackMediaEventReportersFactory().createAloysiusDiagnosticsReporter(),
    private val system: MediaSystem = MediaSystem.getInstance(),
    audioControlFeature: AudioControlFeatureImpl = AudioControlFeatureImpl(
        playerConfig,
        executor
    ),
    streamFeature: StreamFeatureImpl = StreamFeatureImpl(
        playerConfig,
        reporter
    ),
    videoPreviewAssetFeature: VideoPreviewAssetFeatureImpl = VideoPreviewAssetFeatureImpl(
        playerConfig
    ),
    private val playlistFeatureFactory: PlaylistFeatureFactory = PlaylistFeatureFactoryImpl(
        playerConfig,
        PlaybackConfig.getInstance(),
        localContentManager,
        cache
    ),
    private val cyclicEventMasterController: AloysiusCyclicEventMasterController = AloysiusCyclicEventMasterController.getInstance(),
    downloadManagerProxy: PVDownloadManagerPlayerShim = PVDownloadsPlayerShim.getInstance().getPlayerDownloadManagerProxy(),
    private val networkConnectionManager: NetworkConnectionManager = NetworkConnectionManager.getInstance(),
    private val debugDialogFeature: DebugDialogFeature = DebugDialogFeature(playerConfig),
    private val videoSpecUtil: VideoSpecUtil = VideoSpecUtil(),
    private val multiTrackAudioUtils: MultiTrackAudioUtils = MultiTrackAudioUtils(),
    sdkPlayer: Boolean = MediaSystemSharedDependencies.getInstance()
        .isSDKPlayer(),
    private val videoPlayerUtils: VideoPlayerUtils = VideoPlayerUtils(),
    private val ivaPlayerFeature: IvaPlayerFeatureImpl = IvaPlayerFeatureImpl(),
    private val pauseAdsPlayerFeature: PauseAdsPlayerFeatureImpl = PauseAdsPlayerFeatureImpl(),
    private val crashMetadataReporter: CrashMetadataReporter = config.getCrashMetadataReporter(),
    reportPlayerSdkSeekValue: Boolean = AloysiusConfig.getInstance().shouldReportPlayerSdkSeek(),
    private val multiplayerReporter: AloysiusMultiplayerReporter = AloysiusReportingExtensions.getInstance().getAloysiusMultiplayerReporter()!!,
    private val playerCapabilityReporter: AloysiusPlayerCapabilityReporter = AloysiusReportingExtensions.getInstance().getAloysiusPlayerCapabilityReporter()!!,
    reportUninitializedAsFatal: Boolean = AloysiusConfig.getInstance().shouldReportUninitializedPlayerAsFatal(),
    verifyPlayerInitialized: Boolean = PlaybackConfig.getInstance().shouldVerifyPlayerIsInitialized(),
    sequentialPlayerOperation: Boolean = MultiPlayerConfig.isSequentialPlayerOperationEnabled(),
    replayEventsForCachedPresentation: Boolean = PresentationCacheConfig.getInstance().shouldReplayEventsForCachedPresentation(),
    prepareWithAbsoluteTimecode: Boolean = PlaybackConfig.getInstance().shouldPrepareWithAbsoluteTimecode(),
    reportStallEventInPlayerSdk: Boolean = PlaybackConfig.getInstance().shouldReportStallEventInPlayerSdk(),
    allowWatchSessionIdReuse: Boolean = AloysiusConfig.getInstance().shouldAllowWatchSessionIdReuse(),
    reportInteractionPlayBeforePrs: Boolean = PlayerImplConfig.shouldReportInteractionPlayBeforePrs()
    ) : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(),
        Player,
        RothkoPlayer {
    private lateinit var videoPlayer: VideoPlayer

    private val isSDKPlayer: Boolean = sdkPlayer

    private val shouldReportPlayerSdkSeek: Boolean = reportPlayerSdkSeekValue

    private val shouldReportUninitializedPlayerAsFatal: Boolean = reportUninitializedAsFatal

    private val isSequentialPlayerOperationEnabled: Boolean = sequentialPlayerOperation

    private val shouldReplayEventsForCachedPresentation: Boolean = replayEventsForCachedPresentation

    private val shouldPrepareWithAbsoluteTimecode: Boolean = prepareWithAbsoluteTimecode

    private val shouldReportStallEventInPlayerSdk: Boolean = reportStallEventInPlayerSdk

    private val shouldAllowWatchSessionIdReuse: Boolean = allowWatchSessionIdReuse

    private val shouldReportInteractionPlayBeforePrs: Boolean = reportInteractionPlayBeforePrs

    @JvmField
    val playerImplLogPrefix: String

    // Atomic so that canSetRenderingSettings can read the playing flag from any thread without
    // locking.
    private val isPlaying: AtomicBoolean = AtomicBoolean(false)

    // Volatile because the zoom level can be written from a state machine action and read from
    // other threads.
    @Volatile
    private var zoomLevelInternal: ZoomLevel

    private var innerPlayerConstraint: PlayerConstraint

    private var videoPresentation: VideoPresentation? = null

    private var videoRenderingSettings: VideoRenderingSettings

    private var aloysiusErrorEventReporter: AloysiusErrorEventReporter? = null

    abstract class PlayerFeatureState(
        player: PlayerImpl,
        private val _type: Type
    ) : StateBase<PlayerFeatureState.Type, Triggers.Type>(player) {
        override fun getType(): Type {
            return _type
        }

        abstract override fun enter(trigger: Trigger<Triggers.Type>)

        /**
         * Player states driven by Triggers; rendering config is applied as playback-active only in
         * PLAYING, PAUSED and SEEKING.
         */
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

    // Equal constraints are a no-op, so repeated calls with the same value neither report a
    // multiplayer change nor reload the player.
    private fun setPlayerConstraintAction(newConstraint: PlayerConstraint, player: PlayerImpl) {
        if (newConstraint == player.innerPlayerConstraint) {
            return
        }

        // A multiplayer state change is reported only when both the old and new constraint carry a
        // state; moving to or from null goes unreported.
        if (player.innerPlayerConstraint.multiplayerState != null && newConstraint.multiplayerState != null) {
            player.reportOnMultiplayerStateChange(
                player.innerPlayerConstraint.multiplayerState!!,
                newConstraint.multiplayerState!!
            )
        }

        // A change in the static constraint requires the player to be reloaded.
        val areStaticConstraintsEqual = ((newConstraint.getStaticConstraint()
            == player.innerPlayerConstraint.getStaticConstraint()))
        if (areStaticConstraintsEqual) {
            player.innerPlayerConstraint = newConstraint
        } else {
            // The new constraint is stored before the reload so that the reload reads the updated
            // static constraint.
            player.innerPlayerConstraint = newConstraint
            player.reloadPlayerOnStaticConstraintUpdate()
        }
        // The dynamic constraint is applied in both branches, including after a reload, and is
        // skipped inside applyDynamicConstraint if the video player is not yet initialized.
        player.applyDynamicConstraint()
    }

    private fun setRenderingConfigAction(player: PlayerImpl, renderingConfig: RenderingConfig) {
        try {
            player.updateRenderingConfig(renderingConfig)
        } catch (e: MediaException) {
            val message = "RenderingConfig has uninitialized property in " +
                    renderingConfig.getSurfaceHandlingMode() + " mode in " + player.currentState.type + " state."
            // The surface failure is escalated to a media error only while playback is active; in
            // every other state it is logged and reported as non-fatal, and in both branches
            // nothing more from the new config is applied.
            when (player.currentState.type) {
                PlayerFeatureState.Type.PAUSED, PlayerFeatureState.Type.PLAYING, PlayerFeatureState.Type.SEEKING -> {
                    // Playback is active, so the failure is treated as a media error
                    player.handleMediaError(e.errorCode.externalCode)
                    // Report error in rendering config
                    if (player.aloysiusErrorEventReporter != null) {
                        // The third argument marks the report fatal here, while the non-playback
                        // branch passes false for the same message.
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
            // Rendering config is refused in idle, unloading and destroyed states after it has
            // been stored by updateRenderingConfig, so the new settings are kept but not pushed to
            // the output display or stream until a later state applies them.
            PlayerFeatureState.Type.IDLE, PlayerFeatureState.Type.UNLOADING, PlayerFeatureState.Type.DESTROYED -> {
                val errorMessage =  String.format(
                    "Unable to process SDK.Player.setRenderingConfig(%s) since the player is in state: %s, that does not support this operation.",
                    renderingConfig,
                    player.currentState.type
                )
                PlayerDLog.errorf(errorMessage)
                // Propagation depends on the weak-mode rule in Throwables2; after logging, this
                // method still returns without touching the video player or the presentation.
                Throwables2.propagateIfWeakMode(
                    "SDK.Player.setRenderingConfig",
                    errorMessage
                )
                return
            }

            else -> {}
        }

        // The lateinit video player is only touched after the initialization check, since reading
        // it before assignment throws.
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

    private fun setZoomLevelAction(player: PlayerImpl, value: ZoomLevel) {
        // The zoom level is stored even when it cannot be applied yet, so it is available once the
        // video player exists.
        player.zoomLevelInternal = value
        if (player.checkVideoPlayerInitialized(false)) {
            player.applyZoomLevel(value)
        }
    }

    // Only a known max video variant is applied; null and UNKNOWN leave the current maximum
    // resolution untouched.
    private fun applyDynamicConstraint() {
        if (innerPlayerConstraint.dynamicConstraint.maxVideoVariant != null &&
            innerPlayerConstraint.dynamicConstraint.maxVideoVariant != VideoVariant.UNKNOWN
                && checkVideoPlayerInitialized(false)) {
            SDKPlayerLogger.log("Applying dynamic constraint(%s)",
                innerPlayerConstraint.dynamicConstraint)
            val maxVideoVariant = innerPlayerConstraint.dynamicConstraint.maxVideoVariant!!
            // The variant is mapped to a resolution band, which caps the resolution the playback
            // experience controller may pick.
            videoPlayer.getPlaybackExperienceController().changeMaxResolution(VideoSpecUtil.mapVideoVariantToResolutionBand(maxVideoVariant))
        }
    }

    private fun applyStreamIntent(value: StreamIntent) {
        PlayerDLog.logf(playerImplLogPrefix + " applyStreamIntent " + value.name)
        // Nothing happens when there is no presentation or no heartbeat; the intent is still
        // logged.
        videoPresentation?.playbackHeartbeatV2?.onStreamIntentChanged(value)
    }

    // Callers must ensure the video player is initialized, because this reads the lateinit field
    // directly.
    private fun applyZoomLevel(value: ZoomLevel) {
        videoPlayer.getPlaybackExperienceController().setZoomLevel(toPlaybackZoomLevel(value))
    }

    // True only when both the minimum duration has elapsed and playback is active; for example
    // 1500 ms elapsed against a 2000 ms minimum returns false even while playing.
    fun canSetRenderingSettings(elapsedTimeMs: Long, minDurationInMs: Long): Boolean {
        return (elapsedTimeMs >= minDurationInMs) && isPlaying.get();
    }
}
