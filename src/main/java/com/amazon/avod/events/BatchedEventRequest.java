/*
 * A service-call event that stands for a batch of child events held in persistence. Before
 * sending, preProcess checks that the batch is ready: the config forces processing, the batch is
 * old enough, or the helper reports it closed. It then loads the unexpired children. An empty set
 * fails without retry; otherwise the parent preProcess runs. Both child lists are loaded once per
 * instance and reused by later calls.
 */
package com.amazon.avod.events;

import com.amazon.avod.events.batch.BatchedEvent;
import com.amazon.avod.events.batch.BatchedEventConfig;
import com.amazon.avod.events.batch.BatchedEventHelper;
import com.amazon.avod.events.batch.BatchedEventPolicy;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;

import java.util.List;

/**
 * Convenience class for batched event requests.
 *
 * @param <T> The type of object that the call returns as a response model.
 */
public abstract class BatchedEventRequest<T> extends ServiceCallV2Event<T> implements BatchedEvent {
    private final BatchedEventConfig mEventConfig;
    private final BatchedEventHelper mBatchingHelper;

    /**
     * Loaded on the first call and kept for this object's lifetime, so later calls ignore their
     * persistence argument and changes made in storage afterward are not seen.
     */
    private List<EventData> mCachedChildEvents;
    private List<EventData> mCachedUnexpiredChildEvents;

    public BatchedEventRequest(final EventData rawEvent,
                               final BatchedEventPolicy eventPolicy,
                               final BatchedEventConfig eventConfig) {
        super(rawEvent, eventPolicy);
        this.mEventConfig = Preconditions.checkNotNull(eventConfig, "eventConfig");
        this.mBatchingHelper = new BatchedEventHelper(eventConfig);
    }

    /**
     * Returns true if this batch is ready to be processed.
     */
    private boolean isBatchReady() {
        // First check config flags
        if (mEventConfig.shouldForceProcess()) {
            return true;
        }

        // Then check age
        if (getAgeMillis() >= mEventConfig.getMaxBatchAgeMillis()) {
            return true;
        }

        // Finally check whether the batch is closed
        return BatchedEventHelper.isBatchClosed(this);
    }

    @Override
    public List<EventData> getChildEvents(final EventPersistance eventPersistence) {
        if (mCachedChildEvents == null) {
            mCachedChildEvents = mBatchingHelper.getChildEvents(eventPersistence, this);
        }
        return mCachedChildEvents;
    }

    @Override
    public List<EventData> getUnexpiredChildEvents(final EventPersistance eventPersistence) {
        if (mCachedUnexpiredChildEvents == null) {
            // Built from the cached child list, so the unexpired filter runs at most once per
            // instance.
            mCachedUnexpiredChildEvents = FluentIterable.from(getChildEvents(eventPersistence))
                    .filter(mBatchingHelper.newUnexpiredFilter())
                    .toList();
        }
        return mCachedUnexpiredChildEvents;
    }

    @Override
    public EventResponse preProcess(final EventPersistance eventPersistence) {
        if (!isBatchReady()) {
            return EventResponse.forSkipped();
        }

        final List<EventData> childEvents = getUnexpiredChildEvents(eventPersistence);
        if (childEvents.isEmpty()) {
            // When no child survives the filter there is nothing to send, so the batch fails as
            // non-retriable instead of being sent empty.
            return EventResponse.forFailure(EventResponse.FailureType.NON_RETRIABLE, "Expired");
        }

        DLog.devf("EventManager: Batch %s/%d with %d events is ready to send",
                getType(), getId(), childEvents.size());

        return super.preProcess(eventPersistence);
    }
}
