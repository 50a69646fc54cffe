package com.amazon.avod.media.events

import com.amazon.avod.media.events.clientapi.BatchConfig
import com.amazon.avod.media.events.clientapi.BootstrapConfig
import com.amazon.avod.media.events.clientapi.EventConfig
import com.amazon.avod.media.events.clientapi.RetryConfig
import com.amazon.avod.media.events.model.MediaEvent.MediaEventType
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.Preconditions2
import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponse
import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponseImpl
import com.amazon.pvtelemetryclientsdkjava.config.EventConfigResponse
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponse
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponseImpl
import com.amazon.pvtelemetryclientsdkjava.core.TelemetryReporter
import com.amazon.pvtelemetryclientsdkjava.network.TelemetryBootstrapResponse
import com.amazon.pvtelemetryclientsdkjava.util.AsyncExecutor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bridges TelemetryReporter's bootstrap responses with the existing MediaEventQueue system.
 *
 * This class provides a single point of access to get bootstrap configuration for the MediaEventQueue.
 * It manages the lifecycle of telemetry reporter bootstrap calls
 * and provides callback-based notification when bootstrap completes.
 */
open class TelemetryBootstrapBridge(telemetryReporter: TelemetryReporter?, executor: ScheduledExecutorService?) {
    private val mTelemetryReporter: TelemetryReporter
    private val mExecutor: ScheduledExecutorService
    private val mBootstrapHandled: AtomicBoolean
    /**
     * Filled lazily by the bootstrapConfig getter and never cleared, so later server responses are
     * not reflected once cached.
     */
    @Volatile private var mCachedConfig: BootstrapConfig? = null
    private val mCallbacks = CopyOnWriteArrayList<BootstrapCallback>()

    init {
        mTelemetryReporter = requireNotNull(telemetryReporter) { "telemetryReporter must not be null" }
        mExecutor = requireNotNull(executor) { "executor must not be null" }
        mBootstrapHandled = AtomicBoolean(false)
    }

    /**
     * Callback interface for bootstrap events.
     */
    interface BootstrapCallback {
        /**
         * Called when bootstrap has completed successfully.
         * @param config The bootstrap configuration received from the server
         */
        fun onBootstrapComplete(config: BootstrapConfig)

        /**
         * Called when bootstrap fails. The callback will not be retried.
         * @param error The exception that caused the failure
         */
        fun onBootstrapFailed(error: Exception?)
    }

    /**
     * Initializes the bootstrap bridge.
     *
     * When the bootstrap is not complete yet, the bridge spawns an async bootstrap request
     * with a 30-second timeout using AsyncExecutor.
     */
    fun initialize() {
        // Both branches hop onto mExecutor, so initialize() never blocks the caller and callbacks
        // never run on the calling thread.
        if (mTelemetryReporter.isBootstrapComplete) {
            // Bootstrap already complete, handle it via executor
            mExecutor.execute { handleBootstrapComplete() }
        } else {
            // Bootstrap not complete: run it through AsyncExecutor and wait with a timeout.
            // On timeout or error the bootstrap is marked as handled and callbacks are notified of the failure.
            mExecutor.execute {
                // The executor thread blocks for up to DEFAULT_BOOTSTRAP_WAIT_SECONDS while the
                // SDK bootstrap runs on AsyncExecutor.
                try {
                    // Use AsyncExecutor to fetch bootstrap asynchronously
                    val future = AsyncExecutor.INSTANCE.submit(mTelemetryReporter::blockingBootstrap)

                    // Wait for the future with timeout
                    future.get(
                        DEFAULT_BOOTSTRAP_WAIT_SECONDS.toLong(),
                        TimeUnit.SECONDS
                    )

                    // Bootstrap completed successfully, handle it
                    handleBootstrapComplete()
                } catch (ex: TimeoutException) { // Bootstrap failed, mark as handled and notify with error
                    // A timeout is treated like any other failure; the bootstrap is not retried
                    // and late completion is ignored because the handled flag is already set.
                    PlayerDLog.errorf("Bootstrap timeout after " + DEFAULT_BOOTSTRAP_WAIT_SECONDS + " seconds")
                    handleBootstrapFailure(ex)
                } catch (ex: Exception) { // Any other exception, mark as handled and notify with error
                    PlayerDLog.errorf("Bootstrap failed: %s", ex.message)
                    handleBootstrapFailure(ex)
                }
            }
        }
    }

    /**
     * Registers a callback to be notified when bootstrap completes or fails.
     * If bootstrap has already been handled when this method is called, the callback is notified via the executor.
     * Callbacks are stored in a CopyOnWriteArrayList to support safe iteration during notification.
     * @param callback The callback to register
     */
    fun registerCallback(callback: BootstrapCallback) {
        // The callback is added before the flag is read, so a callback registered during
        // completion may be notified both by the broadcast and by this path.
        mCallbacks.add(callback)

        // If bootstrap already completed, notify immediately
        if (mBootstrapHandled.get()) {
            // Late registrants get the cached or freshly converted config, or a failure if no
            // response is available.
            mExecutor.execute { this.notifyCallback(callback) }
        }
    }

