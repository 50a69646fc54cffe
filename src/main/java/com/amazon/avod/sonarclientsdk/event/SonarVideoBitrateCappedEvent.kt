/*
 * Records a cap on video bitrate, in bits per second, at a timestamp in nanoseconds given by the
 * caller. Its only device metric is the capped bitrate value.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.metricType
import com.amazon.avod.sonarclientsdk.SonarEvent as SonarSdkEvent

class SonarVideoBitrateCappedEvent
constructor(timestampInNanos: Long, val cappedBitrateInBps: Int) : SonarEvent(SonarSdkEvent.SonarEventType.BitrateCappedEvent,
                                                                              timestampInNanos) {

    companion object : SonarSdkEvent.SonarEventCompanionObject {
        private val DEVICE_METRICS: Set<metricType> = setOf<metricType>(metricType.BITRATE_CAPPED_VALUE_IN_BPS)

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }

    // Gives a one-entry map; for example, a cap of 3,000,000 maps BITRATE_CAPPED_VALUE_IN_BPS to
    // 3000000.
    override fun deconstruct(): Map<metricType, Any> {
        val mapMetricTypeToValueObject = HashMap<metricType, Any>()
        for (metrics in DEVICE_METRICS) {
            val bitrateValue = when (metrics) {
                metricType.BITRATE_CAPPED_VALUE_IN_BPS -> cappedBitrateInBps
                else -> 0
            }
            mapMetricTypeToValueObject[metrics] = bitrateValue
        }
        return mapMetricTypeToValueObject
    }

    // Creates the event through a static-style call on its companion, passing its arguments
    // straight to the constructor.
    abstract class Factory {
        companion object {
            fun createEvent(timestampInNanos: Long, cappedBitrate: Int): SonarVideoBitrateCappedEvent {
                return SonarVideoBitrateCappedEvent(timestampInNanos, cappedBitrate)
            }
        }
    }
}
