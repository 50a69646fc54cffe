package com.amazon.avod.content.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.eventbus.Subscribe;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A live content session taken from the cache was created on the cache's bus: once that bus is registered onto the
 * playing session's bus, the session's events reach the playing session's handlers.
 */
public class ContentManagementEventBusTest {
    @Test
    public void cachedSessionEventsReachThePlayingSession() throws Exception {
        // Events posted on cacheBus reach only the handlers of buses registered onto it, so
        // without the link below nothing reaches sessionBus's handler and the latch times out.
        final ContentManagementEventBus cacheBus = new ContentManagementEventBus();
        final ContentManagementEventBus sessionBus = new ContentManagementEventBus();
        final CountDownLatch received = new CountDownLatch(1);
        // A one-element array, because the anonymous handler can only capture effectively final
        // locals but still has to hand the posted value back.
        final String[] event = new String[1];
        sessionBus.registerEventBusHandler(new Object() {
            @Subscribe
            public void onEvent(final String posted) {
                event[0] = posted;
                received.countDown();
            }
        });

        cacheBus.registerEventBus(sessionBus);
        cacheBus.postEvent("fragment downloaded");

        // Waiting on the latch covers delivery on another thread; the five-second bound keeps a
        // lost event from hanging the run.
        assertTrue(received.await(5, TimeUnit.SECONDS));
        assertEquals("fragment downloaded", event[0]);
        cacheBus.shutdown();
        sessionBus.shutdown();
    }
}
