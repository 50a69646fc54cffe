package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

/**
 * Checks of the device the library runs on.
 */
public abstract class DeviceCheck {
    /**
     * Whether the device is one of the platform maker's own (signed by it).
     */
    public static DeviceCheckResult check(final Context context) {
        // The amazonSigned flag holds the first-party test; no signature is checked here.
        return new DeviceCheckResult(isFirstPartyDevice(context));
    }

    public static DeviceCheckResult query(final Context context) {
        return check(context);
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
        // Both must hold: a first-party device without the authenticator package is not supported,
        // nor is the reverse.
        return check(context).amazonSigned && isDeviceCheckPassed(context);
    }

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
     * Runs the checks the options ask for; "checkIsAmazonDevice" gives a DeviceCheckResult saying
     * whether the device is one of the platform maker's own. With no check asked for, the result is
     * null.
     */
    public static CheckOutcome checkWithOptions(final Context context, final Bundle options) {
        if (options != null && options.getBoolean("checkIsAmazonDevice", false)) {
            // This path asks isAmazonDevice, while check asks isFirstPartyDevice.
            return new CheckOutcome(new DeviceCheckResult(AccountIdUtils.isAmazonDevice(context)));
        }
        // Null options or a false flag give an outcome whose result is null, never a null outcome.
        return new CheckOutcome(null);
    }

    /** What checkWithOptions found. */
    public static final class CheckOutcome {
        public final Object result;

        public CheckOutcome(final Object result) {
            this.result = result;
        }
    }
}
