package com.amazon.video.sdk.player

import com.amazon.avod.content.config.RapidRecapConfig
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.error.MediaErrorCode
import com.amazon.avod.media.events.AloysiusCyclicEventMasterController
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoPresentationEventListener
import com.amazon.avod.playback.PlaybackEventContext
import com.amazon.avod.playback.PlaybackStateEventListener
import com.amazon.avod.playback.PlaybackTimeDataEventListener
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.playbackresourcev2.SlateModel
import com.amazon.avod.playbackresourcev2.SlateType
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.reporting.PlaybackReportingEventListener
import com.amazon.video.sdk.player.timeline.TimeUnit
import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class PlayerImpl private constructor(
        playerContext: PlayerContextInternal,
        private val config: PlayerConfig
) : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(), Player, RothkoPlayer {

    internal var currentSlateModel: SlateModel? = null

    private var isRothkoUI = false

    private var isUIPlayerV2 = false

    private lateinit var videoPlayer: VideoPlayer

    private val playerDispatcher: PlayerDispatcher

    private val aloysiusCyclicEventMasterController: AloysiusCyclicEventMasterController

    private val isSDKPlayer: Boolean

    private val isSequentialPlayerOperationEnabled: Boolean

    private val destroyedLatch: CountDownLatch

    private var onVideoPresentationTerminated = false

    @JvmField
    val playerImplLogPrefix: String

    private val playbackStateChangeEventListenerSet: MutableSet<EventListener<PlayerEvent.PlaybackStateChange>>

    private val playbackStateChangeOneTimeEventListenerSet: MutableSet<EventListener<PlayerEvent.PlaybackStateChange>>

    internal val playbackContentStateChangeEventListenerSet: MutableSet<EventListener<PlayerEvent.ContentStateChange>>

    internal val playbackContentStateChangeOneTimeEventListenerSet: MutableSet<EventListener<PlayerEvent.ContentStateChange>>

    private val playbackTimelineEndedEventListenerSet: MutableSet<EventListener<PlayerEvent.TimelineEnded>>

    private val playbackTimelineEndedOneTimeEventListenerSet: MutableSet<EventListener<PlayerEvent.TimelineEnded>>

    private val mainContentOffsetMsUpdateMutex: Any

    private var innerRenderingConfig: RenderingConfig

    private val seekOverride: AtomicBoolean

    var externalPlaybackState: ClientPlaybackState

    private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null

    enum class ClientPlaybackState {
        Uninitialized,
        Playing,
        Pausing,
        Paused
    }

    companion object

    inner class PlaybackStateEventListenerImpl : PlaybackStateEventListener by AbstractPlaybackStateEventListener {
        override fun onResume(playbackEventContext: PlaybackEventContext?) {
            // A state change is sent only when the client state actually changes, so a repeated
            // resume produces no duplicate Playing event.
            if (externalPlaybackState != ClientPlaybackState.Playing) {
                onPlayerEvent(PlayerEvent.PlaybackStateChange(PlaybackState.Playing),
                        playbackStateChangeEventListenerSet,
                        playbackStateChangeOneTimeEventListenerSet)
            }
            externalPlaybackState = ClientPlaybackState.Playing
        }

        override fun onStart(playbackEventContext: PlaybackEventContext?) {
            // Playing is sent from Uninitialized, Paused or Pausing. When the state is already
            // Playing, nothing is sent.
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
                            // Pausing is set before the player is paused. The later onPause then
                            // sees a state that is not Paused, sends Paused once, and settles the
                            // state.
                            externalPlaybackState = ClientPlaybackState.Pausing
                            videoPlayer.pause()
                        }
                    }
                }
            }
        }

        override fun onStop(playbackEventContext: PlaybackEventContext?) {
            aloysiusCyclicEventMasterController.onPlaybackStopped()
        }

        override fun onPause(playbackEventContext: PlaybackEventContext?) {
            // externalPlaybackState changes only together with the event, so repeated pauses are
            // reported once.
            if (externalPlaybackState != ClientPlaybackState.Paused) {
                onPlayerEvent(PlayerEvent.PlaybackStateChange(PlaybackState.Paused),
                        playbackStateChangeEventListenerSet,
                        playbackStateChangeOneTimeEventListenerSet)
                externalPlaybackState = ClientPlaybackState.Paused
            }
        }

        override fun onSeekStart(targetSeekTime: TimeSpan?, playbackEventContext: PlaybackEventContext?) {
            // A null seek target is only logged, and the time data stays unchanged.
            targetSeekTime?.let {
                // seekOverride and the time data are updated under the same mutex, so concurrent
                // offset updates never see the flag without the seek position.
                synchronized(mainContentOffsetMsUpdateMutex) {
                    seekOverride.set(true)
                    // The true flag marks this update as coming from a seek target rather than a
                    // periodic position report.
                    initializeTimeData(targetSeekTime.getTotalMilliseconds(), true)
                }
            } ?: PlayerDLog.warnf("$playerImplLogPrefix:Provided seek time is null")
        }
    }

    inner class PlaybackTimeDataChangeEventListenerImpl : PlaybackTimeDataEventListener {
        /**
         * Periodic position updates go through without the seek flag.
         */
        override fun onTimeDataChange(currentPositionInMs: Long) {
            initializeTimeData(currentPositionInMs)
        }
    }

    /**
     * Each concrete state fixes its Type at construction, and getType always returns that value.
     */
    abstract class PlayerFeatureState internal constructor(player: PlayerImpl, private val _type: Type) : StateBase<Type, Triggers.Type>(player) {
        override fun getType(): Type {
            return _type
        }

        abstract override fun enter(trigger: Trigger<Triggers.Type>)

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

    inner class PlayerVideoPresentationEventListener(private val listenerContent: ContentConfig) :
            VideoPresentationEventListener by AbstractVideoPresentationEventListener, PlaybackReportingEventListener {
        private var playbackOpenReported = false
        private var playbackExitReported = false
        /** Indicates if attempt is previously made to unload presentation. */
        private var isPresentationDestroyTriggered = false
        /** Set once completion has started the follow-up content in this player. */
        var isInternalPlayerTransitionTriggered = false
            private set

        private var shouldReuseWatchSessionId = false

        override fun onCompletion(presentation: VideoPresentation) {
            postToExecutor() {
                // TimelineEnded is withheld only when both the V2 UI and rapid recap apply,
                // because in that case playback continues into live content.
                if (!isUIPlayerV2 || !isInRapidRecap()) {
                    onPlayerEvent(PlayerEvent.TimelineEnded,
                            playbackTimelineEndedEventListenerSet,
                            playbackTimelineEndedOneTimeEventListenerSet)
                }

                // Completion runs on the executor, and by then a newer listener may be attached.
                // When that happens the TimelineEnded event above has already gone out, but the
                // dequeue, the recap transition, the unload and the playlist advance are all
                // skipped for the stale listener.
                if (videoPresentationEventListener !== this) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onCompletion as listener is not attached to player",
                            listenerContent)
                    return@postToExecutor
                }
                if (isSequentialPlayerOperationEnabled) {
                    playerDispatcher.dequeuePlayerAction(this@PlayerImpl)
                }

                // During a rapid recap under the V2 UI, completion does not unload. It restarts
                // the same content at the live point with no playback experiences and sets
                // isInternalPlayerTransitionTriggered, so onTerminated then suppresses the
                // Unloaded content event.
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

                    // The cast assumes currentContent is a ContentConfigData. Clearing
                    // playbackExperiences keeps the restarted content from being treated as a
                    // recap again on its own completion.
                    startAction((currentContent as ContentConfigData).copy(
                            position = PositionConfig(PositionConfig.LIVE_POINT.getTotalMilliseconds(), TimeUnit.EPOCH_MILLIS),
                            playbackExperiences = emptyList()), innerRenderingConfig)
                    isInternalPlayerTransitionTriggered = true
                } else {
                    doTriggerAsync(Triggers().Unload(null, false))
                }

                // With no current playlist item, playlist handling stops here. The unload or
                // transition has already been triggered above.
                val currentIndex = playlistFeature.getCurrentItemIndex() ?: return@postToExecutor
                // The item index is 0-based. For a playlist of 3 items, autoplay advances from
                // index 0 to 1 and from 1 to 2, but never past index 2.
                if (playlistFeature.getAutoPlay() && (currentIndex.toInt() < playlistFeature.getPlaylist().getItems().size - 1)) {
                    playlistFeature.play(currentIndex.toInt() + 1, getRenderingConfig(), true)
                }
            }
        }

        override fun onStarted(presentation: VideoPresentation) {
            postToExecutor() {
                // An onStarted that arrives after destroy was triggered is dropped. Otherwise
                // features would start on a presentation that is being torn down.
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

                // Feature start callbacks run only for the SDK player without the Rothko UI, for
                // the V2 UI, or in multiview. videoPreviewAssetFeature is prepared first if that
                // has not happened yet, so it is prepared before it is started.
                if ((isSDKPlayer && !isRothkoUI) || isUIPlayerV2 || isInMultiview()) {
                    if (!videoPreviewAssetFeature.isPrepared()) {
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

        override fun onError(presentation: VideoPresentation?, errorCode: MediaErrorCode?) {
            postToExecutor() {
                // Unlike onCompletion and onStarted, a detached listener still reaches
                // handleMediaError here. The mismatch is only logged.
                if (videoPresentationEventListener !== this) {
                    PlayerDLog.warnf("$playerImplLogPrefix:PlayerVideoPresentationEventListener for %s ignoring onError as listener is not attached to player",
                            listenerContent)
                }
                this@PlayerImpl.handleMediaError(errorCode)
            }
        }

        override fun onTerminated(presentation: VideoPresentation) {
            postToExecutor() {
                onPlayerEvent(PlayerEvent.PlaybackStateChange(PlaybackState.Paused),
                        playbackStateChangeEventListenerSet,
                        playbackStateChangeOneTimeEventListenerSet)
                externalPlaybackState = ClientPlaybackState.Paused

                // The Paused state change and the externalPlaybackState update above run even when
                // this listener is no longer attached. So a late termination of an old
                // presentation still reports Paused to clients.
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
                // A latch count of zero means destroy has already completed. The executor is shut
                // down here so that it outlives the final termination callback. This block must
                // stay after the events and the exit report above, which are posted to the same
                // executor.
                if (destroyedLatch.count == 0L) {
                    PlayerDLog.logf("$playerImplLogPrefix: Shutting down player executor in onTerminated().")
                    shutdownPlayerExecutor()
                }
                // This is set last, after any executor shutdown, and only once termination
                // handling has fully run.
                onVideoPresentationTerminated = true
            }
        }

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
}
