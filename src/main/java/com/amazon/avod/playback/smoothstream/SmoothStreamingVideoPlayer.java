/*
 * Drives one playback through a PlaybackSession, which holds the content session (manifest, URL
 * selection, downloading) and the playback engine (state machine, renderer, subtitles), and
 * answers client queries about position, duration, languages, live windows and statistics. Control
 * calls such as prepareAsync, setRenderingSettings, start, pause, seekTo and terminatePlayback
 * either forward to the session or enqueue actions on the engine's state machine, and after
 * terminatePlayback most of them log and return. Because the content session can be absent or
 * rebuilt mid-playback, most getters read it inside a try block, refresh a cached field on success
 * and fall back to that cache otherwise. prepareAsync must run before the UTC and live-info
 * helpers, which check that mVideoSpecification is set. restart swaps in a new specification,
 * guards against overlapping restarts and records each accepted restart to several reporters.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.config.PlaybackZoomConfig;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.framework.platform.power.PowerManagementLockFactory;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoPlayerBase;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.PlayerHealthReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.Buffer;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.support.RendererCapabilities;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.service.AVODContentUrlPolicyManager;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.playback.AutoEvalPlayerPerformanceEvaluator;
import com.amazon.avod.playback.HighFrameRatePlayerPerformanceEvaluator;
import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.LiveEventInfo;
import com.amazon.avod.playback.OriginFailoverTestingManager;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.TimelineManager;
import com.amazon.avod.playback.config.DeviceRebootErrorConfig;
import com.amazon.avod.playback.config.EventAdapterConfig;
import com.amazon.avod.playback.config.PlayerRestartConfig;
import com.amazon.avod.playback.event.PlaybackLaunchedEvent;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.player.PlaybackStateMachine;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.player.actions.PauseAction;
import com.amazon.avod.playback.player.actions.PlayAction;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.player.states.PlaybackState;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.WhisperCacheMetrics$CacheEviction;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.qos.listeners.DefaultPlaybackEventReporter;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.avod.playbackclient.subtitle.download.SubtitleStreamingDownloader;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Smooth Streaming implementation of the VideoPlayer. This supports
 * playback for both VOD and live streaming.
 */
@Deprecated
public final class SmoothStreamingVideoPlayer extends VideoPlayerBase implements PlaybackExperienceController {

    /**
     * When non-null, restart uses it to turn the requested start time into a position with ads
     * excluded; when null the requested start time is used unchanged.
     */
    @Nullable
    public TimelineManager mTimelineManager;

    /**
     * Holds the content session and the playback engine; every getter and control call here goes
     * through it, and this class treats both of its getters as possibly null, so each method
     * checks them again rather than holding on to an earlier result.
     */
    public final PlaybackSession mPlaybackSession;
    /**
     * Receives the PlaybackLaunchedEvent that setRenderingSettings posts; the same transport is
     * also handed to the EventAdapter in the constructor.
     */
    public final PlaybackEventTransport mPlaybackEventTransport;
    public final PowerManagementLockFactory mPowerLockFactory;
    /**
     * Power management lock, acquired on start and released on pause and terminate.
     */
    public final AtomicReference<PowerManagementLockFactory.PowerManagementLock> mWifiLock =
            new AtomicReference<PowerManagementLockFactory.PowerManagementLock>(null);

    /**
     * Set by seekTo just before the SeekAction is enqueued; while true,
     * getCurrentPositionAsTimeSpan returns the cached seek target instead of asking the engine, so
     * clients see the requested position rather than the pre-seek one. Volatile because it is read
     * and written from different caller threads.
     */
    public volatile boolean mIsSeeking = false;
    /**
     * Only read here when setRenderingSettings builds the PlaybackLaunchedEvent, so its value at
     * that moment is what the event carries.
     */
    public volatile boolean mIsPrepared = false;
    /**
     * Set by terminatePlayback; prepareAsync, setRenderingSettings, start, pause, seekTo and
     * notifyUserLaunchedPlayback all check it first and return after logging, and a second
     * terminatePlayback returns without tearing down again.
     */
    public volatile boolean mIsTerminated = false;

    /**
     * Supplies the DefaultPlaybackEventReporter that restart uses for its QoS metric and whose
     * primitive session id onVideoSpecificationChanged reports.
     */
    public final SmoothStreamingVideoPresentationEventReporter mEventReporter;
    // Used to read the last valid seek position from the content session
    public final TimelineUtils mTimelineUtils;
    /**
     * notifyUserLaunchedPlayback sets its mPlaybackLaunched flag to true.
     */
    public final AVODContentUrlPolicyManager mUrlPolicyManager;
    @Nullable public final DiagnosticsController mDiagnosticController;
    /**
     * Initialised in the constructor with this player as both arguments, the live flag and the
     * title id; setVideoPlayerInBackground pauses or resumes its cyclic reporting and
     * terminatePlayback terminates it.
     */
    public final PlaybackMediaEventReporters mMediaEventReporters;
    /**
     * Runs manual failover and zig-zag failover tests against the session; terminatePlayback
     * cancels its scheduled zig-zag task and shuts down its executor.
     */
    public final OriginFailoverTestingManager mOriginFailoverTestingManager;

    // The latest available absolute start time of a live event
    public volatile long mCachedAvailabilityStartTimeMillis = 0L;
    // The latest available start time of the time window of a live event
    public volatile long mCachedLiveTimeWindowStartTimeMillis = 0L;
    // The latest available end time of the time window of a live event
    public volatile long mCachedLiveTimeWindowEndTimeMillis = 0L;

    /**
     * Its mIsPlayerRestartPmetReportingPivotsEnabled flag decides, in restart, whether the restart
     * goes to mPlaybackPmetMetricReporter with pivots or only to a log line.
     */
    public final PlayerRestartConfig mPlayerRestartConfig;

    public final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;

    // UUIDs of all the restarting content sessions. Used to identify if a restart event is already being handled for that content session.
    public final Set<String> mRestartingContentSessionUUIDs = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /**
     * Initialised at the end of prepareAsync and terminated in terminatePlayback.
     */
    public final PlayerHealthReporter mPlayerHealthReporter;
    /**
     * Receives a prepare report each time onVideoSpecificationChanged runs, that is after
     * prepareAsync and after each accepted restart.
     */
    public final AloysiusDeviceFulfillmentReporter mAloysiusDeviceFulfillmentReporter;
    /**
     * restart sends each restart field to it under its own numeric key.
     */
    public final AloysiusReportingExtensions mREX;
    /**
     * Taken from mMediaEventReporters at construction; checkNotNull throws there if the reporters
     * do not provide one.
     */
    public final AloysiusErrorEventReporter mAloysiusErrorEventReporter;
    /**
     * Last answer of isStreamingSubtitlesSupported; absent until a call finds a playback engine,
     * and that method throws IllegalStateException while it is still absent.
     */
    public Optional<Boolean> mCachedIsStreamingSubtitlesSupported = Optional.absent();

