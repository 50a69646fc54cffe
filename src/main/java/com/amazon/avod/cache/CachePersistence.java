package com.amazon.avod.cache;

/**
 * Persists triggered cache expiry events.
 */
public class CachePersistence {

    /**
     * Currently a no-op, so triggers are not yet persisted.
     */
    void triggerEvent(final TriggerableExpiryEvent refreshEvent, final TriggerContext context) {
        // Does nothing yet
    }
}
