/*
 * Wraps the delivered code in a small JSON object and resolves the page's promise with its text.
 * If the JSON cannot be built, the same promise is answered through OtpFailureCallback instead.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadConsumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves the page's promise with the code WhatsApp delivered by itself: {"otp":"123456"}.
 */
public final class OtpReceiverCallback implements WhatsAppAutoreadConsumer {
    public final Promise promise;

    public OtpReceiverCallback(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void consume(Object code) {
        try {
            this.promise.setResult(new JSONObject().put("otp", String.valueOf(code)).toString());
        } catch (JSONException e) {
            Log.e(LogTags.getTag("WhatsAppJavaScriptBridge"), "Could not build the OTP result", e);
            // The fallback keeps the promise from being left unanswered: the page gets the general
            // error with this message rather than hanging.
            new OtpFailureCallback(this.promise).consume("Could not build the OTP result");
        }
    }
}
