package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.downloading.DownloadEventsListener;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.quality.FragmentDownloadParameters;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelector;
import com.amazon.avod.content.smoothstream.quality.StreamingState;
import com.amazon.avod.content.smoothstream.streamstate.StreamDownloaderState;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.util.IntRollingStatisticsAggregator;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * HTTP Fragment downloader.
 */
public class SmoothStreamingConcurrentFragmentDownloader implements ConcurrentFragmentDownloader {

    private ScheduledExecutorService mScheduledExecutor;

    /* Content Session Context data models for this particular instance */
    private ContentSessionContext mContext;

    private StreamIndex mStreamIndex;

    private StreamDownloaderState mStreamState;

    private StreamingBitrateSelector mBitrateSelector;

    private DownloadEventsListener mEventsListener;

    /** Bandwidth Aggregator, specific to smooth streaming downloader */
    private IntRollingStatisticsAggregator mBandwidthSampleAggregator;

    private final Stopwatch mLogTimer = Stopwatch.createUnstarted(Tickers.androidTicker());

    /** A map of URLs that are queued for downloading or have already finished download */
    private final Map<Integer, DownloadServiceDownloadTracker> mUriRequestMap = new HashMap<>();

    private final AtomicBoolean mIsRunning = new AtomicBoolean(false);

    private int mCompletedDownloadsInLogInterval = 0;

    private long mFragmentsDownloadCompleted = 0L;

    private long mFragmentsDownloadError = 0L;

    private DownloadTrackerFactory mHandlerFactory;

    private final ContentUrlSelector mContentUrlSelector;

    private final int mBandwidthAverageWindowSize;

    private final int mNumConcurrentDownloads;

    private final TimeSpan mLogInterval;

    public SmoothStreamingConcurrentFragmentDownloader(@Nonnull final DownloadTrackerFactory handlerFactory,
                                     @Nonnull final ContentUrlSelector selector,
                                     @Nonnull final SmoothStreamingPlaybackConfig config) {
        this(handlerFactory, selector, config.getBandwidthAverageCount(), config.getConcurrentDownloadTaskNumberOfRequests(), config.getLogFragmentInfoAfterTime());
    }

    /**
     * @param handlerFactory - The factory used to create DownloadTrackers.
     * @param selector - Selector used to pick the content URL
     * @param bandwidthAverageWindowSize - The number of bandwidth samples to average over
     * @param numConcurrentDownloads - The number of concurrent downloads
     * @param logInterval - The time for logging.
     */
    public SmoothStreamingConcurrentFragmentDownloader(@Nonnull final DownloadTrackerFactory handlerFactory,
                                     @Nonnull final ContentUrlSelector selector,
                                     final int bandwidthAverageWindowSize,
                                     final int numConcurrentDownloads,
                                     @Nonnull final TimeSpan logInterval) {
        mHandlerFactory = handlerFactory;
        mContentUrlSelector = selector;
        mBandwidthAverageWindowSize = bandwidthAverageWindowSize;
        mNumConcurrentDownloads = numConcurrentDownloads;
        mLogInterval = logInterval;
    }

    /**
     * Cancels the requests for URIs that are in UriRequestMap with a fragment number higher than the one in
     * requestedUri. This method also removes the URIs that got cancelled from the URI Request Map.
     *
     * @param requestedUri A smooth streaming URI that we want to keep downloading; all other requests will be cancelled.
     */
    private void cancelRequestsAfter(@Nullable final SmoothStreamingURI requestedUri) {
        // By default cancel all active requests in case of flush. Otherwise, cancel
        // only urls that are located after the uri specified.
        final int requestedUriFragmentIndex = requestedUri == null ? Integer.MIN_VALUE : requestedUri.getChunkIndex();

        // Cancel the above urls.
        final List<DownloadServiceDownloadTracker> downloadTrackersToCancel = new ArrayList<>();
        synchronized (mUriRequestMap) {
            final Iterator<Entry<Integer, DownloadServiceDownloadTracker>> mapIter = mUriRequestMap.entrySet().iterator();
            // Scan through downloadTrackers in mUriRequestMap till the entry of interest is found
            while (mapIter.hasNext()) {
                final Entry<Integer, DownloadServiceDownloadTracker> uriEntry = mapIter.next();
                // Keys are chunk indices, so a null request maps to Integer.MIN_VALUE and every
                // entry is removed; otherwise the requested chunk itself stays and only later
                // chunks go.
                if (uriEntry.getKey() > requestedUriFragmentIndex) {
                    downloadTrackersToCancel.add(uriEntry.getValue());
                    mapIter.remove();
                }
            }
        }
        // Cancel the downloads outside the synchronized block.
        for (final DownloadServiceDownloadTracker downloadTracker: downloadTrackersToCancel) {
            // Cancel runs after the lock is released, so a tracker that calls back into this class
            // while cancelling cannot block on mUriRequestMap.
            downloadTracker.cancel();
        }
    }

