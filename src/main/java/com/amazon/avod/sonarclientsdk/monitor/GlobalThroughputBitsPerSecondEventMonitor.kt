/*
 * Receives GlobalThroughputBitsPerSecondEvent instances through a Guava @Subscribe method and adds
 * each one to the aggregator inherited from SonarEventMonitorBase. The work runs as a lambda
 * handed to runThroughExceptionHandler. The companion object names the same single class through
 * getProcessedEventClasses, and the two must stay in step.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.GlobalThroughputBitsPerSecondEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Event Monitor that subscribes to all Global Throughput Bits Per Second [GlobalThroughputBitsPerSecondEvent]
 */
internal class GlobalThroughputBitsPerSecondEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    /**
     * Starts at GLOBAL_THROUGHPUT_BPS_EVENT; declared by the base type as a var.
     */
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.GLOBAL_THROUGHPUT_BPS_EVENT

    /**
     * Called by Guava for each posted GlobalThroughputBitsPerSecondEvent or subtype while this
     * object is registered; the value returned from the expression body is ignored by Guava.
     */
    @Subscribe
    fun handleGlobalThroughputBitsPerSecondEvent(event: GlobalThroughputBitsPerSecondEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
            setOf(GlobalThroughputBitsPerSecondEvent::class.java)
    }
}
