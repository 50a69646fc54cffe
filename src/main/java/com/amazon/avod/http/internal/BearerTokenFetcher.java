package com.amazon.avod.http.internal;

import java.util.concurrent.TimeUnit;

/**
 * Fetches bearer tokens
 *
 */
public class BearerTokenFetcher {

    /**
     * 10 seconds expressed in milliseconds, which is 10000.
     */
    static final long DEFAULT_MAP_FETCH_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    
    /**
     * Blocking call to get a new token from MAP
     *
     * @param tokenKey The token key to get 
     * @param timeoutMillis Timeout for getting a new token
     * @return The new token or null in case of failure
     */
    BearerToken getNewTokenFromMap(final TokenKey tokenKey, final long timeoutMillis, final boolean showDialogIfFailed) {
        // Always returns null, so callers must handle the failure path for every key.
        return null;
    }
    
}
