/*
 * Implements a video player front end that passes control calls to a PlaybackSession, which holds
 * the ContentSession (stream and manifest model) and the VideoPlaybackEngine (renderers). On top
 * of that it adds restarts, seek clamping, wifi locking, IVA ad web view setup and restart
 * metrics. The expected order is prepareAsync, which stores the specification and starts
 * preparation, then setRenderingSettings, start and onPrepared. After terminatePlayback, the
 * prepare, start, seek, pause and onPrepared calls only log and return. The content session and
 * engine can be null or being rebuilt during a restart, so many getters refresh a cached field
 * when the session answers and fall back to the last cached value otherwise. Restarts rebuild the
 * VideoSpecification from the current position and hand it to PlaybackSession.restart, guarded by
 * a per-type retry count and the mIsRestarting flag.
 */
package com.amazon.avod.playback.session;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.content.urlvending.SubtitleRepresentation;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.core.Framework;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.config.PlaybackZoomConfig;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.framework.platform.power.PowerManagementLockFactory;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.VideoPlayerBase;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.iva.IVAClientRequestHandler;
import com.amazon.avod.media.playback.reporting.PlayerHealthReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.Buffer;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.support.RendererCapabilities;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.media.playback.util.VideoRegionBuilder;
import com.amazon.avod.media.playback.util.VideoRegionRules;
import com.amazon.avod.media.service.AVODContentUrlPolicyManager;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.playback.AutoEvalPlayerPerformanceEvaluator;
import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.LiveEventInfo;
import com.amazon.avod.playback.OriginFailoverTestingManager;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.PlaybackRestartEvent.PlaybackRestartType;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.RendererLoopingMode;
import com.amazon.avod.playback.TimelineManager;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.config.DeviceRebootErrorConfig;
import com.amazon.avod.playback.config.EventAdapterConfig;
import com.amazon.avod.playback.config.LiveKeyRotationConfig;
import com.amazon.avod.playback.config.PlayerRestartConfig;
import com.amazon.avod.playback.event.LiveTimeWindowRestrictedEvent;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.hfr.HighFrameRatePlayerPerformanceEvaluator;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.player.states.PlaybackState;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatus;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatusListener;
import com.amazon.avod.playback.session.iva.simid.message.Dimensions;
import com.amazon.avod.playback.subtitles.SubtitlesListener;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.WhisperCacheMetrics;
import com.amazon.avod.qahooks.PlaybackMetaSdkHook;
import com.amazon.avod.qahooks.PlayerStatisticsLogger;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.util.BetaConfigProvider;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.player.PlayerIVAWebViewProvider;
import com.amazon.video.sdk.player.iva.IVAConfig;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <code>VideoPlayer</code> implementation. The actual player is built of two main parts:
 * <ul>
 *     <li>ContentSession - the internal model of the currently playing video</li>
 *     <li>PlaybackSession - the entity that manages the video playback and orchestrates player components</li>
 * </ul>
 * Most methods are delegations to either the Content Session or the Playback Session
 */
public class AmazonVideoPlayer extends VideoPlayerBase implements PlaybackExperienceController {
    /**
     * Tag passed to the power lock factory when onPrepared creates the wifi lock for streamed
     * content.
     */
    private static final String WIFI_LOCK_NAME = "VideoPlayerWifiLock";
    private static final long DEFAULT_DURATION = 0;

    /**
     * Null until prepareAsync stores the first specification, then replaced by each restart;
     * getters and UTC helpers check it to tell whether the player was prepared and whether the
     * content is live.
     */
    private final AtomicReference<VideoSpecification> mVideoSpecification;

    private final PlaybackSession mPlaybackSession;
    private final AVODContentUrlPolicyManager mUrlPolicyManager;
    private final DiagnosticsController mDiagnosticController;
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final PowerManagementLockFactory mPowerLockFactory;
    /**
     * Stays null until onPrepared finds content that is not fully downloaded, so acquire and
     * release calls before that, or for fully downloaded content, do nothing.
     */
    private final AtomicReference<PowerManagementLockFactory.PowerManagementLock> mWifiLock = new AtomicReference<>(null);
    private final SmoothStreamingVideoPresentationEventReporter mEventReporter;
    private final TimelineUtils mTimelineUtils;
    private final LiveWindowDuration mLiveWindowDuration;
    private final DeviceConfiguration mDeviceConfiguration;

    private final HighFrameRatePlayerPerformanceEvaluator mHighFrameRatePlayerPerformanceEvaluator;
    private final AutoEvalPlayerPerformanceEvaluator mAutoEvalPlayerPerformanceEvaluator;

    /** Media event reporters for Aloysius */
    private final PlaybackMediaEventReporters mMediaEventReporters;
    /** Reports PMET metrics */
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;
    /** Testing manager to trigger manual origin failover. **/
    private final OriginFailoverTestingManager mOriginFailoverTestingManager;
    /** Performs player health reporting **/
    private final PlayerHealthReporter mPlayerHealthReporter;
    /** Fulfillment Aloysius reporter**/
    private final AloysiusDeviceFulfillmentReporter mAloysiusDeviceFulfillmentReporter;
    /** Aloysius reporting extensions (REX), used to report restart events */
    private final AloysiusReportingExtensions mREX;
    /** Tracks how many times each {@link PlaybackRestartEvent.PlaybackRestartType} restart event occurred */
    private final EnumMap<PlaybackRestartEvent.PlaybackRestartType, Integer> mRestartTracker;
    /** Aloysius reporter for fatal error events */
    private final AloysiusErrorEventReporter mAloysiusErrorEventReporter;

    /** Event adapter to translate Player events into client correctly. */
    final EventAdapter mClientEventAdapter;

    /**
     * Picks which ad break to preload when loadIvaAdPlan attaches the IVA handler to the ad plan.
     */
    private final AdBreakSelector mAdBreakSelector;
    /**
     * Decides whether restarts are capped per type, whether live restarts use UTC positions, and
     * whether restart PMET metrics are sent.
     */
    private final PlayerRestartConfig mPlayerRestartConfig;
    /** Unique IDs of {@link ContentSession}s that are in the process of being restarted. */
    private final Set<String> mRestartingContentSessionUUIDs = ConcurrentHashMap.newKeySet();

    /**
     * Created once by initializeIVAWebView and reused afterwards; null means the IVA container was
     * never set up, so loadIvaAdPlan returns early.
     */
    private AdClipSimidCreativeJSHandler mAdClipSimidCreativeJSHandler;
    /**
     * Parent view bounds captured in setRenderingSettings and passed to the IVA handler when the
     * web view is initialized; all zero when no parent view was given.
     */
    private Dimensions mWebViewDimensions;
    /**
     * Last answer from the subtitles engine; stays absent until an engine existed once, and
     * isStreamingSubtitlesSupported throws while it is absent.
     */
    private Optional<Boolean> mCachedIsStreamingSubtitlesSupported = Optional.absent();
    /**
     * When set, restart converts the requested start time into a position without ads before
     * handing it to the playback session.
     */
    private TimelineManager mTimelineManager;
    private IVAClientRequestHandler mIvaRequestHandler;
    private PlayerIVAWebViewProvider mWebViewProvider;
    /**
     * Set by onRestartBegin and by the private restart, and cleared only by onRestartEnd(true);
     * while it is set, most getters use cached values instead of the content session.
     */
    private final AtomicBoolean mIsRestarting = new AtomicBoolean(false);
    /**
     * True from a seek request until onSeekEnd or onPrepared; while it is set, the position getter
     * returns the requested seek target, not the engine position.
     */
    private volatile boolean mIsSeeking = false;
    /**
     * Set once by terminatePlayback and never cleared, so a terminated instance cannot be prepared
     * or started again.
     */
    private volatile boolean mIsTerminated = false;
    /**
     * Manifest availability start in UTC millis, the offset used to convert between media time and
     * UTC; it keeps the last value read so conversions still work while the session is rebuilt.
     */
    private volatile long mCachedAvailabilityStartTimeMillis = 0L;
    private volatile long mCachedLiveTimeWindowStartTimeMillis = 0L;
    private volatile long mCachedLiveTimeWindowEndTimeMillis = 0L;
    private volatile long mCachedEncodeTimeMillis = 0L;
    /**
     * Starts at zero and is set to the spec start time by prepareAsync and to the target by each
     * seek, so the position is defined before the engine reports one.
     */
    private final AtomicReference<TimeSpan> mCachedPosition = new AtomicReference<>(TimeSpan.ZERO);
    /**
     * MAX_VALUE until a duration is read from an active session, so duration-based math sees an
     * open-ended length before then.
     */
    private final AtomicReference<TimeSpan> mCachedContentDuration = new AtomicReference<>(TimeSpan.MAX_VALUE);
    /**
     * MAX_VALUE until the session reports the last available time; getBufferPosition and
     * getBufferPercentage read it through getLastAvailableTime.
     */
    private final AtomicReference<TimeSpan> mCachedLastAvailableTime = new AtomicReference<>(TimeSpan.MAX_VALUE);
    private final AtomicReference<TimeSpan> mCachedLastSeekablePosition = new AtomicReference<>(TimeSpan.ZERO);
    private final AtomicReference<Optional<String>> mCachedLanguage = new AtomicReference<>(Optional.absent());
    /**
     * Cached only once an engine has supplied capabilities; the NONE fallback is never stored, so
     * a later call can still pick up real values.
     */
    private @Nullable RendererCapabilities mRendererCapabilities = null;
    private Optional<Set<String>> mCachedAvailableSubtitleLanguageCodes = Optional.absent();
    private Optional<Set<String>> mCachedAvailableAudioLanguages = Optional.absent();
    private Optional<String> mCachedCurrentAudioLanguage = Optional.absent();
    /**
     * Last content session context read by the live and UTC seek methods, kept so they can still
     * work while the session throws during reconstruction.
     */
    @Nullable private ContentSessionContext mCachedContentSessionContext = null;
    private Optional<LiveEventInfo> mCachedLiveEventInfo = Optional.absent();
    /**
     * UTC position captured the first time live event info is built, and reused for every later
     * LiveEventInfo of this player.
     */
    @Nullable private Long mPlayStartPositionUTCMillis = null;
    /**
     * Region stashed before audio changes and restarts so the rebuilt specification keeps the
     * current framing; cleared when setVideoRegion fails.
     */
    @Nullable private VideoRegion mVideoRegion;

    /** Current zoom level for this video. */
    private PlaybackZoomLevel mZoomLevel;

