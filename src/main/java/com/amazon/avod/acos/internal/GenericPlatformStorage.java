/*
 * Maps an Android Context onto the app's storage directories. These are the internal files
 * directory, a global subdirectory of it, downloads and playback_downloads folders under both the
 * internal and the external app directory, and a flag for whether the external directory is
 * emulated. The static factory builds the instance and then makes sure the four internal
 * directories exist. Construction also records whether a sentinel file in the files directory had
 * to be created. runIfClearedDataOnAppStartup uses that record to run cleanup after a start with
 * wiped data. requestStorage grants nothing and returns false.
 */
package com.amazon.avod.acos.internal;

import android.content.Context;
import android.os.Environment;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Storage implementation that is generically applicable for most Android devices.
 */
public class GenericPlatformStorage implements PlatformStorage {
    public static final String PLAYBACK_DOWNLOADS_DIRECTORY = "playback_downloads";
    private static final String DOWNLOADS_DIRECTORY = "downloads";
    private static final String GLOBAL_DIR = "global";
    private static final String SENTINEL_FILE = "clearDataSentinel";

    private final Context mContext;
    private final File mGeneralFileDir;
    private final File mEmulatedFileDir;
    private final File mGlobalFileDir;
    /**
     * True only when this construction found no sentinel and managed to create one; it is computed
     * once and never recomputed.
     */
    private final boolean mWasClearDataInvoked;
    private final boolean mIsExternalStorageEmulated;

    private GenericPlatformStorage(final Context context) {
        mContext = context;

        mGeneralFileDir = context.getFilesDir();

        File externalFilesDir = null;
        try {
            // getExternalFilesDir can return null, and an ArrayIndexOutOfBoundsException from it
            // is logged rather than propagated; in both cases the external directory stays null.
            externalFilesDir = context.getExternalFilesDir(null);
        } catch (ArrayIndexOutOfBoundsException e) {
            DLog.exceptionf(e, "ArrayIndexOutOfBoundsException while calling getExternalFilesDir");
        }
        mEmulatedFileDir = externalFilesDir;

        // Global directory is <files dir>/global; here it is only a path, and
        // createPlatformStorage creates it later.
        mGlobalFileDir = new File(mGeneralFileDir.getAbsolutePath() + File.separator + GLOBAL_DIR);

        // Must run after mGeneralFileDir is assigned, because the sentinel path is built from
        // getGeneralFileDir().
        mWasClearDataInvoked = checkForSentinelFile();

        // The null check guards the platform call; with no external directory, storage is reported
        // as not emulated.
        mIsExternalStorageEmulated = mEmulatedFileDir != null && Environment.isExternalStorageEmulated(mEmulatedFileDir);
    }

    /**
     * Checks to see if the sentinel file "clearDataSentinel" is present in the generalFileDirectory and
     * if not -- creates it.
     *
     * @return true if a sentinel had to be created/did not exist.
     */
    private boolean checkForSentinelFile() {
        final File sentinelFile = getSentinelFile();

        // An existing sentinel means data was not cleared since it was made, so false is returned
        // without touching the file. A failed create is logged and also returns false, so cleanup
        // is skipped rather than run without the marker in place.
        if (!sentinelFile.exists()) {
            try {
                final boolean isSuccess = sentinelFile.createNewFile();
                if (!isSuccess) {
                    throw new IOException("Could not create file");
                }

                return true;
            } catch (final IOException e) {
                DLog.errorf("Could not create file %s. It is unsafe to clear shared storage without this sentinel.",
                            sentinelFile.toString());
            }
        }

        return false;
    }

    public static PlatformStorage createPlatformStorage(final Context context) {
        Preconditions.checkNotNull(context, "context");

        final PlatformStorage platformStorage = new GenericPlatformStorage(context);

        // Creates the files, global, downloads and playback_downloads directories in this order;
        // any failure throws RuntimeException out of the factory, and no instance is returned.
        ensureFolderState(platformStorage.getGeneralFileDir());
        ensureFolderState(platformStorage.getGlobalFileDir());
        ensureFolderState(platformStorage.getInternalDownloadDir());
        ensureFolderState(platformStorage.getInternalPlaybackDownloadDir());

        return platformStorage;
    }

    @Override
    public boolean requestStorage(long amount, StorageHelper.StorageLocation storageLocation) {
        return false;
    }

    /**
     * Provides a {@link File} representing the general file directory.
     */
    @Override
    public File getGeneralFileDir() {
        return mGeneralFileDir;
    }

    /**
     * Provides a {@link File} representing a global directory to be used for all users.
     */
    @Override
    public File getGlobalFileDir(){
        return mGlobalFileDir;
    }

    @Override
    public File getGeneralFileRootDir() {
        // Goes one level above the internal files directory, for example from <app dir>/files to
        // <app dir>.
        return getGeneralFileDir().getParentFile();
    }

    @Override
    public boolean isExternalStorageEmulated() {
        return mIsExternalStorageEmulated;
    }

    @Override
    public File getEmulatedFileDir() {
        return mEmulatedFileDir;
    }

    @Override
    public File getEmulatedFileRootDir() {
        return getEmulatedFileDir().getParentFile();
    }

    @Override
    public File getEmulatedDownloadDir() {
        return new File(getEmulatedFileDir(), DOWNLOADS_DIRECTORY);
    }

    @Override
    public File getEmulatedPlaybackDownloadDir() {
        return new File(getEmulatedFileDir(), PLAYBACK_DOWNLOADS_DIRECTORY);
    }

    @Override
    public File getInternalDownloadDir() {
        return new File(getGeneralFileDir(), DOWNLOADS_DIRECTORY);
    }

    @Override
    public File getInternalPlaybackDownloadDir() {
        return new File(getGeneralFileDir(), PLAYBACK_DOWNLOADS_DIRECTORY);
    }

    @Override
    public void runIfClearedDataOnAppStartup(Runnable runnable) {
        // Runs the runnable on the calling thread only when the sentinel was created at
        // construction; the flag is not reset, so each call on the same instance runs it again.
        if (mWasClearDataInvoked) {
            runnable.run();
        }
    }

    /**
     * Ensures that the provided {@link File} directory exists.
     *
     * @param fileDir the directory which should be ensured.
     * @return fileDir
     */
    private static File ensureFolderState(File fileDir) {
        Preconditions.checkNotNull(fileDir, "fileDir");

        // mkdirs is tried only when the path does not exist, and it also creates any missing
        // parent directories.
        if (!fileDir.exists() && !fileDir.mkdirs()) {
            throw new RuntimeException(String.format(Locale.US, "Failed to create folder %s", fileDir.getName()));
        }

        return fileDir;
    }

    /**
     * Creates a reference to the file presence of which indicates that user-data
     * has not recently been cleared.
     * @return sentinel file reference
     */
    private File getSentinelFile() {
        File generalFileDir = getGeneralFileDir();
        final String sentinelFilePath = generalFileDir.getAbsolutePath() + File.separator + SENTINEL_FILE;
        return new File(sentinelFilePath);
    }
}
