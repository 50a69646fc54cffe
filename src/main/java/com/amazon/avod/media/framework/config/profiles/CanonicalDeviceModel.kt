package com.amazon.avod.media.framework.config.profiles

import android.os.Build

/**
 * This singleton creates a canonical device model name for this device.
 */
object CanonicalDeviceModel {

    /** Enable canonical device model naming. */
    private val enableNewDeviceModelLogic: Boolean by lazy {
        // Read once and cached, so config changes after first access have no effect for the rest
        // of the process.
        CanonicalDeviceModelConfig.enableNewDeviceModelLogic
    }

    /** Manufacturer name of this device. */
    val canonicalManufacturerName: String by lazy {
        // A null manufacturer becomes an empty string, and the outer trim() in the model name then
        // drops the leading space.
        Build.MANUFACTURER?.trim() ?: ""
    }

    /** Whether the device should be appended to the device model name */
    private val shouldAddDeviceToModel: Boolean by lazy {
        // Matched by exact equality against the old name, for example "Oculus Quest", so different
        // spacing or casing will not match.
        CanonicalDeviceModelConfig.getShouldAddDeviceToModel(oldDeviceModelName)
    }

    /** The manufacturer name followed by the model of this device. */
    internal val oldDeviceModelName: String by lazy {
        "$canonicalManufacturerName ${Build.MODEL}".trim()
    }

    /**
     * The old device model name followed by the device.
     * Format: "MANUFACTURER MODEL DEVICE".
     */
    private val newDeviceModelName: String by lazy {
        "${oldDeviceModelName} ${Build.DEVICE}".trim()
    }

    /**
     * Returns the canonical device model name to use. For configured device models, the canonical
     * device model consists of the canonical manufacturer name, the model (as given by
     * [Build.MODEL]), and the device (as given by [Build.DEVICE]). For others, it consists of the
     * canonical manufacturer name and the model only.
     */
    val canonicalDeviceModelName: String
        get() = when {
            // When the new logic is disabled, the device is never appended, whatever the
            // configured set contains.
            !enableNewDeviceModelLogic -> oldDeviceModelName
            shouldAddDeviceToModel -> newDeviceModelName
            else -> oldDeviceModelName
        }

}
