package com.amazon.avod.playback.session.workflow.scheduler;

import javax.annotation.Nonnull;

/**
 * Runs the tasks of a workflow in the order their dependencies allow.
 */
public interface TaskScheduler {
    /**
     * Adds a task to the plan; it runs once every one of its dependencies has succeeded.
     */
    void addTask(@Nonnull Task task, @Nonnull Task... dependencies);

    /**
     * Starts (or resumes) running the planned tasks whose dependencies have succeeded.
     */
    void startProcessing();

    /**
     * Starts no further task and aborts the running ones; the plan stays until the next
     * {@link #stopProcessingAndExecuteTask}.
     */
    void stopProcessing();

    /**
     * Stops processing, drops the plan and runs the given task (e.g. a restart or shutdown), then shuts the thread
     * pool down when asked to; no task runs after that.
     */
    void stopProcessingAndExecuteTask(@Nonnull Task task, boolean shutdownThreadPool);
}
