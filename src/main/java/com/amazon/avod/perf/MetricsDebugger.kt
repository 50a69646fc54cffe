/*
 * Tracks HTTP requests reported through the bolthttp EventListener callbacks and pushes snapshots
 * of them, along with recent network-state changes, to registered debug listeners. The shared
 * instance comes from getInstance, and initialize must run before requests fire. Every event
 * callback checks the InitializationLatch and returns early when collection is off.
 * onExecutionStart creates a Query keyed by its Request, and later network, response-handler and
 * execution-complete events look that Query up to advance its Status and timings. After each
 * change, while mLock is held, finished or surplus queries are pruned and listeners receive
 * immutable copies of the query map and the network-state deque.
 */
package com.amazon.avod.perf

import android.net.Uri
import com.amazon.avod.annotate.OnlyForTesting
import com.amazon.avod.annotate.SafeBeforeInitialization
import com.amazon.avod.connectivity.ConnectionChangeListener
import com.amazon.avod.connectivity.DetailedNetworkInfo
import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.http.MetricEventListener
import com.amazon.avod.http.internal.UrlServiceNameProvider
import com.amazon.avod.listeners.SetListenerProxy
import com.amazon.avod.threading.ProfiledLock
import com.amazon.avod.util.DLog
import com.amazon.avod.util.InitializationLatch
import com.amazon.avod.util.Preconditions2
import com.amazon.bolthttp.EventListener
import com.amazon.bolthttp.Request
import com.google.common.base.MoreObjects
import com.google.common.base.Optional
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import okhttp3.Headers
import java.net.URL
import java.util.Collections
import java.util.Deque
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.TreeSet
import java.util.concurrent.TimeUnit

/**
 * Collects per-request timing and status information, along with recent network state changes,
 * and reports them to registered [DebugMetricsListener]s.
 */
class MetricsDebugger(networkConnectionManager: NetworkConnectionManager) : EventListener() {
    /**
     * Guards mQueries and mNetworkStateWithTimingInformation; the pruning and notify helpers check
     * that it is held through checkLocked.
     */
    private val mLock: ProfiledLock
    /**
     * Insertion-ordered map from each tracked request to its Query; that order decides which
     * entries removeCompletedQueries keeps once the count cap is reached.
     */
    private val mQueries: MutableMap<Request<*>, Query>
    /**
     * Network-state history with the newest entry at the head, capped at
     * MAX_NETWORK_STATES_TO_KEEP entries.
     */
    private val mNetworkStateWithTimingInformation: Deque<DebugNetworkInfo>
    private val mListenerProxy: DebugMetricsListenerProxy
    private val mInitLatch: InitializationLatch
    /**
     * Set only in initialize, before the latch completes; while false, every event callback
     * returns without recording anything.
     */
    private var mShouldEnableMetrics: Boolean
    private val mNetworkConnectionManager: NetworkConnectionManager

    /**
     * Used by the singleton holder and by resetInstance, binding to the shared
     * NetworkConnectionManager.
     */
    private constructor() : this(NetworkConnectionManager.getInstance())

    interface DebugMetricsListener {
        fun onDebugMetricsChanged(queries: ImmutableList<Query>,
                                  networkInfos: ImmutableList<DebugNetworkInfo>)
    }

    class DebugMetricsListenerProxy : SetListenerProxy<DebugMetricsListener>(), DebugMetricsListener {
        override fun onDebugMetricsChanged(queries: ImmutableList<Query>,
                                           networkInfos: ImmutableList<DebugNetworkInfo>) {
            // Forwards each snapshot to every listener that getListeners currently returns, on the
            // calling thread, which here always holds mLock.
            for (listener: DebugMetricsListener in getListeners()) {
                listener.onDebugMetricsChanged(queries, networkInfos)
            }
        }
    }

    /** The data model for a network state change */
    class DebugNetworkInfo(networkInfo: DetailedNetworkInfo?, timestampMillis: Long) {

