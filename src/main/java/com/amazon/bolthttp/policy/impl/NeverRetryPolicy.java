/*
 * Lets only the first attempt through. shouldRetry approves an attempt count of zero only, before
 * does nothing, and the caller receives the last exception unwrapped.
 */
package com.amazon.bolthttp.policy.impl;

import com.amazon.bolthttp.policy.AttemptContext;
import com.amazon.bolthttp.policy.RetryPolicy;
import com.google.common.base.Preconditions;

/** Never retries. */
public class NeverRetryPolicy implements RetryPolicy<AttemptContext> {

    @Override
    public final Exception getReturnedException(final AttemptContext context) {
        Preconditions.checkNotNull(context, "context");
        return context.getLastException();
    }

    @Override
    public final void before(final AttemptContext context) {
        return;
    }

    @Override
    public final boolean shouldRetry(final AttemptContext context) {
        Preconditions.checkNotNull(context, "context");
        // A count of zero means nothing has run yet, so the first attempt proceeds; any count of
        // one or more stops the sequence.
        if (context.getAttemptCount() == 0) {
            // this is the upfront "not a retry" exemption
            return true;
        }
        return false;
    }

}
