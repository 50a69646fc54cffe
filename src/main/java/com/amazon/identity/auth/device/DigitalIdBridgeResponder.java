/*
 * Reports the outcome of a digital ID credential request to a backend by building a submission
 * request and dispatching it as a background task. On success the received token is submitted with
 * status "CREDENTIAL"; on error a "NO_ID_FOUND" submission is sent instead, and the failure metric
 * is then closed. Both paths hand this responder to the submit callback, which can then reach the
 * promise and metrics held in its fields.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;
import com.amazon.identity.mobi.common.javascript.Promise;

public final class DigitalIdBridgeResponder implements CredentialResultCallback {
    public final DigitalIdBridge owner;
    public final DigitalIdCredentialRequest requestInfo;
    /**
     * Closed only by the error path.
     */
    public final RequestContext3 failureMetric;
    public final Promise promise;
    public final RequestContext3 successMetric;
    public final String requestId;

    public DigitalIdBridgeResponder(final DigitalIdCredentialRequest requestInfo, final DigitalIdBridge owner, final RequestContext3 successMetric, final RequestContext3 failureMetric, final Promise promise, final String requestId) {
        this.owner = owner;
        this.requestInfo = requestInfo;
        this.requestId = requestId;
        this.promise = promise;
        this.successMetric = successMetric;
        this.failureMetric = failureMetric;
    }

    @Override
    public final void onCredentialReceived(final String credentialToken) {
        LogTags.tag("DigitalIdJavaScriptBridge");
        // Workflow id, attempt id and reference header come from the original request, so the
        // submission is tied to the same attempt.
        final DigitalIdSubmissionRequest request = new DigitalIdSubmissionRequest(this.requestInfo.workflowId, this.requestInfo.attemptId, "CREDENTIAL", "ANDROID_APP", credentialToken, this.requestInfo.referenceHeader);
        // Each submission gets its own context, separate from the success and failure metrics
        // passed in.
        final RequestContext3 submitContext = new RequestContext3("DigitalIdJavaScriptBridge:submitDigitalIdResponse");
        // Only dereferences evaluator, so a null client throws here before any task is
        // dispatched.
        this.owner.evaluator.getClass();
        final ActorCallback callback = new ActorCallback(new DigitalIdSubmitCallback(this, submitContext));
        final DigitalIdBridge bridge = this.owner;
        // The Android context is read from the bridge's web view at the moment of submission.
        final Context context = bridge.webView.getContext();
        TaskDispatcher.execute(new DigitalIdRequestTask(request, this.requestId, context, submitContext, callback));
    }

    @Override
    public final void onCredentialError(final CredentialManagerError credentialError) {
        final String message = "Failed to get credential from Google Wallet: "
                + credentialError.getErrorType();
        Log.e(LogTags.tag("DigitalIdJavaScriptBridge"), message);
        // Platform and token are null because no credential was obtained.
        final DigitalIdSubmissionRequest request = new DigitalIdSubmissionRequest(this.requestInfo.workflowId, this.requestInfo.attemptId, "NO_ID_FOUND", null, null, this.requestInfo.referenceHeader);
        final RequestContext3 submitContext = new RequestContext3("DigitalIdJavaScriptBridge:submitNoIdFound");
        // Mirrors onCredentialReceived but invokes our error callback instead
        // of the success path.
        this.owner.evaluator.getClass();
        final ActorCallback callback = new ActorCallback(
                new DigitalIdSubmitCallback2(this, credentialError, submitContext));
        final DigitalIdBridge bridge = this.owner;
        TaskDispatcher.execute(new DigitalIdRequestTask(request, this.requestId,
                bridge.webView.getContext(), submitContext, callback));
        // The failure is recorded and the metric finished right after dispatch, without waiting
        // for the submission's result.
        this.failureMetric.recordEvent("Failure:" + credentialError.getErrorType());
        this.failureMetric.finish();
    }
}
