/*
 * Runs one adaptive-streaming session. initialize() stores the video spec, URLs, DRM scheme and
 * parser. begin() then builds a content URL selector, downloads the manifest, picks the audio and
 * video streams, builds the session context, accessor and playback protocol, starts downloading
 * and sets up the DRM protection header. For live streams each manifest download can schedule a
 * refresh task on its own executor; that task merges the new manifest, reschedules itself and
 * applies error-specific retry rules. begin(), refreshManifest() and end() share one mutex, while
 * haltBegin() uses atomic flags to cancel whichever blocking step begin() is in.
 */
package com.amazon.avod.content;

import static com.amazon.avod.content.ContentException.ContentError.CANNOT_GET_PROTECTION_HEADER;
import static com.amazon.avod.content.ContentException.ContentError.ERROR_LOADING_NATIVE_LIBRARIES;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfigStore;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.downloading.ContentAccessorFactory;
import com.amazon.avod.content.event.ContentEventSessionEnding;
import com.amazon.avod.content.event.ContentEventSessionStarting;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.ContentMetadataAcquiredEvent;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.event.ManifestRefreshEvent;
import com.amazon.avod.content.event.PsshVerificationEvent;
import com.amazon.avod.content.performance.PerformanceMonitor;
import com.amazon.avod.content.readytowatch.ReadyToWatch;
import com.amazon.avod.content.readytowatch.ReadyToWatchFactory;
import com.amazon.avod.content.smoothstream.PlaybackSessionProtocolFactory;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.StartAudioBitrateSelectionMode;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.StreamSelector;
import com.amazon.avod.content.smoothstream.StreamingUtils;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.ManifestParser;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeaderWithValidation;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.RefreshableManifest;
import com.amazon.avod.content.smoothstream.manifest.RefreshableManifestValidator;
import com.amazon.avod.content.smoothstream.manifest.RefreshableManifestValidator.RefreshableManifestValidatorConfig;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestAcquirerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.PsshFragmentAcquirer;
import com.amazon.avod.content.smoothstream.manifest.resilience.MalformedManifestEventProxy;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.VideoResolutionFilter;
import com.amazon.avod.content.smoothstream.storage.WriterScopedContentStore;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.ContentUrlSelectorFactory;
import com.amazon.avod.content.urlvending.ContentUrlSwitchingPolicyFactory;
import com.amazon.avod.content.urlvending.QoeConfig;
import com.amazon.avod.content.urlvending.QoeConfigInterface;
import com.amazon.avod.content.urlvending.QoeEvaluatorFactory;
import com.amazon.avod.content.urlvending.QoeEvaluatorInterface;
import com.amazon.avod.content.urlvending.QoeEventTranslator;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeShiftPolicyConfig;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.MultiPeriodTimelineManager;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.RendererLoopingMode;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.throughput.BandwidthStats;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.content.CacheLevel;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An implementation of ContentSession which downloads content using the SmoothStreaming protocol.
 */
public class SmoothStreamingContentSession implements ContentSession {

    /**
     * Set to true whenever a RETRY_STOP error is handled, whether in begin, refreshManifest or a
     * scheduled refresh. Nothing in this class clears it again, and isRestarting() exposes it so
     * callers can tell this retriable stop from a fatal error.
     */
    private volatile boolean mIsRestarting = false;
    private final AtomicBoolean mIsManifestMicroTraceStarted = new AtomicBoolean( false );
    private final AtomicBoolean mIsManifestMicroTraceStopped = new AtomicBoolean( false );


    /**
     * The tags for ContentSession profiling purposes.
     */
    public static class ProfilerTags {

        /**
         * Every tag shares this prefix, and the begin and end step tags extend the BEGIN and END
         * names, so each step's profiler name reads as a sub-name of its phase.
         */
        private static final String CLASS_PREFIX = "ContentSession";

        public static final String BEGIN = CLASS_PREFIX + ".begin";

        public static final String BEGIN_GETMANIFEST = CLASS_PREFIX + ".begin.getManifest";

        public static final String BEGIN_LOADLIBRARIES = CLASS_PREFIX + ".begin.loadLibraries";

        public static final String BEGIN_STARTDOWNLOADER = CLASS_PREFIX + ".begin.startDownloader";

        public static final String BEGIN_INITIALIZEMODELS = CLASS_PREFIX + ".begin.initializeModels";

        public static final String END = CLASS_PREFIX + ".end";

        public static final String END_STOPDOWNLOADER = CLASS_PREFIX + ".end.stopDownloader";

        public static final String END_DELETECONTENT = CLASS_PREFIX + ".end.deleteContent";

        public static final String REFRESH_MANIFEST = CLASS_PREFIX + ".refreshManifest";
        
        /**
         * Covers both ways of getting live PSSH data: the blocking fragment fetch in
         * setProtectionHeader and the background verification task in acquirePsshFragmentAsync.
         */
        public static final String DOWNLOAD_LIVE_PSSH_FRAGMENT = CLASS_PREFIX + ".downloadLivePsshFragment";

        private ProfilerTags() {
        }
    }

    // State tracking
    private final Object mStartStopMutex = new Object();
    /**
     * Read and written only while holding mStartStopMutex. Once end() sets it, begin() and
     * refreshManifest() return at once, and a second end() only reposts the ending event before
     * returning.
     */
    private boolean mIsCancelled = false;
    /**
     * Becomes true only at the very end of a begin() that was not halted, and false again in
     * end(). initializeModels reads it to tell a first start, which creates the accessor and
     * protocol, from a refresh, which reuses them.
     */
    private volatile boolean mIsActive = false;
    /**
     * Set as the last step of end(). The refresh runnable, the live-cache ticker, the
     * rejected-executor handler in setProtectionHeader and the audio-format getters check it so
     * they stop working once teardown is complete.
     */
    private volatile boolean mIsShutdown = false;
    /**
     * Measures the time since the last live manifest download. It is handed to the session
     * context, restarted by acquireManifest on every live download and stopped in end().
     */
    private final Stopwatch mManifestAcquiryStopwatch = Stopwatch.createUnstarted(Tickers.androidTicker());
    private final boolean mShouldFetchLivePsshFromManifest;

    /**
     * Runs the PSSH fragment fetches and the background verification task. end() calls shutdown()
     * rather than shutdownNow() on it, so tasks already queued are allowed to finish.
     */
    private final ScheduledExecutorService mPsshFragmentAcquirerExecutor;
    private final ManifestAcquirerInterface mManifestAcquirer;

    private final PsshFragmentAcquirer mPsshAudioFragmentAcquirer;
    private final PsshFragmentAcquirer mPsshVideoFragmentAcquirer;
    private final NetworkHistoryManager mNetworkHistoryManager;
    private final ContentAccessorFactory mAccessorFactory;
    private final ContentManagementEventBus mContentEventDispatcher;
    private AudioVideoUrls mAudioVideoUrls;
    private VideoSpecification mVideoSpecification;
    private File mStoragePath;
    private ContentSessionContext mContext;
    private PlaybackSessionProtocol mProtocol;
    private ContentAccessor mAccessor;
    private String mContentUrlSetId;


    private final PlaybackSessionProtocolFactory mSessionProtocolFactory;
    private final ReadyToWatchFactory mReadyToWatchFactory;
    private ReadyToWatch mReadyToWatch;
    private final StreamSelector mStreamSelector;
    private final MediaProfiler mProfiler;
    private final WriterScopedContentStore mScopedContentStore;
    private final QualityLevelClamperFactory mClamperFactory;
    private final PlaybackNativeLibrariesLoader mLibraryLoader;
    private final SmoothStreamingContentSessionEventTranslator mEventTranslator;
    private final ContentUrlSelectorFactory mContentUrlSelectorFactory;
    /**
     * Created in begin(); until then getConsumptionId returns null and getContentUrlSelector logs
     * a warning and returns null.
     */
    private ContentUrlSelector mContentUrlSelector = null;
    private final ContentUrlSwitchingPolicyFactory mContentUrlSwitchingPolicyFactory;
    private DrmScheme mDrmScheme = null;

    private final PerformanceMonitor mPerformanceMonitor;

    private final Heuristics mHeuristics;
    private final SmoothStreamingPlaybackConfig mConfig;
    private final LiveStreamingPlaybackConfig mLiveStreamingPlaybackConfig;
    private final LifecycleProfiler mLifecycleProfiler;
    private final LiveWindowDuration mLiveWindowDuration;
    private final ScheduledExecutorService mRefreshManifestExecutorService;
    /**
     * The pending scheduled refresh, or null. It is only read or replaced while holding
     * mRefreshTaskLock.
     */
    private ScheduledFuture<?> mManifestRefreshFuture;
    private final ReentrantLock mRefreshTaskLock = new ReentrantLock();
    /**
     * Wall-clock time of the last manifest refresh. postManifestRefreshEvent advances the player
     * timeline by the gap since this moment.
     */
    private long mLastManifestRefreshTimeInMillis;
    private long mPlayerTimelineMillis; // player timeline in millis, used as absolute playhead in real-time streaming
    private final PlaybackEventReporter mPlaybackEventReporter;
    /**
     * Long.MAX_VALUE marks that no manifest has been received, so the elapsed time passed to
     * refresh is negative before the first download and after end() resets it.
     */
    private long mLastManifestReceivedTimeMillis = Long.MAX_VALUE;

    private final ManifestCapturerInterface mManifestCapturer;
    private final RefreshableManifestConfig mRefreshableManifestConfig;
    /**
     * Null unless the stream is live and has at least one content URL; refresh calls then receive
     * null as the validator.
     */
    private RefreshableManifestValidator mRefresableManifestValidator;
    /**
     * Starts as UNATTACHED, is passed into every context built by initializeModels and is updated
     * by notifyPlayerBindStateChange.
     */
    private PlayerBindState mPlayerBindState = PlayerBindState.UNATTACHED;
    /**
     * Holds the exception that last ended the session through handleContentException; it stays
     * null when errors were classed as retriable.
     */
    private ContentException mLastFatalError = null;


    /**
     * A random id fixed for the lifetime of this instance and passed to manifest and PSSH fragment
     * acquisition.
     */
    private final String mContentSessionUUID;

    // Bitrate which was last reported to PMET. Used to prevent flooding PMET with the same bitrate metrics.
    private int lastReportedBitrate = 0;

    /**
     * Multiplied by the manifest's minimum update period to get the load-latency value used when
     * retrying after a stale live manifest.
     */
    private final float mManifestDownloadFactor;

    /**
     * A proxy class to receive events from the {@link RefreshableManifest} and forward them to the
     * {@link ContentUrlSelector}. {@link ContentUrlSwitchingPolicy} may listen for these events and implement
     * policies for switching {@link ContentUrl} on some events.
     */
    private final MalformedManifestEventProxy mMalformedManifestEventProxy;

    /*
     * Attributes for refreshing manifest in CDN error case
     */
    private final boolean mShouldRefreshManifestInCdnError;
    /**
     * Upper bound on how many CDN errors in a row may trigger a manifest refresh retry; it is
     * compared against the counter on the next line.
     */
    private final int mMaxNumberOfCdnErrorAllowedForManifestRefresh;
    /**
     * Counts CDN errors seen during scheduled refreshes. It is reset to 0 after every successful
     * refresh and in end().
     */
    private final AtomicInteger mCdnErrorReceivedDuringManifestRefresh = new AtomicInteger();

    /*
     * Attributes for refreshing manifest in error
     */
    private final boolean mShouldRefreshManifestInError;

    /*
     * Attributes for suppressing refresh fatal errors
     */
    private final boolean mSuppressManifestRefreshFatalErrors;

    private volatile long mCachedAvailabilityStartTimeMillis = 0L; // used for caching manifest's availability start time

    /**
     * Set once the manifest format has been reported, so later reports are skipped unless
     * per-refresh reporting is configured.
     */
    private boolean mReportedManifestFormat;

    // Can be used to differentiate generated data via a smooth download from an external download store.
    private final DownloadStoreType mDownloadStoreType;

    /**
     * Runnable task used to refresh the Manifest in case of valid manifest
     * or in case of Invalid ContentException/InvalidManifestRefreshOperationException
     */
    private final Runnable mRefreshManifestRunnable = new Runnable() {

        // Runs on the refresh executor. Each successful acquireManifest call schedules the next
        // refresh itself, so this task keeps a live manifest current until end() shuts the
        // executor down or an error path stops rescheduling.
        @Override
        public void run() {
            if (mIsShutdown) {
                PlayerDLog.warnf("Not scheduling manifest refresh as ContentSession has been shutdown");
                return;
            }

            // A refresh can fire before begin() has built the refreshable manifest. Retrying after
            // the configured delay (1000 ms by default) waits for the manifest instead of dropping
            // the refresh cycle.
            if (mManifest == null) {
                PlayerDLog.warnf("Cannot refresh a 'null' manifest.");
                rescheduleManifestRefresh(mRefreshableManifestConfig.getRetriableTaskDelayInMillis());
                return;
            }

            try {
                // The stored future must be cleared first. While this task runs, its own future is
                // not done and has a delay of zero or less, so scheduleManifestRefresh would keep
                // it and refuse to schedule the next refresh; a reschedule would also try to
                // cancel this running task.
                cleanRefreshTask();
                // Computed before acquireManifest updates the receive time. For example, a
                // manifest received at 50,000 ms with the clock now at 52,100 ms gives 2,100 ms.
                long elapsedTime = System.currentTimeMillis() - mLastManifestReceivedTimeMillis;
                mManifest.refresh(acquireManifest(true), mRefresableManifestValidator, true,
                    mContentUrlSelector.getCurrentContentUrl(), elapsedTime);
                PlayerDLog.devf("manifest refreshed");
                // Only a fully successful refresh restores the CDN error budget used by
                // refreshManifestInErrorIfAllowed.
                mCdnErrorReceivedDuringManifestRefresh.set(0);
                postManifestRefreshEvent();
            } catch (RefreshableManifestValidator.InvalidManifestRefreshOperationException imre) {
                // Validation failures take their own path: either a fatal end of the session or a
                // retry after the configured delay.
                handleInvalidManifestRefreshOperationException(imre);
            } catch (ContentException ce) {
                PlayerDLog.warnf("manifest refresh exception %s", ce.getMessage());
                // Other content errors go through the error-code rules that decide whether and
                // when to retry, and whether to end the session.
                refreshManifestInErrorIfAllowed(ce);
            }
        }
    };

