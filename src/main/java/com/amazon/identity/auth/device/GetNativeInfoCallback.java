/*
 * Builds a JSON object with an "app" and a "platform" entry, both read from the bridge's app
 * context, and resolves the promise with its string form. When building the object throws a
 * JSONException, it logs the failure and rejects the promise with a fixed error body.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript call answering the page's getNativeInfo with the app's and the platform's details.
 */
public final class GetNativeInfoCallback implements AsyncJavaScriptCall {
    public final CentralJSBridgeV2 bridge;

    public GetNativeInfoCallback(final CentralJSBridgeV2 bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run(final JSONObject request, final Promise promise, final String pageUrl) {
        try {
            final JSONObject result = new JSONObject();
            result.put("app", CentralJSBridgeV2.getAppInfo(this.bridge.appContext));
            result.put("platform", CentralJSBridgeV2.getPlatformInfo(this.bridge.appContext));
            promise.setResult(result.toString());
        } catch (JSONException e) {
            Log.e(LogTags.tag("MAPCentralJSBridgeV2"), "Failed to build the native info", e);
            // The error body is a constant JSON string with the General_Error code, so the page
            // sees the same shape whatever part failed.
            promise.setResultWithError("{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}", "JSONException occurred while building the native info");
        }
    }
}
