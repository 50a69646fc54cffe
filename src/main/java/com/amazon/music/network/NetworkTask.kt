/*
 * Sends one POST request to a page endpoint and turns a successful reply into a deserialized
 * Response, filling local page caches along the way. execute() first builds headers, a URL
 * stripped of its query, and a JSON body holding those query parameters plus the serialized client
 * information, then hands the request to executeRequest. On HTTP 200 with a body,
 * handleSuccessfulResponse stores the raw JSON in at most one page cache before Jackson mapping
 * runs, so caching happens even when mapping later fails. The NPS warm-up slots are then filled,
 * and every failure inside execute() is logged and becomes a null result.
 */
package com.amazon.music.network

import CoreInterface.v1_0.ClientInformation
import CoreInterface.v1_0.Response
import TorleDor.v1_0.DeeplinkClientInformation
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate
import WeldeRio.v1_0.CreateAndBindTemplateMethod
import com.amazon.music.Authentication
import com.amazon.music.DeviceInfo
import com.amazon.music.Mappers
import com.amazon.music.cache.AlbumDetailPageCache
import com.amazon.music.cache.ArtistDetailPageCache
import com.amazon.music.cache.HomePageCache
import com.amazon.music.cache.NpsWarmupCache
import com.amazon.music.cache.PlaylistDetailPageCache
import com.amazon.music.cache.PodcastDetailPageCache
import com.amazon.music.cache.PodcastHomePageCache
import com.amazon.music.logger.Logger
import com.amazon.music.performance.PerformanceRequestIdManager
import com.bugsnag.android.Bugsnag
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonMappingException
import java.net.URI
import java.util.UUID
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import org.slf4j.LoggerFactory

/**
 * This class is used to make the network call, get the response and process the response
 */
class NetworkTask {

    private val url: String
    /**
     * Keyed entries that are each serialized into the request body; the "deeplink" entry also
     * feeds the page-url header and every cache's isCachable check.
     */
    private val clientInformationMap: Map<String, ClientInformation>?
    private val authentication: Authentication
    private val deviceInfo: DeviceInfo
    /**
     * Only set by the six-argument constructor and only read when a response goes to
     * PodcastHomePageCache; the four-argument constructor leaves both null.
     */
    private val podcastHomeCacheGeneration: Long?
    private val podcastHomeCacheAccountId: String?

    constructor(
        url: String,
        clientInformationMap: Map<String, ClientInformation>?,
        authentication: Authentication,
        deviceInfo: DeviceInfo
    ) {
        this.url = url
        this.clientInformationMap = clientInformationMap
        this.authentication = authentication
        this.deviceInfo = deviceInfo
        // With these null, podcast home caching uses authentication.accountId and passes a null
        // generation.
        this.podcastHomeCacheGeneration = null
        this.podcastHomeCacheAccountId = null
    }

    constructor(
        url: String,
        clientInformationMap: Map<String, ClientInformation>?,
        authentication: Authentication,
        deviceInfo: DeviceInfo,
        podcastHomeCacheGeneration: Long?,
        podcastHomeCacheAccountId: String?
    ) {
        this.url = url
        this.clientInformationMap = clientInformationMap
        this.authentication = authentication
        this.deviceInfo = deviceInfo
        this.podcastHomeCacheGeneration = podcastHomeCacheGeneration
        this.podcastHomeCacheAccountId = podcastHomeCacheAccountId
    }

    /**
     * Returns null for any status other than 200 or a missing body, after closing the response;
     * mapping or network exceptions propagate to execute(), which turns them into null.
     */
    private fun executeRequest(request: Request): Response? {
        val call = okHttpClient().newCall(request)
        val response = call.execute()
        if (response.code == 200 && response.body != null) {
            // The body can be read only once, so this string is reused for caching, mapping and
            // warm-up.
            val responseString = response.body!!.string()
            // Runs before mapping on purpose of order: page caches receive the raw JSON even if
            // the mapping below throws.
            handleSuccessfulResponse(responseString, url, response)
            val dynamixResponse: Response = try {
                Mappers.mapper().readValue(
                    responseString,
                    Response::class.java
                )
            } catch (e: JsonMappingException) {
                // Always throws, so the try expression never yields a value from this branch;
                // other JsonProcessingException subtypes are not caught here and reach execute().
                reportDeserializationFailure(e)
            }

            // Video and non-video responses go to separate slots, and each slot is filled only
            // while empty, so the first cacheable response of each kind is kept and later ones are
            // ignored.
            if (NpsWarmupCache.isCachable(url)) {
                val isVideo = NpsWarmupCache.isVideoResponse(responseString)
                if (isVideo) {
                    if (!NpsWarmupCache.hasCachedVideoResponse()) {
                        try {
                            NpsWarmupCache.cacheVideoResponse(responseString)
                        } catch (e: Exception) {
                            // Cache failures are logged and swallowed so the already mapped
                            // response is still returned.
                            logger.error("Failed to cache video NPS warm-up response for URL: {}", url, e)
                        }
                    }
                } else if (!NpsWarmupCache.hasCachedResponse()) {
                    try {
                        NpsWarmupCache.cacheNpsResponse(responseString)
                    } catch (e: Exception) {
                        logger.error("Failed to cache NPS warm-up response for URL: {}", url, e)
                    }
                }
            }

            return dynamixResponse
        }
        response.close()
        return null
    }

