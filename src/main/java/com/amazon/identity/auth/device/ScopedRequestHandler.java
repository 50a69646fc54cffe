/*
 * Completion listener that, once its step completes, forwards a stored request key, options and
 * request context to AccountManagerState.handleRequest. The queue callback it receives is wrapped
 * in a ProxyCallback tied to this handler.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class ScopedRequestHandler implements CompletionListener2 {
    public final Bundle options;
    public final String key;
    public final String value;
    public final RequestContext3 requestContext;
    public final AccountManagerState delegate;

    public ScopedRequestHandler(final Bundle options, final AccountManagerState delegate,
                                final RequestContext3 requestContext, final String key, final String value) {
        this.delegate = delegate;
        this.key = key;
        this.value = value;
        this.requestContext = requestContext;
        this.options = options;
    }

    @Override
    public final void onComplete(final AccountAuthenticatorQueueCallback callback) {
        // The callback comes from onComplete rather than from construction, so each completion
        // gets its own ProxyCallback.
        this.delegate.handleRequest(this.key, new ProxyCallback(this, callback), this.requestContext, this.options);
    }
}
