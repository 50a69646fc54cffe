/*
 * Downloads remote URIs into a per-instance cache directory and hands back local file URIs for
 * them once the download succeeds. load records a request in mPendingItems and submits it to the
 * download service; UriProxySaveCallback writes the bytes to the translated local path, and
 * UriProxyDownloadListener then drops the pending entry and, on success only, records the local
 * URI and byte count in mDownloadedItems. lookup and contains answer only from mDownloadedItems,
 * so a URI still downloading reads as absent. Both collections are read and changed under
 * mSetsLock, while file deletion and cache wiping run later on the executor through RemoveTask and
 * ClearTask.
 */
package com.amazon.avod.media.framework.uriproxy;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.media.downloadservice.BasicDownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadListener;
import com.amazon.avod.media.downloadservice.DownloadListenerSet;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadRequestPriority;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.downloadservice.SaveCallback;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.GenericMediaException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.storage.DiskStorage;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Provides a mechanism for replacing remote URIs with locally cached file based URIs.
 */
public class UriProxy {
    /**
     * Every cached file is named this prefix, then the EnhancedURI identifier, then an optional
     * extension.
     */
    protected static final String FILE_PREFIX = "cached";

    protected final DownloadService mDownloadService;
    protected final ExecutorService mExecutorService;
    protected final DiskStorage mStorage;
    protected final long mDownloadTimeoutInNanos;
    protected final PriorityTier mPriorityTier;
    /**
     * Guards mDownloadedItems and mPendingItems together, so a check of one and an update of the
     * other happen as one step.
     */
    protected final Object mSetsLock;
    /**
     * Keyed by the translated local file URI, not the remote one, with the downloaded byte count
     * as value.
     */
    protected final UriCacheMap mDownloadedItems;
    /**
     * Keys are matched by EnhancedURI instance, since EnhancedURI defines no equals or hashCode,
     * so cancel and the listener find an entry only through the object passed to load.
     */
    protected final HashMap<EnhancedURI, DownloadRequest> mPendingItems;

    protected final String mCacheDirectory;

    private final FileSystem mFileSystem;

    public UriProxy(final DownloadService downloadService, final FileSystem fileSystem,
            final ExecutorService executor, final String cacheDirectory,
            long downloadTimeoutInNanos, PriorityTier priorityTier) {
        // Uses a new DiskStorage for file writes and cache deletion.
        this(downloadService, fileSystem, executor, cacheDirectory, new DiskStorage(),
                downloadTimeoutInNanos, priorityTier);
    }

    public UriProxy(final DownloadService downloadService, final FileSystem fileSystem,
            final ExecutorService executor, final String cacheDirectory, final DiskStorage storage,
            long downloadTimeoutInNanos, PriorityTier priorityTier) {
        checkNotNull(cacheDirectory);

        mDownloadService = checkNotNull(downloadService);
        mFileSystem = checkNotNull(fileSystem);

        mExecutorService = checkNotNull(executor);
        mStorage = checkNotNull(storage);

        mDownloadTimeoutInNanos = downloadTimeoutInNanos;
        mPriorityTier = checkNotNull(priorityTier);

        mSetsLock = new Object();
        mDownloadedItems = new UriCacheMap();
        mPendingItems = new HashMap<EnhancedURI, DownloadRequest>();
        // Resolved once to an absolute path under the platform files directory; every local URI
        // and the ClearTask deletion build on it.
        mCacheDirectory = fileSystem.getFilesDir().getAbsolutePath() + File.separator + cacheDirectory;
    }

    /**
     * Attempts to cancel the pending download for this uri, if one is currently running.
     */
    public void cancel(EnhancedURI uri) {
        DownloadRequest request;
        synchronized (mSetsLock) {
            // Only the lookup is locked; the pending entry is removed later by the listener's
            // onCancel, not here.
            request = mPendingItems.get(uri);
        }

        if (request != null) {
            // Does nothing if the download already finished or was never submitted.
            mDownloadService.cancelDownloadRequest(request);
        }
    }

