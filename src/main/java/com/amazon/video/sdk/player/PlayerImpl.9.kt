package com.amazon.video.sdk.player

import com.amazon.avod.connectivity.ConnectivityChangeListener
import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.core.CachedPresentationCallback
import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.ads.AdClip
import com.amazon.avod.media.ads.AdEnabledVideoPresentation
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode
import com.amazon.avod.media.events.AloysiusConfig
import com.amazon.avod.media.playback.MultiviewType
import com.amazon.avod.media.playback.UserWatchSessionIdManager
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerReporter
import com.amazon.avod.playback.LiveEventStateListener
import com.amazon.avod.playback.PlaybackException
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent
import com.amazon.avod.playback.event.playback.PlaybackErrorEvent
import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.qahooks.PlaybackQAEvent
import com.amazon.avod.qahooks.PlaybackQAMetric
import com.amazon.avod.qahooks.QALog
import com.amazon.avod.userdownload.PVDownloadPlayerShim
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.download.DownloadReadyToWatchUtils
import com.amazon.video.sdk.multiplayer.PlayerState
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig
import com.amazon.video.sdk.player.reporting.ReportingFeatureImpl
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class PlayerImpl :
    BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type?, Triggers.Type>, Player, RothkoPlayer {
  /** Internal player State Type */
  internal enum class ClientPlaybackState {
    Uninitialized,
    Playing,
    Pausing,
    Paused,
  }

  private var aloysiusPlayerReporter: AloysiusPlayerReporter? = null

  private var cachedPresentationCallback: CachedPresentationCallback? = null

  private var isRothkoUI = false

  private var mediaSystem: MediaSystem

  private val networkConnectionManager: NetworkConnectionManager

  private val isSDKPlayer: Boolean

  private val destroyedLatch: CountDownLatch

  private var onVideoPresentationTerminated = false

  private var hasFatalErrorBeenReported: AtomicBoolean

  @JvmField val playerImplLogPrefix: String

  private val isPlaying: AtomicBoolean

  private val isMultiplayerOpenReported: AtomicBoolean

  private val playbackContentStateChangeEventListenerSet:
      Set<EventListener<PlayerEvent.ContentStateChange>>

  private val playbackContentStateChangeOneTimeEventListenerSet:
      Set<EventListener<PlayerEvent.ContentStateChange>>

  private val liveEventEndedEventListenerSet:
      Set<EventListener<PlayerEvent.LiveEventEnded>>

  private val liveEventEndedOneTimeEventListenerSet:
      Set<EventListener<PlayerEvent.LiveEventEnded>>

  private val connectivityChangeListener: ConnectivityChangeListener

  private val eventListenerSetSet: Set<MutableSet<*>>

  private var innerPlayerConstraint: PlayerConstraint

  private var videoSpecification: VideoSpecification? = null

  private var videoPresentation: VideoPresentation? = null

  private var videoPresentationEventListener: PlayerVideoPresentationEventListener? = null

  private var currentAdClip: AdClip? = null

  private var aloysiusInteractionReporter: AloysiusInteractionReporter? = null

  private var aloysiusErrorEventReporter: AloysiusErrorEventReporter? = null

  override val reportingFeature: ReportingFeatureImpl

  abstract class PlayerFeatureState
  internal constructor(
      player: PlayerImpl,
      private val _type: PlayerFeatureState.Type,
  ) : StateBase<PlayerFeatureState.Type?, Triggers.Type>(player) {
    override fun getType(): Type = _type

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
      BLOCKED,
    }
  }

  inner class DestroyedState
  internal constructor(player: PlayerImpl) :
      PlayerFeatureState(player, PlayerFeatureState.Type.DESTROYED) {
    override fun enter(trigger: Trigger<Triggers.Type>) {
      // Destroy teardown runs only for a Destroy trigger; any other trigger logs a warning and
      // returns before the latch is counted down, so a waiter on destroyedLatch keeps blocking.
      if (trigger !is Triggers.Destroy) {
        PlayerDLog.warnf("$playerImplLogPrefix:Cast error: Trigger cannot be cast to Destroy")
        return
      }

      PlayerDLog.logf(
          "$playerImplLogPrefix: Rothko player entered Destroyed state. Dropping all further calls to the player"
      )

      // Cleared before teardown so isPlaying reads false while destroy is in progress.
      isPlaying.set(false)

      cachedPresentationCallback = null

      networkConnectionManager.unregisterListener(connectivityChangeListener)

      // Ensure playback exit is reported on destroy if exit hasn't been reported yet.
      if (videoPresentationEventListener?.isPlaybackExitReported == false) {
        reportPlaybackExit()
      }

      // Each set is locked while cleared so a concurrent add or dispatch on the same set does not
      // race with the clear.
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

      // Counted down last, after listeners are cleared, features destroyed and the executor
      // possibly shut down, so a thread awaiting destroyedLatch resumes only once teardown in this
      // state is complete.
      destroyedLatch.countDown()
    }
  }

  inner class IdleState internal constructor(player: PlayerImpl) :
      PlayerFeatureState(player, PlayerFeatureState.Type.IDLE) {
    override fun enter(trigger: Trigger<Triggers.Type>) {
      isPlaying.set(false)
    }
  }

  inner class ErrorState internal constructor(player: PlayerImpl) :
      PlayerFeatureState(player, PlayerFeatureState.Type.ERROR) {
    override fun enter(trigger: Trigger<Triggers.Type>) {
      isPlaying.set(false)
      // The pool learns of the error along with the current content so it can act on this player.
      dispatchPlayerToPool(PlayerState.Error, playerId, currentContent)
    }
  }

  inner class LoadingState internal constructor(player: PlayerImpl) :
      PlayerFeatureState(player, PlayerFeatureState.Type.LOADING) {
    /**
     * For Multiview, we are reporting the SYE errors. When followed by a playback start, also
     * reporting player open related reporters.
     */
    private fun handleMultiviewSyeError(
        exception: PlaybackException,
        content: ContentConfig,
        followedByPlaybackStart: Boolean,
    ) {
      val isMultiplayer: Boolean = innerPlayerConstraint.multiplayerState != null
      val titleId = content.titleId
      val isTrailer = content.videoType.isTrailer
      val isLive = content.videoType.isLive
      // One id links device fulfillment, the fatal error event and the error report of this
      // failure.
      val playbackOpeneventId = UUID.randomUUID().toString()
      // Marked before any reporter is built so the fatal error is recorded as reported even if a
      // reporter call below throws.
      hasFatalErrorBeenReported.set(true)

      // Reporters are created lazily and reused; a second SYE error for the same player does not
      // build or initialize a new player reporter.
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
      if (followedByPlaybackStart) {
        if (aloysiusInteractionReporter == null) {
          aloysiusInteractionReporter =
              mediaSystem.getPlaybackMediaEventReportersFactory()
                  .createInteractionReporter(titleId, isMultiplayer, isTrailer)
                  .also { reportingFeature.interactionReporter = it }
        }
        reportInteractionPlay()
        reportPlaybackOpen()
        // isMultiplayerOpenReported keeps the multiplayer open report to one per player across
        // repeated errors; null is passed as the previous state because this is the first state
        // reported.
        if (innerPlayerConstraint.multiplayerState != null && !isMultiplayerOpenReported.get()) {
          reportOnMultiplayerStateChange(null, innerPlayerConstraint.multiplayerState)
          isMultiplayerOpenReported.set(true)
        }
      }
      // Only the first SYE error is sent as a fatal error; later ones skip reporting because the
      // reporter is already set, but still reach handleMediaError below.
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
      // Player-level error handling runs whether or not reporting happened, so SYE errors fail
      // playback the same way as other media errors.
      this@PlayerImpl.handleMediaError(exception.errorCode.externalCode)
    }

    private fun handleMediaError(
        exception: PlaybackException,
        content: ContentConfig,
        followedByPlaybackStart: Boolean,
    ) {
      // The SYE path is taken only when both the error code matches and the server config enables
      // SYE reporting; otherwise the error goes straight to the player handler.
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
      // Start position precedence: positionConfig's position, then content.position, then 0. For
      // example, positionConfig null and position 90000 checks from 90000 ms.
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
        // Each failed check reports its own error and returns false, so callers should not report
        // a second error.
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
        // The download's own error code is preferred; the generic not-playable code is used only
        // when none is present.
        this@PlayerImpl.handleMediaError(
            if (download.errorCode.isPresent) download.errorCode.get()
            else DownloadExecutionErrorCode.ERRORED_DOWNLOAD_NOT_PLAYABLE,
        )
        return false
      }

      return true
    }

    private fun sanitizePlaybackEnvelopeUsage(content: ContentConfig): ContentConfig {
      // When the config allows a no-op envelope refresher, content is passed through unchanged,
      // even with an envelope and a NoOp validator.
      if (PlaybackConfig.getInstance().shouldAllowNoOpEnvelopeRefresher()) {
        return content
      }
      if (content.playbackEnvelope != null &&
          sdkConfig.playbackEnvelopeValidator is NoOpPlaybackEnvelopeValidator) {
        PlayerDLog.errorf(
            "$playerImplLogPrefix:playbackEnvelope is not supported without supplying a PlaybackEnvelopeValidator. Stripping and routing to PRSv1",
        )
        // Copy of content with playbackEnvelope and the later envelope-related argument set to
        // null, routing playback to PRSv1. The cast assumes content is a ContentConfigData and
        // throws ClassCastException otherwise. Null clientPlaybackParameters become EMPTY.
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
    override fun reportEvent(event: AdEvent) {
      SDKPlayerLogger.log("$playerImplLogPrefix:AdPlaybackFeature.reportEvent(%s)", event)
      when (event) {
        // Click-through is the only event sent to the ad backend; other events are logged and
        // dropped.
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

    override fun skip() {
      SDKPlayerLogger.log("$playerImplLogPrefix:AdPlaybackFeature.skip()")
      // Skip only acts during an ad; it resumes with an async Play, and the skip call is a no-op
      // when the presentation is not ad-enabled.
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
    override fun enter(trigger: Trigger<Triggers.Type>) {
      if (trigger !is Triggers.Block) {
        PlayerDLog.warnf("$playerImplLogPrefix:Cast error: Trigger cannot be cast to Block")
        return
      }
      val blockTrigger: Triggers.Block = trigger as Triggers.Block
      PlayerDLog.warnf("$playerImplLogPrefix:Player is blocked by players: " + blockTrigger.blockingPlayerIds)
      dispatchPlayerToPool(PlayerState.Blocked, playerId, currentContent)
      // Listeners receive the blocking player ids in the context so they can tell which players
      // caused the block.
      onPlayerEvent(
          PlayerEvent.ContentStateChange(
              ContentState.Blocked,
              ContentStateChangeContext(blockTrigger.blockingPlayerIds),
          ),
          playbackContentStateChangeEventListenerSet,
          playbackContentStateChangeOneTimeEventListenerSet,
      )

      // An empty blocker list is still entered and dispatched as Blocked, but is additionally
      // reported as a non-fatal error when an error reporter exists.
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
    override fun onEventEnd() {
      val activeStreamCount =
          innerPlayerConstraint.multiplayerState?.activeStreamCount ?: 0

      // With two or more active streams in server-side multiview, the end of one stream does not
      // end the event for listeners; a missing multiplayer state counts as 0 streams.
      if (activeStreamCount >= 2 &&
          videoSpecification?.multiviewType == MultiviewType.SERVER_SIDE_MULTIVIEW) {
        PlayerDLog.logf(
            "Skipping the stream end event due to number of active stream counts: $activeStreamCount",
        )
        return
      }

      PlayerDLog.logf("Stream end event triggered")
      // Both the persistent and the one-time listener sets are handed over, the one-time set
      // presumably being emptied after dispatch.
      onPlayerEvent(
          PlayerEvent.LiveEventEnded,
          liveEventEndedEventListenerSet,
          liveEventEndedOneTimeEventListenerSet,
      )
    }
  }

  companion object
}
