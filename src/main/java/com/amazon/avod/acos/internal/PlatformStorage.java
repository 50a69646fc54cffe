package com.amazon.avod.acos.internal;

import com.amazon.avod.acos.StorageHelper;

import java.io.File;

/**
 * Provides a simplified interface over Android Storage system.
 */
public interface PlatformStorage {

    /**
     * Provides a {@link File} representing the general file directory.
     */
    File getGeneralFileDir();

    /**
     * Provides a {@link File} representing the general file root directory.
     */
    File getGeneralFileRootDir();

    /**
     * Provides a {@link File} representing a global directory to be used for all users.
     */
    File getGlobalFileDir();

    /**
     * Indicates whether the external files directory is on emulated storage.
     *
     * @return true if the external files directory is emulated; false otherwise.
     */
    boolean isExternalStorageEmulated();

    /**
     * Provides a {@link File} representing the emulated external directory.
     */
    File getEmulatedFileDir();

    /**
     * Provides a {@link File} representing the emulated external root directory.
     */
    File getEmulatedFileRootDir();

    /**
     * Provides a {@link File} representing the emulated external download directory.
     */
    File getEmulatedDownloadDir();

    /**
     * Provides a {@link File} representing the emulated external playback download directory.
     */
    File getEmulatedPlaybackDownloadDir();

    /**
     * Provides a {@link File} representing an internal download directory.
     *
     * @return A {@link File} representing an internal download directory.
     */
    File getInternalDownloadDir();

    /**
     * Provides a {@link File} representing an internal playback download directory.
     *
     * @return A {@link File} representing an internal playback download directory.
     */
    File getInternalPlaybackDownloadDir();

    /**
     * Runs the task only if the app's data was found cleared at startup. Otherwise the task is not
     * run.
     */
    void runIfClearedDataOnAppStartup(Runnable runnable);

    /**
     * Requests the given amount of storage at the given location. The result says whether it was
     * granted.
     */
    boolean requestStorage(long amount, StorageHelper.StorageLocation storageLocation);
}
