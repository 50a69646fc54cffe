package com.amazon.avod.threading.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class BackgroundExceptionProcessor {

    /**
     * Rethrows a runtime exception or error raised by the given command if it is a completed {@link Future}.
     */
    public static void handleBackgroundExceptionIfNecessary(final Runnable command) {
        // If it looks like it wants to throw up an exception
        if (command instanceof Future<?>) {
            // do so in the current thread context.
            rethrowRuntimeExceptionFromFutureRunnable(command);
        }
    }

    public static void rethrowRuntimeExceptionFromFutureRunnable(final Runnable command) {
        try {
            // Only inspect tasks that have completed.
            final Future<?> task = (Future<?>) command;
            // Only done tasks are queried, so get never blocks the worker thread.
            if (task.isDone()) {
                task.get();
            }
        } catch (final CancellationException e) {
            // Ignore cancellation here. It is a non-error.
        } catch (final ExecutionException e) {

            // Unwrap one level of the execution exception and rethrow runtime exceptions and errors
            // so that they reach the uncaught handlers.
            Throwable cause = e;
            // Only one level is unwrapped; a checked cause is swallowed.
            if (cause.getCause() != null) {
                cause = cause.getCause();
            }
            if (cause instanceof CancellationException) {
                // Ignore cancellation here. It is a non-error.
            } else if (cause instanceof RuntimeException) {
                // Thrown from afterExecute, so it reaches the worker thread's uncaught exception
                // handling.
                throw ((RuntimeException) cause);
            } else if (cause instanceof Error) {
                throw ((Error) cause);
            }
        } catch (final InterruptedException e) {
            // If the task was interrupted, just restore the flag.
            Thread.currentThread().interrupt();
        }

    }
}
