/*
 * Adapts ClickstreamConfig to the BatchedEventConfig contract. The batch size, child count, age
 * and expiry limits are read from it on every call, not copied. The event type, low priority and
 * an empty event name are fixed values.
 */
package com.amazon.avod.clickstream.logger.event;

import com.amazon.avod.clickstream.config.ClickstreamConfig;
import com.amazon.avod.events.ClientEventType;
import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.EventType;
import com.amazon.avod.events.batch.BatchedEventConfig;
import com.google.common.base.Preconditions;

/**
 * Clickstream configuration values for batched events based on the supplied {@link ClickstreamConfig}.
 *
 */
public class ClickstreamBatchedEventConfig implements BatchedEventConfig {

    private final ClickstreamConfig mClickstreamConfig;
    private boolean mShouldForceProcess = false;

    /**
     * Constructor
     * @param clickstreamConfig {@link ClickstreamConfig} to use as the basis for the batched event configuration.
     */
    public ClickstreamBatchedEventConfig(final ClickstreamConfig clickstreamConfig) {
        // Fails at construction with a NullPointerException naming "clickstreamConfig". Without
        // this check, the failure would surface only at the first getter call.
        Preconditions.checkNotNull(clickstreamConfig, "clickstreamConfig");
        this.mClickstreamConfig = clickstreamConfig;
    }
    
    @Override
    public float getMaxBatchDataSizeKb() {
        return mClickstreamConfig.getMaxBatchDataSizeKb();
    }

    @Override
    public int getMaxBatchChildCount() {
        return mClickstreamConfig.getMaxBatchSize();
    }

    @Override
    public long getMaxBatchAgeMillis() {
        // Minutes are converted to milliseconds. The default of 5 minutes gives 300000.
        return mClickstreamConfig.getMaxBatchAgeMillis();
    }

    @Override
    public long getChildExpiryAgeMillis() {
        // With the default of 24 hours, or 1440 minutes, this returns 86400000 milliseconds.
        return mClickstreamConfig.getEventExpiryAgeMillis();
    }

    @Override
    public boolean shouldForceProcess() {
        // The value starts false and is returned as is.
        return mShouldForceProcess;
    }
    
    @Override
    public EventType getEventType() {
        return ClientEventType.CLSM_BATCH;
    }

    @Override
    public EventPriority getEventPriority() {
        return EventPriority.Low;
    }

    @Override
    public String getEventName() {
        return "";
    }
}
