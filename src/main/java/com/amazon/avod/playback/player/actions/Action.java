package com.amazon.avod.playback.player.actions;

/**
 * A request queued to the playback state machine; the current state and the action's type give the next state.
 */
public abstract class Action {
    public abstract ActionType getActionType();

    @Override
    public String toString() {
        // Gives, for example, "PauseAction[Pause]" for logs.
        return getClass().getSimpleName() + "[" + getActionType() + "]";
    }
}
