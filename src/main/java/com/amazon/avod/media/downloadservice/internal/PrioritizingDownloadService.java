/*
 * Schedules HTTP download requests on a timeout-aware scheduled executor, either straight away or
 * through a priority queue that is drained only while fewer than a configured number of queued
 * requests are running. Directly scheduled futures live in mImmediatelyDispatchedRunningRequests
 * and queue-drained ones in mConcurrencyLimitedRunningRequests; both maps and the queue are
 * changed under mRunningRequestsLock. When a DownloadCallable finishes it calls mCallbackInvoker,
 * which removes its future, feeds bandwidth statistics, refills free slots from the queue and then
 * reports success or failure to the request's own listener. Auxiliary requests can be cancelled,
 * or cancelled and re-queued when secondary downloads are turned off. The nested factory builds
 * each callable, using an OkHttp-based variant when a client is available and a connection-based
 * one otherwise.
 */
package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.BandwidthStatistics;
import com.amazon.avod.media.downloadservice.DownloadListener;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.framework.executors.TimeoutScheduledExecutorManager;
import com.amazon.avod.media.framework.resources.SurgingBufferPool;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * An implementation of {@linkplain DownloadService} that is capable of prioritizing download requests.
 * <p/>
 * Download requests carry a {@linkplain PriorityTier}. Requests that are dispatched immediately are
 * scheduled right away; all other requests are queued and run with a limited number of concurrent
 * downloads. Auxiliary downloads can be cancelled or restricted (see
 * {@linkplain #enableSecondaryDownloads(boolean, boolean)} and
 * {@linkplain #restrictBackgroundDownloads(boolean)}).
 */
public class PrioritizingDownloadService implements DownloadService
{
    /**
     * The number of buffers that will be pre-allocated.
     */
    private static final int BUFFER_POOL_INITIAL_CAPACITY = 2;

    /**
     * The primary map of concurrency-limited running requests.
     */
    private final Map<DownloadRequest, ScheduledFuture> mConcurrencyLimitedRunningRequests = new ConcurrentHashMap<>();

    /**
     * The primary map of immediately dispatched running requests.
     */
    private final Map<DownloadRequest, ScheduledFuture> mImmediatelyDispatchedRunningRequests = new ConcurrentHashMap<>();

    /**
     * Set of listeners to get callbacks.
     */
    private final Set<GlobalEventListener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Lock to sync access to the "running" requests.
     */
    private final Object mRunningRequestsLock = new Object();

    /**
     * A {@linkplain DownloadCompletedListener} to intercept internal event notifications when a download
     * completes.
     */
    final DownloadCompletedListener mCallbackInvoker = new DownloadCompletedListener() {

        @Override
        public void onDownloadComplete(final DownloadRequest completedRequest, final DownloadStatistics durationStats) {
            // Runs once per finished download. The log line converts the nanosecond statistics to
            // milliseconds and the byte count to kilobytes.
            String url = completedRequest.getUrl();
            Float sizeKb = DataUnit.BYTES.toKiloBytes(durationStats.getBytesProcessed());
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            PlayerDLog.devf("DownloadRequest complete %s sizeKb: %.2f latencyMs: %s processedTimeMs: %s totalTimeMs: %s", url, sizeKb,
                    nanos.toMillis(durationStats.getLatencyInNanos()),
                    nanos.toMillis(durationStats.getProcessedTimeInNanos()),
                    nanos.toMillis(durationStats.getTotalTimeInNanos()));

            // The request is removed from both maps because the caller does not know which path
            // scheduled it. If both held a future, the concurrency-limited one wins.
            Future futureResult;
            synchronized (mRunningRequestsLock) {
                Future requestFuture = mConcurrencyLimitedRunningRequests.remove(completedRequest);
                futureResult = mImmediatelyDispatchedRunningRequests.remove(completedRequest);
                futureResult = requestFuture != null ? requestFuture : futureResult;

                // Statistics are updated before the refill so that throttle delays and queue
                // gating for the next requests see this download's bandwidth.
                mDownloadServiceStatsTracker.updateBandwidthStatistics(durationStats);
                // The finished request frees a slot, so the queue is drained again, using the
                // completed tier to decide whether SECONDARY requests go first.
                updateRunningRequestsByPriority(completedRequest.getPriority().getTier());
                tryLogBandwidth();
            }

            // A null future means the request was already removed, for example by
            // cancelDownloadRequest or an auxiliary cancel, so success or failure is not reported
            // a second time.
            if (futureResult != null) {
                DownloadListener listener = completedRequest.getListener();
                try {
                    // get() surfaces the callable's outcome: normal return means success, and a
                    // thrown exception arrives wrapped in ExecutionException.
                    futureResult.get();
                    listener.onSuccess(completedRequest, durationStats);
                } catch (ExecutionException e) {
                    // The cause is unwrapped so listeners see the real failure. When castTo gives
                    // null (cause missing or not an Exception), firstNonNull falls back to the
                    // ExecutionException itself.
                    Exception originalException = CastUtils.castTo(e.getCause(), Exception.class);
                    listener.onFailure(completedRequest, MoreObjects.firstNonNull(originalException, e), durationStats);
                } catch (InterruptedException e) {
                    listener.onFailure(completedRequest, e, durationStats);
                } catch (CancellationException ignored) {}
            }
        }
    };

    /**
     * A private function to re-submit a {@linkplain com.amazon.avod.media.downloadservice.DownloadRequest}
     */
    private final VoidFunction<DownloadRequest> andReenqueue = new VoidFunction<DownloadRequest>() {

        // Used by enableSecondaryDownloads(false) so that cancelled running auxiliary requests go
        // back through submission instead of being dropped; their listener is not told of a
        // cancel.
        @Override
        public void apply(final DownloadRequest input) {
            // The private overload passes allowImmediateDownload=false, so in the old path the
            // request always lands in the queue.
            submitDownloadRequest(input);
        }
    };

    /**
     * A private function to notify an {@linkplain com.amazon.avod.media.downloadservice.DownloadListener} of
     * a cancel operation.
     */
    private final VoidFunction<DownloadRequest> andNotify = new VoidFunction<DownloadRequest>() {

        @Override
        public void apply(final DownloadRequest input) {
            // Used by cancelAuxiliaryDownloadRequests, where cancellation is final and the
            // listener must hear about it.
            input.getListener().onCancel(input);
        }
    };

    /**
     * Builds a fresh callable for every scheduled request, so the same DownloadRequest
     * re-submitted gets a new callable.
     */
    private final DownloadCallableFactory mCallableFactory;
    /**
     * Supplies the scheduling delay for every request, whichever path schedules it.
     */
    private final DownloadThrottle mDownloadThrottle;

    /**
     * One instance is shared with the throttle and the queue by the config constructor, so buffer
     * and bandwidth updates made here also steer their decisions.
     */
    private final DownloadServiceStatisticsTracker mDownloadServiceStatsTracker;
    /**
     * Holds requests not yet scheduled. Its dequeue methods decide order and whether secondary or
     * background requests may start.
     */
    private final DownloadServiceQueue mQueuedRequests;

    /**
     * Minimum time between two bandwidth log lines in tryLogBandwidth.
     */
    private final TimeSpan mLogInterval;
    private final TimeoutScheduledExecutorManager mScheduledExecutorManager;
    /**
     * Guarded by its own monitor rather than mRunningRequestsLock.
     */
    private final Stopwatch mStopwatch;
    /**
     * Global switch for the old path. A request is dispatched immediately only when this and the
     * per-call flag are both true.
     */
    private final boolean mAllowImmediateDownloads;
    /**
     * Caps only mConcurrencyLimitedRunningRequests. Immediately dispatched downloads are not
     * counted, so the total running can exceed it.
     */
    private final int mDownloadServiceMaxConcurrentDownloads;


    /**
     * Chooses between the two submit paths and turns on SECONDARY-first draining after a SECONDARY
     * completion.
     */
    private final boolean mEnableImprovedPrioritizingDownloadService;

    /**
     * Constructor.
     */
    public PrioritizingDownloadService() {
        // Uses the global configuration.
        this(DownloadServiceConfig.INSTANCE);
    }

    /**
     * Constructor.
     */
    public PrioritizingDownloadService(final DownloadServiceConfig config) {
        // Creates a statistics tracker sized by the configured bandwidth averaging count.
        this(config, new DownloadServiceStatisticsTracker(config.getBandwidthAverageCount()));
    }

    public PrioritizingDownloadService(final DownloadServiceConfig config, final DownloadServiceStatisticsTracker stats) {
        // Wires every collaborator from config. The single stats instance is passed to the
        // throttle, the queue and this service.
        this(new DownloadCallableFactory(config, new SurgingBufferPool(BUFFER_POOL_INITIAL_CAPACITY)),
                new DownloadThrottle(config.getMaxBackgroundThrottleDelay(), config.getBackgroundThrottleFactor(), stats),
                stats,
                new DownloadServiceQueue(config.getPrimaryBufferBeforeSecondaryDownloads(), config.getLivePrimaryBufferFillRatioBeforeSecondaryDownloads(), stats),
                new TimeoutScheduledExecutorManager(config),
                config.getBandwidthLogTimeIntervalSeconds(),
                Tickers.androidTicker(),
                config.allowImmediateDownloads(),
                config.getDownloadServiceMaxConcurrentDownloads(),
                config.isImprovedPrioritizingDownloadServiceEnabled());
    }

    /**
     * Constructor taking all dependencies.
     */
    public PrioritizingDownloadService(final DownloadCallableFactory callableFactory,
                                       final DownloadThrottle downloadThrottle,
                                       final DownloadServiceStatisticsTracker downloadServiceStatsTracker,
                                       final DownloadServiceQueue downloadServiceQueue,
                                       final TimeoutScheduledExecutorManager timeoutScheduledExecutorManager,
                                       final TimeSpan logInterval,
                                       final Ticker ticker,
                                       final boolean allowImmediateDownloads,
                                       final int downloadServiceMaxConcurrentDownloads,
                                       final boolean enableImprovedPrioritizingDownloadService) {
        mCallableFactory = Preconditions.checkNotNull(callableFactory, "callableFactory");
        mDownloadThrottle = Preconditions.checkNotNull(downloadThrottle, "downloadThrottle");
        mDownloadServiceStatsTracker = Preconditions.checkNotNull(downloadServiceStatsTracker, "downloadStatisticsTracker");
        mQueuedRequests = Preconditions.checkNotNull(downloadServiceQueue, "downloadServiceQueue");
        mLogInterval = Preconditions.checkNotNull(logInterval, "logInterval");
        mScheduledExecutorManager = Preconditions.checkNotNull(timeoutScheduledExecutorManager, "timeoutScheduledExecutorManager");
        // Left unstarted; the first tryLogBandwidth call starts it, so the first log interval is
        // measured from the first completed download.
        mStopwatch = Stopwatch.createUnstarted(ticker);
        this.mAllowImmediateDownloads = allowImmediateDownloads;
        this.mDownloadServiceMaxConcurrentDownloads = downloadServiceMaxConcurrentDownloads;
        this.mEnableImprovedPrioritizingDownloadService = enableImprovedPrioritizingDownloadService;
    }

    /**
     * Only reached through andReenqueue.
     */
    private void submitDownloadRequest(final DownloadRequest req) {
        submitDownloadRequest(req, false);
    }

    @Override
    public void submitDownloadRequest(final DownloadRequest req, final boolean allowImmediateDownload) {
        Preconditions.checkNotNull(req, "req");
        // The improved path ignores allowImmediateDownload and decides by tier alone.
        if (mEnableImprovedPrioritizingDownloadService) {
            newSubmitDownloadRequestInternal(req);
        } else {
            oldSubmitDownloadRequestInternal(req, allowImmediateDownload);
        }
    }

    /**
     * for newly enqueued PRIMARY priority requests, allow execution to be separated from execution of other queued requests
     */
    private void newSubmitDownloadRequestInternal(final DownloadRequest req) {
        // PRIMARY requests skip the queue and the concurrency cap, so they never wait behind
        // queued SECONDARY or AUXILIARY work.
        if (req.getPriority().getTier() == PriorityTier.PRIMARY) {
            synchronized (mRunningRequestsLock) {
                //these are newly-submitted requests
                DownloadCallable callable = mCallableFactory.newDownloadCallable(mCallbackInvoker, req);
                // The throttle delay depends on the request's approximate size, so a large request
                // may be held back longer when throttling is on.
                final long delayMillis = mDownloadThrottle.getDelayMillis(req.getPriority().getApprxSizeBytes());
                final ScheduledFuture<?> future = mScheduledExecutorManager.schedule(callable, delayMillis, TimeUnit.MILLISECONDS, req.getPriority().getTier());
                // track on mImmediatelyDispatchedRunningRequests
                mImmediatelyDispatchedRunningRequests.put(req, future);
            }
        } else {
            // Non-PRIMARY requests wait in the queue and start only when a slot frees up.
            this.mQueuedRequests.enqueue(req);
            // Passing the new request's tier means a SECONDARY submission in improved mode drains
            // SECONDARY requests first.
            updateRunningRequestsByPriority(req.getPriority().getTier());
        }
    }

    private void oldSubmitDownloadRequestInternal(final DownloadRequest req, final boolean allowImmediateDownload) {
        // Example: config allows immediate downloads but the caller passes false, so the request
        // is queued like any other.
        if (mAllowImmediateDownloads && allowImmediateDownload) {
            synchronized (mRunningRequestsLock) {
                DownloadCallable callable = mCallableFactory.newDownloadCallable(mCallbackInvoker, req);
                final long delayMillis = mDownloadThrottle.getDelayMillis(req.getPriority().getApprxSizeBytes());
                final ScheduledFuture<?> future = mScheduledExecutorManager.schedule(callable, delayMillis, TimeUnit.MILLISECONDS, req.getPriority().getTier());
                mImmediatelyDispatchedRunningRequests.put(req, future);
            }
        } else {
            this.mQueuedRequests.enqueue(req);
            updateRunningRequestsByPriority(req.getPriority().getTier());
        }
    }

    @Override
    public void cancelDownloadRequest(final DownloadRequest req) {
        boolean result;
        synchronized (mRunningRequestsLock) {
            Future<?> fut = mConcurrencyLimitedRunningRequests.remove(req);
            Future<?> immediateFut = mImmediatelyDispatchedRunningRequests.remove(req);
            fut = fut != null ? fut : immediateFut;
            // A running request is never looked for in the queue, and cancel(true) returns false
            // for a future that has already finished.
            result = fut != null ? fut.cancel(true) : mQueuedRequests.remove(req);
        }
        if (result) {
            req.getListener().onCancel(req);
        }
    }

    @Override
    public Collection<DownloadRequest> cancelAuxiliaryDownloadRequests() {
        ArrayList<DownloadRequest> cancelledRequests = new ArrayList<>();
        synchronized (mRunningRequestsLock) {
            // Holding the lock here blocks a concurrent drain from starting one of these requests
            // between dequeue and notification.
            final Collection<DownloadRequest> inWaitingQueue = mQueuedRequests.dequeue(PriorityTier.AUXILIARY);
            for (DownloadRequest request : inWaitingQueue) {
                PlayerDLog.logf("Cancelling AUXILIARY request %s", request.getUrl());
                request.getListener().onCancel(request);
            }
            cancelledRequests.addAll(inWaitingQueue);
            cancelledRequests.addAll(cancelRunningAuxiliaryRequests(andNotify));
        }
        return cancelledRequests;
    }

    /**
     * @param reenqueue function applied to each successfully cancelled request, e.g. to re-submit it or
     *                  to notify {@linkplain DownloadListener#onCancel(DownloadRequest)}
     * @return the list of cancelled requests to executing tasks
     */
    private Collection<DownloadRequest> cancelRunningAuxiliaryRequests(final VoidFunction<DownloadRequest> reenqueue) {
        final Collection<DownloadRequest> cancelledDownloads = new ArrayList<>();
        synchronized (mRunningRequestsLock) {
            // Removing entries while iterating is allowed because ConcurrentHashMap's key-set
            // iterator is weakly consistent.
            Iterator<DownloadRequest> iterator = mConcurrencyLimitedRunningRequests.keySet().iterator();
            while (iterator.hasNext()) {
                DownloadRequest req = iterator.next();
                PriorityTier priority = req.getPriority().getTier();
                if (priority == PriorityTier.AUXILIARY) {
                    // The entry is removed even if cancel later fails, so a download that already
                    // finished is neither re-handled nor reported by mCallbackInvoker.
                    final Future<?> future = mConcurrencyLimitedRunningRequests.remove(req);
                    PlayerDLog.logf("Cancelling %s download request for %s", priority, req.getUrl());
                    if (future != null) {
                        boolean canceled = future.cancel(true);
                        // Only futures actually stopped are passed to the callback and returned.
                        // Calling andReenqueue here re-enters mRunningRequestsLock, which works
                        // because Java monitors are reentrant.
                        if (canceled) {
                            reenqueue.apply(req);
                            cancelledDownloads.add(req);
                        }
                    }
                }
            }
        }
        return cancelledDownloads;
    }

    @Override
    public boolean areSecondaryDownloadsEnabled() {
        return this.mQueuedRequests.areSecondaryDownloadsEnabled();
    }

    @Override
    public boolean isThrottling() {
        return this.mDownloadThrottle.isThrottling();
    }


    @Override
    public void setThrottling(final boolean doThrottle) {
        this.mDownloadThrottle.setThrottling(doThrottle);
    }

    @Override
    public BandwidthStatistics getBandwidthStatistics() {
        return this.mDownloadServiceStatsTracker.getBandwidthStatistics();
    }

    @Override
    public void updatePrimaryContentBufferInNanos(final long liveBufferInNanos) {
        mDownloadServiceStatsTracker.updateBufferLengthInNanos(liveBufferInNanos);
        // A new buffer level may change what the queue lets through, so slots are refilled right
        // away without the SECONDARY preference.
        updateRunningRequests(false);
    }

    @Override
    public void setMaxPrimaryContentBufferInNanos(final long maxBufferInNanos) {
        // Only records the limit; no drain happens here.
        mDownloadServiceStatsTracker.setMaxBufferLengthInNanos(maxBufferInNanos);
    }

    /**
     * Update running requests by priority.
     */
    private void updateRunningRequestsByPriority(final PriorityTier completedDownloadPriorityTier) {
        Preconditions.checkNotNull(completedDownloadPriorityTier, "priorityTier");
        // Example: improved mode on and a SECONDARY request completes gives true; any other tier,
        // or the old mode, gives false.
        boolean prioritizeSecondary = mEnableImprovedPrioritizingDownloadService && completedDownloadPriorityTier == PriorityTier.SECONDARY;
        updateRunningRequests(prioritizeSecondary);
    }

    /**
     * Main method for processing pending download requests.
     * @param prioritizeSecondary Whether to prioritize SECONDARY tier requests.
     */
    private void updateRunningRequests(final boolean prioritizeSecondary) {
        // Loop fills free slots one request at a time until the cap is reached or the queue
        // returns nothing. Example: cap 2, one running, three queued, so exactly one request is
        // scheduled. A cap of zero or less starts none.
        synchronized (mRunningRequestsLock) {
            while (mConcurrencyLimitedRunningRequests.size() < mDownloadServiceMaxConcurrentDownloads) {
                DownloadRequest request;
                if (prioritizeSecondary) {
                    // If this yields null the loop stops for this call, even when requests of
                    // other tiers are still queued.
                    request = this.mQueuedRequests.dequeueByPriority(PriorityTier.SECONDARY);
                } else {
                    request = this.mQueuedRequests.dequeue();
                }

                if (request == null) {
                    break;
                }

                DownloadCallable callable = this.mCallableFactory.newDownloadCallable(this.mCallbackInvoker, request);
                final long delayMillis = mDownloadThrottle.getDelayMillis(request.getPriority().getApprxSizeBytes());
                final ScheduledFuture<?> future = mScheduledExecutorManager.schedule(callable, delayMillis, TimeUnit.MILLISECONDS, request.getPriority().getTier());
                // Tracked in the capped map so that the size check above counts it on the next
                // iteration.
                mConcurrencyLimitedRunningRequests.put(request, future);
            }
        }
    }

    @Override
    public Collection<DownloadRequest> enableSecondaryDownloads(final boolean enable, final boolean notify) {
        final Collection<DownloadRequest> cancelledDownloads = new ArrayList<>();
        // The queue flag is set first so that the refill below does not restart secondary or
        // auxiliary work.
        mQueuedRequests.enableSecondaryDownloads(enable);

        if (!enable) {
            PlayerDLog.logf("Disabling secondary requests, checking for running requests to cancel...");
            // Running auxiliary requests are cancelled and put back in the queue rather than
            // dropped, and their listeners are not told of a cancel.
            cancelledDownloads.addAll(cancelRunningAuxiliaryRequests(andReenqueue));

            // fill in remaining slots in running requests
            updateRunningRequests(false);
        }

        // Global listeners are told on both enable and disable. The listener set is copy-on-write,
        // so iteration here is not disturbed by concurrent add or remove.
        for (final GlobalEventListener listener : mListeners) {
            listener.onSecondaryDownloadsEnabledStateChange(enable, notify);
        }

        return cancelledDownloads;
    }

    @Override
    public void restrictBackgroundDownloads(final boolean restrict) {
        // The queue decides what counts as a background request. Draining right after lets a
        // lifted restriction take effect at once.
        mQueuedRequests.restrictBackgroundDownloads(restrict);
        updateRunningRequests(false);
    }

    @Override
    public void addListener(final GlobalEventListener listener) {
        // Null listeners are rejected. Duplicates are ignored because the set keeps one copy.
        mListeners.add(Preconditions.checkNotNull(listener, "listener"));
    }

    @Override
    public void removeListener(final GlobalEventListener listener) {
        mListeners.remove(Preconditions.checkNotNull(listener, "listener"));
    }

    /**
     * A simple shortcut for logging the downstream bandwidth
     */
    private void tryLogBandwidth() {
        // The first call only starts the clock. After that, a log line is written once more than
        // mLogInterval has passed, and the clock restarts. Example: with a 30 s interval,
        // completions at 0 s, 10 s and 31 s produce one log at 31 s.
        synchronized (mStopwatch) {
            if (!mStopwatch.isRunning()) {
                mStopwatch.start();
            } else if (mStopwatch.elapsed(TimeUnit.MILLISECONDS) > mLogInterval.getTotalMilliseconds()) {
                PlayerDLog.logf("Application Bandwidth Observation: %s", mDownloadServiceStatsTracker.getBandwidthStatistics());
                mStopwatch.reset();
                mStopwatch.start();
            }
        }
    }

    //***************************************************************************************
    // Helper classes
    //***************************************************************************************

    /**
     * A functional interface.  A void function with a single argument
     */
    public interface VoidFunction<T> {
        /**
         * apply the function to the arg
         */
        void apply(final T arg);
    }

    /**
     * A simple factory for creating {@linkplain DownloadCallable}s.
     */
    public static class DownloadCallableFactory {

        /**
         * Read only through cacheConfigs.
         */
        private final DownloadServiceConfig mConfig;
        private final SurgingBufferPool mSurgingBufferPool;

        // Cached configs.  Since each DownloadCallable will need them
        private boolean mIsHttpResponseCacheEnabled;
        private TimeSpan mHttpResponseCacheMaxAge;
        private boolean mAreRequestTimeoutsStrictlyEnforced;
        private boolean mSocketTaggingEnabled;
        private boolean mShouldUseThrottledMeteringInputStream;
        private TimeSpan mThrottledMeteringInputStreamTimeThreshold;
        private boolean mFailOnContentLengthMismatch;
        private boolean mShouldPingServerAfterDownloadFailure;
        private String mPingUrl;
        private String mUserAgent;
        /**
         * Connect and read timeouts are used only by the connection-based path.
         */
        private int mConnectTimeoutMillis;
        private int mReadTimeoutMillis;
        private boolean mIsEnabledDTIDInQueryParameter;
        private boolean mRequestGzipCompression;

        /**
         * Set once after all fields are copied; it is never cleared.
         */
        private boolean mAreConfigsCached = false; //only cache configs once after first download request.

        /**
         * Constructor.
         */
        public DownloadCallableFactory(final DownloadServiceConfig config, final SurgingBufferPool surgingBufferPool) {
            this.mConfig = Preconditions.checkNotNull(config, "config");
            this.mSurgingBufferPool = Preconditions.checkNotNull(surgingBufferPool, "surgingBufferPool");
        }

        /**
         * Construct a new {@linkplain DownloadCallable} for the given {@linkplain com.amazon.avod.media.downloadservice.DownloadRequest}
         *
         * @param callback intercepting callback to signal download complete
         * @param request the request from which to build the DownloadCallable
         * @return a new DownloadCallable instance
         */
        public DownloadCallable newDownloadCallable(final DownloadCompletedListener callback, final DownloadRequest request) {
            // Must run first so that every field passed below holds its config value.
            cacheConfigs();
            // A non-null client selects the OkHttp-based callable; a null one falls back to the
            // connection-based callable with explicit timeouts.
            OkHttpClient okHttpClient = OkHttpClientFactory.getInstance().getOkHttpClient(request.shouldAllowHttpRedirects());
            if (okHttpClient != null) {
                DownloadCallableV2.OkHttpRequester okHttpRequester = new DownloadCallableV2.OkHttpRequester(
                        okHttpClient,
                        mUserAgent,
                        mIsEnabledDTIDInQueryParameter,
                        mRequestGzipCompression);

                // Each callable gets its own statistics builder but shares the buffer pool.
                return new DownloadCallableV2(okHttpRequester,
                        NetworkConnectionManager.getInstance(),
                        callback,
                        request,
                        DownloadStatistics.newBuilder(),
                        Tickers.androidTicker(),
                        mSurgingBufferPool,
                        mSocketTaggingEnabled,
                        mShouldUseThrottledMeteringInputStream,
                        mThrottledMeteringInputStreamTimeThreshold,
                        mFailOnContentLengthMismatch,
                        mShouldPingServerAfterDownloadFailure,
                        mPingUrl,
                        mIsHttpResponseCacheEnabled,
                        mHttpResponseCacheMaxAge,
                        mAreRequestTimeoutsStrictlyEnforced);
            } else {
                DownloadCallableV1.ConnectionOpener connectionOpener = new DownloadCallableV1.ConnectionOpener(mUserAgent,
                        mConnectTimeoutMillis,
                        mReadTimeoutMillis,
                        mIsEnabledDTIDInQueryParameter,
                        mRequestGzipCompression);

                return new DownloadCallableV1(connectionOpener,
                        NetworkConnectionManager.getInstance(),
                        callback,
                        request,
                        DownloadStatistics.newBuilder(),
                        Tickers.androidTicker(),
                        mSurgingBufferPool,
                        mSocketTaggingEnabled,
                        mShouldUseThrottledMeteringInputStream,
                        mThrottledMeteringInputStreamTimeThreshold,
                        mFailOnContentLengthMismatch,
                        mShouldPingServerAfterDownloadFailure,
                        mPingUrl,
                        mIsHttpResponseCacheEnabled,
                        mHttpResponseCacheMaxAge,
                        mAreRequestTimeoutsStrictlyEnforced);
            }
        }

        private void cacheConfigs() {
            // Only the first call reads the config; later calls return at once.
            if (!mAreConfigsCached) {
                mSocketTaggingEnabled = mConfig.isSocketTaggingEnabled();
                mShouldUseThrottledMeteringInputStream = mConfig.shouldUseThrottledMeteringInputStream();
                mThrottledMeteringInputStreamTimeThreshold = mConfig.getThrottledMeteringInputStreamTimeThreshold();
                mFailOnContentLengthMismatch = mConfig.failOnContentLengthMismatch();
                mShouldPingServerAfterDownloadFailure = mConfig.shouldPingServerAfterDownloadFailure();
                mPingUrl = mConfig.getPingUrl();
                mUserAgent = mConfig.getHttpUserAgent();
                mConnectTimeoutMillis = mConfig.getHttpConnectionTimeoutMilliseconds();
                mReadTimeoutMillis = mConfig.getHttpSocketTimeoutMilliseconds();
                mIsEnabledDTIDInQueryParameter = mConfig.shouldAddDTIDForManifestAndFragment();
                mRequestGzipCompression = mConfig.shouldRequestGzipCompression();
                mIsHttpResponseCacheEnabled = mConfig.isHttpResponseCacheEnabled();
                mHttpResponseCacheMaxAge = mConfig.getHttpResponseCacheMaxAge();
                mAreRequestTimeoutsStrictlyEnforced = mConfig.areRequestTimeoutsStrictlyEnforced();
                mAreConfigsCached = true;
            }
        }
    }

    //lazy holder
    public static final class SingletonHolder {
        /**
         * Created when the holder class is first initialised, which first happens in getInstance,
         * using the global configuration.
         */
        static final PrioritizingDownloadService INSTANCE = new PrioritizingDownloadService();
    }

    /**
     * Get the shared instance.
     */
    public static PrioritizingDownloadService getInstance() {
        return SingletonHolder.INSTANCE;
    }

}
