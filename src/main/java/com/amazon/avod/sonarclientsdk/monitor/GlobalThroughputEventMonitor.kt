/*
 * Receives GlobalThroughputEvent instances through a Guava @Subscribe method and adds each one to
 * the inherited aggregator inside runThroughExceptionHandler. The companion object returns the
 * same single class from getProcessedEventClasses, so changing the handled type means editing both
 * places.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.GlobalThroughputEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Event Monitor that subscribes to all Global Throughput [GlobalThroughputEvent]
 */
internal class GlobalThroughputEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    /**
     * Initial value GLOBAL_THROUGHPUT_EVENT; the base type declares this var.
     */
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.GLOBAL_THROUGHPUT_EVENT

    /**
     * Guava routes only GlobalThroughputEvent and its subtypes here, not the bits-per-second event
     * type.
     */
    @Subscribe
    fun handleGlobalThroughputEvent(event: GlobalThroughputEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
            setOf(GlobalThroughputEvent::class.java)
    }
}
