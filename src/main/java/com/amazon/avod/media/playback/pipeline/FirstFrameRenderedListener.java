package com.amazon.avod.media.playback.pipeline;

/**
 * A functional interface for an implementation that needs to be notified when the first frame is rendered.
 */
public interface FirstFrameRenderedListener {

    /**
     * Called when the first frame is rendered.
     */
    void onFirstFrameRendered();
}
