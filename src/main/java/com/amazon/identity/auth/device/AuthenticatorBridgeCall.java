/*
 * Answers an asynchronous JavaScript call by asking the FIDO client whether a user-verifying
 * platform authenticator is available. The promise is resolved from the task's success or failure
 * listener. If starting the check throws, the promise is resolved at once with the string "false",
 * so the script still gets an answer.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

/**
 * JavaScript call that checks whether a user verifying platform authenticator is available.
 */
public final class AuthenticatorBridgeCall implements AsyncJavaScriptCall {
    public final AuthenticatorContext bridge;

    public AuthenticatorBridgeCall(AuthenticatorContext bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run(JSONObject parameters, Promise promise, String callId) {
        try {
            LogTags.tag("AuthenticatorJavaScriptBridge");
            // The parameters and call id are not used. The listeners are attached to the returned
            // task, so the promise is settled later, when the task finishes.
            Task validator = this.bridge.fidoClient.isUserVerifyingPlatformAuthenticatorAvailable();
            validator.addOnSuccessListener(new FidoAvailabilityListener(promise));
            validator.addOnFailureListener(new AuthenticatorAvailabilityFailureListener(promise));
        } catch (Exception ex) {
            LogTags.logError("AuthenticatorJavaScriptBridge", "Call to isUserVerifyingPlatformAuthenticatorAvailable failed because exception was thrown during function call", "isUserVerifyingPlatformAuthenticatorAvailable:ExceptionOccurred");
            promise.setResult(String.valueOf(false));
        }
    }
}
