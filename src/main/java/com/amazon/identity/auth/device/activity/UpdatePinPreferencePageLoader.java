/*
 * Loads the update-PIN-preference page into the activity's WebView. When the load URL is missing,
 * it reports INVALID_RESPONSE to the remote callback and finishes the activity instead.
 */
package com.amazon.identity.auth.device.activity;

import android.text.TextUtils;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class UpdatePinPreferencePageLoader implements Runnable {
    public final ActorUpdatePinPreferenceActivity activity;

    public UpdatePinPreferencePageLoader(ActorUpdatePinPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // TextUtils.isEmpty returns true for null as well as "", so both end the flow here.
        if (TextUtils.isEmpty(ActorUpdatePinPreferenceActivity.getLoadUrl(this.activity))) {
            this.activity.mRemoteCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.INVALID_RESPONSE, "Received an empty URL from Panda for the update PIN preference flow", true));
            this.activity.finish();
        } else {
            // Reads the URL again from the activity instead of reusing the value that passed the
            // check.
            this.activity.mWebView.loadUrl(ActorUpdatePinPreferenceActivity.getLoadUrl(this.activity));
        }

    }
}
