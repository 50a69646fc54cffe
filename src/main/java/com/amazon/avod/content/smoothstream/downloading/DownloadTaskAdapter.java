/*
 * Adapts one stream's ConcurrentFragmentDownloader and StreamReaderState to the DownloadTask
 * interface. The downloader fills stream state with fragments, and requestFragment polls that
 * state, waiting on mMonitor until the state observer signals a change or the maximum wait
 * elapses. A NOT_STARTED, RUNNING, PAUSED and SHUTDOWN lifecycle, guarded by the adapter's own
 * lock, decides when the downloader is started or stopped. onContentContextChanged moves between
 * RUNNING and PAUSED as playback becomes restricted to buffered content. Size and time queries go
 * straight to the ContentSizeEstimator.
 */
package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.downloading.DownloadTask;
import com.amazon.avod.content.smoothstream.FragmentStreamRequestResult;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.streamstate.ContentSizeEstimator;
import com.amazon.avod.content.smoothstream.streamstate.StreamReaderState;
import com.amazon.avod.content.smoothstream.streamstate.StreamStateObserver;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.RendererLoopingMode;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * This version of stream readers uses streamstate to gather its information. This allows for a much simpler, partial implementation, by leaving
 * all the hairy pieces of the job to streamState and downloadController.
 */
public class DownloadTaskAdapter implements DownloadTask {
    /**
     * PAUSED means the downloader is stopped but requestFragment still serves fragments; SHUTDOWN
     * is set by cancel.
     */
    public static enum TaskState {
        NOT_STARTED,
        PAUSED,
        RUNNING,
        SHUTDOWN,
    }

    /* Default max wait time of 1 second. */
    private static final TimeSpan MAX_WAIT_TIME = TimeSpan.fromSeconds(1.0);

    /**
     * Used only for wait and notify; state changes use the adapter's own lock instead.
     */
    private final Object mMonitor = new Object();
    private final ContentSessionContext mContext;
    private final StreamIndex mStreamIndex;
    private final ContentSizeEstimator mSizeEstimator;
    private final StreamReaderState mStreamState;
    private final ConcurrentFragmentDownloader mStreamDownloader;
    /**
     * Longest single wait in requestFragment before stream state is polled again.
     */
    private final TimeSpan mMaxWaitTime;

    /**
     * Read and written only inside synchronized methods.
     */
    private TaskState mCurrentState = TaskState.NOT_STARTED;

    private final StreamStateObserver mObserver = new StreamStateObserver() {
        @Override
        public void onStreamPositionChanged() {
            // Don't really care about this
        }

        @Override
        public void onStreamStateChanged() {
            // Wakes every waiting requestFragment so it polls stream state at once instead of
            // waiting out its timeout.
            synchronized (mMonitor) {
                mMonitor.notifyAll();
            }
        }
    };

    public DownloadTaskAdapter(@Nonnull final ContentSessionContext context,
                               @Nonnull final StreamIndex streamIndex,
                               @Nonnull final ContentSizeEstimator contentSizeEstimator,
                               @Nonnull final StreamReaderState streamState,
                               @Nonnull final ConcurrentFragmentDownloader downloader) {
        // Uses the default wait of one second.
        this(context, streamIndex, contentSizeEstimator, streamState, downloader, MAX_WAIT_TIME);
    }

    public DownloadTaskAdapter(@Nonnull final ContentSessionContext context,
                        @Nonnull final StreamIndex streamIndex,
                        @Nonnull final ContentSizeEstimator contentSizeEstimator,
                        @Nonnull final StreamReaderState streamState,
                        @Nonnull final ConcurrentFragmentDownloader downloader,
                        @Nonnull final TimeSpan maxWaitTime) {
        mContext = context;
        mStreamIndex = streamIndex;
        mSizeEstimator = contentSizeEstimator;
        mStreamState = streamState;
        // Registering in the constructor means state changes wake waiters from the first request
        // on.
        mStreamState.registerObserver(mObserver);
        mStreamDownloader = downloader;
        mMaxWaitTime = maxWaitTime;
    }

    private synchronized boolean isActive() {
        // PAUSED counts as active, so requests keep being served from already downloaded content
        // while downloads are restricted.
        return mCurrentState == TaskState.RUNNING || mCurrentState == TaskState.PAUSED;
    }

    @Override
    public boolean canServiceRequest(final SmoothStreamingURI streamUri) {
        // Matches on stream type alone, so any stream of the same type passes.
        return streamUri.getStream().getType() == mStreamIndex.getType();
    }

    @Override
    public boolean canServiceRequestStrict(final SmoothStreamingURI streamUri) {
        // Also requires the same stream index within that type.
        return streamUri.getStream().getType() == mStreamIndex.getType()
                && streamUri.getStream().getIndex() == mStreamIndex.getIndex();
    }

    @Override
    public synchronized void cancel() {
        // A PAUSED downloader was already stopped in onContentContextChanged, so only RUNNING
        // needs a stop.
        if (mCurrentState == TaskState.RUNNING) {
            mStreamDownloader.stop();
        }

        // After this isActive is false, so requestFragment loops exit on their next check.
        mCurrentState = TaskState.SHUTDOWN;
    }

