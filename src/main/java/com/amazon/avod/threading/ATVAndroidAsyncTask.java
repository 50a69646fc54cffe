/*
 * Wraps an Android AsyncTask so that subclasses override plain callbacks while a nested
 * InternalAsyncTask delegate does the actual threading. Each callback the platform invokes on the
 * delegate is forwarded to the owning wrapper. The wrapper's execute, cancel, getResult and
 * getStatus forward back to the delegate. A server-driven config read at class load decides which
 * executor execute() uses and whether cancellation is tracked in a local flag or read from the
 * delegate. Static testing hooks swap the shared executor for a direct one that runs work on the
 * calling thread.
 */
package com.amazon.avod.threading;

import android.os.AsyncTask;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public abstract class ATVAndroidAsyncTask<Params, Progress, Result> {
    /**
     * Read once when this class is initialized, so replacing the config instance afterwards does
     * not affect this class.
     */
    private static final ATVAndroidAsyncTaskConfig mATVAndroidAsyncTaskConfig = ATVAndroidAsyncTaskConfig.getInstance();
    /**
     * Fallback pool of five threads whose core threads may exit after one idle minute; it is used
     * only when the native executor is disabled.
     */
    static final ExecutorService LEGACY_ASYNC_TASK_EXECUTOR = ExecutorBuilder.newBuilderFor(ATVAndroidAsyncTask.class).withFixedThreadPoolSize(5).allowCoreThreadExpiry(1, TimeUnit.MINUTES).build();
    private static final boolean MAY_INTERRUPT_IF_RUNNING = true;
    static final Executor TEST_ASYNC_TASK_EXECUTOR = MoreExecutors.newDirectExecutorService();
    /**
     * Shared by every task and swapped by the testing hooks; execute() reads it once per call.
     */
    private static Executor sAsyncTaskExecutor = determineExecutor(false);
    /**
     * Local cancellation flag; cancel() sets it only when the config's disable flag is false.
     */
    private final AtomicBoolean mIsCancelled = new AtomicBoolean(false);
    InternalAsyncTask<Params, Progress, Result> mAsyncTaskDelegate = new InternalAsyncTask<>(this);

    public static class InternalAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
        private final ATVAndroidAsyncTask<Params, Progress, Result> mATVAndroidAsyncTask;

        public InternalAsyncTask(ATVAndroidAsyncTask<Params, Progress, Result> atvAndroidAsyncTask) {
            this.mATVAndroidAsyncTask = atvAndroidAsyncTask;
        }

        @Override
        public Result doInBackground(Params... params) {
            return this.mATVAndroidAsyncTask.doInBackground(params);
        }

        @Override
        public void onCancelled(Result result) {
            this.mATVAndroidAsyncTask.onCancelled(result);
        }

        @Override
        public void onPostExecute(Result result) {
            // Checks the wrapper's cancellation state, not the delegate's. With the local flag
            // active, a task cancelled after its background work has finished still gets
            // onCancelled instead of onPostExecute.
            if (this.mATVAndroidAsyncTask.isCancelled()) {
                onCancelled(result);
            } else {
                this.mATVAndroidAsyncTask.onPostExecute(result);
            }
        }

        @Override
        public void onPreExecute() {
            this.mATVAndroidAsyncTask.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Progress... values) {
            if (!this.mATVAndroidAsyncTask.isCancelled()) {
                this.mATVAndroidAsyncTask.onProgressUpdate(values);
            }
        }

        /**
         * Drops progress once the task is cancelled. onProgressUpdate checks again because
         * cancellation can happen between publishing and delivery.
         */
        public void publishProgressExternal(Progress... values) {
            if (!this.mATVAndroidAsyncTask.isCancelled()) {
                super.publishProgress(values);
            }
        }

        @Override
        public void onCancelled() {
            this.mATVAndroidAsyncTask.onCancelled();
        }
    }

    public abstract Result doInBackground(Params... paramsArr);

    public static void cancelAsyncTaskIfNeeded(ATVAndroidAsyncTask<?, ?, ?> taskToCancel) {
        if (taskToCancel != null) {
            DLog.logf("Async task (%s) is (%s), cancelling it", taskToCancel, taskToCancel.getStatus());
            // Always cancels with interruption allowed; the status that is logged is the one from
            // before cancelling.
            taskToCancel.cancel(true);
        }
    }

    public static void cancelAsyncTasksIfNeeded(Iterable<? extends ATVAndroidAsyncTask<?, ?, ?>> tasksToCancel) {
        // A null iterable fails fast, but cancelAsyncTaskIfNeeded skips any null entries inside
        // it.
        Preconditions.checkNotNull(tasksToCancel, "tasksToCancel");
        for (ATVAndroidAsyncTask<?, ?, ?> taskToCancel : tasksToCancel) {
            cancelAsyncTaskIfNeeded(taskToCancel);
        }
    }

    @OnlyForTesting
    public static void configureTesting() {
        sAsyncTaskExecutor = determineExecutor(true);
    }

    // A null executor means the platform's default AsyncTask executor is used.
    private static Executor determineExecutor(boolean testing) {
        if (testing) {
            return TEST_ASYNC_TASK_EXECUTOR;
        }
        if (mATVAndroidAsyncTaskConfig.getEnableNativeExecutor()) {
            return null;
        }
        return LEGACY_ASYNC_TASK_EXECUTOR;
    }

    @OnlyForTesting
    public static void resetTesting() {
        sAsyncTaskExecutor = determineExecutor(false);
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Under the default config the disable flag is true, so the local flag stays false and
        // cancellation state comes only from the delegate.
        if (!mATVAndroidAsyncTaskConfig.getDisablePreJBFix()) {
            this.mIsCancelled.set(true);
        }
        return this.mAsyncTaskDelegate.cancel(mayInterruptIfRunning);
    }

    public AsyncTask<Params, Progress, Result> execute(Params... params) {
        Executor executor = sAsyncTaskExecutor;
        if (executor == null) {
            return this.mAsyncTaskDelegate.execute(params);
        }
        return this.mAsyncTaskDelegate.executeOnExecutor(executor, params);
    }

    public AsyncTask<Params, Progress, Result> executeOnExecutor(ExecutorService exec, Params... params) {
        return this.mAsyncTaskDelegate.executeOnExecutor(exec, params);
    }

    public void onCancelled() {
    }

    public void onCancelled(Result result) {
        onCancelled();
    }

    public void onPostExecute(Result result) {
    }

    public void onPreExecute() {
    }

    public void onProgressUpdate(Progress... values) {
    }

    public Result getResult() throws InterruptedException, ExecutionException {
        return this.mAsyncTaskDelegate.get();
    }

    public final AsyncTask.Status getStatus() {
        return this.mAsyncTaskDelegate.getStatus();
    }

    public final boolean isCancelled() {
        if (!mATVAndroidAsyncTaskConfig.getDisablePreJBFix()) {
            return this.mIsCancelled.get();
        }
        return this.mAsyncTaskDelegate.isCancelled();
    }

    public final void publishProgress(Progress... values) {
        this.mAsyncTaskDelegate.publishProgressExternal(values);
    }
}
