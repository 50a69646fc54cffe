/*
 * Runs one cache download for a work item and blocks the calling thread until an outcome is
 * recorded. execute() resolves the cache level, DRM and renderer schemes, fetches audio/video URLs
 * when the item has none, opens and begins a content session, and may acquire a DRM license. The
 * outcome is the first call to setResult, from execute, from session callbacks (completion or
 * fatal error) or from cancel. execute holds mMonitor throughout and releases it only inside
 * wait(), so those other threads can record a result and wake it. cancel can abort an in-flight
 * URL request, session begin or license request, using flags that execute sets around those steps.
 */
package com.amazon.avod.media.contentcache.internal.executor;

import android.text.TextUtils;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionEventListener;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturer;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestUploaderFactory;
import com.amazon.avod.content.smoothstream.manifest.acquisition.NoOpManifestCapturer;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ClosePlayerEvent;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.internal.CacheConfig;
import com.amazon.avod.media.contentcache.internal.LiveCache;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;
import com.amazon.avod.media.drm.DrmLicenseAcquirer;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.LifecycleProfilerFactory;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.WhisperCacheMetrics;
import com.amazon.avod.qos.listeners.QoSEventManager;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.content.CacheLevel;
import com.amazon.video.sdk.content.CachePriority;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.eventbus.Subscribe;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as both the executor's task and the content session's listener, so download completion and
 * fatal errors come back here as callbacks that finish a waiting execute().
 */
class DownloadTask implements DownloadExecutorTask, ContentSessionEventListener {
    private final boolean mGetAudioVideoUrlsThroughCache;
    private final boolean mIsCachePriorityEnabled;
    /**
     * Set only by a force-quit cancel with cache priority enabled; execute checks it after each
     * long step and then switches to waiting for the cancel's result.
     */
    private final AtomicBoolean mIsCancelled;
    /**
     * True while execute is fetching audio/video URLs, so cancel knows there is a URL request to
     * abort.
     */
    private final AtomicBoolean mIsFetchingAudioVideoUrls;
    private final Downloadable mItem;
    private final LiveCache mLiveCache;
    private final boolean mShouldCacheLiveContentSessions;
    private final boolean mShouldUseCacheDirectoryFileSize;
    private final DrmLicenseAcquirer mLicenseAcquirer;
    private final QoSEventManagerFactory mQoSEventManagerFactory;
    private final ContentUrlFetcher mUrlFetcher;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;
    private final Stopwatch mDownloadTimer;
    private final PlaybackEnvelopeValidator mPlaybackEnvelopeValidator;
    private final CachePriority mCachePriority;
    private final TimeSpan mSubmissionTime;
    /**
     * Guards mResult and is the object execute waits on; setResult notifies on it after every
     * call.
     */
    private final Object mMonitor = new Object();
    private String mOfflineKeyId = null;
    private QoSEventManager mQoSEventManager = null;
    private final ContentSessionFactory mContentSessionFactory;
    private TimeSpan mDurationCached = null;
    private ContentSession mContentSession = null;
    private RendererScheme mRendererScheme = null;
    private DrmScheme mDrmScheme = null;
    private RendererSchemeType mCachedRendererSchemeType = null;
    private final RendererSchemeController mRendererSchemeController;
    private PlaybackEnvelope mPlaybackEnvelope = null;
    /**
     * Cache directory size taken when execute starts, used as the baseline for the downloaded-size
     * figure in the result.
     */
    private long mStartingSizeInKiloBytes = 0;
    /**
     * Makes the live-session cleanup in handleClosePlayerEvent run at most once.
     */
    private boolean mHasHandledClosePlayerEvent = false;
    private boolean mShouldUseAuxCacheTTL = false;
    /**
     * True while a license request is in flight, so cancel knows to send cancelDrmRequest.
     */
    private final AtomicBoolean mIsAcquiringDrmLicense = new AtomicBoolean(false);
    /**
     * First recorded outcome; once set, later setResult calls leave it unchanged.
     */
    private DownloadExecutorTask.Result mResult = null;

