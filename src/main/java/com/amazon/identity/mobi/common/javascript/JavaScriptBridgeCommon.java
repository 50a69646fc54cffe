package com.amazon.identity.mobi.common.javascript;

import android.webkit.WebView;

import com.amazon.identity.mobi.common.utils.MetricsEmitter;

import java.util.Map;

/**
 * The base of the JavaScript bridges that the sign-in pages call; the calls run through the v2
 * logic (iframe protection token, encoded parameters and callbacks).
 */
public class JavaScriptBridgeCommon extends JavaScriptBridgeCommonV2 {
    /** Tells which bridge functions answer a plain boolean rather than JSON. */
    public interface FunctionEvaluator {
        /**
         * True makes the bridge answer that function with a plain boolean instead of JSON.
         */
        boolean shouldFunctionReturnBoolean(String functionName);
    }

    public JavaScriptBridgeCommon(WebView webView, String tag, MetricsEmitter metricsEmitter,
            FunctionEvaluator functionEvaluator, Map<String, String> tokenMap) {
        // All call handling comes from the v2 base; this class adds only the evaluator interface.
        super(webView, tag, metricsEmitter, functionEvaluator, tokenMap);
    }
}
