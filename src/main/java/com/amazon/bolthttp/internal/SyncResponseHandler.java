/*
 * Lets a caller block until one response arrives. handleResponse stores the response, notifies the
 * tracker and releases a one-count latch; awaitResponse waits on that latch and returns the stored
 * response.
 */
package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;

import java.util.concurrent.CountDownLatch;

public final class SyncResponseHandler<T> implements ResponseHandler<T> {
    public final ExecutionTracker mTracker;
    public final CountDownLatch mLatch;
    /**
     * Volatile so the value written by the delivering thread is seen by the waiting thread.
     */
    public volatile Response<T> mResponse;

    public SyncResponseHandler(final ExecutionTracker tracker) {
        mTracker = tracker;
        mLatch = new CountDownLatch(1);
    }

    // Waits uninterruptibly; a swallowed interrupt is restored once waiting ends.
    public final Response<T> awaitResponse() {
        boolean suppressInterrupted = false;

        try {
            while (true) {
                try {
                    mLatch.await();
                    break;
                } catch (InterruptedException e) {
                    // Keep looping: an interrupt does not end the wait, only the latch reaching
                    // zero does.
                    suppressInterrupted = true;
                }
            }
        } finally {
            if (suppressInterrupted) {
                Thread.currentThread().interrupt();
            }
        }

        return mResponse;
    }

    @Override
    public final void handleResponse(final Response<T> response) {
        Preconditions.checkNotNull(response, "response");
        // Stored and the tracker notified before the countdown, so a woken waiter never sees a
        // null response; a later call overwrites it, and counting down an already-zero latch does
        // nothing.
        mResponse = response;
        mTracker.notifyOnCompletion(response);
        mLatch.countDown();
    }
}
