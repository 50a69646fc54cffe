package com.amazon.avod.media.playback.render;

import android.os.SystemClock;

/**
 * Utility class used to implement a delay on thrown exceptions.
 * Useful when an exception maybe recoverable if it temporarily occurred.
 */
public final class PendingExceptionHolder<T extends Exception> {
    private T mPendingException;
    private long mThrowDeadlineMs;
    private final long mThrowDelayMs;

    /**
     * Constructs PendingExceptionHolder.
     * @param throwDelayMs throw delay in ms
     */
    public PendingExceptionHolder(final long throwDelayMs) {
        mThrowDelayMs = throwDelayMs;
    }

    /** Clears the exception. */
    public void clear() {
        mPendingException = null;
    }

    /**
     * Throws a potential exception if its throw deadline is reached. Otherwise it will hold onto
     * the exception until the deadline is reached.
     * @throws T if throw deadline is reached
     */
    public void throwExceptionIfDeadlineIsReached(final T exception) throws T {
        final long now = SystemClock.elapsedRealtime();
        if (mPendingException == null) {
            mPendingException = exception;
            // Only the first exception sets the deadline, and later calls keep it until clear().
            // With a delay of 500 and a first failure at 1000 ms, the first call at or after 1500
            // throws.
            mThrowDeadlineMs = now + mThrowDelayMs;
        }

        // A delay of zero or less throws immediately.
        if (now >= mThrowDeadlineMs) {
            // If the pending exception is not the exception envoking this call, attach it as a suppressed exception
            if(mPendingException != exception) {
                // The first exception is thrown, carrying the current one as suppressed.
                mPendingException.addSuppressed(exception);
            }

            final T exceptionToThrow = mPendingException;
            // Must reset the pending exception before we throw here, otherwise following calls
            // may be immediately able to throw the exception before the delay timer is set.
            clear();
            throw exceptionToThrow;
        }
    }
}
