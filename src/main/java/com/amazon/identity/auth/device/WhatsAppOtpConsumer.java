package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.common.utils.json.JSONUtils;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadConsumer;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppOneTapOtpResult;

public final class WhatsAppOtpConsumer implements WhatsAppAutoreadConsumer {
    public final Promise promise;

    public WhatsAppOtpConsumer(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void consume(Object result) {
        ((WhatsAppOneTapOtpResult) result).getOtp();
        // Resolves with an empty marker object serialized to JSON.
        this.promise.setResult(JSONUtils.serializeObjectToJson(new EmptyMarker2()));
    }
}
