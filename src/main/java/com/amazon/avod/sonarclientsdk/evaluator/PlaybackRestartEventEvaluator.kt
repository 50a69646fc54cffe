/*
 * Watches the Sonar event bus for SonarPlaybackRestartEvent and passes each one, with the stored
 * context, to the evaluation logic inherited from AbstractSonarEventEvaluator. initialize must run
 * first: it registers this object with the bus, stores the context and config, then calls the base
 * initialize. Events that arrive before the context is stored are dropped. Both public entry
 * points run inside runThroughExceptionHandler, each tagged with its own ComponentMethod.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarPlaybackRestartEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.google.common.eventbus.Subscribe

/**
 * PlaybackRestartEventEvaluator subscribes to Sonar trigger events for PlaybackRestart.
 */
@SuppressLint("VisibleForTests")
class PlaybackRestartEventEvaluator(exceptionHandler: SonarExceptionHandler) : AbstractSonarEventEvaluator(exceptionHandler) {

    override val triggerEventId: String = "SonarPlaybackRestartEvent"
    override lateinit var sonarConfig: SonarConfigInterface

    /**
     * The sonar context for this instrumentation.
     */
    override lateinit var sonarContext: SonarInternalContext

    override val sonarCounterMetric: SonarCounterMetric = SonarCounterMetric.PLAYBACK_RESTART_EVENT_EVALUATOR

    /**
     * INSTANCE is replaced by every construction, so it points at the most recently created
     * evaluator; reading it before any instance exists throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var INSTANCE: SonarEventEvaluator
    }

    init {
        INSTANCE = this
    }

    /**
     * Initialize registers with the event bus
     */
    override fun initialize(sonarEventBus: SonarEventBus,
                            sonarContext: SonarInternalContext,
                            conditionsProcessorProvider: ConditionsProcessorProvider,
                            actionsProcessor: ActionsProcessor,
                            sonarReporter: SonarReporter,
                            sonarConfig: SonarConfigInterface) = runThroughExceptionHandler(ComponentMethod.INITIALIZE) {
        // Registration comes before the context is assigned, so an event delivered in that window
        // reaches receiveEvent while sonarContext is still unset; the guard there skips it.
        sonarEventBus.registerEventBusHandler(this)
        this.sonarContext = sonarContext
        this.sonarConfig = sonarConfig
        // The base initialize runs last, after both lateinit fields have been set.
        super.initialize(sonarEventBus, sonarContext, conditionsProcessorProvider, actionsProcessor, sonarReporter, sonarConfig)
    }

    /**
     * Guava's EventBus calls this method for each posted event whose type is
     * SonarPlaybackRestartEvent or a subtype of it.
     */
    @Subscribe
    fun receiveEvent(event: SonarPlaybackRestartEvent) = runThroughExceptionHandler(ComponentMethod.HANDLE_EVENT) {
        // Only the context is checked here; no config flag controls this trigger.
        if (this::sonarContext.isInitialized) {
            super.handleEvent(event, sonarContext)
        }
    }
}
