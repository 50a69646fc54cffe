package com.amazon.avod.events;

/**
 * An {@link EventType} used to identify {@link com.amazon.avod.events.db.DBEvent} objects that
 * previously were used for something but now are no longer used by the client.
 *
 * <p>The most obvious use is to intercept old events retrieved from the persistence layer.
 * {@link CompositeEventModelFactory} uses this {@link EventType} to intercept those events and
 * transform them into {@link DeprecatedEvent} objects that immediately return with a successful
 * {@link EventResponse} to delete it from the persistence layer.
 */
public enum DeprecatedEventType implements EventType {
    /**
     * Used to represent event types that the client no longer uses.
     */
    DEPRECATED;

    /**
     * Name equals the enum constant, so stored events must hold exactly "DEPRECATED" to match this
     * type.
     */
    @Override
    public String getName() {
        // Uses name(), not toString(), so overriding toString cannot change the stored type name.
        return name();
    }
}
