/*
 * Exposes OTP auto-read registration as an asynchronous JavaScript call. Each run wraps the call's
 * promise in three callback objects. Under the shared helper's lock, it registers them with the
 * autoread plugin when the helper reports support. When support is missing it only logs a warning,
 * and this method leaves the promise untouched.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.whatsappautoread.api.WhatsAppAutoreadPlugin;

import org.json.JSONObject;

public final class WhatsAppAutoreadBridge2 implements AsyncJavaScriptCall {
    public final WhatsAppAutoreadContext host;

    public WhatsAppAutoreadBridge2(WhatsAppAutoreadContext host) {
        this.host = host;
    }

    @Override
    public final void run(JSONObject opts, Promise promise, String contextURL) {
        LogTags.getTag("WhatsAppJavaScriptBridge");

        final WhatsAppAutoreadContext host = this.host;
        final OtpReceiverCallback receiver = new OtpReceiverCallback(promise);
        final WhatsAppOtpConsumer otpConsumer = new WhatsAppOtpConsumer(promise);
        final OtpFailureCallback failureCallback = new OtpFailureCallback(promise);

        WhatsAppAutoreadHelper helper = WhatsAppAutoreadHelper.getInstance();
        final Context context = host.context;
        // Locking the singleton helper serializes support checks and registrations across
        // concurrent calls.
        synchronized(helper) {
            LogTags.getTag("WhatsAppAutoreadPluginHelper");
            if (!WhatsAppAutoreadHelper.supported) {
                Log.w(LogTags.getTag("WhatsAppAutoreadPluginHelper"),
                        "WhatsApp Autoread plugin is not supported");
            } else {
                // Registration uses the host's Context, not anything taken from the JavaScript
                // call's options.
                WhatsAppAutoreadPlugin.getInstance().registerWhatsAppAutoreadOtpReceivers(
                        context, receiver, otpConsumer, failureCallback);
            }
        }
    }
}
