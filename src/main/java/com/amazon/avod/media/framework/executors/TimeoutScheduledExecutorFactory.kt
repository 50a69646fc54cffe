package com.amazon.avod.media.framework.executors

import com.amazon.avod.media.downloadservice.internal.DownloadServiceConfig

/**
 * Creates the appropriate [TimeoutScheduledExecutor] for the system to use.
 */
class TimeoutScheduledExecutorFactory
/**
 * Constructor for TimeoutScheduledExecutorFactory.
 *
 * @param [config] Configuration of the DownloadService presented as a [DownloadServiceConfig]
 */ (
    val config: DownloadServiceConfig,
    shouldSeparateThreadPoolsByPriority: Boolean = config.isImprovedPrioritizingDownloadServiceEnabled,
    primaryDownloadServiceThreadPoolSize: Int = config.primaryDownloadServiceThreadPoolSize,
    secondaryDownloadServiceThreadPoolSize: Int = config.secondaryDownloadServiceThreadPoolSize,
    threadPoolCoreThreadKeepAlive: Long = config.downloadServiceThreadPoolCoreThreadKeepAliveTime.getTotalMilliseconds(),
    timeoutSweepCadence: Long = config.downloadServiceTimeoutSweepCadence.getTotalMilliseconds()
) {

    // Values are copied from the constructor once, so a later change to the config does not affect
    // executors this factory creates.
    private val primaryThreads: Int
    private val secondaryThreads: Int
    private val threadPoolCoreThreadKeepAliveTimeMs: Long
    private val timeoutSweepCadenceMs: Long
    private val shouldSeparateThreadPoolsByPriority: Boolean

    // Each constructor argument defaults to the matching config value, which lets a caller
    // override a single setting without building a new config.
    init {
        this.shouldSeparateThreadPoolsByPriority = shouldSeparateThreadPoolsByPriority
        this.primaryThreads = primaryDownloadServiceThreadPoolSize
        this.secondaryThreads = secondaryDownloadServiceThreadPoolSize
        this.threadPoolCoreThreadKeepAliveTimeMs = threadPoolCoreThreadKeepAlive
        this.timeoutSweepCadenceMs = timeoutSweepCadence
    }

    /**
     * Returns a new primary thread pool of [TimeoutScheduledExecutor].
     * If [shouldSeparateThreadPoolsByPriority] is false, then the same thread pool will be used
     * for both primary and secondary work.
     *
     * @return a new [TimeoutScheduledExecutor].
     */
    fun newPrimaryTimeoutScheduledExecutor(): TimeoutScheduledExecutor {
        // When pools are not separated, the primary pool takes the plain service name, since it
        // also runs the secondary work.
        return TimeoutScheduledExecutor(
            if (shouldSeparateThreadPoolsByPriority) PRIMARY_FULLY_QUALIFIED_NAME else DOWNLOAD_SERVICE_NAME,
            primaryThreads,
            threadPoolCoreThreadKeepAliveTimeMs,
            timeoutSweepCadenceMs
        )
    }

    /**
     * Returns a new secondary thread pool of [TimeoutScheduledExecutor].
     * If [shouldSeparateThreadPoolsByPriority] is false, no secondary thread pool is created.
     *
     * @return a new [TimeoutScheduledExecutor], or null if thread pools are not separated by priority.
     */
    fun newSecondaryTimeoutScheduledExecutor(): TimeoutScheduledExecutor? {
        // Returning null is the signal that secondary work shares the primary pool, and callers
        // must handle it.
        if (!shouldSeparateThreadPoolsByPriority) {
            return null
        }
        return TimeoutScheduledExecutor(
            SECONDARY_FULLY_QUALIFIED_NAME,
            secondaryThreads,
            threadPoolCoreThreadKeepAliveTimeMs,
            timeoutSweepCadenceMs
        )
    }

    // The names combine to "DLServicePrimary" and "DLServiceSecondary", which keeps the two pools
    // apart from the shared "DLService" one.
    private companion object {
        private const val DOWNLOAD_SERVICE_NAME = "DLService"
        private const val PRIMARY_SUFFIX = "Primary"
        private const val SECONDARY_SUFFIX = "Secondary"
        private const val PRIMARY_FULLY_QUALIFIED_NAME = DOWNLOAD_SERVICE_NAME + PRIMARY_SUFFIX
        private const val SECONDARY_FULLY_QUALIFIED_NAME = DOWNLOAD_SERVICE_NAME + SECONDARY_SUFFIX
    }
}
