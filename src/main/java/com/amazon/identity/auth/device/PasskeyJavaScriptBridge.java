/*
 * Exposes two JavaScript interface methods to WebView pages, one for creating a credential and one
 * for getting one. Each passes the page's string argument, the IDENTITY_MOBILE_PASSKEY label and
 * its own method name to the base class's invokeWithEncoding. A callback object built around this
 * bridge goes along with them. The credential manager wrapper and the extras are set once per
 * bridge.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerWrapper;

public final class PasskeyJavaScriptBridge extends JavaScriptBridgeBase {

    public final CredentialManagerWrapper credentialManager;
    public final Bundle extras;

    public PasskeyJavaScriptBridge(final WebView webView, final Activity activity, final Bundle extras) {
        super(webView, "PasskeyJavaScriptBridge");
        credentialManager = new CredentialManagerWrapper(activity);
        // A null extras argument becomes an empty Bundle, so this field is never null.
        this.extras = extras == null ? new Bundle() : extras;
    }

    @JavascriptInterface
    public void createCredential(final String s) {
        invokeWithEncoding("IDENTITY_MOBILE_PASSKEY", "createCredential", s, new PasskeyCreateCall(this));
    }

    @JavascriptInterface
    public void getCredential(final String s) {
        invokeWithEncoding("IDENTITY_MOBILE_PASSKEY", "getCredential", s, new GetCredentialCallback(this));
    }
}
