/*
 * Downloads one media file by splitting the byte ranges it still lacks into HTTP Range requests
 * and keeping a bounded number of them in flight. start builds the pending queue from the
 * persisted file status and submits the first batch. Each success records its range, posts an
 * update event and submits the next queued request. Progress callbacks checkpoint partial ranges
 * every step of bytes, and failures post an error and resubmit the same range, possibly on a new
 * URL. The pending queue, the map of in-flight requests to their status and the started flag are
 * shared between these callbacks and stop, and a mutex keeps submission and stopping apart.
 */
package com.amazon.avod.content.backgrounddownload;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.downloading.progressive.SerializableStreamStatus;
import com.amazon.avod.content.event.ContentEventDownloadUpdate;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.downloading.SmoothStreamingDownloadExceptionUtils;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.ByteRange;
import com.amazon.avod.content.smoothstream.storage.singlefile.ByteRangeUtils;
import com.amazon.avod.content.smoothstream.storage.singlefile.DownloadContentStatus;
import com.amazon.avod.content.smoothstream.storage.singlefile.MediaFile;
import com.amazon.avod.content.smoothstream.storage.singlefile.MediaFileStatus;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.DownloadType;
import com.amazon.avod.media.downloadservice.BasicDownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadListener;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadRequestPriority;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.downloadservice.SaveCallback;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

/**
 * {@link DownloadTask} for persisting content downloads to a single file.
 */
class SingleFileDownloader implements DownloadTask, DownloadListener {

    private static final long DEFAULT_TIMESTAMP_NANOS = 0;
    private final DownloadService mDownloadService;
    private final MediaFile mMediaFile;
    private final ContentManagementEventBus mContentManagementEventBus;
    private final MediaFileStatus mMediaFileStatus;
    /**
     * Requests built but not yet submitted; submitDownloadRequest drains it.
     */
    private final Queue<DownloadRequest> mDownloadRequests;
    private final SmoothStreamingDownloadExceptionUtils mExceptionUtils = new SmoothStreamingDownloadExceptionUtils();
    private final PlayableContent mPlayableContent;
    private final DownloadContentStatus mDownloadContentStatus;
    /**
     * The URI this file was made for. Its stream and chunk index give the asset id, and it
     * resolves each request's absolute URL.
     */
    private final SmoothStreamingURI mLastUri;
    private final ContentUrlSelector mContentUrlSelector;
    private final SmoothStreamingContentStore mContentStore;
    private final ContentSessionContext mContext;
    private final int mNumberOfConcurrentDownloadRequests;
    /**
     * Guards mStarted together with every put and submit, so stop cannot slip between checking the
     * flag and submitting.
     */
    private final Object mSubmitRequestMutex = new Object();
    private final SingleFileDownloadConfig mSingleFileDownloadConfig;
    private final long mCheckPointStepBytes;
    private final long mDownloadTimeoutNanos;
    private final int mMaxDownloadRetries;

    private final long mMaxChunkSizeBytes;
    /**
     * In-flight requests and their progress. It is null until start builds it. Callbacks treat a
     * missing key as a cancelled request and ignore it.
     */
    private ConcurrentMap<DownloadRequest, DownloadRequestStatus> mDownloadingRequests;
    private boolean mStarted;

