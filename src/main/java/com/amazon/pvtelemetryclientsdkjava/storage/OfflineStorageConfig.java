package com.amazon.pvtelemetryclientsdkjava.storage;

/**
 * Limits of the offline event storage and of the memory queue in front of it.
 */
public final class OfflineStorageConfig {

    /** Most events kept in storage; the oldest stored batches go first past it. */
    public final int maxCapacity;

    /** Stored batches older than this many minutes are dropped when storage is read. */
    public final long maxPersistenceMin;

    /** The memory queue is flushed to storage at least this often. */
    public final long memoryQueueFlushIntervalMs = 5000L;

    /** Bytes the stored event and checksum files may take. */
    public final long maxStorageBytes = 5L * 1024 * 1024;

    /**
     * Most events the memory queue holds; read through getMemoryQueueMaxEvents().
     */
    private final int memoryQueueMaxEvents = 100;

    /** Share of the used bytes freed when the storage limit would be passed. */
    private final double evictionPercentage = 0.2;

    /**
     * Only the capacity and the persistence age vary per instance; every other limit is the same
     * for all configs.
     */
    public OfflineStorageConfig(int maxCapacity, long maxPersistenceMin) {
        this.maxCapacity = maxCapacity;
        this.maxPersistenceMin = maxPersistenceMin;
    }

    public int getMemoryQueueMaxEvents() {
        return memoryQueueMaxEvents;
    }

    /**
     * For example, 5,242,880 used bytes at 0.2 frees 1,048,576 bytes.
     */
    public double getEvictionPercentage() {
        return evictionPercentage;
    }
}
