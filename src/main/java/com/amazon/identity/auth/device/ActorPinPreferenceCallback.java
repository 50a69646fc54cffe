/*
 * Receives the result of fetching an actor access token during a PIN preference update. On failure
 * it reports a fixed actor error to the remote caller and closes the activity. On success it
 * passes itself and the result bundle to an ActorPinUpdateTask posted through TaskDispatcher.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.activity.ActorUpdatePinPreferenceActivity;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

public final class ActorPinPreferenceCallback implements Callback {

    public final ActorUpdatePinPreferenceActivity activity;
    public final RemoteCallbackWrapper callback;

    public ActorPinPreferenceCallback(ActorUpdatePinPreferenceActivity actorUpdatePinPreferenceActivity, RemoteCallbackWrapper remoteCallbackWrapper) {
        this.activity = actorUpdatePinPreferenceActivity;
        this.callback = remoteCallbackWrapper;
    }

    @Override // com.amazon.identity.auth.device.api.Callback
    public final void onError(Bundle bundle) {
        Log.e(LogTags.tag("ActorUpdatePinPreferenceActivity"), "Cannot get actor access token before completing update pin preference flow");
        // The incoming bundle is ignored, and the caller always gets GET_ACTOR_ACCESS_TOKEN_FAILED
        // with the same message. The error is delivered before the activity is finished.
        this.callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED, "Cannot get actor access token before completing update pin preference flow", true));
        this.activity.finish();
    }

    @Override // com.amazon.identity.auth.device.api.Callback
    public final void onSuccess(Bundle bundle) {
        // Work continues in the posted task rather than inline. The task gets this callback, which
        // gives it the activity and the remote callback.
        TaskDispatcher.post(new ActorPinUpdateTask(this, bundle));
    }
}
