/*
 * Carries the current and maximum video content buffer durations, in milliseconds, as a Sonar
 * content-buffer event stamped in nanoseconds. Factory.createEvent builds it, and deconstruct maps
 * the two values onto the metric types that the companion also publishes as deviceMetrics.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.metricType

class SonarVideoContentBufferDurationEvent(
    timestampInNanos: Long,
    private val bufferDurationMillis: Long,
    private val bufferMaxDurationMillis: Long
) : SonarEvent(SonarEventType.ContentBufferDurationEvent, timestampInNanos) {

    companion object : SonarEventCompanionObject {
        /**
         * Shared by deviceMetrics and deconstruct, so the reported keys and the advertised metrics
         * are the same two entries.
         */
        private val DEVICE_METRICS: Set<metricType> = setOf(
            metricType.VIDEO_CONTENT_BUFFER_DURATION_MILLIS,
            metricType.VIDEO_CONTENT_BUFFER_MAX_DURATION_MILLIS
        )

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }

    override fun deconstruct(): Map<metricType, Any> =
        hashMapOf<metricType, Any>().apply {
            // One map entry per metric in the set; the else branch yields 0L for any key added to
            // the set but not matched below.
            DEVICE_METRICS.forEach { metrics ->
                this[metrics] = when (metrics) {
                    metricType.VIDEO_CONTENT_BUFFER_DURATION_MILLIS -> bufferDurationMillis
                    metricType.VIDEO_CONTENT_BUFFER_MAX_DURATION_MILLIS -> bufferMaxDurationMillis
                    else -> 0L
                }
            }
        }

    abstract class Factory {
        companion object {
            fun createEvent(
                timestampInNanos: Long,
                bufferDurationMillis: Long,
                bufferMaxDurationMillis: Long
            ) = SonarVideoContentBufferDurationEvent(
                timestampInNanos,
                bufferDurationMillis,
                bufferMaxDurationMillis
            )
        }
    }
}
