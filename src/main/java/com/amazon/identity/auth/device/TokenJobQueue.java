/*
 * Runs token jobs one after another from a FIFO queue. enqueue wraps a component handle and
 * callback in an async or sync TokenJob and queues it, and dispatchNext starts the head of the
 * queue. currentJob marks the running job. Both methods are synchronized on this object, so the
 * queue and currentJob change under one lock.
 */
package com.amazon.identity.auth.device;

import android.os.Build;

import com.amazon.identity.auth.device.api.Callback;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class TokenJobQueue {
    /**
     * 120 seconds expressed in milliseconds, that is 120000.
     */
    public static final long timeoutMillis = TimeUnit.MILLISECONDS.convert(120L, TimeUnit.SECONDS);
    public static TokenJobQueue instance;
    public final AtomicLong jobCounter = new AtomicLong(0L);
    public final MainExecutor threadPool = new MainExecutor("MAPTokenOperationThreadPool");
    public final Queue<TokenJob> jobQueue = new ArrayDeque<TokenJob>();
    public TokenJob currentJob;

    public final synchronized void enqueue(final ComponentHandle handle, final Callback callback) {
        try {
            String type;

            handle.getName();
            LogTags.tag("TokenJobQueue");
            type = Build.TYPE;
            "user".equalsIgnoreCase(type);
            TokenJob job;
            // An active handle gets an AsyncTokenJob; any other handle gets a SyncTokenJob.
            if (handle.isActive()) {
                job = new AsyncTokenJob(this, handle, callback);
            } else {
                job = new SyncTokenJob(this, handle, callback);
            }

            this.jobQueue.offer(job);
            this.jobQueue.size();
            LogTags.tag("TokenJobQueue");
            "user".equalsIgnoreCase(type);
        } finally {
            // Because this sits in a finally, dispatch is attempted even if building or queuing
            // the job threw. While a job is current, the new one waits in the queue.
            if (this.currentJob == null) {
                LogTags.tag("TokenJobQueue");
                "user".equalsIgnoreCase(Build.TYPE);
                this.dispatchNext();
            }
        }
    }

    public final synchronized void dispatchNext() {
        LogTags.tag("TokenJobQueue");
        "user".equalsIgnoreCase(Build.TYPE);
        // poll returns null on an empty queue, which leaves currentJob null so that the next
        // enqueue dispatches again.
        this.currentJob = this.jobQueue.poll();
        if (this.currentJob != null) {
            this.currentJob.request.getName();

            LogTags.tag("TokenJobQueue");
            "user".equalsIgnoreCase(Build.TYPE);
            final TokenJob nextJob = this.currentJob;
            nextJob.request.getName();
            LogTags.tag("TokenJobQueue");
            // The job's runnable is submitted, with a JobCallbackForwarder around the job, to the
            // thread pool of nextJob.host.
            final JobCallbackForwarder wrapper = new JobCallbackForwarder(nextJob);
            try {
                TokenAccessInterceptor.loggedOnce.get();
                final MainExecutor threadPool = nextJob.host.threadPool;
                threadPool.pool.executor.execute(new TokenJobRunnable(nextJob, wrapper));
            } finally {
                LogTags.tag("TokenJobQueue");
                "user".equalsIgnoreCase(Build.TYPE);
                // execute sits in a finally, so it runs after the submission even when the
                // submission throws.
                nextJob.execute();
            }
        }
    }
}
