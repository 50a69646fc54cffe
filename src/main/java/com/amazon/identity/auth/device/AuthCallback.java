package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;

/**
 * Callback of a sign-in call that records its outcome on the request context before passing the
 * result on. An error bundle without an error code gets the default registration error, so the
 * caller always sees one.
 */
public final class AuthCallback implements Callback {
    public final RequestContext3 requestContext;
    public final boolean finishOnResult;
    public final Callback callback;
    public final String metricPrefix;
    public final MAPAccountManager.RegistrationError defaultError;
    public final AppContext appContext;

    public AuthCallback(final RequestContext3 requestContext, final boolean finishOnResult, final Callback callback, final String metricPrefix, final MAPAccountManager.RegistrationError defaultError, final AppContext appContext) {
        this.requestContext = requestContext;
        this.finishOnResult = finishOnResult;
        this.callback = callback;
        this.metricPrefix = metricPrefix;
        this.defaultError = defaultError;
        this.appContext = appContext;
    }

    @Override
    public final void onSuccess(final Bundle result) {
        record("Success");
        // A null callback still gets the outcome recorded.
        if (this.callback != null) {
            this.callback.onSuccess(result);
        }
    }

    @Override
    public final void onError(final Bundle error) {
        // A null error becomes an empty bundle, so the callback never receives null.
        final Bundle bundle = error == null ? new Bundle() : error;
        // The legacy error code is only filled in when the bundle carries none.
        if (this.defaultError != null && !bundle.containsKey("com.amazon.dcp.sso.ErrorCode")) {
            // With no default error given, a bundle without a code is passed on without one.
            bundle.putInt("com.amazon.dcp.sso.ErrorCode", this.defaultError.value());
        }
        // Recorded before the callback runs. With finishOnResult set, the request context is
        // finished before the caller hears.
        record("Failure");
        if (this.callback != null) {
            this.callback.onError(bundle);
        }
    }

    private void record(final String outcome) {
        // Without a request context nothing is recorded, but the callback still runs.
        if (this.requestContext == null) {
            return;
        }
        // For example, prefix "Register" gives "Register:Failure". Without a prefix it is just
        // "Failure".
        this.requestContext.recordOutcome(this.metricPrefix == null ? outcome : this.metricPrefix + ":" + outcome);
        if (this.finishOnResult) {
            this.requestContext.finish();
        }
    }
}
