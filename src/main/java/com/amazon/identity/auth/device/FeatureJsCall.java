/*
 * Sends an asynchronous JavaScript call to the feature handler registered on a CentralJSBridgeV2
 * under the request's featureName. If no handler is found, it logs a warning and rejects the
 * promise with the bridge's feature-not-enabled error. Otherwise the handler receives the request,
 * promise and id unchanged and settles the promise itself.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONObject;

public final class FeatureJsCall implements AsyncJavaScriptCall
{
    public final CentralJSBridgeV2 bridge;

    public FeatureJsCall(final CentralJSBridgeV2 bridgeV2)
    {
        this.bridge = bridgeV2;
    }

    @Override
    public final void run(final JSONObject request, final Promise promise, final String otherId)
    {
        final String featureName = request.optString("featureName", "");
        // A missing featureName becomes the empty string, so the lookup falls into the no-handler
        // path unless a handler is registered under that empty key.
        final FeatureHandler handler = (FeatureHandler)this.bridge.callbacks.get(featureName);

        if (handler == null)
        {
            final String message = StringUtils2.concat("No handler registered for featureName: ", featureName);

            Log.w(LogTags.tag("MAPCentralJSBridgeV2"), message);
            // The error code comes from the bridge's shared featureNotEnabledError, and the
            // message repeats the requested name so the caller can tell which feature was refused.
            promise.setResultWithError(CentralJSBridgeV2.featureNotEnabledError.toString(), "Feature not enabled: " + featureName);
        }
        else
        {
            handler.handle(request, promise, otherId);
        }
    }
}
