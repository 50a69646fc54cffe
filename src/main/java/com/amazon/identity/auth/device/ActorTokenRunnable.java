package com.amazon.identity.auth.device;

import android.os.Bundle;

/**
 * Hands the fetched actor access token (the token bundle's "value_key") to the update phone number
 * flow's callback as a success result.
 */
public final class ActorTokenRunnable implements Runnable {
    public final ActorPhoneUpdateCallback2 callback;
    public final Bundle request;

    public ActorTokenRunnable(final ActorPhoneUpdateCallback2 callback, final Bundle request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        final Bundle bundle = new Bundle();
        bundle.putInt("result_code", 1);
        // Unlike the other actor runnables, this one finishes no activity; it only reports success
        // with the token under actor_access_token.
        bundle.putString("actor_access_token", this.request.getString("value_key"));
        this.callback.actorCallback.onSuccess(bundle);
    }
}
