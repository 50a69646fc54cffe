/*
 * Stores and retrieves streaming manifests, media fragments and per-stream stat files as files on
 * disk. Each item sits under a content path built from a root folder or an explicit storage path,
 * then the content's identifier, its audio track id and the requested encode id. Path strings
 * double as lock names: content-level work locks the content path, and fragment work also locks
 * the fragment's chunk directory, always taking the content lock first. initialize must run first;
 * on the executor it resolves the per-session-type root folders, wipes streaming content and
 * releases a latch that the lock helpers wait on. An optional in-memory mount can back the
 * streaming folder, and an optional map keeps loaded fragment buffers keyed by chunk directory.
 */
package com.amazon.avod.content.smoothstream.storage;

import android.content.Context;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.MediaComponentContentStore;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.FileBackedContentStoreConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.fileio.DiskFullIOException;
import com.amazon.avod.fileio.DiskIOException;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.fileio.DiskUtils.DeletionProgressListener;
import com.amazon.avod.media.downloadservice.internal.CancellableMeteringInputStream;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.resources.SurgingBufferPool;
import com.amazon.avod.media.framework.storage.DiskStorage;
import com.amazon.avod.media.framework.storage.FileLockManager;
import com.amazon.avod.media.framework.storage.InMemoryMountedFolder;
import com.amazon.avod.pmet.ContentStoreType;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.URLUtils;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Content store that keeps manifests, fragments and stat files on disk.
 * <p>
 * Each content path is guarded by a read/write lock from the {@link FileLockManager}
 * ({@link #acquireReadLock(ContentSessionType, File, PlayableContent, String)} /
 * {@link #acquireWriteLock(ContentSessionType, File, PlayableContent, String)}), and each fragment directory by a
 * second read/write lock ({@link #acquireFragmentReadLock(ContentSessionType, File, PlayableContent, String, SmoothStreamingURI)} /
 * {@link #acquireFragmentWriteLock(ContentSessionType, File, PlayableContent, String, SmoothStreamingURI)}).
 * </p>
 */
public class FileBackedContentStore implements MediaComponentContentStore {
    /**
     * Manifest and stat files use this extension; FRAGMENT_FILE_EXTENSION holds the same value, so
     * every file this store writes ends in the same suffix and only the digits before it mark a
     * fragment.
     */
    private static final String FILE_EXTENSION = ".atv";
    private static final String FRAGMENT_FILE_EXTENSION = ".atv";
    private static final String STATS_FILE_NAME = "stats" + FILE_EXTENSION;
    private static final String MANIFEST_FILE_NAME = "manif" + FILE_EXTENSION;
    private static final String COMPRESSED_MANIFEST_DIRECTORY = "compressed";
    /**
     * Starting size of the pool of growable buffers; validateAndStoreFragment borrows one buffer
     * from it per call.
     */
    private static final int BUFFER_POOL_INITIAL_CAPACITY = 2;
    /**
     * Captures the run of digits directly before the fragment extension at the end of a path,
     * which is the bitrate segment written by buildFragmentPath. For a path ending in
     * "/3/17/350000.atv", group 1 is "350000"; a name like "stats.atv" has no digits there and
     * does not match.
     */
    private static final Pattern BITRATE_REGEX = Pattern.compile("(\\d+)" + Pattern.quote(FRAGMENT_FILE_EXTENSION) + "$");

    // Passed-in variables
    private final boolean mShouldStoreCompressedManifest;
    /**
     * Runs the one-time setup task that initialize schedules.
     */
    private final ExecutorService mExecutor;
    private final DiskStorage mDiskStorage;
    private final FileLockManager mLockManager;
    /**
     * When true, releasing download content drops the audio track and encode id from the path, so
     * the whole title folder is deleted instead of one track and encode.
     */
    private final boolean mShouldDownloadDeleteEntireFolder;

    /**
     * Released once initialization has built mPathMap; the lock helpers block on it, so no
     * implicit path is built before the roots exist.
     */
    private final CountDownLatch mInitializationLatch;
    private final FileSystem mFileSystem;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    /**
     * Manages the optional in-memory drive over the streaming folder; updateTmpfsMount mounts and
     * unmounts it, and finalize unmounts it.
     */
    private final InMemoryMountedFolder mMountedFolder;

    // Instantiated code
    private final SurgingBufferPool mSurgingBufferPool;

    // Mutable code
    private ImmutableMap<ContentSessionType, String> mPathMap;
    /**
     * Last in-memory drive setting that was applied; it starts false, so the first update made
     * while the drive is enabled mounts it.
     */
    private boolean mStoredIsInMemoryDriveEnabled = false;

    public FileBackedContentStore(@Nonnull final Context context,
                                  @Nonnull final FileSystem fileSystem,
                                  @Nonnull final ExecutorService executor) {
        // Wires in the shared configs, a fresh lock manager and disk storage, a latch of count one
        // that the initialize task releases, and an empty fragment buffer map.
        this(fileSystem,
                executor,
                new FileLockManager(),
                new DiskStorage(),
                new CountDownLatch(1), // Initialization latch
                SmoothStreamingPlaybackConfig.INSTANCE,
                FileBackedContentStoreConfig.INSTANCE.shouldStoreCompressedManifest(),
                FileBackedContentStoreConfig.INSTANCE.shouldDownloadDeleteEntireFolder(),
                new InMemoryMountedFolder(context),
                new HashMap<String, ByteBuffer>());
    }

    /**
     * Every collaborator is injected except the surging buffer pool, which is always created here.
     * Each object argument is null-checked, and Preconditions throws NullPointerException carrying
     * the given name.
     */
    @VisibleForTesting
    public FileBackedContentStore(@Nonnull final FileSystem fileSystem,
                           @Nonnull final ExecutorService executor,
                           @Nonnull final FileLockManager fileLockManager,
                           @Nonnull final DiskStorage diskStorage,
                           @Nonnull final CountDownLatch initializationLatch,
                           @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
                           final boolean shouldStoreCompressedManifest,
                           final boolean shouldDownloadDeleteEntireFolder,
                           @Nonnull final InMemoryMountedFolder mountedFolder,
                           @Nonnull final HashMap<String, ByteBuffer> fragmentBufferMap) {
        mLockManager = Preconditions.checkNotNull(fileLockManager, "lockManager");
        mExecutor = Preconditions.checkNotNull(executor, "executorService");
        mDiskStorage = Preconditions.checkNotNull(diskStorage, "diskStorage");
        mInitializationLatch = Preconditions.checkNotNull(initializationLatch, "initializationLatch");
        mFileSystem = Preconditions.checkNotNull(fileSystem, "fileSystem");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mShouldStoreCompressedManifest = shouldStoreCompressedManifest;
        mShouldDownloadDeleteEntireFolder = shouldDownloadDeleteEntireFolder;
        mMountedFolder = Preconditions.checkNotNull(mountedFolder, "mountedFolder");
        mSurgingBufferPool = new SurgingBufferPool(BUFFER_POOL_INITIAL_CAPACITY);
        mFragmentBufferMap = Preconditions.checkNotNull(fragmentBufferMap, "fragmentBufferMap");
    }

    @Override
    public void initialize() {
        // Schedules setup and returns at once; callers that touch storage block in
        // waitForInitialization until this task counts the latch down.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final ImmutableMap.Builder<ContentSessionType, String> builder = ImmutableMap.builder();
                // Download types will always have a file path provided at runtime
                for (final ContentSessionType type : ContentSessionType.values()) {
                    if (!type.isDownload()) {
                        // Each non-download session type maps to its root folder plus its data
                        // partition directory, as built by getContentStorePath.
                        builder.put(type, getContentStorePath(type, mFileSystem));
                    }
                }

                // Applies the current in-memory drive setting; it builds the streaming path
                // directly instead of reading mPathMap, which is not yet assigned at this point.
                updateTmpfsMount();
                // Published before the wipe, because the wipe resolves the streaming root through
                // getImplicitFilePath.
                mPathMap = builder.build();
                // Calls the internal variant directly: the public deleteAllContent waits on the
                // latch, which is only released on the next line, so it would block this task.
                internalDeleteAllContent(ContentSessionType.STREAMING, null);
                // From here on waitForInitialization returns at once, and mPathMap is visible to
                // the waiting threads because a latch countdown happens-before a successful await.
                mInitializationLatch.countDown();
            }
        });
    }

    @SuppressWarnings("hiding")
    @Override
    public void begin(@Nonnull final PlayableContent plainContent,
                      @Nonnull final ContentSessionType sessionType,
                      @Nonnull final ContentManagementEventBus eventBus,
                      @Nonnull final ContentSessionContext sessionContext) {
        // Only re-applies the in-memory drive setting, so a changed config takes effect when the
        // next session begins; the other arguments are unused.
        updateTmpfsMount();
    }

    @Nonnull
    @Override
    public ContentStoreType getContentStoreType(@Nonnull final ContentSessionType sessionType) {
        return ContentStoreType.FILESTORE;
    }

    @Override
    public boolean supportsCompressedManifests(@Nonnull final ContentSessionType sessionType) {
        // The same flag also makes loadManifest and isManifestAvailable look for a compressed copy
        // first.
        return mShouldStoreCompressedManifest;
    }

    @Override
    public void deleteErroredContent(@Nonnull final ContentSessionType sessionType,
                                     @Nonnull final File downloadStoragePath,
                                     @Nonnull final PlayableContent plainContent,
                                     @Nullable final String requestedEncodeId) {
        // Errored content is released the same way as finished content, with no progress listener.
        releaseContent(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
    }

    @Override
    public void deleteErroredFragment(@Nonnull final ContentSessionContext context,
                                      @Nonnull final SmoothStreamingURI uri) {
        // Drops every stored quality of the fragment's chunk, taking the session type, storage
        // path, content and encode id from the context.
        deleteFragmentAtAllQualities(context.getSessionType(), context.getStoragePath(), context.getContent(), context.getAudioVideoUrls().getEncodeId(), uri);
    }

    @Override
    public void end(@Nonnull final ContentSessionType sessionType,
                    @Nonnull final PlayableContent plainContent,
                    @Nullable final String requestedEncoding) {
        // No-op
    }

    @Override
    public void deleteAllContent(@Nonnull final ContentSessionType sessionType,
                                 @Nullable final File downloadStoragePath) {
        // Waits first because a null storage path is resolved through mPathMap, which exists only
        // after initialization.
        waitForInitialization();
        internalDeleteAllContent(sessionType, downloadStoragePath);
    }

    @Override
    public void releaseContent(@Nonnull final ContentSessionType sessionType,
                               @Nonnull final File downloadStoragePath,
                               @Nonnull final PlayableContent plainContent,
                               @Nullable final String requestedEncodeId) {
        // Same as the five-argument form with no progress listener.
        releaseContent(sessionType, downloadStoragePath, plainContent, requestedEncodeId, Optional.<DeletionProgressListener>absent());
    }

    @Override
    public void releaseContent(@Nonnull final ContentSessionType sessionType,
                               @Nonnull final File downloadStoragePath,
                               @Nonnull final PlayableContent plainContent,
                               @Nullable final String requestedEncodeId,
                               @Nonnull final Optional<DeletionProgressListener> progressListener) {
        // Deletes the content folder under the write lock named by that same path, so operations
        // that lock this content path wait for the deletion to finish.
        PlayableContent internalplainContent = plainContent;
        String internalRequestedEncodeId = requestedEncodeId;
        // Delete the whole content folder, regardless of audio track and encode id
        if (mShouldDownloadDeleteEntireFolder && ContentSessionType.isDownloadSession(sessionType)) {
            // Example: with storage path "/dl/T", audio track "en" and encode id "E", the path
            // shrinks from "/dl/T/en/E" to "/dl/T", so every track and encode under the title is
            // removed. Both the lock and the deletion use this widened path.
            internalplainContent = removeAudioTrackId(internalplainContent);
            internalRequestedEncodeId = null;
        }

        final Lock writeLock = acquireWriteLock(sessionType, downloadStoragePath, internalplainContent, internalRequestedEncodeId);
        try {
            mDiskStorage.delete(buildContentPath(sessionType, downloadStoragePath, internalplainContent, internalRequestedEncodeId), progressListener);
        } catch (final DiskIOException ioe) {
            // A failed deletion is only logged; the method returns normally after the finally
            // block.
            PlayerDLog.warnf("Deletion of content %s failed with exception %s (this is unexpected but non-fatal)", internalplainContent, ioe);
        } finally {
            // With the buffer map enabled, releasing any streaming content clears every cached
            // buffer, not only this title's. This runs whether or not the deletion succeeded, and
            // before the write lock is dropped.
            if (mPlaybackConfig.getIsFilebackedContentStoreMapNeeded()
                    && ContentSessionType.isStreamingSession(sessionType)) {
                synchronized (mFragmentBufferMap) {
                    mFragmentBufferMap.clear();
                }
            }
            writeLock.unlock();
        }
    }

    @Override
    public ByteBuffer loadManifest(@Nonnull final ContentSessionType sessionType,
                                   @Nonnull final File downloadStoragePath,
                                   @Nonnull final PlayableContent plainContent,
                                   @Nullable final String requestedEncodeId) throws ContentException {
        // Any DiskIOException from either read below becomes a DISK_ERROR ContentException.
        final Lock readLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        try {
            // The compressed copy wins when this mode is on and the file exists; otherwise the
            // plain copy under the content folder is read.
            if (mShouldStoreCompressedManifest) {
                final String compressedManifestPath = buildManifestPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, true);
                if (mDiskStorage.contains(compressedManifestPath)) {
                    // The flag passed to getByteArray matches which copy is being read.
                    return ByteBuffer.wrap(mDiskStorage.getByteArray(compressedManifestPath, true));
                }
            }
            // Load the uncompressed manifest.
            final String uncompressedManifestPath = buildManifestPath(
                    sessionType, downloadStoragePath, plainContent, requestedEncodeId, false);
            return ByteBuffer.wrap(mDiskStorage.getByteArray(uncompressedManifestPath, false));
        } catch (final DiskIOException ioe) {
            throw new ContentException(ContentError.DISK_ERROR, ioe.getMessage(), ioe);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public void storeManifest(@Nonnull final ContentSessionType sessionType,
                              @Nonnull final File storagePath,
                              @Nonnull final PlayableContent plainContent,
                              @Nullable final String requestedEncodeId,
                              @Nonnull final InputStream inStream,
                              final int streamLength,
                              final boolean isCompressed) throws ContentException {
        // Writes under the content write lock, so readers that lock the same content path never
        // overlap the write. isCompressed chooses between the compressed subfolder and the plain
        // location.
        final Lock writeLock = acquireWriteLock(sessionType, storagePath, plainContent, requestedEncodeId);
        try {
            mDiskStorage.putInputStream(buildManifestPath(sessionType, storagePath, plainContent, requestedEncodeId, isCompressed(inStream, isCompressed)), inStream, streamLength);
        } catch (final DiskFullIOException dfioe) {
            // A full disk maps to DISK_FULL; other disk failures map to DISK_ERROR below.
            throw new ContentException(ContentError.DISK_FULL, dfioe.getMessage(), dfioe);
        } catch (final DiskIOException dioe) {
            throw new ContentException(ContentError.DISK_ERROR, dioe.getMessage(), dioe);
        } catch (final IOException ioe) {
            // InputStream errors
            throw new ContentException(ContentError.NETWORK_ERROR, ioe.getMessage(), ioe);
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public boolean isManifestAvailable(@Nonnull final ContentSessionType sessionType,
                                       @Nonnull final File downloadStoragePath,
                                       @Nonnull final PlayableContent plainContent,
                                       @Nullable final String requestedEncodeId) {
        // Uses the same lookup order as loadManifest: in compressed mode either copy counts,
        // otherwise only the plain copy.
        final Lock readLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        try {
            if (mShouldStoreCompressedManifest) {
                final String compressedManifestPath = buildManifestPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, true);
                if (mDiskStorage.contains(compressedManifestPath)) {
                    return true;
                }
            }
            final String uncompressedManifestPath = buildManifestPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, false);
            return mDiskStorage.contains(uncompressedManifestPath);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public boolean isFragmentAvailable(@Nonnull final ContentSessionType sessionType,
                                       @Nonnull final File downloadStoragePath,
                                       @Nonnull final PlayableContent plainContent,
                                       @Nullable final String requestedEncodeId,
                                       @Nonnull final SmoothStreamingURI fragmentRequest) {
        // Content lock first, then fragment lock, the order every fragment method here uses; they
        // are released in reverse.
        final Lock readLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        final Lock fragmentReadLock = acquireFragmentReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
        try {
            // Checks the exact bitrate file for the request's quality level, so a chunk stored at
            // another bitrate reports false; isAnyFragmentAvailable checks the chunk directory
            // instead.
            return mDiskStorage.contains(buildFragmentPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest));
        } finally {
            fragmentReadLock.unlock();
            readLock.unlock();
        }
    }

    @Override
    public boolean isAnyFragmentAvailable(@Nonnull final ContentSessionType sessionType,
                                          @Nonnull final File downloadStoragePath,
                                          @Nonnull final PlayableContent plainContent,
                                          @Nullable final String requestedEncodeId,
                                          @Nonnull final SmoothStreamingURI fragmentRequest) {
        final Lock readLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        final Lock fragmentReadLock = acquireFragmentReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
        try {
            // True when the chunk directory holds any entry at all, whatever its bitrate.
            final String fragmentDirectory = buildFragmentDirectoryPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);

            return !mDiskStorage.getChildrenOf(fragmentDirectory).isEmpty();
        } finally {
            fragmentReadLock.unlock();
            readLock.unlock();
        }
    }

    /**
     * Left empty; this store removes fragment files only by whole chunk directory or by whole
     * content folder.
     */
    @Override
    public void deleteFragmentAtQuality(@Nonnull final ContentSessionType sessionType,
                                        @Nonnull final File downloadStoragePath,
                                        @Nonnull final PlayableContent plainContent,
                                        @Nullable final String requestedEncodeId,
                                        final Integer qualityLevel,
                                        @Nonnull final SmoothStreamingURI fragmentRequest) {
        // No-op
    }

    @Override
    public void deleteFragmentAtAllQualities(@Nonnull final ContentSessionType sessionType,
                                             @Nonnull final File downloadStoragePath,
                                             @Nonnull final PlayableContent plainContent,
                                             @Nullable final String requestedEncodeId,
                                             @Nonnull final SmoothStreamingURI fragmentRequest) {
        // The fragment write lock keeps readers and writers of this chunk out, while the shared
        // content read lock lets other chunks of the same content proceed.
        final Lock readLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        final Lock fragmentWriteLock = acquireFragmentWriteLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
        try {
            // Deletes the whole chunk directory, which holds one file per stored bitrate.
            final String destinationPath = buildFragmentDirectoryPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
            mDiskStorage.delete(destinationPath);
        } catch (final DiskIOException ioe) {
            // A failed delete is only logged, and the method returns normally.
            PlayerDLog.warnf("Deletion of fragment %s for content %s failed with exception %s (this is unexpected but non-fatal)", fragmentRequest, plainContent, ioe);
        } finally {
            fragmentWriteLock.unlock();
            readLock.unlock();
        }
    }

    @Override
    public SmoothStreamingURI getBestQualityAvailable(@Nonnull final ContentSessionType sessionType,
                                                      @Nonnull final File downloadStoragePath,
                                                      @Nonnull final PlayableContent plainContent,
                                                      @Nullable final String requestedEncodeId,
                                                      @Nonnull final SmoothStreamingURI fragmentRequest) throws ContentException {
        // Scans the chunk directory for the highest stored bitrate, then maps it back to a quality
        // level of the stream.
        final Lock readLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        final Lock fragmentReadLock = acquireFragmentReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
        try {
            final String fragmentDirectory = buildFragmentDirectoryPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
            final Iterable<File> children = mDiskStorage.getChildrenOf(fragmentDirectory);

            // Fragment files are named after their bitrate; pick the highest one stored
            int bitrate = Integer.MIN_VALUE;
            // Example: children "200000.atv" and "350000.atv" give a bitrate of 350000; a child
            // whose path does not end in digits plus the extension is logged and skipped.
            for (final File child : children) {
                final String childPath = child.getAbsolutePath();
                final Matcher m = BITRATE_REGEX.matcher(childPath);
                if (m.find()) {
                    bitrate = Math.max(Integer.parseInt(m.group(1)), bitrate);
                } else {
                    PlayerDLog.warnf("A file was returned that was not a fragment.");
                }
            }
            // Still at the sentinel means the directory was empty or held no bitrate files.
            if (bitrate == Integer.MIN_VALUE) {
                throw new ContentException("No available bitrates.");
            }
            // Asks the stream, through getQualityLevelLessThanEqual, for its quality level at this
            // chunk whose bitrate does not exceed the one found. The result is a URI for the same
            // chunk at that level.
            final SmoothStreamingURI trueURI = fragmentRequest.getSmoothStreamingUriForQuality(
                    fragmentRequest.getStream().getQualityLevelLessThanEqual(fragmentRequest.getChunkIndex(), bitrate));
            return trueURI;
        } finally {
            fragmentReadLock.unlock();
            readLock.unlock();
        }
    }

    @Override
    public int getFragmentSize(@Nonnull final ContentSessionType sessionType,
                               @Nonnull final File downloadStoragePath,
                               @Nonnull final PlayableContent plainContent,
                               @Nullable final String requestedEncodeId,
                               @Nonnull final SmoothStreamingURI fragmentRequest) {
        final Lock fileLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        final Lock fragmentReadLock = acquireFragmentReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
        try {
            // Sizes the bitrate file for the request's quality level.
            return mDiskStorage.getSizeOf(buildFragmentPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest));
        } catch (final DiskIOException dioe) {
            // A size that cannot be read becomes 0 rather than an exception, so callers cannot
            // tell a missing fragment from an empty one.
            return 0;
        } finally {
            fragmentReadLock.unlock();
            fileLock.unlock();
        }
    }

    @Override
    public void storeFragment(@Nonnull final ContentSessionType sessionType,
                              @Nonnull final File downloadStoragePath,
                              @Nonnull final PlayableContent plainContent,
                              @Nullable final String requestedEncodeId,
                              @Nonnull final SmoothStreamingURI fragmentRequest,
                              @Nonnull final InputStream inStream,
                              final int streamLength,
                              @Nullable final String chunkUrl) throws ContentException {
        // The content read lock keeps the content from being released while the fragment is written
        final Lock fileLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        // The fragment write lock keeps other stores, loads and deletes of this chunk out while
        // bytes are streamed in; chunkUrl is not used by this method.
        final Lock fragmentWriteLock = acquireFragmentWriteLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
        try {
            // Get destination path to save file into
            final String destinationPath = buildFragmentPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);

            // streamLength is passed through to DiskStorage as given.
            mDiskStorage.putInputStream(destinationPath, inStream, streamLength);
       } catch (final DiskFullIOException dfioe) {
           // Failures are mapped the same way as in storeManifest.
           throw new ContentException(ContentError.DISK_FULL, dfioe.getMessage(), dfioe);
       } catch (final DiskIOException dioe) {
           throw new ContentException(ContentError.DISK_ERROR, dioe.getMessage(), dioe);
       } catch (final IOException ioe) {
           // InputStream errors
           throw new ContentException(ContentError.NETWORK_ERROR, ioe.getMessage(), ioe);
       } finally {
           fragmentWriteLock.unlock();
           fileLock.unlock();
       }
    }

    /**
     * Wraps the stream with the fragment validator and stores the validated fragment on disk.
     */
    @Override
    public void validateAndStoreFragment(@Nonnull final ContentSessionType sessionType,
                                         @Nonnull final File downloadStoragePath,
                                         @Nonnull final PlayableContent plainContent,
                                         @Nullable final String requestedEncodeId,
                                         @Nonnull final SmoothStreamingURI fragmentRequest,
                                         @Nonnull final InputStream inStream,
                                         final int streamLength,
                                         @Nonnull final FragmentValidator fragmentValidator,
                                         @Nullable final String chunkUrl) throws ContentException {

        // One buffer is borrowed per call and returned in the finally block, whether storing
        // succeeds or throws.
        final GrowableBuffer buffer = mSurgingBufferPool.requestResource();
        InputStream validatedInStream = null;
        try {
            // Construct the absolute uri using fragmentRequest and let the validator use it
            validatedInStream = fragmentValidator.openValidatedStream(inStream, streamLength, fragmentRequest.isAudio(), buffer, URLUtils.nullWhenMalformed(fragmentRequest.getAbsoluteUrl(chunkUrl)));
            // Stores through the wrapped stream rather than inStream, with the same stream length;
            // any exception from opening or storing propagates after the cleanup below.
            storeFragment(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest, validatedInStream, streamLength, chunkUrl);
        } finally {
            mSurgingBufferPool.releaseResource(buffer);
            // closeQuietly accepts null, which covers openValidatedStream throwing before
            // assignment, and it swallows close errors.
            Closeables.closeQuietly(validatedInStream);
        }
    }

    @Override
    public void releaseFragment(@Nonnull final ContentSessionContext context,
                                @Nonnull final SmoothStreamingURI fragmentRequest) {
        // Removes the chunk's files first, then its cached buffer entry; both steps derive the
        // same chunk directory path from the context.
        deleteFragmentAtAllQualities(context.getSessionType(), context.getStoragePath(), context.getContent(), context.getAudioVideoUrls().getEncodeId(), fragmentRequest);
        releaseFragmentReferences(
                context.getSessionType(),
                context.getStoragePath(),
                context.getContent(),
                context.getAudioVideoUrls().getEncodeId(),
                fragmentRequest
        );
    }

    @Override
    public void releaseFragmentReferences(@Nonnull final ContentSessionType sessionType,
                                          @Nonnull final File downloadStoragePath,
                                          @Nonnull final PlayableContent plainContent,
                                          @Nullable final String requestedEncodeId,
                                          @Nonnull final SmoothStreamingURI fragmentRequest) {
        // The key is the chunk directory path, the key loadFragment stores under, so this drops
        // whatever buffer was last cached for any quality of that chunk. Unlike the other fragment
        // methods, this one takes no file locks.
        if (mPlaybackConfig.getIsFilebackedContentStoreMapNeeded()) {
            synchronized (mFragmentBufferMap) {
            mFragmentBufferMap.remove(buildFragmentDirectoryPath(
                    sessionType,
                    downloadStoragePath,
                    plainContent,
                    requestedEncodeId,
                    fragmentRequest
                )
            );
            }
        }
    }

    @Nonnull
    @Override
    public ByteBuffer loadFragment(@Nonnull final ContentSessionType sessionType,
                                   @Nonnull final File downloadStoragePath,
                                   @Nonnull final PlayableContent plainContent,
                                   @Nullable final String requestedEncodeId,
                                   @Nonnull final SmoothStreamingURI fragmentRequest) throws ContentException {

        // Reads the bitrate file for the request's quality into a new direct buffer sized by
        // getFragmentSize, and rejects a short copy.
        final Lock fileLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        final Lock fragmentReadLock = acquireFragmentReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
        try {
            // getFragmentSize reports 0 when the size lookup fails, and the copy count is then
            // checked against that 0.
            final int fragmentSize = getFragmentSize(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest);
            final ByteBuffer buffer = ByteBuffer.allocateDirect(fragmentSize);
            final int bytesCopiedToBuffer = mDiskStorage.loadToBuffer(buildFragmentPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest), buffer);
            // Example: a 4096-byte file that yields only 4000 copied bytes throws DISK_ERROR, and
            // the message names both numbers.
            if (bytesCopiedToBuffer != fragmentSize) {
                throw new ContentException(ContentError.DISK_ERROR, "Could not copy entire fragment to buffer, fragment size: " + fragmentSize + ", bytes copied to buffer: " + bytesCopiedToBuffer);
            }
            // Only content-cache loads are kept in the map, and only when the flag is on. The key
            // carries no bitrate, so a later load of the same chunk replaces the earlier buffer.
            if (mPlaybackConfig.getIsFilebackedContentStoreMapNeeded()
                    && ContentSessionType.CONTENT_CACHE == sessionType) {
               synchronized (mFragmentBufferMap) {
               mFragmentBufferMap.put(
                       buildFragmentDirectoryPath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, fragmentRequest),
                       buffer);
               }
            }
            // When kept, the returned buffer is the same object that the map holds.
            return buffer;
        } catch (final DiskIOException ioe) {
            throw new ContentException(ContentError.DISK_ERROR, ioe.getMessage(), ioe);
        } finally {
            fragmentReadLock.unlock();
            fileLock.unlock();
        }
    }

    @Override
    public void storeStatFile(@Nonnull final ContentSessionType sessionType,
                              @Nonnull final File downloadStoragePath,
                              @Nonnull final PlayableContent plainContent,
                              @Nullable final String requestedEncodeId,
                              @Nonnull final StreamIndex stream,
                              @Nonnull final InputStream inStream,
                              final int streamLength,
                              @Nonnull final String statType) throws ContentException {
        // Unlike fragments, stat files are written under the content write lock, so a stat write
        // excludes every operation that locks the same content path.
        final Lock writeLock = acquireWriteLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        try {
            // Get destination path to save file into
            final String destinationPath = buildStatsFilePath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, stream, statType);
            // The stat type and stream index both select the target file; see buildStatsFilePath.
            mDiskStorage.putInputStream(destinationPath, inStream, streamLength);
        } catch (final DiskFullIOException dfioe) {
            throw new ContentException(ContentError.DISK_FULL, dfioe.getMessage(), dfioe);
        } catch (final DiskIOException dioe) {
            throw new ContentException(ContentError.DISK_ERROR, dioe.getMessage(), dioe);
        } catch (final IOException ioe) {
            // InputStream errors
            throw new ContentException(ContentError.NETWORK_ERROR, ioe.getMessage(), ioe);
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public boolean isStatFileAvailable(@Nonnull final ContentSessionType sessionType,
                                       @Nonnull final File downloadStoragePath,
                                       @Nonnull final PlayableContent plainContent,
                                       @Nullable final String requestedEncodeId,
                                       @Nonnull final StreamIndex stream,
                                       @Nonnull final String statType) {
        final Lock readLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        try {
            // Only tests existence of the stats file for this stat type and stream index.
            final String statsFilePath = buildStatsFilePath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, stream, statType);
            return mDiskStorage.contains(statsFilePath);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ByteBuffer loadStatFile(@Nonnull final ContentSessionType sessionType,
                                   @Nonnull final File downloadStoragePath,
                                   @Nonnull final PlayableContent plainContent,
                                   @Nullable final String requestedEncodeId,
                                   @Nonnull final StreamIndex stream,
                                   @Nonnull final String statType) throws ContentException {
        final Lock readLock = acquireReadLock(sessionType, downloadStoragePath, plainContent, requestedEncodeId);
        try {
            final String statsFilePath = buildStatsFilePath(sessionType, downloadStoragePath, plainContent, requestedEncodeId, stream, statType);
            // Reads the whole file into a heap array and wraps it; read failures become
            // DISK_ERROR.
            final byte[] contents = mDiskStorage.getByteArray(statsFilePath, false);
            return ByteBuffer.wrap(contents);
        } catch (final DiskIOException ioe) {
            throw new ContentException(ContentError.DISK_ERROR, ioe.getMessage(), ioe);
        } finally {
            readLock.unlock();
        }
    }

    // The session-context forms below read the session's storage path and content, with the encode id of its
    // urls as the requested encode id, as SingleFileContentStore's do.

    @Override
    public SmoothStreamingURI getBestQualityAvailable(@Nonnull final ContentSessionContext sessionContext,
                                                      @Nonnull final SmoothStreamingURI fragmentRequest) throws ContentException {
        // Unlike releaseFragment, these delegates do no work of their own beyond unpacking the
        // context.
        return getBestQualityAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(),
                sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), fragmentRequest);
    }

    @Override
    public void storeFragment(@Nonnull final ContentSessionContext sessionContext,
                              @Nonnull final SmoothStreamingURI fragmentRequest,
                              @Nonnull final InputStream inStream,
                              final int streamLength,
                              final String baseUrl) throws ContentException {
        // The context form's baseUrl becomes chunkUrl, which storeFragment does not use.
        storeFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                sessionContext.getAudioVideoUrls().getEncodeId(), fragmentRequest, inStream, streamLength, baseUrl);
    }

    @Override
    public void validateAndStoreFragment(@Nonnull final ContentSessionContext sessionContext,
                                         @Nonnull final SmoothStreamingURI fragmentRequest,
                                         @Nonnull final InputStream inStream,
                                         final int streamLength,
                                         @Nonnull final FragmentValidator validator,
                                         final String baseUrl) throws ContentException {
        // Here baseUrl becomes chunkUrl, which the validator uses to build the fragment's absolute
        // URL.
        validateAndStoreFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(),
                sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), fragmentRequest, inStream,
                streamLength, validator, baseUrl);
    }

    @Nonnull
    @Override
    public ByteBuffer loadFragment(@Nonnull final ContentSessionContext sessionContext,
                                   @Nonnull final SmoothStreamingURI fragmentRequest) throws ContentException {
        return loadFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                sessionContext.getAudioVideoUrls().getEncodeId(), fragmentRequest);
    }

    @Override
    public boolean isFragmentAvailable(@Nonnull final ContentSessionContext sessionContext,
                                       @Nonnull final SmoothStreamingURI fragmentRequest) {
        return isFragmentAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(),
                sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), fragmentRequest);
    }

    @Override
    public boolean isAnyFragmentAvailable(@Nonnull final ContentSessionContext sessionContext,
                                          @Nonnull final SmoothStreamingURI fragmentRequest) {
        return isAnyFragmentAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(),
                sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), fragmentRequest);
    }

    @Override
    public int getFragmentSize(@Nonnull final ContentSessionContext sessionContext,
                               @Nonnull final SmoothStreamingURI fragmentRequest) {
        return getFragmentSize(sessionContext.getSessionType(), sessionContext.getStoragePath(),
                sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), fragmentRequest);
    }

    @Override
    public ByteBuffer loadStatFile(@Nonnull final ContentSessionContext sessionContext,
                                   @Nonnull final StreamIndex stream,
                                   @Nonnull final String statType) throws ContentException {
        return loadStatFile(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                sessionContext.getAudioVideoUrls().getEncodeId(), stream, statType);
    }

    @Override
    public boolean isStatFileAvailable(@Nonnull final ContentSessionContext sessionContext,
                                       @Nonnull final StreamIndex stream,
                                       @Nonnull final String statType) {
        return isStatFileAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(),
                sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), stream, statType);
    }

    @Override
    public void storeStatFile(@Nonnull final ContentSessionContext sessionContext,
                              @Nonnull final StreamIndex stream,
                              @Nonnull final InputStream inStream,
                              final int streamLength,
                              @Nonnull final String statType) throws ContentException {
        storeStatFile(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                sessionContext.getAudioVideoUrls().getEncodeId(), stream, inStream, streamLength, statType);
    }

    /**
     * Fragments are loaded into buffers of their own, which nothing else holds, so there is nothing to give back.
     */
    @Override
    public void releaseBuffer(@Nonnull final ContentSessionType sessionType, final ByteBuffer buffer) {
    }

    @Override
    public void finalize() throws Throwable {
        // Unmounts the in-memory drive when the store is garbage collected; unmount errors are
        // swallowed, so super.finalize always runs.
        try {
            mMountedFolder.unmount();
        } catch (final Exception e) {
            // Ignore failures while unmounting
        } finally {
            super.finalize();
        }
    }

    /**
     * Blocks for initialization, then locks the read lock named by the content path, for example
     * "/dl/T/en/E", and returns it held. The caller must unlock it, and every caller here does so
     * in a finally block.
     */
    private Lock acquireReadLock(@Nonnull final ContentSessionType sessionType,
                                 @Nullable final File nullableStoragePath,
                                 @Nonnull final PlayableContent plainContent,
                                 @Nullable final String requestedEncodeId) {
        waitForInitialization();
        final String fileLockName = buildContentPath(sessionType, nullableStoragePath, plainContent, requestedEncodeId);
        final Lock fileLock = mLockManager.getReadLock(fileLockName);
        fileLock.lock();
        return fileLock;
    }

    /**
     * Exclusive form of acquireReadLock, taken by manifest and stat writes and by releaseContent.
     */
    private Lock acquireWriteLock(@Nonnull final ContentSessionType sessionType,
                                  @Nullable final File nullableStoragePath,
                                  @Nonnull final PlayableContent plainContent,
                                  @Nullable final String requestedEncodeId) {
        waitForInitialization();
        final String fileLockName = buildContentPath(sessionType, nullableStoragePath, plainContent, requestedEncodeId);
        final Lock fileLock = mLockManager.getWriteLock(fileLockName);
        fileLock.lock();
        return fileLock;
    }

    /**
     * Locks the chunk directory path, so all qualities of one chunk share a lock while different
     * chunks of the same content do not contend.
     */
    private Lock acquireFragmentReadLock(@Nonnull final ContentSessionType sessionType,
                                         @Nullable final File nullablestoragePath,
                                         @Nonnull final PlayableContent plainContent,
                                         @Nullable final String requestedEncodeId,
                                         @Nonnull final SmoothStreamingURI fragmentRequest) {
        waitForInitialization();
        final String fileLockName = buildFragmentDirectoryPath(sessionType, nullablestoragePath, plainContent, requestedEncodeId, fragmentRequest);
        final Lock fileLock = mLockManager.getReadLock(fileLockName);
        fileLock.lock();
        return fileLock;
    }

    /**
     * Exclusive form, taken by storeFragment and deleteFragmentAtAllQualities.
     */
    private Lock acquireFragmentWriteLock(@Nonnull final ContentSessionType sessionType,
                                          @Nullable final File nullablestoragePath,
                                          @Nonnull final PlayableContent plainContent,
                                          @Nullable final String requestedEncodeId,
                                          @Nonnull final SmoothStreamingURI fragmentRequest) {
        waitForInitialization();
        final String fileLockName = buildFragmentDirectoryPath(sessionType, nullablestoragePath, plainContent, requestedEncodeId, fragmentRequest);
        final Lock fileLock = mLockManager.getWriteLock(fileLockName);
        fileLock.lock();
        return fileLock;
    }

    /**
     * Builds the content part of every path: with no storage path, the session type's implicit
     * root plus the content's unique identifier, otherwise the storage path alone. Optional
     * suffix, audio track and encode id segments follow in that order. Example: root "/r/p",
     * identifier "T", suffix "s", track "en" and encode "E" give "/r/p/T/s/en/E".
     */
    private void appendContentPath(@Nonnull final ContentSessionType sessionType,
                                   @Nullable final File nullableStoragePath,
                                   @Nonnull final PlayableContent plainContent,
                                   @Nullable final String requestedEncodeId,
                                   @Nullable final String suffixPath,
                                   @Nonnull final StringBuilder stringBuilder) {
        // A null storage path requires a non-download session type, because getImplicitFilePath
        // rejects download types.
        if (nullableStoragePath == null) {
            stringBuilder.append(getImplicitFilePath(sessionType))
                         .append(File.separator)
                         .append(plainContent.getUniqueIdentifier());
        } else {
            // With an explicit path, the unique identifier is not appended.
            stringBuilder.append(nullableStoragePath.getAbsolutePath());
        }
        if (suffixPath != null) {
            stringBuilder.append(File.separator)
                         .append(suffixPath);
        }
        final String audioTrackId = plainContent.getAudioTrackId();
        if (audioTrackId != null) {
            stringBuilder.append(File.separator)
                         .append(audioTrackId);
        }
        if (requestedEncodeId != null) {
            stringBuilder.append(File.separator)
                         .append(requestedEncodeId);
        }
    }

    /**
     * Adds the stream's index as one directory level, for example "/2".
     */
    private void appendStreamPath(@Nonnull final StreamIndex stream,
                                  @Nonnull final StringBuilder stringBuilder) {
        stringBuilder.append(File.separator)
                     .append(stream.getIndex());
    }

    /**
     * Uses the chunk index, or for an index of -1 the request's hash code negated: a hash of 12345
     * gives "/-12345".
     */
    private void appendChunkPath(@Nonnull final SmoothStreamingURI fragmentRequest,
                            @Nonnull final StringBuilder stringBuilder) {
        stringBuilder.append(File.separator)
                     .append(fragmentRequest.getChunkIndex() == -1 ? fragmentRequest.hashCode() * (-1) : fragmentRequest.getChunkIndex());
    }

    /**
     * Serves both as the content lock name and as the folder that releaseContent deletes.
     */
    @Nonnull
    private String buildContentPath(@Nonnull final ContentSessionType sessionType,
                                    @Nullable final File nullableStoragePath,
                                    @Nonnull final PlayableContent plainContent,
                                    @Nullable final String requestedEncodeId) {
        final StringBuilder stringBuilder = new StringBuilder();
        appendContentPath(sessionType, nullableStoragePath, plainContent, requestedEncodeId, null, stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * Example: content path "/r/p/T/E" gives "/r/p/T/E/compressed/manif.atv" when compressed and
     * "/r/p/T/E/manif.atv" otherwise.
     */
    @Nonnull
    private String buildManifestPath(@Nonnull final ContentSessionType sessionType,
                                     @Nullable final File nullableStoragePath,
                                     @Nonnull final PlayableContent plainContent,
                                     @Nullable final String requestedEncodeId,
                                     final boolean isStreamCompressed) {
        final StringBuilder stringBuilder = new StringBuilder();
        appendContentPath(sessionType, nullableStoragePath, plainContent, requestedEncodeId, null, stringBuilder);
        if (isStreamCompressed) {
            stringBuilder.append(File.separator)
                         .append(COMPRESSED_MANIFEST_DIRECTORY);
        }
        stringBuilder.append(File.separator)
                     .append(MANIFEST_FILE_NAME);
        return stringBuilder.toString();
    }

    /**
     * Chunk directory, for example "/r/p/T/E/1/42" for stream index 1 and chunk 42. It is used as
     * the fragment lock name, the buffer map key and the deletion target.
     */
    @Nonnull
    private String buildFragmentDirectoryPath(@Nonnull final ContentSessionType sessionType,
                                              @Nullable final File nullableStoragePath,
                                              @Nonnull final PlayableContent plainContent,
                                              @Nullable final String requestedEncodeId,
                                              @Nonnull final SmoothStreamingURI fragmentRequest) {
        final StringBuilder stringBuilder = new StringBuilder();
        appendContentPath(sessionType, nullableStoragePath, plainContent, requestedEncodeId, null, stringBuilder);
        appendStreamPath(fragmentRequest.getStream(), stringBuilder);
        appendChunkPath(fragmentRequest, stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * Extends the chunk directory with "<bitrate>.atv", for example ".../1/42/350000.atv", which
     * is the name BITRATE_REGEX later parses.
     */
    @Nonnull
    private String buildFragmentPath(@Nonnull final ContentSessionType sessionType,
                                     @Nullable final File nullableStoragePath,
                                     @Nonnull final PlayableContent plainContent,
                                     @Nullable final String requestedEncodeId,
                                     @Nonnull final SmoothStreamingURI fragmentRequest) {
        final StringBuilder stringBuilder = new StringBuilder();
        appendContentPath(sessionType, nullableStoragePath, plainContent, requestedEncodeId, null, stringBuilder);
        appendStreamPath(fragmentRequest.getStream(), stringBuilder);
        appendChunkPath(fragmentRequest, stringBuilder);

        // Append path suffix to indicate bitrate
        stringBuilder.append(File.separator)
                     .append(getBitrate(fragmentRequest.getQualityLevel()))
                     .append(FRAGMENT_FILE_EXTENSION);
        return stringBuilder.toString();
    }

    /**
     * The stat type is inserted right after the title part, before the track and encode id. For
     * example, "/r/p/T/s/en/E/1/stats.atv" for stat type "s" and stream 1.
     */
    @Nonnull
    private String buildStatsFilePath(@Nonnull final ContentSessionType sessionType,
                                      @Nullable final File nullableStoragePath,
                                      @Nonnull final PlayableContent plainContent,
                                      @Nullable final String requestedEncodeId,
                                      @Nonnull final StreamIndex stream,
                                      @Nonnull final String statType) {
        final StringBuilder stringBuilder = new StringBuilder();
        appendContentPath(sessionType, nullableStoragePath, plainContent, requestedEncodeId, statType, stringBuilder);
        appendStreamPath(stream, stringBuilder);
        // Append stat file name
        stringBuilder.append(File.separator)
                     .append(STATS_FILE_NAME);
        return stringBuilder.toString();
    }

    private int getBitrate(@Nullable final QualityLevel qualityLevel) {
        // A missing quality level is treated as bitrate 0.
        return qualityLevel != null ? qualityLevel.getBitrate() : 0;
    }

    private String getImplicitFilePath(@Nonnull final ContentSessionType sessionType) {
        // Throws IllegalStateException for download types, which always need an explicit path.
        // Otherwise it returns the entry that initialize built, or null if the type was not
        // mapped.
        Preconditions.checkState(!sessionType.isDownload(),
                "Downloads require an explicit file path per title: %s", sessionType);
        return mPathMap.get(sessionType);
    }

    /**
     * Example: a STREAMING session with files dir "/f" and data partition "p" gives "/f/p". Cache
     * types root under the global shared directory instead.
     */
    private String getContentStorePath(@Nonnull final ContentSessionType sessionType,
                                       @Nonnull final FileSystem platformFileSystem) {
        final String rootPath;

        switch(sessionType) {
            case LIVE_CACHE:
            case CONTENT_CACHE:
                rootPath = platformFileSystem.getGlobalSharedFileDir().getAbsolutePath();
                break;
            case STREAMING_CONTINUOUS:
            case STREAMING:
                rootPath = platformFileSystem.getFilesDir().getAbsolutePath();
                break;
            case PROGRESSIVE_PLAYBACK:
            case DOWNLOAD:
                // Progressive playback and downloads have no implicit root and fail here.
                throw new UnsupportedOperationException(String.format(
                        Locale.US, "Implicit shared file dir not supported for %s, explicit file dir must be specified", sessionType));
            default:
                // Any other type is logged and falls back to the files directory.
                PlayerDLog.errorf("Unexpected ContentSessionType %s, returning generalRootPath", sessionType);
                rootPath = platformFileSystem.getFilesDir().getAbsolutePath();
        }

        // Each session type is stored under its own data partition directory
        return new StringBuilder().append(rootPath)
                .append(File.separator)
                .append(sessionType.getDataPartition())
                .toString();
    }

    /**
     * Deletes each child of the resolved folder one by one, and it does not wait for
     * initialization, which lets the initialize task call it before the latch is released.
     */
    private void internalDeleteAllContent(@Nonnull final ContentSessionType sessionType,
                                          @Nullable final File storagePath) {
        final String path = (storagePath != null) ?
                storagePath.getAbsolutePath() :
                getImplicitFilePath(sessionType);
        // Iterate through each child file and delete it.
        for (final File fileToDelete : mDiskStorage.getChildrenOf(path)) {
            final String fileName = fileToDelete.getName();
            // Entries with a null or empty name are skipped.
            if (!Strings.isNullOrEmpty(fileName)) {
                // Each deletion holds the write lock named by the child's bare file name, not by
                // its full path.
                final Lock fileLock = mLockManager.getWriteLock(fileName);
                fileLock.lock();
                DiskUtils.deleteFile(fileToDelete);
                fileLock.unlock();
            }
        }
    }

    /**
     * When the config asks for a gzip check and the stream is a CancellableMeteringInputStream,
     * the stream's own detection overrides the web service flag; any other stream uses the flag as
     * given.
     */
    private boolean isCompressed(final InputStream stream, final boolean webServiceIsCompressed) {
        if (mPlaybackConfig.shouldCheckForGZIPCompressionBeforeStoringOnDisk() && stream instanceof CancellableMeteringInputStream) {
            final CancellableMeteringInputStream cancellableStream = (CancellableMeteringInputStream) stream;
            return cancellableStream.isGzipCompressed();
        } else {
            return webServiceIsCompressed;
        }
    }

    /**
     * Acts only when the config differs from the last applied setting, so repeated calls with an
     * unchanged config do nothing. It mounts at the streaming store path with the configured size
     * in megabytes.
     */
    private void updateTmpfsMount() {
        final boolean currentInMemoryDriveIsEnabled = mPlaybackConfig.isInMemoryDriveEnabled();
        if (mStoredIsInMemoryDriveEnabled != currentInMemoryDriveIsEnabled) {
            if (currentInMemoryDriveIsEnabled) {
                PlayerDLog.logf("Mounting tmpfs folder");
                mMountedFolder.mount(getContentStorePath(ContentSessionType.STREAMING, mFileSystem),
                        mPlaybackConfig.getInMemoryDriveSizeInMb());
                // The stored flag changes only after mount or unmount returns, so a throwing call
                // leaves it unchanged and the next update tries again.
                mStoredIsInMemoryDriveEnabled = true;
            } else {
                PlayerDLog.logf("Un-mounting tmpfs folder");
                mMountedFolder.unmount();
                mStoredIsInMemoryDriveEnabled = false;
            }
        }
    }
    
    /**
     * Returns a copy of the content without its audio track id.
     */
    @Nonnull
    private PlayableContent removeAudioTrackId(final PlayableContent plainContent) {
        // Title id, trailer and recap flags, player identifier and variant type carry over, and
        // only the audio track is dropped, so appendContentPath adds no track segment.
        Preconditions.checkNotNull(plainContent, "content");
        return new PlayableContent(plainContent.getTitleId(),
                plainContent.isTrailer(),
                plainContent.isRapidRecap(),
                null,
                plainContent.getPlayerIdentifier(),
                plainContent.getVariantType());

    }
    /**
     * Blocks until the latch is released. If interrupted, it restores the thread's interrupt flag
     * and returns, so the caller goes on without initialization having finished.
     */
    private void waitForInitialization() {
        try {
            mInitializationLatch.await();
        } catch (final InterruptedException ie) {
            PlayerDLog.warnf("Interrupted while waiting for FileBackedContentStore initialization (this is unexpected but non-fatal)");
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Holds buffers returned by loadFragment for content-cache sessions, keyed by chunk directory
     * path, and only while the playback config enables the map. Access is guarded by synchronizing
     * on the map itself; releaseFragmentReferences removes entries per chunk, and releaseContent
     * clears them all for streaming sessions.
     */
    private final HashMap<String, ByteBuffer> mFragmentBufferMap;
}
