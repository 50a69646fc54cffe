/*
 * Relays the outcome of account registration to a P2AWebViewController. Success and an
 * ACCOUNT_ALREADY_REGISTERED error both go to onAccountRegistered, with the flag set to true and
 * false respectively. Any other error clears registrationPending and ends the flow with
 * INTERNAL_ERROR.
 */
package com.amazon.identity.auth.device.fragment;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;

public final class RegistrationCallback implements Callback {
    public final P2AWebViewController controller;

    public RegistrationCallback(P2AWebViewController p2AWebViewController) {
        this.controller = p2AWebViewController;
    }

    @Override
    public final void onError(Bundle bundle) {
        // An already registered account is handled like a completed registration
        if (MAPError.AccountError.ACCOUNT_ALREADY_REGISTERED.getErrorCode() == bundle.getInt("com.amazon.map.error.errorCode")) {
            P2AWebViewController.onAccountRegistered(this.controller, bundle, false);
            return;
        }
        this.controller.registrationPending.set(false);
        this.controller.finishTransition(P2AExitCategory.INTERNAL_ERROR);
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        P2AWebViewController.onAccountRegistered(this.controller, bundle, true);
    }
}
