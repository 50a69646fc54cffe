package com.amazon.avod.events;

/**
 * Policies dictate how the {@link EventResponse} received from the
 * {@link Event#process(EventPersistance)} call is handled.
 */
public interface EventPolicy {
    /**
     * Policies are able to attach on to {@link EventResponse}s received from processing
     * of events.  Implementations are responsible for determining how to handle the response.
     *
     * @param response         The response returned from {@link Event#process}
     * @param event            The originating {@link Event}
     * @param eventPersistence The persistence client
     */
    void onResponse(EventResponse response,
                    Event event,
                    EventPersistance eventPersistence);

    /**
     * Policies are able to decide if the event should be persisted.
     *
     * @param event            The originating {@link Event}
     * @param eventPersistence The persistence client
     * @return boolean         should persist if true
     */
    boolean persistEvent(Event event,
                         EventPersistance eventPersistence);
}
