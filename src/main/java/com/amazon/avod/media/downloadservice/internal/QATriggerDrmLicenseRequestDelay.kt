package com.amazon.avod.media.downloadservice.internal

import android.content.Intent

import com.amazon.avod.qahooks.QATestFeature
import com.amazon.avod.util.PlayerDLog

import java.util.Locale

/**
 * This class allows the delaying of PRS license requests when the [ACTION_KEY]
 * intent's value is set to [ENABLE] or [DISABLE]. When enabled, PRS license requests
 * will be delayed for 10 seconds. Otherwise, if disabled, license requests will behave normally.
 */
object QATriggerDrmLicenseRequestDelay : QATestFeature {
    private const val ACTION_KEY = "action"

    private const val ENABLE = "enable"
    private const val DISABLE = "disable"

    /**
     * Volatile because the intent handler and the licence request path may run on different
     * threads.
     */
    @Volatile private var shouldTriggerDelay = false

    private const val DELAY_IN_MILLIS = 10000

    override fun handleIntent(intent: Intent) {
        val action = intent.getStringExtra(ACTION_KEY)
        PlayerDLog.logf("Received %s intent", action)

        // Matching is case-insensitive: "ENABLE" and "Enable" both enable the delay.
        when (action?.lowercase(Locale.ROOT)) {
            ENABLE -> shouldTriggerDelay = true
            DISABLE -> shouldTriggerDelay = false
            // A missing extra is ignored without an error, leaving the current setting unchanged.
            null -> {}
            else -> PlayerDLog.errorf("Unsupported intent action: %s", action)
        }
    }

    fun triggerRequestDelayIfEnabled() {
        if (shouldTriggerDelay) {
            try {
                PlayerDLog.logf(
                    "QATriggerPrsRequestDelay delaying PRS request by %s milliseconds",
                    DELAY_IN_MILLIS
                )
                // Blocks the calling thread for the full 10000 ms, so this must only be called
                // from a thread that may be stalled.
                Thread.sleep(DELAY_IN_MILLIS.toLong())
            } catch (ex: InterruptedException) {
                PlayerDLog.warnf("QATriggerPrsRequestDelay was interrupted: %s", ex)
            }
        }
    }
}
