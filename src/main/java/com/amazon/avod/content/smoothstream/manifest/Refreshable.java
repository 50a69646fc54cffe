package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.content.ContentException;

/**
 * Interface to encapsulate the logic to refresh the listeners.
 *
 * @param <EventListenerK> The type of the listener to refresh.
 */
interface Refreshable<EventListenerK> {

    /**
     * Refresh the listener with current information.
     *
     * @param listener The listener to refresh.
     */
    void refresh(EventListenerK listener) throws ContentException;

    /**
     * Access the information currently stored in the Refreshable.
     * @return the information currently stored in the Refreshable.
     */
    EventListenerK getCurrent();
}
