/*
 * Reports a sign-up failure to the activity's remote callback and then closes the activity. It is
 * a Runnable so it can be handed off and run later.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class SignUpErrorReporter implements Runnable {
    /**
     * A null bundle stands for a customer cancel, and run() sends an OPERATION_CANCELLED bundle in
     * its place.
     */
    public final Bundle errorBundle;
    public final ActorSignUpAndEnrollActivity activity;

    public SignUpErrorReporter(ActorSignUpAndEnrollActivity activity, Bundle errorBundle) {
        this.activity = activity;
        this.errorBundle = errorBundle;
    }

    @Override
    public final void run() {
        if (this.errorBundle != null) {
            this.activity.mRemoteCallback.onError(this.errorBundle);
        } else {
            this.activity.mRemoteCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.OPERATION_CANCELLED, "Operation canceled by customer", true));
        }

        // Reached from both branches, so the callback is always told before the activity finishes.
        this.activity.finish();
    }
}
