/*
 * Resolves a JavaScript promise when WhatsApp autoread support information arrives. consume casts
 * the delivered object to WhatsAppAutoreadSupportInfo. It then sets the promise result to the JSON
 * string JSONUtils produces for a newly created DeviceHolder.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.common.utils.json.JSONUtils;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadConsumer;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadSupportInfo;

public final class WhatsAppSupportConsumer implements WhatsAppAutoreadConsumer {
    public final Promise promise;

    public WhatsAppSupportConsumer(Promise promise) {
        this.promise = promise;
    }

    public final void consume(Object o) {
        // Any other object type fails this cast with ClassCastException before the promise is set.
        WhatsAppAutoreadSupportInfo whatsAppAutoreadSupportInfo = (WhatsAppAutoreadSupportInfo) o;
        whatsAppAutoreadSupportInfo.isWhatsAppSupported();
        whatsAppAutoreadSupportInfo.getAppHash();
        // The support info values are read but not passed on; an empty holder is serialized as the result.
        DeviceHolder deviceHolder = new DeviceHolder();
        this.promise.setResult(JSONUtils.serializeObjectToJson(deviceHolder));
    }
}
