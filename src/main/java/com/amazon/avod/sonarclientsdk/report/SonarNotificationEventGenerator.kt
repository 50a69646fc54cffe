/*
 * Converts a Sonar analyze request, and its response, into notification events posted on the Sonar
 * event bus. processActiveMonitorEvents walks every trigger, action group and action report, and
 * turns each HTTP, ping or traceroute result into an active-monitor event tagged with the
 * capitalized trigger id and that trigger's start time. processMitigationEvent builds one
 * mitigation summary from the response and posts it under the first trigger report only. Both
 * paths read the consumption id from the shared internal context and report counters through its
 * metric reporter.
 */
package com.amazon.avod.sonarclientsdk.report

import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.SonarNotificationActiveMonitorEvent
import com.amazon.avod.sonarclientsdk.platform.event.SonarNotificationMitigationEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.ActiveMonitorBase
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.MitigationBase
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.MonitorType
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationActiveMonitor
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationMitigation
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.SonarNotificationType
import com.amazon.avod.sonarclientsdk.platform.sonarnotification.UxDetails
import com.amazon.pvsonaractionservice.AnalyzeRequest
import com.amazon.pvsonaractionservice.AnalyzeResponse
import com.amazon.pvsonaractionservice.HttpActionReport
import com.amazon.pvsonaractionservice.HttpResponse
import com.amazon.pvsonaractionservice.MitigationAction
import com.amazon.pvsonaractionservice.MitigationActionType
import com.amazon.pvsonaractionservice.Observation
import com.amazon.pvsonaractionservice.PingActionReport
import com.amazon.pvsonaractionservice.PingResponse
import com.amazon.pvsonaractionservice.TracerouteActionReport
import com.amazon.pvsonaractionservice.TracerouteResponseResult
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener.PlayerEvent
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList

import java.util.Locale