    fun isBootstrapComplete(): Boolean = mTelemetryReporter.isBootstrapComplete

    /**
     * Gets a copy of the currently registered callbacks.
     * @return A list containing all currently registered callbacks
     */
    fun getRegisteredCallbacks(): List<BootstrapCallback> = mCallbacks.toList()

    /**
     * Handles the completion of bootstrap and notifies all registered callbacks.
     * This method is called when bootstrap succeeds. It atomically sets handled flag to prevent duplicates, retrieves the bootstrap response,
     * converts it, and notifies all callbacks on the executor thread.
     */
    private fun handleBootstrapComplete() {
        // Atomically set handled flag to ensure callbacks are only notified once
        if (!mBootstrapHandled.compareAndSet(false, true)) {
            // Only the first caller proceeds; repeated initialize() calls or a completion after a
            // failure are dropped.
            return
        }
        // The flag is already set here, so a null response or conversion error still ends as a
        // single failure notification.
        val sdkResponse = mTelemetryReporter.getBootstrapResponse()
        if (sdkResponse == null) {
            handleBootstrapFailure(Exception("Bootstrap response is null"))
            return
        }
        try {
            val config = convertToBootstrapConfig(sdkResponse)
            notifyCallbacks(config, null)
        } catch (ex: Exception) {
            handleBootstrapFailure(ex)
        }
    }

    /**
     * Handles bootstrap failure and notifies all registered callbacks.
     * This method is called when bootstrap fails to complete within the timeout period or encounters an error.
     * The bootstrap handled flag is set to true to prevent retry, and all registered callbacks are notified
     * @param error The exception that caused the failure
     */
    private fun handleBootstrapFailure(error: Exception) {
        // Set handled flag to prevent retry
        mBootstrapHandled.set(true)
        // set(true) rather than compareAndSet, so a failure always notifies even if the flag was
        // already set by handleBootstrapComplete.
        notifyCallbacks(null, error)
    }

    /**
     * Notifies a single callback with the current bootstrap config, or with an error if no config is available.
     * @param callback The callback to notify
     */
    private fun notifyCallback(callback: BootstrapCallback) {
        // Goes through the caching getter, which may convert the SDK response on the calling
        // executor thread.
        val config = bootstrapConfig
        if (config != null) {
            notifyCallback(callback, config, null)
        } else {
            notifyCallback(callback, null, Exception("Bootstrap config not available"))
        }
    }

    /**
     * Notifies a single callback with the specified bootstrap result.
     * The config and error parameters are captured by the lambda, and the executor ensures execution on a background thread.
     * If successful, calls onBootstrapComplete(config); if failed, calls onBootstrapFailed(error).
     * @param callback The callback to notify
     * @param config The bootstrap configuration, or null if bootstrap failed
     * @param error The error if bootstrap failed, or null if successful
     */
    private fun notifyCallback(callback: BootstrapCallback, config: BootstrapConfig?, error: Exception?) {
        // Each callback is posted separately, so one callback throwing does not stop the others
        // from being notified.
        mExecutor.execute {
            if (config != null) {
                callback.onBootstrapComplete(config)
            } else {
                callback.onBootstrapFailed(error)
            }
        }
    }

    /**
     * Notifies all registered callbacks with the bootstrap result.
     * The config and error parameters are consistent across all callbacks, ensuring that
     * all callbacks receive the same data. CopyOnWriteArrayList allows safe iteration
     * even if callbacks are added/removed during iteration.
     * @param config The bootstrap configuration, or null if bootstrap failed
     * @param error The error if bootstrap failed, or null if successful
     */
    private fun notifyCallbacks(config: BootstrapConfig?, error: Exception?) {
        // Iterates a snapshot; callbacks added during the loop are not included here.
        for (callback in mCallbacks) {
            notifyCallback(callback, config, error)
        }
    }

    /**
     * Converts the TelemetryReporter bootstrap response to MediaEventQueue's BootstrapConfig.
     * This method performs field mapping and default value handling for missing configurations.
     *
     * @param sdkResponse The TelemetryReporter bootstrap response
     * @return Converted BootstrapConfig for MediaEventQueue
     */
    private fun convertToBootstrapConfig(
        sdkResponse: TelemetryBootstrapResponse,
    ): BootstrapConfig {
        val appInstanceId = sdkResponse.appInstanceId
        val batchConfig = convertBatchConfig(sdkResponse.batching)
        val retryConfig = convertRetryConfig(sdkResponse.retry)

        // Event configuration is always built from null, so the result is always an empty map.
        val eventConfig = convertEventConfig(
            null
        )

        // Missing batching settings fall back to depth 300 and a 60000 ms period.
        val finalBatchConfig = batchConfig
            ?: BatchConfig.Builder()
                .depth(DEFAULT_BATCH_DEPTH)
                .period(DEFAULT_BATCH_PERIOD_MS)
                .build()
        // Missing retry settings fall back to 100 ms jitter, 60000 ms max and modifier 2.
        val finalRetryConfig = retryConfig
            ?: RetryConfig.Builder()
                .jitter(DEFAULT_RETRY_JITTER_MS)
                .max(DEFAULT_RETRY_MAX_MS)
                .modifier(DEFAULT_RETRY_MODIFIER)
                .build()

        return BootstrapConfig.Builder()
            .appInstanceId(appInstanceId)
            .batching(finalBatchConfig)
            .retry(finalRetryConfig)
            .events(eventConfig)
            .build()
    }

