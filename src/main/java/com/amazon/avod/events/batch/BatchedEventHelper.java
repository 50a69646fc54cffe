package com.amazon.avod.events.batch;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventQueryRequestBuilder;
import com.amazon.avod.events.data.BaseEventData;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.compare.OrderBy;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides functionality related to batched events, such as creating and adding to batches.
 */
public class BatchedEventHelper {
    /** Keys used in JSON body. */
    public static class JsonKeys {
        /** A list of event IDs. */
        public static final String EVENT_ID_LIST = "eventIds";

        private JsonKeys() {}
    }

    /** Events can be tagged for some extra functionality. */
    public enum Tags {
        /** The batch is open for adding new events to it. */
        OPEN,
        /** The batch is closed; new events go to another batch. */
        CLOSED,
    }

    /**
     * Fixed at construction; every batch this helper opens, fills or closes takes its type, limits
     * and expiry from this one config.
     */
    private final BatchedEventConfig mBatchedEventConfig;

    /**
     * @param batchedEventConfig the configuration used for the batches this helper deals with.
     */
    public BatchedEventHelper(final BatchedEventConfig batchedEventConfig) {
        mBatchedEventConfig = Preconditions.checkNotNull(batchedEventConfig, "batchedEventConfig");
    }

    /**
     * @return <code>true</code> if the event was added to the batch, <code>false</code> otherwise.
     * @see #addToBatchedEvent(EventPersistance, EventData)
     */
    private boolean addToBatchedEventInternal(final EventPersistance persistance,
                                              final EventData event) {
        // Always persist the event, whether we'll add it to a batch or not.
        if (-1L == event.getId() && !persistance.persistEvent(event)) {
            DLog.warnf("EventManager: Could not persist event %s.", event.getType());
            return false;
        }

        EventData batchEvent = null;
        // Locks on the shared EventType object, so helpers with different configs but the same
        // type still serialize. The query and the fill loop must stay inside this block, or two
        // events could both see the same open batch and overwrite each other's ID list.
        synchronized (mBatchedEventConfig.getEventType()) {
            // Query for any currently open events. We lock on match type to prevent others from fiddling with the open batches.
            final List<EventData> openEvents = persistance.getEvents(
                    EventQueryRequestBuilder.start()
                            .addTypeMatch(mBatchedEventConfig.getEventType())
                            .addTokenKeyMatch(event.getTokenKey())
                            .addTagMatch(Tags.OPEN.name())
                            .addSessionIdMatch(event.getSessionId())
                            .addOrderBy(new OrderBy("_id", OrderBy.Direction.ASC))
                            .build());
            if (null == openEvents) {
                return false;
            }

            // Add a new empty batched event at the end
            final EventData newEmptyBatch = newBatchedEventData(mBatchedEventConfig, event.getSessionId(), event.getTokenKey());
            // The fresh batch goes last so older open batches (sorted by ascending _id) fill
            // first. A new batch is only used, and only persisted, when every existing one refuses
            // the event.
            openEvents.add(newEmptyBatch);

            // Try to fit this guy in one of the existing events.
            for (EventData openEvent : openEvents) {
                // Each refusal may close and persist that batch, so one call can close several
                // full batches before the event lands.
                if (addToBatchedEventInternal(persistance, event, openEvent)) {
                    batchEvent = openEvent;
                    break;
                }
            }
        }

        // A null batchEvent here means no batch, not even the new empty one, took the event; the
        // event stays persisted but unprocessed.
        return markEventProcessed(persistance, batchEvent, event);
    }

