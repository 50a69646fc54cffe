package com.amazon.avod.insights;

import com.amazon.avod.events.AbstractEvent;
import com.amazon.avod.events.DefaultEventPolicy;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.events.EventResponse;
import com.amazon.avod.events.batch.BatchedEventHelper;
import com.google.common.base.Preconditions;

/**
 * One Insights log. When processed it joins the open batch of its Insights data instead of being sent
 * on its own, as QoS events do.
 */
public class InsightsLogEvent extends AbstractEvent {
    private final BatchedEventHelper mBatchedEventHelper;

    /**
     * A log of the application's Insights data.
     */
    public InsightsLogEvent(final EventData eventData) {
        // Every log built here shares the application's single helper, so they all join the same
        // open batch.
        this(eventData, new DefaultEventPolicy(), InsightsConfig.getInstance().getBatchedHelper());
    }

    public InsightsLogEvent(final EventData eventData, final EventPolicy policy,
            final BatchedEventHelper batchedEventHelper) {
        super(eventData, policy);
        mBatchedEventHelper = Preconditions.checkNotNull(batchedEventHelper, "batchedEventHelper");
    }

    /**
     * Nothing is sent here; the batch goes out by the limits of the helper's batch config.
     */
    @Override
    public EventResponse process(final EventPersistance eventPersistance) {
        mBatchedEventHelper.addToBatchedEvent(eventPersistance, this);
        // The data now travels in a batch; the log is never sent on its own.
        return EventResponse.forSkipped();
    }
}
