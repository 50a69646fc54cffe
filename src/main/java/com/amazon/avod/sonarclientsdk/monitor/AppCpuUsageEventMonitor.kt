/*
 * Collects app CPU usage readings: the Guava subscriber below receives each AppCpuUsageEvent and
 * adds it to the aggregator inherited from SonarEventMonitorBase, inside that base class's
 * runThroughExceptionHandler wrapper.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.AppCpuUsageEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

internal class AppCpuUsageEventMonitor(eventBus: SonarEventBus, private val sonarContext: SonarInternalContext, exceptionHandler: SonarExceptionHandler) : SonarEventMonitorBase(eventBus,
        exceptionHandler
) {
    override var pollingFailureMetric = ComponentMethod.APP_CPU_EVENT
    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(AppCpuUsageEvent::class.java)
    }

    @Subscribe
    fun handleAppCpuUsageEvent(event: AppCpuUsageEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }
}