    /**
     * Tries to add the event to the given batch, closing the batch when it is full.
     * @return <code>true</code> if the event was added and the batch persisted, <code>false</code> otherwise.
     */
    private boolean addToBatchedEventInternal(final EventPersistance persistance,
                                              final EventData event,
                                              final EventData batch) {
        final int maxBatchChildCount = mBatchedEventConfig.getMaxBatchChildCount();
        final long maxBatchBytes = DataUnit.KILOBYTES.toBytes(mBatchedEventConfig.getMaxBatchDataSizeKb());
        // The size check uses the same charset as HTTP string bodies, so the byte count matches
        // what is sent rather than the UTF-16 length of the string.
        final MediaType mediaType = Preconditions.checkNotNull(HttpRequestBuilder.LazyLoad.STRING_MEDIA_TYPE);
        final Charset charset = Preconditions.checkNotNull(mediaType.charset(null));

        final Set<Long> childEventIds = getChildEventIdsFromBody(batch.getBody());
        // A batch can already be at the limit here if the limit was lowered after it was written;
        // it gets closed so later queries skip it.
        if (childEventIds.size() >= maxBatchChildCount) {
            DLog.devf("EventManager: Reached max events for batch %s/%d: %d >= %d", batch.getType(),
                    batch.getId(), childEventIds.size(), maxBatchChildCount);
            closeBatchIfNeeded(persistance, batch);
            return false;
        }

        final long existingBytes = persistance.getTotalEventsSize(childEventIds);
        final long newEventBytes = event.getBody().getBytes(charset).length;
        // A negative size means persistence could not measure the batch; the byte limit is then
        // skipped and only the count limit applies.
        if (existingBytes < 0L) {
            DLog.warnf("EventManager: Could not read batch byte size for existing batch %s/%d", batch.getType(),
                    batch.getId());
        } else {
            final long totalBytes = existingBytes + newEventBytes;
            // Example: with a limit of 64 KB (65536 bytes), 65000 existing bytes plus a 600-byte
            // event gives 65600, which exceeds the limit, so the batch closes and the event moves
            // to the next batch.
            if (totalBytes > maxBatchBytes) {
                DLog.devf("EventManager: Reached max bytes for batch %s/%d: %d + %d == %d > %d", batch.getType(),
                        batch.getId(), existingBytes, newEventBytes, totalBytes, maxBatchBytes);
                closeBatchIfNeeded(persistance, batch);
                return false;
            }
        }

        // The set is a TreeSet, so adding an ID that is already present leaves the count unchanged
        // and the body holds no duplicates.
        childEventIds.add(event.getId());
        batch.setBody(convertChildEventIdsToBody(childEventIds));
        // Closes as soon as the count reaches the limit, so the next event does not have to load
        // and reject this batch.
        if (childEventIds.size() >= maxBatchChildCount) {
            DLog.devf("EventManager: Reached max events for batch %s/%d: %d >= %d", batch.getType(),
                    batch.getId(), childEventIds.size(), maxBatchChildCount);
            batch.setTag(Tags.CLOSED.name());
        }
        // A failed persist returns false, and the caller then tries the next batch, even though
        // the in-memory body already holds the new ID.
        return persistance.persistEvent(batch);
    }

    /**
     * Closes the batch if possible.
     */
    private void closeBatchIfNeeded(final EventPersistance persistance,
                                    final EventData eventToClose) {
        eventToClose.setTag(Tags.CLOSED.name());
        // A batch that was never persisted, such as the new empty one, is only tagged in memory;
        // nothing is written to storage.
        if (eventToClose.getId() == -1L) {
            return;
        }

        persistance.persistEvent(eventToClose);
    }

    /**
     * Converts a <code>Set</code> of child event IDs to an event's body.
     * @see #getChildEventIdsFromBody(String)
     */
    private static String convertChildEventIdsToBody(final Set<Long> childEventIds) {
        final JSONArray idList = new JSONArray();
        for (final Long eventId : childEventIds) {
            idList.put(eventId);
        }

        final JSONObject body = new JSONObject();
        try {
            body.put(JsonKeys.EVENT_ID_LIST, idList);
        } catch (JSONException exception) {
            DLog.exceptionf(exception, "EventManager: Could not add ID array to JSON body.");
        }
        return body.toString();
    }

    /**
     * Converts an event's body to a <code>Set</code> of child event IDs.
     * @see #convertChildEventIdsToBody(Set)
     */
    private static Set<Long> getChildEventIdsFromBody(final String body) {
        // The IDs come back in ascending order, and duplicates in the body collapse to one.
        final Set<Long> childEventIds = new TreeSet<>();
        try {
            final JSONObject jsonBody = new JSONObject(body);
            if (jsonBody.has(JsonKeys.EVENT_ID_LIST)) {
                // Look for the list we're supposed to see in the body.
                final JSONArray idList = jsonBody.getJSONArray(JsonKeys.EVENT_ID_LIST);
                for (int i = 0; i < idList.length(); ++i) {
                    childEventIds.add(idList.getLong(i));
                }
            } else {
                // Look for entries that resemble an event ID.
                final Iterator<String> iterator = jsonBody.keys();
                while (iterator.hasNext()) {
                    final String key = iterator.next();
                    try {
                        final Long eventId = Long.parseLong(key);
                        childEventIds.add(eventId);
                    } catch (NumberFormatException exception) {
                        DLog.exceptionf(exception, "EventManager: Could not extract ID from %s.", key);
                    }
                }
            }
        } catch (JSONException exception) {
            DLog.exceptionf(exception, "EventManager: Could not extract ID list - bad batch.");
        }

        return childEventIds;
    }

