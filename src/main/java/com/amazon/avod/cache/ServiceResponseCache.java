package com.amazon.avod.cache;

import com.amazon.avod.ServiceClientSharedComponents;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.RequestPriorityComparator;
import com.amazon.avod.metrics.pmet.PageCacheMetrics;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.CacheExtras;
import com.amazon.avod.perf.DurationMetric;
import com.amazon.avod.perf.PageMarker;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.CallbackParser;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceResponseCache<Request extends PrioritizedRequest, Response> {
    public static final NetworkTrace NO_NETWORK_TRACE = new NetworkTrace(ImmutableMap.<String, String>of());

    // Internal use
    final ServiceResponseCache.RefreshCallback<Response> NO_REFRESH_CALLBACK = null;

    protected final Object mCacheLock = new Object();
    private final AtomicBoolean mIsFetchInProgress = new AtomicBoolean(false);


    private final Set<RefreshCallback<Response>> mRefreshCallbacks = Sets.newConcurrentHashSet();

    protected Optional<StalenessTracker> mStalenessTracker = Optional.absent();
    private Optional<Response> mMemoryCachedResponse = Optional.absent();
    private Optional<CacheUpdatePolicy> mPendingCacheUpdatePolicy = Optional.absent();
    private Optional<Future<Response>> mPendingCacheFetchFuture = Optional.absent();

    private final String mCacheName;
    private final Supplier<String> mCacheFileName;
    private Request mRequest;
    private final CacheSpec<Request, Response> mCacheSpec;
    private final NetworkRetriever<Request, Response> mNetworkRetriever;
    private final StalenessTracker.Factory<Request, Response> mStalenessTrackerFactory;
    private final Optional<DiskRetriever<Response>> mDiskRetriever;
    private final Optional<PageMarker> mPageCacheMarker;
    final String mCacheLogText;
    private final CacheExpiryTriggerer mCacheRefreshTriggerer;
    private final DiskCacheProvider mDiskCacheProvider;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final ExecutorService mExecutor;
    private final Optional<CallbackParser.Callback<Response>> mParseCallback;

    /**
     * Receives the response once a background cache warmup has completed.
     */
    public interface WarmupTask<Response> {
        void onWarmup(Response response);
    }

    public interface RefreshCallback<Response> {
        void onRefresh(Response response);
        void onRefreshNotRequired();
    }

    /**
     * Thrown when the cache cannot be updated because the device is offline.
     */
    public static class OfflineException extends DataLoadException {
        public OfflineException(final String message) {
            super(message);
        }
    }

    /**
     * Thrown when the code receives an unknown {@link CacheUpdatePolicy}.
     */
    public static class UnknownCacheUpdatePolicyException extends DataLoadException {
        public UnknownCacheUpdatePolicyException(final String message) {
            super(message);
        }
    }

    ServiceResponseCache(final String cacheName,
             final Request request,
             final CacheSpec<Request, Response> cacheSpec,
             final CacheExpiryTriggerer cacheRefreshTriggerer,
             final DiskCacheHierarchy diskCacheHierarchy,
             final NetworkConnectionManager networkConnectionManager,
             final ExecutorService executor) {
        mCacheName = Preconditions.checkNotNull(cacheName, "cacheName");
        mCacheFileName = Suppliers.memoize(new Supplier<String>() {
            @Override
            public String get() {
                return ServiceResponseCache.makeCacheFileName(cacheName);
            }
        });
        mRequest = Preconditions.checkNotNull(request, "request");
        mCacheSpec = Preconditions.checkNotNull(cacheSpec, "cacheSpec");
        mNetworkRetriever = cacheSpec.getNetworkRetriever();
        mStalenessTrackerFactory = cacheSpec.getStalenessTrackerFactory();
        mDiskRetriever = Optional.fromNullable(cacheSpec.getDiskRetriever());
        mPageCacheMarker = Optional.fromNullable(cacheSpec.getPageCacheMarker());
        mCacheLogText = cacheSpec.getLogText();
        mCacheRefreshTriggerer = Preconditions.checkNotNull(cacheRefreshTriggerer, "cacheRefreshTriggerer");
        mDiskCacheProvider = new DiskCacheProvider(diskCacheHierarchy, mCacheSpec.getDiskSpec(), mRequest);
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
        mParseCallback = getDiskParseCallbackIfAvailable();
    }

    public ServiceResponseCache(final String cacheName,
            final Request request,
            final CacheSpec<Request, Response> cacheSpec) {
        this(cacheName,
                request,
                cacheSpec,
                CacheComponent.getInstance().getRefreshTriggerer(),
                CacheComponent.getInstance().getDiskCacheHierarchy(),
                NetworkConnectionManager.getInstance(),
                ExecutorBuilder.newBuilder("ServerDrivenCache", cacheSpec.getLogText())
                        .allowCoreThreadExpiry()
                        .withFixedThreadPoolSize(1)
                        .build()
        );
    }

    /**
     * Maps a cache name to the file name used on disk. Please do not use this method.
     */
    @Deprecated
    public static String makeCacheFileName(final String cacheName) {
        return DiskCacheUtils.makeCacheFileName(cacheName);
    }

    public Request getRequest() {
        return mRequest;
    }

    /**
     * Get the value at critical priority.
     * @return The value.
     * @throws DataLoadException if we can't get the data.
     */
    public Response get() throws DataLoadException {
        return get(RequestPriority.CRITICAL);
    }
    /**
     * Get the value at the given priority.
     * @return The value at the priority expected.
     * @throws DataLoadException if we can't get the data.
     */
    public Response get(final RequestPriority priority) throws DataLoadException {
        return fetch(priority, NO_REFRESH_CALLBACK, NO_NETWORK_TRACE);
    }

    public Optional<Long> getTimeSinceTTLExpiryMillis() {
        return mStalenessTracker.isPresent() ? mStalenessTracker.get().getTimeSinceTTLExpiryMillis() : Optional.<Long>absent();
    }

    /**
     * Get the disk cache save callback for this service cache. A disk retriever must be
     * configured; otherwise {@link Optional#absent()} is returned.
     * @return either a disk cache save callback or {@link Optional#absent()} if a disk retriever
     * has not been set.
     */
    private Optional<CallbackParser.Callback<Response>> getDiskParseCallbackIfAvailable() {
        if (isDiskCacheAvailable()) {
            return Optional.<CallbackParser.Callback<Response>>of(new PersistToDiskOnParse());
        }
        return Optional.absent();
    }

    private boolean isDiskCacheAvailable() {
        return mDiskRetriever.isPresent();
    }

    /**
     * Returns a future for the current value: immediately for fresh cached data, otherwise
     * the pending fetch or a new one started according to the staleness update policy.
     * @param priority what priority to fetch at.
     * @param cacheCallback notified whether a refresh happens; may be null.
     * @return the future that contains the result.
     * @throws UnknownCacheUpdatePolicyException if the update policy is not known.
     */
    private Future<Response> getFutureResponse(final RequestPriority priority,
                                                                  final RefreshCallback<Response> cacheCallback,
                                                                  final NetworkTrace networkTrace) throws UnknownCacheUpdatePolicyException {
        final Response cachedResponse = getFromCacheIfPossible();
        if (isFresh(cachedResponse)) {
            reportFetchFromCacheFresh(priority);
            if (cacheCallback != null) {
                cacheCallback.onRefreshNotRequired();
            }
            return Futures.immediateFuture(cachedResponse);
        }

        // With no cached response the only option is a blocking network fetch, so NeverStale is
        // forced; mStalenessTracker is present here because isFresh initialized it for any
        // non-null response.
        final CacheUpdatePolicy cacheUpdatePolicy = cachedResponse != null ? mStalenessTracker.get().getStalenessUpdatePolicy() : CacheUpdatePolicy.NeverStale;
        /**
         * If there is no pending request or the pending policy doesn't take precedence over the new one
         *      then create a new future and keep it as the pending one.
         */
        if (!mPendingCacheFetchFuture.isPresent()
                || !mPendingCacheUpdatePolicy.isPresent()
                || CacheUpdatePolicy.determineCachePolicyToUse(mPendingCacheUpdatePolicy.get(), cacheUpdatePolicy) != mPendingCacheUpdatePolicy.get()) {
            // A new fetch replaces the pending one when none is pending or when the new policy
            // wins over the pending one; otherwise callers join the existing future.
            mPendingCacheFetchFuture = Optional.of(getFutureResponseWhenStale(priority, cachedResponse, cacheUpdatePolicy, networkTrace));
            mPendingCacheUpdatePolicy = Optional.of(cacheUpdatePolicy);
        }

        // Add the callback to signal downstream that there was a refresh
        // once the background fetch completes.
        if (mPendingCacheUpdatePolicy.get() == CacheUpdatePolicy.StaleWhileRefresh && cacheCallback != null) {
            mRefreshCallbacks.add(cacheCallback);
        } else if (cacheCallback != null) {
            // The returned future will carry the new data, so no later refresh will be signalled.
            cacheCallback.onRefreshNotRequired();
        }

        DLog.devf("%s Cache Update with policy %s", mCacheLogText, cacheUpdatePolicy);
        return mPendingCacheFetchFuture.get();
    }

    /**
     * Return different futures based on cache update policies. The stale while refresh case kicks off
     * background fetching of updated data, and stale if error case wraps it, trying to go to the network
     * and only if it fails reverting to the cache. These methods note perf events for reporting.
     * @throws UnknownCacheUpdatePolicyException if the policy is not one of the known ones.
     */
    @SuppressFBWarnings(value = "RV_RETURN_VALUE_IGNORED_BAD_PRACTICE", justification = "We ignore the result of the StaleWhileRefresh callable as we return the stale data")
    private Future<Response> getFutureResponseWhenStale(final RequestPriority priority,
            final Response cachedResponse,
            final CacheUpdatePolicy cacheUpdatePolicy,
            final NetworkTrace networkTrace) throws UnknownCacheUpdatePolicyException {
        // Update priority of request to the new priority about to be applied
        if (mRequest.getRequestPriority() != priority) {
            // The shared request is replaced so that later fetches, and the check in fetch, see
            // the latest priority.
            mRequest = (Request) mRequest.recreateWithPriority(priority);
        }

        final FetchAndPersistTask fetchAndPersistTask = new FetchAndPersistTask(mRequest, networkTrace);

        // Update data using the policy
        if (cacheUpdatePolicy == CacheUpdatePolicy.StaleWhileRefresh) {
            // If another future is already executing that will be enough, don't run another.
            if (mIsFetchInProgress.compareAndSet(false, true)) {
                mExecutor.submit(new StaleWhileRefreshFetchAndPersistTask(fetchAndPersistTask));
            }
            reportFetchFromCacheStale(priority, cacheUpdatePolicy);

            // Return the stale cached data immediately
            return Futures.immediateFuture(cachedResponse);
        } else if (cacheUpdatePolicy == CacheUpdatePolicy.StaleIfError) {
            final StaleIfErrorFetchAndPersistTask staleIfErrorFetchAndPersistTask =
                    new StaleIfErrorFetchAndPersistTask(fetchAndPersistTask, cachedResponse, priority);
            // The caller waits for this future, which yields the network result or, on failure,
            // the old cached response.
            return mExecutor.submit(staleIfErrorFetchAndPersistTask);
        } else if (cacheUpdatePolicy == CacheUpdatePolicy.NeverStale) {
            reportFetchFromNetwork(priority);
            return mExecutor.submit(fetchAndPersistTask);
        }

        // Reached only for a policy not handled above, such as a value added to the enum later.
        throw new UnknownCacheUpdatePolicyException("Unknown cache update policy " + cacheUpdatePolicy);
    }

    public Response getFromCacheIfPossible() {
        Response result = mMemoryCachedResponse.orNull();

        if (result != null) {
            DLog.devf("%s Memory cache hit", mCacheLogText);
            return result;
        }

        if (!isDiskCacheAvailable()) {
            DLog.devf("%s Cache miss (no disk cache configured)", mCacheLogText);
            return null;
        }

        try {
            result = mDiskCacheProvider.get().readFromDisk(mCacheFileName.get(), mDiskRetriever.get());
            if (result == null) {
                DLog.devf("%s Cache miss (memory + disk unavailable)", mCacheLogText);
                return null;
            }

            // Update memory cache
            mMemoryCachedResponse = Optional.of(result);

            DLog.devf("%s Disk cache hit", mCacheLogText);
            return result;
        } catch (final Exception e) {
            // A disk read failure counts as a miss, so the caller falls through to a network
            // fetch.
            DLog.exceptionf(e, "failed to fetch from disk cache (%s); will treat as cache miss", mCacheLogText);
            return null;
        }
    }

    private boolean isFresh(final Response response) {
        if (response == null) {
            return false;
        }

        if (!mStalenessTracker.isPresent()) {
            initializeTracker(response);
        }
        return mStalenessTracker.get().isFresh();
    }

    private void initializeTracker(final Response response) {
        // build staleness tracker
        final long diskCacheLastModifiedTimestamp = isDiskCacheAvailable() ? mDiskCacheProvider.get().getLastModified(mCacheFileName.get()) : System.currentTimeMillis();
        final StalenessTracker.Builder builder = StalenessTracker.builder(mCacheSpec, mCacheName, mRequest, diskCacheLastModifiedTimestamp);
        final StalenessTracker stalenessTracker = mStalenessTrackerFactory.create(builder, mRequest, response);

        /**
         * When initializing for the first time, the tracker needs to go through the whole process
         * of syncing with persisted data, this is also first time registration with the triggerer.
         */
        stalenessTracker.syncWithPersistence();
        mCacheRefreshTriggerer.registerTracker(stalenessTracker);
        mStalenessTracker = Optional.of(stalenessTracker);
    }

    /**
     * Recreate tracker for when there is a new response.
     * @param newestResponse the new response.
     */
    private void recreateTrackerForNewResponse(final Response newestResponse) {
        final StalenessTracker.Builder builder = StalenessTracker.builder(mCacheSpec, mCacheName, mRequest, System.currentTimeMillis());
        final StalenessTracker stalenessTracker = mStalenessTrackerFactory.create(builder, mRequest, newestResponse);
        /**
         * Because we have a new response set it to fresh, and register the new
         * tracker instance with the triggerer.
         */
        stalenessTracker.syncWithPersistence();
        // A just-fetched response is fresh regardless of what the persisted state says, so
        // setFresh must come after syncWithPersistence.
        stalenessTracker.setFresh();
        mCacheRefreshTriggerer.registerTracker(stalenessTracker);
        mStalenessTracker = Optional.of(stalenessTracker);
    }

    /**
     * Reports a fetch from the network for critical requests.
    **/
    private void reportFetchFromNetwork(final RequestPriority priority) {
        if (!priority.equals(RequestPriority.CRITICAL) || !mPageCacheMarker.isPresent()) {
            return;
        }
        Profiler.trigger(mPageCacheMarker.get(), CacheExtras.CACHE_MISS);
        Profiler.reportCounterWithNameParameters(PageCacheMetrics.FETCH_NETWORK, ImmutableList.of(mPageCacheMarker.get()));
    }

    /**
     * Reports serving fresh data from cache for critical requests.
     * @param priority priority of the request being served
     */
    private void reportFetchFromCacheFresh(final RequestPriority priority) {
        if (!priority.equals(RequestPriority.CRITICAL) || !mPageCacheMarker.isPresent()) {
            return;
        }
        Profiler.trigger(mPageCacheMarker.get(), CacheExtras.CACHE_HIT);
        Profiler.reportCounterWithNameParameters(PageCacheMetrics.FETCH_CACHE_FRESH, ImmutableList.of(mPageCacheMarker.get()));
    }

    /**
     * Reports serving stale data from cache for critical requests, along with how stale it was.
     * @param priority priority of the request being served
     */
    private void reportFetchFromCacheStale(final RequestPriority priority, final CacheUpdatePolicy cacheUpdatePolicy) {
        if (!priority.equals(RequestPriority.CRITICAL) || !mPageCacheMarker.isPresent()) {
            return;
        }

        Profiler.trigger(mPageCacheMarker.get(), CacheExtras.CACHE_HIT);
        final Optional<Long> staleCacheAgeMillis = getTimeSinceTTLExpiryMillis();

        // Report that stale cache data was returned
        // and under what cache update policy.
        Profiler.reportCounterWithParameters(PageCacheMetrics.FETCH_CACHE_STALE,
                ImmutableList.of(mPageCacheMarker.get()),
                MetricValueTemplates.combineIndividualParameters(null, cacheUpdatePolicy));

        // Report how old the stale cache data was
        if (staleCacheAgeMillis.isPresent()) {
            // Populate the service call name and cache update policy templates
            final ValidatedCounterMetric validatedCounterMetric =
                    PageCacheMetrics.FETCH_CACHE_STALENESS_AGE.format(ImmutableList.of(mPageCacheMarker.get()),
                                                                      MetricValueTemplates.combineIndividualParameters(null, cacheUpdatePolicy));

            // Generate the metric
            Profiler.reportTimerMetric(new DurationMetric(validatedCounterMetric.getName(), validatedCounterMetric.getTypeList(), staleCacheAgeMillis.get()) );
        }
    }

    /**
     * Internal method only. Waits for the future response, which may be a fetch that is
     * already in progress; in that case this call joins the same task and shares its result.
     */
    final Response fetch(final RequestPriority priority,
            final RefreshCallback<Response> cacheCallback,
            final NetworkTrace networkTrace) throws DataLoadException {
        // The future is taken under the lock but awaited outside it, so concurrent callers can
        // join the same fetch without blocking each other on the lock.
        final Future<Response> futureResponse;
        final Request existingPendingTask;
        synchronized (mCacheLock) {
            futureResponse = getFutureResponse(priority, cacheCallback, networkTrace);
            // mRequest is captured here because getFutureResponse may have replaced it with a
            // new-priority copy.
            existingPendingTask = mRequest;

            /*
             * If a critical request joins a fetch that is still running at background priority,
             * report a partial hit.
             */
            if (mPageCacheMarker.isPresent()
                    && priority.equals(RequestPriority.CRITICAL)
                    && mPendingCacheFetchFuture.isPresent()
                    && existingPendingTask.getRequestPriority().equals(RequestPriority.BACKGROUND)) {
                Profiler.trigger(mPageCacheMarker.get(), CacheExtras.PARTIAL_HIT);
            }
        }

        try {
            return futureResponse.get();
        } catch (final Exception e) {
            final RequestPriorityComparator equalOrHigherPriorityToExecutingTask =
                    new RequestPriorityComparator();

            // Retry when this request has a higher priority than the request that was
            // executing; otherwise the failure is passed on
            if (equalOrHigherPriorityToExecutingTask.compare(priority, existingPendingTask.getRequestPriority()) > 0) {
                synchronized (mCacheLock) {
                    // Drop the failed future so the retry starts a new fetch instead of joining it.
                    clearPendingFetchFuture();
                }
                return fetch(priority, cacheCallback, networkTrace);
            } else {
                throw new DataLoadException(e);
            }
        } finally {
            synchronized (mCacheLock) {
                // Clearing after every wait, including on success, makes the next caller re-check
                // freshness rather than reuse a finished future.
                clearPendingFetchFuture();
            }
        }
    }

    private void clearPendingFetchFuture() {
        mPendingCacheUpdatePolicy = Optional.absent();
        mPendingCacheFetchFuture = Optional.absent();
    }

    /**
     * Parser callback that persists each parsed response to the disk cache.
     */
    private class PersistToDiskOnParse implements CallbackParser.Callback<Response>, Runnable {
        /**
         * These fields are overwritten on each parse, so a quick second parse can replace data
         * before the earlier save runs.
         */
        private Response mResponse;
        private byte[] mResponseAsBytes;

        @Override
        public void onParse(final byte[] responseAsBytes, final Response response) {
            mResponseAsBytes = responseAsBytes;
            mResponse = response;
            /*
             * Save to the disk cache on the cache executor so the
             * parsing thread is not blocked.
             */
            mExecutor.submit(this);
        }

        @Override
        public void run() {
            // The tracker supplies the fetch time below; this relies on the tracker having been
            // created before the save runs.
            Preconditions.checkState(mStalenessTracker.isPresent());
            // if the cache uses a serialized model file, we want it to be serialized
            final boolean isSerializedModel = mDiskRetriever.isPresent() && mDiskRetriever.get() instanceof SerializedModelDiskRetriever;
            /*
             * Only set the last modified date if saving to disk succeeded.
             */
            if (mDiskCacheProvider.get().saveToDisk(
                    mCacheFileName.get(), mResponseAsBytes, mResponse, isSerializedModel)) {
                // set the last modified date based on the fetch date of
                // the service call to meet the definition of TTL timeliness
                final long serviceCallResponseFetchTimeMillis =
                        mStalenessTracker.get().getFetchTimeMillis();
                // The file time is set to the fetch time, not the write time, because
                // initializeTracker later measures TTL from it.
                if (!mDiskCacheProvider.get().setLastModified(mCacheFileName.get(),
                        serviceCallResponseFetchTimeMillis)) {
                    DLog.warnf("Failed to set last modified date on cache %s", mCacheLogText);
                }
            }
        }
    }

    /**
     * Contains the definition of fetching data and persisting changes to the cache.
     */
    private class FetchAndPersistTask implements Callable<Response> {
        private final Request mRequest;
        private final NetworkTrace mNetworkTrace;

        public FetchAndPersistTask(final Request request, final NetworkTrace networkTrace) {
            mRequest = request;
            mNetworkTrace = networkTrace;
        }

        @Override
        public Response call() throws Exception {
            Response result = null;

            try {
                if (!mNetworkConnectionManager.getNetworkInfoSync().hasFullNetworkAccess()) {
                    // Offline fetches fail straight away instead of waiting on a network call.
                    throw new OfflineException("Unable to update cache while device is offline.");
                }

                ServiceClientSharedComponents.getInstance().waitForInitializationUninterruptibly();
                result = mNetworkRetriever.get(mRequest, mParseCallback, mNetworkTrace);

                /*
                 * if we get to this point, we've fetched the data; update the
                 * staleness tracker and the memory cache.
                 */
                synchronized (mCacheLock) {
                    recreateTrackerForNewResponse(result);
                    // Tracker and memory value are swapped together under the lock so readers
                    // never see a new response with an old tracker.
                    mMemoryCachedResponse = Optional.of(result);
                }
            } catch (final Exception e) {
                DLog.exceptionf(e, "failed to update cache (%s) to new data", mCacheLogText);
                throw e;
            } finally {
                // Reset even on failure so the next stale read can start a new background refresh.
                mIsFetchInProgress.set(false);
            }

            return result;
        }
    }


    private class StaleWhileRefreshFetchAndPersistTask implements Callable<Response> {
        private final Callable<Response> mFetchAndPersistTask;

        StaleWhileRefreshFetchAndPersistTask(final Callable<Response> fetchAndPersistTask) {
            mFetchAndPersistTask = fetchAndPersistTask;
        }

        @Override
        public Response call() throws Exception {
            Response response = null;

            try {
                response = mFetchAndPersistTask.call();
            } catch (final Exception e) {
                // Waiting callbacks are dropped on failure; they never learn of a refresh, since
                // their callers already got stale data.
                mRefreshCallbacks.clear();
                DLog.warnf("Failed to refresh cache (%s); showing stale data (StaleWhileRefresh): %s", mCacheLogText, e.getMessage());
                throw e;
            }
            final Set<RefreshCallback<Response>> refreshCallbacks;
            // The snapshot and clear are done together so a callback added in between is neither
            // lost nor called twice.
            synchronized (mRefreshCallbacks) {
                refreshCallbacks = ImmutableSet.copyOf(mRefreshCallbacks);
                mRefreshCallbacks.clear();
            }

            if (response != null) {
                for (final RefreshCallback<Response> cb : refreshCallbacks) {
                    cb.onRefresh(response);
                }
            }

            return response;
        }
    }

    private class StaleIfErrorFetchAndPersistTask implements Callable<Response> {
        private final Callable<Response> mFetchAndPersistTask;
        private final Response mCachedResponse;
        private final RequestPriority mRequestPriority;

        public StaleIfErrorFetchAndPersistTask(final Callable<Response> fetchAndPersistTask,
                final Response cachedResponse, final RequestPriority requestPriority) {
            mFetchAndPersistTask = fetchAndPersistTask;
            mCachedResponse = cachedResponse;
            mRequestPriority = requestPriority;
        }

        @Override
        public Response call() throws Exception {
            try {
                final Response newResponse = mFetchAndPersistTask.call();

                // if it was successful, we note that the fetch was from the network
                reportFetchFromNetwork(mRequestPriority);

                return newResponse;
            } catch (final Exception e) {
                // if there was a problem fetching, we use the cachedResponse
                reportFetchFromCacheStale(mRequestPriority, CacheUpdatePolicy.StaleIfError);
                return mCachedResponse;
            }
        }
    }

    /**
     * Lazily resolves the disk cache for the request's token, getting a new one
     * from the hierarchy whenever the current one is no longer valid.
     */
    private static class DiskCacheProvider {
        private DiskCache mDiskCache;
        private final DiskCacheHierarchy mHierarchy;
        private final DiskCacheHierarchy.DiskSpec mDiskSpec;
        private final PrioritizedRequest mRequest;

        DiskCacheProvider(
                final DiskCacheHierarchy hierarchy,
                final DiskCacheHierarchy.DiskSpec diskSpec,
                final PrioritizedRequest request) {
            mHierarchy = Preconditions.checkNotNull(hierarchy, "hierarchy");
            mDiskSpec = Preconditions.checkNotNull(diskSpec, "diskSpec");
            mRequest = Preconditions.checkNotNull(request, "request");
        }

        synchronized DiskCache get() {
            // A cache that is no longer valid is swapped for a fresh one from the hierarchy, keyed
            // by the request's token; synchronized keeps callers from creating two.
            if (mDiskCache == null || !mDiskCache.isValid()) {
                mDiskCache = mHierarchy.getOrCreateDiskCache(mDiskSpec, mRequest.getTokenKeyOrNull());
            }

            return mDiskCache;
        }
    }

}
