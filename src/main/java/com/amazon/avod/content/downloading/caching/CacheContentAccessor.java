/*
 * Progressive download accessor for locally cached content that skips the parent's disk-space
 * check. Because start() calls that check virtually, starting never fails with DISK_FULL here.
 * Content counts as fully downloaded if the parent's check passes, or if the buffered time after
 * the start point covers the whole session duration. A downloaded event is posted when the buffer
 * fills and that test passes from the session's start time.
 */
package com.amazon.avod.content.downloading.caching;

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.progressive.DownloadContentAccessor;
import com.amazon.avod.content.event.ContentEventDownloaded;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.downloading.DownloadTaskFactory;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.util.PlayerDLog;

import java.util.concurrent.TimeUnit;

/**
 * <p>A {@link DownloadContentAccessor} used for progressive downloading of content that is
 * cached locally. Unlike its super class, it does not check for available disk space before
 * downloading.</p>
 *
 * <p>Retry and error posting are handled by the {@link DownloadContentAccessor} super class.</p>
 */
public class CacheContentAccessor extends DownloadContentAccessor {

    public CacheContentAccessor(final ContentManagementEventBus eventDispatcher,
                                final DownloadTaskFactory downloadTaskFactory,
                                final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                                final FileSystem fileSystem,
                                final DownloadService downloadService,
                                final ContentUrlSelector contentUrlSelector) {
        super(eventDispatcher, downloadTaskFactory, fileSystem, smoothStreamingPlaybackConfig, downloadService,
              contentUrlSelector);
    }

    /**
     * An empty override, so start() neither requests storage nor raises a disk-full error.
     */
    @Override
    public void ensureNecessarySpaceToCompleteDownload() {
        // Caching is not gated by available disk space.
    }

    @Override
    public boolean isFullyDownloadedFromNanos(final long startPoint) {
        if (super.isFullyDownloadedFromNanos(startPoint)) {
            return true;
        }
        // Fallback when the parent's check fails: it compares the buffered time after startPoint
        // with the full content duration, not the duration remaining after startPoint.
        final long downloadedTimeNanos = getDownloadedTimeAfterPositionInNanos(startPoint);
        final long requiredTimeNanos = mSessionContext.getDuration().getTotalNanoSeconds();
        PlayerDLog.devf("Downloaded time is %d s, necessary time is %d s",
            TimeUnit.NANOSECONDS.toSeconds(downloadedTimeNanos), TimeUnit.NANOSECONDS.toSeconds(requiredTimeNanos));
        // For example, with a 3600 s duration, 3600 s buffered after startPoint returns true,
        // while 3599 s returns false.
        return requiredTimeNanos <= downloadedTimeNanos;
    }

    @Override
    public void onBufferFilled() {
        // Checks from the specification's start time instead of from 0 as the parent does, so a
        // session starting mid-content can still be reported as downloaded.
        if (isFullyDownloadedFromNanos(mSessionContext.getSpecification().getStartTime().getTotalNanoSeconds())) {
            postEvent(new ContentEventDownloaded(mSessionContext.getContent(), mSessionContext.getSessionType()));
        }
    }
}
