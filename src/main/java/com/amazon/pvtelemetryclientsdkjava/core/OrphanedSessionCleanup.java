/*
 * Deletes stale queued event files from the events directory derived from the database path. The
 * callback supplies the lifecycle, whose persisted sequence state names the session to keep and
 * whose batch settings hold the current appInstanceId. Each queued_*.json file is parsed as an
 * EventBatch: files of the persisted session are kept, while files from another session, with a
 * null or pending-bootstrap id, or older than seven days are deleted with their matching .checksum
 * file. Files that fail to parse are deleted only once older than 24 hours. Any other error is
 * logged, and the task returns null.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.contextual.ContextPersistence;
import com.amazon.pvtelemetryclientsdkjava.storage.EventBatch;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.concurrent.Callable;

public class OrphanedSessionCleanup implements Callable<Void> {

    private BootstrapCallback self;
    private String dbPath;

    public OrphanedSessionCleanup(BootstrapCallback self, String dbPath) {
        this.self = self;
        this.dbPath = dbPath;
    }

    @Override
    public Void call() {
        TelemetryLifecycle outer = self.getOuter();
        try {
            ContextPersistence contextPersistence = outer.contextPersistence;
            ContextPersistence.SequenceState sequenceState = contextPersistence.loadSequenceState();
            // Files carrying this persisted id are kept at any age, while files carrying the
            // current bootstrap id read below are kept only while younger than seven days.
            String currentAppInstanceId = sequenceState.getAppInstanceId();

            // Handle both .db and non-.db file names
            String basePathForCleanup = dbPath;
            if (dbPath.endsWith(".db")) {
                basePathForCleanup = dbPath.substring(0, dbPath.length() - 3); // Remove .db extension
            }

            // Appends _events unless it is already there, so data/tel.db gives data/tel_events and
            // data/tel_events.db also gives data/tel_events.
            String cleanupDir = basePathForCleanup + (basePathForCleanup.endsWith("_events") ? "" : "_events");

            File cleanupDirFile = new File(cleanupDir);
            // A missing path, or a plain file at that path, ends the task with nothing deleted.
            if (!cleanupDirFile.exists() || !cleanupDirFile.isDirectory()) {
                return null;
            }

            // Get current app instance ID for comparison
            String currentAppId = outer.batchSettings.getAppInstanceId();

            File[] files = cleanupDirFile.listFiles((dir, name) ->
                    name.startsWith("queued_") && name.endsWith(".json"));

            // listFiles returns null on an I/O error, so null and an empty match both end the task
            // here.
            if (files == null || files.length == 0) {
                return null;
            }

            ObjectMapper mapper = new ObjectMapper();

            int cleanedFiles = 0;
            int corruptedFiles = 0;

            for (File file : files) {
                try {
                    // Read the file to get its appInstanceId
                    EventBatch batch = mapper.readValue(file, EventBatch.class);

                    String fileAppInstanceId = batch.getAppInstanceId();
                    long fileAge = System.currentTimeMillis() - file.lastModified();

                    // Check if this file belongs to the persisted app session (should be preserved)
                    boolean isCurrentApp = (currentAppInstanceId != null && fileAppInstanceId != null &&
                            fileAppInstanceId.equals(currentAppInstanceId));

                    if (isCurrentApp) {
                        System.out.println("[TelemetryLifecycle] Preserving old session file: " + file.getName() +
                                " (appInstanceId=" + fileAppInstanceId + ")");
                        continue;
                    }

                    // Check if file is orphaned:
                    // 1. File has a different appInstanceId than current app
                    // 2. File has null or pending appInstanceId
                    // 3. File is too old (older than 7 days)
                    boolean isDifferentApp = (fileAppInstanceId != null &&
                            !fileAppInstanceId.equals(currentAppId) &&
                            !isCurrentApp);
                    boolean isNullAppId = (fileAppInstanceId == null ||
                            "pending-bootstrap".equals(fileAppInstanceId));
                    // 7*24*60*60*1000 is 604,800,000 ms, which still fits in an int; fileAge is a
                    // long, so the comparison is widened.
                    boolean isTooOld = (fileAge > 7 * 24 * 60 * 60 * 1000); // 7 days

                    // Example: with persisted id A and current id C, a file tagged B is deleted as
                    // a different session even if it is one minute old.
                    if (isDifferentApp || isNullAppId || isTooOld) {
                        // queued_5.json pairs with queued_5.checksum; the checksum is removed only
                        // after the JSON delete succeeds, and a failed delete leaves both files
                        // uncounted.
                        String checksumFileName = file.getName().replace(".json", ".checksum");
                        File checksumFile = new File(cleanupDirFile, checksumFileName);

                        if (file.delete()) {
                            cleanedFiles++;
                            if (checksumFile.exists()) {
                                checksumFile.delete();
                            }
                            System.out.println("[TelemetryLifecycle] Deleted orphaned file: " + file.getName() +
                                    (isDifferentApp ? " (different session: " + fileAppInstanceId + ")" : "") +
                                    (isNullAppId ? " (null/pending appInstanceId)" : "") +
                                    (isTooOld ? " (too old)" : ""));
                        }
                    }
                } catch (Exception e) {
                    // If we can't parse the file or determine ownership, check age as fallback
                    long fileAge = System.currentTimeMillis() - file.lastModified();
                    // 24 hours is 86,400,000 ms; the && short-circuits, so younger unparseable
                    // files are never deleted, and they are logged as preserved, as are older ones
                    // whose delete fails.
                    if (fileAge > 24 * 60 * 60 * 1000 && file.delete()) { // Older than 24 hours
                        corruptedFiles++;
                        System.out.println("[TelemetryLifecycle] Deleted corrupted file: " + file.getName());
                    } else {
                        System.out.println("[TelemetryLifecycle] Preserving potentially valid file that failed to parse: " + file.getName());
                    }
                }
            }

            // The summary is logged only when at least one file was deleted.
            if (cleanedFiles > 0 || corruptedFiles > 0) {
                System.out.println("[TelemetryLifecycle] Startup cleanup complete: " +
                        cleanedFiles + " orphaned files, " +
                        corruptedFiles + " corrupted files deleted");
            }
        } catch (Exception e) {
            // Errors outside the per-file loop, such as a null sequence state, stop the cleanup
            // before any further files are examined.
            System.err.println("[TelemetryLifecycle] Error cleaning orphaned session files: " + e.getMessage());
        }
        return null;
    }
}
