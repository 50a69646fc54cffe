/*
 * Submits analyze reports to a remote endpoint and acts on what the endpoint sends back.
 * initialize stores the config, context, event bus and controller in lateinit fields, builds the
 * notification generator and replays any reports saved to local storage. process can then save a
 * report, log it, submit it through submitReport, and on success delete the stored copy and hand
 * UX observations and mitigation actions to the controller. createAnalyzeHttpRequest chooses the
 * endpoint from config and builds the JSON body and headers. initialize must run before process,
 * because request building reads config and process calls sonarController without a guard.
 */
package com.amazon.avod.sonarclientsdk.report

import android.net.Uri
import com.amazon.avod.http.HttpRequestBuilder
import com.amazon.avod.http.PlaybackHttpRequestBuilder
import com.amazon.avod.http.RequestPriority
import com.amazon.avod.http.ServiceClient
import com.amazon.avod.sonarclientsdk.SonarMitigation
import com.amazon.avod.sonarclientsdk.SonarNotification
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.controller.SonarController
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarReporterDAO
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.mitigation.SonarMitigationImpl
import com.amazon.avod.sonarclientsdk.notification.CustomerTroubleshootingMessage
import com.amazon.avod.sonarclientsdk.notification.SonarNotificationImpl
import com.amazon.avod.sonarclientsdk.platform.AnalyzeResponseParser
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.troubleshooting.TroubleshootingResolver
import com.amazon.avod.util.DLog
import com.amazon.bolthttp.Request
import com.amazon.bolthttp.Response
import com.amazon.pvsonaractionservice.AnalyzeRequest
import com.amazon.pvsonaractionservice.AnalyzeResponse
import com.amazon.pvsonaractionservice.MitigationAction
import com.amazon.pvsonaractionservice.MitigationActionType
import com.amazon.pvsonaractionservice.TriggerEventContext
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Optional
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Reports component for Sonar
 */
