/*
 * JavaScript bridge call that reports whether a named feature is registered. It checks the name
 * against the keys of the registry's callbacks map and settles the promise with a small JSON
 * string.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONObject;

public final class FeatureAvailabilityCall implements AsyncJavaScriptCall
{
    public final CentralJSBridgeV2 featureRegistry;
    
    public FeatureAvailabilityCall(final CentralJSBridgeV2 featureRegistry) {
        this.featureRegistry = featureRegistry;
    }
    
    @Override
    public final void run(final JSONObject jsonObject, final Promise promise, final String requestId) {
        // An absent "featureName" becomes the empty string, which is then looked up like any other
        // key.
        final String optString = jsonObject.optString("featureName", "");
        final CentralJSBridgeV2 featureRegistry = this.featureRegistry;
        final boolean contains = featureRegistry.callbacks.containsKey(optString);
        // The result is built by hand. For example, a registered name gives {"available":true} and
        // an unknown one gives {"available":false}.
        final StringBuilder sb = new StringBuilder("{\"available\":");
        sb.append(contains);
        sb.append("}");
        promise.setResult(sb.toString());
    }
}