    /**
     * Delegates to the main constructor, taking the caching and cache-priority flags from the
     * shared config singletons and wrapping the DRM system in a new license acquirer.
     */
    public DownloadTask(BaseDrmSystem baseDrmSystem, ContentSessionFactory sessionFactory, Downloadable workItem, QoSEventManagerFactory qosEventManagerFactory, ContentUrlFetcher urlFetcher, RendererSchemeController rendererSchemeController, LiveCache liveCache) {
        this(sessionFactory, workItem, new DrmLicenseAcquirer(baseDrmSystem), qosEventManagerFactory, urlFetcher, rendererSchemeController, liveCache, CacheConfig.INSTANCE.shouldCacheLiveContentSessions(), CacheConfig.INSTANCE.shouldUseCacheDirectoryFileSize(), CacheConfig.INSTANCE.shouldUseAuxCacheTTL(), PlaybackPmetMetricReporter.getInstance(), MediaSystemSharedDependencies.getInstance().getPlaybackEnvelopeValidator(), SmoothStreamingPlaybackConfig.INSTANCE.isCachePriorityEnabled(), SmoothStreamingPlaybackConfig.INSTANCE.getAudioVideoUrlsThroughCache());
    }

    /**
     * Rejects null collaborators. The stopwatch starts here, not in execute, so the reported cache
     * time includes any wait before execution. The work item must also be a WritableCacheRecord,
     * or the cast below fails.
     */
    public DownloadTask(ContentSessionFactory sessionFactory, Downloadable workItem, DrmLicenseAcquirer licenseAcquirer, QoSEventManagerFactory qosEventManagerFactory, ContentUrlFetcher urlFetcher, RendererSchemeController rendererSchemeController, LiveCache liveCache, boolean shouldCacheLiveContentSessions, boolean shouldUseCacheDirectoryFileSize, boolean shouldUseAuxCacheTTL, PlaybackPmetMetricReporter playbackPmetMetricReporter, PlaybackEnvelopeValidator playbackEnvelopeValidator, boolean isCachePriorityEnabled, boolean getAudioVideoUrlsThroughCache) {
        this.mIsCancelled = new AtomicBoolean(false);
        this.mIsFetchingAudioVideoUrls = new AtomicBoolean(false);
        Preconditions.checkNotNull(sessionFactory, "sessionFactory");
        this.mContentSessionFactory = sessionFactory;
        Preconditions.checkNotNull(workItem, "workItem");
        this.mItem = workItem;
        Preconditions.checkNotNull(licenseAcquirer, "licenseAcquirer");
        this.mLicenseAcquirer = licenseAcquirer;
        Preconditions.checkNotNull(qosEventManagerFactory, "qosEventManagerFactory");
        this.mQoSEventManagerFactory = qosEventManagerFactory;
        Preconditions.checkNotNull(urlFetcher, "urlFetcher");
        this.mUrlFetcher = urlFetcher;
        Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        this.mRendererSchemeController = rendererSchemeController;
        Preconditions.checkNotNull(liveCache, "liveCache");
        this.mLiveCache = liveCache;
        this.mShouldCacheLiveContentSessions = shouldCacheLiveContentSessions;
        this.mShouldUseCacheDirectoryFileSize = shouldUseCacheDirectoryFileSize;
        this.mShouldUseAuxCacheTTL = shouldUseAuxCacheTTL;
        Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        this.mPlaybackPmetMetricReporter = playbackPmetMetricReporter;
        this.mDownloadTimer = Stopwatch.createStarted();
        Preconditions.checkNotNull(playbackEnvelopeValidator, "playbackEnvelopeValidator");
        this.mPlaybackEnvelopeValidator = playbackEnvelopeValidator;
        this.mIsCachePriorityEnabled = isCachePriorityEnabled;
        this.mGetAudioVideoUrlsThroughCache = getAudioVideoUrlsThroughCache;
        WritableCacheRecord record = (WritableCacheRecord) this.mItem;
        CachePriority cachePriority = record.getCachePriority();
        // Missing priority defaults to MEDIUM and a missing submission time defaults to now, so
        // the executor's ordering getters never return null.
        this.mCachePriority = cachePriority == null ? CachePriority.MEDIUM : cachePriority;
        TimeSpan requestSubmissionTime = record.getRequestSubmissionTime();
        this.mSubmissionTime = requestSubmissionTime == null ? TimeSpan.now() : requestSubmissionTime;
    }

