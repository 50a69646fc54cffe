/*
 * Passkey eligibility check that reads the installed Google Play services package's version code
 * and fails when it is below a fixed minimum or when the package is not installed, logging a
 * distinct metric for each case.
 */
package com.amazon.identity.auth.device

import android.content.Context
import android.content.pm.PackageManager

object GmsVersionCheck : EligibilityCheck()
{
    public override fun isEligible(context: Context): Boolean {
        try {
            val pkgManager = context.packageManager

            val durgaCutOfGms = "com.google.android.gms"
            val res = pkgManager.getPackageInfo(durgaCutOfGms, 0)

            // The version code is widened to Long before it is compared with the Int minimum.
            val gmsCurVersion = res.versionCode.toLong()
            val gmsTargetVersion = 230815045
            if (gmsCurVersion < gmsTargetVersion) {
                LogTags.logWithMetric("PasskeyEligibilityHandler", "Device is using old GMS version $gmsCurVersion", "MAPPasskeyEligibilityCheck:UnsupportedGMSVersion:$gmsCurVersion")
                return false
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            LogTags.logWithMetric("PasskeyEligibilityHandler", "GMS package name is not found on the device", "MAPPasskeyEligibilityCheck:GMSPackageNameNotFound")
            return false
        }
        return true
    }
}
