/*
 * Runs scheduled tasks on a pool that, when tracing is enabled, wraps each task run in a profiler
 * trace, and rethrows runtime exceptions or errors that a completed task captured in its Future.
 * beforeExecute opens the trace and stores its key in a thread-local, and afterExecute, which runs
 * on the same worker thread, closes it, so the two hooks must stay paired. close shuts the pool
 * down and blocks until it terminates.
 */
package com.amazon.avod.threading.internal;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.google.common.base.Preconditions;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ProfiledScheduledThreadPoolExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    private final Profiler.TraceLevel mTraceLevel;
    private final boolean mShouldPerformTracing;
    private final String mTraceName;

    /**
     * Per-thread storage lets the key from beforeExecute reach afterExecute without sharing state
     * between workers that run tasks concurrently.
     */
    private final ThreadLocal<TraceKey> mTraceKeys = new ThreadLocal<TraceKey>();

    public ProfiledScheduledThreadPoolExecutor(final int corePoolSize, final ThreadFactory threadFactory,
            final String traceName, final Profiler.TraceLevel traceLevel, final boolean shouldPerformTracing) {
        super(corePoolSize, threadFactory);

        mTraceName = Preconditions.checkNotNull(traceName, "traceName");
        mTraceLevel = Preconditions.checkNotNull(traceLevel, "traceLevel");
        mShouldPerformTracing = shouldPerformTracing;
    }

    @Override
    public void afterExecute(final Runnable command, final Throwable exception) {
        super.afterExecute(command, exception);

        if (mShouldPerformTracing) {
            Profiler.endTrace(mTraceKeys.get());
        }

        // Runs after the trace has ended, so a task failure rethrown here does not leave a trace
        // open.
        BackgroundExceptionProcessor.handleBackgroundExceptionIfNecessary(command);
    }

    @Override
    public void beforeExecute(final Thread thread, final Runnable command) {

        if (mShouldPerformTracing) {
            mTraceKeys.set(Profiler.beginTrace(mTraceLevel, mTraceName));
        }

        super.beforeExecute(thread, command);
    }

    /**
     * Closes this executor by calling {@link #shutdown} and waits for previously submitted tasks to execute. If we get interrupted while waiting, the
     * running tasks are stopped with {@link #shutdownNow} and the interrupt is preserved after this method completes.
     */
    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        if (isTerminated()) {
            return;
        }
        shutdown();
        boolean interrupted = false;
        for (boolean terminated = false; !terminated;) {
            try {
                // Waits in one-day slices and keeps looping until termination, so close never
                // returns while tasks are still running.
                terminated = awaitTermination(1, TimeUnit.DAYS);
            } catch (final InterruptedException e) {
                /*
                 * On the first interrupt, stop the running tasks and keep waiting for termination.
                 */
                if (interrupted == false) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Restores the interrupt that was swallowed while waiting, so callers can still see it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }

    }
}
