/*
 * Describes one successfully downloaded fragment and turns it into a map of metric values keyed by
 * metricType. deconstruct() chooses a fill routine based on assetType. Video fragments get an
 * entry for every metric in DEVICE_METRICS, audio fragments get only origin, CDN and audio
 * bitrate, and any other asset type gets only origin and CDN. Latency and download time arrive in
 * nanoseconds and are stored in milliseconds at construction, while throughput, bitrate and size
 * are kept as passed.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.platform.AssetType
import com.amazon.pvsonaractionservice.metricType
import java.util.concurrent.TimeUnit

/**
 * Sonar Event for a successfully downloaded fragment.
 */
open class FragmentAcquisitionEvent(
    timestampInNanos: Long,
    val throughputInBitsPerSecond: Long,
    val bitrate: Long,
    val assetType: AssetType,
    val sizeInBytes: Long,
    downloadTimeInNanos: Long,
    latencyInNanos: Long,
    val cdnName: String,
    val originName: String,
    val widthPixel: Int,
    val heightPixel: Int,
    val consumptionId: String,
    val hostName: String,
    val fragmentUrl: String
): SonarEvent(
    SonarEventType.Acquisition,
    timestampInNanos
) {
    val latencyInMillis: Long
    val downloadTimeInMillis: Long

    /**
     * The conversion truncates, so a latency of 1_999_999 ns is stored as 1 ms and anything under
     * 1_000_000 ns is stored as 0.
     */
    init {
        latencyInMillis = TimeUnit.NANOSECONDS.toMillis(latencyInNanos)
        downloadTimeInMillis = TimeUnit.NANOSECONDS.toMillis(downloadTimeInNanos)
    }
    companion object : SonarEventCompanionObject {
        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS

        private val DEVICE_METRICS: Set<metricType> = setOf(
            metricType.NETWORK_LATENCY,
            metricType.NETWORK_THROUGHPUT,
            metricType.DOWNLOAD_TIME,
            metricType.CDN_NAME,
            metricType.ORIGIN_NAME,
            metricType.AUDIO_BITRATE_BPS,
            metricType.VIDEO_BITRATE_BPS,
            metricType.WIDTH_PIXELS,
            metricType.HEIGHT_PIXELS,
            metricType.CONSUMPTION_ID
        )

        /**
         * A compile-time constant naming this event type, readable without an instance.
         */
        const val id = "FragmentAcquisitionEvent"
    }

    /**
     * Writes one entry for each of the ten metrics in DEVICE_METRICS; a metric with no branch of
     * its own is stored as 0, so the map for a video fragment always has ten keys.
     */
    private fun populateMetricForVideoFragment(retValue: HashMap<metricType,  Any>) {
        for (type in DEVICE_METRICS) {
            val metricValue: Any
            when (type) {
                metricType.NETWORK_LATENCY -> metricValue = latencyInMillis
                metricType.NETWORK_THROUGHPUT -> metricValue = throughputInBitsPerSecond
                metricType.DOWNLOAD_TIME -> metricValue = downloadTimeInMillis
                metricType.ORIGIN_NAME -> metricValue = originName
                metricType.CDN_NAME -> metricValue = cdnName
                metricType.BITRATE_BPS -> metricValue = bitrate
                metricType.VIDEO_BITRATE_BPS -> metricValue = bitrate
                metricType.WIDTH_PIXELS -> metricValue = widthPixel
                metricType.HEIGHT_PIXELS -> metricValue = heightPixel
                metricType.CONSUMPTION_ID -> metricValue = consumptionId
                else -> metricValue = 0
            }
            retValue[type] = metricValue
        }
    }

    /**
     * continue skips the put, so the map holds only origin, CDN and AUDIO_BITRATE_BPS, with the
     * fragment's bitrate reported under the audio key.
     */
    private fun populateMetricForAudioFragment(retValue: HashMap<metricType,  Any>) {
        for (type in DEVICE_METRICS) {
            val metricValue: Any
            when (type) {
                metricType.ORIGIN_NAME -> metricValue = originName
                metricType.CDN_NAME -> metricValue = cdnName
                metricType.AUDIO_BITRATE_BPS -> metricValue = bitrate
                else -> continue
            }
            retValue[type] = metricValue
        }
    }

    /**
     * Any asset type that is neither video nor audio yields a two-entry map containing the origin
     * and CDN names.
     */
    private fun populateMetricForOtherFragments(retValue: HashMap<metricType,  Any>) {
        for (type in DEVICE_METRICS) {
            val metricValue: Any
            when (type) {
                metricType.ORIGIN_NAME -> metricValue = originName
                metricType.CDN_NAME -> metricValue = cdnName
                else -> continue
            }
            retValue[type] = metricValue
        }
    }

    /**
     * A new map is built on every call, so a caller can keep or modify the result without
     * affecting later calls.
     */
    override fun deconstruct(): Map<metricType, Any> {
        val retVal = HashMap<metricType, Any>()
        when (assetType) {
            AssetType.VIDEO -> populateMetricForVideoFragment(retVal)
            AssetType.AUDIO -> populateMetricForAudioFragment(retVal)
            else -> populateMetricForOtherFragments(retVal)
        }
        return retVal
    }
}
