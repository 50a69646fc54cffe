package com.amazon.avod.playback.player.states;

import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.threading.Tickers;

/**
 * The uninitialized state is the condition where the playback engine
 * is in a state which has not been initialized.
 */
public class UninitializedState extends PlaybackEngineState {

    /**
     * Instantiate an instance of this class with the given parameters describing the
     * external and mutable state of the state machine.
     *
     * @param dependencies an instance containing the context's external dependencies.
     * @param context      an instance containing the mutable state for the state machine.
     */
    public UninitializedState(final PlaybackStateDependencies dependencies, final PlaybackStateContext context)
    {
        // The initial state; it holds no resources and does nothing when entered, executed or
        // exited.
        super(dependencies, context, Tickers.androidTicker());
    }

    @Override
    public PlaybackState getState() {
        return PlaybackState.Uninitialized;
    }

    /**
     * Entering performs no work, so any action is accepted.
     */
    @Override
    public void onEnter(final Action action) {
        // No-op
    }

    @Override
    public void onExecute() {
        // No-op
    }

    /**
     * Nothing to release on exit.
     */
    @Override
    public void onExit() {
        // No-op
    }
}
