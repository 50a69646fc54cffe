/*
 * Adapts a JavaScript promise and a request context to the credential callback contract. Errors
 * are written straight back to the promise. Credential-manager results go through a
 * PasskeyAuthenticationCallback that gets the same promise and context, with either an empty
 * argument map or the caller's map.
 */
package com.amazon.identity.auth.device;

import androidx.credentials.CredentialManagerCallback;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;
import com.amazon.identity.mobi.common.javascript.Promise;

import java.util.Collections;
import java.util.HashMap;

public final class CredentialManagerCallbackAdapter implements CredentialCallbackProvider {
    public final Promise promise;
    public final RequestContext3 callContext;

    /**
     * The bridge argument is not stored; only the promise and the context are kept for later
     * callbacks.
     */
    public CredentialManagerCallbackAdapter(PasskeyJavaScriptBridge javaScriptBridge, Promise promise, RequestContext3 rc) {
        this.promise = promise;
        this.callContext = rc;
    }

    @Override // com.amazon.identity.auth.device.CredentialCallbackProvider
    public final void reportError(CredentialManagerError error) {
        this.promise.setResult(error.constructJSResult());
        this.callContext.recordEvent("Failure:" + error.getErrorType());
        // The result is set and the failure type recorded before finish, so the event is logged
        // within this context.
        this.callContext.finish();
    }

    @Override // com.amazon.identity.auth.device.CredentialCallbackProvider
    public final CredentialManagerCallback getCallback() {
        // Both getters build a new callback on each call, all sharing this adapter's promise and
        // context.
        return new PasskeyAuthenticationCallback(Collections.emptyMap(), this.promise, this.callContext);
    }

    @Override // com.amazon.identity.auth.device.CredentialCallbackProvider
    public final CredentialManagerCallback getCallbackWithArgs(HashMap args) {
        return new PasskeyAuthenticationCallback(args, this.promise, this.callContext);
    }
}
