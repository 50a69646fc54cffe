/*
 * Stores downloaded Smooth Streaming fragments by writing each one into its byte range of a larger
 * media file on disk. Manifests, stat files, whole-content release and deletion, and store-type
 * queries are passed straight to the wrapped FileBackedContentStore. For each content, a
 * PeriodAwareDownloadContent maps stream URIs to a SingleFileDownloadContent, which holds open
 * MediaFile handles and a DownloadContentStatus recording which byte ranges are present. Every
 * fragment operation first calls initializeIfNecessary to build that state lazily, then resolves
 * the media file name (with fourCC first, then without) and acts on the URI's byte range. begin
 * and end count sessions per content, and the last end closes the media files and drops the
 * content's in-memory state.
 */
package com.amazon.avod.content.smoothstream.storage.singlefile;

import static com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils.buildDownloadStatusFilePath;
import static com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils.getFileNameFromSSU;
import static com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils.getFileNameWithFourCCFromSSU;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.MediaComponentContentStore;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingBufferPool;
import com.amazon.avod.pmet.ContentStoreType;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.URLUtils;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.io.Closeables;
import com.google.common.net.HttpHeaders;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * A {@link MediaComponentContentStore} which stores the fragments of a stream in a single file. The content is
 * segregated by the period. Manifests and stat files are delegated to a {@link FileBackedContentStore}.
 */
//TODO: make it final.
public class SingleFileContentStore implements MediaComponentContentStore {

    /**
     * Initial capacity given to the SurgingBufferPool by the one-argument constructor. The pool
     * lends scratch GrowableBuffers to fragment validation in validateAndStoreFragment.
     */
    private static final int BUFFER_POOL_INITIAL_CAPACITY = 2;

    /**
     * Receives everything that is not fragment bytes: manifests, stat files, content release and
     * deletion, and the initialize, begin and end lifecycle calls, which run here before this
     * store's own bookkeeping.
     */
    private final FileBackedContentStore mFileBackedContentStore;

    /**
     * Per-content fragment state, created lazily by initializeIfNecessary and removed when the
     * last session of that content ends. This map's monitor also guards mSessionCountPerContentMap
     * and the whole of initializeIfNecessary.
     */
    private final Map<PlayableContent, PeriodAwareDownloadContent> mDownloadContentMap;

    /**
     * Count of begin calls not yet matched by end, per content. It is read and written only while
     * holding the mDownloadContentMap monitor, never its own.
     */
    private final Map<PlayableContent, Integer> mSessionCountPerContentMap;

    /**
     * Each buffer taken from this pool in validateAndStoreFragment is handed back in that method's
     * finally block, whether validation or storing succeeds or fails.
     */
    private final SurgingBufferPool mSurgingBufferPool;

    /**
     * Constructs a {@link SingleFileContentStore}.
     *
     * @param fileBackedContentStore The store that the non-fragment content is delegated to.
     */
    public SingleFileContentStore(final FileBackedContentStore fileBackedContentStore) {
        // Starts with empty maps and a pool sized by BUFFER_POOL_INITIAL_CAPACITY; the
        // four-argument constructor accepts these collaborators directly.
        this(fileBackedContentStore, new HashMap<PlayableContent, PeriodAwareDownloadContent>(), new HashMap<PlayableContent, Integer>(),
             new SurgingBufferPool(BUFFER_POOL_INITIAL_CAPACITY));
    }

    /**
     * The given maps and pool are kept by reference, so a caller holding them sees every change
     * this store makes to them.
     */
    public SingleFileContentStore(final FileBackedContentStore fileBackedContentStore,
                                  final Map<PlayableContent, PeriodAwareDownloadContent> downloadContentMap,
                                  final Map<PlayableContent, Integer> sessionCountPerContentMap,
                                  final SurgingBufferPool surgingBufferPool) {
        // Each argument is null-checked with its name as the message, so wrong wiring fails here
        // with a NullPointerException rather than on the first fragment call.
        mFileBackedContentStore = Preconditions.checkNotNull(fileBackedContentStore, "fileBackedContentStore");
        mDownloadContentMap = Preconditions.checkNotNull(downloadContentMap, "downloadContentMap");
        mSessionCountPerContentMap = Preconditions.checkNotNull(sessionCountPerContentMap, "sessionCountPerContentMap");
        mSurgingBufferPool = Preconditions.checkNotNull(surgingBufferPool, "surgingBufferPool");
    }

    /**
     * Only the delegate needs set-up; fragment state is built per content on first fragment access
     * instead.
     */
    @Override
    public void initialize() {
        // TODO: Pass context to the underlying {@link FileBackedContentStore}.
        mFileBackedContentStore.initialize();
    }

    @Override
    public void begin(final PlayableContent content,
                      final ContentSessionType sessionType,
                      final ContentManagementEventBus eventBus,
                      final ContentSessionContext sessionContext) throws ContentException {
        // The delegate's begin runs first, so if it throws a ContentException this session is
        // never counted.
        mFileBackedContentStore.begin(content, sessionType, eventBus, sessionContext);
        // Locking mDownloadContentMap here, not the count map, puts counter updates in the same
        // critical section order as end and initializeIfNecessary, which lock the same monitor.
        synchronized (mDownloadContentMap) {
            final Integer numCurrentSessions = mSessionCountPerContentMap.get(content);

            // The first session of a content starts its count at 1; each later one adds 1, so two
            // overlapping begin calls leave a count of 2.
            if (numCurrentSessions == null) {
                mSessionCountPerContentMap.put(content, 1);
            } else {
                mSessionCountPerContentMap.put(content, numCurrentSessions + 1);
            }
        }
    }

