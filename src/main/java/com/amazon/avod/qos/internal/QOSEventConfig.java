/*
 * Holds the process-wide settings for batched QOS uploads: how many child events and how much data
 * a batch may hold, how old it may grow, how often an upload is retried, and whether it may go
 * over WAN. Each limit is a configuration value with a default, read afresh on every getter call.
 * A separate in-memory force flag lets callers make a batch ready regardless of those limits.
 */
package com.amazon.avod.qos.internal;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.EventType;
import com.amazon.avod.events.PlayerEventType;
import com.amazon.avod.events.batch.BatchedEventConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.util.DataUnit;

import java.util.concurrent.TimeUnit;

public class QOSEventConfig extends MediaConfigBase implements BatchedEventConfig {
    /**
     * The single shared instance, because the constructor is private; the QOS factories and events
     * all read their limits from it.
     */
    public static final QOSEventConfig INSTANCE = new QOSEventConfig();

    /**
     * Plain mutable flag shared by every reader of INSTANCE; it is not stored as a configuration
     * value, so it starts false in each process.
     */
    private boolean mShouldForceProcess = false;

    private final ConfigurationValue<Float> mMaxBatchDataSizeKb;
    private final ConfigurationValue<Integer> mMaxBatchChildCount;
    private final ConfigurationValue<Long> mMaximumBatchAgeMillis;
    private final ConfigurationValue<Integer> mMaximumPolicyRetries;
    private final ConfigurationValue<Boolean> mSendBatchEventsOverWAN;

    private QOSEventConfig() {
        super();

        // Default size limit is 2 megabytes expressed in kilobytes through DataUnit, matching the
        // unit of the getter.
        mMaxBatchDataSizeKb = newFloatConfigValue("qos_maximumBatchDataSizeKb",
                DataUnit.MEGABYTES.toKiloBytes(2));

        // Despite the key name, this caps the number of child events per batch, with a default of
        // 30.
        mMaxBatchChildCount = newIntConfigValue("qos_maximumBatchUploadSize", 30);

        // One hour by default, that is 3,600,000 milliseconds.
        mMaximumBatchAgeMillis = newLongConfigValue("qos_maximumBatchAgeMillis",
                TimeUnit.HOURS.toMillis(1));

        // The factories read this once when they build their policies, so later changes do not
        // reach policies that already exist.
        mMaximumPolicyRetries = newIntConfigValue("qos_maximumBatchUploadRetries", 3);

        mSendBatchEventsOverWAN = newBooleanConfigValue("qos_sendBatchEventsOverWAN", false);
    }

    @Override
    public EventType getEventType() {
        return PlayerEventType.QOS_BATCHED;
    }

    @Override
    public EventPriority getEventPriority() {
        return EventPriority.Low;
    }

    @Override
    public String getEventName() {
        return "";
    }

    @Override
    public int getMaxBatchChildCount() {
        return mMaxBatchChildCount.getValue();
    }

    @Override
    public float getMaxBatchDataSizeKb() {
        return mMaxBatchDataSizeKb.getValue();
    }

    @Override
    public long getMaxBatchAgeMillis() {
        return mMaximumBatchAgeMillis.getValue();
    }

    @Override
    public long getChildExpiryAgeMillis() {
        // The largest long, so no finite child age reaches this expiry limit.
        return Long.MAX_VALUE;
    }

    @Override
    public void setForceProcess(final boolean shouldProcess) {
        mShouldForceProcess = shouldProcess;
    }

    @Override
    public boolean shouldForceProcess() {
        return mShouldForceProcess;
    }

    public int getMaxRetries() {
        return mMaximumPolicyRetries.getValue();
    }

    public boolean getSendBatchEventsOverWAN() {
        return mSendBatchEventsOverWAN.getValue();
    }
}
