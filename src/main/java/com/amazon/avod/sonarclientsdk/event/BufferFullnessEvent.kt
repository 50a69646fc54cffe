/*
 * A Sonar event that carries one buffer fullness sample. The sample is converted from nanoseconds
 * to milliseconds at construction, and deconstruct() reports it as a single BUFFER_FULLNESS
 * metric.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.pvsonaractionservice.metricType
import java.util.concurrent.TimeUnit

class BufferFullnessEvent(
    timestampInNanos: Long,
    bufferFullnessInNanoseconds: Long
): SonarEvent(
    SonarEventType.Buffer,
    timestampInNanos
) {
    companion object : SonarEventCompanionObject {
        /**
         * deconstruct() iterates this same set, so the metrics advertised here are exactly the
         * keys it produces.
         */
        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS

        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.BUFFER_FULLNESS)
    }

    /**
     * TimeUnit truncates toward zero, so 2_500_999_999 ns becomes 2500 ms and any sample below
     * 1_000_000 ns becomes 0.
     */
    val bufferFullnessInMilliseconds: Long = TimeUnit.NANOSECONDS.toMillis(bufferFullnessInNanoseconds)

    override fun deconstruct(): Map<metricType, Any> {
        val bufferFullnessMetricToValueMap = HashMap<metricType, Any>()
        for (type in DEVICE_METRICS) {
            val fullness: Long
            // While DEVICE_METRICS holds only BUFFER_FULLNESS, the else branch never runs.
            when (type) {
                metricType.BUFFER_FULLNESS -> fullness = bufferFullnessInMilliseconds
                else -> fullness = 0
            }
            bufferFullnessMetricToValueMap[type] = fullness
        }
        return bufferFullnessMetricToValueMap
    }
}
