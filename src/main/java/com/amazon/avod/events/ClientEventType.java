package com.amazon.avod.events;

/**
 * Defines the client (application) event types: licensing events, Insights events and their
 * batches, and batched clickstream events.
 */
public enum ClientEventType implements EventType {
    /**
     * These names are stored with the events. Renaming a constant leaves its stored rows with no
     * matching type.
     */
    Licensing,

    INSIGHTS,

    INSIGHTS_BATCH,

    CLSM_BATCH,
    ;

    @Override
    public String getName() {
        // The constant name is the stored type name, as for PlayerEventType.
        return this.name();
    }
}
