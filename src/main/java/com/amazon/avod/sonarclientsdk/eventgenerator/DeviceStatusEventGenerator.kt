/*
 * Builds a device status snapshot on each poll by copying six readings (thermal status, power save
 * mode, and current and maximum app and native memory in megabytes) from the injected
 * DeviceStatusReader into a new DeviceStatusEvent. The companion reports DeviceStatusEvent as the
 * only event class it produces.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.event.DeviceStatusEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.thermal.DeviceStatusReader

/** Generates [DeviceStatusEvent]'s */
class DeviceStatusEventGenerator(
    private val deviceStatusReader: DeviceStatusReader
) : AbstractEventGenerator() {

    override val pollingFailureMetric = ComponentMethod.DEVICE_STATUS_EVENT
    override val pollingTimeoutInMilliseconds = 1000L

    /**
     * Each reader property is read once per call, in turn, so one event holds values taken at
     * slightly different moments.
     */
    override fun generateEvent(): DeviceStatusEvent {
        return DeviceStatusEvent(
                thermalStatus = deviceStatusReader.currentThermalStatus,
                isPowerSaveMode = deviceStatusReader.isPowerSaveMode,
                appCurMemoryMB = deviceStatusReader.appCurMemoryMB,
                appMaxMemoryMB = deviceStatusReader.appMaxMemoryMB,
                nativeCurMemoryMB = deviceStatusReader.nativeCurMemoryMB,
                nativeMaxMemoryMB = deviceStatusReader.nativeMaxMemoryMB
        )
    }

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(DeviceStatusEvent::class.java)
        }
    }
}
