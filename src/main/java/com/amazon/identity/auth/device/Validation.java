package com.amazon.identity.auth.device;

import android.text.TextUtils;

public abstract class Validation {
    /**
     * Refuses a null or empty argument, naming it in the exception.
     */
    public static void requireArgument(final String value, final String name) {
        // Null and empty strings are refused alike; a whitespace-only string passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(name + " must not be null or empty");
        }
    }
}