    /**
     * Converts the TelemetryReporter BatchingSettings to MediaEventQueue's BatchConfig.
     * @param pBatching The TelemetryReporter batching settings
     * @return Converted BatchConfig for MediaEventQueue, or null if pBatching is null
     */
    private fun convertBatchConfig(pBatching: BatchingSettingsResponse?): BatchConfig? {
        if (pBatching == null) return null

        // Assumes the SDK returns this concrete implementation; any other type throws
        // ClassCastException, which the callers turn into a bootstrap failure.
        val batchingImpl = pBatching as BatchingSettingsResponseImpl
        return BatchConfig.Builder()
            .depth(batchingImpl.depth)
            .period(batchingImpl.period)
            .build()
    }

    /**
     * Converts the TelemetryReporter Retry settings to MediaEventQueue's RetryConfig.
     * @param pRetry The TelemetryReporter retry settings
     * @return Converted RetryConfig for MediaEventQueue, or null if pRetry is null
     */
    private fun convertRetryConfig(pRetry: RetrySettingsResponse?): RetryConfig? {
        if (pRetry == null) return null
        val retryImpl = pRetry as RetrySettingsResponseImpl
        return RetryConfig.Builder()
            .jitter(retryImpl.jitter)
            .max(retryImpl.max)
            .modifier(retryImpl.modifier)
            .build()
    }

    /**
     * Converts event configuration from SDK format to MediaEvent types.
     * Entries with unknown event types or invalid periods are skipped.
     * @param pSdkEventConfig The event configuration from the SDK bootstrap response
     * @return Map of MediaEvent types to their EventConfig, empty if pSdkEventConfig is null
     */
    private fun convertEventConfig(
        pSdkEventConfig: Map<String, EventConfigResponse>?,
    ): Map<MediaEventType, EventConfig> {
        if (pSdkEventConfig == null) return mapOf()

        // Entries that cannot be mapped return null and are dropped, so the result may hold fewer
        // entries than the response.
        return pSdkEventConfig.entries.mapNotNull { (eventTypeName, response) ->
            val eventType = try {
                // valueOf is case-sensitive and needs an exact enum constant name; anything else
                // throws IllegalArgumentException.
                MediaEventType.valueOf(eventTypeName)
            } catch (e: IllegalArgumentException) {
                Preconditions2.checkStateWeakly(
                    false,
                    "Unknown event type in bootstrap response: %s. This will cause data loss.",
                    eventTypeName
                )
                PlayerDLog.warnf(
                    "Unknown event type in bootstrap: %s",
                    eventTypeName
                )
                return@mapNotNull null // Skip unknown event types
            }
            val period = try {
                // toIntExact throws when the Long period falls outside Int range, for example
                // 3000000000.
                Math.toIntExact(response.period)
            } catch (e: ArithmeticException) {
                Preconditions2.checkStateWeakly(
                    false,
                    "Invalid period value for event type %s: %d. This will cause data loss.",
                    eventTypeName,
                    response.period
                )
                PlayerDLog.warnf(
                    "Invalid period value for event type %s: %d",
                    eventTypeName,
                    response.period
                )
                return@mapNotNull null // Skip event with invalid period
            }
            eventType to EventConfig.Builder()
                .period(period)
                .forceDispatch(
                    response.forceDispatch
                )
                .enable(response.enabled)
                .build()
        }.toMap()
    }

    /**
     * Gets the cached bootstrap configuration.
     * If the config isn't cached, it will be converted from the bootstrap response.
     * @return The bootstrap configuration for the MediaEventQueue, or null if not available
     */
    private val bootstrapConfig: BootstrapConfig?
        get() {
            // Return cached config if available
            val cached = mCachedConfig
            // Two threads may both miss the cache and convert; the result is equal so the last
            // write wins harmlessly.
            if (cached != null) {
                return cached
            }

            // Get bootstrap response from TelemetryReporter
            val sdkResponse = mTelemetryReporter.getBootstrapResponse()
                ?: return null

            // Conversion exceptions propagate to the caller instead of returning null.
            val config = convertToBootstrapConfig(sdkResponse)
            mCachedConfig = config
            return config
        }

    companion object {
        private const val TAG = "TelemetryBootstrapBridge"

        /**
         * Also used for the timeout message in initialize(), so changing it changes the logged
         * seconds.
         */
        private const val DEFAULT_BOOTSTRAP_WAIT_SECONDS = 30.toLong()

        // Default values for when configuration is missing
        private const val DEFAULT_BATCH_DEPTH = 300
        private const val DEFAULT_BATCH_PERIOD_MS = 60000L
        private const val DEFAULT_RETRY_JITTER_MS = 100
        private const val DEFAULT_RETRY_MAX_MS = 60000
        private const val DEFAULT_RETRY_MODIFIER = 2
    }
}