    /**
     * Special handling for methods that will throw Exception when being
     * called during SmoothStreamContentSession (re)construction.
     */
    public final AtomicBoolean mIsRestarting = new AtomicBoolean(false);
    /**
     * Last known playback position. prepareAsync seeds it with the start time, seekTo overwrites
     * it with the clamped target, and getCurrentPositionAsTimeSpan updates it whenever it reads a
     * usable value, returning it whenever it cannot.
     */
    public final AtomicReference<TimeSpan> mCachedPosition = new AtomicReference<TimeSpan>(TimeSpan.ZERO);
    /**
     * MAX_VALUE until getContentDuration first reads a duration from an active content session;
     * getDuration returns its milliseconds until then.
     */
    public final AtomicReference<TimeSpan> mCachedContentDuration = new AtomicReference<TimeSpan>(TimeSpan.MAX_VALUE);
    /**
     * Refreshed only by getBufferPercentage, which falls back to it while restarting or when the
     * content session is missing or throws.
     */
    public final AtomicReference<TimeSpan> mCachedLastAvailableTime = new AtomicReference<TimeSpan>(TimeSpan.MAX_VALUE);
    /**
     * Refreshed by seekTo from TimelineUtils. While it is still ZERO, seekTo's upper clamp turns
     * every non-negative target into 0, so a seek before any successful read lands at the start.
     */
    public final AtomicReference<TimeSpan> mCachedLastSeekablePosition = new AtomicReference<TimeSpan>(TimeSpan.ZERO);
    public final AtomicReference<Optional<String>> mCachedLanguage = new AtomicReference<Optional<String>>(Optional.<String>absent());
    /**
     * Filled the first time isPlaybackSpeedAdjustmentSupported finds an engine; null means the
     * renderer has not been asked yet.
     */
    public RendererCapabilities mRendererCapabilities = null;
    /**
     * Last result of getAvailableSubtitleLanguageCodes; absent until a call finds a playback
     * engine.
     */
    public Optional<Set<String>> mCachedAvailableSubtitleLanguageCodes = Optional.absent();
    /**
     * Last result of getAvailableAudioLanguages; absent until a read from the content session
     * succeeds.
     */
    public Optional<Set<String>> mCachedAvailableAudioLanguages = Optional.absent();
    /**
     * Last result of getCurrentAudioLanguage; an empty or null language from the session is stored
     * as absent.
     */
    public Optional<String> mCachedCurrentAudioLanguage = Optional.absent();
    /**
     * Seeded from PlaybackZoomConfig in the constructor and changed by setZoomLevel only when a
     * playback engine exists.
     */
    public PlaybackZoomLevel mZoomLevel;
    /** null if the content session has not been initialized yet */
    public ContentSessionContext mCachedContentSessionContext = null;
    /**
     * Last LiveEventInfo built by getLiveEventInfo; returned as is while the content session
     * context or its URL selector is unavailable.
     */
    public Optional<LiveEventInfo> mCachedLiveEventInfo = Optional.absent();
    /** null if play is not started yet */
    public Long mPlayStartPositionUTCMillis = null;

    /**
     * Null until prepareAsync stores a copy restricted to the first audio track; restart replaces
     * it with a copy whose start time has ads removed. The UTC helpers, getLiveEventInfo and
     * getAudioTrackId all read it.
     */
    public final AtomicReference<VideoSpecification> mVideoSpecification = new AtomicReference<VideoSpecification>(null);

    // High FrameRate Content Performance
    public final HighFrameRatePlayerPerformanceEvaluator mHighFrameRatePlayerPerformanceEvaluator;

    // Device and Content performance analysis
    public final AutoEvalPlayerPerformanceEvaluator mAutoEvalPlayerPerformanceEvaluator;

    // Acts as a bridge from the events/exceptions on the player side and the client of the player
    public final EventAdapter mClientEventAdapter;

    /**
     * Creates a new video player for smooth streaming.
     */
    public SmoothStreamingVideoPlayer(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final AVODContentUrlPolicyManager urlPolicyManager,
            @Nonnull final BaseDrmSystem drmSystem,
            @Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final PlaybackListenerProxy playbackListenerProxy,
            @Nonnull final DiagnosticsController diagnosticController,
            @Nonnull final PlaybackSession playbackSession,
            @Nonnull final PowerManagementLockFactory powerLockFactory,
            @Nonnull final SmoothStreamingVideoPresentationEventReporter eventReporter,
            @Nonnull final TimelineUtils timelineUtils,
            @Nonnull final DeviceRebootErrorConfig deviceRebootErrorConfig,
            @Nonnull final LiveWindowDuration liveWindowDuration,
            @Nonnull final PlaybackZoomConfig playbackZoomConfig,
            @Nonnull final DeviceConfiguration deviceConfiguration,
            @Nonnull final PlayerRestartConfig playerRestartConfig,
            @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters,
            @Nonnull final HighFrameRatePlayerPerformanceEvaluator highFrameRatePlayerPerformanceEvaluator,
            @Nonnull final AutoEvalPlayerPerformanceEvaluator autoEvalPlayerPerformanceEvaluator,
            @Nonnull final PlaybackPmetMetricReporter playbackPmetMetricReporter,
            @Nonnull final PlayerHealthReporter playerHealthReporterParam) {

        // The same listener proxy is also passed to the EventAdapter below, so both see the same
        // listeners.
        super(playbackListenerProxy);
        // Each player gets its own failover testing manager, which terminatePlayback later stops.
        mOriginFailoverTestingManager = new OriginFailoverTestingManager();
        AloysiusDeviceFulfillmentReporter aloysiusDeviceFulfillmentReporter = AloysiusDeviceFulfillmentReporter.INSTANCE;
        AloysiusReportingExtensions rex = AloysiusReportingExtensions.SingletonHolder.sInstance;

        mHighFrameRatePlayerPerformanceEvaluator = highFrameRatePlayerPerformanceEvaluator;
        mAutoEvalPlayerPerformanceEvaluator = autoEvalPlayerPerformanceEvaluator;

        final EventAdapterConfig eventAdapterConfig = EventAdapterConfig.SingletonHolder.INSTANCE;
        // The adapter gets this player itself, so player errors such as the one caught in
        // setZoomLevel can be routed to clients through handleErrorEvent.
        mClientEventAdapter = new EventAdapter(drmSystem, playbackListenerProxy, playbackEventTransport,
                this, deviceRebootErrorConfig, highFrameRatePlayerPerformanceEvaluator,
                autoEvalPlayerPerformanceEvaluator, eventAdapterConfig, playbackMediaEventReporters);

        // Null checks throw NullPointerException with the parameter name; diagnosticController,
        // playbackSession and timelineUtils are stored without a check.
        mUrlPolicyManager = Preconditions.checkNotNull(urlPolicyManager, "urlPolicyManager");
        mDiagnosticController = diagnosticController;
        mPlaybackSession = playbackSession;
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mPowerLockFactory = Preconditions.checkNotNull(powerLockFactory, "powerLockFactory");
        Preconditions.checkNotNull(eventReporter, "eventReporter");
        mEventReporter = eventReporter;
        mTimelineUtils = timelineUtils;
        Preconditions.checkNotNull(liveWindowDuration, "liveWindowDuration");
        Preconditions.checkNotNull(playbackZoomConfig, "playbackZoomConfig");
        // The zoom level is read from config once here; later config changes do not reach
        // mZoomLevel.
        mZoomLevel = playbackZoomConfig.getPlaybackZoomLevel();
        Preconditions.checkNotNull(deviceConfiguration, "deviceConfiguration");
        Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        mMediaEventReporters = playbackMediaEventReporters;
        mPlayerRestartConfig = Preconditions.checkNotNull(playerRestartConfig, "playerRestartConfig");
        mPlaybackPmetMetricReporter = Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        // This is the constructor's only use of videoSpecification, so it must be non-null here;
        // mVideoSpecification itself stays null until prepareAsync.
        mMediaEventReporters.initialize(this, this, ContentType.isLive(videoSpecification.mContentType), videoSpecification.mTitleId);
        mPlayerHealthReporter = Preconditions.checkNotNull(playerHealthReporterParam, "playerHealthReporter");
        mAloysiusDeviceFulfillmentReporter = Preconditions.checkNotNull(aloysiusDeviceFulfillmentReporter, "aloysiusDeviceFulfillmentReporter");
        mREX = Preconditions.checkNotNull(rex, "rex");
        // Read after initialize has been called on the reporters, and must be non-null or
        // construction fails.
        mAloysiusErrorEventReporter = Preconditions.checkNotNull(
                mMediaEventReporters.getAloysiusErrorEventReporter(), "playbackMediaEventReporters.getAloysiusErrorEventReporter()");
    }

