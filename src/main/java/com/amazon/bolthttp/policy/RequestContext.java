package com.amazon.bolthttp.policy;

import android.os.SystemClock;

/**
 * BaseAttemptContext for the top-level request as observed by the caller.
 */
public final class RequestContext extends BaseAttemptContext {

    public RequestContext() {
    }

    @Override
    public final long getTimeMillis() {
        // Uses the same clock as NetworkContext, so durations from both contexts can be compared.
        return SystemClock.elapsedRealtime();
    }
}
