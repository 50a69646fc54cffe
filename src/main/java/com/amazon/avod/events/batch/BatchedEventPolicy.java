package com.amazon.avod.events.batch;

import com.amazon.avod.events.DefaultEventPolicy;
import com.amazon.avod.events.Event;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventType;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * A "special" version of the {@link DefaultEventPolicy} that understands all about handling child events of
 * a batched event.
 */
public class BatchedEventPolicy extends DefaultEventPolicy {
    /**
     * Used only for profiler counts of children; the batch itself is reported under its own type.
     */
    private final EventType mChildEventType;

    private static BatchedEvent ensureBatchedEvent(final Event event) {
        // Fail with a clear message rather than a ClassCastException when the wrong event type is passed.
        Preconditions.checkState(event instanceof BatchedEvent, "Not a BatchedEvent; was %s.", event.getClass());
        return (BatchedEvent) event;
    }

    /**
     * @param childEventType the type of child event expected to be contained in a batched event.
     */
    public BatchedEventPolicy(final EventType childEventType) {
        super();
        Preconditions.checkNotNull(childEventType, "childEventType");
        mChildEventType = childEventType;
    }

    /**
     * @param childEventType the type of child event expected to be contained in a batched event.
     * @param maxRetryCount the max number of times to try and recover a failed event
     */
    public BatchedEventPolicy(final EventType childEventType, final int maxRetryCount) {
        super(maxRetryCount);
        Preconditions.checkNotNull(childEventType, "childEventType");
        mChildEventType = childEventType;
    }

    @Override
    public boolean deleteEvent(final Event event, final EventPersistance persistance) {
        // Always delete children
        boolean result = true;
        // Child deletes run even if one fails, and the batch is deleted last, so a failed child
        // delete never leaves children without their parent's ID list.
        for (final EventData child : ensureBatchedEvent(event).getChildEvents(persistance)) {
            result &= persistance.deleteEvent(child);
        }

        // A failed batch delete returns false even if all children were deleted.
        if (!persistance.deleteEvent(event)) {
            return false;
        }
        return result;
    }

    @Override
    public void reportSuccess(final Event event, final EventPersistance persistance) {
        // This cast is unchecked, unlike deleteEvent, so a non-batched event throws
        // ClassCastException here.
        final BatchedEvent batchedEvent = (BatchedEvent) event;
        final List<EventData> childEvents = batchedEvent.getChildEvents(persistance);
        final List<EventData> unexpiredChildEvents = batchedEvent.getUnexpiredChildEvents(persistance);

        final int retryCount = event.getRetryCount();
        mProfiler.onEventSuccess(mChildEventType, retryCount, unexpiredChildEvents.size());
        // Expired children are reported as failures, counted as all children minus the unexpired
        // ones; for example, 10 children with 7 unexpired report 3.
        mProfiler.onEventFailure(mChildEventType, "Expired", retryCount, childEvents.size() - unexpiredChildEvents.size());
        // The batch counts as one success in addition to its children.
        mProfiler.onEventSuccess(event.getType(), retryCount, 1); // Batch event itself
    }

    /** @see DefaultEventPolicy#reportFailure(Event, String, EventPersistance) */
    @Override
    public void reportFailure(final Event event, final String id, final EventPersistance persistance) {
        super.reportFailure(event, id, persistance);
    }
}
