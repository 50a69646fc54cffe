/*
 * Carries the audio content buffer's current and maximum duration in milliseconds and reports both
 * as metrics. The event is stamped with a caller-supplied nanosecond timestamp that goes to the
 * SonarEvent base rather than one taken at creation. Factory.createEvent forwards its three
 * arguments to the constructor in the same order.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.metricType

class SonarAudioContentBufferDurationEvent(
    timestampInNanos: Long,
    private val bufferDurationMillis: Long,
    private val bufferMaxDurationMillis: Long

) : SonarEvent(SonarEventType.ContentBufferDurationEvent, timestampInNanos) {

    /**
     * Walks DEVICE_METRICS into a fresh map. Each present metric maps to its constructor value, so
     * a buffer at 4,000 of 30,000 ms yields those two Longs.
     */
    override fun deconstruct(): Map<metricType, Any> {
        val result = HashMap<metricType, Any>()
        for (type in DEVICE_METRICS) {
            // The else arm uses 0L so that every value in the map is a Long, matching the two
            // duration fields.
            val valueForKey =  when (type) {
                metricType.AUDIO_CONTENT_BUFFER_DURATION_MILLIS -> bufferDurationMillis
                metricType.AUDIO_CONTENT_BUFFER_MAX_DURATION_MILLIS -> bufferMaxDurationMillis
                else -> 0L
            }
            result[type] = valueForKey
        }
        return result
    }

    companion object : SonarEventCompanionObject {
        private val DEVICE_METRICS = setOf(
            metricType.AUDIO_CONTENT_BUFFER_DURATION_MILLIS,
            metricType.AUDIO_CONTENT_BUFFER_MAX_DURATION_MILLIS
        )
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }

    abstract class Factory {
        companion object {
            /**
             * All three parameters are Long, so swapping the duration, the maximum or the
             * timestamp still compiles; keep the order the constructor declares.
             */
            fun createEvent(
                timestampInNanos: Long,
                bufferDurationMillis: Long,
                bufferMaxDurationMillis: Long
            ): SonarAudioContentBufferDurationEvent {
                return SonarAudioContentBufferDurationEvent(
                    timestampInNanos,
                    bufferDurationMillis,
                    bufferMaxDurationMillis
                )
            }
        }
    }
}
