package com.amazon.avod.events;

/**
 * Makes the {@link Event} that handles stored event data of the types it is registered for.
 */
public interface EventModelFactory {
    /**
     * @return the event for the data, or null when this factory does not know its type.
     */
    Event createEvent(EventData eventData);
}
