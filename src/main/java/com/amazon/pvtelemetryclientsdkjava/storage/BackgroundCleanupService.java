/*
 * Keeps the storage directory tidy by file-name convention: it deletes temp files, stale backups,
 * checksums whose event file is gone and week-old dead-letter files, and it renames stale
 * processing files back to queued. scheduleCleanupIfNeeded limits runs to one every five minutes
 * and uses an atomic flag so that at most one cleanup task is submitted at a time. lastCleanupTime
 * advances only after a successful run, so a failed run is retried on the next call.
 * evictOldestEvents frees space by deleting the oldest queued events first.
 */
package com.amazon.pvtelemetryclientsdkjava.storage;

import com.amazon.pvtelemetryclientsdkjava.util.AsyncExecutor;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Service that performs periodic background cleanup tasks for offline storage.
 * Self-recovering: if cleanup fails, it will be retried on the next operation.
 */
public final class BackgroundCleanupService {

    /**
     * 300,000 ms is five minutes between cleanup runs.
     */
    private static final long CLEANUP_INTERVAL_MILLIS = 300000L;
    /**
     * 600,000 ms is ten minutes, the age after which backup and processing files count as stale.
     */
    private static final long TEMP_FILE_CLEANUP_THRESHOLD_MILLIS = 600000L;

    private static final String TEMP_PREFIX = "temp_";
    private static final String BACKUP_PREFIX = "backup_";
    private static final String PROCESSING_PREFIX = "processing_";
    private static final String QUEUED_PREFIX = "queued_";
    private static final String DEAD_LETTER_PREFIX = "deadletter_";
    private static final String JSON_EXTENSION = ".json";
    private static final String CHECKSUM_EXTENSION = ".checksum";

    public final String storageDir;
    public final OfflineStorageConfig config;

    public final AtomicBoolean isCleanupRunning = new AtomicBoolean(false);
    /**
     * Starting at 0 means the first call always passes the interval check.
     */
    public final AtomicLong lastCleanupTime = new AtomicLong(0);

    public BackgroundCleanupService(String storageDir, OfflineStorageConfig config) {
        this.storageDir = storageDir;
        this.config = config;
    }

    /**
     * Schedules a background cleanup if the cleanup interval has elapsed (self-recovering).
     */
    public void scheduleCleanupIfNeeded() {
        long now = System.currentTimeMillis();

        // Two callers can both pass this time check, but only the one that wins compareAndSet
        // submits a task.
        if (now - lastCleanupTime.get() > CLEANUP_INTERVAL_MILLIS) {
            if (isCleanupRunning.compareAndSet(false, true)) {
                AsyncExecutor.INSTANCE.submit(() -> {
                    try {
                        performBackgroundCleanup();
                        // This is set only after success; if the run throws, the old timestamp
                        // stays and the next call retries.
                        lastCleanupTime.set(System.currentTimeMillis());
                    } catch (Exception e) {
                        System.err.println("[BackgroundCleanupService] Cleanup failed: " + e.getMessage());
                    } finally {
                        // The flag is reset even on failure, because a flag left set would block
                        // every later cleanup.
                        isCleanupRunning.set(false);
                    }
                    return null;
                });
            }
        }
    }

