/*
 * Turns one trigger into a report and submits it. run builds a TriggerReport by looking up each of
 * the trigger's action group ids in the supplied map and running every group it finds through the
 * ActionsProcessor. Each group's action reports are wrapped in their own ActionGroupReport. That
 * single trigger report is then placed in an AnalyzeRequest, stamped with device, session and
 * content fields from the shared SonarInternalContext, and handed to the SonarReporter. As a
 * Runnable it can be scheduled on any executor, and each run creates a new report id.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.amazon.pvsonaractionservice.ActionGroup
import com.amazon.pvsonaractionservice.ActionGroupReport
import com.amazon.pvsonaractionservice.ActionReport
import com.amazon.pvsonaractionservice.AnalyzeRequest
import com.amazon.pvsonaractionservice.Trigger
import com.amazon.pvsonaractionservice.TriggerReport
import com.google.common.collect.ImmutableList
import java.util.UUID

/**
 * Processes a trigger: goes through all of its action groups, creates a report for it and sends it to the reporter.
 */
open class TriggerProcessTask(
    val trigger: Trigger,
    private val actionGroupIdToActionsMap: Map<String, ActionGroup>,
    val actionsProcessor: ActionsProcessor,
    val sonarReporter: SonarReporter,
    val sonarContext: SonarInternalContext
) : Runnable {

    /**
     * Processes the actions of an action group
     */
    private fun processActions(actionGroup: ActionGroup): ImmutableList<ActionReport> {
        return actionsProcessor.processAction(actionGroup)
    }

    fun createAnalyzeRequest(triggerReports: List<TriggerReport>): AnalyzeRequest {
        val requestBuilder = AnalyzeRequest.Builder()
        // A fresh random UUID is drawn on every call, so running the same trigger twice yields two
        // distinct report ids.
        requestBuilder.reportId = UUID.randomUUID().toString()
        val currentTime = System.currentTimeMillis()
        requestBuilder.currentTimeUTC = currentTime
        requestBuilder.deviceTypeId = sonarContext.deviceTypeId
        requestBuilder.deviceId = sonarContext.deviceId
        requestBuilder.appVersionName = sonarContext.appVersionName
        requestBuilder.sessionInitType = sonarContext.sessionInitType
        requestBuilder.streamingType = sonarContext.streamingType
        requestBuilder.contentType = sonarContext.contentType
        requestBuilder.sessionStartTime = sonarContext.sessionStartTime
        // Null context ids are sent as empty strings instead of being left unset; the session and
        // consumption ids below follow the same pattern.
        requestBuilder.titleId = ""
        if (sonarContext.titleId != null) {
            requestBuilder.titleId = sonarContext.titleId
        }
        requestBuilder.sessionId = ""
        if (sonarContext.sessionId != null) {
            requestBuilder.sessionId = sonarContext.sessionId
        }
        requestBuilder.consumptionId = ""
        if (sonarContext.consumptionId != null) {
            requestBuilder.consumptionId = sonarContext.consumptionId
        }
        requestBuilder.instructionSetId = sonarContext.bootstrapResponse.instructionSetId
        requestBuilder.playerType = sonarContext.player
        // The SDK version sent is a fixed literal, not read from the context.
        requestBuilder.sdkVersion = "1.4"
        requestBuilder.triggerReports = ImmutableList.copyOf(triggerReports)
        return AnalyzeRequest(requestBuilder)
    }

    /**
     * Creates the report for a trigger
     */
    fun createTriggerReport(trigger: Trigger): TriggerReport {
        val triggerReportBuilder = TriggerReport.Builder()
        triggerReportBuilder.id = trigger.id
        triggerReportBuilder.startTimeUTC = System.currentTimeMillis()
        // Copies the aggregator's metric history at report start, so later changes to that history
        // do not alter this report.
        triggerReportBuilder.metricHistories = ImmutableList.copyOf(EventAggregator.INSTANCE.metricHistory)
        val actionGroupReports: MutableList<ActionGroupReport> = ArrayList()
        // Reports keep the order of trigger.actionGroupIds; ids missing from the map are skipped,
        // so a trigger whose ids all miss still yields a report with an empty group list.
        for (actionGroupId in trigger.actionGroupIds) {
            val actionGroup = actionGroupIdToActionsMap[actionGroupId]
            val actionGroupReport = if (actionGroup != null) processActionGroups(actionGroup) else null
            if (actionGroupReport != null) {
                actionGroupReports.add(actionGroupReport)
            }
        }
        // Stamped after every group is processed, so endTimeUTC minus startTimeUTC spans all of
        // the action processing.
        triggerReportBuilder.endTimeUTC = System.currentTimeMillis()
        triggerReportBuilder.actionGroupReports = ImmutableList.copyOf(actionGroupReports)
        return TriggerReport(triggerReportBuilder)
    }

    fun processActionGroups(actionGroup: ActionGroup): ActionGroupReport {
        val actionReports = processActions(actionGroup)
        val actionGroupReportBuilder = ActionGroupReport.Builder()
        actionGroupReportBuilder.actionReports = actionReports
        // Reads the id through get(), so the action group must carry a present id.
        actionGroupReportBuilder.id = actionGroup.id.get()
        return ActionGroupReport(actionGroupReportBuilder)
    }

    override fun run() {
        val triggerReports: MutableList<TriggerReport> = ArrayList()
        val triggerReport = createTriggerReport(trigger)
        triggerReports.add(triggerReport)
        if (triggerReports.isNotEmpty()) {
            val request = createAnalyzeRequest(triggerReports)
            sonarReporter.process(request)
        }
    }
}
