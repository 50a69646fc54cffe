package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.kcpsdk.auth.RegisterDeviceErrorType;

/**
 * Handles the parsed answer of a register-device call: the subclass turns the account details
 * into the registration result (or handles the error type), and the outcome goes to the
 * callbacks.
 */
public abstract class RegistrationBase {
    public final AuthCallbacks callbacks;
    public final MAPAccountManager accountManager;

    public RegistrationBase(final AuthCallbacks callbacks) {
        // Without an account manager the field is null.
        this(callbacks, null);
    }

    public RegistrationBase(final AuthCallbacks callbacks, final MAPAccountManager accountManager) {
        this.callbacks = callbacks;
        this.accountManager = accountManager;
    }

    public abstract RegistrationResult processResponse(AccountDetails accountDetails);

    public abstract void processError(RegisterDeviceErrorType registerDeviceErrorType);

    /**
     * A result with a bundle creates the account; any other result is a failed registration.
     */
    public final void onResponse(final AccountDetails accountDetails) {
        // processResponse must not return null; result.bundle is read at once.
        final RegistrationResult result = processResponse(accountDetails);
        if (result.bundle != null) {
            this.callbacks.onAccountCreated(null, null, result.bundle);
            return;
        }
        // The failure details come entirely from the subclass's result.
        this.callbacks.onRegistrationFailed(result.accountError, result.message, result.registrationError, null, null);
    }

    public final void onError(final RegisterDeviceErrorType registerDeviceErrorType) {
        // The subclass sees the error first. The callbacks then always get REGISTER_FAILED, with
        // the enum's name in the message. A null type fails at name().
        processError(registerDeviceErrorType);
        final String message = "Registration failed: " + registerDeviceErrorType.name();
        this.callbacks.onRegistrationFailed(MAPError.AccountError.REGISTER_FAILED, message, MAPAccountManager.RegistrationError.REGISTER_FAILED, null, null);
    }
}
