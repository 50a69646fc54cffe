package com.amazon.avod.sonarclientsdk.controller

import android.net.Uri
import android.util.Xml
import com.amazon.avod.http.HttpRequestBuilder
import com.amazon.avod.http.RequestBuildException
import com.amazon.avod.http.ServiceClient
import com.amazon.avod.perf.Profiler
import com.amazon.avod.service.ResponseRetryPolicy
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionEvent
import com.amazon.avod.sonarclientsdk.event.RetrievedPlaybackUrlSet
import com.amazon.avod.sonarclientsdk.event.RetrievedPlaybackUrls
import com.amazon.avod.sonarclientsdk.event.SonarCdnRankEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.AssetType
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.threading.ScheduledExecutorBuilder
import com.amazon.avod.util.DLog
import com.amazon.bolthttp.HttpResponse
import com.amazon.bolthttp.Request
import com.amazon.pvsonaractionservice.CdnInfo
import com.amazon.pvsonaractionservice.metricType
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.Optional
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Regularly measures latency information related to requests to the fragment URL from different CDN locations.
 *
 * @property httpServiceClient used to make HTTP requests to measure latencies on.
 * @property httpRequestBuilder used to construct a request with the correct options.
 */
class SonarCdnRankController(
    val httpServiceClient: ServiceClient,
    val httpRequestBuilder: HttpRequestBuilder<Any>
) {
    private lateinit var sonarConfig: SonarConfigInterface
    private lateinit var sonarEventBus: SonarEventBus

    // Executor for background thread used to run scheduled Sonar CDN ranking tasks.
    lateinit var taskExecutor: ScheduledThreadPoolExecutor
    var playbackUrls: List<RetrievedPlaybackUrlSet> = listOf()

    private var shouldRankCdnPeriodically = false

    /**
     * Represents the current fragment being processed. Each time [process] is scheduled, this value is
     * used as an intermediate byte fetching target. It is updated by [setFragment].
     */
    var currentFragment: FragmentAcquisitionEvent? = null

    /**
     * Holds the most recent fragments passed to [setFragment], at most [fragmentsHistoryMaxSize] of them.
     *
     * last index => CURRENT FRAGMENT
     * index 0 => OLDEST FRAGMENT
     */
    private val fragmentsHistoryMaxSize = 5
    private val fragmentsHistory: ArrayList<FragmentAcquisitionEvent> = ArrayList()

    private lateinit var sonarContext: SonarInternalContext
    private lateinit var sonarExceptionHandler: SonarExceptionHandler
    var sessionManifestBodyStream: InputStream? = null
    var isEnabled = false
    var isInitialized = false
    var baseUrlFromManifest: String? = null

    companion object {
        // XML tags
        const val BASE_URL_STRING = "BaseURL"

        // Constants for URL manipulation
        const val URL_PATH_SEPARATOR = "/" // Different from File.Separator on Windows, which uses backslashes
        const val EMPTY_STRING = ""

        // Placeholder value for metadata of requests that could not be measured
        const val INVALID_REQUEST_METADATA_FIELD = -1;
    }

    /**
     * Adds a [FragmentAcquisitionEvent] received to the history.
     */
    private fun addToFragmentHistory(fragmentEvent: FragmentAcquisitionEvent) {
        // This evicts the oldest entry first, so the history never exceeds fragmentsHistoryMaxSize
        // (5) entries.
        if (fragmentsHistory.size >= fragmentsHistoryMaxSize) {
            fragmentsHistory.removeAt(0)
        }
        fragmentsHistory.add(fragmentEvent)
    }

    /**
     * Constructs a [Request] for the manifest URL.
     */
    @Throws(RequestBuildException::class)
    private fun buildManifestUrlRequest(
        manifestUrl: String,
        maxRequestAttempts: Int,
        downloadTimeoutMillis: Long
    ): Request<Any> {
        val request = httpRequestBuilder.setUri(Uri.parse(manifestUrl))
            .setHttpMethod(Request.HttpMethod.GET)
            .setResponseHandler { httpResponse: HttpResponse<Any> -> httpResponse.body }
            .setResponseRetryPolicy(
                ResponseRetryPolicy(
                    maxRequestAttempts,
                    downloadTimeoutMillis
                )
            ).build()
        reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER, ComponentMethod.MANIFEST_REQUEST_BUILD)
        return request
    }

    /**
     * Resolves the base URL tag in the manifest and sets its value.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readBaseUrlTag(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, BASE_URL_STRING)
        // An empty BaseURL element produces no TEXT event, so any earlier value of
        // baseUrlFromManifest is kept.
        if (parser.next() == XmlPullParser.TEXT) {
            baseUrlFromManifest = parser.text
            parser.nextTag()
        }
        parser.require(XmlPullParser.END_TAG, null, BASE_URL_STRING)
    }

    private fun reportMetric(metricType: SonarCounterMetric, component: ComponentMethod) {
        // sonarContext is assigned only when initialize passes its checks. Until then, metrics are
        // dropped instead of failing on an unassigned lateinit.
        if (::sonarContext.isInitialized) {
            sonarContext.metricReporter.reportCounter(metricType, component)
        }
    }

    /**
     * Prevents futile bootstrap processes by performing a check for prerequisite properties.
     */
    private fun shouldBeEnabled(): Boolean = isInitialized && isEnabled && sonarConfig.isSonarCdnRankingEnabled

    /**
     * Constructs an HTTP request for the current [currentFragmentUrl] to measure latency of respectively.
     *
     * @param currentFragmentUrl the URL to send the request to.
     * @see process
     */
    fun buildFragmentUrlRequest(currentFragmentUrl: String): Request<Any>? {
        return try {
            httpRequestBuilder
                .setUri(Uri.parse(currentFragmentUrl))
                .setResponseHandler { httpResponse: HttpResponse<Any> -> httpResponse.responseCode }

            val request = if (sonarConfig.shouldSonarCdnRankingUseGet) {
                // The Range header is inclusive at both ends, so a request size of 1024 bytes
                // gives "bytes=0-1023" and asks for exactly 1024 bytes.
                val rangeHeaderString = "bytes=0-${sonarConfig.sonarCdnRankingRequestSizeBytes - 1}"
                httpRequestBuilder.setHttpMethod(Request.HttpMethod.GET)
                    .setHeaders(mapOf(Pair("Range", Optional.of(rangeHeaderString))))
                    .build()
            } else {
                httpRequestBuilder.setHttpMethod(Request.HttpMethod.HEAD).build()
            }

            reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER, ComponentMethod.FRAGMENT_REQUEST_BUILD)
            request
        } catch (e: RequestBuildException) {
            reportMetric(
                SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER_EXCEPTION,
                ComponentMethod.FRAGMENT_REQUEST_BUILD
            )
            // Returning null makes processCdnUrls record -1 metadata for this URL set.
            null // Will be handled later
        }
    }

    /**
     * Constructs a fragment URL with a playback URL from a manifest URL and a fragment URL to measure requests for.
     *
     * @param fragment the [FragmentAcquisitionEvent] that contains the URL to test.
     * @param manifestUrl the playback manifest URL the CDN is derived from.
     *
     * @return the fully constructed URL.
     */
    fun constructFragmentUrl(fragment: FragmentAcquisitionEvent, manifestUrl: String): String {
        val currentFragmentUrl = fragment.fragmentUrl
        val currentFragmentUriComponents = URI(currentFragmentUrl)
        val currentFragmentPathComponent = currentFragmentUriComponents.path
        // Only the last path segment of the player's fragment URL is kept; its host and
        // directories are dropped. A path that ends in "/" yields an empty file name.
        val currentFragmentFileName = currentFragmentPathComponent.split(URL_PATH_SEPARATOR).last()
        val fragmentBaseUrl = if (baseUrlFromManifest != null) {
            // The BaseURL is resolved against the manifest URL, so both relative and absolute
            // values work. The file name is then appended directly, with no separator added.
            URI(manifestUrl).resolve(baseUrlFromManifest!!).toString() + currentFragmentFileName
        } else {
            manifestUrl.substring(0, manifestUrl.lastIndexOf(URL_PATH_SEPARATOR)) +
                    URL_PATH_SEPARATOR + currentFragmentFileName
        }
        val fragmentQueryComponent = currentFragmentUriComponents.query
        // Only the query of the player's fragment URL carries over to the measured URL.
        val fragmentUrlToMeasure = if (fragmentQueryComponent != null) {
            "$fragmentBaseUrl?$fragmentQueryComponent"
        } else fragmentBaseUrl
        return fragmentUrlToMeasure
    }

    /**
     * Creates the final [CdnInfo] class for sending command responses.
     *
     * @param urlSetMetadataById the measured metadata of each URL set, keyed by URL set ID.
     *
     * @return the list of [CdnInfo] to send in the response.
     */
    fun createCdnInfoResponse(urlSetMetadataById: Map<String, CdnRankMetadataEntry>): List<CdnInfo> {
        val fragmentsToSendFromRequestProcess = ArrayList<CdnInfo>()
        // URL sets with no metadata entry are omitted from the response.
        playbackUrls.forEach { playbackUrlSet ->
            urlSetMetadataById[playbackUrlSet.urlSetId]?.let { urlSetMetadata ->
                fragmentsToSendFromRequestProcess.add(
                    CdnInfo(CdnInfo.Builder().apply {
                        urlSetId = playbackUrlSet.urlSetId
                        cdnName = playbackUrlSet.cdnName
                        origin = playbackUrlSet.origin
                        fragmentUrl = urlSetMetadata.fragmentUrl
                        latencyInMillis = urlSetMetadata.latencyInMillis
                        httpResponseCode = urlSetMetadata.httpResponseCode
                    })
                )
            }
        }
        return fragmentsToSendFromRequestProcess
    }

    /**
     * Disables and stops the [ScheduledExecutorService] controlling the Sonar CDN ranking tasks.
     */
    fun disable() {
        // This returns early when the controller was never initialized. The executor is shut down
        // in every mode, which also cancels a pending manifest fetch.
        if (!isInitialized) return
        if (!taskExecutor.isShutdown)
            taskExecutor.shutdownNow()
        isEnabled = false
    }

    /**
     * Enables and starts the [ScheduledExecutorService] to run Sonar CDN ranking tasks.
     */
    fun enable() {
        // isInitialized must come first so sonarConfig is never read while unassigned. The
        // isEnabled check stops a second call from scheduling a duplicate periodic task.
        if (!isInitialized || !sonarConfig.isSonarCdnRankingEnabled || isEnabled || taskExecutor.isShutdown) return
        if (sonarConfig.shouldSonarCdnRankingUseCadence) {
            // Fixed delay means the next run starts a full cadence after the previous one
            // finishes. Together with the single thread, runs never overlap, even when fragment
            // requests are slow.
            taskExecutor.scheduleWithFixedDelay(
                { process() },
                sonarConfig.sonarCdnRankingCadenceMillis,
                sonarConfig.sonarCdnRankingCadenceMillis,
                TimeUnit.MILLISECONDS
            )
        }
        isEnabled = true
    }

    /**
     * Iterates through the XML parser's elements to find the relevant [BASE_URL_STRING] tag.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun fetchBaseUrlTag(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, "MPD")
        // Only the first BaseURL start tag found is read. The loop also ends at the end of the
        // document.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            if (parser.name == BASE_URL_STRING) {
                readBaseUrlTag(parser)
                break
            }
        }
    }

    /**
     * Sends a [Request] and delegates the parsing to [parseManifestStream].
     *
     * @param manifestUrl the URL to fetch the [InputStream] from. This should be the manifest URL given to the player.
     * @param maxRequestAttempts number of attempts allowed for a request with the given URL.
     * @param downloadTimeoutMillis amount of time until a request with the given URL is canceled.
     */
    fun fetchManifest(manifestUrl: String, maxRequestAttempts: Int, downloadTimeoutMillis: Long) {
        // This block covers building the request and the network call. The block below covers
        // reading and parsing the response.
        val response = try {
            val builtRequest = buildManifestUrlRequest(manifestUrl, maxRequestAttempts, downloadTimeoutMillis)
            httpServiceClient.executeSync(builtRequest)
        } catch (e: RequestBuildException) {
            DLog.errorf("Unable to build manifest request with URL, %s, due to %s", manifestUrl, e.message)
            reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER_EXCEPTION, ComponentMethod.MANIFEST_REQUEST_BUILD)
            return
        } catch (e: Exception) {
            DLog.errorf("Unable to parse manifest with URL, %s, due to %s", manifestUrl, e.message)
            reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER_EXCEPTION, ComponentMethod.PARSE_MANIFEST)
            return
        }
        try {
            val inputStream = if (!response.hasException() && response.value != null) {
                reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER, ComponentMethod.FETCH_MANIFEST)
                // The manifest response handler returns the raw body, so the value is cast to a
                // byte array.
                ByteArrayInputStream(response.value as ByteArray)
            } else {
                DLog.errorf(
                    "Unable to fetch manifest with URL, %s, due to %s",
                    manifestUrl,
                    response.exception?.message
                )
                reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER_EXCEPTION, ComponentMethod.FETCH_MANIFEST)
                return
            }
            parseManifestStream(inputStream)
            reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER, ComponentMethod.PARSE_MANIFEST)
            sessionManifestBodyStream = inputStream
            // Ranking starts only after the manifest has been fetched and parsed without an
            // exception.
            enable()
        } catch (e: RequestBuildException) {
            DLog.errorf("Unable to build manifest request with URL, %s, due to %s", manifestUrl, e.message)
            reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER_EXCEPTION, ComponentMethod.MANIFEST_REQUEST_BUILD)
        } catch (e: Exception) {
            DLog.errorf("Unable to parse manifest with URL, %s, due to %s", manifestUrl, e.message)
            reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER_EXCEPTION, ComponentMethod.PARSE_MANIFEST)
        }
    }

    /**
     * Extracts the last [size] fragments from [fragmentsHistory].
     *
     * @param size the number of the most recent fragments to return in the list.
     *
     * @return the last [size] fragment URLs.
     * @see fragmentsHistory
     */
    fun getFragmentsFromHistory(size: Int): List<FragmentAcquisitionEvent> = if (fragmentsHistory.size <= size) {
        // When the history is no larger than size, the backing list itself is returned rather than
        // a copy.
        fragmentsHistory
    } else {
        fragmentsHistory.takeLast(size)
    }

    /**
     * Initializes the [SonarCdnRankController]. This should be called before [enable] is called.
     *
     * @param sonarEventBus used to post CDN rank events.
     * @param sonarConfig contains Sonar client configurations relevant to SonarCdnRankController.
     * @param playbackUrls initial URL set that will be used.
     * @param sonarContext used to report metrics to a reporting platform.
     * @param sonarExceptionHandler handler for SonarClientSdk exceptions.
     */
    fun initialize(
        sonarEventBus: SonarEventBus,
        sonarConfig: SonarConfigInterface,
        playbackUrls: RetrievedPlaybackUrls,
        sonarContext: SonarInternalContext,
        sonarExceptionHandler: SonarExceptionHandler
    ) {
        // This is computed before the early return, so it is set even when ranking ends up
        // disabled.
        shouldRankCdnPeriodically = sonarContext.bootstrapResponse.desiredDeviceMetrics.any {
            it.id == metricType.CDN_RANKINGS
        }
        var defaultUrlSet = playbackUrls.urlSets[playbackUrls.defaultUrlSetId]
        // Returning here leaves isInitialized false, so enable, process, setFragment and disable
        // all become no-ops for the session.
        if (!sonarConfig.isSonarCdnRankingEnabled || defaultUrlSet == null) return
        this.sonarEventBus = sonarEventBus
        this.sonarConfig = sonarConfig
        this.sonarContext = sonarContext
        this.sonarExceptionHandler = sonarExceptionHandler

        // Single thread executor for the scheduled ranking tasks
        taskExecutor = ScheduledExecutorBuilder.newBuilderFor(SonarCdnRankController::class.simpleName)
            .withFixedThreadPoolSize(1)
            .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
            .build()

        // Only the URL sets sharing the origin of the default URL set are ranked.
        val defaultOrigin = defaultUrlSet?.origin
        // Only URL sets with the default set's origin are kept. This is a snapshot taken at
        // initialize time.
        this.playbackUrls = mutableListOf<RetrievedPlaybackUrlSet>().also { list ->
            playbackUrls.urlSets.values.forEach { urlSet ->
                if (urlSet.origin == defaultOrigin) list.add(urlSet)
            }
        }.toList()
        isInitialized = true

        // Fetch the default manifest on the background thread after the session start delay
        taskExecutor.schedule({
            defaultUrlSet?.let {
                fetchManifest(
                    it.manifestUrl,
                    sonarConfig.sonarCdnRankingManifestRequestMaxRetries,
                    sonarConfig.sonarCdnRankingManifestRequestTimeoutMillis
                )
            }
        }, sonarConfig.sonarCdnRankingSessionStartDelayMillis, TimeUnit.MILLISECONDS)
    }

    /**
     * Iterates through the manifest as an XML format to extract the base URL tag.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseManifestStream(inputStream: InputStream) {
        inputStream.use {
            val pullParser = Xml.newPullParser()
            pullParser?.let {
                // Namespace processing is off, so tag names are compared exactly as written,
                // including any prefix.
                it.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                it.setInput(inputStream, null)
                // This advances to the root element, which fetchBaseUrlTag requires to be "MPD".
                it.nextTag()
                fetchBaseUrlTag(it)
            }
        }
    }

    /**
     * Handles the CDN ranking process periodically or when it is manually called.
     */
    fun process(): List<CdnInfo> {
        // Nothing is posted unless the bootstrap response requested CDN rankings.
        if (!shouldBeEnabled() || !shouldRankCdnPeriodically) return listOf()

        // Ranking needs at least two URL sets to compare, so zero or one yields an empty result
        // and no event.
        if (playbackUrls.isEmpty() || playbackUrls.size == 1) {
            return listOf()
        }
        // currentFragment is read once, so this run uses a single fragment even if setFragment
        // replaces it meanwhile.
        val fragmentEvent: FragmentAcquisitionEvent = currentFragment ?: return listOf()
        val cdnInfoList = processCdnUrls(fragmentEvent)
        reportSonarCdnRankEvent(cdnInfoList)
        return cdnInfoList
    }

    /**
     * Measures requests to a particular fragment from each available CDN.
     *
     * @param fragment the [FragmentAcquisitionEvent] that should be tested.
     *
     * @return a list of CDNs and their respective latencies measured.
     * @see process
     */
    fun processCdnUrls(fragment: FragmentAcquisitionEvent): List<CdnInfo> {
        if (!shouldBeEnabled()) return mutableListOf()
        if (playbackUrls.isEmpty() || playbackUrls.size == 1) {
            return mutableListOf()
        }
        if (currentFragment == null) return mutableListOf()
        // An empty fragment URL cannot be rebuilt against each CDN, so nothing is measured.
        if (fragment.fragmentUrl.isEmpty()) return mutableListOf()

        val urlSetsMetadata = mutableMapOf<String, CdnRankMetadataEntry>()
        playbackUrls.forEach { playbackUrlSet ->
            val fragmentUrlToMeasure = constructFragmentUrl(fragment, playbackUrlSet.manifestUrl)
            val request = buildFragmentUrlRequest(fragmentUrlToMeasure)
            // A request that could not be built is still reported, with -1 for both latency and
            // response code.
            if (request == null) {
                // Filling in bogus metadata to signal null request
                urlSetsMetadata[playbackUrlSet.urlSetId] = CdnRankMetadataEntry(
                    INVALID_REQUEST_METADATA_FIELD.toLong(),
                    fragmentUrlToMeasure,
                    INVALID_REQUEST_METADATA_FIELD
                )
                return@forEach
            }
            /*
            Fetch and get latency metrics.
            */
            val fetchResponse = httpServiceClient.executeSync(request)
            // Latency is read for every response but is used only when a response code was
            // obtained.
            val latencyInMillis = TimeUnit.NANOSECONDS.toMillis(
                fetchResponse.downloadStatistics.latencyInNanos
            )
            val httpResponseCode: Int? = if (!fetchResponse.hasException() && fetchResponse.value != null) {
                // The fragment response handler returns the status code. The safe cast yields null
                // for any other value type, and that case is recorded as -1 below.
                fetchResponse.value as? Int // The response handler places the response code in the value
            } else {
                val playbackUrlSetCdnName = playbackUrlSet.cdnName
                val fetchResponseException = fetchResponse.exception
                DLog.errorf(
                    "Unable to reach fragment URL, %s, from CDN, %s, due to %s",
                    fragmentUrlToMeasure,
                    playbackUrlSetCdnName,
                    fetchResponseException?.message
                )
                // Filling in bogus metadata to signal failed request
                urlSetsMetadata[playbackUrlSet.urlSetId] = CdnRankMetadataEntry(
                    INVALID_REQUEST_METADATA_FIELD.toLong(),
                    fragmentUrlToMeasure,
                    INVALID_REQUEST_METADATA_FIELD
                )
                reportMetric(
                    SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER_EXCEPTION, ComponentMethod.FETCH_FRAGMENT
                )
                return@forEach
            }
            if (httpResponseCode == null) {
                urlSetsMetadata[playbackUrlSet.urlSetId] = CdnRankMetadataEntry(
                    INVALID_REQUEST_METADATA_FIELD.toLong(),
                    fragmentUrlToMeasure,
                    INVALID_REQUEST_METADATA_FIELD
                )
                return@forEach
            }
            urlSetsMetadata[playbackUrlSet.urlSetId] = CdnRankMetadataEntry(
                latencyInMillis,
                fragmentUrlToMeasure,
                httpResponseCode
            )
            reportMetric(SonarCounterMetric.SONAR_CDN_RANK_CONTROLLER, ComponentMethod.FETCH_FRAGMENT)
        }
        // Output order follows playbackUrls, not the order in which measurements completed.
        return createCdnInfoResponse(urlSetsMetadata)
    }

    /**
     * Sends a Cdn Rank Event containing the latency metadata of all the measured CDNs.
     *
     * @param cdnInfoList list of [CdnInfo] entities that will be sent to the [SonarEventBus].
     */
    fun reportSonarCdnRankEvent(cdnInfoList: List<CdnInfo>) {
        val sonarCdnRankEvent = SonarCdnRankEvent(cdnInfoList)
        sonarEventBus.postEvent(sonarCdnRankEvent)
        DLog.logf(
            "Successfully ran all CDN requests. Reporting CDN rank event: %s",
            ObjectMapper().writeValueAsString(sonarCdnRankEvent)
        )
    }

    /**
     * When the listener receives a [FragmentAcquisitionEvent], this is called to update the current fragment.
     *
     * @param fragmentEvent the latest fragment emitted to [SonarEventBus].
     */
    fun setFragment(fragmentEvent: FragmentAcquisitionEvent) {
        if (!shouldBeEnabled()) return
        val urlIsCurrent =
            fragmentEvent.fragmentUrl.contains("cenc_video") && !fragmentEvent.fragmentUrl.contains("init.mp4")
        // Only video fragments are used as measurement targets.
        if (fragmentEvent.assetType == AssetType.VIDEO && urlIsCurrent) {
            this.currentFragment = fragmentEvent
            addToFragmentHistory(fragmentEvent)
        }
    }
}
