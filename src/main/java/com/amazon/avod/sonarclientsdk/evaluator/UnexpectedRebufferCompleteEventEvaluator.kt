package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.evaluator.rebuffer.RebufferTracker
import com.amazon.avod.sonarclientsdk.event.PlayerClosedEvent
import com.amazon.avod.sonarclientsdk.event.RebufferTimeoutEvent
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferCompleteEvent
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEndEvent
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.google.common.eventbus.Subscribe

/**
 * Sonar Rebuffer Complete Event Evaluator
 *
 * Performs the following functions, marked with one of the following annotations:
 * + handle* - Indicates the event handler
 * @AnyThread - means this function and all nested functions do not do anything that would
 * prevent a function it is called within to be completed on any thread
 */
@SuppressLint("VisibleForTests")
internal class UnexpectedRebufferCompleteEventEvaluator(exceptionHandler: SonarExceptionHandler,) : AsyncSonarEventEvaluator(exceptionHandler) {

    /** The latest rebuffer complete trigger event **/
    @Volatile
    internal var latestRebufferCompleteEvent: UnexpectedRebufferCompleteEvent? = null

    override lateinit var sonarContext: SonarInternalContext

    override lateinit var sonarConfig: SonarConfigInterface

    override val triggerEventId: String = "UnexpectedRebufferEvent"

    override val sonarCounterMetric: SonarCounterMetric = SonarCounterMetric.REBUFFER_COMPLETE_EVALUATOR

    @VisibleForTesting
    internal lateinit var sonarEventBus: SonarEventBus

    /**
     * Evaluate a rebuffer complete event for an action
     *
     * @AnyThread
     */
    @Subscribe
    fun handleEvent(event: UnexpectedRebufferCompleteEvent) = runThroughExceptionHandler(ComponentMethod.HANDLE_EVENT) {
        // we should not process events until all initialization is complete
        // i.e all required sonar context values are set, etc
        if (!::sonarContext.isInitialized || !::sonarConfig.isInitialized) {
            // Events that arrive before initialize are dropped and are not kept as the latest
            // event.
            return@runThroughExceptionHandler
        }

        // Track the latest rebuffer complete
        latestRebufferCompleteEvent = event

        // Only the tracked latest event is stored before this call; both happen only after context
        // and config are set.
        handleTriggerEndEvent(event)
    }

    /**
     * Handle rebuffer complete event when a player closed event is posted
     *
     * @AnyThread
     */
    @Subscribe
    fun handlePlayerClosedEvent(event: PlayerClosedEvent) = runThroughExceptionHandler(ComponentMethod.PLAYER_CLOSED_EVENT) {
        // Closing the player ends any rebuffer in progress, so the complete event is posted before
        // playback data is gone.
        reportRebufferComplete()
    }

    /**
     * Handle rebuffer complete event when a rebuffer timeout event is posted
     *
     * @AnyThread
     */
    @Subscribe
    fun handleRebufferTimeoutEvent(event: RebufferTimeoutEvent) = runThroughExceptionHandler(ComponentMethod.UNEXPECTED_REBUFFER_TIMEOUT_EVENT) {
        reportRebufferComplete()
    }

    /**
     * Handle rebuffer complete event when a unexpected rebuffer end event is posted
     *
     * @AnyThread
     */
    @Subscribe
    fun handleUnexpectedRebufferEndEvent(event: UnexpectedRebufferEndEvent) = runThroughExceptionHandler(ComponentMethod.UNEXPECTED_REBUFFER_END_EVENT) {
        // Three different events (player closed, timeout, rebuffer end) all lead here; the
        // rebuffering check inside stops a second post for the same rebuffer.
        reportRebufferComplete()
    }

    /**
     * Handle rebuffer start event
     *
     * @AnyThread
     */
    @Subscribe
    fun handleUnexpectedRebufferEvent(event: UnexpectedRebufferEvent) = runThroughExceptionHandler(ComponentMethod.UNEXPECTED_REBUFFER_EVENT) {
        // A rebuffer start seen before initialize is not tracked, so no complete event is posted
        // for it later.
        if (::rebufferTracker.isInitialized) {
            rebufferTracker.startTracking()
        }
        handleTriggerStartEvent(event)
    }

    /**
     * Work runs inside the exception handler, so a failure here leaves some lateinit fields unset;
     * the isInitialized checks elsewhere cover that case.
     */
    override fun initialize(
        sonarEventBus: SonarEventBus,
        sonarContext: SonarInternalContext,
        conditionsProcessorProvider: ConditionsProcessorProvider, actionsProcessor: ActionsProcessor,
        sonarReporter: SonarReporter, sonarConfig: SonarConfigInterface
    ) {
        runThroughExceptionHandler(ComponentMethod.INITIALIZE) {

            // Registration comes first, so handlers may run before the fields below are set; each
            // handler checks initialization for that reason.
            sonarEventBus.registerEventBusHandler(this)
            this.sonarContext = sonarContext
            this.sonarConfig = sonarConfig
            // A new tracker is made on every initialize and is bound to this bus and context.
            rebufferTracker = RebufferTracker(sonarEventBus, sonarContext)
            this.sonarEventBus = sonarEventBus

            super.initialize(
                sonarEventBus, sonarContext, conditionsProcessorProvider, actionsProcessor,
                sonarReporter, sonarConfig
            )
        }
    }

    /**
     * Clean up things
     */
    override fun removeInstance() {
        // The tracker is released only if initialize got far enough to create it.
        if (::rebufferTracker.isInitialized) {
            rebufferTracker.removeInstance()
        }
        super.removeInstance()
    }

    @VisibleForTesting
    internal lateinit var rebufferTracker: RebufferTracker

    /**
     * Posts an unexpected rebuffer complete event for the rebuffer that is currently being tracked
     */
    internal fun reportRebufferComplete() {
        // only report rebuffer complete event if it is currently rebuffering
        // otherwise, we may report an REBUFFER_COMPLETE when no REBUFFER_START exists
        if (::rebufferTracker.isInitialized && rebufferTracker.isRebuffering()) {
            // A rebuffer with no start time posts nothing, and tracking is left as it was.
            rebufferTracker.getRebufferStartTimeMillis()?.let {
                val rebufferStartTimeMillis = it.toLong()
                val rebufferEndTimeMillis = System.currentTimeMillis()
                // call this when the rebuffer is complete to indicate we've stopped tracking a rebuffer
                rebufferTracker.stopTracking()
                if (::sonarEventBus.isInitialized) {
                    // The posted complete event comes back to handleEvent on this bus, which then
                    // ends the trigger.
                    sonarEventBus.postEvent(
                        UnexpectedRebufferCompleteEvent(rebufferStartTimeMillis,
                            rebufferEndTimeMillis)
                    )
                }
            }
        }
    }
}
