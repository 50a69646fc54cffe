/*
 * A Runnable that answers a request with a fixed success result. It builds a new Bundle holding
 * result_code 1 and the request's token, then passes that Bundle to onSuccess on the callback held
 * inside the wrapped callback.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class ActorTokenTask implements Runnable {
    public final ActorUpdatePinPreferenceCallback callback;
    public final Bundle request;

    public ActorTokenTask(ActorUpdatePinPreferenceCallback actorUpdatePinPreferenceCallback, Bundle bundle) {
        this.callback = actorUpdatePinPreferenceCallback;
        this.request = bundle;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        bundle.putInt("result_code", 1);
        // If the request has no value_key, getString yields null, so actor_access_token is stored
        // as null.
        bundle.putString("actor_access_token", this.request.getString("value_key"));
        this.callback.callback.onSuccess(bundle);
    }
}
