/*
 * Waits while the buffer fills. On entry it pauses the renderer, notifies heuristics and the
 * session protocol, posts a BufferStartEvent and stores a PlayAction as the pending outgoing
 * action. While the base class keeps executing, readiness means playback can resume from the
 * current play head. Each status event compares that readiness with the previous reading kept in
 * mOldInCachedRegion. On exit it posts the matching stop event unless an audio adaptation set
 * switch was found at entry.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackState;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.BufferStatusEvent;
import com.amazon.avod.playback.event.playback.BufferStopEvent;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.ActionType;
import com.amazon.avod.playback.player.actions.PlayAction;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Ticker;

import javax.annotation.Nonnull;

/**
 * This is the state that gets entered if the player needs to wait around for the buffer to get
 * filled.
 */
public final class BufferingState extends BufferingBaseState {
    /**
     * Last readiness reading. It is set at entry, updated by each status event, and sent as the
     * earlier value in the start, status and stop events.
     */
    private boolean mOldInCachedRegion = false;
    private final NetworkConnectionManager mNetworkConnectionManager;

    /**
     * By default, we always send the BufferStopEvent, but in the case of an AudioSessionChange we don't wish to create a false signal.
     */
    private boolean mSendBufferStopOnExit = true;

    public BufferingState(@Nonnull final PlaybackStateDependencies playbackStateDependencies,
                          @Nonnull final PlaybackStateContext playbackStateContext) {
        // Runtime path: uses the Android ticker, the shared connection manager and the configured
        // tick interval, which the base class turns into its sleep between waits.
        this(playbackStateDependencies,
                playbackStateContext,
                Tickers.androidTicker(),
                NetworkConnectionManager.getInstance(),
                playbackStateDependencies.getConfig().getPlaybackStateMachineTickInterval());
    }

    @VisibleForTesting
    public BufferingState(@Nonnull final PlaybackStateDependencies playbackStateDependencies,
                          @Nonnull final PlaybackStateContext playbackStateContext,
                          @Nonnull final Ticker ticker,
                          @Nonnull final NetworkConnectionManager networkConnectionManager,
                          @Nonnull final TimeSpan playbackStateMachineTickInterval) {
        super(playbackStateDependencies, playbackStateContext, ticker, playbackStateMachineTickInterval);
        Preconditions.checkNotNull(networkConnectionManager, "connectionManager");
        mNetworkConnectionManager = networkConnectionManager;
    }

    @Override
    public PlaybackState getState() {
        return PlaybackState.Buffering;
    }

    @Override
    public PlaybackState handleSeekAction(final SeekAction action, final PlaybackState impliedState) {
        // This is the PlayAction stored in onEnter unless getNextState has since replaced it with
        // a later action.
        final Action outgoingAction = getOutgoingAction();

        // A pending Play makes the seek resume into Playing; any other pending action ends the
        // seek in Paused.
        if (outgoingAction.getActionType() == ActionType.Play) {
            action.setOutgoingState(PlaybackState.Playing);
        } else {
            action.setOutgoingState(PlaybackState.Paused);
        }

        return impliedState;
    }

    @Override
    public boolean isContentReadyToWatch() {
        // The base class also requires the renderer to hold enough samples before it leaves this
        // state.
        return canResumeFromTimeInNanos(getPlaybackTimeInNanoseconds());
    }

    @Override
    public void onEnter(final Action previousAction) throws MediaException {
        super.onEnter(previousAction);

        final Heuristics heuristics = mPlaybackStateContext.getContentSession().getContext().getHeuristics();
        if (heuristics != null) {
            heuristics.onPlaybackStateChange(HeuristicsPlaybackState.Buffering);
        }
        getRenderer().pause();

        // Integer division drops any fractional milliseconds from the logged value.
        final long currentTimeMillis = getPlaybackTimeInNanoseconds()
                / PlaybackEngineState.NANOSECONDS_IN_A_MILLISECOND;
        PlayerDLog.logf("Entering buffering state current time (ms): %d", currentTimeMillis);

        // Seeds the earlier reading so the start event and the first status event compare against
        // the state at entry.
        mOldInCachedRegion = isContentReadyToWatch();

        getPlaybackSessionProtocol().onBufferingStart();
        final BufferingAnalysis bufferingAnalysis = getBufferingAnalysis();
        PlayerDLog.logf("Buffering-Analysis: %s", bufferingAnalysis);

        final BufferStartEvent event = new BufferStartEvent(
                new TimeSpan(getPlaybackTimeInNanoseconds()),
                mOldInCachedRegion,
                bufferingAnalysis
        );
        postEvent(event);
        getPlaybackEventReporter().handleBufferStartEvent(event);
        reportNetworkStatus();

        // Default outgoing action: once ready, handleReadyToWatch enqueues this PlayAction, so
        // leaving buffering resumes playback unless a later action replaces it.
        setOutgoingAction(new PlayAction(getState()));

        final ContentSession contentSession = mPlaybackStateContext.getContentSession();
        // On an audio adaptation set switch, a restart event is posted and the stop callback and
        // event are skipped on exit. Nothing in this class sets the flag back to true.
        if (contentSession.shouldSwitchAudioAdaptationSet()) {
            mSendBufferStopOnExit = false;
            mPlaybackStateDependencies.getEventTransport().postEvent(PlaybackRestartEvent.newAudioAdaptationSetBufferRestartEvent());
        }
    }

    @Override
    public void onExit() throws MediaException {
        super.onExit();

        // Pairs with the start signals sent from onEnter.
        if (mSendBufferStopOnExit) {
            getPlaybackSessionProtocol().onBufferingStop();
            postEvent(new BufferStopEvent(new TimeSpan(getPlaybackTimeInNanoseconds()), mOldInCachedRegion));
        }
    }

    /**
     * Send the current network connection status to the reporter for unique buffering reporting
     */
    @VisibleForTesting
    public void reportNetworkStatus() {
        // The context is null-checked before the reporter is read; with no context or no reporter,
        // nothing is reported.
        final PlaybackEventReporter reporter =
                 mPlaybackStateContext.getContentSession().getContext() != null ?
                         mPlaybackStateContext.getContentSession().getContext().getPlaybackEventReporter() :
                         null;
        if (reporter != null) {
            final String networkStatus =
                    "NetworkConnectionStatus: " + mNetworkConnectionManager.getNetworkInfo().getNetworkState();
            reporter.reportMetric(QOSEventName.Information.toString(),
                    null,
                    TimeSpan.ZERO,
                    networkStatus,
                    null);
        }
    }

    @Override
    public void sendBufferStatusEvents(final float progress) {
        // The base class passes 0 while waiting and 1 once ready. The event carries the earlier
        // and the current readiness, and the current one then becomes the earlier one for the next
        // call.
        final boolean inCachedRegion = isContentReadyToWatch();

        final BufferStatusEvent bufferStatusEvent = new BufferStatusEvent(
                new TimeSpan(getPlaybackTimeInNanoseconds()),
                progress,
                mOldInCachedRegion,
                inCachedRegion
        );

        postEvent(bufferStatusEvent);
        mOldInCachedRegion = inCachedRegion;
    }
}
