/*
 * Collects the app's own React packages into one list, which the host appends after the autolinked
 * packages in getPackages.
 */
package com.amazon.music.reactnative.modules

import com.facebook.react.ReactPackage

object AmazonNativeModules {
    fun getNativeModulePackages(): List<ReactPackage> {
        val modules = mutableListOf(
            DeviceInfoPackage,
            IdentityPackage,
            DeviceLoggerPackage,
            FeatureGatingPackage,
            DeeplinkPackage,
            MetricsLoggerPackage,
            WeblabPackage,
            PlaybackPackage,
        )

        return modules
    }
}
