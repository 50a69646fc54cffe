package com.amazon.avod.playback.player.actions;

/**
 * Action for waiting (buffering) while the renderer runs short of samples.
 */
public class BufferAction extends Action {
    @Override
    public ActionType getActionType() {
        return ActionType.Buffer;
    }
}
