package com.amazon.avod.playback.player.actions;

/**
 * Action for shutting playback down.
 */
public class ShutdownAction extends Action {
    /**
     * Set at construction and only read back through shouldRetainReusableComponents.
     */
    private final boolean mRetainReusableComponents;

    /**
     * @param retainReusableComponents whether the renderer keeps the components it can reuse for the next playback
     */
    public ShutdownAction(final boolean retainReusableComponents) {
        mRetainReusableComponents = retainReusableComponents;
    }

    @Override
    public ActionType getActionType() {
        return ActionType.Shutdown;
    }

    public boolean shouldRetainReusableComponents() {
        return mRetainReusableComponents;
    }
}
