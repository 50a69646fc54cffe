/*
 * Turns the outcome of an account registration into a ResultCallback result. On success it saves
 * the returned account data, builds a bundle with account info and the stored token for the
 * requested key, and reports code 1. On failure it passes the error details to ErrorBundleFactory
 * for delivery.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;

public final class AccountTokenCallback implements AuthCallbacks {

    public final AccountManagerState owner;
    public final String accountId;
    public final SlashKeyPair request;
    public final ResultCallback callback;

    public AccountTokenCallback(AccountManagerState owner, String accountId, SlashKeyPair request, ResultCallback callback) {
        this.owner = owner;
        this.accountId = accountId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onAccountCreated(String firstStepToken, String tokenInKVFormat, Bundle bundle) {
        // Account data from the registration bundle is saved before the token lookup below, which
        // reads by the same account id.
        owner.saveAccountData(accountId, request.data, bundle);

        final Bundle result = new Bundle();
        AccountBundleHelper.putAccountInfo(owner.appContext, this.accountId, result);

        result.putString("authtoken", this.owner.tokenStore.getToken(this.accountId, this.request.tokenKey));
        this.callback.onResult(1, result);
    }

    @Override
    public void onRegistrationFailed(MAPError error, String errorMessage, MAPAccountManager.RegistrationError detailedError, String firstStepToken, Bundle bundle) {
        // detailedError must be non-null, since its value() is read to build the error bundle.
        ErrorBundleFactory.deliverError(this.callback, error, errorMessage, detailedError.value(), firstStepToken, bundle);
    }
}
