/*
 * Keeps a size-bounded cache of files on disk in a directory named adPersistentCache, mirrored by
 * the map of local URI to file size in mDownloadedItems. lookup answers from that map, re-inserts
 * each hit, and hands the file to an executor task that stamps its modification time, so disk
 * times follow use. SyncTask reconciles the map with the directory, rebuilding it oldest-first
 * when disk holds unknown files. TrimTask evicts through trimTo and deletes those files once the
 * total reaches mMaxSizeBytes. lookup locks mDownloadedItems.mLock, while both tasks lock
 * mSetsLock.
 */
package com.amazon.avod.media.framework.uriproxy;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.storage.DiskStorage;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

/** The {@link UriProxy} API implemented persistently on disk. */
public final class PersistentUriProxy extends UriProxy {
    /** Comparator to sort files by last modification time. */
    public static final Comparator<File> COMPARE_BY_LAST_MODIFIED_TIME = new Comparator<File>() {
        // Compares with branches instead of subtracting, since the long difference of two
        // timestamps cast to int could lose its sign; e.g. 1000 versus 2000 gives -1, so an
        // ascending sort puts older files first. File.lastModified gives 0 for a missing file, so
        // such files sort first.
        @Override
        public int compare(final File fileOne, final File fileTwo) {
            final long lastModifiedOne = fileOne.lastModified();
            final long lastModifiedTwo = fileTwo.lastModified();
            if (lastModifiedOne < lastModifiedTwo) {
                return -1;
            }
            if (lastModifiedOne > lastModifiedTwo) {
                return 1;
            }
            return 0;
        }
    };
    /**
     * Byte limit enforced by TrimTask; a total equal to it already triggers trimming, since only a
     * smaller total returns early.
     */
    public final long mMaxSizeBytes;

    public PersistentUriProxy(final DownloadService downloadService, final FileSystem fileSystem,
            final ExecutorService executorService, final long syncIntervalMs, final long maxSizeBytes) {
        super(downloadService, fileSystem, executorService, "adPersistentCache", new DiskStorage(), syncIntervalMs);
        this.mMaxSizeBytes = maxSizeBytes;
    }

    /**
     * Returns the local file URI only when the map holds an entry for it, otherwise null; a hit
     * also refreshes the file's modification time asynchronously.
     */
    @Nullable
    public final URI lookup(final EnhancedURI enhancedUri) {
        URI localUri = translateToLocalUri(enhancedUri);
        // A null translation fails here with NullPointerException instead of returning null, which
        // callers would read as a miss.
        Preconditions.checkNotNull(localUri);
        boolean isCached;
        synchronized (mDownloadedItems.mLock) {
            // Re-insert the entry to mark it as recently used
            Long size = mDownloadedItems.mCacheMap.remove(localUri);
            if (size != null) {
                mDownloadedItems.mCacheMap.put(localUri, size);
                isCached = true;
            } else {
                isCached = false;
            }
        }
        // The task is submitted after the lock is released, so the lock is not held while the
        // executor is called.
        if (isCached) {
            this.mExecutorService.execute(new SetLastModifiedTimeTask(localUri.getPath()));
            return localUri;
        }
        return null;
    }

    /**
     * A task used to assign a last modification timestamp to a recently-accessed resource specified by filePath.
     */
    public final class SetLastModifiedTimeTask implements Runnable {

        /**
         * The path locating the file in the local Persistent Ad Cache.
         */
        public final String mFilePath;

        public SetLastModifiedTimeTask(final String filePath) {
            this.mFilePath = filePath;
        }
        
        @Override
        public final void run() {
            Preconditions.checkNotNull(mFilePath);
            final File f = new File(mFilePath);
            // A file deleted between lookup and this run is skipped; a failed touch is only
            // logged.
            if (f.exists() && !f.setLastModified(TimeSpan.now().getTotalMilliseconds())) {
                DLog.errorf("Could not set last modification time to file %s", f);
            }
        }
    }

    /**
     * A task to synchronize the entries in the proxy with the filesystem.
     */
    public final class SyncTask implements Runnable {

        @Override
        public final void run() {
            // A missing cache directory means no cached file remains, so the whole map is cleared.
            if (!mStorage.contains(mCacheDirectory)) {
                // Purge cache
                synchronized (mSetsLock) {
                    mDownloadedItems.clear();
                }
            } else {
                // Sync from the PersistentAdCache
                final List<File> cacheContent = mStorage.getChildrenOf(mCacheDirectory);
                final List<URI> actualUris = new ArrayList<URI>();
                synchronized (mSetsLock) {
                    boolean rebuildCache = false;
                    for (final File f : cacheContent) {
                        final URI fUri = f.toURI();
                        actualUris.add(fUri);

                        if (!mDownloadedItems.mCacheMap.containsKey(fUri)) {
                            rebuildCache = true;
                        }
                    }

                    // Example: map {a,b,c} with disk {a,b} needs no rebuild and, as 3 > 2,
                    // trimIfNotIn drops c; disk {a,b,d} rebuilds the map from disk with sizes from
                    // File.length. Equal counts with every file known change nothing.
                    if (rebuildCache) {
                        // Sort files by last modification time
                        Collections.sort(cacheContent, COMPARE_BY_LAST_MODIFIED_TIME);
                        mDownloadedItems.clear();
                        for (final File f : cacheContent) {
                            mDownloadedItems.add(f.toURI(), f.length());
                        }
                    } else if (mDownloadedItems.mCacheMap.size() > actualUris.size()) {
                        // The cache content didn't have to be rebuilt, so we only have to delete dead references
                        mDownloadedItems.trimIfNotIn(actualUris);
                    }
                }
            }
        }
    }

    /**
     * A task to enforce the maximum number of bytes stored in the Persistent Ad Proxy.
     */
    public final class TrimTask implements Runnable {

        @Override
        public final void run() {
            // Read without the lock as a cheap early exit; trimming and deletion run under
            // mSetsLock.
            if (mDownloadedItems.mTotalSizeInBytes < mMaxSizeBytes) {
                return;
            }
            List<URI> deletedNames = null;
            synchronized (mSetsLock) {
                deletedNames = mDownloadedItems.trimTo(mMaxSizeBytes);
                // Walks the removed URIs from last to first, deleting each file; an IOException is
                // logged and the loop goes on with the rest.
                for (int x = deletedNames.size() - 1; x >= 0; x--) {
                    try {
                        DLog.logf("Persistent ad cache trimmed: %s", deletedNames.get(x));
                        mStorage.delete(Optional.absent(), deletedNames.get(x).getPath());
                    } catch (final IOException e) {
                        DLog.warnf("Failed to delete cached file: %s", deletedNames.get(x));
                    }
                }
            }
        }
    }
}
