/*
 * Runnable that, when run, removes the two named JavaScript interfaces from the given WebView, so
 * pages can no longer call them.
 */
package com.amazon.identity.auth.device;

import android.webkit.WebView;

public final class JavascriptInterfaceRemover implements Runnable {

    public final WebView webView;

    public JavascriptInterfaceRemover(final WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.removeJavascriptInterface("MAPAndroidJSBridge");
        webView.removeJavascriptInterface("FidoAuthenticatorJSBridge");
    }
}
