package com.amazon.avod.media.framework.executors;

import java.util.concurrent.Callable;

/**
 * A task that a {@link TimeoutScheduledExecutor} cancels once it has run longer than its timeout.
 * The executor tells the task when it is cancelled and when it has finished running.
 */
public interface TimeoutTask {
    /**
     * @return how long the task may run, in nanoseconds
     */
    long getTimeoutInNanos();

    /**
     * Called when the task's future is cancelled, by a caller or on timeout.
     */
    void onCancel();

    /**
     * Called on the executor's thread once the task has finished running, however it ended.
     */
    void postRun();

    /**
     * A {@link Runnable} with a timeout.
     */
    interface TimeoutRunnable extends TimeoutTask, Runnable {
    }

    /**
     * A {@link Callable} with a timeout.
     */
    interface TimeoutCallable<T> extends TimeoutTask, Callable<T> {
    }
}
