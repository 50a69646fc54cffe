package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.fragment.AuthFragment;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers an {@link AuthFragment} under a fresh id while its flow runs, so the flow's controller
 * can reach the fragment and release it (by id) when the flow ends.
 */
public final class CallbackRegistry2 {
    /**
     * Shared by all flows in the process. An entry stays until remove is called with its id, so a
     * flow that never ends keeps its fragment reachable.
     */
    public static final ConcurrentHashMap<Integer, AuthFragment> REGISTERED = new ConcurrentHashMap<Integer, AuthFragment>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final AuthFragment authFragment;
    public final int id;

    public CallbackRegistry2(final AuthFragment authFragment) {
        this.authFragment = authFragment;
        // incrementAndGet starts from 0, so the first id is 1 and ids are not reused.
        this.id = NEXT_ID.incrementAndGet();
        REGISTERED.put(Integer.valueOf(this.id), authFragment);
    }

    /** Takes the fragment registered under the id out of the registry; null when there is none. */
    public static AuthFragment remove(final int id) {
        // A second remove with the same id returns null.
        return REGISTERED.remove(Integer.valueOf(id));
    }
}
