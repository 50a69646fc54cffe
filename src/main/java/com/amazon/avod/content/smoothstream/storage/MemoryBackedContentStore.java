/*
 * Stores Smooth Streaming manifests, stat files and fragments in one native heap, falling back to
 * a FileBackedContentStore when that heap cannot be or is not allocated. begin() sizes and
 * allocates the heap with shrinking retries and counts sessions per content; end() lowers that
 * count, frees the content's entries and ends the heap once no content has sessions left. Every
 * public operation first checks mMemoryAllocated and either delegates to the file store or works
 * on native memory. Each stored item is identified by a tuple of ints built from hash codes and
 * stream, chunk and bitrate numbers, which AllocationInfo maps to a heap handle. Writes allocate
 * and map a buffer, copy the stream in chunks under the shared lock, then unmap; reads map a
 * handle and expect the caller to hand the buffer back through releaseBuffer().
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.MediaComponentContentStore;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.DynamicMemoryStoreConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.ContentStoreEvent;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.resources.ResourcePool;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.pmet.ContentStoreType;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.URLUtils;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link MediaComponentContentStore} implementation which stores manifests, stat files and fragments in
 * native memory obtained from a {@link MemoryAllocator}. When no native heap is allocated, all calls are
 * delegated to a {@link FileBackedContentStore}.
 * <br><b>Threading and Synchronization</b>: Allocation bookkeeping is synchronized on an internal lock.
 * Stream data is copied into native memory with the lock held for each chunk's checks and copy.
 */
public class MemoryBackedContentStore implements MediaComponentContentStore {

    /**
     * Number of read arrays the per-heap ReadBufferResourcePool is created with in begin().
     */
    private static final int BUFFER_POOL_INITIAL_CAPACITY = 2;
    /**
     * Owns the native heap; every call on it is made while holding mSyncObj.
     */
    private final MemoryAllocator mAllocator;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    /**
     * Receives every call while mMemoryAllocated is false, and is initialized and begun by begin()
     * when the heap is not used.
     */
    private final FileBackedContentStore mFileBackedStore;
    private static final int mAllocationHeaderSize = 28;
    /** Guards the allocator, the allocation bookkeeping and the session counts. */
    private final Object mSyncObj = new Object();

    /** Whether the native heap is currently allocated. Changed only while holding mSyncObj. */
    private volatile boolean mMemoryAllocated = false;

    /**
     * Copied from DynamicMemoryStoreConfig on each begin() that tries to allocate; when false,
     * isAllocatorValidMemory() ignores heap version changes.
     */
    private boolean mCheckHeapVersion;
    /**
     * When true, shouldWriteToAllocator() refuses writes from a thread whose interrupt flag is
     * set.
     */
    private boolean mCheckThreadInterrupt;
    /**
     * Chooses copyStream()'s staleness test: the content's session count when true, only
     * mMemoryAllocated when false.
     */
    private boolean mCopyStreamCheckContentActive;
    /**
     * Maps key tuples such as (session type hash, content hash, encode hash, stream index, chunk
     * index, bitrate) to native heap handles; read and changed only under mSyncObj.
     */
    private final AllocationInfo mAllocationInfo;
    private final DeviceResources mDeviceResources;
    /**
     * Created when the heap is allocated and set to null when end() tears it down, so copyStream()
     * can only run while the heap exists.
     */
    private ResourcePool<byte[]> mReadBufferPool;
    private final MediaDefaultConfiguration mMediaDefaultConfiguration;
    private final DynamicMemoryStoreConfig mDynamicMemoryStoreConfig;
    private final PlaybackConfig mConfig;
    /**
     * Number of begin() calls without a matching end() per content; an entry is removed when its
     * count reaches zero, so the map's size is the number of contents still in use.
     */
    private final Map<PlayableContent, Integer> mContentToSessionCountMap = new HashMap<>();
    /**
     * Its hashCode is the last key part for manifests, which keeps manifest entries apart from the
     * stat file and fragment entries of the same encode.
     */
    private static final String MANIFEST_ENTITY_NAME = "Manifest";
    private static final String STATFILE_ENTITY_NAME = "StatFile";
    /**
     * Reported by getContentStoreType(); set by each begin() that runs the allocation logic and
     * left as is by end().
     */
    private ContentStoreType mContentStoreType = ContentStoreType.MEMSTORE;
    
    /**
     * Constructs a MemoryBackedContentStore from the given {@link MemoryAllocator} and
     * {@link FileBackedContentStore}.
     * @param memoryAllocator The memory allocator
     * @param fileBackedStore The fileBasedStore as fallback
     */
    public MemoryBackedContentStore(final MemoryAllocator memoryAllocator, final FileBackedContentStore fileBackedStore) {
        // Uses the shared config and device singletons and a fresh AllocationInfo, so each store
        // built this way has its own handle table.
        this(memoryAllocator,
             fileBackedStore,
             SmoothStreamingPlaybackConfig.INSTANCE,
             new AllocationInfo(),
             DeviceResources.getInstance(),
             MediaDefaultConfiguration.getInstance(),
             DynamicMemoryStoreConfig.INSTANCE,
             PlaybackConfig.getInstance());
    }


    /**
     * Nothing to set up here; the heap is created in begin(), which also initializes the
     * file-backed store when it is used instead.
     */
    @Override
    public void initialize(){}

