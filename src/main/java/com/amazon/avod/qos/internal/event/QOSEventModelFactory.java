/*
 * Turns stored QOS data into QOSEvent objects, each of which only moves its data into the batch.
 * Every event it creates shares one policy and one helper.
 */
package com.amazon.avod.qos.internal.event;

import com.amazon.avod.events.DefaultEventPolicy;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventModelFactory;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.events.batch.BatchedEventHelper;
import com.amazon.avod.qos.internal.QOSEventConfig;

/**
 * Factory for creating Player performance related event models given data
 * passed by the event manager
 */
public class QOSEventModelFactory implements EventModelFactory {
    /**
     * Passes 0 where the immediate factory passes the configured retry count.
     */
    private final EventPolicy mEventPolicy = new DefaultEventPolicy(0);

    /**
     * A separate helper from the batched factory's, though both use the same configuration
     * instance.
     */
    private final BatchedEventHelper mBatchedEventHelper = new BatchedEventHelper(QOSEventConfig.INSTANCE);

    @Override
    public QOSEvent createEvent(final EventData eventData) {
        return new QOSEvent(eventData, mEventPolicy, mBatchedEventHelper);
    }
}
