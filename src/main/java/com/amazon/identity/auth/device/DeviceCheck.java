package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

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

    /**
     * Whether the device is one of the platform maker's own (signed by it).
     */
    public static DeviceCheckResult check(final Context context) {
        return new DeviceCheckResult(isFirstPartyDevice(context));
    }

    public static DeviceCheckResult query(final Context context) {
        return check(context);
    }

    /**
     * The check as a completed future: its result is the DeviceCheckResult. With
     * "checkIsAmazonDevice" false in the options there is nothing to check and the device counts as
     * not signed by the maker.
     */
    public static SyncCallbackFuture checkWithOptions(final Context context, final Bundle options) {
        final SyncCallbackFuture future = new SyncCallbackFuture(null);
        if (options != null && !options.getBoolean("checkIsAmazonDevice", true)) {
            future.onSuccess(new DeviceCheckResult(false));
        } else {
            future.onSuccess(check(context));
        }
        return future;
    }

    /**
     * A device of the maker passes the check when the platform's own account authenticator (the
     * package of the "com.amazon.account" type) is installed on it.
     */
    public static boolean isDeviceCheckPassed(final Context context) {
        return TargetPackageFinder.find(context) != null;
    }

    /**
     * The platform's account storage is there to use: a device of the maker that passes the check.
     */
    public static boolean isSupported(final Context context) {
        return check(context).amazonSigned && isDeviceCheckPassed(context);
    }
}
