/*
 * Base for events that forward their data calls to a wrapped EventData and carry an EventPolicy
 * that must not be null.
 */
package com.amazon.avod.events;

import com.amazon.avod.events.data.ForwardingEventData;
import com.google.common.base.Preconditions;

public abstract class AbstractEvent extends ForwardingEventData implements Event {

    private final EventPolicy mEventPolicy;

    public AbstractEvent(final EventData eventData, final EventPolicy eventPolicy) {
        super(eventData);
        mEventPolicy = Preconditions.checkNotNull(eventPolicy, "eventPolicy");
    }

    @Override
    public EventPolicy getPolicy() {
        return mEventPolicy;
    }

    @Override
    public boolean queue(final EventPersistance eventPersistance) {
        // Queueing is handed to the policy, which decides whether and how this event gets stored.
        return mEventPolicy.persistEvent(this, eventPersistance);
    }
}
