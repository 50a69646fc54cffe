/*
 * Passkey eligibility check that fails on devices below Android P and logs the SDK level in both
 * the message and the metric name.
 */
package com.amazon.identity.auth.device

import android.content.Context
import android.os.Build

object AndroidVersionCheck : EligibilityCheck()
{
    public override fun isEligible(context: Context): Boolean {
        val minimumAllowedAndroidVersion = Build.VERSION_CODES.P // Android P
        val currentAndroidVersion = Build.VERSION.SDK_INT
        // SDK equal to P passes; for example, SDK 27 is below P (28) and fails.
        if (currentAndroidVersion < minimumAllowedAndroidVersion) {
            LogTags.logWithMetric("PasskeyEligibilityHandler", "Device is using unsupported Android version $currentAndroidVersion", "MAPPasskeyEligibilityCheck:UnsupportedAndroidVersion:$currentAndroidVersion")
            return false
        }
        return true
    }
}
