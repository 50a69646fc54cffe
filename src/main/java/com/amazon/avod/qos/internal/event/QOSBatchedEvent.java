/*
 * Represents one upload that carries many QOS child events at once. The child events are fetched
 * from persistence through the batch helper on first use and then cached for the life of this
 * object. preProcess first checks whether the batch is ready, by force flag, child count or age,
 * and only then applies the base class's network check. When sent, getFormParams joins the
 * children's bodies into one JSON array under the "metrics" form key.
 */
package com.amazon.avod.qos.internal.event;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.events.EventResponse;
import com.amazon.avod.events.batch.BatchedEvent;
import com.amazon.avod.events.batch.BatchedEventHelper;
import com.amazon.avod.qos.internal.QOSEventConfig;
import com.google.common.collect.FluentIterable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Ensures base functionality for batched QOS event related requests for the player.
 */
public class QOSBatchedEvent extends QOSBaseEvent implements BatchedEvent {
    /**
     * Shared helper that loads children from persistence and builds the expiry filter.
     */
    private final BatchedEventHelper mBatchHelper;
    /**
     * All {@link QOSEvent}s which are ready to send
     */
    private List<EventData> mCachedChildEvents;

    /**
     * Form key that holds the joined child bodies in the upload.
     */
    public static final String METRICS = "metrics";

    public QOSBatchedEvent(final EventData eventData,
                           final EventPolicy eventPolicy,
                           final BatchedEventHelper batchHelper,
                           final QOSEventConfig eventConfig) {
        super(eventData, eventPolicy, eventConfig);
        mBatchHelper = batchHelper;
    }

    /**
     * This constructs the body for the request upload
     *
     * @return the form parameters holding the child events as a JSON array
     */
    @Override
    public Map<String, String> getFormParams(final EventPersistance eventPersistance) {
        final Map<String, String> formParams =  new HashMap<>();
        // The same cached list is used here as in the readiness check, so the upload sends exactly
        // the children that were counted.
        formParams.put(METRICS, convertEventsToJSONArray(getCachedChildEvents(eventPersistance)));
        return formParams;
    }

    @Override
    public List<EventData> getChildEvents(final EventPersistance eventPersistance) {
        return getCachedChildEvents(eventPersistance);
    }

    /**
     * The first call loads and freezes the list; later calls return it unchanged and ignore their
     * argument, so children persisted after that are not seen by this object.
     */
    private List<EventData> getCachedChildEvents(final EventPersistance eventPersistance) {
        if (null == mCachedChildEvents) {
            mCachedChildEvents = Collections.unmodifiableList(mBatchHelper.getChildEvents(eventPersistance, this));
        }
        return mCachedChildEvents;
    }

    @Override
    public List<EventData> getUnexpiredChildEvents(final EventPersistance eventPersistance) {
        // Filters the cached list with the helper's expiry rule and returns a new list; the cache
        // itself is not altered.
        return FluentIterable
                .from(getChildEvents(eventPersistance))
                .filter(mBatchHelper.newUnexpiredFilter())
                .toList();
    }

    /**
     * Order matters: the force flag wins even for an empty batch, an empty batch is otherwise
     * never ready, and a full batch is ready regardless of age. With the default limit of 30, a
     * batch of 30 children is ready at once, while one of 5 waits until it reaches the maximum
     * age.
     */
    private boolean isReady(final EventPersistance eventPersistance) {
        if (mEventConfig.shouldForceProcess()) {
            return true;
        }

        if (getChildEvents(eventPersistance).isEmpty()) {
            return false;
        }

        if (getChildEvents(eventPersistance).size() >= mEventConfig.getMaxBatchChildCount()) {
            return true;
        }

        return (getAgeMillis() >= mEventConfig.getMaxBatchAgeMillis());
    }

    /**
     * Skips processing until the batch is ready to be sent.
     */
    @Override
    public EventResponse preProcess(final EventPersistance eventPersistance) {
        // Not ready means skipped, and no network check runs in that case.
        if (!isReady(eventPersistance)) {
            return EventResponse.forSkipped();
        }

        // Fall through to default network check
        return super.preProcess(eventPersistance);
    }

    /**
     * Bodies are concatenated as they are, with no escaping or validation, so each must already be
     * valid JSON. Bodies {"a":1} and {"b":2} give [{"a":1},{"b":2}]; an empty list gives [].
     */
    public static String convertEventsToJSONArray(final List<EventData> events) {
        final StringBuilder jsonArray = new StringBuilder("[");
        final Iterator<EventData> it = events.iterator();
        if (it.hasNext()) {
            jsonArray.append(it.next().getBody());
            while (it.hasNext()) {
                jsonArray.append(',');
                jsonArray.append(it.next().getBody());
            }
        }
        return jsonArray
            .append(']')
            .toString();
    }

    @Override
    public void setBody(String body) {
        super.setBody(body);
    }
}
