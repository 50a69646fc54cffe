/*
 * Runs scheduled work on a thread pool and cancels tasks that implement TimeoutTask's runnable or
 * callable types once they run past their limit. decorateTask wraps such tasks in
 * TimeoutRunnableScheduledFuture. beforeExecute adds each wrapper to a shared list as it starts,
 * and afterExecute removes it and calls its post-run hook. A second executor with one thread
 * sweeps that list at a fixed cadence and asks each running wrapper to check its own timeout. The
 * list's monitor serialises the sweep, the start and end hooks and shutdown, so the enforcer stops
 * together with the pool.
 */
package com.amazon.avod.media.framework.executors;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor that supports task timeout.  This only applies to certain tasks, {@link TimeoutTask} for
 * requirements.
 */
public class TimeoutScheduledExecutor extends ScheduledThreadPoolExecutor  implements AutoCloseable {

    /**
     * Time between sweeps of pending timeout tasks.  Keep this large enough to not be too resource-intensive and
     * small enough that timed-out tasks are stopped reasonably quickly.
     */
    private static final long DEFAULT_TIMEOUT_SWEEP_CADENCE_MS = 1000L;

    /**
     * Each ScheduledExecutor may require its own tasks to time out.  This field holds the running timeout enforcement
     * task for this particular scheduled executor.
     */
    private final Runnable mTimeoutEnforcerRunnable = new Runnable() {
        @Override
        public void run() {
            // The lock keeps the list from changing mid-iteration while tasks start or finish on
            // pool threads.
            synchronized (mRunningTimeoutTasks) {

                // Skipping after shutdown keeps the sweep from cancelling tasks while the pool is
                // draining.
                if (isShutdown() || mRunningTimeoutTasks.isEmpty()) {
                    return;
                }

                for (TimeoutRunnableScheduledFuture<?> timeoutCheckTask : mRunningTimeoutTasks) {
                    timeoutCheckTask.checkTimeout();
                }
            }
        }
    };
    /**
     * Only wrappers that are executing are listed, so queued tasks are never checked and are never
     * cancelled by the sweep.
     */
    private final List<TimeoutRunnableScheduledFuture<?>> mRunningTimeoutTasks = new LinkedList<>();

    private final ScheduledExecutorService mTimeoutEnforcerExecutor;

    public TimeoutScheduledExecutor(final int maxThreads) {
        this("TimeoutScheduledExecutor", maxThreads);
    }

    public TimeoutScheduledExecutor(final String name, final int maxThreads) {
        this(name, maxThreads, 0, DEFAULT_TIMEOUT_SWEEP_CADENCE_MS);
    }

    public TimeoutScheduledExecutor(final String name,
                                    final int maxThreads,
                                    final long keepAliveTimeMilliseconds,
                                    final long timeoutSweepCadenceMilliseconds) {
        // TODO: more appropriate to use common pool and manage executor thread #?
        super(maxThreads, new ThreadFactoryBuilder().setNameFormat(name + ".T-%d").build());

        // With the default of 0 the core threads stay alive; a positive value lets even core
        // threads end after that much idle time.
        if (keepAliveTimeMilliseconds > 0) {
            this.setKeepAliveTime(keepAliveTimeMilliseconds, TimeUnit.MILLISECONDS);
            this.allowCoreThreadTimeOut(true);
        }

        mTimeoutEnforcerExecutor = ScheduledExecutorBuilder.newBuilder(name + ".TimeoutEnforcerThread")
                .withFixedThreadPoolSize(1)
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG).build();

        // Sweeping starts at once and repeats every cadence, so a task is cancelled up to about
        // one cadence late: with the 1000 ms default, a 5000 ms limit can fire near 6000 ms.
        mTimeoutEnforcerExecutor.scheduleAtFixedRate(mTimeoutEnforcerRunnable, 0, timeoutSweepCadenceMilliseconds,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public <T> RunnableScheduledFuture<T> decorateTask(Runnable runnable, RunnableScheduledFuture<T> task) {
        // Other runnables are returned undecorated, so they are never timed or tracked.
        if (runnable instanceof TimeoutTask.TimeoutRunnable) {
            return new TimeoutRunnableScheduledFuture<T>((TimeoutTask.TimeoutRunnable) runnable, task);
        } else {
            return task;
        }
    }

    @Override
    public <T> RunnableScheduledFuture<T> decorateTask(Callable<T> callable, RunnableScheduledFuture<T> future) {
        // The callable itself supplies the limit, so the wrapper reads its timeout and cancel and
        // post-run hooks from it.
        if (callable instanceof TimeoutTask.TimeoutCallable) {
            return new TimeoutRunnableScheduledFuture<T>((TimeoutTask.TimeoutCallable<T>) callable, future);
        } else {
            return future;
        }
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);

        // Removal comes before postRun, and it waits for any sweep in progress, so later sweeps no
        // longer check a finished task.
        if (runnable instanceof TimeoutRunnableScheduledFuture) {
            synchronized (mRunningTimeoutTasks) {
                mRunningTimeoutTasks.remove(runnable);
            }
            ((TimeoutRunnableScheduledFuture) runnable).invokePostRun();
        }
    }

    @Override
    public void beforeExecute(Thread thread, Runnable runnable) {
        // The wrapper is listed before super.beforeExecute, so it is tracked before its run()
        // starts the stopwatch.
        if (runnable instanceof TimeoutRunnableScheduledFuture) {
            synchronized (mRunningTimeoutTasks) {
                mRunningTimeoutTasks.add((TimeoutRunnableScheduledFuture<?>) runnable);
            }
        }

        super.beforeExecute(thread, runnable);
    }

    @Override
    public final void close() {
        // Don't call shutdown on the common pool
        if (ForkJoinPool.commonPool().equals(this)) {
            return;
        }

        // Shuts down, then waits in one-day steps until terminated; the first interrupt escalates
        // to shutdownNow, later ones are absorbed, and the thread's interrupt flag is restored
        // once waiting ends.
        boolean terminated = isTerminated();
        if (!terminated) {
            shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void shutdown() {
        // Holding the list lock lets a sweep in progress finish before both executors shut down;
        // later sweeps see isShutdown and return.
        synchronized (mRunningTimeoutTasks) {
            mTimeoutEnforcerExecutor.shutdown();
            super.shutdown();
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Same lock as shutdown(); the tasks returned are those still waiting in this pool's
        // queue.
        synchronized (mRunningTimeoutTasks) {
            mTimeoutEnforcerExecutor.shutdownNow();
            return super.shutdownNow();
        }
    }
}
