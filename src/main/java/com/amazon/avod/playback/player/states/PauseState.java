/*
 * Pauses the renderer on entry, logs the position in milliseconds and creates a PauseEvent at the
 * current time, which it both posts and passes to the event reporter. Each execute still forwards
 * samples to the renderer, so its buffer keeps filling while paused. It waits for the next action
 * once forwarding reports a full renderer buffer. Exiting does nothing.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.player.RendererSampleReceiver;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;

import javax.annotation.Nonnull;

public class PauseState extends PlaybackEngineState {
    public PauseState(final PlaybackStateDependencies playerStateDependencies, final PlaybackStateContext playerStateContext) {
        super(playerStateDependencies, playerStateContext, Tickers.androidTicker());
    }

    @Nonnull
    @Override
    public PlaybackState getState() {
        return PlaybackState.Paused;
    }

    @Override
    public void onEnter(@Nonnull final Action action) throws MediaException {
        getRenderer().pause();

        // Playback time is held in nanoseconds and is divided by NANOSECONDS_IN_A_MILLISECOND for
        // the log.
        PlayerDLog.logf("Entering pause state current time (ms): %d", getPlaybackTimeInNanoseconds() / NANOSECONDS_IN_A_MILLISECOND);
        final PauseEvent pauseEvent = new PauseEvent(new TimeSpan(getPlaybackTimeInNanoseconds()));
        postEvent(pauseEvent);
        getPlaybackEventReporter().handlePauseEvent(pauseEvent);
    }

    @Override
    public void onExecute() throws MediaException {
        final RendererSampleReceiver.ForwardSampleReturnCode subtitleFs = forwardSampleToRenderer();
        //If we met a shouldDiscontinueExecutionCondition, just return,
        //If we met Renderer Buffer Full, then Pause the state,
        //Else, Continue to forward sample to Renderer
        if (!shouldDiscontinueExecution(subtitleFs) && subtitleFs == RendererSampleReceiver.ForwardSampleReturnCode.RENDERER_BUFFER_FULL) {
            waitForNextAction();
        }
    }

    @Override
    public void onExit() { }
}
