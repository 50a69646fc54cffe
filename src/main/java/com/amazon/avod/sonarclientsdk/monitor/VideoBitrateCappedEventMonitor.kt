/*
 * Collects SonarVideoBitrateCappedEvent instances. The Guava event bus passes each one to the
 * @Subscribe handler, which adds it to the inherited aggregator inside the base class's
 * runThroughExceptionHandler wrapper.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.SonarVideoBitrateCappedEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

class VideoBitrateCappedEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.VIDEO_BITRATE_CAPPED_EVENT

    @Subscribe
    public fun handleVideoBitrateCappedEventEvent(event: SonarVideoBitrateCappedEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(
                SonarVideoBitrateCappedEvent::class.java
            )
    }
}
