/*
 * Server-backed settings for canonical device model naming. A flag that turns on the new logic
 * defaults to true. A set of model names that get the device appended defaults to "Oculus Quest"
 * and "Oculus Quest 3", split on ";".
 */
package com.amazon.avod.media.framework.config.profiles

import amazon.android.config.ServerConfigBase

/**
 * Config Based Controls for the CanonicalDeviceModel class
 */
object CanonicalDeviceModelConfig : ServerConfigBase() {

    private val enableNewDeviceModelLogicConfig =
        newBooleanConfigValue("playback_enableNewDeviceModelLogic", true)

    private val shouldAddDeviceToModel =
        newStringSetConfigValue("playback_shouldAddDeviceToModel", "Oculus Quest;Oculus Quest 3", ";")

    val enableNewDeviceModelLogic: Boolean
        get() = enableNewDeviceModelLogicConfig.value

    fun getShouldAddDeviceToModel(oldDeviceModelName: String): Boolean {
        // This is exact set membership, so the name must match an entry in full.
        return shouldAddDeviceToModel.value.contains(oldDeviceModelName)
    }
}
