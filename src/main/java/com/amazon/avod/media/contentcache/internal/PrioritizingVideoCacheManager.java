package com.amazon.avod.media.contentcache.internal;

import android.content.Context;
import android.net.http.HttpResponseCache;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.storage.CardCache;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.content.urlvending.CuepointPlaylistTransformer;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.core.Framework;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.download.Downloadable.DownloadableState;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.CacheRecord;
import com.amazon.avod.media.contentcache.CacheRequest;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.contentcache.db.DBCachedContentPersistence;
import com.amazon.avod.media.contentcache.internal.admittance.AdmittancePolicy;
import com.amazon.avod.media.contentcache.internal.admittance.AdmittancePolicyResult;
import com.amazon.avod.media.contentcache.internal.admittance.BackgroundCacheRequestAdmittancePolicy;
import com.amazon.avod.media.contentcache.internal.admittance.BooleanAndAdmittancePolicy;
import com.amazon.avod.media.contentcache.internal.admittance.DiskSpaceMonitoringAdmittancePolicy;
import com.amazon.avod.media.contentcache.internal.admittance.ForegroundApplicationAdmittancePolicy;
import com.amazon.avod.media.contentcache.internal.admittance.LiveCacheAdmittancePolicy;
import com.amazon.avod.media.contentcache.internal.admittance.RecordCountingAdmittancePolicy;
import com.amazon.avod.media.contentcache.internal.executor.DownloadExecutor;
import com.amazon.avod.media.contentcache.internal.executor.DownloadQueue;
import com.amazon.avod.media.contentcache.internal.queueing.DefaultQueueingPolicy;
import com.amazon.avod.media.contentcache.internal.queueing.QueueingPolicy;
import com.amazon.avod.media.contentcache.internal.retry.AttemptBasedRetryPolicy;
import com.amazon.avod.media.contentcache.internal.retry.RetryPolicy;
import com.amazon.avod.media.downloadservice.internal.DownloadServiceConfig;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.perf.DownloadMarkers;
import com.amazon.avod.perf.PlaybackExtras;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.Profiler.TraceLevel;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.perf.config.PlaybackPerfConfig;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.WhisperCacheMetrics.CacheEviction;
import com.amazon.avod.pmet.WhisperCacheMetrics.CacheStatus;
import com.amazon.avod.qahooks.CacheRecordLogger;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import com.amazon.avod.qos.reporter.internal.StandaloneEventReporter;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.content.CacheLevel;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A {@link VideoCacheManager} implementation that is thread-safe and discards items
 * on an LRU basis with a configurable maximum storage threshold.
 */
public class PrioritizingVideoCacheManager implements VideoCacheManager, DownloadQueue {
    private static final String DOWNLOAD_EXECUTOR_NAME = "PVCMDownloadExecutor";
    private static final String CACHE_EXPIRY_EXECUTOR_NAME = "PVCMCacheExpiryExecutor";

    private final CachedContentPersistence mPersistence;
    private final DownloadExecutor mDownloadExecutor;
    private final QueueingPolicy mQueueingPolicy;
    private final AdmittancePolicy mAdmittancePolicy;
    private final RetryPolicy mRetryPolicy;
    private final StandaloneEventReporter mStandaloneEventReporter;
    private final ScheduledExecutorService mExecutor;
    private final CacheConfig mConfig;
    private final JitterCacheConfig mJitterCacheConfig;
    private final boolean mIsRecordExpiryValidationEnabled;
    private final boolean mIsEPrivacyConsentValidationEnabled;
    private final boolean mShareOfflineKeyId;
    private final ContentStore mContentStore;
    private final AuxiliaryCardsConfig mAuxiliaryCardsConfig;
    private final CardCache mCardCache;
    private final boolean mShouldAllowEvictionDuringPlayback;
    private final boolean mIsValidateRecordStateEnabled;
    private final BaseDrmSystem mBaseDrmSystem;

    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();
    private final PlaybackNativeLibrariesLoader mLibrariesLoader;
    private final Random mRandom;
    private final Stopwatch mStopwatch;
    private final LiveCache mLiveCache;
    private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;
    private final Context mAppContext;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;

    /**
     * Tracks whether there's already a task scheduled so we don't spam the ScheduledExecutor.
     */
    private final AtomicBoolean mCacheDelayedTaskSet = new AtomicBoolean(false);
    private TraceKey mWriteLockTraceKey = null;
    private TraceKey mReadLockTraceKey = null;

    public PrioritizingVideoCacheManager(
            @Nonnull final BaseDrmSystem drmSystem,
            @Nonnull final Context appContext,
            @Nonnull final ContentSessionFactory contentSessionFactory,
            @Nonnull final FileSystem fileSystem,
            @Nonnull final ContentStore contentStore,
            @Nonnull final QoSEventManagerFactory qoSEventManagerFactory,
            @Nonnull final ContentUrlFetcher contentUrlFetcher,
            @Nonnull final QosEventReporterFactory qosEventReporterFactory,
            @Nonnull final PlaybackNativeLibrariesLoader librariesLoader,
            @Nonnull final RendererSchemeController allowedSchemesController,
            @Nonnull final ClientCacheConfig config) {
        // The eviction reporter's name gets a random UUID, so each manager gets its own reporter
        // instance.
        this(contentStore, fileSystem, drmSystem, contentSessionFactory, qoSEventManagerFactory, contentUrlFetcher,
                allowedSchemesController, CacheConfig.INSTANCE, JitterCacheConfig.INSTANCE,
                new DBCachedContentPersistence(appContext),
                appContext, qosEventReporterFactory.newStandaloneEventReporter("CacheEviction" + UUID.randomUUID().toString()),
                librariesLoader, LiveCache.getInstance(), config);
    }

    private PrioritizingVideoCacheManager(@Nonnull final ContentStore contentStore,
                                          @Nonnull final FileSystem fileSystem,
                                          @Nonnull final BaseDrmSystem drmSystem,
                                          @Nonnull final ContentSessionFactory contentSessionFactory,
                                          @Nonnull final QoSEventManagerFactory qoSEventManagerFactory,
                                          @Nonnull final ContentUrlFetcher contentUrlFetcher,
                                          @Nonnull final RendererSchemeController allowedSchemesController,
                                          @Nonnull final CacheConfig config,
                                          @Nonnull final JitterCacheConfig jitterCacheConfig,
                                          @Nonnull final CachedContentPersistence persistence,
                                          @Nonnull final Context appContext,
                                          @Nonnull final StandaloneEventReporter standaloneEventReporter,
                                          @Nonnull final PlaybackNativeLibrariesLoader librariesLoader,
                                          @Nonnull final LiveCache liveCache,
                                          @Nonnull final ClientCacheConfig clientCacheConfig) {
        this(
                // create the queue
                new DownloadExecutor(drmSystem, contentStore, contentSessionFactory,
                        DOWNLOAD_EXECUTOR_NAME, qoSEventManagerFactory, contentUrlFetcher, allowedSchemesController, liveCache),
                persistence, config, jitterCacheConfig, contentStore,
                AuxiliaryCardsConfig.getInstance(), CardCache.getInstance(),
                new DefaultQueueingPolicy(config),
                new BooleanAndAdmittancePolicy(ImmutableList.of(
                        new ForegroundApplicationAdmittancePolicy(appContext),
                        new RecordCountingAdmittancePolicy(config, persistence),
                        new DiskSpaceMonitoringAdmittancePolicy(config, persistence, fileSystem, clientCacheConfig),
                        new BackgroundCacheRequestAdmittancePolicy(jitterCacheConfig),
                        new LiveCacheAdmittancePolicy(liveCache))),
                new AttemptBasedRetryPolicy(config),
                ScheduledExecutorBuilder.newBuilder(CACHE_EXPIRY_EXECUTOR_NAME)
                        .withFixedThreadPoolSize(1)
                        .withProfilerTraceLevel(TraceLevel.DEBUG)
                        .build(),
                standaloneEventReporter, librariesLoader, new Random(), Tickers.androidTicker(), liveCache,
                SmoothStreamingPlaybackConfig.INSTANCE,
                DownloadServiceConfig.INSTANCE.isHttpResponseCacheEnabled(),
                DownloadServiceConfig.INSTANCE.getHttpResponseCacheSizeMB(),
                DownloadServiceConfig.INSTANCE.isOkHttpForDownloadServiceEnabled(),
                appContext, PlaybackPmetMetricReporter.getInstance(), drmSystem);
    }

