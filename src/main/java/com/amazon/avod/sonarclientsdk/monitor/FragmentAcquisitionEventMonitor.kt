/*
 * Receives FragmentAcquisitionEvent instances through a Guava @Subscribe method, adds each to the
 * inherited aggregator, then copies the event's consumption id and host name into the shared
 * SonarInternalContext. Because every event overwrites both context fields, the context always
 * holds the values from the most recent event that reached this handler.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Event Monitor that subscribes to all Fragment Acquisition Events
 */
internal class FragmentAcquisitionEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.FRAGMENT_ACQUISITION_EVENT

    @Subscribe
    fun handleFragmentAcquisitionEvent(event: FragmentAcquisitionEvent) = runThroughExceptionHandler {
        // The add runs first, so if it throws, the lambda stops and neither context field is
        // updated for this event.
        aggregator.add(event)
        // Plain overwrite: with events carrying ids A then B, the context ends up holding B.
        sonarContext.consumptionId = event.consumptionId
        sonarContext.lastFragmentHostName = event.hostName
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        /**
         * Returns a one-element read-only set matching the handler's parameter type.
         */
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
            setOf(FragmentAcquisitionEvent::class.java)
    }
}
