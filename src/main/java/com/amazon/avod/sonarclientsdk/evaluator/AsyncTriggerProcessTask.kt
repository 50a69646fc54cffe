/*
 * Builds an analyze request for one trigger and passes it to the reporter only after two
 * conditions hold: the request exists and the trigger event has finished. The constructor builds
 * the request at once, so the request condition is met first. signalTriggerEventComplete, called
 * later with the finished event, is what starts publication. run merges the event's time window
 * into the request, updates its metric history, then hands the result to sonarReporter on the
 * calling thread.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.evaluator.utils.AnalyzeRequestUtils
import com.amazon.avod.sonarclientsdk.event.SonarTriggerEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.amazon.pvsonaractionservice.ActionGroup
import com.amazon.pvsonaractionservice.AnalyzeRequest
import com.amazon.pvsonaractionservice.Trigger
import com.amazon.pvsonaractionservice.TriggerEventContext

class AsyncTriggerProcessTask(
        trigger: Trigger,
        actionGroupIdToActionsMap: Map<String, ActionGroup>,
        actionsProcessor: ActionsProcessor,
        sonarReporter: SonarReporter,
        sonarContext: SonarInternalContext,
        private val conditionsProcessorProvider: ConditionsProcessorProvider,
        private val triggerEventId: String
) : TriggerProcessTask(trigger, actionGroupIdToActionsMap, actionsProcessor, sonarReporter, sonarContext) {

    private var analyzeRequest: AnalyzeRequest? = null
    private var triggerEventContext: TriggerEventContext? = null
    private var isTriggerEventComplete: Boolean = false

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the null defaults
     * above are set before this block builds the request. Moving this block above them would reset
     * analyzeRequest to null.
     */
    init {
        buildAnalyzeRequest()
    }

    private fun buildAnalyzeRequest() {
        val triggerReport = createTriggerReport(trigger)
        val analyzeRequest = createAnalyzeRequest(mutableListOf(triggerReport))
        signalRequestBuilt(analyzeRequest)
    }

    /**
     * The request is only published once it has been built and the trigger event has completed.
     */
    @Synchronized
    private fun isReadyToPublish(): Boolean {
        return isTriggerEventComplete && analyzeRequest != null
    }

    /**
     * Does nothing unless both the built request and the event context are present. The context is
     * folded into the request before the metric history is updated, and the reporter receives only
     * the result of both steps.
     */
    override fun run() {
        analyzeRequest?.let { originalAnalyzeRequest ->
            triggerEventContext?.let { originalTriggerEventContext ->
                var processedAnalyzeRequest =
                        AnalyzeRequestUtils.updateTriggerEventContextForAnalyzeRequest(
                                originalAnalyzeRequest, originalTriggerEventContext, conditionsProcessorProvider,
                                sonarContext.bootstrapResponse, triggerEventId
                        )
                processedAnalyzeRequest =
                        AnalyzeRequestUtils.updateMetricHistoryForAnalyzeRequest(processedAnalyzeRequest)

                sonarReporter.process(processedAnalyzeRequest)
            }
        }
    }

    fun signalRequestBuilt(analyzeRequest: AnalyzeRequest) {
        this.analyzeRequest = analyzeRequest
        if (isReadyToPublish()) {
            run()
        }
    }

    /**
     * Turns the event's start and end times into the context that run needs. Every call made after
     * the request exists publishes again with the newer context.
     */
    fun signalTriggerEventComplete(event: SonarTriggerEvent) {
        triggerEventContext = AnalyzeRequestUtils.buildTriggerEventContext(
                event.getStartTimeMillis(), event.getEndTimeMillis()
        )
        isTriggerEventComplete = true
        if (isReadyToPublish()) {
            run()
        }
    }
}
