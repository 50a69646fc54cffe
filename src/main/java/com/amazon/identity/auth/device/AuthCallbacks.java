package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;

/**
 * Outcome of a registration: the account was created from the registration data, or the
 * registration failed with a MAP error and the legacy registration error.
 */
public interface AuthCallbacks {
    void onAccountCreated(String username, String packageName, Bundle registrationData);

    void onRegistrationFailed(MAPError error, String errorMessage, MAPAccountManager.RegistrationError registrationError, String firstStepToken, Bundle bundle);
}