    public PrioritizingVideoCacheManager(@Nonnull final DownloadExecutor downloadExecutor,
                                  @Nonnull final CachedContentPersistence persistence,
                                  @Nonnull final CacheConfig config,
                                  @Nonnull final JitterCacheConfig jitterCacheConfig,
                                  @Nonnull final ContentStore contentStore,
                                  @Nonnull final AuxiliaryCardsConfig auxiliaryCardsConfig,
                                  @Nonnull final CardCache cardCache,
                                  @Nonnull final QueueingPolicy queueingPolicy,
                                  @Nonnull final AdmittancePolicy admittancePolicy,
                                  @Nonnull final RetryPolicy retryPolicy,
                                  @Nonnull final ScheduledExecutorService executor,
                                  @Nonnull final StandaloneEventReporter standaloneEventReporter,
                                  @Nonnull final PlaybackNativeLibrariesLoader librariesLoader,
                                  @Nonnull final Random random,
                                  @Nonnull final Ticker ticker,
                                  @Nonnull final LiveCache liveCache,
                                  @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
                                  final boolean isHttpResponseCacheEnabled,
                                  final int httpResponseCacheSizeMB,
                                  final boolean isOkHttpForDownloadServiceEnabled,
                                  @Nonnull final Context appContext,
                                  @Nonnull final PlaybackPmetMetricReporter playbackPmetMetricReporter,
                                  @Nonnull final BaseDrmSystem baseDrmSystem) {
        this.mPersistence = persistence;
        this.mQueueingPolicy = queueingPolicy;
        this.mAdmittancePolicy = admittancePolicy;
        this.mRetryPolicy = retryPolicy;
        this.mConfig = config;
        this.mJitterCacheConfig = jitterCacheConfig;
        this.mContentStore = contentStore;
        this.mAuxiliaryCardsConfig = Preconditions.checkNotNull(auxiliaryCardsConfig, "auxiliaryCardsConfig");
        this.mCardCache = cardCache;
        this.mStandaloneEventReporter = standaloneEventReporter;
        this.mExecutor = executor;

        mIsRecordExpiryValidationEnabled = mConfig.isRecordExpiryValidationEnabled();
        mIsEPrivacyConsentValidationEnabled = mConfig.isEPrivacyConsentValidationEnabled();
        mShareOfflineKeyId = mConfig.getShareOfflineKeyId();
        mShouldAllowEvictionDuringPlayback = mConfig.shouldAllowEvictionDuringPlayback();
        mIsValidateRecordStateEnabled = mConfig.isValidateRecordStateEnabled();

        mLibrariesLoader = librariesLoader;
        mRandom = random;
        mStopwatch = Stopwatch.createUnstarted(ticker);

        this.mLiveCache = Preconditions.checkNotNull(liveCache, "liveCache");
        this.mSmoothStreamingPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "smoothStreamingPlaybackConfig");
        this.mAppContext = Preconditions.checkNotNull(appContext, "appContext");
        this.mPlaybackPmetMetricReporter = Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        this.mBaseDrmSystem = Preconditions.checkNotNull(baseDrmSystem, "baseDrmSystem");

        this.mDownloadExecutor = Preconditions.checkNotNull(downloadExecutor, "downloadExecutor");
        // The executor starts here, inside the constructor, while mIsCachePriorityEnabled is still
        // being set.
        mDownloadExecutor.start(this);

        // Install the platform HTTP response cache when OkHttp isn't used for downloads.
        if (isHttpResponseCacheEnabled && !isOkHttpForDownloadServiceEnabled) {
            installHttpResponseCache(httpResponseCacheSizeMB);
        }
        mIsCachePriorityEnabled = mSmoothStreamingPlaybackConfig.isCachePriorityEnabled();

        if (mConfig.shouldClearCacheOnStartup()) {
            // All startup tasks share one single-threaded executor and run in scheduling order, so
            // the startup clear finishes before the first expiry check.
            executor.schedule(mClearCacheOnStartupRunnable, 0, TimeUnit.MILLISECONDS);
        }

        executor.schedule(mVodExpiredRecordCheckRunnable, 0, TimeUnit.MILLISECONDS);

