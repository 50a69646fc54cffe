package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.Callback;

/**
 * A token job whose operation is done when setListener returns; the queue moves on as soon as it
 * reports its result.
 */
public final class SyncTokenJob extends TokenJob {
    public SyncTokenJob(final TokenJobQueue host, final ComponentHandle request, final Callback callback) {
        super(host, request, callback);
    }

    @Override
    public final void execute() {
    }

    @Override
    public final void finish() {
        super.finish();
        this.host.dispatchNext();
    }
}
