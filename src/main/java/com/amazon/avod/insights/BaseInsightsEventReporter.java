package com.amazon.avod.insights;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventManager;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Base of the Insights reporters: turns a log into event data through the reporter's factory and
 * queues it on the event manager, which stores and sends it.
 */
public abstract class BaseInsightsEventReporter {
    protected final EventManager mEventManager;
    private final InsightsEventFactory mInsightsEventFactory;
    private final InsightsConfig mInsightsConfig;

    /**
     * All three are required; a null one fails here rather than when the first log is reported.
     */
    protected BaseInsightsEventReporter(@Nonnull final EventManager eventManager,
            @Nonnull final InsightsEventFactory eventFactory,
            @Nonnull final InsightsConfig config) {
        mEventManager = Preconditions.checkNotNull(eventManager, "eventManager");
        mInsightsEventFactory = Preconditions.checkNotNull(eventFactory, "eventFactory");
        mInsightsConfig = Preconditions.checkNotNull(config, "config");
    }

    /**
     * Builds one log's event data and queues it; run on the reporter's executor. A log of a blocked
     * subtype is dropped.
     */
    protected class CreateAndQueueEvent implements Runnable {
        private final InsightsEventType mEventType;
        private final String mEventSubtype;
        private final Map<String, Object> mEventInfo;
        private final Map<String, String> mAdditionalInfo;

        /**
         * @param additionalInfo string fields added to the event info
         */
        public CreateAndQueueEvent(@Nonnull final InsightsEventType eventType, @Nonnull final String eventSubtype,
                @Nonnull final Map<String, Object> eventInfo, @Nonnull final Map<String, String> additionalInfo) {
            mEventType = Preconditions.checkNotNull(eventType, "eventType");
            mEventSubtype = Preconditions.checkNotNull(eventSubtype, "eventSubtype");
            mEventInfo = Preconditions.checkNotNull(eventInfo, "eventInfo");
            mAdditionalInfo = Preconditions.checkNotNull(additionalInfo, "additionalInfo");
        }

        @Override
        public void run() {
            // The blocked check comes first, so a dropped log costs no copy and builds no event
            // data.
            if (mInsightsConfig.isEventSubtypeBlocked(mEventSubtype)) {
                return;
            }
            // Copied so the caller's map is never changed; LinkedHashMap keeps the caller's key
            // order, with the additional fields after it.
            final Map<String, Object> eventInfo = new LinkedHashMap<>(mEventInfo);
            // On a duplicate key the additional info replaces the event info's value.
            eventInfo.putAll(mAdditionalInfo);
            // The creation time is read when this task runs on the executor, not when the task was
            // built.
            final EventData eventData = mInsightsEventFactory.createLogEventData(mEventType, mEventSubtype, eventInfo,
                    System.currentTimeMillis(), null);
            mEventManager.queueEvent(eventData);
        }
    }
}
