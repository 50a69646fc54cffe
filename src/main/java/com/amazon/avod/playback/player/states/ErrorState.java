package com.amazon.avod.playback.player.states;

import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.threading.Tickers;

import javax.annotation.Nonnull;

/**
 * A state at which playback has encountered an error from which it cannot recover.
 * Typically there should be some other mechanism responsible for cleaning up this session,
 * at which point we'll transition to Shutdown.
 */
public class ErrorState extends PlaybackEngineState {

    /**
     * Terminal state until some other component unloads the session.
     */
    public ErrorState(@Nonnull final PlaybackStateDependencies playbackStateDependencies,
                      @Nonnull final PlaybackStateContext playbackStateContext) {
        super(playbackStateDependencies, playbackStateContext, Tickers.androidTicker());
    }

    @Override
    public PlaybackState getState() {
        return PlaybackState.Error;
    }

    @Override
    public void onEnter(final Action previousAction) {
        // Nothing to do
    }

    @Override
    public void onExecute() {
        //just wait for the unload action.
        waitForNextAction();
    }

    @Override
    public void onExit() {
        // Nothing to do
    }
}