    /**
     * Sums the storage path's file sizes recursively and converts them to kilobytes. Returns 0
     * when directory sizing is disabled, which makes the downloaded-size delta in every result 0.
     */
    private long getCacheDirectoryFileInKiloBytes() {
        return this.mShouldUseCacheDirectoryFileSize ? (long) DataUnit.BYTES.toKiloBytes(DiskUtils.getSizeRecursiveInBytes(this.mItem.getStoragePath())) : 0L;
    }

    /**
     * Does anything only for LIVE_CACHE items with live session caching on. It removes this
     * title's session from the LiveCache, detaches this handler from its event bus and ends it;
     * when nothing is cached, popFromCache yields null and nothing happens.
     */
    private void cleanupCachedLiveContentSession() {
        if (this.mItem.getSessionType() == ContentSessionType.LIVE_CACHE && this.mShouldCacheLiveContentSessions) {
            ContentSession liveCacheSession = this.mLiveCache.popFromCache(this.mItem.getSpecification());
            if (liveCacheSession != null) {
                liveCacheSession.getEventDispatcher().unregisterEventBusHandler(this);
                PlayerDLog.logf("Shutting down LIVE_CACHE ContentSession for title: %s", this.mItem.getSpecification().getTitleId());
                liveCacheSession.end(true);
            }
        }
    }

    /**
     * A cancelled task always ends its session. Otherwise a LIVE_CACHE session with live caching
     * on is kept running, because the LiveCache now owns it; every other session is ended.
     */
    private boolean shouldEndCachedContentSession() {
        if (this.mIsCancelled.get()) {
            return true;
        }
        if (this.mItem.getSessionType() == ContentSessionType.LIVE_CACHE && this.mShouldCacheLiveContentSessions) {
            PlayerDLog.logf("Not terminating content session for live cache title %s", this.mItem.getSpecification().getTitleId());
            return false;
        }
        return true;
    }

    /**
     * Releases the QoS listeners. The session listener is cleared before ending so this task gets
     * no callbacks from a session it has finished with; inactive or never-created sessions are
     * skipped.
     */
    private void endContentSessionIfNeeded() {
        if (this.mQoSEventManager != null) {
            this.mQoSEventManager.releaseListeners();
        }
        if (this.mContentSession != null && this.mContentSession.isActive()) {
            this.mContentSession.setListener(null);
            if (shouldEndCachedContentSession()) {
                this.mContentSession.end(true);
            }
        }
    }

    /**
     * Records the outcome only if none exists yet, but always notifies so any waiting thread
     * rechecks. The size delta is clamped at zero: a baseline of 1000 KB and a current 4500 KB
     * give 3500, while a directory that shrank gives 0. The session is attached only when the
     * caller says it is kept.
     */
    private void setResult(Downloadable.DownloadableState state, boolean isContentSessionCached) {
        synchronized (this.mMonitor) {
            if (this.mResult == null) {
                ContentSession contentSession = isContentSessionCached ? this.mContentSession : null;
                this.mResult = new DownloadExecutorTask.Result(state, contentSession, Optional.fromNullable(this.mOfflineKeyId), this.mDurationCached, Math.max(getCacheDirectoryFileInKiloBytes() - this.mStartingSizeInKiloBytes, 0L));
            }
            this.mMonitor.notifyAll();
        }
    }

    @Override // com.amazon.avod.content.ContentSessionEventListener
    public void onSessionEnding() {
    }

    @Override // com.amazon.avod.content.ContentSessionEventListener
    public void onDownloadComplete() {
        // Completion from the session finishes the wait in execute for cache levels above BALANCED
        // and keeps the session in the result.
        setResult(Downloadable.DownloadableState.COMPLETED, true);
    }