    /**
     * Constructor.
     *
     * @param downloadService The {@link DownloadService}.
     * @param mediaFile The {@link MediaFile} to save to.
     * @param mediaFileStatus Stores the status of downloading the file.
     * @param contentManagementEventBus Used to post content update events.
     */
    public SingleFileDownloader(final DownloadService downloadService,
                                final MediaFile mediaFile,
                                final MediaFileStatus mediaFileStatus,
                                final DownloadContentStatus downloadContentStatus,
                                final ContentManagementEventBus contentManagementEventBus,
                                final PlayableContent playableContent,
                                final SmoothStreamingURI lastUri,
                                final ContentUrlSelector contentUrlSelector,
                                final int numberOfConcurrentDownloadRequests,
                                final SmoothStreamingContentStore contentStore,
                                final ContentSessionContext context,
                                final long maxChunkSizeBytes,
                                final long checkPointStepBytes,
                                final long downloadTimeoutNanos) {
        mDownloadService = Preconditions.checkNotNull(downloadService, "downloadService");
        mMediaFile = Preconditions.checkNotNull(mediaFile, "mediaFile");
        mDownloadContentStatus = Preconditions.checkNotNull(downloadContentStatus, "downloadContentStatus");
        mContentManagementEventBus = Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        mMediaFileStatus = Preconditions.checkNotNull(mediaFileStatus, "mediaFileStatus");
        mPlayableContent = Preconditions.checkNotNull(playableContent, "playableContent");
        mLastUri = Preconditions.checkNotNull(lastUri, "lastUri");
        mContentUrlSelector = Preconditions.checkNotNull(contentUrlSelector, "contentUrlSelector");
        mNumberOfConcurrentDownloadRequests = numberOfConcurrentDownloadRequests;
        mContentStore = Preconditions.checkNotNull(contentStore, "contentStore");
        mContext = Preconditions.checkNotNull(context, "context");

        mMaxChunkSizeBytes = maxChunkSizeBytes;
        mCheckPointStepBytes = checkPointStepBytes;
        mDownloadTimeoutNanos = downloadTimeoutNanos;

        mDownloadRequests = new ConcurrentLinkedQueue<>();

        // The retry limit comes from the shared config instance, not from a constructor argument.
        mSingleFileDownloadConfig = SingleFileDownloadConfig.getInstance();
        mMaxDownloadRetries = mSingleFileDownloadConfig.getMaxDownloadRetries();
    }

    /**
     * Range sizes come from the file's recorded downloaded ranges, its size and the maximum chunk
     * size, so only missing bytes are requested again after a restart.
     */
    private void buildDownloadRequests() {
        // Compute missing chunks
        Iterable<ByteRange> unDownloadByteRanges = ByteRangeUtils.getUnDownloadedByteRanges(
                mMediaFileStatus.getSortedDownloadedByteRanges(),
                mMediaFileStatus.getFileSizeBytes(),
                mMaxChunkSizeBytes);
        // Build DownloadRequest objects
        for (final ByteRange byteRange : unDownloadByteRanges) {
            // The HTTP Range end is inclusive, like ByteRange; a range of 0 to 1048575 sends
            // "bytes=0-1048575", which is 1048576 bytes.
            Map<String, String> headers = ImmutableMap.of(
                    "Range",
                    String.format(Locale.US, "bytes=%d-%d", byteRange.getStart(), byteRange.getEnd()));
            // The URL is fixed from the current content URL when the request is built; only a
            // retry rebuilds it.
            final String url = mLastUri.getAbsoluteUrl(mContentUrlSelector.getCurrentContentUrl().getUrl());
            // Each request writes through its own callback bound to its byte range in the shared
            // media file.
            SaveCallback saveCallback = new SingleFileSaveCallback(mMediaFile, byteRange);
            // The range size, cast to int, becomes the request's priority value within the
            // background tier.
            final DownloadRequestPriority requestPriority = new DownloadRequestPriority(
                    PriorityTier.BACKGROUND,
                    (int) byteRange.getSizeBytes(),
                    0L);
            final BasicDownloadRequest basicDownloadRequest = new BasicDownloadRequest(
                    url,
                    headers,
                    saveCallback::save,
                    this,
                    mDownloadTimeoutNanos,
                    requestPriority,
                    true,
                    true,
                    false,
                    true,
                    false);
            mDownloadRequests.offer(basicDownloadRequest);
        }

        // Track the requests currently being downloaded
        mDownloadingRequests = new ConcurrentHashMap<>();
    }

    private String getConsumptionId() {
        return mContentUrlSelector == null ? null : mContentUrlSelector.getCurrentContentUrl().getSessionId();
    }

