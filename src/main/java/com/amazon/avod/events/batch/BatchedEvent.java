package com.amazon.avod.events.batch;

import com.amazon.avod.events.Event;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;

import java.util.List;

/**
 * Defines a batch event.
 * <p>A batched event is like a simple event, but holds a few references to children events.</p>
 */
public interface BatchedEvent extends Event {
    /**
     * @return a list of child events contained in this parent event. No child expiration checks are done.
     */
    List<EventData> getChildEvents(EventPersistance persistance);

    /**
     * @return a list of the child events contained in this parent event that have not yet expired.
     * @see #getChildEvents(EventPersistance)
     */
    List<EventData> getUnexpiredChildEvents(EventPersistance persistance);
}
