/*
 * WebView JavaScript bridge, registered under the name DigitalIdJavaScriptBridge, that starts a
 * digital ID evaluation. The page's call to startDigitalIdEvaluation passes the raw request to
 * invokeWithEncoding along with a StartDigitalIdEvaluationCall bound to this bridge.
 * startEvaluation reads the workflow, attempt and referer values from the parsed parameters, wraps
 * the promise in DigitalIdCredentialCallback and ResultCallback, and dispatches
 * GetDigitalIdParametersTask through TaskDispatcher, so on that path the promise is settled later
 * by the callback chain. Missing or malformed parameters settle the promise at once through
 * sendError.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.credentials.ExperimentalDigitalCredentialApi;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerWrapper;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.common.utils.json.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DigitalIdBridge extends JavaScriptBridgeBase {
    public final CredentialManagerWrapper credentialManager;
    public final EmptyHolder evaluator;
    public final WebView webView;

    public DigitalIdBridge(WebView webView, Activity activity, Bundle bundle) {
        super(webView, "DigitalIdJavaScriptBridge");
        this.webView = webView;
        if (bundle == null) {
            new Bundle();
        }
        // The credential manager wrapper is built from the hosting activity.
        this.credentialManager = new CredentialManagerWrapper(activity);
        this.evaluator = new EmptyHolder();
    }

    @JavascriptInterface
    @ExperimentalDigitalCredentialApi
    public void startDigitalIdEvaluation(String request) {
        invokeWithEncoding("IDENTITY_MOBILE_DIGITAL_ID", "startDigitalIdEvaluation", request, new StartDigitalIdEvaluationCall(this));
    }

    public final void startEvaluation(JSONObject parameters, Promise promise, String requestData) {
        LogTags.tag("DigitalIdJavaScriptBridge");
        // Tracks the whole evaluation. It is handed to the credential callback to be finished when
        // the result arrives; on bad input, sendError finishes it here.
        RequestContext3 tracker = new RequestContext3("DigitalIdJavaScriptBridge:startDigitalIdEvaluation");
        try {
            // getString throws JSONException when ivvWorkflowId, attemptId or referer is absent,
            // which leads to the INVALID_REQUEST_PARAMETERS error below.
            DigitalIdCredentialRequest digitalIdCredentialRequest = new DigitalIdCredentialRequest(parameters.getString("ivvWorkflowId"), parameters.getString("attemptId"), parameters.getString("referer"));
            LogTags.tag("DigitalIdJavaScriptBridge");
            "user".equalsIgnoreCase(Build.TYPE);
            // Separate tracker that covers only the parameter fetch, apart from the overall
            // evaluation tracker.
            RequestContext3 parametersTracker = new RequestContext3("DigitalIdJavaScriptBridge:getDigitalIdParameters");
            Context context = mWebView.getContext();
            DigitalIdCredentialCallback credentialCallback = new DigitalIdCredentialCallback(digitalIdCredentialRequest, this, tracker, parametersTracker, promise, requestData);
            ResultCallback resultCallback = new ResultCallback(credentialCallback);
            // The task runs through the dispatcher and this method returns without settling the
            // promise; the ResultCallback chain settles it.
            TaskDispatcher.execute(new GetDigitalIdParametersTask(digitalIdCredentialRequest, requestData, context, parametersTracker, resultCallback));
        } catch (JSONException e) {
            Log.e(LogTags.tag("DigitalIdJavaScriptBridge"), "Invalid input for startDigitalIdEvaluation", e);
            sendError(promise, tracker, "INVALID_REQUEST_PARAMETERS", "Invalid JSON parameters");
        }
    }

    /**
     * Settles the promise with a serialized DigitalIdResponse whose status is ERROR, records
     * "Failure:" plus the code, and finishes the tracker. If serialization or recording throws, a
     * fixed INTERNAL_ERROR JSON string is set instead, so the page still receives an error result.
     */
    public static void sendError(Promise promise, RequestContext3 tracker, String errorCode, String errorMessage) {
        try {
            promise.setResult(JSONUtils.serializeObjectToJson(new DigitalIdResponse(null, null, "ERROR", errorCode, errorMessage)));
            tracker.recordEvent("Failure:" + errorCode);
            tracker.finish();
        } catch (Exception e) {
            Log.e(LogTags.tag("DigitalIdJavaScriptBridge"), "Error creating error response", e);
            promise.setResult("{\"status\":\"ERROR\",\"errorCode\":\"INTERNAL_ERROR\",\"errorMessage\":\"Internal error occurred\"}");
            tracker.recordEvent("Failure:INTERNAL_ERROR");
            tracker.finish();
        }
    }
}
