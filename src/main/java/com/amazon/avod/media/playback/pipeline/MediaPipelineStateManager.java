package com.amazon.avod.media.playback.pipeline;

/**
 * Tracks the state of a media pipeline and verifies whether specific
 * playback operations are permissible in the current state.
 */
public class MediaPipelineStateManager extends AbstractMediaComponent {

    /**
     * Returns whether configure() may be called, which requires the unconfigured state.
     */
    public boolean canConfigure() {
        // Each check reads the current state only; callers must still move the state after the
        // operation.
        return isUnconfigured();
    }

    /**
     * Returns whether flush() may be called, which requires the idle state.
     */
    public boolean canFlush() {
        return isIdle();
    }

    /**
     * Returns whether release() may be called, which requires the idle or the unconfigured state.
     */
    public boolean canRelease() {
        // Release is refused while running, so stop must come first.
        return isIdle() || isUnconfigured();
    }

    /**
     * Returns whether setOutputSurface() may be called, which requires any state but unconfigured.
     */
    public boolean canSetOutputSurface() {
        return !isUnconfigured();
    }

    /**
     * Returns whether start() may be called, which requires the idle state.
     */
    public boolean canStart() {
        return isIdle();
    }

    /**
     * Returns whether stop() may be called, which requires the running state.
     */
    public boolean canStop() {
        return isRunning();
    }
}
