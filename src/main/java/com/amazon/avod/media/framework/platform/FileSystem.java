package com.amazon.avod.media.framework.platform;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Platform abstraction over file locations and disk space, letting callers avoid touching
 * StorageHelper or Android storage APIs directly.
 */
public interface FileSystem {

    /**
     * @return The main root directory for general file storage.
     */
    @Nonnull
    File getFilesDir();

    /**
     * @return The global shared {@link File} directory.
     */
    @Nonnull
    File getGlobalSharedFileDir();

    /**
     * @return The root directory of where to store all the license for this platform.
     */
    @Nonnull
    File getLicenseStoreRootDir();

    /**
     * @return The remaining disk space for where the app stores general files, in bytes.
     */
    long getRemainingDiskSpaceInBytes();

    /**
     * Requests extra storage from the system.
     *
     * @param spaceInBytes The amount of extra storage to request.
     * @param location     The desired location where the storage is needed.
     * @return Whether the request succeeded.
     */
    boolean requestStorage(final long spaceInBytes, @Nonnull final File location);

    /**
     * Gets the remaining space accessible from the specified folder.
     *
     * @param directory The {@link File} to look for remaining disk space.
     * @return The remaining disk space.
     */
    long getRemainingDiskSpaceInBytes(@Nullable final File directory);
}
