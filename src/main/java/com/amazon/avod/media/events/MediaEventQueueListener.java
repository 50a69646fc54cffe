package com.amazon.avod.media.events;

/**
 * Told of each event added to a {@link MediaEventQueue}.
 */
public interface MediaEventQueueListener {
    /**
     * Called for every event added to the queue, with the event as it is stored.
     */
    void newEvent(MediaEventQueue.PersistentMediaEvent event);
}
