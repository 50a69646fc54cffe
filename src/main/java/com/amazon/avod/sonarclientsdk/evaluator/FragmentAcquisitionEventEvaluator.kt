/*
 * Listens for fragment acquisition events and passes the ones for video assets to the shared
 * evaluation logic in AbstractSonarEventEvaluator. initialize must run first: it subscribes this
 * object to the event bus and stores the context and config that event handling reads. Events that
 * arrive before then are ignored. Both entry points go through runThroughExceptionHandler, tagged
 * with the method they belong to.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.AssetType
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.google.common.eventbus.Subscribe

/**
 * Evaluates fragment acquisition events of video assets.
 */
@SuppressLint("VisibleForTests")
internal class FragmentAcquisitionEventEvaluator(
        exceptionHandler: SonarExceptionHandler
) : AbstractSonarEventEvaluator(exceptionHandler) {

    override lateinit var sonarConfig: SonarConfigInterface
    override lateinit var sonarContext: SonarInternalContext

    override val triggerEventId: String = "FragmentAcquisitionEvent"

    override val sonarCounterMetric: SonarCounterMetric =
            SonarCounterMetric.FRAGMENT_ACQUISITION_EVALUATOR

    override fun initialize(
            sonarEventBus: SonarEventBus,
            sonarContext: SonarInternalContext,
            conditionsProcessorProvider: ConditionsProcessorProvider,
            actionsProcessor: ActionsProcessor,
            sonarReporter: SonarReporter,
            sonarConfig: SonarConfigInterface
    ) {
        runThroughExceptionHandler(ComponentMethod.INITIALIZE) {
            // Registration happens before sonarContext is assigned. An event delivered in between
            // fails the isInitialized check in receiveEvent and is dropped instead of throwing.
            sonarEventBus.registerEventBusHandler(this)
            this.sonarContext = sonarContext
            this.sonarConfig = sonarConfig
            super.initialize(sonarEventBus, sonarContext, conditionsProcessorProvider,
                    actionsProcessor, sonarReporter, sonarConfig)
        }
    }

    @Subscribe
    fun receiveEvent(event: FragmentAcquisitionEvent): Unit? {
        return runThroughExceptionHandler(ComponentMethod.HANDLE_EVENT) {
            // Checking isInitialized first avoids the exception Kotlin throws when an unassigned
            // lateinit property is read. Events for non-video assets are skipped.
            if (this::sonarContext.isInitialized && AssetType.VIDEO == event.assetType) {
                super.handleEvent(event, sonarContext)
            }
        }
    }

    companion object {
        /**
         * Holds the most recently constructed evaluator, set in the init block below. Reading it
         * before any instance exists throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE : SonarEventEvaluator
    }

    init{
        INSTANCE = this
    }
}
