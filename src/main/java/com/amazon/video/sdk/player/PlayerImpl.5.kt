package com.amazon.video.sdk.player

import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.avod.media.error.MediaErrorCode
import com.amazon.avod.media.error.StandardErrorCode
import com.amazon.avod.media.framework.error.GenericMediaException
import com.amazon.avod.media.playback.MultiviewType
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.playback.PlaybackZoomLevel
import com.amazon.avod.playback.sye.listeners.SyeMediaErrorCode
import com.amazon.avod.playback.sye.listeners.SyeMediaErrorCodeExtra
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.Preconditions2
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.PlayerSdkConfig
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.multiplayer.PlayerDispatcher
import com.amazon.video.sdk.player.error.ErrorType
import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.error.PlaybackErrorImpl
import com.amazon.video.sdk.player.fsm.Triggers
import com.amazon.video.sdk.player.timeline.ContentType
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.player.timeline.TimelineItemData
import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata
import com.amazon.video.sdk.stream.VideoVariant
import com.amazon.video.sdk.utils.CoroutineLoopRunner
import java.util.concurrent.CountDownLatch
import kotlin.NoWhenBranchMatchedException
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.delay

class PlayerImpl : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>(),
  RothkoPlayer,
  Player {

  /** Describes the possible internal playback states of the wrapped player. */
  enum class ClientPlaybackState {
    /** Playback has not yet started; either initially or after a [unload] call */
    Uninitialized,
    /** The player is actively playing back content. */
    Playing,
    /** A transitory state between playing and a pause. No end point guarantee. */
    Pausing,
    /** The player is paused. */
    Paused
  }

  abstract class PlayerFeatureState(
    player: PlayerImpl,
    private val _type: PlayerFeatureState.Type
  ) : StateBase<PlayerFeatureState.Type, Triggers.Type>(player) {
    enum class Type {
      /**
       * The player has not started any playback.  This state can occur after unloading.
       */
      IDLE,

      /**
       * The player is currently loading content.
       */
      LOADING,

      /**
       * The player is playing content.
       */
      PLAYING,

      /**
       * The player is paused.
       */
      PAUSED,

      /**
       * The player is attempting to seek within the currently playing content.
       */
      SEEKING,

      /**
       * The player is in the process of unloading.
       */
      UNLOADING,

      /**
       * The player was destroyed and cannot be used.
       */
      DESTROYED,

      /**
       * The player has encountered an error that cannot be recovered from.
       */
      ERROR,

      /**
       * The player has encountered an error and is blocked from playing
       */
      BLOCKED
    }

    override fun getType() = _type
    abstract override fun enter(trigger: Trigger<Triggers.Type>)
  }

  internal var currentPlaybackResources: PlaybackResourcesInterface? = null

  private var recapSlateLoopRunner: CoroutineLoopRunner? = null

  val sdkConfig: PlayerSdkConfig

  val config: PlayerConfig

  private lateinit var videoPlayer: VideoPlayer

  private val playerDispatcher: PlayerDispatcher

  private val isSDKPlayer: Boolean

  private var isRothkoUI = false

  /**
   * Used to determine if the sequential action mechanism should be used for player actions.
   */
  private val isSequentialPlayerOperationEnabled: Boolean

  /**
   * Latch used during destroy to block waiting for cleanup to finish appropriately.
   */
  private val destroyedLatch: CountDownLatch

  private var currentTimeline: Timeline

  @Volatile
  private var loopingModeInternal: LoopingMode? = null

  /**
   * Prefix used to link logging between the different components
   * (e.g. player and player manager)
   */
  val playerImplLogPrefix: String

  /**
   * Maintains a set of ContentStateChange event listeners
   */
  internal val playbackContentStateChangeEventListenerSet =
    mutableSetOf<EventListener<PlayerEvent.ContentStateChange>>()

  /**
   * Maintains a set of ContentStateChange one time event listeners
   */
  internal val playbackContentStateChangeOneTimeEventListenerSet =
    mutableSetOf<EventListener<PlayerEvent.ContentStateChange>>()

  /**
   * Maintains a set of PlayerError event listeners
   */
  private val playerErrorEventListenerSet = mutableSetOf<EventListener<PlayerEvent.PlayerError>>()

  /**
   * Maintains a set of PlayerError event listeners that needs to be executed only once.
   */
  private val playerErrorOneTimeEventListenerSet =
    mutableSetOf<EventListener<PlayerEvent.PlayerError>>()

  /**
   * Maintains a set of ContentError event listeners
   */
  private val contentErrorEventListenerSet =
    mutableSetOf<EventListener<PlayerEvent.ContentError>>()

  /**
   * Maintains a set of ContentError event listeners that needs to be executed only once.
   */
  private val contentErrorOneTimeEventListenerSet =
    mutableSetOf<EventListener<PlayerEvent.ContentError>>()

  override val playerId: String

  // Updated by updateRenderingConfig whenever the RenderingConfig carries a ZoomLevel.
  @Volatile
  private var zoomLevelInternal: ZoomLevel? = null

  @Volatile
  private var streamIntentInternal: StreamIntent? = null

  override var playbackRate: Float = 0.toFloat()

  override val playerConstraint: PlayerConstraint?
    get() = innerPlayerConstraint

  override val renderingConfig: RenderingConfig?
    get() = innerRenderingConfig

  private var innerPlayerConstraint: PlayerConstraint? = null
  private var innerRenderingConfig: RenderingConfig? = null

  /**
   * ExternalPlaybackState represents the coarse state of the player's client - relating to
   * user interactions with the player.  This is separate from the FSM's PlaybackState.
   */
  var externalPlaybackState: ClientPlaybackState? = null
  private var videoSpecification: VideoSpecification? = null

  internal var currentContent: ContentConfig? = null

  /**
   * Rendering settings generated from the latest [RenderingConfig].
   */
  internal var videoRenderingSettings: VideoRenderingSettings? = null

  private var currentPlayerError: PlaybackError? = null
  private var currentContentError: PlaybackError? = null
  private var currentPlaybackState: PlaybackState? = null
  private var currentContentState: ContentState? = null
  private var currentVideoQuality: VideoVariant? = null

  private var currentTimeData = TimeData(0, 0, 0)

  private var playerFeatures: List<PlaybackSessionLifecycle>

  private fun startRecapSlateLoopRunner(
    slateModel: ContentMetadata.SlateModel,
    minDisplayDurationInSeconds: Int,
    maxDisplayDurationInSeconds: Int
  ) {
    // Seconds are multiplied by a Long literal so the millisecond value is computed in Long and
    // cannot overflow Int for large durations.
    val minDisplayDurationInMilliSeconds = minDisplayDurationInSeconds * 1000L
    val looperIntervalInMilliSeconds: Long = PlayerImplConfig.recapSlateLoopRunnerIntervalInMs
    val maxDisplayDurationInMilliSeconds = maxDisplayDurationInSeconds * 1000L
    // Only one recap slate runner is kept: any earlier runner is stopped and cleared before the
    // new one is created, so a second call restarts the timing.
    recapSlateLoopRunner?.stop()
    recapSlateLoopRunner = null

    val runner = CoroutineLoopRunner(
      intervalMs = looperIntervalInMilliSeconds,
      name = "RecapSlateLooperPlayerImpl",
      startBlock = {
        // Keep the slate for the maximum display duration (never less than the minimum), then stop looping.
        delay(maxOf(minDisplayDurationInMilliSeconds, maxDisplayDurationInMilliSeconds))
        recapSlateLoopRunner?.stop()
      }
    )
    recapSlateLoopRunner = runner
    runner.start()
  }

  private fun terminatePlayerFeatures() {
    for (feature in playerFeatures) {
      feature.onTerminate()
    }
  }

  /**
   * A null zoom level throws, so the CREATE branch of updateRenderingConfig needs
   * zoomLevelInternal to have been set by this or an earlier rendering config.
   */
  private fun ZoomLevel?.toPlaybackZoomLevel(): PlaybackZoomLevel {
    return when (this) {
      ZoomLevel.Native -> PlaybackZoomLevel.NATIVE
      ZoomLevel.FullScreen -> PlaybackZoomLevel.FULL_SCREEN
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private fun cancelSurfaceCreationOnUnload(player: PlayerImpl) {
    // Passing false to checkVideoPlayerInitialized leaves the lateinit videoPlayer untouched when
    // it was never assigned, so unloading before any playback does not throw.
    if (player.checkVideoPlayerInitialized(false)) { player.videoPlayer.cancelSurfaceCreation() }
  }

  @Throws(GenericMediaException::class)
  private fun updateRenderingConfig(renderingConfig: RenderingConfig) {
    // The config is stored before validation, so renderingConfig reports it even when validation
    // throws.
    innerRenderingConfig = renderingConfig
    // Validation runs before the non-null assertions below, so a missing parent view or surface
    // surfaces as a GenericMediaException with MEDIA_EXCEPTION instead of a NullPointerException.
    validateRenderingConfig(renderingConfig)

    // A config without a zoom level keeps the previously stored one rather than clearing it.
    renderingConfig.zoomLevel?.let {
      zoomLevelInternal = it
    }

    // Build the video rendering settings that match how the playback surface is handled.
    videoRenderingSettings = when (renderingConfig.surfaceHandlingMode) {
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
      SurfaceHandlingMode.ATTACH ->
        VideoRenderingSettings(renderingConfig.parentView!!, renderingConfig.playbackSurface!!, renderingConfig.enableVideoTrackRecreation)
      SurfaceHandlingMode.AUDIO_ONLY ->
        VideoRenderingSettings(renderingConfig.enableVideoTrackRecreation)
    }
    SDKPlayerLogger.log("updateRenderingConfig(%s) generated videoRenderingSettings(%s)", renderingConfig, videoRenderingSettings)
  }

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

  override fun destroy() {
    SDKPlayerLogger.log("destroy()")

    reportInteractionStop()

    // Queued actions are removed first so none of them run against the player after the unload is
    // posted.
    if (isSequentialPlayerOperationEnabled) {
      // Dequeue any operations on this player that may be currently queued up.
      playerDispatcher.dequeuePlayerAction(this)
    }

    // Destroy is an unload with its second flag set; it is posted to the PlayerImpl executor and
    // the calling thread then blocks on the latch until cleanup counts it down. Calling this from
    // the executor thread itself would block the thread that has to run the unload.
    doTriggerAsync(Triggers().Unload(null, true))
    destroyedLatch.await()

  }

  override fun doTrigger(trigger: Trigger<Triggers.Type>): Boolean {
    val currentThreadName = Thread.currentThread().name
    // Only a weak check: triggers are expected to run on a thread whose name starts with
    // "PlayerImpl", and callers on other threads should go through doTriggerAsync.
    Preconditions2.checkStateWeakly(
      currentThreadName.startsWith("PlayerImpl"),
      "doTrigger occurred off the PlayerImpl executor. " +
      "Schedule this on the PlayerImpl executor or use doTriggerAsync."
    )
    return super.doTrigger(trigger)
  }

  /**
   * Posts the trigger to the executor and returns without waiting for the transition.
   */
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

    // Returns the first matching item. FEATURE and RECAP items match by time, using the absolute
    // times when the item is a TimelineItemData and the plain start and end times otherwise. Other
    // content types match by ad id against the title id, ignoring case.
    currentTimeline.items.forEachIndexed { index, item ->
      if (item.contentInfo.contentType == contentType) {
        when (contentType) {
          ContentType.FEATURE, ContentType.RECAP -> {
            val absoluteStartTimeInMilli = (item as? TimelineItemData)?.absoluteStartTime
              ?: item.startTime
            val absoluteEndTimeInMilli = (item as? TimelineItemData)?.absoluteEndTime
              ?: item.endTime
            // A missing start or end leaves that side open, so an item with no times matches any
            // position.
            val start = absoluteStartTimeInMilli ?: Long.MIN_VALUE
            val end = absoluteEndTimeInMilli ?: Long.MAX_VALUE
            val currentPositionInMilli = currentPosition

            // The range is half-open: a position equal to one item's end belongs to the next item.
            // For an item spanning 0 to 30000 ms, position 30000 does not match it.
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
    // When nothing matches, the index already held in the current time data is returned unchanged.
    return currentTimeData.currentTimelineItemIndex.toLong()
  }

  /**
   * Handles a media error: fatal errors are reported to the listeners and move the player to the
   * error state, while Sye errors may make the player fall back to DASH.
   *
   * @param errorCode - the MediaErrorCode that was encountered
   */
  fun handleMediaError(errorCode: MediaErrorCode?) {
    // Fatal errors always notify ContentState.Error first, then a player or content error by type,
    // and finally post the Error trigger, even when the type is unknown.
    if (PlaybackErrorImpl.isErrorCodeFatal(errorCode)) {
      onPlayerEvent(
        PlayerEvent.ContentStateChange(ContentState.Error),
        playbackContentStateChangeEventListenerSet,
        playbackContentStateChangeOneTimeEventListenerSet)

      // The error is stored before its listeners are notified, so getError and getContentError
      // already return it from inside a callback.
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
      // UDP_BLOCKED and FALLBACK_MIDSTREAM are listed on their own because they are
      // SyeMediaErrorCodeExtra values and not SyeMediaErrorCode instances.
      val isSyeMediaError = errorCode == SyeMediaErrorCodeExtra.UDP_BLOCKED ||
        errorCode == SyeMediaErrorCodeExtra.FALLBACK_MIDSTREAM ||
        errorCode is SyeMediaErrorCode
      // Fallback is allowed only with no multiview; a null video specification also rules it out.
      val isFallbackableMediaError = isSyeMediaError && videoSpecification?.multiviewType == MultiviewType.NONE

      // With server-side multiview, a Sye error moves the player to the error state instead of
      // falling back.
      if (isSyeMediaError && videoSpecification?.multiviewType == MultiviewType.SERVER_SIDE_MULTIVIEW) {
        PlayerDLog.logf("$playerImplLogPrefix:Sye Error. Not falling back due to Server Side Multiview")
        doTriggerAsync(Triggers().Error())
      } else if ((isSDKPlayer || isRothkoUI) && isFallbackableMediaError) {
        SDKPlayerLogger.log("Falling back to DASH from Sye as a result of " + errorCode?.name)
        val content = currentContent
        if (content != null) {
          // Assumes the current content is a ContentConfigData. The copy marks it as a DASH
          // fallback and is taken before unload, which may clear currentContent.
          val dashFallbackContent = (content as ContentConfigData).copy(isDashFallback = true)
          unload()
          // Restarts with the last rendering config, which may be null if no config was ever set.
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
        // Non-fatal errors that lead to no fallback are only logged and do not change state.
        PlayerDLog.logf("$playerImplLogPrefix:Encountered a non-fatal error: %s, dropping the error.", errorCode?.name)
      }
    }
  }
}
