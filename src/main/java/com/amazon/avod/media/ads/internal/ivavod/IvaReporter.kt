package com.amazon.avod.media.ads.internal.ivavod

import com.amazon.avod.ads.api.AdNetworkException
import com.amazon.avod.ads.http.AdHttpClient
import com.amazon.avod.media.ads.internal.AdReportingUtils
import com.amazon.avod.media.ads.internal.config.AdsConfig
import com.amazon.avod.metrics.pmet.MetricParameter
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.VideoType
import java.net.MalformedURLException
import java.net.URL

/**
 * Reports the metrics of native IVA ads ([IvaAdsMetrics]) to PMET and calls their tracking URLs
 * (the IVA server's error trackers).
 */
object IvaReporter {
    /**
     * Built on the first tracking call rather than when IvaReporter loads; Kotlin's default lazy
     * builds it only once across threads.
     */
    private val adHttpClient: AdHttpClient by lazy {
        AdReportingUtils.getInstance().createAdHttpClient(AdsConfig.getInstance())
    }

    /**
     * Counts [metric] once with [parameter] as its value parameter.
     */
    fun reportSpecificCounterMetric(metric: IvaAdsMetrics, parameter: MetricParameter, videoType: VideoType) {
        PlayerDLog.devf("IvaReporter: %s %s (%s)", metric, parameter.toReportableString(), videoType)
        ValidatedCounterMetricBuilder(metric, false).addValueParameter(parameter).report()
    }

    /**
     * Calls a populated tracking URL; a failure is logged and counted as an IVA error.
     */
    fun reportTrackingUrl(trackingUrl: String, videoType: VideoType) {
        try {
            PlayerDLog.devf("IvaReporter.reportTrackingUrl (%s): %s", videoType, trackingUrl)
            // The URL is built inside the try, so a malformed one is counted instead of thrown.
            adHttpClient.sendIVACreativeBeacon(URL(trackingUrl))
        } catch (e: AdNetworkException) {
            PlayerDLog.logf("IvaReporter: AdNetworkException while reporting the tracking URL: %s", e)
            // Separate parameters tell network failures apart from bad URLs in the error metric.
            reportSpecificCounterMetric(IvaAdsMetrics.IVA_NATIVE_ERROR(), IvaAdsMetrics.MetricParameterImpl("TRACKING_URL_NETWORK_ERROR"), videoType)
        } catch (e: MalformedURLException) {
            PlayerDLog.logf("IvaReporter: malformed tracking URL: %s", e)
            reportSpecificCounterMetric(IvaAdsMetrics.IVA_NATIVE_ERROR(), IvaAdsMetrics.MetricParameterImpl("MALFORMED_TRACKING_URL"), videoType)
        }
    }
}
