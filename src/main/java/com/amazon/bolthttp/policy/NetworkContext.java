/*
 * Attempt context for network-level attempts, tied to the caller's RequestContext and timed on the
 * same clock.
 */
package com.amazon.bolthttp.policy;

import android.os.SystemClock;

import com.google.common.base.Preconditions;

/**
 * BaseAttemptContext for the low-level network interactions.
 */
public final class NetworkContext extends BaseAttemptContext {
    public final RequestContext mRequestContext;

    public NetworkContext(final RequestContext requestContext) {
        mRequestContext = Preconditions.checkNotNull(requestContext,
                "requestContext");
    }

    public RequestContext getRequestContext() {
        return mRequestContext;
    }

    @Override
    public final long getTimeMillis() {
        // elapsedRealtime counts from boot, including deep sleep, so wall-clock changes never skew
        // elapsed time.
        return SystemClock.elapsedRealtime();
    }
}
