/*
 * Bootstraps on a cadence: process builds one bootstrap request, wraps it in a BootstrapTask with
 * the executor, HTTP client, network manager and context, and submits that task to the
 * ScheduledThreadPoolExecutor. A PrivateConnectionChangeListener built on the same executor and
 * task is registered with NetworkConnectionManager, so connectivity changes can reach the task.
 * initialize must run before process, because request building reads the lateinit config and
 * context fields it sets. The body is smaller than the controller's: a fixed player type plus the
 * device type id, serialized with Jackson's ObjectMapper.
 */
package com.amazon.avod.sonarclientsdk.bootstrap

import android.net.Uri
import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.http.HttpRequestBuilder
import com.amazon.avod.http.PlaybackHttpRequestBuilder
import com.amazon.avod.http.RequestPriority
import com.amazon.avod.http.ServiceClient
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.BootstrapResponseParser
import com.amazon.avod.sonarclientsdk.platform.PrivateConnectionChangeListener
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.bolthttp.Request
import com.amazon.pvsonaractionservice.BootstrapRequest
import com.amazon.pvsonaractionservice.BootstrapResponse
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.Optional
import java.util.concurrent.ScheduledThreadPoolExecutor
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class BootstrapSynchronizer(
    private val httpServiceClient: ServiceClient,
    private val playbackHttpRequestBuilder: PlaybackHttpRequestBuilder<BootstrapResponse>,
    private val httpRequestBuilder: HttpRequestBuilder<BootstrapResponse>,
    private val bootstrapResponseParser: BootstrapResponseParser,
    private val networkConnectionManager: NetworkConnectionManager,
    private val scheduledExecutorService: ScheduledThreadPoolExecutor
) : SonarComponent {
    /**
     * bootstrapRequest and bootstrapTask are overwritten by each process call. The request is
     * built from config once per call and handed to the task as a finished object.
     */
    private lateinit var bootstrapRequest: Request<BootstrapResponse>
    private lateinit var config: SonarConfigInterface
    private lateinit var bootstrapTask: BootstrapTask
    private lateinit var sonarContext: SonarInternalContext

    companion object {
        private const val SERVICE_TARGET_HEADER_KEY = "X-Amz-Target"

        private const val SERVICE_TARGET_VALUE = "PVSonarActionService.Bootstrap"

        private const val CONTENT_ENCODING_HEADER_KEY = "Content-Encoding"

        private const val CONTENT_ENCODING_VALUE = "amz-1.0"

        private const val CONTENT_TYPE_HEADER_KEY = "Content-Type"

        private const val CONTENT_TYPE_VALUE = "application/json; charset=UTF-8"

        /**
         * Gives timestamp for when bootstrap response is stored
         */
        var bootstrapStoredTimeMillis: Long = 0
    }

    /**
     * Creates BootstrapRequest based on configs of sonar client
     * @return [Request] Bootstrap request
     */
    private fun createBootstrapRequest(): Request<BootstrapResponse> {
        // isSonarPvneEnabled picks either a relative bootstrapUrlPath through
        // PlaybackHttpRequestBuilder or the full sonarServiceEndpoint URI through
        // HttpRequestBuilder.
        return if (config.isSonarPvneEnabled) createPvneEndpointRequest() else createServiceEndpointRequest()
    }

    /**
     * Creates the header to be sent in the request
     * @return [Map] map of header key and value
     */
    private fun createHttpRequestHeaders(): MutableMap<String, Optional<String>> {
        // A fresh map is built on each call, with values wrapped in Optional as the builders'
        // header type requires.
        val headers: MutableMap<String, Optional<String>> = HashMap()
        headers[SERVICE_TARGET_HEADER_KEY] = Optional.of(SERVICE_TARGET_VALUE)
        headers[CONTENT_ENCODING_HEADER_KEY] = Optional.of(CONTENT_ENCODING_VALUE)
        headers[CONTENT_TYPE_HEADER_KEY] = Optional.of(CONTENT_TYPE_VALUE)
        return headers
    }

    /**
     * Creates a PVNE client bootstrap request
     * @return [Request] Bootstrap request
     */
    private fun createPvneEndpointRequest(): Request<BootstrapResponse> =
        playbackHttpRequestBuilder
            .setResponseParser(bootstrapResponseParser)
            .setUrlPath(config.bootstrapUrlPath)
            .setHttpMethod(Request.HttpMethod.POST)
            .setHeaders(createHttpRequestHeaders())
            .setRequestPriority(RequestPriority.CRITICAL)
            .setAuthentication(emptyMap())
            .setBody(createRequestBody())
            .build()

    /**
     * Returns the request body for bootstrap
     * @return [Request.Body] Bootstrap request object
     */
    private fun createRequestBody(): Request.Body? {
        val bootstrapRequestBuilder = BootstrapRequest.Builder()
        // The player type is fixed here rather than read from the context. Only the device type id
        // comes from sonarContext, so device id, title and stream fields are not set in this body.
        bootstrapRequestBuilder.playerType = "Android"
        bootstrapRequestBuilder.sdkVersion = "1.4"
        bootstrapRequestBuilder.deviceTypeId = sonarContext.deviceTypeId
        // If the content type string fails to parse, null is returned and passed to setBody.
        val mediaType = CONTENT_TYPE_VALUE.toMediaTypeOrNull()
        return mediaType?.let {
            // ObjectMapper serializes the BootstrapRequest to a JSON string in one call, with no
            // generator to close. A new mapper is created for each body.
            Request.Body.create(ObjectMapper().writeValueAsString(BootstrapRequest(bootstrapRequestBuilder)), it)
        }
    }

    /**
     * Creates Bootstrap request when pvne endpoint is not enabled
     * @return [Request] Bootstrap request
     */
    private fun createServiceEndpointRequest(): Request<BootstrapResponse> {
        // The service-endpoint request sets no priority or authentication, unlike the PVNE
        // request.
        return httpRequestBuilder
            .setResponseParser(bootstrapResponseParser)
            .setUri(Uri.parse(config.sonarServiceEndpoint))
            .setHttpMethod(Request.HttpMethod.POST)
            .setBody(createRequestBody())
            .setHeaders(createHttpRequestHeaders())
            .build()
    }

    /**
     * Encapsulates SonarContext for reporting
     */
    private fun reportMetric(componentMethod: ComponentMethod) {
        // Reporting is skipped until initialize has stored a context. Counts go under
        // BOOTSTRAP_SYNCHRONIZE, so they stay apart from the controller's BOOTSTRAP counter.
        if (!::sonarContext.isInitialized) return

        sonarContext.metricReporter.reportCounter(SonarCounterMetric.BOOTSTRAP_SYNCHRONIZE, componentMethod)
    }

    /**
     * Unlike the controller, this class has no isInitialized guard in process. initialize must
     * therefore come first, or reading config in process throws
     * UninitializedPropertyAccessException.
     */
    fun initialize(config: SonarConfigInterface, sonarContext: SonarInternalContext) {
        this.config = config
        this.sonarContext = sonarContext
        reportMetric(ComponentMethod.INITIALIZE)
        bootstrapResponseParser.initialize(config)
    }

    /**
     * Each call builds a new request, task and connection listener, and earlier listeners stay
     * registered, so repeated calls add listeners. The task receives the context passed here,
     * while the body is built from the context stored by initialize. submit returns immediately,
     * so this method does not wait for the task's network call.
     */
    override fun process(sonarContext: SonarInternalContext) {
        // create bootstrap request & store it in a field
        bootstrapRequest = createBootstrapRequest()
        // initiate task with bootstrap request
        // initiate task with configurations
        bootstrapTask = BootstrapTask(
            bootstrapRequest,
            scheduledExecutorService,
            httpServiceClient,
            networkConnectionManager,
            sonarContext
        )
        // Initiate and register connection listener
        PrivateConnectionChangeListener(scheduledExecutorService, bootstrapTask).apply {
            // The listener is set up before registration, so it is ready by the time the manager
            // can call it.
            initialize()
            networkConnectionManager.registerListener(this)
        }
        // add task to scheduledExecutor
        scheduledExecutorService.submit(bootstrapTask)
        // The metric is reported once the task is submitted, not once it has run, so the PROCESS
        // count says nothing about whether the bootstrap succeeded.
        reportMetric(ComponentMethod.PROCESS)
    }

    override fun removeInstance() {
        reportMetric(ComponentMethod.REMOVE)
        TODO("Not yet implemented")
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        TODO("Not yet implemented")
    }
}
