/*
 * Writes each manifest payload as a JSON file on external storage under a configured download
 * path, nested by device id and consumption id and named by the payload's timestamp. upload saves
 * payloads one at a time. clearData is a separate static step that callers run off the main
 * thread. It can delete the whole download folder, and it does so at most once per process,
 * guarded by a process-wide flag.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

/**
 * This class writes manifest JSON to external storage.
 */
public class ExternalStorageManifestWriter implements ManifestUploader {

    /**
     * Shared by every instance in the process. Once set it stays true, so later clearData calls do
     * nothing.
     */
    private static AtomicBoolean hasClearedData = new AtomicBoolean(false);

    /**
     * Ensures that existing data on disk is cleared out, at most once per process.
     * Note: this should not be called on the main thread.
     **/
    public static void clearData() {
        final ManifestCapturerConfig config = ManifestCapturerConfig.INSTANCE;
        // getAndSet flips the flag before the folder is checked, so only the first call with
        // cleanup enabled does any work, even if it then returns early because the folder is
        // missing or not writable.
        if (config.getShouldCleanupExternalStorageDownloadPath() && !hasClearedData.getAndSet(true)) {
            Preconditions2.checkNotMainThreadWeakly();
            final File folder = new File(config.getExternalStorageDownloadPath());

            if (!folder.exists() || !folder.isDirectory() || !folder.canWrite()) {
                return;
            }

            PlayerDLog.warnf("Deleting PostManifest files at %s", folder.getAbsolutePath());

            final String deleteCommand = "rm -rf " + folder.getAbsolutePath();
            try {
                final Runtime runtime = Runtime.getRuntime();
                // exec starts the delete as a separate process and returns without waiting for it.
                // Only a failure to start it is caught.
                runtime.exec(deleteCommand);
            } catch (IOException|SecurityException e) {
                PlayerDLog.exceptionf(e, "IOException attempting to flush ExternalStorageManifestWriter");
            }
        }
    }

    private void saveToDisk(final PostManifestPayload payload) {
        try {
            final Locale locale = Locale.US;
            // Files land at <download path>/<deviceId>/<consumptionId>/<msSinceEpoch>. For
            // example, device "d1", consumption "c9" and 1234 ms give ".../d1/c9/1234".
            final File folderPath = new File(ManifestCapturerConfig.INSTANCE.getExternalStorageDownloadPath() + "/" + payload.getDeviceId() +
                    "/" + payload.getConsumptionId());
            if (!folderPath.exists()) {
                boolean madeDir = folderPath.mkdirs();
                if (!madeDir) {
                    PlayerDLog.errorf("Failed to create directory at: %s", folderPath.getAbsolutePath());
                    return;
                }
            }

            // Two payloads with the same device, consumption and millisecond map to one file, and
            // the later write replaces the earlier one.
            final File fileName = new File(folderPath.getAbsolutePath(), String.valueOf(payload.getMsSinceEpoch()));
            final OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(fileName.getAbsoluteFile()), Charsets.UTF_8);
            writer.write(payload.toJSON());
            writer.close();
        } catch (final UnsupportedEncodingException | FileNotFoundException e) {
            PlayerDLog.errorf("Cannot save manifest: %s", e.getMessage());
        } catch (final IOException e) {
            PlayerDLog.errorf("Cannot save file: %s", e.getMessage());
        }
    }

    @Override
    public void upload(@Nonnull final List<PostManifestPayload> payloads) {
        Preconditions.checkNotNull(payloads, "payloads");

        for(final PostManifestPayload payload : payloads) {
            saveToDisk(payload);
        }
    }
}