    private boolean hasAdditionalCapacity() {
        synchronized (mUriRequestMap) {
            return mUriRequestMap.size() < mNumConcurrentDownloads;
        }
    }

    private boolean isCurrentlyDownloading(@Nonnull final SmoothStreamingURI requestUri) {
        synchronized (mUriRequestMap) {
            return mUriRequestMap.containsKey(requestUri.getChunkIndex());
        }
    }

    private void logFragmentsDownloaded(final SmoothStreamingURI downloadedURI) {
        synchronized (mLogTimer) {
            mCompletedDownloadsInLogInterval += 1;
            final long elapsedTimeSeconds = mLogTimer.elapsed(TimeUnit.SECONDS);
            // With an interval of 5 seconds, the summary is logged on the first completion after 6
            // whole seconds have passed, and then the count and timer reset.
            if (elapsedTimeSeconds > mLogInterval.getTotalSeconds()) {
                PlayerDLog.logf("Downloaded %s (%d fragments downloaded in last %d seconds).",
                        downloadedURI, mCompletedDownloadsInLogInterval, elapsedTimeSeconds);

                PlayerDLog.logf("Average %s specific bandwidth bps: %d",
                        downloadedURI.getStream().getType(), getBandwidthBps());

                mLogTimer.reset();
                mLogTimer.start();
                mCompletedDownloadsInLogInterval = 0;
            }
        }
    }

    /**
     * Tries to create more download task when capacity is available (as set by SmoothStreamingPlaybackConfig),
     * starting from the next request reported by the stream state.
     */
    private void updateActiveRequests() {
        // in case the downloader was stopped
        if (!mIsRunning.get() || !hasAdditionalCapacity()) {
            return;
        }

        final SmoothStreamingURI firstTargetURIToDownload = mStreamState.getNextRequest();
        // A null next request means nothing is left to fetch; the loop below then does nothing.
        if (firstTargetURIToDownload == null) {
            mEventsListener.onBufferFilled();
        }

        // Create up to mNumConcurrentDownloads tasks for subsequent fragments from desired StreamIndex.
        // Method is thread safe, as it is protected by the mUriRequestMap object lock.
        synchronized (mUriRequestMap) {
            // Try to skip the fragments that are already requested (or downloaded) successfully and 
            // download starting from the next higher index.
            SmoothStreamingURI potentialUriRequest = firstTargetURIToDownload;

            // Each pass starts at most one tracker and re-checks capacity, so the map never grows
            // past mNumConcurrentDownloads; the walk also stops once the stream state declines a
            // URI.
            while (potentialUriRequest != null && hasAdditionalCapacity() && mStreamState.shouldDownloadUri(potentialUriRequest)) {
                // Chunks already downloaded or already in the map are skipped but still walked
                // past, so the next free index after them can be requested.
                if (!mStreamState.isUriDownloaded(potentialUriRequest) && !isCurrentlyDownloading(potentialUriRequest)) {
                    // Start the request to download the fragment
                    final DownloadServiceDownloadTracker downloadTracker = mHandlerFactory.newDownloadTracker(mContext, this, mScheduledExecutor);
                    // The tracker is put in the map before download() starts, so a callback that
                    // removes it by chunk index finds the entry.
                    mUriRequestMap.put(potentialUriRequest.getChunkIndex(), downloadTracker);
                    downloadTracker.download(potentialUriRequest);
                }
                potentialUriRequest = potentialUriRequest.getNextURI();
            }
        }
    }

    /**
     * Adds the supplied bandwidth value to the sample aggregator,
     * retrieves the correct bandwidth, and passes that new value to configured
     * streaming bitrate selector implementation.
     * 
     * @param bandwidth
     *            current sample of the net bandwidth available.
     * 
     * @return return the new bandwidth estimate.
     */
    private int updateBandwidth(final int bandwidth) {
        mBandwidthSampleAggregator.addSample(bandwidth);
        final int averageBandwidth = mBandwidthSampleAggregator.getAverage();

        mBitrateSelector.updateBandwidth(bandwidth, averageBandwidth);
        return averageBandwidth;
    }

