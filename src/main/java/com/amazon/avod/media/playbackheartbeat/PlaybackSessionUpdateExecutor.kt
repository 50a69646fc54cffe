/*
 * Reports a playback session metric at a repeating interval in minutes, using an executor and a
 * lock both supplied by the caller. schedulePlaybackSessionsReportingEvent queues one delayed run
 * of a shared runnable. That run reports the content type, current CDN, origin and title, then
 * reschedules itself with the configured interval. clearScheduledPlaybackSessionsReportingEvents
 * cancels the pending run, which ends the chain. The enable flag and the interval come from
 * config, read once at construction.
 */
package com.amazon.avod.media.playbackheartbeat

import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.pmet.ContentTypePivot
import com.amazon.avod.pmet.PlaybackPmetMetricReporter
import com.amazon.avod.pmet.PlaybackPmetReportingConfig
import com.amazon.avod.util.PlayerDLog
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Class handles sending playback session pmet event
 */
class PlaybackSessionUpdateExecutor(
    /**
     * Executor service for scheduling events.
     */
    private val executor: ScheduledThreadPoolExecutor,
    /**
     * Mutex for scheduling events.
     */
    private val schedulingMutex: Any,
    private val videoPlayer: VideoPlayer,
    private val videoSpecification: VideoSpecification,
    private val playbackPmetMetricReporter: PlaybackPmetMetricReporter
) {
    private val playbackPmetReportingConfig: PlaybackPmetReportingConfig
    private val playbackSessionsReportingEventIntervalMins: Int
    private val isPlaybackSessionsReportingEnabled: Boolean
    /**
     * Future of the single pending run. It is replaced on each schedule and set to null on clear.
     */
    private var playbackSessionsReportingEventFuture: ScheduledFuture<*>? = null

    /**
     * CDN and origin are read from the player controller at report time, so each report shows the
     * values current at that moment. Either value may be null.
     */
    private val currentCdn: String?
        get() = videoPlayer.playbackExperienceController.currentCdn

    private val currentOrigin: String?
        get() = videoPlayer.playbackExperienceController.currentOrigin

    private val titleId: String
        get() = videoSpecification.titleId

    private val isLive: Boolean
        get() = videoSpecification.isLiveStream

    private val isRapidRecap: Boolean
        get() = videoSpecification.isRapidRecapRequest

    private val isSyePlayback: Boolean
        get() = videoSpecification.syeUrls.isNotEmpty()

    /**
     * Live wins over rapid recap, and anything else is VOD. No flag is checked here: the enable
     * flag only stops scheduling, so a run that is already queued still reports.
     */
    private fun reportPlaybackSessionEvent() {
        val contentTypePivot = if (this.isLive) {
            ContentTypePivot.LIVE
        } else if (this.isRapidRecap) {
            ContentTypePivot.RECAP
        } else {
            ContentTypePivot.VOD
        }
        playbackPmetMetricReporter.reportPlaybackSessionEvent(
            contentTypePivot,
            currentCdn,
            currentOrigin,
            titleId
        )
    }

    /**
     * Removes the queued runnable, cancels the tracked future and allows interruption, then purges
     * cancelled tasks from the executor queue. With no future tracked, only remove and purge run.
     */
    fun clearScheduledPlaybackSessionsReportingEvents() {
        synchronized(schedulingMutex) {
            executor.remove(playbackSessionsReportingEventRunnable)
            playbackSessionsReportingEventFuture?.apply {
                cancel(true)
                playbackSessionsReportingEventFuture = null
            }
            executor.purge()
        }
    }

    /**
     * Disabled reporting and playbacks with sye URLs return before any lock is taken, so an
     * existing schedule is left as it is.
     */
    fun schedulePlaybackSessionsReportingEvent(delayInMins: Int) {
        if (!isPlaybackSessionsReportingEnabled) {
            return
        }
        if (isSyePlayback) {
            PlayerDLog.logf("PlaybackSessionUpdateExecutor download and sye playback do not need to track concurrent sessions, not sending playback session reporting event")
            return
        }
        synchronized(schedulingMutex) {
            // Clearing first keeps at most one tracked future for each instance. The nested lock
            // on the same mutex is reentrant.
            clearScheduledPlaybackSessionsReportingEvents()
            PlayerDLog.devf("PlaybackSessionUpdateExecutor scheduling playback session reporting delay %d minutes", delayInMins)
            // The delay is in minutes, not seconds. For example, a delay of 0 reports almost at
            // once and then once every configured interval.
            playbackSessionsReportingEventFuture = executor.schedule(
                playbackSessionsReportingEventRunnable,
                delayInMins.toLong(),
                TimeUnit.MINUTES
            )
        }
    }

    /**
     * Runnable to periodically update playback session data
     */
    class PlaybackSessionsReportingEventRunnable(
        val playbackSessionUpdateExecutor: PlaybackSessionUpdateExecutor
    ) : Runnable {
        override fun run() {
            PlayerDLog.devf("PlaybackSessionUpdateExecutor reporting playback session")
            playbackSessionUpdateExecutor.reportPlaybackSessionEvent()
            // Rescheduling from inside the run makes the period count from the end of each report.
            // It also goes through the same checks, so the chain stops once clearing runs.
            playbackSessionUpdateExecutor.schedulePlaybackSessionsReportingEvent(
                playbackSessionUpdateExecutor
                    .playbackSessionsReportingEventIntervalMins
            )
        }
    }

    /**
     * Created on first use and then reused, so the remove call in the clear method matches the
     * object that was scheduled.
     */
    private val playbackSessionsReportingEventRunnable by lazy {
        PlaybackSessionsReportingEventRunnable(
            this
        )
    }

    /**
     * The config singleton is read once. The interval is the config's default value in minutes.
     */
    init {
        playbackPmetReportingConfig = PlaybackPmetReportingConfig.getInstance()
        playbackSessionsReportingEventIntervalMins =
            playbackPmetReportingConfig.playbackSessionsReportingEventDefaultIntervalMins
        isPlaybackSessionsReportingEnabled =
            playbackPmetReportingConfig.isPlaybackSessionsPmetReportingEnabled
    }
}
