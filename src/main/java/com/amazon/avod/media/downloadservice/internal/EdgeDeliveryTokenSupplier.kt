/*
 * Supplies a CDN access token, refreshing it on each get unless the instance was built as a
 * starting token. A refresh sends a blocking request to the token refresh URL and reads the token
 * from a response header and its lifetime from the JSON body. A new token is then cached with
 * expiry set to now plus that lifetime. On failure the old token is kept, but it gets the
 * failure's metrics. Every outcome reports a counter metric plus a latency timer capped at 60 s.
 * An expired refresh URL answered with 401 or 403 instead throws an exception that needs a player
 * restart. The synchronized methods serialize refreshes per instance.
 */
package com.amazon.avod.media.downloadservice.internal

import android.os.SystemClock
import com.amazon.avod.json.JacksonCache
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder
import com.amazon.avod.perf.MinervaEventData
import com.amazon.avod.perf.Profiler
import com.amazon.avod.perf.SimpleTimerMetric
import com.amazon.avod.util.PlayerDLog
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.Strings
import com.google.common.base.Supplier
import java.io.IOException
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.min
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime

/**
 * The cached token is replaced only by a successful refresh; after a failed refresh the same
 * object is kept and only its metrics field is overwritten.
 */
open class EdgeDeliveryTokenSupplier constructor(
    url: String,
    private var cachedToken: EdgeDeliveryToken,
    private val accessTokenUrlExpirationUTCMillis: Long?,
    private val isStartingToken: Boolean
) : Supplier<EdgeDeliveryToken> {
    private val objectMapper: ObjectMapper = JacksonCache.OBJECT_MAPPER
    private val client: OkHttpClient = EdgeDeliveryOkHttpClientFactory.getInstance().getOkHttpClient()
    /**
     * This is null when the URL could not be parsed; each later refresh then fails through the
     * IOException path with the unknown-reason metric.
     */
    private val tokenRefreshRequest: Request?

    open class EdgeDeliveryRefreshTokenExpiredException(message: String?) : RuntimeException(message)

    // Defaults isStartingToken to false
    constructor(url: String, token: EdgeDeliveryToken, accessTokenUrlExpirationUTCMillis: Long?): this(url, token, accessTokenUrlExpirationUTCMillis, false)

    init {
        this.tokenRefreshRequest = createRequestObject(url)
    }

    private fun createRequestObject(url: String?): Request? {
        var parsedTokenRefreshUrl: URL? = null
        try {
            parsedTokenRefreshUrl = URL(url)
        } catch (e: MalformedURLException) {
            PlayerDLog.logf("%s Could not refresh token. Received a malformed URL: %s", TAG, url)
        }

        // A Request.Builder with no method set builds a GET.
        return parsedTokenRefreshUrl?.let { Request.Builder().url(it).build() }
    }

    /**
     * This locks on the instance, the same lock as refreshToken and get; reentrancy lets get call
     * refreshToken, which calls this method.
     */
    @Synchronized
    private fun getResultMetricPair(): EdgeDeliveryTokenExchangeResultMetricPair {
        // The start time is taken before the network call, so the reported latency covers the
        // whole exchange, including failures.
        val refreshLatencyClockStartTimeMs = SystemClock.elapsedRealtime()

        try {
            // If the URL was malformed the request is null, which is handled by the IOException
            // handler below.
            client.newCall(tokenRefreshRequest ?: throw IOException("Malformed token refresh URL")).execute().use { response ->
                val statusCode = response.code

                // Any status other than 200 fails, and the response is never parsed.
                if (statusCode != HTTP_OK) {
                    // Only throw EdgeDeliveryRefreshTokenExpiredException when the url is expired
                    // and 4xx error is returned. This condition requires player restart.
                    if ((statusCode == HTTP_UNAUTHORIZED || statusCode == HTTP_FORBIDDEN)
                        && accessTokenUrlExpirationUTCMillis != null
                        && DateTime.now().isAfter(accessTokenUrlExpirationUTCMillis)) {
                        // The restart path needs all three conditions: status 401 or 403, a known
                        // URL expiration, and that expiration in the past. With a null expiration,
                        // a 401 or 403 only takes the ordinary failure path.
                        PlayerDLog.devf("%s Access token url is expired. Throwing player restart exception", TAG)
                        reportToMinerva(EdgeDeliveryToken.TokenExchangeMetrics(
                                EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_4XX_RESTART, statusCode.toString()),
                                refreshLatencyClockStartTimeMs)
                        // This is a RuntimeException, so the IOException handler below does not
                        // catch it. It leaves get without updating the cached token or its
                        // metrics.
                        throw EdgeDeliveryRefreshTokenExpiredException("$statusCode from CDN")
                    }
                    // All other non-200 codes are only counted, for example 500 maps to
                    // TOKEN_EXCHANGE_FAILURE_NON_401_NON_403.
                    return reportAndLogFailure(statusCode, refreshLatencyClockStartTimeMs)
                }

                val accessToken = response.header(X_PV_CDN_ACCESS_TOKEN_HEADER_FIELD)

                val responseBody = response.body
                // The body is checked before the header, so a response lacking both reports
                // EMPTY_BODY.
                if (responseBody == null) {
                    PlayerDLog.warnf("%s Received an empty response body for token exchange call", TAG)
                    val metrics = EdgeDeliveryToken.TokenExchangeMetrics(
                            EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_EMPTY_BODY)
                    reportToMinerva(metrics, refreshLatencyClockStartTimeMs)
                    return EdgeDeliveryTokenExchangeResultMetricPair(null, metrics)
                }
                if (Strings.isNullOrEmpty(accessToken)) {
                    PlayerDLog.warnf("%s Received an empty %s header for token exchange call", TAG,
                        X_PV_CDN_ACCESS_TOKEN_HEADER_FIELD)
                    val metrics = EdgeDeliveryToken.TokenExchangeMetrics(
                            EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_MISSING_ACCESS_TOKEN_HEADER)
                    reportToMinerva(metrics, refreshLatencyClockStartTimeMs)
                    return EdgeDeliveryTokenExchangeResultMetricPair(null, metrics)
                }

                // The body can be read only once; the enclosing use block closes the response on
                // every return or throw.
                val responseBodyString = responseBody.string()
                // Malformed JSON throws a Jackson JsonProcessingException, which is an
                // IOException, so it ends in the unknown-reason branch.
                val jsonNode = objectMapper.readTree(responseBodyString)
                val maxAge = jsonNode[ACCESS_TOKEN_MAX_AGE_SEC_KEY]

                if (maxAge == null) {
                    PlayerDLog.warnf("%s Did not receive a maxAge in response body for token exchange call", TAG)
                    val metrics = EdgeDeliveryToken.TokenExchangeMetrics(
                            EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_MISSING_MAX_AGE)
                    reportToMinerva(metrics, refreshLatencyClockStartTimeMs)
                    return EdgeDeliveryTokenExchangeResultMetricPair(null, metrics)
                }

                // asInt parses numeric text, for example "3600" gives 3600. A non-numeric value
                // gives 0, which the next check rejects.
                val maxAgeSecs = maxAge.asInt()
                if (maxAgeSecs <= 0) {
                    val metrics = EdgeDeliveryToken.TokenExchangeMetrics(
                            EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_INVALID_MAX_AGE)
                    reportToMinerva(metrics, refreshLatencyClockStartTimeMs)
                    return EdgeDeliveryTokenExchangeResultMetricPair(null, metrics)
                }

                PlayerDLog.devf("%s Successfully refreshed token", TAG)
                val metrics = EdgeDeliveryToken.TokenExchangeMetrics(EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_SUCCESS)
                reportToMinerva(metrics, refreshLatencyClockStartTimeMs)
                return EdgeDeliveryTokenExchangeResultMetricPair(
                        EdgeDeliveryTokenExchangeResult(accessToken, maxAgeSecs), metrics)
            }
        } catch (e: IOException) {
            // This branch also covers a malformed URL, network errors and unreadable JSON.
            PlayerDLog.warnf("%s Could not refresh token. Received an exception calling CDN url %s: %s",
                TAG, tokenRefreshRequest.toString(), e)
            val metrics = EdgeDeliveryToken.TokenExchangeMetrics(
                    EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_UNKNOWN_REASON)
            reportToMinerva(metrics, refreshLatencyClockStartTimeMs)
            return EdgeDeliveryTokenExchangeResultMetricPair(null, metrics)
        }
    }

    @Synchronized
    private fun refreshToken() {
        PlayerDLog.devf("%s Attempting to refresh cached token %s", TAG, cachedToken.token)

        val result = getResultMetricPair()
        val exchangeResult = result.result
        if (exchangeResult != null) {
            // The expiry is absolute wall-clock millis; a maxAgeSec of 3600 sets it 3,600,000 ms
            // after now.
            val expiration = DateTime.now().plusSeconds(exchangeResult.maxAgeSecs).millis
            cachedToken = EdgeDeliveryToken(exchangeResult.accessToken, expiration)

            PlayerDLog.devf("%s Updating cached token to %s", TAG, cachedToken.token)
        }
        // Metrics are set on every attempt, so after a failure the old token still reports the
        // latest attempt's outcome.
        cachedToken.metrics = result.metrics
    }

    private fun reportAndLogFailure(statusCode: Int, refreshLatencyClockStartTimeMs: Long): EdgeDeliveryTokenExchangeResultMetricPair {
        // Only 401 and 403 get their own metrics; every other code shares one.
        val tokenMetric = when {
            statusCode == HTTP_UNAUTHORIZED -> EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_401
            statusCode == HTTP_FORBIDDEN -> EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_403
            else -> EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_FAILURE_NON_401_NON_403
        }

        PlayerDLog.logf("%s Could not refresh token. Received status code %d.", TAG, statusCode)
        // The status code is attached as text next to the metric.
        val metrics = EdgeDeliveryToken.TokenExchangeMetrics(tokenMetric, statusCode.toString())
        reportToMinerva(metrics, refreshLatencyClockStartTimeMs)
        return EdgeDeliveryTokenExchangeResultMetricPair(null, metrics)
    }

    private fun reportToMinerva(
        tokenMetric: EdgeDeliveryToken.TokenExchangeMetrics,
        refreshLatencyClockStartTimeMs: Long,
    ) {
        val refreshLatencyClockEndTimeMs = SystemClock.elapsedRealtime()
        val validatedCounterMetricBuilder = ValidatedCounterMetricBuilder(tokenMetric.metric)

        // One counter is reported per outcome, named by the outcome's metric.
        validatedCounterMetricBuilder.report()

        // The latency is clamped: a 75000 ms exchange is reported as 60000 ms, while a 1200 ms
        // exchange is reported as is.
        val refreshLatencyTimerMetric = SimpleTimerMetric(
                TOKEN_EXCHANGE_LATENCY,
                refreshLatencyClockStartTimeMs,
                min(refreshLatencyClockEndTimeMs - refreshLatencyClockStartTimeMs,
                        LATENCY_UPPER_LIMIT_CLAMP_MS),
                MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_MISC,
                        MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID))

        Profiler.reportTimerMetric(refreshLatencyTimerMetric)
    }

    @Synchronized
    override fun get(): EdgeDeliveryToken {
        // For a starting token this flag never changes, so every get returns the constructor's
        // token with no network call.
        if (!isStartingToken) {
            refreshToken()
        }

        PlayerDLog.logf("%s Returning cached token %s", TAG, cachedToken.token)

        return cachedToken
    }

    companion object {
        private const val TAG = "EdgeDeliveryTokenSupplier"
        /**
         * This is the upper bound applied to the reported exchange latency, in milliseconds.
         */
        private const val LATENCY_UPPER_LIMIT_CLAMP_MS = 60000L
        private const val TOKEN_EXCHANGE_LATENCY = "${EDGE_DELIVERY_TOKEN_AUTH_METRIC_PREFIX}TokenExchangeLatency"
        /**
         * This JSON field must hold a positive number of seconds for the token's lifetime.
         */
        private const val ACCESS_TOKEN_MAX_AGE_SEC_KEY = "maxAgeSec"
        /**
         * This response header carries the new access token; a missing or empty value fails the
         * exchange.
         */
        private const val X_PV_CDN_ACCESS_TOKEN_HEADER_FIELD = "x-pv-cdn-access-token"
    }
}
