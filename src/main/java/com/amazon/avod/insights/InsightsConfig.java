package com.amazon.avod.insights;

import com.amazon.avod.events.ClientEventType;
import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.EventType;
import com.amazon.avod.events.batch.BatchedEventConfig;
import com.amazon.avod.events.batch.BatchedEventHelper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * How one kind of Insights data is delivered: its name, the event type its batches are stored
 * under, the prefix of its event names, and the event subtypes that are not reported. Logs are sent in
 * batches: a log joins the open batch, which is sent once it is an hour old, holds 30 logs or 2 MB.
 */
public class InsightsConfig {
    private static final long MAX_BATCH_AGE_MILLIS = TimeUnit.HOURS.toMillis(1);
    private static final int MAX_BATCH_CHILD_COUNT = 30;
    /**
     * 2 * 1024 KB is the 2 MB batch limit.
     */
    private static final float MAX_BATCH_DATA_SIZE_KB = 2 * 1024;

    private final String mName;
    private final EventType mBatchEventType;
    private final String mEventNamePrefix;
    private final ImmutableSet<String> mBlockedEventSubtypes;
    /**
     * Field initializers run in order, so mBatchedConfig exists before the helper below is built
     * from it. mName and mBatchEventType are set later, in the constructor body; BatchedConfig
     * must keep reading them on each call rather than copying them.
     */
    private final BatchedConfig mBatchedConfig = new BatchedConfig();
    private final BatchedEventHelper mBatchedHelper = new BatchedEventHelper(mBatchedConfig);

    /**
     * Holder idiom: the instance is built on the first getInstance() call, and class
     * initialization makes that thread-safe.
     */
    private static final class SingletonHolder {
        /**
         * The application's Insights data blocks no subtypes.
         */
        private static final InsightsConfig INSTANCE = new InsightsConfig(
                "ApplicationInsights", ClientEventType.INSIGHTS_BATCH, "", Collections.<String>emptySet());
    }

    /**
     * @return the configuration of the application's Insights data
     */
    public static InsightsConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public InsightsConfig(@Nonnull final String name, @Nonnull final EventType batchEventType,
            @Nonnull final String eventNamePrefix, @Nonnull final Set<String> blockedEventSubtypes) {
        mName = Preconditions.checkNotNull(name, "name");
        mBatchEventType = Preconditions.checkNotNull(batchEventType, "batchEventType");
        mEventNamePrefix = Preconditions.checkNotNull(eventNamePrefix, "eventNamePrefix");
        // An immutable copy, so later changes to the caller's set don't change what is blocked;
        // ImmutableSet.copyOf throws on a null element.
        mBlockedEventSubtypes = ImmutableSet.copyOf(Preconditions.checkNotNull(blockedEventSubtypes, "blockedEventSubtypes"));
    }

    public String getName() {
        return mName;
    }

    public EventType getBatchEventType() {
        return mBatchEventType;
    }

    public String getEventNamePrefix() {
        return mEventNamePrefix;
    }

    /**
     * @return whether logs of this subtype are dropped instead of reported
     */
    public boolean isEventSubtypeBlocked(final String eventSubtype) {
        return mBlockedEventSubtypes.contains(eventSubtype);
    }

    /**
     * @return how the batches of this Insights data are built
     */
    public BatchedEventConfig getBatchedConfig() {
        return mBatchedConfig;
    }

    /**
     * @return the helper that adds a log to the open batch
     */
    public BatchedEventHelper getBatchedHelper() {
        return mBatchedHelper;
    }

    private final class BatchedConfig implements BatchedEventConfig {
        /**
         * Volatile so a force-process request set on one thread is seen by the thread that checks
         * the batch.
         */
        private volatile boolean mShouldForceProcess;

        @Override
        public EventType getEventType() {
            return mBatchEventType;
        }

        @Override
        public EventPriority getEventPriority() {
            return EventPriority.Low;
        }

        @Override
        public String getEventName() {
            return mName;
        }

        @Override
        public long getChildExpiryAgeMillis() {
            // Long.MAX_VALUE sets no practical age limit on a log in a batch.
            return Long.MAX_VALUE;
        }

        @Override
        public long getMaxBatchAgeMillis() {
            return MAX_BATCH_AGE_MILLIS;
        }

        @Override
        public int getMaxBatchChildCount() {
            return MAX_BATCH_CHILD_COUNT;
        }

        @Override
        public float getMaxBatchDataSizeKb() {
            return MAX_BATCH_DATA_SIZE_KB;
        }

        @Override
        public boolean shouldForceProcess() {
            return mShouldForceProcess;
        }

        @Override
        public void setForceProcess(final boolean forceProcess) {
            mShouldForceProcess = forceProcess;
        }
    }
}
