package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.eventbus.EventBus;

/**
 * Base teardown task that closes the playback engine, ends the content session and releases session
 * resources; subclasses add steps before and after the content session termination.
 */
public abstract class BasicTeardownTask extends SimpleTask {
    protected final PlaybackSessionResources mPlaybackSessionResources;
    protected final PlaybackSessionContext mPlaybackSessionContext;

    private final boolean mShouldRetainReusableComponents;
    private final Ticker mTicker;
    @SuppressWarnings("unused")
    protected final MediaException mTerminationCause;
    // This is needed to determine whether the end of playback should also end the stream
    private final boolean mIsRestarting;

    public BasicTeardownTask(final EventBus eventBus,
            final ExceptionCallback exceptionCallback,
            final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext,
            final boolean shouldRetainReusableComponents,
            final MediaException terminationCause,
            final boolean isRestarting) {
        this(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext,
                shouldRetainReusableComponents, Tickers.androidTicker(), terminationCause, isRestarting);
    }

    /**
     * Runs all teardown steps and logs the elapsed time.
     */
    @Override
    public final void execute() throws MediaException {
        PlayerDLog.logf("Closing playback session.");

        // The stopwatch uses the injected ticker so tests can supply a controlled time source
        // instead of the Android one.
        final Stopwatch watch = Stopwatch.createStarted(mTicker);

        // The three phases run in this fixed order; an exception from any phase skips the
        // remaining ones and leaves resources unreleased.
        executePreContentSessionTerminationTasks();
        executeContentSessionTerminationTasks();
        executePostContentSessionTerminationTasks();

        @SuppressWarnings("unused")
        final TimeSpan elapsed = TimeSpan.MAX_VALUE;
        // Only the watch's reading is logged; the elapsed local above is never read.
        watch.stop();
        PlayerDLog.logf("Closed playback session in %s.", new TimeSpan(watch));
    }

    /**
     * Subclasses implement this for any tasks to be performed before
     * executing the {@link VideoPlaybackEngine#close(boolean, boolean)} call.
     *
     * @throws MediaException
     */
    public abstract void executePreContentSessionTerminationTasks() throws MediaException;

    /**
     * Shuts down the content event adapter, closes the playback engine, ends the content session,
     * releases the event reporters and resumes downloads.
     *
     * @throws MediaException
     */
    public void executeContentSessionTerminationTasks() throws MediaException {
        // The content event adapter is shut down first, before the engine closes and the session
        // ends.
        mPlaybackSessionResources.getContentEventAdapter().shutdown();

        VideoPlaybackEngine videoPlaybackEngine = mPlaybackSessionContext.getPlaybackEngine();

        if (videoPlaybackEngine != null) {
            final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
            // A missing video specification is treated as not live, so close still runs when the
            // spec was never set.
            final boolean isLiveStream = videoSpec != null && videoSpec.isLiveStream();
            videoPlaybackEngine.close(mShouldRetainReusableComponents, isLiveStream);
        }

        final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
        // Teardown ends the content session; the flag depends on whether playback is restarting.
        if (contentSession != null) {
            // The session end flag is the inverse of the restarting flag: a restart passes false,
            // a final teardown passes true.
            contentSession.end(!mIsRestarting);
        }

        // Release the event reporters
        mPlaybackSessionResources.getEventReporter().releaseAll();

        // If downloads had been paused, resume them
        final PauseToken pauseToken = mPlaybackSessionContext.getDownloadsPausedToken();
        // Downloads are resumed only when a pause token was recorded; a null token means playback
        // never paused them.
        if (pauseToken != null) {
            mPlaybackSessionResources.getDownloadManager().resume(pauseToken);
        }

        // Allow background downloads at the end of playback
        mPlaybackSessionResources.getDownloadService().restrictBackgroundDownloads(false);
    }

    /**
     * Subclasses implement this for any tasks to be performed
     * after executing the {@link VideoPlaybackEngine#close(boolean, boolean)} call.
     *
     * @throws MediaException
     */
    public abstract void executePostContentSessionTerminationTasks() throws MediaException;

    public BasicTeardownTask(final EventBus eventBus,
            final ExceptionCallback exceptionCallback,
            final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext,
            final boolean shouldRetainReusableComponents,
            final Ticker ticker,
            final MediaException terminationCause,
            final boolean isRestarting) {
        // No metrics reporter is passed to the base task, so this teardown does not report
        // Aloysius custom metrics.
        super(eventBus, exceptionCallback, null);

        Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionResources = playbackSessionResources;
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mPlaybackSessionContext = playbackSessionContext;

        mShouldRetainReusableComponents = shouldRetainReusableComponents;

        Preconditions.checkNotNull(ticker, "ticker");
        mTicker = ticker;
        // The termination cause may be null; it is stored without a check.
        mTerminationCause = terminationCause;
        mIsRestarting = isRestarting;
    }
}
