/*
 * Snapshots a device's thermal state, power-save flag and app and native memory figures, and turns
 * them into a metric map keyed by metricType when deconstruct is called. The companion exposes the
 * same six-entry set as deviceMetrics. So the keys this event advertises and the keys deconstruct
 * writes come from one set, and adding a metric means adding it to the set and giving it an arm in
 * the when.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.ThermalStatus
import com.amazon.pvsonaractionservice.metricType

/**
 * Sonar event describing the device status: thermal status, battery saver mode,
 * and app and native memory status.
 *
 * Each DeviceStatusEvent reports all of these fields as metrics when deconstructed.
 */
class DeviceStatusEvent(
    private val thermalStatus: ThermalStatus,
    private val isPowerSaveMode: Boolean,
    private val appCurMemoryMB: Float,
    private val appMaxMemoryMB: Float,
    private val nativeCurMemoryMB: Float,
    private val nativeMaxMemoryMB: Float,
    ) : SonarEvent(SonarEventType.DeviceStatusEvent) {

    /**
     * Builds a fresh HashMap on each call by walking DEVICE_METRICS. Thermal status goes in as its
     * value rather than as the enum itself. The else arm would store 0 for a set entry with no
     * matching arm, which the six current entries never reach.
     */
    override fun deconstruct() : Map<metricType, Any> {
        val result = HashMap<metricType, Any>()
        for (type in DEVICE_METRICS) {
            val valueForKey =  when (type) {
                metricType.THERMAL_STATUS -> thermalStatus.value
                metricType.POWER_SAVE_MODE -> isPowerSaveMode
                metricType.APP_CURRENT_MEMORY_MB -> appCurMemoryMB
                metricType.APP_MAX_MEMORY_MB -> appMaxMemoryMB
                metricType.NATIVE_CURRENT_MEMORY_MB -> nativeCurMemoryMB
                metricType.NATIVE_MAX_MEMORY_MB -> nativeMaxMemoryMB
                else -> 0
            }
            result[type] = valueForKey
        }
        return result
    }

    companion object : SonarEventCompanionObject {
        private val DEVICE_METRICS: Set<metricType> = setOf(
            metricType.THERMAL_STATUS,
            metricType.POWER_SAVE_MODE,
            metricType.APP_CURRENT_MEMORY_MB,
            metricType.APP_MAX_MEMORY_MB,
            metricType.NATIVE_CURRENT_MEMORY_MB,
            metricType.NATIVE_MAX_MEMORY_MB
        )
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }

}
