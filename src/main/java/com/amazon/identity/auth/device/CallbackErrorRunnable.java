/*
 * Runs as a Runnable whose error Bundle, portal activity and optional callback wrapper are all
 * fixed at construction. When there is error data, the callback is told before the activity is
 * finished.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

// Dispatches an error to the callback, if any, and finishes the AuthPortal.
// Without error data the activity is simply finished.
public final class CallbackErrorRunnable implements Runnable
{
    public final AuthPortalUIActivity activity;
    public final Bundle errorData;
    public final RemoteCallbackWrapper callback;

    public CallbackErrorRunnable(Bundle bundle, AuthPortalUIActivity authPortalUIActivity, RemoteCallbackWrapper remoteCallbackWrapper)
    {
        this.activity = authPortalUIActivity;
        this.errorData = bundle;
        this.callback = remoteCallbackWrapper;
    }

    @Override
    public final void run()
    {
        // A null Bundle skips the callback entirely and uses a plain finish() instead of
        // finishAfterCallback.
        if (this.errorData == null)
        {
            this.activity.finish();
        }
        else
        {
            if (this.callback != null)
            {
                // A null wrapper only skips the notification; the activity is still finished
                // afterwards.
                this.callback.onError(this.errorData);
            }
            AuthPortalUIActivity.finishAfterCallback(this.activity);
        }
    }
}
