/*
 * Passkey eligibility check that asks GoogleApiAvailability whether Play services are usable for
 * this context and fails on any status other than SUCCESS.
 */
package com.amazon.identity.auth.device

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GooglePlayServicesCheck : EligibilityCheck() {

    public override fun isEligible(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val googlePlayServiceStatus = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Every non-SUCCESS status gets the same "disabled" log and metric, and the actual status
        // code is not recorded.
        if (googlePlayServiceStatus != ConnectionResult.SUCCESS) {
            LogTags.logWithMetric("PasskeyEligibilityHandler", "Device has Google Play Services disabled", "MAPPasskeyEligibilityCheck:GooglePlayServiceDisabled")
            return false
        }
        return true
    }
}
