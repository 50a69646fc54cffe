/*
 * Carries the application's download throughput as a single Sonar device metric.
 * Factory.createEvent converts BandwidthStats from bytes to bits, and deconstruct reports the
 * stored value under one key.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.throughput.BandwidthStats
import com.amazon.pvsonaractionservice.metricType

/**
 * The application's own download throughput, in bits per second.
 */
class AppThroughputBitsPerSecondEvent(val appThroughputBitsPerSecond: Int) :
    SonarEvent(SonarEventType.ApplicationThroughputBitsPerSecond) {

    /**
     * Returns a one-entry map with the bits-per-second value.
     */
    override fun deconstruct(): Map<metricType, Any> =
        hashMapOf(metricType.APPLICATION_THROUGHPUT_BITS_PER_SECOND to appThroughputBitsPerSecond)

    companion object : SonarEventCompanionObject {
        // Multiplier from bytes to bits. For example, an average of 1,250,000 bytes per second
        // becomes 10,000,000 bits per second.
        private const val BITS_IN_BYTES = 8
        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.APPLICATION_THROUGHPUT_BITS_PER_SECOND)
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }

    /**
     * Used only as a holder for the companion's createEvent, so callers write
     * Factory.createEvent(stats).
     */
    abstract class Factory {
        companion object {
            /**
             * The stats' average bandwidth is in bytes per second; the event holds bits.
             */
            fun createEvent(bwStats: BandwidthStats): AppThroughputBitsPerSecondEvent =
                AppThroughputBitsPerSecondEvent(bwStats.avgBandwidthBps * BITS_IN_BYTES)
        }
    }
}
