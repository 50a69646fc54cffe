/*
 * Keeps the plan (each task with its dependency set) and the submitted, running and succeeded sets
 * under one lock. startProcessing checks that every dependency is planned, then submits ready
 * tasks. Each SUCCEEDED or FAILED event reaching onTaskStatus frees a slot and, while processing,
 * triggers another pass. stopProcessing ends these passes and aborts running tasks;
 * stopProcessingAndExecuteTask also wipes all state, runs one task on the caller's thread and can
 * shut the executor down.
 */
package com.amazon.avod.playback.session.workflow.scheduler;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.GuardedBy;

/**
 * Runs a workflow's tasks as a directed acyclic graph: a task is submitted to the executor once all the tasks it
 * depends on have succeeded, with at most the given number of tasks under way at once. The tasks report on the
 * workflow's event bus; a failed task's dependents never run (the task's exception callback decides what happens
 * to the session).
 */
public class DAGTaskScheduler implements TaskScheduler {
    private final Object mLock = new Object();
    private final ExecutorService mExecutor;
    private final int mMaximumConcurrentTasks;

    @GuardedBy("mLock")
    private final Map<Task, Set<Task>> mDependencies = new LinkedHashMap<>();
    @GuardedBy("mLock")
    private final Set<Task> mSubmitted = new LinkedHashSet<>();
    @GuardedBy("mLock")
    private final Set<Task> mRunning = new LinkedHashSet<>();
    @GuardedBy("mLock")
    private final Set<Task> mSucceeded = new LinkedHashSet<>();
    @GuardedBy("mLock")
    private boolean mIsProcessing = false;
    @GuardedBy("mLock")
    private boolean mIsShutdown = false;

    public DAGTaskScheduler(@Nonnull final EventBus eventBus, final int maximumConcurrentTasks,
            @Nonnull final ExecutorService executor) {
        Preconditions.checkArgument(maximumConcurrentTasks > 0, "maximumConcurrentTasks must be positive");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
        mMaximumConcurrentTasks = maximumConcurrentTasks;
        Preconditions.checkNotNull(eventBus, "eventBus").register(this);
    }

    @Override
    public void addTask(@Nonnull final Task task, @Nonnull final Task... dependencies) {
        Preconditions.checkNotNull(task, "task");
        // A dependency may be planned after the task that names it (the workflow plans so);
        // startProcessing checks that each one is planned.
        synchronized (mLock) {
            Preconditions.checkArgument(!mDependencies.containsKey(task), "Task already planned: %s", task);
            // ImmutableSet merges a dependency named twice and rejects a null one; with no
            // dependencies the task is ready at once. A task added during processing waits for the
            // next status event or startProcessing call.
            mDependencies.put(task, ImmutableSet.copyOf(dependencies));
        }
    }

    @Override
    public void startProcessing() {
        synchronized (mLock) {
            if (mIsShutdown) {
                PlayerDLog.warnf("DAG: startProcessing after the scheduler was shut down");
                return;
            }
            for (final Map.Entry<Task, Set<Task>> entry : mDependencies.entrySet()) {
                // A missing dependency throws IllegalStateException here, before mIsProcessing is
                // set, so nothing starts.
                Preconditions.checkState(mDependencies.keySet().containsAll(entry.getValue()),
                        "%s depends on a task that is not planned", entry.getKey());
            }
            mIsProcessing = true;
            submitReadyTasks();
        }
    }

    @Override
    public void stopProcessing() {
        final List<Task> toAbort;
        synchronized (mLock) {
            mIsProcessing = false;
            toAbort = new ArrayList<>(mRunning);
        }
        // Aborting outside the lock keeps task abort code from running while mLock is held, so
        // onTaskStatus calls from other threads can proceed meanwhile.
        abort(toAbort);
    }

    @Override
    public void stopProcessingAndExecuteTask(@Nonnull final Task task, final boolean shutdownThreadPool) {
        Preconditions.checkNotNull(task, "task");
        stopProcessing();
        synchronized (mLock) {
            mDependencies.clear();
            mSubmitted.clear();
            mRunning.clear();
            mSucceeded.clear();
            if (shutdownThreadPool) {
                mIsShutdown = true;
            }
        }
        // Runs on the caller's thread, outside the lock; the task is not in the plan, so its own
        // status events are ignored.
        task.run();
        if (shutdownThreadPool) {
            mExecutor.shutdown();
        }
    }

    @Subscribe
    public void onTaskStatus(@Nonnull final TaskStatusEvent event) {
        synchronized (mLock) {
            final Task task = event.getTask();
            if (!mDependencies.containsKey(task)) {
                // A task of a dropped plan, or one run outside the plan.
                return;
            }
            switch (event.getStatus()) {
                case STARTED:
                    // A task already counts as running from the moment it is submitted.
                    return;
                case SUCCEEDED:
                    mRunning.remove(task);
                    mSucceeded.add(task);
                    break;
                case FAILED:
                default:
                    // A failed task never joins mSucceeded, so every task that depends on it,
                    // directly or through others, stays unsubmitted.
                    mRunning.remove(task);
                    break;
            }
            if (mIsProcessing) {
                submitReadyTasks();
            }
        }
    }

    @GuardedBy("mLock")
    private void submitReadyTasks() {
        for (final Map.Entry<Task, Set<Task>> entry : mDependencies.entrySet()) {
            // Example: with a cap of 2 and independent tasks A, B and C planned in that order, A
            // and B are submitted and the loop returns at C, which starts once A or B reports.
            if (mRunning.size() >= mMaximumConcurrentTasks) {
                return;
            }
            final Task task = entry.getKey();
            if (mSubmitted.contains(task) || !mSucceeded.containsAll(entry.getValue())) {
                continue;
            }
            mSubmitted.add(task);
            mRunning.add(task);
            try {
                mExecutor.execute(task);
            } catch (final RejectedExecutionException e) {
                PlayerDLog.warnf("DAG: could not run %s: %s", task, e);
                // The task stays in mSubmitted, so it is never retried and its dependents never
                // become ready.
                mRunning.remove(task);
            }
        }
    }

    private static void abort(final List<Task> tasks) {
        for (final Task task : tasks) {
            try {
                task.abort();
            } catch (final RuntimeException e) {
                PlayerDLog.warnf("DAG: aborting %s failed: %s", task, e);
            }
        }
    }
}
