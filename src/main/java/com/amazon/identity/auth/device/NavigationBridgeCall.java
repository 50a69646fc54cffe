/*
 * JavaScript bridge call that reads navigateToUrl from the request JSON, stores it in the bridge's
 * extras under cancelWithNavigationUrl and posts a CancelNavigationTask for that bridge. Nothing
 * happens when extras is null or the URL is empty.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavigationBridgeCall implements AsyncJavaScriptCall
{
    public final NavigationBridge bridgeState;
    
    public NavigationBridgeCall(final NavigationBridge bridgeState) {
        this.bridgeState = bridgeState;
    }
    
    @Override
    public final void run(final JSONObject jsonObject, final Promise promise, final String s) {
        LogTags.tag("NavigationJavaScriptBridge");
        if (this.bridgeState.extras == null) {
            // No promise result is set on this return or on the empty-URL return below.
            return;
        }
        try {
            // getString throws JSONException when the key is missing, and the catch turns that
            // into a General_Error result on the promise.
            final String string = jsonObject.getString("navigateToUrl");
            if (TextUtils.isEmpty(string)) {
                LogTags.tag("NavigationJavaScriptBridge");
                return;
            }
            this.bridgeState.extras.putString("cancelWithNavigationUrl", string);
            TaskDispatcher.post(new CancelNavigationTask(this.bridgeState));
        }
        catch (JSONException ex) {
            Log.e(LogTags.tag("NavigationJavaScriptBridge"), "cancelWithNavigationUrl failed with exception: ", ex);
            promise.setResultWithError("{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}", "JSONException occurred while retrieving navigate to URL");
        }
    }
}
