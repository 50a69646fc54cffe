/*
 * Adapts the token-fetch callback used by the update-PIN flow and reports to the wrapped
 * ResultCallback. On failure it logs and reports a fixed actor-token error bundle; on success it
 * passes the token bundle, with itself, to a runnable given to TaskDispatcher.dispatch.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class ActorUpdatePinCallback implements Callback
{
    public final ResultCallback callback;
    
    public ActorUpdatePinCallback(final ResultCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onError(final Bundle bundle) {
        // The incoming error bundle is not read, so the caller gets the same
        // GET_ACTOR_ACCESS_TOKEN_FAILED error whatever caused the failure.
        Log.e(LogTags.getTag("ActorUpdatePinHelper"), "Cannot get actor access token before completing update pin flow");
        this.callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED, "Cannot get actor access token before completing update pin flow", true));
    }
    
    @Override
    public final void onSuccess(final Bundle bundle) {
        TaskDispatcher.dispatch(new ActorTokenSuccessRunnable(this, bundle));
    }
}
