package com.amazon.avod.playback.player.states;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.player.RendererSampleReceiver;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.ActionType;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base class for states that wait around in the spinning wheel state while the renderer needs time
 * to get data ready for playback.
 */
public abstract class BufferingBaseState extends PlaybackEngineState {
    /**
     * Progress while waiting is logged at most once per 10 seconds of ticker time.
     */
    private static final int LOG_INTERVAL_MILLISECONDS = 10000;
    private final int mSleepTimeMillis;

    private final Stopwatch mLoggingStopwatch;

    @Nullable
    private Action mOutgoingAction = null;

    private boolean mIsEndOfStreamErrorReported;

    public BufferingBaseState(@Nonnull final PlaybackStateDependencies playbackStateDependencies,
                              @Nonnull final PlaybackStateContext playbackStateContext,
                              @Nonnull final Ticker ticker,
                              @Nonnull final TimeSpan playbackStateMachineTickInterval) {
        super(playbackStateDependencies, playbackStateContext, ticker);
        mLoggingStopwatch = Stopwatch.createUnstarted(ticker);
        Preconditions.checkNotNull(playbackStateMachineTickInterval, "playbackStateMachineTickInterval");
        // The tick interval is truncated to whole milliseconds, so 16.7 ms becomes 16; overflow is
        // possible only for intervals over about 24 days.
        mSleepTimeMillis = (int) playbackStateMachineTickInterval.getTotalMilliseconds();
    }

    /**
     * Checks whether the renderer is ready to start playing.
     *
     * @return whether the renderer is ready to start playing.
     */
    private boolean isRendererAndContentReadyToWatch() {
        final boolean
                rendererNeedsMore = getRenderer().needsMoreSamplesToStartPlaying();
        final boolean
                bufferOk = isContentReadyToWatch();
        if (mLoggingStopwatch.elapsed(TimeUnit.MILLISECONDS) >= LOG_INTERVAL_MILLISECONDS) {
            final Object outgoingAction =
                    (mOutgoingAction != null) ?
                            mOutgoingAction.getActionType() : "none";
            PlayerDLog.logf("Still waiting in state %s (outgoing action %s, ); %s",
                    this.getClass().getSimpleName(),
                    outgoingAction,
                    getBufferingAnalysis());
            mLoggingStopwatch.reset().start();
        }
        return !rendererNeedsMore && bufferOk;
    }

    /**
     * Get the most recent buffering status.
     * @return {@code BufferingAnalysis} object containing latest metrics about buffering status.
     */
    public BufferingAnalysis getBufferingAnalysis() {
        final PlaybackSessionProtocol playSession = getPlaybackSessionProtocol();

        // Reports zero positions when no session protocol exists, so the analysis can still be
        // built.
        final long lastVideoContentPositionNanos = playSession == null
                ? 0
                : playSession.getLastAvailablePositionInNanos(StreamType.VIDEO);

        final long lastAudioContentPositionNanos = playSession == null
                ? 0
                : playSession.getLastAvailablePositionInNanos(StreamType.AUDIO);

        final long lastTimeStampPassedToRendererInNanos = getRenderer().getLastTimeStampPassedToRendererInNanos(SampleType.VIDEO_SAMPLE);
        final long lastTimeStampPassedToRendererInNanos1 = getRenderer().getLastTimeStampPassedToRendererInNanos(SampleType.AUDIO_SAMPLE);

        return new BufferingAnalysis.Builder()
                .setPlayHeadNanos(getPlaybackTimeInNanoseconds())
                .setRendererStall(getRenderer().needsMoreSamplesToStartPlaying())
                .setContentReady(isContentReadyToWatch())
                .setLastVideoPlayerPositionNanos(lastTimeStampPassedToRendererInNanos)
                .setLastVideoContentPositionNanos(lastVideoContentPositionNanos)
                .setLastAudioPlayerPositionNanos(lastTimeStampPassedToRendererInNanos1)
                .setLastAudioContentPositionNanos(lastAudioContentPositionNanos)
                .build();
    }

    /**
     * Checks to see if we are ready to leave the state, then returns the next state implied, or
     * null if we should stay.
     *
     * @param action the {@link Action} requested
     * @return the implied {@link PlaybackState} or null if we should stay
     */
    public PlaybackState getNextState(final Action action) throws MediaException {
        // The base class decides the implied state first; this method only delays leaving or
        // redirects seeks.
        final PlaybackState impliedState = super.getNextState(action);

        // Seeks are always handled at once, even while buffering, because subclasses decide the
        // post-seek state.
        if (action.getActionType() == ActionType.Seek) {
            Preconditions.checkState((action instanceof SeekAction),
                    "Only SeekAction should have an ActionType of Seek.");

            final Action outgoingAction = getOutgoingAction();
            final Object outgoingActionType =
                    (outgoingAction != null) ? outgoingAction.getActionType() : "(null)";
            PlayerDLog.logf("Seek within seek/buffer, outgoing action is %s", outgoingActionType);

            // The cast is safe only because of the state check above.
            return handleSeekAction((SeekAction)action, impliedState);
        } else if (impliedState == null || impliedState == PlaybackState.Shutdown
                || isRendererAndContentReadyToWatch())
        {
            return impliedState;
        } else {
            PlayerDLog.logf("Not ready to leave %s yet - Updating outgoing action to %s", this.getClass().getSimpleName(),
                    action.getActionType());
            // The latest non-seek action replaces any earlier one; it is replayed by
            // handleReadyToWatch once ready.
            setOutgoingAction(action);
            return null;
        }
    }