class SonarReporter internal constructor(
        private val httpServiceClient: ServiceClient,
        private val playbackHttpRequestBuilder: PlaybackHttpRequestBuilder<AnalyzeResponse>,
        private val httpRequestBuilder: HttpRequestBuilder<AnalyzeResponse>,
        private val analyzeResponseParser: AnalyzeResponseParser,
        private val sqlLiteSonarReportsDAO: SqlLiteSonarReporterDAO,
        private val troubleshootingResolver: TroubleshootingResolver) : SonarComponent {

    /**
     * Set only by initialize. Most config-gated branches check isInitialized first, but request
     * building and the response handlers read it directly.
     */
    private lateinit var config: SonarConfigInterface
    private lateinit var sonarContext: SonarInternalContext
    private lateinit var sonarEventBus: SonarEventBus
    private lateinit var sonarController: SonarController
    private lateinit var uxObservationResolver: UxObservationResolver
    /**
     * Nullable rather than lateinit, so the safe calls in process do nothing until initialize has
     * created it.
     */
    private var sonarNotificationEventGenerator: SonarNotificationEventGenerator? = null

    /**
     * Check if the TriggerReport contains only UnexpectedRebuffer info and nothing else
     */
    internal fun containsOnlyUnexpectedRebufferInTriggerReport(analyzeRequest: AnalyzeRequest): Boolean {
        // True only for exactly one trigger report whose id is one of the two interruption ids.
        // For example, a single playbackInterruptions report gives true, while two reports give
        // false even if both ids match.
        val triggerReports = analyzeRequest.triggerReports
        return (triggerReports.size == 1 && (triggerReports[0].id == "playbackInterruptionsV2"
                || triggerReports[0].id == "playbackInterruptions"))
    }

    /**
     * Initialize the reporter
     */
    fun initialize(config: SonarConfigInterface,
                   sonarContext: SonarInternalContext,
                   sonarEventBus: SonarEventBus,
                   sonarController: SonarController) {
        // Builds a default resolver from the same config and context, then delegates to the full
        // overload.
        initialize(config, sonarContext, sonarEventBus, sonarController, UxObservationResolver(config, sonarContext))
    }

    /**
     * Initialize the reporter with the given UX observation resolver
     */
    internal fun initialize(config: SonarConfigInterface,
                            sonarContext: SonarInternalContext,
                            sonarEventBus: SonarEventBus,
                            sonarController: SonarController,
                            uxObservationResolver: UxObservationResolver) {
        // These fields are assigned first because reportMetric and processSavedReports read them
        // later in this method.
        this.config = config
        this.sonarContext = sonarContext
        this.sonarEventBus = sonarEventBus
        this.sonarController = sonarController
        this.uxObservationResolver = uxObservationResolver

        // Each initialize call replaces the previous generator with a new one bound to the new
        // context and bus.
        sonarNotificationEventGenerator = SonarNotificationEventGenerator(sonarContext, sonarEventBus)

        // Counted here, after sonarContext is set, because reportMetric drops metrics while the
        // context is unset.
        reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.INITIALIZE)

        // Process any pending reports, if component initializes.
        if (this::config.isInitialized) {
            // Stored reports are replayed from inside initialize, so initialize returns only after
            // that loop has finished.
            if (config.isSonarLocalStorageEnabled) {
                processSavedReports()
            }
        }
    }

    /**
     * Accept the payload report which is submitted by reporter controller to be processed.
     * @return A Bolt HttpResponse Object AnalyzeResponse
     */
    fun process(analyzeRequest: AnalyzeRequest): Response<AnalyzeResponse> {
        // Save the report if local storage is set
        if (this::config.isInitialized) {
            if (config.isSonarLocalStorageEnabled) {
                // The report is saved before it is submitted, so a failed submission leaves a copy
                // for the next replay. The Boolean returned by insertReport is not checked.
                saveReportToDatabase(analyzeRequest)
            }
        }

        // Generate log if debug logging is enabled.
        // Only selected fields of the request are logged: the request ids and timestamps, the trigger event context
        // and metric histories of the first trigger report, and its action group reports.
        if (this::config.isInitialized) {
            if (config.isDebugLoggingOfSonarReportsEnabled) {
                generateRequestLogs(analyzeRequest)
            }
        }

        // Submit the analyze request.
        val response = submitReport(analyzeRequest)

        // Generate sonar notification events
        if (this::config.isInitialized) {
            if (config.isSonarNotificationEventEnabled) {
                // Active monitor events are generated from the request alone, whether or not the
                // submission succeeded.
                sonarNotificationEventGenerator?.processActiveMonitorEvents(analyzeRequest)
            }
        }

        // Generate log in case response is needed
        if (this::config.isInitialized) {
            if (config.isDebugLoggingOfSonarReportsEnabled) {
                generateResponseLogs(response)
            }
        }

        // If local storage is enabled, remove the report from db if service submission is successful. The
        // deserialized response is kept in the variable 'httpResponse'. On failure the report stays in db and is
        // submitted again by processSavedReports on the next initialize.

        if (this::config.isInitialized) {
            if (config.isSonarLocalStorageEnabled) {
                val httpResponse = response.mValue

                // Success needs both no exception and a parsed body. A response without an
                // exception but with a null mValue still counts as a failure and keeps the stored
                // report.
                if (!response.hasException() && httpResponse != null) {
                    // reportId is read with get(), so any request reaching this branch must carry
                    // a report id.
                    removeReportFromDatabase(analyzeRequest.reportId.get())
                    reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.PROCESS_SUCCESSFUL)

                    // Observations and mitigations from the response are handled only inside this
                    // local-storage branch. When storage is disabled, the response is returned to
                    // the caller without them.
                    processUxObservations(httpResponse, containsOnlyUnexpectedRebufferInTriggerReport(analyzeRequest))
                    processMitigationActions(httpResponse)

                    if (config.isSonarNotificationEventEnabled) {
                        sonarNotificationEventGenerator?.processMitigationEvent(analyzeRequest, httpResponse)
                    }
                } else {
                    reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.PROCESS_FAILURE)
                }
            }
        }

        // Report submitted to Sonar, notify sonar controller.
        reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.PROCESS)
        // Runs on every call, whatever the outcome, and has no initialization guard, so
        // sonarController must already be set.
        sonarController.handleReportSubmitted()

        return response
    }

    /**
     * The debug path takes precedence. When debug notifications are on, the configured debug error
     * code is used and any observation from the service is ignored.
     */
    internal fun processUxObservations(httpResponse: AnalyzeResponse, containsOnlyUnexpectedRebuffer: Boolean) {
        // For e2e testing, create debug UX observation
        if (config.isSonarDebugNotificationEnabled && this::uxObservationResolver.isInitialized) {
            handleUxObservation(config.sonarDebugNotificationErrorCode, containsOnlyUnexpectedRebuffer)
        } else if (config.isSonarUxObservationNotificationEnabled && null != httpResponse.observation) {
            // Both observation and its errorCode are Optionals. Each unwraps to null when absent,
            // and then nothing is sent.
            val observation = httpResponse.observation.orNull()
            if (null != observation) {
                val errorCode = observation.errorCode.orNull()
                if (null != errorCode && this::uxObservationResolver.isInitialized) {
                    handleUxObservation(errorCode, containsOnlyUnexpectedRebuffer)
                }
            }
        }
    }

    internal fun processMitigationActions(httpResponse: AnalyzeResponse) {
        // This is the master switch. The flags for each action type are checked again in
        // handleMitigationActions.
        if (config.isSonarMitigationsEnabled) {
            val mitigationActions = httpResponse.mitigationActions
            if (null != mitigationActions && mitigationActions.isPresent) {
                handleMitigationActions(mitigationActions.get())
            }
        }
    }

    /**
     * Get and process any pending reports from db. Invoked on initialize.
     */
    fun processSavedReports() {
        if (this::config.isInitialized) {
            if (config.isSonarLocalStorageEnabled) {
                // A fresh mapper and parser are built on each call, and both are reused for every
                // stored report in this pass.
                val mapper = ObjectMapper()
                val parser = AnalyzeRequest.Parser(mapper)

                // The time is captured once, so every report in this pass is judged against the
                // same instant.
                val currentTime = System.currentTimeMillis()

                reportMetric(SonarCounterMetric.OFFLINE_STORAGE, ComponentMethod.LOAD)

                // Remove any expired reports, submit all other saved reports and remove them from db
                for (sonarReport in sqlLiteSonarReportsDAO.readReports()) {
                    // If the report is past its TTL, remove it and continue.
                    if (sonarReport.timeStamp + config.localStorageTtlInHours.totalMilliseconds < currentTime) {
                        removeReportFromDatabase(sonarReport.reportId)
                        continue
                    }

                    // Each stored report is JSON text and is parsed back into an AnalyzeRequest
                    // before being resubmitted.
                    val analyzeRequest = parser.parse(mapper.readTree(sonarReport.report))
                    val response = submitReport(analyzeRequest)
                    // A failed replay stays stored and is retried on later calls until its TTL
                    // expires. Replays do not process observations or mitigations and do not
                    // notify the controller.
                    if (!response.hasException() && response.mValue != null) {
                        removeReportFromDatabase(sonarReport.reportId)
                        reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.PROCESS_SAVED_REPORTS_SUCCESSFUL)
                    } else {
                        reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.PROCESS_SAVED_REPORTS_FAILURE)
                    }
                }
            }
        }
    }

    private fun saveReportToDatabase(analyzeRequest: AnalyzeRequest): Boolean {
        // The save metric is counted before the insert, so it is counted whether or not the insert
        // succeeds.
        reportMetric(SonarCounterMetric.OFFLINE_STORAGE, ComponentMethod.SAVE)
        return sqlLiteSonarReportsDAO.insertReport(analyzeRequest)
    }

    private fun removeReportFromDatabase(reportId: String) {
        reportMetric(SonarCounterMetric.OFFLINE_STORAGE, ComponentMethod.REMOVE)
        // The DAO takes a list of ids, so the single id is wrapped in one.
        sqlLiteSonarReportsDAO.removeReports(listOf(reportId))
    }

    /**
     * Submits an analyze request to the Analyze HTTP service end point
     * @param analyzeRequest
     * @return A Bolt HTTP response object [Response] Object [AnalyzeResponse]
     */
    private fun submitReport(analyzeRequest: AnalyzeRequest): Response<AnalyzeResponse> {
        // The request targets either the PVNE path or the service endpoint, depending on config.
        val httpRequest = createAnalyzeHttpRequest(analyzeRequest)
        DLog.logf("SonarReporter. Submitting report for ${analyzeRequest.titleId}, session ${analyzeRequest.sessionId}, consumptionId ${analyzeRequest.consumptionId}")
        return httpServiceClient.executeSync(httpRequest)
    }

    // Reports a counter metric once the sonar context is set
    private fun reportMetric(metricEvent: SonarCounterMetric, componentMethod: ComponentMethod) {
        // Metrics reported before initialize has set the context are dropped silently instead of
        // failing.
        if (this::sonarContext.isInitialized) {
            sonarContext.metricReporter.reportCounter(metricEvent, componentMethod)
        }
    }

    /**
     * Handle the mitigation actions
     */
    private fun handleMitigationActions(mitigationActions: List<MitigationAction>) {

        // Handling multiple mitigations
        for (mitigationAction in mitigationActions) {
                // A missing type becomes null and falls into the else branch, so that action is
                // skipped.
                val mitigationActionType = mitigationAction.mitigationActionType.orNull()

                // generate the appropriate mitigation
                when(mitigationActionType){
                    // Player mitigations need both the general player flag and their own flag. UX
                    // notifications need only their own flag.
                    MitigationActionType.UpdatedCDNInfo ->
                        if (config.isSonarPlayerMitigationsEnabled && config.isSonarSwitchCDNMitigationEnabled) {
                            handleSwitchCDNMitigation(mitigationAction)
                        }
                    MitigationActionType.UpdatedSettings ->
                        if (config.isSonarPlayerMitigationsEnabled && config.isSonarUpdateSettingsMitigationEnabled) {
                            handleUpdateHeuristicSettingMitigation()
                        }
                    MitigationActionType.UxNotification ->
                        if (config.isSonarUxNotificationMitigationEnabled) {
                            handleUxNotificationMitigation(mitigationAction)
                        }
                    else -> {}
                }
        }
    }

    private fun handleSwitchCDNMitigation(mitigationAction: MitigationAction) {
        reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.SWITCH_CDN_MITIGATION)

        // mitigationDetails is passed as null when the action carries none.
        val sonarMitigation = SonarMitigationImpl(SonarMitigation.SonarMitigationType.SwitchCDN,
                mitigationAction.mitigationDetails.orNull())

        // Send the sonar mitigation to controller
        sonarController.sendMitigation(sonarMitigation)
    }

    private fun handleUpdateHeuristicSettingMitigation() {
        reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.UPDATE_PLAYBACK_SETTINGS)

        // This mitigation carries no details, only its type.
        val sonarMitigation = SonarMitigationImpl(SonarMitigation.SonarMitigationType.UpdateHeuristicSettings)

        // Send the sonar mitigation to controller
        sonarController.sendMitigation(sonarMitigation)
    }

    private fun handleUxNotificationMitigation(mitigationAction: MitigationAction) {
        reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.UX_NOTIFICATION)
        // Send the mitigation to controller
        sonarController.handleUxMitigation(mitigationAction)
    }

    private fun handleUxObservation(errorCode: String, containsOnlyUnexpectedRebuffer: Boolean) {
        // Both lookups use the same error code. A notification is sent only when a UX observation
        // resolves; the troubleshooting result is passed along as returned.
        val ux = uxObservationResolver.getUxObservationByErrorCode(errorCode)

        // find the troubleshooting that corresponds to the error code
        val troubleshooting = troubleshootingResolver.getTroubleshootingByErrorCode(errorCode)

        ux?.let {
            // create the customer troubleshooting message
            val message = CustomerTroubleshootingMessage(troubleshooting, isFatal = false)
            val uxObservationContext = UxObservationContext(it, message)
            sendUxObservation(uxObservationContext, containsOnlyUnexpectedRebuffer)
        }
    }

    private fun sendUxObservation(
            uxObservationContext: UxObservationContext,
            containsOnlyUnexpectedRebuffer: Boolean
    ) {
        // Report increment metric counter
        reportMetric(SonarCounterMetric.REPORTER, ComponentMethod.UX_OBSERVATION)

        // meta-notification
        val notification = SonarNotificationImpl(
                type = SonarNotification.SonarNotificationType.UxObservation,
                message = "Ux Observation",
                value = uxObservationContext)
        // Send the sonar notification to listeners
        @Suppress("UNCHECKED_CAST")
        sonarController.sendObservation(notification as SonarNotification<Any>, containsOnlyUnexpectedRebuffer)
    }

    private fun createAnalyzeHttpRequest(analyzeRequest: AnalyzeRequest): Request<AnalyzeResponse> {
        // The PVNE route uses a relative URL path with critical priority and an empty
        // authentication map. The other route posts to the full configured endpoint URI.
        if (config.isSonarPvneEnabled) {
            return createPvneEndpointRequest(analyzeRequest)
        }

        return createServiceEndpointRequest(analyzeRequest)
    }

    private fun createServiceEndpointRequest(analyzeRequest: AnalyzeRequest): Request<AnalyzeResponse> {
        // The same builder instance is used for every submission, and each call sets the parser,
        // URI, method, body and headers before build.
        return httpRequestBuilder.setResponseParser(analyzeResponseParser)
                .setUri(Uri.parse(config.sonarServiceEndpoint))
                .setHttpMethod(Request.HttpMethod.POST)
                .setBody(createRequestBody(analyzeRequest))
                .setHeaders(createHttpRequestHeaders())
                .build()
    }

    private fun createRequestBody(analyzeRequest: AnalyzeRequest): Request.Body? {
        val requestBodyText: String
        val stringWriter = StringWriter()
        // The generator writes the serialized request into the in-memory StringWriter.
        val jsonGenerator = JsonFactory().createJsonGenerator(stringWriter)

        // AnalyzeRequest.Generator.generate writes into the jsonGenerator
        AnalyzeRequest.Generator().generate(analyzeRequest, jsonGenerator)
        // Closing flushes the generator's buffered output into the writer. Without it, toString
        // could return incomplete JSON.
        jsonGenerator.close()
        requestBodyText = stringWriter.toString()

        val mediaType = Companion.CONTENT_TYPE_VALUE.toMediaTypeOrNull()

        // The body is null only if the content-type constant fails to parse as a media type.
        return mediaType?.let { Request.Body.create(requestBodyText, it) }
    }

    private fun createPvneEndpointRequest(analyzeRequest: AnalyzeRequest): Request<AnalyzeResponse> {
        // Both routes share the same parser, headers and JSON body, so only the addressing
        // differs.
        return playbackHttpRequestBuilder.setResponseParser(analyzeResponseParser)
                .setUrlPath(config.analyzeUrlPath)
                .setHttpMethod(Request.HttpMethod.POST)
                .setHeaders(createHttpRequestHeaders())
                .setRequestPriority(RequestPriority.CRITICAL)
                .setAuthentication(emptyMap())
                .setBody(createRequestBody(analyzeRequest))
                .build()
    }

    /**
     * Helper method that creates the HTTP headers for the Analyze request sent to the service endpoint.
     *
     * @return Map containing the HTTP headers and values.
     */
    private fun createHttpRequestHeaders(): Map<String, Optional<String>> {
        // A new map is built on each call, with the same three headers for both routes.
        val headers = HashMap<String, Optional<String>>()

        headers[SERVICE_TARGET_HEADER_KEY] = Optional.of<String>(SERVICE_TARGET_VALUE)
        headers[CONTENT_ENCODING_HEADER_KEY] = Optional.of<String>(CONTENT_ENCODING_VALUE)
        headers[CONTENT_TYPE_HEADER_KEY] = Optional.of<String>(CONTENT_TYPE_VALUE)

        return headers
    }

    private fun generateRequestLogs(analyzeRequest: AnalyzeRequest) {
        // The helper collects name=value pairs. Optional fields are added only when present, and
        // the Optional itself is added, so its wrapper text appears in the log.
        val logMessage = MoreObjects.toStringHelper(analyzeRequest)
        val contentType = analyzeRequest.contentType
        val triggerReports = analyzeRequest.triggerReports
        val sessionStartTime = analyzeRequest.sessionStartTime
        val reportId = analyzeRequest.reportId
        val consumptionId = analyzeRequest.consumptionId
        val titleId = analyzeRequest.titleId

        if (titleId.isPresent) {
            logMessage.add("Sonar Report TitleID", titleId)
        }

        if (consumptionId.isPresent) {
            logMessage.add("ConsumptionId", consumptionId)
        }

        if (reportId.isPresent) {
            logMessage.add("reportId", reportId)
        }

        if (sessionStartTime.isPresent) {
            logMessage.add("sessionStartTime", sessionStartTime)
        }

        logMessage.add("reportTimestamp", analyzeRequest.currentTimeUTC)
        // Only the first trigger report is logged, so the request must contain at least one.
        logMessage.add("triggerTimestamp", triggerReports[0].startTimeUTC)
        logMessage.add("sessionInitType", analyzeRequest.sessionInitType)

        if (contentType.isPresent) {
            logMessage.add("contentType", contentType)
        }

        DLog.logf(logMessage.toString())

        val triggerReport = triggerReports[0]
        val triggerEventContext = triggerReport.triggerEventContext

        DLog.logf("Sonar Report for " + triggerReport.id)

        // Converts the Optional context to a nullable so that the start and end times print only
        // when it is present.
        val triggerMetaData: TriggerEventContext? = if (triggerEventContext.isPresent) triggerEventContext.get() else null

        if (triggerMetaData != null) {
            DLog.logf("Sonar Report " + "TriggerEventContext StartTime " + triggerMetaData.triggerEventStartTimeUTC +
                    " EndTime " + triggerMetaData.triggerEventEndTimeUTC)
        }

        for (history in triggerReport.metricHistories) {
            val keyMetric = MoreObjects.toStringHelper(history)
            keyMetric.add("id", history.id)
            // Ends as the time of the last entry in iteration order, or 0 for an empty history.
            // For example, entries at 100 and 200 give 200, and their values are joined as "a, b".
            var lastTimeStampUTC: Long = 0
            val values = ArrayList<String>()
            for (historyEntries in (history).history) {
                values.add(historyEntries.value)
                lastTimeStampUTC = historyEntries.timeRecordedUTC
            }
            keyMetric.add("value", values.joinToString())
            keyMetric.add("lastTimeStampUTC", lastTimeStampUTC)

            DLog.logf("Sonar Report " + keyMetric.toString())
        }

        for (activeMonitor in triggerReport.actionGroupReports) {
            // Each action group report is logged through its own toString.
            DLog.logf("Sonar Report " + activeMonitor)
        }
    }

    /**
     * Logs only the deserialized value, which is null when the submission failed.
     */
    private fun generateResponseLogs(httpResponse: Response<AnalyzeResponse>) {
        // Log the Response HTTP object of the report submitted to Sonar.
        DLog.logf("Sonar Analyze response " + httpResponse.mValue)
    }

    override fun removeInstance() {
        // The resolver is released only if initialize has set it.
        if (this::uxObservationResolver.isInitialized) {
            uxObservationResolver.removeInstance()
        }
    }

    /**
     * Config changes after initialize are ignored here, so the reporter keeps using the config
     * passed to initialize.
     */
    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        // No implementation
    }

    override fun process(sonarContext: SonarInternalContext) {
        // Delegates the context to the UX observation resolver, but only once initialize has set
        // it.
        if (this::uxObservationResolver.isInitialized) {
            uxObservationResolver.process(sonarContext)
        }
    }

    /**
     * Header names and values shared by both request routes through createHttpRequestHeaders, plus
     * the media type used for the body.
     */
    companion object {
        private const val CONTENT_TYPE_HEADER_KEY = "Content-Type"
        private const val SERVICE_TARGET_HEADER_KEY = "X-Amz-Target"
        private const val CONTENT_ENCODING_HEADER_KEY = "Content-Encoding"

        private const val CONTENT_TYPE_VALUE = "application/json; charset=UTF-8"
        private const val SERVICE_TARGET_VALUE = "PVSonarActionService.Analyze"
        private const val CONTENT_ENCODING_VALUE = "amz-1.0"
    }
}
