/*
 * Loads the update-PIN page into the activity's WebView. When the activity has no load URL, it
 * instead reports INVALID_RESPONSE and finishes the activity.
 */
package com.amazon.identity.auth.device.activity;

import android.text.TextUtils;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class UpdatePinPageLoader implements Runnable {
    public final ActorUpdatePinActivity activity;

    public UpdatePinPageLoader(ActorUpdatePinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Null and "" are both treated as missing, so the flow ends here rather than loading a
        // blank page.
        if (TextUtils.isEmpty(ActorUpdatePinActivity.getLoadUrl(this.activity))) {
            this.activity.mRemoteCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.INVALID_RESPONSE, "Received an empty URL from Panda for the update pin flow", true));
            this.activity.finish();
        } else {
            // getLoadUrl is called a second time here rather than reused from the check.
            this.activity.mWebView.loadUrl(ActorUpdatePinActivity.getLoadUrl(this.activity));
        }
    }
}
