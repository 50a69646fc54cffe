package com.amazon.avod.content.downloading.progressive;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessorBase;
import com.amazon.avod.content.downloading.DefaultDownloadAvailabilityController;
import com.amazon.avod.content.event.ContentEventDownloaded;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.downloading.DownloadTaskFactory;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Extension of the {@link ContentAccessorBase} for progressive downloading of content.</p>
 *
 * <p>Before downloading starts, the accessor makes sure enough disk space is available. Download
 * errors are retried by the base class while they are <b>RetriableError</b>s within the configured
 * number of retries; otherwise a fatal error event is posted.</p>
 */
public class DownloadContentAccessor extends ContentAccessorBase {

    /**
     * INVALID_CONTENT_LENGTH is in this set but is also retried regardless of the retry count in
     * onDownloadError.
     */
    private static final ImmutableSet<ContentException.ContentError> RETRIABLE_ERRORS =
            ImmutableSet.of(
                    ContentException.ContentError.CDN_ERROR,
                    ContentException.ContentError.NETWORK_ERROR,
                    ContentException.ContentError.SERVICE_ERROR,
                    ContentException.ContentError.UNKNOWN_ERROR,
                    ContentException.ContentError.DATA_CONNECTION_UNAVAILABLE_ERROR,
                    ContentException.ContentError.INVALID_CONTENT_LENGTH,
                    ContentException.ContentError.HEURISTICS_CANCELLATION
            );

    private final SmoothStreamingPlaybackConfig mConfig;
    private final FileSystem mFileSystem;

    /**
     * @param eventDispatcher Central event-bus to which any player events are posted.
     * @param downloadTaskFactory Factory responsible for generating the appropriate download task.
     * @param fileSystem Platform abstraction over the filesystem for asking for disk space
     *                   before progressive downloading commences.
     * @param smoothStreamingPlaybackConfig Playback configuration.
     * @param downloadService Service through which download requests are made.
     * @param contentUrlSelector Selector for content URLs.
     */
    public DownloadContentAccessor(final ContentManagementEventBus eventDispatcher,
                                   final DownloadTaskFactory downloadTaskFactory,
                                   final FileSystem fileSystem,
                                   final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                                   final DownloadService downloadService,
                                   final ContentUrlSelector contentUrlSelector) {

        super(new DefaultDownloadAvailabilityController(), eventDispatcher, downloadTaskFactory, downloadService,
                contentUrlSelector);
        mConfig = smoothStreamingPlaybackConfig;
        mFileSystem = fileSystem;
    }

    /**
     * Ensure that the necessary disk space is available, or requested from the platform, to complete
     * the remainder of the download.
     *
     * @throws ContentException with a ContentError of DISK_FULL if the space is not available
     * and the platform does not provide it.
     */
    public void ensureNecessarySpaceToCompleteDownload() throws ContentException {
        final long necessarySpace = getRemainingNeededSizeInBytes();

        // Returns early without checking free disk space.
        if (necessarySpace == 0) {
            PlayerDLog.logf("Content fully available on disk.");
            return;
        } else {
            PlayerDLog.logf("Estimated remaining content size on disk is %s MB",
                    DataUnit.BYTES.toMegaBytes(necessarySpace));
        }


        final long remainingDiskSpace = mFileSystem.getRemainingDiskSpaceInBytes(mSessionContext.getStoragePath());
        final long diskSpaceOverhead = DataUnit.MEGABYTES.toBytes(mConfig.getDiskSpaceOverheadMegs());
        // The overhead is added on top of the estimated size, so a download that would fit exactly
        // is still treated as too large.
        final long necessarySpaceAsked = necessarySpace + diskSpaceOverhead;

        PlayerDLog.logf("Free disk space is %s MB, disk space overhead is %s MB"
            , DataUnit.BYTES.toMegaBytes(remainingDiskSpace), DataUnit.BYTES.toMegaBytes(diskSpaceOverhead));

        if (remainingDiskSpace < necessarySpaceAsked) {
            final String errorString = String.format(Locale.US,
                       "Disk is too full before starting download for %s (Disk space remaining : %s MB)",
                                                             mSessionContext.getContent().getTitleId(),
                                                             DataUnit.BYTES.toMegaBytes(remainingDiskSpace));
            PlayerDLog.logf(errorString);

            // When the platform agrees to provide the space, the download continues even though
            // free space is currently short.
            if (mFileSystem.requestStorage(necessarySpaceAsked, mSessionContext.getStoragePath())) {
                PlayerDLog.logf("Platform has indicated storage will be made available by OS, "
                                    + "starting download %s despite lack of space",
                                mSessionContext.getContent().getTitleId());
            } else {
                final ContentException diskFull = new ContentException(
                        ContentException.ContentError.DISK_FULL,
                        errorString
                );

                // The fatal path is reached because DISK_FULL is not retriable, so a fatal error
                // event is posted before the exception is thrown.
                super.onDownloadError(null, null, diskFull, 0, null);

                throw diskFull;
            }
        }
    }

    /**
     * Posts a downloaded event once the download task reports the content as fully downloaded.
     */
    @Override
    public void onBufferFilled() {
        // Asks the download task directly, measuring from position zero.
        if (mDownloadTask.isFullyDownloadedFromNanos(0)) {
            postEvent(new ContentEventDownloaded(mSessionContext.getContent(), mSessionContext.getSessionType()));
        }
    }

    @Override
    public void onDownloadError(
            final ContentUrl failedUrl,
            final SmoothStreamingURI failedURI,
            final ContentException contentException,
            final int retryCount,
            final Map<String, List<String>> requestHeaders) {
        final ContentException.ContentError errorCode       = contentException.getErrorCode();
        final boolean      isRetriableError =
                RETRIABLE_ERRORS.contains(errorCode);
        final int  maxRetries       = mConfig.getNumberOfRetriesBeforeEndingProgressiveDownload();
        // && binds tighter than ||, so INVALID_CONTENT_LENGTH is retried without limit. Other
        // retriable errors are retried while retryCount is at most maxRetries, which allows
        // maxRetries + 1 attempts counting from zero.
        final boolean      shouldKeepRetrying =
                isRetriableError && retryCount <= maxRetries
                        || contentException.getErrorCode() == ContentException.ContentError.INVALID_CONTENT_LENGTH;

        if (shouldKeepRetrying) {
            super.onDownloadError(failedUrl, failedURI, contentException, retryCount, requestHeaders);
        } else if (mSessionContext.isDownload()
                && contentException.getErrorCode() == ContentException.ContentError.DATA_CONNECTION_UNAVAILABLE_ERROR) {
            // A download without a data connection is neither retried here nor reported as fatal.
        } else {
            PlayerDLog.logf("Messaging fatal error: %s (isRetriable = %s, tryCount = %d/%d)",
                            errorCode, isRetriableError, retryCount, maxRetries);
            super.postEvent(new FatalContentEventError(mSessionContext.getContent(),
                                                       mSessionContext.getSessionType(),
                                                       contentException,
                                                       /* bitrateBps= */null,
                                                       /* playbackPositionTime=*/ null,
                                                       requestHeaders,
                                                       getConsumptionId(),
                                                       mSessionContext.getEffectiveSessionType()));
        }
    }


    @Override
    public void start(final ContentSessionContext contentSessionContext) throws ContentException {
        super.start(contentSessionContext);
        // Runs after the base start so that the session context and storage path it reads are
        // already set.
        ensureNecessarySpaceToCompleteDownload();
    }
}
