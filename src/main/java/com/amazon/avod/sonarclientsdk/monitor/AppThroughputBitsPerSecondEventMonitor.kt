/*
 * Gathers application throughput readings in bits per second: each AppThroughputBitsPerSecondEvent
 * posted to a Guava event bus this object is registered with reaches the handler below, which adds
 * it to the inherited aggregator.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.AppThroughputBitsPerSecondEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

internal class AppThroughputBitsPerSecondEventMonitor(eventBus: SonarEventBus, private val sonarContext: SonarInternalContext, exceptionHandler: SonarExceptionHandler) : SonarEventMonitorBase(eventBus,
        exceptionHandler
) {
    override var pollingFailureMetric = ComponentMethod.APPLICATION_THROUGHPUT_BPS_EVENT
    /**
     * The companion lets callers learn the handled event classes without an instance; here that is
     * just AppThroughputBitsPerSecondEvent.
     */
    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(AppThroughputBitsPerSecondEvent::class.java)
    }

    @Subscribe
    fun handleAppThroughputBitsPerSecondEvent(event: AppThroughputBitsPerSecondEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }
}
