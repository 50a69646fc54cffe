/*
 * Produces a new on-request SYE metrics player event on each poll, with a one-second polling
 * period and its own failure metric. The controller builds it through its public no-argument
 * constructor, and its companion reports SonarSyeMetricsEvent as the event class it processes.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.SonarSyeMetricsEvent
import com.amazon.avod.sonarclientsdk.platform.event.SyeMetricsRequestEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener

class SyeMetricsRequestEventGenerator() : AbstractEventGenerator() {
    /**
     * Keeps no state, so every poll yields an identical, freshly built event.
     */
    override fun generateEvent(): SyeMetricsRequestEvent {
        return SyeMetricsRequestEvent(PlayerEventGeneratorListener.PlayerEvent.SYE_METRICS_ON_REQUEST)
    }

    override val pollingFailureMetric: ComponentMethod = ComponentMethod.SYE_METRICS_REQUEST_EVENT

    override val pollingTimeoutInMilliseconds: Long = 1000L

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(SonarSyeMetricsEvent::class.java)
        }
    }
}