        private val mNetworkInfo: DetailedNetworkInfo?
        private val mTimestamp: Long

        val detailedNetworkInfo: DetailedNetworkInfo?
            get() = mNetworkInfo

        val timestamp: Long
            get() = mTimestamp

        init {
            // Rejects a null network info even though the parameter type allows null, so
            // detailedNetworkInfo is never null on a constructed instance.
            mNetworkInfo = Preconditions.checkNotNull<DetailedNetworkInfo>(networkInfo, "detailedNetworkInfo")
            mTimestamp = Preconditions2.checkNonNegative(timestampMillis, "timestamp")
        }
    }

    /** The data model for a single request and its progress. */
    class Query internal constructor(
            val description: Optional<String>,
            url: URL, requestParams: String?, headers: Headers,
            val request: Request<*>
    ) {
        /**
         * Assigning any final status (FAILED_NETWORK, FAILED_PARSE or SUCCEEDED) stamps
         * endTimeMillis with the current time, which durationMillis and the retention check in
         * removeCompletedQueries both read.
         */
        var status: Status = Status.PENDING_AWAITING_CALL
            set(status) {
                field = status
                if (status.isFinal()) {
                    endTimeMillis = System.currentTimeMillis()
                }
            }
        /**
         * Meaningful only once a final status has been set; until then endTimeMillis is still 0.
         */
        val durationMillis: Long
            get() = endTimeMillis - startTimeMillis
        /**
         * Starts at 1 and is incremented by onNetworkEvent for each failed network attempt.
         */
        var attempt: Int = 1
            private set
        var networkTimeMillis: Long = 0
        var parseTimeMillis: Long = 0
        val startTimeMillis: Long
        /**
         * Stays 0 until a final status is assigned; removeCompletedQueries acts on it only for
         * final queries.
         */
        internal var endTimeMillis: Long = 0
            private set
        var requestUrl: URL
        var parameterMap: LinkedHashMap<String, String>
            private set
        val headerMap: ImmutableMap<String, String>

        init {
            startTimeMillis = System.currentTimeMillis()
            requestUrl = url
            // requestParams is the request key string, parsed as a URI so that its query string
            // becomes the parameter map.
            parameterMap = convertRequestToParamMap(requestParams)
            val headerMapBuilder: ImmutableMap.Builder<String, String> = ImmutableMap.Builder<String, String>()
            // The case-insensitive TreeSet merges header names that differ only in case into one
            // key, keeping the first-seen spelling, and sorts them, so "Accept" and "accept"
            // become a single alphabetically placed "Accept" entry.
            val keys: Set<String> = Collections.unmodifiableSet(TreeSet<String>(String.CASE_INSENSITIVE_ORDER). // For consistent order
                    apply {
                        for (i: Int in 0 until headers.size) {
                            add(headers.name(i))
                        }
                    })
            for (key: String in keys) {
                // Headers.get matches names case-insensitively and returns the last value for that
                // name, so a repeated header keeps only its final value; a missing value is stored
                // as an empty string.
                var value: String? = headers.get(key)
                if (value == null) {
                    value = ""
                }
                headerMapBuilder.put(key, value)
            }
            headerMap = headerMapBuilder.build()
        }

        private fun convertRequestToParamMap(requestParams: String?): LinkedHashMap<String, String> {
            val paramMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
            val requestUri: Uri = Uri.parse(requestParams)
            // Adds one entry per distinct parameter name, in the order getQueryParameterNames
            // yields them, each with its first decoded value and a null value turned into an empty
            // string; for example, "?a=1&b=&a=2" gives {a=1, b=}.
            for (param: String in requestUri.getQueryParameterNames()) {
                paramMap.put(param, requestUri.getQueryParameter(param).orEmpty())
            }
            return paramMap
        }

        fun incrementAttempt() {
            ++attempt
        }

        fun setParameterMap(requestParams: String) {
            // Rebuilds the map from a new parameter string, replacing the one captured at
            // construction.
            this.parameterMap = convertRequestToParamMap(requestParams)
        }

        override fun toString(): String {
            val stringHelper: MoreObjects.ToStringHelper = MoreObjects.toStringHelper(this)
            stringHelper.add("status", status)
            stringHelper.add("description", description)
            stringHelper.add("attempt", attempt)
            stringHelper.add("duration (ms)", durationMillis)
            stringHelper.add("network time (ms)", networkTimeMillis)
            stringHelper.add("parse time (ms)", parseTimeMillis)
            return stringHelper.toString()
        }

        /**
         * mIsFinal marks terminal states; assigning one to Query.status records the end time.
         */
        enum class Status private constructor(private val mIsFinal: Boolean) {
            PENDING_AWAITING_CALL(false),
            PENDING_AWAITING_PARSE(false),
            FAILED_NETWORK(true),
            FAILED_PARSE(true),
            SUCCEEDED(true);

            fun isFinal(): Boolean {
                return mIsFinal
            }
        }
    }

