package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

/**
 * Passes the result of a scoped request on to the queue callback that waits for it, which lets the
 * queue move on.
 */
public final class ProxyCallback implements Callback {
    public final ScopedRequestHandler handler;
    public final AccountAuthenticatorQueueCallback callback;

    public ProxyCallback(final ScopedRequestHandler handler, final AccountAuthenticatorQueueCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Bundle bundle) {
        // Success and error both reach the queue callback, so the queue moves on whatever the
        // outcome.
        this.callback.onSuccess(bundle);
    }

    @Override
    public final void onError(final Bundle bundle) {
        this.callback.onError(bundle);
    }
}
