package com.amazon.avod.cache;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Preconditions;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class responsible for managing a cache on disk.
 */
class DiskCache {
    /*
     * The read lock is held while reading or writing cached items on disk;
     * the write lock is held while invalidating the directory.
     */
    private final ReentrantReadWriteLock mDirectoryLock = new ReentrantReadWriteLock();
    /**
     * May not exist if mkdirs failed in the constructor; later temp file creation then fails and
     * saves return false.
     */
    private final File mDiskCacheDirectory;
    /**
     * Once cleared by invalidateDirectory it is never set back, so this instance stops reading and
     * writing for good.
     */
    private boolean mIsValidInstance = true;

    DiskCache(@Nonnull final File diskCacheDirectory) {
        this.mDiskCacheDirectory = Preconditions.checkNotNull(diskCacheDirectory, "diskCacheDirectory");
        // A failed mkdirs is only logged, so construction never fails on an unwritable directory.
        if (!mDiskCacheDirectory.isDirectory()) {
            if (!mDiskCacheDirectory.mkdirs()) {
                DLog.warnf("Unable to create service response disk cache directory %s",
                            DLog.maskString(mDiskCacheDirectory));
            }
        }
    }

    void invalidateDirectory() {
        try {
            // The write lock waits for every in-progress read or save to finish, so once this
            // returns no operation is still touching the directory.
            mDirectoryLock.writeLock().lock();
            mIsValidInstance = false;
        } finally {
            mDirectoryLock.writeLock().unlock();
        }
    }

    boolean isValid() {
        try {
            mDirectoryLock.readLock().lock();
            return mIsValidInstance;
        } finally {
            mDirectoryLock.readLock().unlock();
        }
    }

    /**
     * Reads a cached response from disk using the given retriever.
     *
     * @param fileName Name of the file
     *
     * @return The loaded response, or null if the cache is invalid or the file doesn't exist
     */
    <T> T readFromDisk(@Nonnull final String fileName, @Nonnull final DiskRetriever<T> retriever) throws Exception {
        // The lock is taken inside try, so if lock() itself threw, the finally block would unlock
        // a lock that is not held.
        try {
            mDirectoryLock.readLock().lock();
            if (!mIsValidInstance) {
                return null;
            }

            File toCache = getCacheFile(fileName);
            if (!toCache.exists()) {
                return null;
            } else {
                // The read lock stays held while the retriever parses, so invalidation blocks
                // until the parse ends.
                return retriever.get(toCache);
            }
        } finally {
            mDirectoryLock.readLock().unlock();
        }
    }

