/*
 * Runs commands on a ThreadPoolExecutor taken from the config's threading model for one executor
 * type. handleCommand wraps each command in a runnable that executes it against this commander's
 * shared state; a runtime exception is logged with its stack trace and then rethrown. The pool
 * must use a PriorityBlockingQueue, which is why the runnable is Comparable.
 */
package com.amazon.bolthttp.internal;

import android.util.Log;

import com.amazon.bolthttp.ThreadingModel;
import com.google.common.base.Preconditions;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorCommander<T, S extends Commander.SharedState<T>> extends Commander<T, S> {

    public final ThreadPoolExecutor mExecutor;

    public ThreadPoolExecutor getExecutor(final ThreadingModel.ExecutorType executorType) {
        // Throws NullPointerException if the config was built without a threading model.
        final ThreadPoolExecutor executor = mSharedState.mConfig.mThreadingModel.getExecutor(executorType);
        Preconditions.checkNotNull(executor, "executor");
        // Queued runnables are compared through compareTo, so a pool using any other queue type is
        // rejected at construction with IllegalStateException.
        if (!(executor.getQueue() instanceof PriorityBlockingQueue)) {
            final String reason = "Executor " + executorType + " is not using a PriorityBlockingQueue";
            throw new IllegalStateException(reason);
        }
        return executor;
    }

    public ExecutorCommander(final BaseSharedState sharedState,
                             final ThreadingModel.ExecutorType executorType) {
        super(sharedState);

        Preconditions.checkNotNull(executorType, "executorType");
        mExecutor = getExecutor(executorType);
    }

    @Override
    public final void handleCommand(final Command<T, S> command) {
        mExecutor.execute(new ExecuteCommandRunnable(command));
    }

    public final class ExecuteCommandRunnable implements Runnable, Comparable {

        public final Command<T, S> mCommand;

        public ExecuteCommandRunnable(final Command<T, S> command) {
            mCommand = command;
        }

        @Override
        public final void run() {
            try {
                mCommand.execute(mSharedState);
            } catch (RuntimeException e) {
                final Logger logger = mSharedState.mLogger;
                logger.log(Logger.Type.ERROR,  "Uncaught exception on thread %s", Thread.currentThread().getName());
                logger.log(Logger.Type.ERROR, Log.getStackTraceString(e));
                // Rethrowing after logging leaves the exception's handling to the pool's worker
                // thread.
                throw e;
            }
        }

        @Override
        public final int compareTo(Object o) {
            // All commands have the same priority
            return 0;
        }

        @Override
        public final String toString() {
            // Lets pool or queue dumps show the command's trace name instead of the runnable's
            // default string.
            return mCommand.getTraceName();
        }
    }
}