    /**
     * Rebuilds the failed request with the same headers, so the same Range, and the same callback
     * and options, but with the URL resolved again from the selector. The selector was just told
     * of the failure.
     */
    private void retryDownloadRequest(final DownloadRequest downloadRequest) {
        final DownloadRequestStatus downloadRequestStatus = mDownloadingRequests.get(downloadRequest);
        // A missing status means stop cleared the map or the request already finished, so nothing
        // is retried.
        if (downloadRequestStatus == null) {
            PlayerDLog.warnf("Request was canceled before");
            return;
        }
        final String url = mLastUri.getAbsoluteUrl(mContentUrlSelector.getCurrentContentUrl().getUrl());
        final BasicDownloadRequest newDownloadRequest = new BasicDownloadRequest(
                url,
                downloadRequest.getHeaders(),
                downloadRequest.getDownloadCallback(),
                downloadRequest.getListener(),
                downloadRequest.getAccessTokenRetrievalPolicy(),
                downloadRequest.getTimeoutInNanos(),
                downloadRequest.getPriority(),
                downloadRequest.shouldDisableCompression(),
                downloadRequest.shouldUncompressResponse(),
                downloadRequest.shouldUseHttpResponseCache(),
                downloadRequest.shouldAllowHttpRedirects(),
                downloadRequest.shouldPersistHttpRedirects()
               );

        synchronized (mSubmitRequestMutex) {
            if (!mStarted) {
                PlayerDLog.warnf("Downloader was stopped.");
                return;
            }
            // Put and submit happen under the mutex so that stop() cannot cancel the map between
            // them and leave a request running but untracked; the put comes first, so a callback
            // that comes at once finds the status.
            mDownloadingRequests.put(newDownloadRequest, downloadRequestStatus);
            mDownloadService.submitDownloadRequest(newDownloadRequest, true);
            // The old request is dropped only after the new one is tracked. Its status object,
            // with the try count, moves to the new request.
            mDownloadingRequests.remove(downloadRequest);
        }
    }

    /**
     * Writes a stream status made from the stream's chunk count and this URI's chunk index under
     * the asset id. It is locked on the content store, which other downloaders also write to.
     */
    private void saveFullyDownloadedStatFile() {
        synchronized (mContentStore) {
            final SerializableStreamStatus streamStatus = new SerializableStreamStatus(
                    mLastUri.getStream().getNumChunks(),
                    mLastUri.getChunkIndex()
            );
            try {
                final byte[] bytes = streamStatus.serialize();
                final int totalBytesToWrite = bytes.length;
                final InputStream is = new ByteArrayInputStream(bytes);
                mContentStore.storeStatFile(
                        mContext,
                        mLastUri.getStream(),
                        is,
                        totalBytesToWrite,
                        SingleFileStoreUtils.getAssetId(mLastUri.getStream(), mLastUri.getChunkIndex())
                );
            } catch (final ContentException e) {
                // A failed write is only logged; the media file and its download status are
                // unaffected.
                PlayerDLog.warnf("(non-fatal) Failed to checkpoint streamState for stream %s...", mLastUri.getStream().getType());
            }
        }
    }

    /**
     * Marks the range downloaded and saves the whole status file. The lock is on the content
     * status because downloaders of the same asset share it.
     */
    private void saveProgress(final ByteRange byteRange) {
        synchronized (mDownloadContentStatus) {
            mMediaFileStatus.markDownloaded(byteRange);
            try {
                mDownloadContentStatus.save();
            } catch (final IOException e) {
                // A failed save is only logged, so the range stays marked in memory but may be
                // fetched again after a restart.
                PlayerDLog.warnf("Failed to save progress: %s", e.getMessage());
            }
        }
        final SampleType sampleType = mLastUri.getStreamType().toSampleTypeForReporting();
        // This update event is what CompositeDownloader listens for to detect completion across
        // all files.
        mContentManagementEventBus.postEvent(new ContentEventDownloadUpdate(mPlayableContent, ContentSessionType.DOWNLOAD, sampleType));
        if (getDownloadedSizeBytes() == getTotalSizeBytes()) {
            //set the streamStatus to be fully downloaded
            saveFullyDownloadedStatFile();
        }
    }

    /**
     * Fills free slots from the queue. With a limit of 3, 2 in flight and 5 queued, one request is
     * submitted. It runs from start and after each success.
     */
    private void submitDownloadRequest() {
        synchronized (mSubmitRequestMutex) {
            // After stop the flag is false, so late successes do not submit more requests.
            if (!mStarted) {
                PlayerDLog.warnf("Downloader was stopped.");
                return;
            }

            while(mDownloadingRequests.size() < mNumberOfConcurrentDownloadRequests &&
                    !mDownloadRequests.isEmpty()) {
                final DownloadRequest downloadRequest = mDownloadRequests.poll();
                final ByteRange byteRange = ByteRange.fromDownloadRequest(downloadRequest);
                final DownloadRequestStatus downloadRequestStatus = new DownloadRequestStatus(byteRange);

                // Tracked before it is submitted, so a callback that comes at once finds its status.
                mDownloadingRequests.put(downloadRequest, downloadRequestStatus);
                mDownloadService.submitDownloadRequest(downloadRequest, true);
            }
        }
    }