    @Override
    public void begin(final PlayableContent content,
                      final ContentSessionType sessionType,
                      final ContentManagementEventBus eventBus,
                      final ContentSessionContext sessionContext) throws ContentException {            
        
        // The session count is raised before anything else, so content is active even when the
        // heap was allocated by an earlier session.
        synchronized (mSyncObj) {
            PlayerDLog.logf("MemStore.begin() for content %s", content);
            updateSessionCountForContent(content, true);

            // Only the first begin() while no heap exists sizes and allocates it; if allocation
            // falls back to the file store the flag stays false, so the next begin() tries again
            // and re-begins the file store.
            if (!mMemoryAllocated) {
                
                /**
                 * Allocation sizes come from the dynamic estimator when a session context is available,
                 * otherwise from the playback config.
                */
                final boolean isMemoryBackedStoreEnabled;
                final int allocationSize;
                final int minimumAllocationSize;
                final int memorySize;
                
                mCheckHeapVersion = mDynamicMemoryStoreConfig.getCheckHeapVersion();
                mCheckThreadInterrupt = mDynamicMemoryStoreConfig.getCheckThreadInterrupt();
                mCopyStreamCheckContentActive = mDynamicMemoryStoreConfig.getCopyStreamCheckContentActive();

                // Example: an estimated minimum of 40 MB and a configured gap of 20 MB give a
                // first attempt of 60 MB with 40 MB as the lowest size allowed.
                if (mPlaybackConfig.shouldUseManifestContentStore() && sessionContext != null) {
                    final DynamicMemoryStoreEstimator estimator = new DynamicMemoryStoreEstimator(
                            sessionContext,
                            MediaQualityConfig.INSTANCE,
                            mPlaybackConfig,
                            mDynamicMemoryStoreConfig,
                            mConfig);
                    minimumAllocationSize =
                            (int) DataUnit.MEGABYTES.toBytes(estimator.getNativeMemoryAllocationMinInMegabytes());
                    allocationSize = minimumAllocationSize + 
                            (int) DataUnit.MEGABYTES.toBytes(mDynamicMemoryStoreConfig.getNativeMemoryAllocationGapBetweenMaxAndMinInMegabytes());
                } else {
                    allocationSize =
                            (int) DataUnit.MEGABYTES.toBytes(mPlaybackConfig.getNativeMemoryAllocationMaxInMegabytes());
                    minimumAllocationSize =
                            (int) DataUnit.MEGABYTES.toBytes(mPlaybackConfig.getNativeMemoryAllocationMinInMegabytes());
                }
                final int allocationRetryBackOffSize =
                        (int) DataUnit.MEGABYTES.toBytes(mPlaybackConfig.getNativeMemoryAllocationRetryFallbackInMegabytes());
                final int heapSpillRatioInPercents = mPlaybackConfig.getHeapSpillRatioInPercents();
                // Converts a percentage to a fraction, e.g. 10 becomes 0.1.
                final float heapFragmentationHeadroom = mPlaybackConfig.getHeapFragmentationHeadroomInPercents() / 100.0f;
                final boolean reopenVramLibrary = mPlaybackConfig.getNativeMemoryAllocationReopenVramLibrary();
                // The starting size must not be below the minimum or no attempt would be made.
                Preconditions.checkState(allocationSize >= minimumAllocationSize,
                        "The starting allocation size of %s is less than the minimum allocation size of %s",
                        allocationSize,
                        minimumAllocationSize);
                // A back-off of zero or less would never shrink the attempt size, so the retry
                // loop below could not end.
                Preconditions.checkState(allocationRetryBackOffSize > 0, "The back-off size should be greater than 0");

                isMemoryBackedStoreEnabled = mPlaybackConfig.isMemoryBackedContentStoreEnabled();
                // A configured size of zero, or the feature switch being off, goes straight to the
                // file store without trying the allocator.
                if (allocationSize > 0 && isMemoryBackedStoreEnabled) {
                    int memAllocationAttemptSize = allocationSize;

                    // On OutOfMemoryError, retry with a smaller size until the minimum size is reached.
                    boolean allocationSuccess = false;
                    // Example: start 100 MB, minimum 60 MB, back-off 20 MB tries 100, 80 and 60
                    // MB; after a third OutOfMemoryError the size drops to 40 MB and the loop
                    // stops without success.
                    while (!allocationSuccess  && memAllocationAttemptSize >= minimumAllocationSize) {
                        try {
                            final int heapAllocatorFlags = mPlaybackConfig.getHeapAllocatorFlags();
                            PlayerDLog.logf(
                                    "Memstore. Trying to initialize in-memory store with size %s with flags %s",
                                    memAllocationAttemptSize, heapAllocatorFlags);
                            mAllocator.begin(memAllocationAttemptSize, heapFragmentationHeadroom,
                                    heapSpillRatioInPercents, heapAllocatorFlags, reopenVramLibrary);
                            allocationSuccess = true;
                            // Publishes the heap size the allocator actually reports, which need
                            // not equal the size requested.
                            mDeviceResources
                                    .setNativeHeapMaxSizeInBytes(mAllocator.getHeapAllocatedSizeInBytes());
                            updateNativeAvailableSize();
                        } catch (final OutOfMemoryError oome) {
                            PlayerDLog.warnf("MemStore. Failed to initialize in-memory store with size %s.",
                                    memAllocationAttemptSize);
                            memAllocationAttemptSize = memAllocationAttemptSize - allocationRetryBackOffSize;
                        } catch (final MediaException e) {
                            final String errorMessage =
                                    String.format(Locale.US, "MemStore. Failed to initialize in-memory store with size %s", memAllocationAttemptSize);
                            PlayerDLog.warnf(errorMessage);
                            throw new ContentException(ContentException.ContentError.LOW_MEMORY_ERROR, errorMessage, e);
                        }
                    }

                    if (allocationSuccess) {
                        mReadBufferPool = new ReadBufferResourcePool(BUFFER_POOL_INITIAL_CAPACITY);
                        mMemoryAllocated = true;
                        // Records the size that succeeded, which is what the ContentStoreEvent
                        // reports as the memory size.
                        memorySize = memAllocationAttemptSize;
                        mContentStoreType = ContentStoreType.MEMSTORE;
                    } else {
                        // Here the reported size is the last value the loop reached, which is
                        // already below the minimum, e.g. 40 MB in the example above.
                        memorySize = memAllocationAttemptSize;
                        final String errorMessage =
                                String.format(Locale.US,
                                              "MemStore. Failed to allocate minimum required memory to initialize in-memory store. minSize:%s, memorySize:%s. Switching to file-backed content store.",
                                              minimumAllocationSize, memorySize);
                        PlayerDLog.warnf(errorMessage);
                        mContentStoreType = ContentStoreType.FILESTORE_FALLBACK;
                        // The failure is posted as a retriable error rather than thrown, so the
                        // session continues on the file store.
                        eventBus.postEvent(new RetriableContentEventError(content, sessionType,
                                new ContentException(ContentException.ContentError.LOW_MEMORY_ERROR, errorMessage), 1));
                    }

                } else {
                    // No attempt was made, so the configured starting size is reported.
                    memorySize = allocationSize; // default value
                    PlayerDLog.warnf("MemStore. In-memory store disabled. Using disk based content store instead.");
                    mContentStoreType = ContentStoreType.FILESTORE;
                }

                //Post the Content Store event independent of the success/failure of the initialization above.
                final ContentStoreEvent contentStoreEvent = new ContentStoreEvent(content,
                                                                                  sessionType,
                                                                                  mContentStoreType,
                                                                                  memorySize,
                                                                                  allocationSize,
                                                                                  minimumAllocationSize,
                                                                                  isMemoryBackedStoreEnabled);
                eventBus.postEvent(contentStoreEvent);

                // Zero-copy rendering is enabled only when the heap is in use; both fallback types
                // turn it off and hand this session to the file store.
                if (mContentStoreType == ContentStoreType.MEMSTORE) {
                    mMediaDefaultConfiguration.setIsMemStoreBasedRendererZeroMemCopyAllowed(true);
                } else {
                    //File backed store initialization
                    mMediaDefaultConfiguration.setIsMemStoreBasedRendererZeroMemCopyAllowed(false);
                    mFileBackedStore.initialize();
                    mFileBackedStore.begin(content, sessionType, eventBus, sessionContext);
                }
            }
        }
        
    }
    

