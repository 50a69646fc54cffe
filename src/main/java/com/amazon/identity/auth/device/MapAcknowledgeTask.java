/*
 * Runnable that answers a JavaScript promise with a fixed native acknowledgement JSON string. The
 * boolean array comes from the caller, and only index 0 is read and written.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.Promise;

public final class MapAcknowledgeTask implements Runnable {
    public final boolean[] doneFlags;
    public final Promise promise;

    public MapAcknowledgeTask(boolean[] flags, Promise promise) {
        this.doneFlags = flags;
        this.promise = promise;
    }

    // Resolves the promise with the acknowledgement at most once.
    @Override
    public final void run() {
        Promise promise;
        boolean[] flags = this.doneFlags;
        // A caller that shares one array across several tasks gets a single resolution among them
        // all. A null promise returns without touching the flag.
        if (flags[0] || (promise = this.promise) == null) {
            return;
        }
        flags[0] = true;
        promise.setResult("{\"status\":\"MAP_Native_Acknowledged\"}");
    }
}
