package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public abstract class PlatformUtils {
    /**
     * True for an app that is part of the device's system image.
     */
    public static boolean isPlatformApp(final Context context) {
        final ApplicationInfo info = context.getApplicationInfo();
        // Null application info counts as not a platform app. Only FLAG_SYSTEM is tested.
        return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
