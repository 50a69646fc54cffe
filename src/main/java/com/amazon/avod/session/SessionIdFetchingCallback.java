package com.amazon.avod.session;

/**
 * Handles the response from a session ID retriever.
 */
public interface SessionIdFetchingCallback {
    /**
     * Called when a session ID was successfully retrieved.
     * @param sessionId the session ID
     */
    void onSessionIdFetched(final String sessionId);

    /**
     * Called when there was an error retrieving the session ID.
     */
    void onSessionIdFetchError();
}
