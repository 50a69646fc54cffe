/*
 * A thread pool that reports the failure of each task after it runs, by writing a log line and an
 * error metric tagged with the client id. afterExecute takes the throwable that was passed in
 * directly, or else unwraps it from a finished Future, and reports only when it finds a non-null
 * message.
 */
package com.amazon.weblab.mobile;

import android.util.Log;

import com.amazon.weblab.mobile.metrics.MobileWeblabMetricTask;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ExceptionLoggingThreadPoolExecutor extends ThreadPoolExecutor {
    private final String mClientId;

    public ExceptionLoggingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> mWorkQueue, String clientId) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, mWorkQueue);
        this.mClientId = clientId;
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    protected void afterExecute(Runnable r, Throwable t) {
        String exceptionMsg = null;
        Throwable throwableToLog = t;
        // A non-null t means the task threw out of run. Tasks submitted as Futures capture their
        // exception instead, so t is null for them and the branch below extracts it.
        if (t != null) {
            exceptionMsg = t.getMessage();
        } else if (r instanceof Future) {
            Future<?> future = (Future) r;
            // get() on a future that is done and not cancelled returns at once, or rethrows the
            // task's failure wrapped in ExecutionException.
            if (future.isDone() && !future.isCancelled()) {
                try {
                    future.get();
                } catch (CancellationException e) {
                    exceptionMsg = e.getMessage();
                    throwableToLog = e;
                } catch (InterruptedException e2) {
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e3) {
                    throwableToLog = e3.getCause();
                    // Only unchecked causes set a message, so a checked exception from a Callable
                    // is not reported.
                    if ((throwableToLog instanceof RuntimeException) || (throwableToLog instanceof Error)) {
                        exceptionMsg = throwableToLog.getMessage();
                    }
                }
            }
        }
        // Reporting depends on the message, not on the throwable, so a failure whose message is
        // null is skipped.
        if (exceptionMsg != null) {
            Log.e("MobileWeblabAndroidClient", throwableToLog.getClass().getSimpleName() + " message: " + exceptionMsg);
            MobileWeblabMetricTask.logErrorMetric("WeblabExecutorError", throwableToLog.getClass().getSimpleName() + " message: " + exceptionMsg, this.mClientId);
        }
    }
}
