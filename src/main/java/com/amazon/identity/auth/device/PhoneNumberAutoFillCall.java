/*
 * Answers a JavaScript bridge request with the phone number, if any, from the request parameters
 * held in the bridge's extras. The result is sent back as a JSON string under the given callback
 * id.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneNumberAutoFillCall implements AsyncJavaScriptCall {
    public final PhoneNumberPickerBridge bridge;
    public final String callbackId;

    public PhoneNumberAutoFillCall(PhoneNumberPickerBridge bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public final void run(JSONObject parameters, Promise promise, String subscriberId) {
        LogTags.tag("PhoneNumberAutoFillBridge");

        try {
            String phoneNumber = null;
            // When the extras or the parameters bundle is missing, phoneNumber stays null instead
            // of causing an error.
            if (bridge.extras != null) {
                Bundle bundle = bridge.extras.getBundle("com.amazon.identity.ap.request.parameters");
                if (bundle != null) {
                    phoneNumber = bundle.getString("phoneNumber");
                }
            }

            // putOpt omits a null number, so the page gets "{}" when there is no number and
            // {"phoneNumber":"…"} otherwise.
            final String result =
                    new JSONObject()
                        .putOpt("phoneNumber", phoneNumber)
                        .toString();

            PhoneNumberPickerBridge.notifySuccess(bridge, callbackId, result);
        } catch (JSONException exception) {
            PhoneNumberPickerBridge.notifyInternalError(bridge, callbackId);
        }
    }
}
