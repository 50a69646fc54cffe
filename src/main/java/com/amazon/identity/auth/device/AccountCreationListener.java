package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;

/**
 * Outcome of creating an account from a registration.
 */
public interface AccountCreationListener {
    void onSuccess(String firstStepToken, String tokenInKVFormat, Bundle bundle);

    void onError(MAPError error, String errorMessage, MAPAccountManager.RegistrationError detailedError, String firstStepToken, Bundle bundle);
}
