package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.Callback;

import java.util.Timer;

/**
 * A token job whose operation goes on after setListener returns. The queue moves on when the job
 * finishes or, if that takes longer than TokenJobQueue.timeoutMillis, when the timeout fires;
 * whichever comes second does nothing.
 */
public final class AsyncTokenJob extends TokenJob {
    /**
     * A daemon timer, so it never keeps the process alive. One thread serves the timeouts of all
     * jobs.
     */
    public static final Timer timer = new Timer("MAPTokenJobTimeout", true);
    public final TokenJobState timeoutState = new TokenJobState();
    public TokenJobTimeoutTask timeoutTask;

    public AsyncTokenJob(final TokenJobQueue host, final ComponentHandle request, final Callback callback) {
        super(host, request, callback);
    }

    @Override
    public final void execute() {
        synchronized (this.timeoutState) {
            // A job that already reported its result needs no timeout.
            if (this.timeoutState.finished) {
                return;
            }
            this.timeoutTask = new TokenJobTimeoutTask(this);
            AsyncTokenJob.timer.schedule(this.timeoutTask, TokenJobQueue.timeoutMillis);
        }
    }

    @Override
    public final void finish() {
        // Runs before the guard, so it runs even after a timeout or an earlier finish. Only the
        // queue advance happens once.
        super.finish();
        synchronized (this.timeoutState) {
            if (this.timeoutState.timedOut || this.timeoutState.finished) {
                return;
            }
            this.timeoutState.finished = true;
            if (this.timeoutTask != null) {
                this.timeoutTask.cancel();
            }
        }
        // Called outside the lock, so the next job starts without this job's state still locked.
        this.host.dispatchNext();
    }
}
