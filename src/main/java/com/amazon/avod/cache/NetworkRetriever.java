/*
 * Abstract fetcher of a fresh Response for a Request, given an optional clean-up callback; the
 * traced overload ignores its NetworkTrace and delegates to the two-argument form, so subclasses
 * need implement only that one.
 */
package com.amazon.avod.cache;

import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.util.CallbackParser;
import com.amazon.bolthttp.BoltException;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;

/**
 * Responsible for retrieving a new {@code <Response>} over a network.
 */
public abstract class NetworkRetriever<Request, Response> {
    public abstract Response get(@Nonnull final Request request,
                                 @Nonnull final Optional<CallbackParser.Callback<Response>> cleanUpCallback)
            throws BoltException, RequestBuildException;

    public Response get(@Nonnull final Request request,
                        @Nonnull final Optional<CallbackParser.Callback<Response>> cleanUpCallback, @Nonnull final NetworkTrace trace)
            throws BoltException, RequestBuildException
    {
        // The trace is dropped here, so a subclass must override this overload to make use of it.
        return get(request, cleanUpCallback);
    }
}
