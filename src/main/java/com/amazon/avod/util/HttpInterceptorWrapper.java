package com.amazon.avod.util;

import com.amazon.bolthttp.HttpInterceptor;

/**
 * Used as the external interface used for wrapping an HTTP interceptor associated with bolt-http requests.
 */
public interface HttpInterceptorWrapper extends HttpInterceptor {
    /**
     * Wraps the given {@link HttpInterceptor} for use in this some external interceptor
     *
     * @param wrappedHttpInterceptor Some HTTP interceptor function that is being wrapped.
     */
    HttpInterceptor wrap(HttpInterceptor wrappedHttpInterceptor);
}
