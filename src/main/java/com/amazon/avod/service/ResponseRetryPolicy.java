package com.amazon.avod.service;

import com.amazon.avod.core.AVODRemoteException;
import com.amazon.avod.http.HttpStatusCodeException;
import com.amazon.bolthttp.policy.impl.SimpleRetryPolicy;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

/**
 * Configures how response failures are treated and handled.
 */
public class ResponseRetryPolicy extends SimpleRetryPolicy {

    /**
     * The only remote error code that is retried; every other AVODRemoteException is treated as
     * final.
     */
    public static final String CDP_AUTH_ERROR = "CDP.Authorization";

    /**
     * Shared empty set used for "retriableExceptions".
     */
    private static final Set<Class<? extends Exception>> EMPTY_SET = new HashSet<Class<? extends Exception>>();

    /*
     * The list of HTTP error codes that will not trigger retries.
     */
    private static final Set<Integer> NON_RETRIABLE_HTTP_CODES =
            Sets.newHashSet(
                    //
                    // redirection responses
                    //
                    304, // not modified

                    //
                    // client error responses
                    //
                    400, // bad request
                    404, // not found
                    405, // method not allowed
                    406, // not acceptable
                    409, // conflict
                    410, // gone
                    411, // length required
                    412, // precondition failed
                    413, // payload too large
                    414, // uri too long
                    415, // unsupported media type
                    403, // forbidden
                    417, // expectation failed
                    421, // misdirected request
                    422, // unprocessable entity
                    426, // upgrade required
                    429, // too many requests
                    431, // request header fields too large
                    451);// unavailable for legal reasons

    public ResponseRetryPolicy(final int maxRetries, final long retryDelayInMillis) {
        // No exception classes are registered with the base policy; retry decisions come solely
        // from isRetryableException below.
        super(maxRetries, retryDelayInMillis, EMPTY_SET);
    }

    /**
     * HTTP errors retry unless their code is in the non-retriable set, so 5xx and unlisted 4xx
     * codes such as 401 and 408 are retried. Anything that is neither HTTP nor AVOD remote is
     * never retried.
     */
    @Override
    public boolean isRetryableException(final Exception e) {
        //
        // HTTP status code based retries
        //
        if (e instanceof HttpStatusCodeException) {
            return !NON_RETRIABLE_HTTP_CODES.contains(((HttpStatusCodeException) e).getStatusCode());
        }

        //
        // CDP error code based retries
        //
        if (e instanceof AVODRemoteException) {
            return CDP_AUTH_ERROR.equals(((AVODRemoteException) e).getErrorCode());
        }

        return false;
    }
}