    @Override
    public long getDownloadedSizeBytes() {
        return mMediaFileStatus.getDownloadedSizeBytes();
    }

    /**
     * Share of the file in its first downloaded chunk; 250 of 1000 bytes gives 0.25. A zero-size
     * file returns 0 instead of dividing by zero.
     */
    @Override
    public float getPlayableDownloadRatio() {
        final float fileSizeBytes = mMediaFileStatus.getFileSizeBytes();
        if (fileSizeBytes == 0) {
            return fileSizeBytes;
        }
        return mMediaFileStatus.getFirstDownloadedChunkSizeInBytes() / fileSizeBytes;
    }

    @Override
    public long getTotalSizeBytes() {
        return mMediaFileStatus.getFileSizeBytes();
    }

    @Override
    public void onCancel(final DownloadRequest request) {
        // Do nothing.
    }

    @Override
    public void onDownloadProgress(final DownloadRequest request, final DownloadStatistics stats, final long startTime) {
        // Byte counts are relative to the range start and come from the request's processed-byte
        // statistics.
        final DownloadRequestStatus downloadRequestStatus = mDownloadingRequests.get(request);
        if (downloadRequestStatus == null) {
            PlayerDLog.warnf("Request was canceled before");
            return;
        }
        downloadRequestStatus.setDownloadedBytes(stats.getBytesProcessed());
        // Progress is saved only once more than the checkpoint step has arrived. With a range
        // start of 1000, checkpoint 0, 300 bytes done and a step of 256, the range 1000 to 1299 is
        // saved and the checkpoint becomes 300.
        if (downloadRequestStatus.getDownloadedBytes() - downloadRequestStatus.getDownloadedBytesCheckPoint() >
                mCheckPointStepBytes) {
            final long rangeStart = downloadRequestStatus.getByteRange().getStart() + downloadRequestStatus.getDownloadedBytesCheckPoint();
            final long rangeEnd = downloadRequestStatus.getByteRange().getStart() + downloadRequestStatus.getDownloadedBytes() - 1;
            final ByteRange byteRange = new ByteRange(rangeStart, rangeEnd);
            saveProgress(byteRange);
            downloadRequestStatus.setDownloadedBytesCheckPoint(downloadRequestStatus.getDownloadedBytes());
        }
    }

    @Override
    public void onFailure(final DownloadRequest request, final Exception exception, final DownloadStatistics stats) {
        final DownloadRequestStatus downloadRequestStatus = mDownloadingRequests.get(request);
        if (downloadRequestStatus == null) {
            PlayerDLog.warnf("Request was canceled before");
            return;
        }
        // The exception is mapped to a content error code that picks one of three outcomes.
        final ContentException contentException = mExceptionUtils.translateExceptionForFragment(exception, null, stats);
        // Disk full is fatal only when the faster SD-card option is on; otherwise it falls through
        // to a retry.
        if (mSingleFileDownloadConfig.getFasterSdCardDownload() && ContentException.ContentError.DISK_FULL == contentException.getErrorCode()) {
            mContentManagementEventBus.postEvent(new FatalContentEventError(
                mPlayableContent,
                ContentSessionType.DOWNLOAD,
                contentException,
                getConsumptionId(),
                ContentSessionType.DOWNLOAD
            ));
            return;
        } else if (contentException.getErrorCode() == ContentException.ContentError.CDN_ERROR) {
            // The try count starts at 1 and rises after each retry. With a limit of 3, CDN
            // failures on tries 1 to 3 are retried and the fourth is fatal. Other error codes
            // retry whatever the count.
            if (downloadRequestStatus.getTryCount() > mMaxDownloadRetries) {
                mContentManagementEventBus.postEvent(new FatalContentEventError(
                    mPlayableContent,
                    ContentSessionType.DOWNLOAD,
                    contentException,
                    getConsumptionId(),
                    ContentSessionType.DOWNLOAD
                ));
                return;
            }
        }

        mContentManagementEventBus.postEvent(new RetriableContentEventError(mPlayableContent,
                ContentSessionType.DOWNLOAD,
                contentException,
                downloadRequestStatus.getTryCount()));
        // The count is raised before notifying the selector, so it sees the number of the next
        // try.
        downloadRequestStatus.setTryCount(downloadRequestStatus.getTryCount() + 1);
        final ContentUrl currentContentUrl = mContentUrlSelector.getCurrentContentUrl();
        mContentUrlSelector.notifyDownloadFailure(
                contentException,
                currentContentUrl,
                downloadRequestStatus.getTryCount(),
                0L,
                false,
                null,
                stats,
                DownloadType.FRAGMENT);
        retryDownloadRequest(request);
    }

