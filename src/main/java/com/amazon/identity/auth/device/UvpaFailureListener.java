/*
 * Failure callback for the checkIsUVPAAvailable task. It logs the exception and settles the
 * promise with a response JSON prepared in advance, so the page still gets an answer when the
 * check fails.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.google.android.gms.tasks.OnFailureListener;

import org.json.JSONObject;

public final class UvpaFailureListener implements OnFailureListener {
    public final Promise promise;
    public final JSONObject response;

    public UvpaFailureListener(Promise promise, JSONObject response) {
        this.promise = promise;
        this.response = response;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        Log.e(LogTags.tag("MAPCentralJSBridgeV2"), "Call to checkIsUVPAAvailable failed with onFailure", e);
        // The prepared JSON is sent exactly as given; nothing about the exception is added to it.
        this.promise.setResult(this.response.toString());
    }
}
