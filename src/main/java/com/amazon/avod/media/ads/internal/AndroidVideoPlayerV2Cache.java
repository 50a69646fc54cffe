/*
 * Owns the disk cache for ad media and the thread pool that fills it, and reports how much of a
 * given ad URI is already cached. The SimpleCache lives in "AdsCacheV2" under the app cache
 * directory, with least-recently-used eviction at the configured size. The mIsInitialized flag
 * gates cancelPendingRequests, getCacheStatus and getSimpleCache: before it is set, each of them
 * warns and returns early with a default. Every method that reads the flag or the executor
 * synchronizes on this instance.
 */
package com.amazon.avod.media.ads.internal;

import android.content.Context;
import android.net.Uri;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.framework.uriproxy.EnhancedURI;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.android.AndroidVideoPlayerV2Config;
import com.amazon.avod.playback.session.workflow.scheduler.Task$$ExternalSyntheticLambda0;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.threading.internal.ProfiledScheduledThreadPoolExecutor;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.DataUnit;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class AndroidVideoPlayerV2Cache {
    /**
     * The field is replaced by createExecutor, so callers must read it under the instance lock to
     * see the current pool.
     */
    public ProfiledScheduledThreadPoolExecutor mExecutor;
    public boolean mIsInitialized = false;
    public final SimpleCache mSimpleCache;
    public final Context mContext;
    public final AndroidVideoPlayerV2Config mConfig;
    /**
     * This flag picks the cache key: the URI's identifier when true, the URI string when false.
     * Status lookups find content only under the key it was cached with.
     */
    public final boolean mUseEnhancedUriAsCacheKey;
    public final QOSCommunicationService mQOSCommunicationService;

    public AndroidVideoPlayerV2Cache(@Nonnull MediaSystemSharedContext context, @Nonnull QOSCommunicationService qosCommunicationService) {
        this.mContext = context.getAppContext();
        this.mQOSCommunicationService = qosCommunicationService;
        this.mConfig = AndroidVideoPlayerV2Config.INSTANCE;
        this.mUseEnhancedUriAsCacheKey = this.mConfig.mUseEnhancedUriAsCacheKey.getValue().booleanValue();
        // The lock is taken because createExecutor is synchronized and writes the executor field.
        synchronized (this) {
            createExecutor();
        }
        // The size limit is configured in megabytes and converted to bytes for the evictor.
        this.mSimpleCache = new SimpleCache(new File(this.mContext.getCacheDir(), "AdsCacheV2"), new LeastRecentlyUsedCacheEvictor(DataUnit.MEGABYTES.toBytes(this.mConfig.getAndroidVideoPlayerV2CacheSizeMb())));
        // When the config flag is false the cache stays uninitialized; otherwise setup is handed to
        // the executor and the flag stays false until that task sets it.
        if (!this.mConfig.isAndroidVideoPlayerV2CacheEnabled()) {
            this.mIsInitialized = false;
            return;
        }
        synchronized (this) {
            this.mExecutor.execute(new Task$$ExternalSyntheticLambda0(this, 1));
        }
    }

    /**
     * Cancelling replaces the pool. shutdownNow drops queued tasks and interrupts running ones,
     * and the new pool lets later requests still be scheduled.
     */
    public final synchronized void cancelPendingRequests() {
        if (this.mIsInitialized) {
            this.mExecutor.shutdownNow();
            createExecutor();
            return;
        }
        DLog.warnf("AndroidVideoPlayerV2Cache cannot call cancelPendingRequests() before initialize, returning early");
    }

    public final synchronized void createExecutor() {
        ScheduledExecutorBuilder builder = ScheduledExecutorBuilder.newBuilder("AndroidVideoPlayerV2Cache");
        // The pool size is the configured maximum number of concurrent cache requests.
        builder.withFixedThreadPoolSize(this.mConfig.getAndroidVideoPlayerV2MaxConcurrentRequests());
        builder.withProfilerTraceLevel$enumunboxing$(3);
        this.mExecutor = builder.build();
    }

    @Nonnull
    public final synchronized CacheStatus getCacheStatus(@Nullable EnhancedURI uri) {
        CacheStatus cacheStatus;
        String message;
        if (this.mIsInitialized) {
            if (uri == null) {
                cacheStatus = CacheStatus.UNCACHED;
                DLog.logf(cacheStatus, "AndroidVideoPlayerV2Cache uri: null cacheStatus: %s");
            } else {
                // The lookup starts at byte 0 and uses the same key choice as the caching path, so
                // it covers the whole resource.
                DataSpec dataSpec = new DataSpec(Uri.parse(uri.mURI.toString()), 0L, this.mUseEnhancedUriAsCacheKey ? uri.mIdentifier : uri.mURI.toString());
                CacheUtil.CachingCounters cachingCounters = new CacheUtil.CachingCounters();
                // getCached only inspects the cache and fills the counters. It does not download
                // anything.
                CacheUtil.getCached(dataSpec, this.mSimpleCache, cachingCounters);
                // The percentage is cached bytes over content length. For example, 300 cached
                // bytes of 1200 gives 25.0.
                float f = ((float) (cachingCounters.alreadyCachedBytes + cachingCounters.newlyCachedBytes)) / ((float) cachingCounters.contentLength) * 100.0f;
                // The full-match case is checked first, so equal totals always report
                // FULLY_CACHED, whatever the float rounding gives.
                if (cachingCounters.contentLength == cachingCounters.alreadyCachedBytes + cachingCounters.newlyCachedBytes) {
                    cacheStatus = CacheStatus.FULLY_CACHED;
                } else if (cachingCounters.alreadyCachedBytes + cachingCounters.newlyCachedBytes == 0) {
                    cacheStatus = CacheStatus.UNCACHED;
                } else if (f > 100.0f) {
                    message = String.format(Locale.US, "Percent cached %d/%d (totalCachedBytes/contentLength): %.2f is greater than 100", Long.valueOf(cachingCounters.alreadyCachedBytes + cachingCounters.newlyCachedBytes), Long.valueOf(cachingCounters.contentLength), Float.valueOf(f));
                    DLog.warnf(message);
                    EventDispatcher eventTransport = this.mQOSCommunicationService.getEventTransport();
                    MetricsBuilder metricsBuilder = new MetricsBuilder();
                    metricsBuilder.eventType = "Information";
                    metricsBuilder.eventSubtype = "CachedPercentMismatch";
                    metricsBuilder.errorSeverity = 4;
                    metricsBuilder.note = message;
                    eventTransport.postEvent(metricsBuilder);
                    cacheStatus = CacheStatus.FULLY_CACHED;
                } else {
                    // A partial result carries the computed percentage, for example 25.0.
                    cacheStatus = new CacheStatus(f);
                }
                DataUnit dataUnit = DataUnit.BYTES;
                // A negative content length is logged as 0 MB so the size in the message stays
                // readable.
                DLog.logf("AndroidVideoPlayerV2Cache uri: %s cacheStatus: %s cached/total: %.2f/%.2fMB percentCached: %.2f", uri, cacheStatus, Float.valueOf(dataUnit.toMegaBytes(cachingCounters.alreadyCachedBytes + cachingCounters.newlyCachedBytes)), Float.valueOf(dataUnit.toMegaBytes(cachingCounters.contentLength >= 0 ? cachingCounters.contentLength : 0.0f)), Float.valueOf(cacheStatus.getPercentCached()));
            }
            return cacheStatus;
        }
        message = "AndroidVideoPlayerV2Cache cannot call getCacheStatus() before initialize, returning UNCACHED";
        DLog.warnf(message);
        return CacheStatus.UNCACHED;
    }

    @Nullable
    public final synchronized SimpleCache getSimpleCache() {
        if (this.mIsInitialized) {
            return this.mSimpleCache;
        }
        DLog.warnf("AndroidVideoPlayerV2Cache cannot call getSimpleCache() before initialize, returning null");
        return null;
    }
}
