/*
 * Callback for fetching an actor access token during an update-phone-number flow. On failure it
 * logs and passes a GET_ACTOR_ACCESS_TOKEN_FAILED error bundle to the wrapped ResultCallback. On
 * success it posts an ActorTokenRunnable carrying this callback and the token bundle.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class ActorPhoneUpdateCallback2 implements Callback {
    public final ResultCallback actorCallback;

    public ActorPhoneUpdateCallback2(final ResultCallback actorCallback) {
        this.actorCallback = actorCallback;
    }

    @Override
    public final void onError(final Bundle bundle) {
        Log.e(LogTags.tag("ActorUpdatePhoneNumberHelper"), "Cannot get actor access token before completing update phone number flow");
        this.actorCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED, "Cannot get actor access token before completing update phone number flow", true));
    }

    @Override
    public final void onSuccess(final Bundle bundle) {
        // The follow-up work runs as a task posted through TaskDispatcher, not inline in this
        // callback.
        TaskDispatcher.post(new ActorTokenRunnable(this, bundle));
    }
}
