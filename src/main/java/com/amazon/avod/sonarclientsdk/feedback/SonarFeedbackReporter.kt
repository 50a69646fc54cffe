/*
 * Sends customer feedback as a JSON POST, executed synchronously, and counts each outcome as a
 * metric. When a send fails, the feedback is kept in SQLite so that processSavedFeedback can
 * resend it later. initialize must run before submitFeedback, because building a request reads the
 * lateinit config. Both endpoint builders get the same serialized body and headers. Only the URL
 * form, priority and authentication differ between them.
 */
package com.amazon.avod.sonarclientsdk.feedback

import android.net.Uri

import com.amazon.avod.http.HttpRequestBuilder
import com.amazon.avod.http.PlaybackHttpRequestBuilder
import com.amazon.avod.http.RequestPriority
import com.amazon.avod.http.ServiceClient
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarCustomerFeedbackDAO
import com.amazon.avod.sonarclientsdk.database.customerfeedback.SonarCustomerFeedbackRecord
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarFeedbackResponseParser
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.bolthttp.Request
import com.amazon.bolthttp.Response
import com.amazon.pvsonaractionservice.CustomerFeedback
import com.amazon.pvsonaractionservice.CustomerFeedbackResponse
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.Optional

import java.io.StringWriter
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Sends customer feedback to the configured feedback endpoint.
 *
 * The feedback is sent by calling the [submitFeedback] method.
 */
