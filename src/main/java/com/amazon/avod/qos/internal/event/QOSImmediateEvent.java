package com.amazon.avod.qos.internal.event;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.qos.internal.QOSEventConfig;
import com.amazon.avod.util.JSONUtils;

import java.util.Map;

/**
 * Ensures immediate QOS event related requests for the player.
 */
public class QOSImmediateEvent extends QOSBaseEvent {
    public QOSImmediateEvent(final EventData eventData,
                             final EventPolicy policy,
                             final QOSEventConfig eventConfig) {
        super(eventData, policy, eventConfig);
    }

    /**
     * {@inheritDoc}
     *
     * In this case the event data passed in is already a full JSON string which can be parsed.
     *
     * @return the form parameters parsed from the event body
     */
    @Override
    public Map<String, String> getFormParams(final EventPersistance eventPersistance) {
        // The body must be a JSON object; its fields become the form parameters directly.
        return JSONUtils.transformStringBodyToHash(getBody());
    }

}