    /**
     * Updates the bitrate selector with the new buffer size, and then
     * invokes the DownloadEventListener to report the change.
     * @param bufferDuration New buffer size for the stream.
     * @param isSeekOrFlush Whether or not this update is explicitly for a seek/flush.
     */
    private void updateBufferSize(final long bufferDuration, final boolean isSeekOrFlush) {
        mBitrateSelector.updateBufferSizeInNanos(bufferDuration);
        mEventsListener.onBufferSizeChange(bufferDuration, mStreamIndex, isSeekOrFlush);
    }

    @Override
    public void dispose() {
        if (mHandlerFactory != null) {
            mHandlerFactory.dispose();
            mHandlerFactory = null;
        } else {
            PlayerDLog.warnf("dispose() is called more than once!");
        }

        // Runs on every call, including repeat calls that only log a warning above.
        mStreamState.dispose();
    }

    @Override
    public int getBandwidthBps() {
        return mBandwidthSampleAggregator.getAverage();
    }

    @Override
    public FragmentDownloadParameters getDownloadParameters(@Nonnull final SmoothStreamingURI requestedURI, final int requestHistoryCount, final long retryWaitTime) {
        final FragmentDownloadParameters downloadParameters = mBitrateSelector.getDownloadParameters(requestedURI, requestHistoryCount);

        try {
            mScheduledExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mEventsListener.onFragmentDownloadRequested(downloadParameters.getSmoothStreamingURI());
                }
            });
        } catch (final RejectedExecutionException e) {
            PlayerDLog.logf("Executor was terminated but we are still trying call onFragmentDownloadRequested. Callback will not be called.");
        }

        return downloadParameters;
    }

    @Override
    @Nonnull
    public ContentUrl getManifestUrl() {
        return mContentUrlSelector.getCurrentContentUrl();
    }

    @Override
    public boolean hasDownloadErrors() {
        // The counters are never reset, so once either goes above zero it stays there for the rest
        // of this instance.
        return mFragmentsDownloadError > 0;
    }

    @Override
    public boolean hasUpdatesForContentView() {
        return mFragmentsDownloadCompleted > 0;
    }

    @Override
    public void initialize(@Nonnull final ContentSessionContext context,
                                @Nonnull final StreamIndex streamIndex,
                                @Nonnull final StreamDownloaderState streamDownloaderState,
                                @Nonnull final StreamingBitrateSelector streamingBitrateSelector,
                                @Nonnull final DownloadEventsListener eventsListener,
                                @Nonnull final Heuristics qualityStrategyExtension) {
        mContext = context;
        mStreamIndex = streamIndex;

        mStreamState = streamDownloaderState;
        streamDownloaderState.registerObserver(this);

        mBitrateSelector = streamingBitrateSelector;

        mEventsListener = eventsListener;
    }

    @Override
    public void notifyDownloadSuccess(@Nullable final SmoothStreamingURI uri, final long downloadTimeMillis) {
        mContentUrlSelector.notifyDownloadSuccess(null, getDownloadType(uri));
        logFragmentsDownloaded(uri);

        try {
            // The stream-state update runs on the single-thread executor instead of the download
            // callback thread; after stop() the executor rejects work and the update is dropped.
            // The buffer and the next requests follow it in the same task, so they see the
            // fragment as downloaded.
            mScheduledExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mStreamState.onSuccessfulDownload(uri);

                    // complete the buffer computation
                    final long bufferInNanos = mStreamState.getDurationAfterPositionInNanos(mContext.getState().getPlayPositionInNanos());
                    updateBufferSize(bufferInNanos, false);

                    // Remove from URI Request Map and create more download tasks if necessary.
                    synchronized (mUriRequestMap) {
                        // Freeing this chunk's slot before updateActiveRequests lets a new download take its
                        // place. The lock is reentrant, so the nested lock in updateActiveRequests is fine.
                        mUriRequestMap.remove(uri.getChunkIndex());
                        updateActiveRequests();
                    }
                }
            });
        } catch (final RejectedExecutionException e) {
            PlayerDLog.logf("Executor was terminated but we are still trying call onSuccessfulDownload. Callback will not be called.");
        }

        mFragmentsDownloadCompleted++;
    }

    /**
     * Unused method, since currently SmoothStreamingConcurrentFragmentDownloader has
     * no way to make use of this information.
     */
    @Override
    public void onDownloadProgress(@Nullable final SmoothStreamingURI contextUri,
                               final long totalBytesRead,
                               final int progress,
                               @Nonnull final DownloadStatistics downloadStatistics,
                               final long retryTimeoutMilliseconds) {

    }

    @Override
    public void onFailure(final SmoothStreamingURI uri,
                          final long downloadTimeMillis, final ContentUrl contentUrl,
                          final ContentException downloadException,
                          final int numberOfTries,
                          @Nonnull final DownloadStatistics downloadStatistics) {

        Preconditions.checkNotNull(downloadStatistics, "downloadStatistics");
        mFragmentsDownloadError += 1;

        // use full duration to compute the buffer size and update the bitrate selector
        final int bandwidthBps = (int)downloadStatistics.getThroughput();
        updateBandwidth(bandwidthBps);
        // The buffer is measured from the current play position, so it shows how far the
        // downloaded data reaches ahead of playback.
        final long bufferInNanos = mStreamState.getDurationAfterPositionInNanos(mContext.getState().getPlayPositionInNanos());
        updateBufferSize(bufferInNanos, false);

        mContentUrlSelector.notifyDownloadFailure(downloadException, contentUrl, numberOfTries, uri.getPresentationTimeInNanos(), uri.isInitFragment(), null, downloadStatistics, getDownloadType(uri));

        PlayerDLog.warnf("Download for %s failed with error %s (try number %d)", uri, downloadException, numberOfTries);

        mEventsListener.onDownloadError(contentUrl, uri, downloadException, numberOfTries, downloadStatistics.getUnformattedHeaders());

        // assume that all outstanding requests have failed for a similar reason
        cancelRequestsAfter(uri);
    }

    /**
     * Cancel all outstanding requests and get ready for the new playhead position
     * to get reached.
     */
    @Override
    public void onStreamPositionChanged() {
        // flush the existing buffer's size
        updateBufferSize(0, true);

        // inform the bandwidth selector about the flush
        mBitrateSelector.updateStreamState(StreamingState.SEEKING);

        // cancel all outstanding requests
        cancelRequestsAfter(null);

        updateActiveRequests();
    }

    @Override
    public void onStreamStateChanged() {
        synchronized (mUriRequestMap) {
            // New downloads start here only when nothing is in flight; otherwise the next success
            // callback fills the free slots.
            if (mUriRequestMap.isEmpty()) {
                updateActiveRequests();
            }
        }
    }

    @Override
    public void onSuccess(final SmoothStreamingURI uri,
                          final long retryWaitTime, final ContentUrl manifestUrl,
                          final int requestCount,
                          final long totalTimeForAllRequestsMillis,
                          final DownloadStatistics downloadStatistics) {

        final int bandwidthBps = (int)downloadStatistics.getBandwidth();
        // Bandwidth is recorded before notifyDownloadSuccess so the buffer update and follow-up
        // requests see the new estimate.
        updateBandwidth(bandwidthBps);

        notifyDownloadSuccess(uri, retryWaitTime);

        try {
            mScheduledExecutor.execute(new Runnable() {
                @Override public void run() {
                    mEventsListener.onFragmentDownloadFinished(manifestUrl, uri, downloadStatistics, requestCount);
                }
            });
        } catch (final RejectedExecutionException e) {
            PlayerDLog.logf("Executor was terminated but we are still trying call onFragmentDownloadFinished. Callback will not be called.");
        }
    }

    @Override
    public void onTokenExchangeAttempt(final String kvp, final String newValue) {
    }

    @Override
    public void start() {
        // compareAndSet makes start and stop alternate strictly; a second start without a stop
        // throws IllegalStateException.
        Preconditions.checkState(mIsRunning.compareAndSet(false, true), "Can't call start() twice in a row!");

        mLogTimer.reset();
        mLogTimer.start();

        // Used to handle concurrency management and retry scheduling
        mScheduledExecutor = ScheduledExecutorBuilder.newBuilderFor(this, "RetryScheduler")
            .withFixedThreadPoolSize(1)
            .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG).build();
        // A new aggregator on each start drops bandwidth samples from any earlier run.
        mBandwidthSampleAggregator = new IntRollingStatisticsAggregator(mBandwidthAverageWindowSize);

        // The executor and aggregator must exist before the first request, since tracker callbacks
        // use both.
        updateActiveRequests();
    }

    @Override
    public void stop() {
        Preconditions.checkState(mIsRunning.compareAndSet(true, false), "Can't call stop() twice in a row!");

        // mIsRunning is already false here, so callbacks for cancelled downloads no longer start
        // new requests.
        cancelRequestsAfter(null);

        // don't wait for the download requests to complete
        mScheduledExecutor.shutdownNow();
    }
}
