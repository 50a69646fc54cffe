/*
 * Reports an actor success by copying the request bundle's value_key string into a fresh bundle as
 * actor_access_token, with result_code 1.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class ActorTokenSuccessRunnable implements Runnable {
    public final ActorUpdatePinCallback callbackHolder;
    public final Bundle request;

    public ActorTokenSuccessRunnable(ActorUpdatePinCallback actorUpdatePinCallback, Bundle bundle) {
        this.callbackHolder = actorUpdatePinCallback;
        this.request = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bundle bundle = new Bundle();
        bundle.putInt("result_code", 1);
        bundle.putString("actor_access_token", this.request.getString("value_key"));
        // onSuccess runs on whatever thread executes this runnable.
        this.callbackHolder.callback.onSuccess(bundle);
    }
}
