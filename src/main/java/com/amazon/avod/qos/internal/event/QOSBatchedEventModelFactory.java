/*
 * Turns stored data of the batched QOS type into QOSBatchedEvent objects. Every event it creates
 * shares one retry policy and one batch helper, both tied to the shared configuration.
 */
package com.amazon.avod.qos.internal.event;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventModelFactory;
import com.amazon.avod.events.PlayerEventType;
import com.amazon.avod.events.batch.BatchedEventHelper;
import com.amazon.avod.events.batch.BatchedEventPolicy;
import com.amazon.avod.qos.internal.QOSEventConfig;

/**
 * Factory for creating QOS event models given data
 */
public class QOSBatchedEventModelFactory implements EventModelFactory {
    private final QOSEventConfig mEventConfig = QOSEventConfig.INSTANCE;

    /**
     * Field initializers run in textual order, so mEventConfig is set before this line reads it;
     * the retry count is fixed when the factory is built.
     */
    private final BatchedEventPolicy mEventPolicy = new BatchedEventPolicy(PlayerEventType.QOS,
            mEventConfig.getMaxRetries());

    private final BatchedEventHelper mBatchedEventHelper = new BatchedEventHelper(mEventConfig);

    @Override
    public QOSBatchedEvent createEvent(final EventData eventData) {
        return new QOSBatchedEvent(eventData, mEventPolicy, mBatchedEventHelper, mEventConfig);
    }
}
