/*
 * Lets test code pause a thread at a named point. Production paths call arrive(), which returns at
 * once for the no-op kind. For the blocking kind, arrive() signals arrival and then waits until
 * another thread calls allowThrough().
 */
package com.amazon.avod.threading;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CountDownLatch;

public class Checkpoint {
    private final String mName;

    public static class BlockingCheckpoint extends Checkpoint {
        /**
         * Both latches count down from one, so each acts as a one-shot gate: once it opens, later
         * arrivals and waits pass straight through.
         */
        private final CountDownLatch mArrivalMonitor = new CountDownLatch(1);
        private final CountDownLatch mCheckpoint = new CountDownLatch(1);

        public BlockingCheckpoint(String name) {
            super(name);
        }

        public void allowThrough() {
            this.mCheckpoint.countDown();
        }

        @Override
        public void arrive() {
            this.mArrivalMonitor.countDown();
            // The wait ignores interrupts, so an arriving thread stays blocked until
            // allowThrough() is called even if it is interrupted.
            Uninterruptibles.awaitUninterruptibly(this.mCheckpoint);
        }

        public void awaitArrival() {
            Uninterruptibles.awaitUninterruptibly(this.mArrivalMonitor);
        }

        public void awaitArrivalAndAllowThrough() {
            awaitArrival();
            allowThrough();
        }
    }

    public static BlockingCheckpoint blockingCheckpoint() {
        return blockingCheckpoint("");
    }

    public static BlockingCheckpoint blockingCheckpoint(String name) {
        return new BlockingCheckpoint(name);
    }

    public static Checkpoint noopCheckpoint() {
        return noopCheckpoint("");
    }

    public static Checkpoint noopCheckpoint(String name) {
        return new Checkpoint(name);
    }

    private Checkpoint(String name) {
        Preconditions.checkNotNull(name, "name");
        this.mName = name;
    }

    public void arrive() {
    }

    @Override
    public String toString() {
        // For a blocking checkpoint named "load", this yields BlockingCheckpoint{load}.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(getClass().getSimpleName());
        helper.addValue(this.mName);
        return helper.toString();
    }
}
