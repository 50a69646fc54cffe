package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.aggregator.SonarEventAggregator
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInterruptibleComponent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod

/**
 * Represents a monitor which listens for platform events registered with it.
 */
interface SonarEventMonitor : SonarInterruptibleComponent {
    /**
     * The [SonarEventAggregator] instance for this monitor.
     */
    val aggregator: SonarEventAggregator

    /**
     * The [ComponentMethod] to report metrics when a component failure occurs.
     */
    val failureMetric: ComponentMethod

    /**
     * Provides access to static members of [SonarEventMonitor] implementations.
     */
    interface SonarEventMonitorCompanionObject {
        /**
         * A collection of the subscribe-able [SonarEvent] classes that the
         * [SonarEventMonitor] implementation registers to listen for.
         */
        fun getProcessedEventClasses(): Collection<Class<out SonarEvent>>
    }
}
