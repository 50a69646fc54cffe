package com.amazon.identity.auth.device;

import android.content.ContentValues;
import android.util.Log;

/**
 * Runs on the propagator's thread: hands one merged transition record of the store to every
 * consumer provider the propagator finds.
 */
public final class SyncTask implements Runnable {
    public final CrossAppPropagator propagator;
    public final P2ATransitionStore2 store;
    public final ContentValues values;

    public SyncTask(final CrossAppPropagator propagator, final P2ATransitionStore2 store, final ContentValues values) {
        this.propagator = propagator;
        this.store = store;
        this.values = values;
    }

    @Override
    public final void run() {
        try {
            // Provider authorities are queried when the task runs, not when it was queued.
            this.propagator.propagateTransition(this.store, this.values, this.propagator.queryProviderAuthorities());
        } catch (RuntimeException e) {
            // Propagation is best effort: the record stays marked dirty in the store.
            Log.w(LogTags.tag("P2ATransitionStore"), "Propagating the transition record failed", e);
        }
    }
}
