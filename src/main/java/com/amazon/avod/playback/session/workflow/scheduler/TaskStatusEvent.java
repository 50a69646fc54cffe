package com.amazon.avod.playback.session.workflow.scheduler;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Posted on the workflow's event bus by a {@link BaseTask} when it starts, succeeds or fails.
 */
public final class TaskStatusEvent {
    public enum Status {
        STARTED,
        SUCCEEDED,
        FAILED
    }

    private final Task mTask;
    private final Status mStatus;

    /**
     * Package-private, so only code in the scheduler package creates events. Both fields are
     * non-null, so subscribers need no null checks.
     */
    TaskStatusEvent(@Nonnull final Task task, @Nonnull final Status status) {
        mTask = Preconditions.checkNotNull(task, "task");
        mStatus = Preconditions.checkNotNull(status, "status");
    }

    @Nonnull
    public Task getTask() {
        return mTask;
    }

    @Nonnull
    public Status getStatus() {
        return mStatus;
    }
}
