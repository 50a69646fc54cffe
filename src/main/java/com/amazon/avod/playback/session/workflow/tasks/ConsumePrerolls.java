/*
 * Launches the content's pre-roll ads and holds the workflow until they finish. execute registers
 * this task on the playback event transport and starts playback through the ad-enabled playback
 * manager; the task then succeeds when a PrerollCompleteEvent arrives, unless it was built to
 * track an SSAI restart, in which case it succeeds right after launch. Every path to completion
 * goes through setSignalArrived under mSignalMutex, and each caller first checks mTaskCompleted,
 * so execute, the event handler and executeAbort share one completion flag and the handler is
 * unregistered at most once.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.media.ads.internal.AdEnabledPlaybackManager;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.event.PrerollCompleteEvent;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/**
 * Starts any configured pre-roll video(s) associated with the content being played.
 */
public class ConsumePrerolls extends AsyncResponseBasedTask {

    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    /**
     * When true, the task completes right after launching playback and never records pre-roll
     * consumption in the context; when false, a context whose pre-rolls were already consumed
     * skips the launch entirely.
     */
    private final boolean mShouldTrackRestartForSsai;

    /**
     * Set only by setSignalArrived and never cleared; every entry point checks it under
     * mSignalMutex, so this class notifies success at most once.
     */
    private boolean mTaskCompleted = false;
    /**
     * Lock shared by execute, the event handler and executeAbort so the completion check and the
     * flag update happen as one step.
     */
    private final Object mSignalMutex = new Object();

    /**
     * Creates the task using the session's Aloysius custom metrics reporter.
     *
     * @param eventBus The EventBus for task communication
     * @param exceptionCallback Handler for any exceptions during processing.
     * @param playbackSessionResources The session resources
     * @param playbackSessionContext The content session context
     * @param shouldTrackRestartForSsai Whether tracking of this restart for SSAI is needed.
     */
    public ConsumePrerolls(final EventBus eventBus,
            final ExceptionCallback exceptionCallback,
            final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext,
            final boolean shouldTrackRestartForSsai) {
        // Takes the metrics reporter from the session resources, so playbackSessionResources must
        // be non-null before the main constructor's own check runs.
        this(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext,
                shouldTrackRestartForSsai,
                playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter());
    }

    public ConsumePrerolls(final EventBus eventBus,
                           final ExceptionCallback exceptionCallback,
                           final PlaybackSessionResources playbackSessionResources,
                           final PlaybackSessionContext playbackSessionContext,
                           final boolean shouldTrackRestartForSsai,
                           final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        super(eventBus, exceptionCallback, aloysiusCustomMetricsReporter);


        Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionResources = playbackSessionResources;

        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mPlaybackSessionContext = playbackSessionContext;

        this.mShouldTrackRestartForSsai = shouldTrackRestartForSsai;
    }

    /**
     * Marks completion and unsubscribes from the transport so later PrerollCompleteEvents never
     * reach this task; calling it without holding mSignalMutex throws IllegalStateException.
     */
    private void setSignalArrived() {
        Preconditions.checkState(
                Thread.holdsLock(mSignalMutex), 
                "setSignalArrived() must be called while holding the signal mutex!");
        mTaskCompleted = true;
        mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
    }

    @Override
    public void execute() throws MediaException {
        synchronized (mSignalMutex) {
            if (mTaskCompleted) {
                return;
            }
            // Example: with tracking off, a second run after an earlier PrerollCompleteEvent set
            // the context's consumed flag finishes here without launching ads again.
            if (!mShouldTrackRestartForSsai && mPlaybackSessionContext.hasConsumedPrerolls()) {
                PlayerDLog.warnf("ConsumePrerolls executed after prerolls have been consumed, "
                        + "notifying task success.");
                setSignalArrived();
                notifyTaskSuccess();
                return;
            }

            // Registering before launchPlayback lets a completion event posted during the launch
            // still reach the handler.
            mPlaybackSessionResources.getPlaybackEventTransport().registerEventBusHandler(this);
            // Launch any configured pre-rolls
            final AdEnabledPlaybackManager adEnabledPlaybackManager = mPlaybackSessionContext.getAdEnabledPlaybackManager();
            Preconditions.checkNotNull(adEnabledPlaybackManager, "adEnabledPlaybackManager");
            adEnabledPlaybackManager.launchPlayback();
            // If we are tracking the restart for SSAI mark the task to complete immediately.
            if (mShouldTrackRestartForSsai && !mTaskCompleted) {
                // The flag check covers a completion event already handled during launchPlayback;
                // Java locks are reentrant, so a handler on this same thread could have completed
                // the task first.
                setSignalArrived();
                notifyTaskSuccess();
            }
        }
    }

    @Subscribe
    public void prerollCompleteEvent(final PrerollCompleteEvent prerollCompleteEvent) {
        synchronized (mSignalMutex) {
            if (mTaskCompleted) {
                return;
            }
            setSignalArrived();
            notifyTaskSuccess();
            // Only normal pre-roll runs record consumption, which is what lets a later execute
            // with tracking off skip at the early check.
            if (!mShouldTrackRestartForSsai) {
                mPlaybackSessionContext.notifyConsumedPrerolls();
            }
        }
    }

    @Override
    public void executeAbort() {
        // Only unsubscribes; AsyncResponseBasedTask.abort calls notifyTaskSuccess right after this
        // returns, whether or not the task had already completed.
        synchronized (mSignalMutex) {
            if (mTaskCompleted) {
                return;
            }
            /*
             * since all we are doing is unsubscribing
             * we don't need to notify for early exit.
             */
            setSignalArrived();
        }
    }
}