        if (mConfig.isLiveCachePeriodicExpiryCheckEnabled()) {
            executor.schedule(mLiveExpiredRecordCheckRunnable, 0, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The write lock is reentrant, and the code relies on that: checkForExpiredRecords and
     * getNextItem call evict, updateItem and getNextItem again while they still hold it. A nested
     * acquire replaces mWriteLockTraceKey. The inner release ends that trace and clears the key,
     * so the outer release finds null and ends nothing.
     */
    private void acquireWriteLock() {
        mLock.writeLock().lock();
        mWriteLockTraceKey = Profiler.beginTrace(TraceLevel.CRITICAL,
                "PrioritizingVideoCacheManager.writeLock");
    }

    private void releaseWriteLock() {
        if (mWriteLockTraceKey != null) {
            Profiler.endTrace(mWriteLockTraceKey);
            mWriteLockTraceKey = null;
        }
        mLock.writeLock().unlock();
    }

    private void acquireReadLock() {
        mLock.readLock().lock();
        mReadLockTraceKey = Profiler.beginTrace(TraceLevel.CRITICAL,
                "PrioritizingVideoCacheManager.readLock");
    }

    private void releaseReadLock() {
        if (mReadLockTraceKey != null) {
            Profiler.endTrace(mReadLockTraceKey);
            mReadLockTraceKey = null;
        }
        mLock.readLock().unlock();
    }

    @Override
    public void updateCacheTitle(final VideoSpecification videoSpecification, final Optional<CuepointPlaylist> cuepointPlaylistInfo) {
        com.google.common.base.Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        com.google.common.base.Preconditions.checkNotNull(cuepointPlaylistInfo, "cuepointPlaylistInfo");
        TraceKey traceKey = Profiler.beginTrace(TraceLevel.CRITICAL, "PrioritizingVideoCacheManager.updateTitle");
        acquireWriteLock();
        try {
            // Each record with URLs is rebuilt through AudioVideoUrlsBuilder with the given cuepoint
            // playlist and written back.
            // Records without URLs are left untouched.
            for (WritableCacheRecord record : mPersistence.getRecordsIgnoringStartTime(videoSpecification)) {
                final AudioVideoUrls audioVideoUrls = record.getAudioVideoUrls();
                if (audioVideoUrls != null) {
                    record.setAudioVideoUrls(new AudioVideoUrlsBuilder(audioVideoUrls)
                            .setCuepointPlaylistInfo(CuepointPlaylistTransformer.transform(cuepointPlaylistInfo))
                            .build());
                    mPersistence.putRecord(record);
                }
            }
        } finally {
            releaseWriteLock();
        }
        // Runs outside the lock so the executor can call back into getNextItem without contending
        // with this method.
        mDownloadExecutor.refreshCurrentTask();
        Profiler.endTrace(traceKey);
    }

    @Nonnull
    @Override
    public LiveCache getLiveCache() {
        return mLiveCache;
    }

    @Override
    public void cacheTitle(@Nonnull final CacheRequest request) {
        TraceKey traceKey = Profiler.beginTrace(TraceLevel.CRITICAL, "PrioritizingVideoCacheManager.cacheTitle");
        // Only the first audio track is kept, so records are stored and looked up per single
        // track.
        CacheRequest processedRequest = request.trimToFirstAudioTrack();

        acquireWriteLock();
        try {
            WritableCacheRecord record = prepareRecordForRequest(processedRequest);

            // A null record means the request is not actioned, for example on a cache level
            // mismatch. Nothing is stored and the executor is not refreshed.
            if (record == null) {
                return;
            }

            triggerPerfLogging(record);
            mPersistence.putRecord(record);
        } finally {
            releaseWriteLock();
        }
        // With cache priority enabled, the request is passed along so the executor can compare it
        // with its current task.
        if (mIsCachePriorityEnabled) {
            mDownloadExecutor.refreshCurrentTask(request);
        } else {
            mDownloadExecutor.refreshCurrentTask();
        }
        Profiler.endTrace(traceKey);
    }

    @Override
    public void cacheTitleList(@Nonnull final ImmutableList<CacheRequest> cacheRequests) {
        TraceKey traceKey = Profiler.beginTrace(TraceLevel.CRITICAL, "PrioritizingVideoCacheManager.cacheTitleList");
        final ImmutableList.Builder<WritableCacheRecord> recordListBuilder = new ImmutableList.Builder<>();
        for (final CacheRequest request : cacheRequests) {
            CacheRequest processedRequest = request.trimToFirstAudioTrack();
            // Records are prepared before the write lock is taken. This keeps the lock hold short,
            // but the lookups inside are not atomic with the batch write.
            final WritableCacheRecord record = prepareRecordForRequest(processedRequest);
            if (record != null) {
                recordListBuilder.add(record);
            }
        }
        final ImmutableList<WritableCacheRecord> recordList = recordListBuilder.build();

        acquireWriteLock();
        try {
            // The batch is written in reverse request order.
            mPersistence.putRecordBatch(recordList.reverse());
        } finally {
            releaseWriteLock();
        }
        // An empty batch (every request skipped, or an empty input list) does not wake the
        // executor.
        if (!recordList.isEmpty()) {
            mDownloadExecutor.refreshCurrentTask();
        }
        Profiler.endTrace(traceKey);
    }

    @Override
    public void evict(@Nonnull final VideoSpecification multiSpec,
                      @Nonnull final CacheEviction evictionReason,
                      @Nonnull final String note) {
        Preconditions.checkNotNull(multiSpec, "multiSpec");
        Preconditions.checkNotNull(evictionReason, "evictionReason");

        // Marking every specification matching this request as "Delete Immediately".
        final VideoSpecification processedSpec = multiSpec.trimToFirstAudioTrack();

        Date earliestDownloadTime = null;
        acquireWriteLock();
        try {
            for (final WritableCacheRecord record : mPersistence.getRecordsIgnoringStartTime(processedSpec)) {
                // A live-cache record also ends its in-memory session, so playback of the evicted
                // content stops along with the record.
                if (record.getSessionType() == ContentSessionType.LIVE_CACHE) {
                    final ContentSession contentSession = mLiveCache.popFromCache(record.getSpecification());
                    if (contentSession != null) {
                        PlayerDLog.logf("LiveCache terminating content session as the record is being evicted %s", record);
                        contentSession.end(true);
                    }
                }
                final Date downloadTime = record.getDownloadTime();
                // Keeps the earliest download time across matching records. A null time is held
                // only until a later record supplies a non-null one. For example, records
                // downloaded at 09:00 and 10:00 give 09:00; evicting at 11:00 reports 120 minutes.
                if (earliestDownloadTime == null || (downloadTime != null && earliestDownloadTime.after(downloadTime))) {
                    earliestDownloadTime = downloadTime;
                }
                // Records are only marked here. The executor deletes them later through
                // getNextItem, so the files stay on disk until then.
                record.setState(DownloadableState.DELETE_IMMEDIATELY);
                mPersistence.putRecord(record);
            }
        } finally {
            releaseWriteLock();
        }

        // Tell the queue to refresh.
        mDownloadExecutor.refreshCurrentTask();

        final MetricsBuilder metricsBuilder = mStandaloneEventReporter.createMetricsBuilder();
        metricsBuilder.asin(multiSpec.getTitleId())
                .eventSubtype(evictionReason.getQosString())
                .note(note);
        mStandaloneEventReporter.reportMetric(QoSMetric.CacheStatus.getEventName().name(), metricsBuilder);
        // Math.abs keeps the value non-negative if the clock has moved behind the download time.
        // With no download time, the reported value is 0.
        final long evictionTimeInMinutes = earliestDownloadTime != null ? TimeUnit.MILLISECONDS.toMinutes(Math.abs(new Date().getTime() - earliestDownloadTime.getTime())) : 0L;
        mPlaybackPmetMetricReporter.reportCacheEvictionTimerMetric(evictionReason, evictionTimeInMinutes);

    }

    @Override
    public void updateItem(@Nonnull final Downloadable item,
                           @Nonnull final DownloadableState state,
                           @Nullable final ContentSession session,
                           @Nonnull final Optional<String> optionalOfflineKeyId,
                           @Nullable final TimeSpan realEndTime,
                           final long sizeifCacheDir) {
        Preconditions.checkNotNull(item, "item");
        Preconditions.checkNotNull(optionalOfflineKeyId, "optionalOfflineKeyId");

        // This method's also a good opportunity to let people know how full the
        // cache directory is.
        tryReportCacheMetrics(false);

        acquireWriteLock();
        try {
            // Get a writable copy of the record.
            final WritableCacheRecord toUpdate = mPersistence.getRecordForSpec(item.getSpecification());

            // A null record means it was already deleted before this state update, so there is
            // nothing to write.
            if (toUpdate == null) {
                // Record already deleted prior to state update.
                return;
            }

            if (DownloadableState.DELETED.equals(state)) {
                // Delete the record.
                logRecordUpdate(toUpdate, state);
                deleteCacheRecord(toUpdate);
            } else if (toUpdate.getDownloadableState() != DownloadableState.TOMBSTONED) {
                if (session != null) {
                    // The download time is stamped only when URLs are first attached, so the TTL
                    // is measured from the first download and not from later refreshes.
                    if (toUpdate.getAudioVideoUrls() == null) {
                        toUpdate.setDownloadTime(new Date());
                    }
                    toUpdate.setAudioVideoUrls(session.getContext().getAudioVideoUrls());
                    // Update the availability information.
                    toUpdate.setEndTime(TimeSpan.max(
                            toUpdate.getSpecification().getStartTime(),
                            session.getLastAvailableTime()));
                    // Live-cache sessions record size 0. Otherwise the size is either the cache
                    // directory size added to the stored size, or the bytes downloaded so far
                    // (total needed minus remaining) converted to KB.
                    final long fileSizeKb = session.getContext().getSessionType() == ContentSessionType.LIVE_CACHE ?
                            0 :
                            mConfig.shouldUseCacheDirectoryFileSize() ?
                                    sizeifCacheDir + toUpdate.getFilesizeKB() :
                                    (long) DataUnit.BYTES.toKiloBytes(
                                            session.getTotalNeededSizeInBytes() - session.getRemainingNeededSizeInBytes());
                    toUpdate.setFilesizeKb(fileSizeKb);
                }

                if (optionalOfflineKeyId.isPresent()) {
                    toUpdate.setOfflineKeyId(optionalOfflineKeyId.get());
                }

                // The actual duration replaces the cached duration only when heuristics are
                // allowed to set it.
                if (realEndTime != null && mSmoothStreamingPlaybackConfig.shouldGetDurationToCacheFromHeuristics()) {
                    final VideoSpecification updatedVideoSpecification =
                            VideoSpecification.newBuilder(toUpdate.getSpecification())
                                    .setDuration(realEndTime)
                                    .build();
                    toUpdate.setSpecification(updatedVideoSpecification);
                }

                toUpdate.setLastAccessedTime(new Date());
                logRecordUpdate(toUpdate, state);
                toUpdate.setState(state);
                // Perf logging fires only on the transition to COMPLETED.
                if (state == DownloadableState.COMPLETED) {
                    triggerPerfLogging(toUpdate);
                }
                // Commit it.
                mPersistence.putRecord(toUpdate);
            }
        } finally {
            releaseWriteLock();
        }
    }

    public void checkForExpiredRecords(@Nonnull final ContentSessionType sessionType) {
        acquireWriteLock();
        try {
            // Nested evict calls reacquire the write lock reentrantly. The null-download-time
            // purge runs first because records with a null download time cannot be formatted in
            // the TTL log lines below.
            purgeNullDownloadTimeRecords();
            Preconditions.checkNotNull(sessionType, "sessionType");
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            final String currentTime = mDateFormat.format(calendar.getTime());

            final TimeSpan timeSpan;
            if (sessionType == ContentSessionType.CONTENT_CACHE) {
                timeSpan = mConfig.getTimeToLive();
            } else {
                timeSpan =  mConfig.getLiveTimeToLive();
            }

            // Get the cut-off time for determining if a record is expired.
            calendar.setTimeInMillis(calendar.getTimeInMillis() - timeSpan.getTotalMilliseconds());

            // Get all records that have a download time on or before the cut-off time for the session type, e.g., LiveCache or ContentCache.
            final List<WritableCacheRecord> recordsToCheck =
                    mPersistence.getAllRecordsOfTypeDownloadedBefore(calendar.getTime(), sessionType);

            for (final WritableCacheRecord record : recordsToCheck) {

                        final String encodeId = record.getAudioVideoUrls() != null
                                ? String.valueOf(record.getAudioVideoUrls().getEncodeId())
                                : "null";
                        final String input = String.format(Locale.US, "encodeId: %s, Download time: %s, Current time: %s",
                                encodeId, mDateFormat.format(record.getDownloadTime()), currentTime);
                        PlayerDLog.logf("TTL %s reached. Record getting evicted %s", timeSpan,
                                input);
                        evict(record.getSpecification(), CacheEviction.TTL_EXPIRE, input);
            }

            // VOD records with an aux cache key are checked a second time against their own,
            // separate TTL.
            purgeExpiredSsaiRecords(sessionType);

        } finally {
            releaseWriteLock();
        }
    }

    /**
     * Validates the eviction of SSAI record with TTL flag enabled.
     * @param sessionType SessionType of the download record.
     */
    private void purgeExpiredSsaiRecords(@Nonnull final ContentSessionType sessionType) {
        Preconditions.checkNotNull(sessionType, "sessionType");
        // Only content-cache records are subject to the aux TTL. Live-cache records are skipped.
        if (sessionType == ContentSessionType.CONTENT_CACHE) {

            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            final String currentTime = mDateFormat.format(calendar.getTime());

            // TTL config to be used for auxillary enabled content sessions cases.
            final TimeSpan timeSpan = mConfig.getTimeToLiveForAuxillaryEnabledContents();
            // Get the cut-off time for determining if a record is expired.
            calendar.setTimeInMillis(calendar.getTimeInMillis() - timeSpan.getTotalMilliseconds());

            // Get all records that have a download time on or before the cut-off time for the session type, e.g., LiveCache or ContentCache.
            final List<WritableCacheRecord> recordsToCheck =
                    mPersistence.getAllRecordsOfTypeDownloadedBefore(calendar.getTime(), sessionType);

            for (final WritableCacheRecord record : recordsToCheck) {
                final AudioVideoUrls audioVideoUrls = record.getAudioVideoUrls();
                if (audioVideoUrls != null && !Strings.isNullOrEmpty(audioVideoUrls.getAuxCacheKey())) {

                    final String encodeId = String.valueOf(record.getAudioVideoUrls().getEncodeId());
                    final String input = String.format(Locale.US, "EncodeId: %s, Download time: %s, Current time: %s",
                            encodeId,
                            mDateFormat.format(record.getDownloadTime()),
                            currentTime);
                    PlayerDLog.logf("TTL %s reached. Record getting evicted %s", timeSpan, input);
                    evict(record.getSpecification(), CacheEviction.TTL_EXPIRE, input);
                }
            }
        }
    }

    private void purgeNullDownloadTimeRecords() {
        if (!mConfig.shouldPurgeNullDownloadTimeRecords()) {
            return;
        }

        final List<WritableCacheRecord> records = mPersistence.getAllRecords();
        for (final WritableCacheRecord record : records) {
            if (record.getDownloadTime() == null) {
                final String input = String.format(Locale.US, "VideoSpec: %s", record.getSpecification());
                PlayerDLog.logf("Null download time record getting evicted: %s", input);

                evict(record.getSpecification(), CacheEviction.NULL_DOWNLOAD_TIME, input);
            }
        }
        // The purge is turned off in config after it runs, so it happens at most once while the
        // flag stays cleared.
        mConfig.disablePurgeOfNullDownloadTimeRecords();
    }

    @Override
    public void clearLiveCache(final boolean deleteContent) {
        mLiveCache.clearCache(deleteContent);
    }

    @Override
    public void clearCache() {
        tryReportCacheMetrics(true);
        acquireWriteLock();
        try {
            PlayerDLog.logf("Evicting all records and content from the cache.");
            // Delete all records.
            final List<WritableCacheRecord> allRecords = mPersistence.getAllRecords();
            // Records are deleted before the executor refresh and the file wipe, so the executor
            // finds no record pointing at files that are about to go.
            for (final WritableCacheRecord record : allRecords) {
                mPersistence.deleteRecord(record);
            }

            // Nuke the downloader
            mDownloadExecutor.refreshCurrentTask();

            // Nuke the files
            mContentStore.deleteAllContent(ContentSessionType.CONTENT_CACHE, null);

            // Delete card cache if necessary
            if (mAuxiliaryCardsConfig.isCardCacheStoreEnabled() && mCardCache != null) {
                PlayerDLog.logf("Deleting all content from card cache.");
                mCardCache.deleteCache();
            }
        } finally {
            releaseWriteLock();
        }
    }

    @Override
    public CacheRecord queryFor(@Nonnull final VideoSpecification videoSpecification,
                                final boolean shouldValidateDownloadableState) {
        com.google.common.base.Preconditions.checkNotNull(videoSpecification, "VideoSpecification");
        final TraceKey traceKey =
                Profiler.beginTrace(TraceLevel.CRITICAL, "PrioritizingVideoCacheManager.queryFor");

        // Extra tracks are dropped with a warning instead of being rejected.
        if (videoSpecification.getAudioTrackIds().size() > 1) {
            PlayerDLog.warnf("Trimming %s to one track.", videoSpecification);
        }
        final VideoSpecification processedSpec = videoSpecification.trimToFirstAudioTrack();
        // Hold the read lock so records aren't manipulated while the
        // target of the query is being chosen.
        final List<WritableCacheRecord> updatableRecords = new ArrayList<>();
        acquireReadLock();
        try {
            final List<WritableCacheRecord> records =
                    mPersistence.getRecordsIgnoringStartTime(processedSpec);

            // Initialize with this list. (We'll need it if there's an update.)
            updatableRecords.addAll(records);

            // Determine the record we'll return.
            WritableCacheRecord returnValue = null;

            // Must match start time
            final TimeSpan timestamp = processedSpec.getStartTime();

            // Iterate through all records to find the best match.
            for (final WritableCacheRecord record : records) {
                // Beginning at this time with this duration - in which case we have
                // a perfect match.
                if (record.beginsAtTimestamp(timestamp)) {
                    returnValue = record;
                    break; // Slam dunk.
                } else if (record.coversTimestamp(timestamp)) {
                    // If it doesn't begin at this time but it covers
                    // this time with this duration then let's hang onto
                    // it.
                    returnValue = record;
                } else if (returnValue == null) {
                    // Not a match, but keep it in case nothing better is found.
                    returnValue = record;
                }
            }

            if (returnValue != null) {
                PlayerDLog.devf("PrioritizingVideoCacheManager: Successfully fetched best match cache record - %s", returnValue);
                // May fill in URLs and the offline key id from sibling records before validation,
                // so validation sees the borrowed values.
                returnValue = resolveRecordUrlAndOfflineKeyId(returnValue, records, mShareOfflineKeyId);
                // Expiry is checked before consent, and validateRecordExpiry schedules an eviction
                // as a side effect. Any failed check makes the query return null.
                if ((mIsRecordExpiryValidationEnabled && validateRecordExpiry(returnValue)) ||
                        (mIsEPrivacyConsentValidationEnabled && !validateEPrivacyConsent(returnValue, processedSpec))) {
                    returnValue = null;
                } else if (shouldValidateDownloadableState && !validateRecordState(returnValue)) {
                    returnValue = null;
                }
            }
            return returnValue;
        } finally {
            // The read lock is released before updateCacheRecordAccessTime takes the write lock. A
            // ReentrantReadWriteLock cannot upgrade a held read lock to a write lock, so taking
            // the write lock while still holding the read lock would block this thread forever.
            releaseReadLock();

            // Once we're done with the query update the accessed times.
            updateCacheRecordAccessTime(updatableRecords);
            Profiler.endTrace(traceKey);
        }
    }

    private WritableCacheRecord resolveRecordUrlAndOfflineKeyId(WritableCacheRecord record,
                                                                final List<WritableCacheRecord> candidateRecords,
                                                                final boolean shareOfflineKeyId) {

        // Only records that pass validateRecordState can donate URLs or a key. When that
        // validation is disabled, every candidate qualifies.
        final List<WritableCacheRecord> validateCandidateRecords = new LinkedList<>();
        for (WritableCacheRecord writableCacheRecord : candidateRecords) {
            if (validateRecordState(writableCacheRecord)) {
                validateCandidateRecords.add(writableCacheRecord);
            }
        }

        // Get re-usable audioVideoUrls if there is any
        if (null == record.getAudioVideoUrls()) {
            for (WritableCacheRecord validateCandidateRecord : validateCandidateRecords) {
                if (null != validateCandidateRecord.getAudioVideoUrls()) {
                    final AudioVideoUrls reusableAudioVideoUrls = validateCandidateRecord.getAudioVideoUrls();
                    record.setAudioVideoUrls(reusableAudioVideoUrls);
                    record.setDownloadTime(validateCandidateRecord.getDownloadTime());
                    record.setLastAccessedTime(validateCandidateRecord.getLastAccessedTime());
                    PlayerDLog.logf("PrioritizingVideoCacheManager reuse audioVideoUrls from encodeId %s",
                            reusableAudioVideoUrls.getEncodeId());
                    break;
                }
            }
        }

        // Get re-usable offlineKeyId if there is any
        if (shareOfflineKeyId && null == record.getOfflineKeyId()) {
            for (WritableCacheRecord validateCandidateRecord : validateCandidateRecords) {
                if (null != validateCandidateRecord.getOfflineKeyId()) {
                    record.setOfflineKeyId(validateCandidateRecord.getOfflineKeyId());
                    final AudioVideoUrls audioVideoUrl = validateCandidateRecord.getAudioVideoUrls();
                    if (audioVideoUrl != null) {
                        PlayerDLog.logf("PrioritizingVideoCacheManager reuse offlineKeyId from encodeId %s",
                                audioVideoUrl.getEncodeId());
                    }
                    break;
                }
            }
        }

        return record;
    }

    @Override
    public void setCachingIsEnabled(final boolean isEnabled) {
        acquireWriteLock();
        try {
            // Don't try to change the state if we can't ensure that the native libraries have
            // been loaded.
            if (mLibrariesLoader.waitForInitialization()) {
                mDownloadExecutor.setDownloadIsEnabled(isEnabled);
            }
        } finally {
            releaseWriteLock();
        }
    }

    /**
     * Specifies a list of cached content to update their access date.
     * Minimizes the amount of time spent in the lock by working on a provided list.
     * @param recordList list of records to access time update.
     */
    public void updateCacheRecordAccessTime(final List<WritableCacheRecord> recordList) {
        // Returns before the null check when updates are disabled, so a null list is accepted in
        // that case.
        if (!mConfig.shouldUpdateLastAccessTime()) {
            return;
        }
        Preconditions.checkNotNull(recordList, "records");
        final TraceKey traceKey =
                Profiler.beginTrace(TraceLevel.CRITICAL, "PrioritizingVideoCacheManager.updateAccessTime");
        acquireWriteLock();
        try {
            // One timestamp is shared by the whole batch.
            final Date lastAccessTime = new Date();

            for (final WritableCacheRecord record : recordList) {
                // Update access time.
                record.setLastAccessedTime(lastAccessTime);
                mPersistence.putRecord(record);
            }
        } finally {
            releaseWriteLock();
        }
        Profiler.endTrace(traceKey);
    }

    @Override
    public Downloadable getNextItem() {
        Downloadable nextItem = null;

        acquireWriteLock();
        try {
            // Eviction of items
            if (mShouldAllowEvictionDuringPlayback || !mBaseDrmSystem.isPlaybackActive()) {
                final WritableCacheRecord deleteItem = mPersistence.getRecordByState(
                        DownloadableState.DELETE_IMMEDIATELY, CachedContentPersistence.PriorityOrder.MAX);
                if (deleteItem != null) {
                    return deleteItem;
                }
            }

            final WritableCacheRecord queueItem;
            if (mIsCachePriorityEnabled) {
                queueItem = mPersistence.getHighestCachePriorityRecordByState(DownloadableState.QUEUED);
            } else {
                queueItem = mPersistence.getRecordByState(
                        DownloadableState.QUEUED, CachedContentPersistence.PriorityOrder.MAX);
            }
            if (queueItem == null) {
                // If nothing is available we check for errored items and set them to QUEUED.
                nextItem = findErrored();
            } else {
                // Handle the item.
                final AdmittancePolicyResult result = mAdmittancePolicy.canAdmit(queueItem);
                switch (result) {
                    case ALLOWED:
                        // Nothing to resolve when urls and offline key id are already set.
                        if (queueItem.getAudioVideoUrls() != null
                                && queueItem.getOfflineKeyId() != null) {
                            return queueItem;
                        }
                        nextItem = resolveRecordUrlAndOfflineKeyId(queueItem, mPersistence.getRecordsIgnoringStartTime(queueItem.getSpecification()),
                                mShareOfflineKeyId);
                        break;
                    case DENIED_CACHE_FULL:
                    case DENIED_DISK_FULL:
                        // If we can't admit then try to find a tombstoned item to remove.
                        nextItem = findTombstonedRecord();
                        if (nextItem != null) {
                            // report time taken for cache eviction
                            final Date downloadTime = ((WritableCacheRecord) nextItem).getDownloadTime();
                            if (downloadTime != null) {
                                final long timeTakenToDeleteInMinutes = TimeUnit.MILLISECONDS.toMinutes(new Date().getTime() - downloadTime.getTime());
                                mPlaybackPmetMetricReporter.reportCacheEvictionTimerMetric(CacheEviction.CACHE_FULL, timeTakenToDeleteInMinutes);
                            }
                        } else {
                            // Get records that are least likely to be watched for tombstoning
                            nextItem = findRecordsToEvict(queueItem);
                        }
                        break;
                    // Deferral only schedules a later refresh. Null is returned, so nothing
                    // downloads now.
                    case DENIED_DEFERRED:
                        scheduleDeferredExecution();
                        break;
                    default:
                        // Otherwise we do nothing. This will allow us to noop
                        // and try to queue again after a bit.
                        break;
                }
            }

            return nextItem;
        } finally {
            releaseWriteLock();
        }
    }

    private void logRecordUpdate(final WritableCacheRecord item,
                                 final DownloadableState newState) {
        PlayerDLog.logf("Updating %s from %s to %s (tries: %d/%d)",
                item.getSpecification(),
                item.getDownloadableState(),
                newState,
                item.getNumberOfAttempts(),
                mConfig.getMaxNumberOfTries());
    }

    private void deleteCacheRecord(@Nonnull final WritableCacheRecord record) {
        // Callers must already hold the write lock. Every caller reaches this through updateItem,
        // which takes it.
        Preconditions.checkState(mLock.isWriteLockedByCurrentThread());

        // Get the specification.
        final VideoSpecification spec = record.getSpecification();

        // Retrieve all existing records for that specification.
        final List<WritableCacheRecord> existingRecords =
                mPersistence.getRecordsIgnoringStartTime(spec);

        // Iterate through all records
        for (final WritableCacheRecord existingRecord : existingRecords) {
            // If this state has been tombstoned, then delete
            if (existingRecord.getDownloadableState() == DownloadableState.TOMBSTONED ||
                    existingRecord.getDownloadableState() == DownloadableState.DELETE_IMMEDIATELY) {
                mPersistence.deleteRecord(existingRecord);
            } else {
                // Otherwise reset it to queued with no cached content.
                existingRecord.setState(DownloadableState.QUEUED);
                existingRecord.setEndTime(existingRecord.getSpecification().getStartTime());
                existingRecord.setFilesizeKb(0);
                // Commit.
                mPersistence.putRecord(existingRecord);
            }
        }
    }

    @Nullable
    private Downloadable findErrored() {
        PlayerDLog.logf("PrioritizingVideoCacheManager - Empty queue.");
        final WritableCacheRecord errored =
                mPersistence.getRecordByState(DownloadableState.ERRORED,
                CachedContentPersistence.PriorityOrder.MAX);
        if (errored == null) {
            return null;
        } else if (mRetryPolicy.canRetry(errored)) {
            errored.incrementAttemptCount();
            errored.setState(DownloadableState.QUEUED);
            mPersistence.putRecord(errored);
        } else {
            // Okay, let's throw it out these things just clog up the works
            updateItem(errored, DownloadableState.NOT_DOWNLOADABLE, null,
                    Optional.absent(), null, 0);
        }
        // Recurses into getNextItem while still holding the write lock. Each pass either re-queues
        // an errored record or marks it NOT_DOWNLOADABLE, so the ERRORED set keeps shrinking. The
        // recursion ends once a QUEUED record is found or no errored records remain.
        return getNextItem();
    }

    /**
     * Attempts to free space by finding the least important item to tombstone
     * and throw out.
     * @param potentialItem The downloadable the download queue wants to download.
     * @return The next item after tombstoning, or null if nothing can be tombstoned.
     */
    @Nullable
    private Downloadable findRecordsToEvict(@Nonnull final WritableCacheRecord potentialItem) {
        final WritableCacheRecord leastLikelyToBeWatched =
                mPersistence.getRecordByStateLRU(DownloadableState.COMPLETED);

        // Decide if the potential item's priority is above this
        if (leastLikelyToBeWatched != null &&
                potentialItem.getPriority() >= leastLikelyToBeWatched.getPriority()) {
            // Tombstone!
            updateItem(leastLikelyToBeWatched,
                    DownloadableState.TOMBSTONED,
                    null,
                    Optional.fromNullable(leastLikelyToBeWatched.getOfflineKeyId()),
                    null,
                    0);
            // Return that item to the download queue
            return getNextItem();
        }

        return null;
    }

    /**
     * Tries to get cache record of 'TOMBSTONED' state that is most eligible for eviction.
     * @return most eligible record for eviction or null if none
     */
    @Nullable
    private WritableCacheRecord findTombstonedRecord() {
        return mPersistence.getRecordByState(DownloadableState.TOMBSTONED,
                CachedContentPersistence.PriorityOrder.MIN);
    }

    /**
     * The admittance policy deferred the next item, so we delay future executions.
     */
    private void scheduleDeferredExecution() {
        // Only one deferred refresh is pending at a time. The flag is cleared again by
        // mDelayCacheExecutionRunnable after it fires.
        if (!mCacheDelayedTaskSet.compareAndSet(false, true)) {
            return;
        }

        final TimeSpan maxDuration = mJitterCacheConfig.getMaxDelayDurationForBackgroundCacheRequestsInMinutes();
        // Random.nextInt requires a positive bound, so the max delay must be at least one minute.
        // For example, a 30-minute max gives a wait of 0 to 29 minutes, picked at random to spread
        // requests out.
        int timeToWaitMin = mRandom.nextInt(maxDuration.getTotalMinutes());
        // setting next scheduled date
        final TimeSpan nextExecution = TimeSpan.add(TimeSpan.now(), TimeSpan.fromMinutes(timeToWaitMin));
        mJitterCacheConfig.setNextScheduledExecution(nextExecution);

        // Resetting background request count.
        mJitterCacheConfig.setBackgroundCacheRequestCount(0);
        PlayerDLog.logf("Deferring this cache request to avoid heavy loading on the server side. Next execution in: %s minutes", timeToWaitMin);
        // Add a task in the executor that refresh it as soon as the delay duration is exceeded.
        mExecutor.schedule(mDelayCacheExecutionRunnable, timeToWaitMin, TimeUnit.MINUTES);
    }

    /**
     * Installs the platform {@link HttpResponseCache} in the app's cache directory.
     * @param maxInstalledCacheSizeMB The max installed cache size in megabytes.
     */
    private void installHttpResponseCache(final int maxInstalledCacheSizeMB) {
        // A failed install is only logged. Downloads then run without the HTTP response cache.
        try {
            File cacheDirectory = new File(mAppContext.getCacheDir(), "DownloadServiceHttpResponseCache");
            // For example, 50 MB becomes the byte limit passed to HttpResponseCache.install.
            long maxSizeBytes = DataUnit.MEGABYTES.toBytes((maxInstalledCacheSizeMB));
            HttpResponseCache.install(cacheDirectory, maxSizeBytes);
            PlayerDLog.logf("PrioritizingVideoCacheManager HttpResponseCache successfully installed at: %s maxSizeBytes: %s",
                    cacheDirectory, maxSizeBytes);
        } catch (IOException e) {
            PlayerDLog.warnf("PrioritizingVideoCacheManager HttpResponseCache installation failed: %s", e);
        }
    }

    /**
     * Checks whether the cache record has outlived its TTL and, if so, schedules its eviction.
     *
     * @param record the record that needs to be validated
     * @return returns true if the record is expired
     */
    public boolean validateRecordExpiry(@Nonnull final WritableCacheRecord record) {
        Preconditions.checkNotNull(record, "record");

        final Date downloadTime = record.getDownloadTime();
        final boolean shouldUseAuxTTL = record.getAudioVideoUrls() != null &&
                !Strings.isNullOrEmpty(record.getAudioVideoUrls().getAuxCacheKey()) &&
                mConfig.shouldUseAuxCacheTTL();

        if (null != downloadTime) {
            //Get server TTL for urls
            final long serverTTLSeconds = null != record.getAudioVideoUrls()
                    ? TimeUtils.parseDurationToSeconds(record.getAudioVideoUrls().getTimeToLive())
                    : 0;

            // TTL precedence, from lowest to highest. The config TTL is the default. The server
            // TTL replaces it when enabled and non-zero. The aux TTL replaces either one for
            // records with an aux cache key when shouldUseAuxCacheTTL is set. The live TTL always
            // wins for LIVE_CACHE records. For example, a server TTL of 86400 seconds applies to a
            // VOD record only while the aux rule does not match.
            TimeSpan timeToLive;
            if (mConfig.getShouldUseServerSideTTLForVODPlaybackUrls() && serverTTLSeconds != 0) {
                timeToLive = TimeSpan.fromSeconds(serverTTLSeconds);
            } else {
                timeToLive = mConfig.getTimeToLive();
            }

            if (record.getSessionType() == ContentSessionType.LIVE_CACHE) {
                // Set the TTL specified by the LiveCache config if DL is type LiveCacheContentSession
                timeToLive = mConfig.getLiveTimeToLive();
            } else if (shouldUseAuxTTL) {
                // Set the TTL specified by the CacheConfig if Aux cache and aux cache TTL enabled
                timeToLive = mConfig.getTimeToLiveForAuxillaryEnabledContents();
            }

            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            final String currentTime = mDateFormat.format(calendar.getTime());
            final long expiredTime = calendar.getTimeInMillis() - timeToLive.getTotalMilliseconds();

            // A record with a null download time never counts as expired here. For example, with a
            // 7-day TTL, a record downloaded 8 days ago falls before the cutoff and is evicted,
            // while one downloaded 6 days ago is kept.
            if (downloadTime.getTime() < expiredTime) {
                final String encodeId = record.getAudioVideoUrls() != null
                        ? String.valueOf(record.getAudioVideoUrls().getEncodeId())
                        : "null";
                final String input = String.format(Locale.US, "EncodeId: %s, Download time: %s, Current time: %s",
                        encodeId, mDateFormat.format(record.getDownloadTime()), currentTime);

                final TimeSpan timeSpan = timeToLive;
                // Eviction is scheduled on the executor instead of run inline, because this method
                // is called from queryFor under the read lock. evict needs the write lock, which
                // cannot be taken while the read lock is held. The method still returns true at
                // once, so the caller treats the record as expired before the eviction actually
                // runs.
                mExecutor.schedule(() -> {
                    PlayerDLog.logf("TTL %s reached. Record getting evicted %s", timeSpan,
                            input);
                    evict(record.getSpecification(), CacheEviction.TTL_EXPIRE, input);
                }, 0, TimeUnit.MILLISECONDS);
                return true;
            }
        }

        return false;
    }

    /**
     * Compares the ePrivacy consent of the cache record with the requested one.
     *
     * @param record the record that needs to be validated
     * @param videoSpecification requested video specification from caller
     * @return returns true if the consent data of record and request match
     */
    public boolean validateEPrivacyConsent(@Nonnull final WritableCacheRecord record,
                                                       @Nonnull final VideoSpecification videoSpecification) {
        Preconditions.checkNotNull(record, "record");

        final EPrivacyConsentData recordEPrivacyConsentData = videoSpecification
                .getEPrivacyConsent();
        final EPrivacyConsentData requestedEPrivacyConsentData = record.getSpecification()
                .getEPrivacyConsent();

        // Null consent strings are treated as empty, so null and "" compare as equal. The method
        // returns true only when AVL, GVL and the GDPR flag all match.
        final String recordEPrivacyConsentAVL = recordEPrivacyConsentData.getEPrivacyConsentAVL() != null
                ? recordEPrivacyConsentData.getEPrivacyConsentAVL() : "";
        final String recordEPrivacyConsentGVL = recordEPrivacyConsentData.getEPrivacyConsentGVL() != null
                ? recordEPrivacyConsentData.getEPrivacyConsentGVL() : "";
        final String requestedEPrivacyConsentAVL = requestedEPrivacyConsentData.getEPrivacyConsentAVL() != null
                ? requestedEPrivacyConsentData.getEPrivacyConsentAVL() : "";
        final String requestedEPrivacyConsentGVL = requestedEPrivacyConsentData.getEPrivacyConsentGVL() != null
                ? requestedEPrivacyConsentData.getEPrivacyConsentGVL() : "";

        return recordEPrivacyConsentAVL.equals(requestedEPrivacyConsentAVL) &&
                recordEPrivacyConsentGVL.equals(requestedEPrivacyConsentGVL) &&
                recordEPrivacyConsentData.getIsGDPREnabled() == requestedEPrivacyConsentData.getIsGDPREnabled();
    }

    /**
     * Validate the downloadable state of cache record. This is run every time a record is retrieved directly from DB.
     *
     * We will continue playing from cache as a non-entitled user therefore isLicensable returns false. These offlineKeyIds
     * are still valid and have not been returned to the license server yet, hence, we don't have to check isLicensable.
     * @param record the record that needs to be validated
     * @return returns true if the record state is valid
     */
    private boolean validateRecordState(@Nonnull final WritableCacheRecord record) {
        Preconditions.checkNotNull(record, "record");

        // When the check is disabled, every record passes. Otherwise only COMPLETED and QUEUED
        // records are valid.
        return !mIsValidateRecordStateEnabled ||
                (record.getDownloadableState() == DownloadableState.COMPLETED ||
                        record.getDownloadableState() == DownloadableState.QUEUED);
    }

    /**
     * Trims a request and prepares it to be put to the data store.
     * @return null if the request doesn't need to be actioned.
     */
    @Nullable
    private WritableCacheRecord prepareRecordForRequest(@Nonnull final CacheRequest request) {
        final VideoSpecification videoSpec = request.getVideoSpecification();

        final DownloadableState state;
        if (mQueueingPolicy.canQueue(request)) {
            state = DownloadableState.QUEUED;
        } else {
            state = DownloadableState.NOT_DOWNLOADABLE;
        }

        WritableCacheRecord existingRecord = null;

        // Live content matches on spec regardless of start time and takes the first match. VOD
        // content requires an exact spec match.
        if (ContentType.isLive(videoSpec.getContentType())) {
            final List<WritableCacheRecord> recordsForSpec =
                    mPersistence.getRecordsIgnoringStartTime(videoSpec);
            if (!recordsForSpec.isEmpty()) {
                existingRecord = recordsForSpec.get(0);
            }
        } else {
            existingRecord =
                    mPersistence.getRecordForSpec(videoSpec);
        }

        // Update the existing record if there is one.
        if (existingRecord != null) {
            // check if the existing cache level matches the requested one. In case of null, treat it as CacheLevel MAX level
            CacheLevel existingCacheLevel = existingRecord.getCacheLevel() != null ? existingRecord.getCacheLevel() :  CacheLevel.MAX;
            // A missing stored level counts as MAX. A different requested level is ignored
            // entirely, so an existing record cannot have its level changed through this path.
            if (existingCacheLevel.getLevel() != request.getCacheLevel().getLevel()) {
                // Current cache level for the existing record does not match the new request level,
                // so the request isn't actioned.
                return null;
            }

            // Do we need to update the licenses?
            // If the incoming request is entitled and the existing record
            // cannot be used without a download, then we need to transfer it.
            final boolean justBecameLicensable =
                    !existingRecord.isLicensable() && request.isEntitledToWatch();

            final boolean needsDownload = existingRecord.getDownloadableState() != DownloadableState.COMPLETED;
            // Are we live and about to change state?
            final boolean isLiveSwitchingFromPassivePrefetchToRealCaching =
                    existingRecord.getSessionType() == ContentSessionType.LIVE_CACHE &&
                            mConfig.shouldCacheLiveContentSessions();

            // If we just became licensable, we want to invalidate that record
            // by applying the state from the queueing policy.
            final DownloadableState stateToPut =
                    justBecameLicensable || needsDownload || isLiveSwitchingFromPassivePrefetchToRealCaching
                            ? state
                            : DownloadableState.COMPLETED;

            // Flag as licensable, access time is updated elsewhere.
            existingRecord.setIsLicensable(request.isEntitledToWatch());
            final String source = request.getSource();
            existingRecord.setLatestSource(source);
            existingRecord.addSource(source);
            existingRecord.setPriority(request.getPriority());
            existingRecord.setDeferrable(request.isDeferrable());
            existingRecord.setCacheLevel(request.getCacheLevel());
            // set record state unless record is flagged as to be deleted
            // that is to avoid resurrection of a record that was evicted before
            // the deletion is processed
            if (existingRecord.getDownloadableState() != DownloadableState.DELETE_IMMEDIATELY) {
                existingRecord.setState(stateToPut);
            }

            existingRecord.setPlaybackEnvelope(videoSpec.getPlaybackEnvelope());
            existingRecord.setLastAccessedTime(new Date());
            existingRecord.setCachePriority(request.getCachePriority());
            existingRecord.setRequestSubmittedTime(request.getRequestSubmissionTime());
            // Non-feature content always takes the latest urls; feature content only when configured.
            if (!ContentType.isFeature(videoSpec.getContentType()) || mConfig.shouldUpdateAudioVideoUrlsForFeature()) {
                final AudioVideoUrls currentAudioVideoUrls = existingRecord.getAudioVideoUrls();
                final AudioVideoUrls latestAudioVideoUrls = videoSpec.getAudioVideoUrls();
                // persist latest available url to record
                if (latestAudioVideoUrls != null) {
                    // The download time resets only when URLs are first attached, which starts the
                    // TTL clock.
                    if (currentAudioVideoUrls == null) {
                        // if audioVideoUrls is new, reset download time
                        existingRecord.setDownloadTime(new Date());
                    }
                    existingRecord.setAudioVideoUrls(latestAudioVideoUrls);
                    PlayerDLog.logf("PrioritizingVideoCacheManager update audioVideoUrls");
                }
            }

            // Return it to be part of the update.
            return existingRecord;
        }

        // The start time and duration to store the title in the cache
        final TimeSpan startTime;
        final TimeSpan duration;
        // Live records use start MAX_VALUE and duration zero. VOD records keep the requested start
        // time and cache the configured duration.
        if (videoSpec.isLiveStream()) {
            duration = TimeSpan.ZERO;
            startTime = TimeSpan.MAX_VALUE;
        } else {
            duration = mConfig.getDurationToCache();
            startTime = null;
        }
        final VideoSpecification.Builder builder = VideoSpecification.newBuilder(videoSpec)
                .setDuration(duration);
        if (startTime != null) {
            builder.setStartTime(startTime);
        }

        MediaQuality quality = videoSpec.getMediaQuality();
        // We are limited to a higher quality only if it's available
        // but not to exceed the cached quality
        if (!videoSpec.isLiveStream() && quality.compareTo(mConfig.getQualityToCache()) >= 0) {
            quality = mConfig.getQualityToCache();
        }

        // HIGHEST is never stored. This applies even to live content, which skips the cap above.
        if (quality == MediaQuality.HIGHEST) {
            // If the highest quality is requested, we actually request the HIGH quality.
            quality = MediaQuality.HIGH;
        }
        // Set the quality to cache
        builder.setMediaQuality(quality);

        final VideoSpecification updatedSpecification = builder.build();

        PlayerDLog.logf("Creating new cache record for %s", updatedSpecification);
        if (Framework.isDebugConfigurationEnabled()) {
            CacheRecordLogger.getInstance().onStarted();
        }
        // Create a new record for the updated specification.
        final WritableCacheRecord wcr =
                new WritableCacheRecord(updatedSpecification, request.getVideoOptions().getSessionContext());
        // Assigning some attributes
        wcr.setInitialSource(request.getSource());
        wcr.addSource(request.getSource());
        wcr.setIsLicensable(request.isEntitledToWatch());
        wcr.setLatestSource(request.getSource());
        wcr.setPriority(request.getPriority());
        wcr.setState(state);
        wcr.setDeferrable(request.isDeferrable());
        wcr.setCacheLevel(request.getCacheLevel());
        wcr.setPlaybackEnvelope(updatedSpecification.getPlaybackEnvelope());
        wcr.setLastAccessedTime(new Date());
        wcr.setCachePriority(request.getCachePriority());
        wcr.setRequestSubmittedTime(request.getRequestSubmissionTime());
        wcr.setHeuristicProfile(updatedSpecification.getHeuristicProfile());

        // Reuse urls and offline key id from similar records for feature content.
        if (ContentType.isFeature(videoSpec.getContentType()) && mConfig.shouldReuseSimilarRecordsForFeature()) {
            resolveRecordUrlAndOfflineKeyId(wcr, mPersistence.getRecordsIgnoringStartTime(updatedSpecification),
                    mShareOfflineKeyId);
        }

        // persist audioVideoUrls to record if new record
        if (null == wcr.getAudioVideoUrls()) {
            final AudioVideoUrls latestAudioVideoUrls = updatedSpecification.getAudioVideoUrls();
            if (latestAudioVideoUrls != null) {
                wcr.setDownloadTime(new Date());
                wcr.setAudioVideoUrls(latestAudioVideoUrls);
            }
        }

        return wcr;
    }

    /**
     * Triggers cache logging upon finalize cache completion for PMET playback TTFF algorithm tuning
     * @param wcr Writable cache record object
     */
    private void triggerPerfLogging(final WritableCacheRecord wcr) {
        // Only completed records whose cache state is FULLY_CACHED are logged.
        if (PlaybackPerfConfig.getInstance().isPlaybackPerfEnabled()
                && wcr.getDownloadableState() == DownloadableState.COMPLETED
                && wcr.getCacheState() == CacheRecord.RecordState.FULLY_CACHED) {
            final String details = String.format(Locale.US, "ASIN: %s | DownloadableState: %s | CachedState: %s | StartTime: %s",
                    wcr.getSpecification().getTitleId(),
                    wcr.getDownloadableState(),
                    wcr.getCacheState(),
                    wcr.getSpecification().getStartTime());
            Profiler.trigger(DownloadMarkers.PLAYBACK_PERF_WRITABLE_CACHE_RECORD_STATE, PlaybackExtras.newPlaybackTTFFExtra(details));
        }
    }

    /**
     * Useful for tracking the number of files in the cache, the space they're
     * taking up, how effective the playback files are at preventing buffering,
     * etc.
     * @param ignoreDuration even if enough time hasn't passed since last call,
     *                       report the data anyway, typically when the cache is
     *                       torn down or cleared in some way.
     */
    private void tryReportCacheMetrics(final boolean ignoreDuration) {
        // Forcefully synchronize this, it should only happen for a
        // single thread of control but the cache is also accessible outside of the
        // content manager.
        synchronized (mStopwatch) {
            // The first call only starts the timer and then reports immediately. Later calls
            // report once per configured interval unless ignoreDuration is set.
            if (!mStopwatch.isRunning()) {
                mStopwatch.start();
            } else if (!ignoreDuration &&
                    mStopwatch.elapsed(TimeUnit.SECONDS) < mConfig.getTimeIntervalToReportCacheMetrics().getTotalSeconds()) {
                // We haven't reached the desired amount of time where
                // we care to bother reporting this information.
                return;
            }

            // Do the reporting for now
            final int cacheCount = mPersistence.getTotalRecords();
            final long totalFileSize = mPersistence.getTotalCacheFilesizeKb();
            final String logMsg = String.format(Locale.US, "Number_of_titles : %d, Cache_file_size_in_kB : %d%n",
                    cacheCount, totalFileSize);
            final MetricsBuilder metricsBuilder = mStandaloneEventReporter.createMetricsBuilder()
                    .eventSubtype("CacheMetricsReport")
                    .note(logMsg);
            mStandaloneEventReporter.reportMetric(QoSMetric.CacheStatus.getEventName().name(), metricsBuilder);
            mPlaybackPmetMetricReporter.reportCacheStatusTimerMetric(CacheStatus.RECORD_COUNT, cacheCount);
            mPlaybackPmetMetricReporter.reportCacheStatusTimerMetric(CacheStatus.SIZE_ON_DISK,
                    (long) DataUnit.KILOBYTES.toMegaBytes(totalFileSize));

            // Restart the timer from this point on
            mStopwatch.reset();
            mStopwatch.start();
        }
    }

    final Runnable mClearCacheOnStartupRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The config version is updated even if clearing throws, so a failed clear is not
                // retried on the next startup.
                clearCache();
            } finally {
                // To prevent the cache always being wiped on startup
                // we should ensure that this is only ever deleted
                // once otherwise after the cache has been cleared,
                // we could delete it again resulting in perpetual
                // loss.
                mConfig.updateClearCacheInternalConfigVersion();
            }
        }
    };

    final Runnable mVodExpiredRecordCheckRunnable = new Runnable() {
        @Override
        public void run() {
            checkForExpiredRecords(ContentSessionType.CONTENT_CACHE);

            final TimeSpan checkFrequency = mConfig.getExpirationCheckFrequency();
            // Reschedules itself after each run. If checkForExpiredRecords throws, the check is
            // not rescheduled.
            mExecutor.schedule(this,
                    checkFrequency.getTotalMilliseconds(),
                    TimeUnit.MILLISECONDS);
        }
    };

    final Runnable mLiveExpiredRecordCheckRunnable = new Runnable() {
        @Override
        public void run() {
            checkForExpiredRecords(ContentSessionType.LIVE_CACHE);
            final TimeSpan checkFrequency = mConfig.getLiveExpirationCheckFrequency();
            // Same self-rescheduling as the VOD check, but using the live check frequency.
            mExecutor.schedule(this,
                    checkFrequency.getTotalMilliseconds(),
                    TimeUnit.MILLISECONDS);
        }
    };

    final Runnable mDelayCacheExecutionRunnable = new Runnable() {
        @Override
        public void run() {
            mDownloadExecutor.refreshCurrentTask();
            // allows the executor to schedule another cooldown to avoid spamming the exector.
            mCacheDelayedTaskSet.set(false);
        }
    };

    private final boolean mIsCachePriorityEnabled;
}