    /**
     * Forgets all downloaded items, then cancels pending downloads and deletes the cache directory
     * in the background.
     */
    public void cleanup() {
        synchronized (mSetsLock) {
            // Cleared synchronously so lookup returns null at once, even before the background
            // task has deleted the files.
            mDownloadedItems.clear();
        }

        mExecutorService.execute(new ClearTask());
    }

    public boolean contains(EnhancedURI uri) {
        synchronized (mSetsLock) {
            // A null uri yields false instead of failing the null check in translateToLocalUri.
            return uri != null ? mDownloadedItems.contains(translateToLocalUri(uri)) : false;
        }
    }

    /**
     * Submits the uri to be downloaded into the local cache when the download service deems it appropriate.
     * Once the download has completed the uri will be made available through a call to {@code lookup}
     */
    public void load(final EnhancedURI uri, long priorityTimeLimitInMillis, int priorityType,
        boolean isPreroll, PriorityTier priorityTier, DownloadListener downloadListener) {
        checkNotNull(uri);

        synchronized (mSetsLock) {
            final URI localUri = translateToLocalUri(uri);
            // A repeat load of a pending or already downloaded uri does nothing, so its new
            // priority and listener are ignored.
            if (!mPendingItems.containsKey(uri) && !mDownloadedItems.contains(localUri)) {
                final DownloadRequestPriority priority = new DownloadRequestPriority(
                    priorityTier, priorityType, priorityTimeLimitInMillis);
                final DownloadListenerSet listeners = new DownloadListenerSet();
                // The proxy's own listener goes in first so the pending and downloaded collections
                // are updated alongside any caller listener.
                listeners.addListener(new UriProxyDownloadListener(uri));
                if (downloadListener != null) {
                    listeners.addListener(downloadListener);
                }
                final DownloadRequest request = new BasicDownloadRequest(
                    uri.getURI().toString(), new UriProxySaveCallback(localUri.getPath()),
                    listeners, mDownloadTimeoutInNanos, priority);

                mPendingItems.put(uri, request);
                // Submitted while the lock is held, so no other load of the same instance can slip
                // in between the check and the put.
                mDownloadService.submitDownloadRequest(request, false);
                PlayerDLog.logf("Submitted download request for URL: %s, prime preroll: %s, priority: %s",
                    request.getUrl(), isPreroll, priorityTier);
            }
        }
    }

    public URI lookup(EnhancedURI uri) {
        synchronized (mSetsLock) {
            final URI localUri = translateToLocalUri(uri);

            // Returns the local URI only for a successful download; pending, failed and unknown
            // uris give null.
            return mDownloadedItems.contains(localUri) ? localUri : null;
        }
    }

    /**
     * Remove the local file that should exist for the given remote url.
     */
    public void remove(EnhancedURI uri) {
        // Cancelling first stops a running download from later adding the file back through
        // onSuccess.
        cancel(uri);

        boolean wasRemoved;

        synchronized (mSetsLock) {
            URI localUri = translateToLocalUri(uri);
            // Only uris already downloaded get a file deletion scheduled.
            wasRemoved = mDownloadedItems.remove(localUri) != null;
        }

        if (wasRemoved) {
            mExecutorService.execute(new RemoveTask(uri));
        }
    }
    /**
     * Creates a local file uri inside the cache directory, named after the remote uri's identifier and extension.
     * @param remoteUri Used to derive the name of the file to store on the client's device.
     * @return A local file uri that can be used to reference the file for the provided remoteUri.
     */
    public URI translateToLocalUri(EnhancedURI remoteUri) {
        checkNotNull(remoteUri);

        // The extension is the last dot plus the next three characters, when that many exist:
        // "/a/seg.mp4" gives ".mp4", while "/a/seg.ts" and a path with no dot give none.
        String extension = "";
        final String path = remoteUri.getURI().getPath();
        final int extensionIndex = path.lastIndexOf(".");

        if (extensionIndex >= 0 && path.length() >= extensionIndex + 4) {
            extension = path.substring(extensionIndex, extensionIndex + 4);
        }

        // For example identifier "42" and extension ".mp4" give cacheDirectory/cached42.mp4, so
        // uris sharing an identifier and extension share one file.
        File localFile = new File(mCacheDirectory + File.separator + FILE_PREFIX
                + remoteUri.getIdentifier() + extension);

        return localFile.toURI();
    }

