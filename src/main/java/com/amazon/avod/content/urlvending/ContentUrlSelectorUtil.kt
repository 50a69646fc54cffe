package com.amazon.avod.content.urlvending

import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryTokenAuthMetric
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder
import com.google.common.base.Preconditions

/**
 * Stateless helpers, so every member can be called from any thread without setup.
 */
object ContentUrlSelectorUtil {
    private val HTTPS_PREFIX = "https"
    private val HTTP_PREFIX = "http"

    // Returns a copy of the content URL with its http URL switched to https; an https URL is kept as it is.
    fun convertToHttpsContentUrl(contentUrl: ContentUrl): ContentUrl {
        val url = contentUrl.url
        val httpsUrl = convertToHttpsUrl(url)
        // The copy keeps every other field: auth params, ads endpoint, subtitles, live timing.
        return ContentUrl(httpsUrl, contentUrl)
    }

    // Switches an http URL to https, or returns the url as it is.
    fun convertToHttpsUrl(url: String): String {
        Preconditions.checkArgument(url.length > 7, "Url length should be at least 7 characters long -> http://[something]")
        val prefix = url.substring(0, 4)
        Preconditions.checkArgument(prefix.equals(HTTP_PREFIX, ignoreCase = true), "url should start with http")

        if (url[4] != 's' && url[4] != 'S') {
            val urlSuffix = url.substring(4)
            // Capacity is the suffix length plus the five characters of "https", so the builder
            // never grows.
            return StringBuilder(urlSuffix.length + 5).append(HTTPS_PREFIX).append(urlSuffix).toString()
        } else {
            return url
        }
    }

    /**
     * Exactly one of the four counters fires per call, chosen by whether the old and new URLs are
     * token-auth compatible.
     */
    fun emitEdgeDeliveryFailoverMetrics(oldContentUrl: ContentUrl, newContentUrl: ContentUrl) {
        val isOldTokenAuthCompatible = oldContentUrl.isTokenAuthCompatible
        val isNewTokenAuthCompatible = newContentUrl.isTokenAuthCompatible
        if (!isOldTokenAuthCompatible && !isNewTokenAuthCompatible) {
            ValidatedCounterMetricBuilder(EdgeDeliveryTokenAuthMetric.FAILOVER_NON_TA_NON_TA).report()
        }
        if (!isOldTokenAuthCompatible && isNewTokenAuthCompatible) {
            ValidatedCounterMetricBuilder(EdgeDeliveryTokenAuthMetric.FAILOVER_NON_TA_TA).report()
        }
        if (isOldTokenAuthCompatible && !isNewTokenAuthCompatible) {
            ValidatedCounterMetricBuilder(EdgeDeliveryTokenAuthMetric.FAILOVER_TA_NON_TA).report()
        }
        if (isOldTokenAuthCompatible && isNewTokenAuthCompatible) {
            ValidatedCounterMetricBuilder(EdgeDeliveryTokenAuthMetric.FAILOVER_TA_TA).report()
        }
    }

}
