/*
 * Produces app CPU usage events for polling. It builds its AppCpuInfo reader on the first poll and
 * reuses it afterwards, so the reporter passed in is only used once generateEvent first runs.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.event.AppCpuUsageEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter
import com.amazon.avod.sonarclientsdk.platform.util.AppCpuInfo

class AppCpuUsageEventGenerator(private val metricReporter: SonarMetricReporter) : AbstractEventGenerator() {
    override val pollingFailureMetric = ComponentMethod.CPU_EVENT

    /** Polling timeout of one second */
    override val pollingTimeoutInMilliseconds = 1000L

    internal lateinit var appCpuInfo: AppCpuInfo

    override fun generateEvent(): AppCpuUsageEvent {
        // appCpuInfo is internal, so code in the same module can assign a reader before the first
        // poll, and this check then keeps that reader.
        if (!::appCpuInfo.isInitialized) {
            appCpuInfo = AppCpuInfo(metricReporter)
        }
        val appCpuUsageEvent = AppCpuUsageEvent(appCpuInfo)

        // If the number of cores is 0, then the metric is invalid and it should not be aggregated.
        if (appCpuUsageEvent.coreCount == 0) {
            // A coreCount of 0 is treated as an invalid reading. The exception leaves poll, and
            // failureMetric reports CPU_EVENT for such failures.
            throw Exception("Invalid reading, skip aggregating this metric")
        }
        return appCpuUsageEvent
    }

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(AppCpuUsageEvent::class.java)
    }
}
