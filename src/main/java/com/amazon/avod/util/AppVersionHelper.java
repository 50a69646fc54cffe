package com.amazon.avod.util;

import android.content.Context;

import com.google.common.base.Preconditions;

/**
 * Retrieve version information about app on device.
 */
public class AppVersionHelper {

    /**
     * Retrieve the name of app store which is responsible for the installation of this app.
     * e.g. amazon.android, com.android.vending
     */
    public static String getInstallerPackageName(final Context context) {
        Preconditions.checkNotNull(context, "context");
        // May return null, for example when the app was sideloaded rather than installed by a
        // store.
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
