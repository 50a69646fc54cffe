/*
 * Downloads the fragments of one DASH stream for a heuristics engine. The engine asks through the
 * HeuristicsCallbacks methods for fragment counts, sizes, bitrates and buffer levels, and calls
 * startDownload, which caps the quality with the bitrate selectors, gates the request through the
 * download synchronizer and stream state, and hands it to a download tracker. Trackers report back
 * through onSuccess, onFailure and onDownloadProgress, and those results pass on to the stream
 * state, the content URL selector, the events listener and the heuristics, much of it on a
 * scheduled executor that each start() obtains and stop() shuts down. In-flight media and init
 * fragment requests sit in two maps that are both guarded by mUriRequestMap's lock, and heuristics
 * calls are made outside that lock. The expected order is initialize, start, stop, dispose; once
 * stopped, the running flag makes new requests and late callbacks return early.
 */
package com.amazon.avod.content.dash.quality.downloading;

import com.amazon.avod.connectivity.ConnectionChangeListener;
import com.amazon.avod.connectivity.DetailedNetworkInfo;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.downloading.downloadsynchronizer.DownloadSynchronizer;
import com.amazon.avod.content.dash.quality.heuristic.DownloadStatus;
import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsCallbacks;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsStreamType;
import com.amazon.avod.content.dash.quality.heuristic.MidStreamOptimizationConfig;
import com.amazon.avod.content.dash.quality.heuristic.MidstreamSwitchingController;
import com.amazon.avod.content.dash.quality.heuristic.StreamBehavior;
import com.amazon.avod.content.downloading.DownloadEventsListener;
import com.amazon.avod.content.event.ClusterLabelEvent;
import com.amazon.avod.content.event.ContentBufferDurationEvent;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.GenerateContentBufferDurationEvent;
import com.amazon.avod.content.event.GenerateNetworkClusterLabelEvent;
import com.amazon.avod.content.event.PublishSonarEventBusEvent;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.downloading.ConcurrentFragmentDownloader;
import com.amazon.avod.content.smoothstream.downloading.DownloadServiceDownloadTracker;
import com.amazon.avod.content.smoothstream.downloading.DownloadTrackerFactory;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.quality.FragmentDownloadParameters;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionComponentSet;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelector;
import com.amazon.avod.content.smoothstream.streamstate.StreamDownloaderState;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.DownloadType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.internal.DownloadServiceConfig;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepState;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceType;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.MicroTraceDispatchEvent;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.pmet.ConnectivityChangeMetrics;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.collect.Lists;
import com.google.common.eventbus.Subscribe;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class used to download fragments for DASH streams
 */
