/*
 * Completes a digital ID credential submission for a JavaScript bridge. On success it builds a
 * SUCCESS response from the bridge's workflow and attempt ids, serializes it to JSON and sets it
 * as the bridge promise's result. On error it passes the error code and message to the bridge
 * owner's sendError. finishCallback records an outcome and finishes on every path. The bridge's
 * successMetric is finished directly on success and otherwise handed to sendError.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.mobi.common.utils.json.JSONUtils;

public final class DigitalIdSubmitCallback implements Callback {

    public final DigitalIdBridgeResponder bridge;
    public final RequestContext3 finishCallback;

    public DigitalIdSubmitCallback(final DigitalIdBridgeResponder bridge, final RequestContext3 finishCallback) {
        this.bridge = bridge;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onSuccess(final Bundle result) {
        LogTags.tag("DigitalIdJavaScriptBridge");
        // Any exception while building, serializing or recording the response falls to the catch,
        // which reports INTERNAL_ERROR through sendError instead.
        try {
            final DigitalIdResponse successResponse = new DigitalIdResponse(
                bridge.requestInfo.workflowId,
                bridge.requestInfo.attemptId,
                "SUCCESS",
                null,
                null
            );
            bridge.promise.setResult(JSONUtils.serializeObjectToJson(successResponse));
            bridge.successMetric.recordOutcome("Success");
            bridge.successMetric.finish();
            finishCallback.recordOutcome("Success");
            finishCallback.finish();
        } catch (final Exception e) {
            Log.e(
                LogTags.tag("DigitalIdJavaScriptBridge"),
                "Error creating success response",
                e);
            // Runs even if the exception came after setResult or after the success metrics were
            // recorded, so that promise and metric are then used a second time.
            bridge.owner.sendError(bridge.promise, bridge.successMetric,
                "INTERNAL_ERROR", "Failed to create response");
            finishCallback.recordOutcome("Failure:INTERNAL_ERROR");
            finishCallback.finish();
        }
    }

    @Override
    public final void onError(final Bundle bundle) {
        // Missing keys fall back to defaults, so a bundle without errorCode ends with the outcome
        // "Failure:UNKNOWN_ERROR".
        final String errorCode = bundle.getString("errorCode", "UNKNOWN_ERROR");
        final String errorMessage = bundle.getString("errorMessage", "Unknown error occurred");
        Log.e(
            LogTags.tag("DigitalIdJavaScriptBridge"),
            "Failed to submit credential to Panda: " + errorCode);
        bridge.owner.sendError(bridge.promise, bridge.successMetric, errorCode, errorMessage);
        finishCallback.recordOutcome("Failure:" + errorCode);
        finishCallback.finish();
    }
}
