package com.amazon.avod.threading;

import javax.annotation.Nullable;

/**
 * Called around every task a profiled executor runs.
 */
public interface ExecutorHook {
    void onBeforeExecute(Runnable command);

    /**
     * exception is null when the command finished without throwing.
     */
    void onAfterExecute(Runnable command, @Nullable Throwable exception);
}
