package com.amazon.avod.media.framework.storage;

import android.content.Context;
import android.os.storage.StorageManager;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A class that can be used to mount and unmount a tmpfs folder at runtime. Note that these methods
 * might not be supported for every platform.
 */
public class InMemoryMountedFolder {

    private static final Method MOUNT_TMPFS_METHOD;
    private static final Method UNMOUNT_TMPFS_METHOD;

    private final StorageManager mStorageManager;
    private final Object mSyncObject = new Object();

    private String mPath;
    private boolean mPathIsMounted = false;

    /**
     * Constructs an instance of {@link InMemoryMountedFolder}.
     *
     * @param context context from which the storage manager will be retrieved
     */
    public InMemoryMountedFolder(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        PlayerDLog.logf("Retrieving the storage manager from storage service");
        // A null manager makes mount and unmount no-ops for the lifetime of this instance.
        mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (mStorageManager == null) {
            PlayerDLog.warnf("Failed to retrieve an instance of the storage manager. Tmpfs optimization is not supported or disabled");
        } else {
            PlayerDLog.logf("Successfully retrieved an instance of the storage manager");
        }
    }

    /**
     * Mounts a new tmpfs folder at runtime with the given
     * specifications.
     *
     * <p>This method returns silently if mounting is not supported on this platform
     * or if the TMPFS folder was already mounted.</p>
     *
     * @param path where the folder should be mounted
     * @param sizeMb of the folder to be mounted
     */
    public void mount(@Nonnull final String path, final int sizeMb) {
        synchronized (mSyncObject) {
            if (mStorageManager == null) {
                return;
            }

            if (MOUNT_TMPFS_METHOD == null) {
                return;
            }

            // Only one path is tracked, so a second mount while mounted is ignored even when the
            // path differs.
            if (mPathIsMounted) {
                return;
            }

            Preconditions.checkNotNull(path, "path");
            mPath = path;
            Preconditions.checkArgument(sizeMb > 0, "size_mb");

            try {
                ensurePathExists(path);
                // The path is created first so the mount has a target directory.
                MOUNT_TMPFS_METHOD.invoke(mStorageManager, path, sizeMb);
            } catch (final Exception e) {
                PlayerDLog.exceptionf(e);
            }

            // The mounted flag is set even when the mount or directory creation failed, so a later
            // unmount will still attempt to unmount mPath.
            mPathIsMounted = true;
        }
    }

    /**
     * Unmounts a previously mounted tmpfs folder.
     *
     * <p>This method returns silently if mounting is not supported on this
     * platform or if the TMPFS folder is not mounted.
     */
    public void unmount() {
        synchronized (mSyncObject) {
            if (mStorageManager == null) {
                return;
            }

            if (UNMOUNT_TMPFS_METHOD == null) {
                return;
            }

            if (!mPathIsMounted) {
                return;
            }

            // This holds because mPath is assigned before mPathIsMounted is set to true.
            Preconditions.checkState(mPath != null, "path");

            try {
                UNMOUNT_TMPFS_METHOD.invoke(mStorageManager, mPath);
            } catch (final Exception e) {
                PlayerDLog.exceptionf(e);
            }

            // The flag is cleared even when unmounting threw, which allows a fresh mount
            // afterwards.
            mPathIsMounted = false;
        }
    }

    private static void ensurePathExists(@Nonnull final String path) throws FileNotFoundException {
        final File file = new File(path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                final String errorMessage = String.format(Locale.US, "Could not create all subdirectories for %s", path);
                PlayerDLog.errorf(errorMessage);
                throw new FileNotFoundException(errorMessage);
            }
        }
    }

    @Nullable
    private static Method getMountTmpfsMethod() {
        Method method = null;
        try {
            // The method is looked up by reflection because mountTmpfs is not part of the public
            // StorageManager API. Any lookup failure leaves it null.
            final Method temp = StorageManager.class.getMethod("mountTmpfs", new Class[] { String.class, int.class });
            method = temp;
        } catch (final Exception e) {
            // not available on this platform
        }

        if (method != null) {
            PlayerDLog.logf("Function mountTmpfs available for InMemoryMappedFolder");
        } else {
            PlayerDLog.logf("Function mountTmpfs not available for InMemoryMappedFolder");
        }
        return method;
    }

    @Nullable
    private static Method getUnmountTmpfsMethod() {
        Method method = null;
        try {
            // The name is spelled "unMountTmpfs" and must match exactly for the lookup to succeed.
            final Method temp = StorageManager.class.getMethod("unMountTmpfs", new Class[] { String.class });
            method = temp;
        } catch (final Exception e) {
            // not available on this platform
        }

        if (method != null) {
            PlayerDLog.logf("Function unMountTmpfs available for InMemoryMappedFolder");
        } else {
            PlayerDLog.logf("Function unMountTmpfs not available for InMemoryMappedFolder");
        }
        return method;
    }

    // Binds mount tmpfs function if available in the API
    static {
        // The methods are resolved once per class load, so every instance shares the same
        // availability.
        MOUNT_TMPFS_METHOD = getMountTmpfsMethod();

        UNMOUNT_TMPFS_METHOD = getUnmountTmpfsMethod();
    }
}