    @Override
    public void dispose() {
        // Disposal is left to the downloader and does not change the task state.
        mStreamDownloader.dispose();
    }

    @Override
    public int getAverageVideoBandwidthBps() {
        if (mStreamIndex.isVideo()) {
            return mStreamDownloader.getBandwidthBps();
        } else {
            // Bandwidth is only reported for video streams.
            return 0; // Not applicable
        }
    }

    @Override
    public long getDownloadedTimeAfterPositionInNanos(final long positionInNanos) {
        return mSizeEstimator.getDownloadedTimeAfterPositionInNanos(positionInNanos);
    }

    @Override
    public long getFirstAvailableTimeInNanos() {
        return mSizeEstimator.getFirstAvailableTimeInNanos();
    }

    @Override
    public long getLastAvailableTimeInNanos() {
        return mSizeEstimator.getLastAvailableTimeInNanos();
    }

    @Override
    public long getRemainingNeededSizeInBytes() {
        return mSizeEstimator.getRemainingNeededSizeInBytes();
    }

    @Override
    public StreamIndex getStreamIndex() {
        return mStreamIndex;
    }

    @Override
    public StreamType getStreamType() {
        return mStreamIndex.getType();
    }

    @Override
    public long getTotalNeededSizeInBytes() {
        return mSizeEstimator.getTotalNeededSizeInBytes();
    }

    @Override
    public boolean hasDownloadErrors() {
        return mStreamDownloader.hasDownloadErrors();
    }

    @Override
    public boolean hasUpdatesForContentView() {
        return mStreamDownloader.hasUpdatesForContentView();
    }

    @Override
    public boolean isFullyDownloadedFromNanos(final long positionInNanos) {
        return mSizeEstimator.isFullyDownloadedFromNanos(positionInNanos);
    }

    @Override
    public void notifyFragmentCorrupt(final SmoothStreamingURI streamUri) {
        // Throws IllegalArgumentException for a URI of another stream type before marking it
        // errored.
        Preconditions.checkArgument(canServiceRequest(streamUri), "Can't service this request!");
        mStreamState.markAsErrored(streamUri);
    }

    @Override
    public void notifyLivePointUpdated(final long livePointInNanos) {
        mStreamState.notifyLivePointUpdated(livePointInNanos);
    }

    @Override
    public synchronized void onContentContextChanged() {
        // NOT_STARTED and SHUTDOWN tasks ignore context changes, so a restriction cannot start a
        // task that was never started.
        if (!isActive()) {
            return;
        }

        // grab the current state of the download restriction
        final boolean restrictDownloads = mContext.getState().isPlaybackRestrictedToBufferedContent();

        // The state is switched before the downloader call, while the lock is still held.
        if (mCurrentState == TaskState.RUNNING && restrictDownloads) {
            // we were running, but now restricted from downloads
            mCurrentState = TaskState.PAUSED;
            mStreamDownloader.stop();
        } else if (mCurrentState == TaskState.PAUSED && !restrictDownloads) {
            // we were blocked, but now unblocked from downloads
            mCurrentState = TaskState.RUNNING;
            mStreamDownloader.start();
        }
    }

    @Override
    public void releaseFragment(final FragmentStreamRequestResult result) {
        mStreamState.releaseFragment(result);
    }

    @Override
    public FragmentStreamRequestResult requestFragment(final SmoothStreamingURI streamUri) throws ContentException {
        Preconditions.checkArgument(canServiceRequest(streamUri), "Can't service this request!");

        // We already know we are waiting on this fragment.
        while (isActive()) {
            // Returns as soon as the fragment is in stream state, without waiting.
            final FragmentStreamRequestResult result = mStreamState.getFragment(streamUri);
            if (null != result) {
                return result;
            } else {
                // No result as yet (we are still downloading it)
                synchronized (mMonitor) {
                    try {
                        // The wait is bounded, so even without a notification the loop polls again
                        // about every 1000 ms by default and notices cancel within that time.
                        mMonitor.wait(mMaxWaitTime.getTotalMilliseconds());
                    } catch (final InterruptedException e) {
                        // Interrupted while waiting. Break out of this loop.
                        break;
                    }
                }
            }
        }

        // Null means the task became inactive or the waiting thread was interrupted.
        return null;
    }

    @Override
    public void restrictToQuality(final QualityLevel quality, final long positionUs) {
        // Quality restriction is ignored for non-video streams.
        if (mStreamIndex.isVideo()) { // Only applies to video
            mStreamState.restrictToQuality(quality, positionUs);
        }
    }

    @Override
    public void seek(final long distanceFromLiveInNanos) {
        mStreamState.onSeek(distanceFromLiveInNanos);
    }

    @Override
    public void setLoopingMode(final RendererLoopingMode loopingMode) {
        mStreamState.setLoopingMode(loopingMode);
    }

    @Override
    public synchronized void start() {
        // Calling start again while running does nothing.
        if (mCurrentState == TaskState.RUNNING) {
            return;
        }

        // Start everything up the first time.
        mCurrentState = TaskState.RUNNING;
        // Any other state, PAUSED included, moves to RUNNING and starts the downloader.
        mStreamDownloader.start();
    }

}
