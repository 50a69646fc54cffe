/*
 * Watches the Sonar event bus for ProxyEvent and forwards events to the inherited evaluation
 * logic, but only when the proactive report trigger is enabled in config. initialize registers the
 * handler, stores the context and config, then calls the base initialize. The flag is read again
 * for each event, not cached at initialization. Each construction overwrites the companion
 * INSTANCE, and both entry points run inside runThroughExceptionHandler.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.ProxyEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.google.common.eventbus.Subscribe

@SuppressLint("VisibleForTests")
class ProxyEventEvaluator(exceptionHandler: SonarExceptionHandler) : AbstractSonarEventEvaluator(exceptionHandler) {
    override val triggerEventId: String = "ProxyEvent"
    override val sonarCounterMetric: SonarCounterMetric = SonarCounterMetric.PROXY_EVENT_EVALUATOR

    /**
     * The Sonar config for this instrumentation.
     */
    override lateinit var sonarConfig: SonarConfigInterface

    /**
     * The sonar context for this instrumentation.
     */
    override lateinit var sonarContext: SonarInternalContext

    /**
     * Reading INSTANCE before any ProxyEventEvaluator is constructed throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var INSTANCE: SonarEventEvaluator
    }

    init {
        INSTANCE = this
    }

    override fun initialize(sonarEventBus: SonarEventBus,
                            sonarContext: SonarInternalContext,
                            conditionsProcessorProvider: ConditionsProcessorProvider,
                            actionsProcessor: ActionsProcessor,
                            sonarReporter: SonarReporter,
                            sonarConfig: SonarConfigInterface) =
            runThroughExceptionHandler(ComponentMethod.INITIALIZE) {
        // The handler is registered before the fields are set; receiveEvent's isInitialized checks
        // drop any event that arrives in between.
        sonarEventBus.registerEventBusHandler(this)
        this.sonarContext = sonarContext
        this.sonarConfig = sonarConfig
        super.initialize(sonarEventBus, sonarContext, conditionsProcessorProvider, actionsProcessor, sonarReporter, sonarConfig)
    }

    @Subscribe
    fun receiveEvent(event: ProxyEvent) = runThroughExceptionHandler(ComponentMethod.HANDLE_EVENT) {
        // The isInitialized check on sonarConfig must come first, because reading the flag from an
        // unset lateinit throws; && stops at the first false. For example, if config is set but
        // the flag is false, the event is ignored even when the context exists.
        if (this::sonarConfig.isInitialized && sonarConfig.isSonarProactiveReportTriggerEnabled && this::sonarContext.isInitialized) {
            super.handleEvent(event, sonarContext)
        }
    }
}
