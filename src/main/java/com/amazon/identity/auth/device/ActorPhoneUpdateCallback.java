/*
 * Callback for an actor access-token request made during the update-phone-number flow. Any failure
 * is reported to the remote caller as GET_ACTOR_ACCESS_TOKEN_FAILED and closes the activity, while
 * success is posted to the UI thread for ActorCallbackRunnable.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.activity.ActorUpdatePhoneNumberActivity;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

public final class ActorPhoneUpdateCallback implements Callback {
    public final ActorUpdatePhoneNumberActivity activity;
    public final RemoteCallbackWrapper remoteCallback;

    public ActorPhoneUpdateCallback(final ActorUpdatePhoneNumberActivity activity, final RemoteCallbackWrapper remoteCallback) {
        this.activity = activity;
        this.remoteCallback = remoteCallback;
    }

    @Override
    public final void onError(final Bundle bundle) {
        // The incoming error bundle is ignored, so the remote callback always receives the same
        // fixed error. The activity is finished only after the remote callback has been notified.
        Log.e(LogTags.tag("ActorUpdatePhoneNumberActivity"), "Cannot get actor access token before completing update phone number flow");
        remoteCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(
                MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED, "Cannot get actor access token before completing update phone number flow", true));
        this.activity.finish();
    }

    @Override
    public final void onSuccess(final Bundle bundle) {
        // onSuccess does no work itself; this callback and the bundle go to ActorCallbackRunnable
        // on the UI thread.
        UiThreadRunner.runOnUiThread(new ActorCallbackRunnable(this, bundle));
    }
}
