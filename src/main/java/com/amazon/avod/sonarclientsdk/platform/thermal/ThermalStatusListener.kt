/*
 * Converts PowerManager thermal callbacks into ThermalStatus values and keeps the latest one,
 * which thermalStatus exposes for polling or overriding.
 */
package com.amazon.avod.sonarclientsdk.platform.thermal

import android.os.PowerManager
import com.amazon.pvsonaractionservice.ThermalStatus

/**
 * Receiver listening to callbacks giving current thermal state of the device from PowerManager.
 */
class ThermalStatusListener : PowerManager.OnThermalStatusChangedListener {

    /**
     * Stays NONE until the first callback arrives, so a read before any change reports no
     * throttling.
     */
    private var _thermalStatus : ThermalStatus = ThermalStatus.THERMAL_STATUS_NONE

    override fun onThermalStatusChanged(status: Int) {
        // A status code matched by no branch leaves the previously stored value unchanged.
        when (status) {
            PowerManager.THERMAL_STATUS_NONE -> _thermalStatus = ThermalStatus.THERMAL_STATUS_NONE
            PowerManager.THERMAL_STATUS_LIGHT -> _thermalStatus = ThermalStatus.THERMAL_STATUS_LIGHT
            PowerManager.THERMAL_STATUS_MODERATE -> _thermalStatus = ThermalStatus.THERMAL_STATUS_MODERATE
            PowerManager.THERMAL_STATUS_SEVERE -> _thermalStatus = ThermalStatus.THERMAL_STATUS_SEVERE
            PowerManager.THERMAL_STATUS_CRITICAL -> _thermalStatus = ThermalStatus.THERMAL_STATUS_CRITICAL
            PowerManager.THERMAL_STATUS_EMERGENCY -> _thermalStatus = ThermalStatus.THERMAL_STATUS_EMERGENCY
            PowerManager.THERMAL_STATUS_SHUTDOWN -> _thermalStatus = ThermalStatus.THERMAL_STATUS_SHUTDOWN
        }
    }

    /**
     * The setter writes the same field the callback updates, so a manually set value lasts only
     * until the next callback.
     */
    var thermalStatus: ThermalStatus
        get() {
            return _thermalStatus
        }
        set(value) {
            _thermalStatus = value
        }
}
