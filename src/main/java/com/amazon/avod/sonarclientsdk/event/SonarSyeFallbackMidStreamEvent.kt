/*
 * Marks a mid-stream Sye fallback at a timestamp in nanoseconds given by the caller. Its
 * device-metric set is empty, and it keeps the base deconstruct, so it adds no values.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.metricType
import com.amazon.avod.sonarclientsdk.SonarEvent as SonarSdkEvent

class SonarSyeFallbackMidStreamEvent(timeInNanos: Long) : SonarEvent(SonarSdkEvent.SonarEventType.SyeFallbackEvent, timeInNanos) {

    companion object : SonarSdkEvent.SonarEventCompanionObject {
        const val id = "SonarSyeFallbackMidStreamEvent"
        private val DEVICE_METRICS: Set<metricType> = emptySet()

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }
}
