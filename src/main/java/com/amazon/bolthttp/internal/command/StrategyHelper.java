package com.amazon.bolthttp.internal.command;

import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.RequestStrategy;
import com.amazon.bolthttp.policy.RequestContext;

/**
 * The request-level attempt context and strategy of one request, carried from fetch to fetch so that
 * attempts accumulate across retries.
 */
public final class StrategyHelper {
    public final RequestContext mRequestContext;
    public final RequestStrategy mRequestStrategy;

    public StrategyHelper(final Request<?> request) {
        // Each helper gets its own new context, so the attempts of this request collect here and
        // never in another request's context.
        mRequestContext = new RequestContext();
        mRequestStrategy = request.mRequestStrategy;
    }
}
