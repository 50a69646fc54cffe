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
     * Runs the checks the options ask for; "checkIsAmazonDevice" gives a DeviceCheckResult saying
     * whether the device is one of the platform maker's own. With no check asked for, the result is
     * null.
     */
    public static CheckOutcome checkWithOptions(final Context context, final Bundle options) {
        if (options != null && options.getBoolean("checkIsAmazonDevice", false)) {
            return new CheckOutcome(new DeviceCheckResult(AccountIdUtils.isAmazonDevice(context)));
        }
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
