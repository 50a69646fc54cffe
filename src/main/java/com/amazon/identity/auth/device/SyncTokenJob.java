package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.Callback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A token job whose operation is done when setListener returns; the queue moves on as soon as it
 * reports its result (once, even if it is finished twice).
 */
public final class SyncTokenJob extends TokenJob {
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public SyncTokenJob(final TokenJobQueue host, final ComponentHandle request, final Callback callback) {
        super(host, request, callback);
    }

    @Override
    public final void execute() {
    }

    @Override
    public final void finish() {
        // The base finish runs on every call; only the first one moves the queue on.
        super.finish();
        // compareAndSet makes dispatchNext happen once even if two threads finish the job
        // together.
        if (this.finished.compareAndSet(false, true)) {
            this.host.dispatchNext();
        }
    }
}
