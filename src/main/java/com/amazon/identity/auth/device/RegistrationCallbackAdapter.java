/*
 * Holds the arguments of a pending account registration until a queue callback is ready. When
 * onComplete runs, it passes those four stored values, together with the callback, to the static
 * AccountManagerState.registerAccount.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.RegistrationType;

public final class RegistrationCallbackAdapter implements CompletionListener2 {
    public final AccountManagerState manager;
    public final RegistrationType registrationType;
    public final Bundle extras;
    public final RequestContext3 trace;

    public RegistrationCallbackAdapter(AccountManagerState accountManagerState, RegistrationType registrationType, Bundle bundle, RequestContext3 requestContext) {
        this.manager = accountManagerState;
        this.registrationType = registrationType;
        this.extras = bundle;
        this.trace = requestContext;
    }

    @Override
    public final void onComplete(AccountAuthenticatorQueueCallback callback) {
        // The callback arrives only at completion, so registration cannot start before onComplete
        // runs.
        AccountManagerState.registerAccount(this.manager, this.registrationType, this.extras, callback, this.trace);
    }
}
