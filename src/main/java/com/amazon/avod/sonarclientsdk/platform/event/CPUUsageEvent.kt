/*
 * Carries the device-wide CPU usage as a Sonar device metric, reported under the CPU_USAGE key.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.util.CPUInfo
import com.amazon.pvsonaractionservice.metricType

/**
 * The device's CPU usage (0 to 100 over all cores), read from [CPUInfo] when the event is made.
 */
class CPUUsageEvent(cpuInfo: CPUInfo) : SonarEvent(SonarEventType.DeviceCPU) {

    /**
     * getCpuUsage() runs during construction, on the thread that creates the event. deconstruct
     * later reports this stored value without reading it again.
     */
    val cpuUsage: Int = cpuInfo.getCpuUsage().aggregateCPUUsage

    override fun deconstruct(): Map<metricType, Any> = hashMapOf(metricType.CPU_USAGE to cpuUsage)

    companion object : SonarEventCompanionObject {
        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.CPU_USAGE)
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }
}
