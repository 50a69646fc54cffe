/*
 * Starts the update-phone-number page. It loads the activity's load URL into the WebView, or, when
 * no URL is present, reports INVALID_RESPONSE and finishes the activity.
 */
package com.amazon.identity.auth.device.activity;

import android.text.TextUtils;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class UpdatePhoneNumberPageLoader implements Runnable {
    public final ActorUpdatePhoneNumberActivity activity;

    public UpdatePhoneNumberPageLoader(ActorUpdatePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // TextUtils.isEmpty is true for both null and "", so either case ends the flow here rather
        // than loading nothing.
        if (TextUtils.isEmpty(ActorUpdatePhoneNumberActivity.getLoadUrl(this.activity))) {
            this.activity.mRemoteCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.INVALID_RESPONSE, "Received an empty URL from Panda for the update phone number flow", true));
            this.activity.finish();
        } else {
            // The URL is read again from the activity rather than reused from the check above.
            this.activity.mWebView.loadUrl(ActorUpdatePhoneNumberActivity.getLoadUrl(this.activity));
        }
    }
}
