package com.amazon.identity.auth.device;

import androidx.credentials.CredentialManagerCallback;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;
import com.amazon.identity.mobi.common.javascript.Promise;

/**
 * Answers one passkey creation of the page: the Credential Manager's result goes through the
 * registration callback; an error found before or while starting the call settles the promise here.
 */
public final class CreateCredentialCallback {
    public final PasskeyJavaScriptBridge bridge;
    public final Promise promise;
    public final RequestContext3 callContext;

    public CreateCredentialCallback(PasskeyJavaScriptBridge bridge, Promise promise, RequestContext3 callContext) {
        this.bridge = bridge;
        this.promise = promise;
        this.callContext = callContext;
    }

    public final CredentialManagerCallback getCallback() {
        // Shares the promise and call context with onError, so either path settles the same page
        // promise.
        return new PasskeyRegistrationCallback(this.promise, this.callContext);
    }

    public final void onError(CredentialManagerError error) {
        // The page gets its result first; only then is the outcome recorded as "Failure:" plus the
        // error type and the context finished.
        this.promise.setResult(error.constructJSResult());
        this.callContext.recordOutcome("Failure:" + error.getErrorType());
        this.callContext.finish();
    }
}
