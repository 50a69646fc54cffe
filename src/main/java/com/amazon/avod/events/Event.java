package com.amazon.avod.events;

/**
 * Interface for interacting with any unit of work which can be deferred and performed
 * later.  This sits on top of an {@link EventData} implementation which stores and
 * provides access to all of the details of this unit of work.
 *
 * <p>This interface provides for the retrieval of the {@link EventPolicy} for this instance as
 * well as the single unit-of-work performing method {@link #process(EventPersistance)}.
 *
 * <p>The {@link Event#queue(EventPersistance)} method is responsible for persisting this event so that
 * it can be performed later.
 *
 * <p>The {@link Event#process(EventPersistance)} method is responsible for reconstructing
 * our execution context from the persisted state and performing some unit-of-work; for example,
 * posting some analytics.
 */
public interface Event extends EventData {
    /**
     * Returns the policy that decides persistence, retry and reporting for the completion
     * (or failure) of the single unit of work encapsulated by this instance.
     */
    EventPolicy getPolicy();

    /**
     * Performs whatever work is needed to satisfy this deferred event,
     * resulting in the return of an {@link EventResponse} as a description
     * of the result.
     *
     * <p>This method may have state change side-effects and, as such should be treated
     * cautiously in terms of number of calls to this method.
     */
    EventResponse process(EventPersistance eventPersistence);

    /**
     * Enqueues a reference to this object into a given persistence.
     *
     * @param eventPersistence The backend source for this Event.
     * @return True if the queue was successful, otherwise false.
     */
    boolean queue(EventPersistance eventPersistence);
}
