package com.amazon.avod.insights;

import com.amazon.avod.events.EventData;
import com.amazon.avod.http.internal.TokenKey;

import java.util.Map;

/**
 * Turns an Insights log (its type, subtype and event info) into the {@link EventData} the event
 * manager stores and sends.
 */
public interface InsightsEventFactory {
    /**
     * creationTimeMillis is epoch milliseconds; tokenKey may be null, as BaseInsightsEventReporter
     * passes it.
     */
    EventData createLogEventData(InsightsEventType insightsEventType,
            String eventSubType,
            Map<String, Object> eventData,
            long creationTimeMillis,
            TokenKey tokenKey);
}
