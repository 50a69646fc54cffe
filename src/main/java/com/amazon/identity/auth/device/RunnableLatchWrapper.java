/*
 * Runs a wrapped task and counts the latch down in a finally block, so a thread waiting on the
 * latch is released even when the task throws; the exception still propagates.
 */
package com.amazon.identity.auth.device;

import java.util.concurrent.CountDownLatch;

public final class RunnableLatchWrapper implements Runnable {
    public final Runnable runnable;
    public final CountDownLatch latch;

    public RunnableLatchWrapper(Runnable runnable, CountDownLatch latch) {
        this.runnable = runnable;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            latch.countDown();
        }
    }
}
