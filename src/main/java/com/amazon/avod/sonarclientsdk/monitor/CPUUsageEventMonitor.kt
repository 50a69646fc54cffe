/*
 * Collects CPUUsageEvent instances: the Guava subscriber below adds each one to the base class's
 * aggregator, wrapped in runThroughExceptionHandler.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.CPUUsageEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

internal class CPUUsageEventMonitor(eventBus: SonarEventBus, private val sonarContext: SonarInternalContext, exceptionHandler: SonarExceptionHandler) : SonarEventMonitorBase(eventBus,
        exceptionHandler
) {
    /**
     * Overrides the base's pollingFailureMetric with CPU_EVENT; because it is a var, the value can
     * still be reassigned at run time.
     */
    override var pollingFailureMetric = ComponentMethod.CPU_EVENT
    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(CPUUsageEvent::class.java)
    }

    /**
     * Once this object is registered, Guava calls this method once for each posted CPUUsageEvent
     * or subtype of it.
     */
    @Subscribe
    fun handleCPUUsageEvent(event: CPUUsageEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }
}
