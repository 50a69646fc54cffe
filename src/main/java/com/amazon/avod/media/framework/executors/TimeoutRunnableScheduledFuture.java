/*
 * Wraps a scheduled task so that it can be cancelled once its execution has run past the limit set
 * by its TimeoutTask. run() times only the wrapped task's execution with a stopwatch, and a
 * periodic sweep calls checkTimeout() to compare that time with the limit. The first call that
 * finds the limit reached records the elapsed time and cancels the task with interruption. The
 * get() methods then report that cancellation or interruption as an ExecutionException caused by a
 * TimeoutException, and the remaining calls pass straight to the wrapped task.
 */
package com.amazon.avod.media.framework.executors;

import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Stopwatch;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

/**
 * A task that wraps an underlying RunnableScheduledFuture to provide timeout support.
 * @param <T> the result type returned by this Future's get method
 */
class TimeoutRunnableScheduledFuture<T> implements RunnableScheduledFuture<T> {

    private static final long UNSET = -1;
    /**
     * Holds UNSET until a timeout fires, then the elapsed milliseconds at that moment;
     * compareAndSet on it lets only one caller cancel the task.
     */
    private final AtomicLong mTimeoutMillis = new AtomicLong(UNSET);

    private final TimeoutTask mTimeoutTask;
    /**
     * Counts only time spent inside run(), so time waiting in the queue does not count; it is also
     * the lock shared by run() and checkTimeout().
     */
    private final Stopwatch mStopwatch;

    private final RunnableScheduledFuture<T> mDecoratedTask;

    public TimeoutRunnableScheduledFuture(TimeoutTask timeoutTask, RunnableScheduledFuture<T> decorated) {
        mStopwatch = Stopwatch.createUnstarted(Tickers.androidTicker());
        mTimeoutTask = timeoutTask;
        mDecoratedTask = decorated;
    }

    private void throwIfTimedOut() throws ExecutionException {
        if (mTimeoutMillis.get() != UNSET) {
            PlayerDLog.warnf("Request timed out after %s ms", mTimeoutMillis.get());
            throw new ExecutionException(new TimeoutException(String.format(Locale.US,  "Timed out after %s ms", mTimeoutMillis.get())));
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The wrapped task is cancelled before the TimeoutTask is told, and the wrapped task's
        // result is returned either way.
        boolean result = mDecoratedTask.cancel(mayInterruptIfRunning);
        mTimeoutTask.onCancel();
        return result;
    }

    public long checkTimeout() {
        synchronized (mStopwatch) {
            return checkTimeout(mStopwatch.elapsed(TimeUnit.MILLISECONDS));
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        
        if (other == null || !(other instanceof Delayed)) {
            return false;
        }

        return mDecoratedTask.equals((Delayed) other);
    }

    @Override
    public /*blocking*/ T get() throws InterruptedException, ExecutionException {
        try {
            return mDecoratedTask.get();
        } catch (CancellationException | InterruptedException e) {
            // A task cancelled by its timeout is reported as an ExecutionException with a
            // TimeoutException cause; otherwise the original exception is rethrown.
            throwIfTimedOut();
            throw e;
        }
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return mDecoratedTask.getDelay(unit);
    }

    @Override
    public int hashCode() {
        // A one-element array hashes to 31 plus the wrapped task's hash code, so equal wrapped
        // tasks give equal hashes.
        return Arrays.hashCode(new Object[] { mDecoratedTask });
    }

    public void invokePostRun() {
        mTimeoutTask.postRun();
    }

    @Override
    public boolean isCancelled() {
        return mDecoratedTask.isCancelled();
    }

    @Override
    public boolean isDone() {
        return mDecoratedTask.isDone();
    }

    @Override
    public boolean isPeriodic() {
        return mDecoratedTask.isPeriodic();
    }

    @Override
    public void run() {
        synchronized (mStopwatch) {
            // Guava's Stopwatch adds each start-stop span to its total, so a periodic task's
            // elapsed time covers all of its runs so far.
            mStopwatch.start();
        }
        mDecoratedTask.run();
        synchronized (mStopwatch) {
            mStopwatch.stop();
        }
    }

    @Override
    public int compareTo(Delayed o) {
        return mDecoratedTask.compareTo(o);
    }

    public long checkTimeout(final long elapsedMillis) {
        // Example: a limit of 5,000,000,000 ns is 5000 ms; at 6200 ms elapsed the remainder is
        // -1200, so 6200 is recorded, the task is cancelled and 0 is returned; at 3000 ms it
        // returns 2000.
        long timeoutRemainingMillis = TimeUnit.NANOSECONDS.toMillis(mTimeoutTask.getTimeoutInNanos()) - elapsedMillis;

        // Only the first timeout records the elapsed time and cancels the task.
        if (timeoutRemainingMillis <= 0 && mTimeoutMillis.compareAndSet(UNSET, elapsedMillis)) {
            /*
             * We can only interrupt a task if it is running.  This method is called repeatedly by the sweep,
             * so that's just fine.
             */
            cancel(true);
        }

        return Math.max(timeoutRemainingMillis, 0);
    }

    @Override
    public /*blocking*/ T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        try {
            return mDecoratedTask.get(timeout, unit);
        } catch (CancellationException | InterruptedException e) {
            throwIfTimedOut();
            throw e;
        }
    }

}
