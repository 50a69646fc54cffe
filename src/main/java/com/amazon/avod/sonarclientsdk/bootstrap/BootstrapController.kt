/*
 * Sends a bootstrap request to the Sonar service and hands the result on. It sends the request
 * synchronously from triggerBootstrap, or delegates to BootstrapSynchronizer when cadence mode is
 * on, then passes the context to EventAggregator and reports counter metrics. initialize must run
 * first, because it stores the config and context in lateinit fields that process checks and that
 * request building reads. The request goes either to a PVNE URL path through
 * PlaybackHttpRequestBuilder or to a full service URI through HttpRequestBuilder, with the same
 * headers and a JSON body built from context fields. A parsed response is stored on the context
 * passed to process, and aggregation runs whether or not one arrived.
 */
package com.amazon.avod.sonarclientsdk.bootstrap

import android.net.Uri
import com.amazon.avod.http.HttpRequestBuilder
import com.amazon.avod.http.PlaybackHttpRequestBuilder
import com.amazon.avod.http.RequestPriority
import com.amazon.avod.http.ServiceClient
import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.BootstrapResponseParser
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.bolthttp.Request
import com.amazon.bolthttp.Response
import com.amazon.pvsonaractionservice.BootstrapRequest
import com.amazon.pvsonaractionservice.BootstrapResponse
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.google.common.base.Optional
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * BootstrapController makes the request to and processes response from
 * PV Sonar Service Bootstrap API
 */