    object SingletonHolder {
        /**
         * Volatile, so that a replacement made by resetInstance is visible to other threads
         * calling getInstance.
         */
        @Volatile
        internal var sInstance: MetricsDebugger = MetricsDebugger()
    }

    /**
     * Registers a listener on this instance which will be notified of debug metrics.
     */
    @SafeBeforeInitialization
    fun addListener(listener: DebugMetricsListener) {
        Preconditions.checkNotNull(listener, "listener")
        mListenerProxy.addListener(listener)
    }

    /**
     * Unregisters the [listener] from this instance.
     */
    @SafeBeforeInitialization
    fun removeListener(listener: DebugMetricsListener) {
        Preconditions.checkNotNull(listener, "listener")
        mListenerProxy.removeListener(listener)
    }

    fun initialize(metricsEnabled: Boolean) {
        // The latch is opened with a 30-second limit and is completed only after the flag, the
        // initial network state and the connection listener are in place.
        mInitLatch.start(30L, TimeUnit.SECONDS)
        mShouldEnableMetrics = metricsEnabled
        if (mShouldEnableMetrics) {
            // Seeds the history with the current network, so the first change is compared against
            // it rather than against an empty deque.
            mNetworkStateWithTimingInformation.addFirst(
                    DebugNetworkInfo(
                            mNetworkConnectionManager.getNetworkInfo(),
                            System.currentTimeMillis()
                    )
            )
            // Connection changes are tracked only when metrics are enabled; onConnectionChange
            // itself does not check the flag.
            mNetworkConnectionManager.registerListener(DebugConnectionChangeListener())
        }
        mInitLatch.complete()
    }

    override fun onExecutionStart(request: Request<*>) {
        mInitLatch.checkInitialized()
        if (!mShouldEnableMetrics) {
            return
        }
        val key: ProfiledLock.Key = mLock.lock("OnExecutionStart")
        try {
            // Every started request is added, even when no short API name can be derived, in which
            // case the description is Optional.absent().
            addQuery(request, Optional.fromNullable(URL_SERVICE_NAME_PROVIDER.getApiShortName(request)))
            cleanUpQueriesAndNotifyListeners()
        } finally {
            mLock.unlock(key)
        }
    }

    override fun onExecutionCompleteEvent(event: ExecutionCompleteEvent,
                                          request: Request<*>) {
        mInitLatch.checkInitialized()
        if (!mShouldEnableMetrics) {
            return
        }
        val key: ProfiledLock.Key = mLock.lock("OnExecutionCompleteEvent")
        try {
            // Only failures change state: if the request is not tracked (never started or already
            // pruned), the early return skips cleanup, and finally still unlocks; successes only
            // trigger cleanup and notification.
            if (event.mState == ExecutionCompleteEvent.State.FAILURE) {
                val query: Query = mQueries.get(request) ?: return
                query.status = Query.Status.FAILED_NETWORK
                query.networkTimeMillis = event.mExecutionDuration
            }
            cleanUpQueriesAndNotifyListeners()
        } finally {
            mLock.unlock(key)
        }
    }