class SonarFeedbackReporter internal constructor(
    private val httpServiceClient: ServiceClient,
    private val playbackHttpRequestBuilder: PlaybackHttpRequestBuilder<CustomerFeedbackResponse>,
    private val httpRequestBuilder: HttpRequestBuilder<CustomerFeedbackResponse>,
    private val feedbackResponseParser: SonarFeedbackResponseParser,
    private val sqlLiteSonarCustomerFeedbackDAO: SqlLiteSonarCustomerFeedbackDAO,
) : SonarComponent {

    /**
     * submitFeedback reads this without a guard and throws if initialize has not run.
     * processSavedFeedback checks isInitialized first.
     */
    private lateinit var config: SonarConfigInterface
    /**
     * This is read only through reportMetric. That method skips the metric, rather than throwing,
     * while this is unset.
     */
    private lateinit var sonarContext: SonarInternalContext

    fun initialize(config: SonarConfigInterface, sonarContext: SonarInternalContext) {
        this.config = config
        this.sonarContext = sonarContext
    }

    /**
     * This and the process and updatePreferences overrides are empty. All of this component's work
     * happens in submitFeedback and processSavedFeedback.
     */
    override fun removeInstance() {}

    /** Executes a Feedback request synchronously */
    fun submitFeedback(customerFeedback: CustomerFeedback): Response<CustomerFeedbackResponse> {
        // executeSync blocks the calling thread until the response or its exception is returned.
        val request: Request<CustomerFeedbackResponse> = createFeedbackRequest(customerFeedback)
        val response: Response<CustomerFeedbackResponse> = httpServiceClient.executeSync(request)

        // A send counts as successful only when there is no exception and a parsed value is
        // present. Any other outcome is counted as a failure and the feedback is stored for a
        // retry.
        if (!response.hasException() && response.mValue != null) {
            reportMetric(SonarCounterMetric.FEEDBACK_REPORTER, ComponentMethod.FEEDBACK_SUCCESSFUL)
        } else {
            reportMetric(SonarCounterMetric.FEEDBACK_REPORTER, ComponentMethod.FEEDBACK_FAILURE)
            saveFeedbackToDatabase(customerFeedback)
        }

        return response
    }

    private fun createFeedbackRequest(feedbackRequest: CustomerFeedback): Request<CustomerFeedbackResponse> {
        // The config flag picks the request form. When the flag is set, the playback builder
        // receives a relative URL path. Otherwise the service builder receives the full URI from
        // sonarServiceEndpoint.
        return if (config.isSonarPvneEnabled) {
            createPvneEndpointRequest(feedbackRequest)
        } else {
            createServiceEndpointRequest(feedbackRequest)
        }
    }

    private fun createPvneEndpointRequest(customerFeedback: CustomerFeedback): Request<CustomerFeedbackResponse> {
        // This request adds a CRITICAL priority and an empty authentication map. The
        // service-endpoint request sets neither.
        return playbackHttpRequestBuilder
            .setResponseParser(feedbackResponseParser)
            .setUrlPath(config.feedbackUrlPath)
            .setHttpMethod(Request.HttpMethod.POST)
            .setHeaders(createHttpRequestHeaders())
            .setRequestPriority(RequestPriority.CRITICAL)
            .setAuthentication(emptyMap())
            .setBody(createRequestBody(customerFeedback))
            .build()
    }

    private fun createServiceEndpointRequest(customerFeedback: CustomerFeedback): Request<CustomerFeedbackResponse> {
        return httpRequestBuilder
            .setResponseParser(feedbackResponseParser)
            .setUri(Uri.parse(config.sonarServiceEndpoint))
            .setHttpMethod(Request.HttpMethod.POST)
            .setBody(createRequestBody(customerFeedback))
            .setHeaders(createHttpRequestHeaders())
            .build()
    }

    private fun createRequestBody(customerFeedback: CustomerFeedback): Request.Body? {
        // The feedback is written to JSON through its generated Generator. The generator must be
        // closed before toString, or buffered output may not reach the writer.
        val stringWriter = StringWriter()
        val jsonGenerator = JsonFactory().createJsonGenerator(stringWriter)
        CustomerFeedback.Generator().generate(customerFeedback, jsonGenerator)
        jsonGenerator.close()
        val postData = stringWriter.toString()

        // If CONTENT_TYPE_VALUE does not parse as a media type, the body is null.
        return CONTENT_TYPE_VALUE.toMediaTypeOrNull()?.let { Request.Body.create(postData, it) }
    }

    private fun createHttpRequestHeaders(): MutableMap<String, Optional<String>> {
        // A new map is built on each call, so a builder that changes it cannot affect later
        // requests.
        val httpRequestHeaders: MutableMap<String, Optional<String>> = HashMap()
        httpRequestHeaders[SERVICE_TARGET_HEADER_KEY] = Optional.of(SERVICE_TARGET_VALUE)
        httpRequestHeaders[CONTENT_ENCODING_HEADER_KEY] = Optional.of(CONTENT_ENCODING_VALUE)
        httpRequestHeaders[CONTENT_TYPE_HEADER_KEY] = Optional.of(CONTENT_TYPE_VALUE)

        return httpRequestHeaders
    }

    /**
     * Reports all the customer feedback that has been saved into the local storage.
     */
    fun processSavedFeedback() {

        // 1. Early exit out if config has not been initialized.
        if (!::config.isInitialized) {
            // The config is unset when initialize has not run. In that case the method returns
            // quietly instead of throwing.
            return
        }

        // 2. Check whether customer feedback local storage is enabled by config.
        if (!config.isSonarCustomerFeedbackLocalStorageEnabled) {
            // Early exit out if customer feedback local storage is not enabled by config.
            return
        }

        val objectMapper = ObjectMapper()
        val customerFeedbackParser = CustomerFeedback.Parser(objectMapper)
        // The clock is read once, before the stored record is loaded, and the TTL check compares
        // against this value.
        val systemTime = System.currentTimeMillis()

        sqlLiteSonarCustomerFeedbackDAO?.let { sqlLiteDAO ->
            reportMetric(SonarCounterMetric.OFFLINE_STORAGE, ComponentMethod.FEEDBACK_LOAD)

            // Only one record is read and resent per call.
            val customerFeedbackRecord: SonarCustomerFeedbackRecord? = sqlLiteDAO.readFeedback()

            customerFeedbackRecord?.let { customerFeedbackRecord ->

                val storageTimestamp = customerFeedbackRecord.timeStamp

                // Check if we have already reached the TTL limit within the feedback record.
                if (storageTimestamp + config.localStorageTtlInHours.totalMilliseconds < systemTime) {
                    clearCustomerFeedbacksFromDatabase()
                    // This return leaves processSavedFeedback itself, not just the enclosing let
                    // block, because let is inline.
                    return
                }

                // The stored text is read back into a tree and then parsed into a
                // CustomerFeedback. readTree throws on malformed JSON, and the exception
                // propagates to the caller.
                val jsonNode: JsonNode = objectMapper.readTree(customerFeedbackRecord.customerFeedback)
                val customerFeedback: CustomerFeedback = customerFeedbackParser.parse(jsonNode)

                val response = submitFeedback(customerFeedback)

                // This uses the same success rule as submitFeedback. The stored feedback is
                // cleared only after it has been delivered.
                if (!response.hasException() && response.mValue != null) {
                    clearCustomerFeedbacksFromDatabase()
                    reportMetric(SonarCounterMetric.FEEDBACK_REPORTER, ComponentMethod.PROCESS_SAVED_FEEDBACK_SUCCESSFUL)
                } else {
                    // On this path submitFeedback has already inserted the feedback again, and the
                    // record read above is not cleared.
                    reportMetric(SonarCounterMetric.FEEDBACK_REPORTER, ComponentMethod.PROCESS_SAVED_FEEDBACK_FAILURE)
                }
            }
        }
    }

    override fun process(sonarContext: SonarInternalContext) {}

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {}

    /**
     * Attempts to save the [CustomerFeedback] to the local storage.
     *
     * @param feedbackRequest The [CustomerFeedback] to save to the local storage.
     *
     * @returns Returns true when successful and false otherwise.
     */
    private fun saveFeedbackToDatabase(feedbackRequest: CustomerFeedback): Boolean {
        // The save metric is counted before the insert, whatever its result. submitFeedback
        // ignores the Boolean returned here.
        reportMetric(SonarCounterMetric.OFFLINE_STORAGE, ComponentMethod.FEEDBACK_SAVE)

        return sqlLiteSonarCustomerFeedbackDAO.insertFeedback(feedbackRequest)
    }

    /**
     * Clears all stored customer feedback from the SQLite database.
     */
    private fun clearCustomerFeedbacksFromDatabase() {
        // The remove metric is counted before clearFeedback is called on the DAO.
        reportMetric(SonarCounterMetric.OFFLINE_STORAGE, ComponentMethod.FEEDBACK_REMOVE)
        sqlLiteSonarCustomerFeedbackDAO.clearFeedback()
    }

    private fun reportMetric(metricEvent: SonarCounterMetric, componentMethod: ComponentMethod) {
        // Until initialize sets the context, metrics are dropped rather than queued.
        if (::sonarContext.isInitialized) {
            sonarContext.metricReporter.reportCounter(metricEvent, componentMethod)
        }
    }

    companion object {
        private const val CONTENT_ENCODING_HEADER_KEY = "Content-Encoding"
        private const val CONTENT_ENCODING_VALUE = "amz-1.0"
        private const val CONTENT_TYPE_HEADER_KEY = "Content-Type"
        /**
         * This value serves both as the Content-Type header and as the media type of the request
         * body.
         */
        private const val CONTENT_TYPE_VALUE = "application/json; charset=UTF-8"
        private const val SERVICE_TARGET_HEADER_KEY = "X-Amz-Target"
        private const val SERVICE_TARGET_VALUE = "PVSonarActionService.Feedback"
    }
}
