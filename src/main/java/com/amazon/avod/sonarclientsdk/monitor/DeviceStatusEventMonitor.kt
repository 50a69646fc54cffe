/*
 * Receives DeviceStatusEvent instances through a Guava @Subscribe method and adds each one to the
 * aggregator inherited from SonarEventMonitorBase. The companion object lists the same single
 * event class through getProcessedEventClasses, so that set and the handler's parameter type must
 * be changed together.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.DeviceStatusEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Event Monitor that subscribes to all Device Status Events
 */
internal class DeviceStatusEventMonitor(
    eventBus: SonarEventBus,
    sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    /**
     * Set to the DEVICE_STATUS_EVENT constant; the base type declares it as a var, so it can still
     * be reassigned after construction.
     */
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.DEVICE_STATUS_EVENT

    /**
     * Guava invokes this for every posted event whose runtime type is DeviceStatusEvent or a
     * subtype, once this object is registered as a subscriber.
     */
    @Subscribe
    fun handleDeviceStatusEvent(event: DeviceStatusEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
            setOf(DeviceStatusEvent::class.java)
    }
}
