package com.amazon.avod.session;

import android.content.Context;

/**
 * The retriever of an app that has no session source: it retrieves nothing, so the session id stays as cached.
 */
public final class NoopSessionRetriever implements SessionRetriever {
    /**
     * Named after RetrieverType.NO_OP, so logs and metrics show that this retriever ran.
     */
    @Override
    public String name() {
        return RetrieverType.NO_OP.name();
    }

    /**
     * There is nothing to set up, so the context is ignored and not kept.
     */
    @Override
    public void initialize(final Context context) {
    }

    /**
     * There is no session to fetch; the cached session id stays.
     */
    @Override
    public void retrieveSessionId(final SessionIdFetchingCallback callback) {
    }
}