    override fun onNetworkEvent(event: NetworkEvent, request: Request<*>) {
        mInitLatch.checkInitialized()
        if (!mShouldEnableMetrics) {
            return
        }
        // Requests without a short API name are ignored here and in onResponseHandlerEvent, so
        // their queries stay PENDING_AWAITING_CALL unless an execution failure marks them.
        val apiShortName: String? = URL_SERVICE_NAME_PROVIDER.getApiShortName(request)
        if (apiShortName == null || apiShortName.isEmpty()) {
            DLog.warnf("Unable to parse api name for: %s", request.mUrl)
            return
        }
        val key: ProfiledLock.Key = mLock.lock("OnNetworkEvent")
        try {
            // SUCCESS moves the query to awaiting-parse with that attempt's duration, FAILURE only
            // counts another attempt, and any other state changes nothing but still triggers
            // cleanup and notification.
            when (event.mState) {
                NetworkEvent.State.SUCCESS -> {
                    val query: Query? = mQueries.get(request)
                    if (query != null) {
                        query.status = Query.Status.PENDING_AWAITING_PARSE
                        query.networkTimeMillis = event.mAttemptDuration
                    }
                }
                NetworkEvent.State.FAILURE -> {
                    val query: Query? = mQueries.get(request)
                    if (query != null) {
                        query.incrementAttempt()
                    }
                }
                else -> {
                }
            }
            cleanUpQueriesAndNotifyListeners()
        } finally {
            mLock.unlock(key)
        }
    }

    override fun onResponseHandlerEvent(event: ResponseHandlerEvent,
                                        request: Request<*>) {
        mInitLatch.checkInitialized()
        if (!mShouldEnableMetrics) {
            return
        }
        val apiShortName: String? = URL_SERVICE_NAME_PROVIDER.getApiShortName(request)
        if (apiShortName == null || apiShortName.isEmpty()) {
            DLog.warnf("Unable to parse api name for: %s", request.mUrl)
            return
        }
        val key: ProfiledLock.Key = mLock.lock("OnResponseHandlerEvent")
        try {
            val query: Query = mQueries.get(request) ?: return
            // Any non-SUCCESS handler state counts as a parse failure; both outcomes are final, so
            // the end time is stamped and the query becomes eligible for pruning ten seconds
            // later.
            query.status =
                    if ((event.mState == ResponseHandlerEvent.State.SUCCESS)) Query.Status.SUCCEEDED else Query.Status.FAILED_PARSE
            query.parseTimeMillis = event.mAttemptDuration
            if (query.status.isFinal()) {
                DLog.logf("Query completed: %s", query)
            }
            cleanUpQueriesAndNotifyListeners()
        } finally {
            mLock.unlock(key)
        }
    }

    private fun addQuery(request: Request<*>, description: Optional<String>): Query {
        val query: Query = Query(
                description, request.mUrl, request.mRequestKey,
                request.mHeaders, request
        )
        // put replaces any Query already stored for the same request, which resets its attempts
        // and timings.
        mQueries.put(request, query)
        return query
    }

    private fun removeCompletedQueries(maxQueries: Int) {
        mLock.checkLocked("RemoveCompletedQueries")
        var queriesKept: Int = 0
        // Iterates over a copy of the entries so that mQueries can be changed inside the loop.
        val keysIterator: Iterator<kotlin.collections.Map.Entry<Request<*>, Query>> = ImmutableSet.copyOf(mQueries.entries).iterator()
        while (keysIterator.hasNext()) {
            val entry: kotlin.collections.Map.Entry<Request<*>, Query> = keysIterator.next()
            val isFinal: Boolean = entry.value.status.isFinal()
            // A non-final query has endTimeMillis 0, which makes this true, but the isFinal check
            // stops it from being removed on that ground.
            val queryWasOverFiveSecondsAgo: Boolean =
                    entry.value.endTimeMillis + TimeUnit.SECONDS.toMillis(QUERY_KEPT_AFTER_COMPLETION_SECONDS.toLong()) <= System.currentTimeMillis()

            // Remove the key if it has completed, or enough keys have been found
            if (isFinal && queryWasOverFiveSecondsAgo || (queriesKept++ >= maxQueries)) {
                mQueries.remove(entry.key)
            }
        }
    }