    /** Report the failure to Bugsnag if any cause in its chain is a ClassNotFoundException, then rethrow it */
    @OptIn(ExperimentalStdlibApi::class)
    private fun reportDeserializationFailure(e: Throwable): Nothing {
        // Collects the exception and its cause chain in order; the membership check stops the walk
        // if a cause repeats, so a cyclic chain cannot loop forever.
        val causes = buildList {
            var t: Throwable? = e
            while (t != null && t !in this) {
                add(t)
                t = t.cause
            }
        }

        // Matches ClassNotFoundException and any subclass at any depth; for example a mapping
        // error caused by a ClassNotFoundException gives index 1 and is reported.
        val firstClassMissingFailure = causes.indexOfFirst { failure ->
            ClassNotFoundException::class.java
                .isAssignableFrom(failure.javaClass)
        }

        val shouldReport = firstClassMissingFailure >= 0
        if (shouldReport) {
            logger.error("Response deserialization failed: ClassNotFoundException.", e)
            Bugsnag.getClient().notify(e, null)
        }

        // Rethrows the original exception whether or not it was reported.
        throw e
    }

    /**
     * Extract the isCacheSupported value from ChromeTemplate in the response. Note that only the
     * last ChromeTemplate found in a CreateAndBindTemplateMethod is used
     *
     * @param json The JSON response string
     *
     * @return The isCacheSupported value, or false if not found
     */
    private fun extractIsCacheSupported(json: String): Boolean {
        // Parses the JSON a second time, independently of executeRequest, and returns false if
        // parsing fails.
        try {
            val Responses = Mappers.mapper().readValue(
                json,
                Response::class.java
            )
            var isCacheSupported = false
            for (method in Responses.methods()) {
                if (method !is CreateAndBindTemplateMethod) continue
                // Only the v4, v3 and v2 ChromeTemplate types carry the flag; any other template
                // gives null.
                val isSupported = when (val template = method.template()) {
                    is ChromeTemplate -> template.isCacheSupported
                    is Remote.ChromeTemplateInterface.v3_0.ChromeTemplate -> template.isCacheSupported
                    is Remote.ChromeTemplateInterface.v2_0.ChromeTemplate -> template.isCacheSupported
                    else -> null
                }
                // A null flag keeps the earlier value, so the last non-null flag wins: a v4
                // template with true followed by a v2 template with false yields false.
                isCacheSupported = isSupported ?: isCacheSupported
            }
            return isCacheSupported
        } catch (e: JsonProcessingException) {
            logger.error("Failed to process JSON response for isCacheSupported extraction", e)
        }
        return false;
    }

    /**
     * Builds the page URL sent in the x-amzn-page-url header; returns an empty string when there
     * is no deeplink entry or when the cast or URI parsing throws.
     */
    private fun formatDeeplinkInformation(): String {
        if (clientInformationMap != null && clientInformationMap["deeplink"] != null) {
            try {
                val deeplinkClientInformation =
                    clientInformationMap["deeplink"]!! as DeeplinkClientInformation
                val uri = URI.create(deeplinkClientInformation.deeplink())
                var deeplinkPath = uri.path
                val deeplinkHost = uri.host
                val deeplinkQuery = uri.rawQuery

                // we don't want to prefix unnecessary "/" if deeplinkHost is blank or
                // already set to music.amazon.* or musicapp.amazon.*
                var urlPath = deeplinkPath
                if (!StringUtils.isBlank(deeplinkHost) &&
                    !(deeplinkHost.contains(MUSIC_URL_PREFIX)
                            || deeplinkHost.contains(MUSICAPP_URL_PREFIX))
                ) {
                    urlPath = "/$deeplinkHost$deeplinkPath"
                }

                val pageUri = URI(DEEPLINK_SCHEME, MUSIC_URL, urlPath, deeplinkQuery, null)
                return pageUri.toASCIIString()
            } catch (e: Exception) {
                logger.error("Exception when formatting deeplink information.", e)
            }
        }

        return ""
    }

