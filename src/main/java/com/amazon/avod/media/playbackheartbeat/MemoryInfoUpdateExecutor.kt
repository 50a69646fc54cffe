/*
 * Sends memory utilization metrics for one playback at a repeating interval, using an executor and
 * a lock both supplied by the caller. scheduleMemoryInfoUpdate queues a single delayed run of the
 * shared runnable. That run reports, then calls back into scheduling with the configured interval,
 * so the updates form a self-renewing chain. clearScheduledMemoryInfoUpdates breaks the chain. The
 * enable flags and the interval are read from config once, at construction.
 */
package com.amazon.avod.media.playbackheartbeat

import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.pmet.ContentTypePivot
import com.amazon.avod.pmet.PlaybackPmetMetricReporter
import com.amazon.avod.pmet.PlaybackPmetReportingConfig
import com.amazon.avod.util.PlayerDLog
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Class handles sending memory info update pmet event
 */
class MemoryInfoUpdateExecutor(
    /**
     * Executor service for scheduling updates.
     */
    private val executor: ScheduledThreadPoolExecutor,
    /**
     * Mutex for scheduling events.
     */
    private val schedulingMutex: Any,
    private val videoSpecification: VideoSpecification,
    private val playbackPmetMetricReporter: PlaybackPmetMetricReporter
) {
    private val playbackPmetReportingConfig: PlaybackPmetReportingConfig
    private val periodicMemoryInfoUpdateIntervalInSecond: Int
    private val isMemoryUtilizationPmetReportingEnabled: Boolean
    private val isPeriodicMemoryInfoUpdateEnabled: Boolean
    /**
     * Handle of the pending run. It is replaced on each schedule and set to null on clear, and
     * cancelling it is what stops the chain.
     */
    private var memoryInfoUpdateFuture: ScheduledFuture<*>? = null

    private val isLive: Boolean
        get() = videoSpecification.isLiveStream

    private val isRapidRecap: Boolean
        get() = videoSpecification.isRapidRecapRequest

    private val isSyePlayback: Boolean
        get() = videoSpecification.syeUrls.isNotEmpty()

    /**
     * Live wins over rapid recap, so a live request that is also flagged as recap counts as LIVE;
     * everything else counts as VOD. This flag is separate from the periodic flag, so when only
     * periodic updates are on, each tick just reschedules.
     */
    private fun reportMemoryInfoUpdate() {
        if (isMemoryUtilizationPmetReportingEnabled) {
            var contentTypePivot: ContentTypePivot? = null
            if (isLive) {
                contentTypePivot = ContentTypePivot.LIVE
            } else if (isRapidRecap) {
                contentTypePivot = ContentTypePivot.RECAP
            } else {
                contentTypePivot = ContentTypePivot.VOD
            }
            playbackPmetMetricReporter.reportMemoryUtilizationEvents(contentTypePivot)
        }
    }

    /**
     * Removes the queued runnable, cancels the tracked future and allows interruption, then purges
     * cancelled tasks from the queue. When nothing is tracked, only the remove and purge steps
     * run.
     */
    fun clearScheduledMemoryInfoUpdates() {
        synchronized(schedulingMutex) {
            executor.remove(memoryInfoUpdateRunnable)
            memoryInfoUpdateFuture?.apply {
                cancel(true)
                memoryInfoUpdateFuture = null
            }
            executor.purge()
        }
    }

    fun scheduleMemoryInfoUpdate(delayInSec: Int) {
        if (!isPeriodicMemoryInfoUpdateEnabled) {
            return
        }

        if (isSyePlayback) {
            PlayerDLog.logf("MemoryInfoUpdateExecutor download and sye playback do not need to track memory usage, not sending memory info update")
            return
        }

        synchronized(schedulingMutex) {
            // Clearing first means a repeat call replaces the pending run instead of starting a
            // second chain. Taking the same mutex again inside is allowed because JVM monitors are
            // reentrant.
            clearScheduledMemoryInfoUpdates()

            PlayerDLog.devf(
                "MemoryInfoUpdateExecutor scheduling memory info update delay %d seconds",
                delayInSec
            )
            // This is a one-shot delay in seconds; the repeats come from the runnable calling back
            // here. For example, a delay of 0 reports almost at once and then once every
            // configured interval.
            memoryInfoUpdateFuture = executor.schedule(
                memoryInfoUpdateRunnable,
                delayInSec.toLong(),
                TimeUnit.SECONDS
            )
        }
    }

    /**
     * Runnable to periodically update memory info
     */
    class MemoryInfoUpdateRunnable(val memoryInfoUpdateExecutor: MemoryInfoUpdateExecutor) :
        Runnable {
        override fun run() {
            PlayerDLog.devf("MemoryInfoUpdateExecutor reporting memory information")
            memoryInfoUpdateExecutor.reportMemoryInfoUpdate()
            // Because it reschedules after the report finishes, the interval counts from the end
            // of one run, not at a fixed rate.
            memoryInfoUpdateExecutor.scheduleMemoryInfoUpdate(memoryInfoUpdateExecutor.periodicMemoryInfoUpdateIntervalInSecond)
        }
    }

    /**
     * One shared instance, so the remove call targets the same object that each schedule call
     * queued.
     */
    private val memoryInfoUpdateRunnable by lazy { MemoryInfoUpdateRunnable(this) }

    /**
     * These values are stored in vals, so later config changes do not reach this instance.
     */
    init {
        playbackPmetReportingConfig = PlaybackPmetReportingConfig.getInstance()
        periodicMemoryInfoUpdateIntervalInSecond =
            playbackPmetReportingConfig.getPeriodicMemoryInfoUpdateIntervalInSecond()
                .getTotalSeconds()
        isMemoryUtilizationPmetReportingEnabled =
            playbackPmetReportingConfig.isMemoryUtilizationPmetReportingEnabled
        isPeriodicMemoryInfoUpdateEnabled =
            playbackPmetReportingConfig.isPeriodicMemoryInfoUpdateEnabled
    }
}