    @Override
    public void deleteErroredContent(final ContentSessionType sessionType,
                                     final File cachePath,
                                     final PlayableContent content,
                                     final String encodeId) {
        // The flag is read without the lock, so it can change right after this check; the write
        // paths re-check state under the lock.
        if (!mMemoryAllocated) {
            mFileBackedStore.deleteErroredContent(sessionType,
                    cachePath,
                    content,
                    encodeId);
        } else {
            // In memory mode an errored content is handled the same as a release of all its
            // entries.
            releaseContent(sessionType,
                           cachePath,
                           content,
                           encodeId);
        }
    }

    /**
     * Neither mode does anything here; memory entries are freed through releaseFragment, the
     * delete methods, releaseContent or end.
     */
    @Override
    public void releaseFragmentReferences(final ContentSessionType sessionType, final File cachePath, final PlayableContent content, final String encodeId,
            final SmoothStreamingURI trackedReferenceUri) {
    }

    @Override
    public void releaseContent(final ContentSessionType sessionType, final File cachePath, final PlayableContent content, final String encodeId) {
        if (!mMemoryAllocated) {
            mFileBackedStore.releaseContent(sessionType, cachePath, content, encodeId);
        } else {
            synchronized (mSyncObj) {
                if (encodeId != null) {
                    // Removes everything stored for this content and encode across all keys whose
                    // first parts are the session type, content and encode hashes.
                    release(sessionType.hashCode(), content.hashCode(), encodeId.hashCode());
                } else {
                    // With no encode id, the shorter prefix removes entries of every encode of
                    // this content for this session type.
                    release(sessionType.hashCode(), content.hashCode());
                }
            }
        }
    }

    @Override
    public void releaseContent(ContentSessionType sessionType,
                               File cachePath,
                               PlayableContent content,
                               String encodeId,
                               Optional<DiskUtils.DeletionProgressListener> deletionProgressListener){
        // The progress listener is not used; memory release is immediate in both cases.
        releaseContent(sessionType, cachePath, content, encodeId);
    }

    @Override
    public void releaseFragment(final ContentSessionContext sessionContext, final SmoothStreamingURI uri) {
        if (!mMemoryAllocated) {
            mFileBackedStore.releaseFragment(sessionContext, uri);
        } else {
            // Removes every bitrate stored for this stream and chunk, since the key stops before
            // the bitrate part.
            release(sessionContext.getSessionType().hashCode(),
                    sessionContext.getContent().hashCode(),
                    sessionContext.getAudioVideoUrls().getEncodeId().hashCode(),
                    uri.getStream().getIndex(),
                    getChunkIndex(uri));
        }
    }

    @Override
    public void releaseBuffer(final ContentSessionType sessionType, final ByteBuffer buffer) {
        if(!mMemoryAllocated)
        {
            mFileBackedStore.releaseBuffer(sessionType, buffer);
        }else
        {
            // A null buffer is ignored, so callers can pass whatever a failed load left them with.
            if (buffer != null) {
                try {
                    synchronized (mSyncObj) {
                        mAllocator.unmap(buffer);
                    }
                } catch (MediaException e) {
                    /* Swallow the error here, since this method gets called for cleaning up, if the unmap fails the client never knows it */
                    PlayerDLog.warnf("MemStore. Failed to unmap byte buffer with %s", e);
                }
            }
        }
    }

