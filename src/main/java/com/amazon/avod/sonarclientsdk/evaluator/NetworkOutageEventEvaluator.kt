/*
 * Listens for network outage events and forwards them to the shared evaluation logic in
 * AbstractSonarEventEvaluator, but only while the network outage trigger is enabled in the config.
 * initialize subscribes this object to the event bus and stores the context and config that event
 * handling needs. Events that arrive before both are set are ignored. Both entry points run
 * through runThroughExceptionHandler, tagged INITIALIZE or HANDLE_EVENT.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.NetworkOutageEvent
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
 * Evaluates network outage events when the network outage trigger is enabled.
 */
@SuppressLint("VisibleForTests")
internal class NetworkOutageEventEvaluator(
        exceptionHandler: SonarExceptionHandler
) : AbstractSonarEventEvaluator(exceptionHandler) {

    override lateinit var sonarConfig: SonarConfigInterface
    override lateinit var sonarContext: SonarInternalContext

    override val triggerEventId: String = "NetworkOutageEvent"

    override val sonarCounterMetric: SonarCounterMetric =
            SonarCounterMetric.NETWORK_OUTAGE_EVALUATOR

    override fun initialize(sonarEventBus: SonarEventBus, sonarContext: SonarInternalContext,
            conditionsProcessorProvider: ConditionsProcessorProvider, actionsProcessor: ActionsProcessor,
            sonarReporter: SonarReporter, sonarConfig: SonarConfigInterface ) {
        runThroughExceptionHandler(ComponentMethod.INITIALIZE) {
            // An event delivered before the two assignments below finds the fields unassigned and
            // is skipped by the checks in receiveEvent.
            sonarEventBus.registerEventBusHandler(this)
            this.sonarContext = sonarContext
            this.sonarConfig = sonarConfig
            super.initialize(sonarEventBus, sonarContext,
                    conditionsProcessorProvider, actionsProcessor, sonarReporter, sonarConfig)
        }
    }

    @Subscribe
    fun receiveEvent(event: NetworkOutageEvent): Unit? {
        return runThroughExceptionHandler(ComponentMethod.HANDLE_EVENT) {
            // The && chain short-circuits, so isSonarNetworkOutageTriggerEnabled is read only
            // after sonarConfig has been assigned. The flag is read again on every event rather
            // than cached.
            if (this::sonarConfig.isInitialized && sonarConfig.isSonarNetworkOutageTriggerEnabled
                    && this::sonarContext.isInitialized) {
                DLog.logf("Received NetworkOutageEvent")
                super.handleEvent(event, sonarContext)
            }

        }
    }

    companion object {
        /**
         * Overwritten by each new instance in the init block. Reading it before any instance
         * exists throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: SonarEventEvaluator
    }

    init{
        INSTANCE = this
    }
}