    /**
     * Creates an {@code VideoPlayer}.
     *
     * @param videoSpecification the specification of the video to be played
     * @param urlPolicyManager the URL vending manager
     * @param primaryDrmSystem the DRM system
     * @param playbackEventTransport playback event transport
     * @param playbackListenerProxy the listener proxy
     * @param diagnosticsController the diagnostics controller
     * @param playbackSession session logic for the player
     * @param powerLockFactory power management lock factory for WIFI
     * @param eventReporter video presentation event reporter
     * @param timelineUtils utility class for getting information on the timeline manifest
     * @param rebootErrorConfig reboot error configuration
     * @param liveWindowDuration configuration for live window duration
     * @param playbackZoomConfig the default zoom level for this video, {@link PlaybackZoomLevel}
     * @param playerRestartConfig data about when to restart the player, {@link PlayerRestartConfig}
     * @param deviceConfiguration device configuration information
     * @param playbackMediaEventReporters Aloysius reporters for playback events and metrics
     * @param highFrameRatePlayerPerformanceEvaluator helper for HFR performance evaluation
     * @param autoEvalPlayerPerformanceEvaluator helper for AutoEval performance evaluation
     * @param playbackPmetMetricReporter reporter for PMET metrics
     * @param playerHealthReporter reports player health metrics
     */
    public AmazonVideoPlayer(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final AVODContentUrlPolicyManager urlPolicyManager,
            @Nonnull final BaseDrmSystem primaryDrmSystem,
            @Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final PlaybackListenerProxy playbackListenerProxy,
            @Nonnull final DiagnosticsController diagnosticsController,
            @Nonnull final PlaybackSession playbackSession,
            @Nonnull final PowerManagementLockFactory powerLockFactory,
            @Nonnull final SmoothStreamingVideoPresentationEventReporter eventReporter,
            @Nonnull final TimelineUtils timelineUtils,
            @Nonnull final DeviceRebootErrorConfig rebootErrorConfig,
            @Nonnull final LiveWindowDuration liveWindowDuration,
            @Nonnull final PlaybackZoomConfig playbackZoomConfig,
            @Nonnull final PlayerRestartConfig playerRestartConfig,
            @Nonnull final DeviceConfiguration deviceConfiguration,
            @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters,
            @Nonnull final HighFrameRatePlayerPerformanceEvaluator highFrameRatePlayerPerformanceEvaluator,
            @Nonnull final AutoEvalPlayerPerformanceEvaluator autoEvalPlayerPerformanceEvaluator,
            @Nonnull final PlaybackPmetMetricReporter playbackPmetMetricReporter,
            @Nonnull final PlayerHealthReporter playerHealthReporter) {
        // Delegates to the full constructor, supplying a fresh OriginFailoverTestingManager and
        // the shared device fulfillment reporter and REX instances.
        this(videoSpecification, urlPolicyManager, primaryDrmSystem, playbackEventTransport, playbackListenerProxy,
                diagnosticsController, playbackSession, powerLockFactory, eventReporter, timelineUtils, rebootErrorConfig,
                liveWindowDuration, playbackZoomConfig, playerRestartConfig, deviceConfiguration, playbackMediaEventReporters,
                highFrameRatePlayerPerformanceEvaluator, autoEvalPlayerPerformanceEvaluator, playbackPmetMetricReporter,
                new OriginFailoverTestingManager(), playerHealthReporter, AloysiusDeviceFulfillmentReporter.INSTANCE, AloysiusReportingExtensions.getInstance());
    }

    public AmazonVideoPlayer(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final AVODContentUrlPolicyManager urlPolicyManager,
            @Nonnull final BaseDrmSystem primaryDrmSystem,
            @Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final PlaybackListenerProxy playbackListenerProxy,
            @Nonnull final DiagnosticsController diagnosticsController,
            @Nonnull final PlaybackSession playbackSession,
            @Nonnull final PowerManagementLockFactory powerLockFactory,
            @Nonnull final SmoothStreamingVideoPresentationEventReporter eventReporter,
            @Nonnull final TimelineUtils timelineUtils,
            @Nonnull final DeviceRebootErrorConfig rebootErrorConfig,
            @Nonnull final LiveWindowDuration liveWindowDuration,
            @Nonnull final PlaybackZoomConfig playbackZoomConfig,
            @Nonnull final PlayerRestartConfig playerRestartConfig,
            @Nonnull final DeviceConfiguration deviceConfiguration,
            @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters,
            @Nonnull final HighFrameRatePlayerPerformanceEvaluator highFrameRatePlayerPerformanceEvaluator,
            @Nonnull final AutoEvalPlayerPerformanceEvaluator autoEvalPlayerPerformanceEvaluator,
            @Nonnull final PlaybackPmetMetricReporter playbackPmetMetricReporter,
            @Nonnull final OriginFailoverTestingManager originFailoverTestingManager,
            @Nonnull final PlayerHealthReporter playerHealthReporter,
            @Nonnull final AloysiusDeviceFulfillmentReporter aloysiusDeviceFulfillmentReporter,
            @Nonnull final AloysiusReportingExtensions rex) {
        // The base class keeps the listener proxy that the notify helpers and getEventProxy use.
        super(playbackListenerProxy);

        // The constructor's specification argument is not stored; the reference stays empty until
        // prepareAsync, so toString and the UTC checks treat the player as unprepared.
        mVideoSpecification = new AtomicReference<>(null);
        mHighFrameRatePlayerPerformanceEvaluator = Preconditions.checkNotNull(highFrameRatePlayerPerformanceEvaluator,
                "highFrameRatePlayerPerformanceEvaluator");
        mAutoEvalPlayerPerformanceEvaluator = Preconditions.checkNotNull(autoEvalPlayerPerformanceEvaluator,
                "autoEvalPlayerPerformanceEvaluator");
        // The adapter gets this player as its controller and the same listener proxy and
        // transport, so client events and setZoomLevel errors go through one path.
        mClientEventAdapter = new EventAdapter(primaryDrmSystem, playbackListenerProxy, playbackEventTransport, this, rebootErrorConfig,
                highFrameRatePlayerPerformanceEvaluator, autoEvalPlayerPerformanceEvaluator, EventAdapterConfig.getInstance());
        mUrlPolicyManager = Preconditions.checkNotNull(urlPolicyManager, "urlPolicyManager");
        mDiagnosticController = Preconditions.checkNotNull(diagnosticsController, "diagController");
        mPlaybackSession = Preconditions.checkNotNull(playbackSession, "playbackSession");
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mPowerLockFactory = Preconditions.checkNotNull(powerLockFactory, "powerLockFactory");
        mEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
        mTimelineUtils = Preconditions.checkNotNull(timelineUtils, "timelineUtils");
        mLiveWindowDuration = Preconditions.checkNotNull(liveWindowDuration, "liveWindowDuration");
        // Only the configured starting zoom level is kept; later changes come from setZoomLevel.
        mZoomLevel = Preconditions.checkNotNull(playbackZoomConfig, "playbackZoomConfig").getPlaybackZoomLevel();
        mPlayerRestartConfig = Preconditions.checkNotNull(playerRestartConfig, "playerRestartConfig");
        mDeviceConfiguration = Preconditions.checkNotNull(deviceConfiguration, "deviceConfiguration");
        mMediaEventReporters = Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        mPlaybackPmetMetricReporter = Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        mOriginFailoverTestingManager = Preconditions.checkNotNull(originFailoverTestingManager, "originFailoverTestingManager");
        mPlayerHealthReporter = Preconditions.checkNotNull(playerHealthReporter, "playerHealthReporter");
        mAloysiusDeviceFulfillmentReporter = Preconditions.checkNotNull(aloysiusDeviceFulfillmentReporter, "aloysiusDeviceFulfillmentReporter");
        mREX = Preconditions.checkNotNull(rex, "rex");

        // Starts empty; the private restart adds one per restart type and compares the count with
        // that type's retry limit.
        mRestartTracker = new EnumMap<>(PlaybackRestartEvent.PlaybackRestartType.class);
        // The error reporter is pulled out of the reporters bundle once, so fatal buffering and
        // restart-limit errors are reported without looking it up each time.
        mAloysiusErrorEventReporter = Preconditions.checkNotNull(mMediaEventReporters.getAloysiusErrorEventReporter(),
                "playbackMediaEventReporters.getAloysiusErrorEventReporter()");
        mAdBreakSelector = new AdBreakSelector();

        // In debug configurations the session is exposed to the QA hook, and terminatePlayback
        // clears it again.
        if (Framework.isDebugConfigurationEnabled()) {
            PlaybackMetaSdkHook.INSTANCE.setPlaybackSession(mPlaybackSession);
        }
    }

    /**
     * Prepares playback. The media event reporters are initialized before the terminated check, so
     * they are set up even when the call is then ignored. Only the first requested audio track id
     * is kept; for example ids [a, b] become [a], and an empty list stays empty. The trimmed spec
     * is stored, reported, and used to seed the cached position, so position getters return the
     * start time before the engine runs. Only then is the session asked to prepare, and player
     * health reporting starts after that.
     */
    @Override
    public void prepareAsync(@Nonnull final VideoSpecification videoSpecification, @Nonnull final File dataSourceFile) {
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");

        mMediaEventReporters.initialize(this,
                this,
                ContentType.isLive(videoSpecification.getContentType()),
                videoSpecification.getTitleId(),
                videoSpecification.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW,
                videoSpecification.isTrailer()
        );

        if (mIsTerminated) {
            PlayerDLog.warnf("Ignoring PrepareAsync call after Terminate for %s", this);
            return;
        }

        PlayerDLog.logf("PrepareAsync %s", this);

        // Both performance evaluators need the session context before preparation so they can
        // observe the playback that follows.
        mHighFrameRatePlayerPerformanceEvaluator.initialize(mPlaybackSession.getContext());
        mAutoEvalPlayerPerformanceEvaluator.initialize(mPlaybackSession.getContext(), mPlaybackSession.getResources());

        final ImmutableList<String> audioTrackIds = videoSpecification.getAudioTrackIds().size() == 0 ? ImmutableList.<String>of() :
                ImmutableList.of(videoSpecification.getAudioTrackIds().get(0));
        final VideoSpecification augmentedSpecification = VideoSpecification.newBuilder(videoSpecification)
                .setAudioTrackIds(audioTrackIds).build();
        mVideoSpecification.set(augmentedSpecification);
        onVideoSpecificationChanged();
        // Seeding the cache here means getCurrentPosition returns the start time, not zero, until
        // the engine reports a position.
        mCachedPosition.set(augmentedSpecification.getStartTime());
        // The final false is passed through to PlaybackSession.prepare unchanged; its meaning is
        // defined there.
        mPlaybackSession.prepare(augmentedSpecification, dataSourceFile, augmentedSpecification.getAudioVideoUrls(), false);

        mPlayerHealthReporter.initialize(this, videoSpecification, mPlaybackSession);
    }

