package com.amazon.identity.auth.device

import android.app.KeyguardManager
import android.content.Context

/**
 * Passkeys are kept behind the device's screen lock, so a device without a secure lock screen
 * cannot use them.
 */
object DeviceCompatibilityCheck : EligibilityCheck()
{
    public override fun isEligible(context: Context): Boolean {
        // A missing keyguard service counts as an insecure device, so passkeys are not offered.
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
            LogTags.logWithMetric("PasskeyEligibilityHandler", "Device has no secure lock screen", "MAPPasskeyEligibilityCheck:DeviceNotSecure")
            return false
        }
        return true
    }
}