    @Override
    public final void changeMaxResolution(final VideoResolution.ResolutionBand resolutionBand) {
        // The request is applied only to a content session that exists now; it is not stored for a
        // later one.
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                contentSession.setMaxResolution(resolutionBand);
            } catch (IllegalStateException e) {
                // An IllegalStateException is taken to mean the session is being rebuilt, so the
                // change is dropped rather than retried.
                DLog.logf("The content session is under (re)construction. Skip changeMaxResolution.");
            }
        }
    }

    @Override
    public final void changeOutputDisplay(@Nonnull final VideoRenderingSettings videoRenderingSettings) throws PlaybackException {
        // Preconditions2 guards against running this on the main thread.
        Preconditions2.checkNotMainThread();
        // The settings are stored on the session context before the engine is touched, so they are
        // recorded even when no engine exists yet.
        mPlaybackSession.getContext().setOutputSettings(videoRenderingSettings);
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            videoPlaybackEngine.changeOutputDisplay(videoRenderingSettings);
        }
    }

    @Override
    public final void changePictureAspectRatio(final double aspectRatio) {
        // do nothing (no media codec involved)
    }

    @Override
    public void deregisterSubtitleListener(@Nonnull final SubtitleStreamingDownloader.DataLoadedSubtitleListener subtitlesListener) {
        // With no engine the call does nothing, so a listener passed before the engine exists is
        // not removed from anything.
        Preconditions.checkNotNull(subtitlesListener, "subtitlesListener");

        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            final SubtitlesEngine subtitlesEngine = videoPlaybackEngine.getSubtitlesEngine();
            // The listener set is shared with the subtitles engine, so changes are made under its
            // mMutex.
            synchronized (subtitlesEngine.mMutex) {
                subtitlesEngine.mSubtitlesListenerSet.remove(subtitlesListener);
            }
        }
    }

    @Nonnull
    @Override
    public PlaybackMediaEventReporters getAloysiusReporter() {
        return mMediaEventReporters;
    }

    @Nonnull
    @Override
    public Optional<String> getAudioTrackId() {
        // Reads the reference once so the null check and the list read see the same specification
        // even if restart swaps it.
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        // mVideoSpecification is null only before prepareAsync.
        if (videoSpecification == null) {
            return Optional.absent();
        }

        final List<String> audioTrackIds = videoSpecification.mAudioTrackIds;
        // After prepareAsync the list holds at most one id, because prepareAsync keeps only the
        // first track.
        return audioTrackIds.isEmpty() ? Optional.<String>absent() : Optional.of(audioTrackIds.get(0));
    }

    @Nonnull
    @Override
    public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() throws IllegalPlayerStateException {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        try {
            // Unlike the cached getters, there is no fallback here: a missing or restarting
            // session is reported as IllegalPlayerStateException.
            if (contentSession == null || isRestarting()) {
                throw new IllegalPlayerStateException("The content session is under (re)construction.");
            }
            return contentSession.getAudioTrackMetadataList();
        } catch (NullPointerException e) {
            throw new IllegalPlayerStateException(e.getMessage());
        }
    }

    @Nonnull
    @Override
    public Set<String> getAvailableAudioLanguages() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                // A successful read replaces the cache; a failed one leaves the previous set in
                // place.
                mCachedAvailableAudioLanguages = Optional.of(contentSession.getAvailableAudioLanguages());
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Trying to use cached availableAudioLanguages.");
            }
        }
        // Throws IllegalStateException if no read has ever succeeded, for example before the
        // content session first exists.
        Preconditions.checkState(mCachedAvailableAudioLanguages.isPresent(), "Cannot call getAvailableAudioLanguages before session is created");
        return mCachedAvailableAudioLanguages.get();
    }

    @Nonnull
    @Override
    public Set<String> getAvailableSubtitleLanguageCodes() {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            // Refreshed on every call that finds an engine; otherwise the last set stays.
            mCachedAvailableSubtitleLanguageCodes = Optional.of(videoPlaybackEngine.getSubtitlesEngine()
                    .getAvailableSubtitleLanguageCodes());
        }
        // Throws IllegalStateException until some call has found an engine.
        Preconditions.checkState(mCachedAvailableSubtitleLanguageCodes.isPresent(),
                "must not call getAvailableSubtitleLanguageCodes before player is active");
        return mCachedAvailableSubtitleLanguageCodes.get();
    }

    @Override
    public int getBitrateCapBps() throws IllegalPlayerStateException {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        // TODO: we need a more robust way to detect the session status and ensure contentSession is in a safe state here.
        if (contentSession == null || !contentSession.isActive() || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return contentSession.getBitrateCapBps();
    }

    @Override
    @Deprecated
    public int getBufferPercentage() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        // The flag is read once so both the refresh decision and the rest of the method use the
        // same value.
        boolean isRestarting = isRestarting();

        // Read the cached reference once to avoid inconsistent values between several get() calls
        AtomicReference<TimeSpan> timeSpanRef = mCachedLastAvailableTime;
        if (!isRestarting && contentSession != null) {
            try {
                // The last available time is refreshed only outside a restart; otherwise the
                // cached value is used.
                timeSpanRef.set(contentSession.getLastAvailableTime());
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Using cached lastAvailableTime.");
            }
        }
        // Using buffer as percent of content duration
        final long lastAvailableNanoSeconds = timeSpanRef.get().mTimeNanoSeconds;
        final long contentDuration = getContentDuration().mTimeNanoSeconds;
        // Example: last available 30 s and duration 120 s give 30e9 * 100 / 120e9 = 25 percent.
        // Math.max keeps the divisor at least 1 so a zero duration cannot divide by zero.
        final int mediaSourcePercent = (int) (lastAvailableNanoSeconds * 100 / Math.max(contentDuration, 1));

        return mediaSourcePercent;
    }

    /**
     * Returns the buffer stats of the VIDEO and AUDIO streams for the given position.
     *
     * @param position the position of the buffer
     * @return the {@link ImmutableList} of {@link Buffer}
     */
    @Nonnull
    public final ImmutableList<Buffer> getContentBufferStats(@Nonnull final Buffer.Position position) {
        // The content session is dereferenced before the try, so callers must make sure it exists;
        // getPlayerStatistics checks this before calling.
        final PlaybackSessionProtocol playbackProtocol = mPlaybackSession.getContentSession()
                .getProtocol();
        // The current position is read once so the VIDEO and AUDIO entries are measured from the
        // same point.
        final long currentPositionNano = getCurrentPositionAsTimeSpan().mTimeNanoSeconds;

        final ImmutableList.Builder<Buffer> buffers = new ImmutableList.Builder<>();
        try {
            for (final StreamType streamType : StreamType.values()) {
                // Only VIDEO and AUDIO get a Buffer entry, in the order StreamType.values() lists
                // them; other stream types are skipped.
                if (streamType == StreamType.VIDEO || streamType == StreamType.AUDIO) {
                    final Buffer.Builder bufferBuilder = new Buffer.Builder();
                    bufferBuilder.type(streamType == StreamType.VIDEO ? Buffer.Type.Video : Buffer.Type.Audio);
                    if (position == Buffer.Position.Front) {
                        final long lastAvailablePositionInNanos = playbackProtocol.getLastAvailablePositionInNanos(streamType);
                        // Front buffer is the distance from the current position to the last
                        // available sample. Example: position 10 s, last available 25 s gives
                        // 15000 ms. Math.abs keeps the value positive when the position is past
                        // the edge.
                        final long timeAvailableMillis = TimeUnit.NANOSECONDS.toMillis(Math.abs(
                                lastAvailablePositionInNanos - currentPositionNano));
                        bufferBuilder.timeAvailable(timeAvailableMillis);
                        // Capacity is the protocol's maximum front buffer size, so time available
                        // can be compared with it.
                        bufferBuilder.timeCapacity(playbackProtocol.getMaxFrontBufferSizeInMillis());
                    } else {
                        final long firstAvailablePositionInNanos = playbackProtocol.getFirstAvailablePositionInNanos(streamType);
                        // Back buffer is the distance from the first available sample back to the
                        // current position, measured the same way.
                        final long timeAvailableMillis = TimeUnit.NANOSECONDS.toMillis(Math.abs(currentPositionNano -
                                firstAvailablePositionInNanos));
                        bufferBuilder.timeAvailable(timeAvailableMillis);
                        bufferBuilder.timeCapacity(playbackProtocol.getMaxBackBufferSizeInMillis());
                    }
                    buffers.add_2(bufferBuilder.build());
                }
            }
        } catch (IllegalStateException | IndexOutOfBoundsException e) {
            // Entries built before the exception are kept, so the returned list can hold zero, one
            // or two buffers.
            DLog.warnf("Could not read content buffer stats: %s", e);
        }
        return buffers.build();
    }

    public final TimeSpan getContentDuration() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        boolean isRestarting = isRestarting();

        AtomicReference<TimeSpan> timeSpanRef = mCachedContentDuration;
        // Duration is refreshed only from an active session outside a restart; otherwise the
        // cached value, MAX_VALUE at first, is returned.
        if (!isRestarting && contentSession != null && contentSession.isActive()) {
            try {
                timeSpanRef.set(contentSession.getContext().getDuration());
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Using cached contentDuration.");
            }
        }

        return timeSpanRef.get();
    }

    @Nullable
    @Override
    public ContentSession getContentSession() {
        return mPlaybackSession.getContentSession();
    }

    @Override
    public long getCurrentAbsolutePosition() {
        // This player reports the same value for the absolute and the relative position.
        return this.getCurrentPosition();
    }

    @Nonnull
    @Override
    public Optional<String> getCurrentAudioLanguage() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                final String currentAudioLanguage = contentSession.getCurrentAudioLanguage();
                // Null and empty languages both become absent; a successful read always replaces
                // the cache, even with absent.
                mCachedCurrentAudioLanguage = Strings.isNullOrEmpty(currentAudioLanguage) ?
                        Optional.<String>absent() : Optional.of(currentAudioLanguage);
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Using cached currentAudioLanguage.");
            }
        }
        return mCachedCurrentAudioLanguage;
    }

    @Nullable
    @Override
    public String getCurrentCdn() {
        String cdnName = null;
        // Null when there is no session or no URL selector; the session getter is called again for
        // each step.
        if (mPlaybackSession.getContentSession() != null && mPlaybackSession.getContentSession().getContentUrlSelector() != null) {
            cdnName = mPlaybackSession.getContentSession().getContentUrlSelector().getCurrentContentUrl().cdnName;
        }
        return cdnName;
    }

    @Nullable
    @Override
    public String getCurrentOrigin() {
        String origin = null;
        // Same lookup as getCurrentCdn, returning the origin field of the current content URL
        // instead of the CDN name.
        if (mPlaybackSession.getContentSession() != null && mPlaybackSession.getContentSession().getContentUrlSelector() != null) {
            origin = mPlaybackSession.getContentSession().getContentUrlSelector().getCurrentContentUrl().origin;
        }
        return origin;
    }

    @Override
    public long getCurrentPosition() {
        final long currentPositionInMilliseconds = getCurrentPositionAsTimeSpan().getTotalMilliseconds();
        // A negative position is reported as 0 milliseconds.
        if (currentPositionInMilliseconds < 0) {
            return 0;
        } else {
            return currentPositionInMilliseconds;
        }
    }

    @Nonnull
    public final TimeSpan getCurrentPositionAsTimeSpan() {
        // During a restart or a seek the cached value is returned: the session may be rebuilding,
        // and during a seek the cache holds the requested target.
        if (isRestarting() || mIsSeeking) {
            return mCachedPosition.get();
        }

        if (mPlaybackSession.getPlaybackEngine() == null) {
            return mCachedPosition.get();
        }

        // When the engine is not Playing, the position comes from the content session's play
        // position instead of the engine, clamped at 0.
        if (mPlaybackSession.getPlaybackEngine().mStateMachine.mState.getState() != PlaybackState.Playing) {
            ContentSession contentSession;
            try {
                contentSession = mPlaybackSession.getContentSession();
                if (contentSession != null) {
                    mCachedPosition.set(new TimeSpan(Math.max(0, contentSession.getContext().mState.mPlayPositionInNanoseconds)));
                }
            } catch (IllegalStateException e) {
                // On failure the method still returns the previous cached position.
                DLog.warnf("Cannot fetch play position from content session %s", e);
            }
            return mCachedPosition.get();
        }

        // While Playing, the engine's own position is used, clamped at 0.
        final TimeSpan playerTime = new TimeSpan(Math.max(0, mPlaybackSession.getPlaybackEngine().getCurrentPositionInNanos()));
        // A zero or negative engine reading never overwrites the cache, so a start position seeded
        // by prepareAsync, say 600 s, is still returned until the engine reports a positive time.
        if (playerTime.compareTo(TimeSpan.ZERO) <= 0) {
            return mCachedPosition.get();
        }
        mCachedPosition.set(playerTime);
        return playerTime;
    }

    @Override
    public long getCurrentPositionUTC() {
        final long currentPosition = this.getCurrentPosition();
        // The UTC helper throws IllegalStateException before prepareAsync or for non-live content.
        final long currentPositionUTC = this.convertMediaTimeToUTCMillis(currentPosition);
        return currentPositionUTC;
    }

    @Override
    public long getDuration() {
        final long contentDurationInMilliseconds = getContentDuration().getTotalMilliseconds();
        // A negative duration is reported as the largest TimeSpan instead.
        if (contentDurationInMilliseconds < 0) {
            return TimeSpan.MAX_VALUE.getTotalMilliseconds();
        } else {
            return contentDurationInMilliseconds;
        }
    }

    @Nonnull
    @Override
    public Optional<LiveEventInfo> getLiveEventInfo() {
        final VideoSpecification videoSpecification = mVideoSpecification.get();

        // LiveEventInfo is non-null only if it is a live session and the lookbackMetadata is available
        if (videoSpecification == null || !ContentType.isLive(videoSpecification.mContentType) ||
                videoSpecification.mLiveLookbackMetadata == LiveLookbackMetadata.LOOKBACK_UNAVAILABLE) {
            // Absent before prepareAsync, for non-live content, or when the specification has no
            // lookback metadata.
            return Optional.absent();
        }

        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                // A successful read replaces the cached context, which seekToUTC also uses.
                mCachedContentSessionContext = contentSession.getContext();
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Trying to use cached contentSessionContext.");
            }
        }
        // Without any context yet, the previous result, absent at first, is returned.
        if (mCachedContentSessionContext == null) {
            return mCachedLiveEventInfo;
        }

        final ContentUrlSelector contentUrlSelector = mCachedContentSessionContext.mContentUrlSelector;
        if (contentUrlSelector == null) {
            return mCachedLiveEventInfo;
        }

        // Manifest start and end are media times and are turned into UTC by adding the
        // availability start time.
        final long manifestStartMilliseconds =
                convertMediaTimeToUTCMillis(
                        mCachedContentSessionContext.mManifest.getManifestStartTime().getTotalMilliseconds());
        final long manifestEndMilliseconds =
                convertMediaTimeToUTCMillis(
                        mCachedContentSessionContext.mManifest.getManifestEndTime().getTotalMilliseconds());
        final ContentUrl contentUrl = contentUrlSelector.getCurrentContentUrl();
        // A positive start on the content URL wins; otherwise the manifest start is used.
        final long eventStartUtcMillis = (contentUrl.startUtcMillis > 0) ?
                contentUrl.startUtcMillis : manifestStartMilliseconds;

        final long availableDuration = manifestEndMilliseconds - eventStartUtcMillis;
        // The larger of the URL's duration and what the manifest covers. Example: manifest start
        // 1,000,000 and end 4,600,000 give 3,600,000 available; with a URL duration of 7,200,000
        // the event duration is 7,200,000.
        final long eventDuration = Math.max(contentUrl.durationMillis, availableDuration);
        // The play start position is captured on the first successful build and reused by every
        // later call.
        if (mPlayStartPositionUTCMillis == null) {
            mPlayStartPositionUTCMillis = getCurrentPositionUTC();
        }
        mCachedLiveEventInfo = Optional.of(
                LiveEventInfo.newLiveEventInfo(
                        mPlayStartPositionUTCMillis,
                        eventDuration,
                        eventStartUtcMillis,
                        videoSpecification.mLiveLookbackMetadata,
                        mCachedContentSessionContext.mManifest.isDynamic()));
        return mCachedLiveEventInfo;
    }

    @Override
    public long getLiveTimeWindowEndMillis() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                // ContentException is caught as well, and any failure keeps the previous cached
                // end.
                mCachedLiveTimeWindowEndTimeMillis = contentSession.getTimeWindowEndMillis();
            } catch (ContentException | IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Using cached liveTimeWindowEndTimeMillis.");
            }
        }

        // The end of the time window is never reported before its start
        return Math.max(getLiveTimeWindowStartMillis(), mCachedLiveTimeWindowEndTimeMillis);
    }

    @Override
    public long getLiveTimeWindowStartMillis() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                // Any of the three exception types keeps the previous start, 0 until a read
                // succeeds.
                mCachedLiveTimeWindowStartTimeMillis = contentSession.getTimeWindowStartMillis();
            } catch (ContentException | IllegalStateException | IndexOutOfBoundsException e) {
                DLog.logf("The content session is under (re)construction. Using cached liveTimeWindowStartTimeMillis.");
            }
        }

        return mCachedLiveTimeWindowStartTimeMillis;
    }

    @Nonnull
    @Override
    public PlaybackExperienceController getPlaybackExperienceController() {
        // This player is its own playback experience controller.
        return this;
    }

    @Nonnull
    @Override
    public PlayerStatistics getPlayerStatistics() {
        final VideoPlaybackEngine playbackEngine = mPlaybackSession.getPlaybackEngine();
        // Empty statistics are returned during a restart or when the engine, the content session,
        // its active state or its protocol is missing, which also ensures getContentBufferStats
        // finds a session.
        if (isRestarting() || playbackEngine == null || mPlaybackSession.getContentSession() == null ||
            !mPlaybackSession.getContentSession().isActive() || mPlaybackSession.getContentSession().getProtocol() == null) {
            return PlayerStatistics.EMPTY_PLAYER_STATS;
        }

        // Renderer performance data is combined with the front and back buffer lists read at this
        // moment.
        final PlayerStatistics playerStatistics = new PlayerStatistics(playbackEngine.mRenderer.getRendererPerformanceData(),
                getContentBufferStats(Buffer.Position.Front), getContentBufferStats(Buffer.Position.Back));
        return playerStatistics;
    }

    @Nonnull
    @Override
    public Optional<AudioQualityLevel> getPrimaryAudioQualityLevel() {
        // This player never reports a primary audio quality level.
        return Optional.absent();
    }

    @Nonnull
    @Override
    public Optional<List<QualityLevel>> getQualityLevelsForGivenAudioStream(@Nonnull final String audioStreamIdentifier) {
        // This player never reports quality levels for an audio stream.
        return Optional.absent();
    }

    @Nonnull
    @Override
    public QualityLevel getResolutionCap(final int device) throws IllegalPlayerStateException {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        // TODO: we need a more robust way to detect the session status and ensure contentSession is in a safe state here.
        if (contentSession == null || !contentSession.isActive() || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        // The device argument is passed through unchanged.
        return contentSession.getResolutionCap(device);
    }

    /**
     * Returns the VideoConfig of the active content session.
     */
    @Nonnull
    @Override
    public VideoConfig getVideoConfig() throws IllegalPlayerStateException {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        // TODO: we need a more robust way to detect the session status and ensure contentSession is in a safe state here.
        if (contentSession == null || !contentSession.isActive() || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }

        final VideoConfig videoConfig = contentSession.getProtocol().getVideoConfig();
        return videoConfig;
    }

    @Nonnull
    @Override
    public PlaybackZoomLevel getZoomLevel() {
        return mZoomLevel;
    }

    @Override
    public boolean isPlaybackSpeedAdjustmentSupported() {
        RendererCapabilities rendererCapabilities = mRendererCapabilities;
        // The renderer is asked only once; the answer is kept in mRendererCapabilities.
        if (rendererCapabilities == null) {
            final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
            if (videoPlaybackEngine != null) {
                rendererCapabilities = videoPlaybackEngine.mRenderer.getRendererCapabilities();
                mRendererCapabilities = rendererCapabilities;
            } else {
                // Not cached, so the renderer is queried again once the engine exists
                rendererCapabilities = RendererCapabilities.NONE;
            }
        }
        return rendererCapabilities.isPlaybackSpeedAdjustmentSupported();
    }

    /**
     * Whether a restart of the playback session is in progress.
     */
    public final boolean isRestarting() {
        // Set by restart through getAndSet; other code reads it here.
        return mIsRestarting.get();
    }

    @Override
    public boolean isStreamingSubtitlesSupported() {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            final SubtitlesEngine subtitlesEngine = videoPlaybackEngine.getSubtitlesEngine();
            final PlaybackSessionProtocol sessionProtocol = subtitlesEngine.mSessionProtocol;
            boolean streamingSubtitlesSupported = false;
            // A missing session protocol throws IllegalStateException before any cache update.
            Preconditions.checkState(sessionProtocol != null,
                    "cannot call isDashLiveSubtitlesSupported before initialization");
            try {
                streamingSubtitlesSupported = subtitlesEngine.mSessionProtocol.isStreamingSubtitlesSupported();
            } catch (IllegalStateException e) {
                // A protocol that throws is reported as not supporting streaming subtitles, and
                // that false is cached.
                DLog.warnf("Returning false for streaming subtitles support as called after shutdown");
            }
            mCachedIsStreamingSubtitlesSupported = Optional.of(streamingSubtitlesSupported);
        }
        // Throws IllegalStateException until some call has found an engine.
        Preconditions.checkState(mCachedIsStreamingSubtitlesSupported.isPresent(),
                "must not call isStreamingSubtitlesSupported before player is active");
        return mCachedIsStreamingSubtitlesSupported.get();
    }

    @Override
    public void manuallyTriggerFailover(@Nonnull final FailoverType failoverType, @Nullable final FailoverMode failoverMode) {
        // The session is passed along so the manager can act on its current content session.
        mOriginFailoverTestingManager.manuallyTriggerFailover(failoverType, failoverMode, mPlaybackSession);
    }

    @Override
    public void notifyUserLaunchedPlayback() {
        // After termination the flag is not set.
        if (mIsTerminated) {
            DLog.warnf("Ignoring NotifyUserLaunchedPlayback call after Terminate for %s", this);
            return;
        }
        DLog.logf(this, "NotifyUserLaunchedPlayback %s");
        // Also called from setRenderingSettings.
        mUrlPolicyManager.mPlaybackLaunched.set(true);
    }

    @Override
    public void onSubtitlesCallbackComplete() {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            final SubtitlesEngine subtitlesEngine = videoPlaybackEngine.getSubtitlesEngine();
            // Marks the callback complete and counts one more successfully submitted subtitle
            // sample; without an engine nothing is recorded.
            subtitlesEngine.mCallbackComplete = true;
            subtitlesEngine.mSubtitlesAggregator.mSuccessfullySubmittedSubtitleSamplesCount += 1L;
        }
    }

    @Override
    public void overrideVideoQuality(@Nullable final QualityLevel qualityLevel) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                // A null quality level is passed through unchanged.
                contentSession.setVideoQualityOverride(qualityLevel);
            } catch (IllegalStateException e) {
                // As with changeMaxResolution, the override is dropped during a rebuild rather
                // than retried.
                DLog.logf("The content session is under (re)construction. Skip overrideVideoQuality.");
            }
        }
    }

    @Override
    public void pause() {
        if (mIsTerminated) {
            DLog.warnf("Ignoring Pause call after Terminate for %s", this);
            return;
        }

        DLog.logf(this, "Pause %s");

        // The lock is released before the pause is requested, and only if one is present.
        final PowerManagementLockFactory.PowerManagementLock powerLock = mWifiLock.get();
        if (powerLock != null) {
            powerLock.release();
        }

        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            // Pause is requested by enqueuing a PauseAction on the engine's state machine; without
            // an engine only the lock is released.
            videoPlaybackEngine.mStateMachine.enqueueAction(new PauseAction());
        }
    }

    @Override
    public void prepareAsync(@Nonnull VideoSpecification videoSpecification, @Nullable final File localStreamFile) {
        // The null check runs before the termination check, so a null specification throws even
        // after termination.
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        if (mIsTerminated) {
            DLog.warnf("Ignoring PrepareAsync call after Terminate for %s", this);
            return;
        }

        DLog.logf(this, "PrepareAsync %s");

        final HighFrameRatePlayerPerformanceEvaluator highFrameRateEvaluator = mHighFrameRatePlayerPerformanceEvaluator;
        // The evaluator gets the session context and registers itself on its event bus;
        // terminatePlayback unregisters it.
        highFrameRateEvaluator.playbackSessionContext = mPlaybackSession.getContext();
        highFrameRateEvaluator.playbackEventBus.registerEventBusHandler(highFrameRateEvaluator);
        final PlaybackSessionContext playbackSessionContext = mPlaybackSession.getContext();
        final PlaybackSessionResources playbackSessionResources = mPlaybackSession.getResources();
        // The auto-eval evaluator needs the session context and resources; a null one throws
        // NullPointerException here.
        mAutoEvalPlayerPerformanceEvaluator.mPlaybackSessionContext =
                Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mAutoEvalPlayerPerformanceEvaluator.mPlaybackSessionResources =
                Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");

        // Only the first audio track is downloaded.
        final ImmutableList<String> audioTrackIds = videoSpecification.mAudioTrackIds.isEmpty() ?
                ImmutableList.<String>of() :
                ImmutableList.of(videoSpecification.mAudioTrackIds.get(0));
        // The spec is copied rather than modified. Example: audio track ids [a, b, c] become [a];
        // an empty list stays empty.
        final VideoSpecification.Builder builder = new VideoSpecification.Builder(videoSpecification);
        builder.setAudioTrackIds(audioTrackIds);
        final VideoSpecification singleAudioTrackSpecification = builder.build();

        // The specification is stored before onVideoSpecificationChanged, which reads it from
        // mVideoSpecification.
        mVideoSpecification.set(singleAudioTrackSpecification);
        onVideoSpecificationChanged();
        // Set the initial player position from the start time sent to us
        mCachedPosition.set(singleAudioTrackSpecification.mStartTime);
        // The content session is prepared with the single-track spec, the local file if any, and
        // the spec's own audio and video URLs.
        mPlaybackSession.prepare(singleAudioTrackSpecification, localStreamFile, null,
                singleAudioTrackSpecification.mAudioVideoUrls);
        // The health reporter receives the caller's original specification, with all of its audio
        // tracks, not the single-track copy.
        mPlayerHealthReporter.initialize(this, videoSpecification, mPlaybackSession);
    }

    @Override
    public void registerSubtitleListener(@Nonnull SubtitleStreamingDownloader.DataLoadedSubtitleListener subtitlesListener) {
        // With no engine the listener is not registered anywhere and is not kept for later.
        Preconditions.checkNotNull(subtitlesListener, "subtitlesListener");

        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            final SubtitlesEngine subtitlesEngine = videoPlaybackEngine.getSubtitlesEngine();
            // Same mutex as deregisterSubtitleListener, so adds and removes do not interleave.
            synchronized (subtitlesEngine.mMutex) {
                subtitlesEngine.mSubtitlesListenerSet.add(subtitlesListener);
            }
        }
    }

    /**
     * Called for restart events and by the timer task that restarts the player after a delay.
     */
    public final void restart(@Nonnull final VideoSpecification videoSpecification, @Nonnull final PlaybackRestartEvent playbackRestartEvent) {
        // Captured before anything changes so cache eviction targets the specification being
        // replaced; it is null before prepareAsync.
        final VideoSpecification currentVideoSpecification = mVideoSpecification.get();
        final PlaybackRestartEvent.PlaybackRestartType type = playbackRestartEvent.mType;
        final long restartTimeMillis = playbackRestartEvent.mRestartTimeMillis;
        final long timeBeforeRestartMillis = playbackRestartEvent.mTimeBeforeRestartMillis;
        final String message = playbackRestartEvent.mMessage;

        /* Evict cached data of the current specification for origin failover and SFR fallback restarts */
        if (PlaybackRestartEvent.PlaybackRestartType.LIVE_ORIGIN_FAILOVER == type &&
                null != currentVideoSpecification) {
            // Live origin failover evicts the old specification's cached data; the eviction runs
            // even if the restart is refused below.
            mPlaybackSession.getCacheManager()
                    .evict(currentVideoSpecification, WhisperCacheMetrics$CacheEviction.LIVE_ORIGIN_FAILOVER, null);
        }

        if (PlaybackRestartEvent.PlaybackRestartType.SFR_FALLBACK == playbackRestartEvent.mType &&
                null != currentVideoSpecification) {
            // SFR fallback evicts the same way under its own eviction reason.
            mPlaybackSession.getCacheManager()
                    .evict(currentVideoSpecification, WhisperCacheMetrics$CacheEviction.SFR_FALLBACK, null);
        }

        // Claims the restarting flag atomically and returns the previous value, so two concurrent
        // calls cannot both see false.
        final boolean currentlyRestarting = mIsRestarting.getAndSet(true);
        // In some error cases we may want to break out of a restart event which has been
        // sent, but not yet processed, to reach the proper state.
        // This only happens when the override flag is provided and the content session
        // UUID is not already being restarted.
        final String contentSessionUUID = playbackRestartEvent.mContentSessionUUID;
        // Refused when already restarting unless the event sets the override flag and its UUID is
        // not already tracked. Example: while restarting, override true with a new UUID proceeds;
        // the same UUID again is refused. A refused call leaves the flag set.
        if (currentlyRestarting && (!playbackRestartEvent.mOverridePreviousRestart ||
                (contentSessionUUID != null && mRestartingContentSessionUUIDs.contains(contentSessionUUID)))) {
            // We don't allow restart since we are already in the middle of restarting
            return;
        }

        final TimeSpan currentPositionWithAdsRemoved;
        if (mTimelineManager != null) {
            // Start time with ads removed, computed from the new specification's start in
            // nanoseconds.
            currentPositionWithAdsRemoved =
                    new TimeSpan(mTimelineManager.getPositionExcludingAdsInNanos(videoSpecification.mStartTime.mTimeNanoSeconds));
        } else {
            currentPositionWithAdsRemoved = videoSpecification.mStartTime;
        }
        // The caller's specification is copied with the adjusted start time.
        final VideoSpecification.Builder builder = new VideoSpecification.Builder(videoSpecification);
        builder.mStartTime = currentPositionWithAdsRemoved;
        final VideoSpecification newVideoSpecification = builder.build();

        // The session restarts before the new specification is stored, so readers of
        // mVideoSpecification see the old one until the restart call returns.
        mPlaybackSession.restart(newVideoSpecification, playbackRestartEvent);
        mVideoSpecification.set(newVideoSpecification);
        // Reports the new specification as a fresh prepare.
        onVideoSpecificationChanged();

        if (contentSessionUUID != null) {
            // The UUID is recorded so a later event for the same content session is refused by the
            // check above.
            mRestartingContentSessionUUIDs.add(contentSessionUUID);
        }

        final boolean isPlayerRestartPmetReportingPivotsEnabled =
                mPlayerRestartConfig.mIsPlayerRestartPmetReportingPivotsEnabled.getValue().booleanValue();
        if (isPlayerRestartPmetReportingPivotsEnabled) {
            final VideoSpecification videoSpec = mVideoSpecification.get();
            if (videoSpec != null) {
                // Live takes precedence over rapid recap; everything else counts as VOD.
                final ContentTypePivot contentTypePivot =
                        videoSpec.isLiveStream() ? ContentTypePivot.LIVE :
                                videoSpec.isRapidRecapRequest() ? ContentTypePivot.RECAP : ContentTypePivot.VOD;
                ReportableString restartTypeString;
                try {
                    // The restart type is checked against RESTART_TYPES_SAFELIST, with Unknown as
                    // the fallback.
                    restartTypeString = new ReportableString(playbackRestartEvent.getTypeString(), "Unknown",
                            PlaybackRestartEvent.RESTART_TYPES_SAFELIST);
                } catch (final Exception ex) {
                    // If building it throws, an empty type with the same fallback and safelist is
                    // used so the metric is still reported.
                    restartTypeString = new ReportableString("", "Unknown", PlaybackRestartEvent.RESTART_TYPES_SAFELIST);
                }
                mPlaybackPmetMetricReporter.reportPlayerRestartEvent(restartTypeString, contentTypePivot,
                        getCurrentCdn(), getCurrentOrigin(), videoSpec.mTitleId);
            }
        } else {
            // Log restart event as a PMET counter line
            try {
                // Without pivots the restart is only written to the log; a failure here is logged
                // and does not stop the rest of restart.
                DLog.warnf("PMET reporting: counterName %s, Type [%s, %s]", "PlayerRestart", "Counter", playbackRestartEvent.getTypeString());
            } catch (final Exception ex) {
                DLog.exceptionf(ex, "failed to report restart to PMET");
            }
        }

        // Log restart event to QoS
        try {
            // Reported as a PlaybackSession metric named by the restart type, with both timings
            // and the message in the description.
            final DefaultPlaybackEventReporter playbackReporterView = mEventReporter.mPlaybackReporterView;
            final String description = String.format(Locale.US, "timeBeforeRestartMillis: %s restartTimeMillis: %s, note: %s",
                    timeBeforeRestartMillis, restartTimeMillis, message);
            playbackReporterView.reportMetric("PlaybackSession", playbackRestartEvent.getTypeString(), null, description,
                    playbackRestartEvent.mLanguageCode);
        } catch (final Exception ex) {
            // A reporting failure is logged and restart carries on to the next reporter.
            DLog.exceptionf(ex, "failed to report restart to QoS");
        }

        // Log restart event to Aloysius
        final VideoSpecification videoSpec = mVideoSpecification.get();
        // The restart fields are read again after the new specification is stored, so pivot and
        // title describe the restarted content.
        final String restartType = playbackRestartEvent.getTypeString();
        // Null when no specification is set, otherwise the same live, recap, VOD precedence as
        // above.
        final ContentTypePivot pivot = videoSpec == null ? null :
                videoSpec.isLiveStream() ? ContentTypePivot.LIVE : videoSpec.isRapidRecapRequest() ?
                        ContentTypePivot.RECAP : ContentTypePivot.VOD;
        // The CDN name is sent as an empty string when unknown, while the origin and title id may
        // be sent as null.
        final String currentCdn = Strings.nullToEmpty(getCurrentCdn());
        final String currentOrigin = getCurrentOrigin();
        final String titleId = videoSpec == null ? null : videoSpec.mTitleId;
        // Each field goes to mREX under its own numeric key, in this order.
        mREX.report$enumunboxing$(11, restartType);
        mREX.report$enumunboxing$(12, pivot == null ? null : pivot.name());
        mREX.report$enumunboxing$(13, currentCdn);
        mREX.report$enumunboxing$(14, currentOrigin);
        mREX.report$enumunboxing$(15, titleId);
        mREX.report$enumunboxing$(16, playbackRestartEvent.mLanguageCode);
        mREX.report$enumunboxing$(17, timeBeforeRestartMillis);
        mREX.report$enumunboxing$(18, restartTimeMillis);
        mREX.report$enumunboxing$(19, message);
    }

    @Override
    public void scaleVolume(final float volume) {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            // Ignored when there is no engine yet; the volume is not stored for later.
            videoPlaybackEngine.setVolume(volume);
        }
    }

    @Override
    public void seekTo(final long milliseconds) {
        // Plain seeks are recorded with the MANUAL cause.
        seekTo(milliseconds, SeekAction.SeekCause.MANUAL);
    }

    @Override
    public void seekToManifestPosition(final long milliseconds, @Nonnull final SeekAction.SeekCause seekCause) {
        // Manifest positions go through the same clamping seek as media-time seeks, with the
        // caller's cause.
        seekTo(milliseconds, seekCause);
    }

    @Override
    public void seekToUTC(final long timeInUTC) {
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        // UTC seeks need a prepared live specification; both checks throw IllegalStateException.
        Preconditions.checkState(videoSpecification != null, "UTC functions are not supported before prepareAsync");
        Preconditions.checkState(videoSpecification.isLiveStream(), "UTC functions are supported for live only");

        final ContentSession contentSession = mPlaybackSession.getContentSession();

        if (null != contentSession) {
            try {
                // A successful read refreshes the cached context shared with getLiveEventInfo.
                mCachedContentSessionContext = contentSession.getContext();
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Trying to use cached contentSessionContext.");
            }
        }

        // Fails until some call has read a content session context.
        Preconditions.checkState(null != mCachedContentSessionContext, "must not call seekToUTC before player is active");

        // Convert from time in UTC to media time
        final long mediaTimeInMillis = convertUTCMillisToMediaTime(timeInUTC);
        // Now seek to media time
        seekTo(mediaTimeInMillis);
    }

    @Override
    public void setFailoverZigZagSpeed(final int millis) {
        // The speed in milliseconds and the session are passed to the failover testing manager.
        mOriginFailoverTestingManager.setFailoverZigZagSpeed(millis, mPlaybackSession);
    }

    @Override
    public void setPlaybackSpeed(final float playbackSpeed) {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            // Ignored when there is no engine yet; the speed is not stored for later.
            videoPlaybackEngine.setPlaybackSpeed(playbackSpeed);
        }
    }

    @Override
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings videoRenderingSettings) {
        // The null check runs before the termination check, so a null argument throws even after
        // termination.
        Preconditions.checkNotNull(videoRenderingSettings, "settings");
        if (mIsTerminated) {
            DLog.warnf("Ignoring SetRenderingSettings call after Terminate for %s", this);
            return;
        }
        DLog.logf(this, "SetRenderingSettings %s");

        // Notifies the URL policy manager that playback has launched.
        notifyUserLaunchedPlayback();

        // The lock is acquired before the session starts, only if one is present.
        final PowerManagementLockFactory.PowerManagementLock powerLock = mWifiLock.get();
        if (powerLock != null) {
            powerLock.acquire();
        }

        // prepareAsync must have run first: the specification is dereferenced below without a null
        // check.
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        mPlaybackSession.start(videoRenderingSettings);
        // The launched event carries the requested start time, whether the player was prepared,
        // the surface mode and the title id.
        mPlaybackEventTransport.postEvent(new PlaybackLaunchedEvent(videoSpecification.mStartTime, mIsPrepared,
                videoRenderingSettings.mSurfaceHandlingMode, videoSpecification.mTitleId));
    }

    @Override
    public void setRestrictPlaybackToBufferedContent(final boolean restrictPlaybackToBufferedContent) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                // Applied only to a content session that exists now.
                contentSession.setPlaybackRestrictedToBufferedContent(restrictPlaybackToBufferedContent);
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Skip setRestrictPlaybackToBufferedContent.");
            }
        }
    }

    @Override
    public void setVideoPlayerInBackground(final boolean inBackground) {
        if (!AloysiusConfig.InstanceHolder.ALOYSIUS_CONFIG.shouldUnifyMediaEventReporters()) {
            // When reporters are unified, background state does not pause their cyclic reporting
            // here.
            mMediaEventReporters.setCyclicReportingPaused(inBackground);
        }
    }

    @Override
    public void setZoomLevel(final PlaybackZoomLevel zoomLevel) {
        DLog.logf("Set zoom level %s %s", zoomLevel, this);
        try {
            boolean isZoomChanging = true;
            // Moving to or from INVISIBLE is passed to the renderer as not changing the zoom.
            if (zoomLevel == PlaybackZoomLevel.INVISIBLE || mZoomLevel == PlaybackZoomLevel.INVISIBLE) {
                isZoomChanging = false;
            }
            final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
            if (videoPlaybackEngine != null) {
                final PlaybackState currentState = videoPlaybackEngine.mStateMachine.mState.getState();
                // The renderer is updated only in Playing, Buffering, Seeking or Paused; in other
                // states just the stored level changes.
                if (currentState == PlaybackState.Playing || currentState == PlaybackState.Buffering ||
                        currentState == PlaybackState.Seeking || currentState == PlaybackState.Paused) {
                    videoPlaybackEngine.mRenderer.setZoomLevel(zoomLevel, isZoomChanging);
                }
                // The level is stored whenever an engine exists, even if the renderer was not
                // updated; without an engine nothing changes.
                mZoomLevel = zoomLevel;
            }
        } catch (final PlaybackException exception) {
            final ContentSession contentSession = mPlaybackSession.getContentSession();
            // A renderer failure becomes a fatal playback error, tagged with the consumption id
            // when a content session exists.
            final FatalPlaybackErrorEvent errorEvent = new FatalPlaybackErrorEvent(TimeSpan.now(), exception, null,
                    contentSession != null ? contentSession.getConsumptionId() : null);
            mClientEventAdapter.handleErrorEvent(errorEvent);
        }
    }

    @Override
    public void start() {
        if (mIsTerminated) {
            DLog.warnf("Ignoring Start call after Terminate for %s", this);
            return;
        }
        DLog.logf(this, "Start %s");

        // Starting acquires the lock, mirroring pause, which releases it.
        final PowerManagementLockFactory.PowerManagementLock powerLock = mWifiLock.get();
        if (powerLock != null) {
            powerLock.acquire();
        }

        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            final PlaybackStateMachine stateMachine = videoPlaybackEngine.mStateMachine;
            // The PlayAction carries the state current when it is enqueued.
            stateMachine.enqueueAction(new PlayAction(stateMachine.mState.getState()));
        }
    }

    @Override
    public void startSubtitleDownload() {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            // Without an engine the request is dropped.
            videoPlaybackEngine.getSubtitlesEngine().startDownload();
        }
    }

    @Override
    public void stopSubtitleDownload() {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        if (videoPlaybackEngine != null) {
            // Without an engine the request is dropped.
            videoPlaybackEngine.getSubtitlesEngine().stopDownload();
        }
    }

    @Override
    public void terminatePlayback(final boolean userExited, @Nullable final MediaException exception) {
        if (mIsTerminated) {
            DLog.warnf("Ignoring duplicate Terminate call for %s", this);
            return;
        }

        DLog.logf(this, "Terminate %s");

        // The flag is set before teardown so the other entry points stop accepting calls while
        // teardown runs.
        mIsTerminated = true;

        // Release the power lock
        final PowerManagementLockFactory.PowerManagementLock powerLock = mWifiLock.get();
        if (null != powerLock) {
            powerLock.release();
        }

        // The session is terminated with the user-exit flag and the optional error.
        mPlaybackSession.terminate(userExited, exception);

        if (mMediaEventReporters != null) {
            mMediaEventReporters.terminate();
        }

        // Stop the failover testing executor and its zig-zag task
        final OriginFailoverTestingManager failoverTestingManager = mOriginFailoverTestingManager;
        // Only a live executor is touched: the scheduled zig-zag task is cancelled, interrupting
        // it if running, and then the executor is shut down.
        final ExecutorService executor = failoverTestingManager.mExecutor;
        if (executor != null && !executor.isShutdown()) {
            final Future<?> zigZagScheduledTask = failoverTestingManager.mZigZagScheduledTask;
            if (zigZagScheduledTask != null) {
                zigZagScheduledTask.cancel(true);
            }
            executor.shutdown();
        }

        // Ends the reporting started by prepareAsync.
        mPlayerHealthReporter.terminate();

        final HighFrameRatePlayerPerformanceEvaluator highFrameRateEvaluator = mHighFrameRatePlayerPerformanceEvaluator;
        // Undoes the event bus registration made in prepareAsync.
        highFrameRateEvaluator.playbackEventBus.unregisterEventBusHandler(highFrameRateEvaluator);
    }

    @Override
    public String toString() {
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        // Used in the log messages of this class to name the content being played.
        final String videoSpecificationText = videoSpecification == null ? "(Unspecified content)" : videoSpecification.toString();
        return String.format(Locale.US, "[SmoothStreamingVideoPlayer for %s]", videoSpecificationText);
    }

    // ----------------------------------------------------------------------------------------
    // Helper methods
    // ----------------------------------------------------------------------------------------

    public final long convertMediaTimeToUTCMillis(final long mediaTimeInMillis) {
        // This function can only be called after prepareAsync()
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        // Throws IllegalStateException before prepareAsync or for non-live content.
        Preconditions.checkState(videoSpecification != null, "UTC functions are not supported before prepareAsync");

        // This function is meaningful only for live content
        Preconditions.checkState(videoSpecification.isLiveStream(), "UTC functions are supported for live only");

        final ContentSession contentSession = mPlaybackSession.getContentSession();

        if (null != contentSession) {
            try {
                // A successful read refreshes the cached availability start, which
                // convertUTCMillisToMediaTime also uses.
                mCachedAvailabilityStartTimeMillis = contentSession.getContext().mManifest.getAvailabilityStartTimeMillis();
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Using cached availabilityStartTimeMillis.");
            }
        }

        // Convert media time (relative time) to absolute time, which is UTC
        return mCachedAvailabilityStartTimeMillis + mediaTimeInMillis;
    }

    public final long convertUTCMillisToMediaTime(final long timeInUTC) {
        // Unlike the reverse conversion, no prepare or live check is made here.
        final ContentSession contentSession = mPlaybackSession.getContentSession();

        if (null != contentSession) {
            try {
                mCachedAvailabilityStartTimeMillis = contentSession.getContext().mManifest.getAvailabilityStartTimeMillis();
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Using cached availabilityStartTimeMillis.");
            }
        }

        // Times before the availability start clamp to 0. Example: UTC 900,000 with a start of
        // 1,000,000 gives 0.
        final long mediaTime = Math.max(timeInUTC - mCachedAvailabilityStartTimeMillis, 0);
        return mediaTime;
    }

    /**
     * Reports the prepare of the current video specification to Aloysius.
     */
    public final void onVideoSpecificationChanged() {
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        if (videoSpecification != null) {
            // Only sent when a specification is set; it reports title, content id and content type
            // with the session and consumption id sources.
            mAloysiusDeviceFulfillmentReporter.reportVideoPresentationPrepareAsync(
                    mEventReporter.mPlaybackReporterView.getPrimitiveSessionId(),
                    videoSpecification.mTitleId, videoSpecification.mContentId, videoSpecification.mContentType,
                    mMediaEventReporters.getPlaybackReporter().getConsumptionIdProvider());
        }
    }

    public final void seekTo(final long milliseconds, @Nonnull final SeekAction.SeekCause seekCause) {
        if (mIsTerminated) {
            DLog.warnf("Ignoring Seek call after Terminate for %s", this);
            return;
        }

        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();
        // Without an engine the seek is dropped and the cached position is left unchanged.
        if (videoPlaybackEngine == null) {
            DLog.warnf("Ignoring Seek call because video playback engine is null.");
            return;
        }

        long lookbackWindowStartMediaTime = 0L;
        // Only live content with lookback metadata has a lookback window; otherwise the lower
        // bound stays 0.
        final Optional<LiveEventInfo> liveEventInfoOptional = getLiveEventInfo();
        if (liveEventInfoOptional.isPresent()) {
            final long endTimeUtcMillis = getLiveTimeWindowEndMillis();
            final LiveEventInfo liveEventInfo = liveEventInfoOptional.get();
            // The window start is the live window end minus the lookback duration the event info
            // gives for that end time.
            final long lookbackWindowStartUTC = endTimeUtcMillis - liveEventInfo.getLookBackDurationMillis(endTimeUtcMillis);
            lookbackWindowStartMediaTime = convertUTCMillisToMediaTime(lookbackWindowStartUTC);
        }

        // The window start is converted through TimeSpan before it is used as the lower bound.
        final TimeSpan lookbackWindowStartTime = TimeSpan.fromMilliseconds(lookbackWindowStartMediaTime);
        final long lookbackWindowStartMillis = lookbackWindowStartTime.getTotalMilliseconds();

        final ContentSession contentSession = mPlaybackSession.getContentSession();
        boolean isRestarting = isRestarting();
        AtomicReference<TimeSpan> timeSpanRef = mCachedLastSeekablePosition;
        if (!isRestarting && contentSession != null && contentSession.isActive()) {
            try {
                // The upper bound is the last valid position from TimelineUtils, using its
                // seeking-beyond-end margin.
                timeSpanRef.set(mTimelineUtils.getLastValidPosition(contentSession, mTimelineUtils.mSeekingBeyondEndMargin));
            } catch (IllegalStateException e) {
                DLog.logf("The content session is under (re)construction. Using cached lastSeekablePosition.");
            }
        }
        final long mediaSourceSeekablePositionMillis = timeSpanRef.get().getTotalMilliseconds();
        // Clamp to the start of the lookback window, then to the last seekable position
        final long lowerBoundedMillis = milliseconds >= lookbackWindowStartMillis ? milliseconds : lookbackWindowStartMillis;
        final TimeSpan requestedSeekPosition = TimeSpan.fromMilliseconds(
                lowerBoundedMillis <= mediaSourceSeekablePositionMillis ? lowerBoundedMillis : mediaSourceSeekablePositionMillis);
        // Cache and seeking flag are set before the action is enqueued, so position reads return
        // the target at once.
        mCachedPosition.set(requestedSeekPosition);
        mIsSeeking = true;
        DLog.logf("Seek %s to position: %s millis, adjusted to %s millis", this, milliseconds,
                requestedSeekPosition.getTotalMilliseconds());
        final PlaybackStateMachine stateMachine = videoPlaybackEngine.mStateMachine;
        // The SeekAction carries the target, the state current when it is enqueued, and the cause.
        stateMachine.enqueueAction(new SeekAction(requestedSeekPosition, stateMachine.mState.getState(), seekCause));
    }
}