    private final ScheduledExecutorService mLiveCacheExecutor;

    private final QoeEvaluatorInterface mQoeEvaluator;
    private final QoeEventTranslator mQoeEventTranslator;

    //media quality
    private final MediaQualityConfig mMediaQualityConfig;
    private final MediaQuality mQualityCapPrePlayerBind;
    private final Set<String> mSessionTypesToCapPrePlayerBind;

    private final MultiPeriodTimelineManager mMultiPeriodTimelineManager;
    private final CacheLevel mCacheLevel;

    private final HeuristicsConfigStore mHeuristicsConfigStore;

    private final boolean mScanAllPeriodsForHighestBitrate;

    // Bandwidth stats instance assigned to this content session.
    private final BandwidthStats mBandwidthStats;

    /**
     * Downloads and parses a manifest. mIsAcquiringManifest stays set during the download so
     * haltBegin() can cancel it. begin passes allowRenewal as the live flag and refreshes pass
     * true. On success it records the receive time, restarts the live stopwatch, tells the
     * malformed-manifest proxy how long the download took and may schedule the next live refresh.
     * A null manifest is returned as is, and no refresh is scheduled for it.
     */
    private Manifest acquireManifest(boolean allowRenewal) throws ContentException {
        mProfiler.start(ProfilerTags.BEGIN_GETMANIFEST);
        mIsAcquiringManifest.set( true );

        final Ticker bootTicker = Tickers.androidTicker();
        final Stopwatch manifestRequestStopwatch = Stopwatch.createUnstarted(bootTicker);
        manifestRequestStopwatch.start();

        // Sessions without an encode id pass an empty string instead of null to the acquirer.
        final String encodeId = mAudioVideoUrls.getEncodeId() != null ?
                mAudioVideoUrls.getEncodeId() : "";

        // Uses the context's effective session type once models exist; on the first download the
        // type given to initialize() is used.
        final Manifest manifest = mManifestAcquirer.getManifestFromUrl(mContentUrlSelector,
                encodeId,
                mStoragePath,
                mPlayableContent,
                mContext != null ? mContext.getEffectiveSessionType() : mSessionType,
                allowRenewal,
                mDrmScheme,
                mLifecycleProfiler,
                mContentSessionUUID,
                mVideoSpecification.getContentType(),
                mContentEventDispatcher,
                mIsAcquiringManifestTTFF,
                mIsParsingManifestTTFF);

        mProfiler.stop(ProfilerTags.BEGIN_GETMANIFEST);
        mIsAcquiringManifest.set( false );
        // Recorded before any refresh is scheduled, so the next refresh measures its elapsed time
        // from this download.
        mLastManifestReceivedTimeMillis = System.currentTimeMillis();

        if (mVideoSpecification.isLiveStream()) {
            // Restart the stopwatch used for measuring the manifest refresh rates.
            mManifestAcquiryStopwatch.reset();
            mManifestAcquiryStopwatch.start();
        }

        // Only millisecond precision reaches the proxy: an elapsed time of 1,234.9 ms becomes
        // 1,234 ms, which is then converted to 1,234,000,000 ns.
        final long manifestDownloadTimeMillis = manifestRequestStopwatch.elapsed(TimeUnit.MILLISECONDS);
        mMalformedManifestEventProxy.setLastSuccessfulManifestDownloadTimeNanos(
                TimeUnit.NANOSECONDS.convert(manifestDownloadTimeMillis, TimeUnit.MILLISECONDS));

        // Refresh scheduling needs the manifest's update period, so it only happens when parsing
        // produced a manifest.
        if (manifest != null) {
            scheduleManifestRefreshIfNecessary(manifest,
                    mVideoSpecification.isLiveStream(),
                    manifestDownloadTimeMillis);
        }
        return manifest;
    }

    private ManifestParser mManifestParser;

    private Set<String> mAvailableAudioLanguages;
    private StreamSelections mSelectedStreams;
    private StartAudioBitrateSelectionMode mStartAudioBitrateSelectionMode;
    private RefreshableManifest mManifest;
    private QualityLevelClamper mClamper;
    private int mVideoStartFragmentIndex;
    private int mAudioStartFragmentIndex;

    private StoredContentInfo mStoredContentInfo;

    private String mCurrentAudioLanguage;
    private String mCurrentAudioTrackId;

    private final AtomicBoolean mIsAcquiringManifest = new AtomicBoolean(false);
    private final AtomicBoolean mIsAcquiringManifestTTFF = new AtomicBoolean(false);
    private final AtomicBoolean mIsParsingManifestTTFF = new AtomicBoolean(false);
    private final AtomicBoolean mIsAcquiringVideoProtectionHeader = new AtomicBoolean(false);
    private final AtomicBoolean mIsAcquiringAudioProtectionHeader = new AtomicBoolean(false);
    private final AtomicBoolean mIsDownloadingFragments = new AtomicBoolean(false);
    private final AtomicBoolean mIsBeginHalted = new AtomicBoolean(false);
    // might overlap with mIsAcquiringManifest/Pssh/etc. and mIsActive, distinguish between being in the begin() call and not
    // use it in begin to make as little thread switches as possible
    private final AtomicBoolean mIsBeginInProgress = new AtomicBoolean(false);
    private PlayableContent mPlayableContent;
    private ContentSessionType mSessionType;

    /**
     * Returned by handleContentExceptionErrorCodes. Only RETRY_STOP maps to RETRIABLE_ERROR; every
     * other error code is fatal.
     */
    public enum ErrorType {
        FATAL_ERROR,
        RETRIABLE_ERROR;
    }

    /**
     * Used for configuring smooth streaming manifest refreshes
     */
    public static class RefreshableManifestConfig extends MediaConfigBase {

        /**
         * Lazy holder idiom: the single instance is created the first time getInstance() loads
         * InstanceHolder, and the JVM runs that class initialization only once.
         */
        public static RefreshableManifestConfig getInstance() {
            return InstanceHolder.INSTANCE;
        }

        public static final class InstanceHolder {
            private static final RefreshableManifestConfig INSTANCE = new RefreshableManifestConfig();

            private InstanceHolder() {
            }
        }

        /**
         * Defaults to 1000 ms. It is the retry delay both when the refresh task finds no manifest
         * yet and after a non-fatal or suppressed validation failure.
         */
        private final ConfigurationValue<Long> mRetriableTaskDelayInMillis =
            newLongConfigValue("playback.refreshablemanifest.retryTaskDelayInMillis", 1000L);

        private final ConfigurationValue<Boolean> mSuppressManifestValidationFatalErrors =
            newBooleanConfigValue("playback.refreshablemanifest.suppressManifestValidationFatalErrors", false);

        /**
         * Together with the next flag this gates reportManifestFormat. With the defaults (enabled,
         * not per refresh) the format is reported once per session.
         */
        private final ConfigurationValue<Boolean> mEnableManifestFormatReporting =
            newBooleanConfigValue("playback_shouldLimitManifestFormatReporting", true);

        private final ConfigurationValue<Boolean> mEnableManifestFormatReportingForEachManifestRefresh =
            newBooleanConfigValue("playback_enableManifestFormatReportingForEachManifestRefresh", false);

        /**
         * Read once in the constructor. When it is true, content errors that no retry rule covers
         * are dropped instead of ending the session.
         */
        private final ConfigurationValue<Boolean> mSuppressManifestRefreshFatalErrors =
            newBooleanConfigValue("playback.refreshablemanifest.suppressManifestRefreshFatalErrors", false);

        public Long getRetriableTaskDelayInMillis() {
            return mRetriableTaskDelayInMillis.getValue();
        }

        public boolean isManifestFormatReportingEnabled() { return mEnableManifestFormatReporting.getValue(); }

        public boolean isManifestFormatReportingEnabledForEachManifestRefresh() { return mEnableManifestFormatReportingForEachManifestRefresh.getValue(); }

        public boolean suppressManifestRefreshFatalErrors() { return mSuppressManifestRefreshFatalErrors.getValue(); }
  
        public boolean suppressManifestValidationFatalErrors() {
            return mSuppressManifestValidationFatalErrors.getValue();
        }

        private RefreshableManifestConfig() {
        }
    }

    /**
     * Delegates to the main constructor with either the shared {@link BandwidthStats} instance or a new one
     * created for the given session id.
     */
    public SmoothStreamingContentSession(final NetworkHistoryManager networkHistoryManager, 
                                         final ContentManagementEventBus contentEventDispatcher,
                                         final ContentAccessorFactory accessorFactory,
                                         final ManifestAcquirerInterface manifestAcquirer,
                                         final PsshFragmentAcquirer psshAudioFragmentAcquirer,
                                         final PsshFragmentAcquirer psshVideoFragmentAcquirer,
                                         final PlaybackSessionProtocolFactory sessionProtocolFactory,
                                         final ReadyToWatchFactory readyToWatchFactory,
                                         final StreamSelector streamSelector,
                                         final MediaProfiler profiler,
                                         final WriterScopedContentStore scopedContentStore,
                                         final QualityLevelClamperFactory clamperFactory,
                                         final PlaybackNativeLibrariesLoader libraryLoader,
                                         final ContentUrlSelectorFactory contentUrlSelectorFactory,
                                         final ContentUrlSwitchingPolicyFactory contentUrlSwitchingPolicyFactory,
                                         final PerformanceMonitor performanceMonitor,
                                         final Heuristics heuristics,
                                         final SmoothStreamingPlaybackConfig config,
                                         final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                                         final LifecycleProfiler lifecycleProfiler,
                                         final LiveWindowDuration liveWindowDuration,
                                         final ScheduledExecutorService refreshManifestExecutorService,
                                         final PlaybackEventReporter playbackMetricsReporter,
                                         final ManifestCapturerInterface manifestCapturer,
                                         final int sessionId,
                                         final ScheduledExecutorService liveCacheExecutor,
                                         final DownloadStoreType downloadStoreType,
                                         final CacheLevel cacheLevel,
                                         final HeuristicsConfigStore heuristicsConfigStore,
                                         final ScheduledExecutorService pssfFragmentAcquierExecutor) {
        // The shared instance comes from the media system's shared dependencies; otherwise a new
        // instance is created for sessionId. Only in that second case do startDownloader and end
        // start and stop it.
        this(networkHistoryManager,
             contentEventDispatcher,
             accessorFactory,
             manifestAcquirer,
             psshAudioFragmentAcquirer,
             psshVideoFragmentAcquirer,
             sessionProtocolFactory,
             readyToWatchFactory,
             streamSelector,
             profiler,
             scopedContentStore,
             clamperFactory,
             libraryLoader,
             contentUrlSelectorFactory,
             contentUrlSwitchingPolicyFactory,
             performanceMonitor,
             heuristics,
             config,
             liveStreamingPlaybackConfig,
             lifecycleProfiler,
             liveWindowDuration,
             refreshManifestExecutorService,
             playbackMetricsReporter,
             manifestCapturer,
             liveCacheExecutor,
             downloadStoreType,
             cacheLevel,
             heuristicsConfigStore,
             config.useSharedBandwidthStatsInstance() ?
                     MediaSystemSharedDependencies.getInstance().getBandwidthStats() :
                     BandwidthStats.newInstance(sessionId),
             pssfFragmentAcquierExecutor);

    }

