/*
 * Sends three event names through QoSMetricEventSender with a stub EventManager that records
 * queued events instead of sending them. Only the names in the set of "Information" and "Error"
 * are queued, in call order. "Error", which is also in the single-name set, is queued as
 * QOS_IMMEDIATE, while "Information" is queued as QOS.
 */
package com.amazon.avod.qos.reporter.internal;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.amazon.avod.db.ADatabaseInstance.Scope;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventManager;
import com.amazon.avod.events.PlayerEventType;
import com.amazon.avod.media.events.dao.MediaDatabase;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.google.common.collect.ImmutableSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QoSMetricEventSenderTest {

    @Test
    public void legacyListedEventIsQueuedOnTheEventManager() {
        final List<EventData> queued = new ArrayList<>();
        // The overridden queueEventAsync captures each event in order and never calls the
        // superclass, so the captured list is the only place a queued event goes.
        final EventManager eventManager = new EventManager(null, null, null, null, null) {
            @Override
            public void queueEventAsync(final EventData eventData) {
                queued.add(eventData);
            }
        };
        // Passing Runnable::run as the last argument makes any work handed to it run on the test
        // thread, so the assertions need no waiting.
        final QoSMetricEventSender sender = new QoSMetricEventSender(eventManager, ImmutableSet.of(),
                ImmutableSet.of("Error"), false, false, null, false, ImmutableSet.of("Information", "Error"),
                ImmutableSet.of(), new MediaDatabase("qos", 1, Scope.USER_PRIVATE), Runnable::run);

        sender.sendInternal("Information", "Player", new MetricsBuilder(), null);
        sender.sendInternal("Error", "Player", new MetricsBuilder(), null);
        // "Unlisted" is in neither set, so it must not reach the event manager, and the size check
        // of 2 confirms that.
        sender.sendInternal("Unlisted", "Player", new MetricsBuilder(), null);

        assertEquals(2, queued.size());
        assertEquals(PlayerEventType.QOS, queued.get(0).getType());
        assertEquals(PlayerEventType.QOS_IMMEDIATE, queued.get(1).getType());
    }
}
