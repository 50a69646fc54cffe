/*
 * Unlike the measurement events, this event carries a player event rather than a reading. Its
 * companion declares BUFFER_DURATION_REQUEST as the device metric it stands for.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.metricType
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener

/**
 * Asks the player, through the SDK's [PlayerEventGeneratorListener]s, for its buffer durations.
 */
class BufferDurationRequestEvent(val event: PlayerEventGeneratorListener.PlayerEvent) :
    SonarEvent(SonarEventType.BufferDurationRequestEvent) {

    /**
     * The metric set is built once per class and shared by every instance through the static
     * deviceMetrics.
     */
    companion object : SonarEventCompanionObject {
        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.BUFFER_DURATION_REQUEST)
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }
}