    @Override
    public void end(final ContentSessionType sessionType, final PlayableContent content, final String deviceId) throws ContentException {
        // The delegate's end runs before the counter changes, so an exception from it leaves this
        // content's count as it was.
        mFileBackedContentStore.end(sessionType, content, deviceId);
        synchronized (mDownloadContentMap) {
            final Integer numCurrentSessions = mSessionCountPerContentMap.get(content);

            // An end with no earlier begin only logs a warning; the count map is not touched and
            // no files are closed.
            if (numCurrentSessions == null) {
                PlayerDLog.warnf("Begin() for content %s has not been called before!", content.getUniqueIdentifier());
                return;
            }

            // The decremented count is stored even when it reaches 0, so the entry stays in the
            // map; a later begin then reads 0 and stores 1.
            mSessionCountPerContentMap.put(content, numCurrentSessions - 1);

            // numCurrentSessions still holds the value from before the decrement, so 1 means this
            // call ended the last session. For example, 2 becomes 1 and keeps the state, while 1
            // becomes 0 and evicts it.
            if (numCurrentSessions == 1) {
                // This is the last session. Close the media files and evict the content from memory.
                final PeriodAwareDownloadContent periodAwareDownloadContent = mDownloadContentMap.remove(content);
                // No fragment call ever built state for this content, so nothing is open and there
                // is nothing to close.
                if (periodAwareDownloadContent == null) {
                    return;
                }

                // Visits every stream mapping held for the content and closes only the files that
                // the status lists and that were opened into the file-name map.
                for (final SingleFileDownloadContent singleFileDownloadContent : periodAwareDownloadContent.getMappedDownloadContentSet()) {
                    final DownloadContentStatus downloadContentStatus = singleFileDownloadContent.getDownloadContentStatus();
                    for (final String mediaFileName : downloadContentStatus.getFileNames()) {
                        try {
                            final MediaFile mediaFile = singleFileDownloadContent.getFileNameMediaFileMap().get(mediaFileName);
                            // A name listed in the status but never opened has no MediaFile entry
                            // and is skipped.
                            if (mediaFile != null) {
                                mediaFile.close();
                            }
                        } catch (final IOException ex) {
                            // The first IOException ends the loop and surfaces as a DISK_ERROR
                            // ContentException; by then the content's entry has already been
                            // removed from mDownloadContentMap.
                            throw new ContentException(ContentError.DISK_ERROR, ex.getMessage(), ex);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void releaseContent(final ContentSessionType sessionType,
                               final File storageRootPath,
                               final PlayableContent content,
                               final String deviceId) {

        // Goes only to the delegate; this store's in-memory maps for the content are left as they
        // are.
        mFileBackedContentStore.releaseContent(sessionType, storageRootPath, content, deviceId);
    }

    @Override
    public void releaseBuffer(final ContentSessionType sessionType,
                              final ByteBuffer ByteBuffer) {
        //NO-OP
    }

    @Override
    public boolean isAnyFragmentAvailable(final ContentSessionType sessionType,
                                          final File storageRootPath,
                                          final PlayableContent content,
                                          final String deviceId,
                                          final SmoothStreamingURI smoothStreamingUri) {
        // Single-file storage answers this with the same check as isFragmentAvailable for the one
        // URI given, not a search over other quality levels.
        return isFragmentAvailable(sessionType, storageRootPath, content, deviceId, smoothStreamingUri);
    }

    @Override
    public boolean isFragmentAvailable(final ContentSessionType sessionType,
                                       final File storageRootPath,
                                       final PlayableContent content,
                                       final String deviceId,
                                       final SmoothStreamingURI smoothStreamingUri) {
        // Any ContentException raised while setting up state or resolving the fragment is logged
        // and reported as not available instead of being thrown.
        try {
            // Builds or loads the content's state for this URI so the lookups below find a
            // mapping; disk errors surface as a ContentException caught below.
            initializeIfNecessary(content, smoothStreamingUri, storageRootPath);
            // The file name with fourCC is tried first; the status is consulted under the plain
            // name only when that lookup finds nothing.
            final String fileNameWithFourCC = getFileNameWithFourCCFromSSU(smoothStreamingUri);
            MediaFileStatus mediaFileStatus =  mDownloadContentMap.get(content).getMappedDownloadContent(smoothStreamingUri).
                    getDownloadContentStatus().getMediaFileStatus(fileNameWithFourCC);
            // Fall back to the file name without fourCC.
            if (mediaFileStatus == null) {
                PlayerDLog.devf("Couldn't find the filename with fourCC for %s, fallback to filename without fourCC", fileNameWithFourCC);
                final String fileName  = getFileNameFromSSU(smoothStreamingUri);
                mediaFileStatus =  mDownloadContentMap.get(content).getMappedDownloadContent(smoothStreamingUri).
                        getDownloadContentStatus().getMediaFileStatus(fileName);
            }
            // No status under either name means no media file is known for this stream, as when
            // initializeIfNecessary returned early for a URI without a quality level.
            if (mediaFileStatus == null) {
                return false;
            }
            SmoothStreamingURI qualitySmoothStreamingUri = smoothStreamingUri;
            // A URI without a quality level is turned into one at the quality level that
            // getQualityLevelLessThanEqual picks for this chunk and the file's recorded bitrate,
            // so the byte range checked is the one for the bytes actually stored.
            if (smoothStreamingUri.getQualityLevel() == null) {
                final StreamIndex streamIndex = smoothStreamingUri.getStream();
                qualitySmoothStreamingUri = smoothStreamingUri.getSmoothStreamingUriForQuality(
                        streamIndex.getQualityLevelLessThanEqual(smoothStreamingUri.getChunkIndex(), mediaFileStatus.getBitrate()));
            }
            // The fragment counts as available only if markDownloaded in storeFragment covered
            // this exact range and no later markUnDownloaded cleared it.
            final ByteRange byteRange = ByteRange.fromSmoothStreamingURI(qualitySmoothStreamingUri);
            //TODO: use locks for thread-safety.
            return mediaFileStatus.isByteRangeDownloaded(byteRange);
        } catch (final ContentException e) {
            // Logged at warning level; the caller only learns that the fragment is not available.
            PlayerDLog.warnf(e.getMessage());
            return false;
        }
    }

    @Override
    public boolean isManifestAvailable(final ContentSessionType sessionType,
                                       final File storageRootPath,
                                       final PlayableContent content,
                                       final String deviceId) {
        //TODO: use locks for thread-safety.
        return mFileBackedContentStore.isManifestAvailable(sessionType, storageRootPath, content, deviceId);
    }

    @Override
    public boolean isStatFileAvailable(final ContentSessionType sessionType,
                                       final File storageRootPath,
                                       final PlayableContent content,
                                       final String deviceId,
                                       final StreamIndex streamIndex,
                                       final String statFileName) {
        //TODO: use locks for thread-safety.
        return mFileBackedContentStore.isStatFileAvailable(sessionType, storageRootPath, content, deviceId, streamIndex, statFileName);
    }

    @Override
    public boolean isStatFileAvailable(final ContentSessionContext sessionContext,
                                       final StreamIndex streamIndex,
                                       final String statFileName) {
        // Context overload passed to the delegate unchanged, with no unpacking into separate
        // arguments.
        return mFileBackedContentStore.isStatFileAvailable(sessionContext, streamIndex, statFileName);
    }

    @Override
    public ByteBuffer loadFragment(final ContentSessionType sessionType,
                                   final File storageRootPath,
                                   final PlayableContent content,
                                   final String deviceId,
                                   final SmoothStreamingURI smoothStreamingUri) throws ContentException {
        // Makes sure the content's state, and when the URI carries a quality level its media file,
        // exist before the read below.
        initializeIfNecessary(content, smoothStreamingUri, storageRootPath);
        final PeriodAwareDownloadContent periodAwareDownloadContent = mDownloadContentMap.get(content);
        // Name resolution matches isFragmentAvailable, except that the plain name is used after
        // the fallback whether or not the status knows it.
        String fileName = getFileNameWithFourCCFromSSU(smoothStreamingUri);

        if (mDownloadContentMap.get(content).getMappedDownloadContent(smoothStreamingUri).
                getDownloadContentStatus().getMediaFileStatus(fileName) == null) {
            PlayerDLog.devf("Couldn't find the filename with fourCC for %s, fallback to filename without fourCC", fileName);
            fileName = getFileNameFromSSU(smoothStreamingUri);
        }
        // The range comes straight from the given URI; unlike isFragmentAvailable, it is not
        // re-resolved through the file's recorded bitrate.
        final ByteRange byteRange = ByteRange.fromSmoothStreamingURI(smoothStreamingUri);
        //TODO: use locks for thread-safety.
        final MediaFile mediaFile = periodAwareDownloadContent.getMappedDownloadContent(smoothStreamingUri).getFileNameMediaFileMap().get(fileName);

        try {
            // Reads that range of the single media file into a buffer; an IOException is logged
            // and rethrown as a DISK_ERROR ContentException.
            return mediaFile.get(byteRange);
        } catch (final IOException ex) {
            PlayerDLog.warnf(ex.getMessage());
            throw new ContentException(ContentError.DISK_ERROR, ex.getMessage(), ex);
        }
    }

    /**
     * Manifests stay in the delegate's storage; only fragments use the single media file.
     */
    @Override
    public ByteBuffer loadManifest(final ContentSessionType sessionType,
                                   final File storageRootPath,
                                   final PlayableContent content,
                                   final String deviceId) throws ContentException {
        //TODO: use locks for thread-safety.
        return mFileBackedContentStore.loadManifest(sessionType, storageRootPath, content, deviceId);
    }

    /**
     * Stat files are also kept by the delegate, so they share its storage layout and errors.
     */
    @Override
    public ByteBuffer loadStatFile(final ContentSessionType sessionType,
                                   final File storageRootPath,
                                   final PlayableContent content,
                                   final String deviceId,
                                   final StreamIndex streamIndex,
                                   final String statFileName) throws ContentException {
        //TODO: use locks for thread-safety.
        return mFileBackedContentStore.loadStatFile(sessionType, storageRootPath, content, deviceId, streamIndex, statFileName);
    }

    @Override
    public ByteBuffer loadStatFile(final ContentSessionContext sessionContext,
                                   final StreamIndex streamIndex,
                                   final String statFileName) throws ContentException {
        // Context overload passed to the delegate unchanged.
        return mFileBackedContentStore.loadStatFile(sessionContext, streamIndex, statFileName);
    }

    @Override
    public void storeFragment(final ContentSessionType sessionType,
                              final File storageRootPath,
                              final PlayableContent content,
                              final String deviceId,
                              final SmoothStreamingURI smoothStreamingUri,
                              final InputStream inputStream,
                              final int contentLength,
                              final String baseURL) throws ContentException {
        // For a URI with a quality level this also creates the file's status, sized from the last
        // fragment's range, and opens the media file before any bytes are written.
        initializeIfNecessary(content, smoothStreamingUri, storageRootPath);
        final PeriodAwareDownloadContent periodAwareDownloadContent = mDownloadContentMap.get(content);
        // Same two-step name resolution as loadFragment: fourCC name first, plain name when the
        // status has no entry for it.
        String fileName = getFileNameWithFourCCFromSSU(smoothStreamingUri);

        if (mDownloadContentMap.get(content).getMappedDownloadContent(smoothStreamingUri).
                getDownloadContentStatus().getMediaFileStatus(fileName) == null) {
            PlayerDLog.devf("Couldn't find the filename with fourCC for %s, fallback to filename without fourCC", fileName);
            fileName = getFileNameFromSSU(smoothStreamingUri);
        }

        // The URI's range fixes where in the media file these bytes land, so content from several
        // fragments can share one file without overlapping.
        final ByteRange byteRange = ByteRange.fromSmoothStreamingURI(smoothStreamingUri);
        final MediaFile mediaFile = periodAwareDownloadContent.getMappedDownloadContent(smoothStreamingUri).getFileNameMediaFileMap().get(fileName);
        final DownloadContentStatus downloadContentStatus = periodAwareDownloadContent.getMappedDownloadContent(smoothStreamingUri).getDownloadContentStatus();
        final MediaFileStatus mediaFileStatus = downloadContentStatus.getMediaFileStatus(fileName);

        try {
            // Bytes are written before the lock is taken; the range is marked only after a
            // successful write, so a failed write never records the fragment as present.
            mediaFile.put(inputStream, byteRange);
            // Locking the DownloadContentStatus orders marking and saving with
            // deleteFragmentAtAllQualities, which clears ranges under the same monitor.
            synchronized (downloadContentStatus) {
                mediaFileStatus.markDownloaded(byteRange);
                // Looked up through the same URI mapping as downloadContentStatus; save runs
                // inside the lock so the saved status includes this mark and no concurrent unmark.
                final DownloadContentStatus mappedDownloadContentStatus = periodAwareDownloadContent
                        .getMappedDownloadContent(smoothStreamingUri)
                        .getDownloadContentStatus();
                mappedDownloadContentStatus.save();
            }
        } catch (final IOException ex) {
            //TODO: check for different exception kinds and throw the appropriate exceptions.
            PlayerDLog.warnf(ex.getMessage());
            // An IOException from either the write or the save surfaces as a DISK_ERROR
            // ContentException after a warning log.
            throw new ContentException(ContentError.DISK_ERROR, ex.getMessage(), ex);
        }
    }

    @Override
    public void storeManifest(final ContentSessionType sessionType,
                              final File storageRootPath,
                              final PlayableContent content,
                              final String deviceId,
                              final InputStream inputStream,
                              final int contentLengthBytes,
                              final boolean isCompressed) throws ContentException {
        //TODO: use locks for thread-safety.
        mFileBackedContentStore.storeManifest(sessionType, storageRootPath, content, deviceId, inputStream, contentLengthBytes, isCompressed);
    }

    @Override
    public void storeStatFile(final ContentSessionType sessionType,
                              final File storageRootPath,
                              final PlayableContent content,
                              final String deviceId,
                              final StreamIndex streamIndex,
                              final InputStream inputStream,
                              final int contentLengthBytes,
                              final String statFileName) throws ContentException {
        //TODO: use locks for thread-safety.
        mFileBackedContentStore.storeStatFile(sessionType, storageRootPath, content, deviceId, streamIndex, inputStream, contentLengthBytes, statFileName);
    }

    @Override
    public void storeStatFile(final ContentSessionContext sessionContext,
                              final StreamIndex streamIndex,
                              final InputStream inputStream,
                              final int contentLengthBytes,
                              final String statFileName) throws ContentException {
        // Context overload passed to the delegate unchanged.
        mFileBackedContentStore.storeStatFile(sessionContext, streamIndex, inputStream, contentLengthBytes, statFileName);
    }

    @Override
    public boolean supportsCompressedManifests(final ContentSessionType sessionType) {
        // Whether compressed manifests are supported is decided entirely by the delegate, which
        // stores them.
        return mFileBackedContentStore.supportsCompressedManifests(sessionType);
    }

    @Override
    public ContentStoreType getContentStoreType(final ContentSessionType sessionType) {
        // Reports whatever store type the delegate reports for this session type.
        return mFileBackedContentStore.getContentStoreType(sessionType);
    }

    @Override
    public SmoothStreamingURI getBestQualityAvailable(final ContentSessionType sessionType,
                                                      final File storageRootPath,
                                                      final PlayableContent content,
                                                      final String deviceId,
                                                      final SmoothStreamingURI smoothStreamingUri) throws ContentException {
        // Builds state if needed; a disk error here propagates to the caller instead of being
        // logged away.
        initializeIfNecessary(content, smoothStreamingUri, storageRootPath);
        final PeriodAwareDownloadContent periodAwareDownloadContent = mDownloadContentMap.get(content);
        // Guards against a missing content entry with the same message used below when no file
        // status is found.
        if (periodAwareDownloadContent == null) {
            throw new ContentException("No available bitrates.");
        }

        final String fileName = getFileNameWithFourCCFromSSU(smoothStreamingUri);
        MediaFileStatus mediaFileStatus =  mDownloadContentMap.get(content).getMappedDownloadContent(smoothStreamingUri).
                getDownloadContentStatus().getMediaFileStatus(fileName);
        int bitrate;

        // Falls back to the plain file name when no status exists under the fourCC name, as in
        // isFragmentAvailable.
        if (mediaFileStatus == null) {
            PlayerDLog.devf("Couldn't find the filename with fourCC for %s, fallback to filename without fourCC", fileName);
            final String fileNameTemp = getFileNameFromSSU(smoothStreamingUri);
            mediaFileStatus =  mDownloadContentMap.get(content).getMappedDownloadContent(smoothStreamingUri).
                    getDownloadContentStatus().getMediaFileStatus(fileNameTemp);
        }
        // Without a status there is no recorded bitrate to choose a quality from, so the call
        // fails instead of guessing.
        if (mediaFileStatus == null) {
            throw new ContentException("No available bitrates.");
        } else {
            bitrate = mediaFileStatus.getBitrate();
        }
        // The returned URI keeps the requested chunk index but switches to the quality level
        // chosen for the stored file's bitrate, whatever quality the caller asked for.
        final StreamIndex streamIndex = smoothStreamingUri.getStream();
        return smoothStreamingUri.getSmoothStreamingUriForQuality(
                streamIndex.getQualityLevelLessThanEqual(smoothStreamingUri.getChunkIndex(), bitrate));
    }

    @Override
    public void storeFragment(final ContentSessionContext sessionContext,
                              final SmoothStreamingURI smoothStreamingUri,
                              final InputStream inputStream,
                              final int contentLengthBytes,
                              final String baseURL) throws ContentException {
        // Unpacks the session context; its encode ID fills the deviceId parameter of the
        // explicit-argument overload.
        storeFragment(sessionContext.getSessionType(),
                      sessionContext.getStoragePath(),
                      sessionContext.getContent(),
                      sessionContext.getAudioVideoUrls().getEncodeId(),
                      smoothStreamingUri,
                      inputStream,
                      contentLengthBytes,
                      baseURL);
    }

    @Override
    public ByteBuffer loadFragment(final ContentSessionContext sessionContext,
                                   final SmoothStreamingURI smoothStreamingUri) throws ContentException {
        // Same unpacking as the storeFragment overload, with the encode ID as deviceId.
        return loadFragment(sessionContext.getSessionType(),
                            sessionContext.getStoragePath(),
                            sessionContext.getContent(),
                            sessionContext.getAudioVideoUrls().getEncodeId(),
                            smoothStreamingUri);
    }

    @Override
    public SmoothStreamingURI getBestQualityAvailable(final ContentSessionContext sessionContext,
                                                      final SmoothStreamingURI smoothStreamingUri) throws ContentException {
        // Same unpacking as the other context overloads, with the encode ID as deviceId.
        return getBestQualityAvailable(sessionContext.getSessionType(),
                                       sessionContext.getStoragePath(),
                                       sessionContext.getContent(),
                                       sessionContext.getAudioVideoUrls().getEncodeId(),
                                       smoothStreamingUri);
    }

    @Override
    public boolean isAnyFragmentAvailable(ContentSessionContext sessionContext, SmoothStreamingURI smoothStreamingUri) {
        // Goes through the context form of isFragmentAvailable, matching the explicit-argument
        // pair above.
        return isFragmentAvailable(sessionContext, smoothStreamingUri);
    }

    @Override
    public boolean isFragmentAvailable(ContentSessionContext sessionContext, SmoothStreamingURI smoothStreamingUri) {
        // Unpacks the context with the encode ID as deviceId, then runs the full availability
        // check.
        return isFragmentAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                sessionContext.getAudioVideoUrls().getEncodeId(), smoothStreamingUri);
    }

    @Override
    public void validateAndStoreFragment(final ContentSessionType sessionType,
                                         final File storageRootPath,
                                         final PlayableContent content,
                                         final String deviceId,
                                         final SmoothStreamingURI smoothStreamingUri,
                                         final InputStream inputStream,
                                         final int contentLengthBytes,
                                         final FragmentValidator fragmentValidator,
                                         final String baseURL) throws ContentException {
        // The buffer is taken before the try block, so it is returned in finally even if opening
        // the validated stream throws.
        final GrowableBuffer growableBuffer = mSurgingBufferPool.requestResource();
        InputStream validatedInputStream = null;

        try {
            // The validator wraps the raw stream using the scratch buffer; the fragment's absolute
            // URL is passed as null when malformed instead of failing here.
            validatedInputStream = fragmentValidator.openValidatedStream(inputStream,
                                                                         contentLengthBytes,
                                                                         smoothStreamingUri.isAudio(),
                                                                         growableBuffer,
                                                                         URLUtils.nullWhenMalformed(smoothStreamingUri.getAbsoluteUrl(baseURL)));
            // Stores what the validated stream yields, passing the original contentLengthBytes on
            // unchanged.
            storeFragment(sessionType,
                          storageRootPath,
                          content,
                          deviceId,
                          smoothStreamingUri,
                          validatedInputStream,
                          contentLengthBytes,
                          baseURL);
        } finally {

            // The buffer goes back to the pool first, then the stream is closed; Closeables.close
            // with true logs and suppresses IOExceptions and does nothing for a null stream left
            // by a failed open.
            mSurgingBufferPool.releaseResource(growableBuffer);

            try {
                Closeables.close(validatedInputStream, true);
            } catch (IOException e) {
                //NO-OP
            }
        }
    }

    @Override
    public void validateAndStoreFragment(final ContentSessionContext sessionContext,
                                         final SmoothStreamingURI smoothStreamingUri,
                                         final InputStream inputStream,
                                         final int contentLengthBytes,
                                         final FragmentValidator fragmentValidator,
                                         final String baseURL) throws ContentException {
        validateAndStoreFragment(sessionContext.getSessionType(),
                                 sessionContext.getStoragePath(),
                                 sessionContext.getContent(),
                                 sessionContext.getAudioVideoUrls().getEncodeId(),
                                 smoothStreamingUri,
                                 inputStream,
                                 contentLengthBytes,
                                 fragmentValidator,
                                 baseURL);
    }

    @Override
    public int getFragmentSize(final ContentSessionType sessionType,
                               final File storageRootPath,
                               final PlayableContent content,
                               final String deviceId,
                               final SmoothStreamingURI displayRepSmoothStreamingUri) {
        // Any fragment reported unavailable, including after an internal ContentException, has
        // size 0.
        if (!isFragmentAvailable(sessionType, storageRootPath, content, deviceId, displayRepSmoothStreamingUri)) {
            return 0;
        }

        // The size comes from the given URI's byte range, not the bitrate-resolved one, and is
        // narrowed to int by the cast.
        return (int) ByteRange.fromSmoothStreamingURI(displayRepSmoothStreamingUri).getSizeBytes();
    }

    @Override
    public int getFragmentSize(final ContentSessionContext sessionContext, final SmoothStreamingURI smoothStreamingUri) {
        return getFragmentSize(sessionContext.getSessionType(),
                               sessionContext.getStoragePath(),
                               sessionContext.getContent(),
                               sessionContext.getAudioVideoUrls().getEncodeId(),
                               smoothStreamingUri);
    }

    @Override
    public void releaseFragment(final ContentSessionContext sessionContext,
                                final SmoothStreamingURI smoothStreamingUri) {
        // Releasing a fragment only marks its range as not downloaded; the media file itself keeps
        // its bytes.
        deleteFragmentAtAllQualities(sessionContext.getSessionType(),
                                     sessionContext.getStoragePath(),
                                     sessionContext.getContent(),
                                     sessionContext.getAudioVideoUrls().getEncodeId(),
                                     smoothStreamingUri);
    }

    @Override
    public void releaseFragmentReferences(final ContentSessionType sessionType,
                                          final File storageRootPath,
                                          final PlayableContent content,
                                          final String deviceId,
                                          final SmoothStreamingURI smoothStreamingUri) {
        //NO_OP
    }

    @Override
    public void releaseContent(final ContentSessionType sessionType,
                               final File storageRootPath,
                               final PlayableContent content,
                               final String deviceId,
                               final Optional<DiskUtils.DeletionProgressListener> deletionProgressListener) {
        // Content release with progress reporting is done entirely by the delegate.
        mFileBackedContentStore.releaseContent(sessionType, storageRootPath, content, deviceId, deletionProgressListener);
    }

    @Override
    public void deleteAllContent(final ContentSessionType sessionType,
                                 final File storageRootPath) {
        // Whole-store deletion is delegated; this store's maps and open media files are not
        // touched here.
        mFileBackedContentStore.deleteAllContent(sessionType, storageRootPath);
    }

    @Override
    public void deleteFragmentAtQuality(final ContentSessionType sessionType,
                                        final File storageRootPath,
                                        final PlayableContent content,
                                        final String deviceId,
                                        final Integer quality,
                                        final SmoothStreamingURI smoothStreamingUri) {
        // The quality argument is ignored; the range cleared is the one at the file's recorded
        // bitrate, as in deleteFragmentAtAllQualities.
        deleteFragmentAtAllQualities(sessionType, storageRootPath, content, deviceId, smoothStreamingUri);
    }

    @Override
    public void deleteErroredFragment(final ContentSessionContext sessionContext,
                                      final SmoothStreamingURI smoothStreamingUri) {
        // Uses the same path as releaseFragment, with the encode ID as deviceId.
        deleteFragmentAtAllQualities(sessionContext.getSessionType(),
                                     sessionContext.getStoragePath(),
                                     sessionContext.getContent(),
                                     sessionContext.getAudioVideoUrls().getEncodeId(),
                                     smoothStreamingUri);
    }

    @Override
    public void deleteErroredContent(final ContentSessionType sessionType,
                                     final File storageRootPath,
                                     final PlayableContent content,
                                     final String deviceId) {
       // Delegated in full; this store's in-memory state for the content is not changed.
       mFileBackedContentStore.deleteErroredContent(sessionType, storageRootPath, content, deviceId);
    }

    @Override
    public void deleteFragmentAtAllQualities(final ContentSessionType sessionType,
                                             final File storageRootPath,
                                             final PlayableContent content,
                                             final String deviceId,
                                             final SmoothStreamingURI displayRepSmoothStreamingUri) {
        // Failures, including a missing file status, are logged below rather than thrown, so a
        // delete never reaches the caller as an error.
        try {
            initializeIfNecessary(content, displayRepSmoothStreamingUri, storageRootPath);
            final PeriodAwareDownloadContent periodAwareDownloadContent = mDownloadContentMap.get(content);
            final SingleFileDownloadContent singleFileDownloadContent =
                    periodAwareDownloadContent.getMappedDownloadContent(displayRepSmoothStreamingUri);
            final DownloadContentStatus downloadContentStatus = singleFileDownloadContent.getDownloadContentStatus();

            String fileName = getFileNameWithFourCCFromSSU(displayRepSmoothStreamingUri);
            MediaFileStatus mediaFileStatus = downloadContentStatus.getMediaFileStatus(fileName);
            if (mediaFileStatus == null) {
                PlayerDLog.devf("Couldn't find the filename with fourCC for %s, fallback to filename without fourCC", fileName);
                fileName = getFileNameFromSSU(displayRepSmoothStreamingUri);
                mediaFileStatus = downloadContentStatus.getMediaFileStatus(fileName);
            }
            // Thrown only to reach the catch below, which turns it into a warning log.
            if (mediaFileStatus == null) {
                throw new ContentException("MediaFileStatus not found for mediaFilename: " + fileName);
            }

            // The range is resolved through the file's recorded bitrate whether or not the URI has
            // a quality level, so a URI at a different quality still clears the range of the
            // stored one.
            final int fragmentNumber = displayRepSmoothStreamingUri.getChunkIndex();
            final StreamIndex streamIndex = displayRepSmoothStreamingUri.getStream();
            final SmoothStreamingURI smoothStreamingUri = displayRepSmoothStreamingUri.getSmoothStreamingUriForQuality(
                    streamIndex.getQualityLevelLessThanEqual(fragmentNumber, mediaFileStatus.getBitrate()));
            final ByteRange byteRange = ByteRange.fromSmoothStreamingURI(smoothStreamingUri);

            // Same monitor as the mark-and-save in storeFragment; no save call follows here,
            // unlike in storeFragment.
            synchronized (downloadContentStatus) {
                mediaFileStatus.markUnDownloaded(byteRange);
            }
        } catch (final ContentException ex) {
                // The log names the stream type, chunk index and error message of the failed
                // delete.
                PlayerDLog.warnf("Failed to delete %s fragment at index %s with error %s",
                                 displayRepSmoothStreamingUri.getStream().getType(),
                                 displayRepSmoothStreamingUri.getChunkIndex(),
                                 ex.getMessage());
        }
    }

    /**
     * Builds the state one (content, URI) pair needs, entirely under the mDownloadContentMap lock:
     * the content container, then the URI's mapping loaded from its status file, then the media
     * file and status for the URI's own file if still missing. Repeated calls find everything in
     * place and only repeat the name checks.
     */
    public void initializeIfNecessary(final PlayableContent content,
                                      final SmoothStreamingURI displayRepSmoothStreamingUri,
                                      final File storageRootPath) throws ContentException {
        synchronized (mDownloadContentMap) {
            // The first fragment call for a content creates its empty period-aware container.
            if (mDownloadContentMap.get(content) == null) {
                mDownloadContentMap.put(content, new PeriodAwareDownloadContent());
            }
            // A missing mapping means this URI's status has not been loaded yet; it is read from
            // the status file path, or started empty when fromFileOrNew finds no file there.
            if (mDownloadContentMap.get(content).getMappedDownloadContent(displayRepSmoothStreamingUri) == null) {
                try {
                    final String filePath = buildDownloadStatusFilePath(displayRepSmoothStreamingUri, storageRootPath);

                    // Starts with an empty file-name map; it is filled from the status names
                    // below.
                    final SingleFileDownloadContent singleFileDownloadContent = new SingleFileDownloadContent(
                            new HashMap<String, MediaFile>(), JsonDownloadContentStatus.fromFileOrNew(filePath));

                    final PeriodAwareDownloadContent periodAwareDownloadContent = mDownloadContentMap.get(content);
                    periodAwareDownloadContent.mapDownloadContent(displayRepSmoothStreamingUri, singleFileDownloadContent);

                    // Works on the instance the container returns for the URI after mapping,
                    // rather than the local object.
                    final SingleFileDownloadContent mappedSingleFileDownloadContent = periodAwareDownloadContent.
                            getMappedDownloadContent(displayRepSmoothStreamingUri);

                    for (final String mediaFileName : mappedSingleFileDownloadContent.getDownloadContentStatus().getFileNames()) {
                        // Names already opened keep their existing MediaFile, so no file is opened
                        // twice.
                        if (mappedSingleFileDownloadContent.getFileNameMediaFileMap().containsKey(mediaFileName)) {
                            continue;
                        }

                        //TODO: Verify that the actual size of the underlying file is same as the MediaFileStatus size; ensure that this check doesn't throw incorrectly for audio tiles.
                        final MediaFileStatus mediaFileStatus = mappedSingleFileDownloadContent.getDownloadContentStatus().getMediaFileStatus(mediaFileName);
                        final String mediaFilePath = SingleFileStoreUtils.buildMediaFilePath(displayRepSmoothStreamingUri, storageRootPath, mediaFileName);
                        // Each file is opened at the size its status records, so later reads and
                        // writes at any recorded range fall within it.
                        final MediaFile mediaFile = RandomAccessFileBasedMediaFile.newInstance(mediaFilePath, mediaFileStatus.getFileSizeBytes(), StorageHelper.getInstance());
                        mappedSingleFileDownloadContent.getFileNameMediaFileMap().put(mediaFileName, mediaFile);
                    }

                } catch (final IOException ex) {
                    // Any IOException while reading the status or opening files surfaces as a
                    // DISK_ERROR ContentException after a warning log.
                    PlayerDLog.warnf(ex.getMessage());
                    throw new ContentException(ContentError.DISK_ERROR, ex.getMessage(), ex);
                }
            }

            // Resolves the URI's file name with fourCC first and the plain name as fallback, as
            // the other fragment methods do.
            String fileName = getFileNameWithFourCCFromSSU(displayRepSmoothStreamingUri);
            if (mDownloadContentMap.get(content).getMappedDownloadContent(displayRepSmoothStreamingUri).
                    getDownloadContentStatus().getMediaFileStatus(fileName) == null) {
                PlayerDLog.devf("Couldn't find the filename with fourCC for %s, fallback to filename without fourCC", fileName);
                fileName = getFileNameFromSSU(displayRepSmoothStreamingUri);
            }
            // No open file under the resolved name means this stream's media file is new to the
            // status and must be sized and created from manifest data.
            if (!mDownloadContentMap.get(content).getMappedDownloadContent(displayRepSmoothStreamingUri).getFileNameMediaFileMap().containsKey(fileName)) {
                // Without a quality level the media file size can't be determined.
                if (displayRepSmoothStreamingUri.getQualityLevel() == null) {
                    // Returns with the status still lacking this file, so later lookups by callers
                    // find no MediaFileStatus for it.
                    return;
                }

                try {
                    final StreamIndex streamIndex = displayRepSmoothStreamingUri.getStream();
                    // Indexes are zero-based, so a stream with 300 chunks has its last fragment at
                    // index 299.
                    final int lastFragmentNumber = streamIndex.getNumChunks() - 1;

                    // The URI's own bitrate is what gets recorded in the new status and later
                    // drives quality resolution.
                    final int bitrate = displayRepSmoothStreamingUri.getQualityLevel().getBitrate();

                    // The end of the last fragment's byte range gives the size of the media file.
                    final String rangeString = streamIndex.getHeaders(
                            streamIndex.getQualityLevelLessThanEqual(displayRepSmoothStreamingUri.getChunkIndex(), bitrate),
                            lastFragmentNumber).get(HttpHeaders.RANGE);
                    // Range ends are inclusive, so a last fragment ending at byte 52428799 gives a
                    // file size of 52428800 bytes.
                    final long size = ByteRange.fromString(rangeString).getEnd() + 1;

                    // Recorded under the resolved name, which may be the plain one after the
                    // fallback.
                    mDownloadContentMap.get(content).getMappedDownloadContent(displayRepSmoothStreamingUri)
                            .getDownloadContentStatus().addMediaFileStatus(fileName, bitrate, size);

                    final String mediaFilePath = SingleFileStoreUtils.buildMediaFilePath(displayRepSmoothStreamingUri, storageRootPath, fileName);
                    // The file is opened at the full derived size, so fragments can be written at
                    // their ranges in any order.
                    final MediaFile mediaFile = RandomAccessFileBasedMediaFile.newInstance(mediaFilePath, size, StorageHelper.getInstance());
                    mDownloadContentMap.get(content).getMappedDownloadContent(displayRepSmoothStreamingUri)
                            .getFileNameMediaFileMap().put(fileName, mediaFile);
                } catch (final IOException ex) {
                    // A disk failure while creating the file surfaces as a DISK_ERROR
                    // ContentException after a warning log.
                    PlayerDLog.warnf(ex.getMessage());
                    throw new ContentException(ContentError.DISK_ERROR, ex.getMessage(), ex);
                }
            }
        }
    }
}
