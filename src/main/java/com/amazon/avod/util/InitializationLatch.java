package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Tracks the initialization of one component: not started, initializing (after {@link #start}) and
 * initialized (after {@link #complete}). Getters guard with {@link #checkInitialized()}; callers that
 * may run early block with {@link #waitOnInitializationUninterruptibly()}, for at most the timeout
 * given to start.
 */
public final class InitializationLatch {
    private enum State { NOT_STARTED, INITIALIZING, INITIALIZED }

    private final String mName;
    /**
     * Opened by start, so waiters can block before start is called and still pick up the timeout
     * it sets.
     */
    private final CountDownLatch mStarted = new CountDownLatch(1);
    private final CountDownLatch mInitialized = new CountDownLatch(1);
    private volatile State mState = State.NOT_STARTED;
    private volatile long mTimeoutMillis;
    private volatile String mProgress = "not started";

    public InitializationLatch(@Nonnull final Object owner) {
        this(Preconditions.checkNotNull(owner, "owner").getClass().getSimpleName());
    }

    public InitializationLatch(@Nonnull final String name) {
        mName = Preconditions.checkNotNull(name, "name");
    }

    /**
     * Marks the start of initialization.
     *
     * @param timeout how long waiters wait for {@link #complete()} before giving up
     */
    public synchronized void start(final long timeout, @Nonnull final TimeUnit unit) {
        Preconditions.checkState(mState == State.NOT_STARTED, "%s: initialization already started", mName);
        // Set before mStarted opens, so a waiter released by mStarted reads this timeout.
        // Sub-millisecond values truncate to 0 (e.g. 500 microseconds), and waiters then fail at
        // once unless complete has already run.
        mTimeoutMillis = unit.toMillis(timeout);
        mState = State.INITIALIZING;
        mProgress = "started";
        mStarted.countDown();
    }

    /**
     * Records how far initialization got, for the message when a wait times out.
     */
    public void updateProgress(@Nonnull final String progress) {
        // Not synchronized: the last write wins, and it shows in timeout, checkInitialized and
        // toString messages.
        mProgress = progress;
    }

    public synchronized void complete() {
        // Must come after start and may run only once; a second call, or a call before start,
        // throws IllegalStateException.
        Preconditions.checkState(mState == State.INITIALIZING, "%s: initialization not started", mName);
        mState = State.INITIALIZED;
        mProgress = "complete";
        mInitialized.countDown();
    }

    public boolean isInitialized() {
        return mState == State.INITIALIZED;
    }

    public boolean isInitializingOrInitialized() {
        return mState != State.NOT_STARTED;
    }

    public void checkInitialized() {
        Preconditions.checkState(isInitialized(), "%s is not initialized (%s)", mName, mProgress);
    }

    public void checkStarted() {
        Preconditions.checkState(isInitializingOrInitialized(), "%s: initialization not started", mName);
    }

    public void checkNotStarted() {
        Preconditions.checkState(!isInitializingOrInitialized(), "%s: initialization already started", mName);
    }

    /**
     * Blocks until initialization completes.
     *
     * @throws IllegalStateException when it does not complete within the timeout given to start
     */
    public void waitOnInitialization() throws InterruptedException {
        // No timeout here: this blocks until start is called, however long that takes.
        mStarted.await();
        // With a timeout of 0 this returns at once, so it throws unless complete has already run.
        if (!mInitialized.await(mTimeoutMillis, TimeUnit.MILLISECONDS)) {
            throw new IllegalStateException(String.format("%s timed out waiting on initialization (%s)", mName, mProgress));
        }
    }

    public void waitOnInitializationUninterruptibly() {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Each retry after an interrupt waits the full timeout again.
                    waitOnInitialization();
                    return;
                } catch (final InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Restores the interrupt status swallowed above, so callers still see it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        return mName + "[" + mState + ", " + mProgress + "]";
    }
}
