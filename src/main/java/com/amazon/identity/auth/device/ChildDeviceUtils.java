package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The child device type a third-party package declares in its manifest metadata
 * ("MAPChildDeviceType"), under which it registers as a child device of the account.
 */
public abstract class ChildDeviceUtils {
    public static final String CHILD_DEVICE_TYPE_KEY = "MAPChildDeviceType";

    /**
     * The declared child device type, or null when the package declares none or is not installed.
     */
    public static String getOverriddenDeviceType(final Context context, final String packageName) {
        // Null or empty names return null without asking the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            final Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            // Manifest metadata may store the value as a number rather than a string. So it is
            // read as an Object and turned into text.
            final Object value = metaData.get(CHILD_DEVICE_TYPE_KEY);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean hasNoOverriddenDeviceType(final Context context, final String packageName) {
        // Also true when the declared value is an empty string.
        return TextUtils.isEmpty(getOverriddenDeviceType(context, packageName));
    }
}
