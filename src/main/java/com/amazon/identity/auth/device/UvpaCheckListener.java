/*
 * Receives a Boolean task result and records it as isUserVerifyingPlatformAuthenticatorAvailable
 * inside the response's platformInfo object. It then resolves the promise with the response text.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONObject;

public final class UvpaCheckListener implements OnSuccessListener {
    public final JSONObject response;
    public final Promise promise;

    public UvpaCheckListener(Promise promise, JSONObject response) {
        this.response = response;
        this.promise = promise;
    }

    @Override
    public final void onSuccess(Object result) {
        Boolean available = (Boolean) result;
        try {
            available.toString();
            LogTags.tag("MAPCentralJSBridgeV2");
            this.response.getJSONObject("platformInfo").put("isUserVerifyingPlatformAuthenticatorAvailable", available.booleanValue());
        } catch (Exception e) {
            Log.e(LogTags.tag("MAPCentralJSBridgeV2"), "checkIsUVPAAvailable onSuccess called with error", e);
            return;
        } finally {
            // Runs even after the catch block returns, so the promise resolves in both cases;
            // after an error it gets the response without the new flag.
            this.promise.setResult(this.response.toString());
        }
    }
}
