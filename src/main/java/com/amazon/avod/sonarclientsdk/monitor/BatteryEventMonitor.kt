/*
 * Feeds battery events into monitoring: handleBatteryEvent takes each BatteryEvent delivered
 * through Guava's @Subscribe mechanism and hands it to the aggregator from SonarEventMonitorBase.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.BatteryEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

internal class BatteryEventMonitor(eventBus: SonarEventBus, private val sonarContext: SonarInternalContext, exceptionHandler: SonarExceptionHandler) : SonarEventMonitorBase(eventBus,
    exceptionHandler
) {
    /**
     * The battery-specific ComponentMethod replaces the base class value as this monitor's
     * pollingFailureMetric.
     */
    override var pollingFailureMetric = ComponentMethod.BATTERY_EVENT
    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        /**
         * Returns only BatteryEvent, so that is the sole event class this monitor declares.
         */
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(BatteryEvent::class.java)
    }

    @Subscribe
    fun handleBatteryEvent(event: BatteryEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }
}
