package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * JavaScript bridge exposed as IDENTITY_MOBILE_NAVIGATION: the page asks to leave the sign-in flow
 * for a URL; the URL is put in the extras under cancelWithNavigationUrl and the close runnable
 * ends the flow.
 */
public final class NavigationBridge extends JavaScriptBridgeBase {
    public final Bundle extras;
    public final Runnable closeRunnable;

    public NavigationBridge(final WebView webView, final Bundle extras, final Runnable closeRunnable) {
        super(webView, "NavigationJavaScriptBridge");
        this.extras = extras;
        this.closeRunnable = closeRunnable;
    }

    @JavascriptInterface
    public void cancelWithNavigation(final String param) {
        // Runs on a WebView background thread, not the main thread; the page's param is passed on
        // raw with the bridge and method names.
        invokeWithEncoding("IDENTITY_MOBILE_NAVIGATION", "cancelWithNavigation", param, new NavigationBridgeCall(this));
    }
}