class SonarNotificationEventGenerator(
    private val sonarContext: SonarInternalContext,
    private val sonarEventBus: SonarEventBus
) {
    /**
     * Flattens the Guava Optionals of the response into nullable values for MitigationBase, so an
     * absent field becomes null rather than an exception. The request contributes only the report
     * id; everything else comes from the response.
     */
    private fun createMitigationBase(
        analyzeRequest: AnalyzeRequest,
        analyzeResponse: AnalyzeResponse
    ): MitigationBase {
        val eventType: SonarNotificationType = SonarNotificationType.Mitigation

        // Null unless the response carries an observation with an error code, so a mitigation can
        // be posted without UX details.
        val details: UxDetails? = createUxDetails(analyzeResponse)

        val resultType: Optional<String> = analyzeResponse.resultType
        val actions: Optional<ImmutableList<MitigationAction>> = analyzeResponse.mitigationActions
        val rootCause: Optional<String> = analyzeResponse.rootCauseDAG
        val resultCategory: Optional<String> = analyzeResponse.resultCategory

        val resultTypeVal = if (resultType.isPresent) resultType.get() else null
        val resultCategoryVal = if (resultCategory.isPresent) resultCategory.get() else null
        val reportId = if (analyzeRequest.reportId.isPresent) analyzeRequest.reportId.get() else null
        val rootCauseDAGVal = if (rootCause.isPresent) rootCause.get() else null

        var mitigationStatusCodeVal: String? = null
        var mitigationTypeVal: String? = null

        // Only the first mitigation action is read, because the loop breaks after one pass. With
        // actions [A, B], both fields come from A. An absent or empty list leaves both fields
        // null.
        if (actions.isPresent) {
            for (mitigationAction: MitigationAction in actions.get()) {
                val mitigationStatusCode: Optional<String> = mitigationAction.mitigationType
                val mitigationType: Optional<MitigationActionType> = mitigationAction.mitigationActionType
                mitigationStatusCodeVal = if (mitigationStatusCode.isPresent) mitigationAction.mitigationType.get() else null
                // Stores the enum constant's name string, not the enum itself, so the notification
                // carries plain text.
                mitigationTypeVal = if (mitigationType.isPresent) mitigationAction.mitigationActionType.get().name else null
                break
            }
        }

        // Arguments are positional, so their order must match the MitigationBase constructor.
        return MitigationBase(eventType, mitigationStatusCodeVal, mitigationTypeVal,
            resultTypeVal, resultCategoryVal, true, reportId, rootCauseDAGVal, details)
    }

    /**
     * Builds UX details only when the observation has an error code. A code such as "42" gives the
     * numeral 42, while a non-numeric code such as "E12" gives a null numeral through toIntOrNull
     * but still marks a customer message as present.
     */
    private fun createUxDetails(analyzeResponse: AnalyzeResponse): UxDetails? {
        var hasCustomerMessage: Boolean? = null
        var errorCodeNumeral: Int? = null
        val observation: Optional<Observation> = analyzeResponse.observation
        val uxObservation: Optional<Observation> = analyzeResponse.observation
        if (observation.isPresent && uxObservation.get().errorCode.isPresent) {
            hasCustomerMessage = true
            val errorCode: String = uxObservation.get().errorCode.get()
            errorCodeNumeral = errorCode.toIntOrNull()
        }

        // hasCustomerMessage is set only inside the branch above, so this let takes the place of a
        // second test of that condition.
        hasCustomerMessage?.let {
            return UxDetails(it, false, errorCodeNumeral)
        }

        return null
    }

    /**
     * Process the activemonitor type and creates the activemonitorbase state and emits SonarNotificationActiveMonitorEvent
     */
    private fun handleHttpActiveMonitorEvent(monitorrunEntry: HttpActionReport, triggerType: String, startTimeUTC: Long) {

        val id = monitorrunEntry.id

        var status: Boolean? = null
        var startTimeUTCVal: Long? = null
        var endTimeUTCVal: Long? = null

        val httpResult = monitorrunEntry.httpResult
        val httpResponse: Optional<HttpResponse>? = httpResult.response
        // The null check guards the Optional reference itself, which comes from a Java getter;
        // isPresent then handles the separate case of an absent response.
        if (httpResponse != null) {
            // When no response is present, status and both timestamps stay null, but the event is
            // still posted.
            if (httpResponse.isPresent) {
                val responseCode: Int? = httpResponse.get().responseCode
                // Success means exactly HTTP 200. For example, 204 or 302 gives false, and a
                // missing code also gives false rather than null.
                status = responseCode != null && responseCode == 200
                // Both metric timestamps must be present, since Guava's Optional.get throws when
                // the value is absent.
                startTimeUTCVal = httpResponse.get().metrics.startTimestampMs.get()
                endTimeUTCVal = httpResponse.get().metrics.endTimestampMs.get()
            }
        }

        val activeMonitorBase = ActiveMonitorBase(
            _type = SonarNotificationType.ActiveMonitor,
            monitorType = MonitorType.HTTP,
            monitorName = id,
            success = status,
            startTimestamp = startTimeUTCVal,
            endTimestamp = endTimeUTCVal
        )

        postSonarNotificationActiveMonitorEvent(triggerType, startTimeUTC, activeMonitorBase)
    }

    /**
     * Process the ping type and creates the activemonitorbase state and emits SonarNotificationActiveMonitorEvent
     */
    private fun handlePingActiveMonitorEvent(monitorrunEntry: PingActionReport, triggerType: String, startTimeUTC: Long) {
        val id = monitorrunEntry.id

        var status: Boolean? = null
        var startTimeUTCVal: Long? = null
        var endTimeUTCVal: Long? = null

        val pingResult = monitorrunEntry.pingResult
        val pingResponse: Optional<PingResponse>? = pingResult.response
        if (pingResponse != null) {
            if (pingResponse.isPresent) {
                // Reachability is taken as reported, with no status-code interpretation.
                status = pingResponse.get().isReachable
                // As in the HTTP handler, both timestamps must be present or Optional.get throws.
                startTimeUTCVal = pingResponse.get().startTimestampMs.get()
                endTimeUTCVal = pingResponse.get().endTimestampMs.get()
            }
        }

        val activeMonitorBase = ActiveMonitorBase(
            _type = SonarNotificationType.ActiveMonitor,
            monitorType = MonitorType.Ping,
            monitorName = id,
            success = status,
            startTimestamp = startTimeUTCVal,
            endTimestamp = endTimeUTCVal
        )

        postSonarNotificationActiveMonitorEvent(triggerType, startTimeUTC, activeMonitorBase)
    }

    /**
     * Process the traceroute type and creates the activemonitorbase state and emits SonarNotificationActiveMonitorEvent
     */
    private fun handleTracerouteActiveMonitorEvent(
        monitorrunEntry: TracerouteActionReport,
        triggerType: String,
        startTimeUTC: Long
    ) {
        val id = monitorrunEntry.id

        var status: Boolean? = null
        var startTimeUTCVal: Long? = null
        var endTimeUTCVal: Long? = null

        val tracerouteResponse = monitorrunEntry.tracerouteResponse
        val response: Optional<TracerouteResponseResult>? = tracerouteResponse.response
        if (response != null) {
            if (response.isPresent) {
                // Success requires every hop to be reachable. Hops [true, true, false] give false,
                // and an empty hop list gives true, because Kotlin's all returns true for an empty
                // collection.
                status = response.get().responses.all { it.isReachable }
                startTimeUTCVal = response.get().startTimestampMs.get()
                endTimeUTCVal = response.get().endTimestampMs.get()
            }
        }

        val activeMonitorBase = ActiveMonitorBase(
            _type = SonarNotificationType.ActiveMonitor,
            monitorType = MonitorType.Traceroute,
            monitorName = id,
            success = status,
            startTimestamp = startTimeUTCVal,
            endTimestamp = endTimeUTCVal
        )

        postSonarNotificationActiveMonitorEvent(triggerType, startTimeUTC, activeMonitorBase)
    }

    /**
     * Posts a SonarNotificationActiveMonitorEvent for the given active monitor result
     */
    private fun postSonarNotificationActiveMonitorEvent(triggerType: String, startTimeUTC: Long, activeMonitorBase: ActiveMonitorBase) {
        // Cohort and instruction set id come from the bootstrap response held in the context,
        // whereas mitigation events take them from the analyze response and request.
        val experimentCohort: String = sonarContext.bootstrapResponse.experimentCohort.or("EXPERIMENT_COHORT_NOT_FOUND")

        val instructionSetIdText: String = sonarContext.bootstrapResponse.instructionSetId

        val consumptionId: String? = sonarContext.consumptionId

        val sonarNotificationActiveMonitor = SonarNotificationActiveMonitor(
            sdkVersion = "1.4",
            experimentCohort = experimentCohort,
            triggerType = triggerType,
            triggerTimestamp = startTimeUTC,
            consumptionId = consumptionId,
            instructionSetId = instructionSetIdText,
            notification = activeMonitorBase
        )

        val event: PlayerEvent = PlayerEvent.SONAR_NOTIFICATION_ACTIVE_MONITOR_EVENT
        val sonarNotificationActiveMonitorEvent = SonarNotificationActiveMonitorEvent(event, sonarNotificationActiveMonitor)
        sonarEventBus.postEvent(sonarNotificationActiveMonitorEvent)
    }

    /**
     * Counters are all filed under one generator metric, keyed by the method that emitted them.
     */
    private fun reportMetric(componentMethod: ComponentMethod) {
        val metricReporter = sonarContext.metricReporter
        metricReporter.reportCounter(SonarCounterMetric.SONAR_NOTIFICATION_EVENT_GENERATOR, componentMethod)
    }

    /**
     * Only the first character is uppercased, and Locale.ROOT keeps the result the same on every
     * device locale. For example, "rebuffer" becomes "Rebuffer" and "Rebuffer" stays unchanged. An
     * empty id becomes DEFAULT_TRIGGER_ID.
     */
    private fun sanitizeTriggerType(triggerType: String): String {
        val sanitizedTriggerType: String = if (triggerType.isNotEmpty()) {
            val capitalFirstLetter: String = triggerType[0].toString().uppercase(Locale.ROOT)
            capitalFirstLetter + triggerType.substring(1)
        } else DEFAULT_TRIGGER_ID
        return sanitizedTriggerType
    }

    /**
     * Generator to process the active monitor event and populate the event
     */
    fun processActiveMonitorEvents(analyzeRequest: AnalyzeRequest) {
        // Each action report can post up to three events, in the fixed order HTTP, ping,
        // traceroute, and they all share the trigger's id and start time.
        for (triggerReport in analyzeRequest.triggerReports) {
            val triggerType = triggerReport.id
            val triggerId: String = sanitizeTriggerType(triggerType)
            // Declared nullable, but each handler call below asserts it with !!, so a trigger must
            // have a start time once any of its action reports holds a result.
            val startTimeUTC: Long? = triggerReport.startTimeUTC
            for (actionGroupReport in triggerReport.actionGroupReports) {
                for (actionReport in actionGroupReport.actionReports) {
                    val httpReport: Optional<HttpActionReport> = actionReport.http
                    val tracerouteReport: Optional<TracerouteActionReport> = actionReport.traceroute
                    val pingReport: Optional<PingActionReport> = actionReport.ping

                    if (httpReport.isPresent) {
                        handleHttpActiveMonitorEvent(httpReport.get(), triggerId, startTimeUTC!!)
                    }

                    if (pingReport.isPresent) {
                        handlePingActiveMonitorEvent(pingReport.get(), triggerId, startTimeUTC!!)
                    }

                    if (tracerouteReport.isPresent) {
                        handleTracerouteActiveMonitorEvent(tracerouteReport.get(), triggerId, startTimeUTC!!)
                    }
                }
                // Counted once per action group, whether that group posted zero, one or several
                // events.
                reportMetric(ComponentMethod.SONAR_NOTIFICATION_ACTIVE_MONITOR_EVENT)
            }
        }
    }

    /**
     * Builds the mitigation state once from the request and response, then posts it under the
     * first trigger report.
     */
    fun processMitigationEvent(analyzeRequest: AnalyzeRequest, analyzeResponse: AnalyzeResponse) {
        val experimentCohort: Optional<String> = analyzeResponse.experimentCohort
        val mitigationBaseState = createMitigationBase(analyzeRequest, analyzeResponse)
        // With no trigger reports nothing is posted or counted, though the mitigation state above
        // has already been built.
        for (triggerReport in analyzeRequest.triggerReports) {
            // The SDK version here comes from the request, unlike the fixed value used for
            // active-monitor events.
            val sdkVersion: String = analyzeRequest.sdkVersion
            val experimentCohortVal: String = experimentCohort.or("EXPERIMENT_COHORT_NOT_FOUND")

            val triggerIdNoSpaces: String = sanitizeTriggerType(triggerReport.id)

            val startTimeUTCVal: Long = triggerReport.startTimeUTC

            val consumptionId: String? = sonarContext.consumptionId

            // Taken from the analyze request, not from the bootstrap response that the
            // active-monitor path reads.
            val instructionSetIdText: String = analyzeRequest.instructionSetId

            val sonarNotificationStateVariable = SonarNotificationMitigation(
                sdkVersion = sdkVersion,
                experimentCohort = experimentCohortVal,
                triggerType = triggerIdNoSpaces,
                triggerTimestamp = startTimeUTCVal,
                consumptionId = consumptionId,
                instructionSetId = instructionSetIdText,
                notification = mitigationBaseState
            )

            val event: PlayerEvent = PlayerEvent.SONAR_NOTIFICATION_MITIGATION_EVENT
            val sonarNotificationMitigationEvent = SonarNotificationMitigationEvent(event, sonarNotificationStateVariable)
            sonarEventBus.postEvent(sonarNotificationMitigationEvent)
            reportMetric(ComponentMethod.SONAR_NOTIFICATION_MITIGATION_EVENT)
            // Stops after the first trigger report, so a request with several triggers produces
            // exactly one mitigation event and one counter.
            break
        }
    }
}
