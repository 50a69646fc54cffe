/*
 * Watches player health during playback and reports front buffer fullness and retriable manifest
 * errors to metrics, QoS and Aloysius diagnostics. After initialize stores the player, video
 * specification and playback session and registers this object on the content event bus, the
 * @Subscribe handlers react to retriable acquisition errors and slow or stale manifest events. An
 * acquisition or stale manifest error starts a single-threaded fixed-rate task that samples front
 * buffer fullness a configured number of times and reports a breach once it falls to the critical
 * level. Manifest errors can instead be re-posted on the bus as a RetriableServiceErrorEvent
 * tagged with a coarse front buffer level. terminate undoes registration, cancels the task, shuts
 * the scheduler down and clears the cached session state.
 */
package com.amazon.avod.media.playback.reporting;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionState;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.event.ContentEventErrorBase;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.LiveManifestStatus;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.event.RetriableServiceErrorEvent;
import com.amazon.avod.content.event.SlowManifestErrorEvent;
import com.amazon.avod.content.event.StaleManifestErrorEvent;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.Buffer;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.BufferType;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PlaybackPmetMetric;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;

import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class PlayerHealthReporter {

  private final ContentManagementEventBus mEventBus;

  private final VideoPresentationEventReporter mEventReporter;

  private final PlaybackPmetMetricReporter mPmetMetricReporter;

  private final AloysiusDiagnosticsReporter mAloysiusDiagnosticsReporter;

  /**
   * Runs the periodic buffer fullness sampling; the default constructor builds it with one thread,
   * so only one sampling task runs at a time.
   */
  private final ScheduledThreadPoolExecutor mBufferFullnessReportScheduler;

  private final PlayerHealthMetricsConfig mPlayerHealthMetricsConfig;

  private final LiveStreamingPlaybackConfig mLiveStreamingPlaybackConfig;

  private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;

  /**
   * These settings are read once at construction, so later config changes do not affect an
   * existing reporter.
   */
  private final boolean mIsPlayerHealthReportEnabled;

  private final boolean mIsBufferFullnessReportEnabledForAcquisitionError;

  private final boolean mIsBufferFullnessReportEnabledForStaleManifest;

  private final long mBufferFullnessReportIntervalMillis;

  /**
   * Maximum number of sampling runs per task before the task resets its state and cancels itself.
   */
  private final int mContinuousBufferFullnessReportCount;

  /**
   * Percentage of buffer time capacity, from 0 to 100, at or below which a breach is reported.
   */
  private final long mCriticalLowLevelOfBufferFullness;

  private final boolean mShouldReportRetriableManifestErrorToAloysius;

  /**
   * Millisecond thresholds that split the smallest front buffer level into critical, low and
   * normal labels.
   */
  private final long mCriticalFrontBufferThresholdInMilliseconds;
  private final long mNormalFrontBufferThresholdInMilliseconds;

  /**
   * Counts runs of the current sampling task; it is atomic because the scheduler thread increments
   * it.
   */
  private final AtomicInteger mCounter = new AtomicInteger();

  /**
   * Running maximum of the computed live front buffer capacity, kept so the capacity used for the
   * percentage never shrinks while one task is active.
   */
  private final AtomicLong mCurrentFrontBufferCapacityInNanos = new AtomicLong();

  /**
   * Set once a breach has been reported, so later runs of the same task skip sampling until
   * notifyTaskComplete or terminate clears it.
   */
  private final AtomicBoolean mIsFrontBufferFullnessBreachedAndReported = new AtomicBoolean();

  private PlaybackSession mPlaybackSession;

  private VideoPlayer mVideoPlayer;

  private VideoSpecification mVideoSpec;

  private PlaybackEventReporter mPlaybackEventReporter;

  /**
   * Handle to the active sampling task, or null before the first error; a done or cancelled task
   * is replaced on the next qualifying event.
   */
  private ScheduledFuture<?> mBufferFullnessScheduledTask;

  /**
   * Cached lazily from the content session on first use and cleared by terminate; stays null until
   * the playback session has a content session.
   */
  private ContentSessionState mContentSessionState;

  private Heuristics mHeuristics;

  /**
   * Constructor of {@link PlayerHealthReporter}.
   */
  public PlayerHealthReporter(@Nonnull final ContentManagementEventBus eventBus,
                              @Nonnull final VideoPresentationEventReporter playbackEventReporter,
                              @Nonnull final PlaybackMediaEventReporters mediaEventReporters) {
    // Wires the shared singletons and a dedicated one-thread scheduler, delegating all checks and
    // config reads to the full constructor.
    this(
        eventBus,
        playbackEventReporter,
        PlaybackPmetMetricReporter.getInstance(),
        mediaEventReporters.getDiagnosticsReporter(),
        ScheduledExecutorBuilder.newBuilderFor("bufferFullnessReportScheduler")
            .withFixedThreadPoolSize(1)
            .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
            .build(),
        PlayerHealthMetricsConfig.getInstance(),
        LiveStreamingPlaybackConfig.getInstance(),
        SmoothStreamingPlaybackConfig.INSTANCE,
        AloysiusConfig.getInstance());
  }

  /**
   * Constructor of {@link PlayerHealthReporter} with parameters.
   */
  public PlayerHealthReporter(@Nonnull final ContentManagementEventBus eventBus,
                              @Nonnull final VideoPresentationEventReporter eventReporter,
                              @Nonnull final PlaybackPmetMetricReporter pmetMetricReporter,
                              @Nonnull final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
                              @Nonnull final ScheduledThreadPoolExecutor bufferFullnessReportScheduler,
                              @Nonnull final PlayerHealthMetricsConfig playerHealthMetricsConfig,
                              @Nonnull final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                              @Nonnull final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                              @Nonnull final AloysiusConfig aloysiusConfig) {
    // The event bus is not null-checked; initialize and terminate skip registration when it is
    // null.
    mEventBus = eventBus;

    Preconditions.checkNotNull(eventReporter, "playbackEventReporter");
    mEventReporter = eventReporter;

    Preconditions.checkNotNull(pmetMetricReporter, "pmetMetricReporter");
    mPmetMetricReporter = pmetMetricReporter;

    Preconditions.checkNotNull(aloysiusDiagnosticsReporter, "aloysiusDiagnosticsReporter");
    mAloysiusDiagnosticsReporter = aloysiusDiagnosticsReporter;

    Preconditions.checkNotNull(bufferFullnessReportScheduler, "bufferFullnessReportScheduler");
    mBufferFullnessReportScheduler = bufferFullnessReportScheduler;

    Preconditions.checkNotNull(playerHealthMetricsConfig, "playerHealthMetricsConfig");
    mPlayerHealthMetricsConfig = playerHealthMetricsConfig;

    Preconditions.checkNotNull(liveStreamingPlaybackConfig, "liveStreamingPlaybackConfig");
    mLiveStreamingPlaybackConfig = liveStreamingPlaybackConfig;

    Preconditions.checkNotNull(smoothStreamingPlaybackConfig, "smoothStreamingPlaybackConfig");
    mSmoothStreamingPlaybackConfig = smoothStreamingPlaybackConfig;

    // The Aloysius config is only checked and read for three values here; it is not kept.
    Preconditions.checkNotNull(aloysiusConfig, "aloysiusConfig");

    mIsPlayerHealthReportEnabled = mPlayerHealthMetricsConfig.isPlayerHealthReportEnabled();
    mIsBufferFullnessReportEnabledForAcquisitionError =
        mPlayerHealthMetricsConfig.isBufferFullnessReportEnabledForAcquisitionError();
    mIsBufferFullnessReportEnabledForStaleManifest =
        mPlayerHealthMetricsConfig.isBufferFullnessReportEnabledForStaleManifest();
    mBufferFullnessReportIntervalMillis =
        mPlayerHealthMetricsConfig.getBufferFullnessReportIntervalMillis();
    mContinuousBufferFullnessReportCount =
        mPlayerHealthMetricsConfig.getContinuousBufferFullnessReportCount();
    mCriticalLowLevelOfBufferFullness =
        mPlayerHealthMetricsConfig.getCriticalLowLevelOfBufferFullness();
    mShouldReportRetriableManifestErrorToAloysius =
        aloysiusConfig.shouldReportRetriableManifestError();
    mCriticalFrontBufferThresholdInMilliseconds =
        aloysiusConfig.getCriticalFrontBufferThresholdInMilliseconds();
    mNormalFrontBufferThresholdInMilliseconds =
        aloysiusConfig.getNormalFrontBufferThresholdInMilliseconds();
  }

  /**
   * Returns the time capacity in milliseconds used as the denominator of the fullness percentage:
   * for live streams with session state it derives the capacity from the media window, otherwise
   * it uses the buffer's own capacity, or 0 when that is null.
   */
  private long calculateBufferTimeCapacity(@Nonnull final Buffer buffer) {

    // For live content, calculate buffer capacity using the dynamic front margin.
    updateContentSessionInfo();

    // For live content the state may still be null if the playback session has no content session
    // yet; the buffer's own capacity is used in that case.
    if (mVideoSpec.isLiveStream() && (mContentSessionState != null)) {
        final long mediaEnd = mContentSessionState.getMediaTimeWindowEndNanos();
        // Example: a window end of 100 s plus a 10 s live future buffer gives maxEnd 110 s; at
        // play position 95 s with a 5 s front margin the room is 10 s, and with a 30 s streaming
        // future buffer the min picks 10 s.
        final long maxEnd = mediaEnd + TimeUnit.SECONDS.toNanos(
                mLiveStreamingPlaybackConfig.getLiveStreamingFutureBufferSizeSeconds(
                        mHeuristics));
        final long playPosition = mContentSessionState.getPlayPositionInNanos();
        final long live = Math.min(TimeUnit.SECONDS.toNanos(
                        mSmoothStreamingPlaybackConfig.getStreamingFutureBufferSizeSeconds(mHeuristics)),
                maxEnd - playPosition - mContentSessionState.getLiveDynamicFrontMargin()
                        .getCurrentFrontMarginNanos());
        // Keeps the larger of the previous and new capacity, so the example's 10 s stays in effect
        // even if a later sample computes less; it returns to 0 only on task completion or
        // terminate.
        mCurrentFrontBufferCapacityInNanos.set(
            Math.max(mCurrentFrontBufferCapacityInNanos.get(), live));
        return TimeUnit.NANOSECONDS.toMillis(mCurrentFrontBufferCapacityInNanos.get());
    }
    return (buffer.getTimeCapacityMillis() == null) ? 0L : buffer.getTimeCapacityMillis();
  }

  /**
   * Returns the smallest time available, in milliseconds, across all front buffers, or 0 when
   * there are no front buffers.
   */
  private long getMillisecondsInFrontBuffer() {
    long currentBufferValue = 0;
    PlayerStatistics statistics;
    // A null player before initialize raises NullPointerException, which is caught here, so the
    // empty statistics give 0 and the caller sees the critical label.
    try {
      statistics = mVideoPlayer.getPlayerStatistics();
    } catch (final IllegalStateException | NullPointerException exception) {
      PlayerDLog.exceptionf(exception, "Exception caught when fetching player statistics.");
      statistics = PlayerStatistics.EMPTY_PLAYER_STATS;
    }
    final Iterable<Buffer> buffers = statistics.getFrontBuffers();
    boolean isFirstBuffer = true;
    for (final Buffer buffer : buffers) {
      // The first buffer sets the running value. A buffer with zero milliseconds therefore
      // pins the minimum, and a later buffer cannot raise it.
      if (isFirstBuffer) {
        currentBufferValue = buffer.getTimeAvailableMillis();
        isFirstBuffer = false;
      } else {
        currentBufferValue = Math.min(currentBufferValue, buffer.getTimeAvailableMillis());
      }
    }
    return currentBufferValue;
  }


  /**
   * Resets the per-task state so the next qualifying event starts a fresh sampling cycle with a
   * zero count, zero capacity and the breach flag cleared.
   */
  private void notifyTaskComplete() {
    mCounter.set(0);
    mCurrentFrontBufferCapacityInNanos.set(0);
    mIsFrontBufferFullnessBreachedAndReported.set(false);
    // Called from inside the task itself; cancelling stops later runs, but the run that called
    // this continues to the end of its body.
    mBufferFullnessScheduledTask.cancel(true);
  }

  /**
   * Starts periodic fullness sampling for the given error event; the event is captured by the task
   * and used for title, CDN and origin in any breach report.
   */
  private void reportBufferFullnessStats(@Nonnull final ContentEventErrorBase event) {
    // VideoSpec, VideoPlayer, and PlaybackSession must be set before recording metrics
    if (mVideoPlayer == null || mVideoSpec == null || mPlaybackSession == null) {
      return;
    }

    // While a task is still running, further errors neither restart it nor extend its count, and
    // the breach report keeps the first event's details.
    if ((mBufferFullnessScheduledTask == null) || mBufferFullnessScheduledTask.isDone()) {
      // The first run happens one interval after scheduling and then every interval; with a count
      // of N the task runs N times and cancels itself on run N+1.
      mBufferFullnessScheduledTask = mBufferFullnessReportScheduler.scheduleAtFixedRate(
          (new Runnable() {
            @Override
            public void run() {

              // Make sure we only execute this task for a set number of times.
              final int latestCount = mCounter.incrementAndGet();
              // Example: with a count of 3, runs 1 to 3 sample normally and run 4 triggers
              // completion.
              if (latestCount > mContinuousBufferFullnessReportCount) {
                notifyTaskComplete();
              }

              // Only report critical buffer fullness if we have not already
              // reported it.
              if (!mIsFrontBufferFullnessBreachedAndReported.get()) {

                PlayerStatistics statistics;
                try {
                  statistics = mVideoPlayer.getPlayerStatistics();
                } catch (final IllegalStateException | NullPointerException exception) {
                  PlayerDLog.exceptionf(
                      exception, "Exception caught when fetching player statistics.");
                  statistics = PlayerStatistics.EMPTY_PLAYER_STATS;
                }

                final Iterable<Buffer> buffers = statistics.getFrontBuffers();
                // The breach flag is checked once before the loop, so within one run every front
                // buffer at or below the critical level is reported separately.
                for (final Buffer buffer : buffers) {
                  // Buffer fullness as a percentage of the buffer's time capacity
                  double currentBufferValue = 0;

                  final Long bufferTimeCapacity = buffer.getTimeCapacityMillis();
                  // Buffers without a positive capacity of their own are skipped, even for live
                  // content where calculateBufferTimeCapacity would compute one.
                  if (bufferTimeCapacity != null && bufferTimeCapacity > 0) {
                    // Buffer time available may be negative; ensure zero as the lower
                    // bound to prevent negative buffer fullness values.
                    currentBufferValue =
                            Math.max(0, buffer.getTimeAvailableMillis())
                                      / (double) calculateBufferTimeCapacity(buffer) * 100;
                    // Example: 1,500 ms available over a 30,000 ms capacity gives 5.0 percent; a
                    // value above capacity is capped at 100.
                    currentBufferValue = Math.min(100.0, currentBufferValue);

                    // The cast truncates, so with a critical level of 10, a fullness of 10.9
                    // percent counts as 10 and is reported.
                    if ((long) currentBufferValue <= mCriticalLowLevelOfBufferFullness) {
                      reportBufferFullnessStats(PlaybackPmetMetric.BUFFER_FULLNESS_BREACH,
                              buffer.getType().name(), event, (long)currentBufferValue);
                      mIsFrontBufferFullnessBreachedAndReported.set(true);
                    }
                  }
                }
              }
            }
          }),
          mBufferFullnessReportIntervalMillis,
          mBufferFullnessReportIntervalMillis,
          TimeUnit.MILLISECONDS);
    }
  }

  /**
   * Re-posts a manifest error on the same event bus as a streaming RetriableServiceErrorEvent
   * whose last argument carries the current front buffer label; mVideoSpec must be set, which
   * initialize guarantees before handlers are registered.
   */
  private void reportRetriableManifestErrorToAloysius(@Nonnull final ContentException contentException,
                                                      @Nonnull final LiveManifestStatus manifestStatus) {
    Preconditions.checkNotNull(mVideoSpec, "mVideoSpec");
    Preconditions.checkNotNull(contentException, "contentException");
    Preconditions.checkNotNull(manifestStatus, "manifestStatus");

    // Title, trailer and recap flags come from the stored specification, not from the incoming
    // event.
    final PlayableContent playableContent = new PlayableContent(
        mVideoSpec.getTitleId(),
        mVideoSpec.isTrailer(),
        mVideoSpec.isRapidRecapRequest());

    final ContentSessionType contentSessionType = ContentSessionType.STREAMING;
    final RetriableServiceErrorEvent errorEvent =
        new RetriableServiceErrorEvent(playableContent, contentSessionType, contentException,
                null, null, null,
                manifestStatus.getStatusDescription(),
                getFrontBufferFullnessMessage());

    // Posting goes back through the bus this reporter listens on, so other subscribers receive the
    // wrapped error.
    mEventBus.postEvent(errorEvent);
  }

  /**
   * Fills the cached session state and heuristics once; mPlaybackSession must be non-null, which
   * reportBufferFullnessStats checks before any sampling task is scheduled.
   */
  private void updateContentSessionInfo() {
    if (mContentSessionState != null) {
      return;
    }

    // If the content session is still null nothing is cached, and the lookup is retried on the
    // next call.
    final PlaybackSession session = mPlaybackSession;
    final ContentSession contentSession = session.getContentSession();
    if (contentSession != null) {
      final ContentSessionContext context = contentSession.getContext();
      mContentSessionState = context.getState();
      mHeuristics = context.getHeuristics();
    }
  }

  /**
   * Returns a string representing the current level of fullness of the front buffer.
   */
  public String getFrontBufferFullnessMessage() {
    // Example: with critical 2,000 ms and normal 5,000 ms thresholds, 3,000 ms in the smallest
    // front buffer gives "FrontBufferLow" and 1,999 ms gives "FrontBufferCritical".
    final long millisecondsInFrontBuffer = getMillisecondsInFrontBuffer();

    if (millisecondsInFrontBuffer < mCriticalFrontBufferThresholdInMilliseconds) {
      return "FrontBufferCritical";
    } else if (millisecondsInFrontBuffer < mNormalFrontBufferThresholdInMilliseconds) {
      return "FrontBufferLow";
    } else {
      return "FrontBufferNormal";
    }
  }

  /**
   * Handles a retriable content error by reporting buffer fullness when enabled.
   */
  @Subscribe
  public void handleRetriableContentEventError(@Nonnull final RetriableContentEventError event) {
    // Sampling starts only when acquisition error reporting is enabled; otherwise the event is
    // ignored.
    Preconditions.checkNotNull(event, "event");
    if (mIsBufferFullnessReportEnabledForAcquisitionError) {
      reportBufferFullnessStats(event);
    }
  }

  /**
   * Handles a slow manifest error for live content.
   */
  @Subscribe
  public void handleSlowManifestErrorEvent(@Nonnull final SlowManifestErrorEvent event) {
    Preconditions.checkNotNull(event, "event");
    // A slow manifest only goes to Aloysius; it never starts buffer sampling.
    if (mShouldReportRetriableManifestErrorToAloysius) {
      reportRetriableManifestErrorToAloysius(event.getException(), event.getLiveManifestStatus());
    }
  }

  /**
   * Handles a stale manifest error for live content.
   */
  @Subscribe
  public void handleStaleManifestErrorEvent(@Nonnull final StaleManifestErrorEvent event) {
    Preconditions.checkNotNull(event, "event");
    // A stale manifest can do both: start sampling and re-post the error, each under its own
    // setting.
    if (mIsBufferFullnessReportEnabledForStaleManifest) {
      reportBufferFullnessStats(event);
    }
    if (mShouldReportRetriableManifestErrorToAloysius) {
      reportRetriableManifestErrorToAloysius(event.getException(), event.getLiveManifestStatus());
    }
  }

  /**
   * Called to initialize the player health reporter with the player, video specification and
   * playback session. This method needs to be called before any methods of the reporter are
   * called.
   */
  public void initialize(@Nonnull final VideoPlayer player,
                         @Nonnull final VideoSpecification videoSpecification,
                         @Nonnull final PlaybackSession playbackSession) {
    // When player health reporting is disabled nothing is stored or registered, so no handler ever
    // runs and terminate is also a no-op.
    if (!mIsPlayerHealthReportEnabled) {
      return;
    }
    Preconditions.checkNotNull(player, "player");
    mVideoPlayer = player;
    Preconditions.checkNotNull(videoSpecification, "videoSpecification");
    mVideoSpec = videoSpecification;

    Preconditions.checkNotNull(playbackSession, "playbackSession");
    mPlaybackSession = playbackSession;

    // Fetched once here; reportBufferFullnessStats skips the QoS metric if this returned null.
    mPlaybackEventReporter = mEventReporter.getPlaybackReporter();

    // Makes cancelled sampling tasks leave the executor queue at once instead of waiting until
    // their next scheduled time.
    mBufferFullnessReportScheduler.setRemoveOnCancelPolicy(true);

    // Registration comes last, so handlers only run after the player, specification and session
    // are set.
    if (mEventBus != null) {
      mEventBus.registerEventBusHandler(this);
    }
  }

  /**
   * Stops all reporting for this playback; the scheduler is shut down, so the reporter cannot be
   * initialized again, since a later scheduling would be rejected.
   */
  public void terminate() {
    if (!mIsPlayerHealthReportEnabled) {
      return;
    }
    if (mEventBus != null) {
      mEventBus.unregisterEventBusHandler(this);
    }
    if (mBufferFullnessScheduledTask != null) {
      mBufferFullnessScheduledTask.cancel(true);
    }
    mBufferFullnessReportScheduler.shutdown();
    // Clearing the cache makes updateContentSessionInfo read fresh state and heuristics if
    // sampling ever runs again.
    mContentSessionState = null;
    mHeuristics = null;
    mCurrentFrontBufferCapacityInNanos.set(0);
    mIsFrontBufferFullnessBreachedAndReported.set(false);
  }

  /**
   * Sends one breach sample to three sinks: a PMET counter pivoted by content type, a QoS
   * information metric and a discrete Aloysius diagnostic, the last two sharing the same detail
   * text.
   */
  private void reportBufferFullnessStats(@Nonnull final PlaybackPmetMetric pmetMetric,
                                         @Nonnull final String bufferType,
                                         @Nonnull final ContentEventErrorBase event,
                                         final long bufferUse) {
    Preconditions.checkNotNull(pmetMetric, "metric");
    Preconditions.checkNotNull(bufferType, "bufferType");
    Preconditions.checkNotNull(event, "event");
    final String titleId = event.getTitleId();

    final ContentUrl contentUrl = event.getUrl();
    final String cdnName = (contentUrl == null ? null : contentUrl.getCdnName());
    final String origin = (contentUrl == null ? null : contentUrl.getOrigin());

    final ContentTypePivot contentTypePivot;
    // Live takes precedence over recap, and anything else is counted as VOD.
    if (ContentType.isLive(mVideoSpec.getContentType())) {
      contentTypePivot = ContentTypePivot.LIVE;
    } else if (mVideoSpec.isRapidRecapRequest()) {
      contentTypePivot = ContentTypePivot.RECAP;
    } else {
      contentTypePivot = ContentTypePivot.VOD;
    }
    // The buffer type string comes from an enum name, so forValue maps it back to the playback
    // BufferType.
    mPmetMetricReporter.reportBufferFullnessBreachThresholdEvent(contentTypePivot, cdnName, origin,
        titleId, BufferType.forValue(bufferType));

    // Produces text such as "<metric name>-VIDEO: 5, cdn: X, origin: Y"; with no content URL the
    // CDN and origin print as "null".
    final String bufferFullnessDetail = String.format(Locale.US, "%s-%s: %d, cdn: %s, origin: %s",
                                                pmetMetric.getMetricName(),
                                                bufferType,
                                                bufferUse,
                                                cdnName,
                                                origin);

    if (mPlaybackEventReporter != null) {
      mPlaybackEventReporter.reportMetric(
          QOSEventName.Information.name(),
          pmetMetric.name(),
          null,
          bufferFullnessDetail,
          null);
    }

    // The diagnostic is marked Discrete, since each breach is a single point event rather than an
    // ongoing state.
    mAloysiusDiagnosticsReporter.handleDiagnosticsEvent(new AloysiusDiagnosticEvent(
        pmetMetric.name(),
        bufferFullnessDetail,
        AloysiusDiagnosticsState.Discrete));
  }

}