    /**
     * The checks run in a fixed order and each matching branch returns, so a URL accepted by
     * several caches is stored only in the first one; exceptions from any cache are logged and
     * never reach the caller.
     */
    private fun handleSuccessfulResponse(json: String, targetUrl: String, response: okhttp3.Response) {

        if (ArtistDetailPageCache.isCachable(targetUrl, clientInformationMap)) {
            try {
                ArtistDetailPageCache.cacheArtistDetailResponse(authentication.accountId, targetUrl, json)
            } catch (e: Exception) {
                logger.error("Failed to cache ADP response for URL: {}", targetUrl, e)
            }
            return
        }

        if (AlbumDetailPageCache.isCachable(targetUrl, clientInformationMap)) {
            try {
                AlbumDetailPageCache.cacheAlbumDetailResponse(authentication.accountId, targetUrl, json)
            } catch (e: Exception) {
                logger.error("Failed to cache Album DP response for URL: {}", targetUrl, e)
            }
            return
        }

        if (PlaylistDetailPageCache.isCachable(targetUrl, clientInformationMap)) {
            try {
                PlaylistDetailPageCache.cachePlaylistDetailResponse(authentication.accountId, targetUrl, json)
            } catch (e: Exception) {
                logger.error("Failed to cache Playlist DP response for URL: {}", targetUrl, e)
            }
            return
        }

        if (PodcastDetailPageCache.isCachable(targetUrl, clientInformationMap)) {
            try {
                PodcastDetailPageCache.cachePodcastDetailResponse(authentication.accountId, targetUrl, json)
            } catch (e: Exception) {
                logger.error("Failed to cache Podcast DP response for URL: {}", targetUrl, e)
            }
            return
        }

        if (PodcastHomePageCache.isCachable(targetUrl, clientInformationMap)) {
            try {
                // The account id passed to the constructor takes precedence over the authenticated
                // account.
                PodcastHomePageCache.cachePodcastHomeResponse(
                    podcastHomeCacheAccountId ?: authentication.accountId,
                    targetUrl,
                    json,
                    podcastHomeCacheGeneration
                )
            } catch (e: Exception) {
                logger.error("Failed to cache Podcast Home response for URL: {}", targetUrl, e)
            }
            return
        }
        if (HomePageCache.isCachable(targetUrl, clientInformationMap)) {
            try {
                // The max-age from the reply's Cache-Control header becomes the home cache
                // lifetime, for example max-age 300 gives 300000 ms.
                val maxAgeSeconds = response.cacheControl.maxAgeSeconds
                val accountId = authentication.accountId
                val isCacheSupported = extractIsCacheSupported(json)

                if (isCacheSupported) {
                    HomePageCache.setClientSideCachingSupported(true)
                    val cacheDurationMs = maxAgeSeconds * 1000L
                    HomePageCache.setCacheDuration(cacheDurationMs)
                    HomePageCache.cacheHomeResponse(accountId, json)
                    logger.debug(
                        "Server supports caching (max-age: {}s, duration: {}ms, isCacheSupported: {}), cached response for URL: {}",
                        maxAgeSeconds, cacheDurationMs, isCacheSupported, targetUrl
                    )
                } else {
                    // When the server reports no caching support, the stored home response for
                    // this account and all podcast home responses are discarded so stale pages are
                    // not shown.
                    HomePageCache.setClientSideCachingSupported(false)
                    HomePageCache.clearCache(accountId)
                    PodcastHomePageCache.clearAllCachedPodcastHomeResponses()
                    logger.debug(
                        "Server does not support caching, isCacheSupported: {} hence not caching response for URL: {}. Clearing cache if present.",
                        isCacheSupported, targetUrl
                    )
                }
            } catch (e: Exception) {
                logger.error("Failed to handle caching for URL: {}", targetUrl, e)
            }
            return
        }
    }

    /**
     * All tasks share one client from OkHttpClientProvider, which uses a default client until it
     * is initialized.
     */
    private fun okHttpClient(): OkHttpClient {
        return OkHttpClientProvider.get()
    }

    /**
     * Moves the URL's query parameters into a JSON object, since requestUrl() strips them from the
     * URL itself.
     */
    private fun requestBody(): RequestBody {
        val javaScriptObject = JSONObject()

        // Throws when the URL cannot be parsed; execute() catches this and returns null.
        val url = url.toHttpUrlOrNull()
            ?: throw RuntimeException("url empty")

        for (name in url.queryParameterNames) {
            val values = url.queryParameterValues(name)
            // Repeated parameters are stored as a JSON array string, so ?a=1&a=2 becomes "a":
            // "[\"1\",\"2\"]", while a single value stays a plain string.
            if (values.size > 1) {
                val stringified = Mappers.mapper().writeValueAsString(values)
                javaScriptObject.put(name, stringified)
            } else if (!values.isEmpty()) {
                javaScriptObject.put(name, values[0])
            }
        }

        // Written after the query parameters, so a client information key equal to a parameter
        // name replaces that parameter; each value is a JSON string, not a nested object.
        clientInformationMap?.forEach { entry: Map.Entry<String, ClientInformation> ->
            val stringified = Mappers.mapper().writeValueAsString(entry.value)
            javaScriptObject.put(entry.key, stringified)
        }

        val contentType = APPLICATION_JSON_CHARSET_UTF_8.toMediaTypeOrNull()
        val requestString = javaScriptObject.toString()
        return requestString.toRequestBody(contentType)
    }

