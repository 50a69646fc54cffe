/*
 * Finds a removable, non-emulated external storage directory (an SD card) among the app's external
 * files directories and hands out paths on it. getCurrentSDCardFile picks the candidate, and
 * verifyStorageState then filters it by the Environment mount state, accepting read-only mounts
 * only when read access is enough. The two download-path methods build per-device subfolders on
 * top of the writable result. A mount notification sets a flag that makes isSDCardSlotPresent
 * report true, and nothing in this class clears it.
 */
package com.amazon.video.sdk.download;

import android.content.Context;
import android.os.Environment;

import com.amazon.avod.acos.SecondaryStorageUtils;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.io.File;

/**
 * {@link SecondaryStorageUtils} implementation for storage on the external SD card.
 */
public class SDCardStorageUtils implements SecondaryStorageUtils {
    private final Context mContext;
    private final String mDeviceId;
    /**
     * Set only by onSDCardMounted and never cleared here; lets isSDCardSlotPresent report a slot
     * even when fewer than two external files directories are listed.
     */
    private boolean mSdCardDetected;

    /**
     * Both arguments are required; a null context or device id throws NullPointerException naming
     * that argument.
     */
    public SDCardStorageUtils(final Context context, final String deviceId) {
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        Preconditions.checkNotNull(deviceId, "deviceId");
        mDeviceId = deviceId;
        mSdCardDetected = false;
    }

    private Optional<File> getCurrentSDCardFile() {
        // Look through the external files directories for one that the Environment
        // reports as removable and not emulated.
        File[] externalDirs = mContext.getExternalFilesDirs(null);
        // An absent result here means no SD card, so every public path method built on this also
        // returns absent.
        if (externalDirs == null || externalDirs.length == 0) {
            return Optional.absent();
        } else {
            return getCurrentSDCardFileLollipopPlus(externalDirs);
        }
    }

    /**
     * Returns the first non-null directory that Environment reports as removable and not emulated,
     * scanning in array order; null entries are skipped.
     */
    private Optional<File> getCurrentSDCardFileLollipopPlus(final File[] externalDirs) {
        Preconditions.checkNotNull(externalDirs, "externalDirs");
        final EnvironmentProxyLollipop environmentProxy = new EnvironmentProxyLollipop();
        for (int i = 0; i < externalDirs.length; i++) {
            File file = externalDirs[i];
            if (file == null) {
                continue;
            }
            try {
                if (environmentProxy.isExternalStorageRemovable(file) && !environmentProxy.isExternalStorageEmulated(file)) {
                    return Optional.of(file);
                }
            } catch(final IllegalArgumentException ill) {
                PlayerDLog.logf("Error verifying whether SD card on is Removable or Emulated on path %s. %s",
                        PlayerDLog.maskString(file.getAbsolutePath()),
                        ill.getMessage());

                return Optional.absent();
            }
        }
        return Optional.absent();
    }

    /**
     * With read access allowed, both mounted and mounted-read-only qualify; otherwise only mounted
     * does, so a read-only card fails the writable checks.
     */
    private boolean isValidStorageState(final String currState, final boolean isReadAccessOkay) {
        if (isReadAccessOkay) {
            return currState.equals(Environment.MEDIA_MOUNTED)
                    || currState.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
        } else {
            return currState.equals(Environment.MEDIA_MOUNTED);
        }
    }

    /**
     * Precondition: storagePath must be present, since get() throws on an absent Optional; both
     * callers check this first.
     */
    private Optional<File> verifyStorageState(final Optional<File> storagePath,
            final boolean isReadAccessOkay) {
        final String currState = Environment.getExternalStorageState(storagePath.get());
        if (isValidStorageState(currState, isReadAccessOkay)) {
            return storagePath;
        }

        return Optional.absent();
    }

    @Override
    public Optional<File> getExternalPathForPlaybackDownload() {
        final Optional<File> storagePathWrapper = getExternalStoragePathIfWritable();

        if (!storagePathWrapper.isPresent()) {
            return Optional.absent();
        }
        final File storagePath = storagePathWrapper.get();
        // Example: an SD card directory D and device id X give D/X/playback_downloads; only the
        // File object is built, and no directory is created.
        final File volDir = new File(storagePath, mDeviceId);
        final File dataDirectory = new File(volDir, "playback_downloads");
        return Optional.of(dataDirectory);
    }

    @Override
    public Optional<File> getExternalPathForUserDownload() {
        final Optional<File> storagePathWrapper = getExternalStoragePathIfWritable();

        if (!storagePathWrapper.isPresent()) {
            return Optional.absent();
        }
        final File storagePath = storagePathWrapper.get();
        final File volDir = new File(storagePath, mDeviceId);
        // Same layout as the playback path, but the last folder name comes from the DOWNLOAD
        // session type's data partition.
        final File dataDirectory = new File(volDir, ContentSessionType.DOWNLOAD.getDataPartition());
        return Optional.of(dataDirectory);
    }

    @Override
    public Optional<File> getExternalStoragePath() {
        final Optional<File> storagePath = getCurrentSDCardFile();
        if (!storagePath.isPresent()) {
            return Optional.absent();
        }

        // Passing true accepts read-only mounts, unlike getExternalStoragePathIfWritable, which
        // passes false.
        return verifyStorageState(storagePath, true);
    }

    @Override
    public Optional<File> getExternalStoragePathIfWritable() {
        final Optional<File> storagePath = getCurrentSDCardFile();
        if (!storagePath.isPresent()) {
            return Optional.absent();
        }

        return verifyStorageState(storagePath, false);
    }

    @Override
    public boolean isSDCardSlotPresent() {
        // The environment variables are queried, but their results do not affect the outcome.
        // A slot is reported when at least 2 external files directories exist (one is
        // compulsory, the other is the SD card) or a mount was already seen.
        if (Strings.isNullOrEmpty(System.getenv("EXTERNAL_SDCARD_STORAGE"))) {
            Strings.isNullOrEmpty(System.getenv("SECONDARY_STORAGE"));
        }
        return mContext.getExternalFilesDirs(null).length >= 2
                || mSdCardDetected;
    }

    @Override
    public void onSDCardMounted() {
        mSdCardDetected = true;
    }

    // Class for proxying environment access.
    public static class EnvironmentProxyLollipop {
        public boolean isExternalStorageRemovable(final File file) {
            Preconditions.checkNotNull(file, "file");
            return Environment.isExternalStorageRemovable(file);
        }

        public boolean isExternalStorageEmulated(final File file) {
            Preconditions.checkNotNull(file, "file");
            return Environment.isExternalStorageEmulated(file);
        }
    }
}