    /**
     * @param networkHistoryManager
     *            {@link NetworkHistoryManager} used for recording and retrieving network history
     * @param contentEventDispatcher
     *            Used to tell others about content management related events
     * @param accessorFactory
     *            Factory used for creating {@link ContentAccessor}s
     * @param manifestAcquirer
     *            Manifest acquirer instance to use
     * @param psshAudioFragmentAcquirer
     *            PsshFragmentAcquirer instance to fetch pssh data from audio fragments
     * @param psshVideoFragmentAcquirer
     *            PsshFragmentAcquirer instance to fetch pssh data from video fragments
     * @param sessionProtocolFactory
     *            Factory used for creating {@link PlaybackSessionProtocol}s
     * @param readyToWatchFactory
     *            Factory used for creating {@link ReadyToWatch}s
     * @param streamSelector
     *            Used to select which streams will be downloaded
     * @param profiler
     *            Used to collect metrics regarding various operations
     * @param scopedContentStore
     *            Used to store the content resources being downloaded
     * @param clamperFactory
     *            Factory used for creating {@link QualityLevelClamper}s
     * @param libraryLoader
     *            Used to load the playback native libraries
     * @param contentUrlSelectorFactory
     *            Used to select {@link ContentUrl}s when acquiring manifests and streams
     * @param contentUrlSwitchingPolicyFactory
     *            Factory used for creating {@link ContentUrlSwitchingPolicy}s
     * @param playbackMetricsReporter
     *            Reporter used for playback errors
     */
    public SmoothStreamingContentSession(final NetworkHistoryManager networkHistoryManager,
                                            final ContentManagementEventBus contentEventDispatcher,
                                            final ContentAccessorFactory accessorFactory,
                                            final ManifestAcquirerInterface manifestAcquirer,
                                            final PsshFragmentAcquirer psshAudioFragmentAcquirer,
                                            final PsshFragmentAcquirer psshVideoFragmentAcquirer,
                                            final PlaybackSessionProtocolFactory sessionProtocolFactory,
                                            final ReadyToWatchFactory readyToWatchFactory,
                                            final StreamSelector streamSelector,
                                            final MediaProfiler profiler,
                                            final WriterScopedContentStore scopedContentStore,
                                            final QualityLevelClamperFactory clamperFactory,
                                            final PlaybackNativeLibrariesLoader libraryLoader,
                                            final ContentUrlSelectorFactory contentUrlSelectorFactory,
                                            final ContentUrlSwitchingPolicyFactory contentUrlSwitchingPolicyFactory,
                                            final PerformanceMonitor performanceMonitor,
                                            final Heuristics heuristics,
                                            final SmoothStreamingPlaybackConfig config,
                                            final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                                            final LifecycleProfiler lifecycleProfiler,
                                            final LiveWindowDuration liveWindowDuration,
                                            final ScheduledExecutorService refreshManifestExecutorService,
                                            final PlaybackEventReporter playbackMetricsReporter,
                                            final ManifestCapturerInterface manifestCapturer,
                                            final ScheduledExecutorService liveCacheExecutor,
                                            final DownloadStoreType downloadStoreType,
                                            final CacheLevel cacheLevel,
                                            final HeuristicsConfigStore heuristicsConfigStore,
                                            final BandwidthStats bandwidthStats,
                                            final ScheduledExecutorService psshFragmentAcquirerExecutor) {
        mNetworkHistoryManager = networkHistoryManager;
        mAccessorFactory = accessorFactory;
        // Only some dependencies are null-checked here. The event bus, profiler, executors,
        // reporter, capturer, store type and heuristics store fail fast, while the others are
        // dereferenced later.
        mContentEventDispatcher = Preconditions.checkNotNull(contentEventDispatcher, "eventBus");
        mManifestAcquirer = manifestAcquirer;
        mPsshAudioFragmentAcquirer = psshAudioFragmentAcquirer;
        mPsshVideoFragmentAcquirer = psshVideoFragmentAcquirer;
        mSessionProtocolFactory = sessionProtocolFactory;
        mReadyToWatchFactory = readyToWatchFactory;
        mStreamSelector = streamSelector;
        mProfiler = profiler;
        mScopedContentStore = scopedContentStore;
        mClamperFactory = clamperFactory;
        mLibraryLoader = libraryLoader;

        // Wraps the event bus so listener callbacks can be attached later through setListener, and
        // is started and stopped by begin() and end().
        mEventTranslator = new SmoothStreamingContentSessionEventTranslator(contentEventDispatcher);
        mContentUrlSelectorFactory = contentUrlSelectorFactory;
        mContentUrlSwitchingPolicyFactory = contentUrlSwitchingPolicyFactory;
        mPerformanceMonitor = performanceMonitor;
        mHeuristics = heuristics;
        mConfig = config;
        mLiveStreamingPlaybackConfig = liveStreamingPlaybackConfig;
        mLifecycleProfiler = Preconditions.checkNotNull(lifecycleProfiler, "lifecycleProfiler");
        mLiveWindowDuration = liveWindowDuration;
        mRefreshManifestExecutorService = Preconditions.checkNotNull(refreshManifestExecutorService,
                "refreshManifestExecutorService");
        mPlaybackEventReporter = Preconditions.checkNotNull(playbackMetricsReporter, "playbackEventReporter");
        mManifestCapturer = Preconditions.checkNotNull(manifestCapturer, "manifestCapturer");
        mRefreshableManifestConfig = RefreshableManifestConfig.getInstance();

        // A fresh random id per instance, so two sessions for the same title still have different
        // ids.
        mContentSessionUUID = UUID.randomUUID().toString();

        final RefreshableManifestValidatorConfig refreshableManifestValidatorConfig = RefreshableManifestValidatorConfig.getInstance();
        mManifestDownloadFactor = refreshableManifestValidatorConfig.getManifestReDownloadFactor();
        // The proxy needs the selector, which only exists after begin(), so it is created here and
        // started there.
        mMalformedManifestEventProxy = new MalformedManifestEventProxy(mContentEventDispatcher, mConfig, refreshableManifestValidatorConfig);

        // These error-handling settings are read once, so config changes during the session do not
        // change how refresh errors are treated.
        mShouldRefreshManifestInCdnError = mLiveStreamingPlaybackConfig.shouldRefreshManifestInCdnError();
        mMaxNumberOfCdnErrorAllowedForManifestRefresh = mLiveStreamingPlaybackConfig.getMaxNumberOfCdnErrorAllowedForManifestRefresh();
        mShouldRefreshManifestInError = mLiveStreamingPlaybackConfig.shouldRefreshManifestInError();
        mSuppressManifestRefreshFatalErrors = mRefreshableManifestConfig.suppressManifestRefreshFatalErrors();

        mDownloadStoreType = Preconditions.checkNotNull(downloadStoreType, "downloadStoreType");

        mLiveCacheExecutor = Preconditions.checkNotNull(liveCacheExecutor, "liveCacheExecutor");
        // Uses the QoE config of the supplied heuristics, or the default config when heuristics is
        // null. The translator is registered on the bus here, before begin(), and is given the
        // selector in begin().
        final QoeConfigInterface qci = heuristics == null
                ? QoeConfig.INSTANCE
                : heuristics.getQoeConfig();
        mQoeEvaluator = QoeEvaluatorFactory.INSTANCE.newQoeEvaluator(qci);
        mQoeEventTranslator = new QoeEventTranslator(mQoeEvaluator);
        mQoeEventTranslator.registerForEvents(mContentEventDispatcher);

        mMediaQualityConfig = MediaQualityConfig.INSTANCE;
        mQualityCapPrePlayerBind = mMediaQualityConfig.getQualityCapPrePlayerBind();
        // The quality cap used before the player binds, and the session type names it applies to,
        // are both read once; getBitrateCapBps combines them with the live state.
        mSessionTypesToCapPrePlayerBind = mMediaQualityConfig.getSessionTypesToCapQualityPrePlayerBind();

        mMultiPeriodTimelineManager = new MultiPeriodTimelineManager();

        mShouldFetchLivePsshFromManifest = mConfig.shouldFetchLivePsshFromManifest();
  
        mCacheLevel = cacheLevel;

        mHeuristicsConfigStore = Preconditions.checkNotNull(
            heuristicsConfigStore, "heuristicsConfigStore");

        // Decides whether the resolutions handed to the context come from every period or only the
        // first one.
        mScanAllPeriodsForHighestBitrate = mMediaQualityConfig.getScanAllPeriodsForHighestBitrate();

        mBandwidthStats = Preconditions.checkNotNull(bandwidthStats, "bandwidthStats");
        
        mPsshFragmentAcquirerExecutor = Preconditions.checkNotNull(psshFragmentAcquirerExecutor, "psshFragmentAcquirerExecutor");

    }

    /**
     * Must be called before begin(), because begin and acquireManifest read every field stored
     * here. Only drmScheme and manifestParser are null-checked, but shouldValidateManifest
     * dereferences urls and videoSpec straight away.
     */
    public void initialize(final VideoSpecification videoSpec,
                           final ContentSessionType sessionType,
                           final AudioVideoUrls urls,
                           final File rootStoragePath,
                           final DrmScheme drmScheme,
                           final String contentSetId,
                           final ManifestParser manifestParser) {
        mVideoSpecification = videoSpec;
        mStoragePath = rootStoragePath;
        mSessionType = sessionType;
        mAudioVideoUrls = urls;
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mContentUrlSetId = contentSetId;
        
        // The validator is built only for live streams with at least one content URL; otherwise
        // refresh receives null.
        mRefresableManifestValidator = shouldValidateManifest()
            ? new RefreshableManifestValidator(mPlaybackEventReporter, mContentEventDispatcher, mVideoSpecification)
            : null;
        mManifestParser = Preconditions.checkNotNull(manifestParser, "manifestParser");
    }

    /**
     * Acquires the protection header of encrypted content, from the manifest or from fragments, and stores it in
     * the context.
     *
     * @throws ContentException if the live protection header cannot be acquired.
     */
    private void setProtectionHeader(boolean refreshManifest) throws ContentException {
        // Unencrypted manifests skip this method entirely, so no protection header is stored and
        // getEncodedEncryptionHeader returns null.
        if (mManifest.isEncrypted()) {
            ProtectionHeader vodPsshManifestVideoProtectionHeader;
            if (mVideoSpecification.isLiveStream()) {
                ProtectionHeader videoProtectionHeader = null;
                ProtectionHeader audioProtectionHeader = null;

                // Async mode needs both the config flag and refreshManifest=true, which only
                // begin() passes. refreshManifest() passes false, so a manual refresh always takes
                // the blocking fragment path.
                if (shouldAcquirePsshAsync(mShouldFetchLivePsshFromManifest, refreshManifest)) {
                    PlayerDLog.logf("Use protection header from manifest");
                    // Live audio reuses the video header taken from the manifest, so both slots
                    // hold the same object.
                    videoProtectionHeader = StreamingUtils.getPsshPayloadFromManifest(mManifest);
                    audioProtectionHeader = videoProtectionHeader;
                    if (videoProtectionHeader == null) {
                        PlayerDLog.warnf("Failed to fetch video protection header from manifest");
                    } else {
                        initializeProtectionHeaderInContext(videoProtectionHeader, audioProtectionHeader);
                    }
                }

                // If a manifest header was found, playback goes ahead with it, and the fragment
                // headers are fetched in the background only to detect key rotation.
                if (videoProtectionHeader != null) {
                    acquirePsshFragmentAsync();
                } else {
                    try {
                        mProfiler.start(ProfilerTags.DOWNLOAD_LIVE_PSSH_FRAGMENT);
                        // Acquire the video and audio protection headers from fragments.
                        final Future<ProtectionHeader> videoProtectionHeaderFuture = createProtectionHeaderAcquisitionFuture(true);
                        final Future<ProtectionHeader> audioProtectionHeaderFuture = createProtectionHeaderAcquisitionFuture(false);

                        // Each get() waits up to the configured timeout on its own, so the worst
                        // case is about twice that timeout; for example, a 5000 ms setting can
                        // block for about 10,000 ms.
                        videoProtectionHeader = videoProtectionHeaderFuture
                                .get(mConfig.getPsshFragmentFutureTimeout().getTotalMilliseconds(),
                                     TimeUnit.MILLISECONDS);

                        audioProtectionHeader = audioProtectionHeaderFuture
                                .get(mConfig.getPsshFragmentFutureTimeout().getTotalMilliseconds(),
                                     TimeUnit.MILLISECONDS);

                        // Cleared only after both futures return, so until then haltBegin() can
                        // still cancel either fetch.
                        mIsAcquiringVideoProtectionHeader.set(false);
                        mIsAcquiringAudioProtectionHeader.set(false);

                        // The manifest is tried as a fallback only when async mode is off; in
                        // async mode it was already tried above and returned nothing.
                        if (!shouldAcquirePsshAsync(mShouldFetchLivePsshFromManifest, refreshManifest)
                                && videoProtectionHeader == null) {
                            videoProtectionHeader = StreamingUtils.getPsshPayloadFromManifest(mManifest);
                            audioProtectionHeader = videoProtectionHeader;
                        }
                        if (videoProtectionHeader == null) {
                            throw new ContentException(CANNOT_GET_PROTECTION_HEADER,
                                    "ERROR getting live content video protection header");
                        }

                        // The blocking path marks the header verified itself; the async path does
                        // so in its background task.
                        mContext.getState().setProtectionHeaderVerified();

                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                        // ExecutionException wraps what the acquirer threw. Unwrapping it keeps a
                        // ContentException's own error code, and anything else becomes
                        // UNKNOWN_ERROR with the cause's message.
                        Throwable cause = e;
                        if (e.getCause() != null) {
                            cause = e.getCause();
                        }
                        if (cause instanceof ContentException) {
                            throw (ContentException) cause;
                        }
                        throw new ContentException(ContentError.UNKNOWN_ERROR, cause.getMessage());
                    } catch (final RejectedExecutionException rejectedException) {
                        // After end() has shut the executor down a rejection is expected, so the
                        // method returns without a header. If the session is not shut down, the
                        // rejection becomes an UNKNOWN_ERROR.
                        PlayerDLog.warnf("scheduling a task on a halted executor, message: %s", rejectedException.getMessage());
                        if (!mIsShutdown) {
                            PlayerDLog.exceptionf(rejectedException,
                                    "executor thrown a RejectedExecutionException and the class is not terminated, current states: shutdown=%b, cancelled=%b, active=%b",
                                    mIsShutdown, mIsCancelled, mIsActive);

                            throw new ContentException(ContentError.UNKNOWN_ERROR, rejectedException);
                        }
                        return;
                    }
                    // Reached only when both headers were obtained; the error paths above leave
                    // this profiler tag running.
                    mProfiler.stop(ProfilerTags.DOWNLOAD_LIVE_PSSH_FRAGMENT);
                    initializeProtectionHeaderInContext(videoProtectionHeader, audioProtectionHeader);
                }
                return;
            } else { /* VOD content */
                // For VOD the header comes from the manifest unless the config asks for the init
                // fragment; a manifest without a header also falls through to the fragment.
                if (!mConfig.shouldFetchVodPsshFromInitFragment()) {
                    vodPsshManifestVideoProtectionHeader = StreamingUtils.getPsshPayloadFromManifest(mManifest);
                } else {
                    vodPsshManifestVideoProtectionHeader = null;
                }
                PlayerDLog.devf("vod manifest videoprotection header = %s", vodPsshManifestVideoProtectionHeader);
                ProtectionHeader videoProtectionHeader;
                if (vodPsshManifestVideoProtectionHeader == null) {
                    PlayerDLog.devf("vod manifest videoprotection header = null so taking from init");
                    mIsAcquiringVideoProtectionHeader.set( true );
                    // Uses the video start fragment index computed by initializeModels, so models
                    // must exist first. The flag set around the call lets haltBegin() cancel this
                    // blocking fetch.
                    videoProtectionHeader = mPsshVideoFragmentAcquirer.getProtectionHeaderFromFragment(-1,
                                                                                                       mVideoStartFragmentIndex,
                                                                                                       mContentUrlSelector,
                                                                                                       mContext,
                                                                                                       true,
                                                                                                       null);
                    mIsAcquiringVideoProtectionHeader.set( false );
                    // A missing header from the init fragment is not an error here. The method
                    // returns and the context keeps no header.
                    if ( videoProtectionHeader == null ) {
                        return;
                    }
                } else {
                    videoProtectionHeader = vodPsshManifestVideoProtectionHeader; 
                }

                final ProtectionHeader protectionHeader;
                // When configured, the raw header is wrapped with validation before it is stored.
                if (mConfig.shouldValidateProtectionHeaderBeforeUsing()) {
                    protectionHeader = ProtectionHeaderWithValidation.fromRawProtectionHeader(videoProtectionHeader);
                } else {
                    protectionHeader = videoProtectionHeader;
                }
                // The audio argument is the manifest header itself, so it is null whenever the
                // video header came from the init fragment.
                initializeProtectionHeaderInContext(protectionHeader, vodPsshManifestVideoProtectionHeader);
            }
        }
    }