    @Override
    public boolean isManifestAvailable(final ContentSessionType sessionType, final File cachePath, final PlayableContent content, final String encodeId) {
        if(!mMemoryAllocated)
        {
            return mFileBackedStore.isManifestAvailable(sessionType, cachePath, content, encodeId); 
        }else
        {
            synchronized (mSyncObj) {
                // Keys use hashCodes, so two different contents or encodes with equal hash codes
                // share the same entries.
                return this.mAllocationInfo.contains(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), MANIFEST_ENTITY_NAME.hashCode());
            }
        }
    }

    @Override
    public ByteBuffer loadManifest(final ContentSessionType sessionType,
                                   final File cachePath,
                                   final PlayableContent content,
                                   final String encodeId) throws ContentException {
        if(!mMemoryAllocated)
        {
            return mFileBackedStore.loadManifest(sessionType, cachePath, content, encodeId); 
        } else{
            synchronized (mSyncObj) {
                // getByteBuffer throws when no entry exists, so callers are expected to check
                // isManifestAvailable first.
                return getByteBuffer(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), MANIFEST_ENTITY_NAME.hashCode());
            }
        }

    }

    @Override
    public void storeManifest(final ContentSessionType sessionType,
                              final File cachePath,
                              final PlayableContent content,
                              final String encodeId,
                              final InputStream manifestStream,
                              final int streamSize,
                              final boolean compressed) throws ContentException {
        if(!mMemoryAllocated)
        {
            mFileBackedStore.storeManifest(sessionType, cachePath, content, encodeId, manifestStream, streamSize, compressed);
        }else
        {
            // Compressed input is only reported through the weak check; the bytes are then stored
            // as given.
            Preconditions2.checkArgumentWeakly(
                    !compressed,
                    "compression not currently supported in memory content store");

            // Overwrites any manifest already stored under the same key, since allocateByteBuffer
            // releases that key first.
            storeStream(manifestStream, streamSize, content, sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), MANIFEST_ENTITY_NAME.hashCode());
        }
    }

    @Override
    public boolean supportsCompressedManifests(final ContentSessionType sessionType) {
        // Memory mode always answers false, which matches the check in storeManifest.
        return (!mMemoryAllocated) ? mFileBackedStore.supportsCompressedManifests(sessionType) : false;
    }

    @Override
    public boolean isStatFileAvailable(final ContentSessionType sessionType, final File cachePath, final PlayableContent content, final String encodeId, final StreamIndex index,
            final String baseUrl) {
        if(!mMemoryAllocated)
        {
            return mFileBackedStore.isStatFileAvailable(sessionType, cachePath, content, encodeId, index, baseUrl);
        }
        synchronized (mSyncObj) {   
            // The stream index sits before the entity name hash, so each stream of an encode keeps
            // its own stat file.
            return this.mAllocationInfo.contains(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), index.getIndex(), STATFILE_ENTITY_NAME.hashCode());
        } 
        
    }

    @Override
    public ByteBuffer loadStatFile(final ContentSessionType sessionType,
                                   final File cachePath,
                                   final PlayableContent content,
                                   final String encodeId,
                                   final StreamIndex index,
                                   final String baseUrl) throws ContentException {
        if(!mMemoryAllocated)
        {
            return mFileBackedStore.loadStatFile(sessionType, cachePath, content, encodeId, index, baseUrl);
        }
        synchronized (mSyncObj) {
            return getByteBuffer(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), index.getIndex(), STATFILE_ENTITY_NAME.hashCode());
        }
    }

    @Override
    public void storeStatFile(final ContentSessionType sessionType,
                              final File cachePath,
                              final PlayableContent content,
                              final String encodeId,
                              final StreamIndex index,
                              final InputStream statFileStream,
                              final int statFileSize,
                              final String baseUrl) throws ContentException {
        if(!mMemoryAllocated){
            mFileBackedStore.storeStatFile(sessionType, cachePath, content, encodeId, index, statFileStream, statFileSize, baseUrl);
        }else{
            storeStream(statFileStream, statFileSize, content, sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), index.getIndex(), STATFILE_ENTITY_NAME.hashCode());
        }

    }

    @Override
    public boolean isAnyFragmentAvailable(final ContentSessionType sessionType, final File cachePath, final PlayableContent content, final String encodeId, final SmoothStreamingURI segment) {
        if(!mMemoryAllocated)
        {
            return mFileBackedStore.isAnyFragmentAvailable(sessionType, cachePath, content, encodeId, segment);
        }else{
            synchronized (mSyncObj) {
                // getChildren returns the bitrates stored below this stream and chunk, so a
                // non-null result means some quality is present; an empty set would still count as
                // available.
                return this.mAllocationInfo.getChildren(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), segment.getStream().getIndex(), getChunkIndex(segment)) != null;
            }
        }
    }

    @Override
    public boolean isFragmentAvailable(final ContentSessionType sessionType, final File cachePath, final PlayableContent content, final String encodeId, final SmoothStreamingURI segment) {
        if (!mMemoryAllocated) {
            return mFileBackedStore.isFragmentAvailable(sessionType, cachePath, content, encodeId, segment);
        } else {
            synchronized (mSyncObj) {
                // A URI with no quality level is looked up at bitrate 0, the same value
                // storeFragment uses for it.
                return this.mAllocationInfo.contains(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), segment.getStream().getIndex(), getChunkIndex(segment),
                        getBitrate(segment.getQualityLevel()));
            }
        }
    }

    @Override
    public ContentStoreType getContentStoreType(ContentSessionType sessionType){
        // The session type is ignored; the value comes from the last begin() that ran the
        // allocation logic.
        return mContentStoreType;
    }

    @Override
    public ByteBuffer loadFragment(final ContentSessionType sessionType, final File cachePath, final PlayableContent content, final String encodeId, final SmoothStreamingURI segment)
            throws ContentException {
        if (!mMemoryAllocated) {
            return mFileBackedStore.loadFragment(sessionType, cachePath, content, encodeId, segment);
        } else {
            synchronized (mSyncObj) {
                return getByteBuffer(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), segment.getStream().getIndex(), getChunkIndex(segment),
                        getBitrate(segment.getQualityLevel()));
            }
        }

    }

    @Override
    public void storeFragment(final ContentSessionType sessionType,
                              final File cachePath,
                              final PlayableContent content,
                              final String encodeId,
                              final SmoothStreamingURI trackedReferenceUri,
                              final InputStream fragmentStream,
                              final int fragmentSize,
                              final String baseUrl) throws ContentException {
        if(!mMemoryAllocated){
            mFileBackedStore.storeFragment(sessionType, cachePath, content, encodeId, trackedReferenceUri, fragmentStream, fragmentSize, baseUrl);
        }else{
            // The key is the full six-part fragment tuple, with chunk and bitrate taken through
            // getChunkIndex and getBitrate.
            storeStream(fragmentStream, fragmentSize, content, sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), trackedReferenceUri.getStream().getIndex(),
                        getChunkIndex(trackedReferenceUri), getBitrate(trackedReferenceUri.getQualityLevel()));
        }
    }

    @Override
    public void validateAndStoreFragment(ContentSessionType sessionType,
                                         File cachePath,
                                         PlayableContent content,
                                         String encodeId,
                                         SmoothStreamingURI trackedReferenceUri,
                                         InputStream fragmentStream,
                                         int fragmentSize,
                                         FragmentValidator validator,
                                         String baseUrl) throws ContentException{
        if(!mMemoryAllocated){
            mFileBackedStore.validateAndStoreFragment(sessionType, cachePath, content, encodeId, trackedReferenceUri, fragmentStream, fragmentSize, validator, baseUrl);
        }else{
            // Stale content is dropped here without error, before any native memory is allocated
            // for it.
            synchronized (mSyncObj) {
                if (!isContentActive(content) ) {
                    PlayerDLog.warnf("MemStore. Skipping storeAndValidateStream of stale content %s", content.toString());             
                    return;
                }
            }
            final boolean isAudio = trackedReferenceUri.isAudio();
            // The URL is only used to label a validation failure and may be null when malformed.
            final URL fragmentUrl = URLUtils.nullWhenMalformed(trackedReferenceUri.getAbsoluteUrl(baseUrl));
            storeAndValidateStream(fragmentStream, fragmentSize, isAudio, validator, content, fragmentUrl,
                                   sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), trackedReferenceUri.getStream().getIndex(),
                                   getChunkIndex(trackedReferenceUri), getBitrate(trackedReferenceUri.getQualityLevel()));
        }
    }

    @Override
    public void validateAndStoreFragment(ContentSessionContext sessionContext,
                                         SmoothStreamingURI trackedReferenceUri,
                                         InputStream fragmentStream,
                                         int fragmentSize,
                                         FragmentValidator validator,
                                         String baseUrl) throws ContentException {
        if(!mMemoryAllocated){
            mFileBackedStore.validateAndStoreFragment(sessionContext, trackedReferenceUri, fragmentStream, fragmentSize, validator, baseUrl);
        }else{
            // Delegates to the overload above, so the stale-content check and validation run the
            // same way.
            validateAndStoreFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), trackedReferenceUri, fragmentStream, fragmentSize, validator, baseUrl);
        }
    }

    /**
     * Allocation is done under the lock, the copy runs through copyStream with the lock taken per
     * chunk, and validation and recording are each done under the lock again. Unlike
     * allocateByteBuffer, nothing stored under the same key is released first, and the handle is
     * recorded only at the end, in the finally block.
     */
    private void storeAndValidateStream(final InputStream streamToStore, final int streamSize, final boolean isAudioStream, final FragmentValidator fragmentValidator, final PlayableContent content,
            final URL fragmentUrl, final int... allocationHandleParts) throws ContentException {

        ByteBuffer memory = null;
        final int heapVersionWhenAllocated;
        final long heapHandle;// assigned below to prevent getting into a synchronization block twice.
        synchronized (mSyncObj) {
            try {
                // The heap version is read with the allocation so later checks can tell whether
                // end() and a new begin() replaced the heap in between.
                heapVersionWhenAllocated = mAllocator.getHeapVersion();
                heapHandle = mAllocator.allocate(streamSize);
                if (heapHandle != 0) {
                    memory = mAllocator.map(heapHandle);
                    mDeviceResources.setNativeHeapUsedSizeInBytes(mAllocator.getHeapUsedSizeInBytes());
                    updateNativeAvailableSize();
                }
            } catch (MediaException e) {
                // Allocation errors are reported here as UNKNOWN_ERROR, whereas allocateByteBuffer
                // reports them as MEMORY_ACCESS_ERROR.
                throw new ContentException(ContentException.ContentError.UNKNOWN_ERROR, e, e.getUrl());
            }
    
            // A zero handle or a null mapping both end up here; the config chooses whether the
            // failure is DISK_FULL or MEMORY_ACCESS_ERROR.
            if (memory == null) {
                if (mPlaybackConfig.shouldFatalOnNativeMemAllocFailures()) {
                    throw new ContentException(ContentException.ContentError.DISK_FULL, "MemStore. unable to allocate native buffer");
                } else {
                    throw new ContentException(ContentException.ContentError.MEMORY_ACCESS_ERROR, "MemStore. unable to allocate native buffer");
                }
            }
        }

        boolean validated = false;
        try {
            copyStream(streamToStore, memory, streamSize, content, heapVersionWhenAllocated);
            synchronized (mSyncObj) {
                // Validation is skipped when the content has ended, the heap changed or the thread
                // was interrupted; validated then stays false.
                if (isContentActive(content) && shouldWriteToAllocator(heapVersionWhenAllocated)) {    
                    validated = fragmentValidator.validate(memory, isAudioStream);
                    if (!validated) {
                        throw new ContentException(ContentException.ContentError.CDN_ERROR, "MemStore. fragment failed validation!", null, fragmentUrl);
                    }
                }
            }
        } catch (ContentException e) {
            PlayerDLog.warnf("MemStore. content exception session %s, %s", content, e.getMessage());
            throw e;
        } finally { 
            // The finally block runs on success and on failure, so the handle is either recorded
            // and possibly released again, or left unrecorded when the content or heap went stale.
            synchronized (mSyncObj) {
                if (isContentActive(content) && isAllocatorValidMemory(heapVersionWhenAllocated)) { 
                  this.mAllocationInfo.put(heapHandle, allocationHandleParts);
                  try {
                      if (mMemoryAllocated) {   
                          // Checks the flag again because end() may have torn down the heap during
                          // the copy.
                          this.mAllocator.unmap(memory);
                      }
                  } catch (MediaException e) {
                      /* Unmap failures are only logged. */
                      PlayerDLog.warnf("MemStore. Failed to unmap byte buffer with %s", e);
                  }
      
                  // Example: the thread was interrupted so validation was skipped, but the content
                  // is still active and the heap unchanged; the handle is recorded, then removed
                  // and freed here.
                  if (!validated)
                  {
                      PlayerDLog.warnf("MemStore. Failed to validate fragment, releasing native memory, %s", content);
                      release(allocationHandleParts);
                  } 
              } else {
                  PlayerDLog.warnf("MemStore. Skipping validate fragment for stale content %s", content);
              }
            }
        }

    }

    @Override
    public void deleteAllContent(final ContentSessionType sessionType, final File cachePath) {
        if(!mMemoryAllocated){
            mFileBackedStore.deleteAllContent(sessionType, cachePath);
        }else{
            // The single-part key removes every entry stored for this session type, across all
            // contents.
            release(sessionType.hashCode());
        }
    }

    @Override
    public void deleteFragmentAtAllQualities(final ContentSessionType sessionType,
                                             final File cachePath,
                                             final PlayableContent content,
                                             final String encodeId,
                                             final SmoothStreamingURI trackedReferenceUri) {
        if(!mMemoryAllocated){
            mFileBackedStore.deleteFragmentAtAllQualities(sessionType, cachePath, content, encodeId, trackedReferenceUri);
        }else{
            release(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), trackedReferenceUri.getStream().getIndex(), getChunkIndex(trackedReferenceUri));
        }
    }

    @Override
    public void deleteFragmentAtQuality(final ContentSessionType sessionType,
                                        final File cachePath,
                                        final PlayableContent content,
                                        final String encodeId,
                                        final Integer mediaType,
                                        final SmoothStreamingURI trackedReferenceUri) {
        if(!mMemoryAllocated){
            mFileBackedStore.deleteFragmentAtQuality(sessionType, cachePath, content, encodeId, mediaType, trackedReferenceUri);
        }else{
            // Unlike storeFragment, the bitrate is read directly instead of through getBitrate, so
            // a null quality level is not mapped to 0 here.
            release(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), trackedReferenceUri.getStream().getIndex(), getChunkIndex(trackedReferenceUri), trackedReferenceUri.getQualityLevel().getBitrate());
        }
    }

    @Override
    public void deleteErroredFragment(final ContentSessionContext sessionContext, final SmoothStreamingURI uri) {
        if(!mMemoryAllocated){
            mFileBackedStore.deleteErroredFragment(sessionContext, uri);
        }else{
            releaseFragment(sessionContext, uri);
        }
    }

    @Override
    public SmoothStreamingURI getBestQualityAvailable(final ContentSessionType sessionType, final File cachePath, final PlayableContent content, final String encodeId, final SmoothStreamingURI segment)
            throws ContentException {
        if(!mMemoryAllocated){
            return mFileBackedStore.getBestQualityAvailable(sessionType, cachePath, content, encodeId, segment);
        }else
        {
            synchronized (mSyncObj) {
                // The five-part key returns the set of bitrates stored for this chunk, or null
                // when none were ever recorded.
                final Set<Integer> availableBitrates = this.mAllocationInfo.getChildren(sessionType.hashCode(), content.hashCode(), encodeId.hashCode(), segment.getStream().getIndex(),
                        getChunkIndex(segment));
    
                if (availableBitrates != null) {
                    // Example: stored bitrates {300000, 1500000} give 1500000, which is then
                    // matched to the stream's quality level at or below it for this chunk.
                    int bestBitrate = Integer.MIN_VALUE;
                    for (final int bitrate : availableBitrates) {
                        bestBitrate = Math.max(bitrate, bestBitrate);
                    }
                    // Reached only when the set exists but is empty.
                    if (bestBitrate != Integer.MIN_VALUE) {
                        return segment.getSmoothStreamingUriForQuality(segment.getStream()
                                                                              .getQualityLevelLessThanEqual(segment.getChunkIndex(), bestBitrate));
                    } else {
                        throw new ContentException("MemStore. No available bitrates.");
                    }
                }
            }
            // A null result means no bitrate of this chunk is stored.
            return null;
        }

    }

    @Override
    public SmoothStreamingURI getBestQualityAvailable(ContentSessionContext sessionContext,
                                                      SmoothStreamingURI desiredUri) throws ContentException {
        if(!mMemoryAllocated){
            return mFileBackedStore.getBestQualityAvailable(sessionContext, desiredUri);
        }else{
            return getBestQualityAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), desiredUri);
        }

    }

    @Override
    public boolean isStatFileAvailable(ContentSessionContext sessionContext, StreamIndex streamIndex, String baseUrl) {
        if(!mMemoryAllocated){
            return mFileBackedStore.isStatFileAvailable(sessionContext, streamIndex, baseUrl);
        }else{
            return isStatFileAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), streamIndex, baseUrl);
        }
    }

    @Override
    public ByteBuffer loadStatFile(ContentSessionContext sessionContext, StreamIndex streamIndex, String baseUrl) throws ContentException {
        if(!mMemoryAllocated){
            return mFileBackedStore.loadStatFile(sessionContext, streamIndex, baseUrl);
        }else{
            return loadStatFile(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), streamIndex, baseUrl);
        }

    }

    @Override
    public void storeStatFile(ContentSessionContext sessionContext, StreamIndex streamIndex, InputStream statFileStream, int statFileSize, String baseUrl) throws ContentException {
        if(!mMemoryAllocated){
            mFileBackedStore.storeStatFile(sessionContext, streamIndex, statFileStream, statFileSize, baseUrl);
        }else{
            storeStatFile(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), streamIndex, statFileStream, statFileSize, baseUrl);
        }
    }

    @Override
    public boolean isAnyFragmentAvailable(ContentSessionContext sessionContext, SmoothStreamingURI trackedReferenceUri) {
        if(!mMemoryAllocated){
            return mFileBackedStore.isAnyFragmentAvailable(sessionContext, trackedReferenceUri);
        }else{
            return isAnyFragmentAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), trackedReferenceUri);
        }
    }

    @Override
    public boolean isFragmentAvailable(ContentSessionContext sessionContext, SmoothStreamingURI trackedReferenceUri) {
        if(!mMemoryAllocated){
            return mFileBackedStore.isFragmentAvailable(sessionContext, trackedReferenceUri);
        }else{
            return isFragmentAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), trackedReferenceUri);
        }
    }

    @Override
    public ByteBuffer loadFragment(ContentSessionContext sessionContext, SmoothStreamingURI trackedReferenceUri) throws ContentException {
        if(!mMemoryAllocated){
            return mFileBackedStore.loadFragment(sessionContext, trackedReferenceUri);
        }else{
            return loadFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), trackedReferenceUri);
        }
    }

    @Override
    public void storeFragment(ContentSessionContext sessionContext, SmoothStreamingURI trackedReferenceUri, InputStream fragmentStream, int fragmentSize, String baseUrl) throws ContentException {
        if(!mMemoryAllocated){
            mFileBackedStore.storeFragment(sessionContext, trackedReferenceUri, fragmentStream, fragmentSize, baseUrl);
        }else{
            storeFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), trackedReferenceUri, fragmentStream, fragmentSize, baseUrl);
        }
    }

    @Override
    public int getFragmentSize(ContentSessionType sessionType, File cachePath, PlayableContent content, String encodeId, SmoothStreamingURI segment) {
        if (!mMemoryAllocated) {
            return mFileBackedStore.getFragmentSize(sessionType, cachePath, content, encodeId, segment);
        } else {
            int size = 0;
            // The lock is held across load and release so the entry cannot be freed in between;
            // both callees take the same lock again, which Java monitors allow.
            synchronized (mSyncObj) {        
                try {
                    final ByteBuffer buffer = loadFragment(sessionType, cachePath, content, encodeId, segment);
                    if (buffer != null) {
                        // The size reported is the mapped buffer's capacity; any load failure
                        // leaves it at 0.
                        size = buffer.capacity();
                        releaseBuffer(sessionType, buffer);
                    }
                } catch (ContentException e) {
                    /* Failures are only logged; the size stays 0. */
                    PlayerDLog.warnf("MemStore. Failure trying to retrieve the fragment size. %s", e);
                }
            }
            return size;
        }
    }

    @Override
    public int getFragmentSize(ContentSessionContext sessionContext, SmoothStreamingURI uri) {
        if(!mMemoryAllocated){
            return mFileBackedStore.getFragmentSize(sessionContext, uri);
        }else{
            return getFragmentSize(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(), sessionContext.getAudioVideoUrls().getEncodeId(), uri);
        }
    }

    /**
     * Constructor with the ability to specialize configs 
     * @param memoryAllocator The memory allocator
     * @param fileBackedStore The fileBasedStore as fallback
     * @param smoothStreamingPlaybackConfig Config for the service
     * @param allocationInfo To store information about existing allocations
     * @param deviceResources The device resource info config
     * @param mediaDefaultConfiguration The config for mediaResource
     * @param dynamicMemoryStoreConfig the dynamic memory config for memStore
     * @param playbackConfig The config object.
     */
    public MemoryBackedContentStore(final MemoryAllocator memoryAllocator, 
                                    final FileBackedContentStore fileBackedStore, 
                                    final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                                    final AllocationInfo allocationInfo,
                                    final DeviceResources deviceResources,
                                    final MediaDefaultConfiguration mediaDefaultConfiguration,
                                    final DynamicMemoryStoreConfig dynamicMemoryStoreConfig,
                                    final PlaybackConfig playbackConfig) {

        // Each dependency is checked before use, so a null argument fails here rather than on the
        // first store or load.
        Preconditions.checkNotNull(memoryAllocator, "memoryAllocator");
        mAllocator = memoryAllocator;
        
        Preconditions.checkNotNull(smoothStreamingPlaybackConfig, "smoothStreamingPlaybackConfig");
        mPlaybackConfig = smoothStreamingPlaybackConfig;
        
        Preconditions.checkNotNull(fileBackedStore, "fileBackedStore");
        mFileBackedStore = fileBackedStore;
        
        Preconditions.checkNotNull(allocationInfo, "allocationInfo");
        mAllocationInfo = allocationInfo;
        
        Preconditions.checkNotNull(deviceResources, "deviceResources");
        mDeviceResources = deviceResources;
        
        Preconditions.checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        mMediaDefaultConfiguration = mediaDefaultConfiguration;
        
        Preconditions.checkNotNull(dynamicMemoryStoreConfig, "dynamicMemoryStoreConfig");
        mDynamicMemoryStoreConfig = dynamicMemoryStoreConfig;
    
        Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mConfig = playbackConfig;
    
    }

    private boolean isContentActive(final PlayableContent content) {
        // Callers must already hold mSyncObj because the session map is not otherwise guarded.
        Preconditions.checkState(Thread.holdsLock(mSyncObj));
        Integer sessionCount = mContentToSessionCountMap.get(content);
        // Content with no map entry, or with every session ended, is stale.
        return sessionCount != null && sessionCount > 0;
    }

    // NOTE: Any changes made to this function need to be updated in isAllocatorValidMemory.
    private boolean shouldWriteToAllocator(final int heapVersionWhenAllocated) {
        // Adds the interrupt test on top of isAllocatorValidMemory; with mCheckThreadInterrupt
        // false it gives the same answer.
        return (!mCheckThreadInterrupt || !Thread.currentThread().isInterrupted()) && isAllocatorValidMemory(heapVersionWhenAllocated);
    }

    // NOTE: Any changes made to this function need to be updated in shouldWriteToAllocator.
    private boolean isAllocatorValidMemory(final int heapVersionWhenAllocated) {
        // With the check disabled any heap counts as valid; otherwise the heap version must not
        // have changed since the allocation.
        return !mCheckHeapVersion || mAllocator.getHeapVersion() == heapVersionWhenAllocated;
    }

    /**
     * Stores a fresh buffer under the key: the old entry is released first, and the new handle is
     * recorded before any data is copied in, so a copy that stops early still leaves the entry in
     * place. The returned buffer is mapped and the caller must unmap it.
     */
    private ByteBuffer allocateByteBuffer(final int size, final int... allocationHandleParts) throws ContentException {
        synchronized (mSyncObj) {
            ByteBuffer byteBuffer = null;
            long heapHandle;
            // Ensure any memory associated with this key is released.
            release(allocationHandleParts);
            try {
                heapHandle = mAllocator.allocate(size);
                // A handle of 0 means the allocator could not serve the size, so no mapping is
                // made and the error below is raised.
                if (heapHandle != 0) {
                    byteBuffer = mAllocator.map(heapHandle);
                    mDeviceResources.setNativeHeapUsedSizeInBytes(mAllocator.getHeapUsedSizeInBytes());
                    updateNativeAvailableSize();
                }
            } catch (MediaException e) {
                throw new ContentException(ContentException.ContentError.MEMORY_ACCESS_ERROR, e, e.getUrl());
            }
    
            if (byteBuffer == null) {
                if (mPlaybackConfig.shouldFatalOnNativeMemAllocFailures()) {
                    throw new ContentException(ContentException.ContentError.DISK_FULL, "MemStore. unable to allocate native buffer");
                } else {
                    throw new ContentException(ContentException.ContentError.MEMORY_ACCESS_ERROR, "MemStore. unable to allocate native buffer");
                }
            }
            this.mAllocationInfo.put(heapHandle, allocationHandleParts);
            return byteBuffer;
        }
    }

    private void storeStream(final InputStream streamToStore, final int streamSize, final PlayableContent content, final int... allocationHandleParts) throws ContentException {
        // Read outside the lock and before allocation, so a heap replaced between these two steps
        // makes every copy check fail and the copy stop.
        final int heapVersionWhenAllocated = mAllocator.getHeapVersion();
        // The key entry is created before copying, so readers may see it while data is still being
        // written.
        final ByteBuffer byteBuffer = allocateByteBuffer(streamSize, allocationHandleParts);
        try {
            copyStream(streamToStore, byteBuffer, streamSize, content, heapVersionWhenAllocated);
        } finally {
            synchronized (mSyncObj) {
                try {
                    // Only unmap while the heap is still allocated.
                    if (mMemoryAllocated) {
                        mAllocator.unmap(byteBuffer);
                    }
                } catch (MediaException e) {
                    /* Swallow the error here, since this method gets called for cleaning up, if the unmap fails the client never knows it */
                    PlayerDLog.warnf("MemStore. Failed to unmap byte buffer with %s", e);
                }
            }
        }
    }

    /*
     * Copies from the passed in stream into the allocator's memory buffer; mSyncObj is held for each chunk's checks and put.
     */
    private void copyStream(final InputStream streamToStore, final ByteBuffer byteBuffer, final int streamSize, final PlayableContent content, final int heapVersionWhenAllocated) throws ContentException {
        // Example: a 600 KB stream with 256 KB read arrays is read in chunks of at most 256, 256
        // and 88 KB; reads that return fewer bytes just add more passes.
        int streamSizeLeft = streamSize;
        int nextReadSize;
        int bytesRead;
        // The pool exists only while the heap is allocated, so this is reached only in memory
        // mode.
        final byte[] readArray = this.mReadBufferPool.requestResource();
        try {
            // Rewinding before and after leaves position 0 for writing and for readers, whatever
            // an earlier use left behind.
            byteBuffer.rewind();
            while (streamSizeLeft > 0) {
                nextReadSize = Math.min(ReadBufferResourcePool.READ_BUFFER_SIZE_IN_BYTES, streamSizeLeft);
                bytesRead = streamToStore.read(readArray, 0, nextReadSize);
                // End of stream ends the copy without error, leaving any bytes not yet written as
                // they were.
                if (bytesRead == -1) {
                    break;
                }
                
                synchronized (mSyncObj) {
                    if (mCopyStreamCheckContentActive) {
                        if (!isContentActive(content)) {
                            PlayerDLog.warnf("MemStore. Skipping copyStream for stale content %s", content);
                            // Each break below also ends the copy quietly, with only the bytes
                            // copied so far in the buffer.
                            break;
                        }
                    } else if (!mMemoryAllocated) {
                        PlayerDLog.warnf("MemStore. Skipping copyStream for stale content %s", content);
                        break;
                    }

                    if (!shouldWriteToAllocator(heapVersionWhenAllocated)) {
                        PlayerDLog.warnf("MemStore. Skipping copyStream for destroyed thread or allocator; content %s", content);
                        break;
                    }

                    // Runs under the lock so end() cannot free the heap during the put;
                    // a read returning more than the remaining capacity raises
                    // BufferOverflowException, reported as DISK_ERROR.
                    byteBuffer.put(readArray, 0, bytesRead);
                }
                // Counts bytes actually read, so a short read asks for the remainder on the next
                // pass.
                streamSizeLeft = streamSizeLeft - bytesRead;
            }
        } catch (final BufferOverflowException e) {
            throw new ContentException(ContentException.ContentError.DISK_ERROR, e.getMessage());
        } catch (final IOException e) {
            // Read failures from the input stream are reported as network errors.
            throw new ContentException(ContentException.ContentError.NETWORK_ERROR, e.getMessage());
        } finally {
            byteBuffer.rewind();
            // Returned even on failure so the pooled array can be reused by the next copy.
            this.mReadBufferPool.releaseResource(readArray);
        }
    }

    /**
     * Does not take the lock itself; the callers in this class call it inside mSyncObj. The mapped
     * buffer must later be given to releaseBuffer.
     */
    public ByteBuffer getByteBuffer(final int... allocationHandleParts) throws ContentException {
        final long heapHandle = this.mAllocationInfo.get(allocationHandleParts);
        ByteBuffer mem = null;
        // A handle of 0 is treated as no stored entry for the key.
        if (heapHandle != 0) {
            try {
                mem = mAllocator.map(heapHandle);
                if (mem == null)
                {
                    final String errorMsg = String.format(Locale.US, "MemStore. MemoryAllocater.map() JNI returned null, handle:%s", heapHandle);
                    throw new ContentException(errorMsg);
                }
            }
            catch (MediaException e)
            {
                final String errorMsg = String.format(Locale.US, "MemStore. Failed to map the memory handle %s with %s", heapHandle, e);
                throw new ContentException(errorMsg);
            }
        } else {
            throw new ContentException("MemStore. Handle to allocate memory is invalid");
        }
        return mem;
    }
    
    private int getBitrate(final QualityLevel qualityLevel) {
        // A missing quality level maps to bitrate 0, so such fragments are stored and found under
        // 0.
        if (qualityLevel != null) {
            return qualityLevel.getBitrate();
        } else {
            return 0;
        }
    }

    private int getChunkIndex(final SmoothStreamingURI uri) {
            // A chunk index of -1 is replaced by the negated URI hash code, e.g. hash 12345 gives
            // -12345, so such URIs still get distinct keys.
            if (uri.getChunkIndex() == -1) {
                return uri.hashCode() * -1;
            } else {
                return uri.getChunkIndex();
            }
    }

    private void release(final int... allocationHandleParts) {
        // Holding the lock across removal and freeing keeps the handle table and the heap in step.
        synchronized (mSyncObj) {
            // synchronization, to make the AllocationInfo remove and unallocation atomic
            this.mAllocationInfo.remove(new AllocationInfo.RemoveRunnable() {
                @Override
                public void run(final long heapHandle) {
                    try {
                        mAllocator.free(heapHandle);
                        mDeviceResources.setNativeHeapUsedSizeInBytes(mAllocator.getHeapUsedSizeInBytes());
                        updateNativeAvailableSize();
                    } catch (MediaException e) {
                        /* Free failures are only logged. */
                        PlayerDLog.errorf("MemStore. Failed to free native allocation with: %s", e);
                    }
                }
            }, allocationHandleParts);
        }
    }

    private void updateNativeAvailableSize() {
        try {
            // On failure the previously published available size stays in place.
            final int availableSize = mAllocator.getAvailableSizeInBytes();
            mDeviceResources.setNativeHeapAvailableSizeInBytes(availableSize);
        } catch (final MediaException e) {
            PlayerDLog.warnf("MemStore. Couldn't update heap available size: %s", e.getMessage());
        }
        
    }

    private void updateSessionCountForContent(final PlayableContent content, final boolean isAdd) {
        // Like isContentActive, this needs mSyncObj held by the caller.
        Preconditions.checkState(Thread.holdsLock(mSyncObj));
        final Integer numberOfSessions = mContentToSessionCountMap.get(content);
        if (isAdd) {
            if(numberOfSessions == null) {
                mContentToSessionCountMap.put(content, 1);
            } else{
                mContentToSessionCountMap.put(content, numberOfSessions + 1);
            }
        } else {
            // Decrementing content that has no entry does nothing, so an extra end() cannot make a
            // count negative.
            if(numberOfSessions != null) {
                if (numberOfSessions == 1) {
                    // remove the content for this session
                    mContentToSessionCountMap.remove(content);
                } else {
                    mContentToSessionCountMap.put(content, numberOfSessions - 1);
                }
            }
        }
    }


    @Override
    public void end(final ContentSessionType sessionType, final PlayableContent content, final String encodeId) throws ContentException {
        Preconditions.checkNotNull(sessionType, "sessionType");
        Preconditions.checkNotNull(content, "content");
        
        synchronized (mSyncObj) {
            PlayerDLog.logf("MemStore.end() for content %s", content);
            // The count is lowered first so isContentActive below reflects this end() call.
            updateSessionCountForContent(content, false);
            if (!mMemoryAllocated) {
                mFileBackedStore.end(sessionType, content, encodeId);
            } else {
                // Example: two begin() calls for the same content followed by one end() leave a
                // count of 1, so nothing is freed yet.
                if (isContentActive(content)) {
                    PlayerDLog.logf("MemStore.end() skipping deallocation for content %s as active session/s exist.", content);
                } else {
                    if (encodeId != null) {
                        release(sessionType.hashCode(), content.hashCode(), encodeId.hashCode());
                    } else {
                        release(sessionType.hashCode(), content.hashCode());
                    }
                    try {
                        PlayerDLog.logf("MemStore.end() UsedSize/MaxSize: %d/%d", mAllocator.getHeapUsedSizeInBytes(), mAllocator.getHeapAllocatedSizeInBytes());
                    } catch (MediaException e) {
                        PlayerDLog.exceptionf(e, "unable to access memory stats");
                    }
                    // Counts distinct contents still in use, not sessions.
                    int numberOfSessions = mContentToSessionCountMap.size();
                    if (numberOfSessions > 0) {
                        PlayerDLog.logf("MemStore.end() skipping heap release as %d active session/s exist.", numberOfSessions);
                    } else {
                        PlayerDLog.logf("MemStore.end() freeing heap as no active sessions exist.");
                        try {
                            mAllocator.end();
                        } catch (MediaException e) {
                            throw new ContentException(ContentException.ContentError.MEMORY_ACCESS_ERROR, e);
                        } finally {
                            mAllocationInfo.clear();
                            mMemoryAllocated = false;
                            mReadBufferPool = null;
                            mMediaDefaultConfiguration.setIsMemStoreBasedRendererZeroMemCopyAllowed(false);
                        }
                    }
                }
            }
        }
        

    }

    /**
     * Pool of fixed-size byte arrays used as the staging buffer between the input stream and
     * native memory in copyStream().
     */
    public static class ReadBufferResourcePool extends SurgingResourcePool<byte[]> {

        /**
         * Sets the largest chunk copyStream() reads and writes per lock acquisition.
         */
        private static final int READ_BUFFER_SIZE_IN_BYTES = (int) DataUnit.KILOBYTES.toBytes(256.0f);

        public ReadBufferResourcePool(final int initialCapacity) {
            super(initialCapacity, new Provider<byte[]>() {

                @Override
                public byte[] get() {
                    // Each new pooled array has the full read size, so copyStream() can always
                    // request up to that many bytes.
                    return new byte[READ_BUFFER_SIZE_IN_BYTES];
                }

            });
        }
    }
}