    /**
     * Builds the headers for this request; the timestamp and request id change on every call.
     */
    private fun requestHeaders(): Headers {
        val headers = Headers.Builder().apply {
            add("x-amzn-device-id", deviceInfo.id())
            add("x-amzn-device-type-id", deviceInfo.model())
            add("x-amzn-hardware-device-type-id", deviceInfo.centralDeviceTypeId())
            add("x-amzn-device-family", deviceInfo.family())
            add("x-amzn-device-manufacturer", deviceInfo.manufacturer())
            add("x-amzn-device-model", deviceInfo.model())
            add("x-amzn-device-language", deviceInfo.locale())
            add("x-amzn-device-height", deviceInfo.screenHeight())
            add("x-amzn-device-width", deviceInfo.screenWidth())
            add("x-amzn-os-version", deviceInfo.osVersion())
            add("x-amzn-application-version", "26.11.1.5254")
            add("x-amzn-device-time-zone", deviceInfo.timeZone())
            add("x-amzn-is-24-hour-format", deviceInfo.is24HourFormat())
            add("x-amzn-timestamp", System.currentTimeMillis().toString())
            add("x-amzn-page-url", formatDeeplinkInformation())
            add("x-amzn-user-agent", deviceInfo.getUserAgent())
            add("x-amzn-session-id", authentication.sessionId)

            // The advertising, performance, authentication and video-token headers are added only
            // when a value is present.
            if (StringUtils.isNotEmpty(deviceInfo.deviceAdInfo)) {
                add("x-amzn-device-advertising-information", deviceInfo.deviceAdInfo)
            }

            val requestId = UUID.randomUUID().toString()
            add("x-amzn-request-id", requestId)
            if (Logger.isNonCriticalLoggingEnabled()) {
                logger.info("Request id: $requestId")
            }

            // A failure while reading the performance id is logged so the request still goes out
            // without that header.
            try {
                if (PerformanceRequestIdManager.hasActiveRequestId()) {
                    val performanceRequestId = PerformanceRequestIdManager.activeRequestId
                    if (performanceRequestId != null) {
                        add("x-amzn-performance-request-id", performanceRequestId)
                    }
                }
            } catch (e: Exception) {
                logger.error("Error adding performance request ID to headers", e)
            }

            val authHeader = authentication.playbackAuthentication()
            if (StringUtils.isNotEmpty(authHeader)) {
                add("x-amzn-authentication", authHeader)
            }
            val videoToken = authentication.videoAuthenticationHeader
            if (StringUtils.isNotEmpty(videoToken)) {
                add("x-amzn-video-player-token", videoToken)
            }
        }

        return headers.build()
    }

    private fun requestUrl(): String {
        val requestUrl = url.toHttpUrlOrNull()
            ?: throw RuntimeException("url empty")
        val httpUrlBuilder = requestUrl.newBuilder()
        for (name in requestUrl.queryParameterNames) {
            httpUrlBuilder.removeAllQueryParameters(name)
        }
        return httpUrlBuilder.build().toUri().toString()
    }

    /**
     * Builds headers, URL and body in that order, then sends the request as a POST; any exception
     * from building, sending or mapping is logged and yields null.
     */
    fun execute(): Response? {
        try {
            val headers = requestHeaders()
            val requestUrl = requestUrl()
            val requestBody = requestBody()

            val requestBuilder = Request.Builder()
            requestBuilder.method("POST", requestBody)
            requestBuilder.headers(headers)
            requestBuilder.url(requestUrl)

            return executeRequest(requestBuilder.build())
        } catch (e: Exception) {
            logger.error("Error executing https call.", e)
            return null
        }
    }

    /**
     * Constants for the body content type and for rebuilding deeplinks, plus one logger shared by
     * all instances.
     */
    companion object {
        private const val APPLICATION_JSON_CHARSET_UTF_8 = "application/json; charset=UTF-8"
        private const val MUSIC_URL_PREFIX = "music.amazon"
        private const val MUSIC_URL = "music.amazon.com"
        private const val MUSICAPP_URL_PREFIX = "musicapp.amazon"
        private const val DEEPLINK_KEY_CONSTANT = "deeplink"
        private const val DEEPLINK_SCHEME_PREFIX = "amznmp3"
        private const val DEEPLINK_SCHEME = "https"

        private val logger = LoggerFactory.getLogger("NetworkTask")
    }
}
