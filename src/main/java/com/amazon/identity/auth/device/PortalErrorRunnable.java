/*
 * Ends an auth portal activity after an error. With no error bundle it only finishes the activity.
 * Otherwise it hands the bundle to the callback, when one is present, and finishes through
 * AuthPortalUIActivity.finishAfterError.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

public final class PortalErrorRunnable implements Runnable
{
    public final AuthPortalUIActivity activity;
    public final Bundle bundle;
    public final RemoteCallbackWrapper callback;

    public PortalErrorRunnable(final Bundle bundle, final AuthPortalUIActivity activity,
                        final RemoteCallbackWrapper callback) {
        this.activity = activity;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null bundle means nothing to report, so the callback is skipped and the activity
        // simply finishes.
        if (bundle == null) {
            activity.finish();
            return;
        }

        if (callback != null) {
            callback.onError(bundle);
        }
        AuthPortalUIActivity.finishAfterError(activity);
    }
}