    /**
     * Provide the most recent Action that would allow the renderer to move out of the buffering
     * state when playback is ready to resume.
     * @return {@code Action} stored.
     */
    public Action getOutgoingAction() {
        return mOutgoingAction;
    }

    /**
     * @return Whether the buffer is full enough that we can start playing
     */
    public abstract boolean isContentReadyToWatch();

    /**
     * Send buffering progress update events to the event bus.
     *
     * @param progress Progress percentage
     */
    public abstract void sendBufferStatusEvents(final float progress);

    /**
     * Stores the provided {@code Action} as the next action to perform. This can be later accessed and performed using
     * the return value for {@link #getOutgoingAction()}
     *
     * @param action  the {@code Action} to store.
     */
    public void setOutgoingAction(final Action action) {
        mOutgoingAction = action;
    }

    public abstract PlaybackState handleSeekAction(final SeekAction action,
                                                   final PlaybackState impliedState)
        throws MediaException;

    /**
     * Function that can be called after buffering state logs that it is ready to leave.
     * Can leverage to fix any pending actions needed
     */
    public void handleReadyToWatch() {
        // A value of 1 means fully buffered; handleWaiting reports 0.
        sendBufferStatusEvents(1f);

        /*we should enqueue the outgoing action if it exists.  If it does not exist, we
        might get stuck waiting.*/
        final Action outgoingAction = getOutgoingAction();
        if (outgoingAction != null) {
            // Re-enqueues the stored action so the state machine leaves this state; without one it
            // stays here.
            enqueueAction(outgoingAction);
        }
    }

    /**
     * Function that can be called after buffering state logs that it is not yet ready to leave.
     * Can leverage to fix any pending actions needed
     */
    public void handleWaiting() {
        sendBufferStatusEvents(0f);
        // Blocks for one tick so the loop does not spin while waiting for data.
        sleep(mSleepTimeMillis);
    }

    @Override
    public void onEnter(final Action previousAction) throws MediaException {
        // Restarts the log timer and the one-shot end-of-stream report on every entry.
        mLoggingStopwatch.reset().start();
        mIsEndOfStreamErrorReported = false;
    }

    @Override
    public void onExecute() throws MediaException {
        // Seek-over recovery runs only when both audio and video have a pending seek-over.
        if (mPendingAudioStreamSeekOverException != null && mPendingVideoStreamSeekOverException != null) {
            if (attemptToHandleStreamSeekOver()) {
                return;
            } else {
                //if the attempt to handle stream seek overs returned false, that means the renderer needs more data to continue.
                //we can enqueue the outgoingAction and we will perform it when buffering is done.
                handleReadyToWatch();
                return;
            }
        }

        final RendererSampleReceiver.ForwardSampleReturnCode forwardSampleReturnCode = forwardSampleToRenderer();
        // Stops this tick when the forward result says execution should not continue.
        if (shouldDiscontinueExecution(forwardSampleReturnCode)) {
            return;
        }

        if (isRendererAndContentReadyToWatch()) {
            handleReadyToWatch();
        } else {
            if (forwardSampleReturnCode != RendererSampleReceiver.ForwardSampleReturnCode.SUCCESS) {
                // Reported only once per entry, so a stuck end-of-stream does not flood retriable
                // error events.
                if (!mIsEndOfStreamErrorReported
                        && forwardSampleReturnCode == RendererSampleReceiver.ForwardSampleReturnCode.NO_SAMPLES_AVAILABLE) {
                    PlayerDLog.warnf("Reached end-of-stream without content being ready to "
                            + "watch!  This may be indicative of an infinite spinner state");
                    final PlaybackException e = new PlaybackException("Reached end-of-stream without content being ready to "
                            + "watch!  This may be indicative of an infinite spinner state");
                    postEvent(new RetriablePlaybackErrorEvent(TimeSpan.now(), e));
                    mIsEndOfStreamErrorReported = true;
                }

                if (forwardSampleReturnCode == RendererSampleReceiver.ForwardSampleReturnCode.CONTENT_BUFFERING
                        && !isContentReadyToWatch()) {
                    // Checks the data connection only when playback is limited to buffered
                    // content, waiting for view updates is not possible, or download errors exist.
                    if (mPlaybackStateContext.getContentSession().getContext().getState().isPlaybackRestrictedToBufferedContent()
                            || !waitForContentViewUpdates()
                            || hasDownloadErrors())
                    {
                        ensureDataConnection();
                    }
                }
                handleWaiting();
            }
        }
    }

    @Override
    public void onExit() throws MediaException {
        mLoggingStopwatch.stop();
    }

    /**
     * Snaps a seek time to the media time window edge; inclusive is passed through to the session
     * state.
     */
    public TimeSpan resolveToTimeWindowBoundary(final TimeSpan seekTime, final boolean inclusive) throws ContentException {
        final ContentSession contentSession = mPlaybackStateContext.getContentSession();
        Preconditions.checkNotNull(contentSession, "mPlaybackStateContext.getContentSession()");

        final ContentSessionContext contentSessionContext = contentSession.getContext();
        Preconditions.checkNotNull(contentSessionContext, "contentSession.getContext()");

        final long timeToSeekNanos = seekTime.getTotalNanoSeconds();
        // Works in nanoseconds; the result is wrapped back into a TimeSpan.
        final long resolvedTimeToSeekNanos = contentSessionContext.getState().resolveToMediaTimeWindowBoundary(timeToSeekNanos, inclusive);

        return new TimeSpan(resolvedTimeToSeekNanos);
    }
}