    /**
     * Records the IVA web view provider and request handler, captures the parent view bounds for
     * the IVA container, then notifies the URL policy manager of a launch and acquires the wifi
     * lock if one exists. These settings can be replaced later by configureIvaWebView.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings settings) {
        Preconditions.checkNotNull(settings, "settings");

        if (mIsTerminated) {
            PlayerDLog.warnf("Ignoring SetRenderingSettings call after Terminate for %s", this);
            return;
        }

        PlayerDLog.logf("SetRenderingSettings %s", this);

        mWebViewProvider = settings.getWebViewProvider();
        mIvaRequestHandler = settings.getIVARequestHandler();

        if (settings.getParentView() != null) {
            final View containerView = settings.getParentView();
            // View position and measured size are read at this moment; a view that has not been
            // measured yet gives zero width and height.
            mWebViewDimensions = new Dimensions((long) containerView.getX(), (long) containerView.getY(), containerView.getMeasuredWidth(), containerView.getMeasuredHeight());
        } else {
            mWebViewDimensions = new Dimensions(0L, 0L, 0L, 0L);
        }

        notifyUserLaunchedPlayback();
        acquireWifiLockIfNecessary();
    }

    /**
     * Resumes the engine if it exists; with no engine yet, only the wifi lock is taken and nothing
     * else happens.
     */
    @Override
    public void start() {
        if (mIsTerminated) {
            PlayerDLog.warnf("Ignoring Start call after Terminate for %s", this);
            return;
        }

        PlayerDLog.logf("Start %s", this);
        acquireWifiLockIfNecessary();
        final VideoPlaybackEngine playbackEngine = mPlaybackSession.getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.resume();
        }
    }

    @Override
    public void stopSubtitleDownload() {
        final VideoPlaybackEngine playbackEngine = mPlaybackSession.getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.getSubtitlesEngine().stopDownload();
        }
    }

    /**
     * Throws instead of returning a default while the session is missing, inactive or restarting,
     * so the caller cannot mistake a placeholder cap for a real one.
     */
    @Override
    public int getBitrateCapBps(final int bitsPerSecond, final boolean isVideo) throws IllegalPlayerStateException {
        ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession == null || !contentSession.isActive() || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return contentSession.getBitrateCapBps(bitsPerSecond, isVideo);
    }

    /**
     * Refreshes the cache from the content session when it answers; if the session is null or
     * throws, the last cached set is returned. It throws IllegalStateException when no set was
     * ever cached, for example when called before any session existed.
     */
    @Override
    public Set<String> getAvailableAudioLanguages() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedAvailableAudioLanguages = Optional.of(contentSession.getAvailableAudioLanguages());
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Trying to use cached availableAudioLanguages.");
            }
        }
        Preconditions.checkState(mCachedAvailableAudioLanguages.isPresent(), "Cannot call getAvailableAudioLanguages before session is created");
        return mCachedAvailableAudioLanguages.get();
    }

    /**
     * A null or empty language from the session becomes absent. When the session is unavailable,
     * the previous value is returned and may be absent.
     */
    @Override
    public Optional<String> getCurrentAudioLanguage() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                String audioLanguage = contentSession.getCurrentAudioLanguage();
                mCachedCurrentAudioLanguage = Strings.isNullOrEmpty(audioLanguage) ? Optional.<String>absent() :
                        Optional.of(audioLanguage);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached currentAudioLanguage.");
            }
        }
        return mCachedCurrentAudioLanguage;
    }

    /**
     * An NPE raised while the session reads its metadata is reported as
     * IllegalPlayerStateException, the same signal used when the session is missing or restarting.
     */
    @Override
    public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() throws IllegalPlayerStateException {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        try {
            if (contentSession == null || isRestarting()) {
                throw new IllegalPlayerStateException("The content session is under (re)construction.");
            }
            return contentSession.getAudioTrackMetadataList();
        } catch (NullPointerException ex) {
            throw new IllegalPlayerStateException(ex.getMessage());
        }
    }

    @Override
    public ImmutableSet<AudioFormat> getAudioFormatSet() throws IllegalPlayerStateException {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession == null || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return contentSession.getAudioFormatSet();
    }

    public SmoothStreamingVideoPresentationEventReporter getEventReporter() {
        return mEventReporter;
    }

    @Override
    public PlaybackMediaEventReporters getAloysiusReporter() {
        return mMediaEventReporters;
    }

    /**
     * Capabilities are cached on the first call that finds an engine; until then each call returns
     * NONE and tries again.
     */
    @Override
    public RendererCapabilities getRendererCapabilities() {
        if (mRendererCapabilities != null) {
            return mRendererCapabilities;
        }

        final VideoPlaybackEngine playbackEngine = mPlaybackSession.getPlaybackEngine();
        if (playbackEngine != null) {
            mRendererCapabilities = playbackEngine.getRendererCapabilities();
            return mRendererCapabilities;
        }

        return RendererCapabilities.NONE;
    }

    /**
     * Narrows the live window through the shared duration setting and posts an event so listeners
     * learn of the new limit.
     */
    @Override
    public void restrictLiveWindowMillis(final long durationMillis) {
        mLiveWindowDuration.restrictWindowDurationMillis(durationMillis);
        mPlaybackEventTransport.postEvent(new LiveTimeWindowRestrictedEvent(durationMillis));
    }

    @Override
    public PlaybackExperienceController getPlaybackExperienceController() {
        return this;
    }

    /**
     * Negative positions are clamped to zero; for example an engine value of -40 ms returns 0.
     */
    @Override
    public long getCurrentPosition() {
        final long currentMillis = getCurrentPositionAsTimeSpan().getTotalMilliseconds();
        return currentMillis < 0 ? 0 : currentMillis;
    }

    @Override
    public long getCurrentAbsolutePosition() {
        return getCurrentPosition();
    }

    /**
     * While a restart is in progress, the caller's fallback value is returned; otherwise the live
     * position is used.
     */
    @Override
    public long getProjectedCurrentAbsolutePositionMillis(final long fallbackPositionMillis) {
        // While restarting, the player position is not reliable, so the caller's position is used instead
        if (isRestarting()) {
            return fallbackPositionMillis;
        }
        return getCurrentAbsolutePosition();
    }

    /**
     * Both auxiliary durations are fixed at zero in this player.
     */
    @Override
    public long getElapsedAuxDuration() {
        return 0;
    }

    @Override
    public long getAuxContentDuration() {
        return 0;
    }

    /**
     * A negative duration is reported as the TimeSpan maximum in milliseconds, the same open-ended
     * value the cache starts with.
     */
    @Override
    public long getDuration() {
        final long durationMillis = getContentDuration().getTotalMilliseconds();
        return durationMillis < 0 ? TimeSpan.MAX_VALUE.getTotalMilliseconds() : durationMillis;
    }

    /**
     * Reads the live window start from the session and keeps it cached. Content, state and index
     * errors during reconstruction fall back to the last value, which starts at zero.
     */
    @Override
    public long getLiveTimeWindowStartMillis() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedLiveTimeWindowStartTimeMillis = contentSession.getTimeWindowStartMillis();
            } catch (ContentException | IllegalStateException | IndexOutOfBoundsException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached liveTimeWindowStartTimeMillis.");
            }
        }

        return mCachedLiveTimeWindowStartTimeMillis;
    }

    /**
     * The end is never reported before the start: for example a cached end of 900 with a start of
     * 1000 returns 1000. The start is fetched again through getLiveTimeWindowStartMillis, which
     * also refreshes its cache.
     */
    @Override
    public long getLiveTimeWindowEndMillis() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedLiveTimeWindowEndTimeMillis = contentSession.getTimeWindowEndMillis();
            } catch (ContentException | IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached liveTimeWindowEndTimeMillis.");
            }
        }

        return Math.max(getLiveTimeWindowStartMillis(), mCachedLiveTimeWindowEndTimeMillis);
    }

    /**
     * Builds live event timing only for live specs whose lookback metadata is available; otherwise
     * it returns absent. The context comes from the session when it answers, else from the cache,
     * and the previous info is returned when no context or URL selector is known.
     */
    @Override
    public Optional<LiveEventInfo> getLiveEventInfo() {
        final VideoSpecification videoSpec = mVideoSpecification.get();
        if (videoSpec == null || !ContentType.isLive(videoSpec.getContentType())
                || videoSpec.getLiveLookbackMetadata() == LiveLookbackMetadata.LOOKBACK_UNAVAILABLE) {
            return Optional.absent();
        }

        ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedContentSessionContext = contentSession.getContext();
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Trying to use cached contentSessionContext.");
            }
        }
        if (mCachedContentSessionContext == null) {
            return mCachedLiveEventInfo;
        }

        final ContentUrlSelector currentUrlSelector = mCachedContentSessionContext.getContentUrlSelector();
        if (currentUrlSelector == null) {
            return mCachedLiveEventInfo;
        }

        // Manifest bounds are media times, converted to UTC by adding the availability start; for
        // example media 10,000 with availability 50,000 gives 60,000.
        final long manifestStartTimeUTCMillis = convertMediaTimeToUTCMillis(mCachedContentSessionContext.getManifest()
                .getManifestStartTime().getTotalMilliseconds());
        final long manifestEndTimeUTCMillis = convertMediaTimeToUTCMillis(mCachedContentSessionContext.getManifest()
                .getManifestEndTime().getTotalMilliseconds());
        final ContentUrl currentContentUrl = currentUrlSelector.getCurrentContentUrl();

        // A positive URL start time wins over the manifest start. The duration is the larger of
        // the URL duration and manifest end minus event start: with event start 60,000, manifest
        // end 120,000 and URL duration 90,000, the result is 90,000.
        final long eventStartTimeUTCMillis = currentContentUrl.getStartUtcMillis() > 0 ? currentContentUrl.getStartUtcMillis()
                : manifestStartTimeUTCMillis;
        final long liveEventDurationMillis = manifestEndTimeUTCMillis - eventStartTimeUTCMillis;
        final long computedLiveEventDurationMillis = Math.max(currentContentUrl.getDurationMillis(), liveEventDurationMillis);

        // The play start position is captured once and then kept for all later LiveEventInfo
        // values of this player.
        if (mPlayStartPositionUTCMillis == null) {
            mPlayStartPositionUTCMillis = getCurrentPositionUTC();
        }

        mCachedLiveEventInfo = Optional.of(LiveEventInfo.newLiveEventInfo(mPlayStartPositionUTCMillis, computedLiveEventDurationMillis,
                eventStartTimeUTCMillis, videoSpec.getLiveLookbackMetadata(), mCachedContentSessionContext.getManifest().isDynamic()));
        return mCachedLiveEventInfo;
    }

    /**
     * Builds statistics only when the engine exists, no restart is running, and the session is
     * active with a protocol; otherwise it returns the shared empty stats. getContentBufferStats
     * relies on these checks because it reads the protocol without testing for null.
     */
    @Nullable
    @Override
    public PlayerStatistics getPlayerStatistics() {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (!isRestarting() && rendererManager != null && mPlaybackSession.getContentSession() != null
                && mPlaybackSession.getContentSession().isActive()
                && mPlaybackSession.getContentSession().getProtocol() != null)
        {
            final PlayerStatistics statistics =
                    new PlayerStatistics(rendererManager.getRendererPerformanceData(), getContentBufferStats(Buffer.Position.Front),
                                         getContentBufferStats(Buffer.Position.Back));
            if (Framework.isDebugConfigurationEnabled()) {
                PlayerStatisticsLogger.getInstance().onStarted(statistics);
            }
            return statistics;
        }
        return PlayerStatistics.EMPTY_PLAYER_STATS;
    }

    /**
     * A session that throws while being rebuilt makes this a no-op that is only logged; the
     * setting is not stored for later.
     */
    @Override
    public void setWANStreamingStatus(final boolean isWANStreamingOn) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                contentSession.setWANStreamingStatus(isWANStreamingOn);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Skip setWANStreamingStatus.");
            }
        }
    }

    @Override
    public boolean hasSingleTrackAudioAuxCard() {
        if (mPlaybackSession.getContentSession() != null) {
            return mPlaybackSession.getContentSession().hasSingleAudioTrackAuxCard();
        } else {
            return false;
        }
    }

    /**
     * Passes the clamped media position through the video stream's encode time mapping. It is live
     * only, because the converter runs checkUTCSupport.
     */
    @Override
    public long getCurrentEncodeTimeUTCMillis() {
        return convertMediaTimeToEncodeTimeUTCMillis(getCurrentPosition());
    }

    /**
     * Adds the availability start to the clamped media position; for example 12,000 ms with
     * availability 50,000 gives 62,000. Throws IllegalStateException for VOD or before
     * prepareAsync.
     */
    @Override
    public long getCurrentPositionUTC() {
        return convertMediaTimeToUTCMillis(getCurrentPosition());
    }

    /**
     * Live only. A context must have been seen once, from the session or the cache. The UTC time
     * is turned into media time by subtracting the availability start, floored at zero, and then
     * goes through the normal clamped manual seek.
     */
    @Override
    public void seekToUTC(final long utcTimeMs) {
        checkUTCSupport();
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedContentSessionContext = contentSession.getContext();
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Trying to use cached contentSessionContext.");
            }
        }
        Preconditions.checkState(mCachedContentSessionContext != null, "must not call seekToUTC before player is active");
        seekTo(convertUTCMillisToMediaTime(utcTimeMs));
    }

    /**
     * Maps the encode time to a media position through the selected video stream; a result of -1
     * means the time is not available, so the seek is dropped with a warning instead of jumping.
     */
    @Override
    public void seekToUTCEncodeTime(final long encodeTimeUTCMillis) {
        checkUTCSupport();
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedContentSessionContext = contentSession.getContext();
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Trying to use cached contentSessionContext.");
            }
        }
        Preconditions.checkState(mCachedContentSessionContext != null, "must not call seekToUTCEncodeTime before player is active");
        final long position = mCachedContentSessionContext.getStreamSelections().getVideoStream()
                .getMediaTimeFromEncodeTimeMillis(encodeTimeUTCMillis);
        if (position == -1) {
            PlayerDLog.warnf("Ignoring seekToUTCEncodeTime because an unavailable position was provided");
            return;
        }

        seekTo(position);
    }

    /**
     * Refreshes the availability start from the manifest when possible, then returns availability
     * start plus media time. Throws for VOD content or before prepareAsync.
     */
    @Override
    public long convertMediaTimeToUTCMillis(final long mediatimeMs) {
        checkUTCSupport();
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedAvailabilityStartTimeMillis = contentSession.getContext().getManifest().getAvailabilityStartTimeMillis();
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached availabilityStartTimeMillis.");
            }
        }
        return mCachedAvailabilityStartTimeMillis + mediatimeMs;
    }

    /**
     * Live specs report the last available time in UTC; VOD reports it as media time. Throws
     * IllegalStateException before prepareAsync.
     */
    @Override
    public long getBufferPosition() {
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        Preconditions.checkState(videoSpecification != null, "getBufferPosition is not supported before prepareAsync");
        if (videoSpecification.isLiveStream()) {
            return convertMediaTimeToUTCMillis(getLastAvailableTime().getTotalMilliseconds());
        } else {
            return getLastAvailableTime().getTotalMilliseconds();
        }
    }

    /**
     * The provider is wrapped in a lambda, so the web view is only fetched from the IVA config
     * when initializeIVAWebView asks for it.
     */
    @Override
    public void configureIvaWebView(@Nonnull final IVAConfig ivaConfig) {
        Preconditions.checkNotNull(ivaConfig, "ivaConfig");
        mIvaRequestHandler = ivaConfig.getRequestCallbacks();
        mWebViewProvider = () -> ivaConfig.getWebViewProvider().getIvaWebView();
    }

    /**
     * Synchronized so that concurrent calls create at most one handler. If one exists, its current
     * load status is reported at once. A handler is built only when a provider, a request handler
     * and a non-null web view are all present; otherwise the listener receives FAILED.
     */
    @Override
    public synchronized void initializeIVAWebView(@Nonnull final IvaContainerLoadStatusListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        if (mAdClipSimidCreativeJSHandler != null) {
            PlayerDLog.logf("IVA container is already initialized.");
            listener.onStatusChanged(mAdClipSimidCreativeJSHandler.getContainerLoadStatus());
            return;
        }

        PlayerDLog.logf("IVA initializes webview, AdClipSimidCreativeJSHandler: %s, WebViewProvider: %s, IvaRequestHandler: %s",
                mAdClipSimidCreativeJSHandler, mWebViewProvider, mIvaRequestHandler);

        if (mAdClipSimidCreativeJSHandler == null && mWebViewProvider != null && mIvaRequestHandler != null) {
            final WebView simidWebView = mWebViewProvider.getIvaWebView();
            if (simidWebView != null) {
                PlayerDLog.logf("IVAWebView is initializing %s", this);
                // The handler is wired to the error reporter and the listener before initialize,
                // so status changes and errors during start-up reach them.
                final DeviceIdentity deviceIdentity = MediaSystemSharedDependencies.getInstance().getDeviceIdentity();
                mAdClipSimidCreativeJSHandler = new AdClipSimidCreativeJSHandler(simidWebView, mIvaRequestHandler);
                mAdClipSimidCreativeJSHandler.setErrorEventReporter(mMediaEventReporters.getAloysiusErrorEventReporter());
                mAdClipSimidCreativeJSHandler.setIVAContainerLoadStatusListener(listener);
                mAdClipSimidCreativeJSHandler.initialize(mWebViewDimensions,
                        deviceIdentity.getAppPackageName(),
                        deviceIdentity.getDeviceId());

                return;
            }
        }

        listener.onStatusChanged(IvaContainerLoadStatus.FAILED);
    }

    /**
     * Needs the handler from initializeIVAWebView; without it the plan is left untouched. Every
     * break in the session's ad plan gets the handler, and only the IVA clips of the break chosen
     * for the current position are preloaded now.
     */
    @Override
    public void loadIvaAdPlan() {
        if (mAdClipSimidCreativeJSHandler == null) {
            PlayerDLog.warnf("IVA can not load due to missing JS container.");
            return;
        }

        final AdPlan adPlan = mPlaybackSession.getContext().getAdPlan();
        PlayerDLog.logf("loading IVA AdPlan");
        for (final AdBreak adBreak : adPlan.getBreaks()) {
            adBreak.setIvaCreativeJSHandler(mAdClipSimidCreativeJSHandler);
        }

        final AdBreak currentBreak = mAdBreakSelector.selectNextBreak(adPlan, getCurrentPositionAsTimeSpan());
        if (currentBreak != null) {
            PlayerDLog.logf("PreloadCreative current IVA");
            for (final AdClip adClip : currentBreak.getIvaClips()) {
                adClip.preloadCreative(mAdClipSimidCreativeJSHandler);
            }
        }
    }

    @Override
    public AdClipSimidCreativeJSHandler getAdClipSimidCreativeJSHandler() {
        return mAdClipSimidCreativeJSHandler;
    }

    /**
     * Same guard as getBitrateCapBps: it throws while the session is missing, inactive or
     * restarting.
     */
    @Override
    public QualityLevel getResolutionCap(final int width, final int height) throws IllegalPlayerStateException {
        ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession == null || !contentSession.isActive() || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return contentSession.getResolutionCap(width, height);
    }

    @Deprecated
    @Override
    public TimeShiftPolicy getTimeShiftPolicy() throws IllegalPlayerStateException {
        ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession == null || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return contentSession.getTimeShiftPolicy();
    }

    /**
     * Reads the video config from the active session's protocol; setVideoRegion depends on this
     * for the display aspect ratio.
     */
    @Override
    public VideoConfig getVideoConfig() throws IllegalPlayerStateException {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession == null || !contentSession.isActive() || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return contentSession.getProtocol().getVideoConfig();
    }

    /**
     * This call and the subtitle and display setters below forward to the engine only when one
     * exists; with no engine they do nothing, and the request is not kept.
     */
    @Override
    public void scaleVolume(final float volumeScalar) {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.setVolume(volumeScalar);
        }
    }

    @Override
    public void registerSubtitleListener(final SubtitlesListener subtitlesListener) {
        Preconditions.checkNotNull(subtitlesListener, "subtitlesListener");
        VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.getSubtitlesEngine().registerListener(subtitlesListener);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void deregisterSubtitleListener(final SubtitlesListener subtitlesListener) {
        Preconditions.checkNotNull(subtitlesListener, "subtitlesListener");
        VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.getSubtitlesEngine().deregisterListener(subtitlesListener);
        }
    }

    @Override
    public void startSubtitleDownload(final String subtitleRepresentation, final String url) {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.getSubtitlesEngine().startDownload(subtitleRepresentation, url);
        }
    }

    /**
     * Starts a subtitle download the same way startSubtitleDownload does, through the subtitles
     * engine.
     */
    @Override
    public void startForcedNarrativeDownload(final String subtitleRepresentation, final String url) {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.getSubtitlesEngine().startDownload(subtitleRepresentation, url);
        }
    }

    /**
     * Caches the engine's language codes and returns them; it throws IllegalStateException if no
     * engine has ever existed.
     */
    @Override
    public Set<String> getAvailableSubtitleLanguageCodes() {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            mCachedAvailableSubtitleLanguageCodes = Optional.of(rendererManager.getSubtitlesEngine().getAvailableSubtitleLanguageCodes());
        }

        Preconditions.checkState(mCachedAvailableSubtitleLanguageCodes.isPresent(), "must not call getAvailableSubtitleLanguageCodes before player is active");
        return mCachedAvailableSubtitleLanguageCodes.get();
    }

    /**
     * Returns null instead of an empty list when there is no engine, so callers must check for
     * null.
     */
    @Override
    public List<StreamIndex> getAvailableSubtitleStreamIndexList() {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        return (rendererManager != null) ? rendererManager.getSubtitlesEngine().getAvailableSubtitleStreamIndexList() : null;
    }

    @Override
    public void onSubtitlesCallbackComplete() {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.getSubtitlesEngine().onCallbackComplete();
        }
    }

    /**
     * Answers from the renderer capability for background audio playback, so the result is false
     * while the capabilities are still NONE.
     */
    @Override
    public boolean isVideoTrackRecreationSupported() {
        return getRendererCapabilities().isBackgroundAudioPlaybackSupported();
    }

    @Override
    public boolean isPlaybackSpeedAdjustmentSupported() {
        return getRendererCapabilities().isPlaybackSpeedAdjustmentSupported();
    }

    /**
     * Like getAvailableSubtitleLanguageCodes, it answers from the engine when present, else from
     * the cache, and throws if neither was ever available.
     */
    @Override
    public boolean isStreamingSubtitlesSupported() {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            mCachedIsStreamingSubtitlesSupported = Optional.of(rendererManager.getSubtitlesEngine().isStreamingSubtitlesSupported());
        }
        Preconditions.checkState(mCachedIsStreamingSubtitlesSupported.isPresent(), "must not call isStreamingSubtitlesSupported before player is active");
        return mCachedIsStreamingSubtitlesSupported.get();
    }

    @Override
    public void cancelSurfaceCreation() {
        if (mPlaybackSession.getPlaybackEngine() != null) {
            mPlaybackSession.getPlaybackEngine().cancelSurfaceCreation();
        }
    }

    /**
     * Both failover methods hand the testing manager this player's session so it can act on the
     * live stream.
     */
    @Override
    public void setFailoverZigZagSpeed(final int speedMS) {
        mOriginFailoverTestingManager.setFailoverZigZagSpeed(speedMS, mPlaybackSession);
    }

    @Override
    public void manuallyTriggerFailover(@Nullable final FailoverType failoverType,
                                        @Nullable final FailoverMode failoverMode) {
        mOriginFailoverTestingManager.manuallyTriggerFailover(failoverType, failoverMode, mPlaybackSession);
    }

    /**
     * Pausing cyclic reporting in the background only applies when the media event reporters are
     * not unified; otherwise the call does nothing.
     */
    @Override
    public void setVideoPlayerInBackground(final boolean inBackground) {
        if (!AloysiusConfig.getInstance().shouldUnifyMediaEventReporters()) {
            mMediaEventReporters.setCyclicReportingPaused(inBackground);
        }
    }

    /**
     * Restarts playback for a new audio track, a new audio format, or both, from the current
     * position: UTC for live, media time for VOD. The video region is stashed first so the new
     * spec keeps it. A format counts as changed only if it differs from the spec's format. When
     * throttleByBuffer is true, the track id is written as the audio language; otherwise it
     * replaces the track list and primary track. If nothing changed, it fails weakly and returns
     * without restarting.
     */
    @Override
    public void changeAudio(@Nullable final String audioTrackId,
            @Nullable final AudioFormat audioFormat,
            @Nonnull final String switchUid,
            @Nullable final String audioCodec,
            final boolean throttleByBuffer) {
        Preconditions.checkArgument(audioTrackId != null || audioFormat != null, "audioTrackId or audioFormat must be non-null.");
        final VideoSpecification oldVideoSpec = mVideoSpecification.get();
        Preconditions.checkState(oldVideoSpec != null, "Cannot call changeAudio before invoking prepareAsync");
        final TimeSpan currentPosition = oldVideoSpec.isLiveStream() ? TimeSpan.fromMilliseconds(getCurrentPositionUTC())
                : getCurrentPositionAsTimeSpan();

        getAndStashCurrentVideoRegion();
        VideoSpecification.Builder newVideoSpecBuilder = VideoSpecification.newBuilder(oldVideoSpec).setStartTime(currentPosition).setVideoRegion(mVideoRegion);

        boolean isAudioTrackChange = (audioTrackId != null);
        boolean isAudioFormatChange = (audioFormat != null && !audioFormat.equals(oldVideoSpec.getAudioFormat()));
        if (isAudioTrackChange) {
            if (throttleByBuffer) {
                newVideoSpecBuilder.setAudioLanguage(audioTrackId)
                        .setAudioCodec(audioCodec);
            } else {
                newVideoSpecBuilder.setAudioTrackIds(ImmutableList.of(audioTrackId))
                        .setPrimaryAudioTrackId(audioTrackId)
                        .setAudioCodec(audioCodec);
            }
        }
        if (isAudioFormatChange) {
            newVideoSpecBuilder.setAudioFormat(audioFormat).setAudioCodec(audioCodec);
        }

        PlaybackRestartType restartType;
        AudioVideoUrls audioVideoUrls = null;
        // Chooses the restart type. Both changes give AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE. For a
        // format-only change, the current session's audio and video URLs are passed in the event;
        // in the other cases they stay null.
        if (isAudioTrackChange) {
            restartType = isAudioFormatChange ?
                    PlaybackRestartType.AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE :
                    PlaybackRestartType.AUDIO_TRACK_CHANGE;
        } else if (isAudioFormatChange) {
            restartType = PlaybackRestartType.AUDIO_FORMAT_CHANGE;
            final ContentSession contentSession = mPlaybackSession.getContentSession();
            if (contentSession != null) {
                audioVideoUrls = contentSession.getAudioVideoUrls();
            }
        } else {
            Preconditions2.failWeakly("Audio restart event sent when neither audio track nor audio format changed.");
            return;
        }

        final PlaybackRestartEvent playbackRestartEvent = PlaybackRestartEvent.newAudioChangeEvent(restartType, switchUid, audioVideoUrls);
        restart(newVideoSpecBuilder.build(), playbackRestartEvent);
    }

    /**
     * Rebuilds the spec with the new language, the current position (UTC for live) and the stashed
     * video region, then restarts. Throws before prepareAsync.
     */
    @Override
    public void changeAudioLanguage(@Nonnull final String audioLanguage) {
        Preconditions.checkNotNull(audioLanguage, "audioLanguage");
        final VideoSpecification oldVideoSpec = mVideoSpecification.get();
        Preconditions.checkState(oldVideoSpec != null, "Cannot call changeAudioLanguage before invoking prepareAsync");
        getAndStashCurrentVideoRegion();

        final VideoSpecification newVideoSpecification = VideoSpecification.newBuilder(oldVideoSpec).setAudioLanguage(audioLanguage)
                .setStartTime(oldVideoSpec.isLiveStream() ? TimeSpan.fromMilliseconds(getCurrentPositionUTC()) : getCurrentPositionAsTimeSpan())
                .setVideoRegion(mVideoRegion).build();
        restart(newVideoSpecification, PlaybackRestartEvent.newAudioTrackChangeEvent(audioLanguage));
    }

    /**
     * Reads the audio stream language only when no restart is running and a session exists;
     * otherwise, or on IllegalStateException, it returns the cached value, which starts absent.
     */
    @Override
    @Nullable
    public Optional<String> getLanguage() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();

        if (!isRestarting() && contentSession != null) {
            try {
                final String audioLanguage = contentSession.getContext().getStreamSelections().getAudioStream().getLanguage();
                mCachedLanguage.set(Optional.fromNullable(audioLanguage));
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached language.");
            }
        }
        return mCachedLanguage.get();
    }

    /**
     * Integer percent of the last available time over the duration, with the duration floored at
     * one nanosecond so a zero duration cannot divide by zero. For example 30 s available of 120 s
     * gives 25.
     */
    @Override
    @Deprecated
    @SuppressWarnings("deprecation")
    public int getBufferPercentage() {
        return (int) ((getLastAvailableTime().getTotalNanoSeconds() * 100) / Math.max(getContentDuration().getTotalNanoSeconds(), 1));
    }

    /**
     * Reports the starting audio quality level of the stream selections, not whatever level is
     * playing now.
     */
    @Override
    public Optional<AudioQualityLevel> getPrimaryAudioQualityLevel() throws IllegalPlayerStateException {
        ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession == null || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return Optional.of(contentSession.getContext().getStreamSelections().getStartAudioQualityLevel());
    }

    @Override
    public Optional<List<QualityLevel>> getQualityLevelsForGivenAudioStream(String audioStreamId) throws IllegalPlayerStateException {
        ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession == null || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return Optional.of(contentSession.getQualityLevelsForGivenAudioStream(audioStreamId));
    }

    /**
     * Reads the first audio track id from the stored spec, which prepareAsync trims to one entry;
     * absent before prepareAsync or when the list is empty.
     */
    @Override
    public Optional<String> getAudioTrackId() {
        final VideoSpecification videoSpec = mVideoSpecification.get();
        if (videoSpec == null) {
            return Optional.absent();
        }
        final List<String> audioTrackIds = videoSpec.getAudioTrackIds();
        return audioTrackIds.size() == 0 ? Optional.absent() : Optional.of(audioTrackIds.get(0));
    }

    @Override
    public AudioFormat getCurrentAudioFormat() throws IllegalPlayerStateException {
        ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession == null || isRestarting()) {
            throw new IllegalPlayerStateException("The content session is under (re)construction.");
        }
        return contentSession.getCurrentAudioFormat();
    }

    /**
     * Must run off the main thread. The settings are stored in the session context first, so a
     * later engine uses them too, and only then does an existing engine switch output.
     */
    @Override
    public void changeOutputDisplay(@Nonnull final VideoRenderingSettings videoRenderingSettings) throws PlaybackException {
        Preconditions2.checkNotMainThread();
        mPlaybackSession.getContext().setOutputSettings(videoRenderingSettings);
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.changeOutputDisplay(videoRenderingSettings);
        }
    }

    @Override
    public void changePictureAspectRatio(final double aspectRatio) {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.changePictureAspectRatio(aspectRatio);
        }
    }

    /**
     * These quality setters forward to the content session and are skipped, with a log entry,
     * while it is rebuilding.
     */
    @Override
    public void changeMaxResolution(final VideoResolution.ResolutionBand resolutionBand) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                contentSession.setMaxResolution(resolutionBand);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Skip changeMaxResolution.");
            }
        }
    }

    @Override
    public void changeMediaQuality(final MediaQuality mediaQuality) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                contentSession.setMediaQuality(mediaQuality);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Skip changeMediaQuality.");
            }
        }
    }

    @Override
    public void overrideVideoQuality(final QualityLevel qualityLevel) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();

        if (contentSession != null) {
            try {
                contentSession.setVideoQualityOverride(qualityLevel);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Skip overrideVideoQuality.");
            }
        }
    }

    /**
     * Reads the restart flag shared by the getters; true from onRestartBegin or a started restart
     * until onRestartEnd(true).
     */
    public boolean isRestarting() {
        return mIsRestarting.get();
    }

    /**
     * Used by the private restart to turn start times into positions without ads.
     */
    @Override
    public void setTimelineManager(@Nonnull final TimelineManager timelineManager) {
        Preconditions.checkNotNull(timelineManager, "timelineManager");
        mTimelineManager = timelineManager;
    }

    /**
     * Sets the correct Wifi lock, as needed.
     */
    private void acquireWifiLockIfNecessary() {
        final PowerManagementLockFactory.PowerManagementLock wifiLock = mWifiLock.get();
        if (wifiLock != null) {
            wifiLock.acquire();
        }
    }

    /**
     * Release the correct Wifi lock, as needed.
     */
    private void releaseWifiLockIfNecessary() {
        final PowerManagementLockFactory.PowerManagementLock wifiLock = mWifiLock.get();
        if (wifiLock != null) {
            wifiLock.release();
        }
    }

    /**
     * The notify helpers let collaborators raise the base class notifications; started includes
     * the session's data source.
     */
    public void notifyStartedHelper() {
        notifyStarted(mPlaybackSession.getDataSource());
    }

    public void notifyCompletedHelper() {
        notifyCompleted();
    }

    public void notifyErrorHelper(final MediaErrorCode mediaErrorCode) {
        notifyError(mediaErrorCode);
    }

    /**
     * Maps a buffering error to one outcome, in this order. A download in state DOWNLOADED becomes
     * a fatal FILE_MISSING event, posted and reported. Otherwise no data connection gives
     * DATA_CONNECTION_UNAVAILABLE, any other download gives the download restriction error, and
     * streaming gives the streaming restriction error.
     */
    public void onContentBufferingError(@Nonnull final MediaException initialException,
            @Nonnull final MediaInternalErrorCode errorCode) {
        Preconditions.checkNotNull(initialException, "initialException");
        Preconditions.checkNotNull(errorCode, "errorCode");

        final PVDownloadPlayerShim download = mPlaybackSession.getDownload();
        if (download != null && download.getState() == UserDownloadState.DOWNLOADED) {
            // Fully downloaded content should never need to buffer, so part of it is missing on disk
            final ContentException missingContentException = new ContentException(ContentException.ContentError.FILE_MISSING,
                    "Download info indicated fully downloaded content, but not all content is present on disk (encountered buffering before end of content).");
            final FatalPlaybackErrorEvent errorEvent = new FatalPlaybackErrorEvent(getCurrentPositionAsTimeSpan(),
                    missingContentException, initialException.getMessage(), getConsumptionId());
            mPlaybackEventTransport.postEvent(errorEvent);
            mAloysiusErrorEventReporter.reportError(errorEvent);
            return;
        }

        if (errorCode == PlaybackException.PlaybackError.CONTENT_BUFFERING_NO_DATA_CONNECTION) {
            notifyErrorHelper(StandardErrorCode.DATA_CONNECTION_UNAVAILABLE);
            return;
        }

        if (download != null) {
            notifyErrorHelper(StandardErrorCode.DOWNLOAD_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT);
            return;
        }

        notifyErrorHelper(StandardErrorCode.STREAMING_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT);
    }

    /**
     * Ignored after termination. Clears the seeking flag, creates the wifi lock only when the
     * content is not fully downloaded from position zero, and calls getLanguage to fill the
     * language cache. Assumes the content session exists at this point.
     */
    public void onPrepared() {
        if (mIsTerminated) {
            PlayerDLog.warnf("Ignoring OnPrepared call after Terminate for %s", this);
            return;
        }

        mIsSeeking = false;

        if (!mPlaybackSession.getContentSession().isFullyDownloadedFromNanos(0)) {
            mWifiLock.set(mPowerLockFactory.newWifiLock(WIFI_LOCK_NAME));
        }

        getLanguage();
    }

    /**
     * Only success clears the restart flag and tells the listener proxy; after a failed restart
     * the flag stays set, so getters keep returning cached values.
     */
    public void onRestartEnd(final boolean success) {
        if (success) {
            mIsRestarting.set(false);
            getEventProxy().onRestartSuccess();
        }
    }

    /**
     * Ends the seek window, so the position getter reads the engine again.
     */
    public void onSeekEnd() {
        mIsSeeking = false;
    }

    @Override
    public void seekTo(final long position) {
        seekToManifestPosition(position, SeekAction.SeekCause.MANUAL);
    }

    /**
     * Ad skip and ad seek-over causes use the exact position. Other causes are clamped to the
     * first and last seekable positions; for example with range 20,000 to 90,000, a request of
     * 5,000 becomes 20,000 and 95,000 becomes 90,000. The target is cached and the seeking flag
     * set before the engine is called, so position reads return the target until the seek ends.
     */
    @Override
    public void seekToManifestPosition(final long position, final SeekAction.SeekCause cause) {
        if (mIsTerminated) {
            PlayerDLog.warnf("Ignoring Seek call after Terminate for %s", this);
            return;
        }

        final VideoPlaybackEngine playbackEngine = mPlaybackSession.getPlaybackEngine();
        if (playbackEngine == null) {
            PlayerDLog.warnf("Ignoring Seek call because video playback engine is null.");
            return;
        }

        TimeSpan timePosition;

        if (cause == SeekAction.SeekCause.AD_SKIP || cause == SeekAction.SeekCause.AD_SEEK_OVER) {
            // Seeks caused by ads use the exact position, without clamping to the seekable range
            timePosition = TimeSpan.fromMilliseconds(position);
        } else {
            long minPlayPosition = getFirstSeekablePosition().getTotalMilliseconds();
            long maxPlayPosition = getLastSeekablePosition().getTotalMilliseconds();

            timePosition = TimeSpan.fromMilliseconds(clampClosed(position, minPlayPosition, maxPlayPosition));
        }
        mCachedPosition.set(timePosition);

        mIsSeeking = true;

        PlayerDLog.logf("Seek %s to position: %s millis, adjusted to %s millis", this, position, timePosition.getTotalMilliseconds());
        playbackEngine.seekTo(timePosition, cause);
    }

    /**
     * Releases the wifi lock before pausing the engine; the lock is acquired again by start.
     */
    @Override
    public void pause() {
        if (mIsTerminated) {
            PlayerDLog.warnf("Ignoring Pause call after Terminate for %s", this);
            return;
        }

        PlayerDLog.logf("Pause %s", this);
        releaseWifiLockIfNecessary();

        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.pause();
        }
    }

    @Override
    public void notifyUserLaunchedPlayback() {
        if (mIsTerminated) {
            PlayerDLog.warnf("Ignoring NotifyUserLaunchedPlayback call after Terminate for %s", this);
            return;
        }

        PlayerDLog.logf("NotifyUserLaunchedPlayback %s", this);

        mUrlPolicyManager.notifyPlaybackLaunched();
    }

    /**
     * Runs only once; later calls are logged and ignored. The IVA listener is detached first, and
     * the terminated flag is set before the session is torn down, so calls made during teardown
     * are ignored.
     */
    @Override
    public void terminatePlayback(final boolean errorHasOccurred, final MediaException error) {
        if (mIsTerminated) {
            PlayerDLog.warnf("Ignoring duplicate Terminate call for %s", this);
            return;
        }

        if (mAdClipSimidCreativeJSHandler != null) {
            PlayerDLog.logf("Release IVA container load status listener.");
            mAdClipSimidCreativeJSHandler.setIVAContainerLoadStatusListener(null);
        }

        PlayerDLog.logf("Terminate %s", this);

        mIsTerminated = true;
        releaseWifiLockIfNecessary();
        mPlaybackSession.terminate(errorHasOccurred, error);
        mOriginFailoverTestingManager.terminate();
        mPlayerHealthReporter.terminate();
        mHighFrameRatePlayerPerformanceEvaluator.terminate();

        if (Framework.isDebugConfigurationEnabled()) {
            PlaybackMetaSdkHook.INSTANCE.setPlaybackSession(null);
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.setPlaybackSpeed(speed);
        }
    }

    @Override
    public void setHdrStatus(final boolean isEnabled) {
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            rendererManager.setHdrStatus(isEnabled);
        }
    }

    /**
     * Before prepareAsync the string shows "(Unspecified content)" instead of the spec.
     */
    @Override
    public String toString() {
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        return String.format(Locale.US, "[AmazonVideoPlayer for %s]", videoSpecification == null ? "(Unspecified content)" : videoSpecification);
    }

    /**
     * Null when there is no session or URL selector; reportRestartREX turns that null into an
     * empty string.
     */
    @Override
    public String getCurrentCdn() {
        if (mPlaybackSession.getContentSession() != null && mPlaybackSession.getContentSession().getContentUrlSelector() != null) {
            return mPlaybackSession.getContentSession().getContentUrlSelector().getCurrentContentUrl().getCdnName();
        }
        return null;
    }

    @Override
    public String getCurrentOrigin() {
        if (mPlaybackSession.getContentSession() != null && mPlaybackSession.getContentSession().getContentUrlSelector() != null) {
            return mPlaybackSession.getContentSession().getContentUrlSelector().getCurrentContentUrl().getOrigin();
        }
        return null;
    }

    /**
     * Falls back to Unknown instead of null, matching the Nonnull contract.
     */
    @Override
    @Nonnull
    public SubtitleRepresentation getCurrentSubtitleRepresentation() {
        if (mPlaybackSession.getContentSession() != null && mPlaybackSession.getContentSession().getContentUrlSelector() != null) {
            return mPlaybackSession.getContentSession().getContentUrlSelector().getCurrentContentUrl().getSubtitleRepresentation();
        }
        return SubtitleRepresentation.Unknown;
    }

    @Override
    public void setRestrictPlaybackToBufferedContent(final boolean restrictPlaybackToBufferedContent) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                contentSession.setPlaybackRestrictedToBufferedContent(restrictPlaybackToBufferedContent);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Skip setRestrictPlaybackToBufferedContent.");
            }
        }
    }

    /**
     * Looping mode is set on both the session and the engine, or on neither, and never during a
     * restart.
     */
    @Override
    public void setLoopingMode(RendererLoopingMode loopingMode) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();

        if (!isRestarting() && contentSession != null && rendererManager != null) {
            contentSession.setLoopingMode(loopingMode);
            rendererManager.setLoopingMode(loopingMode);
        }
    }

    @Override
    public PlaybackZoomLevel getZoomLevel() {
        return mZoomLevel;
    }

    /**
     * Animation is turned off when going to or from INVISIBLE. The stored level changes only after
     * the engine accepts it, so with no engine the old level stays. A PlaybackException becomes a
     * fatal error through the client event adapter.
     */
    @Override
    public void setZoomLevel(@Nonnull final PlaybackZoomLevel playbackZoomLevel) {
        PlayerDLog.logf("Set zoom level %s %s", playbackZoomLevel, this);

        try {
            final boolean shouldAnimate = !(playbackZoomLevel == PlaybackZoomLevel.INVISIBLE || mZoomLevel == PlaybackZoomLevel.INVISIBLE);
            final VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();

            if (rendererManager != null) {
                rendererManager.setZoomLevel(playbackZoomLevel, shouldAnimate);
                mZoomLevel = playbackZoomLevel;
            }
        } catch (final PlaybackException e) {
            mClientEventAdapter.handleErrorEvent(new FatalPlaybackErrorEvent(TimeSpan.now(), e, getConsumptionId()));
        }
    }

    /**
     * Builds a region from the rules using the video's display aspect ratio and the device screen
     * size, then applies it to the engine. getVideoConfig throws IllegalPlayerStateException while
     * the session is unavailable; that exception passes straight through. A missing engine or an
     * IllegalStateException clears the stashed region and throws IllegalPlayerStateException.
     */
    @Override
    public void setVideoRegion(@Nonnull final VideoRegionRules videoRegionRules) throws IllegalPlayerStateException {
        Preconditions.checkNotNull(videoRegionRules, "videoRegionRules");

        try {
            final float displayAspectRatio = (float) getVideoConfig().getDisplayAspectRatio();
            final int screenWidth = mDeviceConfiguration.getScreenWidth();
            final int screenHeight = mDeviceConfiguration.getScreenHeight();
            final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();

            mVideoRegion = VideoRegionBuilder.fromVideoRegionRules(videoRegionRules).build(displayAspectRatio, screenWidth, screenHeight);
            if (videoPlaybackEngine == null) {
                mVideoRegion = null;

                final String errorMessage = "Unable to retrieve video playback engine, cannot set video region.";
                PlayerDLog.errorf(errorMessage);
                throw new IllegalPlayerStateException(errorMessage);
            } else {
                PlayerDLog.warnf("Setting VideoRegion to %s", mVideoRegion);
                videoPlaybackEngine.setVideoRegion(mVideoRegion);
            }
        } catch (IllegalStateException e) {
            mVideoRegion = null;
            PlayerDLog.exceptionf(e, "Error setting the video region");
            throw new IllegalPlayerStateException(e.getMessage());
        }
    }

    /**
     * Reads the region from the engine instead of the stashed field, so it reflects what is
     * applied now.
     */
    @Override
    public VideoRegion getVideoRegion() throws IllegalPlayerStateException {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();

        if (videoPlaybackEngine != null) {
            return videoPlaybackEngine.getVideoRegion();
        }
        throw new IllegalPlayerStateException("Unable to get video region, playback engine is not available");
    }

    public DiagnosticsController getDiagnosticController() {
        return mDiagnosticController;
    }

    @Override
    public ContentSession getContentSession() {
        return mPlaybackSession.getContentSession();
    }

    /**
     * Unlike getContentSession, which may return null, this throws when no engine exists.
     */
    @Override
    public VideoPlaybackEngine getVideoPlaybackEngine() throws IllegalPlayerStateException {
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSession.getPlaybackEngine();

        if (videoPlaybackEngine != null) {
            return videoPlaybackEngine;
        }
        throw new IllegalPlayerStateException("Unable to get video playback engine.");
    }

    /**
     * Restarts playback with a new video specification built from the current one and the playbackRestartEvent.
     * @param playbackRestartEvent the event that dictates the restart type and start time
     */
    @Override
    public void restart(@Nonnull PlaybackRestartEvent playbackRestartEvent) {
        // Chooses the restart start time by event type. For LIVE_KEY_ROTATION the new spec is
        // built now, but the restart waits on a timer until the rotation time, capped by the
        // configured maximum delay. Other types restart at once.
        Preconditions.checkNotNull(playbackRestartEvent, "playbackRestartEvent");
        TimeSpan startTime;
        switch (playbackRestartEvent.getType()) {
            case LIVE_KEY_ROTATION:
                // Key rotation restarts use the explicit restart time provided.
                startTime = TimeSpan.fromMilliseconds(playbackRestartEvent.getRestartTimeMillis());
                break;
            case LIVE_ORIGIN_FAILOVER:
                // if the restart time specified is greater than 0, use it (for VOD content,
                // the restart time is not needed)
                if (playbackRestartEvent.getRestartTimeMillis() > 0L) {
                    if (!mVideoSpecification.get().isLiveStream()) {
                        // if VOD, always use the current position
                        startTime = getCurrentPositionAsTimeSpan();
                    } else {
                        startTime = mPlayerRestartConfig.isUTCBasedRestartEnabled() ? TimeSpan.fromMilliseconds(getCurrentPositionUTC())
                                : TimeSpan
                                        .fromMilliseconds(playbackRestartEvent.getRestartTimeMillis());
                    }
                    break;
                }
                // if the restart time is 0 because it wasn't provided, fall through to default behavior:
            default:
                // Restart using the last known playback position
                startTime = getLiveAwareCurrentPositionAsTimeSpan();
                break;
        }

        // The URLs from the event replace those in the spec; for most events these are null.
        final VideoSpecification newVideoSpecification = VideoSpecification.newBuilder(mVideoSpecification.get()).setStartTime(startTime)
                .setVideoRegion(mVideoRegion).setAudioVideoUrls(playbackRestartEvent.getAudioVideoUrls()).build();
        if (playbackRestartEvent.getType() == PlaybackRestartType.LIVE_KEY_ROTATION) {
            final long currentTime = getCurrentPosition();
            // For example a rotation time of 65,000 with position 60,000 waits 5,000 ms, capped by
            // the config maximum; a rotation time already passed gives zero delay.
            final long delay = Math.min(Math.max(0, playbackRestartEvent.getRestartTimeMillis() - currentTime),
                    LiveKeyRotationConfig.getInstance().getMaxLiveKeyRotationRestartDelayMillis());
            final Timer delayBeforeRestart = new Timer();
            // The restart runs on the timer's own thread, and the timer is cancelled after its
            // single task so that thread does not linger.
            delayBeforeRestart.schedule(new TimerTask() {
                @Override
                public void run() {
                    restart(newVideoSpecification, playbackRestartEvent);
                    delayBeforeRestart.cancel();
                }
            }, delay);
        } else {
            restart(newVideoSpecification, playbackRestartEvent);
        }
    }

    /**
     * Runs whenever a new spec is stored: it refreshes beta status for the title and sends a
     * device fulfillment report with the session id, title, content ids, content type and
     * client-side multiview flag.
     */
    private void onVideoSpecificationChanged() {
        final VideoSpecification videoSpec = mVideoSpecification.get();
        if (videoSpec != null) {
            BetaConfigProvider.getInstance().provideBetaConfig().updateBetaStatusBasedOnCurrentlyPlayingVCID(videoSpec.getTitleId());
            mAloysiusDeviceFulfillmentReporter.reportVideoPresentationPrepareAsync(
                    getEventReporter().getPlaybackReporter().getPrimitiveSessionId(),
                    videoSpec.getTitleId(),
                    videoSpec.getContentId(),
                    videoSpec.getContentType(),
                    getAloysiusReporter().getPlaybackReporter().getConsumptionIdProvider(),
                    videoSpec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW);
        }
    }

    /**
     * Restart the player with the new VideoSpecification parameters
     * @param newVideoSpecification newly specified video spec
     * @param playbackRestartEvent used to dictate the restart type
     */
    private void restart(@Nonnull final VideoSpecification newVideoSpecification, @Nonnull final PlaybackRestartEvent playbackRestartEvent) {
        // Terminate playback if reached the retry limit
        if (mPlayerRestartConfig.shouldFatalOnRestartLimitExceeded()) {
            // The count goes up before the duplicate-restart check below, so restarts that are
            // later ignored still count toward the limit. With a limit of 3, the fourth restart of
            // the same type posts a RESTART_LIMIT_EXCEEDED fatal event and stops.
            final PlaybackRestartEvent.PlaybackRestartType type = playbackRestartEvent.getType();
            // Increment the current count of the number of the retries this type of restart event has already tried
            if (mRestartTracker.get(type) == null) {
                mRestartTracker.put(type, 1);
            } else {
                mRestartTracker.put(type, mRestartTracker.get(type) + 1);
            }
            if (mRestartTracker.get(type) > (type.getRetryLimit())) {
                final String errorMessage = String.format(Locale.US, "Terminating playback as playback restart %s retry limit %d exceeded.", type,
                        type.getRetryLimit());
                PlayerDLog.errorf(errorMessage);
                final FatalPlaybackErrorEvent errorEvent = new FatalPlaybackErrorEvent(TimeSpan.now(),
                        new PlaybackException(PlaybackException.PlaybackError.RESTART_LIMIT_EXCEEDED, errorMessage), getConsumptionId());
                mPlaybackEventTransport.postEvent(errorEvent);
                mAloysiusErrorEventReporter.reportError(errorEvent);

                // Terminate playback
                return;
            }
        }

        // The current, pre-restart spec is read here so the cache eviction targets the content
        // being left.
        VideoSpecification videoSpecification = mVideoSpecification.get();

        // Evict the cache when a live origin failover happens
        if (playbackRestartEvent.getType() == PlaybackRestartType.LIVE_ORIGIN_FAILOVER && videoSpecification != null) {
            mPlaybackSession.getCacheManager().evict(videoSpecification, WhisperCacheMetrics.CacheEviction.LIVE_ORIGIN_FAILOVER, null);
        }
        // Evict the cache on SFR fallback
        if (playbackRestartEvent.getType() == PlaybackRestartType.SFR_FALLBACK && videoSpecification != null) {
            mPlaybackSession.getCacheManager().evict(videoSpecification, WhisperCacheMetrics.CacheEviction.SFR_FALLBACK, null);
        }

        // If there already is a restart happening and it should not be overridden, then ignore this
        // restart event.
        if (mIsRestarting.getAndSet(true) && (!playbackRestartEvent.shouldOverridePreviousRestart()
                || playbackRestartEvent.getContentSessionUUID() != null
                && mRestartingContentSessionUUIDs.contains(playbackRestartEvent.getContentSessionUUID()))) {
            return;
        }

        // With a timeline manager, convert the start time to a position that excludes ads.
        final TimeSpan startPosition;
        if (mTimelineManager != null) {
            // The conversion works in nanoseconds and gives a new TimeSpan; the result is written
            // back into a copy of the spec.
            startPosition = new TimeSpan(mTimelineManager.getPositionExcludingAdsInNanos(newVideoSpecification.getStartTime().getTotalNanoSeconds()));
        } else {
            startPosition = newVideoSpecification.getStartTime();
        }
        final VideoSpecification augmentedSpecification = VideoSpecification.newBuilder(newVideoSpecification).setStartTime(startPosition).build();

        // Restart playback through the playback session.
        mPlaybackSession.restart(augmentedSpecification, playbackRestartEvent);

        // The spec is stored only after the session restart is requested, so the fulfillment
        // report and the restart metrics below describe the new spec.
        mVideoSpecification.set(augmentedSpecification);
        onVideoSpecificationChanged();

        // Remembers the content session id, so later overriding events for the same session are
        // dropped by the check above.
        if (playbackRestartEvent.getContentSessionUUID() != null) {
            mRestartingContentSessionUUIDs.add(playbackRestartEvent.getContentSessionUUID());
        }

        reportRestartPMET(playbackRestartEvent);
        reportRestartREX(playbackRestartEvent);
    }

    /**
     * Reports current restart within REX platform
     *
     * @param playbackRestartEvent to produce REX event from
     */
    private void reportRestartREX(@Nonnull final PlaybackRestartEvent playbackRestartEvent) {
        // Each REX field is reported separately. The content type pivot checks live, then rapid
        // recap, then VOD, and is null without a spec. A null CDN becomes an empty string; the
        // origin, title and language may be null.
        final VideoSpecification videoSpecification = mVideoSpecification.get();

        final String restartCause = playbackRestartEvent.getTypeString();
        final ContentTypePivot type;
        if (videoSpecification == null) {
            type = null;
        } else if (videoSpecification.isLiveStream()) {
            type = ContentTypePivot.LIVE;
        } else if (videoSpecification.isRapidRecapRequest()) {
            type = ContentTypePivot.RECAP;
        } else {
            type = ContentTypePivot.VOD;
        }
        final String contentTypePivot = type != null ? type.name() : null;
        final String cdnName = Strings.nullToEmpty(getCurrentCdn());
        final String origin = getCurrentOrigin();
        final String titleId = videoSpecification == null ? null : videoSpecification.getTitleId();
        final String languageCode = playbackRestartEvent.getLanguageCode();
        final long timeBeforeRestartMillis = playbackRestartEvent.getTimeBeforeRestartMillis();
        final long timeMillis = playbackRestartEvent.getRestartTimeMillis();
        final String message = playbackRestartEvent.getMessage();

        // REX Reporting
        mREX.report(REXType.RestartEventCause, restartCause);
        mREX.report(REXType.RestartEventContentTypePivot, contentTypePivot);
        mREX.report(REXType.RestartEventCDN, cdnName);
        mREX.report(REXType.RestartEventOrigin, origin);
        mREX.report(REXType.RestartEventTitleId, titleId);
        mREX.report(REXType.RestartEventLanguageCode, languageCode);
        mREX.report(REXType.RestartEventTimeBeforeRestart, timeBeforeRestartMillis);
        mREX.report(REXType.RestartEventTime, timeMillis);
        mREX.report(REXType.RestartEventMessage, message);
    }

    /**
     * Reports current restart as a PMET metric
     *
     * @param playbackRestartEvent to produce the pmet event from
     */
    private void reportRestartPMET(@Nonnull final PlaybackRestartEvent playbackRestartEvent) {
        // Sent only when the pivot config flag is on and a spec exists, using the same live,
        // recap, VOD order as the REX report.
        if (mPlayerRestartConfig.isPlayerRestartPmetReportingPivotsEnabled()) {
            VideoSpecification videoSpecification = mVideoSpecification.get();
            if (videoSpecification != null) {
                ReportableString restartReason = playbackRestartEvent.toReportableString();
                ContentTypePivot contentTypePivot = videoSpecification.isLiveStream() ? ContentTypePivot.LIVE :
                        videoSpecification.isRapidRecapRequest() ? ContentTypePivot.RECAP : ContentTypePivot.VOD;
                String cdn = getCurrentCdn();
                String origin = getCurrentOrigin();
                String titleId = videoSpecification.getTitleId();
                mPlaybackPmetMetricReporter.reportPlayerRestartEvent(restartReason, contentTypePivot, cdn, origin, titleId);
            }
        }
    }

    /**
     * Refreshes the duration only from an active session outside a restart; otherwise the cache is
     * used, which starts at the maximum value.
     */
    private TimeSpan getContentDuration() {
        final ContentSession session = mPlaybackSession.getContentSession();
        if (!isRestarting() && session != null && session.isActive()) {
            try {
                TimeSpan contentDuration = session.getContext().getDuration();
                mCachedContentDuration.set(contentDuration);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached contentDuration.");
            }
        }

        return mCachedContentDuration.get();
    }

    /**
     * @return Instantaneous current playback time position.
     */
    private TimeSpan getCurrentPositionAsTimeSpan() {
        // Returns the cache during a restart, during a seek, or when there is no engine. When the
        // engine is not Playing, the position comes from the session state, floored at zero.
        long currentNanoseconds;
        if (!isRestarting() && !mIsSeeking && mPlaybackSession.getPlaybackEngine() != null) {
            if (mPlaybackSession.getPlaybackEngine().getPlaybackState() != PlaybackState.Playing) {
                // When not playing, read the play position from the content session.
                final ContentSession contentSession;
                try {
                    contentSession = mPlaybackSession.getContentSession();
                    if (contentSession != null) {
                        currentNanoseconds = Math.max(0L, contentSession.getContext().getState().getPlayPositionInNanos());
                        mCachedPosition.set(new TimeSpan(currentNanoseconds));
                    }
                } catch (IllegalStateException e) {
                    PlayerDLog.warnf("Cannot fetch play position from content session %s", e);
                }
                return mCachedPosition.get();
            }
            // While playing, the engine position is floored at zero. A value of zero or less is
            // treated as no position yet, so the cached value is kept instead of jumping back to
            // the start.
            currentNanoseconds = Math.max(0L, mPlaybackSession.getPlaybackEngine().getCurrentPositionInNanos());
            final TimeSpan position = new TimeSpan(currentNanoseconds);
            // Keep the cached position while the engine reports no position yet.
            if (position.lessThanEquals(TimeSpan.ZERO)) {
                return mCachedPosition.get();
            }
            mCachedPosition.set(position);
            return position;
        }

        return mCachedPosition.get();
    }

    /**
     * @return Last seekable position in the timeline, or the cached one while the content session is unavailable.
     */
    public TimeSpan getLastSeekablePosition() {
        // Asks the timeline utilities only for an active session outside a restart; otherwise the
        // last cached value is returned, which starts at zero.
        final ContentSession session = mPlaybackSession.getContentSession();

        if (!isRestarting() && session != null && session.isActive()) {
            try {
                TimeSpan lastSeekablePosition = mTimelineUtils.getLastSeekablePosition(session);
                mCachedLastSeekablePosition.set(lastSeekablePosition);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached lastSeekablePosition.");
            }
        }
        return mCachedLastSeekablePosition.get();
    }

    /**
     * Zero for content without live event info. For live, it is the window end minus the lookback
     * for that end, converted to media time: for example end 100,000, lookback 30,000 and
     * availability 50,000 give 20,000.
     */
    private TimeSpan getFirstSeekablePosition() {
        final LiveEventInfo liveEventInfo = getLiveEventInfo().orNull();
        long startTimeMillis = 0;
        if (liveEventInfo != null) {
            long endTimeMillis = getLiveTimeWindowEndMillis();
            startTimeMillis = convertUTCMillisToMediaTime(endTimeMillis - liveEventInfo.getLookBackDurationMillis(endTimeMillis));
        }
        return TimeSpan.fromMilliseconds(startTimeMillis);
    }

    /**
     * Subtracts the availability start, floored at zero; for example UTC 40,000 with availability
     * 50,000 gives 0. Unlike the public converter, it does not run checkUTCSupport.
     */
    private long convertUTCMillisToMediaTime(final long utcTimeMs) {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedAvailabilityStartTimeMillis = contentSession.getContext().getManifest().getAvailabilityStartTimeMillis();
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached availabilityStartTimeMillis.");
            }
        }
        return Math.max(utcTimeMs - mCachedAvailabilityStartTimeMillis, 0);
    }

    /**
     * Used by the UTC methods: it throws IllegalStateException before prepareAsync and for VOD
     * content.
     */
    private void checkUTCSupport() {
        final VideoSpecification videoSpecification = mVideoSpecification.get();
        Preconditions.checkState(videoSpecification != null, "UTC functions are not supported before prepareAsync");
        Preconditions.checkState(videoSpecification.isLiveStream(), "UTC functions are supported for live only");
    }

    /**
     * Returns the last encode time read, which starts at zero, when the session cannot map the
     * position.
     */
    private long convertMediaTimeToEncodeTimeUTCMillis(final long mediatimeMs) {
        checkUTCSupport();
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (contentSession != null) {
            try {
                mCachedEncodeTimeMillis = contentSession.getContext().getStreamSelections().getVideoStream().getEncodeTimeMillis(mediatimeMs);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached encodeTimeMillis.");
            }
        }
        return mCachedEncodeTimeMillis;
    }

    /**
     * Only the restart flag and a null session prevent a refresh; unlike the duration getter, an
     * inactive session is still asked.
     */
    private TimeSpan getLastAvailableTime() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        if (!isRestarting() && contentSession != null) {
            try {
                TimeSpan lastAvailableTime = contentSession.getLastAvailableTime();
                mCachedLastAvailableTime.set(lastAvailableTime);
            } catch (IllegalStateException e) {
                PlayerDLog.logf("The content session is under (re)construction. Using cached lastAvailableTime.");
            }
        }
        return mCachedLastAvailableTime.get();
    }

    /**
     * Keeps the previous region when there is no engine, so a restart still carries the last known
     * framing.
     */
    private void getAndStashCurrentVideoRegion() {
        VideoPlaybackEngine rendererManager = mPlaybackSession.getPlaybackEngine();
        if (rendererManager != null) {
            mVideoRegion = rendererManager.getVideoRegion();
        }
    }

    /**
     * Null when there is no content session; fatal error events are built with this id.
     */
    @Nullable
    private String getConsumptionId() {
        final ContentSession contentSession = mPlaybackSession.getContentSession();
        return contentSession == null ? null : contentSession.getConsumptionId();
    }

    /** Returns the current position, as UTC millis for live streams when UTC based restart is enabled */
    private TimeSpan getLiveAwareCurrentPositionAsTimeSpan() {
        // Only when UTC-based restarts are enabled and the spec is live does this return the UTC
        // position; otherwise it returns media time.
        final boolean isUtcBasedLiveRestartEnabled = mPlayerRestartConfig.isUTCBasedRestartEnabled();
        if (isUtcBasedLiveRestartEnabled && mVideoSpecification.get() != null && mVideoSpecification.get().isLiveStream()) {
            return TimeSpan.fromMilliseconds(getCurrentPositionUTC());
        }
        return getCurrentPositionAsTimeSpan();
    }

    /**
     * Builds one buffer entry each for video and audio. The front entry is the distance from the
     * current position to the last available position; the back entry is the distance from the
     * first available position to the current position. For example, current 10 s and last
     * available 40 s give 30,000 ms. If reading fails, the entries added so far are returned.
     */
    @Nonnull
    private List<Buffer> getContentBufferStats(@Nonnull final Buffer.Position position) {
        final PlaybackSessionProtocol protocol = mPlaybackSession.getContentSession().getProtocol();
        final long currentPositionNano = getCurrentPositionAsTimeSpan().getTotalNanoSeconds();

        ImmutableList.Builder<Buffer> builder = ImmutableList.builder();

        try {
            for (final StreamType streamType : StreamType.values()) {
                if (streamType == StreamType.VIDEO || streamType == StreamType.AUDIO) {
                    final Buffer.Builder bufferBuilder = new Buffer.Builder().type(streamType == StreamType.VIDEO ? Buffer.Type.Video : Buffer.Type.Audio);

                    final long len;
                    if (position == Buffer.Position.Front) {
                        // Read the front buffer
                        len = protocol.getLastAvailablePositionInNanos(streamType);
                        bufferBuilder.timeAvailable(TimeUnit.NANOSECONDS.toMillis(
                                Math.abs(len - currentPositionNano)));
                        bufferBuilder.timeCapacity(protocol.getMaxFrontBufferSizeInMillis());
                    } else {
                        // Read the back buffer
                        len = protocol.getFirstAvailablePositionInNanos(streamType);
                        bufferBuilder.timeAvailable(TimeUnit.NANOSECONDS.toMillis(
                                Math.abs(currentPositionNano - len)));
                        bufferBuilder.timeCapacity(protocol.getMaxBackBufferSizeInMillis());
                    }
                    builder.add(bufferBuilder.build());
                }
            }
        } catch (IllegalStateException | IndexOutOfBoundsException e) {
            PlayerDLog.warnf("Could not read content buffer stats: %s", e);
        }

        return builder.build();
    }

    /**
     * Marks the restart as running, so getters switch to cached values until onRestartEnd(true).
     */
    public void onRestartBegin() {
        mIsRestarting.set(true);
    }

    /**
     * The upper bound is checked last, so if the lower bound exceeds the upper, the result is the
     * upper bound; for example lower 100, upper 50 and position 70 return 50.
     */
    private long clampClosed(final long position, final long inclusiveLowerBound, final long inclusiveUpperBound) {
        long clampedValue = position;
        if (clampedValue < inclusiveLowerBound) {
            clampedValue = inclusiveLowerBound;
        }
        if (clampedValue > inclusiveUpperBound) {
            clampedValue = inclusiveUpperBound;
        }
        return clampedValue;
    }
}
