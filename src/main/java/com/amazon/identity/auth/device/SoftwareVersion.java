package com.amazon.identity.auth.device;

import android.text.TextUtils;

/**
 * The device software version a sign-in request sends: a whole number, as text.
 */
public final class SoftwareVersion {
    public final String value;

    public SoftwareVersion(final String value) {
        this.value = value;
    }

    public final boolean isValid() {
        // The empty check is needed because isDigitsOnly("") is true; signs and points fail, so
        // "-5" and "1.2" are invalid.
        return !TextUtils.isEmpty(this.value) && TextUtils.isDigitsOnly(this.value);
    }
}
