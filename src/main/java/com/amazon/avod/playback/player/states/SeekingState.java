package com.amazon.avod.playback.player.states;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.event.playback.BufferStatusEvent;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.PauseAction;
import com.amazon.avod.playback.player.actions.PlayAction;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Moves playback to the position a {@link SeekAction} asks for, then waits (like buffering) until the content at the
 * new position can be played, and leaves to the state the seek is to end in (playing or paused).
 */
public final class SeekingState extends BufferingBaseState {
    /**
     * Where playback resumes, as chosen by the protocol rather than the time asked for. Readiness
     * is judged at this time.
     */
    private long mResumeTimeInNanoseconds;
    /**
     * Readiness at the last check, so each BufferStatusEvent carries the change from the old value
     * to the new one.
     */
    private boolean mOldInCachedRegion;

    public SeekingState(@Nonnull final PlaybackStateDependencies playbackStateDependencies,
                        @Nonnull final PlaybackStateContext playbackStateContext) {
        super(playbackStateDependencies, playbackStateContext, Tickers.androidTicker(),
                playbackStateDependencies.getConfig().getPlaybackStateMachineTickInterval());
    }

    @Override
    public PlaybackState getState() {
        return PlaybackState.Seeking;
    }

    @Override
    public void onEnter(final Action previousAction) throws MediaException {
        super.onEnter(previousAction);
        // The target time and the state to end in are carried only by a SeekAction.
        Preconditions.checkState(previousAction instanceof SeekAction,
                "Only a SeekAction should be used to enter the SeekingState.");
        final SeekAction seekAction = (SeekAction) previousAction;

        // Paused before the position moves, so nothing plays while seeking.
        getRenderer().pause();
        TimeSpan newTime = seekAction.getToTime();
        if (mPlaybackStateContext.getSpecification().isLiveStream()) {
            // A live stream's target is moved onto the boundary of its time window before seeking.
            newTime = resolveToTimeWindowBoundary(newTime, true);
        }
        PlayerDLog.logf("Entering seeking state, seeking from (ms) %d to %s (cause %s)",
                getPlaybackTimeInNanoseconds() / NANOSECONDS_IN_A_MILLISECOND, newTime, seekAction.getSeekCause());

        final PlaybackSessionProtocol protocol = getPlaybackSessionProtocol();
        // The protocol may resume at another time than the one asked for (e.g. a key frame); that time is played.
        final TimeSpan resumeTime = protocol.seekTo(newTime, true);
        // Flushed after seekTo, so samples queued for the old position are not played.
        getRenderer().flush();
        mResumeTimeInNanoseconds = resumeTime.getTotalNanoSeconds();
        // Timeline and protocol both move to the resume time, so the position seen during the seek
        // is the new one.
        getTimeline().setObservedTimeInNanos(mResumeTimeInNanoseconds);
        protocol.setPlayPositionInNanos(mResumeTimeInNanoseconds);

        mOldInCachedRegion = isContentReadyToWatch();
        // Leaves with a Pause when the seek was to end paused, and with a Play otherwise.
        setOutgoingAction(seekAction.getOutgoingState() == PlaybackState.Paused
                ? new PauseAction() : new PlayAction(getState()));
    }

    /**
     * A seek while seeking enters this state again for the new position; it ends in the state the current seek was
     * to end in.
     */
    @Override
    public PlaybackState handleSeekAction(final SeekAction action, final PlaybackState impliedState) {
        final Action outgoingAction = getOutgoingAction();
        action.setOutgoingState(outgoingAction instanceof PauseAction ? PlaybackState.Paused : PlaybackState.Playing);
        return impliedState;
    }

    @Override
    public boolean isContentReadyToWatch() {
        return canResumeFromTimeInNanos(mResumeTimeInNanoseconds);
    }

    @Override
    public void sendBufferStatusEvents(final float progress) {
        final boolean inCachedRegion = isContentReadyToWatch();
        postEvent(new BufferStatusEvent(new TimeSpan(getPlaybackTimeInNanoseconds()), progress, mOldInCachedRegion,
                inCachedRegion));
        mOldInCachedRegion = inCachedRegion;
    }
}
