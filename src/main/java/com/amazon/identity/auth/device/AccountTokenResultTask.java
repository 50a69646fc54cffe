/*
 * Runnable that passes an actor access token to the callback held by an ActorPinUpdateCallback,
 * then closes that holder's activity.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class AccountTokenResultTask implements Runnable {
    public final ActorPinUpdateCallback  mCallback;
    public final Bundle                  mResult;

    public AccountTokenResultTask(final ActorPinUpdateCallback callback,
                                  final Bundle                 result)
    {
        mCallback = callback;
        mResult   = result;
    }

    @Override
    public final void run()
    {
        final Bundle result = new Bundle();
        // Result code 1 goes with a token read from the incoming bundle under "value_key"; if that
        // key is absent, a null string is passed on.
        result.putInt   ("result_code",        1);
        result.putString("actor_access_token", mResult.getString("value_key"));
        mCallback.callback.onSuccess(result);
        // Runs after onSuccess returns, so the activity closes only once the callback is done.
        mCallback.activity.finish();
    }
}
