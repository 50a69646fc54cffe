/*
 * Turns stored immediate QOS data into QOSImmediateEvent objects, each sent on its own through the
 * base request logic.
 */
package com.amazon.avod.qos.internal.event;

import com.amazon.avod.events.DefaultEventPolicy;
import com.amazon.avod.events.Event;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventModelFactory;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.qos.internal.QOSEventConfig;

/**
 * Factory for creating QOS event models
 */
public class QOSImmediateEventModelFactory implements EventModelFactory {
    private final QOSEventConfig mEventConfig = QOSEventConfig.INSTANCE;

    /**
     * The retry count is read once, when the factory is constructed.
     */
    private final EventPolicy mImmediateEventPolicy =
            new DefaultEventPolicy(mEventConfig.getMaxRetries());

    @Override
    public Event createEvent(final EventData eventData) {
        return new QOSImmediateEvent(eventData, mImmediateEventPolicy, mEventConfig);
    }

}