    private boolean shouldAcquirePsshAsync(final boolean configuredToFetchLivePsshFromManifest, final boolean refreshManifest) {
        // True only for calls from begin() with manifest-based live PSSH enabled.
        return configuredToFetchLivePsshFromManifest && refreshManifest;
    }

    /**
     * Starts both fragment fetches, then queues a third task on the same executor that waits for
     * them and checks them against the current keys. Whatever happens, its finally block marks the
     * header verified and posts a PsshVerificationEvent. The event flag is true only when
     * verifyKeyRotationStatus reported a rotation; errors and timeouts post false, and nothing is
     * thrown back to begin().
     */
    private void acquirePsshFragmentAsync() {
        mProfiler.start(ProfilerTags.DOWNLOAD_LIVE_PSSH_FRAGMENT);

        final Future<ProtectionHeader> videoProtectionHeaderFuture = createProtectionHeaderAcquisitionFuture(true);
        final Future<ProtectionHeader> audioProtectionHeaderFuture = createProtectionHeaderAcquisitionFuture(false);

        mPsshFragmentAcquirerExecutor.submit(new Runnable() {
            public void run() {
                boolean verificationPassed = false;
                try {
                    final ProtectionHeader videoProtectionHeader = videoProtectionHeaderFuture
                            .get(mConfig.getPsshFragmentFutureTimeout().getTotalMilliseconds(),
                                    TimeUnit.MILLISECONDS);

                    mIsAcquiringVideoProtectionHeader.set(false);

                    final ProtectionHeader audioProtectionHeader = audioProtectionHeaderFuture
                            .get(mConfig.getPsshFragmentFutureTimeout().getTotalMilliseconds(),
                                    TimeUnit.MILLISECONDS);

                    mIsAcquiringAudioProtectionHeader.set(false);

                    // A true result means at least one key changed and both headers in the state
                    // were replaced.
                    verificationPassed = verifyKeyRotationStatus(videoProtectionHeader, audioProtectionHeader);
                } catch (InterruptedException | ExecutionException | TimeoutException | RejectedExecutionException | IOException e) {
                    verificationPassed = false;
                    PlayerDLog.exceptionf(e, "Error when acquiring pssh fragment.");
                } finally {
                    mProfiler.stop(ProfilerTags.DOWNLOAD_LIVE_PSSH_FRAGMENT);
                    mContext.getState().setProtectionHeaderVerified();
                    mContentEventDispatcher.postEvent(new PsshVerificationEvent(mContext.getContent(),
							mContext.getSessionType(), verificationPassed));
                }
            }
        });
    }

    // Returns true if the video or audio key has rotated, updating the protection headers in that case
    public boolean verifyKeyRotationStatus(final ProtectionHeader videoProtectionHeader,
                                     final ProtectionHeader audioProtectionHeader) throws IOException {
        // Both checks run unconditionally, so the rotation state also sees the audio header when
        // the video key has already changed. If either changed, both headers are replaced
        // together.
        boolean isVideoKeyChanged = mContext.getState().getKeyRotationState().checkKeyRotated(videoProtectionHeader, true);
        boolean isAudioKeyChanged = mContext.getState().getKeyRotationState().checkKeyRotated(audioProtectionHeader, false);
        boolean result = isVideoKeyChanged || isAudioKeyChanged;
        if (result) {
            PlayerDLog.warnf("DRM license key has rotated. Updating protection header in ContentSessionState");
            mContext.getState().updateProtectionHeader(videoProtectionHeader, audioProtectionHeader);
        }
        return result;
    }

    /**
     * Submits one fragment fetch. The acquiring flag is set inside the task, so haltBegin() only
     * cancels a fetch that has actually started. The start fragment index is read when the task
     * runs, not when it is submitted.
     */
    private Future<ProtectionHeader> createProtectionHeaderAcquisitionFuture(final boolean isVideo) {
        return mPsshFragmentAcquirerExecutor.submit(new Callable<ProtectionHeader>() {
            public ProtectionHeader call() throws Exception {
                PsshFragmentAcquirer psshFragmentAcquirer;
                int fragmentIndex;
                if (isVideo) {
                    mIsAcquiringVideoProtectionHeader.set(true);

                    psshFragmentAcquirer = mPsshVideoFragmentAcquirer;
                    fragmentIndex = mVideoStartFragmentIndex;
                } else {
                    mIsAcquiringAudioProtectionHeader.set(true);

                    psshFragmentAcquirer = mPsshAudioFragmentAcquirer;
                    fragmentIndex = mAudioStartFragmentIndex;
                }
                return psshFragmentAcquirer.getProtectionHeaderFromFragment(fragmentIndex,
                        mContentUrlSelector,
                        mContext,
                        isVideo,
                        mContentSessionUUID);
        	}
        });
    }

    /**
     * Posts a fatal error and ends the session if the exception is fatal.
     *
     * @throws ContentException the given exception when it is fatal
     */
    private void handleContentException(final ContentException exception) throws ContentException {
        // Classifying the error also uploads it through the manifest capturer and posts a
        // diagnostic event, for retriable errors too. The error is stored and posted before
        // end(true) shuts the event dispatcher down, and is then rethrown to the caller.
        final ErrorType errorType = handleContentExceptionErrorCodes(exception);
        if (ErrorType.FATAL_ERROR == errorType) {
            mLastFatalError = exception;
            postFatalError(exception);
            end(true);
            throw exception;
        }
    }

    private void postFatalError(final ContentException FatalError) {
        // The event carries the session type from initialize() and, separately, the context's
        // effective type; before models exist both are the same value.
        ContentSessionType effectiveType = mContext != null ?
                mContext.getEffectiveSessionType() : mSessionType;
        mContentEventDispatcher.postEvent(new FatalContentEventError(mPlayableContent,
                                                                     mSessionType,
                                                                     FatalError,
                                                                     getConsumptionId(),
                                                                     effectiveType));
    }

    private ErrorType handleContentExceptionErrorCodes(final ContentException e) {
        Preconditions.checkNotNull(e, "exception");
        mManifestCapturer.uploadFromException(e);
        mContentEventDispatcher.postEvent(new AloysiusDiagnosticEvent(
                "UploadedManifestRefreshExceptionToS3",
                "ContentException with error code: " + e.getErrorCode(),
                AloysiusDiagnosticsState.Discrete));
        final ErrorType errorType;
        // RETRY_STOP is the only retriable code. It marks the session as restarting and
        // handleContentException returns without ending the session.
        if (e.getErrorCode().equals(ContentError.RETRY_STOP)) {
            errorType = ErrorType.RETRIABLE_ERROR;
            PlayerDLog.warnf("Swallowing content exception as a stop in retries indicates origin failover trigger");
            mIsRestarting = true;
        } else {
            errorType = ErrorType.FATAL_ERROR;
        }
        return errorType;
    }

    /**
     * Fatal validation errors end the session unless the suppress config is on. Non-fatal or
     * suppressed ones cancel any pending refresh and retry after the configured delay, 1000 ms by
     * default.
     */
    private void handleInvalidManifestRefreshOperationException(
        RefreshableManifestValidator.InvalidManifestRefreshOperationException e
    ) {
        final String message = String.format(Locale.US, "invalid manifest refresh exception, message: %s, errorType: %s",
                e.getMessage(), e.getErrorType());
        PlayerDLog.warnf(message);
        mManifestCapturer.uploadFromException(e);
        mContentEventDispatcher.postEvent(new AloysiusDiagnosticEvent(
            "UploadedManifestRefreshExceptionToS3", message, AloysiusDiagnosticsState.Discrete
        ));

        if (e.isFatal() && !mRefreshableManifestConfig.suppressManifestValidationFatalErrors()) {
            postFatalError(e);
            end(true);
        } else {
            Long delayInMillis = mRefreshableManifestConfig.getRetriableTaskDelayInMillis();
            rescheduleManifestRefresh(delayInMillis);
        }
    }

    /**
     * Schedules the next refresh only for live streams. The interval is the alternate override
     * when it is positive, otherwise the manifest's minimum update period, and it must be positive
     * and below the configured threshold. The time already spent downloading is subtracted from
     * the delay.
     */
    private void scheduleManifestRefreshIfNecessary(final Manifest manifest,
                                                    final boolean isLive,
                                                    final long manifestDownloadTimeMillis) {
        final long minimumUpdateIntervalMillis = manifest.getMinimumUpdatePeriod().getTotalMilliseconds();
        final long minimumUpdateIntervalThresholdMillis = mConfig.getMinUpdatePeriodToEnableManifestRefreshThresholdMillis();
        final long manifestRefreshPeriodOverride = mConfig.getManifestAlternateRefreshPeriodMillis();

        final long updateIntervalBeforeDeadline = manifestRefreshPeriodOverride > 0 ?
                manifestRefreshPeriodOverride : minimumUpdateIntervalMillis;

        // For example, with a 2000 ms period, no override and a threshold above it, a 300 ms
        // download gives a 1700 ms delay and a 2500 ms download gives 0. A period of 0, or one at
        // or above the threshold, schedules nothing.
        if (isLive && updateIntervalBeforeDeadline > 0 && updateIntervalBeforeDeadline < minimumUpdateIntervalThresholdMillis) {

            final long delayInMillis = Math.max(0, updateIntervalBeforeDeadline -
                                            manifestDownloadTimeMillis);
            scheduleManifestRefresh(delayInMillis);
        }
    }

    /**
     * Cancelling first lets a later delay replace a sooner pending task, which
     * scheduleManifestRefresh alone would keep. Both steps use tryLock, so when the lock is
     * contended either step may do nothing.
     */
    private void rescheduleManifestRefresh(final long delayInMillis) {
        cancelFutureRefresh();
        scheduleManifestRefresh(delayInMillis);
    }

    /**
     * @return <code>true</code> if manifest refresh task is scheduled successfully,
     *         returns <code>false</code> otherwise
     */
    private boolean scheduleManifestRefresh(final long delayInMillis) {
        // tryLock never blocks: if another thread holds the lock, nothing is scheduled and false
        // is returned.
        if (mRefreshTaskLock.tryLock()) {
            try {
                // The sooner task wins. A pending task due in 500 ms is kept when 2000 ms is
                // requested; a pending task due in 3000 ms is cancelled and replaced when 1000 ms
                // is requested.
                if (mManifestRefreshFuture != null && !mManifestRefreshFuture.isDone() &&
                    mManifestRefreshFuture.getDelay(TimeUnit.MILLISECONDS) <= delayInMillis)
                {
                    return false;
                }

                if (mManifestRefreshFuture == null || mManifestRefreshFuture.isDone()) {
                    //do nothing
                } else if (mManifestRefreshFuture.cancel(true) == false) {
                    return false;
                }

                PlayerDLog.logf("scheduling a new manifest refresh task, delayInMillis: %d", delayInMillis);
                // Every scheduled run executes mRefreshManifestRunnable on the refresh executor;
                // after end() has called shutdownNow(), scheduling is rejected and handled below.
                mManifestRefreshFuture = mRefreshManifestExecutorService.schedule(mRefreshManifestRunnable,
                        delayInMillis, TimeUnit.MILLISECONDS);
            } catch (final RejectedExecutionException rejectedExecutionException) {
                PlayerDLog.warnf("scheduling a task on a halted executor, message: %s", rejectedExecutionException.getMessage());
                return false;
            } finally {
                mRefreshTaskLock.unlock();
            }

            return true;
        } else {
            return false;
        }
    }

    private void cancelFutureRefresh() {
        // Uses tryLock, so a cancel attempt made while another thread holds the lock is skipped
        // without any signal.
        if (mRefreshTaskLock.tryLock()) {
            try {
                if (mManifestRefreshFuture != null) {
                    PlayerDLog.devf("canceling manifest refresh task");
                    mManifestRefreshFuture.cancel(true);
                    mManifestRefreshFuture = null;
                }
            } finally {
                mRefreshTaskLock.unlock();
            }
        }
    }

    private void cleanRefreshTask() {
        // Unlike the other two helpers this waits for the lock, so the running refresh task always
        // clears its own future before rescheduling.
        mRefreshTaskLock.lock();
        try {
            mManifestRefreshFuture = null;
        } finally {
            mRefreshTaskLock.unlock();
        }
    }

    private long convertMediaTimeToUTCMillis(final long mediaTime) {
        // Live only. It adds the current manifest's availability start to a media time; for
        // example, a media time of 30,000 ms with a start of 1,000,000 ms gives 1,030,000 ms, and
        // the start is cached as a side effect.
        Preconditions.checkState(mVideoSpecification.isLiveStream(), "UTC functions are supported for live only");

        mCachedAvailabilityStartTimeMillis = mContext.getManifest().getAvailabilityStartTimeMillis();
        return mediaTime + mCachedAvailabilityStartTimeMillis;
    }

    private boolean shouldValidateManifest() {
        // Both conditions must hold: at least one content URL and a live stream.
        return !mAudioVideoUrls.getContentUrls().isEmpty() && mVideoSpecification.isLiveStream();
    }

