package com.amazon.avod.content.smoothstream.streamstate.retentionpolicy;

import com.google.common.base.Preconditions;

/**
 * The margin kept between the live edge of a dynamic manifest and the furthest point the player
 * buffers to. It starts at zero and grows by one step each time a fragment at the front is not
 * found on the server (it was announced but not yet published), up to the configured maximum.
 */
public class LiveDynamicFrontMargin {
    /**
     * Never changes after construction; only the current margin moves, and it stays within 0 and
     * this value.
     */
    private final long mMaxFrontMarginNanos;
    private final long mFrontMarginStepNanos;
    private long mCurrentFrontMarginNanos;

    public LiveDynamicFrontMargin(final long maxFrontMarginNanos, final long frontMarginStepNanos) {
        Preconditions.checkArgument(maxFrontMarginNanos >= 0, "maxFrontMarginNanos");
        Preconditions.checkArgument(frontMarginStepNanos >= 0, "frontMarginStepNanos");
        mMaxFrontMarginNanos = maxFrontMarginNanos;
        mFrontMarginStepNanos = frontMarginStepNanos;
    }

    /**
     * A fragment near the live edge was not found: keep one more step away from the edge.
     */
    public synchronized void onFragmentNotFound() {
        // Capped, so repeated misses stop at the maximum. Example: max 6 s, step 2 s gives 2, 4,
        // 6, 6. A step of 0 keeps the margin at 0.
        mCurrentFrontMarginNanos = Math.min(mMaxFrontMarginNanos, mCurrentFrontMarginNanos + mFrontMarginStepNanos);
    }

    /**
     * Synchronized like the update, so a reader on another thread sees the latest margin.
     */
    public synchronized long getCurrentFrontMarginNanos() {
        return mCurrentFrontMarginNanos;
    }
}