    @Override // com.amazon.avod.content.ContentSessionEventListener
    public void onDownloadStart(long totalDownloadSizeBytes) {
    }

    @Override // com.amazon.avod.content.ContentSessionEventListener
    public void onFatalError(ContentException e) {
        // The error result is recorded first, so execute wakes with ERRORED; a cached live session
        // is then popped and ended so it does not stay in the LiveCache.
        setResult(Downloadable.DownloadableState.ERRORED, true);
        cleanupCachedLiveContentSession();
    }

    @Override // com.amazon.avod.content.ContentSessionEventListener
    public void onContentMetadataAcquired(String manifest) {
    }

    @Override // com.amazon.avod.content.ContentSessionEventListener
    public void onContentFragmentDownloaded(SampleType sampleType, long contentOffset, long size) {
    }

    @Override // com.amazon.avod.content.ContentSessionEventListener
    public void onAuxiliaryDownloadEligibilityStateChanged(boolean isEligibleForDownload) {
    }

    /**
     * Only receives events for LIVE_CACHE tasks, since execute registers this handler on the
     * session's event bus only for that type. Closing the player tears down the cached live
     * session once.
     */
    @Subscribe
    public void handleClosePlayerEvent(ClosePlayerEvent event) {
        Preconditions.checkNotNull(event, "closePlayerEvent");
        if (this.mHasHandledClosePlayerEvent) {
            return;
        }
        this.mHasHandledClosePlayerEvent = true;
        cleanupCachedLiveContentSession();
    }