    /**
     * Chooses how a failed scheduled refresh continues, and the first matching rule wins.
     * RETRY_STOP and stale manifests always retry; CDN errors retry while the budget lasts; any
     * error retries when refresh-in-error is enabled; suppression drops the error; and otherwise
     * the session ends. Every rule needs mManifest to be non-null, which the refresh task checks
     * first.
     */
    private void refreshManifestInErrorIfAllowed(final ContentException e) {
        Preconditions.checkNotNull(e, "exception");
        final ContentError errorCode = e.getErrorCode();
        mManifestCapturer.uploadFromException(e);
        mContentEventDispatcher.postEvent(new AloysiusDiagnosticEvent(
                "UploadedManifestRefreshExceptionToS3",
                "ContentException with error code: " + errorCode,
                AloysiusDiagnosticsState.Discrete));
        if (errorCode.equals(ContentError.RETRY_STOP)) {
            mIsRestarting = true;
            // The whole period is passed as the download time, so without an override the delay is
            // max(0, period − period) = 0 and the retry runs at once.
            scheduleManifestRefreshIfNecessary(mManifest, true,
                    mManifest.getMinimumUpdatePeriod().getTotalMilliseconds());
        } else if (ContentError.LIVE_STALE_MANIFEST.equals(errorCode)) {
            // For example, a 2000 ms period with a factor of 0.25 gives 500, which is subtracted
            // like a download time, so the retry runs after 1500 ms if the period is under the
            // threshold.
            final long delayInMillis = (long) (mManifest.getMinimumUpdatePeriod().getTotalMilliseconds() * mManifestDownloadFactor);
            PlayerDLog.logf("refresh manifest with last load latency %d", delayInMillis);
            scheduleManifestRefreshIfNecessary(mManifest, true, delayInMillis);
        } else if (mShouldRefreshManifestInCdnError 
            && errorCode.equals(ContentError.CDN_ERROR) && 
               mCdnErrorReceivedDuringManifestRefresh.getAndIncrement() < 
               mMaxNumberOfCdnErrorAllowedForManifestRefresh) 
        {
            // The counter is only incremented when CDN retries are enabled and the code is
            // CDN_ERROR, and its old value is compared. With a limit of 3, the first three CDN
            // errors retry and the fourth falls through to the later rules.
            scheduleManifestRefreshIfNecessary(mManifest, true,
                    mManifest.getMinimumUpdatePeriod().getTotalMilliseconds());
        } else if (mShouldRefreshManifestInError) {
            scheduleManifestRefreshIfNecessary(mManifest, true,
                    mManifest.getMinimumUpdatePeriod().getTotalMilliseconds());
        } else if (mSuppressManifestRefreshFatalErrors) {
            //squashing the exception intentionally
        } else {
            try {
                // handleContentException ends the session and rethrows fatal errors; a Runnable
                // cannot throw a checked exception, so it is only logged here.
                this.handleContentException(e);
            } catch (ContentException fatalContentException) {
                PlayerDLog.exceptionf(fatalContentException, "Fatal exception thrown during manifest refresh");
            }
        }
    }

    /**
     * shortcut to avoid publish manifest format multiple times within a session
     * @param isPatternTemplateManifest value which determines whether the current session is using a pattern template manifest
     */
    private void reportManifestFormat(final boolean isPatternTemplateManifest) {
        // Reports when reporting is on and either per-refresh reporting is on or nothing has been
        // reported yet. It is only called from acquireManifestAndInitializeModels, so
        // refreshManifest calls report again only in per-refresh mode.
        if (mRefreshableManifestConfig.isManifestFormatReportingEnabled()
            && (mRefreshableManifestConfig.isManifestFormatReportingEnabledForEachManifestRefresh()
            || !mReportedManifestFormat)) {
            final String message = String.format(Locale.US, "isPatternTemplateManifest: %b", isPatternTemplateManifest);
            mContentEventDispatcher.postEvent(new AloysiusDiagnosticEvent(
                "PatternTemplateManifest",
                message,
                AloysiusDiagnosticsState.Discrete));
            mReportedManifestFormat = true;
        }
    }

    private void reportManifestWarning(final boolean videoSpecIsLive, final boolean manifestIsDynamic) {
        final String method = "Manifest";
        // Only a mismatch is reported: a live spec with a static manifest, or a non-live spec with
        // a dynamic one. The session continues either way.
        if ((videoSpecIsLive && manifestIsDynamic) || (!videoSpecIsLive && !manifestIsDynamic)) {
            return;
        }

        final String message = String.format(
            Locale.US,
            "Warning! Video Spec isLive = %b, Manifest isDynamic = %b. This may not be a fatal",
            videoSpecIsLive, manifestIsDynamic
        );

        PlayerDLog.errorf(message);
        mPlaybackEventReporter.reportError("manifest_error", message, "");
        mContentEventDispatcher.postEvent(new AloysiusDiagnosticEvent(
                method + "-VideoSpec-Discrepancy", message, AloysiusDiagnosticsState.Discrete)
        );
    }

    /**
     * Advances the player timeline by the time since the last refresh and posts a {@link ManifestRefreshEvent}.
     */
    private void postManifestRefreshEvent() {
        // For example, with the last refresh at 10,000 ms, the clock now at 12,500 ms and the
        // timeline at 5,000 ms, the event carries 7,500 ms. The refresh time is updated only after
        // posting.
        final long currentTimeMillis = System.currentTimeMillis();
        final long timeSinceLastRefresh = currentTimeMillis - mLastManifestRefreshTimeInMillis;
        mPlayerTimelineMillis += timeSinceLastRefresh;

        mContentEventDispatcher.postEvent(new ManifestRefreshEvent(mPlayableContent, mSessionType, TimeSpan.fromMilliseconds(mPlayerTimelineMillis)));
        mLastManifestRefreshTimeInMillis = currentTimeMillis;
    }

    /**
     * Returns the session id of the current content URL, or null when there is no content URL selector.
     */
    @Override
    public String getConsumptionId() {
        // Returns the session id of the selector's current URL; a null selector, before begin(),
        // gives null.
        ContentUrlSelector contentSelector = getContentUrlSelector();
        if (contentSelector == null) {
            return null;
        }
        return contentSelector.getCurrentContentUrl().getSessionId();
    }

    @Override
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    /**
     * @return The {@link ContentSessionContext} instance for this {@link SmoothStreamingContentSession}
     */
    @Override
    public ContentSessionContext getContext() {
        // mContext is set by initializeModels, not when begin() starts, so it stays null if
        // begin() was halted before a manifest arrived.
        Preconditions.checkState(mContext != null, "Must call begin() before getContext()!");
        return mContext;
    }

    @Override
    public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() {
        Preconditions.checkNotNull(mAudioVideoUrls, "AudioVideoUrls is null inside ContentSession");
        return mAudioVideoUrls.getAudioTrackMetadataList();
    }

    @Override
    public Set<String> getAvailableAudioLanguages() {
        // mAccessor is created by the first initializeModels, so this and the other
        // accessor-guarded getters need a begin() that got past the manifest download.
        Preconditions.checkState(mAccessor != null, "Must call begin() before getAvailableAudioLanguages()!");
        return mAvailableAudioLanguages;
    }

    @Override
    public String getCurrentAudioLanguage() {
        Preconditions.checkState(mAccessor != null, "Must call begin() before getCurrentAudioLanguage()!");
        return mCurrentAudioLanguage;
    }

    @Override
    public String getCurrentAudioTrackId() {
        Preconditions.checkState(mAccessor != null, "Must call begin() before getCurrentAudioTrackId()!");
        return mCurrentAudioTrackId;
    }

    @Override
    public String getPlaybackSessionToken() {
        if (mContext == null) {
            // Returns null instead of throwing before models exist, unlike most getters here.
            return null;
        }
        return mContext.getState().getPlaybackSessionToken();
    }

    @Override
    public TimeSpan getLastAvailableTime() {
        Preconditions.checkState(mAccessor != null, "Must call begin() before getLastAvailableTime()!");

        // For VOD, end() saves this value before stopping the accessor, and it is returned from
        // then on.
        if (mStoredContentInfo != null) {
            return mStoredContentInfo.getLastAvailableTime();
        }
        return new TimeSpan(mAccessor.getLastAvailableTimeInNanos());
    }

    @Override
    public void setListener(final ContentSessionEventListener listener) {
        mEventTranslator.setListener(listener);
    }

    @Override
    public ContentException getLastFatalError() {
        return mLastFatalError;
    }

    @Override
    public void begin() throws MediaException {
        // Runs entirely under mStartStopMutex, so end() and refreshManifest() wait for it.
        // haltBegin() does not take the mutex and is the way to stop it partway.
        synchronized (mStartStopMutex) {
            // Calls on an active session and calls after end() do nothing.
            if (mIsCancelled || mIsActive) {
                return;
            }
            mIsBeginInProgress.set(true);
            mProfiler.start(ProfilerTags.BEGIN);
            mProfiler.start(ProfilerTags.BEGIN_LOADLIBRARIES);

            // Blocks until the native libraries finish loading; a failed load stops begin() with
            // ERROR_LOADING_NATIVE_LIBRARIES.
            if (!mLibraryLoader.waitForInitialization()) {
                throw new ContentException(ERROR_LOADING_NATIVE_LIBRARIES, "Failed to load the playback native libraries!");
            }

            mProfiler.stop(ProfilerTags.BEGIN_LOADLIBRARIES);

            mEventTranslator.begin();
            try {
                Preconditions.checkNotNull(mAudioVideoUrls, "cannot have a null AudioVideoUrls.");
                // The selector starts with the manifest switching policy; initializeModels changes
                // it to the fragment policy once the manifest is parsed.
                mContentUrlSelector = mContentUrlSelectorFactory.newContentUrlSelector(mAudioVideoUrls,
                                                                                       mContentEventDispatcher,
                                                                                       mConfig.isHttpsFallbackAllowed(),
                                                                                       mVideoSpecification.isLiveStream(),
                                                                                       mVideoSpecification.isRapidRecapRequest(),
                                                                                       mContentUrlSetId);
                mContentUrlSelector.setContentUrlSwitchingPolicy(mContentUrlSwitchingPolicyFactory
                                                                     .newContentUrlSwitchingPolicyForManifest());
                // The selector is registered on the bus only when this config is on, which matches
                // the unregister in end().
                if (mConfig.shouldListenForSonarMitigations()) {
                    mContentEventDispatcher.registerEventBusHandler(mContentUrlSelector);
                }
                PlayerDLog.logf("Starting ContentSession for %s using url %s, session type %s",
                        mVideoSpecification, mContentUrlSelector.getCurrentContentUrl(), mSessionType);

                // The proxy and the QoE components get the selector before the first manifest
                // download, so they can observe it from the start.
                mMalformedManifestEventProxy.begin(mContentUrlSelector);
                mQoeEventTranslator.begin(mContentUrlSelector);
                mQoeEvaluator.begin(mVideoSpecification,
                                    getMaxFrontBufferSizeMillis(mHeuristics),
                                    mNetworkHistoryManager, mQoeEventTranslator,
                                    mSessionType,
                                    mContentUrlSelector.getCurrentContentUrl());

                // The variant type is added only when configured and when the spec carries a
                // playback envelope.
                String videoSelectionCriterion = null;
                if (mConfig.shouldAddVariantTypeToPlayableContent()) {
                    final PlaybackEnvelope playbackEnvelope = mVideoSpecification.getPlaybackEnvelope();
                    if (playbackEnvelope != null) {
                        videoSelectionCriterion = playbackEnvelope.getVariantType();
                    }
                }
                // When enabled, each begin() creates a new random player identifier for the
                // playable content.
                String playerIdentify = null;
                if (mConfig.shouldAddPlayerIdentifierToPlayableContent()) {
                    playerIdentify = UUID.randomUUID().toString();
                }

                mPlayableContent = PlayableContent.newPlayableContent(mVideoSpecification, playerIdentify, videoSelectionCriterion);
                // haltBegin() may already have run, so it is checked before any download starts.
                if (!mIsBeginHalted.get()) {
                    // With the manifest content store, the store is made writable and the manifest
                    // is acquired first, so store.begin receives the context built from it.
                    // Otherwise the store begins before any manifest exists, with mContext still
                    // null on a first begin.
                    if (mConfig.shouldUseManifestContentStore()) {
                        mScopedContentStore.setIsWritable(true);
                        acquireManifestAndInitializeModels();
                        mScopedContentStore.begin(mPlayableContent, mSessionType, mContentEventDispatcher, mContext);
                    } else {
                        mScopedContentStore.begin(mPlayableContent, mSessionType, mContentEventDispatcher, mContext);
                        acquireManifestAndInitializeModels();
                    }

                    // begin() starts downloading only when no cache level is set or the level is
                    // above BALANCED; at BALANCED or below the accessor exists but begin() does
                    // not start it.
                    if ( (mCacheLevel == null || mCacheLevel.getLevel() > CacheLevel.BALANCED.getLevel()) && !mIsBeginHalted.get()) {
                        startDownloader();
                    }

                    // The flag is checked again after each blocking step, because haltBegin() can
                    // run on another thread during any of them.
                    if(mIsBeginHalted.get()) {
                        PlayerDLog.warnf("ContentSession has been stopped. Exiting now");
                        return;
                    }

                    // Only LIVE_CACHE sessions get the ticker, which pushes live-point updates
                    // until the player attaches.
                    if (mContext.getSessionType() == ContentSessionType.LIVE_CACHE) {
                        startLiveCacheTicker();
                    }
                    // Runs after the downloader starts and with refreshManifest=true, which is
                    // what allows the async manifest-PSSH path.
                    setProtectionHeader(true);

                    if(mIsBeginHalted.get()) {
                        PlayerDLog.warnf("ContentSession has been stopped. Exiting now");
                        return;
                    }

                    // Announces the initial timeline, which acquireManifestAndInitializeModels set
                    // to now minus the manifest's availability start.
                    mContentEventDispatcher.postEvent(
                            new ManifestRefreshEvent(mContext.getContent(),
                                                     mContext.getSessionType(),
                                                     TimeSpan.fromMilliseconds(mPlayerTimelineMillis)));
                    // PlaybackQA test hook
                    QATriggerManifestSimulation.getInstance();
                    // Set only after every step succeeded; a halted begin leaves the session
                    // inactive.
                    mIsActive = true;
                } else {
                    PlayerDLog.warnf("ContentSession has been stopped. Exiting now");
                }
            } catch (final ContentException ce) {
                // A fatal error ends the session and is rethrown. A RETRY_STOP error is swallowed,
                // which leaves the session inactive but flagged as restarting.
                handleContentException(ce);
            } finally {
                // Cleared on every exit from the try block, including halted and failed runs.
                mIsBeginInProgress.set(false);
                mProfiler.stop(ProfilerTags.BEGIN);
            }
        }
    }

