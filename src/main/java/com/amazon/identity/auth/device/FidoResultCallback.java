/*
 * Adapts a FIDO result callback to a JavaScript promise. A success bundle becomes a JSON object
 * string holding five assertion fields. On error, the bundle's error and errorMessage are passed
 * to setResultWithError. Any exception while reading the bundle resolves the promise with a fixed
 * General_Error JSON payload instead.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class FidoResultCallback implements Callback {
    public final Promise promise;

    public FidoResultCallback(Promise promise) {
        this.promise = promise;
    }

    @Override // com.amazon.identity.auth.device.api.Callback
    public final void onError(Bundle bundle) {
        String error;
        String errorMessage;
        // A null bundle throws here and takes the fixed General_Error path. A bundle with missing
        // keys instead passes null values through.
        try {
            error = bundle.getString("error");
            errorMessage = bundle.getString("errorMessage");
        } catch (Exception e) {
            this.promise.setResultWithError("{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}", "Exception occurred while calling Fido API");
            return;
        }
        this.promise.setResultWithError(error, errorMessage);
    }

    @Override // com.amazon.identity.auth.device.api.Callback
    public final void onSuccess(Bundle bundle) {
        JSONObject jSONObject = new JSONObject();
        try {
            // An absent key supplies null, and JSONObject.put with a null value removes the name,
            // so missing fields are left out of the JSON rather than written as null.
            jSONObject.put("authenticatorData", bundle.containsKey("authenticatorData") ? bundle.getString("authenticatorData") : null);
            jSONObject.put("clientDataJson", bundle.containsKey("clientDataJson") ? bundle.getString("clientDataJson") : null);
            jSONObject.put("credentialId", bundle.containsKey("credentialId") ? bundle.getString("credentialId") : null);
            jSONObject.put("signature", bundle.containsKey("signature") ? bundle.getString("signature") : null);
            jSONObject.put("userHandle", bundle.containsKey("userHandle") ? bundle.getString("userHandle") : null);
        } catch (JSONException e) {
            this.promise.setResultWithError("{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}", "JSONException occurred while parsing Fido API response");
            return;
        } catch (Exception e) {
            this.promise.setResultWithError("{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}", "Exception occurred while calling Fido API");
            return;
        }
        this.promise.setResult(jSONObject.toString());
    }
}
