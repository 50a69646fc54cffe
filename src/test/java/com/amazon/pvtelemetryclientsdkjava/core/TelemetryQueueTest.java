/*
 * Tests how TelemetryQueue hands in-memory events to offline storage. A flush moves them into
 * storage. When storage cannot write the batch, the events go back to the front of the memory
 * queue, ahead of events added since. Each test stops the memory flush timer first, so only the
 * explicit flush moves events. Each then polls with waitFor, because the flush finishes
 * asynchronously.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazon.pvtelemetryclientsdkjava.storage.OfflineStorageConfig;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEventType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class TelemetryQueueTest {
    @Rule
    public final TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * Every event is built alike, so the tests tell events apart by identity (==), not by
     * equality.
     */
    private static AloysiusEvent event() {
        return new AloysiusEvent(AloysiusEventType.Playback, 1000L, 10L, 1, "session", "player", null);
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), and returns quietly on timeout,
     * leaving the assertions after it to report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
    }

    @Test
    public void flushMovesTheMemoryQueueToStorage() throws Exception {
        TelemetryQueue queue = new TelemetryQueue(new File(mFolder.getRoot(), "events.db").getPath(),
                new OfflineStorageConfig(100, 60), null, null);
        // Without this the timer could flush on its own and change the counts the test checks.
        queue.memoryFlushTimer.stop();
        queue.memoryQueue.add(event());
        queue.memoryQueue.add(event());

        queue.flushMemoryQueueToStorage();
        waitFor(() -> queue.offlineStorage.getStoredEventCount() == 2);

        assertTrue(queue.isMemoryQueueEmpty());
        assertEquals(2, queue.offlineStorage.getStoredEventCount());
        assertEquals(2, queue.size());
    }

    @Test
    public void eventsStorageRefusesGoBackToTheFrontOfTheMemoryQueue() throws Exception {
        // A file where the storage directory should be: the batch file cannot be written.
        File blocker = mFolder.newFile("events_events");
        TelemetryQueue queue = new TelemetryQueue(new File(mFolder.getRoot(), "events.db").getPath(),
                new OfflineStorageConfig(100, 60), null, null);
        queue.memoryFlushTimer.stop();
        AloysiusEvent first = event();
        queue.memoryQueue.add(first);

        queue.flushMemoryQueueToStorage();
        AloysiusEvent later = event();
        // Holds the list's monitor while adding, since the flush may be changing the same list
        // from another thread at that moment.
        synchronized (queue.memoryQueue) {
            queue.memoryQueue.add(later);
        }
        waitFor(() -> queue.memoryQueue.size() == 2);

        assertTrue(blocker.isFile());
        assertEquals(2, queue.memoryQueue.size());
        // The event whose batch failed is back ahead of the one added after the flush, not behind
        // it.
        assertTrue(queue.memoryQueue.get(0) == first);
        assertTrue(queue.memoryQueue.get(1) == later);
    }
}
