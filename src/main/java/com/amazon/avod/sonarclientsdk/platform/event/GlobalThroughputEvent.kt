/*
 * Deprecated throughput event that reports BandwidthStats' average bandwidth as the single
 * GLOBAL_THROUGHPUT metric. Unlike the bits-per-second event, it applies no unit conversion.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.throughput.BandwidthStats
import com.amazon.pvsonaractionservice.metricType

@Deprecated("")
class GlobalThroughputEvent(private val globalThroughput: Int):
        SonarEvent(SonarEventType.GlobalThroughput) {

    override fun deconstruct(): Map<metricType, Any> {
        val result = HashMap<metricType, Any>()
        for (type in DEVICE_METRICS) {
            val valueForKey =  when (type) {
                metricType.GLOBAL_THROUGHPUT -> globalThroughput
                else -> 0
            }
            result[type] = valueForKey
        }

        return result
    }

    companion object : SonarEventCompanionObject {
        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.GLOBAL_THROUGHPUT)
        /**
         * Builds its own one-entry set instead of reusing DEVICE_METRICS, so both sets must change
         * together or the advertised metrics drift from what deconstruct emits.
         */
        @JvmStatic
        override val deviceMetrics = setOf(metricType.GLOBAL_THROUGHPUT)
    }

    abstract class Factory {
        companion object {
            fun createEvent(bwStats: BandwidthStats): GlobalThroughputEvent {
                // Passes the value through unchanged, in whatever unit avgBandwidthBps holds.
                val globalThroughput: Int = bwStats.avgBandwidthBps
                return GlobalThroughputEvent(globalThroughput)
            }
        }
    }
}
