/*
 * Connects WhatsApp one-tap OTP autoread to a JavaScript promise. When the autoread service
 * delivers a result, the one-time code is resolved into the promise held by this consumer.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.common.utils.json.JSONUtils;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadConsumer;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppOneTapOtpResult;

import java.util.Collections;

public final class WhatsAppOtpConsumer implements WhatsAppAutoreadConsumer {
    public final Promise promise;

    public WhatsAppOtpConsumer(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void consume(Object result) {
        // The result is cast unchecked, so any other type throws ClassCastException before the
        // promise is resolved.
        final String otp = ((WhatsAppOneTapOtpResult) result).getOtp();
        // Resolves with the code serialized to JSON: {"otp":"123456"}, as OtpReceiverCallback does.
        this.promise.setResult(JSONUtils.serializeObjectToJson(Collections.singletonMap("otp", otp)));
    }
}
