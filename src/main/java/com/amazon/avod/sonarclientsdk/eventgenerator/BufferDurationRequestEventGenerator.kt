/*
 * Builds on-request buffer duration events tagged with the player event
 * BUFFER_DURATION_EVENT_ON_REQUEST, and each poll returns a new BufferDurationRequestEvent. The
 * companion declares three other event classes as the ones this generator processes: video
 * content, audio content and player buffer durations. As a result,
 * getProcessedDeviceMetricsByClass gathers device metrics from those three classes and not from
 * the request event itself.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.event.BufferDurationRequestEvent
import com.amazon.avod.sonarclientsdk.platform.event.SonarAudioContentBufferDurationEvent
import com.amazon.avod.sonarclientsdk.platform.event.SonarPlayerBufferDurationEvent
import com.amazon.avod.sonarclientsdk.platform.event.SonarVideoContentBufferDurationEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener

class BufferDurationRequestEventGenerator : AbstractEventGenerator() {
    /** Polling timeout of one second */
    override val pollingTimeoutInMilliseconds = 1000L

    /** This generator does not use polling, rather it generates event on request */
    override fun generateEvent(): BufferDurationRequestEvent =
        BufferDurationRequestEvent(PlayerEventGeneratorListener.PlayerEvent.BUFFER_DURATION_EVENT_ON_REQUEST)

    override val pollingFailureMetric = ComponentMethod.BUFFER_DURATION_REQUEST_EVENT

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
                setOf(
                    SonarVideoContentBufferDurationEvent::class.java,
                    SonarAudioContentBufferDurationEvent::class.java,
                    SonarPlayerBufferDurationEvent::class.java,
                )
    }
}
