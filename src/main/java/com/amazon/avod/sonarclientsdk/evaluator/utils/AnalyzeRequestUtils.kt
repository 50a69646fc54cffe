/*
 * Rebuilds AnalyzeRequest objects by copying every request field into a fresh
 * AnalyzeRequest.Builder and replacing only the list of TriggerReports.
 * updateMetricHistoryForAnalyzeRequest swaps each report's metric histories for a copy of
 * EventAggregator.INSTANCE.metricHistory and keeps any event context the report already has.
 * updateTriggerEventContextForAnalyzeRequest attaches a TriggerEventContext to those reports whose
 * bootstrap Trigger lists, in its on field, the id of a condition processor registered for the
 * given event, and leaves the other reports as they are. buildTriggerEventContext makes the
 * context that the second method takes, and both update methods return a new request rather than
 * changing the one passed in.
 */
package com.amazon.avod.sonarclientsdk.evaluator.utils

import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.condition.TriggerConditionProcessor
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.AnalyzeRequest
import com.amazon.pvsonaractionservice.BootstrapResponse
import com.amazon.pvsonaractionservice.TriggerEventContext
import com.amazon.pvsonaractionservice.TriggerReport
import com.google.common.collect.ImmutableList

class AnalyzeRequestUtils {

    companion object {
        /**
         * Create the TriggerEventContext of the Trigger.
         * @param startTimeMillis The start time of the TriggerEventWindow.
         * @param endTimeMillis The end time of the TriggerEventWindow.
         * @return TriggerEventContext created from the two parameters.
         */
        @JvmStatic
        fun buildTriggerEventContext(
            startTimeMillis: Long,
            endTimeMillis: Long
        ): TriggerEventContext {
            // Both times are stored exactly as given, and nothing here checks that the start time
            // comes before the end time.
            return TriggerEventContext(TriggerEventContext.Builder().apply {
                triggerEventStartTimeUTC = startTimeMillis
                triggerEventEndTimeUTC = endTimeMillis
            })
        }

        /**
         * Fills in the MetricHistory field of every TriggerReport in the AnalyzeRequest object,
         * using the metric history of the shared EventAggregator.
         */
        @JvmStatic
        fun updateMetricHistoryForAnalyzeRequest(originalRequest: AnalyzeRequest): AnalyzeRequest {
            // The optional request fields are read once here and copied below only when present,
            // so an absent value stays unset in the new builder.
            val contentType = originalRequest.contentType
            val titleId = originalRequest.titleId
            val appVersion = originalRequest.appVersionName
            val consumptionId = originalRequest.consumptionId
            val streamingType = originalRequest.streamingType
            val deviceId = originalRequest.deviceId

            val requestBuilder = AnalyzeRequest.Builder()

            if (originalRequest.reportId.isPresent()) {
                requestBuilder.reportId = originalRequest.reportId.get()
            }

            if (deviceId.isPresent()) {
                requestBuilder.deviceId = deviceId.get()
            }

            if (streamingType.isPresent()) {
                requestBuilder.streamingType = streamingType.get()
            }

            if (consumptionId.isPresent()) {
                requestBuilder.consumptionId = consumptionId.get()
            }

            if (appVersion.isPresent()) {
                requestBuilder.appVersionName = appVersion.get()
            }

            if (titleId.isPresent()) {
                requestBuilder.titleId = titleId.get()
            }

            if (contentType.isPresent()) {
                requestBuilder.contentType = contentType.get()
            }

            // These fields are read as plain values rather than optionals, so they are copied
            // without a presence check.
            requestBuilder.apply {
                currentTimeUTC = originalRequest.currentTimeUTC
                deviceTypeId = originalRequest.deviceTypeId
                playerType = originalRequest.playerType
                sessionId = originalRequest.sessionId
                sdkVersion = originalRequest.sdkVersion
                instructionSetId = originalRequest.instructionSetId
                // Generates new TriggerReports with new MetricHistories.
                triggerReports = ImmutableList.copyOf(generateNewTriggerReports(originalRequest))
            }

            // The result matches the original in every field except triggerReports, which keeps
            // the same count and order as the original list.
            return AnalyzeRequest(requestBuilder)
        }

        /**
         * Fills in the TriggerEventContext field of the TriggerReports in the AnalyzeRequest object
         * whose Trigger listens to one of the condition processors registered for the given event.
         */
        @JvmStatic
        fun updateTriggerEventContextForAnalyzeRequest(
            analyzeRequest: AnalyzeRequest,
            triggerEventContext: TriggerEventContext,
            conditionsProcessorProvider: ConditionsProcessorProvider,
            bootstrapResponse: BootstrapResponse,
            triggerEventId: String
        ): AnalyzeRequest {
            val existingTriggerReports = analyzeRequest.triggerReports
            val contentType = analyzeRequest.contentType
            val titleId = analyzeRequest.titleId
            val appVersion = analyzeRequest.appVersionName
            val consumptionId = analyzeRequest.consumptionId
            val streamingType = analyzeRequest.streamingType
            val deviceId = analyzeRequest.deviceId
            // Each report's id is looked up among these bootstrap triggers below, and a report
            // with no matching trigger is passed through unchanged.
            val triggers = bootstrapResponse.triggers

            DLog.logf("Test: updateTriggerEventContextForAnalyzeRequest()")

            val requestBuilder = AnalyzeRequest.Builder()

            if (analyzeRequest.reportId.isPresent()) {
                requestBuilder.reportId = analyzeRequest.reportId.get()
            }

            if (deviceId.isPresent()) {
                requestBuilder.deviceId = deviceId.get()
            }

            if (streamingType.isPresent()) {
                requestBuilder.streamingType = streamingType.get()
            }

            if (consumptionId.isPresent()) {
                requestBuilder.consumptionId = consumptionId.get()
            }

            if (appVersion.isPresent()) {
                requestBuilder.appVersionName = appVersion.get()
            }

            if (titleId.isPresent()) {
                requestBuilder.titleId = titleId.get()
            }

            if (contentType.isPresent()) {
                requestBuilder.contentType = contentType.get()
            }

            requestBuilder.apply {
                currentTimeUTC = analyzeRequest.currentTimeUTC
                deviceTypeId = analyzeRequest.deviceTypeId
                playerType = analyzeRequest.playerType
                sessionId = analyzeRequest.sessionId
                sdkVersion = analyzeRequest.sdkVersion
                instructionSetId = analyzeRequest.instructionSetId
            }

            // For each TriggerReport, if its Trigger listens to one of the event's condition processors,
            // add the context to it.
            DLog.logf("Test: ${existingTriggerReports.size}")
            // The output list is sized to the input so that it ends up with exactly one entry per
            // existing report, in the same order.
            val newTriggerReports = ArrayList<TriggerReport>(existingTriggerReports.size)
            // Each report starts as itself and is replaced only on a match. The processor lookup
            // depends only on triggerEventId, so it returns the same set for every report.
            existingTriggerReports.forEach { triggerReport ->
                var newTriggerReport = triggerReport
                val conditionProcessors: Set<TriggerConditionProcessor>? =
                    conditionsProcessorProvider.getConditionsProcessorForSonarEvent(triggerEventId)
                DLog.logf("Test: ${conditionProcessors != null}, ${conditionProcessors?.isNotEmpty()}")
                // A null or empty processor set means nothing is registered for this event, so the
                // report is added unchanged.
                if (conditionProcessors != null && conditionProcessors.isNotEmpty()) {
                    DLog.logf("Test: ${triggers.find { it.id == triggerReport.id }}")
                    val targetTrigger = triggers.find { it.id == triggerReport.id }
                    if (targetTrigger != null) {
                        // A processor matches when its getId() value appears in the trigger's on
                        // list. Several matches each rebuild from the same original report with
                        // the same context, so the outcome is the same as a single match.
                        conditionProcessors.forEach { processor ->
                            val targetSonarEventId = targetTrigger.on.find { it == processor.getId() }
                            if (targetSonarEventId != null) {
                                newTriggerReport =
                                    updateTriggerEventContextForTriggerReport(triggerReport = triggerReport, triggerEventContext = triggerEventContext)
                            }
                        }
                    }
                }
                // A report is added whether or not it was rebuilt, so no report is dropped from
                // the request.
                newTriggerReports.add(newTriggerReport)
            }

            // Generates new TriggerReports with TriggerEventContext.
            requestBuilder.triggerReports = ImmutableList.copyOf(newTriggerReports)

            return AnalyzeRequest(requestBuilder)
        }

        @JvmStatic
        fun updateTriggerEventContextForTriggerReport(
            triggerReport: TriggerReport,
            triggerEventContext: TriggerEventContext
        ): TriggerReport {
            // Copies every field of the report and sets the given context, replacing any context
            // the report had; the input report itself is not modified.
            return TriggerReport(TriggerReport.Builder().apply {
                id = triggerReport.id
                startTimeUTC = triggerReport.startTimeUTC
                endTimeUTC = triggerReport.endTimeUTC
                metricHistories = triggerReport.metricHistories
                actionGroupReports = triggerReport.actionGroupReports
                this.triggerEventContext = triggerEventContext
            })
        }

        /**
         * Rebuilds each report through getNewTriggerReport while keeping the original order and
         * count; an empty list gives an empty list.
         */
        private fun generateNewTriggerReports(analyzeRequest: AnalyzeRequest): List<TriggerReport> {
            val existingTriggerReports = analyzeRequest.triggerReports
            val triggerReports = ArrayList<TriggerReport>(existingTriggerReports.size)
            existingTriggerReports.forEach { triggerReport ->
                triggerReports.add(getNewTriggerReport(triggerReport))
            }
            return triggerReports
        }

        private fun getNewTriggerReport(
            triggerReport: TriggerReport
        ): TriggerReport {
            return TriggerReport(TriggerReport.Builder().apply {
                // The aggregator history is copied into an immutable list when each report is
                // rebuilt, so later changes to the aggregator do not reach this request.
                val histories = ImmutableList.copyOf(EventAggregator.INSTANCE.metricHistory)
                id = triggerReport.id
                startTimeUTC = triggerReport.startTimeUTC
                endTimeUTC = triggerReport.endTimeUTC
                metricHistories = histories
                actionGroupReports = triggerReport.actionGroupReports
                // The context is optional on a report, so it is carried over only when present;
                // otherwise the new report has none.
                if (triggerReport.triggerEventContext.isPresent()) {
                    triggerEventContext = triggerReport.triggerEventContext.get()
                }
            })
        }
    }

}
