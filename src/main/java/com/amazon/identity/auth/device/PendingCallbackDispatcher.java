/*
 * Delivers one result to every callback queued in a registry under a key. The list is fetched, and
 * removed when non-empty, while holding the registry's lock. Each callback is then called outside
 * the lock with the same bundle, on the success or the error path.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

import java.util.List;

public final class PendingCallbackDispatcher implements Callback {
    public final CallbackRegistry registry;
    public final String key;

    public PendingCallbackDispatcher(CallbackRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onSuccess(Bundle returnData) {
        List<Callback> callbacksToReturn ;
        CallbackRegistry callbackRegistry = this.registry;
        String key = this.key;
        synchronized(callbackRegistry) {
            callbacksToReturn = callbackRegistry.getOrCreateList(key);
            // Removal happens only for a non-empty list. When nothing was queued, the loop below
            // does nothing.
            if (callbacksToReturn.size() > 0) {
                callbackRegistry.removeCallbacks(key);
            }
        }

        // Callbacks run after the synchronized block ends, so the registry lock is not held while
        // caller code executes.
        for (Callback callback : callbacksToReturn) {
            callback.onSuccess(returnData);
        }

        // Clearing the detached list after delivery drops its references to the callbacks that
        // were just called.
        callbacksToReturn.clear();
    }

    @Override
    public final void onError(Bundle errorBundle) {
        List<Callback> callbacksToReturn ;
        CallbackRegistry callbackRegistry = this.registry;
        String key = this.key;
        synchronized(callbackRegistry) {
            callbacksToReturn = callbackRegistry.getOrCreateList(key);
            if (callbacksToReturn.size() > 0) {
                callbackRegistry.removeCallbacks(key);
            }
        }

        // Error delivery follows the same fetch, remove and deliver sequence as success.
        for (Callback callback : callbacksToReturn) {
            callback.onError(errorBundle);
        }

        callbacksToReturn.clear();
    }
}
