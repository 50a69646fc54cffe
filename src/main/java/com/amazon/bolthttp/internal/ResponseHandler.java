package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.Response;

/**
 * Receives the final {@link Response} of a request.
 */
public interface ResponseHandler<T> {
    /**
     * InvokeCallback calls this once per finished request, on the overlord thread.
     */
    void handleResponse(Response<T> response);
}
