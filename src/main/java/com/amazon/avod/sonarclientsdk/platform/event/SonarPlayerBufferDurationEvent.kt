/*
 * Carries one snapshot of video and audio buffer durations and their maximums, in milliseconds, as
 * a Sonar player-buffer event stamped in nanoseconds. Callers build it through
 * Factory.createEvent. deconstruct turns the four stored values into a map keyed by the metric
 * types that the companion also exposes as deviceMetrics, so both read the same DEVICE_METRICS
 * set.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.metricType

class SonarPlayerBufferDurationEvent(
    timestampInNanos: Long,
    private val videoBufferDurationMillis: Long,
    private val videoBufferMaxDurationMillis: Long,
    private val audioBufferDurationMillis: Long,
    private val audioBufferMaxDurationMillis: Long
) : SonarEvent(SonarEventType.PlayerBufferDurationEvent, timestampInNanos) {

    companion object : SonarEventCompanionObject {
        /**
         * Single source for both deviceMetrics and the keys of deconstruct; a metric added here
         * without a matching branch in deconstruct is reported as 0L.
         */
        private val DEVICE_METRICS: Set<metricType> = setOf(
            metricType.VIDEO_PLAYER_BUFFER_DURATION_MILLIS,
            metricType.VIDEO_PLAYER_BUFFER_MAX_DURATION_MILLIS,
            metricType.AUDIO_PLAYER_BUFFER_DURATION_MILLIS,
            metricType.AUDIO_PLAYER_BUFFER_MAX_DURATION_MILLIS
        )

        @JvmStatic
        override val deviceMetrics: Collection<metricType>
            get() = DEVICE_METRICS
    }

    override fun deconstruct(): Map<metricType, Any> =
        hashMapOf<metricType, Any>().apply {
            // Iterates the metric set rather than the fields, so the map gets exactly one entry
            // per element of DEVICE_METRICS, each paired with the field of the same video or
            // audio, current or max kind.
            DEVICE_METRICS.forEach { metrics ->
                this[metrics] = when (metrics) {
                    metricType.VIDEO_PLAYER_BUFFER_DURATION_MILLIS ->
                        videoBufferDurationMillis
                    metricType.VIDEO_PLAYER_BUFFER_MAX_DURATION_MILLIS ->
                        videoBufferMaxDurationMillis
                    metricType.AUDIO_PLAYER_BUFFER_DURATION_MILLIS ->
                        audioBufferDurationMillis
                    metricType.AUDIO_PLAYER_BUFFER_MAX_DURATION_MILLIS ->
                        audioBufferMaxDurationMillis
                    else -> 0L
                }
            }
        }

    abstract class Factory {
        companion object {
            /**
             * Arguments go to the constructor positionally in the same order, and all five are
             * Long, so the order must match at every call site.
             */
            fun createEvent(
                timestampInNanos: Long,
                videoBufferDurationMillis: Long,
                videoBufferMaxDurationMillis: Long,
                audioBufferDurationMillis: Long,
                audioBufferMaxDurationMillis: Long
            ) = SonarPlayerBufferDurationEvent(
                timestampInNanos,
                videoBufferDurationMillis,
                videoBufferMaxDurationMillis,
                audioBufferDurationMillis,
                audioBufferMaxDurationMillis
            )
        }
    }
}