    /** @return <code>true</code> if the batch has been <i>closed</i>; <code>false</code> otherwise. */
    public static boolean isBatchClosed(final EventData eventData) {
        return Tags.CLOSED.name().equals(eventData.getTag());
    }

    /**
     * Marks the child event as processed, as it will not be processed on its own.
     * @return <code>false</code> if the supplied <code>currentBatch</code> is <code>null</code>,
     *         or if we could not persist the event; <code>true</code> otherwise.
     */
    private boolean markEventProcessed(final EventPersistance persistance,
                                       final EventData currentBatch,
                                       final EventData newEvent) {
        // This is reached only if even the new empty batch refused the event or failed to persist.
        if (null == currentBatch) {
            DLog.warnf("EventManager: Could not add event %s/%d to any batch.", newEvent.getType(), newEvent.getId());
            return false;
        }

        // Processing state is set only after the batch has been persisted with the child's ID, so
        // a child is never marked processed without a batch holding it.
        newEvent.setProcessed();
        if (!persistance.persistEvent(newEvent)) {
            DLog.warnf("EventManager: Could not update event %s/%d to processed status.", newEvent.getType(), newEvent.getId());
            return false;
        }

        DLog.devf("EventManager: Updated batch event [%s] - added [%s].", currentBatch, newEvent);
        return true;
    }

    /**
     * <p>Attempts to add a new event to a currently open batch. If a suitable batch cannot be found,
     * then a new "empty" one is created.</p>
     * @return <code>true</code> if the event was added to the batch, <code>false</code> otherwise.
     */
    public boolean addToBatchedEvent(final EventPersistance persistance,
                                     final EventData event) {
        Preconditions.checkNotNull(persistance, "persistance");
        Preconditions.checkNotNull(event, "event");

        return addToBatchedEventInternal(persistance, event);
    }

    /** @return the child events from a batched event. No expiration checks are done.
     * @throws NullPointerException if <code>batchEvent</code> is <code>null</code>.*/
    public List<EventData> getChildEvents(final EventPersistance persistance,
                                          final EventData batchEvent) {
        Preconditions.checkNotNull(persistance, "persistance");
        Preconditions.checkNotNull(batchEvent, "batchEvent");
        final Set<Long> childEventIds = getChildEventIdsFromBody(batchEvent.getBody());
        final List<EventData> result = new LinkedList<>();

        // Repopulate the list of child events.
        for (final Long eventId : childEventIds) {
            final EventData event = persistance.getEvent(eventId);
            // IDs whose events are no longer in storage are dropped silently, so the result can be
            // shorter than the ID list.
            if (null != event) {
                result.add(event);
            }
        }
        return result;
    }

    /** @return a filter that applies not expired child events. */
    public Predicate<EventData> newUnexpiredFilter() {
        return new Predicate<EventData>() {
            @Override
            public boolean apply(EventData input) {
                return !isChildEventExpired(input);
            }
        };
    }

    /** @return <code>true</code> if the <code>childEvent</code> is normally <b>not</b> acceptable for processing. */
    public boolean isChildEventExpired(final EventData childEventData) {
        Preconditions.checkNotNull(childEventData, "childEvent");
        final long ageMillis = childEventData.getAgeMillis();
        // An age exactly equal to the expiry counts as expired. A clock moved backwards gives a
        // negative age, which never expires.
        return ageMillis >= mBatchedEventConfig.getChildExpiryAgeMillis();
    }

    /**
     * Creates a new, empty and open batch.
     * @return a new {@link EventData} that adheres to the supplied {@link BatchedEventConfig}.
     */
    public EventData newBatchedEventData(final BatchedEventConfig config, final String sessionId,
                                         final TokenKey tokenKey) {
        // The body starts as "{}", which the ID parser reads as an empty set. The ID stays
        // unassigned until the first successful persist.
        return new BaseEventData(config.getEventType(), config.getEventName(), sessionId,
                config.getEventPriority(), Tags.OPEN.name(), new JSONObject().toString(), tokenKey);
    }
}
