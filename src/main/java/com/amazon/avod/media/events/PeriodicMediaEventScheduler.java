package com.amazon.avod.media.events;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.GuardedBy;

/**
 * Asks its {@link MediaEventProducer}s to produce at a fixed period while started.
 */
public class PeriodicMediaEventScheduler {
    private final ScheduledExecutorService mExecutor;
    /**
     * Copy-on-write, so produceAll can iterate on the executor thread while producers are being
     * added, with no lock and no ConcurrentModificationException. Adding the same producer twice
     * keeps only one.
     */
    private final Set<MediaEventProducer> mProducers = new CopyOnWriteArraySet<>();
    @GuardedBy("this")
    private ScheduledFuture<?> mScheduledTask;

    public PeriodicMediaEventScheduler(@Nonnull final ScheduledExecutorService executor) {
        mExecutor = Preconditions.checkNotNull(executor, "executor");
    }

    public void addMediaEventProducer(@Nonnull final MediaEventProducer producer) {
        mProducers.add(Preconditions.checkNotNull(producer, "producer"));
    }

    /**
     * Starts producing every {@code periodMillis}, the first time one period from now. A running schedule is
     * replaced.
     */
    public synchronized void start(final long periodMillis) {
        // This is checked before stop(), so a bad period throws and leaves the running schedule in
        // place.
        Preconditions.checkArgument(periodMillis > 0, "periodMillis must be positive");
        stop();
        // Only the latest future is kept, and stop() cancels just that one.
        mScheduledTask = mExecutor.scheduleAtFixedRate(this::produceAll, periodMillis, periodMillis,
                TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (mScheduledTask != null) {
            // Passing false lets a produceAll pass that is already under way finish.
            mScheduledTask.cancel(false);
            mScheduledTask = null;
        }
    }

    private void produceAll() {
        for (final MediaEventProducer producer : mProducers) {
            try {
                producer.produce();
            } catch (final RuntimeException e) {
                // a failing producer must not cancel the schedule for the others
                PlayerDLog.exceptionf(e, "Periodic media event producer %s failed", producer);
            }
        }
    }
}
