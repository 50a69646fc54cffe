package com.amazon.avod.media.framework.platform.power

import android.net.wifi.WifiManager

/**
 * Treatments for acquiring WiFi Lock for Android.
 */
internal enum class WifiLockTreatment {
    /**
     * NO_LOCK still carries a mode value, so callers must check enabled before using flag.
     */
    NO_LOCK(false, WifiManager.WIFI_MODE_FULL_HIGH_PERF),
    FULL(true, WifiManager.WIFI_MODE_FULL),
    FULL_LOW_LATENCY(true, WifiManager.WIFI_MODE_FULL_LOW_LATENCY),
    FULL_HIGH_PERF(true, WifiManager.WIFI_MODE_FULL_HIGH_PERF);

    /**
     * Flag indicating whether the enum represents a lock acquisition.
     */
    val enabled: Boolean

    /**
     * Internal flag for the action.
     */
    val flag: Int

    /**
     * Each entry pairs whether to acquire a lock with the WifiManager mode to request.
     */
    constructor(enabled: Boolean, flag: Int) {
        this.enabled = enabled
        this.flag = flag
    }

    /**
     * Builds the debug name by joining the prefix and this treatment's name:
     * `$prefix$_$name`
     *
     * @param  prefix:
     *   String prepended to the treatment name
     * @return debugName String, used for kpi tracking
     */
    fun getDebugName(prefix: String): String {
        // For example, prefix "WifiLock" on FULL gives "WifiLock_FULL".
        return "${prefix}_$name"
    }
}
