/*
 * Delivers one error bundle to the update-phone-number activity's remote callback and then
 * finishes the activity. UpdatePhoneNumberWebViewClient dispatches it for cancels, load errors and
 * SSL errors.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class UpdatePhoneNumberErrorReporter implements Runnable {
    /**
     * Null means no bundle was supplied, and run() then reports an OPERATION_CANCELLED error
     * instead.
     */
    public final Bundle errorBundle;
    public final ActorUpdatePhoneNumberActivity activity;

    public UpdatePhoneNumberErrorReporter(ActorUpdatePhoneNumberActivity activity, Bundle errorBundle) {
        this.activity = activity;
        this.errorBundle = errorBundle;
    }

    @Override
    public final void run() {
        if (this.errorBundle != null) {
            this.activity.mRemoteCallback.onError(this.errorBundle);
        } else {
            this.activity.mRemoteCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.OPERATION_CANCELLED, "Operation cancelled by customer", true));
        }

        // Reached from both branches, so every run sends exactly one onError before closing.
        this.activity.finish();
    }
}
