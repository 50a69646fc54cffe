/*
 * Marks the end of an unexpected rebuffer at a timestamp in nanoseconds given by the caller,
 * tagged with a consumption id. That id is its only device metric.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.metricType
import com.amazon.avod.sonarclientsdk.SonarEvent as SonarSdkEvent

class UnexpectedRebufferEndEvent(timeInNanos: Long, val consumptionId: String)
    : SonarEvent(SonarSdkEvent.SonarEventType.RebufferEnd, timeInNanos) {

    companion object : SonarSdkEvent.SonarEventCompanionObject {
        const val id = "UnexpectedRebufferEvent"
        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.CONSUMPTION_ID)

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }

    /**
     * Returns a one-entry map from CONSUMPTION_ID to the id string.
     */
    override fun deconstruct(): Map<metricType, Any> {
        val mapBufferMetricTypetoValueObject = mutableMapOf<metricType, Any>()
        for (metrics in DEVICE_METRICS) {
            val index = when(metrics) {
                metricType.CONSUMPTION_ID -> consumptionId
                else -> 0
            }
            mapBufferMetricTypetoValueObject[metrics] = index
        }
        return mapBufferMetricTypetoValueObject
    }
}