    public void performBackgroundCleanup() {
        File dir = new File(storageDir);
        if (!dir.exists()) {
            return;
        }

        long tenMinutesAgo = System.currentTimeMillis() - TEMP_FILE_CLEANUP_THRESHOLD_MILLIS;

        // Clean up temporary files
        File[] tempFiles = dir.listFiles((d, name) ->
            name.startsWith(TEMP_PREFIX) && name.endsWith(JSON_EXTENSION));
        if (tempFiles != null) {
            for (File f : tempFiles) {
                // Temp files are deleted whatever their age, unlike backups and processing files.
                f.delete();
            }
        }

        // Clean up old backup files
        File[] backupFiles = dir.listFiles((d, name) ->
            name.startsWith(BACKUP_PREFIX) && name.endsWith(JSON_EXTENSION));
        if (backupFiles != null) {
            for (File f : backupFiles) {
                if (f.lastModified() < tenMinutesAgo) {
                    f.delete();
                }
            }
        }

        // Clean up orphaned processing files
        File[] processingFiles = dir.listFiles((d, name) ->
            name.startsWith(PROCESSING_PREFIX) && name.endsWith(JSON_EXTENSION));
        if (processingFiles != null) {
            int fixed = 0;
            for (File f : processingFiles) {
                if (f.lastModified() < tenMinutesAgo) {
                    // replace changes every occurrence of the prefix in the name, e.g.
                    // "processing_a.json" becomes "queued_a.json", which makes the file eligible
                    // for eviction again.
                    String newName = f.getName().replace(PROCESSING_PREFIX, QUEUED_PREFIX);
                    File newFile = new File(dir, newName);
                    // If the rename fails, the file is left as it is and is tried again on the
                    // next run.
                    if (f.renameTo(newFile)) {
                        fixed++;
                    }
                }
            }
            if (fixed > 0) {
                System.out.println("[BackgroundCleanupService] Cleaned up " + fixed + " orphaned processing files");
            }
        }

        // Clean up orphaned checksum files
        File[] checksumFiles = dir.listFiles((d, name) -> name.endsWith(CHECKSUM_EXTENSION));
        if (checksumFiles != null) {
            for (File checksumFile : checksumFiles) {
                // The pairing is by name, e.g. "queued_a.checksum" is checked against
                // "queued_a.json"; this pass covers checksums of every prefix, including
                // dead-letter ones.
                String eventFileName = checksumFile.getName().replace(CHECKSUM_EXTENSION, JSON_EXTENSION);
                File eventFile = new File(dir, eventFileName);
                if (!eventFile.exists()) {
                    checksumFile.delete();
                }
            }
        }

        // Clean up old dead letter files
        long sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L);
        File[] deadLetterFiles = dir.listFiles((d, name) ->
            name.startsWith(DEAD_LETTER_PREFIX) && name.endsWith(JSON_EXTENSION));
        if (deadLetterFiles != null) {
            int deleted = 0;
            for (File f : deadLetterFiles) {
                if (f.lastModified() < sevenDaysAgo) {
                    if (f.delete()) {
                        deleted++;
                        // The checksum is removed only after its event file was deleted; if this
                        // delete fails, the orphan pass on a later run removes it.
                        File checksumFile = new File(dir, f.getName().replace(JSON_EXTENSION, CHECKSUM_EXTENSION));
                        checksumFile.delete();
                    }
                }
            }
            if (deleted > 0) {
                System.out.println("[BackgroundCleanupService] Deleted " + deleted + " dead letter files older than 7 days");
            }
        }

        System.out.println("[BackgroundCleanupService] Background cleanup completed");
    }

    public boolean evictOldestEvents(long targetBytesToFree) {
        File dir = new File(storageDir);
        // Only queued .json files qualify, and any name containing "critical_" or "processing_"
        // anywhere is excluded.
        File[] files = dir.listFiles((d, name) ->
            name.startsWith(QUEUED_PREFIX) && name.endsWith(JSON_EXTENSION) &&
            !name.contains("critical_") && !name.contains(PROCESSING_PREFIX));

        // With nothing to evict this returns false, and the storage-limit check passes that value
        // back as its own result.
        if (files == null || files.length == 0) {
            return false;
        }

        // The sort puts the oldest modification time first, so the oldest events are evicted
        // first.
        java.util.Arrays.sort(files, (f1, f2) ->
            Long.compare(f1.lastModified(), f2.lastModified()));

        long freedBytes = 0;
        int evictedCount = 0;

        for (File file : files) {
            // The check runs before each file, so eviction can overshoot: with a target of 1000
            // and two 600-byte files, both go and 1200 is freed.
            if (freedBytes >= targetBytesToFree) {
                break;
            }

            // The size is read before deletion, because length() reports 0 once the file is gone.
            long fileSize = file.length();
            String fileName = file.getName();
            String checksumFileName = fileName.replace(JSON_EXTENSION, CHECKSUM_EXTENSION);
            File checksumFile = new File(dir, checksumFileName);

            if (file.delete()) {
                freedBytes += fileSize;
                evictedCount++;

                // Also delete corresponding checksum file
                if (checksumFile.exists()) {
                    // Freed checksum bytes also count toward the target.
                    long checksumSize = checksumFile.length();
                    if (checksumFile.delete()) {
                        freedBytes += checksumSize;
                    }
                }
            }
        }

        System.out.println("[BackgroundCleanupService] Evicted " + evictedCount +
            " files, " + (freedBytes / 1024) + "KB freed");

        // Returns true if at least one file was evicted, even when the target was not reached.
        return evictedCount > 0;
    }
}
