package com.amazon.avod.media.framework.executors

import com.amazon.avod.media.downloadservice.PriorityTier
import com.amazon.avod.media.downloadservice.internal.DownloadServiceConfig
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Manager class for handling primary and secondary TimeoutScheduledExecutors.
 */
open class TimeoutScheduledExecutorManager(config: DownloadServiceConfig) {
    /**
     * Both pools are built once, when the manager is constructed, and live as long as it does.
     */
    private val primaryScheduler: TimeoutScheduledExecutor
    /**
     * This is null whenever the factory does not separate pools by priority.
     */
    private val secondaryScheduler: TimeoutScheduledExecutor?
    private val timeoutScheduledExecutorFactory = TimeoutScheduledExecutorFactory(config)

    init {
        primaryScheduler =
            timeoutScheduledExecutorFactory.newPrimaryTimeoutScheduledExecutor()
        secondaryScheduler =
            timeoutScheduledExecutorFactory.newSecondaryTimeoutScheduledExecutor()
    }

    /**
     * Creates and executes a ScheduledFuture that becomes enabled after the
     * given delay. The value returned from the callable's `call` method
     * is accessible from the Future's `get` method.
     *
     * This method will call the similarly named [schedule] method with
     * a null priority.
     *
     * @param callable The function to execute.
     * @param delay The time from now to delay execution, expressed in the unit.
     * @param unit The time unit of the delay parameter.
     * @param <V> The type of value this ScheduledFuture returns.
     * @return A ScheduledFuture that can be used to get the value of the callable's `call`
     * method or cancel the operation.
     * @see java.util.concurrent.ScheduledThreadPoolExecutor.schedule
     */
    fun <V> schedule(callable: Callable<V>, delay: Long, unit: TimeUnit): ScheduledFuture<V> {
        // A null priority sends the call to the primary pool.
        return schedule(callable, delay, unit, null)
    }

    /**
     * Creates and executes a ScheduledFuture that becomes enabled after the
     * given delay. The value returned from the callable's `call` method
     * is accessible from the Future's `get` method.
     *
     * If priority is SECONDARY and the secondary ScheduledExecutorService has not been
     * initialized, then the call will delegate to the primary thread pool.
     *
     * @param callable The function to execute.
     * @param delay The time from now to delay execution, expressed in the unit.
     * @param unit The time unit of the delay parameter.
     * @param priority The priority the invocation should be run on.
     * @param <V> The type of value this ScheduledFuture returns.
     * @return A ScheduledFuture that can be used to get the value of the callable's `call`
     * method or cancel the operation.
     * @see java.util.concurrent.ScheduledThreadPoolExecutor.schedule
     */
    open fun <V> schedule(
        callable: Callable<V>,
        delay: Long,
        unit: TimeUnit,
        priority: PriorityTier?
    ): ScheduledFuture<V> {
        // Only SECONDARY is routed apart. A null priority and every other tier go to the primary
        // pool.
        return if (priority === PriorityTier.SECONDARY) {
            // With no secondary pool, the call falls back to the primary pool, so a scheduling
            // request is never dropped.
            secondaryScheduler?.schedule(callable, delay, unit)
                ?: primaryScheduler.schedule(callable, delay, unit)
        } else {
            primaryScheduler.schedule(callable, delay, unit)
        }
    }
}
