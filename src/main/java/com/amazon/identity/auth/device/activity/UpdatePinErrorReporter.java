/*
 * Sends an error to the update-PIN activity's remote callback and then finishes the activity.
 * UpdatePinWebViewClient dispatches it for cancels, load errors and SSL errors.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class UpdatePinErrorReporter implements Runnable {
    /**
     * When null, run() builds an OPERATION_CANCELLED bundle, so the callback always receives a
     * non-null error.
     */
    public final Bundle errorBundle;
    public final ActorUpdatePinActivity activity;

    public UpdatePinErrorReporter(ActorUpdatePinActivity activity, Bundle errorBundle) {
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

        // Runs after either branch, so the callback hears of the error before the activity closes.
        this.activity.finish();
    }
}