    private fun cleanUpQueriesAndNotifyListeners() {
        // Pruning runs before notifying, so listeners never see expired or over-cap queries.
        removeCompletedQueries(MAX_QUERIES_TO_KEEP)
        notifyListenersLocked()
    }

    private fun notifyListenersLocked() {
        mLock.checkLocked("NotifyListeners")
        // Listeners run while mLock is held and receive copies, so later changes to the map or
        // deque do not alter what they were given.
        mListenerProxy.onDebugMetricsChanged(
                ImmutableList.copyOf<Query>(mQueries.values),
                ImmutableList.copyOf<DebugNetworkInfo>(mNetworkStateWithTimingInformation)
        )
    }

    inner class DebugConnectionChangeListener : ConnectionChangeListener() {

        override fun onConnectionChange(previousInfo: DetailedNetworkInfo, currentInfo: DetailedNetworkInfo) {
            // previousInfo is dropped; only the new state is recorded.
            this@MetricsDebugger.onConnectionChange(currentInfo)
        }
    }

    private fun onConnectionChange(info: DetailedNetworkInfo) {
        val key: ProfiledLock.Key = mLock.lock("ConnectionChange")
        try {
            // An empty deque yields null here, so the first info is always recorded; a state equal
            // to the newest entry is ignored and sends no notification.
            if (info != mNetworkStateWithTimingInformation.peekFirst()?.detailedNetworkInfo) {
                // Insert at the front
                mNetworkStateWithTimingInformation.addFirst(DebugNetworkInfo(info, System.currentTimeMillis()))
                // Adding a sixth entry drops the oldest one from the tail, leaving five.
                if (mNetworkStateWithTimingInformation.size > MAX_NETWORK_STATES_TO_KEEP) {
                    // Remove from the end
                    mNetworkStateWithTimingInformation.pollLast()
                }
                notifyListenersLocked()
            }
        } finally {
            mLock.unlock(key)
        }
    }

    companion object {
        private val MAX_QUERIES_TO_KEEP: Int = 20
        const val MAX_NETWORK_STATES_TO_KEEP: Int = 5
        private val URL_SERVICE_NAME_PROVIDER: MetricEventListener.ServiceNameProvider = UrlServiceNameProvider()
        /**
         * Seconds a finished query stays in mQueries after its end time before
         * removeCompletedQueries drops it.
         */
        private val QUERY_KEPT_AFTER_COMPLETION_SECONDS: Int = 10

        @JvmStatic
        fun getInstance(): MetricsDebugger {
            return SingletonHolder.sInstance
        }

        @JvmStatic
        @OnlyForTesting
        fun resetInstance() {
            // The new instance has no listeners, queries or network history and has to be
            // initialized again.
            SingletonHolder.sInstance = MetricsDebugger()
        }
    }

    init {
        mLock = ProfiledLock(this, ProfiledLock.ThreadUsage.ANY)
        mQueries =
                Collections.synchronizedMap<Request<*>, Query>(LinkedHashMap<Request<*>, Query>())
        // Used as a deque: new states go on at the head and the oldest are polled from the tail.
        mNetworkStateWithTimingInformation = LinkedList<DebugNetworkInfo>()
        mListenerProxy = DebugMetricsListenerProxy()
        mInitLatch = InitializationLatch(this)
        mShouldEnableMetrics = false
        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager")
        mNetworkConnectionManager = networkConnectionManager
    }
}
