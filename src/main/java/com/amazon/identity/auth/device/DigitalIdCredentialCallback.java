/*
 * Handles the reply to a request sent to Panda. On success it unpacks nested JSON from the result
 * bundle and passes it to the bridge's credential manager, along with a DigitalIdBridgeResponder
 * built from this callback's six fields. On a parse failure or an error reply it reports an error
 * through DigitalIdBridge.sendError, then records a Failure event on failureReporter and calls
 * finish. The fields are set once in the constructor and shared by all three paths.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerWrapper;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class DigitalIdCredentialCallback implements Callback {
    public final DigitalIdCredentialRequest context;
    public final DigitalIdBridge bridge;
    public final RequestContext3 responseHolder;
    public final RequestContext3 failureReporter;
    public final Promise promise;
    public final String origin;

    public DigitalIdCredentialCallback(
            final DigitalIdCredentialRequest context,
            final DigitalIdBridge bridge,
            final RequestContext3 responseHolder,
            final RequestContext3 failureReporter,
            final Promise promise,
            final String origin) {
        this.bridge = bridge;
        this.context = context;
        this.promise = promise;
        this.responseHolder = responseHolder;
        this.failureReporter = failureReporter;
        this.origin = origin;
    }

    @Override
    public void onSuccess(final Bundle result) {
        // The resolved tag is not used here.
        LogTags.tag("DigitalIdJavaScriptBridge");

        try {
            final String pandaResponseStr = result.getString("response");
            // The "requests" member is itself a JSON string, so it is parsed a second time. For
            // example, {"requests":"{...}"} yields the inner object. A malformed string or a
            // missing "requests" key throws JSONException, which is handled in the catch below.
            final JSONObject pandaResponseJson = new JSONObject(pandaResponseStr);
            final JSONObject inner = new JSONObject(pandaResponseJson.getString("requests"));

            // Forward the requests from Panda to the platform credential manager.
            final CredentialManagerWrapper credentialManager = this.bridge.credentialManager;
            // This callback does nothing more on success; what happens with the credential result
            // is left to the responder.
            credentialManager.requestDigitalCredential(
                    inner,
                    new DigitalIdBridgeResponder(
                            this.context,
                            this.bridge,
                            this.responseHolder,
                            this.failureReporter,
                            this.promise,
                            this.origin));
        } catch (final JSONException e) {
            Log.e(
                    LogTags.tag("DigitalIdJavaScriptBridge"),
                    "Error parsing panda response",
                    e);
            DigitalIdBridge.sendError(
                    this.promise,
                    this.responseHolder,
                    "INVALID_PANDA_RESPONSE",
                    "Invalid response from Panda");
            // The event uses the same "Failure:" plus code format as onError. The event is added
            // before finish is called.
            this.failureReporter.addEvent("Failure:INVALID_PANDA_RESPONSE");
            this.failureReporter.finish();
        }
    }

    @Override
    public void onError(final Bundle errorBundle) {
        // Bundle defaults apply when a key is absent, so an empty error bundle is reported as
        // UNKNOWN_ERROR with a generic message.
        final String errorCode = errorBundle.getString("errorCode", "UNKNOWN_ERROR");
        final String errorMessage = errorBundle.getString("errorMessage", "Unknown error occurred");

        final String errorLogMessage = "Failed to get credential request from Panda: " + errorCode;
        Log.e(LogTags.tag("DigitalIdJavaScriptBridge"), errorLogMessage);
        DigitalIdBridge.sendError(this.promise, this.responseHolder, errorCode, errorMessage);
        // For an error code X, the recorded event is "Failure:X".
        this.failureReporter.addEvent("Failure:" + errorCode);
        this.failureReporter.finish();
    }

}
