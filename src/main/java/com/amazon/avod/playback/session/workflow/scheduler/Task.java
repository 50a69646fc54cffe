package com.amazon.avod.playback.session.workflow.scheduler;

/**
 * One step of a playback session's workflow. A {@link TaskScheduler} runs it once the tasks it depends on have
 * succeeded; the task tells the scheduler on the workflow's event bus when it has started, succeeded or failed.
 */
public interface Task extends Runnable {
    /**
     * Stops the task's work (e.g. when the session is restarted or shut down while the task is under way).
     */
    void abort();
}
