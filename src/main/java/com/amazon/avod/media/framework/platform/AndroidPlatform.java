/*
 * Supplies the app's storage directories and free-space figures by handing every call to one
 * StorageHelper singleton, captured when the object is built. The license store root resolves to
 * the general files directory. The no-argument free-space query measures that same directory.
 */
package com.amazon.avod.media.framework.platform;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements the {@link FileSystem} abstraction for Android on top of {@link StorageHelper}.
 */
public class AndroidPlatform implements FileSystem {
    private final StorageHelper mStorageHelper;

    public AndroidPlatform() {
        mStorageHelper = StorageHelper.getInstance();
    }

    @Override
    @Nonnull
    public File getFilesDir() {
        return mStorageHelper.getGeneralFileDir();
    }

    @Override
    @Nonnull
    public File getGlobalSharedFileDir() {
        return mStorageHelper.getGlobalSharedDir();
    }

    /**
     * @return The root directory of where to store all the license for this platform.
     */
    @Override
    @Nonnull
    public File getLicenseStoreRootDir() {
        // This goes through the overridable getFilesDir, so a subclass that changes the files
        // directory moves the license store with it.
        return getFilesDir();
    }

    @Override
    public long getRemainingDiskSpaceInBytes() {
        return getRemainingDiskSpaceInBytes(null);
    }

    @Override
    public boolean requestStorage(final long spaceInBytes, @Nonnull final File location) {
        // Arguments are checked here, before the helper is called, so a bad size or a null
        // location fails at this point.
        Preconditions2.checkNonNegative(spaceInBytes, "Cannot request a negative amount of storage");
        Preconditions.checkNotNull(location, "location");
        return mStorageHelper.requestStorage(spaceInBytes, location);
    }

    @Override
    public long getRemainingDiskSpaceInBytes(@Nullable final File directory) {
        // A null directory falls back to the general files directory, so passing null gives the
        // same answer as the no-argument overload.
        final File targetDir = (null == directory) ? getFilesDir() : directory;
        return mStorageHelper.getAvailableStorageInBytes(targetDir);
    }

}
