/*
 * Receives SonarSyeMetricsEvent instances from the Guava event bus and adds each one to the
 * aggregator inherited from SonarEventMonitorBase. It then copies the event's consumption id and
 * egress IP address into the shared SonarInternalContext.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.SonarSyeMetricsEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

class SyeMetricsEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SYE_METRICS_EVENT

    @Subscribe
    public fun handleSyeMetricsEvent(event: SonarSyeMetricsEvent) = runThroughExceptionHandler {
        aggregator.add(event)
        // Each event overwrites these two context fields, so the context keeps the values of the
        // latest event handled. If aggregator.add throws, the block ends before these writes.
        sonarContext.consumptionId = event.consumptionId
        sonarContext.lastEgressIpAddress = event.egressIpAddress
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(
                SonarSyeMetricsEvent::class.java
            )
    }
}
