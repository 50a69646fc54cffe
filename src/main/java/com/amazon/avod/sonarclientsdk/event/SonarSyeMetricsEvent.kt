/*
 * Carries one snapshot of Sye session statistics and turns it into a map from metric type to
 * value. It takes both the current and the previous packet counters, so the loss percentage covers
 * only the span between the two snapshots. The companion's metric set sets both what the class
 * reports and which keys deconstruct fills.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.metricType
import java.text.DecimalFormat
import com.amazon.avod.sonarclientsdk.SonarEvent as SonarSdkEvent

class SonarSyeMetricsEvent(timeStampInNanos: Long,
                           val currEventPacketsLost: Long, val prevEventPacketsLost: Long,
                           val currEventPacketsReceived: Long, val prevEventPacketsReceived: Long,
                           val roundTripInMillis: Int,
                           val bitRateTotal: Int,
                           val videoDivergenceInMillis: Int,
                           val egressPoint: String,
                           val bytesReceived: Long,
                           val consumptionId: String,
                           val egressIpAddress: String,
                           val cdn: String,
                           val videoBitrate: Int,
                           val widthPixel: Int,
                           val heightPixel: Int) : SonarEvent(SonarSdkEvent.SonarEventType.SyeMetricsEvent, timeStampInNanos) {

    companion object : SonarSdkEvent.SonarEventCompanionObject {
        const val id = "SonarSyeMetricsEvent"
        /**
         * Holds every metric this event reports; deconstruct loops over this set, so a metric
         * added here also needs a branch there.
         */
        private val SYE_SESSION_METRICS: Set<metricType> = setOf(metricType.NETWORK_LATENCY,
                metricType.NETWORK_THROUGHPUT,
                metricType.PACKETS_LOST,
                metricType.PACKETS_LOST_PCT,
                metricType.VIDEO_DIVERGENCE,
                metricType.SYE_EGRESS_POINT,
                metricType.CONSUMPTION_ID,
                metricType.CDN_NAME,
                metricType.VIDEO_BITRATE_BPS,
                metricType.WIDTH_PIXELS,
                metricType.HEIGHT_PIXELS)

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = SYE_SESSION_METRICS
        /**
         * The pattern keeps at most two fraction digits, using DecimalFormat's default half-even
         * rounding and the default locale.
         */
        @JvmStatic
        val df: DecimalFormat = DecimalFormat("#.##")
    }

    /**
     * Works out lost packets as a percentage of packets received between the two snapshots. For
     * example, received 1000→1200 and lost 4→7 gives 3 / 200 × 100 = 1.5.
     */
    private fun getPacketsLostPcent(): Double {
        val diffpktReceived = this.currEventPacketsReceived - this.prevEventPacketsReceived
        val diffpktLost = this.currEventPacketsLost - this.prevEventPacketsLost
        // With no new packets received the ratio has no meaning, so it returns 0.0 rather than
        // dividing by zero.
        if(diffpktReceived == 0L) return 0.toDouble()
        val packetLostPcent = (diffpktLost.toDouble() / diffpktReceived.toDouble()) * 100
        // Formats and then parses the value to trim it to two decimals: 1 / 3 × 100 = 33.333…
        // becomes "33.33" and then 33.33.
        return df.parse(df.format(packetLostPcent)).toDouble()
    }

    override fun deconstruct(): Map<metricType, Any> {
        val mapMetricTypeToValueObject = HashMap<metricType, Any>()
        for (metrics in SYE_SESSION_METRICS) {
            val index = when(metrics) {
                metricType.NETWORK_LATENCY -> roundTripInMillis
                metricType.NETWORK_THROUGHPUT -> bitRateTotal
                // Reports the running current total, not the change since the previous snapshot.
                metricType.PACKETS_LOST -> currEventPacketsLost
                metricType.PACKETS_LOST_PCT -> getPacketsLostPcent()
                metricType.VIDEO_DIVERGENCE -> videoDivergenceInMillis
                metricType.SYE_EGRESS_POINT -> egressPoint
                metricType.CONSUMPTION_ID -> consumptionId
                metricType.CDN_NAME -> cdn
                metricType.VIDEO_BITRATE_BPS -> videoBitrate
                metricType.WIDTH_PIXELS -> widthPixel
                metricType.HEIGHT_PIXELS -> heightPixel
                else -> 0
            }
            mapMetricTypeToValueObject[metrics] = index
        }
        return mapMetricTypeToValueObject
    }
}
