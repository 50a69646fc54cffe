/*
 * Runs one ad download on the cache's executor. It fills the cache's SimpleCache from the data
 * source for the given spec, then posts an acquisition-downloaded event with the byte count, or an
 * errored event if the download fails. The counters object is written by the caching call and read
 * afterwards, and the identifier is attached to whichever event is posted.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.framework.uriproxy.EnhancedURI;
import com.amazon.avod.playback.event.playback.AdAcquisitionDownloadedEvent;
import com.amazon.avod.playback.event.playback.AdAcquisitionErroredEvent;
import com.amazon.avod.util.DLog;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;

public final class AndroidVideoPlayerV2Cache$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * The caller passes this object in empty, and CacheUtil.cache updates it in place. The success
     * event reads its newly cached byte count afterwards.
     */
    public final CacheUtil.CachingCounters counters;
    public final AndroidVideoPlayerV2Cache cache;
    public final DataSource source;
    public final DataSpec spec;
    public final EnhancedURI uri;
    public final String identifier;

    public AndroidVideoPlayerV2Cache$$ExternalSyntheticLambda0(AndroidVideoPlayerV2Cache androidVideoPlayerV2Cache, DataSpec dataSpec, DefaultDataSource dataSource, CacheUtil.CachingCounters cachingCounters, EnhancedURI enhancedURI, String str) {
        this.cache = androidVideoPlayerV2Cache;
        this.spec = dataSpec;
        this.source = dataSource;
        this.counters = cachingCounters;
        this.uri = enhancedURI;
        this.identifier = str;
    }

    @Override
    public final void run() {
        try {
            // The call blocks until the whole spec is in the cache or the call throws. Any throw
            // skips the success event and goes to a catch branch below.
            CacheUtil.cache(this.spec, this.cache.mSimpleCache, this.source, this.counters);
            DLog.logf(this.uri, "AndroidVideoPlayerV2Cache caching successful for uri: %s");
            EventDispatcher eventTransport = this.cache.mQOSCommunicationService.getEventTransport();
            String uriString = this.uri.mURI.toString();
            DownloadStatistics.DownloadStatisticsBuilder downloadStatisticsBuilder = new DownloadStatistics.DownloadStatisticsBuilder();
            // Only the bytes fetched during this run are counted. If 300 of 1000 bytes were
            // already cached, the event reports 700.
            downloadStatisticsBuilder.mBytesProcessed += this.counters.newlyCachedBytes;
            eventTransport.postEvent(new AdAcquisitionDownloadedEvent(uriString, new DownloadStatistics(downloadStatisticsBuilder), this.identifier));
        } catch (InterruptedException e) {
            DLog.warnf("AndroidVideoPlayerV2Cache caching interrupted for uri: %s cause: %s", this.uri, e);
        } catch (Exception e) {
            DLog.warnf("AndroidVideoPlayerV2Cache caching failed for uri: %s cause: %s", this.uri, e);
            EventDispatcher eventTransport = this.cache.mQOSCommunicationService.getEventTransport();
            String uriString = this.uri.mURI.toString();
            // The event carries the caught exception and the same identifier as the success event
            // would.
            eventTransport.postEvent(new AdAcquisitionErroredEvent(uriString, e, null, this.identifier));
        }
    }
}
