/*
 * Runs one HTTP GET speed test for an HttpAction and turns the returned SpeedTestDownloadEvent
 * into an HttpResult. act picks the priority tier and byte budget from config and adds a Range
 * header only when primary download is enabled. It then sends a SpeedTestRequest through the
 * context's blocking download adapter. The event passes through a chain of builders: the result,
 * then the response and timeout, then the metrics with a single throughput entry.
 * getBytesToDownload sizes the ranged download from the newest global throughput entry in the
 * shared EventAggregator instance, clamped between a minimum and a maximum.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.http

import android.annotation.SuppressLint

import com.amazon.avod.media.downloadservice.PriorityTier
import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.aggregator.InternalMetricHistoryEntry
import com.amazon.avod.sonarclientsdk.aggregator.SonarEventAggregator
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.speedtest.SpeedTestDownloadEvent
import com.amazon.avod.sonarclientsdk.monitor.speedtest.SpeedTestRequest
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.HttpAction
import com.amazon.pvsonaractionservice.HttpMetrics
import com.amazon.pvsonaractionservice.HttpResponse
import com.amazon.pvsonaractionservice.HttpResult
import com.amazon.pvsonaractionservice.HttpTimeout
import com.amazon.pvsonaractionservice.ThroughputMetricEntry
import com.amazon.pvsonaractionservice.metricType
import com.google.common.collect.ImmutableList

import java.util.concurrent.TimeUnit

/**
 * HttpGet that downloads fragment from specified URL with specified priority tier.
 */
@SuppressLint("VisibleForTests")
internal class HttpGet {
    /**
     * Nanosecond timings become milliseconds by truncation, so 1,999,999 ns turns into 1 ms.
     */
    private fun buildHttpMetrics(speedTestDownloadEvent: SpeedTestDownloadEvent): HttpMetrics {
        val httpMetrics = HttpMetrics.Builder()
        httpMetrics.timeToFirstByteMs = TimeUnit.MILLISECONDS.convert(speedTestDownloadEvent.timeToFirstByteInNanos, TimeUnit.NANOSECONDS)
        httpMetrics.timeToLastByteMs = TimeUnit.MILLISECONDS.convert(speedTestDownloadEvent.timeToLastByteInNanos, TimeUnit.NANOSECONDS)
        httpMetrics.bytesAcquired = speedTestDownloadEvent.fragmentSizeBytes
        // The throughput history always holds exactly one entry, built from the same event's byte
        // count and time to last byte.
        httpMetrics.throughputHistory = ImmutableList.of(buildThroughputMetricsEntry(speedTestDownloadEvent))
        httpMetrics.startTimestampMs = speedTestDownloadEvent.startTimestampMs
        httpMetrics.endTimestampMs = speedTestDownloadEvent.endTimestampMs
        return HttpMetrics(httpMetrics)
    }

    private fun buildHttpResponse(speedTestDownloadEvent: SpeedTestDownloadEvent): HttpResponse {
        val httpResponse = HttpResponse.Builder()
        httpResponse.serverAddress = speedTestDownloadEvent.url
        httpResponse.metrics = buildHttpMetrics(speedTestDownloadEvent)
        // The body is a summary string made from the fragment size and URL, not the downloaded
        // bytes.
        httpResponse.responseBody = "Download " + speedTestDownloadEvent.fragmentSizeBytes + " from " + speedTestDownloadEvent.url
        httpResponse.responseCode = speedTestDownloadEvent.responseCode
        httpResponse.responseHeaders = speedTestDownloadEvent.responseHeaders
        return HttpResponse(httpResponse)
    }

    private fun buildHttpResult(speedTestDownloadEvent: SpeedTestDownloadEvent): HttpResult {
        val httpResult = HttpResult.Builder()
        httpResult.response = buildHttpResponse(speedTestDownloadEvent)
        httpResult.timeout = buildHttpTimeout(speedTestDownloadEvent)
        return HttpResult(httpResult)
    }

    private fun buildHttpTimeout(speedTestDownloadEvent: SpeedTestDownloadEvent): HttpTimeout {
        val httpTimeout = HttpTimeout.Builder()
        // elapsedMs reuses the time to last byte, so it equals timeToLastByteMs in the metrics of
        // the same result.
        httpTimeout.elapsedMs = TimeUnit.MILLISECONDS.convert(speedTestDownloadEvent.timeToLastByteInNanos, TimeUnit.NANOSECONDS)
        return HttpTimeout(httpTimeout)
    }

    private fun buildThroughputMetricsEntry(speedTestDownloadEvent: SpeedTestDownloadEvent): ThroughputMetricEntry {
        val throughputMetricEntry = ThroughputMetricEntry.Builder()
        throughputMetricEntry.bytesReceived = speedTestDownloadEvent.fragmentSizeBytes
        throughputMetricEntry.elapsedTimeMs = TimeUnit.MILLISECONDS.convert(speedTestDownloadEvent.timeToLastByteInNanos, TimeUnit.NANOSECONDS)
        return ThroughputMetricEntry(throughputMetricEntry)
    }

    private fun reportMetric(componentMethod: ComponentMethod, sonarContext: SonarInternalContext) {
        sonarContext.metricReporter.reportCounter(SonarCounterMetric.HTTP_ACTIVE_MONITOR, componentMethod)
    }

