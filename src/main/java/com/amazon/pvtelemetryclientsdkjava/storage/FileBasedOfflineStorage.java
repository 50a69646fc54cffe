/*
 * Keeps telemetry events that are not yet sent as JSON batch files on disk, mirrored in an
 * oldest-first in-memory list that the constructor loads once. storeEvents writes a file, then
 * trims the list to maxCapacity. getNextBatchWithAppInstanceId drops expired batches, picks one
 * app instance and locks up to depth of its events. confirmBatchSuccess and markBatchAsInvalid
 * then remove those events, rewriting or deleting their files, while handleBatchFailure only
 * unlocks them. Every public method is synchronized on the instance, and neither the capacity
 * limit nor the age limit drops a batch holding a locked event.
 */
package com.amazon.pvtelemetryclientsdkjava.storage;

import com.amazon.pvtelemetryclientsdkjava.core.BatchSettingsFacade;
import com.amazon.pvtelemetryclientsdkjava.core.SequenceManager;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Offline queue of event batches: each flush of the memory queue is one file queued_*.json
 * (an {@link EventBatch}) in the directory beside the database path ("events.db" -> "events_events",
 * the directory OrphanedSessionCleanup scans). Events handed out for a batch stay stored, locked,
 * until the batch succeeds (removed), fails (unlocked for the next batch) or is invalid (removed).
 */
public final class FileBasedOfflineStorage {

    /**
     * Only files with this prefix and the JSON extension are loaded at start-up; other files in
     * the directory are left alone.
     */
    private static final String QUEUED_PREFIX = "queued_";
    private static final String JSON_EXTENSION = ".json";

    /** The events the storage hands to the next batch, with the app instance that produced them. */
    public static final class BatchData {
        public final String appInstanceId;
        public final List<PVEvent> events;

        public BatchData(String appInstanceId, List<PVEvent> events) {
            this.appInstanceId = appInstanceId;
            this.events = events;
        }
    }

    /**
     * In-memory mirror of one queued file; its events list shrinks as events are removed, and the
     * file is rewritten or deleted to match.
     */
    private static final class StoredBatch {
        final File file;
        final String appInstanceId;
        final long createdAt;
        final List<PVEvent> events;

        StoredBatch(File file, String appInstanceId, long createdAt, List<PVEvent> events) {
            this.file = file;
            this.appInstanceId = appInstanceId;
            this.createdAt = createdAt;
            this.events = events;
        }
    }

    public final String storageDir;
    public final OfflineStorageConfig config;
    public final BackgroundCleanupService cleanupService;

    private final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Appended after the millisecond timestamp so two batches stored in the same millisecond get
     * different names, e.g. queued_1000_1.json and queued_1000_2.json.
     */
    private final AtomicLong fileCounter = new AtomicLong();
    /** Oldest first. */
    private final List<StoredBatch> batches = new ArrayList<>();
    /**
     * Keyed by object identity rather than equals, so two equal events stay distinct; the confirm,
     * invalid and failure calls must pass the same instances the batch handed out.
     */
    private final Map<PVEvent, Boolean> lockedEvents = new IdentityHashMap<>();

    public FileBasedOfflineStorage(String databasePath, OfflineStorageConfig config) {
        // Strips a trailing .db and appends _events unless the name already ends with it:
        // /data/t.db and /data/t both give /data/t_events, and /data/t_events.db gives
        // /data/t_events.
        String base = databasePath.endsWith(".db")
                ? databasePath.substring(0, databasePath.length() - 3) : databasePath;
        this.storageDir = base + (base.endsWith("_events") ? "" : "_events");
        this.config = config;
        this.cleanupService = new BackgroundCleanupService(storageDir, config);
        // Also covers converting stored event trees to AloysiusEvent, so unknown event properties
        // are ignored there too.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        File dir = new File(storageDir);
        // A directory that cannot be created is only logged; listFiles then returns null and
        // nothing is loaded.
        if (!dir.exists() && !dir.mkdirs()) {
            System.err.println("[FileBasedOfflineStorage] Cannot create " + storageDir);
        }
        loadStoredBatches(dir);
    }

