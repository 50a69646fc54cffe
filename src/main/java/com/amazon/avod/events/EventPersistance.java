package com.amazon.avod.events;

import java.util.Collection;
import java.util.List;

/**
 * This interface provides the definition for managing events persistently.
 */
public interface EventPersistance {

    /**
     * This will retrieve all of the persisted events matching the given limitations and query.
     *
     * @return the matching events
     */
    List<EventData> getEvents(final EventQueryRequest queryRequest);

    /**
     * This will return the {@link EventData} instance whose id matches the supplied value.  If no
     * matching value can be found, this will return null.
     *
     * @return Will return a valid {@link EventData} object if an event with the id supplied exists;
     *         returns null otherwise.
     */
    EventData getEvent(final long eventId);

    /**
     * This will persist the given event in the event storage.
     *
     * @param eventData The event to persist. Must be non-null.
     * @return True if persistence succeeded, false otherwise
     */
    boolean persistEvent(final EventData eventData);

    /**
     * This will remove the given event from the event storage if it exists.
     *
     *@param eventData The event to delete.  Must be non-null.
     * @return True if deletion succeeded, false otherwise
     */
    boolean deleteEvent(final EventData eventData);

    /**
     * This will remove any events from the event storage that has the provided AccountId and/or
     * ProfileId.
     *
     * @param accountId The account dir ID of the events to delete
     * @param profileId The profile dir ID of the events to delete
     * @return True if deletion succeeded, false otherwise
     */
    boolean deleteEvents(final String accountId,
                         final String profileId);

    /**
     * This will remove all of the events in the given persistence, regardless of what's in the
     * events.
     */
    void cleanUpEvents();

    /**
     * Calculates size of persisted events from given event IDs.
     * @param ids list of event IDs
     * @return Total byte size of persisted events.
     */
    long getTotalEventsSize(final Collection<Long> ids);
}
