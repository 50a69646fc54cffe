package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint

import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarSyeFallbackMidStreamEvent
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
 * SonarSyeFallbackMidStreamEventEvaluator class for handling [SonarSyeFallbackMidStreamEvent]
 * events and executing corresponding actions if trigger conditions are met
 */
@SuppressLint("VisibleForTests")
class SonarSyeFallbackMidStreamEventEvaluator(exceptionHandler: SonarExceptionHandler) : AbstractSonarEventEvaluator(exceptionHandler) {

    override lateinit var sonarContext: SonarInternalContext
    override lateinit var sonarConfig: SonarConfigInterface

    /**
     * This id must match the event class name that rules use as their trigger.
     */
    override val triggerEventId: String = "SonarSyeFallbackMidStreamEvent"
    override val sonarCounterMetric: SonarCounterMetric = SonarCounterMetric.SYE_FALLBACK_MID_STREAM_EVENT_EVALUATOR

    companion object {
        /**
         * Reading INSTANCE before any evaluator has been constructed throws, because it is
         * lateinit.
         */
        lateinit var INSTANCE: SonarEventEvaluator
    }

    init {
        // Every construction overwrites the shared INSTANCE, so it always refers to the most
        // recently created evaluator, not the first.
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
        // The handler is registered before the context is set, so an event delivered in between
        // reaches receiveEvent with sonarContext still uninitialized; that is why receiveEvent
        // checks isInitialized first.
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
    fun receiveEvent(event: SonarSyeFallbackMidStreamEvent) : Unit = runThroughExceptionHandler(ComponentMethod.HANDLE_EVENT) {
        // Events can arrive before initialize has run, because the bus may deliver to this handler
        // before the context is assigned; reading the lateinit property then would throw, so such
        // events are dropped silently instead.
        if (!this::sonarContext.isInitialized) {
            return@runThroughExceptionHandler;
        } else {
            DLog.logf("Sonar: Met trigger condition in SonarSyeFallbackMidStreamEventEvaluator")
            // The base class decides whether the rule's conditions hold and runs its actions; this
            // method only gates on initialization and logs.
            super.handleEvent(event, sonarContext)
        }
    }
}
