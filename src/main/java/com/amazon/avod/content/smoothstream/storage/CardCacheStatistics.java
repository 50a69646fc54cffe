package com.amazon.avod.content.smoothstream.storage;

import com.google.common.base.Stopwatch;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * The card cache's counts and times per operation, and its count of evicted fragments that had been reused,
 * since they were last reset (once a streaming session, when they are reported).
 */
public class CardCacheStatistics {
    private final Map<CardCacheOperation, OperationStat> mOperationStats = new EnumMap<>(CardCacheOperation.class);
    private int mTotalFragmentsEvictedWithReuse;

    public CardCacheStatistics() {
        // Fills every operation with a zero stat, so the map lookups below never find null.
        resetCardCacheStatistics();
    }

    /**
     * Counts one operation of that type, taking the time on the (stopped) stopwatch.
     */
    public synchronized void updateOperationCountAndTime(@Nonnull final CardCacheOperation operation,
            @Nonnull final Stopwatch stopwatch) {
        // Takes the elapsed time in whole milliseconds at this call; a running stopwatch gives the
        // time so far.
        mOperationStats.get(operation).add(stopwatch.elapsed(TimeUnit.MILLISECONDS));
    }

    /**
     * @return a copy of the count and time of that operation.
     */
    @Nonnull
    public synchronized OperationStat getOperationStat(@Nonnull final CardCacheOperation operation) {
        final OperationStat stat = mOperationStats.get(operation);
        // OperationStat changes in place through add, so callers get a copy that later updates and
        // resets do not touch.
        return new OperationStat(stat.getOperationCount(), stat.getOperationTimeInMs());
    }

    public synchronized void updateTotalFragmentsEvictedWithReuse() {
        mTotalFragmentsEvictedWithReuse++;
    }

    public synchronized int getTotalFragmentsEvictedWithReuse() {
        return mTotalFragmentsEvictedWithReuse;
    }

    public synchronized void resetCardCacheStatistics() {
        for (final CardCacheOperation operation : CardCacheOperation.values()) {
            mOperationStats.put(operation, new OperationStat(0, 0));
        }
        mTotalFragmentsEvictedWithReuse = 0;
    }

    /**
     * How often an operation ran and how long it took in all.
     */
    public static class OperationStat {
        private long mOperationCount;
        private long mOperationTimeInMs;

        OperationStat(final long operationCount, final long operationTimeInMs) {
            mOperationCount = operationCount;
            mOperationTimeInMs = operationTimeInMs;
        }

        void add(final long timeInMs) {
            // Not synchronized itself; the owning statistics' lock guards it.
            mOperationCount++;
            mOperationTimeInMs += timeInMs;
        }

        public long getOperationCount() {
            return mOperationCount;
        }

        public long getOperationTimeInMs() {
            return mOperationTimeInMs;
        }
    }
}
