package com.amazon.identity.auth.device;

import java.util.concurrent.CountDownLatch;

/**
 * Lets token work wait until its manager has finished setting up; once marked initialized, every
 * wait returns at once.
 */
public final class InitializationWaiter {
    /**
     * A count of one: the first markInitialized opens the latch for good and later calls do
     * nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public final void markInitialized() {
        this.latch.countDown();
    }

    /**
     * Blocks until initialized; an interrupt ends the wait early and is kept on the thread.
     */
    public final void waitForInitialization() {
        try {
            this.latch.await();
        } catch (InterruptedException e) {
            // After an interrupt the method returns even though setup may not be done; restoring
            // the flag lets the caller see why.
            Thread.currentThread().interrupt();
        }
    }
}