    /**
     * Save response in cache to disk.
     *
     * @param fileName Name of destination file
     * @param bytesToPersist Bytes to persist to disk
     * @param toCache - Model to cache
     * @param shouldCacheModel - true to also save the model, which must implement {@link Serializable}, to a
     *                           serialized model file, or false to only save raw bytes.
     *
     * @param <T> Model type to cache to disk
     */
    <T> boolean saveToDisk(@Nonnull final String fileName,
                           @Nonnull final byte[] bytesToPersist,
                           @Nonnull final T toCache,
                           final boolean shouldCacheModel) {
        Preconditions.checkNotNull(fileName, "fileName");
        Preconditions.checkNotNull(bytesToPersist, "data");

        try {
            mDirectoryLock.readLock().lock();
            if (!mIsValidInstance) {
                return false;
            }

            File cachePersistLocation = getCacheFile(fileName);

            // This is the new response.
            File tempResponseFile = createTempFile(fileName);
            if (tempResponseFile == null) {
                return false;
            }

            // try to first persist the raw bytes to ensure the data is valid
            try {
                Files.write(bytesToPersist, tempResponseFile);
            } catch (final IOException e) {
                DLog.exceptionf(e, "DiskCache: Failed to persist data to file. " +
                                              "Disk-cache may be out of date.");
                deleteTempFile(tempResponseFile);
                return false;
            }

            // This is the new model.
            File cacheLocationOfSerializedModel = DiskCacheUtils.getSerializedModelFile(cachePersistLocation);
            // A failed temp model file only skips the model; the raw bytes are still saved.
            File tempModelFile = shouldCacheModel
                    ? createTempFile(cacheLocationOfSerializedModel.getName()) : null;
            boolean serializedModel = false;
            // When shouldCacheModel is true, a model that is not Serializable throws
            // IllegalStateException from this save rather than returning false.
            if (shouldCacheModel && tempModelFile != null) {
                // assert at save-time to ensure all cached models are serializable
                Preconditions.checkState(toCache instanceof Serializable,
                        "Cache configuration specifies model be serializable, but it does not " +
                                "implement Serializable: %s", toCache.getClass().getSimpleName());

                ObjectOutputStream outputStream = null;
                try {
                    FileOutputStream fStream = new FileOutputStream(tempModelFile);
                    outputStream = new ObjectOutputStream(fStream);
                    outputStream.writeObject(toCache);

                    serializedModel = true;
                } catch (IOException e) {
                    // Should never fail though!
                    Throwables2.propagateIfWeakMode(false, "AmazonVideo.wtf",
                            "Failed to serialize model: " +
                                    "did you make a code change that broke serializability of the model?",
                            e);
                    deleteTempFile(tempModelFile);
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        // the model file is unusable, so delete it
                        serializedModel = false;
                        deleteTempFile(tempModelFile);
                    }
                }
            }

            // Now rename the holding files to their true location.
            // These two renames may interleave at the point of failure.
            if (cacheLocationOfSerializedModel.exists()) {
                if (!cacheLocationOfSerializedModel.delete()) {
                    deleteTempFile(tempResponseFile);
                    deleteTempFile(tempModelFile);
                    return false;
                }
            }

            // renameTo is used to replace any existing file; on platforms where it will not
            // overwrite, the save fails and returns false.
            if (tempResponseFile.renameTo(cachePersistLocation)) {
                if (serializedModel) {
                    // A model rename failure still returns true: the response is saved, and the
                    // model is simply missing.
                    if (!tempModelFile.renameTo(cacheLocationOfSerializedModel)) {
                        DLog.warnf("DiskCache: Failed to rename to serialized model file %s; " +
                                                 "disk cache could stay stale",
                                    DLog.maskString(cacheLocationOfSerializedModel.getAbsolutePath()));
                        deleteTempFile(tempModelFile);
                    }
                }
            } else {
                DLog.errorf("DiskCache: Failed to rename to cache file %s; disk cache could stay stale",
                            DLog.maskString(cachePersistLocation.getAbsolutePath()));
                deleteTempFile(tempResponseFile);
                deleteTempFile(tempModelFile);
                return false;
            }

            return true;
        } finally {
            mDirectoryLock.readLock().unlock();
        }
    }

    /**
     * Attempts to create a temp file for a given prefix.
     *
     * @param forFile Name of the file that this temp file will be binding to.
     * @return Instance of the temp {@link File}, or null if creation failed.
     */
    private File createTempFile(final String forFile) {
        try {
            // The name is used as the temp prefix, and File.createTempFile needs a prefix of at
            // least three characters.
            return File.createTempFile(forFile, null, mDiskCacheDirectory);
        } catch (IOException e) {
            DLog.exceptionf(e, "DiskCache: Failed to create a temp file. " +
                                          "Disk-cache may be out of date.");
            return null;
        }
    }

    /**
     * Attempts to delete a temp file - it is OK for this method to be called with null.
     */
    private void deleteTempFile(@Nullable final File fileToDelete) {
        if (fileToDelete == null) {
            return;
        }

        if (!fileToDelete.delete()) {
            DLog.errorf("DiskCache: Failed to delete temp file %s; I/O may be in a bad state",
                    DLog.maskString(fileToDelete));
        }
    }

    @Deprecated
    boolean setLastModified(String fileName, long time) {
        try {
            mDirectoryLock.readLock().lock();
            if (!mIsValidInstance) {
                return false;
            }

            // Returns false when the instance is invalidated or the timestamp cannot be set.
            return getCacheFile(fileName).setLastModified(time);
        } finally {
            mDirectoryLock.readLock().unlock();
        }
    }

    @Deprecated
    long getLastModified(String fileName) {
        try {
            mDirectoryLock.readLock().lock();
            if (!mIsValidInstance) {
                // Zero matches File.lastModified for a missing file, so callers cannot tell an
                // invalid cache from an absent file.
                return 0;
            }

            return getCacheFile(fileName).lastModified();
        } finally {
            mDirectoryLock.readLock().unlock();
        }
    }

    private File getCacheFile(@Nonnull final String fileName) {
        // The name is joined as given, so a name that contains separators lands outside the flat
        // directory.
        return new File(mDiskCacheDirectory.getAbsolutePath(), fileName);
    }
}
