// Stand-in: the LWASSO plugin's dependency interface (com.amazon.identity.mobi.lwasso, a plugin library of the sign-in library's maker, not in the tree): what the plugin asks of its host.
package com.amazon.identity.mobi.lwasso.api;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * What the LWASSO (lightweight app-to-web SSO) library needs from its host: WebView behaviour
 * hooks, feature switches, injecting the JavaScript bridge into a WebView, and counting metrics.
 */
public abstract class LWASSODependency {
    public abstract void setWebViewBehavior(String name, String value);

    public abstract boolean shouldFunctionReturnBoolean(String name);

    public abstract boolean injectJSInterface(WebView view, Bundle options);

    public abstract void incrementCounterAndRecord(String metric);
}
