package com.amazon.avod.session;

import android.content.Context;

import java.util.concurrent.ExecutionException;

/**
 * Obtains the customer's session id from some source.
 */
public interface SessionRetriever {
    /**
     * @return the name of the source, for logs and metrics
     */
    String name();

    /**
     * Gives the retriever the context it may need for its source. NoopSessionRetriever ignores it.
     */
    void initialize(Context context);

    /**
     * Fetches the current session id and hands it, or the failure, to the callback.
     */
    void retrieveSessionId(SessionIdFetchingCallback callback) throws InterruptedException, ExecutionException;
}
