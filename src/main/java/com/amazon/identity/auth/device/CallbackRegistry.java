/*
 * Groups callbacks under a string key so that only the first register call for a key gets a
 * dispatcher to start the work, while later callers for the same key are queued and get null.
 * Every method locks the registry, and removeCallbacks drops the whole queue for a key.
 */
package com.amazon.identity.auth.device;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class CallbackRegistry {
    public final HashMap callbacks;

    public CallbackRegistry() {
        this.callbacks = new HashMap();
    }

    /**
     * The callback is added before the size check, so a second register for the same key makes the
     * list size 2 and returns null. Only a list of size 1 yields a dispatcher.
     */
    public final synchronized PendingCallbackDispatcher register(final ActorCallback onSuccess, final String key) {
        final List list = getOrCreateList(key);
        list.add(onSuccess);
        if (list.size() > 1) {
            return null;
        }
        return new PendingCallbackDispatcher(this, key);
    }

    public final synchronized List getOrCreateList(final String key) {
        final List list = (List) this.callbacks.get(key);
        if (list == null) {
            return this.createList(key);
        }
        return list;
    }

    public final synchronized LinkedList createList(final String key) {
        final LinkedList<ActorCallback> list = new LinkedList<ActorCallback>();
        this.callbacks.put(key, list);
        return list;
    }

    /**
     * Drops the callbacks queued under the key, so the next caller for it starts a new request.
     */
    public final synchronized void removeCallbacks(final String key) {
        this.callbacks.remove(key);
    }
}
