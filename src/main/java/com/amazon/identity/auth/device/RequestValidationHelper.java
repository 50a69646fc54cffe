package com.amazon.identity.auth.device;

import android.text.TextUtils;

/**
 * Checks the values a sign-in request is built from before they are set on it.
 */
public abstract class RequestValidationHelper {
    /**
     * Null, empty or blank text is invalid.
     */
    public static boolean isInvalidString(final String value) {
        // Trimming first makes blank text like "   " invalid, just as null and "" are.
        return value == null || TextUtils.isEmpty(value.trim());
    }

    /**
     * A device serial is valid when it is not empty and holds only letters and digits.
     */
    public static boolean isValidDeviceSerial(final String serial) {
        // The invalid check runs first, so matches never sees null; the whole serial must match,
        // e.g. "AB12" passes and "AB-12" fails.
        return !isInvalidString(serial) && serial.matches("[a-zA-Z0-9]+");
    }
}
