/*
 * Produces system CPU usage events by passing a shared CPUInfo to each new CPUUsageEvent.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.event.CPUUsageEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.util.CPUInfo

class CPUUsageEventGenerator : AbstractEventGenerator() {

    /**
     * The [CPUInfo] is instantiated lazily so that this generator can keep a
     * constructor without any parameters.
     */
    private var lazyCPUInfoProvider: CPUInfo? = null
    override val pollingFailureMetric = ComponentMethod.CPU_EVENT

    /** Polling timeout of one second */
    override val pollingTimeoutInMilliseconds = 1000L

    /**
     * The getter creates a default CPUInfo on first read and keeps it. The internal setter lets
     * code in the same module supply another instance, which later reads then return.
     */
    internal var cpuInfo: CPUInfo
        set(value) {
            lazyCPUInfoProvider = value
        }
        get() {
            if (lazyCPUInfoProvider == null) {
                lazyCPUInfoProvider = CPUInfo()
            }
            // The null case was filled in just above, so on this path the cast finds a CPUInfo.
            return lazyCPUInfoProvider as CPUInfo
        }

    override fun generateEvent(): CPUUsageEvent = CPUUsageEvent(cpuInfo)

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        // Static, so the reflective lookup in AbstractEventGenerator finds this method on the
        // class.
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
                setOf(
                    CPUUsageEvent::class.java,
                )
    }
}
