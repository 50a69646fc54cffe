/*
 * Resolves a JavaScript promise with the outcome of a platform-authenticator availability check.
 * The task result is cast to Boolean, and its text form, "true" or "false", is set on the promise.
 * A separate metric is logged for each case.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FidoAvailabilityListener implements OnSuccessListener<Object> {

    public final Promise promise;

    public FidoAvailabilityListener(Promise consoleApiPromise) {
        this.promise = consoleApiPromise;
    }

    public final void onSuccess(Object taskResult) {
        Boolean result = (Boolean) taskResult;
        // A null result is reported as "false" rather than left unresolved, under its own
        // NullResult metric.
        if (result != null) {
            LogTags.logWithMetric("AuthenticatorJavaScriptBridge", "Call to isUserVerifyingPlatformAuthenticatorAvailable succeeded with result = ".concat(String.valueOf(result)), "isUserVerifyingPlatformAuthenticatorAvailable:Success");
            this.promise.setResult(result.toString());
            return;
        }
        LogTags.logWithMetric("AuthenticatorJavaScriptBridge", "Call to isUserVerifyingPlatformAuthenticatorAvailable failed because the Fido method result was null", "isUserVerifyingPlatformAuthenticatorAvailable:NullResult");
        this.promise.setResult(String.valueOf(false));
    }
}
