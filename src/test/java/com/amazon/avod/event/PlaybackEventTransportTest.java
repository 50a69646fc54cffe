package com.amazon.avod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.amazon.avod.media.playback.reporting.sonar.SessionInitEvent;
import com.amazon.avod.media.playback.reporting.SessionInitializationType;
import com.google.common.eventbus.Subscribe;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PlaybackEventTransportTest {
    private static final class Handler {
        final List<SessionInitializationType> mReceived = Collections.synchronizedList(new ArrayList<>());
        final Set<Thread> mThreads = Collections.synchronizedSet(new HashSet<>());
        final CountDownLatch mLatch;

        Handler(final int expected) {
            mLatch = new CountDownLatch(expected);
        }

        @Subscribe
        public void onSessionInit(final SessionInitEvent event) {
            mThreads.add(Thread.currentThread());
            mReceived.add(event.getSessionInitializationType());
            mLatch.countDown();
        }
    }

    @Test
    public void eventsReachRegisteredHandlersInPostingOrderOnTheTransportsThread() throws Exception {
        final PlaybackEventTransport transport = new PlaybackEventTransport();
        final SessionInitializationType[] types = SessionInitializationType.values();
        final Handler handler = new Handler(types.length);
        transport.registerEventBusHandler(handler);
        // an event of a type nobody subscribes to is not delivered to the handler
        transport.postEvent("not a session init event");
        for (final SessionInitializationType type : types) {
            transport.postEvent(new SessionInitEvent(type));
        }

        assertTrue(handler.mLatch.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(types), handler.mReceived);
        assertEquals(1, handler.mThreads.size());
        assertNotSame(Thread.currentThread(), handler.mThreads.iterator().next());

        // after unregistering, and after shutdown, nothing more arrives and posting does not throw
        transport.unregisterEventBusHandler(handler);
        transport.postEvent(new SessionInitEvent(types[0]));
        transport.shutdown();
        transport.postEvent(new SessionInitEvent(types[0]));
        Thread.sleep(100);
        assertEquals(types.length, handler.mReceived.size());
    }
}
