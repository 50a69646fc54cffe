package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint

import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarSyeMetricsEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.google.common.eventbus.Subscribe

/**
 * SyeMetricsEventEvaluator class for handling [com.amazon.avod.sonarclientsdk.event.SonarSyeMetricsEvent]
 * events and executing corresponding actions if trigger conditions are met
 */
@SuppressLint("VisibleForTests")
class SyeMetricsEventEvaluator(
    exceptionHandler: SonarExceptionHandler
) : AbstractSonarEventEvaluator(exceptionHandler) {

    override lateinit var sonarContext: SonarInternalContext
    override lateinit var sonarConfig: SonarConfigInterface

    /**
     * Rules refer to this trigger id, and it mirrors the name of the event class handled here.
     */
    override val triggerEventId: String = "SonarSyeMetricsEvent"
    override val sonarCounterMetric: SonarCounterMetric = SonarCounterMetric.SYE_METRICS_EVENT_EVALUATOR

    companion object {
        /**
         * Accessing INSTANCE before any evaluator is constructed throws, since it is lateinit.
         */
        lateinit var INSTANCE: SonarEventEvaluator
    }

    init {
        // Each new evaluator replaces the shared INSTANCE; the last one constructed wins.
        INSTANCE = this
    }

    /**
     * initialize method for the evaluator
     *
     * @param sonarEventBus - An Event bus, subscribe to telemetry updates
     * @param sonarContext - Internal Sonar context
     * @param conditionsProcessorProvider - Delegates condition check to Conditions Processor
     * @param actionsProcessor - Processes the actions specified in the rule upon meeting a trigger condition
     * @param sonarReporter - Reporter, used to report data captured by Sonar
     * @param sonarConfig - Sonar configuration
     */
    override fun initialize(
        sonarEventBus: SonarEventBus,
        sonarContext: SonarInternalContext,
        conditionsProcessorProvider: ConditionsProcessorProvider,
        actionsProcessor: ActionsProcessor,
        sonarReporter: SonarReporter,
        sonarConfig: SonarConfigInterface
    ): Unit = runThroughExceptionHandler(ComponentMethod.INITIALIZE) {
        // Registration happens before the fields are set, so an early event can arrive while
        // sonarContext is still unset.
        sonarEventBus.registerEventBusHandler(this)
        this.sonarContext = sonarContext
        this.sonarConfig = sonarConfig
        super.initialize(sonarEventBus, sonarContext, conditionsProcessorProvider, actionsProcessor, sonarReporter, sonarConfig)
    }

    /**
     * Event receiver method, subscribed to specified sonar event on the event bus
     *
     * @param event - event specified in the rule to evaluate
     */
    @Subscribe
    fun receiveEvent(event: SonarSyeMetricsEvent) : Unit = runThroughExceptionHandler(ComponentMethod.HANDLE_EVENT) {
        // Guards against events delivered between bus registration and context assignment;
        // touching an unset lateinit property would throw, so the event is dropped.
        if (!this::sonarContext.isInitialized) {
            return@runThroughExceptionHandler
        } else {
            // Condition checks and action execution happen in the base class.
            super.handleEvent(event, sonarContext)
        }
    }
}
