package com.amazon.avod.insights;

import com.amazon.avod.events.ClientEventType;
import com.amazon.avod.events.EventType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * How one kind of Insights data is delivered: its name, the event type its batches are stored
 * under, the prefix of its event names, and the event subtypes that are not reported.
 */
public class InsightsConfig {
    private final String mName;
    private final EventType mBatchEventType;
    private final String mEventNamePrefix;
    private final ImmutableSet<String> mBlockedEventSubtypes;

    private static final class SingletonHolder {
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
}
