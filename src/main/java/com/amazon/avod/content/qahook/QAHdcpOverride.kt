/*
 * Holds a QA override for the HDCP level, set through intent extras and read by playback code
 * through the two getters.
 */
package com.amazon.avod.content.qahook

import android.content.Intent
import com.amazon.avod.qahooks.QATestFeature
import com.amazon.avod.util.PlayerDLog

/**
 * Override of the HDCP level.
 */
object QAHdcpOverride : QATestFeature {
    private const val ENABLED = "true"
    private const val ACTION = "action"
    private const val VALUE = "value"
    private const val HDCP_DEFAULT_VALUE = 1
    private var shouldOverrideHdcpLevel = false
    private var hdcpLevelOverrideValue: Int = HDCP_DEFAULT_VALUE

    fun getHdcpLevelOverrideValue() = hdcpLevelOverrideValue
    fun shouldOverrideHdcpLevel() = shouldOverrideHdcpLevel

    /**
     * An action of "true" in any case enables the override; for example, action TRUE with value 2
     * gives level 2. Any other action disables it and restores 1, and no action leaves the state
     * untouched.
     */
    override fun handleIntent(intent: Intent) {
        val action = intent.getStringExtra(ACTION)
        val value = intent.getStringExtra(VALUE)
        action?.let {
            if (action.lowercase() == ENABLED) {
                // Override HDCP Value only if it's enabled
                shouldOverrideHdcpLevel = true
                // Without a value, the previous override level stays; a non-numeric value makes
                // toInt throw.
                value?.let {
                    hdcpLevelOverrideValue = value.toInt()
                }
                PlayerDLog.logf("QAHdcpOverride: Overriding HDCP Level to $hdcpLevelOverrideValue")
            } else {
                // Disable HDCP Override and Set Hdcp Value to Default
                shouldOverrideHdcpLevel = false
                hdcpLevelOverrideValue = HDCP_DEFAULT_VALUE
                PlayerDLog.logf("QAHdcpOverride: Disabling HDCP Override")
            }
        }
    }
}
