/*
 * Checks whether writing pendingBytes more would push the event files in the storage directory
 * past the configured limit, and asks the service to evict queued events if so. It sums the sizes
 * of all matching .json and .checksum files, adds the pending amount, and compares the total with
 * config.maxStorageBytes. It returns TRUE when the total fits, otherwise the result of
 * evictOldestEvents, and FALSE on any exception.
 */
package com.amazon.pvtelemetryclientsdkjava.storage;

import java.io.File;
import java.util.concurrent.Callable;

public final class BackgroundCleanupService$$ExternalSyntheticLambda6 implements Callable {
    public final /* synthetic */ BackgroundCleanupService service;
    public final /* synthetic */ long pendingBytes;

    public BackgroundCleanupService$$ExternalSyntheticLambda6(BackgroundCleanupService service, long pendingBytes) {
        this.service = service;
        this.pendingBytes = pendingBytes;
    }

    @Override
    public final Object call() {
        BackgroundCleanupService backgroundCleanupService = this.service;
        try {
            // listFiles yields null when the directory is missing or unreadable, so usedBytes then
            // stays 0; checksum files count toward usage alongside the event files.
            File[] files = new File(backgroundCleanupService.storageDir).listFiles((dir, name) ->
                (name.startsWith("queued_") || name.startsWith("processing_") ||
                 name.startsWith("critical_") || name.startsWith("simple_") ||
                 name.startsWith("emergency_")) &&
                (name.endsWith(".json") || name.endsWith(".checksum")));
            long usedBytes = 0;
            if (files != null) {
                for (File file : files) {
                    usedBytes += file.length();
                }
            }
            // Example: 2 MB pending plus 9 MB used gives 11 MB, which exceeds a 10 MB limit and
            // leads to eviction.
            long projectedSize = this.pendingBytes + usedBytes;
            if (projectedSize <= backgroundCleanupService.config.maxStorageBytes) {
                return Boolean.TRUE;
            }
            // Integer division truncates, so 10.9 MB is shown as 10MB.
            System.out.println("[BackgroundCleanupService] Storage limit enforcement needed: " + ((projectedSize / 1024) / 1024) + "MB / " + ((backgroundCleanupService.config.maxStorageBytes / 1024) / 1024) + "MB");
            // The amount to free comes from current usage, not from the overflow: 9,437,184 used
            // bytes at a fraction of 0.2 gives 1,887,436.8, which is cast down to 1,887,436.
            return Boolean.valueOf(backgroundCleanupService.evictOldestEvents((long) (((double) usedBytes) * backgroundCleanupService.config.getEvictionPercentage())));
        } catch (Exception e) {
            System.err.println("[BackgroundCleanupService] Storage enforcement failed: " + e.getMessage());
            return Boolean.FALSE;
        }
    }
}
