/*
 * Builds JavaScript bridges over a WebView by passing the common base one validator and one
 * serializer shared by every bridge, plus a fresh synchronized map for each bridge. A static
 * helper turns JavaScript on in a WebView's settings, and it records a log entry and a metric
 * tagged with the host app's package only when JavaScript had been off.
 */
package com.amazon.identity.auth.device;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.amazon.identity.mobi.common.javascript.JavaScriptBridgeCommon;

import java.util.Collections;
import java.util.HashMap;

/**
 * A base implementation of the JavaScriptBridge.
 */
public abstract class JavaScriptBridgeBase extends JavaScriptBridgeCommon {

    public static final MetricsEmitterAdapter validator = new MetricsEmitterAdapter();

    public static final PlatformAuthenticatorFunctionEvaluator serializer = new PlatformAuthenticatorFunctionEvaluator();

    /**
     * Indicates whether the device supports the JavaScript bridge.
     */
    public static boolean isSupported() {
        return true;
    }

    public JavaScriptBridgeBase(WebView webView, String tag) {
        // Each bridge gets its own map, wrapped so that concurrent calls on it are serialized.
        super(webView, tag, validator, serializer, Collections.synchronizedMap(new HashMap<>()));
    }

    /**
     * Enable JavaScript support on the WebView for purposes of communicating via the JavaScript Bridge.
     */
    public static void enableJavaScript(final WebView webView) {
        final WebSettings ws = webView.getSettings();

        if (!ws.getJavaScriptEnabled()) {
            final String logMsg = webView.getContext().getPackageName()
                    + " disabled the JavaScript on WebView."
                    + " MAP will enable the JavaScript.";
            LogTags.logWithMetric("JavaScriptBridgeBase", logMsg, "MAPWebViewJavaScriptOriginallyDisabled:" + webView.getContext().getPackageName());
            ws.setJavaScriptEnabled(true);
        }
    }
}
