/*
 * Holds a registration outcome: either an error triple of account error, message and registration
 * error, or a result bundle.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;

public final class RegistrationResult {
    public MAPAccountManager.RegistrationError registrationError;
    public MAPError.AccountError accountError;
    public String message;
    public Bundle bundle;

    /**
     * Error form; the bundle stays null.
     */
    public RegistrationResult(final MAPError.AccountError accountError, final String s,
                              final MAPAccountManager.RegistrationError registrationError) {
        this.registrationError = registrationError;
        this.accountError = accountError;
        this.message = s;
    }

    /**
     * Success form; the three error fields stay null, so checking bundle tells the two forms
     * apart.
     */
    public RegistrationResult(final Bundle bundle) {
        this.bundle = bundle;
    }
}
