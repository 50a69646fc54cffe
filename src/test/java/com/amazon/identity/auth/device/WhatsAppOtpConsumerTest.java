/*
 * Hands a one-tap result holding "123456" to WhatsAppOtpConsumer, captures the JSON string the
 * consumer passes to a stub Promise, and checks its otp field.
 */
package com.amazon.identity.auth.device;

import static org.junit.Assert.assertEquals;

import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppOneTapOtpResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A one-time code that WhatsApp hands over with one tap reaches the page's promise, as {"otp": code}.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppOtpConsumerTest {
    @Test
    public void oneTapCodeResolvesThePromiseWithTheCode() throws Exception {
        final String[] result = new String[1];
        // Only setResult records anything. A call on the error path leaves result[0] null, and the
        // final check then fails.
        final Promise promise = new Promise() {
            @Override public void setResult(String json) { result[0] = json; }
            @Override public void setResultWithError(String errorJsonString, String errorMessage) { }
        };

        new WhatsAppOtpConsumer(promise).consume(new WhatsAppOneTapOtpResult("123456"));

        assertEquals("123456", new JSONObject(result[0]).getString("otp"));
    }
}
