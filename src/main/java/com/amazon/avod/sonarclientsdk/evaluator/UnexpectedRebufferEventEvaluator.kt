/*
 * Receives UnexpectedRebufferEvent posts through a Guava @Subscribe handler and passes them to the
 * base class's handleEvent. Each construction stores the new object in the companion INSTANCE, so
 * the most recently built evaluator is the one reachable statically. initialize must run before
 * events take effect: it registers this object on the event bus, sets the context and config, then
 * calls the base initialize. receiveEvent drops events until sonarContext has been set.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint

import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.amazon.avod.util.DLog
import com.google.common.eventbus.Subscribe

/**
 * Evaluator that handles [UnexpectedRebufferEvent]s
 */
@SuppressLint("VisibleForTests")
class UnexpectedRebufferEventEvaluator(
        exceptionHandler: SonarExceptionHandler
) : AbstractSonarEventEvaluator(exceptionHandler) {

    companion object {
        /**
         * Overwritten by every constructor call in init; reading it before any instance exists
         * throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: SonarEventEvaluator
    }

    override lateinit var sonarContext: SonarInternalContext
    override lateinit var sonarConfig: SonarConfigInterface

    override val triggerEventId = "UnexpectedRebufferEvent"
    override val sonarCounterMetric = SonarCounterMetric.REBUFFER_EVALUATOR

    init {
        INSTANCE = this
    }

    override fun initialize(sonarEventBus: SonarEventBus,
                            sonarContext: SonarInternalContext,
                            conditionsProcessorProvider: ConditionsProcessorProvider,
                            actionsProcessor: ActionsProcessor,
                            sonarReporter: SonarReporter,
                            sonarConfig: SonarConfigInterface) {
        this.runThroughExceptionHandler(ComponentMethod.INITIALIZE) {
            // Registration comes before the fields are assigned; receiveEvent's isInitialized
            // check covers an event arriving in between.
            sonarEventBus.registerEventBusHandler(this)
            this.sonarContext = sonarContext
            this.sonarConfig = sonarConfig
            super.initialize(sonarEventBus, sonarContext, conditionsProcessorProvider, actionsProcessor, sonarReporter, sonarConfig)
        }
    }

    @Subscribe
    fun receiveEvent(event: UnexpectedRebufferEvent) =
        runThroughExceptionHandler(ComponentMethod.HANDLE_EVENT) {
            // Skips events delivered before initialize assigned the lateinit context, whose access
            // would otherwise throw.
            if (this::sonarContext.isInitialized) {
                DLog.logf("Sonar: Met trigger condition in UnexpectedRebufferEventEvaluator")
                super.handleEvent(event, sonarContext)
            }
        }
}
