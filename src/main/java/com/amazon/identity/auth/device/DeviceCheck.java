package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * Checks of the device the library runs on.
 */
public abstract class DeviceCheck {
    public static boolean isFirstPartyDevice(final Context context) {
        return AccountIdUtils.isFirstPartyDevice(context);
    }

    /**
     * Features for third-party devices only (the browser single sign-on plugin) are blocked on a
     * first-party device, which has its own sign-in.
     */
    public static boolean isBlocked(final Context context) {
        return isFirstPartyDevice(context);
    }
}