    @Override
    public void onSuccess(final DownloadRequest request, final DownloadStatistics stats) {
        // Removed here rather than read, so a repeat callback or one arriving after stop finds no
        // status.
        final DownloadRequestStatus downloadRequestStatus = mDownloadingRequests.remove(request);

        if (downloadRequestStatus == null) {
            PlayerDLog.warnf("Request was canceled before");
            return;
        }

        mContentUrlSelector.notifyDownloadSuccess(stats, DownloadType.FRAGMENT);

        // The whole range is marked even if parts were checkpointed already; then a freed slot is
        // refilled.
        saveProgress(downloadRequestStatus.getByteRange());
        submitDownloadRequest();
    }

    @Override
    public void start() {
        // The queue and map are built before the flag is set, so submission never sees a null map.
        buildDownloadRequests();

        mStarted = true;
        // A file already complete posts one update event so the composite can detect completion
        // without any download.
        if (getDownloadedSizeBytes() == getTotalSizeBytes()) {
            final SampleType sampleType = mLastUri.getStreamType().toSampleTypeForReporting();
            //send events for already fully downloaded content.
            mContentManagementEventBus.postEvent(new ContentEventDownloadUpdate(mPlayableContent, ContentSessionType.DOWNLOAD, sampleType));
        }
        submitDownloadRequest();
    }

    @Override
    public void stop() {
        // Never started means the map may still be null, so there is nothing to cancel.
        if (!mStarted) {
            return;
        }
        // Once the flag is cleared under the mutex, no submit or retry can add to the map, so the
        // cancel loop below sees every in-flight request.
        synchronized (mSubmitRequestMutex) {
            mStarted = false;
        }

        for (final DownloadRequest downloadRequest : mDownloadingRequests.keySet()) {
            mDownloadService.cancelDownloadRequest(downloadRequest);
        }
        // Clearing makes any late callback for a cancelled request find no status and return.
        mDownloadingRequests.clear();

        if (getDownloadedSizeBytes() == getTotalSizeBytes()) {
            saveFullyDownloadedStatFile();
        }

        try {
            // Closed last, after requests that write to it are cancelled; a close failure is only
            // logged.
            mMediaFile.close();
        } catch (final IOException e) {
            PlayerDLog.warnf(e.getMessage());
        }
    }

    /**
     * Download request status for a given download request.
     */
    private static class DownloadRequestStatus {
        /**
         * Progress of one range request. Its byte counts are offsets from the range start, and it
         * moves to the new request on a retry.
         */
        private final ByteRange mByteRange;
        private long mDownloadedBytes;
        private long mDownloadedBytesCheckPoint;
        private int mTryCount;
        private long mDownloadStartTimeNanos;

        private DownloadRequestStatus(ByteRange byteRange) {
            mByteRange = Preconditions.checkNotNull(byteRange, "byteRange");
            mDownloadedBytes = 0;
            mDownloadedBytesCheckPoint = 0;
            // Starts at 1 so the first failure is reported as try 1.
            mTryCount = 1;
            mDownloadStartTimeNanos = DEFAULT_TIMESTAMP_NANOS;
        }

        public ByteRange getByteRange() {
            return mByteRange;
        }

        public long getDownloadedBytes() {
            return mDownloadedBytes;
        }

        public void setDownloadedBytes(final long downloadedBytes) {
            mDownloadedBytes = downloadedBytes;
        }

        public int getTryCount() {
            return mTryCount;
        }

        public void setTryCount(int tryCount) {
            mTryCount = tryCount;
        }

        public long getDownloadStartTimeNano() {
            return mDownloadStartTimeNanos;
        }

        public void setDownloadStartTimeNano(long downloadStartTimeNanos) {
            mDownloadStartTimeNanos = downloadStartTimeNanos;
        }

        public long getDownloadedBytesCheckPoint() {
            return mDownloadedBytesCheckPoint;
        }

        public void setDownloadedBytesCheckPoint(final long downloadedBytesCheckPoint) {
            mDownloadedBytesCheckPoint = downloadedBytesCheckPoint;
        }
    }
}
