package com.amazon.identity.auth.device.features;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * A switchable behaviour of the library. A feature is on when the app's manifest meta-data sets
 * its name to true; it is off by default.
 */
public enum Feature {
    /** Sign-in calls send the device locale as the Accept-Language header. */
    UseDeviceLocaleAsLanguagePreference;

    /**
     * Reads the manifest on every call; nothing is cached.
     */
    public final boolean fetchValue(final Context context) {
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            final Bundle metaData = info.metaData;
            // A missing key, or a value that is not a boolean, reads as off.
            return metaData != null && metaData.getBoolean(this.name(), false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
