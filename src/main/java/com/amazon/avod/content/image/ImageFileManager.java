package com.amazon.avod.content.image;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.fileio.DiskFullIOException;
import com.amazon.avod.fileio.DiskIOException;
import com.amazon.avod.media.framework.storage.DiskStorage;
import com.amazon.avod.media.framework.storage.FileLockManager;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.Lock;

/**
 * Manages a set of files (rooted in a single directory) that can contain image data.  The lifecycle
 * of these files (namely the decision on when to delete the files from disk) is not handled by this
 * class.  It is intended to be a simple wrapper around a {@link DiskStorage} implementation that
 * uses {@link File} objects as a convenience, as well as providing locking.
 */
public class ImageFileManager {

    /**
     * Locks are keyed by absolute path, so two File objects for the same path share one lock.
     */
    private final FileLockManager mLockManager;
    private final DiskStorage mDiskStorage;
    private final File mRootDir;



    public ImageFileManager(
            final FileLockManager lockManager,
            final DiskStorage diskStorage,
            final File rootDir) {

        Preconditions.checkNotNull(lockManager, "lockManager");
        mLockManager = lockManager;

        Preconditions.checkNotNull(diskStorage, "diskStorage");
        mDiskStorage = diskStorage;

        Preconditions.checkNotNull(rootDir, "rootDir");
        mRootDir = rootDir;
    }


    /**
     * Only builds a path under the root directory; nothing is created on disk and no lock is
     * taken. A name containing separators or ".." can resolve outside the root.
     */
    public File createFile(final String fileName) {
        Preconditions.checkNotNull(fileName, "fileName");
        return new File(mRootDir, fileName);
    }


    /**
     * Delete the file.
     */
    public void deleteFile(final File file) throws ContentException {
        // The lock variable stays null until acquisition succeeds, so finally never unlocks a lock
        // that was not taken.
        Lock writeLock = null;
        try {
            writeLock = acquireWriteLock(file);
            mDiskStorage.delete(file.getAbsolutePath());
        } catch (final DiskIOException e) {
            throw new ContentException(ContentException.ContentError.DISK_ERROR, e.getMessage(), e);
        } finally {
            if (writeLock != null) {
                writeLock.unlock();
            }
        }
    }


    /**
     * Stores the given data into the file.
     */
    public void saveToFile(
            final InputStream dataInput,
            final int packetSize,
            final File file) throws ContentException {

        // Catch order matters: DiskFullIOException is caught before DiskIOException, and both
        // before IOException, so each maps to its own error.
        Lock writeLock = null;
        try {
            writeLock = acquireWriteLock(file);
            mDiskStorage.putInputStream(file.getAbsolutePath(), dataInput, packetSize);
        } catch (DiskFullIOException e) {
            throw new ContentException(ContentException.ContentError.DISK_FULL, e.getMessage(), e);
        } catch (DiskIOException e) {
            throw new ContentException(ContentException.ContentError.DISK_ERROR, e.getMessage(), e);
        } catch (IOException e) {
            // Any other IOException is treated as coming from reading dataInput, hence
            // NETWORK_ERROR rather than a disk error.
            throw new ContentException(ContentException.ContentError.NETWORK_ERROR, e.getMessage(), e);
        } finally {
            if (writeLock != null) {
                writeLock.unlock();
            }
        }
    }


    /**
     * Blocks until the lock is held; the caller must unlock it in a finally block.
     */
    private Lock acquireWriteLock(final File file) {
        final Lock writeLock = mLockManager.getWriteLock(file.getAbsolutePath());
        writeLock.lock();
        return writeLock;
    }
}
