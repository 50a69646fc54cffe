/*
 * Produces application throughput events from the bandwidth stats held on the shared
 * SonarInternalContext, reading them again on each poll.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.event.AppThroughputBitsPerSecondEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod

class AppThroughputBitsPerSecondGenerator(val sonarContext: SonarInternalContext) :
    AbstractEventGenerator() {
    override val pollingFailureMetric = ComponentMethod.APPLICATION_THROUGHPUT_BPS_EVENT

    override val pollingTimeoutInMilliseconds = 1000L

    /**
     * When applicationBandwidthStats is null, the event is built with 0 instead of failing, so a
     * poll made before any stats exist still returns an event.
     */
    override fun generateEvent() =
        sonarContext.applicationBandwidthStats?.let {
            AppThroughputBitsPerSecondEvent.Factory.createEvent(it)
        } ?: AppThroughputBitsPerSecondEvent(0)

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(AppThroughputBitsPerSecondEvent::class.java)
    }
}
