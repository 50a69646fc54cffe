/*
 * Exposes a native streaming player through the ISyePlayer interface and routes every control call
 * through one task executor owned by the poll controller. Setters and commands are queued with
 * submitTask and return at once. Getters use submitAndAwait, which blocks the caller until the
 * task runs and gives null on any failure. Native events reach a SessionCallback that runs on a
 * dedicated handler thread and forwards them to the dispatchers below and to the audio sink, video
 * renderer and caption manager; when global sync is enabled, SyeSyncPlayerCallback wraps that
 * callback. Teardown must run in a fixed order: stop and join the poll thread, flush media, queue
 * the native teardown, shut the executor down, release decoders, and only then fire the teardown
 * listeners.
 */
package player

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import app.audio.AudioCapabilitiesMonitor
import app.audio.MediaCodecUtil
import app.cache.SurfaceViewKey
import app.cache.SyeSurfaceHolderKey
import app.cache.VideoRenderer2
import app.cache.WeakCacheHolder
import app.surface.UpscalerSurface
import captions.CCManager
import app.log.CallerTagLogger
import audio.decoder.AudioSink2
import audio.decoder.SampleEvent
import audio.decoder.StopAudioRunnable
import audio.decoder.StopEvent
import app.decode.ExternalStopTask
import com.amazon.sye.AudioCodec
import com.amazon.sye.AudioStreamInfo
import com.amazon.sye.AudioTrack
import com.amazon.sye.Delegate
import com.amazon.sye.PlayerState
import com.amazon.sye.VideoStreamInfo
import com.amazon.sye.VideoTrack
import com.amazon.sye.player.playerListeners.IOnEgressAllocated
import com.amazon.sye.player.playerListeners.OnAudioStreamChange
import com.amazon.sye.player.playerListeners.OnAvailableAudioTracks
import com.amazon.sye.player.playerListeners.OnAvailableClosedCaptionChannels
import com.amazon.sye.player.playerListeners.OnAvailableDTVClosedCaptionServices
import com.amazon.sye.player.playerListeners.OnAvailableVideoTracks
import com.amazon.sye.player.playerListeners.OnCEA708
import com.amazon.sye.player.playerListeners.OnCustomMetadata
import com.amazon.sye.player.playerListeners.OnEgressContact
import com.amazon.sye.player.playerListeners.OnError
import com.amazon.sye.player.playerListeners.OnErrorRetry
import com.amazon.sye.player.playerListeners.OnFrontendError
import com.amazon.sye.player.playerListeners.OnFrontendSuccess
import com.amazon.sye.player.playerListeners.OnNotificationMessage
import com.amazon.sye.player.playerListeners.OnStateChange
import com.amazon.sye.player.playerListeners.OnStreamingError
import com.amazon.sye.player.playerListeners.OnTeardown
import com.amazon.sye.player.playerListeners.OnTimeToFirstFrame
import com.amazon.sye.player.playerListeners.OnTimelineUpdate
import com.amazon.sye.player.playerListeners.OnVideoStreamChange
import com.amazon.sye.AudioPreferences
import com.amazon.sye.CCType
import com.amazon.sye.ChannelIndex
import com.amazon.sye.DTVCCSettings
import com.amazon.sye.Dispatcher2
import com.amazon.sye.Dispatcher4
import com.amazon.sye.Function1Dispatcher
import com.amazon.sye.Function3Dispatcher
import com.amazon.sye.FrameType
import com.amazon.sye.Metrics
import com.amazon.sye.Player
import com.amazon.sye.PlatformErrorCode
import com.amazon.sye.ServiceIndex
import com.amazon.sye.StateDelegate
import com.amazon.sye.SyeContext
import com.amazon.sye.SyeSyncPlayerCallback
import com.amazon.sye.SyeSystem
import com.amazon.sye.SyncConfig
import com.amazon.sye.ThumbnailSample
import com.amazon.sye.TimestampCorrection
import com.amazon.sye.VideoPreferences
import com.amazon.sye.player.ISyePlayer
import com.amazon.sye.player.ISyePlayerSynchronizationCallback
import com.amazon.sye.player.SyePlayerConfig
import com.amazon.sye.player.closedCaptions.SyeClosedCaptionView
import com.amazon.sye.player.video.displaysurface.SyeSurfaceHolder
import com.amazon.sye.upscaler.ISyeUpscaler
import com.amazon.sye.upscaler.NoOpSyeUpscaler
import exceptions.SyeException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import playback.PlaybackPositionReporter
import playback.TimingCounters
import time.Duration2

/**
 * Android implementation of [ISyePlayer].
 *
 * <p>
 * API calls are queued as tasks on the executor of [pollController];
 * [callbackHandler] is handed to the native player callback.
 */
