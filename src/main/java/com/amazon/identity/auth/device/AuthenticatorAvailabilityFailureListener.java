/*
 * Handles a failed platform-authenticator availability check. It logs the exception and resolves
 * the JavaScript promise with the string "false", so the page gets a negative answer instead of an
 * error.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.google.android.gms.tasks.OnFailureListener;

public final class AuthenticatorAvailabilityFailureListener implements OnFailureListener {
    public final Promise promise;


    public AuthenticatorAvailabilityFailureListener(final Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onFailure(final Exception e) {
        LogTags.logInfo("AuthenticatorJavaScriptBridge", "Call to isUserVerifyingPlatformAuthenticatorAvailable failed because OnFailure was invoked with exception = " + e, "isUserVerifyingPlatformAuthenticatorAvailable:OnFailureInvoked");
        final String result = String.valueOf(false);
        promise.setResult(result);
    }

}