    @Override // com.amazon.avod.media.contentcache.internal.executor.DownloadExecutorTask
    public DownloadExecutorTask.Result execute() {
        DownloadExecutorTask.Result waitForResultOnCancellation;
        synchronized (this.mMonitor) {
            if (this.mIsCancelled.get()) {
                waitForResultOnCancellation = waitForResultOnCancellation();
            } else {
                VideoSpecification videoSpecification = this.mItem.getSpecification();
                this.mQoSEventManager = this.mQoSEventManagerFactory.newQoSEventManager(videoSpecification, this.mItem.getSessionContext());
                // LIVE_CACHE items and items with no cache level use MAX, so they go through
                // licensing and then wait for a result. For example, a CONTENT_CACHE item with a
                // null level gets MAX and blocks until the download completes.
                CacheLevel cacheLevel = (this.mItem.getSessionType() == ContentSessionType.LIVE_CACHE || ((WritableCacheRecord) this.mItem).getCacheLevel() == null) ? CacheLevel.MAX : ((WritableCacheRecord) this.mItem).getCacheLevel();
                this.mRendererScheme = this.mRendererSchemeController.getRendererScheme(null, null);
                // Item-provided DRM scheme and renderer scheme type win; otherwise the current
                // renderer scheme supplies them.
                this.mDrmScheme = this.mItem.getDrmScheme() == null ? this.mRendererScheme.getDrmFramework().getCurrentDrmScheme() : this.mItem.getDrmScheme();
                this.mCachedRendererSchemeType = this.mItem.getRendererSchemeType() == null ? this.mRendererScheme.getSchemeType() : this.mItem.getRendererSchemeType();
                // Baseline must be taken before any download starts, or the result's size delta
                // would leave out data written before this point.
                this.mStartingSizeInKiloBytes = getCacheDirectoryFileInKiloBytes();
                AudioVideoUrls audioVideoUrls = this.mItem.getAudioVideoUrls() != null ? this.mItem.getAudioVideoUrls() : null;
                if (audioVideoUrls == null) {
                    try {
                        // A failed envelope validation becomes a PLAYBACK_ENVELOPE_REFRESH_ERROR
                        // ContentException, so it takes the same error path as a URL fetch failure
                        // below.
                        if (videoSpecification.getPlaybackEnvelope() != null) {
                            try {
                                this.mPlaybackEnvelope = this.mPlaybackEnvelopeValidator.validate(videoSpecification.getPlaybackEnvelope());
                            } catch (PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException ex) {
                                throw new ContentException(ContentException.ContentError.PLAYBACK_ENVELOPE_REFRESH_ERROR, ex.getErrorMessage());
                            }
                        }
                        // URL vending then uses the validated envelope rather than the one
                        // originally on the specification.
                        if (this.mPlaybackEnvelope != null) {
                            videoSpecification = VideoSpecification.newBuilder(videoSpecification).setPlaybackEnvelope(this.mPlaybackEnvelope).build();
                        }
                        // The flag spans the fetch so a force-quit cancel arriving now can abort
                        // the outstanding URL request.
                        this.mIsFetchingAudioVideoUrls.set(true);
                        if (this.mGetAudioVideoUrlsThroughCache) {
                            audioVideoUrls = this.mUrlFetcher.getAudioVideoUrlsThroughCache(videoSpecification, this.mItem.getSessionContext(), this.mItem.getSessionType());
                        } else {
                            audioVideoUrls = this.mUrlFetcher.getAudioVideoUrls(videoSpecification, this.mItem.getSessionContext(), this.mItem.getSessionType(), null, this.mQoSEventManager.getPlaybackEventReporter(), this.mCachedRendererSchemeType, this.mRendererScheme, false);
                        }
                        this.mIsFetchingAudioVideoUrls.set(false);
                    } catch (ContentException ex2) {
                        // A fetch that failed because cancel aborted it is not reported as an
                        // error; the task returns the cancel's QUEUED result instead.
                        if (this.mIsCancelled.get()) {
                            return waitForResultOnCancellation();
                        }
                        // Load shedding and not-owned downloads map to NOT_DOWNLOADABLE; every
                        // other fetch error maps to ERRORED. No session exists yet, so none is
                        // kept.
                        setResult((ex2.getErrorCode() == ContentException.ContentError.SERVICE_CALL_LOAD_SHED || ex2.getErrorCode() == ContentException.ContentError.DOWNLOAD_NOT_OWNED) ? Downloadable.DownloadableState.NOT_DOWNLOADABLE : Downloadable.DownloadableState.ERRORED, false);
                        this.mQoSEventManager.reportErrorFetchingContentUrls(ex2, true);
                        return this.mResult;
                    }
                }
                PlayerDLog.logf("Starting download ContentSession for %s", videoSpecification);
                // Only the first content URL is checked to decide whether the stream is DASH; a
                // non-DASH stream cannot use Widevine, so the scheme falls back to PlayReady for
                // this session.
                if (!ContentUrl.isDashUrl(audioVideoUrls.getContentUrls().get(0)) && this.mDrmScheme == DrmScheme.WIDEVINE) {
                    PlayerDLog.warnf("Cannot use Widevine DrmScheme without DASH, reverting to PlayReady!");
                    this.mDrmScheme = DrmScheme.PLAYREADY;
                }
                // Only live cache sessions get a live window and a bus subscription, which is how
                // handleClosePlayerEvent reaches this task.
                LiveWindowDuration liveWindowDuration = this.mItem.getSessionType() == ContentSessionType.LIVE_CACHE ? new LiveWindowDuration() : null;
                ContentManagementEventBus eventBus = new ContentManagementEventBus();
                if (this.mItem.getSessionType() == ContentSessionType.LIVE_CACHE) {
                    eventBus.registerEventBusHandler(this);
                }
                // Live streams capture their manifests for upload; other streams get a capturer
                // that does nothing.
                ManifestCapturerInterface manifestCapturer = videoSpecification.isLiveStream() ? new ManifestCapturer(new ManifestUploaderFactory().createManifestUploader(), videoSpecification) : new NoOpManifestCapturer();
                // At ULTRA_DATA_SAVER or below no content session is created at all; execute skips
                // to the end and records COMPLETED with no session.
                if (cacheLevel.getLevel() > CacheLevel.ULTRA_DATA_SAVER.getLevel()) {
                    MediaEventContext createMediaEventContext = MediaEventContext.Companion.createMediaEventContext(this.mItem.getSpecification().getTitleId(), this.mItem.getSpecification().getMultiviewType() != MultiviewType.NONE, this.mItem.getSpecification().isTrailer());
                    AloysiusReportingExtensions aloysiusReportingExtensions = AloysiusReportingExtensions.getInstance();
                    CacheMetricsReporter reporter = new CacheMetricsReporter(aloysiusReportingExtensions.getAloysiusCustomMetadataReporter(createMediaEventContext));
                    ContentSessionFactory contentSessionFactory = this.mContentSessionFactory;
                    File storagePath = this.mItem.getStoragePath();
                    ContentSessionType sessionType = this.mItem.getSessionType();
                    DrmScheme drmScheme = this.mDrmScheme;
                    RendererSchemeType rendererSchemeType = this.mCachedRendererSchemeType;
                    LifecycleProfiler createLifecycleProfiler = LifecycleProfilerFactory.createLifecycleProfiler(false);
                    PlaybackEventReporter playbackEventReporter = this.mQoSEventManager.getPlaybackEventReporter();
                    this.mContentSession = contentSessionFactory.newContentSession(videoSpecification, storagePath, sessionType, audioVideoUrls, drmScheme, rendererSchemeType, createLifecycleProfiler, liveWindowDuration, null, eventBus, playbackEventReporter, manifestCapturer, cacheLevel, false, reporter);
                    // A content-cache session whose URLs carry a non-empty aux cache key is
                    // dropped with DELETE_IMMEDIATELY when aux cache TTL is off; the session is
                    // never begun or bound to listeners.
                    if (this.mItem.getSessionType() == ContentSessionType.CONTENT_CACHE && this.mContentSession.getAudioVideoUrls() != null && !TextUtils.isEmpty(this.mContentSession.getAudioVideoUrls().getAuxCacheKey())) {
                        if (!this.mShouldUseAuxCacheTTL) {
                            PlayerDLog.logf("Ads are inserted in manifest during ServerInsertedPlaybackSession.Returning early without caching. AuxCacheKey:%s", String.valueOf(this.mContentSession.getAudioVideoUrls().getAuxCacheKey()));
                            setResult(Downloadable.DownloadableState.DELETE_IMMEDIATELY, false);
                            return this.mResult;
                        }
                    }
                    // Listener and QoS bindings must be in place before begin() so callbacks and
                    // metrics from the start of the download are captured.
                    this.mContentSession.setListener(this);
                    this.mQoSEventManager.bindListeners(this.mContentSession, this.mItem.getSessionType());
                    this.mQoSEventManager.setContentSessionType(this.mItem.getSessionType());
                    this.mQoSEventManager.setAudioLanguage(AudioTrackUtils.getDefaultLanguageCode(videoSpecification.getAudioTrackIds(), audioVideoUrls.getAudioTrackMetadataList()));
                    // Checked before begin() so a task cancelled during setup never starts
                    // downloading.
                    if (this.mIsCancelled.get()) {
                        return waitForResultOnCancellation();
                    }
                    try {
                        this.mContentSession.begin();
                        // A force-quit cancel may have halted begin(); checking the flag first
                        // keeps a halted begin from being reported as a begin failure.
                        if (this.mIsCancelled.get()) {
                            return waitForResultOnCancellation();
                        } else if (!this.mContentSession.isActive()) {
                            PlayerDLog.warnf("Content session begin() failed, interrupting cache task.");
                            ContentException cause = new ContentException(ContentException.ContentError.SESSION_BEGIN_FAILED, "Content session begin() failed, interrupting cache task.");
                            throw cause;
                        } else {
                            // addToCache rejects a title that already has a cached or prepared
                            // session; the new session is then ended and the task fails as
                            // SESSION_BEGIN_FAILED.
                            if (this.mItem.getSessionType() == ContentSessionType.LIVE_CACHE && this.mShouldCacheLiveContentSessions && !this.mLiveCache.addToCache(this.mItem.getSpecification(), this.mContentSession)) {
                                String errorMessage = String.format(Locale.US, "Content session for %s rejected by LiveCache.addToCache(), already cached or prepared.", this.mItem.getSpecification().getTitleId());
                                PlayerDLog.warnf(errorMessage);
                                this.mContentSession.end(true);
                                throw new ContentException(ContentException.ContentError.SESSION_BEGIN_FAILED, errorMessage);
                            }
                            // Failures after a successful begin() keep the content session in the result
                            try {
                                // Duration and offline key id are captured here because setResult
                                // copies them into the result.
                                this.mDurationCached = this.mContentSession.getContext().getDuration();
                                this.mOfflineKeyId = this.mItem.getOfflineKeyId();
                                // Licensing runs only at BALANCED or above and only for licensable
                                // items. The returned offline key id replaces the item's, and the
                                // validated envelope is preferred over the specification's.
                                if (cacheLevel.getLevel() >= CacheLevel.BALANCED.getLevel() && this.mItem.isLicensable()) {
                                    this.mIsAcquiringDrmLicense.set(true);
                                    DrmLicenseAcquirer drmLicenseAcquirer = this.mLicenseAcquirer;
                                    ContentSession contentSession = this.mContentSession;
                                    Map<String, String> sessionContext = this.mItem.getSessionContext();
                                    DrmScheme drmScheme2 = this.mDrmScheme;
                                    RendererSchemeType rendererSchemeType2 = this.mCachedRendererSchemeType;
                                    String str = this.mOfflineKeyId;
                                    PlaybackEnvelope playbackEnvelope = this.mPlaybackEnvelope;
                                    this.mOfflineKeyId = drmLicenseAcquirer.doLicensing(contentSession, sessionContext, drmScheme2, rendererSchemeType2, str, playbackEnvelope == null ? videoSpecification.getPlaybackEnvelope() : playbackEnvelope, false);
                                    this.mIsAcquiringDrmLicense.set(false);
                                    if (this.mIsCancelled.get()) {
                                        return waitForResultOnCancellation();
                                    }
                                }
                                // A live cache task succeeds once its session has begun, so the
                                // MAX-level wait below returns at once and the live session is
                                // handed back in the result.
                                if (this.mItem.getSessionType() == ContentSessionType.LIVE_CACHE) {
                                    setResult(Downloadable.DownloadableState.COMPLETED, true);
                                }
                            } catch (MediaException e) {
                                setResult(Downloadable.DownloadableState.ERRORED, true);
                            }
                        }
                    } catch (MediaException e2) {
                        // A MediaException from begin() or the checks after it, outside the inner
                        // handler, records ERRORED without keeping the session.
                        setResult(Downloadable.DownloadableState.ERRORED, false);
                    }
                }
                // Above BALANCED the task blocks until a callback or cancel records a result.
                // wait() releases mMonitor so they can do so, and the loop rechecks after every
                // wakeup.
                if (cacheLevel.getLevel() > CacheLevel.BALANCED.getLevel()) {
                    while (this.mResult == null) {
                        try {
                            this.mMonitor.wait();
                        } catch (InterruptedException e3) {
                            // An interrupt records ERRORED, which ends the loop since mResult is
                            // then set.
                            setResult(Downloadable.DownloadableState.ERRORED, true);
                        }
                    }
                }
                // Runs on every normal exit path, including error results, so QoS listeners are
                // released and the session is ended unless the LiveCache keeps it.
                endContentSessionIfNeeded();
                PlaybackPmetMetricReporter playbackPmetMetricReporter = this.mPlaybackPmetMetricReporter;
                WhisperCacheMetrics.CacheOperation cacheOperation = WhisperCacheMetrics.CacheOperation.CONTENT_CACHE;
                Stopwatch stopwatch = this.mDownloadTimer;
                stopwatch.stop();
                playbackPmetMetricReporter.reportCacheOperationTimerMetric(cacheOperation, stopwatch.elapsed(TimeUnit.MILLISECONDS));
                // Levels up to BALANCED do not wait for the download, so reaching here counts as
                // COMPLETED unless an earlier error result was already recorded.
                if (cacheLevel.getLevel() <= CacheLevel.BALANCED.getLevel()) {
                    setResult(Downloadable.DownloadableState.COMPLETED, true);
                }
                // The result may have been recorded before licensing returned a new key, for
                // instance by onDownloadComplete while doLicensing was still running, so the final
                // offline key id is applied here.
                return this.mResult.updateOfflineKeyId(Optional.fromNullable(this.mOfflineKeyId));
            }
        }
        return waitForResultOnCancellation;
    }

