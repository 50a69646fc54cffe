package com.amazon.avod.qos.internal.event;

import com.amazon.avod.events.AbstractEvent;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.events.EventResponse;
import com.amazon.avod.events.batch.BatchedEventHelper;

/**
 * The base event used by QOS collectors to capture events. When processed, the
 * event is added to the batched event instead of being sent on its own.
 */
public class QOSEvent extends AbstractEvent {
    private final BatchedEventHelper mBatchedEventHelper;

    public QOSEvent(final EventData eventData,
                    final EventPolicy policy,
                    final BatchedEventHelper batchedEventHelper) {
        super(eventData, policy);
        mBatchedEventHelper = batchedEventHelper;
    }

    @Override
    public EventResponse process(final EventPersistance eventPersistance) {
        // Move the event data to the batched (child) events
        mBatchedEventHelper.addToBatchedEvent(eventPersistance, this);
        // Marked skipped because the data now travels in a batch; the event is never sent on its
        // own.
        return EventResponse.forSkipped();
    }
}
