/*
 * Holds everything one auth request needs, so that a later call to run replays it as a single
 * performRequest on the stored client, session and key; all five fields are set only in the
 * constructor.
 */
package com.amazon.identity.auth.device;

public final class DeferredAuthTask implements Runnable {
    public final RequestContext requestContext;
    public final AuthClient authClient;
    public final Session session;
    public final String sessionKey;
    public final ResultCallback resultCallback;

    public DeferredAuthTask(
            final RequestContext requestContext,
            final AuthClient authClient,
            final Session session,
            final String sessionKey,
            final ResultCallback resultCallback) {
        this.requestContext = requestContext;
        this.authClient = authClient;
        this.session = session;
        this.sessionKey = sessionKey;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        // Options, extra options and auxiliary data come from the stored request context, while
        // the boolean argument is fixed to true and the last argument to null on every run.
        this.authClient.performRequest(
                this.session,
                this.sessionKey,
                this.requestContext.options,
                this.resultCallback,
                true,
                this.requestContext.extraOptions,
                this.requestContext.auxiliaryData,
                null);
    }
}