    /**
     * Deletes the file associated with a unique url entry that was removed from the collection of cached items.
     */
    public class RemoveTask implements Runnable {
        private final EnhancedURI mRemoteUriToRemove;

        public RemoveTask(EnhancedURI remoteUri) {
            mRemoteUriToRemove = remoteUri;
        }

        @Override
        public void run() {
            /*
             * The file is only deleted if the uri has not been downloaded or requested again in the meantime;
             * a failed delete is only logged.
             */
            final URI localUri = translateToLocalUri(mRemoteUriToRemove);
            final File fileToRemove = new File(localUri);
            synchronized (mSetsLock) {
                // Checked under the lock so that a uri downloaded or requested again after remove
                // keeps its file.
                if (!mDownloadedItems.contains(localUri) && !mPendingItems.containsKey(mRemoteUriToRemove) && fileToRemove.exists()) {
                    if (!fileToRemove.delete()) {
                        PlayerDLog.errorf("Could not delete file at uri %s", localUri.toString());
                    }
                }
            }
        }
    }

    public class ClearTask implements Runnable {
        @Override
        public void run() {
            synchronized (mSetsLock) {
                // Iterates over a copy because cancelling may run onCancel, which removes entries
                // from mPendingItems.
                for (final DownloadRequest request : ImmutableList.copyOf(mPendingItems.values())) {
                    mDownloadService.cancelDownloadRequest(request);
                }
            }

            try {
                // The whole cache directory is deleted outside the lock; a failure is only logged
                // and leaves the files on disk.
                mStorage.delete(mCacheDirectory);
            } catch (IOException e) {
                PlayerDLog.warnf("Failed to clean session cache folder: %s", mCacheDirectory);
            }
        }
    }

    public class UriProxyDownloadListener implements DownloadListener {
        private final EnhancedURI mRemoteUri;

        public UriProxyDownloadListener(EnhancedURI uri) {
            mRemoteUri = uri;
        }

        /**
         * Used by onCancel and onFailure, which leave nothing recorded as downloaded, so a later
         * load submits again.
         */
        private void removePendingUri() {
            synchronized (mSetsLock) {
                mPendingItems.remove(mRemoteUri);
            }
        }

        @Override
        public void onCancel(DownloadRequest request) {
            removePendingUri();
            PlayerDLog.logf("Canceled download from: %s", request.getUrl());
        }

        @Override
        public void onDownloadProgress(DownloadRequest request, DownloadStatistics statistics, long updateTimestamp) {
            // Progress changes no state; it is only logged.
            PlayerDLog.devf("Reporting download progress from: %s", request.getUrl());
        }

        @Override
        public void onFailure(DownloadRequest request, Exception ex, DownloadStatistics statistics) {
            removePendingUri();
            PlayerDLog.logf("Failed to download from: %s", request.getUrl());
        }

        @Override
        public void onSuccess(DownloadRequest request, DownloadStatistics statistics) {
            synchronized (mSetsLock) {
                mPendingItems.remove(mRemoteUri);
                // The byte count from the statistics feeds the UriCacheMap running total.
                mDownloadedItems.add(translateToLocalUri(mRemoteUri), statistics.getBytesProcessed());
            }
            PlayerDLog.logf("Completed download from: %s", request.getUrl());
        }
    }

    public class UriProxySaveCallback implements SaveCallback {
        private final String mSavePath;

        public UriProxySaveCallback(String savePath) {
            mSavePath = savePath;
        }

        @Override
        public void save(InputStream stream, int length) throws MediaException {
            try {
                // The stream is written to the local file path; an IOException becomes a media
                // exception with DISK_IO_ERROR.
                mStorage.putInputStream(mSavePath, stream, length);
            } catch (IOException e) {
                throw GenericMediaException.wrapIfNeeded(e, StandardErrorCode.DISK_IO_ERROR);
            }
        }
    }
}