    @Override
    public void refreshManifest() throws MediaException {
        synchronized (mStartStopMutex) {
            // Only an active session that has not ended can be refreshed.
            if (mIsCancelled || !mIsActive) {
                return;
            }

            try {
                mProfiler.start(ProfilerTags.REFRESH_MANIFEST);

                // Playback and downloads are stopped first, so nothing uses the old models while
                // the manifest and context are replaced.
                mProtocol.stop();
                mAccessor.stop(true);
                // Downloading the new manifest needs the manifest switching policy again;
                // initializeModels later switches back to the fragment policy.
                mContentUrlSelector.setContentUrlSwitchingPolicy(
                        mContentUrlSwitchingPolicyFactory.newContentUrlSwitchingPolicyForManifest());
                PlayerDLog.logf("Refreshing ContentSession for %s using url %s, session type %s",
                        mVideoSpecification, mContentUrlSelector.getCurrentContentUrl(), mSessionType);

                // Any scheduled refresh is cancelled, but acquireManifest may schedule a new one
                // for a live stream.
                cancelFutureRefresh();
                long elapsedTime = System.currentTimeMillis() - mLastManifestReceivedTimeMillis;
                mManifest.refresh(acquireManifest(true), mRefresableManifestValidator, mContentUrlSelector.getCurrentContentUrl(), elapsedTime);
                //emit manifest refresh event
                postManifestRefreshEvent();


                // mIsActive is true here, so initializeModels reuses the accessor and protocol and
                // restarts the protocol at the window end. Downloads then restart and the header
                // is fetched again on the blocking path.
                initializeModels();
                startDownloader();
                setProtectionHeader(false);
            } catch (final RefreshableManifestValidator.InvalidManifestRefreshOperationException e) {
                handleInvalidManifestRefreshOperationException(e);
            } catch ( final ContentException ce ) {
                handleContentException(ce);
            } finally {
                mProfiler.stop(ProfilerTags.REFRESH_MANIFEST);
            }
        }
    }

    /**
     * Builds the refreshable manifest and the models from a first download; a null manifest leaves
     * every model unset.
     */
    private void acquireManifestAndInitializeModels() throws ContentException {
        final Manifest manifest = acquireManifest(mVideoSpecification.isLiveStream());
        if(manifest != null) {
            mManifest = RefreshableManifest.newManifest(manifest, mContentEventDispatcher);
            mLastManifestRefreshTimeInMillis = System.currentTimeMillis();
            // For example, an availability start of 1,000,000 ms with the clock at 1,090,000 ms
            // starts the timeline at 90,000 ms.
            mPlayerTimelineMillis = mLastManifestRefreshTimeInMillis - mManifest.getAvailabilityStartTimeMillis();
            reportManifestWarning(mVideoSpecification.isLiveStream(), mManifest.isDynamic());
            reportManifestFormat(mManifest.isPatternTemplateManifest());
            initializeModels();
        }
    }