class SyePlayerImpl(
  internal val syeContext: SyeContext,
  system: SyeSystem,
  config: SyePlayerConfig,
  context: Context,
) : ISyePlayer {

  /**
   * Teardown event and flag
   */
  private val teardownDispatcher = Function1Dispatcher(OnTeardownFunction)
  /**
   * Guards the teardown notification: both branches of teardown flip it with compareAndSet, so
   * listeners hear about teardown at most once however often teardown is called.
   */
  private val tornDown = AtomicBoolean(false)
  /**
   * Getter alias for the same dispatcher; teardown dispatches through it and onTeardownDelegate
   * exposes it to listeners.
   */
  private val teardownHook get() = teardownDispatcher

  /**
   * Exposed internally through customMetadataSource (a CustomMetadataRef to this player is handed
   * to the video renderer) and to listeners through onCustomMetadataDelegate.
   */
  private val customMetadataDelegate = Function3Dispatcher(CustomMetadataDispatcher)
  internal val customMetadataSource get() = customMetadataDelegate

  /**
   * Config value for `continuePlaybackInBackground`
   */
  private val continuePlaybackInBackground = config.continuePlaybackInBackground

  /**
   * One-shot event dispatchers. Each is wrapped in a small callback object passed to
   * SessionCallback below, so native events land here, and each is exposed to listeners through a
   * cast override property.
   */
  private val frontendErrorDelegate = Dispatcher4(FrontendErrorDispatcher)
  private val frontendSuccessDelegate = Dispatcher2(FrontendSuccessDispatcher)
  private val streamingErrorDelegate = Function3Dispatcher(StreamingErrorDispatcher)
  private val errorDelegate = Function3Dispatcher(ErrorDispatcher)
  private val errorRetryDelegate = Dispatcher4(ErrorRetryDispatcher)
  private val stateChangeDispatcher = Function3Dispatcher(StateChangeDispatcher)
  /**
   * The StateDelegate pairs the dispatcher with a property object built from this player;
   * SessionCallback gets the raw stateChangeDispatcher, while listeners subscribe through this
   * delegate.
   */
  private val stateChangeDelegate = StateDelegate(stateChangeDispatcher, PlayerStateProperty(this))
  private val egressAllocatedDelegate = Dispatcher2(EgressAllocatedDispatcher)
  private val egressContactDelegate = Dispatcher2(EgressContactDispatcher)
  private val timeToFirstFrameDelegate = Function3Dispatcher(OnTimeToFirstFrameFunction)

  /**
   * Same pattern as the state delegate: SessionCallback feeds the dispatcher, and the
   * StateDelegate wrapping it (with a property built from this player) is what
   * onAvailableAudioTracksDelegate returns.
   */
  private val availableAudioTracksDispatcher = Dispatcher2(AvailableAudioTracksDispatcher)
  private val availableAudioTracksDelegate =
    StateDelegate(availableAudioTracksDispatcher, AvailableAudioTracksProperty(this))
  private val availableVideoTracksDispatcher = Dispatcher2(VideoTracksDispatcher)
  private val availableVideoTracksDelegate =
    StateDelegate(availableVideoTracksDispatcher, AvailableVideoTracksProperty(this))
  private val audioStreamChangeDispatcher = Dispatcher2(AudioStreamChangeDispatcher)
  private val audioStreamChangeDelegate =
    StateDelegate(audioStreamChangeDispatcher, AudioStreamInfoProperty(this))
  private val videoStreamChangeDispatcher = Dispatcher2(OnVideoStreamChangeFunction)
  private val videoStreamChangeDelegate =
    StateDelegate(videoStreamChangeDispatcher, VideoStreamInfoProperty(this))
  /**
   * Notification, CEA-708 and timeline events have no StateDelegate; they are exposed directly as
   * plain delegates.
   */
  private val notificationMessageDelegate = Dispatcher2(NotificationMessageDispatcher)

  private val availableClosedCaptionChannelsDispatcher = Dispatcher2(ClosedCaptionChannelsDispatcher)
  private val availableClosedCaptionChannelsDelegate =
    StateDelegate(availableClosedCaptionChannelsDispatcher, ClosedCaptionChannelsProperty(this))
  private val availableDtvCaptionServicesDispatcher = Dispatcher2(DtvccServicesDispatcher)
  private val availableDtvCaptionServicesDelegate =
    StateDelegate(availableDtvCaptionServicesDispatcher, ClosedCaptionServicesProperty(this))
  private val onCea708Delegate = Dispatcher2(Cea708Dispatcher)
  private val timelineUpdateDelegate = Dispatcher2(OnTimelineUpdateFunction)

  /**
   * Generic type arguments are erased at runtime, so this cast checks only the raw Delegate type;
   * the listener interface named in the type argument is never verified here.
   */
  @Suppress("UNCHECKED_CAST")
  override val onCustomMetadataDelegate: Delegate<OnCustomMetadata> get() = customMetadataSource as Delegate<OnCustomMetadata>
  @Suppress("UNCHECKED_CAST")
  override val onFrontendErrorDelegate: Delegate<OnFrontendError> get() = frontendErrorDelegate as Delegate<OnFrontendError>
  @Suppress("UNCHECKED_CAST")
  override val onFrontendSuccessDelegate: Delegate<OnFrontendSuccess> get() = frontendSuccessDelegate as Delegate<OnFrontendSuccess>
  @Suppress("UNCHECKED_CAST")
  override val onStreamingErrorDelegate: Delegate<OnStreamingError> get() = streamingErrorDelegate as Delegate<OnStreamingError>

  /**
   * Returns the StateDelegate rather than the dispatcher, so listeners see the tracks through the
   * property object built from this player.
   */
  @Suppress("UNCHECKED_CAST")
  override val onAvailableAudioTracksDelegate: StateDelegate<List<AudioTrack>, OnAvailableAudioTracks> get() = availableAudioTracksDelegate as StateDelegate<List<AudioTrack>, OnAvailableAudioTracks>
  @Suppress("UNCHECKED_CAST")
  override val onAvailableVideoTracksDelegate: StateDelegate<List<VideoTrack>, OnAvailableVideoTracks> get() = availableVideoTracksDelegate as StateDelegate<List<VideoTrack>, OnAvailableVideoTracks>
  @Suppress("UNCHECKED_CAST")
  override val onAudioStreamChangeDelegate: StateDelegate<AudioStreamInfo, OnAudioStreamChange> get() = audioStreamChangeDelegate as StateDelegate<AudioStreamInfo, OnAudioStreamChange>
  @Suppress("UNCHECKED_CAST")
  override val onVideoStreamChangeDelegate: StateDelegate<VideoStreamInfo, OnVideoStreamChange> get() = videoStreamChangeDelegate as StateDelegate<VideoStreamInfo, OnVideoStreamChange>
  @Suppress("UNCHECKED_CAST")
  override val onNotificationMessageDelegate: Delegate<OnNotificationMessage> get() = notificationMessageDelegate as Delegate<OnNotificationMessage>

  @Suppress("UNCHECKED_CAST")
  override val onAvailableClosedCaptionChannelsDelegate: StateDelegate<Set<ChannelIndex>, OnAvailableClosedCaptionChannels> get() = availableClosedCaptionChannelsDelegate as StateDelegate<Set<ChannelIndex>, OnAvailableClosedCaptionChannels>
  @Suppress("UNCHECKED_CAST")
  override val onAvailableDTVClosedCaptionServicesDelegate: StateDelegate<Set<ServiceIndex>, OnAvailableDTVClosedCaptionServices> get() = availableDtvCaptionServicesDelegate as StateDelegate<Set<ServiceIndex>, OnAvailableDTVClosedCaptionServices>
  @Suppress("UNCHECKED_CAST")
  override val onCEA708Delegate: Delegate<OnCEA708> get() = onCea708Delegate as Delegate<OnCEA708>

  @Suppress("UNCHECKED_CAST")
  override val onErrorDelegate: Delegate<OnError> get() = errorDelegate as Delegate<OnError>
  @Suppress("UNCHECKED_CAST")
  override val onErrorRetryDelegate: Delegate<OnErrorRetry> get() = errorRetryDelegate as Delegate<OnErrorRetry>
  /**
   * Listeners get the StateDelegate; the bare stateChangeDispatcher is only handed to
   * SessionCallback.
   */
  @Suppress("UNCHECKED_CAST")
  override val onStateChangeDelegate: StateDelegate<PlayerState, OnStateChange> get() = stateChangeDelegate as StateDelegate<PlayerState, OnStateChange>
  @Suppress("UNCHECKED_CAST")
  override val onEgressAllocatedDelegate: Delegate<IOnEgressAllocated> get() = egressAllocatedDelegate as Delegate<IOnEgressAllocated>
  @Suppress("UNCHECKED_CAST")
  override val onEgressContactDelegate: Delegate<OnEgressContact> get() = egressContactDelegate as Delegate<OnEgressContact>
  @Suppress("UNCHECKED_CAST")
  override val onTimeToFirstFrameDelegate: Delegate<OnTimeToFirstFrame> get() = timeToFirstFrameDelegate as Delegate<OnTimeToFirstFrame>
  @Suppress("UNCHECKED_CAST")
  override val onTimelineUpdateDelegate: Delegate<OnTimelineUpdate> get() = timelineUpdateDelegate as Delegate<OnTimelineUpdate>
  @Suppress("UNCHECKED_CAST")
  override val onTeardownDelegate: Delegate<OnTeardown> get() = teardownHook as Delegate<OnTeardown>

  /**
   * Handler for callbacks and events
   */
  @JvmField
  internal val callbackHandler: Handler

  init {
    // A dedicated thread gives native callbacks their own looper, separate from the main thread
    // and from the poll thread.
    val handlerThread = HandlerThread("SyePlayerCallbackThread")

    // The thread must be started first; HandlerThread.getLooper returns null for a thread that has
    // not been started.
    handlerThread.start()

    callbackHandler = Handler(handlerThread.looper)
  }

  /**
   * Set once the activity has been paused; teardown then skips flushing and stopping again
   */
  @JvmField
  internal var activityPaused = false

  /**
   * Shared global sync timing state, only present when global sync is enabled
   */
  private val globalSyncState: TimingCounters? =
    if (config.globalSyncEnabled) TimingCounters() else null

  /**
   * The audio focus manager
   */
  private val audioFocusManager = AudioSink2(
    syeContext,
    config,
    ReportErrorFunction(this),
    ReportAudioDropCounterFunction(this),
    globalSyncState ?: TimingCounters(),
  )

  /**
   * Monitors audio capability changes (HDMI plug events and settings)
   */
  private val audioCapabilitiesReceiver: AudioCapabilitiesMonitor

  /**
   * Property initializers and init blocks run in declaration order. So audioFocusManager already
   * exists here, but videoSurfaceManager, nativePlayer and pollController are still unset while
   * capabilitiesListener.invoke runs.
   */
  init {
    val capabilitiesListener = AudioCapabilitiesHandler(this, config)
    val monitor = AudioCapabilitiesMonitor(context, capabilitiesListener)
    // The settings observer, the receiver, the initial capabilities and the registered flag are
    // all set while holding the monitor's lock.
    synchronized(monitor) {
      val observer = monitor.settingsObserver
      if (observer != null) {
        // The settings observer is optional; without one, only HDMI plug broadcasts are watched.
        observer.contentResolver.registerContentObserver(observer.uri, false, observer)
      }
      // HDMI_AUDIO_PLUG is a sticky broadcast, so registerReceiver returns the last sent intent,
      // or null if none was sent. That intent gives the current plug state without waiting for a
      // change.
      val intent = context.registerReceiver(
        monitor.receiver,
        IntentFilter("android.media.action.HDMI_AUDIO_PLUG"),
      )
      val capabilities = MediaCodecUtil.getAudioCapabilities(context, intent)
      monitor.audioCapabilities = capabilities
      // Pushes the initial capabilities to the listener right away, before any plug or settings
      // event arrives.
      capabilitiesListener.invoke(capabilities)
      // Marks the monitor as registered; teardown later calls
      // audioCapabilitiesReceiver.unregister.
      monitor.registered = true
    }
    audioCapabilitiesReceiver = monitor
  }

  /**
   * Gets reporting refs to this player for warnings, errors and custom metadata. When global sync
   * is on, it shares the same TimingCounters instance as the audio sink; otherwise each gets its
   * own fresh counters.
   */
  internal val videoSurfaceManager = VideoRenderer2(
    syeContext,
    context,
    WeakCacheHolder(),
    WarningReportRef(this),
    ErrorReportRef(this),
    CustomMetadataRef(this),
    config,
    globalSyncState ?: TimingCounters(),
  )

  /**
   * Closed caption manager
   */
  private val closedCaptionManager = CCManager(syeContext)

  /**
   * Callback that forwards native player events to the delegates and renderers.
   */
  private val nativePlayerCallback = SessionCallback(
    callbackHandler,
    ErrorFrontendCallback(frontendErrorDelegate),
    FrontendInfoCallback(frontendSuccessDelegate),
    ErrorMessageCallback(streamingErrorDelegate),
    ErrorTextCallback(errorDelegate),
    ErrorCodeCallback(errorRetryDelegate),
    PlayerStateChangeRef(stateChangeDispatcher),
    IntNotifierRefA(egressAllocatedDelegate),
    IntNotifierRefB(egressContactDelegate),
    IntPairRef(timeToFirstFrameDelegate),
    TrackListCallback(availableAudioTracksDispatcher),
    TrackListCallbackAlt(availableVideoTracksDispatcher),
    AudioStreamInfoCallback(audioStreamChangeDispatcher),
    VideoStreamInfoCallback(videoStreamChangeDispatcher),
    NotificationCallback(notificationMessageDelegate),
    AvailableSetCallback(availableClosedCaptionChannelsDispatcher),
    SelectableSetCallback(availableDtvCaptionServicesDispatcher),
    CaptionDisplayCallback(onCea708Delegate),
    TimelineInfoCallback(timelineUpdateDelegate),
    audioFocusManager,
    videoSurfaceManager,
    closedCaptionManager,
    StopRenderersCallback(this),
    ErrorReportCallback(this),
  )

  /**
   * Global sync wrapper around [nativePlayerCallback], null when global sync is disabled
   */
  @JvmField
  internal val syncCallback: SyeSyncPlayerCallback? = if (config.globalSyncEnabled) {
    // Only the sync values present in the player config are applied
    val syncConfig = SyncConfig().apply {
      // An unknown strategy value makes fromValue throw, which runCatching captures; strategy then
      // falls back to fromValue(1).
      val retCorrection =
        runCatching { TimestampCorrection.fromValue(config.globalSyncStrategy) }
      val fallbCorrection = TimestampCorrection.fromValue(1)
      strategy = retCorrection.getOrDefault(fallbCorrection)
      // Each optional threshold is applied only when configured; a null leaves the SyncConfig
      // default in place.
      config.globalSyncDropThresholdMicros?.let { dropThresholdMicros = it.toInt() }
      config.globalSyncDuplicateThresholdMicros?.let {
        duplicateThresholdMicros = it.toInt()
      }
      // A policy integer that swigToEnum rejects is swallowed by runCatching, so that policy
      // silently keeps its default.
      config.globalSyncDropFramePolicy?.toInt()?.let { policy ->
        runCatching { dropFramePolicy = FrameType.swigToEnum(policy) }
      }
      config.globalSyncDuplicateFramePolicy?.toInt()?.let { policy ->
        runCatching { duplicateFramePolicy = FrameType.swigToEnum(policy) }
      }
      config.globalSyncPtsAdjustmentStepMicros?.let { ptsAdjustmentStepMicros = it.toInt() }
      config.globalSyncPtsAdjustmentThresholdMicros?.let { ptsAdjustmentThresholdMicros = it.toInt() }
      config.globalSyncPtsAdjustmentIntervalMicros?.let { ptsAdjustmentIntervalMicros = it.toInt() }
    }
    val verboseGlobalSyncLogging = config.verboseGlobalSyncLogging
    // The wrapper takes nativePlayerCallback as its inner callback and is what the native Player
    // receives in its place.
    SyeSyncPlayerCallback(
      nativePlayerCallback,
      syncConfig,
      verboseGlobalSyncLogging,
    )
  } else {
    // If sync callback is null, continue to use direct native callback
    null
  }

  /**
   * Playback position reporter
   */
  @JvmField
  internal val syncPositionReporter: PlaybackPositionReporter? = if (syncCallback == null ||
    globalSyncState == null
  ) {
    // syncCallback and globalSyncState are both non-null exactly when globalSyncEnabled is set;
    // checking globalSyncState as well lets it smart-cast to the non-null type the reporter
    // constructor takes.
    null
  } else {
    // The fully qualified player.PlaybackPositionReporter(this) is a different type from the
    // imported playback.PlaybackPositionReporter being constructed; the package prefix keeps the
    // two apart.
    PlaybackPositionReporter(
      config.globalSyncPositionReportIntervalMillis,
      globalSyncState,
      PlayerBlockRunner(this),
      player.PlaybackPositionReporter(this),
      DriftAnchorResetter(this),
      config.verbosePlaybackPositionLogging,
    )
  }

  /**
   * Native player; checked for null in [teardown].
   */
  @JvmField
  internal var nativePlayer: Player? = Player(
    system,
    config.nativeConfig,
    syncCallback ?: nativePlayerCallback,
    WindowProvider(this),
  )

  /**
   * Poll thread and API task executor
   */
  private val pollController = PollScheduler(
    Callable {
      // Runs on the poll thread. The !! throws NullPointerException if nativePlayer has been set
      // to null.
      val player = nativePlayer!!
      val micros = player.poll()
      // poll() reports microseconds, and Duration2 is built from nanoseconds; for example, 5000 µs
      // becomes 5,000,000 ns.
      Duration2(TimeUnit.MICROSECONDS.toNanos(micros))
    },
    config,
  )

  /**
   * Queues a report of [code] with the given description
   */
  internal fun reportErrorFunction(
    code: PlatformErrorCode,
    description: String,
  ) {
    // The error is reported from the executor thread rather than the caller's thread; the message
    // string travels with the action for logging.
    val message = "Reporting error '${code.name}' with a value of: '$description'"
    // Captures this player, the code, the description and the log message so the report runs in
    // order with other queued API tasks.
    val reportErrorAction = ReportErrorAction(this, code, description, message)
    submitTask(reportErrorAction)
  }

  /**
   * Resets the global sync callback, the shared timing state and the reported source
   */
  fun resetSyncState() {
    // The global counters are set to -1, the same value teardown writes. Clearing currentSource
    // makes the position reporter start from no source.
    syncCallback?.reset()
    globalSyncState?.let {
      it.startTime.set(-1)
      it.lastTime.set(-1)
      it.endTime.set(-1)
    }
    if (syncPositionReporter != null) {
      syncPositionReporter.currentSource = null
    }
  }

  override fun cacheThumbnailsForInterval(start: Long, end: Long) {
    // Returns at once; caching happens later on the executor and the caller gets no result.
    submitTask(CacheThumbnailsForIntervalAction(this, start, end))
  }

  override fun cacheThumbnailsFromLive(numberOfThumbnails: Int) {
    submitTask(CacheThumbnailsFromLiveAction(this, numberOfThumbnails))
  }

  override fun attach(view: SurfaceView, upscaler: ISyeUpscaler) {
    // Runs on the caller's thread straight into the renderer, not through the task executor.
    videoSurfaceManager.addDisplaySurface(view, upscaler)
  }

  /**
   * Attaches the specified [SyeSurfaceHolder] to the player with a [NoOpSyeUpscaler]
   *
   * @param syeSurfaceHolder the surface holder to be attached to the player
   */
  override fun attach(syeSurfaceHolder: SyeSurfaceHolder) {
    // Uses a NoOpSyeUpscaler, so this is the same as the two-argument overload with a pass-through
    // upscaler.
    videoSurfaceManager.addDisplaySurface(syeSurfaceHolder, NoOpSyeUpscaler())
  }

  /**
   * Attaches the provided [SyeSurfaceHolder] to the player.
   *
   * @param syeSurfaceHolder The surface holder for the video display.
   * @param upscaler The upscaler implementation to apply.
   */
  override fun attach(syeSurfaceHolder: SyeSurfaceHolder, upscaler: ISyeUpscaler) {
    videoSurfaceManager.addDisplaySurface(syeSurfaceHolder, upscaler)
  }

  /**
   * Attaches the specified [SurfaceView] to the player with a [NoOpSyeUpscaler]
   *
   * @param view the surface to be connected to the player for video
   */
  override fun attach(view: SurfaceView) {
    videoSurfaceManager.addDisplaySurface(view, NoOpSyeUpscaler())
  }

  override fun attach(ccView: SyeClosedCaptionView) {
    // Visibility is set to match the current caption flag, so a view attached after captions were
    // enabled shows at once, and one attached while disabled stays hidden.
    closedCaptionManager.renderers.add(ccView)
    MediaCodecUtil.setViewVisible(ccView, closedCaptionManager.isClosedCaptionsEnabled)
  }

  override fun detach(syeSurfaceHolder: SyeSurfaceHolder) {
    // Surfaces are looked up in the registry by a key that wraps the holder or view, so detach
    // must be given the same object that was attached.
    detachSurface(SyeSurfaceHolderKey(syeSurfaceHolder))
  }

  override fun detach(view: SurfaceView) {
    detachSurface(SurfaceViewKey(view))
  }

  private fun detachSurface(key: Any) {
    // Detaching a surface that was never attached finds no cache entry and does nothing.
    val surface = videoSurfaceManager.surfaceRegistry.cache[key] as UpscalerSurface?
    if (surface != null) {
      // The upscaler surface is released before its decoder is stopped.
      surface.release()
      // The callback is removed and the decoder stopped while holding the renderer's lock; the
      // decoder returned by stopDecoder, if any, is torn down after the lock is released.
      val decoder = synchronized(videoSurfaceManager) {
        CallerTagLogger.logVerbose("removeDisplaySurface")
        surface.setCallback(null)
        videoSurfaceManager.stopDecoder(surface)
      }
      decoder?.teardown()
      // The cache entry is removed last, after the surface and its decoder are shut down.
      videoSurfaceManager.surfaceRegistry.cache.remove(key)
    }
  }

  override fun detach(ccView: SyeClosedCaptionView) {
    // Removing a caption view leaves its visibility as it was.
    closedCaptionManager.renderers.remove(ccView)
  }

  /**
   * Reading blocks the caller until the executor runs the get task; writing only queues the
   * change.
   */
  override var videoPreferences: VideoPreferences
    get() = readVideoPreferences()
    set(value) = submitTask(SetVideoPreferencesTask(this, value))

  /**
   * A null result means the task failed, was rejected after teardown, or returned nothing. The
   * caller then gets a fresh VideoPreferences with maxBitrate and maxHeight set to 0.
   */
  private fun readVideoPreferences(): VideoPreferences {
    val prefs = submitAndAwait(GetVideoPreferencesTask(this)) as VideoPreferences?
    if (prefs == null) {
      val temp = VideoPreferences()
      temp.maxBitrate = 0
      temp.maxHeight = 0
      return temp
    }
    return prefs
  }

  override var audioPreferences: AudioPreferences
    get() = readAudioPreferences()
    set(value) = submitTask(SetAudioPreferencesTask(this, value))

  /**
   * On a null result the fallback has an empty language, AudioCodec.kUndefined and 0 channels.
   */
  private fun readAudioPreferences(): AudioPreferences {
    val prefs = submitAndAwait(GetAudioPreferencesTask(this)) as AudioPreferences?
    if (prefs == null) {
      val temp = AudioPreferences()
      temp.language = ""
      temp.codec = AudioCodec.kUndefined
      temp.channels = 0
      return temp
    }
    return prefs
  }

  override var dTVCCSettings: DTVCCSettings
    get() {
      val task = GetDtvccSettingsTask(this)
      // Unlike the preference getters, there is no default here; the !! below turns any failed or
      // rejected task into a NullPointerException in the caller.
      val settings = submitAndAwait(task) as DTVCCSettings?
      return settings!!
    }
    set(value) = submitTask(SetDtvccSettingsTask(this, value))

  /**
   * A null from this getter can mean either that no service is selected or that the task failed.
   */
  override var selectedClosedCaptionsService: ServiceIndex?
    get() = submitAndAwait(GetSelectedCaptionsServiceTask(this)) as ServiceIndex?
    set(index) {
      // The description carries the index into the task's name for logging.
      val description = "selectClosedCaptionsService: $index"
      val selectClosedCaptionsServiceAction =
        SelectClosedCaptionsServiceAction(this, index, description)
      submitTask(selectClosedCaptionsServiceAction)
    }

  override var selectedCCType: CCType
    get() {
      // A null result from submitAndAwait throws NullPointerException at the !! below.
      val type = submitAndAwait(GetSelectedCcTypeTask(this)) as CCType?
      return type!!
    }
    set(type) {
      val description = "setSelectedCCType: $type"
      submitTask(SetClosedCaptionsTypeTask(this, type, description))
    }

  override var selectedClosedCaptionsChannel: ChannelIndex?
    get() = submitAndAwait(GetSelectedCaptionsChannelTask(this)) as ChannelIndex?
    set(index) {
      val description = "selectClosedCaptionsChannel: $index"
      submitTask(SelectClosedCaptionsChannelAction(this, index, description))
    }

  /**
   * Blocks on the executor and gives null both when there is no channel and when the task fails or
   * is rejected.
   */
  override val currentChannelId: String?
    get() = submitAndAwait(GetCurrentChannelIdAction(this)) as String?

  override val metrics: Metrics?
    get() = submitAndAwait(MetricsTask(this)) as Metrics?

  override var audioVolume: Float
    get() = audioFocusManager.volume
    set(volume) {
      // The sink stores the new volume first. The takeWhile stops at the first track that is not
      // playing; with tracks [playing, stopped, playing], only the first gets setSpeed(volume).
      audioFocusManager.volume = volume
      // Apply the volume to the leading tracks that are playing
      audioFocusManager.tracks.takeWhile { it.isPlaying }
        .forEach {
          it.setSpeed(volume)
        }
    }

  /**
   * All of the focus change work happens under the sink's lock and only when the requested focus
   * differs from the configured one.
   */
  override fun setAudioFocus(focus: Boolean) {
    synchronized(audioFocusManager) {
      if (audioFocusManager.configured != focus) {
        audioFocusManager.configured = focus

        if (!focus) {
          synchronized(audioFocusManager) {
            // Losing focus posts the audio stop to the sink's main handler instead of stopping
            // inline.
            audioFocusManager.mainHandler.post(StopAudioRunnable(audioFocusManager))
          }
        } else {
          // peek leaves the event queued. If it is a sample, its format is configured again; a
          // stop event or an empty queue does nothing.
          val event = audioFocusManager.pendingSamples.peek()
          when (event) {
            is SampleEvent -> audioFocusManager.configureFormat(event.sample)
            StopEvent.INSTANCE -> {}
            null -> {}
          }
        }

        CallerTagLogger.logVerbose("Audio focus changed to: " + audioFocusManager.configured)
      }
    }

    // Queued on every call, even when focus did not change and the block above did nothing.
    submitTask(SetAudioFocusAction(this, focus))
  }

  override var isClosedCaptionsEnabled: Boolean
    get() {
      val tag = "isClosedCaptionsEnabled"
      CallerTagLogger.logDebug(tag)
      // Read straight from the caption manager, not through the executor.
      return closedCaptionManager.isClosedCaptionsEnabled
    }
    set(enabled) = enableClosedCaptions(enabled)

  override fun stop() {
    // Returns at once; the stop runs later on the executor.
    submitTask(StopAction(this))
  }

  private fun enableClosedCaptions(enabled: Boolean) {
    val tag = "setClosedCaptionsEnabled to$enabled"
    CallerTagLogger.logDebug(tag)
    // The flag is set before visibility is updated, so a view attached during the loop still takes
    // the new state.
    closedCaptionManager.isClosedCaptionsEnabled = enabled
    synchronized(closedCaptionManager.renderers) {
      for (renderer in closedCaptionManager.renderers) {
        // Only renderers that are Views have their visibility toggled; any other renderer sees
        // only the manager's flag.
        when (renderer) {
          is View -> MediaCodecUtil.setViewVisible(renderer, enabled)
        }
      }
    }
  }

  override fun getThumbnail(utcTime: Long): ThumbnailSample? {
    val description = "getThumbnail @time=$utcTime"
    val getThumbnailTask = ThumbnailTask(this, utcTime, description)
    // Blocks the caller; null means no thumbnail or a failed or rejected task.
    return submitAndAwait(getThumbnailTask) as ThumbnailSample?
  }

  override fun playFromLive(channelId: String) {
    val task = PlayFromLiveTask(this, channelId)
    submitTask(task)
  }

  override fun playResume() {
    val task = PlayResumeAction(this)
    submitTask(task)
  }

  override fun playWithOffset(channelId: String, startTimeoffset: Long) {
    // The description string records the channel and offset in the task's name for logging.
    val task = PlayWithOffsetTask(this, channelId, startTimeoffset, "playWithOffset($channelId,$startTimeoffset)")
    submitTask(task)
  }

  override fun playFromUtcTime(
    channelId: String,
    utcTime: Long,
  ) {
    val task = PlayFromUtcTimeTask(this, channelId, utcTime, "playFromUtcTime($channelId,$utcTime)")
    submitTask(task)
  }

  override fun pause() {
    val task = PauseAction2(this)
    submitTask(task)
  }

  override fun onActivityPaused() {
    // With background playback enabled, pausing the activity leaves playback and polling
    // untouched.
    if (continuePlaybackInBackground) return
    // Tells teardown that the flush and stop below have already been done.
    activityPaused = true

    CallerTagLogger.logDebug("onActivityPaused")
    CallerTagLogger.logDebug("pausePollThread")
    // Setting polling to true is what the log above calls pausing the poll thread.
    pollController.polling = true
    flushPendingState()
    // StopAction and then FinalPollAction are queued after the renderers are flushed.
    submitTask(StopAction(this))
    submitTask(FinalPollAction(this))
  }

  override fun onActivityResumed() {
    if (continuePlaybackInBackground) return
    CallerTagLogger.logDebug("onActivtyResumed")
    CallerTagLogger.logDebug("resumePollThread")
    // Clearing the flag alone is not enough; notifyAll on the controller's lock wakes a poll
    // thread waiting on it.
    pollController.polling = false
    synchronized(pollController.lock) {
      (pollController.lock as Object).notifyAll()
    }
  }

  /**
   * Clears the closed caption state, queues a flush on every video decoder, drops pending
   * video samples and flushes the audio sink.
   */
  fun flushPendingState() {
    // Clear the closed caption state
    closedCaptionManager.reset()

    // Locks are taken in the order renderer, decoders lock, then pending samples. Each decoder's
    // stop is queued on that decoder's own decode thread rather than run inline.
    synchronized(videoSurfaceManager) {
      synchronized(videoSurfaceManager.decodersLock) {
        for (decoder in videoSurfaceManager.decoders.values) {
          decoder.submitTask(decoder.decodeThread, ExternalStopTask(decoder))
        }
      }
      synchronized(videoSurfaceManager.pendingSamples) {
        videoSurfaceManager.pendingSamples.clear()
      }
      // rendererConfig may be null; when present, its end time is set to -1, matching the sync
      // counter resets.
      videoSurfaceManager.rendererConfig?.endTime?.set(-1)
    }

    synchronized(audioFocusManager) {
      // The audio stop is posted to the sink's main handler, so it runs after this method returns.
      audioFocusManager.mainHandler.post(StopAudioRunnable(audioFocusManager))
    }
  }

  /**
   * Stops the poll thread, tears down the native player and releases the renderers
   */
  override fun teardown() {
    CallerTagLogger.logDebug("teardown")
    // If nativePlayer has been created, stop polling and queue a final teardown task
    if (nativePlayer != null) {
      CallerTagLogger.logDebug("killPollThread")
      // Order matters: stopped is set before polling is cleared and the lock notified, so a paused
      // poll thread wakes, sees the stop and exits, and the join can return.
      pollController.stopped = true
      CallerTagLogger.logDebug("resumePollThread")
      pollController.polling = false
      synchronized(pollController.lock) {
        (pollController.lock as Object).notifyAll()
      }
      try {
        // Blocks until the poll thread exits; after this, nothing polls the native player while
        // the remaining steps run.
        pollController.pollThread.join()
        CallerTagLogger.logVerbose("pollThread destroyed")
      } catch (e: InterruptedException) {
        // An interrupt while joining aborts teardown with a RuntimeException; none of the steps
        // below run.
        throw RuntimeException(
          "Thread interrupted while waiting for " + pollController.pollThread.name + " to join."
        )
      }

      /**
       * If the activity was not paused,
       * flush and stop pending sample events
       **/
      if (!activityPaused) {
        // When the activity was paused, the flush and stop were already done in onActivityPaused.
        flushPendingState()
        submitTask(StopAction(this))
        submitTask(PollAction(this))
      }

      if (syncPositionReporter != null) {
        // The reporter's timer is cancelled and dropped, so no position reports fire after
        // teardown.
        syncPositionReporter.timer?.cancel()
        syncPositionReporter.timer = null
        syncPositionReporter.currentSource = null
      }
      globalSyncState?.let {
        it.startTime.set(-1)
        it.lastTime.set(-1)
        it.endTime.set(-1)
      }

      // TeardownAction is queued before shutdown. shutdown lets already queued tasks run but
      // rejects new ones, which submitTask then logs as a warning.
      submitTask(TeardownAction(this@SyePlayerImpl))
      CallerTagLogger.logVerbose("API threadExecutor shutdown +")
      pollController.pollHandlerPool.shutdown()
      val timeout = pollController.teardownTimeoutMillis
      // It waits only when the timeout is positive and this is not the main looper. For example, a
      // timeout of 2000 on a background thread waits up to 2000 ms, while a timeout of 0 never
      // waits.
      if (timeout > 0 && Looper.myLooper() == Looper.getMainLooper()) {
        CallerTagLogger.logWarning("Teardown is on the main thread, not waiting for the native player to be deleted")
      } else {
        try {
          if (timeout > 0 &&
            !pollController.pollHandlerPool.awaitTermination(timeout, TimeUnit.MILLISECONDS)
          ) {
            CallerTagLogger.logWarning("threadExecutor did not terminate within ${timeout}ms, native player teardown may still be in progress")
          }
        } catch (e: InterruptedException) {
          // Restores the interrupt flag that awaitTermination cleared, so callers further up can
          // still see it.
          Thread.currentThread().interrupt()
          CallerTagLogger.logWarningWithCause(
            "Interrupted while waiting for threadExecutor to terminate",
            e,
          )
        }
      }
      CallerTagLogger.logVerbose("API threadExecutor shutdown -")

      /**
       * Release the video decoders
       */
      CallerTagLogger.logVerbose("video teardown +")
      // The finally block makes sure the teardown notice, cache clear and receiver unregistration
      // happen even if releasing decoders throws.
      try {
        videoSurfaceManager.releaseAllDecoders()
      } finally {
        CallerTagLogger.logVerbose("video teardown -")

        // Only the first teardown call to win the compareAndSet dispatches; repeated calls skip
        // it.
        if (tornDown.compareAndSet(false, true)) {
          teardownHook.dispatch()
        }

        /**
         * Clear Surface cache
         */
        videoSurfaceManager.surfaceRegistry.cache.clear()
        // Stops the HDMI plug receiver and settings observer registered in the constructor.
        audioCapabilitiesReceiver.unregister()
      }
    } else { // If nativePlayer hasn't been created, only flag and report the teardown
      // Even without a native player, listeners are told about teardown exactly once.
      if (tornDown.compareAndSet(false, true)) {
        teardownHook.dispatch()
      }
    }
  }

  override fun updateSyeSystem(syeSystem: SyeSystem) {
    // Queued like every other control call, so it runs after any tasks already waiting on the
    // executor.
    submitTask(UpdateSyeSystemAction(this, syeSystem))
  }

  override fun synchronize(callback: ISyePlayerSynchronizationCallback) {
    // The callback is handed to the task and not invoked here; the method returns once the task is
    // queued.
    submitTask(SynchronizeTask(this, callback))
  }

  /**
   * Queues [task] on the player's executor
   *
   * @param task
   */
  internal fun submitTask(task: NamedTask) {
    // The name is read before submitting so it can be logged if the submit fails.
    val name = task.taskName
    try {
      // The returned Future is discarded, so an exception thrown inside the task is kept in that
      // Future and never surfaces here.
      pollController.pollHandlerPool.submit(task)
    } catch (e: RejectedExecutionException) {
      CallerTagLogger.logWarningWithCause(
        name + " was not executed, player is torn down",
        e,
      )
    } catch (e: NullPointerException) {
      CallerTagLogger.logWarningWithCause(name + " was not executed, null task", e)
    }
  }

  /**
   * Schedules an API request and waits for it to execute
   *
   * @param task
   *
   * @return returns a result from the scheduled task
   */
  internal fun submitAndAwait(task: PlayerTask): Any? = submitAndAwait(task, task.name)

  /**
   * Schedules [task] under [name] and waits for it to execute
   */
  internal fun submitAndAwait(task: Callable<*>, name: String): Any? {
    // All failure paths return null, so callers cannot tell a failed task from a task that
    // returned null.
    try {
      try {
        val future: Future<*> = pollController.pollHandlerPool.submit(task)
        try {
          // Waits with no timeout; a task failure arrives wrapped in ExecutionException.
          return future.get()
        } catch (e: SyeException) {
          CallerTagLogger.logError(e, "SyeException $name")
          e.printStackTrace()
          return null
        } catch (e: InterruptedException) {
          CallerTagLogger.logError(e, "InterruptedException $name")
          e.printStackTrace()
          return null
        } catch (e: ExecutionException) {
          CallerTagLogger.logError(e, "ExecutionException $name")
          e.printStackTrace()
          return null
        }
      } catch (e: RejectedExecutionException) {
        // A rejected submit, such as after teardown, is logged and falls through to the null
        // return below.
        CallerTagLogger.logWarningWithCause(
          name + " was not executed, player is torn down",
          e,
        )
      } catch (e: NullPointerException) {
        CallerTagLogger.logWarningWithCause(name + " was not executed, null task", e)
      }
    } catch (e: Throwable) {
      // Any other failure yields null
    }
    // Reached after a rejected or null task, or after any other Throwable swallowed by the outer
    // catch.
    return null
  }
}
