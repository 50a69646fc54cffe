package com.amazon.avod.threading.internal;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.threading.ExecutorHook;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ProfiledThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    private final Profiler.TraceLevel mTraceLevel;
    private final boolean mIncludeVerboseLogging;
    private final boolean mShouldPerformTracing;
    private final boolean mIncludeRunnableToStringInTraces;
    private final String mTraceName;
    private final ExecutorHook mExecutorHook;

    private final ThreadLocal<TraceKey> mTraceKeys = new ThreadLocal<TraceKey>();

    public ProfiledThreadPoolExecutor(final int corePoolSize, final int maximumPoolSize, final long keepAliveTime,
            final TimeUnit unit, final BlockingQueue<Runnable> workQueue, final ThreadFactory threadFactory,
            final RejectedExecutionHandler handler, final String traceName, final Profiler.TraceLevel traceLevel,
            final boolean includeVerboseLogging, final boolean shouldPerformTracing,
            final boolean includeRunnableToStringInTraces, final ExecutorHook executorHook) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);

        Preconditions.checkNotNull(traceName, "traceName");
        mTraceLevel = Preconditions.checkNotNull(traceLevel, "traceLevel");
        mIncludeVerboseLogging = includeVerboseLogging;
        mShouldPerformTracing = shouldPerformTracing;
        mIncludeRunnableToStringInTraces = includeRunnableToStringInTraces;
        mExecutorHook = executorHook;

        if (mIncludeRunnableToStringInTraces) {
            // The %s is filled with the runnable when a trace begins, so each trace names its
            // task.
            mTraceName = traceName + ":%s";
        } else {
            mTraceName = traceName;
        }
    }

    @Override
    public void execute(final Runnable command) {
        logCountIfVerboseLoggingEnabled(command);
        // Logged before queuing, so the counts exclude this task.
        super.execute(command);
    }

    @Override
    public <T> Future<T> submit(final Callable<T> task) {
        logCountIfVerboseLoggingEnabled(task);
        return super.submit(task);
    }

    @Override
    public Future<?> submit(final Runnable task) {
        logCountIfVerboseLoggingEnabled(task);
        return super.submit(task);
    }

    @Override
    public <T> Future<T> submit(final Runnable task, final T result) {
        logCountIfVerboseLoggingEnabled(task);
        return super.submit(task, result);
    }

    /**
     * If verbose logging is enabled, scheduling a task will dump the following format: "Scheduling task [*] for execution on pool *: * running, * queued (* of
     * * completed over lifetime)"
     *
     * The message is logged as a warning when the number of running and queued tasks exceeds the core pool size, and at dev level otherwise.
     */
    private void logCountIfVerboseLoggingEnabled(final Object command) {
        // Skip the pool queries if logging isn't needed.
        if (!mIncludeVerboseLogging) {
            return;
        }
        final int numRunning = getActiveCount();
        final int numQueued = getQueue().size();
        final long completedTasks = getCompletedTaskCount();
        final long totalTasks = getTaskCount();
        /*
         * Warn only when more tasks are running or queued than the core pool size.
         */
        if (numRunning + numQueued > getCorePoolSize()) {
            DLog.warnf("Scheduling task [%s] for execution on pool %s: %s running, %s queued (%s of %s completed over lifetime)",
                    command.toString(), getThreadFactory().toString(), numRunning, numQueued, completedTasks, totalTasks);
        } else {
            DLog.devf("Scheduling task [%s] for execution on pool %s: %s running, %s queued (%s of %s completed over lifetime)",
                    command.toString(), getThreadFactory().toString(), numRunning, numQueued, completedTasks, totalTasks);
        }
    }

    @Override
    public void afterExecute(final Runnable command, final Throwable exception) {
        super.afterExecute(command, exception);

        if (mExecutorHook != null) {
            // Runs before the trace ends, so hook work is counted within the trace.
            mExecutorHook.onAfterExecute(command, exception);
        }

        if (mShouldPerformTracing) {
            Profiler.endTrace(mTraceKeys.get());
        }

        // Runs last because it may throw the task's exception, which would skip anything after it.
        BackgroundExceptionProcessor.handleBackgroundExceptionIfNecessary(command);
    }

    @Override
    public void beforeExecute(final Thread thread, final Runnable command) {

        if (mShouldPerformTracing) {
            if (mIncludeRunnableToStringInTraces) {
                // Passes the runnable to fill the %s added to the trace name in the constructor.
                mTraceKeys.set(Profiler.beginTrace(mTraceLevel, mTraceName, command));
            } else {
                mTraceKeys.set(Profiler.beginTrace(mTraceLevel, mTraceName));
            }
        }

        if (mExecutorHook != null) {
            mExecutorHook.onBeforeExecute(command);
        }

        // Called after tracing starts and the hook runs, so the trace covers the whole task.
        super.beforeExecute(thread, command);
    }

    /**
     * Closes this executor by calling {@link #shutdown} and waits for previously submitted tasks to execute. If we get interrupted while waiting, the
     * running tasks are stopped with {@link #shutdownNow} and the interrupt is preserved after this method completes.
     */
    @Override
    public final void close() {
        // Shutting down the shared common pool is never done by close.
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
                // Waits without a deadline; each pass waits up to one day and repeats until
                // terminated.
                terminated = awaitTermination(1, TimeUnit.DAYS);
            } catch (final InterruptedException e) {
                /*
                 * On the first interrupt, stop the running tasks and keep waiting for termination.
                 */
                if (interrupted == false) {
                    // Only the first interrupt triggers shutdownNow; later ones just keep waiting.
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Restored after the loop, since setting it earlier would make awaitTermination throw
            // again at once.
            Thread.currentThread().interrupt();
        }
    }
}