    /**
     * Builds everything that depends on the manifest, in order: languages, stream choice, clamper,
     * context, start fragments, then the accessor, ready-to-watch and protocol. It runs on the
     * first start and on every manual refresh, and replaces the context each time.
     */
    private void initializeModels() throws ContentException {
        mProfiler.start(ProfilerTags.BEGIN_INITIALIZEMODELS);

        // Either lists languages from every audio format or only those matching the spec's audio
        // format.
        if (mConfig.allowListingLanguagesAcrossAudioFormats()) {
            mAvailableAudioLanguages = mStreamSelector.getManifestAudioLanguagesAcrossAudioFormats(mManifest);
        } else {
            mAvailableAudioLanguages = mStreamSelector.getManifestAudioLanguages(mManifest, mVideoSpecification.getAudioFormat());
        }

        // Selection uses the context's current media quality on refreshes and the spec-derived
        // quality on the first start.
        mSelectedStreams = selectStreams();
        PlayerDLog.logf("Selected streams: %s", mSelectedStreams);
        final StreamIndex videoIndex = mSelectedStreams.getVideoStream();
        final StreamIndex audioIndex = mSelectedStreams.getAudioStream();

        // The current language and track id come from the selected audio stream, and the getters
        // return them after begin().
        mCurrentAudioLanguage = audioIndex.getLanguage();
        mCurrentAudioTrackId = audioIndex.getAudioTrackId(audioIndex.getIndex());
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_AUDIO_CODEC_CHANGED)
            .addMetric(PlaybackQAMetric.FOURCC, mSelectedStreams.getStartAudioQualityLevel().getFourCC())
            .send();
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_VIDEO_CODEC_CHANGED)
            .addMetric(PlaybackQAMetric.FOURCC, videoIndex.getFourCC())
            .send();

        // The clamper uses the heuristics playback config when one is present, and the same
        // clamper is given to the QoE evaluator and the context.
        if (mHeuristics != null && mHeuristics.getHeuristicsPlaybackConfig() != null) {
            mClamper = mClamperFactory.newServerConfigurableQualityLevelClamper(mManifest,
                    mHeuristics.getHeuristicsPlaybackConfig());
        } else {
            mClamper = mClamperFactory.newServerConfigurableQualityLevelClamper(mManifest);
        }
        mQoeEvaluator.setClamper(mClamper);

        // Resolutions come from every period when configured, otherwise only from period 0.
        VideoResolutionFilter resolutionFilter = new VideoResolutionFilter(mClamper, videoIndex);
        VideoResolution[] resolutions = mScanAllPeriodsForHighestBitrate ?
                resolutionFilter.getAllResolutions() : resolutionFilter.getResolutions(0);

        // A new context replaces any previous one, carrying the current bind state, the clamper
        // and the live stopwatch.
        mContext = ContentSessionContext.create(mPlayableContent,
                mVideoSpecification,
                mSessionType,
                mManifest,
                mAudioVideoUrls,
                mSelectedStreams,
                resolutions,
                mConfig,
                mHeuristics,
                mManifestAcquiryStopwatch,
                mLiveStreamingPlaybackConfig,
                mStoragePath,
                mNetworkHistoryManager,
                mLiveWindowDuration,
                mBandwidthStats,
                mContentUrlSelector,
                mPlaybackEventReporter,
                mClamperFactory,
                mClamper,
                mPlayerBindState,
                mQoeEvaluator,
                mScopedContentStore,
                mDownloadStoreType,
                mHeuristicsConfigStore);

        // The timeline manager is reset with the period durations of the current manifest.
        mMultiPeriodTimelineManager.init(mManifest.getPeriodDurationsInMs());

        // Must follow context creation, because getStartTime requires mContext. The start time is
        // clamped to the media time window and then moved to a stream boundary that both streams
        // share.
        final long streamBasedPlayPosition = StreamingUtils.resolveTimeToVideoStreamBoundary(
                mContext.getState().resolveToMediaTimeWindowBoundary(getStartTime().getTotalNanoSeconds(),
                        mVideoSpecification.isLiveStream()),
                videoIndex,
                audioIndex,
                mVideoSpecification.isLiveStream()
        );

        // The start fragment indices are also read later by the PSSH fetches, which therefore need
        // this step to have run.
        mVideoStartFragmentIndex = videoIndex.getChunkIndexFromNanos(streamBasedPlayPosition);
        mAudioStartFragmentIndex = audioIndex.getChunkIndexFromNanos(streamBasedPlayPosition);

        // Setting the latest ContentSessionState video position to use
        mContext.getState().setPlayPositionInNanos(videoIndex.getChunkTimeInNanos(mVideoStartFragmentIndex));

        // Both the video and audio consumption heads begin at their start fragments.
        mContext.getState().updateConsumptionHead(videoIndex.getIndex(), mVideoStartFragmentIndex);
        mContext.getState().updateConsumptionHead(audioIndex.getIndex(), mAudioStartFragmentIndex);

        // Manifest downloading is finished, so later URL switching follows the fragment policy.
        mContentUrlSelector.setContentUrlSwitchingPolicy(
                mContentUrlSwitchingPolicyFactory.newContentUrlSwitchingPolicyForFragment());

        // The accessor is created only on the first start; a refresh keeps the existing one and
        // its download state.
        if (!mIsActive) {
            mAccessor = mAccessorFactory.newContentAccessor(mContext, mContentUrlSelector);
        }
        mPerformanceMonitor.begin(mAccessor, mContext.getState(), videoIndex);
        // A new ready-to-watch tracker is built on every call, bound to the new context.
        mReadyToWatch = mReadyToWatchFactory.newReadyToWatch(mContext, mAccessor);
        if (!mIsActive) {
            mProtocol = mSessionProtocolFactory.newPlaybackSessionProtocol(mContext, mAccessor, mReadyToWatch);
        } else {
            // On a refresh the existing protocol is re-initialized with the new objects and
            // started at the media time window end.
            mProtocol.initialize(mContext, mAccessor, mReadyToWatch);
            mProtocol.start(new TimeSpan(mContext.getState().getMediaTimeWindowEndNanos()));
        }
        mProfiler.stop(ProfilerTags.BEGIN_INITIALIZEMODELS);

        // Announces the new context and protocol with the current URL, on the first start and on
        // every refresh.
        mContentEventDispatcher.postEvent(
                new ContentEventSessionStarting(mContext, mProtocol, mContentUrlSelector.getCurrentContentUrl()));
    }

    private void initializeProtectionHeaderInContext(final ProtectionHeader videoProtectionHeader, final ProtectionHeader audioProtectionHeader)
            throws ContentException {
        // The video header is required; the audio header may be null, as on the VOD init-fragment
        // path.
        Preconditions.checkNotNull(videoProtectionHeader, "videoProtectionHeader");

        try {
            mContext.getState().setProtectionHeaderIfUnset(videoProtectionHeader, audioProtectionHeader);
        } catch (final IOException e) {
            // A PSSH that cannot be parsed is reported as CDN_ERROR, and no metadata event is
            // posted.
            throw new ContentException(ContentException.ContentError.CDN_ERROR, "Error parsing the PSSH: ", e);
        }

        mContentEventDispatcher.postEvent(new ContentMetadataAcquiredEvent(mContext.getContent(), mContext.getSessionType(), videoProtectionHeader
                .getBase64EncodedData()));
    }

    private long getMaxFrontBufferSizeMillis(final Heuristics heuristics) {
        // For example, a 30-second future buffer setting becomes 30,000 ms; live and VOD read
        // different buffer settings.
        if (mVideoSpecification.isLiveStream()) {
            return TimeUnit.SECONDS.toMillis(mLiveStreamingPlaybackConfig.getLiveStreamingFutureBufferSizeSeconds(heuristics));
        } else {
            return TimeUnit.SECONDS.toMillis(mConfig.getStreamingFutureBufferSizeSeconds(heuristics));
        }
    }

    /**
     * Picks the audio and video streams; this also sets mStartAudioBitrateSelectionMode, which
     * shouldSwitchAudioAdaptationSet checks afterwards.
     */
    private StreamSelections selectStreams() throws ContentException {
        //StreamSelector goes through StreamIndices in the Manifest and picks up what's most suitable
        final HeuristicsPlaybackConfig heuristicsPlaybackConfig = mHeuristics != null ? mHeuristics.getHeuristicsPlaybackConfig() : null;
        // Network-history-based audio selection from heuristics overrides the configured start
        // mode.
        if (heuristicsPlaybackConfig != null && heuristicsPlaybackConfig.isNetworkHistoryBasedAudioAdaptationSetSelectionEnabled()) {
            mStartAudioBitrateSelectionMode = StartAudioBitrateSelectionMode.NETWORK_HISTORY_BASED;
        } else {
            mStartAudioBitrateSelectionMode = mConfig.getStartAudioBitrateSelectionMode();
        }
        // Requires at least one content URL, since get(0) throws on an empty list; only the first
        // URL decides whether the content is DASH.
        boolean isDash = ContentUrl.isDashUrl(mAudioVideoUrls.getContentUrls().get(0));
        MediaQuality qualityForStreamSelection =
                mContext != null ? mContext.getState().getMediaQuality() : getMediaQualityForStreamSelection();
        final StreamSelections selections = mStreamSelector.selectStreams(isDash,
                                                                          mManifest,
                                                                          mSessionType,
                                                                          mVideoSpecification.getAudioFormat(),
                                                                          mVideoSpecification.getAudioLanguage(),
                                                                          mVideoSpecification.getAudioTrackIds(),
                                                                          mVideoSpecification.getPreferredAudioTrackIds(),
                                                                          mVideoSpecification.getPrimaryAudioTrackId(),
                                                                          mNetworkHistoryManager,
                                                                          mHeuristics,
                                                                          mStartAudioBitrateSelectionMode,
                                                                          mStoragePath,
                                                                          mAudioVideoUrls.getEncodeId(),
                                                                          mPlayableContent,
                                                                          qualityForStreamSelection,
                                                                          mVideoSpecification.getContentType());
        return selections;
    }

    private MediaQuality getMediaQualityForStreamSelection() {
        // AC_3_7_1 audio forces HIGH quality for stream selection; every other format uses the
        // spec's quality.
        return mVideoSpecification.getAudioFormat() == AudioFormat.AC_3_7_1
                ? MediaQuality.HIGH
                : mVideoSpecification.getMediaQuality();
    }

    /**
     * Tears the session down under the start/stop mutex, so it waits for begin() or
     * refreshManifest() to return. Only full shutdown also shuts the event dispatcher down.
     * Listeners, downloads, stores, the manifest, executors and the acquirer are stopped in turn,
     * and mIsShutdown is set last.
     */
    @Override
    public void end(final boolean fullShutdown) {
        synchronized (mStartStopMutex) {
            PlayerDLog.devf("SmoothStreamingContentSession end method called");
            // The ending event is posted even on repeated calls, before the cancelled check
            // returns.
            mContentEventDispatcher.postEvent(new ContentEventSessionEnding(mPlayableContent, mSessionType));

            if (mIsCancelled) {
                return;
            }

            // VOD download sizes and availability are saved while the accessor still reports them,
            // so the size getters keep answering after end().
            if (mAccessor != null && !mVideoSpecification.isLiveStream()) {
                // Captured before the accessor is stopped
                mStoredContentInfo =
                        new StoredContentInfo(mAccessor.getRemainingNeededSizeInBytes(),
                                mAccessor.getTotalNeededSizeInBytes(),
                                new TimeSpan(mAccessor.getLastAvailableTimeInNanos()));
            }

            // Marking the session cancelled and inactive first makes any later begin() or
            // refreshManifest() return at once.
            mIsCancelled = true;
            mIsActive = false;
            mIsBeginInProgress.set(false);
            mProfiler.start(ProfilerTags.END);

            mEventTranslator.end();

            mMalformedManifestEventProxy.end();

            mQoeEventTranslator.end();
            mPerformanceMonitor.end();
            // Resetting to 0 makes the next bitrate cap always get reported.
            lastReportedBitrate = 0;

            if (mConfig.shouldListenForSonarMitigations()) {
                mContentEventDispatcher.unregisterEventBusHandler(mContentUrlSelector);
            }

            // shutdownNow interrupts the ticker's sleep, which ends its loop.
            mLiveCacheExecutor.shutdownNow();

            // Network history is saved only when an accessor exists; the heuristics state is saved
            // only for streaming sessions, and a failure to read it is logged and stored as null.
            if (mAccessor != null) {
                final int avgVideoBandwidth = mAccessor.getAverageVideoBandwidthBps();
                ByteBuffer heuristicsState = null;
                if (ContentSessionType.isStreamingSession(mSessionType) && mHeuristics != null) {
                    try {
                        heuristicsState = mHeuristics.getState();
                    } catch (final ContentException ex) {
                        PlayerDLog.errorf("Failed getting heuristics state with %s", ex.getMessage());
                    }
                }

                long avgBandwidth = mHeuristics != null ? mHeuristics.getBandwidthAverageBytesPerSecond() : 0L;
                long stdBandwidth = mHeuristics != null ? mHeuristics.getBandwidthStandardDeviationBytesPerSecond() : 0L;

                // A non-positive average video bandwidth is stored as 1, so a session with no
                // measured bandwidth records 1 instead of 0.
                mNetworkHistoryManager.setNetworkInfo(
                        avgVideoBandwidth > 0 ? avgVideoBandwidth : 1, heuristicsState,
                        avgBandwidth, stdBandwidth
                );
                QALog.newQALog(PlaybackQAEvent.HEURISTIC_NETWORK_INFO_SAVE)
                        .addMetric(PlaybackQAMetric.BANDWIDTH, avgBandwidth)
                        .addMetric(PlaybackQAMetric.BANDWIDTH_STDEV, stdBandwidth)
                        .send();
                mProfiler.start(ProfilerTags.END_STOPDOWNLOADER);
                mAccessor.stop(fullShutdown);
                mAccessor.dispose();
                // Stopped only under the same conditions startDownloader used to start it, so a
                // shared instance is never stopped here.
                if (!mConfig.useSharedBandwidthStatsInstance() && BandwidthStats.isSupported()) {
                    mBandwidthStats.stop();
                }
                mProfiler.stop(ProfilerTags.END_STOPDOWNLOADER);
            }

            String encodeId = null;
            if (mContext != null) {
                encodeId = mContext.getAudioVideoUrls().getEncodeId();
            }

            // Errors from closing the store are ignored so the rest of teardown still runs.
            try {
                if (mPlayableContent != null) {
                    mScopedContentStore.end(mSessionType, mPlayableContent, encodeId);
                }
            } catch (ContentException ce) {}

            // Streaming sessions delete their stored content; other session types keep it.
            if (ContentSessionType.isStreamingSession(mSessionType) && mPlayableContent != null) {
                // Delete the resources related to this ContentSession
                mProfiler.start(ProfilerTags.END_DELETECONTENT);
                mScopedContentStore.releaseContent(mSessionType, mStoragePath, mPlayableContent, encodeId);
                mProfiler.stop(ProfilerTags.END_DELETECONTENT);
            }

            // After this, events such as the fatal error posted by handleContentException can no
            // longer be delivered, which is why that method posts before calling end(true).
            if (fullShutdown) {
                PlayerDLog.devf("Starting shut down of Content Management event dispatcher");
                mContentEventDispatcher.shutdown();
                PlayerDLog.devf("Finished shutting down the Content Management event dispatcher");
            }

            if (mManifest != null) {
                mManifest.release();
            }

            // Only live sessions run the stopwatch and scheduled refreshes.
            if (mVideoSpecification.isLiveStream()) {
                // Stop the manifest acquiry stopwatch and any pending manifest refresh
                if (mManifestAcquiryStopwatch.isRunning()) {
                    mManifestAcquiryStopwatch.stop();
                }

                cancelFutureRefresh();
            }

            // shutdownNow also interrupts a refresh that is running, and later scheduling is
            // rejected and logged.
            mRefreshManifestExecutorService.shutdownNow();

            // shutdown lets queued PSSH tasks finish; their finally block still uses the context.
            mPsshFragmentAcquirerExecutor.shutdown();

            mManifestAcquirer.shutdown();

            // Resets the CDN error budget.
            mCdnErrorReceivedDuringManifestRefresh.set(0);

            if (mManifestParser != null) {
                mManifestParser.reset();
            }

            // Restores the no-manifest marker, so any elapsed time computed later is negative.
            mLastManifestReceivedTimeMillis = Long.MAX_VALUE;

            // Set last, so the refresh task, the ticker and the audio getters only see a completed
            // teardown.
            mIsShutdown = true;
            PlayerDLog.devf("SmoothStreamingContentSession end method is done");

            mProfiler.stop(ProfilerTags.END);
        }
    }

    @Override
    public PlaybackSessionProtocol getProtocol() {
        // mProtocol is created by the first initializeModels and reused after that.
        Preconditions.checkState(mProtocol != null, "Must call begin() before getProtocol()!");

        return mProtocol;
    }

    @Override
    public ReadyToWatch getReadyToWatch() {
        Preconditions.checkState(mReadyToWatch != null, "Must call begin() before getReadyToWatch()!");
        return mReadyToWatch;
    }

    @Override
    public TimeShiftPolicy getTimeShiftPolicy() {
        // Returns null before initialize() has stored URLs; otherwise it combines the global
        // player-control setting with the URL set's flags.
        if (mAudioVideoUrls != null) {
            return new TimeShiftPolicy(TimeShiftPolicyConfig.getInstance().isPlayerControlEnabled(),
                    mAudioVideoUrls.isPlayPauseControlEnabled(),
                    mAudioVideoUrls.isSeekBackwardEnabled(),
                    mAudioVideoUrls.isSeekForwardEnabled());
        }
        return null;
    }

    @Override
    public long getDownloadedTimeAfterPositionInNanos(final long currentPositionNanos) {
        Preconditions.checkState(mAccessor != null, "Must call begin() before getDownloadedTimeAfterPosition()!");
        return mAccessor.getDownloadedTimeAfterPositionInNanos(currentPositionNanos);
    }

    /**
     * @return The timestamp since epoch of the earliest video position you can still seek to and play.
     * @throws ContentException
     */
    @Override
    public long getTimeWindowStartMillis() throws ContentException {
        // Guarded by the accessor but reads the context, which initializeModels creates before the
        // accessor.
        Preconditions.checkState(mAccessor != null, "Must call begin() before getTimeWindowStartMillis()!");
        return mContext.getState().getEpochUTCTimeWindowStartMillis();
    }

    /**
     * @return The timestamp since epoch of the end of the time window.
     * @throws ContentException
     */
    @Override
    public long getTimeWindowEndMillis() throws ContentException {
        // Unlike its siblings this checks the spec, manifest, stopwatch and context instead of the
        // accessor.
        Preconditions.checkState(mVideoSpecification != null && mManifest != null && mManifestAcquiryStopwatch != null && mContext != null,
                "Must call begin() before getTimeWindowEndMillis()!");

        return mContext.getState().getEpochUTCTimeWindowEndMillis();
    }

    @Override
    public boolean isFullyDownloadedFromNanos(final long playerTimeNanos) {
        Preconditions.checkState(mAccessor != null, "Must call begin() before isFullyDownloadedFrom()!");
        return mAccessor.isFullyDownloadedFromNanos(playerTimeNanos);
    }

    @Override
    public boolean secondaryDownloadsAllowed() {
        Preconditions.checkState(mAccessor != null, "Must call begin() before secondaryDownloadsAllowed()!");
        return mAccessor.secondaryDownloadsAllowed();
    }

    @Override
    public void setWANStreamingStatus(final boolean isWANStreaming) {
        Preconditions.checkState(mContext != null, "Must call begin() before setWANStreamingStatus()!");

        mContext.getState().setWANStreamingStatus(isWANStreaming);
    }

    @Override
    public boolean verifyAudioCachedContent(final long currentPositionNanos) throws ContentException {
        // Only an active session can check its cache.
        Preconditions.checkState(mIsActive, "Must call begin() before verifying cached content");

        final StreamIndex audioStreamIndex = mSelectedStreams.getAudioStream();
        final StreamIndex videoStreamIndex = mSelectedStreams.getVideoStream();
        // Resolves the position the same way initializeModels resolves the start time, so the same
        // position gives the same fragment.
        final long streamBasedPlayPosition = StreamingUtils.resolveTimeToVideoStreamBoundary(
                mContext.getState().resolveToMediaTimeWindowBoundary(currentPositionNanos,
                        mVideoSpecification.isLiveStream()),
                videoStreamIndex,
                audioStreamIndex,
                mVideoSpecification.isLiveStream()
        );
        final int audioFragmentIndex =
                audioStreamIndex.getChunkIndexFromNanos(streamBasedPlayPosition);

        // Checks only the fragment at the start audio quality level, not any level the session
        // switched to later.
        final AudioQualityLevel audioLevel = mSelectedStreams.getStartAudioQualityLevel();
        final SmoothStreamingURI audioUri =
                new SmoothStreamingURI(audioStreamIndex, audioLevel, audioFragmentIndex);
        return mScopedContentStore.isFragmentAvailable(mContext, audioUri);
    }

    @Override
    public AuditPing getAuditPing() {
        return mAudioVideoUrls != null ? mAudioVideoUrls.getAuditPing() : null;
    }

    @Override
    public void setPlaybackPerformanceReport(PlaybackPerformanceReport oldPerformanceReport) {
        Preconditions.checkState(mContext != null, "Must call begin() before setPlaybackPerformanceReport()!");

        mPerformanceMonitor.setPlaybackPerformanceReport(oldPerformanceReport);
    }

    @Override
    public boolean shouldSwitchAudioAdaptationSet() {
        // Returns false unless the session is a streaming, non-live DASH session with audio
        // switching enabled and network-history-based start selection. Only then does it reselect
        // streams and compare the top audio bitrate.
        Preconditions.checkState(mSelectedStreams != null, "Must call begin() before shouldDownshiftAudioAdaptationSet()!");

        if (!ContentSessionType.isStreamingSession(mSessionType)) {
            return false;
        }

        if (mVideoSpecification.isLiveStream()) {
            return false;
        }

        if (!ContentUrl.isDashUrl(mAudioVideoUrls.getContentUrls().get(0))) {
            return false;
        }

        if (!mConfig.isAudioAdaptationSetSwitchingEnabled()) {
            return false;
        }

        if (mStartAudioBitrateSelectionMode != StartAudioBitrateSelectionMode.NETWORK_HISTORY_BASED) {
            return false;
        }

        final StreamSelections newSelections;
        try {
            // Reselection also rewrites mStartAudioBitrateSelectionMode; a selection failure means
            // no switch.
            newSelections = selectStreams();
        } catch (final ContentException ex) {
            PlayerDLog.exceptionf(ex, "StreamSelector threw exception while detecting audio downshift, proceeding with playback");
            return false;
        }

        // Compares entry 0 of fragment 0's sorted levels in the old and new audio streams; any
        // bitrate difference, up or down, returns true.
        final QualityLevel startAudioQualityLevel = mSelectedStreams.getAudioStream().getSortedQualityLevels(0)[0];
        final QualityLevel downshiftedAudioQualityLevel = newSelections.getAudioStream().getSortedQualityLevels(0)[0];

        return downshiftedAudioQualityLevel.getBitrate() != startAudioQualityLevel.getBitrate();
    }

    @Override
    public void setVideoQualityOverride(final QualityLevel videoQualityLevelOverride) {
        Preconditions.checkState(mContext != null, "Must call begin() before setVideoQualityOverride()!");

        mContext.getState().setVideoQualityOverride(videoQualityLevelOverride);
    }

    @Override
    public void notifyPlayerBindStateChange(final PlayerBindState playerBindState) {
        Preconditions.checkNotNull(playerBindState, "playerBindState");
        // mContext must already exist; the new state is stored here and in the context.
        mPlayerBindState = playerBindState;
        mContext.notifyPlayerBindStateChanged(playerBindState);

        // The QoE restart applies only to LIVE_CACHE and STREAMING_CONTINUOUS sessions and only on
        // ATTACHED_LOADED.
        if ((mSessionType == ContentSessionType.LIVE_CACHE || mSessionType == ContentSessionType.STREAMING_CONTINUOUS)
                && playerBindState == PlayerBindState.ATTACHED_LOADED) {
            // Restart QOE evaluation as a STREAMING session once the player is attached and loaded.
            mQoeEvaluator.begin(mVideoSpecification,
                                getMaxFrontBufferSizeMillis(mHeuristics),
                                mNetworkHistoryManager, mQoeEventTranslator,
                                ContentSessionType.STREAMING,
                                mContentUrlSelector.getCurrentContentUrl());
            // begin() on the evaluator is followed by handing it the existing clamper again when
            // one was built.
            if (mClamper != null) {
                mQoeEvaluator.setClamper(mClamper);
            }
        }
    }

    @Override
    public void haltBegin() {
        // The flag is set before cancelling, so when the cancelled step returns, begin() sees the
        // halt at its next check. Each cancel applies only to an operation whose flag shows it is
        // in progress.
        mIsBeginHalted.set(true);

        if (mIsAcquiringManifest.get()) {
            mManifestAcquirer.cancel();
        }

        // The accessor is stopped only once startDownloader has set the downloading flag.
        if (mAccessor != null && mIsDownloadingFragments.get()) {
            mAccessor.stop(true);
        }

        if (mIsAcquiringVideoProtectionHeader.get()) {
            mPsshVideoFragmentAcquirer.cancel();
        }

        if (mIsAcquiringAudioProtectionHeader.get()) {
            mPsshAudioFragmentAcquirer.cancel();
        }
    }

    private void startDownloader() throws ContentException {
        mProfiler.start(ProfilerTags.BEGIN_STARTDOWNLOADER);
        // The flag is set before starting, so a haltBegin() during start() can stop the accessor.
        mIsDownloadingFragments.set(true);
        mAccessor.start(mContext);
        mProfiler.stop(ProfilerTags.BEGIN_STARTDOWNLOADER);

        // Only start the bandwidth stats monitoring system if we are accepting
        // the defaults.
        if (!mConfig.useSharedBandwidthStatsInstance() && BandwidthStats.isSupported()) {
            // A shared instance is never started here; only a per-session instance on a supported
            // device is.
            mBandwidthStats.start();
        }
    }

    @Override
    public long getTotalNeededSizeInBytes() {
        Preconditions.checkState(mAccessor != null, "Must call begin() before getTotalNeededSizeInBytes()!");

        // After a VOD end() the saved snapshot answers; otherwise the live accessor does.
        if (mStoredContentInfo != null) {
            return mStoredContentInfo.getTotalNeededSizeInBytes();
        }
        return mAccessor.getTotalNeededSizeInBytes();
    }

    @Override
    public long getRemainingNeededSizeInBytes() {
        Preconditions.checkState(mAccessor != null, "Must call begin() before getRemainingNeededSizeInBytes()!");

        if (mStoredContentInfo != null) {
            return mStoredContentInfo.getRemainingNeededSizeInBytes();
        }
        return mAccessor.getRemainingNeededSizeInBytes();
    }

    @Override
    public TimeSpan getStartTime() {
        Preconditions.checkState(mContext != null, "Must call begin() before getStartTime()!");

        // VOD sessions, and live sessions without an encode time, use the spec's start time.
        final TimeSpan encodeTime = mVideoSpecification.getEncodeTime();
        if (!mVideoSpecification.isLiveStream() || encodeTime == null) {
            return mVideoSpecification.getStartTime();
        } else {
            final long encodeTimeMillis = encodeTime.getTotalMilliseconds();

            // The encode time becomes a media time on the selected video stream and then an epoch
            // time through the availability start; for example, 30,000 ms of media time with a
            // start of 1,000,000 ms gives 1,030,000 ms.
            final long offsetMillis = mContext.getStreamSelections().getVideoStream()
                    .getMediaTimeFromEncodeTimeMillis(encodeTimeMillis);
            return TimeSpan.fromMilliseconds(convertMediaTimeToUTCMillis(offsetMillis));
        }
    }

    @Override
    public void setMaxResolution(VideoResolution.ResolutionBand maxResolution) {
        Preconditions.checkState(mContext != null, "Must call begin() before setMaxResolution()!");

        mContext.getState().setMaxResolution(maxResolution);
    }

    @Override
    public void setPlaybackRestrictedToBufferedContent(final boolean val) {
        Preconditions.checkState(mContext != null, "Must call begin() before setPlaybackRestrictedToBufferedContent()!");

        mContext.getState().setRestrictPlaybackToBufferedContent(val);
    }

    @Override
    public void setMediaQuality(MediaQuality mediaQuality) {
        Preconditions.checkState(mContext != null, "Must call begin() before setMediaQuality()!");

        mContext.getState().setMediaQuality(mediaQuality);
    }

    @Override
    public int getBitrateCapBps(int fragmentIndex, boolean isVideoCap) {
        Preconditions.checkState(mSelectedStreams != null && mContext != null,
                                 "Must call begin() before getBitrateCapBps()!");
        final ContentSessionState state = mContext.getState();
        // The pre-bind cap replaces the state's quality only when the session type name is in the
        // configured set and the state says the cap is in use.
        MediaQuality qualityCap = mSessionTypesToCapPrePlayerBind.contains(mContext.getSessionType().name()) &&
                state.shouldUseQualityCap()
                ? mQualityCapPrePlayerBind
                : state.getMediaQuality();
        final int resolutionBasedCapBps =
                mMediaQualityConfig.getVideoStreamingBitrateCap(qualityCap,
                                                                mContext.getMaxResolution(),
                                                                mSelectedStreams
                                                                        .getVideoStream()
                                                                        .getFourCC());

        final StreamIndex streamIndex;
        // Video caps use the manifest's video stream, while audio caps use the selected audio
        // stream.
        if (isVideoCap) {
            streamIndex = mContext.getManifest().getVideoStream();
        } else {
            streamIndex = mSelectedStreams.getAudioStream();
        }
        // MAX_VALUE stays when the stream is missing or no level fits, so the min below falls back
        // to the resolution cap.
        int qualityLevelBasedCapBps = Integer.MAX_VALUE;
        if (streamIndex != null) {
            final QualityLevel[] sortedQualityLevels = streamIndex.getSortedQualityLevels(fragmentIndex);
            // Walks from the last sorted level toward the first and takes the first bitrate that
            // does not exceed the cap. For example, levels 500k, 1.5M and 3M with a 2M cap give
            // 1.5M, and the result is min(1.5M, 2M) = 1.5M.
            for (int i = sortedQualityLevels.length - 1; i >= 0; i--) {
                final QualityLevel qualityLevel = sortedQualityLevels[i];
                if (qualityLevel.getBitrate() <= resolutionBasedCapBps) {
                    qualityLevelBasedCapBps = qualityLevel.getBitrate();
                    break;
                }
            }
        }

        int result = Math.min(qualityLevelBasedCapBps, resolutionBasedCapBps);

        // The metric is reported only when the cap changes; end() resets the last value to 0, so
        // the first call after that always reports.
        if (result != lastReportedBitrate) {
            PlaybackPmetMetricReporter.getInstance()
                .reportBitrate(result, mContext.getSpecification().getContentType());
        
            lastReportedBitrate = result;
        }
        
        return result;
    }

    @Override
    public void setPlaybackSessionToken(String playbackSessionToken) {
        // Before models exist the token is dropped without any error.
        if (mContext == null) {
            return;
        }
        mContext.getState().setPlaybackSessionToken(playbackSessionToken);
    }

    @Override
    public QualityLevel getResolutionCap(int screenResolution, int fragmentIndex) {
        Preconditions.checkState(mSelectedStreams != null && mContext != null, "Must call begin() before getResolutionCap()!");
        StreamIndex videoStreamIndex = mSelectedStreams.getVideoStream();
        // A negative screen resolution is treated as 0.
        return videoStreamIndex.getQualityLevelGreaterThanEqual(fragmentIndex,
                                                                screenResolution >= 0 ? screenResolution : 0);
    }

    @Override
    public ContentManagementEventBus getEventDispatcher() {
        return mContentEventDispatcher;
    }

    @Override
    public MultiPeriodTimelineManager getMultiPeriodTimelineManager() {
        return mMultiPeriodTimelineManager;
    }

    @Override
    public byte[] getAudioDefaultKeyId() {
        Preconditions.checkState(mSelectedStreams != null, "Must call begin() before getAudioDefaultKeyId()!");
        return mSelectedStreams.getAudioStream().getDefaultKeyId();
    }

    @Override
    public byte[] getVideoDefaultKeyId() {
        Preconditions.checkState(mSelectedStreams != null, "Must call begin() before getVideoDefaultKeyId()!");
        return mSelectedStreams.getVideoStream().getDefaultKeyId();
    }

    @Override
    public ManifestCapturerInterface getManifestCapturer() {
        return mManifestCapturer;
    }

    @Override
    public ContentUrlSelector getContentUrlSelector() {
        if (mContentUrlSelector == null) {
            PlayerDLog.warnf("mContentUrlSelector is null");
        }
        return mContentUrlSelector;
    }

    @Override
    public void setLoopingMode(final RendererLoopingMode loopingMode) {
        synchronized (mStartStopMutex) {
            // Holds the mutex so the accessor is not torn down by end() in the middle of the call;
            // before begin() this does nothing.
            if (mAccessor != null) {
                mAccessor.setLoopingMode(loopingMode);
            }
        }
    }

    @Override
    public AudioFormat getCurrentAudioFormat() {
        Preconditions.checkState(mManifest != null, "Must call begin() before getAudioFormatList()!");
        // Guarded by mManifest but reads mSelectedStreams, which initializeModels sets after the
        // manifest.
        StreamIndex audioStream = mSelectedStreams.getAudioStream();
        return mSelectedStreams.getSelectedAudioQualityLevelForStreamIndex(audioStream).getAudioFormat();
    }
    
    @Override
    public ImmutableSet<AudioFormat> getAudioFormatSet() {
        synchronized (mStartStopMutex) {
            Preconditions.checkState(mManifest != null, "Must call begin() before getAudioFormatList()!");
            // After end() this returns an empty set instead of querying streams.
            if (mIsShutdown) {
                PlayerDLog.warnf("Content session is shutdown getAudioFormatSet() returning empty set!");
                return ImmutableSet.of();
            }

            // AudioFormat.MAX is passed as the format bound, restricted to the spec's audio
            // language.
            final List<StreamIndex> validAudioStreams = mStreamSelector.getSupportedAudioStreams(
                mManifest, AudioFormat.MAX, mVideoSpecification.getAudioLanguage()
            );
            return AudioTrackUtils.getAvailableAudioFormats(validAudioStreams);
        }
    }
    
    /**
     * @return whether the selected audio stream has a single-track audio aux card
     */
    @Override
    public boolean hasSingleAudioTrackAuxCard() {
        Preconditions.checkState(mSelectedStreams != null, "Must call begin() before getVideoDefaultKeyId()!");
        return mSelectedStreams.getAudioStream().hasSingleTrackAudioAuxCard();
    }
    
    @Override
    public List<QualityLevel> getQualityLevelsForGivenAudioStream(final String  language) {
        synchronized (mStartStopMutex) {
            Preconditions.checkState(mManifest != null, "Must call begin() before getQualityLevelsForGivenAudioStream()!");
            if (mIsShutdown) {
                PlayerDLog.warnf("Content session is shutdown getQualityLevelsForGivenAudioStream() returning empty list!");
                return ImmutableList.of();
            }
            // Collects every supported audio stream for the given language instead of the spec's
            // language.
            final List<StreamIndex> validAudioStreams = mStreamSelector.getSupportedAudioStreams(
                mManifest, AudioFormat.MAX, language
            );
            // The sorted levels of fragment 0 of each stream are concatenated in stream order, and
            // the result is not deduplicated.
            final List<QualityLevel> qualityLevels = new ArrayList<>();
            for (StreamIndex smoothStreamingAudioStreamIndex : validAudioStreams) {
                final QualityLevel[] sortedQualityLevels = smoothStreamingAudioStreamIndex.getSortedQualityLevels(0);
                qualityLevels.addAll(Arrays.asList(sortedQualityLevels));
            }
            return qualityLevels;
        }

    }

    @Override
    public boolean isActive() {
        return mIsActive;
    }

    @Override
    public boolean isBeginInProgress() {
        return mIsBeginInProgress.get();
    }

    @Override
    public boolean isRestarting() {
        return mIsRestarting;
    }

    @Override
    public boolean isEncryptedContent() {
        Preconditions.checkState(mContext != null, "Must call begin() before isEncryptedContent()!");
        return mContext.getManifest().isEncrypted();
    }

    @Override
    public String getEncodedEncryptionHeader() throws ContentException {
        Preconditions.checkState(mContext != null, "Must call begin() before getEncodedEncryptionHeader()!");

        // Returns null when no header was stored, for example for unencrypted content or a VOD
        // init fragment without PSSH data.
        ProtectionHeader videoProtectionHeader = mContext.getState().getVideoProtectionHeader();
        if (videoProtectionHeader == null) {
            return null;
        }
        return videoProtectionHeader.getBase64EncodedData();
    }

    /**
     * Stores some informations while the {@link SmoothStreamingContentSession} is still alive because they might change during shutdown.
     */
    public static class StoredContentInfo {
        /**
         * These snapshot values are fixed at construction; end() builds the snapshot only for VOD
         * sessions that have an accessor.
         */
        private final long mRemainingNeededSizeInBytes;
        private final long mTotalNeededSizeInBytes;
        private final TimeSpan mLastAvailableTime;

        public StoredContentInfo(long remainingNeededSizeInBytes,
                                 long totalNeededSizeInBytes,
                                 final TimeSpan lastAvailableTime) {
            mRemainingNeededSizeInBytes = remainingNeededSizeInBytes;
            mTotalNeededSizeInBytes = totalNeededSizeInBytes;
            mLastAvailableTime = lastAvailableTime;
        }

        public TimeSpan getLastAvailableTime() {
            return mLastAvailableTime;
        }

        public long getRemainingNeededSizeInBytes() {
            return mRemainingNeededSizeInBytes;
        }

        public long getTotalNeededSizeInBytes() {
            return mTotalNeededSizeInBytes;
        }
    }

    private void startLiveCacheTicker() {
        // The interval is read once, before the task starts.
        final long tickerIntervalMillis = mConfig.getLiveCacheTickerInterval().getTotalMilliseconds();
        mLiveCacheExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The loop ends once the player bind state leaves UNATTACHED, and nothing restarts
                // it later.
                while (mContext.getState().getPlayerBindState() == PlayerBindState.UNATTACHED) {
                    try {
                        // Have to block the executor to prevent the SmoothStreamingContentSession object from being freed in the middle of the execution
                        synchronized (mStartStopMutex) {
                            // Checking shutdown under the mutex ensures the accessor is not
                            // notified after end() has finished tearing it down.
                            if (!mIsShutdown) {
                                mAccessor.notifyLivePointUpdated(mContext.getState().getMediaTimeWindowEndNanos());
                            }
                        }
                        // Sleeps outside the mutex, so end() is not blocked; shutdownNow()
                        // interrupts the sleep and the loop breaks.
                        Thread.sleep(tickerIntervalMillis);
                    } catch (final InterruptedException interruptedException) {
                        PlayerDLog.warnf("LiveCache ticker interrupted: %s", interruptedException);
                        break;
                    }
                }
            }
        });
    }

}
