package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.mobi.common.javascript.JavaScriptBridgeErrorConstants;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadConsumer;

/**
 * Answers the page's promise with the general error when WhatsApp cannot deliver a code; the
 * reason goes with it as the error message.
 */
public final class OtpFailureCallback implements WhatsAppAutoreadConsumer {
    public final Promise promise;

    public OtpFailureCallback(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void consume(Object reason) {
        // String.valueOf turns a null reason into "null" instead of throwing.
        String message = String.valueOf(reason);
        Log.w(LogTags.getTag("WhatsAppJavaScriptBridge"), "WhatsApp OTP failed: " + message);
        // The error code is always GENERAL_ERROR; only the message tells failures apart.
        this.promise.setResultWithError(JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), message);
    }
}