    /**
     * Called with mMonitor held; it waits for the result cancel records (normally QUEUED) and then
     * releases QoS listeners and ends the session, which shouldEndCachedContentSession always
     * allows once cancelled.
     */
    private DownloadExecutorTask.Result waitForResultOnCancellation() {
        while (this.mResult == null) {
            try {
                // Logs on every pass, so spurious wakeups produce repeated messages.
                PlayerDLog.warnf("DownloadTask has been cancelled. Exiting Now.");
                this.mMonitor.wait();
            } catch (InterruptedException e) {
                setResult(Downloadable.DownloadableState.ERRORED, false);
            }
        }
        endContentSessionIfNeeded();
        return this.mResult;
    }

    @Override // com.amazon.avod.media.contentcache.internal.executor.DownloadExecutorTask
    public void cancel(boolean isForceQuit) {
        // Active aborting needs both cache priority and a force quit. Each abort is guarded on the
        // fields it needs, since execute may not have reached that step. These steps run without
        // mMonitor, so they can interrupt an execute that is blocked in a fetch, begin or
        // licensing call.
        if (this.mIsCachePriorityEnabled && isForceQuit) {
            PlayerDLog.warnf("Cancelling in progress DownloadTask for %s", this.mItem.getSpecification().getTitleId());
            this.mIsCancelled.set(true);
            if (this.mIsFetchingAudioVideoUrls.get() && this.mRendererScheme != null && this.mQoSEventManager != null && this.mCachedRendererSchemeType != null) {
                this.mUrlFetcher.cancelAudioVideoUrlsRequest(this.mItem.getSpecification(), this.mItem.getSessionContext(), this.mItem.getSessionType(), this.mRendererScheme, this.mQoSEventManager.getPlaybackEventReporter(), null, this.mCachedRendererSchemeType, this.mGetAudioVideoUrlsThroughCache);
            }
            if (this.mContentSession != null && this.mContentSession.isBeginInProgress()) {
                this.mContentSession.haltBegin();
            }
            if (this.mIsAcquiringDrmLicense.get() && this.mContentSession != null && this.mDrmScheme != null && this.mCachedRendererSchemeType != null) {
                DrmLicenseAcquirer drmLicenseAcquirer = this.mLicenseAcquirer;
                ContentSession contentSession = this.mContentSession;
                Map<String, String> sessionContext = this.mItem.getSessionContext();
                DrmScheme drmScheme = this.mDrmScheme;
                RendererSchemeType rendererSchemeType = this.mCachedRendererSchemeType;
                String str = this.mOfflineKeyId;
                PlaybackEnvelope playbackEnvelope = this.mPlaybackEnvelope;
                drmLicenseAcquirer.cancelDrmRequest(contentSession, sessionContext, drmScheme, rendererSchemeType, str, playbackEnvelope == null ? this.mItem.getSpecification().getPlaybackEnvelope() : playbackEnvelope, this.mContentSession.getPlaybackSessionToken());
            }
        }
        // Runs on every cancel. If no outcome exists yet, QUEUED becomes the result and any
        // waiting execute wakes; without a force quit the cancelled flag stays false, so execute's
        // own cancellation checks do not fire. This call takes mMonitor, so it blocks until
        // execute waits or returns.
        setResult(Downloadable.DownloadableState.QUEUED, false);
    }

    @Override // com.amazon.avod.media.contentcache.internal.executor.DownloadExecutorTask
    public CachePriority getCachePriority() {
        // Defaults to MEDIUM when the record has no priority.
        return this.mCachePriority;
    }

    @Override // com.amazon.avod.media.contentcache.internal.executor.DownloadExecutorTask
    public TimeSpan getRequestSubmissionTime() {
        // Defaults to construction time when the record has no submission time.
        return this.mSubmissionTime;
    }
}
