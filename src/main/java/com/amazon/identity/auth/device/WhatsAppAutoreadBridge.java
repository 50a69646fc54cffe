/*
 * Handles a JavaScript call that asks the autoread plugin for its support information. run wraps
 * the promise in a WhatsAppSupportConsumer and takes the helper singleton's lock. It then returns
 * early when the plugin is unsupported, or asks the plugin to deliver the support info to that
 * consumer.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.whatsappautoread.api.WhatsAppAutoreadPlugin;

import org.json.JSONObject;

public final class WhatsAppAutoreadBridge implements AsyncJavaScriptCall {
    public final WhatsAppAutoreadContext autoreadContext;

    public WhatsAppAutoreadBridge(WhatsAppAutoreadContext autoreadContext) {
        this.autoreadContext = autoreadContext;
    }

    @Override // com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall
    public final void run(JSONObject data, Promise promiseResponse, String callId) {
        LogTags.tag("WhatsAppJavaScriptBridge");
        WhatsAppAutoreadContext what = this.autoreadContext;
        // The consumer holds the promise, so any reply to the script goes through this consumer.
        WhatsAppSupportConsumer supportConsumer = new WhatsAppSupportConsumer(promiseResponse);
        WhatsAppAutoreadHelper wud = WhatsAppAutoreadHelper.getInstance();
        Context appcontext = what.context;
        // Locking the shared helper instance serializes the support check and the plugin request
        // across concurrent calls.
        synchronized (wud) {
            LogTags.tag("WhatsAppAutoreadPluginHelper");
            if (!WhatsAppAutoreadHelper.supported) {
                Log.w(LogTags.tag("WhatsAppAutoreadPluginHelper"), "WhatsApp Autoread plugin is not supported");
                // On this path the method returns without using the consumer, so nothing is sent
                // to the promise here.
                return;
            }
            // Uses the context held by the autoread context, which is passed to the plugin with
            // the consumer.
            WhatsAppAutoreadPlugin.getInstance().retrieveWhatsAppSupportInfo(appcontext, supportConsumer);
        }
    }
}
