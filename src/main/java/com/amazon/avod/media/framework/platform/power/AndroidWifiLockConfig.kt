package com.amazon.avod.media.framework.platform.power

import amazon.android.config.ConfigurationValue
import amazon.android.config.ServerConfigBase

/**
 * Configuration containing the treatment that controls WiFi Lock
 * for Media Framework. The kill switch configuration takes precedence
 * over the weblab flag.
 */
internal class AndroidWifiLockConfig private constructor() : ServerConfigBase() {
    /**
     * Kill switch for WiFi Lock.
     * When set to true, no lock is acquired regardless of the weblab flag.
     * Defaults to false.
     */
    private val mDisableWifiLock: ConfigurationValue<Boolean> =
            newBooleanConfigValue("disableWifiLock", false)

    /**
     * Weblab flag for WiFi Lock. When set to true (and the kill switch is off),
     * a high performance lock is used; otherwise no lock is acquired.
     * Defaults to false.
     */
    private val mEnableWifiLockWeblab: ConfigurationValue<Boolean> =
            newBooleanConfigValue("enableWifiLockWeblab", false)

    /**
     * Only NO_LOCK or FULL_HIGH_PERF can come back; FULL and FULL_LOW_LATENCY are never returned
     * here. The config values are read on every call, so server updates apply without a new
     * instance.
     */
    fun getWifiLockTreatment(): WifiLockTreatment {
        if (mDisableWifiLock.value) {
            return WifiLockTreatment.NO_LOCK
        }
        // The lock is acquired only when the weblab flag is true and the kill switch is false.
        return if (mEnableWifiLockWeblab.value) {
            WifiLockTreatment.FULL_HIGH_PERF
        } else {
            WifiLockTreatment.NO_LOCK
        }
    }

    /**
     * The constructor is private, so this is the only instance and all callers share the same
     * config values.
     */
    companion object {
        // Intentionally creating singleton of config instance
        val instance = AndroidWifiLockConfig()
    }
}
