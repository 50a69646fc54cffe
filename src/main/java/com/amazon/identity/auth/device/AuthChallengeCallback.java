/*
 * Passes Callback results back to an auth challenge activity by dispatching runnables through
 * TaskDispatcher instead of running them on the calling thread. The success runnable receives this
 * wrapper and the result. The error runnable receives the activity itself.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.activity.AuthChallengeHandleActivity;
import com.amazon.identity.auth.device.activity.AuthChallengeListener;
import com.amazon.identity.auth.device.activity.ErrorCallbackRunnable;
import com.amazon.identity.auth.device.activity.SuccessCallbackRunnable;
import com.amazon.identity.auth.device.api.Callback;

/**
 * Callback wrapper for AuthChallengeHandleActivity
 */
public final class AuthChallengeCallback implements Callback {
    public final AuthChallengeListener activity;

    public AuthChallengeCallback(AuthChallengeListener activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Bundle result) {
        TaskDispatcher.dispatch(new SuccessCallbackRunnable(this, result));
    }

    @Override
    public final void onError(Bundle errorBundle) {
        // The activity is read from the listener when the error arrives, not at construction time.
        AuthChallengeHandleActivity callerActivity = this.activity.activity;
        TaskDispatcher.dispatch(new ErrorCallbackRunnable(callerActivity, errorBundle));
    }
}
