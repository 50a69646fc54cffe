package com.amazon.identity.auth.device;

import android.os.Bundle;

/**
 * Reports the fetched actor access token to the update phone number caller and then closes the
 * activity, so the callback always fires before finish.
 */
public final class ActorCallbackRunnable implements Runnable {
    public final ActorPhoneUpdateCallback callback;
    public final Bundle result;

    public ActorCallbackRunnable(final ActorPhoneUpdateCallback callback, final Bundle result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        final Bundle bundle = new Bundle();
        bundle.putInt("result_code", 1);
        // The token is the token bundle's value_key; result code 1 marks success.
        bundle.putString("actor_access_token", this.result.getString("value_key"));
        this.callback.remoteCallback.onSuccess(bundle);
        // Finishing only after onSuccess means the result is delivered before the activity goes
        // away.
        this.callback.activity.finish();
    }
}
