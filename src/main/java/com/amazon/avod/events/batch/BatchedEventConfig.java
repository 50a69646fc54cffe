package com.amazon.avod.events.batch;

import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.EventType;

/**
 * Used in conjunction with {@link BatchedEventHelper#newBatchedEventData} in order to supply configuration
 * parameters for batch creation.
 */
public interface BatchedEventConfig {
    /** @return the {@link EventType} used for this batch. */
    EventType getEventType();

    /** @return the {@link EventPriority} used for this batch. */
    EventPriority getEventPriority();

    /** @return the name used for this batch. */
    String getEventName();

    /** @return the duration after a child has been created after which it is considered expired. */
    long getChildExpiryAgeMillis();

    /** @return the duration after a batch has been created after which it is force-<i>closed</i> and a new parent is started. */
    long getMaxBatchAgeMillis();

    /** @return the maximum number of child events that are applied to a batch; after this point, it is force-<i>closed</i>. */
    int getMaxBatchChildCount();

    /** @return the maximum cumulative data size of child events that are applied to a batch, in kilobytes.
     *          After this point, it is force-<i>closed</i>. */
    float getMaxBatchDataSizeKb();

    /** @return <code>true</code> if processing of the batch needs to be forced <b>now</b>,
     *          <code>false</code> for default behavior. */
    boolean shouldForceProcess();

    /**
     * Allows manually forcing the processing of the batched event associated with this configuration.
     */
    void setForceProcess(boolean forceProcess);
}
