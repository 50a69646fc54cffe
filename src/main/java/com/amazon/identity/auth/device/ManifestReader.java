package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Reads the meta-data an application declares in its manifest.
 */
public final class ManifestReader {
    /**
     * Returns null when the package is not installed or declares no meta-data.
     */
    public static Bundle getApplicationMetadata(final Context context, final String packageName) {
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // Null when the application declares no meta-data.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is caught; it logs a warning and gives the same null as no
            // meta-data.
            Log.w(LogTags.tag("ManifestReader"), "Package not found: " + packageName);
            return null;
        }
    }
}