public class ConcurrentFragmentDownloaderDash extends ConnectionChangeListener implements ConcurrentFragmentDownloader,
        HeuristicsCallbacks {
    /**
     * Heuristics methods exchange times in units of 100 ns. Dividing nanoseconds by this converts
     * to those units and multiplying converts back, e.g. 2 s = 2,000,000,000 ns becomes 20,000,000
     * units.
     */
    private static final long HUNDRED_NANOS_TO_NANOSECONDS = 100L;
    /**
     * Returned by availableBufferSize when the device reports no native heap limit, that is a
     * maximum of zero or less.
     */
    private static final long DEFAULT_AVAILABLE_BUFFER_SIZE = DataUnit.MEGABYTES.toBytes(100f);
    /**
     * Each get() builds a new four-thread executor whose idle core threads expire after the
     * download service keep-alive time. start() calls it on every run because stop() shuts the
     * previous executor down for good.
     */
    private static final Supplier<ScheduledExecutorService> SCHEDULED_EXECUTOR_SUPPLIER =
        () -> ScheduledExecutorBuilder.newBuilderFor(ConcurrentFragmentDownloaderDash.class.getName(), "CallbackScheduler")
                .withFixedThreadPoolSize(4)
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .allowCoreThreadExpiry(DownloadServiceConfig.INSTANCE.getDownloadServiceThreadPoolCoreThreadKeepAliveTime()
                        .getTotalSeconds(), TimeUnit.SECONDS)
                .build();
    private static final Supplier<ScheduledExecutorService> MIDSTREAM_SWITCHING_EXECUTOR =
            () -> ScheduledExecutorBuilder.newBuilderFor(ConcurrentFragmentDownloaderDash.class.getName(), "MidstreamSwitchingScheduler")
                    .withFixedThreadPoolSize(2)
                    .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                    .build();
    /**
     * Divisor that turns bytes per second multiplied by nanoseconds into bytes in fragmentSize.
     */
    private static final long SECOND_IN_NANOSECOND = TimeUnit.SECONDS.toNanos(1);
    /**
     * The fields from mContext to mHeuristics are set by initialize and are null until then; most
     * callbacks dereference them, so initialize must run before start.
     */
    private ContentSessionContext mContext;
    private DownloadEventsListener mEventsListener;
    private StreamIndex mStreamIndex;
    private StreamDownloaderState mStreamState;
    private Heuristics mHeuristics;
    /**
     * True while the heuristics are paused by a loss of full network access; it makes
     * onConnectionChange pause or resume only on a change, not on every repeated notification.
     */
    private boolean mHeuristicsPaused;
    /**
     * Runs callbacks and tracker work. It is replaced on each start() and shut down by stop(),
     * after which execute() throws RejectedExecutionException, which callers catch and log.
     */
    private ScheduledExecutorService mScheduledExecutor;

    /**
     * Local sonar event dispatcher used to report events
     */
    private SingleThreadedEventDispatcher mSonarPlayerEventBus;
    
    /**
     * Measures the interval between fragment summary log lines; its monitor also guards
     * mCompletedDownloadsInLogInterval.
     */
    private final Stopwatch mLogTimer = Stopwatch.createUnstarted(Tickers.androidTicker());
    /**
     * In-flight init fragment requests, kept apart from media fragments, so cancelRequestsAfter
     * and cancelDownload, which only scan mUriRequestMap, leave them in place. Guarded by
     * mUriRequestMap's lock, not by its own.
     */
    private final Map<SmoothStreamingURI, DownloadServiceDownloadTracker> mInitFragmentRequestMap = new HashMap<SmoothStreamingURI, DownloadServiceDownloadTracker>();
    /**
     * In-flight media fragment requests keyed by URI. Its monitor is the single lock for both
     * request maps, and the heuristics must not be called while it is held, as the checkState
     * guards enforce.
     */
    private final Map<SmoothStreamingURI, DownloadServiceDownloadTracker> mUriRequestMap = new HashMap<SmoothStreamingURI, DownloadServiceDownloadTracker>();
    /**
     * Set by start and cleared by stop with compare-and-set; startDownload and the tracker
     * callbacks read it so they drop work once the downloader is stopped.
     */
    private final AtomicBoolean mIsRunning = new AtomicBoolean(false);
    /**
     * One-shot flags: the micro-trace start and stop events are each posted at most once per
     * downloader object, because nothing in this class clears them.
     */
    private final AtomicBoolean mIsMicroTraceStarted = new AtomicBoolean(false);
    private final AtomicBoolean mIsMicroTraceStopped = new AtomicBoolean(false);
    /**
     * Last observed bandwidth passed to startDownload, in bits per second; reset to zero on start
     * and returned by getBandwidthBps.
     */
    private final AtomicInteger mLastBandwidthSampleBitsPerSecond = new AtomicInteger(0);
    private int mCompletedDownloadsInLogInterval = 0;
    /**
     * Lifetime success and error counts, read by hasUpdatesForContentView and hasDownloadErrors.
     */
    private long mFragmentsDownloadCompleted = 0;
    private long mFragmentsDownloadError = 0;
    /*
     * Names of the CDNs that failed for each fragment uri
     */
    private Map<SmoothStreamingURI, Set<String>> indexMap = new HashMap<SmoothStreamingURI, Set<String>>();
    /**
     * Set to null by the first dispose(), which is how dispose detects repeated calls.
     */
    private DownloadTrackerFactory mHandlerFactory;
    private final ContentUrlSelector mContentUrlSelector;
    private final StreamingBitrateSelectionComponentSet mBitrateSelectionComponentSet;
    private final StreamingBitrateSelectionState mStreamingBitrateSelectionState;
    private final SmoothStreamingPlaybackConfig mConfig;
    private final StreamBehavior mStreamBehavior;
    private final DownloadSynchronizer mDownloadSynchronizer;
    /**
     * Minimum download timeout for content cache, download and progressive playback sessions, read
     * from config once in the constructor.
     */
    private final long mFixedBitrateDownloadTimeoutInNanos;
    private final long mShutDownTimeoutMillis;
    private final boolean mShouldNotifyHeuristicsOnDownloaderStateChange;
    private final TimeSpan mLogFragmentInfoAfterTime;
    private final DeviceResources mDeviceResources;
    /**
     * Native heap memory held back when reporting availableBufferSize.
     */
    private final long mReservedMemoryInBytes;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final ContentManagementEventBus mContentEventDispatcher;
    /**
     * May be null. When present it is only started and shut down for video streams, and it is
     * given throughput and latency for audio and video fragment downloads.
     */
    private final MidstreamSwitchingController mMidstreamSwitchingController;
    private final Supplier<ScheduledExecutorService> mScheduledExecutorSupplier;
    private final boolean mShouldPauseHeuristicsAfterLiveEventEnd;
    private final boolean mShouldUseBandwidthStatsForMidstreamSwitch;
    private final boolean mShouldCancelActiveRequestsOnSeek;
    private final boolean mIsFatalErrorOnBadCDNsEnabled;

    /**
     * Convenience constructor with no midstream switching controller, so cluster label posting and
     * throughput reporting are skipped. The remaining collaborators come from shared instances and
     * the default executor supplier.
     */
    public ConcurrentFragmentDownloaderDash(final DownloadTrackerFactory handlerFactory,
                                             final ContentUrlSelector contentUrlSelector,
                                             final SmoothStreamingPlaybackConfig contentSessionPlaybackConfig,
                                             final StreamingBitrateSelectionComponentSet bitrateSelectorList,
                                             final ContentManagementEventBus contentEventDispatcher,
                                             final StreamBehavior streamBehavior,
                                             final DownloadSynchronizer downloadSynchronizer) {
        this(handlerFactory, contentUrlSelector, contentSessionPlaybackConfig, bitrateSelectorList,
                new StreamingBitrateSelectionState(), contentEventDispatcher, streamBehavior, downloadSynchronizer,
                DeviceResources.getInstance(), NetworkConnectionManager.getInstance(), null /*mMidstreamSwitchingController*/,
                SCHEDULED_EXECUTOR_SUPPLIER, MidStreamOptimizationConfig.getInstance(),
                SmoothStreamingPlaybackConfig.INSTANCE.isFatalErrorOnBadCDNsEnabled());
    }

    /**
     * Same defaults as the constructor above, but with a caller-supplied midstream switching
     * controller.
     */
    public ConcurrentFragmentDownloaderDash(final DownloadTrackerFactory handlerFactory,
                                             final ContentUrlSelector contentUrlSelector,
                                             final SmoothStreamingPlaybackConfig contentSessionPlaybackConfig,
                                             final StreamingBitrateSelectionComponentSet bitrateSelectorList,
                                             final ContentManagementEventBus contentEventDispatcher,
                                             final StreamBehavior streamBehavior,
                                             final DownloadSynchronizer downloadSynchronizer,
                                             final MidstreamSwitchingController mMidstreamSwitchingController) {
        this(handlerFactory, contentUrlSelector, contentSessionPlaybackConfig, bitrateSelectorList,
                new StreamingBitrateSelectionState(), contentEventDispatcher, streamBehavior, downloadSynchronizer,
                DeviceResources.getInstance(), NetworkConnectionManager.getInstance(), mMidstreamSwitchingController,
                SCHEDULED_EXECUTOR_SUPPLIER, MidStreamOptimizationConfig.getInstance(),
                SmoothStreamingPlaybackConfig.INSTANCE.isFatalErrorOnBadCDNsEnabled());
    }

    /**
     * Cancels every in-flight media request whose chunk index is greater than skippedUri's; a null
     * or init fragment URI gives a threshold of Integer.MIN_VALUE, so every media request goes.
     * With requests for chunks 5, 8 and 9 and skippedUri at chunk 7, chunks 8 and 9 are cancelled
     * and reported to the heuristics as Cancelled. Init fragment requests are not touched.
     */
    private void cancelRequestsAfter(final SmoothStreamingURI skippedUri) {
        final int chunkIndex;
        if (skippedUri == null || skippedUri.isInitFragment()) {
            chunkIndex = Integer.MIN_VALUE;
        } else {
            chunkIndex = skippedUri.getChunkIndex();
        }

        // Sized outside the lock, so the size is only a capacity hint.
        final ArrayList<Map.Entry<SmoothStreamingURI, DownloadServiceDownloadTracker>> canceledUris = Lists.newArrayListWithCapacity(mUriRequestMap.size());

        // Entries are removed while the lock is held, so no other path can find or complete them;
        // their cancellation follows after the lock.
        synchronized (mUriRequestMap) {
            final Iterator<Map.Entry<SmoothStreamingURI, DownloadServiceDownloadTracker>> iterator = mUriRequestMap.entrySet().iterator();

            while (iterator.hasNext()) {
                final Map.Entry<SmoothStreamingURI, DownloadServiceDownloadTracker> entry = iterator.next();
                if (entry.getKey().getChunkIndex() > chunkIndex) {
                    canceledUris.add(entry);
                    iterator.remove();
                }
            }
        }

        // notifyDownloadFailure asserts that mUriRequestMap's lock is not held, so this loop must
        // stay after the synchronized block.
        for (Map.Entry<SmoothStreamingURI, DownloadServiceDownloadTracker> entry : canceledUris) {
            // done outside the lock to avoid any lock conflicts
            entry.getValue().cancel();
            notifyDownloadFailure(entry.getKey().getChunkIndex(), entry.getValue().getDownloadHandle(), DownloadStatus.Cancelled);
        }
    }
    
    /**
     * Applies under the same non-live and flag condition as trackFailedIndices, so the map only
     * holds fragments that are still failing.
     */
    private void cleanUpFailedIndices(SmoothStreamingURI ssuri) {
        // The fragment was downloaded, so its failed CDNs no longer need to be tracked.
        if (mIsFatalErrorOnBadCDNsEnabled && !mContext.getSpecification().isLiveStream()) {
            indexMap.remove(ssuri);
        }
    }

    /**
     * Posts the current buffered duration and maximum buffer duration, both in milliseconds, to
     * the sonar bus when config enables it. Any stream that is neither audio nor video is classed
     * as subtitles and skipped.
     */
    @Subscribe
    private void handleGenerateContentBufferDurationEvent(final GenerateContentBufferDurationEvent generateContentBufferDurationEvent) {
        if (mConfig.isGeneratingContentBufferDurationEventEnabled()) {
            StreamType streamType;
            if (mStreamIndex.isAudio()) {
                streamType = StreamType.AUDIO;
            } else if (mStreamIndex.isVideo()) {
                streamType = StreamType.VIDEO;
            } else {
                streamType = StreamType.SUBTITLES;
            }

            // We only generate content buffer duration events for audio and video streams
            if (streamType == StreamType.VIDEO || streamType == StreamType.AUDIO) {
                // bufferedDuration returns 100 ns units, so the value is scaled back to
                // nanoseconds first: 50,000,000 units become 5,000,000,000 ns, which is 5000 ms.
                final long bufferedDurationInMilliSecond = TimeUnit.NANOSECONDS.toMillis(bufferedDuration(mStreamIndex.getIndex()) * HUNDRED_NANOS_TO_NANOSECONDS);
                final long maxAvailableBufferDurationInMilliSecond = maxAvailableBufferDuration(mStreamIndex.getIndex());
                final ContentBufferDurationEvent contentBufferDurationEvent =
                        new ContentBufferDurationEvent(mContext.getContent(), mContext.getSessionType(),
                                TimeSpan.fromMilliseconds(System.currentTimeMillis()), bufferedDurationInMilliSecond,
                                maxAvailableBufferDurationInMilliSecond, streamType);

                // Read once into a local because the field is null until a sonar bus is published
                // and is replaced when another one is.
                final EventDispatcher sonarPlayerEventBus = mSonarPlayerEventBus;
                if (sonarPlayerEventBus != null) {
                    sonarPlayerEventBus.postEvent(contentBufferDurationEvent);
                }
            }
        }
    }

    /**
     * Stores the published sonar bus, subscribes this object to it and passes it to the bitrate
     * selectors. Until this runs, buffer duration and cluster label events are not posted.
     */
    @Subscribe
    private void handlePublishSonarEventBusEvent(final PublishSonarEventBusEvent event) {
        mSonarPlayerEventBus = event.getSonarPlayerEventBus();

        // register this downloader as a subscriber to the sonar event bus
        mSonarPlayerEventBus.registerEventBusHandler(this);
        // hand the sonar event bus to the bitrate selectors as well
        mBitrateSelectionComponentSet.initializeEventBus(mSonarPlayerEventBus);
    }

    /**
     * Chooses the map by fragment kind. Both maps are read under mUriRequestMap's lock, which
     * startDownload already holds when it calls this; the monitor is reentrant.
     */
    private boolean isCurrentlyDownloading(SmoothStreamingURI ssu) {
        synchronized (mUriRequestMap) {
            if (!ssu.isInitFragment()) {
                return mUriRequestMap.containsKey(ssu);
            } else {
                return mInitFragmentRequestMap.containsKey(ssu);
            }
        }
    }

    /**
     * Counts completions and logs one summary line once the timer passes the configured interval.
     * elapsed() truncates to whole seconds, so with a 10 s interval the first line appears at 11
     * s, not at 10.5 s. The counter and the timer are reset together under the timer's lock.
     */
    private void logFragmentsDownloaded(final SmoothStreamingURI ssu) {
        synchronized (mLogTimer) {
            mCompletedDownloadsInLogInterval++;

            long elapsedSeconds = mLogTimer.elapsed(TimeUnit.SECONDS);

            if (elapsedSeconds > mLogFragmentInfoAfterTime.getTotalSeconds()) {
                PlayerDLog.logf("Downloaded %s (%d fragments downloaded in last %d seconds)",
                        ssu,
                        mCompletedDownloadsInLogInterval,
                        elapsedSeconds);
                mLogTimer.reset().start();
                mCompletedDownloadsInLogInterval = 0;
            }
        }
    }

    /**
     * Reports a failed or cancelled download to the heuristics with zero latency and zero bytes
     * and a total size of -1. Heuristics errors are logged, not thrown.
     */
    private void notifyDownloadFailure(final int chunkIdx, final long downloadHandle, final DownloadStatus downloadStatus) {
        Preconditions.checkState(!Thread.holdsLock(mUriRequestMap),
                "Don't call while holding locks - will cause deadlock!");

        try {
            mHeuristics.reportDownloadProgress(mStreamIndex.getIndex(), chunkIdx, downloadHandle, 0, 0, downloadStatus, -1l);
        } catch (ContentException e) {
            PlayerDLog.exceptionf(e, "Reporting download progress to the heuristics engine failed");
        }
    }

    /**
     * Sends the connectivity metric to the playback event reporter and also, as a discrete
     * diagnostic event, to the content event bus.
     */
    private void reportMetrics(final ConnectivityChangeMetrics metric,
                               final String eventSubType) {
        Preconditions.checkNotNull(eventSubType, "eventSubType");
        mContext.getPlaybackEventReporter().reportMetric(QOSEventName.Information.name(), eventSubType, null, metric.toReportableString(), null);
         mContentEventDispatcher.postEvent(new AloysiusDiagnosticEvent(eventSubType, metric.toReportableString(), AloysiusDiagnosticsState.Discrete));
    }

    /**
     * Posts the PlaybackStartup micro-trace start when downloading begins, and its BufferFill
     * success stop once the buffer reaches the duration required to start. Only audio and video
     * streams in STREAMING or STREAMING_CONTINUOUS sessions report. bufferedDuration is in
     * nanoseconds and is ignored in the start case.
     */
    private void reportMicroTraceDownloadEvent(boolean downloadStarted, long bufferedDuration) {
        final AloysiusMicroTraceStepStateName downloadMicroTraceStepStateName;
        if (mStreamIndex.getType() == StreamType.VIDEO) {
            downloadMicroTraceStepStateName = AloysiusMicroTraceStepStateName.DownloadVideo;
        } else if (mStreamIndex.getType() == StreamType.AUDIO) {
            downloadMicroTraceStepStateName = AloysiusMicroTraceStepStateName.DownloadAudio;
        } else {
            // we don't support microtrace for other types of stream e.g., subtitle
            downloadMicroTraceStepStateName = null;
        }

        // getAndSet is evaluated last, so the one-shot flag is only consumed when all the other
        // conditions hold; a subtitle stream or another session type never uses it up.
        if (downloadStarted) {
            if ((mContentEventDispatcher != null) && (downloadMicroTraceStepStateName != null)
                    && (mContext.getSessionType() == ContentSessionType.STREAMING
                    || mContext.getSessionType() == ContentSessionType.STREAMING_CONTINUOUS)
                    && !mIsMicroTraceStarted.getAndSet(true)) {

                // Start the bufferFill stage and the microtrace for the playback startup related steps
                mContentEventDispatcher.postEvent(new MicroTraceDispatchEvent(AloysiusMicroTraceType.PlaybackStartup,
                        downloadMicroTraceStepStateName, AloysiusMicroTraceStepState.Start,
                        AloysiusMicroTraceStepStateName.BufferFill, null, null));
            }

        } else if ((mContentEventDispatcher != null) && (downloadMicroTraceStepStateName != null)
               && (bufferedDuration >= mContext.getRequiredDurationForStart().getTotalNanoSeconds())
               && (mContext.getSessionType() == ContentSessionType.STREAMING
               || mContext.getSessionType() == ContentSessionType.STREAMING_CONTINUOUS)
               && !mIsMicroTraceStopped.getAndSet(true)) {

            mContentEventDispatcher.postEvent(new MicroTraceDispatchEvent(AloysiusMicroTraceType.PlaybackStartup,
                    downloadMicroTraceStepStateName, AloysiusMicroTraceStepState.Stop,
                    AloysiusMicroTraceStepStateName.BufferFill, AloysiusMicroTraceStepResult.Success, null));
        }
    }

    /**
     * For non-live content with fatal errors on bad CDNs enabled, records the current CDN name as
     * failed for this fragment. The exception is marked once the number of distinct failed names
     * equals the number of content URLs. With three URLs, failures on A, then B, then A again give
     * the set {A, B} of size 2; a further failure on C makes 3 and sets exhausted-all-CDNs.
     * Repeats on one CDN never count twice.
     */
    private void trackFailedIndices(SmoothStreamingURI ssu, ContentException exception) {
        if (!mIsFatalErrorOnBadCDNsEnabled || mContext.getSpecification().isLiveStream()) {
            return;
        }
        Set<String> cdns = indexMap.get(ssu);
        if (cdns == null) {
            cdns = new HashSet<String>();
            indexMap.put(ssu, cdns);
        }
        cdns.add(mContentUrlSelector.getCurrentContentUrl().getCdnName());
        // Check if any cdns are left to download
        ContentUrlSelector contentURLSelector = mContentUrlSelector;
        List<ContentUrl> urls = contentURLSelector.getContentUrls();
        int numCdns = urls.size();
        if (cdns.size() == numCdns) {
            exception.setExhaustedAllCDNs(true);
        }
    }

    /**
     * Returns the bitrates, lowest first, that the bitrate selectors allow for this fragment. The
     * highest quality is passed to selectQuality as the candidate, and the level it returns caps
     * the list; the loop relies on ascending order from getSortedQualityLevels. Levels of 0.5, 1,
     * 2 and 4 Mbps capped at 2 Mbps give [0.5, 1, 2]. If the cap is below the lowest level, the
     * list holds only the cap's bitrate.
     */
    @Override
    public List<Integer> filteredFragmentBitrates(final int streamIdx, final int fragmentIdx) {
        final QualityLevel[] sortedQualities = mStreamIndex.getSortedQualityLevels(fragmentIdx);

        final QualityLevel maxQualityLevel;

        // The selection state is one shared object, also used by startDownload, so setting it and
        // selecting from it happen under one lock.
        synchronized (mStreamingBitrateSelectionState) {
            mStreamingBitrateSelectionState.set(
                    mStreamIndex,
                    fragmentIdx,
                    FragmentType.DEFAULT);

            maxQualityLevel =
                    mBitrateSelectionComponentSet.selectQuality(
                            mStreamingBitrateSelectionState,
                            sortedQualities[sortedQualities.length - 1]);
        }

        final List<Integer> result = new ArrayList<Integer>();
        for (final QualityLevel qualityLevel : sortedQualities) {
            if (qualityLevel.getBitrate() > maxQualityLevel.getBitrate()) {
                break;
            } else {
                result.add(qualityLevel.getBitrate());
            }
        }

        if (result.isEmpty()) {
            result.add(maxQualityLevel.getBitrate());
        }

        return result;
    }

    /**
     * Tells the heuristics the buffer state changed, then gives the listener the new size. Callers
     * pass the nanoseconds buffered after the play position, or 0 with seek true after a seek.
     */
    private void updateBufferSize(final long bufferSize, boolean seek) {
        Preconditions.checkState(!Thread.holdsLock(mUriRequestMap),
                "Don't call while holding locks - will cause deadlock!");

        try {
            mHeuristics.bufferStateChanged();
        } catch (ContentException e) {
            PlayerDLog.exceptionf(e, "Failed to notify the engine about the state change");
        }

        mEventsListener.onBufferSizeChange(bufferSize, mStreamIndex, seek);
    }

    // ConcurrentFragmentDownloader implements

    @Override
    public long availableBufferSize(final int streamIdx) {
        // Returns the bytes of native heap still free after the reserved amount, floored at zero:
        // 300 MB free with 50 MB reserved gives 250 MB, and 40 MB free gives 0. A heap maximum of
        // zero or less means the limit is unknown, so the 100 MB default is used.
        final long maxNativeHeapSize = mDeviceResources.getNativeHeapMaxSizeInBytes();

        if (maxNativeHeapSize > 0) {
            return Math.max(mDeviceResources.getNativeHeapAvailableSizeInBytes() - mReservedMemoryInBytes, 0);
        } else {
            return DEFAULT_AVAILABLE_BUFFER_SIZE;
        }
    }

    @Override
    public int averageBandwidthBps() {
        // Averaged bandwidth from the session's bandwidth stats. getBandwidthBps, by contrast,
        // returns the last sample passed to startDownload.
        return mContext.getBandwidthStats().getAvgBandwidthBps();
    }

    @Override
    public long bufferedDuration(final int streamIdx) {
        // Duration downloaded beyond the current play position, in the 100 ns units the heuristics
        // expect.
        final long playPositionInNanos = mContext.getState().getPlayPositionInNanos();

        return mStreamState.getDurationAfterPositionInNanos(playPositionInNanos) / HUNDRED_NANOS_TO_NANOSECONDS;
    }

    @Override
    public boolean cancelDownload(final int streamIdx,
                                  final int fragmentIdx,
                                  final long downloadHandle) {
        // Finds the media request with this handle by a linear scan, removes it from the map and
        // schedules its cancellation on the executor. The scheduled task builds the fragment URL
        // against the current content URL, then tells the URL selector and the events listener
        // about a HEURISTICS_CANCELLATION error. Returns false only when the executor rejects the
        // task; an unknown handle, or an init fragment's handle, finds nothing and still returns
        // true.
        SmoothStreamingURI streamingURI = null;
        DownloadServiceDownloadTracker request = null;
        synchronized (mUriRequestMap) {
            for (final Map.Entry<SmoothStreamingURI, DownloadServiceDownloadTracker> entry : mUriRequestMap.entrySet()) {
                if (downloadHandle == entry.getValue().getDownloadHandle()) {
                    streamingURI = entry.getKey();
                    request = entry.getValue();
                    break;
                }
            }

            // Removed under the same lock as the scan, so the entry is claimed in a single step.
            if (streamingURI != null) {
                mUriRequestMap.remove(streamingURI);
            }
        }

        if (request != null) {
            // The cancellation and its notifications don't need to run under the lock.

            try {
                final DownloadServiceDownloadTracker finalRequest = request;
                final SmoothStreamingURI finalStreamingUri = streamingURI;

                // Cancellation and reporting run on the executor, so this method returns without
                // waiting for the tracker or the listeners.
                mScheduledExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        finalRequest.cancel();

                        final ContentUrl currentContentUrl = mContentUrlSelector.getCurrentContentUrl();

                        URL manifestUrl = null;

                        if (finalStreamingUri != null) {
                            final String manifestUrlStr = finalStreamingUri.getAbsoluteUrl(currentContentUrl.getUrl());
                            try {
                                manifestUrl = new URL(manifestUrlStr);
                            } catch (MalformedURLException e) {
                                // ignore it sadly
                                PlayerDLog.warnf("Failed to construct fragment URL from %s", manifestUrlStr);
                            }
                        }

                        // The message gives the buffered duration in milliseconds, converted back
                        // from 100 ns units.
                        final ContentException cancelException =
                                new ContentException(ContentException.ContentError.HEURISTICS_CANCELLATION,
                                        String.format(Locale.US,
                                            "Heuristics cancelled fragment download, buffered duration: %d millis, SSU: %s",
                                                TimeUnit.NANOSECONDS.toMillis(bufferedDuration(streamIdx) * HUNDRED_NANOS_TO_NANOSECONDS),
                                                finalStreamingUri), null, manifestUrl);

                        mContentUrlSelector.notifyDownloadFailure(cancelException,
                                currentContentUrl,
                                0,  // too complicated to track
                                finalStreamingUri == null ? 0 : finalStreamingUri.getPresentationTimeInNanos(),
                                finalStreamingUri != null && finalStreamingUri.isInitFragment(),
                                null,   // no download statistics collected
                                null, // request was canceled, no originatorInfo available
                                finalStreamingUri == null ? DownloadType.FRAGMENT : getDownloadType(finalStreamingUri)
                        );

                        mEventsListener.onDownloadError(currentContentUrl, finalStreamingUri, cancelException, 0, null); // request was canceled, no headers available
                    }
                });
            } catch (RejectedExecutionException e) {
                PlayerDLog.warnf("Cannot cancel download request for uri %s because mScheduledExecutor rejected", streamingURI);
                return false;
            }
        }

        return true;
    }

    @Override
    public int consumptionHead(final int streamIdx) {
        return mContext.getState().getConsumptionHead(streamIdx);
    }

    /**
     * Releases what initialize and the constructor set up: the midstream controller (video only,
     * matching start), both event buses, the network listener, the tracker factory and the stream
     * state. A second call only warns about the factory part; the other steps run again.
     */
    @Override
    public void dispose() {
        // unregister this object from any future event dispatching
        if(mMidstreamSwitchingController != null && mStreamIndex.isVideo()) {
            mMidstreamSwitchingController.shutdown();
        }
        mNetworkConnectionManager.unregisterListener(this);
        mContentEventDispatcher.unregisterEventBusHandler(this);
        // if the sonar event bus was initialized, then unregister this object as a handler
        if (mSonarPlayerEventBus != null) {
            mSonarPlayerEventBus.unregisterEventBusHandler(this);
        }

        // release the DownloadHandlerFactory owned by this object
        if (mHandlerFactory != null) {
            mHandlerFactory.dispose();
            mHandlerFactory = null;
        } else {
            PlayerDLog.warnf("dispose() is called more than once!");
        }
        mStreamState.dispose();
    }

    @Override
    public int fragmentBitrate(final int streamIdx,
                               final int fragmentIdx,
                               final int qualityIdx) {
        // Bitrate of the level at qualityIdx for this fragment.
        return mStreamIndex.getQualityLevel(fragmentIdx, qualityIdx).getBitrate();
    }

    @Override
    public int fragmentCount(final int streamIdx) {
        return mStreamIndex.getNumChunks();
    }

    @Override
    public long fragmentDurationTime(final int streamIdx, final int fragmentIdx) {
        // Chunk duration converted to 100 ns units.
        return mStreamIndex.getChunkDurationInNanos(fragmentIdx) / HUNDRED_NANOS_TO_NANOSECONDS;
    }

    @Override
    public int fragmentQualityCount(final int streamIdx, final int fragmentIdx) {
        return mStreamIndex.getSortedQualityLevels(fragmentIdx).length;
    }

    @Override
    public long fragmentSize(final int streamIdx, final int fragmentIdx, final int qualityIdx) {
        // Estimates the fragment size in bytes from bitrate and duration. 4,000,000 bits/s, which
        // is 500,000 bytes/s, over a 2 s chunk gives 500,000 × 2,000,000,000 / 1,000,000,000 =
        // 1,000,000 bytes. Multiplying before dividing keeps sub-second durations exact.
        final long bitRate = DataUnit.BITS.toBytes(mStreamIndex.getQualityLevel(fragmentIdx, qualityIdx).getBitrate());
        return (bitRate * mStreamIndex.getChunkDurationInNanos(fragmentIdx)) / SECOND_IN_NANOSECOND;
    }

    @Override
    public long fragmentStartTime(final int streamIdx, final int fragmentIdx) {
        // Chunk start time converted to 100 ns units.
        return mStreamIndex.getChunkTimeInNanos(fragmentIdx) / HUNDRED_NANOS_TO_NANOSECONDS;
    }

    @Override
    public int getBandwidthBps() {
        return mLastBandwidthSampleBitsPerSecond.get();
    }

    @Override
    public FragmentDownloadParameters getDownloadParameters(
            final SmoothStreamingURI ssu,
            final int streamIdx,
            final long downloadHandle) {
        // The parameters are returned at once and the listener is told about the request on the
        // executor. Once stop() has shut the executor down, that notification is dropped and only
        // logged.
        final FragmentDownloadParameters res = new FragmentDownloadParameters(ssu, downloadHandle);
        try {
            mScheduledExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mEventsListener.onFragmentDownloadRequested(ssu);
                }
            });
        } catch (RejectedExecutionException e) {
            PlayerDLog.logf("Executor was terminated but we are still trying call onFragmentDownloadRequested. Callback will not be called.");
        }

        return res;
    }

    @Override
    public ContentUrl getManifestUrl() {
        return mContentUrlSelector.getCurrentContentUrl();
    }
    
    /**
     * Posts the cluster label of the midstream switching controller, if there is one,
     * as a sonar event.
     */
    @Subscribe
    public void handleNetworkClusterLabelEvent(final GenerateNetworkClusterLabelEvent generateNetworkClusterLabelEvent) {    	
    	if (mMidstreamSwitchingController != null){
    		final String clusterLabel = mMidstreamSwitchingController.getClusterLabel();
    		final EventDispatcher sonarPlayerEventBus = mSonarPlayerEventBus;
    		if (clusterLabel != null && sonarPlayerEventBus != null) {
    			// Nothing is posted until the sonar bus has been published.
    			sonarPlayerEventBus.postEvent(new ClusterLabelEvent(
    					TimeSpan.fromMilliseconds(System.currentTimeMillis()), 
    					clusterLabel));
    		}
    	}
    }

    @Override
    public boolean hasDownloadErrors() {
        // Neither counter is ever reset in this class, so each flag stays true once set.
        return mFragmentsDownloadError > 0;
    }

    @Override
    public boolean hasUpdatesForContentView() {
        return mFragmentsDownloadCompleted > 0;
    }

    @Override
    public int highestQualityObtained(final int streamIdx, final int maxFragmentsToExamine) {
        // Wraps maxFragmentsToExamine in a SmoothStreamingURI for this stream and returns the
        // highest bitrate the stream state reports as obtained for it.
        final SmoothStreamingURI firstFragment =
                new SmoothStreamingURI(mStreamIndex, maxFragmentsToExamine);
        return mStreamState.getHighestObtainedQualityBitrate(firstFragment);
    }

    @Override
    public void initialize(
            final ContentSessionContext context,
            final StreamIndex streamIndex,
            final StreamDownloaderState streamState,
            final StreamingBitrateSelector bitrateSelector,
            final DownloadEventsListener eventsListener,
            final Heuristics heuristics) {
        // Binds this downloader to one stream and its session, and must run before start(). It
        // registers with the stream state as an observer, with the network manager for
        // connectivity changes and with the content event bus for subscribed events; dispose()
        // removes these.
        mContext = context;

        mStreamIndex = streamIndex;

        mStreamState = streamState;
        mStreamState.registerObserver(this);

        mEventsListener = eventsListener;

        mHeuristics = heuristics;

        mBitrateSelectionComponentSet.initialize(context);

        mHeuristicsPaused = false;
        
        /* Register downloader with the network connection manager to get notified for
           connectivity changed events */
        mNetworkConnectionManager.registerListener(this);
        
        // Register for the events this class subscribes to
        mContentEventDispatcher.registerEventBusHandler(this);
    }

    @Override
    public long maxAvailableBufferDuration(final int streamIdx) {
        // Maximum buffer the heuristics may fill, in milliseconds, not in the 100 ns units of
        // bufferedDuration. Live streams use the state's dynamic future buffer when the heuristics
        // config enables it and the fixed live buffer otherwise; other streams use the configured
        // streaming buffer, so 30 s becomes 30,000. Before initialize, mContext is null and the
        // result is 0.
        Preconditions.checkArgument(streamIdx >= 0, "streamIndex");

        // streamIdx checked but will not be used to decide what the result is going to be

        final long maxAllowedBuffer;

        if (mContext != null) {
            if (mContext.getSpecification().isLiveStream()) {
                if (mHeuristics != null && mHeuristics.getHeuristicsPlaybackConfig() != null
                    && mHeuristics.getHeuristicsPlaybackConfig().shouldUseDynamicFrontBufferInHeuristics()) {
                    maxAllowedBuffer =
                        TimeUnit.SECONDS.toMillis(mContext.getState()
                            .getLiveDynamicFutureBufferSeconds());
                } else {
                    maxAllowedBuffer =
                        TimeUnit.SECONDS.toMillis(mContext.getState()
                            .getLiveStreamingFutureBufferSeconds());
                }
            } else {
                final TimeSpan maxStreamingBufferDuration =
                        TimeSpan.fromSeconds(mConfig.getStreamingFutureBufferSizeSeconds(mHeuristics));
                PlayerDLog.devf("maxAvailableBufferDuration as %d",
                        maxStreamingBufferDuration.getTotalMilliseconds());
                maxAllowedBuffer = maxStreamingBufferDuration.getTotalMilliseconds();
            }
        } else {
            maxAllowedBuffer = 0;
        }
        return maxAllowedBuffer;
    }

    @Override
    public int missingFragment(final int streamIdx, final int consecutiveMissingFragments) {
        // Returns the chunk index of the consecutiveMissingFragments-th not yet downloaded
        // fragment after the next request, or -1 when there is none to report. With the next
        // request at chunk 10, chunk 11 downloaded and chunks 12 and 13 not, a count of 2 walks 11
        // (no decrement), 12 (1 left) and 13 (0 left) and returns 13. A count of 0 returns 10.
        Preconditions.checkArgument(streamIdx >= 0, "streamIndex");
        Preconditions.checkArgument(consecutiveMissingFragments >= 0, "missingIndex");

        final SmoothStreamingURI latestDownloadUri = mStreamState.getLatestExistingUri();

        if (latestDownloadUri != null && mContext.getSpecification().isLiveStream()
                    && mStreamIndex.isLastDownloadableChunk(latestDownloadUri.getChunkIndex())) {
            // this livestream is over, there is no more downloadable fragment -> so not critical anymore
            return -1;
        }

        SmoothStreamingURI nextFragmentToDownloadURI = mStreamState.getNextRequest();
        if (nextFragmentToDownloadURI == null) {
            // nothing left to request: for non-live streams send a buffer filled notification
            if (!mContext.getSpecification().isLiveStream()) {
                mEventsListener.onBufferFilled();
            }
            return -1;
        }

        // The walk ends with -1 at the last downloadable chunk, at the end of the URI chain, or at
        // a URI the stream state doesn't want; the assignment inside the condition advances it.
        int missingBeforeThis = consecutiveMissingFragments;
        while (missingBeforeThis > 0) {
            if (mStreamIndex.isLastDownloadableChunk(nextFragmentToDownloadURI.getChunkIndex())
                    || (nextFragmentToDownloadURI = nextFragmentToDownloadURI.getNextURI()) == null
                        || !mStreamState.shouldDownloadUri(nextFragmentToDownloadURI)) {
                // no more fragments to consider for download
                // either because we're at the end of the stream or we're stopped
                return -1;
            }

            // Fragments already downloaded are passed over without using up the count.
            if (!mStreamState.isUriDownloaded(nextFragmentToDownloadURI)) {
                missingBeforeThis--;
            }
        }

        // Live subtitle fragments that are out of the window are not reported as missing.
        if (mContext.getSpecification().isLiveStream() && mStreamIndex.getType() == StreamType.SUBTITLES &&
                mStreamIndex.isOutOfWindow(nextFragmentToDownloadURI.getChunkIndex())) {
            return -1;
        }

        return nextFragmentToDownloadURI.getChunkIndex();
    }

    @Override
    public void notifyDownloadSuccess(final SmoothStreamingURI uri, final long downloadHandle) {
        // Handles a fragment that already exists without a download. It goes through the shared
        // success path with freshly built empty statistics and status Existing, then requests the
        // matching init fragment with a Long.MAX_VALUE nanosecond timeout.
        if (!mIsRunning.get()) {
            PlayerDLog.logf("This downloader was already stopped. Not notifying a DownloadSuccess.");
            return;
        }

        final DownloadStatistics fakeDownloadStatistics = DownloadStatistics.newBuilder().build();
        notifyDownloadSuccess(uri, downloadHandle, fakeDownloadStatistics, DownloadStatus.Existing);

        // if the track has init fragments, also download the init fragment matching this media fragment
        if (mStreamIndex.requiresInitFragments()) {
            startDownload(uri.getInitFragmentUri(), Long.MAX_VALUE);
        }
    }

    @Override
    public void onConnectionChange(DetailedNetworkInfo oldNetworkInfo, DetailedNetworkInfo newNetworkInfo) {
        // Pauses the heuristics for this stream when full network access is lost and resumes them
        // when it returns. mHeuristicsPaused makes each transition act once, while the metric is
        // reported on every call. If the heuristics throw, the error is logged and the flag keeps
        // its new value.
        try {
            PlayerDLog.logf("dataconn. onConnectionChange %s to %s", oldNetworkInfo, newNetworkInfo);

            if (newNetworkInfo.hasFullNetworkAccess()) {
                // network access is not restricted - resume heuristics state
                if (mHeuristicsPaused) {
                    PlayerDLog.logf("dataconn. resume heuristics");
                    mHeuristicsPaused = false;
                    mHeuristics.resume(mStreamIndex.getIndex());
                }

                reportMetrics(ConnectivityChangeMetrics.CONNECTED_TO_NETWORK, "HasFullNetworkAccess");
            } else {
                //  network access is restricted - pause heuristics state
                if (!mHeuristicsPaused) {
                    PlayerDLog.logf("dataconn. pause heuristics");
                    mHeuristicsPaused = true;
                    mHeuristics.pause(mStreamIndex.getIndex());
                }

                reportMetrics(ConnectivityChangeMetrics.DISCONNECTED_FROM_NETWORK, "HasNoNetworkAccess");
            }
        } catch (ContentException e) {
            PlayerDLog.errorf("heuristics operations resulted in content exception %s",
                    e.getMessage());
        }
    }

    @Override
    public void onDownloadProgress(final SmoothStreamingURI uri,
                                   final long downloadHandle,
                                   final int percentCompleted,
                                   final DownloadStatistics downloadStatistics,
                                   final long totalSize) {
        Preconditions.checkState(!Thread.holdsLock(mUriRequestMap),
                "Don't call while holding locks - will cause deadlock!");

        // Passes partial progress to the heuristics: latency in 100 ns units, bytes processed cast
        // to int, status PartSuccess and the full size. The logged ratio is a float division, so a
        // zero totalSize logs Infinity or NaN rather than throwing.
        try {
            PlayerDLog.devf("%s: fragment# %d BytesProcessed %d Size %d ratioCompleted %f",
                    uri.isAudio() ? "Audio" : "Video", uri.getChunkIndex(), downloadStatistics.getBytesProcessed(),
                    totalSize, ((float)downloadStatistics.getBytesProcessed()) / totalSize);
            mHeuristics.reportDownloadProgress(mStreamIndex.getIndex(),
                    uri.getChunkIndex(),
                    downloadHandle,
                    downloadStatistics.getLatencyInNanos() / HUNDRED_NANOS_TO_NANOSECONDS,
                    (int) downloadStatistics.getBytesProcessed(),
                    DownloadStatus.PartSuccess,
                    totalSize);
        } catch (ContentException e) {
            PlayerDLog.exceptionf(e, "Reporting download progress to the heuristics engine failed");
        }
    }

    @Override
    public void onFailure(final SmoothStreamingURI uri,
                          final long downloadHandle,
                          final ContentUrl contentUrl,
                          final ContentException exception,
                          final int tryNumber,
                          final DownloadStatistics downloadStatistics) {
        // Handles a failed attempt. The failure is recorded for CDN tracking first, so the
        // exception can be marked as having exhausted all CDNs before the URL selector and the
        // events listener see it. The request is then taken out of its map and cancelled outside
        // the lock, and the heuristics are told last.
        if (!mIsRunning.get()) {
            PlayerDLog.logf("This downloader was already stopped. Not notifying a DownloadFailure.");
            return;
        }

        Preconditions.checkNotNull(downloadStatistics, "downloadStatistics");

        trackFailedIndices(uri, exception);
        mFragmentsDownloadError++;

        final long playPositionInNanos = mContext.getState().getPlayPositionInNanos();
        final long durationAfterPositionInNanos = mStreamState.getDurationAfterPositionInNanos(playPositionInNanos);
        updateBufferSize(durationAfterPositionInNanos, false);

        // Other stream types are kept out of CDN selection, the same rule as on success.
        if (uri.isAudio() || uri.isVideo()) {
            mContentUrlSelector.notifyDownloadFailure(exception,
                    contentUrl,
                    tryNumber,
                    uri.getPresentationTimeInNanos(),
                    uri.isInitFragment(),
                    null,
                    downloadStatistics,
                    getDownloadType(uri)
                  );
        }
        
        // A 404 CDN error on a live stream widens the dynamic front margin through
        // onFragmentNotFound; other errors leave the margin unchanged.
        if (mContext.getSpecification().isLiveStream() &&
        		exception.getErrorCode() == ContentException.ContentError.CDN_ERROR &&
        		exception.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
        	// increase live front buffer
        	mContext.getState().getLiveDynamicFrontMargin().onFragmentNotFound();
        	PlayerDLog.warnf("Increase live front margin: %s ns", mContext.getState().getLiveDynamicFrontMargin().getCurrentFrontMarginNanos());
        }

        PlayerDLog.warnf("Download for %s failed with error %s (try number %d)", uri, exception, tryNumber);
        mEventsListener.onDownloadError(contentUrl, uri, exception, tryNumber, downloadStatistics.getUnformattedHeaders());

        DownloadServiceDownloadTracker uriRequest;

        synchronized (mUriRequestMap) {
            if (uri.isInitFragment()) {
                uriRequest = mInitFragmentRequestMap.remove(uri);
            } else {
                uriRequest = mUriRequestMap.remove(uri);
            }
        }

        // Cancelled after the lock is released, as elsewhere in this class.
        if (uriRequest != null) {
            uriRequest.cancel();
        }

        // With that config on, a LIVE_EVENT_ENDED error on a live stream returns without reporting
        // a failure to the heuristics; the request has still been removed and cancelled above.
        if (mShouldPauseHeuristicsAfterLiveEventEnd && mContext.getSpecification().isLiveStream() 
                && (exception.getErrorCode() == ContentException.ContentError.LIVE_EVENT_ENDED)) {
            // Live event has ended, there will be no more segments here to request.  
            return;
        }
        notifyDownloadFailure(uri.getChunkIndex(), downloadHandle, DownloadStatus.Failed);
    }

    @Override
    public void onStreamPositionChanged() {
        // Runs after a seek: it reports a zero buffer with seek true, cancels every in-flight
        // media request if configured, and gives the synchronizer the new play position.
        updateBufferSize(0, true);

        if (mShouldCancelActiveRequestsOnSeek) {
            cancelRequestsAfter(null);
        }

        mDownloadSynchronizer.onSeeked(mContext.getState().getPlayPositionInNanos());
    }

    @Override
    public void onStreamStateChanged() {
        Preconditions.checkState(!Thread.holdsLock(mUriRequestMap),
                "Don't call while holding locks - will cause deadlock!");
        // Only prompts the heuristics to re-evaluate; unlike updateBufferSize, the events listener
        // is not called.
        try {
            mHeuristics.bufferStateChanged();
        } catch (ContentException e) {
            PlayerDLog.exceptionf(e, "Failed to notify the engine about the state change");
        }
    }

    @Override
    public void onSuccess(final SmoothStreamingURI uri,
                          final long downloadHandle,
                          final ContentUrl contentUrl,
                          final int tryNumber,
                          final long fullLengthFragmentSize,
                          final DownloadStatistics downloadStatistics) {
        // Runs the shared success path with status Success, then notifies the listener of the
        // finished fragment on the executor. Both are skipped once stop() has cleared mIsRunning.
        if (!mIsRunning.get()) {
            PlayerDLog.logf("This downloader was already stopped. Not notifying a DownloadSuccess.");
            return;
        }

        notifyDownloadSuccess(uri, downloadHandle, downloadStatistics, DownloadStatus.Success);

        try {
            mScheduledExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mEventsListener.onFragmentDownloadFinished(contentUrl, uri, downloadStatistics, tryNumber);
                }
            });
        } catch (RejectedExecutionException e) {
            PlayerDLog.logf("Executor was terminated but we are still trying call onFragmentDownloadFinished. Callback will not be called.");
        }
    }

    @Override
    public void onTokenExchangeAttempt(final String tokenVendor, final String tokenChain) {
        mEventsListener.onTokenExchangeAttempt(tokenVendor, tokenChain);
    }


    @Override
    public void overridePlaybackConfigsCallback(final Map<String, String> overrides) {
        // Override heuristic engine's configs
        final HeuristicsPlaybackConfig heuristicsConfig = mHeuristics.getHeuristicsPlaybackConfig();

        if (heuristicsConfig == null) {
            return;
        }

        heuristicsConfig.applyHeuristicsEngineOverrides(overrides);

        // recache overridden configs
        mContext.recacheConfigs();
    }

    @Override
    public void start() {
        // Resets the log timer, takes a fresh executor, sets mIsRunning and clears the bandwidth
        // sample, then posts the micro-trace start and prompts the heuristics. If the downloader
        // was already running, the state check at the end throws IllegalStateException.
        mLogTimer.reset().start();

        // A new executor is needed on every start because stop() shuts the previous one down.
        mScheduledExecutor = mScheduledExecutorSupplier.get();

        final boolean running = mIsRunning.compareAndSet(false, true);
        PlayerDLog.logf("Start fragment downloader, succeeded: %s streamIndex: %s streamType: %s",
                         running, mStreamIndex.getIndex(), mStreamIndex.getType());
        mLastBandwidthSampleBitsPerSecond.set(0);

        // Start the microtrace for bufferfill
        reportMicroTraceDownloadEvent(true, -1 /* Doesn't apply */);
        // Notify it's okay to request fragments.
        try {
            // The resume here pairs with the pause in stop() under the same config flag.
            if (mShouldNotifyHeuristicsOnDownloaderStateChange) {
                mHeuristics.resume(mStreamIndex.getIndex());
            }
            mHeuristics.bufferStateChanged();
        } catch (ContentException e) {
            PlayerDLog.exceptionf(e, "Failed to notify the engine about the state change");
        }
        
        // Start the Midstream Switching logic
        if (this.mMidstreamSwitchingController != null && mStreamIndex.isVideo()) {
        	this.mMidstreamSwitchingController.start();
        }
        Preconditions.checkState(running, "Can't call start() twice in a row!");
    }

    @Override
    public long startDownload(final int streamIdx,
                              final int fragmentIdx,
                              final int qualityIdx,
                              final long timeoutInHundredsOfNanos,
                              final long observedBandwidthBytesPerSecond,
                              final FragmentType fragmentType) {
        // Heuristics entry point for requesting a fragment. It returns the tracker's handle or a
        // negative code: -5 when config suspends downloads or the downloader is stopped; -2 when
        // the URI can't be built (if config allows) or the synchronizer or stream state rejects
        // it; -3 when the fragment is already downloaded; -4 when it is already in flight. The
        // bitrate selectors may replace the proposed quality index.
        PlayerDLog.devf("Attempting to startDownload streamIndex %d fragmentIndex %d qualityIndex %d timeoutInHundredsOfNanos %d observedBandwidthBytesPerSecond %d FragmentType %s",
                streamIdx, fragmentIdx, qualityIdx, timeoutInHundredsOfNanos, observedBandwidthBytesPerSecond,
                fragmentType);
        // Suspension returns the same -5 code as a stopped downloader.
        if (mConfig.suspendFragmentDownloadsToSimulateReBuffer()) {
            PlayerDLog.logf("Suspending fragment downloads to simulate unexpected re-buffering");
            return -5L; // callback stopped
        }

        if (!mIsRunning.get()) {
            PlayerDLog.devf("stopping startDownload due to DOWNLOAD_HANDLE_VALUE_CALLBACK_STOPPED");

            return -5L;
        }

        final QualityLevel qualityLevel;

        // Setting and selecting on the shared selection state must happen together, as in
        // filteredFragmentBitrates.
        synchronized (mStreamingBitrateSelectionState) {
            mStreamingBitrateSelectionState.set(
                    mStreamIndex,
                    fragmentIdx,
                    fragmentType);

            qualityLevel = mBitrateSelectionComponentSet.selectQuality(
                    mStreamingBitrateSelectionState,
                    mStreamIndex.getQualityLevel(fragmentIdx, qualityIdx));
        }

        final SmoothStreamingURI smoothStreamingURI;

        // Building the URI can throw for an unavailable fragment; config chooses between the -2
        // internal-error code and rethrowing.
        try {
            smoothStreamingURI = new SmoothStreamingURI(mStreamIndex, qualityLevel, fragmentIdx, false, fragmentType);
        } catch (IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException exceptionCaused) {
            if (mConfig.shouldHandleFatalWhileLookingForUnavailableFragments()) {
                PlayerDLog.devf("stopping startDownload due to DOWNLOAD_HANDLE_VALUE_INTERNAL_ERROR");

                return -2L;
            } else {
                throw exceptionCaused;
            }
        }

        // Recorded before the synchronizer and stream-state checks below, so it is stored even for
        // a request that is then rejected. The int cast limits the value to about 2.1 billion bits
        // per second.
        mLastBandwidthSampleBitsPerSecond.set((int) DataUnit.BYTES.toBits(observedBandwidthBytesPerSecond));

        if (!mDownloadSynchronizer.shouldDownload(smoothStreamingURI)) {
            PlayerDLog.devf("stopping startDownload due to DOWNLOAD_HANDLE_VALUE_INTERNAL_ERROR");

            return -2L;
        }

        // if the track has init fragments, also download the init fragment matching this media fragment
        if (mStreamIndex.requiresInitFragments()) {
            // The init fragment is queued before the media fragment and its result is ignored; a
            // -3 or -4 there just means it is already present or in flight.
            startDownload(smoothStreamingURI.getInitFragmentUri(), Long.MAX_VALUE);
        }

        // The heuristics timeout is in 100 ns units: 20,000,000 units become 2,000,000,000 ns,
        // which is 2 s.
        return startDownload(smoothStreamingURI, HUNDRED_NANOS_TO_NANOSECONDS * timeoutInHundredsOfNanos);
    }

    @Override
    public void stop() {
        // Ends a run. mIsRunning is cleared first, so startDownload then returns -5 and late
        // tracker callbacks return early. The heuristics are paused if configured, media requests
        // are cancelled and reported as Cancelled, and init requests are cancelled without a
        // report. The executor is then shut down and awaited up to the configured timeout. Throws
        // IllegalStateException if the downloader was not running.
        boolean wasRunning = mIsRunning.compareAndSet(true, false);
        PlayerDLog.logf("Stop fragment downloader, succeeded: %s streamIndex: %s streamType: %s",
                wasRunning, mStreamIndex.getIndex(), mStreamIndex.getType());

        Preconditions.checkState(wasRunning, "Can't call stop() twice in a row!");

        if (mShouldNotifyHeuristicsOnDownloaderStateChange) {
            try {
                // Notify heuristics that no more fragments will be downloaded
                mHeuristics.pause(mStreamIndex.getIndex());
            } catch (ContentException e) {
                PlayerDLog.warnf("Unable to pause Heuristics! %s", e.getMessage());
            }
        }

        cancelRequestsAfter(null);

        // Init fragment trackers are copied out under the lock and cancelled after it, the same
        // pattern as cancelRequestsAfter.
        final ArrayList<DownloadServiceDownloadTracker> downloadRequests =
            Lists.newArrayListWithCapacity(mInitFragmentRequestMap.size());

        synchronized (mUriRequestMap) {
            downloadRequests.addAll(mInitFragmentRequestMap.values());
            mInitFragmentRequestMap.clear();
        }

        for (final DownloadServiceDownloadTracker downloadRequest : downloadRequests) {
            downloadRequest.cancel();
        }

        // shutdownNow discards tasks still queued, such as pending success reports. If the wait
        // below times out, only a warning is logged.
        mScheduledExecutor.shutdownNow();

        try {
            boolean terminated = mScheduledExecutor.awaitTermination(mShutDownTimeoutMillis, TimeUnit.MILLISECONDS);
            if (!terminated) {
                PlayerDLog.warnf("Couldn't shutdown stream %s in %s milliseconds",
                        mStreamIndex,
                        mShutDownTimeoutMillis);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
            PlayerDLog.warnf("Downloader shutting down is interrupted! %s", e);
        }
    }

    @Override
    public int streamBehavior(final int streamIdx) {
        // streamIdx is ignored here and in streamType; this downloader serves only mStreamIndex.
        return mStreamBehavior.getValue();
    }

    @Override
    public int streamType(final int streamIdx) {
        return HeuristicsStreamType.fromStreamType(mStreamIndex.getType()).getValue();
    }

    /**
     * Shared success handling for downloaded and already existing fragments.
     */
    public void notifyDownloadSuccess(final SmoothStreamingURI uri, final long downloadHandle,
            final DownloadStatistics stats, final DownloadStatus status) {
        // The buffer reported here is measured before the stream state records this fragment,
        // which only happens later on the executor.
        final long playPositionInNanos = mContext.getState().getPlayPositionInNanos();
        final long durationAfterPositionInNanos =
                mStreamState.getDurationAfterPositionInNanos(playPositionInNanos);
        updateBufferSize(durationAfterPositionInNanos, false);

        // Only audio and video successes feed the URL selector, the same rule as in onFailure.
        if (uri.isAudio() || uri.isVideo()) {
            mContentUrlSelector.notifyDownloadSuccess(stats, getDownloadType(uri));
        }

        logFragmentsDownloaded(uri);

        cleanUpFailedIndices(uri);
        mFragmentsDownloadCompleted++;

        // Microtrace - Stop the bufferfill stage and the microtrace for the playback startup related steps
        reportMicroTraceDownloadEvent(false, durationAfterPositionInNanos);
        
        // MidstreamSwitching - report throughput and latency of this download
        if (this.mMidstreamSwitchingController != null && 
                (uri.isVideo() || uri.isAudio())) {
        	// Reports are made under the controller's monitor, so concurrent successes hand it
        	// throughput and latency one at a time.
        	synchronized (this.mMidstreamSwitchingController) {
        	    final long observedThroughput;
        	    if (mShouldUseBandwidthStatsForMidstreamSwitch) {
        	        // Average bandwidth from the bandwidth stats
        	        observedThroughput = DataUnit.BYTES.toBits(mContext.getBandwidthStats().getAvgBandwidthBps());
        	    } else {
        	        // Last fragment download bandwidth
                	observedThroughput = stats.getThroughput();
        	    }
        		this.mMidstreamSwitchingController.reportDownload(
        				observedThroughput, stats.getLatencyInNanos());
        	}
        }

        try {
            // The stream state, the request maps and the synchronizer are updated before the
            // heuristics are told, so by then the fragment already counts as downloaded and no
            // longer in flight. Init fragments are removed from their own map; the mUriRequestMap
            // removal finds nothing for them.
            mScheduledExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mStreamState.onSuccessfulDownload(uri);

                    synchronized (mUriRequestMap) {
                        if (uri.isInitFragment()) {
                            mInitFragmentRequestMap.remove(uri);
                        }

                        mUriRequestMap.remove(uri);
                    }

                    mDownloadSynchronizer.onFragmentDownloaded(uri);

                    Preconditions.checkState(!Thread.holdsLock(mUriRequestMap),
                            "Don't call while holding locks - will cause deadlock!");

                    try {
                        mHeuristics.reportDownloadProgress(mStreamIndex.getIndex(),
                                uri.getChunkIndex(),
                                downloadHandle,
                                stats.getLatencyInNanos() / HUNDRED_NANOS_TO_NANOSECONDS,
                                (int) stats.getBytesProcessed(),
                                status,
                                -1l);
                    } catch (ContentException e) {
                        PlayerDLog.exceptionf(e, "Reporting download progress to the heuristics engine failed");
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            PlayerDLog.logf("Executor was terminated but we are still trying call onSuccessfulDownload. Callback will not be called.");
        }
    }

    /**
     * Main constructor. It stores the collaborators and reads the timeouts, logging interval,
     * reserved memory and feature flags from config once. The network manager, content event bus
     * and midstream optimization config must be non-null. Stream-specific state waits for
     * initialize.
     */
    public ConcurrentFragmentDownloaderDash(
            final DownloadTrackerFactory handlerFactory,
            final ContentUrlSelector contentUrlSelector,
            final SmoothStreamingPlaybackConfig contentSessionPlaybackConfig,
            final StreamingBitrateSelectionComponentSet bitrateSelectorList,
            final StreamingBitrateSelectionState streamingBitrateSelectionState,
            final ContentManagementEventBus contentEventDispatcher,
            final StreamBehavior streamBehavior,
            final DownloadSynchronizer downloadSynchronizer,
            final DeviceResources deviceResources,
            final NetworkConnectionManager networkConnectionManager,
            final MidstreamSwitchingController midstreamSwitchingController,
            final Supplier<ScheduledExecutorService> executorSupplier,
            final MidStreamOptimizationConfig midStreamOptimizationConfig,
            final boolean isFatalErrorOnBadCDNsEnabled) {
        mHandlerFactory = handlerFactory;

        mContentUrlSelector = contentUrlSelector;

        mConfig = contentSessionPlaybackConfig;

        mBitrateSelectionComponentSet = bitrateSelectorList;

        mStreamingBitrateSelectionState = streamingBitrateSelectionState;

        mStreamBehavior = streamBehavior;

        mDownloadSynchronizer = downloadSynchronizer;

        // Kept in nanoseconds so startDownload can compare it directly with request timeouts.
        mFixedBitrateDownloadTimeoutInNanos = mConfig.getDashFixedBitrateDownloadTimeout().getTotalNanoSeconds();

        mShutDownTimeoutMillis = mConfig.getStopDashDownloaderTimeout().getTotalMilliseconds();

        mShouldNotifyHeuristicsOnDownloaderStateChange = mConfig.shouldNotifyHeuristicsOnDownloaderStateChange();

        mLogFragmentInfoAfterTime = mConfig.getLogFragmentInfoAfterTime();

        mDeviceResources = deviceResources;
        mReservedMemoryInBytes = DataUnit.MEGABYTES.toBytes(mConfig.getMemstoreReservedMemoryInMegaBytes());

        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");

    	mContentEventDispatcher = Preconditions.checkNotNull(contentEventDispatcher, "contentEventDispatcher");
        mMidstreamSwitchingController = midstreamSwitchingController;

        mScheduledExecutorSupplier = executorSupplier;

        mShouldPauseHeuristicsAfterLiveEventEnd = mConfig.shouldPauseHeuristicsAfterLiveEventEnd();

        Preconditions.checkNotNull(midStreamOptimizationConfig, "midStreamOptimizationConfig");
        mShouldUseBandwidthStatsForMidstreamSwitch = midStreamOptimizationConfig.shouldUseBandwidthStats();

        mShouldCancelActiveRequestsOnSeek = mConfig.shouldCancelActiveRequestsOnSeek();
        
        mIsFatalErrorOnBadCDNsEnabled = isFatalErrorOnBadCDNsEnabled;
    }

    /**
     * Try to atomically queue a download request for a specific fragment
     *
     * @return a download handle associated with the request
     */
    private long startDownload(final SmoothStreamingURI uriToDownload, long timeoutInNanos) {
        // The checks run in a fixed order and the first failing one sets the code: stream state
        // rejects (-2), stopped (-5), already downloaded unless the request is an UPGRADE re-fetch
        // (-3), already in flight (-4). The last three checks and the map insertion share one
        // lock, so two callers can't both queue the same URI.
        PlayerDLog.devf("Attempting to start download of uri %s", uriToDownload);

        if (!mStreamState.shouldDownloadUri(uriToDownload)) {
            // the stream state does not want this uri downloaded now
            PlayerDLog.devf("stopping startDownload due to DOWNLOAD_HANDLE_VALUE_INTERNAL_ERROR");

            return -2L;
        }

        synchronized (mUriRequestMap) {
            // check if the callback has been stopped
            if (!mIsRunning.get()) {
                PlayerDLog.devf("stopping startDownload due to DOWNLOAD_HANDLE_VALUE_CALLBACK_STOPPED");

                return -5L;
            }

            if (mStreamState.isUriDownloaded(uriToDownload) && uriToDownload.getFragmentType() != FragmentType.UPGRADE) {
                PlayerDLog.devf("stopping startDownload due to DOWNLOAD_HANDLE_VALUE_FRAGMENT_DOWNLOADED");

                return -3L;
            }

            if (isCurrentlyDownloading(uriToDownload)) {
                PlayerDLog.devf("stopping startDownload due to DOWNLOAD_HANDLE_VALUE_FRAGMENT_DOWNLOADING");

                return -4L;
            }

            // For example, a 2 s heuristics timeout in a DOWNLOAD session with a 10 s fixed
            // timeout becomes 10 s, while a Long.MAX_VALUE init fragment timeout stays unchanged.
            if (mContext.getSessionType() == ContentSessionType.CONTENT_CACHE
                    || mContext.getSessionType() == ContentSessionType.DOWNLOAD
                    || mContext.getSessionType() == (ContentSessionType.PROGRESSIVE_PLAYBACK)) {
                // these session types use at least the fixed bitrate download timeout
                timeoutInNanos = Math.max(
                    mFixedBitrateDownloadTimeoutInNanos,
                    timeoutInNanos);
            }

            // Each request gets its own tracker, which reports back to this object and runs on the
            // current executor.
            final DownloadServiceDownloadTracker request = mHandlerFactory.newDownloadTracker(
                    mContext,
                    this,
                    mScheduledExecutor,
                    timeoutInNanos);

            // The tracker is registered before download() starts, so a quick success or failure
            // callback can find and remove it.
            if (uriToDownload.isInitFragment()) {
                mInitFragmentRequestMap.put(uriToDownload, request);
            } else {
                mUriRequestMap.put(uriToDownload, request);
            }

            PlayerDLog.devf("Requesting uri %s", uriToDownload);

            // Whether to download immediately depends on the effective session type, which is not
            // the session type checked above.
            request.download(uriToDownload,
                    ContentSessionType.needsImmediateDownloading(mContext.getEffectiveSessionType()));

            return request.getDownloadHandle();
        }
    }
}
