package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;

/**
 * Renames the device (or a child device of a third-party package) for a registered account.
 */
public final class RenameDeviceService {
    public final AppContext context;

    public RenameDeviceService(final AppContext context) {
        this.context = context;
    }

    /**
     * Reports a rename failure to the callback with both the MAP error and the legacy code.
     */
    public static void reportError(final Callback callback, final MAPError error, final String errorMessage, final int legacyCode, final String legacyMessage) {
        // Both the MAP error and the legacy code and message go out in the one error delivery.
        ErrorBundleFactory.deliverError(callback, error, errorMessage, legacyCode, legacyMessage, null);
    }
}
