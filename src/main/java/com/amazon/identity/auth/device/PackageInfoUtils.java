/*
 * Reads an installed package's version code through PackageManager and returns null when the
 * package is absent.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class PackageInfoUtils {
    /**
     * The installed version code of a package, or null when the package is not installed.
     */
    public static Long getVersionCode(final Context context, final String packageName) {
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // From API 28 the long version code also includes the major part; older releases only
            // have the int field, which is widened here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return info.getLongVersionCode();
            }
            return (long) info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
