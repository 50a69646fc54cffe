package com.amazon.avod.sonarclientsdk.platform.thermal

import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.amazon.avod.playback.capability.DeviceResources
import com.amazon.avod.util.DataUnit
import com.amazon.pvsonaractionservice.ThermalStatus

/**
 * This class is used to perform device status related checks (primarily thermal) and get the available memory.
 */
class DeviceStatusReader(private val deviceResources: DeviceResources) {
    /** Thermal Status does not exist before Build.VERSION_CODES.Q */
    private val thermalStatusListener: ThermalStatusListener? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only built on API 29 and above, where PowerManager.OnThermalStatusChangedListener
            // exists.
            ThermalStatusListener()
        } else {
            null
        }

    private var powerManager: PowerManager? = null

    private var isThermalListenerRegistered = false

    /**
     * Adds new listener for thermal status and initializes the PowerManager
     */
    fun initialize(context: Context) {
        if (powerManager == null) {
            // Fetched once; later calls reuse the first PowerManager, so calling initialize again
            // keeps the listener registered once.
            powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Registration needs both the PowerManager and a listener; the listener is non-null
            // only on API 29 and above.
            powerManager?.let { powerManager ->
                thermalStatusListener?.let { listener ->
                    if (!isThermalListenerRegistered) {
                        powerManager.addThermalStatusListener(listener)
                        isThermalListenerRegistered = true
                    }
                }
            }
        }
    }

    val nativeCurMemoryMB: Float
        get() = DataUnit.BYTES.toMegaBytes(deviceResources.nativeHeapUsedSizeInBytes.toFloat())

    val nativeMaxMemoryMB: Float
        get() = DataUnit.BYTES.toMegaBytes(deviceResources.nativeHeapMaxSizeInBytes.toFloat())

    val appCurMemoryMB: Float
        get() = deviceResources.currentApplicationMemoryUsageInMB

    val appMaxMemoryMB: Float
        get() = deviceResources.applicationMaxHeapSizeMaxHeapSizeInMB

    val currentThermalStatus: ThermalStatus
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Reports NONE until the first callback arrives, so NONE can mean either cool or
                // not yet informed.
                thermalStatusListener?.thermalStatus ?: ThermalStatus.THERMAL_STATUS_NONE
            } else {
                ThermalStatus.THERMAL_STATUS_NONE
            }

    /**
     * Stays false until initialize has set the PowerManager.
     */
    val isPowerSaveMode: Boolean
        get() = powerManager?.isPowerSaveMode ?: false
}