open class BootstrapController(
    private val httpServiceClient: ServiceClient,
    private val playbackHttpRequestBuilder: PlaybackHttpRequestBuilder<BootstrapResponse>,
    private val httpRequestBuilder: HttpRequestBuilder<BootstrapResponse>,
    private val bootstrapResponseParser: BootstrapResponseParser,
    private val bootstrapSynchronizer: BootstrapSynchronizer
) : SonarComponent {
    /**
     * Both fields are set only by initialize. The config is read by process and the request
     * builders. The stored context supplies the body fields and the metric reporter, even when
     * process is handed a different context.
     */
    private lateinit var config: SonarConfigInterface
    private lateinit var sonarContext: SonarInternalContext

    companion object {
        private const val SERVICE_TARGET_HEADER_KEY = "X-Amz-Target"

        private const val SERVICE_TARGET_VALUE = "PVSonarActionService.Bootstrap"

        private const val CONTENT_ENCODING_HEADER_KEY = "Content-Encoding"

        private const val CONTENT_ENCODING_VALUE = "amz-1.0"

        private const val CONTENT_TYPE_HEADER_KEY = "Content-Type"

        private const val CONTENT_TYPE_VALUE = "application/json; charset=UTF-8"
    }

    /**
     * Triggers the bootstrap request to Service
     */
    private fun bootstrap(): Response<BootstrapResponse>? {
        // The request is rebuilt on every call, so config or context changes made between calls
        // are picked up. executeSync blocks the calling thread until it returns.
        val request = createBootstrapRequest()
        return httpServiceClient.executeSync(request)
    }

    /**
     * Creates BootstrapRequest based on configs of sonar client
     */
    private fun createBootstrapRequest(): Request<BootstrapResponse> {
        // isSonarPvneEnabled picks the builder: true gives a relative bootstrapUrlPath with
        // CRITICAL priority and an empty authentication map, and false gives the full URI parsed
        // from sonarServiceEndpoint.
        return if (config.isSonarPvneEnabled) createPvneEndpointRequest() else createServiceEndpointRequest()
    }

    /**
     * Creates the header to be sent in the request
     */
    private fun createHttpRequestHeaders(): MutableMap<String, Optional<String>> {
        // A new map is built on each call, so the two builders never share one mutable header map.
        // Each value is wrapped in Optional because that is the map type the builders take.
        val headers: MutableMap<String, Optional<String>> = HashMap()
        headers[SERVICE_TARGET_HEADER_KEY] = Optional.of(SERVICE_TARGET_VALUE)
        headers[CONTENT_ENCODING_HEADER_KEY] = Optional.of(CONTENT_ENCODING_VALUE)
        headers[CONTENT_TYPE_HEADER_KEY] = Optional.of(CONTENT_TYPE_VALUE)
        return headers
    }

    /**
     * Creates a PVNE client bootstrap request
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
     */
    private fun createRequestBody(): Request.Body? {
        // These fields come from the context stored by initialize, not from the one passed to
        // process.
        val requestBuilder = BootstrapRequest.Builder()
        requestBuilder.playerType = sonarContext.player
        requestBuilder.sdkVersion = "1.4"
        requestBuilder.deviceTypeId = sonarContext.deviceTypeId
        requestBuilder.deviceId = sonarContext.deviceId
        requestBuilder.titleId = sonarContext.titleId
        requestBuilder.contentType = sonarContext.contentType
        requestBuilder.streamingType = sonarContext.streamingType

        // toMediaTypeOrNull yields null for a string it cannot parse, and in that case no body is
        // created and null is returned.
        val mediaType = CONTENT_TYPE_VALUE.toMediaTypeOrNull()
        val writer = StringWriter()
        val generator: JsonGenerator = JsonFactory().createJsonGenerator(writer)
        BootstrapRequest.Generator().generate(BootstrapRequest(requestBuilder), generator)
        // Closing flushes the generator's buffered output into the StringWriter. Reading
        // writer.toString() before this could return incomplete JSON.
        generator.close()
        return mediaType?.let { Request.Body.create(writer.toString(), it) }
    }

    /**
     * Creates Bootstrap request when pvne endpoint is not enabled
     */
    private fun createServiceEndpointRequest(): Request<BootstrapResponse> {
        // Unlike the PVNE request, this one sets no request priority and no authentication map.
        return httpRequestBuilder
            .setResponseParser(bootstrapResponseParser)
            .setUri(Uri.parse(config.sonarServiceEndpoint))
            .setHttpMethod(Request.HttpMethod.POST)
            .setBody(createRequestBody())
            .setHeaders(createHttpRequestHeaders())
            .build()
    }

    /**
     * Handles the post bootstrap responsibility to the processors in SDK
     */
    private fun handlePostBootstrapActions(sonarContext: SonarInternalContext) {
        // The aggregator reads whatever bootstrapResponse the context currently holds, which may
        // be an older one if the latest request produced nothing.
        EventAggregator.INSTANCE.process(sonarContext)
        reportMetric(ComponentMethod.PROCESS)
        // A null triggerConditionsV2 and an absent Optional are both treated as missing. The safe
        // call gives null, which is not equal to true, so the missing-metric line below runs.
        if (sonarContext.bootstrapResponse.triggerConditionsV2?.isPresent == true) return

        reportMetric(ComponentMethod.TRIGGER_CONDITIONSV2_MISSING)
    }

    /**
     * Encapsulates SonarContext for reporting
     */
    private fun reportMetric(componentMethod: ComponentMethod) {
        // Metrics are dropped until initialize has stored a context, so calls made before it
        // report nothing instead of throwing.
        if (!::sonarContext.isInitialized) return

        sonarContext.metricReporter.reportCounter(SonarCounterMetric.BOOTSTRAP, componentMethod)
    }

    /**
     * Handles the bootstrap request when on cadence is enabled
     */
    private fun scheduleBootstrapOnCadence(sonarContext: SonarInternalContext) {
        // The synchronizer submits its task to the executor and returns, so the post-bootstrap
        // actions below run at once with the context's current response, not the one the scheduled
        // task will fetch.
        bootstrapSynchronizer.process(sonarContext)
        handlePostBootstrapActions(sonarContext)
    }

    /**
     * The context is stored before the INITIALIZE metric so that reportMetric does not skip it.
     * The synchronizer is initialized only in cadence mode, the only mode in which process calls
     * it.
     */
    fun initialize(config: SonarConfigInterface, sonarContext: SonarInternalContext) {
        this.config = config
        this.sonarContext = sonarContext
        reportMetric(ComponentMethod.INITIALIZE)
        bootstrapResponseParser.initialize(config)
        if (config.isSonarBootstrappingOnCadenceEnabled) {
            bootstrapSynchronizer.initialize(config, sonarContext)
        }
    }

    override fun process(sonarContext: SonarInternalContext) {
        // A call made before initialize does nothing, since reading config would otherwise throw.
        if (!::config.isInitialized) return

        // With bootstrapping disabled, nothing is sent and no metric is reported. Otherwise the
        // cadence flag chooses between scheduled bootstrapping and a one-off synchronous one.
        if (config.isSonarBootstrappingEnabled) {
            if (config.isSonarBootstrappingOnCadenceEnabled) {
                scheduleBootstrapOnCadence(sonarContext)
            } else {
                triggerBootstrap(sonarContext)
            }
        }
    }

    override fun removeInstance() {
        reportMetric(ComponentMethod.REMOVE)
        TODO("Not yet implemented")
    }

    fun triggerBootstrap(sonarContext: SonarInternalContext) {
        val response = bootstrap()
        // If executeSync returns null or the response has no parsed value, the previous
        // bootstrapResponse stays in place. For example, an empty second call keeps the response
        // from the first call.
        response?.mValue?.let { sonarContext.bootstrapResponse = it }
        // This runs even when nothing was stored, so aggregation and the PROCESS metric happen on
        // every triggered bootstrap.
        handlePostBootstrapActions(sonarContext)
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        TODO("Not yet implemented")
    }
}
