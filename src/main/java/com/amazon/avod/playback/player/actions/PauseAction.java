/*
 * Carries no data; the state machine acts on its Pause type alone.
 */
package com.amazon.avod.playback.player.actions;

/**
 * Action for pausing playback.
 */
public class PauseAction extends Action {
    @Override
    public ActionType getActionType() {
        return ActionType.Pause;
    }
}
