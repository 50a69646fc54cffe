package com.amazon.identity.auth.device;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The "IDENTITY_MOBILE_WHATSAPP" interface of the sign-in pages: asks whether WhatsApp can deliver
 * codes to the app, and waits for a code from WhatsApp.
 */
public final class WhatsAppAutoreadContext extends JavaScriptBridgeBase {
    private static final String BRIDGE_ID = "IDENTITY_MOBILE_WHATSAPP";

    public final Context context;

    public WhatsAppAutoreadContext(WebView webView) {
        super(webView, "WhatsAppJavaScriptBridge");
        // Application context, so the bridge does not keep the web view's activity alive.
        this.context = webView.getContext().getApplicationContext();
    }

    @JavascriptInterface
    public void getWhatsAppSupportInfo(String request) {
        // Each page call gets a new handler object.
        invokeWithEncoding(BRIDGE_ID, "getWhatsAppSupportInfo", request, new WhatsAppAutoreadBridge(this));
    }

    @JavascriptInterface
    public void registerWhatsAppOtpReceivers(String request) {
        invokeWithEncoding(BRIDGE_ID, "registerWhatsAppOtpReceivers", request, new WhatsAppAutoreadBridge2(this));
    }
}
