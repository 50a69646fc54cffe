package com.amazon.identity.auth.device;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadContextRunnable implements Runnable
{
    public final Runnable task;

    /**
     * Construct the runnable with a wrapped task
     */
    public ThreadContextRunnable(final Runnable task)
    {
        this.task = task;
    }

    /**
     * Runs the wrapped task.
     */
    @Override
    public final void run()
    {
        // The wrapped task runs on the calling thread, and any exception it throws propagates to
        // the caller.
        final AtomicBoolean loggedOnce = TokenAccessInterceptor.loggedOnce;

        task.run();

        TokenAccessInterceptor.loggedOnce.get();
    }
}
