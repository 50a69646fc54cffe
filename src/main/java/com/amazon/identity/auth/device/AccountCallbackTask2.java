package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPCallbackErrorException;

/**
 * Runs the account manager's task with the given options and request, then calls the
 * success/error callback with the result of the task.
 */
public final class AccountCallbackTask2 implements Runnable {

    public final Bundle options;
    public final RequestContext3 request;
    public final AuthCallback callback;
    public final AccountManagerState state;

    public AccountCallbackTask2(Bundle options, AccountManagerState state, AuthCallback callback,
            RequestContext3 request) {
        this.state = state;
        this.options = options;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // Only MAPCallbackErrorException is routed to onError; any other exception from the
            // task escapes run() and neither callback fires.
            final Bundle result = this.state.task.execute(this.options, this.request);
            // onSuccess is called only after execute returns normally, so exactly one of the two
            // callbacks runs for a checked failure.
            callback.onSuccess(result);
        } catch (MAPCallbackErrorException e) {
            callback.onError(e.getErrorBundle());
        }
    }
}
