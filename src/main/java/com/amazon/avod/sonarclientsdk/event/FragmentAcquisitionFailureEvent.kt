/*
 * A Sonar event for a fragment download that failed. Its only metric is NETWORK_THROUGHPUT, which
 * deconstruct() reports as 0 on every call. The URL, asset type, bitrate and expected byte count
 * are exposed as properties but are not placed in the metric map.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.platform.AssetType
import com.amazon.pvsonaractionservice.metricType

/**
 * Sonar Event for a failed fragment download.
 */
class FragmentAcquisitionFailureEvent(
    timeInNanos: Long,
    val assetUrl: String,
    val assetType: AssetType,
    val bitrate: Int,
    val bytesExpected: Long
): SonarEvent(SonarEventType.AcquisitionFailure, timeInNanos) {
    companion object : SonarEventCompanionObject {
        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS

        private val DEVICE_METRICS: Set<metricType> = setOf(
            metricType.NETWORK_THROUGHPUT
        )

        /**
         * Kept as an Int, so the map value is boxed as an Integer rather than as a Long.
         */
        private const val throughputZero: Int = 0
    }

    override fun deconstruct(): Map<metricType, Any> {
        val retVal = HashMap<metricType, Any>()
        DEVICE_METRICS.forEach { type ->
            val value: Any
            // Both branches assign throughputZero, so each key in DEVICE_METRICS maps to 0
            // whatever the metric type.
            when(type) {
                metricType.NETWORK_THROUGHPUT -> {
                    value = throughputZero
                }
                else -> value = throughputZero
            }
            retVal[type] = value
        }
        return retVal
    }
}
