/*
 * Receives the outcome of fetching an actor access token for ActorUpdatePinActivity. onSuccess
 * defers its handling by dispatching an AccountTokenResultTask through TaskDispatcher. onError
 * reports a fixed actor error to the remote callback and then closes the activity.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.activity.ActorUpdatePinActivity;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

public final class ActorPinUpdateCallback implements Callback
{
    public final ActorUpdatePinActivity activity;
    public final RemoteCallbackWrapper callback;
    
    public ActorPinUpdateCallback(final ActorUpdatePinActivity activity, final RemoteCallbackWrapper callback) {
        this.activity = activity;
        this.callback = callback;
    }
    
    @Override
    public final void onError(final Bundle bundle) {
        Log.e(LogTags.getTag("ActorUpdatePinActivity"), "Cannot get actor access token before completing update pin flow");
        this.callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED, "Cannot get actor access token before completing update pin flow", true));
        // Finishing comes after the error is sent, so the remote caller is told before the
        // activity goes away.
        this.activity.finish();
    }
    
    @Override
    public final void onSuccess(final Bundle bundle) {
        // Does no work on the calling thread; the task receives this callback and the result
        // bundle.
        TaskDispatcher.dispatch(new AccountTokenResultTask(this, bundle));
    }
}
