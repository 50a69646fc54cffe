package com.amazon.identity.auth.device;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.Fido2ApiClient;

/**
 * The JavaScript bridge through which a page asks about the device's platform authenticator: is a
 * user-verifying one available, and is a given credential registered on this device.
 */
public final class AuthenticatorContext extends JavaScriptBridgeBase {
    public final Fido2ApiClient fidoClient;
    /**
     * The credential ids the authenticator plugin registered, each stored as true.
     */
    public final PreferenceStore credentialStore;

    public AuthenticatorContext(final WebView webView) {
        // The same bridge name is passed again with each call below.
        super(webView, "AuthenticatorJavaScriptBridge");
        this.fidoClient = Fido.getFido2ApiClient(webView.getContext());
        // Opened on the application context, so the store keeps no reference to the web view's
        // context.
        this.credentialStore = PreferenceStore.open(webView.getContext().getApplicationContext(), "fido_authenticator_credential_namespace");
    }

    /**
     * Each call hands the page's encoded data to its own handler object. WebView runs these
     * methods on a background thread, not the main thread.
     */
    @JavascriptInterface
    public void isUserVerifyingPlatformAuthenticatorAvailable(final String encodedData) {
        invokeWithEncoding("AuthenticatorJavaScriptBridge", "isUserVerifyingPlatformAuthenticatorAvailable", encodedData, new AuthenticatorBridgeCall(this));
    }

    @JavascriptInterface
    public void isAuthenticatorCredentialAvailable(final String encodedData) {
        invokeWithEncoding("AuthenticatorJavaScriptBridge", "isAuthenticatorCredentialAvailable", encodedData, new IsCredentialAvailableCall(this));
    }
}
