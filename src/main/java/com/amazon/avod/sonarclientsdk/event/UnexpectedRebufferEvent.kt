/*
 * Describes a rebuffer that is reported as unexpected, with playhead, buffer and position readings
 * in nanoseconds, a rebuffer type and a consumption id, and tags itself with the Rebuffer event
 * type. deconstruct walks the companion's DEVICE_METRICS set and emits only the consumption id and
 * the rebuffer type, keyed by metricType. deviceMetrics exposes that same set, so callers can
 * learn which metrics this event yields.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.RebufferType
import com.amazon.pvsonaractionservice.metricType

class UnexpectedRebufferEvent(
    timeInNanos: Long,
    val rebufferType: RebufferType,
    val isRendererStall: Boolean,
    val isContentReady: Boolean,
    val playHeadNanos: Long,
    val availableVideoBufferNanos: Long,
    val availableAudioBufferNanos: Long,
    val lastVideoPlayerPositionNanos: Long,
    val lastVideoContentPositionNanos: Long,
    val lastAudioPlayerPositionNanos: Long,
    val lastAudioContentPositionNanos: Long,
    val consumptionId: String
) : SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.Rebuffer, timeInNanos) {

    override fun deconstruct(): Map<metricType, Any> {
        // LinkedHashMap keeps entries in the iteration order of DEVICE_METRICS, so CONSUMPTION_ID
        // comes first and REBUFFER_TYPE second.
        val metricsMap = LinkedHashMap<metricType, Any>()

        for (deviceMetric in DEVICE_METRICS) {
            val metricValue: Any = when (deviceMetric) {
                metricType.CONSUMPTION_ID -> consumptionId
                metricType.REBUFFER_TYPE -> rebufferType
                else -> 0
            }

            metricsMap[deviceMetric] = metricValue
        }

        return metricsMap
    }

    companion object : com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject {
        const val id = "UnexpectedRebufferEvent"

        private val DEVICE_METRICS = setOf(metricType.CONSUMPTION_ID, metricType.REBUFFER_TYPE)

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }
}