    private void loadStoredBatches(File dir) {
        File[] files = dir.listFiles((d, name) -> name.startsWith(QUEUED_PREFIX) && name.endsWith(JSON_EXTENSION));
        if (files == null) {
            return;
        }
        // Sorting by modification time builds the oldest-first order that enforceCapacity and
        // getNextBatchWithAppInstanceId rely on.
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : files) {
            try {
                EventBatch stored = objectMapper.readValue(file, EventBatch.class);
                List<PVEvent> events = new ArrayList<>();
                for (Object json : stored.getEvents()) {
                    try {
                        // An event tree that cannot be converted is skipped on its own, keeping
                        // the rest of the file's events.
                        events.add(objectMapper.convertValue(json, AloysiusEvent.class));
                    } catch (IllegalArgumentException e) {
                        System.err.println("[FileBasedOfflineStorage] Skipping unreadable event in " + file.getName());
                    }
                }
                // A file with no readable events is not tracked in memory but stays on disk.
                if (!events.isEmpty()) {
                    batches.add(new StoredBatch(file, stored.getAppInstanceId(), stored.getCreatedAt(), events));
                }
            } catch (IOException e) {
                // Left on disk: OrphanedSessionCleanup decides on files it cannot read.
                System.err.println("[FileBasedOfflineStorage] Cannot read " + file.getName() + ": " + e.getMessage());
            }
        }
    }

    /**
     * Writes the events as one batch file of the given app instance.
     */
    public synchronized void storeEvents(String appInstanceId, ArrayList<? extends PVEvent> events) throws IOException {
        // Null or empty input writes no file and changes nothing.
        if (events == null || events.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        EventBatch stored = new EventBatch(appInstanceId, now, new ArrayList<>(events));
        // Serialised first so the byte count is known for the space check below.
        byte[] bytes = objectMapper.writeValueAsBytes(stored);
        cleanupService.scheduleCleanupIfNeeded();
        // Anything but TRUE from the cleanup service's check for bytes.length more bytes aborts
        // with an IOException before any file is written or tracked.
        if (!Boolean.TRUE.equals(new BackgroundCleanupService$$ExternalSyntheticLambda6(cleanupService, bytes.length).call())) {
            throw new IOException("Offline storage limit reached");
        }
        File file = new File(storageDir, QUEUED_PREFIX + now + "_" + fileCounter.incrementAndGet() + JSON_EXTENSION);
        java.nio.file.Files.write(file.toPath(), bytes);
        // A new list, but holding the caller's event instances, so identity locking and removal
        // later match these objects.
        batches.add(new StoredBatch(file, appInstanceId, now, new ArrayList<>(events)));
        // Runs after the write, so the new batch counts toward the limit while older unlocked
        // batches are dropped first.
        enforceCapacity();
    }

    /** Drops the oldest unlocked batches while more than maxCapacity events are stored. */
    private void enforceCapacity() {
        // Counts locked events too, but locked batches are skipped, so if only locked batches
        // remain the loop ends above maxCapacity. Example: maxCapacity 100 and unlocked batches of
        // 60, 30 and 40 events: 130 drops the first, leaving 70, and stops.
        int count = countEvents(false);
        Iterator<StoredBatch> iterator = batches.iterator();
        while (count > config.maxCapacity && iterator.hasNext()) {
            StoredBatch batch = iterator.next();
            if (hasLockedEvent(batch)) {
                continue;
            }
            count -= batch.events.size();
            deleteFile(batch.file);
            iterator.remove();
        }
    }

    public synchronized int getStoredEventCount() {
        // Events locked in an unfinished batch are not counted.
        return countEvents(true);
    }

    private int countEvents(boolean unlockedOnly) {
        int count = 0;
        for (StoredBatch batch : batches) {
            for (PVEvent event : batch.events) {
                if (!unlockedOnly || !lockedEvents.containsKey(event)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Locks and returns up to depth stored events of one app instance, oldest first: those of the
     * old app instance while the sequence manager is in its old-events phase, else those of the
     * oldest stored batch.
     */
    public synchronized BatchData getNextBatchWithAppInstanceId(int depth, SequenceManager sequenceManager,
                                                                BatchSettingsFacade batchSettings) {
        // Expired batches go before the choice, so they are never handed out.
        dropExpiredBatches();
        String appInstanceId = null;
        // Example: in the old-events phase with old id A and batches [A all locked, B, A], the
        // first A is skipped and the later A is chosen; B would be chosen only if no A batch had
        // an unlocked event.
        if (sequenceManager != null && sequenceManager.isOldEventsPhase && sequenceManager.oldAppInstanceId != null) {
            for (StoredBatch batch : batches) {
                if (sequenceManager.oldAppInstanceId.equals(batch.appInstanceId) && !allLocked(batch)) {
                    appInstanceId = batch.appInstanceId;
                    break;
                }
            }
        }
        if (appInstanceId == null) {
            for (StoredBatch batch : batches) {
                if (!allLocked(batch)) {
                    appInstanceId = batch.appInstanceId;
                    break;
                }
            }
        }
        // When no batch has an unlocked event, the batch settings' id is used and the returned
        // event list is empty.
        if (appInstanceId == null && batchSettings != null) {
            appInstanceId = batchSettings.appInstanceId;
        }
        // Collects unlocked events of the chosen id across all its batches in stored order,
        // locking each one taken. Example: depth 3 and batches A(2), B(2), A(4) give both events
        // of the first A, none of B and one of the last A; a depth of 0 or less gives an empty
        // list.
        List<PVEvent> events = new ArrayList<>();
        for (StoredBatch batch : batches) {
            if (events.size() >= depth) {
                break;
            }
            if (!java.util.Objects.equals(appInstanceId, batch.appInstanceId)) {
                continue;
            }
            for (PVEvent event : batch.events) {
                if (events.size() >= depth) {
                    break;
                }
                if (!lockedEvents.containsKey(event)) {
                    lockedEvents.put(event, Boolean.TRUE);
                    events.add(event);
                }
            }
        }
        return new BatchData(appInstanceId, events);
    }

    private void dropExpiredBatches() {
        // Example: maxPersistenceMin 60 puts the cutoff 3,600,000 ms before now; a batch created
        // earlier is deleted unless one of its events is locked.
        long oldest = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(config.maxPersistenceMin);
        Iterator<StoredBatch> iterator = batches.iterator();
        while (iterator.hasNext()) {
            StoredBatch batch = iterator.next();
            if (batch.createdAt < oldest && !hasLockedEvent(batch)) {
                deleteFile(batch.file);
                iterator.remove();
            }
        }
    }

    /** The batch was accepted: its events leave storage. */
    public synchronized void confirmBatchSuccess(List<PVEvent> events) {
        removeEvents(events);
    }

    /** The batch was refused as malformed: its events leave storage so they are not sent again. */
    public synchronized void markBatchAsInvalid(List<PVEvent> events) {
        removeEvents(events);
    }

    /** The batch could not be sent: its events stay stored and are unlocked for the next batch. */
    public synchronized void handleBatchFailure(List<PVEvent> events) {
        // A null list is ignored; unlocking is by identity, so events not currently locked are
        // unaffected.
        if (events == null) {
            return;
        }
        for (PVEvent event : events) {
            lockedEvents.remove(event);
        }
    }

    private void removeEvents(List<PVEvent> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        // Identity set of the events to drop; each is also unlocked here, even if it is no longer
        // in any batch.
        Map<PVEvent, Boolean> toRemove = new IdentityHashMap<>();
        for (PVEvent event : events) {
            toRemove.put(event, Boolean.TRUE);
            lockedEvents.remove(event);
        }
        Iterator<StoredBatch> iterator = batches.iterator();
        while (iterator.hasNext()) {
            StoredBatch batch = iterator.next();
            // removeIf returns false when the batch held none of them, leaving its file untouched.
            if (!batch.events.removeIf(toRemove::containsKey)) {
                continue;
            }
            // An emptied batch loses its file; a shrunk one is rewritten with its remaining events
            // and original createdAt, so its expiry does not move.
            if (batch.events.isEmpty()) {
                deleteFile(batch.file);
                iterator.remove();
            } else {
                rewrite(batch);
            }
        }
    }

    private void rewrite(StoredBatch batch) {
        try {
            objectMapper.writeValue(batch.file,
                    new EventBatch(batch.appInstanceId, batch.createdAt, new ArrayList<>(batch.events)));
        } catch (IOException e) {
            System.err.println("[FileBasedOfflineStorage] Cannot rewrite " + batch.file.getName() + ": " + e.getMessage());
        }
    }

    private boolean hasLockedEvent(StoredBatch batch) {
        for (PVEvent event : batch.events) {
            if (lockedEvents.containsKey(event)) {
                return true;
            }
        }
        return false;
    }

    private boolean allLocked(StoredBatch batch) {
        for (PVEvent event : batch.events) {
            if (!lockedEvents.containsKey(event)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A failed delete is logged only if the file still exists; the sibling with the same name and
     * a .checksum extension is then deleted too, its result ignored.
     */
    private static void deleteFile(File file) {
        if (!file.delete() && file.exists()) {
            System.err.println("[FileBasedOfflineStorage] Cannot delete " + file.getName());
        }
        new File(file.getParentFile(), file.getName().replace(JSON_EXTENSION, ".checksum")).delete();
    }
}
