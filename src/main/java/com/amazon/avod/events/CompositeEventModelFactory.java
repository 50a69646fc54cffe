package com.amazon.avod.events;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Factory used to get the appropriate {@link EventModelFactory} instance for a given
 * {@link EventData}.
 */
public class CompositeEventModelFactory implements EventModelFactory {

    /**
     * Concurrent map so registration and lookup can happen on different threads without external
     * locking.
     */
    private final Map<EventType, EventModelFactory> mMap;

    public CompositeEventModelFactory() {
        mMap = new ConcurrentHashMap<EventType, EventModelFactory>();
    }

    /**
     * Get the appropriate {@link Event} for a given {@link EventData}.
     */
    @Override
    public Event createEvent(EventData eventData) {
        // Throws NullPointerException on null input before any lookup.
        eventData.getClass();
        final EventModelFactory factory = mMap.get(eventData.getType());
        // Deprecated events are intercepted even if a factory were registered for that type, so
        // stale stored events are always drained.
        if (eventData.getType() == DeprecatedEventType.DEPRECATED) {
            return new DeprecatedEvent(eventData);
        }
        // Unregistered event types yield null
        if (factory != null) {
            return factory.createEvent(eventData);
        }
        // Callers must handle null for types with no registered factory.
        return null;
    }

    /**
     * Live key view of the registry; it reflects later registrations.
     */
    public Set<EventType> getEventTypes() {
        return mMap.keySet();
    }

    /**
     * Register the factory, and make eventManager aware of its type.
     *
     * @param eventType the event type. Must match the result of
     *                  {@link EventType#getName()} for any revived {@link com.amazon.avod.events.db.DBEvent} objects.
     * @param factory   Factory to make event model with
     * @throws NullPointerException if either argument is null
     * @throws IllegalStateException if the event type has already been registered
     */
    public void registerEventType(final EventType eventType, final EventModelFactory factory) {
        // Both null checks run before the put, so a null never enters the map.
        eventType.getClass();
        factory.getClass();
        // put returns the previous mapping, so a duplicate registration throws, but the new
        // factory has already replaced the old one.
        Preconditions.checkState(mMap.put(eventType, factory) == null,
                "Event type %s was already registered.", eventType);
    }
}
