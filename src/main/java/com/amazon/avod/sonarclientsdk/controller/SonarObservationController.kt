/*
 * Holds back a UX notification until the rebuffer conditions tracked by RebufferTracker are met,
 * then forwards it to SonarController. initialize registers the event-bus handlers and builds the
 * tracker only when the bootstrap config enables the controller, and every other entry point
 * returns early until isInitialized holds. waitBeforeSendNotification stores the newest
 * notification and tries to send it. Rebuffer-end events record a rebuffer timestamp and retry,
 * and timeout events set the tracker's timeout flag and retry. A rebuffer start schedules a timer
 * task. After a successful send, both the notification and the tracker are cleared.
 */
package com.amazon.avod.sonarclientsdk.controller

import com.amazon.avod.sonarclientsdk.SonarNotification
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEndEvent
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.platform.util.EventStatisticsAggregator
import com.amazon.avod.sonarclientsdk.platform.util.RebufferTracker
import com.amazon.avod.util.DLog
import com.google.common.eventbus.Subscribe
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class SonarObservationController {
    private lateinit var config: SonarConfigInterface
    private lateinit var sonarEventBus: SonarEventBus
    private lateinit var rebufferTracker: RebufferTracker
    private lateinit var sonarController: SonarController
    private lateinit var exceptionHandler: SonarExceptionHandler
    /**
     * Stays null unless initialize finds the controller enabled, and isInitialized requires it to
     * be non-null, so every handler is a no-op while it is null.
     */
    private var rebufferTimeoutDurationSeconds: Long? = null

    /**
     * Only one pending notification is kept, and a newer one replaces it.
     */
    private var notification: SonarNotification<Any>? = null

    private lateinit var sonarContext: SonarInternalContext

    /**
     * A single java.util.Timer runs every scheduled task on its own background thread, not on the
     * thread that scheduled it.
     */
    private val timeoutTimer = Timer()
    /**
     * Only the most recently scheduled task is referenced here, so a later rebuffer start replaces
     * the reference to an earlier one.
     */
    internal var timeoutTask: TimerTask? = null

    /**
     * sonarContext is assigned only on the enabled path of initialize, so this check keeps metric
     * reporting from touching an unset lateinit field.
     */
    private fun reportMetric(metricEvent: SonarCounterMetric, componentMethod: ComponentMethod) {
        if (::sonarContext.isInitialized) {
            sonarContext.metricReporter.reportCounter(metricEvent, componentMethod)
        }
    }

    @Subscribe
    fun handleObservationTimeoutEvent(event: ObservationTimeoutEvent) {
        if (!isInitialized()) {
            return
        }

        exceptionHandler.run(SonarCounterMetric.SONAR_OBSERVATION_CONTROLLER_EXCEPTION,
            ComponentMethod.HANDLE_OBSERVATION_TIMEOUT_EVENT,
            {
                // The flag is set before the send attempt so that rebufferConditionsMet can take
                // the timeout into account.
                rebufferTracker.receivedTimeout = true
                sendNotification()
            })
    }

    @Subscribe
    fun handleUnexpectedRebufferEndEvent(event: UnexpectedRebufferEndEvent) {
        if (!isInitialized()) {
            return
        }

        exceptionHandler.run(SonarCounterMetric.SONAR_OBSERVATION_CONTROLLER_EXCEPTION,
            ComponentMethod.HANDLE_UNEXPECTED_REBUFFER_END_EVENT,
            {
                // Converts nanoseconds to milliseconds with truncation, so 5_000_000_999 ns
                // becomes 5000 ms.
                val createdTimestampMs = TimeUnit.MILLISECONDS.convert(event.timestampInNanos, TimeUnit.NANOSECONDS)
                rebufferTracker.insertRebuffer(createdTimestampMs)

                // cancel the job if it hasn't ran yet
                timeoutTask?.cancel()

                DLog.logf("SonarObservationController: Received UnexpectedRebufferEndEvent")

                sendNotification()
            })
    }

    @Subscribe
    fun handleUnexpectedRebufferEvent(event: UnexpectedRebufferEvent) {
        if (!isInitialized()) {
            return
        }

        DLog.logf("SonarObservationController: Received UnexpectedRebufferEvent")
        exceptionHandler.run(SonarCounterMetric.SONAR_OBSERVATION_CONTROLLER_EXCEPTION,
            ComponentMethod.HANDLE_UNEXPECTED_REBUFFER_EVENT,
            {
                // This will block sending until our timer expires
                // The timer can be cancelled later if we receive UnexpectedRebufferEndEvent before it's due
                rebufferTimeoutDurationSeconds?.let {
                    // For example, a configured 3 seconds becomes a delay of 3000 ms.
                    val durationMilis = TimeUnit.MILLISECONDS.convert(it, TimeUnit.SECONDS)

                    val job = ObservationTimeoutTask(sonarEventBus)
                    timeoutTask = job
                    timeoutTimer.schedule(job, durationMilis)
                }
            })
    }

    fun initialize(
        config: SonarConfigInterface,
        sonarEventBus: SonarEventBus,
        exceptionHandler: SonarExceptionHandler,
        sonarInternalContext: SonarInternalContext,
        sonarController: SonarController
    ) {
        DLog.logf("SonarObservationController: Initialized")

        this.config = config

        // The fields below are assigned only when the config is present and the flag is set;
        // otherwise only config is stored and isInitialized stays false.
        if (sonarInternalContext.bootstrapResponse.sonarObservationControllerConfig.isPresent &&
            sonarInternalContext.bootstrapResponse.sonarObservationControllerConfig.get().isSonarObservationControllerEnabled
        ) {
            this.sonarEventBus = sonarEventBus
            // Handlers can fire from here on, but they stay no-ops until
            // rebufferTimeoutDurationSeconds is assigned at the end of this block.
            this.sonarEventBus.registerEventBusHandler(this)

            this.exceptionHandler = exceptionHandler

            this.sonarController = sonarController
            this.sonarContext = sonarInternalContext

            // The window in seconds becomes milliseconds for the aggregator, so 60 becomes 60000.
            val timeWindowDurationMs = TimeUnit.MILLISECONDS.convert(
                sonarInternalContext.bootstrapResponse.sonarObservationControllerConfig.get().observationControlTimeWindowSeconds!!,
                TimeUnit.SECONDS)

            this.rebufferTracker = RebufferTracker(
                EventStatisticsAggregator(timeWindowDurationMs),
                sonarInternalContext.bootstrapResponse.sonarObservationControllerConfig.get().minRebuffersCountForObservation.toInt()
            )

            this.rebufferTimeoutDurationSeconds =
                sonarInternalContext.bootstrapResponse.sonarObservationControllerConfig.get().minLongRebufferDurationSecondsForObservation
        }
    }

    internal fun isInitialized(): Boolean {
        // The config flag is read on every call, so turning it off after initialize disables all
        // entry points.
        return (::sonarEventBus.isInitialized &&
            ::rebufferTracker.isInitialized &&
            ::sonarController.isInitialized &&
            ::exceptionHandler.isInitialized &&
            rebufferTimeoutDurationSeconds != null &&
                config.isSonarObservationControllerEnabled)
    }

    /**
     * Accesses rebufferTracker directly, so it must only run after initialize has taken the
     * enabled path, as it does from sendNotification.
     */
    internal fun reset() {
        DLog.logf("SonarObservationController: reset")
        notification = null
        rebufferTracker.clear()
    }

    internal fun sendNotification() {
        if (!isInitialized()) {
            return
        }

        // If the conditions are met but no notification is pending, nothing is sent, nothing is
        // reset and no metric is reported.
        if (rebufferTracker.rebufferConditionsMet()) {
            DLog.logf("SonarObservationController: Sending observation $notification")
            notification?.let {
                sonarController.sendNotification(it)
                reset()
                reportMetric(
                    SonarCounterMetric.SONAR_OBSERVATION_CONTROLLER,
                    ComponentMethod.SHOW_OBSERVATION
                )
            }
        } else {
            // Observation is suspended while the rebuffer conditions aren't met
            reportMetric(
                SonarCounterMetric.SONAR_OBSERVATION_CONTROLLER,
                ComponentMethod.SUSPEND_OBSERVATION
            )
        }
    }

    fun waitBeforeSendNotification(sonarNotification: SonarNotification<Any>) {
        if (!isInitialized()) {
            return
        }

        exceptionHandler.run(SonarCounterMetric.SONAR_OBSERVATION_CONTROLLER_EXCEPTION,
            ComponentMethod.RECEIVE_UX_NOTIFICATION,
            {
                // A notification that is still pending is dropped in favour of the new one, and
                // that drop is counted as BLOCK_OBSERVATION.
                if (notification != null) {
                    // Unexpected notification overriding previous will result in previous being ignored
                    reportMetric(
                        SonarCounterMetric.SONAR_OBSERVATION_CONTROLLER,
                        ComponentMethod.BLOCK_OBSERVATION
                    )
                }

                DLog.logf("SonarObservationController: Ack receiving observation, overriding any prev observation")
                notification = sonarNotification
                // Tries to send at once, so the notification goes out immediately if the rebuffer
                // conditions already hold.
                sendNotification()
            })
    }
}