    fun act(action: HttpAction, sonarContext: SonarInternalContext, sonarConfig: SonarConfigInterface): HttpResult {
        val primaryDownloadEnabled = sonarConfig.isPrimaryDownloadEnabled
        // The primary tier and the ranged download go together; with the flag off, the request
        // uses the auxiliary tier and an empty header map.
        val priorityTier = if (primaryDownloadEnabled) PriorityTier.PRIMARY else PriorityTier.AUXILIARY

        if (primaryDownloadEnabled) {
            reportMetric(ComponentMethod.PRIMARY_DOWNLOAD_ENABLED, sonarContext)
        }

        // Converts the limit to bytes: responseBodyLimitKB 100 becomes 102,400. This value is also
        // the request size whenever primary download is off.
        val defaultMinimumByteBudget = action.responseBodyLimitKB.toInt() * 1024
        // Upper clamp handed to getBytesToDownload; it does not cap defaultMinimumByteBudget on
        // the non-primary path.
        val maximumByteBudget: Int = 500000
        val headers: MutableMap<String, String> = LinkedHashMap()

        val resourceRangeStartPosition: Int = 0
        var resourceRangeEndPosition: Int = defaultMinimumByteBudget
        if (primaryDownloadEnabled) {
            resourceRangeEndPosition = getBytesToDownload(sonarConfig, defaultMinimumByteBudget, maximumByteBudget)
            // Both ends are written as given, e.g. "bytes=0-250000" for a computed budget of
            // 250,000, and the same end value is the byte count given to the request.
            headers["Range"] = String.format("bytes=%s-%s", resourceRangeStartPosition, resourceRangeEndPosition)
            reportMetric(ComponentMethod.PRIMARY_DOWNLOAD_WITH_BYTE_RANGE, sonarContext)
        }

        // The timeout is narrowed with toInt, widened back to Long and converted to nanoseconds,
        // so 5,000 ms becomes 5,000,000,000 ns.
        val downloadRequest = SpeedTestRequest(action.url, resourceRangeEndPosition,
                TimeUnit.NANOSECONDS.convert(action.timeoutMs.toInt().toLong(), TimeUnit.MILLISECONDS), sonarContext.blockingDownloadAdapter,
                priorityTier, headers)
        reportMetric(ComponentMethod.PROCESS, sonarContext)
        // PROCESS is counted before call() runs, so it is recorded even if the download throws; no
        // exception is caught in act, so failures reach the caller.
        return buildHttpResult(downloadRequest.call())
    }

    /**
     * @return An instance of the [SonarEventAggregator].
     */
    val aggregator: SonarEventAggregator
        get() = EventAggregator.INSTANCE

    /**
     * Returns the number of bytes to download, derived from the last recorded global throughput.
     *
     * @param sonarConfig Wrapper of Sonar config
     * @param minExpectedBytesToDownload Lower bound of the result, also returned when no throughput is known or evaluation fails
     * @param maxExpectedBytesToDownload Upper bound of the result
     */
    fun getBytesToDownload(sonarConfig: SonarConfigInterface, minExpectedBytesToDownload: Int, maxExpectedBytesToDownload: Int): Int {
        // Starts at the minimum, which stays the result when no throughput entry exists or any
        // step throws.
        var expectedBytesToDownload = minExpectedBytesToDownload
        try {
            val primaryDownloadScalarFactor = sonarConfig.primaryDownloadScalarFactor
            val throughputEntries: Collection<InternalMetricHistoryEntry>
            // The same flag decides both which metric is read and, further down, whether its value
            // is divided by 8.
            if (sonarConfig.isGlobalThroughputBitsPerSecondEventEnabled) {
                throughputEntries = aggregator.getLast(1, metricType.GLOBAL_THROUGHPUT_BITS_PER_SECOND)
            } else {
                throughputEntries = aggregator.getLast(1, metricType.GLOBAL_THROUGHPUT)
            }
            if (!throughputEntries.isEmpty()) {
                val historicalGlobalThroughput: Double
                if (sonarConfig.isGlobalThroughputBitsPerSecondEventEnabled) {
                    historicalGlobalThroughput = throughputEntries.first().value.toDouble() / BITS_IN_BYTE
                } else {
                    historicalGlobalThroughput = throughputEntries.first().value.toDouble()
                }
                // Example: 4,000,000 bits per second gives 500,000 bytes per second. With a scalar
                // of 0.5 that is 250,000, which stays between a minimum of 102,400 and the maximum
                // of 500,000. With a scalar of 2 the product 1,000,000 clamps to 500,000. toInt
                // truncates the product. If the minimum exceeds the maximum, this line returns the
                // maximum, while the empty and failure paths still return the minimum.
                expectedBytesToDownload = Math.min(Math.max(minExpectedBytesToDownload, (historicalGlobalThroughput * primaryDownloadScalarFactor).toInt()), maxExpectedBytesToDownload)
            } else {
                expectedBytesToDownload = minExpectedBytesToDownload
            }
        } catch (exception: Exception) {
            // Any exception, including one thrown while reading config or the aggregator, is
            // logged and replaced by the minimum, so act still issues its request.
            DLog.errorf("Error evaluating minExpectedBytesToDownload with exception: %s", exception)
            expectedBytesToDownload = minExpectedBytesToDownload
        }
        return expectedBytesToDownload
    }

    companion object {
        /**
         * Divisor that turns a bits-per-second throughput into bytes per second.
         */
        private const val BITS_IN_BYTE = 8
    }
}
