package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.contextual.DeduplicationProcessor;
import com.amazon.pvtelemetryclientsdkjava.storage.FileBasedOfflineStorage;
import com.amazon.pvtelemetryclientsdkjava.storage.OfflineStorageConfig;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.util.AsyncExecutor;
import com.amazon.pvtelemetryclientsdkjava.util.FixedPeriodTimer;

import java.util.ArrayList;

/**
 * Telemetry Queue - buffered event storage.
 *
 * <p>Events are buffered in a memory queue and flushed asynchronously to offline storage, either
 * periodically on a timer or when the buffer reaches its configured maximum size.
 */
public final class TelemetryQueue {
    // Memory buffer for performance (flushed to disk based on config)
    public final java.util.ArrayList<PVEvent> memoryQueue = new java.util.ArrayList<>();
    public final com.amazon.pvtelemetryclientsdkjava.storage.FileBasedOfflineStorage offlineStorage;
    public final com.amazon.pvtelemetryclientsdkjava.storage.OfflineStorageConfig config;
    public final FixedPeriodTimer memoryFlushTimer;
    /**
     * Wall-clock millis of the last flush that actually moved events; an empty flush leaves it
     * unchanged.
     */
    public long lastMemoryFlushTime;

    // Advanced deduplication processor
    public final DeduplicationProcessor deduplicationProcessor;

    public final BatchSettingsFacade batchSettings;
    public final SequenceManager sequenceManager;
    public String currentBatchAppInstanceId;

    /**
     * Creates TelemetryQueue with batching and sequence settings.
     */
    public TelemetryQueue(
            String databasePath,
            com.amazon.pvtelemetryclientsdkjava.storage.OfflineStorageConfig config,

            BatchSettingsFacade batchSettings, SequenceManager sequenceManager) {
        // Initialize offline storage
        this.offlineStorage = new com.amazon.pvtelemetryclientsdkjava.storage.FileBasedOfflineStorage(databasePath, config);
        this.config = config;
        this.lastMemoryFlushTime = System.currentTimeMillis();

        // Initialize advanced deduplication processor
        this.deduplicationProcessor = new DeduplicationProcessor();
        // The processor shares this queue's batch settings object, so changes to it are seen by
        // both.
        this.deduplicationProcessor.batchSettings = batchSettings;

        this.batchSettings = batchSettings;
        this.sequenceManager = sequenceManager;

        // Start memory to disk flush timer based on config
        this.memoryFlushTimer =
                new FixedPeriodTimer(
                        this::flushMemoryQueueToStorage,
                        config.memoryQueueFlushIntervalMs,
                        "Timer-MemoryQueue-to-Storage");

        // Storage limit is printed in whole megabytes, truncated: 5,500,000 bytes prints as 5MB.
        System.out.println(
                "[TelemetryQueue] Initialized with offline storage. Memory queue max: "
                        + config.getMemoryQueueMaxEvents()
                        + ", flush interval: "
                        + config.memoryQueueFlushIntervalMs
                        + "ms, storage limit: "
                        + (config.maxStorageBytes / 1024 / 1024)
                        + "MB");
    }

    /**
     * Check if memory queue needs flushing to disk based on config thresholds.
     */
    public final void checkMemoryQueueFlush() {
        // Time and count thresholds are independent; either one alone triggers a flush.
        boolean shouldFlushByTime =
                (System.currentTimeMillis() - lastMemoryFlushTime) >= config.memoryQueueFlushIntervalMs;
        // A size at or above the limit flushes, so a max of 100 flushes on the 100th buffered
        // event.
        boolean shouldFlushByCount = memoryQueue.size() >= config.getMemoryQueueMaxEvents();

        if (shouldFlushByTime || shouldFlushByCount) {
            flushMemoryQueueToStorage();
        }
    }

    /**
     * Flush memory queue to persistent storage (async).
     */
    public final void flushMemoryQueueToStorage() {
        // This guard cannot fire after the constructor, which always assigns storage, but it keeps
        // the method from throwing if that changes.
        if (offlineStorage == null) {
            System.err.println("[TelemetryQueue] Cannot flush - offline storage not initialized");
            return;
        }

        java.util.ArrayList<PVEvent> eventsToFlush = null;

        // Copy and clear under the queue lock so events added concurrently land in either this
        // batch or the next, never both or neither.
        synchronized (memoryQueue) {
            if (!memoryQueue.isEmpty()) {
                eventsToFlush = new java.util.ArrayList<>(memoryQueue);
                memoryQueue.clear();
                // Updated only when events were taken, so an idle queue stays due by time on every
                // check.
                lastMemoryFlushTime = System.currentTimeMillis();
            }
        }

        // The disk write runs off the caller's thread; the caller never sees storage errors.
        if (eventsToFlush != null && !eventsToFlush.isEmpty()) {
            // Use the batch settings' app instance ID for this batch
            String appInstanceId = batchSettings != null ? batchSettings.appInstanceId : "unknown";

            // Store to disk asynchronously; failed events are put back into the memory queue
            AsyncExecutor.INSTANCE.submit(
                    new TelemetryQueue$$ExternalSyntheticLambda0(this, eventsToFlush, appInstanceId));
        }
    }

    /**
     * Get total event count (events in memory and on disk).
     */
    public final int size() {
        // Stored events count as zero when storage throws, so the total can undercount but the
        // method does not fail.
        int storedCount = 0;
        if (offlineStorage != null) {
            try {
                storedCount = offlineStorage.getStoredEventCount();
            } catch (Exception e) {
                System.err.println("[TelemetryQueue] Error getting storage count: " + e.getMessage());
            }
        }
        // The memory size is read without the queue lock, so under concurrent flushes the total is
        // approximate.
        return memoryQueue.size() + storedCount;
    }

    public final DeduplicationProcessor getDeduplicationProcessor() {
        return deduplicationProcessor;
    }

    public final java.util.ArrayList<PVEvent> getMemoryQueue() {
        return memoryQueue;
    }

    public final boolean isMemoryQueueEmpty() {
        return memoryQueue.isEmpty();
    }

    public final boolean isMemoryFlushTimerNull() {
        return memoryFlushTimer == null;
    }

    public final boolean isMemoryFlushTimerStopped() {
        return memoryFlushTimer.isStopped;
    }

    public final void startMemoryFlushTimer() {
        memoryFlushTimer.start();
    }
}
