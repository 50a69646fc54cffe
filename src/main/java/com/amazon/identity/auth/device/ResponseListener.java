package com.amazon.identity.auth.device;

/**
 * Hears a web service call as it runs: body bytes as they arrive, the end of the response, a
 * network error, the request's tracker, and cancellation.
 */
public interface ResponseListener {
    /**
     * Only the first length bytes of the buffer belong to this chunk.
     */
    void onData(byte[] buffer, int length);

    void onComplete();

    void onNetworkError();

    void onRequestTracker(RequestTracker requestTracker);

    void onCancel();
}
