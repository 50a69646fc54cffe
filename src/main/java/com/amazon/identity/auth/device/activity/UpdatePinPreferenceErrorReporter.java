/*
 * Reports an error to the update-PIN-preference activity's remote callback and then finishes the
 * activity. It is meant to be run as a Runnable.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class UpdatePinPreferenceErrorReporter implements Runnable {
    /**
     * A null bundle is treated as a customer cancel, and run() substitutes an OPERATION_CANCELLED
     * bundle built with true as its last argument.
     */
    public final Bundle errorBundle;
    public final ActorUpdatePinPreferenceActivity activity;

    public UpdatePinPreferenceErrorReporter(ActorUpdatePinPreferenceActivity activity, Bundle errorBundle) {
        this.activity = activity;
        this.errorBundle = errorBundle;
    }

    @Override
    public final void run() {
        Bundle bundle;
        if (this.errorBundle != null) {
            bundle = this.errorBundle;
            this.activity.mRemoteCallback.onError(bundle);
        } else {
            bundle = MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.OPERATION_CANCELLED, "Operation cancelled by customer", true);
            this.activity.mRemoteCallback.onError(bundle);
        }

        // Follows both branches, so every run calls onError exactly once before the activity
        // finishes.
        this.activity.finish();
    }
}
