/*
 * Runs DBEventPersistance over an in-memory database with a factory that knows one event type,
 * QOS, whose events use DefaultEventPolicy with a retry limit of two. The test stores two events
 * and reads them back by priority and processed flag. It then feeds policy responses and watches
 * the stored retry count and removal. Each attempt rebuilds the Event from the row just read, so
 * the policy sees the stored count.
 */
package com.amazon.avod.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.amazon.avod.events.data.BaseEventData;
import com.amazon.avod.http.internal.TokenKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBEventPersistanceTest {
    private static final int MAX_RETRIES = 2;

    private final CompositeEventModelFactory mFactory = new CompositeEventModelFactory();
    private final DBEventPersistance mPersistence;

    public DBEventPersistanceTest() {
        // QOS must be registered before any stored row of that type is turned back into an Event.
        // The test only drives the policy and never calls process.
        mFactory.registerEventType(PlayerEventType.QOS, eventData -> new AbstractEvent(eventData, new DefaultEventPolicy(MAX_RETRIES)) {
            @Override
            public EventResponse process(final EventPersistance eventPersistence) {
                return EventResponse.forSkipped();
            }
        });
        mPersistence = new DBEventPersistance(new InMemoryEventsDBOSupplier(RuntimeEnvironment.getApplication()), mFactory);
    }

    private EventData store(final EventPriority priority, final String body) {
        // Both events share type, session, title and account; only the priority and the body
        // differ, which lets the priority query tell them apart.
        final EventData eventData = new BaseEventData(PlayerEventType.QOS, "playback", "session-1", priority, "title-1",
                body, new TokenKey("account-1", null));
        mPersistence.persistEvent(eventData);
        return eventData;
    }

    private List<EventData> unprocessed(final EventPriority priority) {
        return mPersistence.getEvents(EventQueryRequestBuilder.start()
                .addPriorityMatch(priority)
                .addIsProcessedMatch(false)
                .build());
    }

    @Test
    public void storedEventsComeBackByPriorityAndRetriableFailuresAreKeptUntilTheRetryLimit() {
        store(EventPriority.Low, "{\"n\":1}");
        final EventData high = store(EventPriority.High, "{\"n\":2}");

        final List<EventData> highEvents = unprocessed(EventPriority.High);
        assertEquals(1, highEvents.size());
        final EventData stored = highEvents.get(0);
        assertEquals(high.getId(), stored.getId());
        assertEquals(PlayerEventType.QOS, stored.getType());
        assertEquals("{\"n\":2}", stored.getBody());
        assertEquals(new TokenKey("account-1", null), stored.getTokenKey());

        final EventResponse retriable = EventResponse.forFailure(EventResponse.FailureType.RETRIABLE,
                EventResponse.FAILURE_CATEGORY_SERVICE_CALL);
        // Worked through: the first retriable failure stores retry count 1, and the second stores
        // 2. The event is kept each time because the count has not yet passed the limit.
        for (int attempt = 1; attempt <= MAX_RETRIES; attempt++) {
            final Event event = mFactory.createEvent(mPersistence.getEvent(high.getId()));
            event.getPolicy().onResponse(retriable, event, mPersistence);
            assertEquals(attempt, mPersistence.getEvent(high.getId()).getRetryCount());
        }
        final Event lastTry = mFactory.createEvent(mPersistence.getEvent(high.getId()));
        // A third retriable failure, arriving with the count already at MAX_RETRIES, deletes the
        // event instead of storing 3.
        lastTry.getPolicy().onResponse(retriable, lastTry, mPersistence);
        assertNull(mPersistence.getEvent(high.getId()));

        // a sent event is removed at once; the low priority event is left alone throughout
        final Event low = mFactory.createEvent(unprocessed(EventPriority.Low).get(0));
        low.getPolicy().onResponse(EventResponse.forSuccess(), low, mPersistence);
        assertEquals(0, unprocessed(EventPriority.Low).size());
    }
}
