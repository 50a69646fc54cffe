package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.util.AppCpuInfo
import com.amazon.pvsonaractionservice.metricType

/**
 * The application's CPU usage, read from [AppCpuInfo] when the event is made; a core count of 0
 * marks a reading that failed.
 */
class AppCpuUsageEvent(appCpuInfo: AppCpuInfo) : SonarEvent(SonarEventType.AppCPU) {

    /**
     * Read once, so the usage and the core count come from the same sample.
     */
    private val reading = appCpuInfo.cpuUsage

    val appCpuUsage: Int = reading.usage

    val coreCount: Int = reading.coreCount

    /**
     * Only the usage is reported; the core count stays on the event.
     */
    override fun deconstruct(): Map<metricType, Any> = hashMapOf(metricType.APP_CPU_USAGE to appCpuUsage)

    companion object : SonarEventCompanionObject {
        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.APP_CPU_USAGE)
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }
}
