package com.amazon.avod.parentalControl

import amazon.android.config.ConfigBase
import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue

/**
 * A config used to cache the PIN proof of the profile lock.
 */
object PinProofConfig : ConfigBase(null) {

    /**
     * Empty string is the default until a proof is stored; the value is internal config, not
     * server driven.
     */
    private val pinProofValue: ConfigurationValue<String> = newStringConfigValue(
        "mPvProfileLockPinProof",
        "",
        ConfigType.INTERNAL
    )

    fun getPinProof(): String = pinProofValue.value

    /**
     * Overwrites any previously cached proof.
     */
    fun updatePinProof(latestPinProof: String) {
        pinProofValue.updateValueString(latestPinProof)
    }
}
