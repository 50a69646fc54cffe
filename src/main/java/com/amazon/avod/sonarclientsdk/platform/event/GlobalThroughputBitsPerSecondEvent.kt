/*
 * Turns the average bandwidth in BandwidthStats into bits per second and reports it as the single
 * GLOBAL_THROUGHPUT_BITS_PER_SECOND metric. Factory.createEvent does the conversion, logs the rate
 * in megabits and wraps the result in the event. deconstruct then returns a one-entry map holding
 * that number.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.throughput.BandwidthStats
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.metricType

class GlobalThroughputBitsPerSecondEvent(private val globalThroughputBitsPerSecond: Int):
        SonarEvent(SonarEventType.GlobalThroughputBitsPerSecond) {

    override fun deconstruct(): Map<metricType, Any> {
        val result = HashMap<metricType, Any>()
        for (type in DEVICE_METRICS) {
            val valueForKey =  when (type) {
                metricType.GLOBAL_THROUGHPUT_BITS_PER_SECOND -> globalThroughputBitsPerSecond
                else -> 0
            }
            result[type] = valueForKey
        }

        return result
    }

    companion object : SonarEventCompanionObject {
        private const val BITS_IN_BYTES = 8
        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.GLOBAL_THROUGHPUT_BITS_PER_SECOND)
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }

    abstract class Factory {
        companion object {
            fun createEvent(bwStats: BandwidthStats): GlobalThroughputBitsPerSecondEvent {
                // Multiplies the byte rate by 8, for example 250,000 bytes per second becomes
                // 2,000,000 bits per second. The multiplication is done in Int, so products above
                // Int.MAX_VALUE wrap around.
                val globalThroughputBitsPerSecond: Int = bwStats.avgBandwidthBps * BITS_IN_BYTES
                // Divides by 1024 × 1024, so the logged figure uses binary megabits: 2,000,000
                // bits per second logs as about 1.91.
                DLog.devf("Sonar GlobalThroughput " + (globalThroughputBitsPerSecond / (1024.0 * 1024.0)) + " mbps")
                return GlobalThroughputBitsPerSecondEvent(globalThroughputBitsPerSecond)
            }
        }
    }
}
